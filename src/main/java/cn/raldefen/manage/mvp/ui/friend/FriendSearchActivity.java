/*
 * Drives a friend search screen. Each edit of the search box asks the presenter to filter the
 * user's existing friends, and pressing Enter or tapping the search row asks it to look up one
 * account by the typed id. The presenter answers through the AddFriendView methods implemented
 * here: showMyFriend feeds a list into updateResults, which reuses one adapter over one shared
 * list, while showNoFriend fills the single stranger card or opens a detail screen, and showNoData
 * hides the results area. These callbacks and the text watcher toggle which of the friend list,
 * the search row, the stranger card and the no-data text is visible.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.friend.AddFriendView;
import cn.raldefen.manage.mvp.presenter.friend.AddFriendPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchActivity extends BaseMVPActivity<AddFriendPresenter> implements AddFriendView {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.friend_recycler)
    RecyclerView friendRecycler;
    @BindView(R.id.myfriend_layout)
    LinearLayout myfriendLayout;
    @BindView(R.id.search_ename)
    TextView searchEname;
    @BindView(R.id.search_layout)
    TableRow searchLayout;
    @BindView(R.id.no_friend_title)
    TextView noFriendTitle;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.enameId)
    TextView enameId;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.no_friend_layout)
    LinearLayout noFriendLayout;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.nodata_text)
    TextView nodataText;

    /**
     * Backing list handed to the adapter once. Later searches refill this same instance in place,
     * so notifyDataSetChanged shows the new rows without the adapter being replaced.
     */
    private List<GoFriendListModel.DataBeanX.DataBean> searchResults;
    private CommonAdapter<GoFriendListModel.DataBeanX.DataBean> adapter;//适配器
    /**
     * Text of the add button as first inflated. It is captured in onCreate so the blacklist case
     * can put it back after a request-status label has overwritten it.
     */
    private CharSequence addDefaultLabel;

    /**
     * Shows one friend search result. The list is cleared and refilled rather than reassigned
     * because the adapter holds a reference to searchResults. On the first call the adapter is
     * built and attached; later calls only notify it. An empty result then switches to the search
     * row, which echoes the typed text: typing 1234 with no match shows 1234 there, so a tap can
     * look that id up. A non-empty result shows the friend list, and the stranger card is hidden
     * in both cases.
     */
    private void updateResults(List<GoFriendListModel.DataBeanX.DataBean> result) {
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }
        searchResults.clear();
        searchResults.addAll(result);
        if (adapter == null) {
            // Each row shows the avatar (falling back to no_avatar), the name, and the id in
            // parentheses. Tapping the row's content opens the chat screen with the id, nickname
            // and avatar as extras.
            adapter = new CommonAdapter<GoFriendListModel.DataBeanX.DataBean>(FriendSearchActivity.this, R.layout.adapter_myfriendlist, searchResults) {
                @Override
                protected void convert(ViewHolder holder, final GoFriendListModel.DataBeanX.DataBean item, int position, boolean isScrolling) {
                    ImageView friendIcon = holder.getView(R.id.friend_icon);
                    ImageLoadUtils.setImageOrBackground(FriendSearchActivity.this, item.getAvatar(), friendIcon, R.drawable.no_avatar);
                    holder.setText(R.id.friend_name, "" + item.getEnameName());
                    holder.setText(R.id.enameId, "(" + item.getFriendID() + ")");
                    holder.setOnClickListener(R.id.content, new SingleClickListener() {
                        @Override
                        public void singleClick(View view) {
                            Intent intent = new Intent(FriendSearchActivity.this, ChatActivity.class);
                            intent.putExtra("enameId", item.getFriendID() + "");
                            intent.putExtra("nickname", item.getNickName());
                            intent.putExtra("avatar", item.getAvatar());
                            startActivity(intent);
                        }
                    });
                }
            };
            friendRecycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A size of zero or less just means the result is empty. The result must be non-null, or
        // the earlier addAll throws before this point is reached.
        if (result.size() <= 0) {
            myfriendLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            searchEname.setText(search.getText().toString());
            noFriendLayout.setVisibility(View.GONE);
        } else {
            myfriendLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            noFriendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires up the search box and the result list. It must run after the views are bound in
     * onCreate, because it dereferences search and friendRecycler. The recycler gets itemManager
     * and SwipeItemLayout's item touch listener.
     */
    private void setupListeners() {
        search.addTextChangedListener(new SearchTextWatcher());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        LinearLayoutManager itemManager = new LinearLayoutManager(this);
        itemManager.setSmoothScrollbarEnabled(true);
        itemManager.setAutoMeasureEnabled(true);

        friendRecycler.setHasFixedSize(true);
        friendRecycler.setNestedScrollingEnabled(true);
        friendRecycler.setLayoutManager(itemManager);
        friendRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(FriendSearchActivity.this));
        // Enter triggers an exact lookup of the typed text, untrimmed, unlike the trimmed text
        // used for live filtering. Only ACTION_DOWN is acted on, so one key press sends one
        // request. Returning false leaves the key event to its default handling as well.
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    presenter.loadFriendInfo(search.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    public AddFriendPresenter createPresenter() {
        return new AddFriendPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding the layout has to come before reading the add button's label and setting up
        // listeners, since both use the bound views.
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_friendsearch);
        addDefaultLabel = add.getText();
        hideTitleLayout();
        setupListeners();
    }

    /**
     * Handles the four views whose clicks are routed here. Clearing the text through close also
     * fires the text watcher's empty branch, which hides the results. Cancel closes the screen,
     * the search row sends the exact-id lookup, and tapping the no-data view hides the soft
     * keyboard.
     */
    @OnClick({R.id.close, R.id.cancel, R.id.search_layout, R.id.nodata_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                search.setText("");
                close.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.search_layout:
                presenter.loadFriendInfo(search.getText().toString());
                break;
            case R.id.nodata_view:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
                break;
        }
    }

    @Override
    public void showMyFriend(List<GoFriendListModel.DataBeanX.DataBean> friendinfo) {
        // Hides the stranger card and the search row first; updateResults then chooses between the
        // list and the search row from the result size.
        noFriendLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        updateResults(friendinfo);
    }

    /**
     * Handles the result of an exact-id lookup. Only response code 100000 is treated as a found
     * account; any other code shows the no-data text. A blacklisted account (blackFlag 2) appears
     * under a blacklist heading with the add button restored to its default label. An account with
     * a nonzero request status appears under a new-friend heading with a status label. Otherwise
     * the detail screen opens at once without showing the card. In the first two cases, clicking
     * the card opens that same detail screen with the returned data.
     */
    @Override
    public void showNoFriend(final GoFriendInfoModel info) {
        searchLayout.setVisibility(View.GONE);
        if (info.getData().getCodeX() == 100000) {
            noFriendLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void singleClick(View view) {
                    Intent intent = new Intent(FriendSearchActivity.this, MyFriendDetailActivity.class);
                    intent.putExtra("operateid", info.getData());
                    startActivity(intent);
                }
            });
            if (info.getData().getData().getBlackFlag() == 2) {
                noFriendTitle.setText("黑名单");
                add.setText(addDefaultLabel);
                noFriendLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.setImageOrBackground(FriendSearchActivity.this, info.getData().getData().getAvatar(), userIcon, R.drawable.no_avatar);
                enameId.setText("(" + info.getData().getData().getEnameID() + ")");
                nickname.setText(info.getData().getData().getNickName());
            } else if (info.getData().getData().getRequestStatus() != 0) {
                noFriendTitle.setText("新的朋友");
                noFriendLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.setImageOrBackground(FriendSearchActivity.this, info.getData().getData().getAvatar(), userIcon, R.drawable.no_avatar);
                enameId.setText("(" + info.getData().getData().getEnameID() + ")");
                nickname.setText(info.getData().getData().getNickName());
                // Statuses 1, 2 and 3 map to the awaiting-verification, not-accepted and added
                // labels. Any other nonzero value leaves the add button's previous text in place.
                switch (info.getData().getData().getRequestStatus()) {
                    case 1:
                        add.setText("等待验证");
                        break;
                    case 2:
                        add.setText("未接受");
                        break;
                    case 3:
                        add.setText("已添加");
                        break;
                }
            } else {
                Intent intent = new Intent(this, MyFriendDetailActivity.class);
                intent.putExtra("operateid", info.getData());
                startActivity(intent);
            }
        } else {
            showNoData();
        }
    }

    @Override
    public void showNoData() {
        // Hides the whole results scroll view; the next non-empty edit shows it again through the
        // text watcher.
        content.setVisibility(View.GONE);
        nodataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void addSuccess(OperationModel message) {

    }

    /**
     * Live search. An empty box hides all results and the close button. Any other text shows them
     * and asks the presenter to filter friends, so each typed character sends one request.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.toString().equals("")) {
                content.setVisibility(View.GONE);
                nodataText.setVisibility(View.GONE);
                close.setVisibility(View.GONE);
            } else {
                close.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                nodataText.setVisibility(View.GONE);
                // Reads the box itself rather than charSequence, and trims it, so "  12 " queries
                // "12". A box holding only spaces still reaches this branch and sends an empty
                // query.
                String enameId = search.getText().toString().trim();
                presenter.loadMyFriends(enameId);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
