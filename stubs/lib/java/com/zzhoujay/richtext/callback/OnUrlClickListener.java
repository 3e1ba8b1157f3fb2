// Stand-in for RichText (com.zzhoujay.richtext), written for this app from its calls.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** A link was tapped; true when handled here, false to open it the usual way. */
    boolean urlClicked(String url);
}
