/*
 * Receives WeChat SDK callbacks. The application's shared API object hands each incoming intent to
 * this activity, which acts as the handler, turns the response code into a localized toast and
 * then closes itself.
 */
package cn.raldefen.manage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.utils.CommonFunction;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the application's API instance in a field lets onNewIntent dispatch through the
        // same object later.
        api = ENameApplication.getInstance().getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent just dispatched.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String text;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                text = getString(R.string.errcode_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                text = getString(R.string.errcode_cancel);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                text = getString(R.string.errcode_deny);
                break;
            // Any code other than the three above falls back to the unknown-error message.
            default:
                text = getString(R.string.errcode_unknown);
                break;
        }
        CommonFunction.showToastText(text);
        // The activity finishes after every response, whatever the code.
        finish();
    }
}
