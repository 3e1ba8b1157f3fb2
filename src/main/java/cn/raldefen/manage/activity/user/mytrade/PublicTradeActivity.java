/*
 * Collects newline-separated domain names and one trade type, checks every line with the server,
 * then checks the account's mobile binding and real-name status before handing the list to
 * PublicConfirmActivity. Five check boxes act as a single choice, and each box's listener writes
 * the shared type code. Pressing next validates the input and then sends one word-check request
 * per line through timers spaced 100 ms apart. The callbacks share a pass flag, a list of failed
 * positions and a completion counter, so only the last completed check moves on to the
 * verification step. onResume reads the "publicResult" preference and
 * AppConstants.publicTradeFromShop to decide whether to unwind back to the domain list after a
 * submit.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.IdentityValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.MobileBidActivity;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.PublicTradeRuleBuilder;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class PublicTradeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private CheckBox bidBox, apriceBox, inqiryBox, easyBox, subjectBox;
    private EditText topEditText;
    private Button nextButton;
    private TextView ruleTv;
    /**
     * Trade type code sent onward; "0" means no box is checked, and onClick refuses to continue
     * while it holds "0".
     */
    private String type = "0";
    /**
     * Set only when the screen was opened without a "domain" extra; sendData then records the
     * "shop_publich" event.
     */
    private boolean needUmeng;
    /**
     * Read from the intent and passed on unchanged to PublicConfirmActivity.
     */
    private ArrayList<UnderMarketDomainModel> publicModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_public_trade);
        showBackButton(true);
        setTitle(R.string.publictrade_title);
        initView();
        initData();
    }

    @SuppressLint("CheckResult")
    private void goIdentifyVerification() {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.show();
        // One word-check request per trimmed line. For example, "a.com\nb.cn" is checked at 0 ms
        // and 100 ms. Blank lines between names are still sent as empty strings.
        String[] split = topEditText.getText().toString().trim().split("\n");
        // Single-element arrays let the anonymous callbacks change shared state. flag stays true
        // until any line is rejected, arrayList collects the 1-based positions of rejected lines,
        // and size counts finished checks.
        final boolean[] flag = {true};
        final ArrayList<Integer> arrayList = new ArrayList<>();
        final int[] size = {0};
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            final int index = i;
            // 逐个检查域名内容，请求间隔100毫秒；全部完成后再检查手机绑定与身份认证
            Observable.timer(100 * i, TimeUnit.MILLISECONDS).subscribe(new PublicTradeConsumer(this, s, flag, arrayList, index, size, split, dialog));
        }
    }

    /**
     * Checks one line's content when its timer tick arrives; PublicTradeConsumer hands the tick
     * over together with the state shared by all lines.
     */
    static void handleTick(PublicTradeActivity activity, String s, boolean[] flag, ArrayList<Integer> arrayList, int index,
                           int[] size, String[] split, Dialog dialog, Long aLong) {
        // The line is checked with the constant 3. A response whose data flag is true marks that
        // line as unacceptable.
        DomainApiClient.getDomainApi().wordCheckFrom(s, 3).compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<WordCheckResult>() {
                    @Override
                    protected void onSuccess(WordCheckResult result) {
                        if (result.getData().isFlag()) {
                            flag[0] = false;
                            // Stores the position as people count it, so the third line is
                            // recorded as 3.
                            arrayList.add(index + 1);
                        }
                    }

                    @Override
                    protected void onFail(String message, int errorCode) {
                        super.onFail(message, errorCode);
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // Responses can arrive in any order, so the counter makes only the
                        // callback that finishes last (count equals the number of lines) decide
                        // what happens next, and it decides exactly once.
                        if (++size[0] == split.length) {
                            if (flag[0]) {
                                dialog.show();
                                DomainApiClient.getDomainApi().getVerifyInfo(AppConstants.appKey, UserInfo.TOKEN)
                                        .compose(RxTransformers.applyLifecycle(activity))
                                        .subscribe(new DialogObserver<VerifyInfo>() {
                                            @Override
                                            protected void onSuccess(VerifyInfo verifyInfo) {
                                                dialog.dismiss();
                                                // Mobile binding is checked first. Any value other
                                                // than 1 shows the binding prompt, and the real-name
                                                // status is not looked at.
                                                if (verifyInfo.getData().getIsMobileVerified() != 1) {
                                                    activity.createDialog("您未手机绑定，无法发布交易，是否绑定？", "立即绑定");
                                                } else {
                                                    // Real-name status 5, 6 or 7 counts as not verified.
                                                    // Any other value goes straight to sendData.
                                                    if (verifyInfo.getData().getIsRealName() == 5 || verifyInfo.getData().getIsRealName() == 6 || verifyInfo.getData().getIsRealName() == 7) {
                                                        activity.createDialog("您未身份认证，无法发布交易，是否认证？", "立即认证");
                                                    } else {
                                                        activity.sendData();
                                                    }
                                                }
                                            }

                                            @Override
                                            protected void onFail(String message, int errorCode) {
                                                super.onFail(message, errorCode);
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                dialog.dismiss();
                                // Joins the rejected positions with commas and drops the last
                                // comma. For example, [1, 3] becomes "1,3," and then "1,3", shown
                                // as "第1,3个…". The order follows response arrival, not line order.
                                StringBuilder builder = new StringBuilder();
                                for (int j = 0; j < arrayList.size(); j++) {
                                    builder.append(arrayList.get(j).intValue());
                                    builder.append(",");
                                }
                                CommonFunction.showToast("第" + (!TextUtils.isEmpty(builder.toString())
                                        ? builder.substring(0, builder.length() - 1) : builder.toString())
                                        + "个域名内容不符合要求，不支持发布交易");
                            }
                        }
                    }
                });
    }

    /**
     * The positive button's label also picks the action. "立即认证" opens IdentityValidateActivity and
     * any other label opens MobileBidActivity. The negative button only closes the dialog.
     */
    private void createDialog(String message, final String type) {
        new MyAlertDialog.Builder(this).setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .setPositiveButton(type, (dialog, which) -> {
                    if (type.equals("立即认证")) {
                        startActivity(new Intent(this, IdentityValidateActivity.class));
                    } else {
                        startActivity(new Intent(this, MobileBidActivity.class));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .create()
                .show();
    }

    private void initData() {
        Intent intent = getIntent();
        String domainString = intent.getStringExtra("domain");
        publicModel = (ArrayList<UnderMarketDomainModel>) intent.getSerializableExtra("publicModel");
        if (!TextUtils.isEmpty(domainString)) {
            topEditText.setText(domainString);
            // Puts the cursor after the prefilled domains.
            topEditText.setSelection(topEditText.getText().length());
        } else {
            needUmeng = true;
        }
    }

    /**
     * Each box gets its own listener indexed 0–4, and the index picks the type code. The
     * activity's own onCheckedChanged is not registered on any box.
     */
    private void initView() {
        bidBox = findViewById(R.id.publictrade_check_bidding);
        apriceBox = findViewById(R.id.publictrade_check_aprice);
        inqiryBox = findViewById(R.id.publictrade_check_inquiry);
        easyBox = findViewById(R.id.publictrade_check_easybuy);
        subjectBox = findViewById(R.id.publictrade_check_subjectsell);
        topEditText = findViewById(R.id.newpublic_edt_top);
        nextButton = findViewById(R.id.public_bt_next);
        ruleTv = findViewById(R.id.publictrade_tv_rule);

        nextButton.setOnClickListener(this);
        ruleTv.setOnClickListener(this);

        bidBox.setOnCheckedChangeListener(new OnCheckedChangedListener(0));
        apriceBox.setOnCheckedChangeListener(new OnCheckedChangedListener(1));
        inqiryBox.setOnCheckedChangeListener(new OnCheckedChangedListener(2));
        easyBox.setOnCheckedChangeListener(new OnCheckedChangedListener(3));
        subjectBox.setOnCheckedChangeListener(new OnCheckedChangedListener(4));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_bt_next:
                AppConstants.publicTradeFromShop = false;
                // onResume reads publicTradeFromShop after a successful submit. Opening from "shop" keeps the
                // user on this screen instead of unwinding to the domain list.
                if (getIntent().getStringExtra("which") != null && getIntent().getStringExtra("which").equals("shop")) {
                    AppConstants.publicTradeFromShop = true;
                } else {
                    AppConstants.publicTradeFromShop = false;
                }
                // Checks run in this order: a type must be chosen, then no more than 50 lines,
                // then non-empty text. Empty text splits into one empty string, so it passes the
                // 50-line check and is caught by the next one.
                if (type.equals("0")) {
                    CommonFunction.showToast("请选择交易类型");
                    return;
                }
                String[] split = topEditText.getText().toString().split("\n");
                // 50 lines are accepted and 51 are rejected. Java's split drops trailing empty
                // strings, so a final newline does not add a line.
                if (split.length > 50) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                    return;
                }
                if (topEditText.getText().toString().length() == 0) {
                    CommonFunction.showToast("请输入需要发布的域名");
                } else {
                    goIdentifyVerification();
                }
                break;
            case R.id.publictrade_tv_rule:
                //弹出规则
                PublicTradeRuleBuilder ruleBuilder = new PublicTradeRuleBuilder(this);
                ruleBuilder.show(ruleTv);
        }
    }

    /**
     * Turns newlines into commas, removes one trailing comma and lowercases the result. For
     * example, "A.com\nb.cn" becomes "a.com,b.cn". The type code and the "from" extra are
     * forwarded along with it.
     */
    private void sendData() {
        if (needUmeng) {
            CommonFunction.recordEvent(this, "shop_publich");
        }
        Bundle bundle = getIntent().getExtras();
        String from = (String) bundle.get("from");
        String domainString = topEditText.getText().toString().replaceAll("\n", ",");
        if (domainString.lastIndexOf(",") == domainString.length() - 1)
            domainString = domainString.substring(0, domainString.length() - 1);
        Intent intent = new Intent(this, PublicConfirmActivity.class);
        intent.putExtra("domain", domainString.toLowerCase());
        intent.putExtra("publicModel", publicModel);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // PublicTradeResultActivity writes "true" after a successful submit. Both branches reset
        // the value to "false", so the unwind runs once per submit.
        if (CommonFunction.getPreferences().getString("publicResult", "false").equals("true")) {
            if (!AppConstants.publicTradeFromShop) {
                SharedPreferences.Editor editor = CommonFunction.getPreferences().edit();
                editor.putString("publicResult", "false");
                editor.commit();
                // Finishes every tracked activity except MainActivity, which includes this one. It
                // then opens the domain list.
                Iterator<Activity> iterator = application.getActivityList().iterator();
                while (iterator.hasNext()) {
                    Activity next = iterator.next();
                    if (!(next instanceof MainActivity))
                        next.finish();
                }

                startActivity(new Intent(this, GoDomainListActivity.class));
                finish();
            } else {
                SharedPreferences.Editor editor = CommonFunction.getPreferences().edit();
                editor.putString("publicResult", "false");
                editor.commit();
            }
        }
    }

    /**
     * Checking a box sets its code and unchecks the other four. Those unchecks run their own
     * listeners with isChecked false, and each listener resets type only if type still holds its
     * own code. Example: with bid checked (type "4"), checking aprice sets type to "1", and bid's
     * uncheck leaves it at "1". Unchecking the box that is currently selected returns type to "0".
     */
    public class OnCheckedChangedListener implements CompoundButton.OnCheckedChangeListener {
        int checkBoxId;

        public OnCheckedChangedListener(int checkBoxId) {
            this.checkBoxId = checkBoxId;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The box-to-code mapping is 0 → "4", 1 → "1", 2 → "10", 3 → "7" and 4 → "6". These
            // are the codes PublicTradeResultActivity titles as bidding, fixed price, inquiry,
            // easy auction and topic auction.
            switch (checkBoxId) {
                case 0:
                    if (isChecked) {
                        type = "4";
                        apriceBox.setChecked(false);
                        inqiryBox.setChecked(false);
                        easyBox.setChecked(false);
                        subjectBox.setChecked(false);
                    } else {
                        if (type.equals("4"))
                            type = "0";
                    }
                    break;
                case 1:
                    if ((isChecked)) {
                        type = "1";
                        bidBox.setChecked(false);
                        inqiryBox.setChecked(false);
                        easyBox.setChecked(false);
                        subjectBox.setChecked(false);
                    } else {
                        if (type.equals("1"))
                            type = "0";
                    }
                    break;
                case 2:
                    if ((isChecked)) {
                        type = "10";
                        apriceBox.setChecked(false);
                        bidBox.setChecked(false);
                        easyBox.setChecked(false);
                        subjectBox.setChecked(false);
                    } else {
                        if (type.equals("10"))
                            type = "0";
                    }
                    break;
                case 3:
                    if ((isChecked)) {
                        type = "7";
                        apriceBox.setChecked(false);
                        bidBox.setChecked(false);
                        inqiryBox.setChecked(false);
                        subjectBox.setChecked(false);
                    } else {
                        if (type.equals("7"))
                            type = "0";
                    }
                    break;
                case 4:
                    if ((isChecked)) {
                        type = "6";
                        apriceBox.setChecked(false);
                        bidBox.setChecked(false);
                        inqiryBox.setChecked(false);
                        easyBox.setChecked(false);
                    } else {
                        if (type.equals("6"))
                            type = "0";
                    }
                    break;
            }
        }
    }
}
