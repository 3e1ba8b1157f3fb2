/*
 * Lets the user tick domains from a list handed in through the intent, choose between setting or
 * cancelling privacy protection, make a 60-day lock choice when it is required, and accept the
 * agreement before submitting everything to the presenter. initView reads the "domains" extra and
 * builds the list adapter. bindListeners turns radio choices into protectMode, preventMode and
 * lockChosen. A submit click runs checkAndSubmit, which validates and then calls submitPrivacy.
 * Each row's ticked state lives on its domain bean, which the adapter, the validation and the
 * submission all share. On success, the ticked beans and the server's per-domain failure map go to
 * SetPrivacyResultActivity and this screen finishes.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.AddPriView;
import cn.raldefen.manage.mvp.presenter.me.privacy.AddPrivacyPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetPrivacyActivity extends BaseMVPActivity<AddPrivacyPresenter> implements AddPriView {


    @BindView(R.id.privacydomain_rv)
    RecyclerView recyclerView;
    @BindView(R.id.rb_set_protect)
    RadioButton rbSetProtect;
    @BindView(R.id.rb_cancel_protect)
    RadioButton rbCancelProtect;
    @BindView(R.id.ll_60daylock)
    LinearLayout ll60DayLock;
    @BindView(R.id.rg_set_privacy)
    RadioGroup rgSetPrivacy;
    @BindView(R.id.rb_prevent_noset)
    RadioButton rbPreventNoset;
    @BindView(R.id.rb_prevent_set)
    RadioButton rbPreventSet;
    @BindView(R.id.rg_prevent)
    RadioGroup rgPrevent;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Shown by submitPrivacy and dismissed by whichever of addPrivacySuccess, addPrivacyFail or
     * onError answers the request.
     */
    private Dialog progressDialog;


    /**
     * Set to true by the first choice in rgPrevent and never reset, so one tap is enough to
     * satisfy the lock check in checkAndSubmit.
     */
    private boolean lockChosen = false;
    /**
     * Computed once in initView from the domain names. When it is false, checkAndSubmit skips the
     * lock check entirely.
     */
    private boolean hasLockedDomain = false;
    private CommonAdapter<DomainListEntity.DataBeanX.DataBean> domainAdapter;
    private List<DomainListEntity.DataBeanX.DataBean> domains;//全部数据
    /**
     * Rebuilt on every submission, so that it holds exactly the beans sent to the server; it is
     * later handed to the result screen.
     */
    private List<DomainListEntity.DataBeanX.DataBean> selectedDomains;//选中的数据
    /**
     * Passed as the second argument of addPrivacy and changed only by rgSetPrivacy.
     */
    private int protectMode = 1; //默认为1，设置,0为关闭
    /**
     * Passed as the third argument of addPrivacy. The value 2 also changes how the lock image is
     * drawn for ticked rows.
     */
    private int preventMode = 1; //默认为1，不设防，2为设防
    /**
     * Recomputed from the beans at the start of each checkAndSubmit call.
     */
    private boolean anyDomainChecked = false;
    @BindView(R.id.new_public_tv_alert)
    TextView newPublicTvAlert;
    @BindView(R.id.new_public_quick_alert)
    LinearLayout newPublicQuickAlert;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, progressDialog);
        // Keeps the loading dialog open while a request is running, even if the user taps outside
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
        // The caller must supply this extra. The loop below and the adapter dereference the list
        // straight away.
        domains = (List<DomainListEntity.DataBeanX.DataBean>) getIntent().getSerializableExtra("domains");

        selectedDomains = new ArrayList<>();


        // A single domain for which isFileNameAllowed holds is enough to show the 60-day lock section
        // and make a lock choice mandatory.
        for (int i = 0; i < domains.size(); i++) {
            if (CommonFunction.isFileNameAllowed(domains.get(i).getDomainName())) {
                hasLockedDomain = true;
                break;
            }
        }
        // Only ever turned visible here. When no domain qualifies, the section keeps its layout
        // visibility.
        if (hasLockedDomain) {
            ll60DayLock.setVisibility(View.VISIBLE);
        }


        // Builds the agreement sentence as the resource prefix, then a blue clickable title that
        // opens ActivitierDetailsActivity with the agreement URL and title, then a closing clause.
        SpannableStringBuilder builder = SpanUtils2.of(getResources().getString(R.string.registerAccount_description1))
                .setText("《示例网络域名隐私保护协议》").setForegroundColor(getResources().getColor(R.color.mine_tv_blue)).setClickSpan(new NoUnderlineSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(SetPrivacyActivity.this, ActivitierDetailsActivity.class);
                        intent.putExtra("url", "http://help.registrar.example/faq/8");
                        intent.putExtra("title","示例网络域名隐私保护协议");
                        startActivity(intent);

                    }
                }).setText("，以及确认同意设置后域名注册信息将发生变更。").build();
        tvXieyi.setText(builder);
        // Without LinkMovementMethod, the click span receives no taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());

        // The adapter wraps the same domains list, so rows read and write the very beans that
        // checkAndSubmit and submitPrivacy later scan.
        domainAdapter = new CommonAdapter<DomainListEntity.DataBeanX.DataBean>(this, R.layout.setprivacy_item_layout, domains) {
            @Override
            protected void convert(ViewHolder holder, DomainListEntity.DataBeanX.DataBean dataBean, int position, boolean isScrolling) {
                ImageTextView tvDomain = (ImageTextView) holder.getView(R.id.tv_domain);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_privacy_status);
                CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_privacy_select);

                tvDomain.setText(domains.get(position).getDomainName());
                tvStatus.setText(domains.get(position).getPrivacyTemp() > 0 ? "已开启" : "未开启");
                // Recycled holders still carry the previous row's listener. If it were not
                // cleared, the setChecked below would write this row's state into another
                // position's bean.
                cbSelect.setOnCheckedChangeListener(null);
                cbSelect.setChecked(domains.get(position).isChecked());

                // The second showLockImage argument is true only when the lock is set (preventMode
                // 2) and this row is ticked.
                if (preventMode == 2 && cbSelect.isChecked()) {
                    tvDomain.showLockImage(domains.get(position).getIsLock(), true);
                } else {
                    tvDomain.showLockImage(domains.get(position).getIsLock(), false);
                }

                // Keeps the bean's checked flag in step with the checkbox, whether the box itself
                // or the whole row is tapped.
                cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        domains.get(position).setChecked(isChecked);
                    }
                });



                // Tapping the row toggles both the bean and the box. For an unticked row, the bean
                // becomes true and the box becomes true, and the listener then writes true again,
                // so the two never disagree.
                holder.setOnClickListener(R.id.ll_setprivacy_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataBean.setChecked(!cbSelect.isChecked());
                        cbSelect.setChecked(!cbSelect.isChecked());
                    }
                });
            }
        };
        recyclerView.setAdapter(domainAdapter);
    }


    /**
     * Checks run in a fixed order: at least one domain ticked, then a lock choice if
     * hasLockedDomain is true, then the agreement box. The first check that fails shows its toast
     * and returns without submitting.
     */
    private void checkAndSubmit() {
        anyDomainChecked = false;
        for (DomainListEntity.DataBeanX.DataBean bean : domains) {
            if (bean.isChecked()) {
                anyDomainChecked = true;
                break;
            }
        }
        if (!anyDomainChecked) {
            CommonFunction.showToast("请勾选域名");
            return;
        }
        if (hasLockedDomain) {
            if (!lockChosen) {
                CommonFunction.showToast("请设置60天锁");
                return;
            }
        }
        if (!cbXieyi.isChecked()) {
            CommonFunction.showAgreeCheckToast();
            return;
        }


        submitPrivacy();
    }

    /**
     * Joins the ticked names with commas. For example, with a.com ticked, b.com not ticked and
     * c.com ticked, the request string is "a.com,c.com" and selectedDomains is [a.com, c.com].
     */
    private void submitPrivacy() {
        CommonFunction.recordEvent(this, "setprivacy_protect_commit");
        StringBuilder s = new StringBuilder();
        selectedDomains.clear();
        for (DomainListEntity.DataBeanX.DataBean bean : domains) {
            if (bean.isChecked()) {
                s.append(bean.getDomainName() + ",");
                selectedDomains.add(bean);
            }
        }
        // Drops the trailing comma. This depends on checkAndSubmit having guaranteed at least one
        // ticked domain, because on an empty builder setLength(-1) would throw.
        s.setLength(s.length() - 1);

        progressDialog.show();
        // The answer comes back through addPrivacySuccess, addPrivacyFail or onError, and each of
        // them dismisses the dialog.
        presenter.addPrivacy(s.toString(), protectMode, preventMode);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //提交

                checkAndSubmit();
                break;
        }
    }

    private void bindListeners() {
        rgSetPrivacy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_set_protect) {
                    protectMode = 1;
                } else if (checkedId == R.id.rb_cancel_protect) {
                    protectMode = 0;
                }
            }
        });

        // Any choice in this group counts as making the lock choice. Rows are redrawn so that
        // ticked ones show the lock image for the new mode.
        rgPrevent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lockChosen = true;
                if (checkedId == R.id.rb_prevent_noset) {
                    preventMode = 1;
                    domainAdapter.notifyDataSetChanged();
                } else if (checkedId == R.id.rb_prevent_set) {
                    preventMode = 2;
                    domainAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public AddPrivacyPresenter createPresenter() {
        return new AddPrivacyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_privacy);
        setTitle(R.string.set_privacy_protect);
        showBackButton(true);
        // initView must run before bindListeners, because the rgPrevent listener calls
        // notifyDataSetChanged on domainAdapter, which initView creates.
        initView();
        bindListeners();
    }

    @Override
    public void onError(String error, int who) {
        super.onError(error, who);
        progressDialog.dismiss();
    }

    /**
     * Hands the result screen the beans from the latest submission together with the failure map.
     * finish removes this form from the back stack.
     */
    @Override
    public void addPrivacySuccess(DomainPrivacyResult result) {
        progressDialog.dismiss();

        CommonFunction.recordEvent(this, "privacytemplelate_commit");

        Intent intent = new Intent(SetPrivacyActivity.this, SetPrivacyResultActivity.class);
        intent.putExtra("domains", (Serializable) selectedDomains);
        intent.putExtra("failData", result.getData().getFailData());
        startActivity(intent);
        finish();


    }

    @Override
    public void addPrivacyFail() {
        progressDialog.dismiss();
        CommonFunction.showToast("设置域名隐私保护失败");
    }
}
