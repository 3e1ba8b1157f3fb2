/*
 * Builds the discovery tab from five clickable rows: the code scanner, an external app or its web
 * page, domain booking, the agent application and the activity list, most of which also record a
 * usage event. A cached offline JSON entry in preferences is parsed in initView and again on each
 * booking tap. It hides the fire icon, and it sends booking to a notice page when its code is not
 * 100000. Each time the fragment becomes visible it asks the server whether activities exist and
 * shows or hides the activity image. Scanning goes through a camera permission request whose
 * result returns through the EasyPermissions callbacks.
 */
package cn.raldefen.manage.rework.discovery;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.OfflineNoticeActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.ui.book.BookDomainActivity;
import cn.raldefen.manage.rework.base.BaseFragment;
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.tools.easypermissions.AfterPermissionGranted;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 描述:  发现页.
 *
 */

public class DiscoveryFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Row views found in initView; each is routed to onClick.
     */
    private TableRow scanTab;
    private TableRow scheduledTab;    //预定入口
    private TableRow brokerTab;
    private RelativeLayout tmTab;
    /**
     * Shown or hidden by onVisible according to the server reply.
     */
    private ImageView activityImage;
    /**
     * Hidden in initView when the cached offline code is not 100000.
     */
    private ImageView domainFireImage;

    private void initView() {
        scanTab = (TableRow) content.findViewById(R.id.find_scan_tab);
        tmTab = content.findViewById(R.id.find_tm_tab);
        scheduledTab = content.findViewById(R.id.trans_scheduledTab);
        brokerTab = content.findViewById(R.id.trans_brokerTab);
        //活動
        content.findViewById(R.id.find_activity_tab).setOnClickListener(this);
        activityImage = (ImageView) content.findViewById(R.id.activity_image);
        domainFireImage = (ImageView) content.findViewById(R.id.img_domain_fire);
        // A missing key gives null, which the isEmpty check below treats the same as an empty
        // string.
        String offlineEntityJson = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
        OfflineEntity offlineEntity = null;
        if (!TextUtils.isEmpty(offlineEntityJson)) {

            try {
                Gson gson = new Gson();
                // Malformed JSON is caught and printed, leaving offlineEntity null so the icon
                // keeps the visibility it was inflated with.
                offlineEntity = gson.fromJson(offlineEntityJson, OfflineEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (offlineEntity != null && offlineEntity.getData() != null && offlineEntity.getData() != null) {
            // Only a non-null entry with a code other than 100000 hides the icon; no entry, or
            // that code, leaves the icon as inflated.
            if (offlineEntity.getData().getCode() != 100000) {
                domainFireImage.setVisibility(View.GONE);
            }
        }

        scanTab.setOnClickListener(this);
        scheduledTab.setOnClickListener(this);
        brokerTab.setOnClickListener(this);
        tmTab.setOnClickListener(this);
    }


    @Override
    public void initRootViewData() {
        super.initRootViewData();
        setLayoutView(R.layout.fragment_layout_view);
        setTitle(R.string.discovery);
        // initView runs after setLayoutView because it looks up its views under content.
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //扫码
            case R.id.find_scan_tab:
                // The scanner itself opens from onPermissionsGranted, after photoTask requests the
                // camera permission.
                photoTask();
                CommonFunction.recordEvent(getActivity(), "discoveryScan");
                break;
            // 打开 cn.ejia.tm 应用，未安装时打开网页
            case R.id.find_tm_tab:
                try {
                    // A null launch intent means no launchable app with that package is installed,
                    // so the web page opens instead; any exception along the way opens the same
                    // page.
                    Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("cn.ejia.tm");
                    if (intent != null) {
                        startActivity(intent);
                    } else {
                        Uri uri = Uri.parse("https://www.shop.example/app/index");
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent1);
                    }
                } catch (Exception e) {
                    Uri uri = Uri.parse("https://www.shop.example/app/index");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent1);
                }
                CommonFunction.recordEvent(mActivity, "discoveryTm");
                break;
            // 预订入口
            case R.id.trans_scheduledTab:
                Gson gson = new Gson();
                // The cache is read again on each tap, so an entry updated after initView takes
                // effect here.
                String offlineEntityJson = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
                OfflineEntity offlineEntity = null;
                if (!TextUtils.isEmpty(offlineEntityJson)) {
                    try {
                        offlineEntity = gson.fromJson(offlineEntityJson, OfflineEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (offlineEntity != null && offlineEntity.getData() != null) {
                    // Code 100000, or no usable cache, opens booking and records the event; any
                    // other code opens the offline notice titled for booking and records no event.
                    if (offlineEntity.getData().getCode() != 100000) {
                        Intent intent = new Intent(mActivity, OfflineNoticeActivity.class);
                        intent.putExtra("title", "预订域名");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, BookDomainActivity.class));
                        CommonFunction.recordEvent(mActivity, "discoverySchedule");
                    }
                } else {
                    startActivity(new Intent(mActivity, BookDomainActivity.class));
                    CommonFunction.recordEvent(mActivity, "discoverySchedule");
                }
                break;
            //经纪人
            case R.id.trans_brokerTab:
                CommonFunction.recordEvent(mActivity, "discoveryAgenet");
                startActivity(new Intent(mActivity, AgentApplyActivity.class));
                break;

            //活动.
            case R.id.find_activity_tab:
                Intent intent = new Intent(mActivity, ActionListActivity.class);
                startActivity(intent);
                CommonFunction.recordEvent(getActivity(), "discoveryActivity");
                break;


        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; a plain denial does nothing, and
        // the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(mActivity, perms, null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        CommonFunction.recordEvent(mActivity, "discoveryScan");
        // Reached once the camera permission is granted, the only permission this fragment
        // requests.
        startActivity(new Intent(mActivity, CaptureActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on so that the granted and denied callbacks above get called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onVisible() {
        super.onVisible();
        // Runs on each onVisible call, so the image follows the server state every time the tab
        // shows; the request runs on the io scheduler and the reply is handled on the main thread.
        DomainApiClient.getDomainApi().haveActivity(AppConstants.appKey)
                .subscribeOn(Schedulers.io())   //订阅事件
                .observeOn(AndroidSchedulers.mainThread())  //返回结果事件
                .subscribe(new DialogObserver<QuickInsertModel>() {
                    @Override
                    protected void onSuccess(QuickInsertModel result) {
                        // Only the exact string false hides the image; any other value shows it.
                        if (result.getData().equals("false")) {
                            activityImage.setVisibility(View.GONE);
                        } else {
                            activityImage.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }


    /**
     * 相机权限申请
     */
    @AfterPermissionGranted(13)
    public void photoTask() {

        String[] params = {Manifest.permission.CAMERA};
        // Uses request code 13, the same value as the @AfterPermissionGranted annotation on this
        // method.
        EasyPermissions.requestPermissions(mActivity, this, 13, params);
    }
}
