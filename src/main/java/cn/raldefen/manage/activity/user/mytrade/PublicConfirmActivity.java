/*
 * Shows which requested domains can be published under one trade type and lets the user tick the
 * ones to publish. onCreate reads the domain string, the numeric type code and any already-listed
 * domains from the Intent. It sets the title, agreement and hint text for that type, then asks the
 * presenter to check the domains behind a loading dialog. The outcome arrives through getCheckFail
 * or getCheckSuccess; success fills a list of rejected domains and a list of tickable ones.
 * Pressing next requires the agreement box to be ticked, after which sendData counts ticked
 * domains and forwards the whole check result to PublicSettingActivity.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.model.user.mytrade.PublicDomainModel;
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult;
import cn.raldefen.manage.mvp.mvpview.me.trade.PublicConfirmView;
import cn.raldefen.manage.mvp.presenter.me.trade.PublicConfirmPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the publish check; the presenter is created through createPresenter and reports
 * back through the view callbacks below.
 */
public class PublicConfirmActivity extends BaseMVPActivity<PublicConfirmPresenter> implements PublicConfirmView {


    /**
     * Made visible only when the check returns rejected domains; enableLayout likewise only when
     * tickable domains exist.
     */
    @BindView(R.id.layout_unenable)
    LinearLayout unableLayout;
    @BindView(R.id.layout_enable)
    LinearLayout enableLayout;
    /**
     * Receives the adapter for rejected domains in setUnableAdapter, while rvAble receives the
     * tickable ones in setAbleAdapter.
     */
    @BindView(R.id.rv_public_enable)
    RecyclerView rvEnable;
    @BindView(R.id.rv_public_able)
    RecyclerView rvAble;
    /**
     * Agreement box; onViewClicked refuses to continue while it is unticked.
     */
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.tv_xieyi_content)
    TextView tvXyContent;
    @BindView(R.id.hint_text)
    TextView tvHintText;
    @BindView(R.id.public_confirm_bt_next)
    Button nextButton;
    // 当前选中竞拍类型
    private String type;
    // dialog
    private Dialog progressDialog;
    // 选中得到的域名市场得到的结果集
    private ArrayList<UnderMarketDomainModel> underMarketDomains;
    // 域名总数据
    private PublishDomainCheck checkResult;

    // 可用竞拍的数据集合
    List<PublishDomainCheck.DataBean.AbleBean> ableList;

    // 提示语
    private String noticeMsg;

    /**
     * Required by the view interface; this screen does nothing here.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
    }


    /**
     * Required by the view interface; price updates are not handled on this screen.
     */
    @Override
    public void updateDomains(ModifyOnePriceResult updateResult) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initData use the bound views, so the layout call must come before them.
        setLayoutWiewKnife(R.layout.activity_public_confirm);
        showBackButton(true);
        initView();
        initData();

    }

    @Override
    public PublicConfirmPresenter createPresenter() {
        return new PublicConfirmPresenter();
    }

    /**
     * Both lists scroll vertically, one row per domain.
     */
    private void initView() {
        rvEnable.setLayoutManager(new LinearLayoutManager(this));
        rvAble.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Used for the auction-style codes 4, 6 and 7, after initData has set the agreement text on
     * the same view.
     */
    private void showSingleAgreement() {
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.biddingAgreement());
        AgreementUtils.bindAgreements(this,tvXyContent,items);
    }

    /**
     * Used for codes 1 and 10, which bind two agreement items instead of one.
     */
    private void showDoubleAgreement() {
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.tradeAgreement());
        items.add(AgreementUtils.tradeAgreementExtra());
        AgreementUtils.bindAgreements(this,tvXyContent,items);
    }

    private void initData() {
        Intent intent = getIntent();
        String domain = intent.getStringExtra("domain");
        type = intent.getStringExtra("type");
        // May be null; sendData uses that to choose between matching against listed domains and
        // just counting ticks.
        underMarketDomains = (ArrayList<UnderMarketDomainModel>) intent.getSerializableExtra("publicModel");

        // Codes here match those produced by mapTypeToCode. Code 9 only sets the title, and any
        // other code changes neither title nor texts.
        switch (Integer.parseInt(type)) {
            case 1:
                setTitle("发布一口价");
                tvXyContent.setText("我已阅读并同意《示例网络域名交易服务协议》，并确认关闭”域名信息修改成功后的60天内禁止转移注册商锁定”。");
                tvHintText.setText("请您确保出售的域名当前状态正常（不存在访问地区受限、权利瑕疵等情况），否则示例网络有权下架或取消交易。");
                showDoubleAgreement();
                break;
            case 4:
                setTitle("发布竞价");
                tvXyContent.setText("我已阅读并同意《示例网络域名竞价服务协议》，并确认关闭“域名信息修改成功后的60天内禁止转移注册商锁定”。");
                tvHintText.setText("该交易类型拍卖期间不支持修改或下架。请您确保出售的域名当前状态正常（不存在访问地区受限、权利瑕疵等情况），否则示例网络有权下架或取消交易。");
                showSingleAgreement();
                break;
            case 6:
                setTitle("发布专题拍卖");
                tvXyContent.setText("我已阅读并同意《示例网络域名竞价服务协议》。");
                tvHintText.setText("该交易类型拍卖期间不支持修改或下架。请您确保出售的域名当前状态正常（不存在访问地区受限、权利瑕疵等情况），否则示例网络有权下架或取消交易。");
                showSingleAgreement();
                break;
            case 7:
                setTitle("发布易拍易卖");
                tvXyContent.setText("我已阅读并同意《示例网络域名竞价服务协议》，并确认关闭“域名信息修改成功后的60天内禁止转移注册商锁定”。");
                tvHintText.setText("该交易类型拍卖期间不支持修改或下架。请您确保出售的域名当前状态正常（不存在访问地区受限、权利瑕疵等情况），否则示例网络有权下架或取消交易。");
                showSingleAgreement();
                break;
            case 9:
                setTitle("发布快速拍卖");
                break;
            case 10:
                setTitle("发布询价");
                tvXyContent.setText("我已阅读并同意《示例网络域名交易服务协议》，并确认关闭“域名信息修改成功后的60天内禁止转移注册商锁定”。");
                tvHintText.setText("请您确保出售的域名当前状态正常（不存在访问地区受限、权利瑕疵等情况），否则示例网络有权下架或取消交易。");
                showDoubleAgreement();
                break;
        }

        // The dialog stays up until getCheckFail or getCheckSuccess dismisses it.
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this,progressDialog);
        progressDialog.show();
        // The type is sent as the raw string, not the parsed int; the domain is trimmed first.
        presenter.checkDomain(domain.trim(), type);
    }


    /**
     * A failed check closes the screen after showing the message, so the user never sees empty
     * lists.
     */
    @Override
    public void getCheckFail(String msg) {
        progressDialog.dismiss();
        CommonFunction.showToast(msg);
        finish();
    }

    /**
     * The stored result is what sendData later reads ticked states from and forwards to the next
     * screen.
     */
    @Override
    public void getCheckSuccess(PublishDomainCheck result) {
        checkResult = result;
        progressDialog.dismiss();
        // 提示语
        noticeMsg = result.getData().getNoticeMsg();
        // 如果域名可以发布
        if (result.getData().isFlag()) {
            // 不可用的域名列表
            List<PublishDomainCheck.DataBean.MixUnableBean> mUnable = result.getData().getMixUnable();
            // Null and empty lists both leave the rejected section hidden.
            if (null != mUnable && !mUnable.isEmpty()) {
                unableLayout.setVisibility(View.VISIBLE);
                setUnableAdapter(mUnable);
            }
            // 可能，可用的域名列表
            ableList = result.getData().getAble();
            // 可用的域名列表
            List<PublishDomainCheck.DataBean.AbleBean> ableBeans = result.getData().getAble();
            // Same guard for the tickable section; with neither list non-empty the screen shows no
            // domain rows.
            if (null != ableBeans && !ableBeans.isEmpty()) {
                enableLayout.setVisibility(View.VISIBLE);
                setAbleAdapter(ableBeans);
            }
        } else {
            // flag false means nothing can be published, so the server's message is shown and the
            // screen closes.
            CommonFunction.showToast(result.getMsg());
            finish();
        }
    }

    /**
     * Each row shows the domain with its lock days as image text, hides the alert icon and mirrors
     * the bean's ticked state.
     */
    private void setAbleAdapter(List<PublishDomainCheck.DataBean.AbleBean> list) {

        BaseQuickAdapter<PublishDomainCheck.DataBean.AbleBean, BaseViewHolder> ableAdapter = new BaseQuickAdapter<PublishDomainCheck.DataBean.AbleBean, BaseViewHolder>(R.layout.adapter_confirmycompany, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, PublishDomainCheck.DataBean.AbleBean item) {

                ImageTextView tvTitle = (ImageTextView) holder.getView(R.id.adapter_publicconfirm_domainNameId);
                CheckBox cbItem = (CheckBox) holder.getView(R.id.adapter_publicconfirm_checkBoxId);
                ImageView imalert = (ImageView) holder.getView(R.id.adapter_publicconfirm_alert);

                tvTitle.setText(item.getDomain());
                tvTitle.setImageText(item.getLockDay());
                imalert.setVisibility(View.GONE);
                cbItem.setVisibility(View.VISIBLE);
                // Rows are recycled, so the old listener is removed first; otherwise setChecked
                // would write this item's state into the previous item.
                cbItem.setOnCheckedChangeListener(null);
                cbItem.setChecked(item.isIschecked());
                // Ticking writes straight onto the bean, which is how sendData later learns the
                // selection.
                cbItem.setOnCheckedChangeListener((buttonView, isChecked) -> item.setIschecked(isChecked));
                // Tapping anywhere on the row toggles the box through performClick, which fires
                // the listener above; rapid repeat taps are ignored.
                holder.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        cbItem.performClick();
                    }

                });

            }
        };

        rvAble.setAdapter(ableAdapter);

    }

    /**
     * Each row shows the domain immediately followed by its message text, with no separator added.
     */
    private void setUnableAdapter(List<PublishDomainCheck.DataBean.MixUnableBean> list) {
        BaseQuickAdapter<PublishDomainCheck.DataBean.MixUnableBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PublishDomainCheck.DataBean.MixUnableBean, BaseViewHolder>(R.layout.adapter_confirm_errorlist, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, PublishDomainCheck.DataBean.MixUnableBean item) {
                TextView tvDetail = (TextView) helper.getView(R.id.publicResult_tv_domainDetails);
                tvDetail.setText(item.getDomain() + item.getMsgX());
            }
        };
        rvEnable.setAdapter(baseQuickAdapter);
    }

    /**
     * Next only proceeds when the agreement box is ticked; otherwise a reminder toast is shown.
     */
    @OnClick(R.id.public_confirm_bt_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.public_confirm_bt_next:
                if (!cbXieyi.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                } else {
                    sendData();
                }
                break;
        }
    }

    /**
     * Turns a listed entry's transaction type label into the same codes used for type. An unknown
     * label gives "0", which matches no code initData handles.
     */
    private String mapTypeToCode(String type) {
        switch (type) {
            case "一口价":
                return "1";
            case "竞价":
                return "4";
            case "快速拍卖":
                return "9";
            case "竞价(专题拍卖)":
                return "6";
            case "竞价(易拍易卖)":
                return "7";
            case "询价":
                return "10";
            default:
                return "0";
        }
    }

    /**
     * Builds the selection, moves matching already-listed entries into the result's publish model,
     * then opens the settings screen if at least one domain is ticked.
     */
    private void sendData() {
        // Null while the check has not yet succeeded.
        if (null == checkResult) {
            CommonFunction.showToast("当前没有可交易的域名");
        } else {
            // 可用域名及其选中状态
            List<PublicDomainModel> publicDomainModelList = new ArrayList<>();

            // With no tickable list the method falls through to the final toast.
            if (null != checkResult.getData().getAble()) {
                // 把可用的域名添加到公共的域名模型列表中
                for (PublishDomainCheck.DataBean.AbleBean able : checkResult.getData().getAble()) {
                    // Copies domain, ticked state and lock days into a separate model list used
                    // only for matching and counting.
                    PublicDomainModel mPublicDomainModel = new PublicDomainModel();
                    mPublicDomainModel.setDomain(able.getDomain());
                    mPublicDomainModel.setIschecked(able.isIschecked());
                    mPublicDomainModel.setLockDay(able.getLockDay());
                    publicDomainModelList.add(mPublicDomainModel);
                }

                // Counts ticked domains; zero blocks moving on.
                int nums = 0;
                // 列表非空且有已上架的域名时，逐一比对选中的域名
                if (!publicDomainModelList.isEmpty() && underMarketDomains != null) {
                    for (int i = 0; i < publicDomainModelList.size(); i++) {
                        PublicDomainModel newModel = publicDomainModelList.get(i);
                        if (newModel.isIschecked()) {
                            nums++;
                            // 校验是否是该列表中已有的域名
                            for (int j = 0; j < underMarketDomains.size(); j++) {
                                UnderMarketDomainModel oldModel = underMarketDomains.get(j);
                                // Matching is by exact domain string.
                                if (newModel.getDomain().equals(oldModel.getDomain())) {
                                    // 判断发布的模式（一口价、竞价）是否改变
                                    if (type.equals("1") || type.equals("4")) {
                                        // The old price survives only for codes 1 and 4 when the
                                        // listed type maps to the same code; e.g. current "1" with
                                        // an entry mapped to "4" clears it, and code 10 always
                                        // clears it.
                                        if (!type.equals(mapTypeToCode(oldModel.getTransType()))) {
                                            oldModel.setPrice("");
                                        }
                                    } else {
                                        oldModel.setPrice("");
                                    }

                                    // 移入发布模型并从已有列表中剔除
                                    checkResult.getData().getPublicModel().add(oldModel);
                                    // Removing then breaking is needed because the index is stale
                                    // after removal; each listed entry is moved at most once, even
                                    // if a domain appears twice.
                                    underMarketDomains.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // 统计选中的可用域名数量
                    for (int i = 0; i < ableList.size(); i++) {
                        // Without listed domains the tickable list is only counted, and no entries
                        // are added to the publish model.
                        if (ableList.get(i).isIschecked()) {
                            nums++;
                        }
                    }
                }

                // Zero ticked domains leads to the "no tradable domain" toast below.
                if (nums != 0) {
                    // Shadows the type field; this is the "from" extra, forwarded unchanged to the
                    // settings screen.
                    String type = (String) getIntent().getExtras().get("from");
                    Intent mIntent = new Intent(this, PublicSettingActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole check result travels on, carrying ticked states and any moved
                    // listed entries.
                    bundle.putSerializable("model", checkResult);
                    mIntent.putExtras(bundle);
                    mIntent.putExtra("from", type);
                    // 通知信息提示
                    mIntent.putExtra("notice", noticeMsg);

                    startActivity(mIntent);
                    // Closing here and returning skips the final toast.
                    finish();
                    return;
                }
            }

            // Reached when there is no tickable list or nothing was ticked.
            CommonFunction.showToast("当前没有可交易的域名");
        }
    }
}
