/*
 * Runs a two-page deposit screen: page 0 takes an amount and a pay channel and starts an app or
 * web payment, and page 1 shows a bank account for transfers and lets the user pick a remitter.
 * The presenter loads the pay channels and the bank config and answers through the DepositView
 * callbacks (aliPayOrder, unionPay, wechatPay, setBank, setRemitter, queryAliPayResult), each of
 * which first dismisses the loading dialog that the calling step showed. The field payType holds
 * the channel chosen in the bottom sheet and decides which request is sent and how the reply is
 * handled. onCreate must build the views before the pay list and the bottom sheet, because both
 * write into those views. Success returns RESULT_OK and finishes, whether it comes from an SDK
 * result, a query reply or a new intent carrying errCode 0.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.AliPayOrderModel;
import cn.raldefen.manage.model.user.userinfo.BankConfResult;
import cn.raldefen.manage.model.user.userinfo.BottomPayModel;
import cn.raldefen.manage.model.user.userinfo.PayConfResult;
import cn.raldefen.manage.model.user.userinfo.UnionPayResult;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.model.user.userinfo.WechatPayResult;
import cn.raldefen.manage.mvp.mvpview.me.DepositView;
import cn.raldefen.manage.mvp.presenter.me.trade.DepositPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.adapters.PersonalDataViewPagerAdapter;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CustomViewPager;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.NullMenuEditText;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the deposit form and the bank-transfer page and reacts to the presenter's payment and bank
 * replies.
 */
public class DepositActivity extends BaseMVPActivity<DepositPresenter> implements DepositView {
    @BindView(R.id.rg_deposit)
    View topTabView;
    @BindView(R.id.rb_recharge)
    RadioButton rbRecharge;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.pager_deposit)
    CustomViewPager pagerDeposit;

    private IWXAPI wxApi;
    /**
     * Page order matters: index 0 is the recharge view and index 1 is the bank view, matching the
     * cases in onPageSelected and onViewClicked.
     */
    private final List<View> pageViews = new ArrayList<>();

    private View rechargeView, cmbcView;

    //初始化充值类型
    private NullMenuEditText amountInput;
    private ImageView payTypeIcon, payTypeArrow, unionPayIcon;
    private TextView payTypeText, payButton;
    private TDialog bottomPayDialog;
    /**
     * Set once in checkWalletAndLoad, before buildPayTypes reads it to label channel 6.
     */
    private boolean walletInstalled;


    private Button selectIdButton;

    private TextView cmbcAccountText, cmbcBankText, cmbcNameText;
    private ImageView bankLogoView;
    private Button copyBankButton;
    private LinearLayout remitterLayout, actionLayout;
    private TextView remitterNameText, remitterTipText;

    public static final int PAY_TYPE_WECHAT_13 = 13;
    public static final int PAY_TYPE_ALIPAY_36 = 36;
    public static final int PAY_TYPE_UNION_PAY = 6;
    public static final int PAY_TYPE_WECHAT_14 = 14;
    public static final int PAY_TYPE_ALIPAY_42 = 42;
    public static final int PAY_TYPE_CLOUD_43 = 43;
    public static final int PAY_TYPE_CLOUD_45 = 45;
    public static final int PAY_TYPE_ALIPAY_52 = 52;
    public static final int PAY_TYPE_CLOUD_53 = 53;
    public static final String UNION_CHANNEL_CODE = "00";

    /**
     * Request code for SelectRemitterActivity, checked in onActivityResult to tell a remitter pick
     * from a payment SDK result.
     */
    private final int REQUEST_SELECT_REMITTER = 5689;
    /**
     * Null until a remitter is returned from SelectRemitterActivity; onNextClicked refuses to go
     * on while it is null.
     */
    private VerifyModel selectedRemitter;

    /**
     * Current channel, written only by applyPayType and read by submitDeposit, aliPayOrder and
     * unionPay.
     */
    public int payType;
    public List<BottomPayModel> payTypeList = new ArrayList<>();

    /**
     * Puts a space before every fourth character so the number reads in groups of four. The
     * inserted space counts toward the index, so inserts land at 4, 9, 14 and so on. The bound
     * shrinks by 3 and uses the growing length, so no space is added too near the end. Example:
     * "1234567890123456" becomes "1234 5678 9012 3456".
     */
    private String formatAccountNumber(String str) {
        StringBuilder sb = new StringBuilder(str);
        for (int i = 0, index = 0; i < sb.length() - 3; i++) {
            index++;
            if (index % 5 == 0) {
                sb.insert(i, " ");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the fallback account (prefix string plus the ten-digit padded id) and groups it in
     * fours the same way. The bound is the length before any insert, so the loop checks only
     * positions inside the first string. Example: a 16-character value gets spaces at 4, 9 and 14.
     */
    private String getCmbcAccountText() {
        String fullAccount = getString(R.string.cmbc_no) + getPaddedEnameId();
        StringBuilder sb = new StringBuilder(fullAccount);
        for (int i = 0, index = 0; i < fullAccount.length(); i++) {
            index++;
            if (index % 5 == 0) {
                sb.insert(i, " ");
            }
        }
        return sb.toString();
    }

    /**
     * Left-pads the user id with zeros to ten characters. Example: "12345" becomes "0000012345".
     * An id of ten or more characters gives a zero or negative count, so it is returned unchanged.
     */
    private String getPaddedEnameId() {
        String enameId = UserInfo.EnameId;
        int zeroCount = 10 - enameId.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < zeroCount; i++) {
            result.append('0');
        }
        result.append(enameId);
        return result.toString();
    }

    private String presetMoney = "";

    /**
     * Inflates the bank page and wires its buttons. The tag "Next" puts the select button in its
     * first state, and the bank config request fills the page later through setBank or
     * getBankFail.
     */
    private void initCmbcView() {
        cmbcView = LayoutInflater.from(this).inflate(R.layout.view_cmbc, null);
        copyBankButton = cmbcView.findViewById(R.id.btn_copy_bank);
        cmbcNameText = cmbcView.findViewById(R.id.tv_open_cmbc);
        cmbcBankText = cmbcView.findViewById(R.id.tv_bank_cmbc);
        cmbcAccountText = cmbcView.findViewById(R.id.tv_account_cmbc);
        bankLogoView = cmbcView.findViewById(R.id.iv_cmbc);
        remitterTipText = cmbcView.findViewById(R.id.tv_tip);
        remitterNameText = cmbcView.findViewById(R.id.tv_remitter);
        remitterLayout = cmbcView.findViewById(R.id.ll_remitter);
        Button modifyButton = cmbcView.findViewById(R.id.btn_modify);
        actionLayout = cmbcView.findViewById(R.id.ll_action);
        selectIdButton = cmbcView.findViewById(R.id.btn_select_id);
        selectIdButton.setTag("Next");
        selectIdButton.setOnClickListener(this::onNextClicked);
        modifyButton.setOnClickListener(this::onModifyClicked);
        remitterLayout.setOnClickListener(this::onSelectRemitterClicked);

        presenter.loadBankConfig();
    }

    /**
     * The select button works in two steps, driven by its tag. The first tap reveals the remitter
     * row and switches the tag to "Sure". Later taps ask for confirmation, but only once a
     * remitter has been chosen.
     */
    private void onNextClicked(View view) {
        if (view.getTag().equals("Next")) {
            remitterLayout.setVisibility(View.VISIBLE);
            selectIdButton.setText("确定");
            selectIdButton.setTag("Sure");
        } else {
            if (selectedRemitter == null) {
                CommonFunction.showToast("请选择汇款人");
            } else {
                showRemitterConfirmDialog();
            }
        }

    }

    /**
     * Reopens remitter selection after one is set: hides the action row and puts the button
     * straight into its confirm state.
     */
    private void onModifyClicked(View view) {
        selectIdButton.setVisibility(View.VISIBLE);
        remitterLayout.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        selectIdButton.setText("确定");
        selectIdButton.setTag("Sure");
    }

    /**
     * Filled from the bank config in setBank and passed to SelectRemitterActivity; it stays empty
     * if the config never arrives.
     */
    private List<VerifyModel> remitterList = new ArrayList<>();

    /**
     * Sends the remitter list and, if one is already chosen, its id so the picker can mark it. The
     * result comes back in onActivityResult.
     */
    private void onSelectRemitterClicked(View view) {
        Intent intent = new Intent(this, SelectRemitterActivity.class);
        intent.putParcelableArrayListExtra("Data", (ArrayList) remitterList);
        if (selectedRemitter != null) {
            intent.putExtra("SelectId", selectedRemitter.component1());
        }
        startActivityForResult(intent, REQUEST_SELECT_REMITTER);
    }

    /**
     * Inflates the amount page. A preset amount is filled in with the cursor at its end. With no
     * preset, focus and the keyboard are requested 200 ms later, once the view is attached.
     */
    private void initRechargeView() {
        rechargeView = LayoutInflater.from(this).inflate(R.layout.view_deposit, null);

        TextView rmbTextView = rechargeView.findViewById(R.id.rmb_tv);
        rmbTextView.setText(Html.fromHtml("&yen;"));
        amountInput = rechargeView.findViewById(R.id.et_sum_deposit);
        if (null != presetMoney && !TextUtils.isEmpty(presetMoney)) {
            amountInput.setText(presetMoney);
            amountInput.setSelection(presetMoney.length());
        } else {
            amountInput.postDelayed(this::focusAmountInput, 200);
        }
        TextView accountText = rechargeView.findViewById(R.id.tv_id_deposit);
        accountText.setText(UserInfo.EnameId);

        // The optional "warn" extra shows a notice above the form; the notice stays hidden when
        // the extra is absent or empty.
        String warnMessage = getIntent().getStringExtra("warn");
        if (!TextUtils.isEmpty(warnMessage)) {
            TextView warnText = rechargeView.findViewById(R.id.tv_warn_deposit);
            warnText.setVisibility(View.VISIBLE);
            warnText.setText(warnMessage);
        }
        //支付选择框
        payTypeIcon = rechargeView.findViewById(R.id.iv_payType);
        payTypeText = rechargeView.findViewById(R.id.tv_payType);
        payTypeArrow = rechargeView.findViewById(R.id.iv_down);
        unionPayIcon = rechargeView.findViewById(R.id.iv_unionpay);

        // A debounced click opens the channel sheet, but not when exactly one channel exists,
        // since there is nothing to choose. Focus and the keyboard are dropped first so they don't
        // cover the sheet.
        rechargeView.findViewById(R.id.layout_pay_select).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (payTypeList.size() != 1) {
                    amountInput.clearFocus();
                    KeyboardUtils.hideSoftInput(DepositActivity.this);
                    bottomPayDialog.show();
                }
            }
        });

        payButton = rechargeView.findViewById(R.id.btn_pay_deposit);
        payButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                submitDeposit();
            }
        });
    }

    /**
     * The sheet is built once and reused; its list is bound through bindBottomPayDialog each time
     * the dialog creates its view.
     */
    private void initBottomPayDialog() {
        bottomPayDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_pay_bottom)
                .setGravity(Gravity.BOTTOM)
                .setScreenWidthAspect(this, 1.0f)
                .setDialogAnimationRes(R.style.anim_bottom_top)
                .setCancelableOutside(false)
                .setOnBindViewListener(this::bindBottomPayDialog)
                .create();
    }

    /**
     * The adapter is backed by payTypeList itself, so isCheck changes made in onPayTypeSelected
     * show when the sheet is bound again.
     */
    private void initPayTypeList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration());
        BaseQuickAdapter<BottomPayModel, BaseViewHolder> adapter = new BaseQuickAdapter<BottomPayModel, BaseViewHolder>(R.layout.item_pay_type, payTypeList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BottomPayModel item) {
                helper.setText(R.id.tv_pay_title, item.iconStr);
                helper.setImageResource(R.id.iv_logo, item.iconSrc);
                helper.setGone(R.id.iv_unionpay_tip, item.isShowUnionPayIcon);
                helper.setImageResource(R.id.iv_select, item.isCheck ? R.drawable.icon_pay_choose_select : R.drawable.icon_pay_choose_normal);
            }
        };
        adapter.setOnItemClickListener(this::onPayTypeSelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns the presenter's channels into list entries, skipping pay type 15. It is called right
     * after showDialog, so it dismisses that dialog first. Channels that share a type group get
     * the same label and icon. For channel 6 the label depends on whether the wallet app is
     * installed. Any other type is still added, keeping the entry's default fields.
     */
    private void buildPayTypes() {
        dismissDialog();
        List<PayConfResult.DataBean.ListBean> payChannels = presenter.getPayChannels();
        for (int i = 0; i < payChannels.size(); i++) {
            if (payChannels.get(i).getPayType() != 15) {
                BottomPayModel chooseModel = new BottomPayModel();
                chooseModel.payType = payChannels.get(i).getPayType();
                int payType = payChannels.get(i).getPayType();
                switch (payType) {
                    case PAY_TYPE_UNION_PAY: {
                        if (walletInstalled) {
                            //支持银联且安装了云闪付
                            chooseModel.iconStr = "云闪付";
                            chooseModel.isShowUnionPayIcon = true;
                            chooseModel.iconSrc = R.drawable.icon_pay_cloud;
                        } else {
                            //支持银联但是未安装云闪付
                            chooseModel.iconStr = "银联支付";
                            chooseModel.isShowUnionPayIcon = false;
                            chooseModel.iconSrc = R.drawable.icon_pay_union;
                        }
                        break;
                    }
                    case PAY_TYPE_WECHAT_13:
                    case PAY_TYPE_WECHAT_14: {//微信支付
                        chooseModel.iconStr = "微信";
                        chooseModel.iconSrc = R.drawable.icon_pay_wechat;
                        chooseModel.isShowUnionPayIcon = false;
                        break;
                    }
                    case PAY_TYPE_ALIPAY_36:
                    case PAY_TYPE_ALIPAY_42:
                    case PAY_TYPE_ALIPAY_52: {
                        chooseModel.iconStr = "支付宝";
                        chooseModel.iconSrc = R.drawable.icon_pay_alipay;
                        chooseModel.isShowUnionPayIcon = false;
                        break;
                    }
                    case PAY_TYPE_CLOUD_43:
                    case PAY_TYPE_CLOUD_45:
                    case PAY_TYPE_CLOUD_53: {
                        chooseModel.iconStr = "云闪付";
                        chooseModel.iconSrc = R.drawable.icon_pay_cloud;
                        chooseModel.isShowUnionPayIcon = false;
                        break;
                    }
                    default:
                        break;
                }
                payTypeList.add(chooseModel);
            }
        }

        // The first entry is preselected and applied, so payType is set before any tap on pay. The
        // arrow shows only when there is more than one choice.
        if (payTypeList != null && !payTypeList.isEmpty()) {
            BottomPayModel bottomPayModel = payTypeList.get(0);
            bottomPayModel.isCheck = true;
            payTypeArrow.setVisibility(payTypeList.size() > 1 ? View.VISIBLE : View.GONE);
            applyPayType(bottomPayModel);
        }
    }

    /**
     * The wallet check must come before buildPayTypes, which reads walletInstalled to label
     * channel 6.
     */
    private void checkWalletAndLoad() {
        walletInstalled = UPPayAssistEx.checkWalletInstalled(this, UNION_CHANNEL_CODE, "");
        showDialog();
        buildPayTypes();
    }

    /**
     * Runs 2 s after the web pay page opens and asks the user to confirm payment.
     */
    private void onAliPayReturnNext(AliPayOrderModel.OrderData orderData) {
        showPayDoneDialog(orderData.getPayID(), orderData.getPayYear());
    }

    private void onAliPayReturnDone(AliPayOrderModel.OrderData orderData) {
        showPayDoneDialog(orderData.getPayID(), orderData.getPayYear());
    }

    /**
     * Opens the pay URL inside the wallet app through its URL scheme when that package is
     * installed, and otherwise as a plain link. Two seconds later it asks whether payment is done;
     * payTypeArrow is used only to post that delayed task.
     */
    private void openAlipayUrl(AliPayOrderModel.OrderData orderData) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            intent.setData(Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + orderData.getPayURL()));
        } else {
            intent.setData(Uri.parse(orderData.getPayURL()));
        }
        startActivity(intent);
        payTypeArrow.postDelayed(() -> onAliPayReturnDone(orderData), 2000L);
    }

    /**
     * Fallback copy action, set by getBankFail; it copies the same prefix-plus-padded-id account
     * that the page shows, without spaces.
     */
    private void copyCmbcNumber(View view) {
        ClipboardUtils.copyText(getString(R.string.cmbc_no) + getPaddedEnameId());
        CommonFunction.showToast("复制成功");
    }

    private void dismissBottomPayDialog(View view) {
        bottomPayDialog.dismiss();
    }

    private void bindBottomPayDialog(BindViewHolder holder) {
        holder.getView(R.id.iv_close_pay_bottom).setOnClickListener(this::dismissBottomPayDialog);
        initPayTypeList(holder.getView(R.id.rv_pay_bottom));
    }

    /**
     * Marks only the tapped entry as checked, applies it and closes the sheet.
     */
    private void onPayTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < payTypeList.size(); i++) {
            BottomPayModel model = payTypeList.get(i);
            if (position == i) {
                model.isCheck = true;
                applyPayType(model);
            } else {
                model.isCheck = false;
            }
        }
        bottomPayDialog.dismiss();
    }

    /**
     * Delayed from initRechargeView so the keyboard opens once the field can take focus.
     */
    private void focusAmountInput() {
        amountInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) amountInput.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(amountInput, 0);
    }

    /**
     * Copy action used when the bank config loaded; it records an analytics event before copying
     * the server account.
     */
    private void copyBankAccount(BankConfResult.DataBean bankData, View view) {
        CommonFunction.recordEvent(this, "copy_account");
        ClipboardUtils.copyText(bankData.getBankAccount());
        CommonFunction.showToast("复制成功");
    }

    /**
     * Runs from the "我已支付" button; the result arrives in queryAliPayResult.
     */
    private void confirmAliPayPayment(String orderId, String payYear) {
        showDialog();
        presenter.queryAliPay(orderId, payYear);
    }

    /**
     * Positive button of the remitter dialog; the server's answer arrives in setRemitter.
     */
    private void confirmRemitterSelection(DialogInterface dialog, int which) {
        showDialog();
        presenter.requestRemitter(selectedRemitter);
    }

    /**
     * Reads the optional "money" extra, formatted to two decimals, before initRechargeView, which
     * uses presetMoney. Both pages must be inflated before they are added to the pager.
     */
    private void init() {
        if (getIntent().getStringExtra("money") != null) {
            presetMoney = CommonFunction.formatDecimalSafe(getIntent().getStringExtra("money"), 2);
        }

        initRechargeView();
        initCmbcView();

        pageViews.add(rechargeView);
        pageViews.add(cmbcView);

        pagerDeposit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        rbRecharge.setChecked(true);
                        pagerDeposit.setCurrentItem(0);
                        break;
                    }
                    case 1: {
                        KeyboardUtils.hideSoftInput(DepositActivity.this);
                        rbBank.setChecked(true);
                        pagerDeposit.setCurrentItem(1);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        PersonalDataViewPagerAdapter viewPagerAdapter = new PersonalDataViewPagerAdapter(pageViews);
        pagerDeposit.setAdapter(viewPagerAdapter);

        addAmountWatcher();
    }

    /**
     * Copies the chosen entry to the header row and the pay button and sets payType; this is the
     * only writer of payType.
     */
    private void applyPayType(BottomPayModel model) {
        payType = model.payType;
        payTypeText.setText(model.iconStr);
        payTypeIcon.setImageResource(model.iconSrc);
        unionPayIcon.setVisibility(model.isShowUnionPayIcon ? View.VISIBLE : View.GONE);
        payButton.setText(model.iconStr);
    }

    /**
     * Limits the amount to two decimals. Example: typing "12.345" splits into "12" and "345" and
     * is reset to "12.34". The reset fires the watcher again, but then the part after the dot has
     * two digits, so nothing changes. Text like "1.2.3" has a single digit after the first dot and
     * is left as is.
     */
    private void addAmountWatcher() {
        //多余两位小数点，截取掉
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String[] dataStr = s.toString().split("\\.");
                //存在小数点
                if (dataStr.length >= 2 && dataStr[1].length() > 2) {
                    String str = dataStr[0] + "." + dataStr[1].substring(0, 2);
                    amountInput.setText(str);
                    amountInput.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The order is fixed: bind the layout, get the WeChat API, build both pages, maybe hide the
     * tabs for three listed manufacturers, build the channel list, then the bottom sheet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_deposite);
        setTitle(R.string.charge);
        wxApi = ENameApplication.getInstance().getWxApi();
        init();
        String brand = DeviceUtils.getManufacturer();
        if (brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("OnePlus") || brand.equalsIgnoreCase("Realme")) {
            hideTopTabView();
        }
        checkWalletAndLoad();
        initBottomPayDialog();
    }

    private void hideTopTabView() {
        topTabView.setVisibility(View.GONE);
    }

    /**
     * A tab tap only moves the pager; onPageSelected then checks the matching radio button.
     */
    @OnClick({R.id.rb_recharge, R.id.rb_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_recharge:
                pagerDeposit.setCurrentItem(0);
                break;
            case R.id.rb_bank:
                KeyboardUtils2.hideKeyboard(amountInput);
                pagerDeposit.setCurrentItem(1);
                break;
        }
    }

    /**
     * Stores the new intent so onResume can read errCode from it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Closes with RESULT_OK when the current intent carries errCode 0. A missing extra yields a
     * nonzero default, so a normal resume changes nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getIntExtra("errCode", 666) == 0) {
            CommonFunction.showToast("充值成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A remitter pick updates the name row. Any other request with data is read as a payment SDK
     * result through its "pay_result" extra. Success finishes with RESULT_OK, fail and cancel only
     * show a message, and other values are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_REMITTER && resultCode == RESULT_OK) {
            selectedRemitter = data.getParcelableExtra("Data");
            remitterNameText.setText(selectedRemitter.getVerifyName());
            remitterNameText.setTextColor(getResources().getColor(R.color.primary_blue));
        } else {
            String pay_result = data.getExtras().getString("pay_result");
            if (pay_result.equalsIgnoreCase("success")) {
                CommonFunction.showToast("充值成功");
                setResult(RESULT_OK);
                finish();
            } else if (pay_result.equalsIgnoreCase("fail")) {
                CommonFunction.showToast("充值失败");
            } else if (pay_result.equalsIgnoreCase("cancel")) {
                CommonFunction.showToast("用户取消支付，充值失败");
            }
        }
    }

    @Override
    public DepositPresenter createPresenter() {
        return new DepositPresenter();
    }

    /**
     * Pay type 52 opens the in-app web pay page, refusing an empty URL, and asks for confirmation
     * 2 s later. Every other type first asks before handing off to openAlipayUrl.
     */
    @Override
    public void aliPayOrder(AliPayOrderModel.OrderData orderData) {
        dismissDialog();
        if (payType == PAY_TYPE_ALIPAY_52) {
            Intent intent = new Intent(this, H5PayActivity.class);
            String payUrl = orderData.getPayURL();
            if (payUrl.isEmpty()) {
                CommonFunction.showToast("支付链接不能为空");
                return;
            }
            intent.putExtra("extra_pay_url_json", payUrl);
            startActivity(intent);
            payTypeArrow.postDelayed(() -> onAliPayReturnNext(orderData), 2000L);
        } else {
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asConfirm("", "点击确定，打开浏览器充值", () -> openAlipayUrl(orderData)).show();
        }
    }

    /**
     * If the bank config fails, the page shows name, bank and logo from resources and an account
     * built from the fixed prefix plus the padded user id.
     */
    @Override
    public void getBankFail() {
        cmbcNameText.setText(getString(R.string.name_of_deposit));
        cmbcBankText.setText(getString(R.string.bank_of_deposit));
        cmbcAccountText.setText(getCmbcAccountText());
        bankLogoView.setImageResource(R.drawable.icon_cmbc);
        copyBankButton.setOnClickListener(this::copyCmbcNumber);
    }

    /**
     * Any result containing the success text finishes the screen with RESULT_OK and still shows
     * that text. "待支付" is replaced by a hint to keep paying in the app, and any other text by a
     * failure hint.
     */
    @Override
    public void queryAliPayResult(String result) {
        dismissDialog();
        if (result.contains("支付成功")) {
            setResult(RESULT_OK);
            finish();
        } else {
            result = result.equals("待支付") ? "等待支付，请前往支付宝继续支付" : "充值失败，请使用其他方式充值";
        }
        CommonFunction.showToast(result);
    }

    /**
     * Shows the server account and logo. A blacklisted flag hides the tab row. Otherwise, an empty
     * payor means no remitter is bound yet, so the account is hidden and the select button shown.
     * A set payor shows the account with a tip naming that payor. The verify list is saved for the
     * remitter picker in either case.
     */
    @Override
    public void setBank(BankConfResult.DataBean bankData) {
        cmbcNameText.setText("开户名称：" + bankData.getBankAccountName());
        cmbcBankText.setText("开户银行：" + bankData.getBankSubbranch());
        cmbcAccountText.setText(formatAccountNumber(bankData.getBankAccount()));
        //加载图片
        ImageLoadUtils.setImageOrBackground(this, bankData.getBankLogoUrl(), bankLogoView, R.drawable.bg_loading);
        copyBankButton.setOnClickListener(view -> copyBankAccount(bankData, view));
        if (bankData.isBlack()) {
            hideTopTabView();
        } else {
            String payor = bankData.getPayor();
            if (payor.isEmpty()) {
                cmbcAccountText.setVisibility(View.GONE);
                selectIdButton.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
            } else {
                cmbcAccountText.setVisibility(View.VISIBLE);
                selectIdButton.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                remitterTipText.setText("温馨提示：请使用【" + payor + "】的银行卡向您的专属汇款账号进行转账。");
                remitterTipText.setVisibility(View.VISIBLE);
                remitterLayout.setVisibility(View.GONE);
            }
        }
        remitterList = bankData.getVerifyList();
    }

    /**
     * After the server accepts the remitter, the page switches to the bound state: tip and account
     * shown, selection controls hidden.
     */
    @Override
    public void setRemitter(VerifyModel data) {
        dismissDialog();
        remitterTipText.setText("温馨提示：请使用【" + data.getVerifyName() + "】的银行卡向您的专属汇款账号进行转账。");
        remitterTipText.setVisibility(View.VISIBLE);
        cmbcAccountText.setVisibility(View.VISIBLE);
        remitterLayout.setVisibility(View.GONE);
        selectIdButton.setVisibility(View.GONE);
        actionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * For pay type 43 the serial number is read from metadata.transFlwNo in the returned JSON. A
     * missing key or bad JSON leaves it empty. Other types use the returned string as is. An empty
     * serial stops with a message. Otherwise the pay SDK starts in the "00" mode and reports back
     * through onActivityResult.
     */
    @Override
    public void unionPay(UnionPayResult.BaseData.UnionPayData data) {
        dismissDialog();
        String snParams = "";
        if (payType == PAY_TYPE_CLOUD_43) {
            try {
                JSONObject jsonObject = new JSONObject(data.getSNParams());
                if (jsonObject.has("metadata")) {
                    jsonObject = jsonObject.getJSONObject("metadata");
                    if (jsonObject.has("transFlwNo")) {
                        snParams = jsonObject.getString("transFlwNo");
                    }
                }
            } catch (Exception e) {
            }
        } else {
            snParams = data.getSNParams();
        }
        if (snParams.isEmpty()) {
            CommonFunction.showToast("订单号有误,请联系客服");
            return;
        }
        UPPayAssistEx.startPay(this, null, null, snParams, UNION_CHANNEL_CODE);
    }

    /**
     * Builds a pay request from the server's signed fields and sends it when the WeChat app is
     * installed.
     */
    @Override
    public void wechatPay(WechatPayResult.DataBeanX.DataBean data) {
        dismissDialog();
        if (wxApi.isWXAppInstalled()) {
            //发起微信支付请求
            PayReq request = new PayReq();
            request.appId = data.getAppId();
            request.partnerId = data.getPartnerId();
            request.prepayId = data.getPrepayId();
            request.nonceStr = data.getNonceStr();
            request.timeStamp = data.getTimeStamp();
            request.packageValue = data.getPackAge();
            request.sign = data.getSign();
            wxApi.sendReq(request);
        } else {
            CommonFunction.showToast("未安装微信");
        }
    }

    /**
     * Validates the typed amount before asking the presenter to pay with the current payType. Text
     * that won't parse counts as 0 and gets the minimum-amount message. Accepted values run from
     * 10 to 9999999 inclusive. Example: "5" is rejected as too small and "100.50" is sent as
     * typed.
     */
    public void submitDeposit() {
        amountInput.clearFocus();
        KeyboardUtils.hideSoftInput(DepositActivity.this);
        String moneyStr = amountInput.getText().toString().trim();
        float money;
        try {
            money = TextUtils.isEmpty(moneyStr) ? 0 : Float.parseFloat(moneyStr);
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (TextUtils.isEmpty(moneyStr)) {
            CommonFunction.showToast("金额不能为空");
        } else if (money < 10) {
            CommonFunction.showToastResource(R.string.rechargeInfo_moneyMin);
        } else if (money > 9999999) {
            CommonFunction.showToastResource(R.string.rechargeInfo_moneyMax);
        } else {
            showDialog();
            presenter.requestPay(moneyStr, payType);
        }
    }

    /**
     * Only the "我已支付" button triggers the status query; the dialog can't be closed by back or an
     * outside tap.
     */
    private void showPayDoneDialog(String orderId, String payYear) {
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm("",
                        "您已完成支付？",
                        "",
                        "我已支付",
                        () -> confirmAliPayPayment(orderId, payYear),
                        null,
                        true).show();
    }

    /**
     * The wording says "modify" when the tip is visible, meaning a remitter is already bound, and
     * "select" otherwise.
     */
    private void showRemitterConfirmDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("确认");
        String message = remitterTipText.getVisibility() == View.VISIBLE
                ? "修改【" + selectedRemitter.getVerifyName() + "】作为汇款人？"
                : "选择【" + selectedRemitter.getVerifyName() + "】作为汇款人？";
        builder.setMessage(message);
        builder.setPositiveButton("确认", this::confirmRemitterSelection);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
