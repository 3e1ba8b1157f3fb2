// Stand-in for the UnionPay payment SDK (com.unionpay), written for this app from its calls.
// A payment service that cannot be had here: the wallet is not installed and every payment ends unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class UPPayAssistEx {
    /** The request code the payment result comes back with. */
    public static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context, String mode, String seId) {
        return false;
    }

    /**
     * Starts the payment of order tn. Without a wallet it ends at once: the activity gets
     * RESULT_CANCELED with "pay_result" = "cancel".
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayResultActivity.class).putExtra("tn", tn), REQUEST_CODE);
        return 0;
    }
}
