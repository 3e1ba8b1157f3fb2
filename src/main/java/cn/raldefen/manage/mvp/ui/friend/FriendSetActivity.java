/*
 * Settings screen for one friend; the id and the friendship, remark, star and blacklist flags
 * arrive as intent extras. initViewState turns those flags into checkbox states, on/off labels and
 * row visibility. Toggling a checkbox shows a loading dialog and asks FriendSetPresenter to change
 * the star or blacklist flag. Results come back through the FriendSetView methods implemented
 * here. Editing the remark goes through SetRemarkActivity and returns via onActivityResult; a
 * successful delete removes the friend from FriendMessageDao and finishes with RESULT_OK.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.database.FriendMessageDao;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.friend.FriendSetView;
import cn.raldefen.manage.mvp.presenter.friend.FriendSetPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

public class FriendSetActivity extends BaseMVPActivity<FriendSetPresenter> implements View.OnClickListener, FriendSetView {

    @BindView(R.id.friend_set_remark)
    TextView friendSetRemark;
    @BindView(R.id.star_text)
    TextView starText;
    @BindView(R.id.star_check)
    CheckBox starCheck;
    @BindView(R.id.black_text)
    TextView blackText;
    @BindView(R.id.black_check)
    CheckBox blackCheck;
    @BindView(R.id.set_remark)
    TableRow setRemark;
    @BindView(R.id.set_star)
    TableRow setStar;

    /**
     * Id of the friend, or 0 if the extra is absent. It is sent to the presenter and the DAO as a
     * decimal string.
     */
    private int friendEnameId;

    /**
     * The flags use 2 for on: star 2 checks the star box, and black 2 checks the blacklist box.
     * Missing extras default to 1, so a missing is_friend counts as a friend. For example,
     * is_friend 1 with black 2 first shows both rows with the remark filled in, then the blacklist
     * branch hides them again.
     */
    private void initViewState() {
        Intent intent = getIntent();
        friendEnameId = getIntent().getIntExtra("enameId", 0);

        // Non-friends get neither the remark row nor the star row.
        if (intent.getIntExtra("is_friend", 1) != 1) {
            setRemark.setVisibility(View.GONE);
            setStar.setVisibility(View.GONE);
        } else {
            friendSetRemark.setText(intent.getStringExtra("remark"));
            if (intent.getIntExtra("star", 1) == 2) {
                starCheck.setChecked(true);
                starText.setText("开");
            } else {
                starCheck.setChecked(false);
                starText.setText("关");
            }
        }

        // This runs after the is_friend block. It hides the star and remark rows when blacklisted,
        // and shows them again only for friends.
        if (intent.getIntExtra("black", 1) == 2) {
            blackCheck.setChecked(true);
            blackText.setText("开");
            setStar.setVisibility(View.GONE);
            setRemark.setVisibility(View.GONE);
        } else if (intent.getIntExtra("is_friend", 1) == 1) {
            setStar.setVisibility(View.VISIBLE);
            setRemark.setVisibility(View.VISIBLE);
            blackCheck.setChecked(false);
            blackText.setText("关");
        } else {
            blackCheck.setChecked(false);
            blackText.setText("关");
        }

        starCheck.setOnClickListener(this);
        blackCheck.setOnClickListener(this);
    }

    /**
     * Only drops the friend from the local message store; the checkbox and its label were already
     * updated in onClick.
     */
    @Override
    public void addBlackSuccess() {
        //移除好友
        FriendMessageDao.removeFriend(friendEnameId + "");
    }

    /**
     * Shows the server message either way. Only code 100000 removes the friend locally and closes
     * the screen, reporting RESULT_OK to the caller.
     */
    @Override
    public void delete(OperationModel friend) {
        CommonFunction.showToastText(friend.getData().getMsgX());
        if (friend.getData().getCodeX() == 100000) {
            FriendMessageDao.removeFriend(friendEnameId + "");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public FriendSetPresenter createPresenter() {
        return new FriendSetPresenter();
    }

    /**
     * Shown after the blacklist box has been clicked into the checked state. Confirm shows a
     * loading dialog and sends the request along with the checkbox; cancel flips the box back to
     * unchecked.
     */
    public void showBlackConfirmDialog() {
        MyAlertDialog.Builder readyGoDialog = new MyAlertDialog.Builder(FriendSetActivity.this);
        readyGoDialog.setTitle("提示");
        readyGoDialog.setMessage(CommonFunction.getResourceString(R.string.friendSet_promptInfo1));
        readyGoDialog.setPositiveButton(R.string.submit,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Dialog LoadingDialog = CommonFunction.createLoadingDialogWithId(FriendSetActivity.this, R.string.loading);
                        LoadingDialog.show();
                        presenter.addToBlacklist(LoadingDialog, friendEnameId + "", blackCheck);
                    }
                });
        readyGoDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        blackCheck.setChecked(!blackCheck.isChecked());
                    }
                });
        readyGoDialog.create().show();
    }

    /**
     * The message embeds the friend id between two resource strings. Only the positive button
     * sends deleteFriend; the null negative listener just dismisses the dialog.
     */
    public void showDeleteConfirmDialog() {
        MyAlertDialog.Builder readyGoDialog = new MyAlertDialog.Builder(FriendSetActivity.this);
        readyGoDialog.setTitle("提示");
        readyGoDialog.setMessage(CommonFunction.getResourceString(R.string.friendSet_promptInfo2) + friendEnameId + CommonFunction.getResourceString(R.string.friendSet_promptInfo3));
        readyGoDialog.setPositiveButton(R.string.friendSet_deleteContacts,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Dialog Loaddialog = CommonFunction
                                .createLoadingDialogWithId(FriendSetActivity.this,
                                        R.string.loading);
                        Loaddialog.show();
                        presenter.deleteFriend(Loaddialog, friendEnameId + "");
                    }
                });
        readyGoDialog.setNegativeButton(R.string.cancel, null);
        readyGoDialog.create().show();
    }

    /**
     * Request 0 is the remark editor started from onViewClicked. On RESULT_OK, its remark extra
     * replaces the remark shown here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            friendSetRemark.setText(data.getStringExtra("remark"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.myFriend_friendSet);
        setLayoutWiewKnife(R.layout.activity_friendset);
        showBackButton(true);
        initViewState();
    }

    @OnClick({R.id.set_remark, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_remark:
                Intent intent = new Intent(FriendSetActivity.this, SetRemarkActivity.class);
                intent.putExtra("enameId", friendEnameId);
                intent.putExtra("remark", friendSetRemark.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.delete:
                showDeleteConfirmDialog();
                break;
        }
    }

    /**
     * Inverts the given checkbox and relabels its row. Any box other than starCheck is treated as
     * the blacklist box.
     */
    @Override
    public void operate(CheckBox checkbox) {
        checkbox.setChecked(!checkbox.isChecked());
        if (checkbox == starCheck) {
            starText.setText(checkbox.isChecked() ? "开" : "关");
        } else {
            blackText.setText(checkbox.isChecked() ? "开" : "关");
        }
    }

    /**
     * By the time onClick runs, the CheckBox has already toggled, so isChecked is the newly
     * requested state. For the star, checked sends status 2 and unchecked sends 1. For the
     * blacklist, checking asks for confirmation first, while unchecking sends the removal at once.
     * In both cases the label changes immediately rather than waiting for the presenter's answer.
     */
    @Override
    public void onClick(View view) {
        Dialog LoadingDialog;
        switch (view.getId()) {
            case R.id.star_check:
                starText.setText("关");
                int starStatus = 1;
                if (starCheck.isChecked()) {
                    starStatus = 2;
                    starText.setText("开");
                }
                LoadingDialog = CommonFunction.createLoadingDialogWithId(FriendSetActivity.this, R.string.loading);
                LoadingDialog.show();
                presenter.setFriendStatus(LoadingDialog, friendEnameId + "", starStatus, starCheck);
                break;
            case R.id.black_check:
                if (blackCheck.isChecked()) {
                    showBlackConfirmDialog();
                    blackText.setText("开");
                } else {
                    LoadingDialog = CommonFunction.createLoadingDialogWithId(FriendSetActivity.this, R.string.loading);
                    LoadingDialog.show();
                    presenter.removeFromBlacklist(LoadingDialog, friendEnameId + "", blackCheck);
                    blackText.setText("关");
                }
                break;
        }
    }

}
