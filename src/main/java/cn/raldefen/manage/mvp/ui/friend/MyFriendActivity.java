/*
 * Shows the friend list in one of two modes chosen by the "which" extra. The default browse mode
 * has search, an add button, a new-friend badge and swipe actions. The "send" mode lets the user
 * pick a friend to receive shared content. Every onResume reloads the list and the unread count
 * through the presenter, which answers through initFriend and getNewContent. initFriend places
 * starred friends under a header row ahead of the pinyin-sorted rest. A tap opens the friend's
 * details, or in send mode a confirm dialog that passes the launching intent's extras to the chat
 * screen.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpview.friend.FriendListView;
import cn.raldefen.manage.mvp.presenter.friend.FriendListPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.adapter.MyFriendListAdapter;
import cn.raldefen.manage.rework.friend.adapter.OnFriendRemarkListener;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;

import app.database.FriendMessageDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFriendActivity extends BaseMVPActivity<FriendListPresenter> implements FriendListView, OnFriendRemarkListener {
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.new_friend)
    LinearLayout newFriend;
    @BindView(R.id.friend_list)
    RecyclerView friendList;
    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.search_layout)
    TableRow searchLayout;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Set in initView before any list is built and passed to each new adapter, so it must match
     * whether the swipe touch listener was added.
     */
    private boolean swipeEnabled;
    @SuppressWarnings("CanBeFinal")
    private String mode;
    /**
     * Path of a file to preview; when it names an existing non-empty file, the share dialog shows
     * it as an image instead of the styled text.
     */
    private String shareUrl;
    /**
     * Text shown in the share dialog when there is no image; it is read only in send mode.
     */
    private String content;
    private int typeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.layout_friendlist);
        initRecyclerView();
        initView();
    }

    @Override
    public FriendListPresenter createPresenter() {
        return new FriendListPresenter();
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        friendList.setHasFixedSize(true);
        friendList.setNestedScrollingEnabled(true);
        friendList.setLayoutManager(llm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new dialog is built on each resume, and the reload runs every time this screen
        // returns, so remark or star changes made on other screens show up here.
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();
        presenter.loadFriendList(dialog);
        presenter.loadNewContent();
    }

    public void initView() {
        Intent intent = getIntent();
        mode = intent.getStringExtra("which");
        // Null, empty or any value other than "send" all select browse mode.
        if (TextUtils.isEmpty(mode) || !mode.equals("send")) {
            showBackButton(true);
            setRightImageButtonIcon(R.drawable.icon_add);
            CommonFunction.requireLogin(this);
            setTitle("朋友");
            search.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            swipeEnabled = true;
            // Swipe touch handling is attached only in browse mode, matching swipeEnabled = true.
            friendList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            swipeEnabled = false;
            // getInt yields 0 when the extra is absent.
            typeId = intent.getExtras().getInt("typeId");
            showBackButton(true);
            newFriend.setVisibility(View.GONE);
            setTitle("选择朋友");
            search.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            // content and shareUrl are read only here, so showShareDialog relies on send mode
            // having run this branch.
            content = intent.getExtras().getString("content");
            shareUrl = intent.getStringExtra("url");
            initSearch();
        }
    }


    public void openRemarkActivity(int enameId, String remark) {
        Intent intent = new Intent(this, SetRemarkActivity.class);
        intent.putExtra("enameId", enameId);
        intent.putExtra("remark", remark);
        startActivity(intent);
    }


    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        startActivity(new Intent(this, AddMyFriendActivity.class));
    }

    @Override
    public void operateSuccess(GoNewFriendModel.DataBeanX.DataBean bean) {

    }

    @Override
    public void initNewFriend(List<GoNewFriendModel.DataBeanX.DataBean> newFriendList) {

    }

    @Override
    public void operateSuccess(OperationModel operationModel) {
        CommonFunction.showToast("操作成功");
        // The dialog is created but not shown here, unlike in onResume.
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        presenter.loadFriendList(dialog);
    }

    @Override
    public void deleteSuccess(OperationModel operationModel, GoNewFriendModel.DataBeanX.DataBean data) {

    }

    private void initSearch() {
        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the text is trimmed first, input that is only whitespace counts as empty
                // and hides the clear button.
                if (s.toString().trim().isEmpty()) {
                    close.setVisibility(View.GONE);
                } else {
                    close.setVisibility(View.VISIBLE);
                }
                String keyword = searchEd.getText().toString().trim();
                // Every keystroke starts a new filter with the trimmed keyword.
                presenter.filterFriends(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        close.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                // Clearing the text fires onTextChanged with an empty keyword, so the filter is
                // reset as well.
                searchEd.setText("");
                close.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initFriend(List<GoFriendListModel.DataBeanX.DataBean> friendsList, boolean noFriendAtAll) {
        if (!TextUtils.isEmpty(mode) && mode.equals("send")) {
            setTitle("选择朋友");
        } else {
            // The count is friendsList.size(), taken before the star header row is added. For
            // example, 3 friends give the title "朋友(3)".
            String str = "朋友(" + friendsList.size() + ")";
            setTitle(str);
        }
        List<GoFriendListModel.DataBeanX.DataBean> starList = new ArrayList<>();
        List<GoFriendListModel.DataBeanX.DataBean> normalFriendsList = new ArrayList<>();
        for (GoFriendListModel.DataBeanX.DataBean bean : friendsList) {
            // Only starStatus 2 puts a friend in the starred group; any other value goes to the
            // normal list.
            if (bean.getStarStatus() == 2) {
                starList.add(bean);
            } else {
                normalFriendsList.add(bean);
            }
        }
        // Only the non-starred friends are sorted; starred friends keep the order they arrived in.
        presenter.sortByPinyin(normalFriendsList);
        if (!starList.isEmpty()) {
            // A placeholder bean with only its pinyin set acts as the header row. For example,
            // starred A with normal C and B gives [header, A, B, C].
            GoFriendListModel.DataBeanX.DataBean starBean = new GoFriendListModel.DataBeanX.DataBean();
            starBean.setPinyin("星标好友");
            starList.add(0, starBean);
            normalFriendsList.addAll(0, starList);
        }

        // Each call builds a new adapter that replaces the previous one, rather than updating it.
        MyFriendListAdapter adapter =
                new MyFriendListAdapter(this, normalFriendsList, this, swipeEnabled);
        friendList.setAdapter(adapter);


        // Starred entries have already been merged into normalFriendsList, so this is true only
        // when friendsList was empty.
        if (starList.isEmpty() && normalFriendsList.isEmpty()) {
            friendList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mode) && mode.equals("send")) {
                // noFriendAtAll separates having no friends at all, which also hides the search
                // bar, from a search that matched nothing.
                if (noFriendAtAll) {
                    searchLayout.setVisibility(View.GONE);
                    noData.setText("您暂未添加朋友");
                } else {//没有搜索到相应的朋友
                    noData.setCompoundDrawables(null, null, null, null);
                    noData.setText("未搜索到相关朋友");
                }
            } else {
                noData.setText("您暂未添加朋友");
            }
        } else {
            noData.setVisibility(View.GONE);
            friendList.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 发送给朋友的提示对话框
     */
    private void showShareDialog(final GoFriendListModel.DataBeanX.DataBean friend) {
        final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        LayoutInflater inflater = LayoutInflater.from(MyFriendActivity.this);
        View view = inflater.inflate(R.layout.chat_send_dialog, null);
        File file = null;
        if (!TextUtils.isEmpty(shareUrl)) {
            file = new File(shareUrl);
        }
        // The image preview is used only when the path points to an existing file with content;
        // otherwise the text branch runs.
        if (file != null && file.exists() && file.length() > 0) {
            ImageView shareIv = view.findViewById(R.id.share_iv);
            ImageLoadUtils.loadImageFile(MyFriendActivity.this, file, shareIv);
            shareIv.setVisibility(View.VISIBLE);
            TextView titileTv = view.findViewById(R.id.title);
            titileTv.setText("提示");
        } else {
            // Colours content from its start through the last "】". For "【Title】hello", boundary is
            // 6, so the span covers indices 0 to 6, that is "【Title】".
            int boundary = content.lastIndexOf("】");
            SpannableString ss = new SpannableString(content);
            ss.setSpan(new ForegroundColorSpan(-16732674), 0, boundary + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView titileTv = view.findViewById(R.id.title);
            titileTv.setText(ss);
        }

        //部分按钮事件
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so the back key does not close it; only the cancel and
        // confirm buttons do.
        dialog.setCancelable(false);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        // Confirm is looked up through the dialog, which works only because setContentView ran
        // above.
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> startChatWithFriend(friend, dialog, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 启动聊天
     */
    private void startChatWithFriend(GoFriendListModel.DataBeanX.DataBean friend, Dialog dialog, View view) {
        // The else belongs to the inner if. When the typeId string extra equals the constant, the
        // event is shophome_share if there is no url and shop_qrcode_share if there is one. Any
        // other typeId records nothing.
        if (Objects.equals(getIntent().getStringExtra("typeId"), AppConstants.stateThirtyTwoString)) if (getIntent()
                .getStringExtra("url") == null)
            CommonFunction.recordEvent(this, "shophome_share");
        else CommonFunction.recordEvent(this, "shop_qrcode_share");
        // Reuses the launching intent, so its share extras such as content, url and typeId go to
        // ChatActivity along with the friend's id, nickname and avatar.
        Intent intent = getIntent();
        intent.setClass(this, ChatActivity.class);
        intent.putExtra("enameId", String.valueOf(friend.getFriendID()));
        intent.putExtra("nickname", friend.getEnameName());
        intent.putExtra("avatar", friend.getAvatar());
        this.startActivity(intent);
        dialog.dismiss();
        // Finishing here closes the picker, so pressing back in the chat skips it.
        this.finish();
    }

    @OnClick({R.id.search, R.id.new_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(MyFriendActivity.this, FriendSearchActivity.class));
                break;
            case R.id.new_friend:
                CommonFunction.recordEvent(MyFriendActivity.this, "newFriend");
                startActivity(new Intent(MyFriendActivity.this, NewFriendActivity.class));
                // Clears the stored system-message count after launching; the badge on this screen
                // changes only when getNewContent is next called.
                FriendMessageDao.clearSystemMsgCount();
                break;
            default:
                break;
        }
    }


    @Override
    public void getInfoFail() {
        friendList.setVisibility(View.GONE);
    }

    @Override
    public void onClick(GoFriendListModel.DataBeanX.DataBean friend) {
        if (!TextUtils.isEmpty(mode) && mode.equals("send")) {
            showShareDialog(friend);
        } else {
            Intent intent = new Intent(this, MyFriendDetailActivity.class);
            // The friend id is passed as a String, the same as the chat intent's enameId.
            intent.putExtra("enameId", "" + friend.getFriendID());
            startActivity(intent);
        }
    }

    @Override
    public void remark(int friendId, String remark) {
        openRemarkActivity(friendId, remark);
    }

    @Override
    public void setStar(String friendId, int starStatus) {
        presenter.moveFriendToGroup(friendId, starStatus);
    }

    @Override
    public void getNewContent(FriendMessageModel friendMessageModel) {
        int sum = friendMessageModel.getSum();
        // A sum of zero hides the badge instead of showing "0".
        if (sum == 0) count.setVisibility(View.GONE);
        else {
            count.setVisibility(View.VISIBLE);
            count.setText(sum + "");
        }
    }
}
