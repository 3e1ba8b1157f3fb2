/*
 * Shows whether the account has a bound phone number and leads the user to add or change it. Each
 * onStart reloads the number. An empty number shows the unbound layout and sets bindState to "0",
 * while a non-empty one shows a masked number and sets it to "1". The right button runs a
 * ProtectGuard check whose arguments depend on bindState. A RESULT_OK result's "TAG" goes to
 * handlerProtectOperate, which opens EditMobileBidActivity in update or add mode.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.models.UserInfoBean;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 手机绑定
 */
public class MobileBidActivity extends BaseActivity {
    private LinearLayout boundLayout;//已绑定（显示绑定手机界面）
    private RelativeLayout noBidLayout;//未绑定（显示未绑定界面）
    private TextView mobileText;

    private ProtectGuard protectGuard;
    /**
     * This is "" until the first load succeeds, "0" when no number is bound and "1" when one is.
     * While it is "", the right button does nothing.
     */
    private String bindState="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_mobilebid);
        setTitle(R.string.mobilebid_title);
        showBackButton(true);
        showRightButton(true);
        protectGuard=new ProtectGuard();
        initView();
    }
    private void initView() {
        mobileText = (TextView) findViewById(R.id.mobilebid_tv_mobile);
        boundLayout = (LinearLayout) findViewById(R.id.mobilebid_rl);
        noBidLayout = (RelativeLayout) findViewById(R.id.mobilebid_rl_nobid);
    }
    private void initData() {
       loadMobileInfo();
    }

    private void loadMobileInfo() {
        // Each load creates its own loading dialog, which is dismissed in both onSuccess and
        // onFail.
        Dialog pDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        DomainApiClient.getDomainApi()
                .getMobileInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        pDialog.dismiss();
                        if(data.getData()!=null) {
                            String mobileStr=data.getData().getMobile();
                            // A null or empty number counts as unbound, and the right button is
                            // renamed to offer setting up a binding.
                            if(mobileStr==null||mobileStr.equals("")) {
                                boundLayout.setVisibility(View.GONE);
                                noBidLayout.setVisibility(View.VISIBLE);
                                setRightButtonName("设置绑定");
                                bindState="0";
                            } else {
                                boundLayout.setVisibility(View.VISIBLE);
                                noBidLayout.setVisibility(View.GONE);
                                // The number is masked by keeping all but its last 8 characters,
                                // adding four asterisks, then adding its last 4. For example,
                                // "12345678901" becomes "123****8901".
                                mobileText.setText((mobileStr.substring(0,mobileStr.length()-8))+
                                        "****"+
                                        (mobileStr.substring(mobileStr.length()-4,mobileStr.length())));
                                setRightButtonName("修改绑定");
                                bindState="1";
                            }
                        }else CommonFunction.showToastText(data.getMsg());
                    }

                    @Override
                    protected void onFail(String error, int code) {
                        super.onFail(error, code);
                        pDialog.dismiss();
                    }
                });
    }


    @Override
    protected void onStart() {
        // Loading in onStart refreshes the bound state each time the screen becomes visible again,
        // including after returning from the edit screen.
        super.onStart();
        if(UserInfo.TOKEN.isEmpty())
            MobileBidActivity.this.finish();
        else
            initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            handlerProtectOperate(data.getStringExtra("TAG"));
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
       // The last argument, "1" or "0", is the value handlerProtectOperate later compares. Bound
       // and unbound accounts use different operation codes and config keys.
       if (bindState.equals("1")) {
             protectGuard.checkOperation(this,"U204","U204","operateProtecConfig","1");
       }else if (bindState.equals("0"))
       {
           protectGuard.checkOperation(this,"U301","4","bindMobileConfig","0");
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(UserInfo.TOKEN.isEmpty())
            MobileBidActivity.this.finish();
    }

    @Override
    public void handlerProtectOperate(String tag) {
        super.handlerProtectOperate(tag);
        // Tag "1" opens the edit screen in update mode. Any other tag, including "0", opens it in
        // add mode.
        if (tag.equals("1"))
        {
            openEditPage("update");
        }else {
            openEditPage("add");
        }

    }

    private void openEditPage(String add) {
        Intent intent =new Intent(this, EditMobileBidActivity.class);
        intent.putExtra("type",add);
        // Passes a newly created OperateProtectResultModel under "OP" along with the mode.
        intent.putExtra("OP",new OperateProtectResultModel());
        startActivity(intent);
    }
}
