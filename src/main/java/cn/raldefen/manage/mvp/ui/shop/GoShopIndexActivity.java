/*
 * Shows a seller's shop page: a header with avatar, name, credit stars, positive rate and
 * announcement, followed by a tabbed pager of the shop's listings that a search panel filters.
 * initData2 reads the shop from the intent or asks the presenter for it, and the presenter replies
 * through getShopInfo, which fills the header by way of showShopInfo. buildSearchModels then lays
 * out the base filter groups, and the presenter's tag reply in getSearchTag adds a shop tag group
 * and submits a search. The listener's onSearch asks the presenter for listings, which come back
 * in setShopView. The follow label text, shopEnameId, shopInfo and operateList carry state between
 * these callbacks.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.adapter.ShopAdapter;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopIndexView;
import cn.raldefen.manage.mvp.presenter.shop.ShopIndexPresenter;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.views.SharePopuwindow;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MarqueeTextView;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 店铺主页
 */

public class GoShopIndexActivity extends SearchActivity<ShopIndexPresenter> implements ShopIndexView {


    /**
     * Request code for opening ShopSearchActivity; onActivityResult acts only on results that
     * carry this code.
     */
    private static final int REQUEST_CODE_SEARCH = 22;

    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.credit)
    TextView credit;
    /**
     * There is one rating bar per credit level; showShopInfo makes at most one of them visible,
     * chosen by the first element of the seller icon list.
     */
    @BindView(R.id.seller_star1)
    RatingBar sellerStar1;
    @BindView(R.id.seller_star2)
    RatingBar sellerStar2;
    @BindView(R.id.seller_star3)
    RatingBar sellerStar3;
    @BindView(R.id.good_mark)
    TextView goodMark;
    @BindView(R.id.announce)
    MarqueeTextView announce;
    /**
     * The text of this view also holds the follow state: onViewClicked compares it with "关注" to
     * choose between following and unfollowing, so getShopInfo and operate must keep the label and
     * the state in step.
     */
    @BindView(R.id.attenttion)
    TextView attenttion;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.tag_layout)
    TabLayout tagLayout;
    @BindView(R.id.detail)
    ViewPager detail;
    /**
     * Bottom bar holding the follow, share and contact actions; only logged-in users see it.
     */
    @BindView(R.id.operate_tab)
    LinearLayout operateTab;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.no_data_view)
    LinearLayout noData;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.net_scrollview)
    NestedScrollView netScrollview;

    /**
     * Page number passed to every shop search; nothing in this class changes it, so every search
     * asks for page 1.
     */
    private int page = 1;
    /**
     * Seller id that scopes tag loading and searches; it comes from the "enameId" extra and is
     * replaced by the loaded shop's id in showShopInfo.
     */
    private String shopEnameId;
    /**
     * Stays true until the first non-empty search result has been shown; setShopView uses it to
     * take the search hint and operateList only once.
     */
    private boolean firstLoad = true;
    /**
     * Loaded shop details; null until showShopInfo runs, and read by the follow, contact and shop
     * title handlers.
     */
    private ShopInfoModel.DataBeanX.DataBean shopInfo;
    private ShopAdapter shopAdapter;

    /**
     * Listings from the "店铺推荐" tab of the first result, handed to ShopSearchActivity; null until
     * such a tab with listings arrives.
     */
    private ArrayList<ShopSearchModel.DataBean.SearchdataBean.TranslistBean> operateList;

    @Override
    public void initData2() {
        // The order matters: init sets shopEnameId, from the extra or through showShopInfo, before
        // loadSearchTags uses it, and buildSearchModels must fill the base groups before
        // getSearchTag inserts at index 4.
        bindContentLayout(R.layout.activity_goshopindex);
        showSearchClickable("搜索店铺内的域名");
        init();
        buildSearchModels();
        presenter.loadSearchTags(shopEnameId);

    }


    private void init() {

        // A full shop model in the "shopInfo" extra is shown right away. Otherwise only the seller
        // id is read and the presenter fetches the shop, given the loading dialog and the current
        // user's id.
        ShopInfoModel.DataBeanX shop = (ShopInfoModel.DataBeanX) getIntent().getSerializableExtra("shopInfo");
        if (shop == null) {
            shopEnameId = getIntent().getStringExtra("enameId");
            Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
            loadingDialog.show();
            presenter.loadShopInfo(loadingDialog, shopEnameId, UserInfo.EnameId);

        } else {
            getShopInfo(shop);
        }


    }


    @Override
    public void onSearchClick() {
        super.onSearchClick();
        Intent intent = new Intent(GoShopIndexActivity.this, ShopSearchActivity.class);
        // operateList may still be null here if no recommended listings have arrived yet.
        intent.putExtra("operateid", operateList);
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }

    /**
     * MVP模式的P
     */
    @Override
    public ShopIndexPresenter createPresenter() {
        return new ShopIndexPresenter();
    }

    @Override

    public SearchListener createListener() {
        SearchListener searchListener = new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> data) {
                CommonFunction.recordEvent(GoShopIndexActivity.this, "shophome_senior");
                // data.get(0) is the keyword group, the first group added in buildSearchModels. An
                // empty keyword restores the default hint; otherwise the hint echoes the keyword,
                // so typing "abc" leaves "abc" as the hint.
                if (TextUtils.isEmpty(data.get(0).uploadValue)) {
                    getSearchEdit().setHint("搜索店铺内的域名");
                } else {
                    getSearchEdit().setHint(data.get(0).uploadValue);
                }
                // Results come back through setShopView. The empty third argument and the fixed
                // page size of 20 are passed as they are.
                presenter.searchShops(data, shopEnameId, "", page, 20);
            }

            @Override
            public void onReset() {
            }
        };
        return searchListener;
    }

    /**
     * 构造searchmodel队列
     */
    private void buildSearchModels() {
        // Builds nine base groups in display order: keyword, trade type, suffix, category, sort,
        // exclusion, expiry, price and length. The trade type, suffix, category, sort and expiry
        // groups start with their first child checked and uploadValue set to that child's id, so
        // the first search already carries defaults. uploadKey names a group's request parameter;
        // the start and end keys name the parameters for range or start/end inputs.
        ArrayList<SearchModel> searchModels = new ArrayList<>();
        //域名关键字
        SearchModel domainkeyWords = new SearchModel();
        // Keyword group: a text input plus the two start and end toggles from startEndChildren,
        // with their values sent under domainStart and domainEnd.
        domainkeyWords.titleName = "域名关键字-";
        domainkeyWords.hint = "域名关键字";
        domainkeyWords.inputContent = "";
        domainkeyWords.closeSpan = true;
        domainkeyWords.grideCount = 2;
        domainkeyWords.currentType = SearchModel.TYPE.INPUT_GRIDE;
        domainkeyWords.isSingeSelect = false;
        domainkeyWords.uploadKey = "keyWord";
        domainkeyWords.startUplodKey = "domainStart";
        domainkeyWords.endUploadKey = "domainEnd";
        //子标签
        List<SearchModel.ChildModel> startEndList = startEndChildren();
        domainkeyWords.childs = startEndList;

        searchModels.add(domainkeyWords);

        //交易类型
        SearchModel transTypeSearch = new SearchModel();
        transTypeSearch.titleName = "交易类型-";
        transTypeSearch.currentType = SearchModel.TYPE.GRIDE;
        transTypeSearch.grideCount = 2;
        transTypeSearch.isSingeSelect = true;
        transTypeSearch.uploadKey = "transType";
        List<SearchModel.ChildModel> transTypeList = transTypeChildren();
        // Each get(0) here and below assumes the resource array is non-empty; an empty array
        // throws IndexOutOfBoundsException while the screen is being built.
        transTypeList.get(0).isCheck = true;
        transTypeSearch.childs = transTypeList;
        transTypeSearch.uploadValue = transTypeSearch.childs.get(0).tagId;
        searchModels.add(transTypeSearch);

        //域名后缀
        SearchModel domainSuffix = new SearchModel();
        domainSuffix.titleName = "域名后缀-";
        domainSuffix.currentType = SearchModel.TYPE.GRIDE;
        domainSuffix.grideCount = 3;
        domainSuffix.isSingeSelect = false;
        domainSuffix.uploadKey = "domainTld";
        List<SearchModel.ChildModel> domainSuffixlist = domainSuffixChildren();
        domainSuffixlist.get(0).isCheck = true;
        domainSuffix.childs = domainSuffixlist;
        domainSuffix.uploadValue = domainSuffix.childs.get(0).tagId;
        searchModels.add(domainSuffix);
        //域名分类
        SearchModel domainClass = new SearchModel();
        domainClass.titleName = "域名分类-";
        domainClass.currentType = SearchModel.TYPE.GRIDE;
        domainClass.grideCount = 3;
        domainClass.isSingeSelect = true;
        domainClass.containOperation = true;
        // Category children come from the presenter rather than from resources; the empty argument
        // is passed as it is.
        List<SearchModel.ChildModel> domainSorts = presenter.loadSortChildren("");
        domainSorts.get(0).isCheck = true;
        domainClass.childs = domainSorts;
        domainClass.uploadValue = domainClass.childs.get(0).tagId;
        domainClass.uploadKey = "classOne";
        searchModels.add(domainClass);

        //排序方式
        SearchModel sortType = new SearchModel();
        sortType.titleName = "排序方式-";
        sortType.currentType = SearchModel.TYPE.GRIDE;
        sortType.grideCount = 3;
        sortType.isSingeSelect = true;
        sortType.uploadKey = "sort";
        List<SearchModel.ChildModel> sortTypeList = sortTypeChildren();
        sortTypeList.get(0).isCheck = true;
        sortType.childs = sortTypeList;
        // The sort group also copies the first child's display name into inputName, besides
        // putting its id into uploadValue.
        sortType.inputName = sortType.childs.get(0).tagName;
        sortType.uploadValue = sortType.childs.get(0).tagId;
        searchModels.add(sortType);


        //域名排除
        SearchModel domainExclude = new SearchModel();
        domainExclude.hint = "可用,分隔";
        domainExclude.isSingeSelect = false;
        domainExclude.grideCount = 3;
        domainExclude.titleName = "域名排除-";
        domainExclude.currentType = SearchModel.TYPE.INPUT_GRIDE;
        // The exclusion group starts with nothing checked and empty start and end values; its
        // children are flagged as start or end in biddingExcludeChildren.
        domainExclude.childs = biddingExcludeChildren();
        domainExclude.childCheck = "";
        domainExclude.uploadKey = "skipWords";
        domainExclude.startUplodKey = "skipStart";
        domainExclude.endUploadKey = "skipEnd";
        domainExclude.start = ("");
        domainExclude.end = ("");
        searchModels.add(domainExclude);


        //到期时间
        SearchModel expireTime = new SearchModel();
        expireTime.titleName = "到期时间-";
        expireTime.currentType = SearchModel.TYPE.GRIDE;
        expireTime.grideCount = 2;
        expireTime.isSingeSelect = true;
        List<SearchModel.ChildModel> expireTimelist = expireTimeChildren();
        expireTimelist.get(0).isCheck = true;
        expireTime.childs = expireTimelist;
        expireTime.uploadValue = expireTime.childs.get(0).tagId;
        expireTime.uploadKey = "expTime";
        searchModels.add(expireTime);


        //价格区间
        SearchModel startPriceSearch = new SearchModel();
        startPriceSearch.titleName = ("价格区间-");
        // The price and length groups are two-field ranges with no uploadKey; their values go out
        // only under the start and end keys.
        startPriceSearch.currentType = SearchModel.TYPE.TWO_INPUT;
        startPriceSearch.hint = "0";
        startPriceSearch.startUplodKey = "priceStart";
        startPriceSearch.endUploadKey = "priceEnd";
        startPriceSearch.start = ("");
        startPriceSearch.end = ("");
        searchModels.add(startPriceSearch);

        //域名长度
        SearchModel domainLen = new SearchModel();
        domainLen.titleName = "域名长度-";
        domainLen.startUplodKey = "lenStart";
        domainLen.endUploadKey = "lenEnd";
        domainLen.hint = "1";
        domainLen.currentType = SearchModel.TYPE.TWO_INPUT;
        domainLen.start = ("");
        domainLen.end = ("");
        searchModels.add(domainLen);


        // Hands the list to the base SearchActivity. getSearchTag later inserts into it, and
        // onActivityResult and onChildClick change it through getSearchModels.
        setSearchList(searchModels);


    }


    /**
     * 排序方式
     *
     * @return
     */
    private List<SearchModel.ChildModel> sortTypeChildren() {
        // Pairs display names with ids by index from two parallel string arrays, so names {A, B}
        // with ids {x, y} give the children (A, x) and (B, y). The id array must be at least as
        // long as the name array, and any extra ids are ignored; the other list builders below
        // pair names and ids the same way.
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.shop_sorttype);
        String[] arrayid = getResources().getStringArray(R.array.shop_id_sorttype);
        for (int i = 0; i < array.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = array[i];
            childModel.tagId = arrayid[i];
            list.add(childModel);
        }
        return list;
    }

    /**
     * 域名后缀
     *
     * @return
     */
    private List<SearchModel.ChildModel> domainSuffixChildren() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] domainSuffixArray = getResources().getStringArray(R.array.tag_domainsuffix);
        String[] domainSuffixArrayid = getResources().getStringArray(R.array.shop_id_suffix);
        for (int i = 0; i < domainSuffixArray.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = domainSuffixArrayid[i];
            childModel.tagName = domainSuffixArray[i];
            list.add(childModel);
        }
        return list;

    }

    /**
     * 交易类型
     *
     * @return
     */
    private List<SearchModel.ChildModel> transTypeChildren() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.shop_transtype);
        String[] arrayid = getResources().getStringArray(R.array.shop_id_transtype);
        for (int i = 0; i < array.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = array[i];
            childModel.tagId = arrayid[i];
            list.add(childModel);
        }
        return list;
    }

    //开头结尾子标签
    private List<SearchModel.ChildModel> startEndChildren() {
        // Both children share tagId "1"; only the isStart and isEnd flags tell them apart, and
        // both start unchecked.
        List<SearchModel.ChildModel> list = new ArrayList<>();
        SearchModel.ChildModel childs = new SearchModel.ChildModel();
        childs.tagName = "开头";
        childs.tagId = "1";
        childs.isStart = true;
        childs.isCheck = false;
        list.add(childs);
        SearchModel.ChildModel ends = new SearchModel.ChildModel();
        ends.tagName = "结尾";
        ends.tagId = "1";
        ends.isEnd = true;
        ends.isCheck = false;
        list.add(ends);
        return list;
    }

    public List<SearchModel.ChildModel> biddingExcludeChildren() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] domainSuffixArray = getResources().getStringArray(R.array.bidding_exclude_name);
        String[] domainSuffixArrayid = getResources().getStringArray(R.array.bidding_exclude_id);
        for (int i = 0; i < domainSuffixArray.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = domainSuffixArray[i];
            childModel.tagId = domainSuffixArrayid[i];
            // The start and end roles are picked by matching the display label, so changing these
            // strings in the resource array drops the flags.
            if (childModel.tagName.equals("开头")) {
                childModel.isStart = true;
            } else if (childModel.tagName.equals("结尾")) {
                childModel.isEnd = true;
            }
            list.add(childModel);
        }
        return list;

    }

    /**
     * 到期时间
     *
     * @return
     */
    public List<SearchModel.ChildModel> expireTimeChildren() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] domainSuffixArray = getResources().getStringArray(R.array.expire_time);
        String[] domainSuffixArrayid = getResources().getStringArray(R.array.expire_time_id);
        for (int i = 0; i < domainSuffixArray.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = domainSuffixArray[i];
            childModel.tagId = domainSuffixArrayid[i];
            list.add(childModel);
        }
        return list;

    }

    public void showShopInfo(ShopInfoModel.DataBeanX.DataBean shopinfo) {
        this.shopInfo = shopinfo;
        // Replaces the id read from the intent with the loaded shop's seller id, so later tag
        // loads and searches use the shop's own id.
        shopEnameId = shopInfo.getShopinfo().getEnameid() + "";
        ImageLoadUtils.setImageOrBackground(this, shopInfo.getShopinfo().getAvatar(), shopIcon, R.drawable.noshopavatar);
        shopName.setText(shopInfo.getShopinfo().getShopname());
        credit.setText("信用:" + shopInfo.getSellergoodcount());
        //信用、信用对应的数量
        List<Integer> sellerIcon = shopInfo.getSellericon();
        // Element 0 picks the credit level bar and element 1 sets its star count: [2, 4] shows
        // sellerStar2 with four stars. Any other level shows no bar, and the list needs at least
        // two entries.
        switch (sellerIcon.get(0)) {
            case 1:
                sellerStar1.setVisibility(View.VISIBLE);
                sellerStar1.setNumStars(sellerIcon.get(1));
                break;
            case 2:
                sellerStar2.setVisibility(View.VISIBLE);
                sellerStar2.setNumStars(sellerIcon.get(1));

                break;
            case 3:
                sellerStar3.setVisibility(View.VISIBLE);
                sellerStar3.setNumStars(sellerIcon.get(1));

                break;
        }
        goodMark.setText("好评率：" + shopInfo.getSellergoodrate() + "%");
        if (TextUtils.isEmpty(shopInfo.getShopinfo().getShopannounce())) {
            announce.setVisibility(View.GONE);
        } else {
            announce.setVisibility(View.VISIBLE);
            announce.setText(shopInfo.getShopinfo().getShopannounce());
        }

        // Logged-out viewers get no action bar, no divider and no share setup, and the scroll view
        // keeps its margins.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            operateTab.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            operateTab.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            // Reserves 45dp at the bottom of the scroll view so the visible action bar does not
            // cover the last content.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) netScrollview.getLayoutParams();
            params.setMargins(0, 0, 0, CommonFunction.dpToPx(this, 45.0F));
            netScrollview.setLayoutParams(params);

            // When the current user's id equals the shop user's id, the viewer owns the shop and
            // gets no follow button.
            if (!TextUtils.isEmpty(UserInfo.TOKEN) && UserInfo.EnameId.equals(shopInfo.getUserinfo().getEnameid() + "")) {
                attenttion.setVisibility(View.GONE);
            } else {
                attenttion.setVisibility(View.VISIBLE);
            }

            // Contact is hidden for the owner. For friends (friendflag 1) it is hidden only when
            // blackflag is 2; for everyone else it is hidden when blackflag or remessset is 2, so
            // a non-friend with remessset 2 cannot start a chat.
            if (!TextUtils.isEmpty(UserInfo.TOKEN) && UserInfo.EnameId.equals(shopInfo.getUserinfo().getEnameid() + "")) {
                contact.setVisibility(View.GONE);
            } else if (shopInfo.getFriendflag() == 1) {
                if (shopInfo.getBlackflag() == 2) {
                    contact.setVisibility(View.GONE);
                } else {
                    contact.setVisibility(View.VISIBLE);
                }
            } else {
                if (shopInfo.getBlackflag() == 2 || shopInfo.getRemessset() == 2) {
                    contact.setVisibility(View.GONE);
                } else {
                    contact.setVisibility(View.VISIBLE);
                }
            }

            // The share popup is prepared only here, so sharing is set up only once shop info has
            // loaded for a logged-in viewer. The third share field joins the seller id and the
            // avatar with a comma.
            presenter.initSharePopup(false);
            presenter.setShareUrl(shopInfo.getShopinfo().getShoplinks());
            presenter.setShareDetail("【店铺】" + shopInfo.getShopinfo().getShopname(), shopInfo.getShopinfo().getShopannounce(), shopInfo.getShopinfo().getEnameid() + "," + shopInfo.getShopinfo().getAvatar(), SharePopuwindow.SHOP);
        }
    }

    @Override
    public void getContact(UserInfoModel user) {
        // Code 100000 counts as success and opens a chat with the returned user's id, nickname and
        // avatar; any other code only shows the server message.
        if (user.getData().getCodeX() == 100000) {
            CommonFunction.recordEvent(this, "shophome_contact");
            Intent intent = new Intent(GoShopIndexActivity.this, ChatActivity.class);
            intent.putExtra("enameId", user.getData().getData().getEnameID() + "");
            intent.putExtra("nickname", user.getData().getData().getNickName());
            intent.putExtra("avatar", user.getData().getData().getAvatar());
            startActivity(intent);
        } else {
            CommonFunction.showToast(user.getData().getMsgX());
        }
    }

    /**
     * Builds the shop tag group from the server list, with the first tag pre-checked. An empty tag
     * list adds no group, and the search is still submitted.
     */
    @Override
    public void getSearchTag(SearchTagModel searchTagModel) {
        //搜索动态菜单-店铺标签
        SearchModel shoptag = new SearchModel();
        shoptag.titleName = "店铺标签-";
        shoptag.currentType = SearchModel.TYPE.GRIDE;
        shoptag.grideCount = 2;
        shoptag.isSingeSelect = true;
        shoptag.uploadKey = "tagId";
        List<SearchModel.ChildModel> tagList = new ArrayList<>();
        for (int i = 0; i < searchTagModel.getData().size(); i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = searchTagModel.getData().get(i).getId() + "";
            childModel.tagName = searchTagModel.getData().get(i).getName();
            tagList.add(childModel);
        }
        shoptag.childs = tagList;
        if (!tagList.isEmpty()) {
            tagList.get(0).isCheck = true;
            shoptag.uploadValue = shoptag.childs.get(0).tagId;
            // Index 4 is the position the sort group holds in the list from buildSearchModels, so
            // this relies on that list already being set.
            addSearchModel(shoptag, 4);
        }
        getEnsureButton().performClick();

    }

    @Override
    public void getShopInfo(ShopInfoModel.DataBeanX shopInfoModel) {
        // The label set here is the follow state that onViewClicked reads later. The icon sits
        // above the text as the top compound drawable.
        if (shopInfoModel.isFav()) {
            attenttion.setText("已关注");
            Drawable followedIcon = CommonFunction.getResourceDrawable(R.drawable.icon_isattention);
            attenttion.setCompoundDrawablesWithIntrinsicBounds(null, followedIcon, null, null);

        } else {
            Drawable followIcon = CommonFunction.getResourceDrawable(R.drawable.attention);
            attenttion.setText("关注");
            attenttion.setCompoundDrawablesWithIntrinsicBounds(null, followIcon, null, null);
        }

        showShopInfo(shopInfoModel.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from ShopSearchActivity count. The returned "operateid" becomes
        // both the search hint and the keyword group's input and upload value.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            String operateId = data.getStringExtra("operateid");
            String domain = operateId;
            if (!TextUtils.isEmpty(domain)) {
                getSearchEdit().setHint(domain);
            } else {
                getSearchEdit().setHint("搜索店铺内的域名");
            }

            // The keyword group is found by its uploadKey, so inserted groups don't shift it.
            // After updating it, refreshing that item and submitting the search, the loop stops.
            for (int i = 0; i < getSearchModels().size(); i++) {
                if (getSearchModels().get(i).uploadKey.equals("keyWord")) {
                    getSearchModels().get(i).inputContent = operateId;
                    getSearchModels().get(i).uploadValue = operateId;
                    refreshItem(i);
                    CommonFunction.recordEvent(this, "shop_input_search");
                    getEnsureButton().performClick();
                    break;
                }
            }
        }

    }


    @Override
    public void onChildClick(int showType, int childId, int mainId, GroupTwoItemModel childModel, int groupPosition) {
        // Dynamic subgroups sit directly below the clicked group: hasSearchInput marks a
        // second-level group at groupPosition+1, and canRefresh marks a selection group after it.
        // Both removals use groupPosition+1 because the first removal shifts the second group up.
        // Example: a click in group 3 added groups at 4 and 5, so the next click removes index 4
        // twice and clears both.
        super.onChildClick(showType, childId, mainId, childModel, groupPosition);
        if (hasSearchInput()) {
            removeSearchModel(groupPosition + 1);
            setHasSearchInput(false);
        }
        if (canRefresh()) {
            removeSearchModel(groupPosition + 1);
            setCanRefresh(false);
        }
        // A non-zero showType asks the presenter for a second-level group, which is inserted and
        // flagged only when it has children.
        if (showType != 0) {
            SearchModel searchModel = presenter.createClassTwoSearchWith(showType, childModel);
            if (searchModel.childs != null && !searchModel.childs.isEmpty()) {
                addSearchModel(searchModel, groupPosition + 1);
                setHasSearchInput(true);

            }

        }

        // A non-zero childId adds a selection group under the second-level group if one was just
        // added, otherwise directly below the clicked group.
        if (childId != 0) {
            SearchModel childSearchModel = presenter.createSearchWithSelection(childId, mainId);
            if (childSearchModel.childs != null && !childSearchModel.childs.isEmpty()) {
                if (hasSearchInput()) {
                    addSearchModel(childSearchModel, groupPosition + 2);
                } else {
                    addSearchModel(childSearchModel, groupPosition + 1);
                }
                setCanRefresh(true);
            }
        }

    }

    @OnClick({R.id.attenttion, R.id.share, R.id.shop_title, R.id.contact})
    public void onViewClicked(View view) {
        // A loading dialog is created on every click and handed to the presenter for the follow
        // and contact requests.
        Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        switch (view.getId()) {
            case R.id.attenttion:
                // Follow, share and contact first send logged-out users to LoginActivity; opening
                // the shop details needs no login.
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    startActivity(new Intent(GoShopIndexActivity.this, LoginActivity.class));
                    return;
                }
                // The label "关注" means the shop is not yet followed, which leads to
                // operateShopFirst; any other label leads to operateShopSecond. operate later
                // flips the label when the presenter reports flag 1 or 2.
                if (attenttion.getText().toString().equals("关注")) {
                    presenter.operateShopFirst(loadingDialog, shopInfo.getShopinfo().getEnameid() + "");
                } else {
                    presenter.operateShopSecond(loadingDialog, shopInfo.getShopinfo().getEnameid() + "");
                }

                break;
            case R.id.share:
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    startActivity(new Intent(GoShopIndexActivity.this, LoginActivity.class));
                    return;
                }
                presenter.showSharePopup(shopIcon);
                break;
            case R.id.shop_title:
                CommonFunction.recordEvent(this, "shophome_info");
                Intent intent = new Intent(GoShopIndexActivity.this, ShopInfoActivity.class);
                intent.putExtra("ShopInfo", shopInfo);
                startActivity(intent);

                break;
            case R.id.contact://联系TA
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    startActivity(new Intent(GoShopIndexActivity.this, LoginActivity.class));
                    return;
                }
                presenter.loadContact(loadingDialog, shopInfo.getShopinfo().getEnameid() + "");
                break;
        }
    }

    @Override
    public void operate(OperationModel operateModel, int flag) {
        // The server message is shown in every case; the follow button changes only when the
        // string flag is "true", and only for flags 1 and 2.
        CommonFunction.showToast(operateModel.getData().getMsgX());
        if (operateModel.getData().getFlag().equals("true")) {
            switch (flag) {
                case 1://加关注
                    CommonFunction.recordEvent(this, "shophome_attention");
                    Drawable followedIcon = CommonFunction.getResourceDrawable(R.drawable.icon_isattention);
                    attenttion.setCompoundDrawablesWithIntrinsicBounds(null, followedIcon, null, null);
                    attenttion.setText("已关注");
                    break;
                case 2://取消关注
                    Drawable followIcon = CommonFunction.getResourceDrawable(R.drawable.attention);
                    attenttion.setText("关注");
                    attenttion.setCompoundDrawablesWithIntrinsicBounds(null, followIcon, null, null);
                    break;
            }

        }

    }

    @Override
    public void setListNum(ListNumResult.DataBean dataBean) {

    }

    @Override
    public void setTransNum(TransNum.DataBean dataBean) {

    }

    @Override
    public void setShopView(ShopSearchModel shopResult, ArrayList<SearchModel> searchModels) {
        // A result holds one entry per shop tag. An empty list shows the no-data view, hides the
        // pager and tabs, and returns early, leaving firstLoad unchanged.
        List<ShopSearchModel.DataBean.SearchdataBean> dataList = shopResult.getData().getSearchdata();
        if (dataList.isEmpty()) {
            detail.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.GONE);
            return;
        } else {
            detail.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            tagLayout.setVisibility(View.VISIBLE);
        }
        // A new adapter is built for every non-empty result, carrying the search groups and the
        // seller id. An offscreen limit equal to the tag count keeps every tab's page alive.
        shopAdapter = new ShopAdapter(getSupportFragmentManager(), dataList, searchModels, shopEnameId);
        detail.setAdapter(shopAdapter);
        detail.setCurrentItem(0);
        detail.setOffscreenPageLimit(dataList.size());
        tagLayout.setupWithViewPager(detail);

        // setupWithViewPager fills the tabs from the adapter; they are then cleared and re-added
        // blank, one per tag, so that each can take the custom layout below.
        tagLayout.removeAllTabs();
        for (int i = 0; i < dataList.size(); i++) {
            tagLayout.addTab(tagLayout.newTab());
        }
        for (int i = 0; i < dataList.size(); i++) {
            TabLayout.Tab tab = tagLayout.getTabAt(i);
            View customView;
            if (tab != null) {
                // 把自定义的布局设置到tab中
                //自定义的布局就是你需要修改后的布局
                tab.setCustomView(R.layout.item_custom_tab);
                customView = tab.getCustomView();
                TextView textViewtagName = customView.findViewById(R.id.tag_name);
                TextView textViewtagNum = customView.findViewById(R.id.tag_num);
                // A tag "店铺推荐" with count 12 shows that name and "(12)".
                textViewtagName.setText(dataList.get(i).getTagname());
                textViewtagNum.setText("(" + dataList.get(i).getCount() + ")");

            }

            // Only on the first non-empty result, the recommended tag's first domain becomes the
            // search hint and its listings are copied into operateList for ShopSearchActivity.
            if (firstLoad && dataList.get(i).getTagname().equals("店铺推荐") && !dataList.get(i).getTranslist().isEmpty()) {

                getSearchEdit().setHint(dataList.get(i).getTranslist().get(0).getDomain());

                operateList = new ArrayList<>();
                operateList.addAll(dataList.get(i).getTranslist());
            }

        }

        // Cleared after the loop, so later searches keep the hint and operateList taken from the
        // first load.
        firstLoad = false;

    }

    @Override
    public RxAppCompatActivity getmContext() {
        return GoShopIndexActivity.this;
    }
}
