/*
 * Handles WeChat payment results. An API object created here dispatches each incoming intent to
 * onResp, which opens the deposit screen on success and shows a failure toast on cancel or -1. It
 * finishes in every case.
 */
package cn.raldefen.manage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.utils.CommonFunction;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent is dispatched through the same instance created in onCreate.
        api.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 返回支付结果
     */
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Success passes the code to the deposit screen as the "errCode" extra, and here
                // that code is always ERR_OK.
                Intent intent = new Intent(this,DepositActivity.class);
                intent.putExtra("errCode", resp.errCode);
                startActivity(intent);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CommonFunction.showToastText("用户取消支付，充值失败");
                break;
            case -1:
                CommonFunction.showToastText("充值失败");
                // Codes that match no case, such as an auth denial, show nothing but still reach
                // finish.
                break;
        }
        finish();
    }
}
