/*
 * Shows one incoming domain push and lets the user accept it. initView reads the push and receive
 * ids from the Intent, shows a loading dialog and asks PushDetailPresenter to load the details.
 * initDetail then fills the domain list, price, status, date and template picker. Pressing the
 * receive button checks the agreements and a chosen template, then asks the presenter to validate
 * the operation. The receive request itself goes out from doWhenNoOperate with pushId and the
 * template id stored as choiceTemplate's tag, and cancelAndRefuse reports the outcome.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.mvp.mvpview.push.DetailView;
import cn.raldefen.manage.mvp.presenter.push.PushDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.PushOperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiverPushActivity extends BaseMVPActivity<PushDetailPresenter> implements DetailView {

    @BindView(R.id.domain_count)
    TextView domainCount;
    @BindView(R.id.domain_list)
    RecyclerView domainList;
    @BindView(R.id.tradingPushDetails_tab)
    LinearLayout tradingPushDetailsTab;
    @BindView(R.id.push_type)
    TextView pushType;
    @BindView(R.id.id_type)
    TextView idType;
    @BindView(R.id.get_id)
    TextView getId;
    @BindView(R.id.choice_template)
    TextView choiceTemplate;
    @BindView(R.id.trading_push_templetab)
    TableRow tradingPushTempletab;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.tradingpushdetail_lin_remark)
    LinearLayout tradingpushdetailLinRemark;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.push_xieyi_tab)
    LinearLayout pushXieyiTab;
    @BindView(R.id.getpush_agree_xieyi)
    CheckBox getpushAgreeXieyi;
    @BindView(R.id.agree_relative)
    RelativeLayout agreeRelative;
    @BindView(R.id.refuse)
    Button refuse;
    @BindView(R.id.receiver)
    Button receiver;
    @BindView(R.id.operate_tab)
    TableRow operateTab;
    @BindView(R.id.tradingPush_ll_all)
    LinearLayout tradingPushLlAll;
    /**
     * Read from the Intent in initView; pushId is reused when the receive request is sent.
     */
    private String pushId;
    private String receiveId;
    /**
     * Status labels from R.array.push_types, indexed directly by the push status in initDetail.
     */
    private String[] pushTypes;

    /**
     * Index of the chosen entry among the usable templates, or -1 while none is chosen; the
     * receive button stops with a toast as long as it is -1.
     */
    private int selectTemplatePos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_tradingpushdetail);
        setTitle(R.string.receiver_push);
        showBackButton(true);
        initView();
    }

    /**
     * Binds three agreement links (push, user service, transfer) into the agree text view.
     */
    private void setupAgreement() {
        List<AgreementItem> agreementItems = new ArrayList<>();
        agreementItems.add(AgreementUtils.pushAgreement());
        agreementItems.add(AgreementUtils.userServiceAgreement());
        agreementItems.add(AgreementUtils.transferAgreement());

        AgreementUtils.bindAgreements(this, agree, agreementItems);
    }

    public void initView() {
        setupAgreement();

        pushId = getIntent().getStringExtra("PushId");
        receiveId = getIntent().getStringExtra("reciveId");
        // Loaded before the request is made, so initDetail can map a status number to its label.
        pushTypes = getResources().getStringArray(R.array.push_types);
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();

        // The dialog is passed along with both ids; the loaded details are rendered in initDetail.
        presenter.loadPushDetails(dialog, pushId, receiveId);
    }


    @Override
    public PushDetailPresenter createPresenter() {
        return new PushDetailPresenter();
    }

    /**
     * Both buttons route here. Refuse just closes the screen. Receiver runs three checks in order
     * and stops at the first that fails, each with its own toast.
     */
    @OnClick({R.id.refuse, R.id.receiver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refuse:
                finish();
                break;
            case R.id.receiver:
                if (!checkBox.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                    return;
                }
                // The lock acknowledgement is only required when initDetail made its row visible,
                // which happens when the lock flag is "2" or some domain has lock days.
                if (agreeRelative.getVisibility() == View.VISIBLE) {
                    if (!getpushAgreeXieyi.isChecked()) {
                        CommonFunction.showToast("请同意以上域名已设置了60天内禁止转移注册商锁定");
                        return;
                    }
                }
                if (selectTemplatePos == -1) {
                    CommonFunction.showToast("请选择模板");
                    return;
                }
                // All arguments are fixed and this call only validates; the actual receive request
                // is made from doWhenNoOperate.
                presenter.goOperateValidate(UserInfo.TOKEN, "D203", "D203", "operateProtecConfig", "1", "Push");
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 together with RESULT_OK continues to the receive step, passing
        // the "TAG" extra from the returned Intent.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            doWhenNoOperate(data.getStringExtra("TAG"), UserInfo.TOKEN);
        }

    }

    /**
     * Sends the receive request for this push. The template id comes from choiceTemplate's tag,
     * which is written at the same time as every non-negative selectTemplatePos, so tag and index
     * name the same template.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        //接收推送
        presenter.loadPushOperation(pushId, (String) choiceTemplate.getTag());


    }

    /**
     * Renders the loaded push and wires the template picker; it also sets selectTemplatePos, which
     * the receive button depends on.
     */
    @Override
    public void initDetail(TradingPushDetailsModel tradingPushDetailsModel) {
        final TradingPushDetailsModel.DataBean data = tradingPushDetailsModel.getData();
        // The header count uses getDomainName(), so four names show as "域名(4)" with the bracketed
        // part in blue.
        SpannableStringBuilder spannableStringBuilder = SpanUtils2.of("域名")
                .setText("(" + data.getDomainName().size() + ")")
                .setForegroundColor(getResources().getColor(R.color.mine_tv_blue))
                .build();
        domainCount.setText(spannableStringBuilder);
        domainList.setLayoutManager(new LinearLayoutManager(ReceiverPushActivity.this));


        //设置数据

        CommonAdapter<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean> domainNamesAdapter = new CommonAdapter<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean>(ReceiverPushActivity.this, R.layout.adapter_tradingpushdetailslist, data.getDomainNameLockInfo().size() > 3 ? data.getDomainNameLockInfo().subList(0, 3) : data.getDomainNameLockInfo()) {
            @Override
            protected void convert(ViewHolder holder, TradingPushDetailsModel.DataBean.DomainNameLockInfoBean domainNameLockInfoBean, int position, boolean flag) {
                final ImageTextView imageTextView = (ImageTextView) holder.getView(R.id.pushDetails_tv_domianList);
                imageTextView.setText(domainNameLockInfoBean.getDomain());
                imageTextView.setTag(position);
                // Prefixing with "" compares the lock flag as text, whatever its type. Flag 2 with
                // 0 lock days shows the badge 60; otherwise the lock-day count is shown, so 15
                // shows "15".
                if (("" + data.getIsLock()).equals("2") && domainNameLockInfoBean.getLockDay() == 0) {
                    imageTextView.setImageText("60");
                } else {
                    imageTextView.setImageText(domainNameLockInfoBean.getLockDay() + "");
                }
                ((TextView) holder.getView(R.id.tv_enddate)).setText(DateUtils.formatTimestamp(domainNameLockInfoBean.getExpDate(), "yyyy/MM/dd"));


                // The row click is attached only when there are more than three domain names. It
                // opens PushMoreActivity with the full lock-info list, the lock flag as text, a
                // title and the list size.
                if (data.getDomainName().size() > 3) {
                    holder.setOnClickListener(R.id.ll_parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ReceiverPushActivity.this, PushMoreActivity.class);
                            // Cast to Serializable so the list can travel as an extra;
                            // PushMoreActivity casts it back to a List.
                            intent.putExtra("domains", (Serializable) data.getDomainNameLockInfo());
                            intent.putExtra("isLock", "" + data.getIsLock());
                            intent.putExtra("title", "更多域名(" + data.getDomainNameLockInfo().size() + ")");
                            intent.putExtra("size", "" + data.getDomainNameLockInfo().size());
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        domainList.setAdapter(domainNamesAdapter);

        // When the inline list is cut to three rows, a pressable background marks it as clickable.
        if (data.getDomainNameLockInfo().size() > 3) {
            domainList.setBackgroundResource(R.drawable.press_funcolum_selector);

        }

        price.setText(CommonFunction.formatDecimalSafe("" + data.getPushPrice(), 2) + "元");
        remark.setText(data.getContent());

        idType.setText("来源ID");
        getId.setText("" + data.getSendId());
        // The push status is used as an array index, so it must lie within push_types or this
        // throws ArrayIndexOutOfBoundsException.
        status.setText(pushTypes[data.getPushStatus()]);

        date.setText(DateUtils.formatTimestamp(data.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));

        // Push type 2 gets the "prepayment not withdrawable yet" label; every other value is shown
        // as withdrawable.
        if (data.getPushType() == 2) {
            pushType.setText("暂不提现预付款");
        } else {
            pushType.setText("可提现");
        }

        pushXieyiTab.setVisibility(View.VISIBLE);

        // The acknowledgement row shows when the flag is "2" or any domain has a positive lock-day
        // count. With flag "1" and all counts 0 it stays gone, and the receive button then skips
        // that check.
        boolean isLock = false;
        for (int i = 0; i < data.getDomainNameLockInfo().size(); i++) {
            if (data.getDomainNameLockInfo().get(i).getLockDay() > 0) {
                isLock = true;
            }
        }
        if (("" + data.getIsLock()).equals("2") || isLock) {
            agreeRelative.setVisibility(View.VISIBLE);
        } else {
            agreeRelative.setVisibility(View.GONE);
        }


        tradingPushTempletab.setVisibility(View.VISIBLE);
        tradingpushdetailLinRemark.setVisibility(View.VISIBLE);


        operateTab.setVisibility(View.VISIBLE);

        // Builds the picker labels in template order and preselects the template whose id equals
        // the default's pushTemplate; if several match, the last one wins.
        final List<TradingPushDetailsModel.DataBean.CanUseTemplateBean> canUseTemplate = data.getCanUseTemplate();
        String[] name = new String[canUseTemplate.size()];
        // A null default template id matches nothing, so no template is preselected.
        String pushTemplate = data.getDefaultSetTemplate().getPushTemplate();
        for (int i = 0; i < canUseTemplate.size(); i++) {
            name[i] = canUseTemplate.get(i).getTempUserName();
            if (pushTemplate != null && pushTemplate.equals(canUseTemplate.get(i).getTemplateId())) {
                selectTemplatePos = i;
            }
        }
        // With a preselection, the picker text, color and tag are filled at once, so the user can
        // receive without opening the picker.
        if (selectTemplatePos != -1) {
            choiceTemplate.setText(name[selectTemplatePos]);
            choiceTemplate.setTextColor(getResources().getColor(R.color.textcolor_gray3));
            choiceTemplate.setTag(canUseTemplate.get(selectTemplatePos).getTemplateId());
        }

        choiceTemplate.setOnClickListener(new SingleClickListener() {
            // Keeps selectTemplatePos, the shown name and the tag holding the template id in step.
            private void selectTemplate(String[] names, List<TradingPushDetailsModel.DataBean.CanUseTemplateBean> templates, int pos) {
                selectTemplatePos = pos;
                choiceTemplate.setText(names[pos]);
                choiceTemplate.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                choiceTemplate.setTag(templates.get(selectTemplatePos).getTemplateId());
            }

            @Override
            public void singleClick(View v) {

                // With no usable templates, a toast asks the user to add a real-name template
                // first instead of opening the picker.
                if (canUseTemplate.size() == 0) {
                    CommonFunction.showToast("请先添加实名模板，再选择");

                } else {

                    // Passes the current index, -1 when nothing is chosen yet, as the wheel's
                    // initial choice; a pick goes through selectTemplate.
                    new WheelViewBuild(ReceiverPushActivity.this)
                            .setShowView(choiceTemplate)
                            .setSingleChoiceItems(name, selectTemplatePos, pos -> selectTemplate(name, canUseTemplate, pos))
                            .show();
                }

            }
        });
        refuse.setText("取消");
        // The cancel button gets its label but is hidden, leaving the receive button as the only
        // action.
        refuse.setVisibility(View.GONE);

    }

    /**
     * Reports the receive result. On success a "received" toast appears and the screen closes;
     * otherwise the message from getMsgX is shown and the user stays on the screen.
     */
    @Override
    public void cancelAndRefuse(PushOperationModel pushOperationModel) {
        if (pushOperationModel.getData().isStatus()) {
            CommonFunction.showToast("接收成功");
            finish();
        } else {
            CommonFunction.showToast(pushOperationModel.getData().getMsgX());
        }
    }
}
