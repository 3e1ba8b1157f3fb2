/*
 * Lets the user submit a batch of domains for transfer out. The list from the intent is split by
 * error code into a blocked list and a selectable list. Toggling rows in the selectable list
 * recomputes the discount total and the tip above it. The submit button checks the agreement box
 * and the selection, builds the newline-joined domain string, then compares the balance with the
 * discount. With enough balance the request goes through ProtectGuard.checkOperation, and the
 * record is added in handlerProtectOperate, which onActivityResult calls for the matching tag.
 * Success opens TurnResultActivity and closes this screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.adapter.user.mydomain.TurnOutFilterAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AddTurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutFilterModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ForScrollListView;
import cn.raldefen.manage.views.MyAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TurnOutFilterActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.cannt_turnout)
    ForScrollListView canntTurnout;
    @BindView(R.id.can_turnout)
    ForScrollListView canTurnout;
    @BindView(R.id.turn_checkBox)
    CheckBox turnCheckBox;
    @BindView(R.id.turn_xieyi)
    TextView turnXieyi;
    @BindView(R.id.no_turn_text)
    TextView noTurnText;
    @BindView(R.id.turn_text)
    TextView turnText;
    @BindView(R.id.getTurnSecrity)
    Button getTurnSecrity;
    @BindView(R.id.xieyi_tab)
    TableRow xieyiTab;
    @BindView(R.id.tv_discount_tip)
    TextView tvDisCountTip;
    /**
     * Entries whose error code is anything other than 100000, shown in canntTurnout with no item
     * listener.
     */
    private ArrayList<TurnOutFilterModel.DataBeanX.DataBean> errorTurnList = new ArrayList<>();
    /**
     * Entries with error code 100000; their check flags decide which domains are submitted and
     * which discounts are summed.
     */
    private ArrayList<TurnOutFilterModel.DataBeanX.DataBean> canTurnList = new ArrayList<>();
    /**
     * Set only when canTurnList is non-empty, which is also the only case where onItemClick is
     * registered, so onItemClick never sees it null.
     */
    private TurnOutFilterAdapter trueAdapter;
    private ProtectGuard logic;
    /**
     * Newline-joined selected domains, rebuilt on each submit click and read later by addRecord.
     */
    private String domains   = "";
    /**
     * Read from the intent with a default of 0, and passed unchanged to the server and to
     * TurnResultActivity.
     */
    private int    sendType;
    /**
     * Sum of topDiscount over checked entries, kept current by setTopCountTip and compared against
     * the available balance.
     */
    private int    discount  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_turnfilter);
        ButterKnife.bind(this);
        setTitle("提交域名转出");
        showBackButton(true);
        logic = new ProtectGuard();
        AgreementUtils.setAgreementText(this, turnXieyi);
        getData();
    }

    private void getData() {
        // The extra must be present, since size() is called on it; each entry goes to exactly one
        // of the two lists, so three entries with codes 100000, 100000 and any other value give
        // two selectable rows and one blocked row.
        ArrayList<TurnOutFilterModel.DataBeanX.DataBean> turnOutList = (ArrayList<TurnOutFilterModel.DataBeanX.DataBean>) getIntent().getSerializableExtra("turnOutList");
        sendType = getIntent().getIntExtra("sendType", 0);
        for (int i = 0; i < turnOutList.size(); i++) {
            TurnOutFilterModel.DataBeanX.DataBean dataBean = turnOutList.get(i);
            if (dataBean.getErrCode() == 100000) {
                canTurnList.add(dataBean);
            } else {
                errorTurnList.add(dataBean);
            }
        }
        // Both lists must be filled before setList, which sizes the headers and builds the
        // adapters from them.
        setList();
    }

    /**
     * 查询余额
     */
    private void onCheckBalance() {
        // The network call runs on the scheduler given to subscribeOn and the result is handled on
        // the main thread via observeOn.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity o) {
                double useMoney = o.getData().getData().getUseMoney();
                BigDecimal bUseMoney = new BigDecimal(useMoney);
                BigDecimal bDiscount = new BigDecimal(discount);
                // The subtraction is done on BigDecimal values built from the double and the int;
                // with 30.5 available and a discount of 50, the else branch passes 19.5 to the
                // dialog. The last argument to checkOperation is the same tag that
                // onActivityResult checks before submitting.
                if (bUseMoney.compareTo(bDiscount) >= 0) {
                    //可用余额大于或等于域名转出的优惠，执行转出
                    logic.checkOperation(TurnOutFilterActivity.this,
                            "D200",
                            "D200",
                            "operateProtecConfig",
                            "addTurnOut");
                } else {
                    //余额不足，提示充值
                    BigDecimal needMoney = bDiscount.subtract(bUseMoney);
                    showBalanceDialog(needMoney.doubleValue());
                }
            }
        });
    }


    private void setList() {
        // An empty blocked list hides its list and header; an empty selectable list also disables
        // and greys the submit button and hides the agreement row.
        if (errorTurnList.size() == 0) {
            canntTurnout.setVisibility(View.GONE);
            noTurnText.setVisibility(View.GONE);
        } else {
            noTurnText.setText("不能转出的域名(" + errorTurnList.size() + ")");
            TurnOutFilterAdapter falseAdapter = new TurnOutFilterAdapter(this, errorTurnList, true);
            canntTurnout.setAdapter(falseAdapter);
        }
        if (canTurnList.size() == 0) {
            canTurnout.setVisibility(View.GONE);
            turnText.setVisibility(View.GONE);
            getTurnSecrity.setClickable(false);
            xieyiTab.setVisibility(View.GONE);
            getTurnSecrity.setBackgroundResource(R.drawable.btn_bg_noclick);
        } else {
            turnText.setText("可以转出的域名(" + canTurnList.size() + ")");
            trueAdapter = new TurnOutFilterAdapter(this, canTurnList, false);
            canTurnout.setAdapter(trueAdapter);
            canTurnout.setOnItemClickListener(this);
            // Computes the first tip from whatever check flags the entries arrived with.
            setTopCountTip();
        }
    }

    private void setTopCountTip() {
        // Reset before summing so that repeated calls after each toggle don't accumulate. Only
        // checked entries with a positive topDiscount count: checked entries with 20, 30 and 0
        // give j = 2 and discount = 50.
        discount = 0;
        int j = 0;
        for (int i = 0; i < canTurnList.size(); i++) {
            TurnOutFilterModel.DataBeanX.DataBean dataBean = canTurnList.get(i);
            if (dataBean.isCheck()) {
                if (dataBean.getTopDiscount() > 0) {
                    j++;
                    discount += dataBean.getTopDiscount();
                }
            }
        }
        // With nothing counted the tip is hidden and discount stays 0, so the balance check
        // compares against 0.
        if (j == 0) {
            tvDisCountTip.setVisibility(View.GONE);
        } else {
            tvDisCountTip.setVisibility(View.VISIBLE);
            String number = j + "个";
            String money = discount + "元";
            String rawContent = "以上" + j + "个珍品域名已参与专享优惠福利，若继续提交，需退还已优惠金额共计" + discount + "元，相关金额将在提交转出时冻结，成功后将从您账户扣除，转出失败将解冻。了解详情";
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(TurnOutFilterActivity.this, ActivitierDetailsActivity.class);
                    intent.putExtra("url", "https://help.example/faq/147?searchName=%e7%8f%8d%e5%93%81%e5%9f%9f%e5%90%8d");
                    intent.putExtra("title","珍品域名");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xff0178f0);
                    ds.setUnderlineText(false);
                }
            };
            SpannableString spanStr = new SpannableString(rawContent);
            // indexOf takes the first match, so the red ranges fall on the first count-with-unit
            // and the first amount-with-unit in the text; both exist because the text is built
            // from the same values.
            int numberIndex = rawContent.indexOf(number);
            int moneyIndex = rawContent.indexOf(money);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F15A4A")), numberIndex, numberIndex + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F15A4A")), moneyIndex, moneyIndex + money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The final four characters are the trailing link phrase, and only that phrase gets
            // the clickable span.
            spanStr.setSpan(clickableSpan, rawContent.length() - 4, rawContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisCountTip.setText(spanStr);
            // Without LinkMovementMethod the ClickableSpan would not receive taps inside the
            // TextView.
            tvDisCountTip.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 余额不足对话框
     */
    private void showBalanceDialog(final double needMoney) {
        // The shortfall is turned into a string and sent to DepositActivity under the "money"
        // extra; cancel only closes the dialog.
        MyAlertDialog.Builder dialog = new MyAlertDialog.Builder(this);
        dialog.setTitle("提示").setMessage("您当前可用余额不足，请前往充值。");
        dialog.setPositiveButton("去充值", (dialogInterface, i) -> {
            Intent intent = new Intent(TurnOutFilterActivity.this, DepositActivity.class);
            intent.putExtra("money", needMoney + "");
            TurnOutFilterActivity.this.startActivity(intent);
        }).setNegativeButton("取消", null).create().show();
    }

    @OnClick(R.id.getTurnSecrity)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getTurnSecrity:
                // The checks run in order: agreement, then selection, then balance. Each failing
                // step shows a toast and stops.
                if (!turnCheckBox.isChecked()) {
                    CommonFunction.showAgreeCheckToast();
                    return;
                }
                domains = "";
                // Selected domains are joined with newlines, so checked a.com and b.net give
                // "a.com\nb.net"; unchecked entries are skipped.
                for (int i = 0; i < canTurnList.size(); i++) {
                    if (canTurnList.get(i).isCheck()) {
                        if (domains.equals("")) {
                            domains += canTurnList.get(i).getDomain();
                        } else {
                            domains = domains + "\n" + canTurnList.get(i).getDomain();
                        }
                    }
                }
                if (domains.equals("")) {
                    CommonFunction.showToast("请选择需要转出的域名");
                    return;
                }
                //余额校验
                onCheckBalance();
                break;
            default:
                break;
        }
    }

    public void addRecord() {
        // The loading dialog is handed to DialogObserver, and touches outside it don't dismiss it
        // while the request runs.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DomainApiClient.getDomainApi().addTurnOutRecord(AppConstants.appKey, UserInfo.TOKEN, sendType, domains).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<AddTurnDomainModel>(dialog) {
            @Override
            protected void onSuccess(AddTurnDomainModel addTurnDomainModel) {
                // Only code 100000 counts as success. On success, result code 3 is set for the
                // caller, the result screen gets sendType, and this screen finishes. Any other
                // code shows the server message and keeps the current selection.
                if (addTurnDomainModel.getData().getCodeX() == 100000) {
                    setResult(3);
                    Intent intent = new Intent(TurnOutFilterActivity.this, TurnResultActivity.class);
                    intent.putExtra("sendType", sendType);
                    TurnOutFilterActivity.this.startActivity(intent);
                    TurnOutFilterActivity.this.finish();
                } else {
                    CommonFunction.showToast(addTurnDomainModel.getData().getMsgX());
                }
            }
        });
    }

    @Override
    public void handlerProtectOperate(String isCheck) {
        // Runs the base handling first, then submits using the current domains and sendType.
        super.handlerProtectOperate(isCheck);
        addRecord();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 9999 whose TAG extra is "addTurnOut", the tag given to
        // checkOperation, leads to submission.
        if (resultCode == Activity.RESULT_OK && requestCode ==
                9999) {
            String action = data.getStringExtra("TAG");
            if (action.equals("addTurnOut")) {
                handlerProtectOperate(action);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry at the clicked position has its check flag flipped in place, so canTurnList
        // sees the change. Refreshing the adapter and recomputing the tip keep the rows, the tip
        // and discount in step.
        TurnOutFilterModel.DataBeanX.DataBean dataBean = (TurnOutFilterModel.DataBeanX.DataBean) parent.getAdapter().getItem(position);
        dataBean.setCheck(!dataBean.isCheck());
        trueAdapter.notifyDataSetChanged();
        setTopCountTip();
    }
}
