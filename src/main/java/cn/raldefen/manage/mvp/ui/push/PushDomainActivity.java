/*
 * Lets the user enter up to 50 domains, one per line, checks each one with the domain API, and
 * opens PushActivity with the comma-joined list only when none is flagged. submit turns the text
 * into the joined string, then schedules one timer per domain, and each timer calls checkDomain.
 * The requests share a flag, a list of flagged positions and a completion counter, held in
 * single-element arrays so the anonymous callbacks can update them. The last completion decides
 * between navigating on and showing a toast that lists the flagged positions. A
 * PushDomainBackEvent on the EventBus, or an empty login token on resume, closes the screen.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpview.push.AddPushView;
import cn.raldefen.manage.mvp.presenter.push.AddPushPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.PushOperateModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PushDomainBackEvent;

public class PushDomainActivity extends BaseMVPActivity<AddPushPresenter> implements AddPushView {

    @BindView(R.id.domain)
    EditText domain;
    @BindView(R.id.submit)
    Button submit;
    private String domainName;
    /**
     * Holds only the most recently scheduled timer; every timer is also added to timerDisposables,
     * which onDestroy disposes.
     */
    private Disposable disposable;
    private final CompositeDisposable timerDisposables = new CompositeDisposable();

    @Override
    public AddPushPresenter createPresenter() {
        return new AddPushPresenter();
    }

    @Override
    public void setPushDomain(PushDomainFilterModel result) {
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_pushdomain);
        setTitle(R.string.pushdomain_title);
        showBackButton(true);
        initView();
        initData();
        // Registered here and unregistered in onDestroy, so the back event can close this screen
        // for as long as it exists.
        EventBus.getDefault().register(this);
    }


    private void initData() {
    }

    private void initView() {
        domainName = getIntent().getStringExtra("DomainName");
        domain.setText(domainName);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        timerDisposables.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPushDomainBackEvent(PushDomainBackEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token on returning to this screen closes it.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    // Joins the non-empty lines with commas; returns "50" when there are more than 50 lines
    private String joinDomains(String str) {
        StringBuilder domains = new StringBuilder();
        // Splits on newline only, and the loop below skips blank lines, so "a.com\n\nb.com" gives
        // "a.com,b.com".
        String[] domainsList = str.split("\\n");
        if (domainsList.length > 50) {
           return "50";
        } else {


            for (String item : domainsList) {
                if (!item.isEmpty()) {
                    domains.append(item);
                    domains.append(",");
                }
            }

            if (domains.toString().isEmpty()) {
                return "";
            } else {
                // Drops the trailing comma left by the loop.
                domains = new StringBuilder(domains.substring(0, domains.lastIndexOf(",")));
                return domains.toString();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void submit() {
        // The text is trimmed first, so leading and trailing blank lines don't count toward the
        // 50-line limit.
        String domainStr = joinDomains(domain.getText().toString().trim());
        if (TextUtils.isEmpty(domainStr)) {
            CommonFunction.showToastResource(R.string.applyIntermediary_inputDomain);
        } else {
           if (domainStr.equals("50")) {
               CommonFunction.showToastResource(R.string.addCheduleDomain_editTextHint);
           } else {
                // State shared by all checks: flag stays true until any domain is flagged, temp
                // collects the 1-based positions of flagged domains, and currentCount counts
                // finished requests.
                final boolean[] flag = {true};
                final ArrayList temp = new ArrayList();
                final String[] parts = domainStr.split(",");
                final int[] currentCount = {0};
                // Domain i is checked after i*100 ms, so three domains start at 0, 100 and 200 ms.
                for (int i = 0; i < parts.length; i++) {
                    final String domainName = parts[i];
                    final int finalI = i;
                    final String domains = domainStr;
                    // Checks are staggered 100 ms apart
                    disposable = io.reactivex.Observable.timer(i * 100L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long delay) throws Exception {
                            checkDomain(domainName, flag, temp, finalI, currentCount, parts, domains, delay);
                        }
                    });
                    // Tracking every timer lets onDestroy cancel checks that have not started yet.
                    timerDisposables.add(disposable);

                }
            }
        }
    }

    /**
     * Runs one API check per domain. Results are acted on only after every request in the batch
     * has completed, because currentCount is compared with parts.length.
     */
    private void checkDomain(String domainName, boolean[] flag, ArrayList temp, int i, int[] currentCount, String[] parts, String domainStr, Long delay) {
        DomainApiClient.getDomainApi()
                .wordCheckFrom(domainName, 4)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<WordCheckResult>() {
                    @Override
                    protected void onSuccess(WordCheckResult result) {
                        // A flagged domain marks the whole batch as failed and records its
                        // position; a flag on the second domain adds 2.
                        if (result.getData().isFlag()) {
                            flag[0] = false;
                            temp.add(i + 1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        currentCount[0] = currentCount[0] + 1;
                        // Only the request that finishes last in the batch reaches this branch,
                        // whatever the completion order.
                        if (currentCount[0] == parts.length) {
                            if (flag[0]) {
                                Intent intent = new Intent(PushDomainActivity.this, PushActivity.class);
                                // domainStr is the comma-joined string from joinDomains, passed as
                                // the domains extra.
                                intent.putExtra("domains", domainStr);
                                startActivity(intent);
                            } else {
                                StringBuilder stringBuffer = new StringBuilder();
                                for (int i = 0; i < temp.size(); i++) {
                                    stringBuffer.append((Integer) temp.get(i));
                                    stringBuffer.append(",");
                                }
                                // Positions are joined with commas and the trailing comma is
                                // dropped, so flagged positions 1 and 3 give 第1,3个…. The order
                                // follows the order in which the responses arrived.
                                CommonFunction.showToastText("第" + (TextUtils.isEmpty(stringBuffer.toString()) ? stringBuffer : stringBuffer.substring(0, stringBuffer.length() - 1)) + "个域名内容不符合要求，不支持发布交易");
                            }
                        }

                    }
                });

    }


    @Override
    public void pushResult(PushOperateModel result) {

    }

    @Override
    public void setCheckDomain(PushDomainFilterModel result) {

    }
}
