/*
 * Shows a confirmation screen for buying domain bids passed in the launching intent. It lists them
 * with checkboxes, keeps a running total of their prices and loads the account balance through the
 * presenter. The single action button switches between settle and top-up depending on whether the
 * balance covers the total. The shared fields beans, totalPrice and balance drive every button
 * update. A settle tap needs a checked item and the agreement box before calling
 * presenter.goOperate; doWhenNoOperate then sends the bid list, and payResultInfo opens the result
 * screen and finishes.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.mvp.mvpview.domain.HollandPayView;
import cn.raldefen.manage.mvp.presenter.domain.HollandPayPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HollandBidSureActivity extends BaseMVPActivity<HollandPayPresenter> implements HollandPayView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //余额
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    //消费额
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    //支付协议
    @BindView(R.id.tv_xieyi_content)
    TextView tvXieyiContent;
    //支付协议checkbox
    @BindView(R.id.cb_xieyi)
    CheckBox cbXy;

    @BindView(R.id.scroll_holland_sure)
    NestedScrollView scrollView;

    /**
     * Items from the intent extra "list"; the adapter flips their checked flags in place, so later
     * loops read the user's current selection.
     */
    private List<HollandListBean.HollandBean> beans;
    /**
     * Last balance delivered to setMoneyInfo; until then it is 0, so the button shows top-up
     * unless the total is also zero.
     */
    private double balance = 0;
    /**
     * Running price sum, seeded in initData from every item and then adjusted by each checkbox
     * toggle; kept as a float and widened to double for display.
     */
    private float totalPrice = 0;
    private DecimalFormat decimalFormat;
    private Dialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_holland_bid_sure);
        setTitle("确认购买");
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        initData();
        initView();
    }


    private void initData() {
        // Groups thousands and forces two decimals, e.g. 1234.5 formats as 1,234.50.
        decimalFormat = new DecimalFormat("##,##0.00");
        Intent intent = getIntent();
        beans = intent.getParcelableArrayListExtra("list");
        for (HollandListBean.HollandBean bean : beans) {
            totalPrice += bean.getNowPrice();
        }
        String transPrice = decimalFormat.format(Double.parseDouble(totalPrice + ""));
        tvConsumption.setText("¥ " + transPrice);
        // The dialog stays up until setMoneyInfo or onError dismisses it.
        progressDialog.show();
        presenter.loadFinanceInfo();
    }


    private void initView() {
        //支付协议
        List<AgreementItem> list = new ArrayList<>();
        list.add(AgreementUtils.hollandBidAgreement());
        list.add(AgreementUtils.depositAgreement());
        list.add(AgreementUtils.tradeEntrustAgreement());
        AgreementUtils.bindAgreements(this, tvXieyiContent, list);

        // Runs before any balance has arrived, while balance is still 0.
        updateBuyButton();

        //购买物品清单
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setAdapter(new CommonAdapter<HollandListBean.HollandBean>(
                HollandBidSureActivity.this, R.layout.adapter_holland_sure_item, beans
        ) {
            @Override
            protected void convert(ViewHolder holder, HollandListBean.HollandBean data, int position, boolean lastItem) {
                CheckBox cb = holder.getView(R.id.cb_select);
                //首先清空之前的监听,再进行操作,
                cb.setOnCheckedChangeListener(null);
                // Without the listener cleared above, setChecked on a recycled holder would fire
                // the previous item's listener and change totalPrice for the wrong item.
                cb.setChecked(data.isChecked());
                TextView tvDomain = holder.getView(R.id.tv_domain);
                TextView tvPrice = holder.getView(R.id.tv_price);
                tvDomain.setText(data.getDomain());
                tvPrice.setText("¥" + data.getNowPrice());
                // Each toggle adds or subtracts this item's price, e.g. unchecking a 30.00 item
                // drops a 100.00 total to 70.00, then refreshes the total text and the button.
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        data.setChecked(true);
                        totalPrice += data.getNowPrice();
                    } else {
                        data.setChecked(false);
                        totalPrice -= data.getNowPrice();
                    }
                    String transPrice = decimalFormat.format(Double.parseDouble(totalPrice + ""));
                    tvConsumption.setText("¥ " + transPrice);
                    updateBuyButton();
                    if (balanceCovers()) {
                        long countNum = beans.stream().filter(HollandListBean.HollandBean::isChecked).count();
                        btnBuy.setText(countNum > 0 ? "结算(" + countNum + ")" : "结算");
                    }
                });
            }
        });
    }

    private boolean balanceCovers() {
        // Both amounts pass through their decimal strings and are rounded half-up to cents before
        // comparing, so a balance of 99.995 becomes 100.00 and covers a 100.0 total.
        BigDecimal total = new BigDecimal(Float.toString(totalPrice)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal money = new BigDecimal(Double.toString(balance)).setScale(2, RoundingMode.HALF_UP);
        return money.compareTo(total) >= 0;
    }

    private void updateBuyButton() {
        // A covered total gives the settle label with the checked count, e.g. 结算(3); otherwise the
        // button becomes 充值 with the orange background.
        if (balanceCovers()) {
            //按钮显示需要支付的条目数量
            int countNum = 0;
            for (HollandListBean.HollandBean bean : beans) {
                if (bean.isChecked()) {
                    countNum++;
                }
            }
            btnBuy.setText(countNum > 0 ? "结算(" + countNum + ")" : "结算");
            btnBuy.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
        } else {
            btnBuy.setText("充值");
            btnBuy.setBackgroundResource(R.drawable.btn_organe_normal);
        }
    }


    private int requestCode = 101;


    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        // The branch is chosen by the label that updateBuyButton set, so the two texts must stay
        // in step.
        if (btnBuy.getText().toString().equals("充值")) {
            Intent intent = new Intent(this, DepositActivity.class);
            // Passes the shortfall as text, e.g. a total of 120.0 and a balance of 100.5 give
            // "19.5"; a successful return reloads the balance in onActivityResult.
            intent.putExtra("money", (totalPrice - balance) + "");
            startActivityForResult(intent, requestCode);
        } else {
            boolean hasSelectDomain = false;
            for (HollandListBean.HollandBean bean : beans) {
                if (bean.isChecked()) {
                    hasSelectDomain = true;
                    break;
                }
            }

            if (!hasSelectDomain) {
                CommonFunction.showToast("请选择需要购买的域名");
                return;
            }
            if (!cbXy.isChecked()) {
                CommonFunction.showAgreeCheckToast();
                scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            }

            // The purchase continues in the doWhenNoOperate callback.
            presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "", "");
        }
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        progressDialog.show();
        // Builds ID##price entries joined by commas, e.g. checked items a and b give a##p1,b##p2
        // once the trailing comma is cut.
        StringBuilder sbBid = new StringBuilder();
        for (HollandListBean.HollandBean bean : beans) {
            if (bean.isChecked()) {
                sbBid.append(bean.getID());
                sbBid.append("##");
                sbBid.append(bean.getNowPrice());
                sbBid.append(",");
            }
        }
        // Needs at least one checked item, because an empty builder would make this substring call
        // throw; onViewClicked checks this on its path.
        String bidList = sbBid.substring(0, sbBid.length() - 1);
        presenter.loadPayResult(bidList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request 9999 resumes the purchase directly. RESULT_OK for this screen's
        // deposit request reloads the balance, and the reload reruns updateBuyButton through
        // setMoneyInfo.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            doWhenNoOperate("", UserInfo.TOKEN);
        } else if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            progressDialog.show();
            presenter.loadFinanceInfo();
        }
    }

    @Override
    public void onError(String s, int errorCode) {
        super.onError(s, errorCode);
        // Dismisses the loading dialog so a failed balance or payment call does not leave the
        // screen blocked.
        progressDialog.dismiss();
    }

    @Override
    public HollandPayPresenter createPresenter() {
        return new HollandPayPresenter();
    }

    /**
     * 设置余额
     *
     * @param balance 余额
     */
    @Override
    public void setMoneyInfo(double balance) {
        progressDialog.dismiss();
        this.balance = balance;
        String s = decimalFormat.format(Double.parseDouble(this.balance + ""));
        tvBalance.setText("¥ " + s);
        updateBuyButton();
    }

    @Override
    public void payResultInfo(List<HollandPayNew.DataBean> dataBeans) {
        // Copies domain and price onto each result whose transId equals an item's ID, so the
        // result screen can show them; results with no match keep their own values.
        if (beans != null && !beans.isEmpty()) {
            for (HollandListBean.HollandBean bean : beans) {
                for (HollandPayNew.DataBean dataBean : dataBeans) {
                    if (dataBean.getTransId().equals(bean.getID())) {
                        dataBean.setDomain(bean.getDomain());
                        dataBean.setPrice(bean.getNowPrice() + "");
                    }
                }
            }
        }
        progressDialog.dismiss();
        // Reports RESULT_OK to the screen that started this one, then replaces it with the result
        // screen.
        setResult(RESULT_OK);
        Intent intent = new Intent(this, HollandPayResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) dataBeans);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
