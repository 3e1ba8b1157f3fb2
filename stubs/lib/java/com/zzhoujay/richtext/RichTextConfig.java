// Stand-in for RichText (com.zzhoujay.richtext), written for this app from its calls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

/** HTML text waiting to be put into a TextView, with its link handler. */
public class RichTextConfig {
    private final String source;
    private OnUrlClickListener urlClickListener;

    RichTextConfig(String source) {
        this.source = source;
    }

    public RichTextConfig urlClick(OnUrlClickListener listener) {
        this.urlClickListener = listener;
        return this;
    }

    /** Renders the HTML into the TextView; links go to the url-click listener first. */
    public void into(TextView textView) {
        Spanned html = Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String url = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (urlClickListener == null || !urlClickListener.urlClicked(url)) {
                        new URLSpan(url).onClick(widget);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
