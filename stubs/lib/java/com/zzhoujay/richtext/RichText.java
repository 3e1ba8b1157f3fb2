// Stand-in for RichText (com.zzhoujay.richtext), written for this app from its calls.
package com.zzhoujay.richtext;

public final class RichText {
    private RichText() {
    }

    /** Starts rendering this HTML text. */
    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }
}
