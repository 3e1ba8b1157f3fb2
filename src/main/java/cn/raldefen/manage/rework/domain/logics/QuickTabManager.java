/*
 * Manages saved quick-search entries for the signed-in user. showAddQuickDialog asks for a label
 * and, on save, addQuickTab posts that label together with the search name the dialog was opened
 * for. showQuickTabs fetches the saved entries and shows them in a popup anchored at the given
 * table row. Both requests run on the io scheduler, deliver results on the main thread, send the
 * app key with UserInfo.TOKEN and share one loading dialog created in the constructor.
 */
package cn.raldefen.manage.rework.domain.logics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TableRow;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.QuickListModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.views.QuickPopuwindowBuilder;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class QuickTabManager {
    private Activity activity;
    private Dialog loadingDialog;

    public QuickTabManager(Activity activity) {
        this.activity = activity;
        // The dialog is created once and reused by both requests, so it is tied to the activity
        // passed in.
        loadingDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
    }

    /**
     * newName is the label the user typed, and orgName is the search text passed to
     * showAddQuickDialog.
     */
    private void addQuickTab(String newName, String orgName) {
        DomainApiClient.getDomainApi().insertSearch(AppConstants.appKey, UserInfo.TOKEN, newName, orgName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<QuickInsertModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(QuickInsertModel model) {
                        // The event and the server's message are recorded for any successful
                        // response, whatever the message says.
                        CommonFunction.recordEvent(activity, "setQuickTab");
                        CommonFunction.showToast(model.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handles the error before the fixed failure message is
                        // shown.
                        super.onError(e);
                        CommonFunction.showToast("添加快速淘记录失败");
                    }
                });
    }

    public void showQuickTabs(final TableRow tbrInput) {
        DomainApiClient.getDomainApi().getSearch(AppConstants.appKey, UserInfo.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<QuickListModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(QuickListModel model) {
                        // The popup is built but not shown when the activity is finishing, because
                        // its window is going away.
                        if (activity != null) {
                            QuickPopuwindowBuilder mQuickTabs = new QuickPopuwindowBuilder(activity, model.getData());
                            if (!activity.isFinishing()) {
                                mQuickTabs.show(tbrInput);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CommonFunction.showToast("网络请求失败");
                    }
                });
    }

    public void showAddQuickDialog(String name) {
        @SuppressLint("InflateParams") final View settingView = LayoutInflater.from(activity).inflate(R.layout.layout_settingview, null);
        final EditText input = (EditText) settingView.findViewById(R.id.settingView_editText);
        input.setHint("请输入名称，如：5数com");
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setFocusable(true);
        input.requestFocus();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Caps input at 30 characters; for example, pasting 35 characters leaves the first
                // 30. The setText call fires this listener again with exactly 30 characters, which
                // does not pass the check, so it does not loop.
                if (s.toString().length() > 30) {
                    input.setText(s.toString().substring(0, 30));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        MyAlertDialog.Builder titleBuilder = new MyAlertDialog.Builder(activity);
        titleBuilder.setTitle("设置快速淘名称");
        titleBuilder.setView(settingView);
        titleBuilder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String newName = input.getText().toString();
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before validation, so it closes whether or not the name
                // is accepted.
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                // Only a fully empty name is rejected; a name made only of spaces is sent.
                if ("".equals(newName)) {
                    CommonFunction.showToast("请输入快速淘名称！");
                } else {
                    addQuickTab(input.getText().toString(), name);
                }
            }
        });

        titleBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });
        titleBuilder.create().show();
        // The keyboard request waits 500 ms so that the dialog is showing first. The task runs
        // once on the Timer's own thread, and cancel() then ends that thread.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input, 0);
                timer.cancel();
            }
        };
        timer.schedule(task, 500);
    }
}
