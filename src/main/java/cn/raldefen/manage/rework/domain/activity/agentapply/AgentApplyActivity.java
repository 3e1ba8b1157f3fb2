/*
 * Hosts two escrow request forms on a two-tab ViewPager: an immediate-escrow page and an
 * apply-for-intermediary page. Both are inflated and wired in setViews during onCreate. Each page
 * recomputes its service fee and amount due whenever its bid text or payment radio buttons change.
 * The presenter's loadBaseInfo result comes back through setBaseInfo and prefills the contact
 * fields on both pages. Submitting a page checks the agreement box and the required fields, sends
 * the domain and message to the word-check API, and calls the presenter's editAgency or addAgency
 * only on an unflagged result; addSuccess then reports the outcome and, on success, resets the
 * page that was submitted.
 */
package cn.raldefen.manage.rework.domain.activity.agentapply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.AgentView;
import cn.raldefen.manage.mvp.presenter.me.escrowagent.EscrowAgentPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.adapters.PersonalDataViewPagerAdapter;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PriceInputWatcher;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.CheckStopInputEditText;
import cn.raldefen.manage.views.ClearEditText;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both submit buttons, as the checked-change listener for the two
 * contact-method radio buttons, and as the AgentView that the presenter reports back to.
 */
public class AgentApplyActivity extends BaseMVPActivity<EscrowAgentPresenter> implements CompoundButton.OnCheckedChangeListener,View.OnClickListener,AgentView {
    @BindView(R.id.personaldata_vp)
    ViewPager pager;
    @BindView(R.id.view_pager_tab_layout)
    TabLayout tabLayout;
    /**
     * Created in onCreate before setViews runs, because setViews inflates both page layouts with
     * it.
     */
    public LayoutInflater inflater;
    /**
     * Page roots in tab order: index 0 is the immediate-escrow page and index 1 is the apply page.
     * onCreate titles tabs 0 and 1, so both pages must be added before the adapter is set.
     */
    public List<View> views;
    //立即托管页控件
    private View entrustAgentView;
    private ScrollView entrustAgentScroll;
    private CheckStopInputEditText domainAgentEdit;
    private TextView priceAgentTv;
    private TextView needPayTv;
    private RadioGroup rgPayEntrust;
    private RadioButton entrustBuyerRb;
    private EditText bidPriceAgentEdit;
    private ClearEditText qqBoxAgentEdit;
    private ClearEditText otherEnameId;
    private ClearEditText telBoxAgentEdit;
    private ClearEditText phoneNumberAgentEdit;
    private ClearEditText otherTelBoxEdit;
    private ClearEditText mailBoxAgentEdit;
    private CheckStopInputEditText msgBoxAgentEdit;
    private CheckBox agentBox;
    private CheckStopInputEditText contactsAgentEdit;
    //申请托管页控件
    private View applyIntermediaryView;
    private CheckBox applyBox;
    private ScrollView applyScrollView;
    private TextView applyPriceTv;
    private CheckStopInputEditText domainEdit;
    private RadioGroup rgTransTypeApply;
    private RadioButton applyBuyRb;
    private EditText applyBidPriceEdit;
    private TextView applyNeedPayTv;
    private CheckStopInputEditText contactsEdit;
    private ClearEditText phoneNumberEdit;
    private ClearEditText qqBoxApplyEdit;
    private RadioGroup rgPayTypeApply;
    private RadioButton applyBuyerPayRb;
    private CheckStopInputEditText otherContactEdit;
    private ClearEditText otherPhoneEdit;
    private ClearEditText otherMailBoxEdit;
    private ClearEditText otherQqBoxEdit;
    private CheckStopInputEditText msgApplyEdit;
    private ClearEditText telApplyEdit;
    private ClearEditText mailBoxEdit;
    private LinearLayout otherWayView;
    private TableRow eNameIDView;
    private RadioButton eNameIDBtn;
    private Button applySubmitBtn;
    //托管页付款方式,1为买方出，2为卖方出3为各一半
    private int payTypeEntrust=1;
    //交易方式1买域名，2卖域名
    private int payTransEntrust=1;
    /**
     * Transaction direction on the apply page, 1 for buying and 2 for selling, set by
     * rgTransTypeApply. In calApplyPrice a value of 2 removes the bid from the amount due.
     */
    private int payTransApply=1;
    //申请托管页付款方式
    private int payTypeApply=1;
    /**
     * Contact-method code sent to addAgency when the counterparty is identified by EnameID.
     */
    private int linkway_ename=1;
    /**
     * Contact-method code sent to addAgency when the counterparty is given by name, phone,
     * landline, mail and QQ fields instead of an EnameID.
     */
    private int linkway_other=2;
    /**
     * Prefills the immediate-escrow domain field from the launching intent's domainName extra. It
     * must run after initAgentView, which assigns domainAgentEdit. A missing extra leaves the
     * field as inflated.
     */
    private void initAgentData(){
        String domainName=getIntent().getStringExtra("domainName");
        if (domainName!=null){
            domainAgentEdit.setText(domainName);
        }
    }
    /**
     * 托管页控件初始化
     */
    private void initAgentView(){
        // Every lookup is scoped to the immediate-escrow page root, so an id that the apply layout
        // also uses resolves to this page's own view.
        entrustAgentScroll=entrustAgentView.findViewById(R.id.entrust_agent_scroll);
        domainAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_domainId);
        priceAgentTv=entrustAgentView.findViewById(R.id.entrustagent_tv_price);
        needPayTv=entrustAgentView.findViewById(R.id.entrustagent_tv_needPay);
        rgPayEntrust=entrustAgentView.findViewById(R.id.rg_pay_entrust);
        entrustBuyerRb=entrustAgentView.findViewById(R.id.rb_buyerPay_entrust);
        contactsAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_contactsId);
        phoneNumberAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_phoneNumberId);
        //邮箱输入框
        mailBoxAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_mailBoxId);
        //固定电话输入框
        telBoxAgentEdit = entrustAgentView.findViewById(R.id.entrustagent_telBoxId);
        qqBoxAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_qqBoxId);
        msgBoxAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_msgBoxId);
        bidPriceAgentEdit=entrustAgentView.findViewById(R.id.entrustagent_bidPriceId);
        //输入框格式化
        bidPriceAgentEdit.addTextChangedListener(new PriceInputWatcher(bidPriceAgentEdit,false));
        //立即托管页按钮
        Button submitBtn=entrustAgentView.findViewById(R.id.entrustagent_submitBtnId);
        TextView agreePolicyTextView =  entrustAgentView.findViewById(R.id.entrustagent_textview);
        //协议初始化
        initAgreePolicyView(agreePolicyTextView);
        agentBox=entrustAgentView.findViewById(R.id.entrustagent_checkbox);
        // The shared onClick tells this button apart from the apply page's submit button by view
        // id.
        submitBtn.setOnClickListener(this);
        //初始化付款方式
        initPayEntrust();
        //隐藏键盘
        bidPriceAgentEdit.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter hides the keyboard, so the matching key-up does not
            // repeat the call. Returning false lets the EditText still handle the key normally.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bidPriceAgentEdit.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        });
        //域名输入框监听
        domainAgentEdit.addInputFinishCheckListener(input -> {
            // Empty input skips the server check. Otherwise the domain is checked with type 10,
            // and a flagged result clears the field and shows the shared input-error toast, so the
            // user must retype the domain before submitting.
            if (TextUtils.isEmpty(input))
                return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input,10)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                domainAgentEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });
        //留言框监听
        msgBoxAgentEdit.addInputFinishCheckListener(input -> {
            // Same check as the domain field but with type 11. A flagged message is cleared.
            if (TextUtils.isEmpty(input))
                return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 11)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                msgBoxAgentEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });
        //联系人输入框监听
        contactsAgentEdit.addInputFinishCheckListener(input -> {
            // The contact name gets the type 11 check as well. Because setBaseInfo also writes
            // this field, its text can come from the profile rather than from typing.
            if (TextUtils.isEmpty(input))
                return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 11)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                contactsAgentEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });

    }

    /**
     * 托管协议初始化
     * @param textView 协议文本控件
     */
    private void initAgreePolicyView(TextView textView){
        // Binds the user service agreement and the privacy policy, in that order, to the given
        // text view. Both pages call this with their own agreement text view.
        List<AgreementItem>items=new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.privacyPolicy());
        AgreementUtils.bindAgreements(this, textView, items);
    }
    /**
     * 申请托管页控件初始化
     */
    private void initApplyView(){
        applyScrollView=applyIntermediaryView.findViewById(R.id.apply_scroll_view);
        applyPriceTv=applyIntermediaryView.findViewById(R.id.applyintermediary_tv_price);
        domainEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_domainId);
        contactsEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_contactsId);
        phoneNumberEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_phoneNumberId);
        telApplyEdit =applyIntermediaryView.findViewById(R.id.apply_telBoxId);
        mailBoxEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_mailBoxId);
        qqBoxApplyEdit=applyIntermediaryView.findViewById(R.id.applyintermediary_qqbox);
        msgApplyEdit=applyIntermediaryView.findViewById(R.id.applyintermediary_msgbox);
        applyBidPriceEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_bidPreceId);
        //输入框格式化
        applyBidPriceEdit.addTextChangedListener(new PriceInputWatcher(applyBidPriceEdit,true));

        applyNeedPayTv=applyIntermediaryView.findViewById(R.id.tv_needPay_apply);
        rgTransTypeApply=applyIntermediaryView.findViewById(R.id.rg_transType_apply);
        applyBuyRb=applyIntermediaryView.findViewById(R.id.rb_buy_apply);
        rgPayTypeApply=applyIntermediaryView.findViewById(R.id.rg_pay_apply);
        applyBuyerPayRb=applyIntermediaryView.findViewById(R.id.rb_buyerPay_apply);
        otherEnameId=applyIntermediaryView.findViewById(R.id.applyIntermediary_anohterEnameIDId);
        otherContactEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_anotherContactsId);
        otherPhoneEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_anotherPhoneNumberId);
        otherMailBoxEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_anotherMailBoxId);
        otherTelBoxEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_anotherTelId);
        otherQqBoxEdit=applyIntermediaryView.findViewById(R.id.applyIntermediary_anotherQqId);
        eNameIDView=applyIntermediaryView.findViewById(R.id.applyIntermediary_contactByeNameIDId);
        otherWayView=applyIntermediaryView.findViewById(R.id.applyIntermediary_contactByOtherWayId);
        eNameIDBtn=applyIntermediaryView.findViewById(R.id.applyIntermediary_enameIdContactBtnId);
        // Kept local because only its checked-change events matter. onCheckedChanged swaps the
        // visible contact section when it is selected.
        RadioButton otherContactBtn=applyIntermediaryView.findViewById(R.id.applyIntermediary_otherContactBtnId);
        applySubmitBtn=applyIntermediaryView.findViewById(R.id.applyIntermediary_btn_submit);
        // Uses the same id as the immediate-escrow page's agreement text. Searching from
        // applyIntermediaryView returns this page's copy rather than the other page's.
        TextView agreePolicyTextView =  applyIntermediaryView.findViewById(R.id.entrustagent_textview);
        //协议初始化
        initAgreePolicyView(agreePolicyTextView);
        applyBox=applyIntermediaryView.findViewById(R.id.cb_agreement_apply);
        // Wires the transaction-type, payment-type and bid-text listeners that drive
        // calApplyPrice.
        setApplyPay();
        applySubmitBtn.setOnClickListener(this);
        // Together with otherContactBtn, this button switches between the EnameID row and the
        // other-contact block in onCheckedChanged.
        eNameIDBtn.setOnCheckedChangeListener(this);
        otherContactBtn.setOnCheckedChangeListener(this);
        otherMailBoxEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Unlike the bid field on the other page, this tests only the key code, so both
                // the down and the up event of Enter call hideSoftInputFromWindow. Returning false
                // keeps normal key handling.
                if(keyCode==KeyEvent.KEYCODE_ENTER){
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow( otherMailBoxEdit .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        // Same Enter handling for the counterparty EnameID field.
        otherEnameId.setOnKeyListener((v, keyCode, event) -> {
            if(keyCode==KeyEvent.KEYCODE_ENTER){
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow( otherEnameId .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        });

        // The apply page runs the same checks as the user finishes typing: type 10 for the domain,
        // and type 11 for the message, contact name and counterparty contact. Each check clears
        // only its own field when the result is flagged.
        domainEdit.addInputFinishCheckListener(input -> {
            if (TextUtils.isEmpty(input)) return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 10)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                domainEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });
        msgApplyEdit.addInputFinishCheckListener(input -> {
            if (TextUtils.isEmpty(input)) return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 11)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                msgApplyEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });
        contactsEdit.addInputFinishCheckListener(input -> {
            if (TextUtils.isEmpty(input)) return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 11)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                contactsEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });
        otherContactEdit.addInputFinishCheckListener(input -> {
            if (TextUtils.isEmpty(input)) return;
            DomainApiClient.getDomainApi()
                    .wordCheck(input, 11)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult result) {
                            if (result.getData().isFlag()){
                                otherContactEdit.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }
                    });
        });


    }

    /**
     * 初始化立即托管页付款方式
     */
    private void initPayEntrust(){
        // Maps the checked button to payTypeEntrust: the half-split button gives 3 and the seller
        // button gives 2. An unknown id keeps the previous type but still triggers a
        // recalculation.
        rgPayEntrust.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                //买方出
                case R.id.rb_buyerPay_entrust:
                    payTypeEntrust=1;
                    break;
                //一人一半
                case R.id.rb_halfPay_entrust:
                    payTypeEntrust=3;
                    break;
                //卖方出
                case R.id.rb_sellerPay_entrust:
                    payTypeEntrust=2;
                    break;
                default:
                    break;
            }
            calAgentPrice();
        });


        // Each text change in the bid field recomputes both the fee label and the amount-due label
        // on the immediate page.
        bidPriceAgentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calAgentPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 托管页数据重置
     */
    private void resetAgent(){
        // Clearing the bid fires its text watcher, so the fee label falls back to 200. Checking
        // the buyer radio button resets payTypeEntrust to 1 through the group listener if another
        // option was checked.
        domainAgentEdit.setText("");
        bidPriceAgentEdit.setText("");
        entrustBuyerRb.setChecked(true);
        contactsAgentEdit.setText("");
        phoneNumberAgentEdit.setText("");
        mailBoxAgentEdit.setText("");
        telBoxAgentEdit.setText("");
        qqBoxAgentEdit.setText("");
        msgBoxAgentEdit.setText("");
        // The contact fields were just cleared, so the saved profile is fetched again and
        // setBaseInfo refills them.
        presenter.loadBaseInfo();
        agentBox.setChecked(false);
    }

    /**
     * 申请托管数据重置
     */
    private void resetApply(){
        // Mirrors resetAgent for the apply page. The defaults are buying, buyer pays and EnameID
        // contact, and checking eNameIDBtn makes onCheckedChanged show the EnameID row again.
        domainEdit.setText("");
        applyBidPriceEdit.setText("");
        applyBuyRb.setChecked(true);
        applyBuyerPayRb.setChecked(true);
        eNameIDBtn.setChecked(true);
        otherEnameId.setText("");
        otherContactEdit.setText("");
        otherPhoneEdit.setText("");
        otherMailBoxEdit.setText("");
        otherTelBoxEdit.setText("");
        otherQqBoxEdit.setText("");
        contactsEdit.setText("");
        phoneNumberEdit.setText("");
        telApplyEdit.setText("");
        mailBoxEdit.setText("");
        qqBoxApplyEdit.setText("");
        msgApplyEdit.setText("");
        // setBaseInfo also refills the immediate-escrow page's contact fields, overwriting
        // anything typed there.
        presenter.loadBaseInfo();
        applyBox.setChecked(false);
    }

    /**
     * 设置申请托管付款选择
     */
    private void setApplyPay() {
        // payTransApply only takes 1 or 2 here. Each change recomputes the labels, so switching to
        // selling drops the bid from the amount due.
        rgTransTypeApply.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_buy_apply:
                    payTransApply=1;
                    break;
                case R.id.rb_sell_apply:
                    payTransApply=2;
                    break;
                default:
                    break;
            }
            calApplyPrice();
        });
        // Same mapping as on the immediate page: buyer gives 1, half gives 3 and seller gives 2.
        rgPayTypeApply.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                //买方出
                case R.id.rb_buyerPay_apply:
                    payTypeApply=1;
                    break;
                //一人一半
                case R.id.rb_halfPay_apply:
                    payTypeApply=3;
                    break;
                //卖方出
                case R.id.rb_sellerPay_apply:
                    payTypeApply=2;
                    break;
                default:
                    break;
            }
            calApplyPrice();
        });


        // Each change to the apply bid text recomputes the apply page's labels.
        applyBidPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calApplyPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void beforeGet() {
        showDialog();
    }

    @Override
    public void afterGet() {
       dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_personaldata);
        setTitle(R.string.tradeing_ecagent);
        inflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        setViews();
        pager.setAdapter(new PersonalDataViewPagerAdapter(views));
        tabLayout.setupWithViewPager(pager);
        // These titles rely on setViews having added two pages; getTabAt returns null for a
        // missing index.
        tabLayout.getTabAt(0).setText(R.string.entrustAgent_titleName);
        tabLayout.getTabAt(1).setText(R.string.applyIntermediary_titleName);
        // The TabLayout's first child is cast to the LinearLayout strip that holds the tab views.
        // A middle divider with 30 px padding is then drawn between the two tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(30);

    }

    /**
     * 各页面数据，根布局初始化
     */
    public void setViews() {
        // Both page roots are inflated without a parent view.
        entrustAgentView = inflater.inflate(R.layout.activity_entrustagent, null);
        applyIntermediaryView=inflater.inflate(R.layout.activity_applyintermediary, null);
        views.add(entrustAgentView);
        views.add(applyIntermediaryView);
        // initAgentView must run before initAgentData, which writes into domainAgentEdit.
        initAgentView();
        initAgentData();
        initApplyView();
        // Fetches the saved contact details. The result comes back through setBaseInfo and fills
        // the fields on both pages.
        presenter.loadBaseInfo();
    }
    /**
     * 计算托管页费用
     */
    @SuppressLint("SetTextI18n")
    public void calAgentPrice(){
        //托管服务费计算
        double agentPrice;
        // Fee rule: an empty bid or a bid of 2000 or less gives a flat 200. Above 2000 the fee is
        // a tenth of the bid, with the last digit rounded half up. Example: bid 2345 gives k = 5
        // and (2345 - 5) * 0.1 = 234, then 1 is added because k >= 5, so the fee is 235.
        int bidAmount;
        int feeAmount;
        if(TextUtils.isEmpty(bidPriceAgentEdit.getText().toString())){
            priceAgentTv.setText("200");
        }
        else{
            if(Double.parseDouble(bidPriceAgentEdit.getText().toString())>2000){
                double k=Double.parseDouble(bidPriceAgentEdit.getText().toString())%10;
                agentPrice=(Double.parseDouble(bidPriceAgentEdit.getText().toString()) -k)*0.1;
                if(k>=5){
                    agentPrice=agentPrice+1;
                }
                // The fee label goes through formatDecimalSafe with 0, and its text is parsed back
                // as an int below. The amount due therefore depends on this label holding a whole
                // number.
                priceAgentTv.setText(CommonFunction.formatDecimalSafe(agentPrice+"",0));
            }else {
                priceAgentTv.setText("200");
            }
        }
        //买方出
        if(payTypeEntrust==1){
            // Buyer pays: the amount due is the bid plus the full fee, for example 2345 + 235 =
            // 2580. An empty bid gives 0 + 200 = 200.
            if(TextUtils.isEmpty(bidPriceAgentEdit.getText().toString()))
                bidAmount=0;
            else
                bidAmount=Integer.parseInt(bidPriceAgentEdit.getText().toString());
            feeAmount=Integer.parseInt(priceAgentTv.getText().toString());
            needPayTv.setText(String.valueOf(bidAmount+feeAmount));
        }
        //一人一半
        else if(payTypeEntrust==3){
            if(TextUtils.isEmpty(bidPriceAgentEdit.getText().toString()))
                bidAmount=0;
            else
                bidAmount=Integer.parseInt(bidPriceAgentEdit.getText().toString());
            feeAmount=Integer.parseInt(priceAgentTv.getText().toString());
            // Half each: the fee is halved and rounded, so 235 / 2 = 117.5 becomes 118 and a bid
            // of 2345 shows 2463.
            needPayTv.setText(String.valueOf(bidAmount+Math.round((double)feeAmount/2)));
        }
        //卖方出
        else if(payTypeEntrust==2){
            if(TextUtils.isEmpty(bidPriceAgentEdit.getText().toString()))
                bidAmount=0;
            else
                bidAmount=Integer.parseInt(bidPriceAgentEdit.getText().toString());
            // Seller pays: the buyer owes only the bid, so a bid of 2345 shows 2345.
            feeAmount=0;
            needPayTv.setText(String.valueOf(bidAmount+feeAmount));
        }

    }
    /**
     * 计算申请托管页费用
     */
    @SuppressLint("SetTextI18n")
    public void calApplyPrice(){

        //托管服务费计算
        double agentPrice;
        // Fee rule for the apply page: an empty bid or one up to 4000 gives a flat 200. Above 4000
        // the fee is 5% of the bid after removing its remainder modulo 20, plus 1 when that
        // remainder is 10 or more. Example: bid 5015 gives k = 15 and (5015 - 15) * 0.05 = 250,
        // plus 1, so the fee is 251.
        int bidAmount;
        int feeAmount;
        if(TextUtils.isEmpty( applyBidPriceEdit.getText().toString())){
            applyPriceTv.setText("200");
        }
        else{
            if(Double.parseDouble( applyBidPriceEdit.getText().toString())>4000){
                double k=Double.parseDouble( applyBidPriceEdit.getText().toString())%20;
                agentPrice=(Double.parseDouble( applyBidPriceEdit.getText().toString()) -k)*0.05d;
                if(k>=10){
                    agentPrice=agentPrice+1;
                }
                applyPriceTv.setText(CommonFunction.formatDecimalSafe(agentPrice+"",0));
            }else {
                applyPriceTv.setText("200");
            }
        }
        //买入并且卖方出或者卖出并且买方出
        if(payTypeApply==2&&payTransApply==1||payTypeApply==1&&payTransApply==2){
            // && binds before ||, so this branch covers buying with the seller paying and selling
            // with the buyer paying. The user pays no fee here, and when selling the bid is
            // dropped too. With a bid of 5015, buy with seller paying shows 5015 and sell with
            // buyer paying shows 0.
            if(TextUtils.isEmpty( applyBidPriceEdit.getText().toString())||payTransApply==2)
                bidAmount=0;
            else
                bidAmount=Integer.parseInt( applyBidPriceEdit.getText().toString());
            feeAmount=0;
        }else {
            // All other combinations take the full fee from the label, and the bid is still
            // dropped when selling. With a bid of 5015, sell with seller paying shows 251.
            if(TextUtils.isEmpty( applyBidPriceEdit.getText().toString())||payTransApply==2)
                bidAmount=0;
            else
                bidAmount=Integer.parseInt( applyBidPriceEdit.getText().toString());
            feeAmount=Integer.parseInt(applyPriceTv.getText().toString());
        }
        //买方出或卖方出
        if(payTypeApply==1||payTypeApply==2){
            //bidAmount为域名竞价金额
            applyNeedPayTv.setText(String.valueOf(bidAmount+feeAmount));
        }
        //一人一半
        else if(payTypeApply==3){
            // Half each: the bid plus the rounded half fee. Buying at 5015 shows 5015 + 126 =
            // 5141, and selling shows 126.
            applyNeedPayTv.setText(String.valueOf(bidAmount+Math.round((double)feeAmount/2)));
        }




    }

    /**
     * 添加成功操作
     * @param data 返回数据
     * @param isAgent 是否是立即托管
     */
    @Override
    public void addSuccess(AddAgencyResult data, boolean isAgent) {
        // isAgent selects which page to reset: true for the immediate-escrow submit and false for
        // the apply submit. A false flag in the data shows the server's message and leaves the
        // form as typed.
        if (!data.getData().isFlag()) {
            CommonFunction.showToast(data.getData().getMsgX());
        } else {
            CommonFunction.showToast("提交成功");
            if (isAgent){
                resetAgent();
            }else {
                resetApply();
            }
        }
    }

    @Override
    public void setBaseInfo(final BaseInfoEntity.DataBean base) {
        // Fills mail, mobile, landline and name on both pages. QQ, message and counterparty fields
        // are left as they are.
        mailBoxAgentEdit.setText(base.getEmail());
        phoneNumberAgentEdit.setText(base.getMobile());
        telBoxAgentEdit.setText(base.getPhone());
        contactsAgentEdit.setText(base.getName());
        contactsEdit.setText(base.getName());
        mailBoxEdit.setText(base.getEmail());
        phoneNumberEdit.setText(base.getMobile());
        telApplyEdit.setText(base.getPhone());
    }

    @Override
    public void initEscrowInfo(TradingEcoTradeDetailModel data) {

    }

    @Override
    public EscrowAgentPresenter createPresenter() {
        return new EscrowAgentPresenter();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id because a single listener serves both pages' submit buttons.
        switch (v.getId()){
            case R.id.entrustagent_submitBtnId:
                // The agreement box is checked before any field. If it is unticked, the page
                // scrolls to its bottom and nothing is sent.
                if (!agentBox.isChecked()){
                    CommonFunction.showAgreeCheckToast();
                    entrustAgentScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    return;
                }
                // Fields are checked in order, and only the first failure is shown. The mobile
                // number must match [1]\d{10} in full, meaning 11 digits starting with 1. QQ,
                // landline and message are not required.
                if(TextUtils.isEmpty(domainAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("域名不能为空");
                }else if(TextUtils.isEmpty(bidPriceAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("出价不能为空");
                }else if(TextUtils.isEmpty(contactsAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("联系人不能为空");
                }else if(TextUtils.isEmpty(phoneNumberAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("手机不能为空");
                }else if(TextUtils.isEmpty(mailBoxAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("邮箱不能为空");
                }else if(!phoneNumberAgentEdit.getText().toString().matches("[1]\\d{10}")){
                    CommonFunction.showToast("请输入正确的手机号码");
                }else if(!CommonFunction.isValidEmail(mailBoxAgentEdit.getText().toString().trim())){
                    CommonFunction.showToast("请输入正确的邮箱");
                }else {
                    // The domain and a non-empty message are joined with a comma and checked in
                    // one call with type 10. A flagged result therefore clears both fields, since
                    // the server reply does not say which part was flagged.
                    String wordCheck=domainAgentEdit.getText().toString();
                    String tempMsg=msgBoxAgentEdit.getText().toString().trim();
                    if(!TextUtils.isEmpty(tempMsg)){
                        wordCheck+=","+tempMsg;
                    }
                    DomainApiClient.getDomainApi().wordCheck(wordCheck,10)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(new DialogObserver<WordCheckResult>() {
                                @Override
                                protected void onSuccess(WordCheckResult result) {
                                    if (result.getData().isFlag()){
                                        domainAgentEdit.setText("");
                                        msgBoxAgentEdit.setText("");
                                        CommonFunction.showToast(AppConstants.inputErrorMessage);
                                    }else {
                                        // payTransEntrust is passed as it stands; the shown code
                                        // never changes it from 1.
                                        presenter.editAgency(domainAgentEdit.getText().toString(),payTypeEntrust,payTransEntrust,bidPriceAgentEdit.getText().toString(),
                                                contactsAgentEdit.getText().toString(),phoneNumberAgentEdit.getText().toString(),telBoxAgentEdit.getText().toString(),
                                                mailBoxAgentEdit.getText().toString(),qqBoxAgentEdit.getText().toString(),msgBoxAgentEdit.getText().toString());


                                    }
                                }
                            });

                }
                break;
            case R.id.applyIntermediary_btn_submit:
                if (!applyBox.isChecked()){
                    CommonFunction.showAgreeCheckToast();
                    applyScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return;
                }
                // Same order of checks as the immediate page, but applied to untrimmed text.
                if(TextUtils.isEmpty( domainEdit.getText().toString())){
                    CommonFunction.showToast("域名不能为空");
                }else if(TextUtils.isEmpty( applyBidPriceEdit.getText().toString())){
                    CommonFunction.showToast("出价不能为空");
                }else if(TextUtils.isEmpty(contactsEdit.getText().toString())){
                    CommonFunction.showToast("联系人不能为空");
                }else if(TextUtils.isEmpty(phoneNumberEdit.getText().toString())){
                    CommonFunction.showToast("手机不能为空");
                }else if(TextUtils.isEmpty(mailBoxEdit.getText().toString())){
                    CommonFunction.showToast("邮箱不能为空");
                }else if(!phoneNumberEdit.getText().toString().matches("[1]\\d{10}")){
                    CommonFunction.showToast("请输入正确的手机号码");
                }else if(!CommonFunction.isValidEmail(mailBoxEdit.getText().toString())){
                    CommonFunction.showToast("请输入正确的邮箱");
                }else{
                    String wordCheck=domainEdit.getText().toString();
                    String tempMsg=msgApplyEdit.getText().toString().trim();
                    if(!TextUtils.isEmpty(tempMsg)){
                        wordCheck+=","+tempMsg;
                    }
                    DomainApiClient.getDomainApi().wordCheck(wordCheck,10)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(new DialogObserver<WordCheckResult>() {
                                @Override
                                protected void onSuccess(WordCheckResult result) {
                                    if (result.getData().isFlag()){
                                        domainEdit.setText("");
                                        msgApplyEdit.setText("");
                                        CommonFunction.showToast(AppConstants.inputErrorMessage);
                                    }else {
                                        // The counterparty checks run only after the word check
                                        // passes. EnameID contact needs a non-empty ID that
                                        // differs from UserInfo.EnameId, and it sends
                                        // linkway_ename with empty strings for the five
                                        // other-contact fields.
                                        if (eNameIDBtn.isChecked()){
                                            if(TextUtils.isEmpty(otherEnameId.getText().toString())){
                                                CommonFunction.showToast("请输入对方EnameID");
                                            }else if(otherEnameId.getText().toString().equals(UserInfo.EnameId)){
                                                CommonFunction.showToast("对方EnameID不能是自己");
                                            }else {
                                                presenter.addAgency(domainEdit.getText().toString(),payTypeApply,payTransApply,applyBidPriceEdit.getText().toString(),
                                                        contactsEdit.getText().toString(),phoneNumberEdit.getText().toString(),telApplyEdit.getText().toString(),
                                                        mailBoxEdit.getText().toString(),qqBoxApplyEdit.getText().toString(),msgApplyEdit.getText().toString(),
                                                        linkway_ename,otherEnameId.getText().toString(),"","","","","");
                                            }
                                        }else {
                                            // Other-contact mode sends linkway_other, an empty
                                            // EnameID and the counterparty fields without checking
                                            // any of them.
                                            presenter.addAgency(domainEdit.getText().toString(),payTypeApply,payTransApply,applyBidPriceEdit.getText().toString(),
                                                    contactsEdit.getText().toString(),phoneNumberEdit.getText().toString(),telApplyEdit.getText().toString(),
                                                    mailBoxEdit.getText().toString(),qqBoxApplyEdit.getText().toString(),msgApplyEdit.getText().toString(),
                                                    linkway_other,"",otherContactEdit.getText().toString(),otherPhoneEdit.getText()
                                                            .toString(),otherTelBoxEdit.getText().toString(),otherMailBoxEdit.getText().toString(),otherQqBoxEdit.getText().toString());
                                        }
                                    }
                                }
                            });

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts, so the uncheck event from the other button in the
        // pair is ignored and each switch toggles the two sections once.
        if(isChecked){
            switch (buttonView.getId()){
                case R.id.applyIntermediary_enameIdContactBtnId:
                    eNameIDView.setVisibility(View.VISIBLE);
                    otherWayView.setVisibility(View.GONE);
                    break;
                case R.id.applyIntermediary_otherContactBtnId:
                    eNameIDView.setVisibility(View.GONE);
                    otherWayView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
