// Stand-in for the UnionPay payment SDK (com.unionpay), written for this app from its calls.
// A payment service that cannot be had here: the wallet is not installed and every payment ends unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Answers a payment request at once as cancelled (unpaid). Declared in the app's manifest. */
public class UPPayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
