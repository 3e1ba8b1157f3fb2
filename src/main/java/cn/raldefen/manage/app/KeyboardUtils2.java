package cn.raldefen.manage.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.mvp.ui.templates.TemplateCreateActivity;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Small screen helpers shared by many screens: the soft keyboard, vertical lists, ending a
 * pull-to-refresh, chat time labels and message text, and the "no template yet" prompt.
 */
public class KeyboardUtils2 {

    /**
     * Chat messages closer together than this (seconds) share one time label.
     */
    private static final long TIME_LABEL_GAP = 5 * 60;

    /**
     * Sets up the helper library behind these helpers; runs once the user has accepted the
     * agreement.
     */
    public static void init() {
        Utils.init(ENameApplication.getInstance());
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    //---------------------------- 键盘 ----------------------------

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void showKeyboard(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    /**
     * Makes the field ready for typing: focusable, with the cursor after its text.
     */
    public static void prepareInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.getText().length());
    }

    //---------------------------- 列表 ----------------------------

    /**
     * Lays the list out vertically, lets the page scroll it as a whole, and hides the keyboard
     * once the user drags it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void initRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(view);
                }
            }
        });
    }

    /**
     * Ends a pull-to-refresh and a load-more, whichever is running; either may be null.
     */
    public static void finishRefresh(RefreshLayout refreshLayout, BaseQuickAdapter adapter) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    //---------------------------- 聊天 ----------------------------

    /**
     * The time label over a chat message (times in epoch seconds): shown with the message's day
     * and time when the older neighbour (lastCreateTime, "0" for none) is five minutes or more
     * apart, hidden otherwise.
     */
    public static void setTimeText(String createTime, String lastCreateTime, TextView timeView) {
        long time = parseSeconds(createTime);
        long last = parseSeconds(lastCreateTime);
        if (last == 0 || Math.abs(time - last) >= TIME_LABEL_GAP) {
            DateUtils2 dateUtils = new DateUtils2();
            dateUtils.setMinuteMode(true);
            dateUtils.setRelativeDayText(timeView, time);
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    private static long parseSeconds(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Plain message text made ready for Html.fromHtml: line breaks become &lt;br&gt;.
     */
    public static String toHtmlText(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r\n", "<br>").replace("\n", "<br>");
    }

    //---------------------------- 模板 ----------------------------

    /**
     * Tells the user that registering needs a registrant template first, and offers to create
     * one.
     */
    public static void showNoTemplateDialog(Context context) {
        new MyAlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您还没有可用的域名模板，请先创建模板。")
                .setPositiveButton("去创建", (dialog, which) ->
                        context.startActivity(new Intent(context, TemplateCreateActivity.class)))
                .setNegativeButton("取消", null)
                .create().show();
    }
}
