package links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.raldefen.manage.activity.Html5WebActivity;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * Opens a link tapped in a chat message that the chat screen does not handle itself: web pages in
 * the in-app browser, any other scheme with the app that claims it.
 */
public class LinkHandler {

    private final Activity activity;

    public LinkHandler(Activity activity) {
        this.activity = activity;
    }

    public void handle(String link) {
        if (link == null || link.trim().isEmpty()) {
            return;
        }
        String url = link.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(activity, Html5WebActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("title", "");
            activity.startActivity(intent);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            CommonFunction.showToast("非有效链接，无法打开。");
        }
    }
}
