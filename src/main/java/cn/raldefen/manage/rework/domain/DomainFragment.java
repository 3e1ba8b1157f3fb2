/*
 * Builds the domain home screen: a top image banner, a vertical announcement ticker, a fixed
 * shortcut grid, a draggable grid fed by DomainGridStore, and a drop-down menu behind the add
 * icon. initRootViewData sets the layout and creates the DomainBackgroundLogic before wiring
 * views, since the later steps use both the content view and the logic that fills the banners and
 * the default grid. Taps on the wired views arrive at onClick and taps on the grid at onItemClick;
 * each opens a screen by id or position, and some require a login first. The scan entry asks for
 * the camera permission and opens the scanner only once it is granted.
 */
package cn.raldefen.manage.rework.domain;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.OfflineNoticeActivity;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.activity.service.DomainSearchActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.DomainBackgroundLogic;
import cn.raldefen.manage.model.discovery.BannerModel;
import cn.raldefen.manage.mvp.ui.book.BookDomainActivity;
import cn.raldefen.manage.mvp.ui.domain.BuyDomainActivity;
import cn.raldefen.manage.mvp.ui.domain.DomainRegisterActivity;
import cn.raldefen.manage.mvp.ui.domain.GoEasySaleActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandBidActivity;
import cn.raldefen.manage.mvp.ui.domain.TaoActivity;
import cn.raldefen.manage.mvp.ui.friend.AddMyFriendActivity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.push.PushDomainActivity;
import cn.raldefen.manage.mvp.ui.shop.AddStoreAttentionActivity;
import cn.raldefen.manage.rework.base.BaseFragment;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.rework.friend.activity.enameservice.AnnounceDetailActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.DomainNewsActivity;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.rework.tools.easypermissions.AfterPermissionGranted;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.ForScrollGridView;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

public class DomainFragment extends BaseFragment implements AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Built once in initPopupWindow and reused for every show; its rows and its outer layout all
     * route their taps back to onClick.
     */
    private PopupWindow popupWindow;
    private View popupwindowViews;
    private LinearLayout popuplayout;
    private TableRow scanTr;
    private TableRow addFriendTr, addShopFollowTr;

    private LinearLayout headLayout;
    private ForScrollGridView defaultGrid;
    /**
     * Shows the user's own grid items; onResume swaps in a fresh list from DomainGridStore when
     * toMoreFlag is true.
     */
    private DragGrid dragGrid;
    private DragAdapter dragAdapter;
    private LinearLayout searchEdit, turninLin, taoLin, registLin;
    private ImageView addImage;
    /**
     * Created in initRootViewData before initView, because initUI and both banner setups call into
     * it.
     */
    private DomainBackgroundLogic logic;
    private Banner<BannerModel, BannerImageAdapter<BannerModel>> mBanner;
    private Banner<AnnouncementModel.DataBeanX.DataBean, TopLineAdapter<AnnouncementModel.DataBeanX.DataBean>> mBannerNotice;

    @Override
    public void initRootViewData() {
        // The layout must be set before initView, which looks up every view in content.
        // initBannerData runs last because mBannerNotice is only assigned inside initUI.
        setLayoutView(R.layout.fragment_domain);
        hideTitleLayout();
        logic = new DomainBackgroundLogic((RxAppCompatActivity) mActivity);
        initView();
        initBannerData();
    }

    private void initBannerData() {
        // 初始化公告栏
        mBannerNotice.setAdapter(new TopLineAdapter<AnnouncementModel.DataBeanX.DataBean>(null) {
            @Override
            public void onBindView(NoticeHolder holder, AnnouncementModel.DataBeanX.DataBean item, int position, int size) {
                holder.titleView.setText(item.getTitle());
                holder.timeView.setText(DateUtils2.formatUnixDateDash(item.getCreateTime()));
            }
        });
        // The ticker runs vertically and ignores user input, so the user cannot page it by hand.
        // The lifecycle observer ties the banner to this fragment.
        mBannerNotice.setOrientation(Banner.VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer(1f, 1f))
                .setUserInputEnabled(false)
                .addBannerLifecycleObserver(this);
        mBannerNotice.setOnBannerListener((item, position) -> {
            Intent intent = new Intent(mActivity, AnnounceDetailActivity.class);
            // String.valueOf turns a null URL into the text "null" rather than leaving the extra
            // empty.
            intent.putExtra("URL", String.valueOf(item.getUrl()));
            intent.putExtra("announceTitle", item.getTitle());
            startActivity(intent);
        });
        // 加载公告栏数据
        logic.loadAnnouncements(mBannerNotice);
    }

    private void initPopupWindow() {
        // Inflated without a parent and given full width and height, so its outer layout covers
        // the screen; a tap on that layout dismisses the popup in onClick.
        popupwindowViews = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_domain, null);
        addFriendTr = (TableRow) popupwindowViews.findViewById(R.id.domain_tr_addfriends);
        addShopFollowTr = (TableRow) popupwindowViews.findViewById(R.id.domain_tr_addshopfollow);
        scanTr = (TableRow) popupwindowViews.findViewById(R.id.domain_tr_scan);
        popuplayout = (LinearLayout) popupwindowViews.findViewById(R.id.popouwindow_layout);
        // The outer layout, the three rows and the main screen views all use this fragment as
        // their click listener, so every id lands in the onClick switch.
        popuplayout.setOnClickListener(this);
        popupWindow = new PopupWindow(popupwindowViews, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        addFriendTr.setOnClickListener(this);
        addShopFollowTr.setOnClickListener(this);
        scanTr.setOnClickListener(this);
    }

    /*
    顶部大广告图
     */
    private void initTopActivityView() {
        // Starts empty; logic.loadTopBanner below supplies the BannerModel items, each shown as
        // one image loaded from its image URL.
        mBanner.setAdapter(new BannerImageAdapter<BannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                ImageView imageView = holder.imageView;
                ImageLoadUtils.loadImage(imageView.getContext(), data.getImage(), imageView);
            }
        });
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicator(new CircleIndicator(requireActivity()))
                .setIndicatorGravity(2);  //指示器居右
        // A tapped slide opens ActivitierPaiDetailsActivity with that slide's title and target
        // URL.
        mBanner.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(mActivity, ActivitierPaiDetailsActivity.class);
            intent.putExtra("title", data.getTitle());
            intent.putExtra("url", data.getToUrl());
            startActivity(intent);
        });
        //加载顶部广告
        logic.loadTopBanner(mBanner);
    }

    private void initUI() {
        headLayout = (LinearLayout) content.findViewById(R.id.domain_head_Layout);
        addImage = (ImageView) content.findViewById(R.id.domain_fragment_add);
        searchEdit = (LinearLayout) content.findViewById(R.id.domainfragment_topsearch);
        taoLin = (LinearLayout) content.findViewById(R.id.domain_lin_tao);
        registLin = (LinearLayout) content.findViewById(R.id.domain_lin_rigest);
        turninLin = (LinearLayout) content.findViewById(R.id.domain_lin_turnin);
        defaultGrid = (ForScrollGridView) content.findViewById(R.id.domain_grid_default);
        mBanner = (Banner) content.findViewById(R.id.banner);
        mBannerNotice = (Banner) content.findViewById(R.id.banner_notice);
        // The head height scales with the screen width at a fixed ratio. For a width of 1080 px,
        // 1080 / 750 = 1.44, and 1.44 × 358 = 515.52, which the cast cuts down to 515.
        int w = ChatImageSize.getScreenWidth(mActivity);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (((float) w / 750) * 358));
        headLayout.setLayoutParams(l);
        // setupDomainPage fills defaultGrid, so the positions handled in onItemClick must match
        // the order of the items it places there.
        logic.setupDomainPage(headLayout, defaultGrid);
        defaultGrid.setOnItemClickListener(this);
        dragGrid = (DragGrid) content.findViewById(R.id.dragGridView);
        // The drag grid starts from DomainGridStore's index grids; onResume later replaces them
        // with loadIndexList when asked to.
        dragAdapter = new DragAdapter(mActivity, this, DomainGridStore.getInstance().getIndexGrids());
        dragGrid.setAdapter(dragAdapter);
        addImage.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        taoLin.setOnClickListener(this);
        registLin.setOnClickListener(this);
        turninLin.setOnClickListener(this);
    }

    private void initView() {
        initUI();
        initTopActivityView();
        initPopupWindow();
    }

    @Override
    public void onClick(View v) {
        ColorDrawable dw;
        // Ids not listed in the switch fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.domain_fragment_add:
                // Each time before it drops below the add icon, the popup is made focusable and
                // given a fully transparent background.
                popupWindow.setFocusable(true);
                dw = new ColorDrawable(0x00000000);
                popupWindow.setBackgroundDrawable(dw);
                popupWindow.showAsDropDown(addImage);
                break;
            case R.id.popouwindow_layout:
                popupWindow.dismiss();
                break;
            case R.id.domain_tr_addfriends:
                startActivity(new Intent(mActivity, AddMyFriendActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.domain_tr_addshopfollow:
                startActivity(new Intent(mActivity, AddStoreAttentionActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.domain_tr_scan:
                // The popup closes first, then photoTask asks for the camera; the scanner itself
                // opens only from onPermissionsGranted.
                popupWindow.dismiss();
                photoTask();
                break;
            case R.id.domain_lin_tao:
                startActivity(new Intent(mActivity, BuyDomainActivity.class));
                CommonFunction.recordEvent(getActivity(), "mainTao");
                break;
            case R.id.domain_lin_rigest:
                startActivity(new Intent(mActivity, DomainRegisterActivity.class));
                CommonFunction.recordEvent(getActivity(), "mainRigestDomain");
                break;
            case R.id.domain_lin_turnin:
                // An empty UserInfo.TOKEN counts as logged out: a toast and LoginActivity replace
                // the turn-in page, and no event is recorded.
                if (UserInfo.TOKEN.equals("")) {
                    CommonFunction.showToast("请先登录");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    CommonFunction.recordEvent(getActivity(), "mainTurnInDomain");
                    CommonFunction.openTurnInPage(mActivity);
                }
                break;
            case R.id.domainfragment_topsearch:
                startActivity(new Intent(mActivity, DomainSearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static boolean toMoreFlag = false;

    @Override
    public void onResume() {
        super.onResume();

        // Every resume clears the inherited isToOtherActivity flag.
        if (isToOtherActivity) {
            isToOtherActivity = false;
        }
        // toMoreFlag is static, so it can be set from outside this instance. It is cleared after
        // one reload, so later resumes keep the current list.
        if (toMoreFlag) {
            dragAdapter.refreshData(DomainGridStore.getInstance().loadIndexList());
            toMoreFlag = false;
        }
    }

    /**
     * Request code for the camera request; it is the only code this fragment passes to
     * EasyPermissions.
     */
    public static final int RC_PHOTO_PERM = 13;

    @AfterPermissionGranted(RC_PHOTO_PERM)
    public void photoTask() {

        String[] perms = {Manifest.permission.CAMERA};
        // @AfterPermissionGranted carries the same code, tying photoTask to this request. The
        // outcome comes back through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(mActivity, this,
                RC_PHOTO_PERM, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // requestCode is not checked here; the camera request is the only one made in this
        // fragment, so a grant opens the scanner.
        startActivity(new Intent(mActivity, CaptureActivity.class));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to an action, which is the settings dialog. An ordinary
        // denial does nothing, so the user can tap scan again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(
                    mActivity, perms, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system result is handed to EasyPermissions with this fragment as the callbacks, and
        // that is how onPermissionsGranted and onPermissionsDenied are reached.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        Intent intent = null;
        // Positions 0 to 7 map to the default grid's entries in order; any other position is
        // ignored.
        switch (position) {
            case 0://一口价
                // Opens the list with type "1", which "2" and classification "0", with every
                // filter empty or off, skip bounds "0" and exptime 0.
                intent = new Intent(mActivity, TaoActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("suffix", "");
                intent.putExtra("classification", "0");
                intent.putExtra("keyword", "");
                intent.putExtra("which", "2");
                intent.putExtra("bidpricestart", "");
                intent.putExtra("bidpriceend", "");
                intent.putExtra("domainlenstart", "");
                intent.putExtra("domainlenend", "");
                intent.putExtra("keyWordStart", false);
                intent.putExtra("keyWordEnd", false);
                intent.putExtra("skipword1", "");
                intent.putExtra("skipstart1", "0");
                intent.putExtra("skipend1", "0");
                intent.putExtra("exptime", 0);
                intent.putExtra("isNeedTypeItem", false);
                startActivity(intent);
                CommonFunction.recordEvent(getActivity(), "mainOnePrice");
                break;
            case 1://轻松卖
                intent = new Intent(mActivity, GoEasySaleActivity.class);
                intent.putExtra("number", 1);
                intent.putExtra("transType", 7);
                startActivity(intent);
                CommonFunction.recordEvent(getActivity(), "mainEasyBuySell");
                break;
            case 2://预约域名
                // Reads a cached offline notice from preferences. A missing, empty or unparsable
                // JSON string leaves offlineEntity null, and a parse failure is only printed.
                OfflineEntity offlineEntity = null;
                String offlineEntityJson = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
                if (!TextUtils.isEmpty(offlineEntityJson)) {
                    try {
                        offlineEntity = new Gson().fromJson(offlineEntityJson, OfflineEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The offline notice screen replaces booking only when the cached entity has data
                // whose code differs from 100000. With nothing cached, the booking screen opens
                // and the event is recorded.
                if (offlineEntity != null && offlineEntity.getData() != null && offlineEntity.getData().getCode() != 100000) {
                    intent = new Intent(getActivity(), OfflineNoticeActivity.class);
                    intent.putExtra("title", "预订域名");
                    startActivity(intent);
                } else {
                    CommonFunction.recordEvent(getActivity(), "mainSchedule");
                    startActivity(new Intent(getActivity(), BookDomainActivity.class));
                }
                break;
            case 3://1元起竞
                // Opens the same TaoActivity screen as position 0, but with type "4", which "1",
                // an empty classification, empty skip bounds, and the extra bidStartOne set to 1.
                intent = new Intent(mActivity, TaoActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("suffix", "");
                intent.putExtra("classification", "");
                intent.putExtra("keyword", "");
                intent.putExtra("which", "1");
                intent.putExtra("bidpricestart", "");
                intent.putExtra("bidpriceend", "");
                intent.putExtra("domainlenstart", "");
                intent.putExtra("domainlenend", "");
                intent.putExtra("keyWordStart", false);
                intent.putExtra("keyWordEnd", false);
                intent.putExtra("skipword1", "");
                intent.putExtra("skipstart1", "");
                intent.putExtra("skipend1", "");
                intent.putExtra("exptime", 0);
                intent.putExtra("bidStartOne", 1);
                intent.putExtra("isNeedTypeItem", false);
                startActivity(intent);
                CommonFunction.recordEvent(getActivity(), "main1YuanStart");
                break;


            case 4://荷兰拍
                // This entry has no login check and records no event.
                intent = new Intent(mActivity, HollandBidActivity.class);
                startActivity(intent);
                break;
            case 5://我的域名
                // Positions 5 and 7 follow the same login rule as turn-in: an empty token
                // redirects to LoginActivity and skips the event.
                if (UserInfo.TOKEN.equals("")) {
                    CommonFunction.showToast("请先登录");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    intent = new Intent(mActivity, GoDomainListActivity.class);
                    startActivity(intent);
                    CommonFunction.recordEvent(mActivity, "mainMyDomain");
                }
                break;
            case 6://域名资讯
                intent = new Intent(mActivity, DomainNewsActivity.class);
                // The news screen receives a fixed address in its url extra.
                intent.putExtra("url", "https://news.portal.example/category/list?cid=5");
                startActivity(intent);
                CommonFunction.recordEvent(getActivity(), "mainDomainNews");
                break;
            case 7://推送域名
                if (UserInfo.TOKEN.equals("")) {
                    CommonFunction.showToast("请先登录");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, PushDomainActivity.class));
                    CommonFunction.recordEvent(getActivity(), "mainPushDomain");
                }
                break;
            default:
                break;
        }
    }
}
