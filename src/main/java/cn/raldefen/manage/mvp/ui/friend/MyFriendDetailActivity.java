/*
 * Shows another user's profile screen. On each resume it either renders a profile passed in the
 * intent or asks the presenter to fetch it by ID. The presenter calls back into init, initReply,
 * getShopInfo, black and showPopuWindow. init decides which action buttons appear and stores an
 * action word in each button's tag, and onViewClicked reads that tag to choose chat, friend
 * request, approval or blacklist calls. The click handlers and the top-right button read
 * friendInfo, so they depend on init having accepted a profile first. The _ViewBinding class fills
 * the view fields and routes the four clickable views to onViewClicked.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.friend.FriendDetailView;
import cn.raldefen.manage.mvp.presenter.friend.FriendDetailPresenter;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.ReplyListModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MyAlertDialog;

/**
 * 我的朋友详情
 */

public class MyFriendDetailActivity extends BaseMVPActivity<FriendDetailPresenter> implements FriendDetailView {

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.enameId)
    TextView enameId;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.star_friend)
    ImageView starFriend;
    @BindView(R.id.replay_recycler)
    RecyclerView replayRecycler;
    @BindView(R.id.reply_ll)
    LinearLayout replyLl;
    @BindView(R.id.left)
    Button left;
    @BindView(R.id.right)
    Button right;
    @BindView(R.id.black_detail)
    TextView blackDetail;
    @BindView(R.id.my_shop_name)
    TextView myShopName;
    /**
     * Built on the first reply tap and reused on every later tap.
     */
    private MyAlertDialog replyDialog;
    /**
     * Friend request ID as a string. init sets it only when the request status is neither 0 nor 3,
     * and the reply dialog uses it.
     */
    private String requestId;
    /**
     * ID of the user shown. It comes from the "enameId" extra, or from the serialized profile when
     * that extra is absent.
     */
    private String targetEnameId;
    /**
     * Last profile accepted by init (code 100000). The button handlers and the settings screen
     * launch read from it.
     */
    private GoFriendInfoModel.DataBeanX.DataBean friendInfo;
    /**
     * When true, init leaves the ID line blank.
     */
    private boolean hideId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_myfrienddetail);
        setTitle(R.string.myFriend_detial);
        showBackButton(true);
        CommonFunction.requireLogin(this);
        targetEnameId = getIntent().getStringExtra("enameId");
        replayRecycler.setLayoutManager(new LinearLayoutManager(this));
        hideId = getIntent().getBooleanExtra("is_hide_id", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData on every resume, so returning from the chat, settings or verification
        // screens refreshes the profile.
        initData();
    }

    private void initData() {
        // Without an "enameId" extra the caller must supply the full profile under "operateid",
        // which is rendered directly. Its ID is then kept, so later resumes take the network
        // branch instead.
        if (TextUtils.isEmpty(targetEnameId)) {
            GoFriendInfoModel.DataBeanX dataBean = (GoFriendInfoModel.DataBeanX) getIntent().getSerializableExtra("operateid");
            targetEnameId = dataBean.getData().getEnameID() + "";
            this.init(dataBean);
        } else {
            // The loading dialog is shown here and handed to the presenter together with the ID.
            Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
            dialog.show();
            presenter.loadFriendDetail(dialog, targetEnameId);
        }
    }

    @Override
    public void black() {
        // Presenter callback that reloads the profile through initData, so init redraws the
        // buttons from the new flags.
        initData();
    }

    /**
     * 修改备注 加星标朋友
     */
    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // Passes the current remark, star, blacklist and friend flags to the settings screen.
        Intent intent = new Intent(this, FriendSetActivity.class);
        intent.putExtra("enameId", friendInfo.getEnameID());
        intent.putExtra("remark", friendInfo.getRemark());
        intent.putExtra("star", friendInfo.getStartFlag());
        intent.putExtra("black", friendInfo.getBlackFlag());
        intent.putExtra("is_friend", friendInfo.getFriendflag());
        // Request code 0 pairs with onActivityResult, which closes this screen when the settings
        // screen returns RESULT_OK.
        startActivityForResult(intent, 0);
    }

    /**
     * The left and right buttons share one branch and act on the word init stored in their tag,
     * not on which button was pressed.
     */
    @OnClick({R.id.reply, R.id.left, R.id.right, R.id.store_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reply:
                showReplyDialog(requestId, targetEnameId);
                break;
            case R.id.left:
            case R.id.right:
                // One loading dialog is created per left/right press. The navigation cases dismiss
                // it unused, and the network cases pass it to the presenter.
                Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
                switch (view.getTag().toString()) {
                    case "send": //发消息
                        dialog.dismiss();
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("enameId", friendInfo.getEnameID() + "");
                        intent.putExtra("nickname", friendInfo.getName());
                        intent.putExtra("avatar", friendInfo.getAvatar());
                        startActivity(intent);
                        break;
                    case "add": //添加为朋友
                        dialog.dismiss();
                        intent = new Intent(this, FriendVerificationActivity.class);
                        intent.putExtra("enameId", friendInfo.getEnameID() + "");
                        startActivity(intent);
                        break;
                    case "through": //通过验证
                        // Sends status 1 with the stored request ID to approve the pending
                        // request.
                        presenter.updateStatus(dialog, friendInfo.getRequestID(), 1);
                        break;
                    case "addblack": //加入黑名单
                        new MyAlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("加入黑名单，您将不再收到对方的消息")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog1, int which) {
                                        // The loading dialog is shown only after the user
                                        // confirms; the listener captures the outer dialog
                                        // variable.
                                        dialog.show();
                                        presenter.addToBlacklist(dialog, friendInfo.getEnameID() + "");
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case "remove": //移出黑名单
                        presenter.removeFromBlacklist(dialog, friendInfo.getEnameID() + "");
                        break;
                }
                break;
            case R.id.store_tab: //店铺
                // The presenter answers through getShopInfo.
                presenter.loadShopInfo(friendInfo.getEnameID() + "");
                break;
        }
    }

    /**
     * 获取店铺信息
     */
    @Override
    public void getShopInfo(ShopInfoModel model) {
        // Only shop status 1 opens the shop page; any other status shows a toast saying the user
        // has no open shop.
        if (model.getData().getData().getShopinfo().getStatus() != 1) {
            CommonFunction.showToast("该用户未开启店铺");
        } else {
            Intent intent = new Intent(MyFriendDetailActivity.this, GoShopIndexActivity.class);
            // Passes the model's outer data object, not the nested shop info.
            intent.putExtra("shopInfo", model.getData());
            startActivity(intent);
        }
    }

    @Override
    public View getViewById(int id) {
        // Inflates with no parent, so layout params declared on the layout's root are not applied.
        return LayoutInflater.from(this).inflate(id, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request from onRightButtonPress (code 0) that returns RESULT_OK closes this
        // screen. Other returns just lead to the onResume reload.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void init(GoFriendInfoModel.DataBeanX model) {
        // Code 100000 marks success; any other code goes to onError with the message and 12.
        if (model.getCodeX() == 100000) {
            friendInfo = model.getData();
            // Both buttons and the reply area start hidden, and only the branches below reopen
            // them, so a reload does not leave an earlier button visible.
            right.setVisibility(View.GONE);
            left.setVisibility(View.GONE);
            replyLl.setVisibility(View.GONE);
            showRightButton(false);
            //设置UI
            ImageLoadUtils.setImageOrBackground(this, friendInfo.getAvatar(), userIcon, R.drawable.no_avatar);
            // With no remark the nickname becomes the main name; with a remark the nickname moves
            // to the second line.
            if (TextUtils.isEmpty(friendInfo.getRemark())) remark.setText(friendInfo.getNickName());
            else {
                remark.setText(friendInfo.getRemark());
                nickName.setText("昵称：" + friendInfo.getNickName());
            }
            enameId.setText(hideId ? "" : ("ID：" + friendInfo.getEnameID()));

            // When the profile is the logged-in user, no action button is shown and the method
            // returns early, so the star icon is not updated.
            if (("" + friendInfo.getEnameID()).equals(UserInfo.EnameId)) {
                right.setVisibility(View.GONE);
                left.setVisibility(View.GONE);
                return;
            } else {
                // Traced button choice. A friend with blackFlag 2 gets right "remove", and any
                // other friend gets right "send". A non-friend with blackFlag 2 gets right
                // "remove", and one with request status 2 gets left "addblack" and right
                // "through". Otherwise, AddFriendSet 1 with ReMessSet 3 gives left "send" and
                // right "add". AddFriendSet 1 with ReMessSet 2 gives right "add" only.
                // AddFriendSet 0 with ReMessSet 0 gives right "send" only. AddFriendSet 0 with
                // ReMessSet 2 shows no button.
                if (friendInfo.getFriendflag() == 1) { //是朋友
                    setRightButtonName("更多");
                    if (friendInfo.getBlackFlag() == 2) {
                        right.setVisibility(View.VISIBLE);
                        right.setText("移出黑名单");
                        blackDetail.setVisibility(View.VISIBLE);
                        right.setTag("remove");
                    } else {
                        blackDetail.setVisibility(View.GONE);
                        right.setVisibility(View.VISIBLE);
                        right.setText("发消息");
                        right.setTag("send");
                    }
                } else { //不是朋友
                    if (friendInfo.getBlackFlag() == 2) {
                        right.setVisibility(View.VISIBLE);
                        right.setText("移出黑名单");
                        right.setTag("remove");
                        blackDetail.setVisibility(View.VISIBLE);
                    } else {
                        blackDetail.setVisibility(View.GONE);
                        //不是朋友的时候才有回复
                        if (model.getData().getRequestStatus() != 3 && model.getData().getRequestStatus() != 0) {
                            // Replies are fetched only for request statuses other than 0 and 3,
                            // and the presenter answers through initReply.
                            requestId = "" + model.getData().getRequestID();
                            presenter.loadReplies(requestId, 3);
                        }
                        if (model.getData().getRequestStatus() == 2) { //待验证
                            left.setVisibility(View.VISIBLE);
                            left.setText("加入黑名单");
                            right.setVisibility(View.VISIBLE);
                            right.setText("通过验证");
                            right.setTag("through");
                            left.setTag("addblack");
                        } else {
                            int AddFriendSet = friendInfo.getAddFriendSet(); // 1 允许他人主动添加朋友
                            int ReMessSet = friendInfo.getReMessSet(); // 2 不允许其他用户主动发消息给我
                            if (AddFriendSet == 1 && ReMessSet != 2) {
                                left.setVisibility(View.VISIBLE);
                                left.setText("发消息");
                                right.setVisibility(View.VISIBLE);
                                right.setText("添加为朋友");
                                left.setTag("send");
                                right.setTag("add");
                            } else if (AddFriendSet == 1) {
                                right.setVisibility(View.VISIBLE);
                                right.setText("添加为朋友");
                                right.setTag("add");
                            } else if (ReMessSet != 2) {
                                right.setVisibility(View.VISIBLE);
                                right.setText("发消息");
                                right.setTag("send");
                            }
                        }
                    }
                }
            }
            // Star flag 2 shows the star icon; any other value hides it.
            starFriend.setVisibility(friendInfo.getStartFlag() == 2 ? View.VISIBLE : View.GONE);
        } else onError(model.getMsgX(), 12);
    }

    @Override
    public void initReply(ReplyListModel model) {
        // A non-success code leaves the reply area as init left it, which is hidden.
        if (model.getData().getCodeX() == 100000) {
            if (model.getData().getData().size() > 0) {
                replyLl.setVisibility(View.VISIBLE);
                // Each row joins sender and content with a colon; for example, sender A with
                // content hi renders as A:hi.
                CommonAdapter adapter = new CommonAdapter<ReplyListModel.DataBeanX.DataBean>(this, R.layout.item_reply, model.getData().getData()) {
                    @Override
                    protected void convert(ViewHolder holder, ReplyListModel.DataBeanX.DataBean dataBean, int i, boolean b) {
                        holder.setText(R.id.content, dataBean.getSender() + ":" + dataBean.getContent());
                    }
                };
                replayRecycler.setAdapter(adapter);
            } else replyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public FriendDetailPresenter createPresenter() {
        return new FriendDetailPresenter();
    }

    /**
     * 申请回复弹框
     */
    public void showReplyDialog(final String requestId, final String targetEnameId) {
        // The requestId and targetEnameId parameters are captured by the confirm listener when the
        // dialog is first built.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.layout_reply, null);
        final EditText editText = view.findViewById(R.id.edittext);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text over 20 characters is cut to its first 20 and the cursor moved to the end.
                // setText fires this watcher again, which then finds 20 characters and stops.
                if (charSequence.toString().length() > 20) {
                    editText.setText(charSequence.toString().substring(0, 20));
                    editText.setSelection(20);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        if (replyDialog == null) {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("回复");
            builder.setView(view);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Blank or whitespace-only input only shows a toast. Otherwise the untrimmed
                    // text is submitted with a loading dialog, and the field is cleared.
                    if (!editText.getText().toString().trim().equals("")) {
                        Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(MyFriendDetailActivity.this, R.string.loading);
                        loadingDialog.show();
                        presenter.submitReply(requestId, targetEnameId, editText.getText().toString(), loadingDialog);
                        editText.setText("");
                    } else
                        CommonFunction.showToast("请输入回复内容");
                }
            });
            builder.setNegativeButton("取消", null);
            replyDialog = builder.create();
            replyDialog.show();
        } else replyDialog.show();

        // A second watcher caps the length at 30 characters with the same cut-and-move-cursor
        // steps.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 30) {
                    editText.setText(charSequence.toString().substring(0, 30));
                    editText.setSelection(30);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void showPopuWindow(PopupWindow popupWindow) {
        // userIcon supplies the window token. Gravity.BOTTOM with zero offsets places the popup at
        // the bottom of the window, and the keyboard is hidden through the same view.
        popupWindow.showAtLocation(userIcon, Gravity.BOTTOM, 0, 0);
        KeyboardUtils2.hideKeyboard(userIcon);
    }


}
