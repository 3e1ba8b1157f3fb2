/*
 * Decides whether the user may go on with a booking or bidding action, based on an overdue status
 * string from the server, and shows a blocking dialog when they may not. The constructor sends a
 * silent request that caches the status in overdueMessage. The two public entry points reuse that
 * cached value when it is non-empty. Otherwise they fetch it again behind a loading dialog before
 * routing. Routing maps "1" to a dialog leading to MyBidderActivity, "2" to a dialog leading to
 * ServiceChatWsActivity, and "false" to the view's handlerOverDay callback.
 */
package cn.raldefen.manage.logic.buydomain;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.ScheduleDomain;
import cn.raldefen.manage.mvp.mvpview.book.BreachView;
import cn.raldefen.manage.mvp.ui.book.MyBidderActivity;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 违约处理逻辑，只关注后端返回的逾期消息（"1"违约 / "2"逾期超过7天 / "false"正常），
 * 不做本地时间比较。
 */
public class BreachHandler {

    /**
     * Receives the outcome: handlerOverDay when the user may continue, and handlerDismiss when a
     * dialog's cancel button is pressed or when checkOverDayThenHandle gets a refused response.
     */
    private BreachView view;
    // 全局逾期消息，"1" 违约 / "2" 逾期7天 / "false" 正常
    public String overdueMessage;

    public BreachHandler(BreachView view) {
        this.view = view;
        // Prefetches so that later handle calls can usually skip the request; a handle call made
        // before this response arrives still sends its own request.
        loadOverDay();
    }

    private void loadOverDay() {
        BookApiClient.getBookApi().getHasOverDay(UserInfo.TOKEN)
                .enqueue(new JsonCallback() {
                    @Override
                    public void onError(Throwable t) {
                        // 初始化时静默失败
                    }

                    @Override
                    public void onSuccess(JSONObject jobj) {
                        try {
                            // Only a response whose flag is true fills the cache; any other
                            // outcome leaves it empty, so the next handle call fetches again.
                            if (jobj.getBoolean("flag")) {
                                overdueMessage = jobj.getString("msg");
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    // ── 网络请求 ────────────────────────────────────────────────────────────

    private void checkOverDayThenRoute(final Activity activity, final Dialog dialog,
                                       final boolean isBook, final ScheduleDomain domain) {
        // The caller's loading dialog is shown before the request is queued and is also handed to
        // the JsonCallback constructor.
        dialog.show();
        BookApiClient.getBookApi().getHasOverDay(UserInfo.TOKEN)
                .enqueue(new JsonCallback(dialog) {
                    @Override
                    public void onError(Throwable t) {
                        CommonFunction.showToastResource(R.string.serverDataError);
                    }

                    @Override
                    public void onSuccess(JSONObject jobj) {
                        try {
                            // When flag is false, the server's err_msg is shown if present, but
                            // unlike checkOverDayThenHandle the view gets no handlerDismiss here.
                            if (jobj.getBoolean("flag")) {
                                overdueMessage = jobj.getString("msg");
                                routeByMessageWithDomain(activity, isBook, domain);
                            } else if (!jobj.isNull("err_msg")) {
                                CommonFunction.showToast(jobj.getString("err_msg"));
                            }
                        } catch (JSONException e) {
                            CommonFunction.showToastResource(R.string.serverDataError);
                        }
                    }
                });
    }

    private void checkOverDayThenHandle(final Dialog dialog, final Activity activity) {
        dialog.show();
        BookApiClient.getBookApi().getHasOverDay(UserInfo.TOKEN)
                .enqueue(new JsonCallback(dialog) {
                    @Override
                    public void onError(Throwable t) {
                        CommonFunction.showToastResource(R.string.serverDataError);
                    }

                    @Override
                    public void onSuccess(JSONObject jobj) {
                        try {
                            if (jobj.getBoolean("flag")) {
                                overdueMessage = jobj.getString("msg");
                                routeByMessage(activity);
                            } else {
                                if (!jobj.isNull("err_msg")) {
                                    CommonFunction.showToast(jobj.getString("err_msg"));
                                }
                                // On a refused check the view is still told to dismiss, after any
                                // server error text has been shown.
                                view.handlerDismiss();
                            }
                        } catch (JSONException e) {
                            CommonFunction.showToastResource(R.string.serverDataError);
                        }
                    }
                });
    }

    // ── 弹窗点击回调 ──────────────────────────────────────────────────────────

    private void onCancelClicked(DialogInterface dialog, int which) {
        view.handlerDismiss();
    }

    private static void openBidderPage(Activity activity, DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MyBidderActivity.class));
    }

    private void onServiceCancelClicked(DialogInterface dialog, int which) {
        view.handlerDismiss();
    }

    private static void openServiceChat(Activity activity, DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, ServiceChatWsActivity.class));
    }

    // ── 消息路由 ─────────────────────────────────────────────────────────────

    /** 正常时调用无参数版本的 handlerOverDay */
    private void routeByMessage(Activity activity) {
        // Runs only once overdueMessage is non-empty, either checked by the caller or just
        // assigned from the response; any value other than the three cases does nothing.
        switch (overdueMessage) {
            case "1":
                showBreachDialog(activity);
                break;
            case "2":
                showOverdueDialog(activity);
                break;
            case "false":
                view.handlerOverDay();
                break;
        }
    }

    /** 正常时调用 handlerOverDay(isBook, domain) 版本 */
    private void routeByMessageWithDomain(Activity activity, boolean isBook, ScheduleDomain domain) {
        // Same mapping as routeByMessage; only the "false" branch differs, forwarding isBook and
        // domain to the two-argument handlerOverDay.
        switch (overdueMessage) {
            case "1":
                showBreachDialog(activity);
                break;
            case "2":
                showOverdueDialog(activity);
                break;
            case "false":
                view.handlerOverDay(isBook, domain);
                break;
        }
    }

    // ── 弹窗 ─────────────────────────────────────────────────────────────────

    public void showBreachDialog(Activity activity) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);
        builder.setTitle("提示")
                .setMessage("您有违约域名，请前往<font color='#0178f0'>我得标的域名</font>进行处理。");
        builder.setCancelable(true);
        builder.setNegativeButton("取消", (dialog, which) -> onCancelClicked(dialog, which));
        // The positive button only starts MyBidderActivity; only the negative button reaches the
        // view, through handlerDismiss.
        builder.setPositiveButton("去处理", (dialog, which) -> openBidderPage(activity, dialog, which));
        builder.create().show();
    }

    public void showOverdueDialog(Activity activity) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);
        builder.setTitle("提示")
                .setMessage("您有域名违约超过7天，请联系客服处理，处理完后可恢复预订竞价服务。");
        builder.setCancelable(true);
        builder.setNegativeButton("取消", (dialog, which) -> onServiceCancelClicked(dialog, which));
        // As in showBreachDialog, the positive button only starts the chat screen, and the view is
        // notified only by the negative button.
        builder.setPositiveButton("客服", (dialog, which) -> openServiceChat(activity, dialog, which));
        builder.create().show();
    }

    // ── 外部调用入口 ———————————————————————————————————————————————————————————

    /** 没有缓存消息时先发网络请求，否则直接用缓存消息 */
    public void handleOverDay(Activity activity, boolean isBook, ScheduleDomain domain) {
        // For example, a cached "2" shows the overdue dialog at once with no request, while null
        // or "" triggers a request behind a newly created loading dialog.
        if (TextUtils.isEmpty(overdueMessage)) {
            checkOverDayThenRoute(activity,
                    CommonFunction.createLoadingDialogWithId(activity, R.string.loading), isBook, domain);
        } else {
            routeByMessageWithDomain(activity, isBook, domain);
        }
    }

    /** 没有缓存消息时先发网络请求，否则直接用缓存消息 */
    public void handleOverDayWithDialog(Dialog dialog, Activity activity) {
        // Here the caller supplies the dialog, and on the cached path it is never shown.
        if (TextUtils.isEmpty(overdueMessage)) {
            checkOverDayThenHandle(dialog, activity);
        } else {
            routeByMessage(activity);
        }
    }
}
