/*
 * Shows a confirmation screen for booking a batch of domains. The presenter loads the domains
 * named by the "batchDomain" extra and the account balance, and a successful domain load also
 * requests the channel list. Choosing a channel, either preselected from the loaded minChan or
 * picked in SelectPassActivity, copies each domain's price and margin from its cost entry for that
 * channel's tag. Checking rows recomputes the total margin, and comparing that total with the
 * balance decides whether submit opens DepositActivity or starts settlement. Settlement validates
 * the form and calls presenter.goOperate; doWhenNoOperate then submits the booking, and a
 * successful result opens BookResultActivity.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.buydomain.BookResultActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.ChannelModel;
import cn.raldefen.manage.model.buydomain.EnsureBookModel;
import cn.raldefen.manage.mvp.mvpview.book.EnsureBookView;
import cn.raldefen.manage.mvp.presenter.book.EnsureBookPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.MoneyFormatter;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//预定确认
public class EnsureBookActivity extends BaseMVPActivity<EnsureBookPresenter> implements EnsureBookView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.check_box)
    CheckTextView checkBox;
    @BindView(R.id.enameId)
    RadioButton enameId;
    @BindView(R.id.nickName)
    RadioButton nickName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.frozen)
    TextView frozen;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.agree_detail)
    TextView agreeDetail;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Backed by domainList itself, so changes made to that list appear after a notify call.
     */
    private BaseQuickAdapter<EnsureBookModel.DataBean, BaseViewHolder> adapter;

    /**
     * Comma-joined names of checked, unbooked domains, rebuilt by updateSelection and sent by
     * submitBooking.
     */
    private String selectedDomains;
    /**
     * Set only at submit: 0 when the enameId radio is checked, otherwise 1.
     */
    private int paymentType = 0;

    private List<EnsureBookModel.DataBean> domainList = new ArrayList<>();

    /**
     * Position last returned by SelectPassActivity, sent back to it as "Index"; stays 0 until a
     * channel is picked there.
     */
    private int selectedChannelIndex;

    private final ArrayList<ChannelModel.DataBean> channelList = new ArrayList<>();

    /**
     * Empty until selectChannel runs. While it is empty, row prices and the frozen total show
     * "--".
     */
    private String channelId = "";
    /**
     * Channel id taken from the loaded info; 0 means no channel is preselected.
     */
    private int minChannel = 0;
    private static final int REQUEST_CHANNEL = 100;
    private double totalMargin = 0.0;
    private int checkedCount = 0;
    private double balance = 0.0;

    /**
     * Sets up the list. Row checks live on the data items, so rebinding, selection and totals all
     * read the same flags.
     */
    private void initAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        recyclerView.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<EnsureBookModel.DataBean, BaseViewHolder>(R.layout.item_schedule_domain, domainList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EnsureBookModel.DataBean item) {
                ImageTextView tvName = helper.getView(R.id.item_domainName);
                tvName.setText(item.getDomain());
                tvName.setZero(item.getIsZero(),item.getIsBooked());
                TextView tvPrice = helper.getView(R.id.item_price);
                TextView tvCurrentPrice = helper.getView(R.id.item_current_price);
                // Prices are shown only once a channel is chosen, because margin and price are
                // copied in per channel by applyCostByTag.
                if (!channelId.isEmpty()) {
                    tvPrice.setText("¥"+MoneyFormatter.formatDouble(item.getMargin()));
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        tvCurrentPrice.setText("¥"+item.getPrice());
                    } else {
                        tvCurrentPrice.setText("--");
                    }
                } else {
                    tvPrice.setText("--");
                    tvCurrentPrice.setText("--");
                }

                CheckTextView checkTextView = helper.getView(R.id.item_checkbox);
                // Booked rows are forced unchecked and greyed on every bind, so they can never
                // count toward the total.
                if (item.getIsBooked()){
                    checkTextView.setEnabled(false);
                    item.setCheck(false);
                    checkTextView.setChecked(false);
                    tvName.setTextColor(Color.parseColor("#999999"));
                    tvPrice.setTextColor(Color.parseColor("#999999"));
                    tvCurrentPrice.setTextColor(Color.parseColor("#999999"));
                }else {
                    checkTextView.setEnabled(true);
                    checkTextView.setChecked(item.isCheck());
                    tvName.setTextColor(Color.parseColor("#0178f0"));
                    tvPrice.setTextColor(Color.parseColor("#f15a4a"));
                    tvCurrentPrice.setTextColor(Color.parseColor("#f15a4a"));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Clicks on booked rows are ignored. Otherwise the row's flag flips, only that row is
        // redrawn, and the totals are recomputed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EnsureBookModel.DataBean item = domainList.get(position);
            if (!item.getIsBooked()){
                item.setCheck(!item.isCheck());
                adapter1.notifyItemChanged(position);
                updateSelection();
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        String batchDomain = intent.getStringExtra("batchDomain");
        boolean hasGD = intent.getBooleanExtra("hasGD", false);
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.bookingAgreement());
        items.add(AgreementUtils.depositAgreement());
        AgreementUtils.bindAgreements(this, agreeDetail,items);
        enameId.setText(UserInfo.EnameId);
        presenter.loadEnsureBookInfo(batchDomain);
        presenter.loadFinanceInfo();
        tvTip.setText(hasGD?R.string.book_tip_gd1:R.string.book_tip1);
        initAdapter();
    }

    /**
     * Rebuilds totalMargin, checkedCount and selectedDomains from the flags. For example, checked
     * unbooked "a.com" with margin 100.5 and "b.com" with margin 200 give 300.5, a count of 2 and
     * "a.com,b.com".
     */
    private void updateSelection() {
        totalMargin = 0.0;
        // The sum uses BigDecimal so that repeated double additions such as 0.1 + 0.2 do not
        // drift.
        BigDecimal sum = BigDecimal.ZERO;
        checkedCount = 0;
        selectedDomains = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (EnsureBookModel.DataBean item : domainList) {
            if (item.isCheck()&&!item.getIsBooked()) {
                sum = sum.add(BigDecimal.valueOf(item.getMargin()));
                checkedCount++;
                stringBuilder.append(item.getDomain()).append(",");
            }
        }
        totalMargin = sum.doubleValue();
        // Drops the trailing comma; with nothing checked, selectedDomains stays empty.
        if (stringBuilder.length() > 1) {
            selectedDomains = stringBuilder.substring(0, stringBuilder.length() - 1);
        }

        refreshSummary();
    }

    /**
     * Compares balance with totalMargin. With a balance of 50 and a margin of 120, the button gets
     * the 充值 label and a tag of 70, which is later sent as the deposit amount. Equal values count
     * as enough funds.
     */
    private void refreshSummary() {
        if (!channelId.isEmpty()) {
            frozen.setText("¥"+MoneyFormatter.formatDouble(totalMargin));
        } else {
            frozen.setText("--");
        }

        BigDecimal bigDecimalBalance = BigDecimal.valueOf(balance);
        BigDecimal bigDecimalTotalMargin = BigDecimal.valueOf(totalMargin);
        if (bigDecimalBalance.compareTo(bigDecimalTotalMargin) < 0) {
            submit.setText("充值");
            submit.setTag(bigDecimalTotalMargin.subtract(bigDecimalBalance));
            submit.setBackgroundResource(R.drawable.btn_organe_normal);
        } else {
            submit.setText("结算(" + checkedCount + ")");
            submit.setBackgroundResource(R.drawable.btn_blue_colorf0fe_selector);
        }
    }

    /**
     * For each domain, looks up the cost entry keyed by the channel tag and overwrites that
     * domain's price and margin with it.
     */
    private void applyCostByTag(String tag) {
        if (domainList != null) {
            for (int i = 0; i < domainList.size(); i++) {
                EnsureBookModel.DataBean.CostBean price = domainList.get(i).getCost().get(tag);
                domainList.get(i).setPrice(price.getPrice());
                domainList.get(i).setMargin(price.getMargin());
            }
        }
    }

    /**
     * The tag stored on tvPass lets getInfo reapply costs to domains that arrive after this call.
     * channelId is set before updateSelection and the notify call, so the summary and rows stop
     * showing "--".
     */
    private void selectChannel(ChannelModel.DataBean item) {
        item.setSelect(true);
        tvPass.setTag(item.getChanneltag());
        String decsription = "预订价格:<font color='#F15A4A'>" + item.getPrice() + "</font>元" +
                "<font color='#666666'> | </font>" +
                "预定保证金:<font color='#F15A4A'>" + item.getMargin() + "</font>元";
        tvPass.setText(Html.fromHtml(decsription));

        tvChannel.setText("已选" + item.getChannelName());
        tvChannel.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(EnsureBookActivity.this.getResources(), R.drawable.icon_order_dx_click, null), null, null, null);

        channelId = item.getChannelId();
        applyCostByTag(item.getChanneltag());
        updateSelection();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterNetwork() {
        dismissDialog();
    }

    @Override
    public void beforeNetwork() {
        showDialog();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        presenter.submitBooking(selectedDomains, paymentType, channelId);
    }

    /**
     * The flag is compared as the string "true". On failure, the message is shown and the screen
     * closes.
     */
    @Override
    public void getInfo(EnsureBookModel info) {
        if (info.getFlag() != null && info.getFlag().equals("true")) {
            presenter.loadChannels();
            minChannel = info.getData().getMinChan();
            domainList.addAll(info.getData().getList());
            // If a channel was already chosen, its costs are applied to the newly added domains
            // before the totals are computed.
            if (tvPass.getTag() != null) {
                applyCostByTag(tvPass.getTag().toString());
            }
            updateSelection();
            adapter.notifyDataSetChanged();
        } else {
            CommonFunction.showToast(info.getMsg());
            finish();
        }

    }

    /**
     * Appends the channels. When minChannel is non-zero, the first channel whose id string equals
     * it is selected; for example, 3 matches "3".
     */
    @Override
    public void initChannel(ChannelModel info) {
        if (info.getFlag().equals("true")) {
            channelList.addAll(info.getData());
            if (minChannel != 0) {
                for (int i = 0; i < channelList.size(); i++) {
                    ChannelModel.DataBean item = channelList.get(i);
                    if (item.getChannelId().equals("" + minChannel)) {
                        selectChannel(item);
                        break;
                    }
                }
            }
        } else {
            CommonFunction.showToast(info.getMsg());
        }
    }

    /**
     * Rounds half up to two places, so "12.345" becomes "12.35" and "5" becomes "5.00". new
     * BigDecimal throws on non-numeric text.
     */
    public String formatMoney(String price) {
        return String.valueOf(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the deposit screen reloads the balance whatever the result code is;
        // setMoneyInfo then re-evaluates the button.
        if (requestCode == 10000 ) {
            presenter.loadFinanceInfo();
        } else if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Result code 2 is set before the booking is submitted directly, skipping goOperate.
            setResult(2);
            doWhenNoOperate("",UserInfo.TOKEN);
        } else if ((requestCode == REQUEST_CHANNEL) && resultCode == RESULT_OK) {
            // Clears every channel's select flag before selectChannel marks the chosen one. The
            // position defaults to 0 when absent.
            int position = data.getIntExtra("position", 0);
            for (int i = 0; i < channelList.size(); i++) {
                channelList.get(i).setSelect(false);
            }
            selectedChannelIndex = position;
            ChannelModel.DataBean item = channelList.get(position);
            selectChannel(item);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before initView, which reads the bound views.
        setLayoutWiewKnife(R.layout.activity_ensure_book);
        setTitle(R.string.title_activity_schedule_confirmation);
        initView();
    }

    @Override
    public void onError(String message, int logo) {
        super.onError(message, logo);
        // Any error reported after the base handling closes the screen.
        finish();
    }

    @OnClick({R.id.check_box, R.id.submit, R.id.ll_select_channel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box:
                checkBox.toggle();
                break;
            case R.id.ll_select_channel:
                Intent i1 = new Intent(this, SelectPassActivity.class);
                i1.putParcelableArrayListExtra("Channel", channelList);
                i1.putExtra("Index", selectedChannelIndex);
                startActivityForResult(i1, REQUEST_CHANNEL);
                break;
            case R.id.submit:
                // The button text set by refreshSummary picks the branch. The tag holds the
                // shortfall computed there.
                if (submit.getText().toString().equals("充值")) {
                    Intent i2 = new Intent(this, DepositActivity.class);
                    i2.putExtra("money", submit.getTag().toString());
                    startActivityForResult(i2, 10000);
                } else {
                    // The checks run in order: at least one domain, then a channel, then agreement
                    // acceptance; the first one that fails stops the submit.
                    if (checkedCount <= 0) {
                        CommonFunction.showToast("请选择需要预定的域名");
                        return;
                    }
                    if (tvPass.getText().toString().isEmpty()) {
                        CommonFunction.showToast("请选择通道");
                        return;
                    }
                    if (!checkBox.isChecked()){
                        CommonFunction.showAgreeCheckToast();
                        return;
                    }
                    // paymentType is stored here because doWhenNoOperate reads it later.
                    if (enameId.isChecked()) {
                        paymentType = 0;
                    } else {
                        paymentType = 1;
                    }

                    presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "", "");
                }
                break;
        }

    }

    @Override
    public EnsureBookPresenter createPresenter() {
        return new EnsureBookPresenter();
    }

    @Override
    public void setMoneyInfo(double money) {
        // Shows the raw double, then re-evaluates whether the balance covers the total margin.
        tvBalance.setText("¥"+money);
        balance = money;
        refreshSummary();
    }

    @Override
    public void setResultInfo(BookResultModel info) {
        // On success, the result screen opens, RESULT_OK is returned to the caller, and this
        // screen closes; otherwise only the message is shown.
        if (info.getFlag().equals("true")) {
            Intent intent=new Intent(this,BookResultActivity.class);
            intent.putExtra("result",info);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        } else {
            CommonFunction.showToast(info.getMsg());
        }
    }
}
