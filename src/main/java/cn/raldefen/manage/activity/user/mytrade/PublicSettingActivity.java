/*
 * Sets up how one or more domains are put up for trade. The setup is driven by a
 * PublishDomainCheck passed in the intent, whose type string picks one of six modes: 1, 4, 6, 7, 9
 * or 10. initData turns the checked domains into PublicApriceSendModel rows, builds the date and
 * time option labels, and binds the adapter for that mode. A batch popup, opened by the title
 * bar's right button, writes shared price, date, time and reserve values into every row.
 * Publishing checks each row and, for type 7, weighs the flow-patting deposit against the balance
 * from the finance API. It then goes to a confirm screen for type 1, or through ProtectGuard for
 * the other types, handing the rows over through AppConstants static fields.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.adapter.user.mytrade.EasySellAdapter;
import cn.raldefen.manage.adapter.user.mytrade.PublicApriceAdapter;
import cn.raldefen.manage.adapter.user.mytrade.PublicBiddingAdapter;
import cn.raldefen.manage.adapter.user.mytrade.PublicInquiryAdapter;
import cn.raldefen.manage.adapter.user.mytrade.PublicQuickAuctionAdapter;
import cn.raldefen.manage.adapter.user.mytrade.PublicSpecialAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.Conf;
import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.model.user.mytrade.PublicDomainModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.PriceTextWatcher;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.MyPopuWindow;
import cn.raldefen.manage.views.MyAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener only for the popup's date label, time label and rule link, which
 * onClick tells apart by view id; the other buttons use method references instead.
 */
public class PublicSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Runs the "T201" publish check for every type except 1; onPublishClick starts the check, and
     * handlerProtectOperate continues the flow once it passes.
     */
    private ProtectGuard protectGuard;
    private ListView domainListView;
    /**
     * Labels taken from transDate and transTime, in the same order as those lists, so a picked
     * index also indexes the server lists; both stay null for type 10.
     */
    private String[] dataOptions, timeOptions;
    private TextView dataTextView, timeTextView, poundageTextView;
    private PopupWindow popupWindow;
    /**
     * Fee text from getUnWithDraw; batch apply writes it into rows that started with the
     * getSetConfig value.
     */
    private String poundageValue;
    private EditText priceEdit, etPriceEdit;
    /**
     * Last price typed in the batch popup; null until the first submit, and put back into the
     * popup each time it opens.
     */
    private String priceValue;
    /**
     * Time option used by batch apply; initData presets it to the second-to-last option, or to the
     * last option for type 9.
     */
    private int selectedTimeIndex;
    /**
     * Only the adapter for the current type is created, and the rest stay null, so every switch on
     * the type must touch only its own adapter.
     */
    private PublicApriceAdapter apriceAdapter;
    private PublicInquiryAdapter inquiryAdapter;
    private PublicQuickAuctionAdapter quickAuctionAdapter;
    private PublicBiddingAdapter biddingAdapter;
    private PublicSpecialAdapter specialAdapter;
    private EasySellAdapter easySellAdapter;
    private List<PublicDomainModel> domainModels;
    LinearLayout quickAlertLayout;
    TextView quickAlertText, noticeText;
    /**
     * One row per domain being published; passed to the chosen adapter, then read by publish
     * validation and handed on through AppConstants.
     */
    private List<PublicApriceSendModel> priceSendModels;
    private PublishDomainCheck domainCheck;
    private View topView;
    private TextView pricetypeTextView;
    private TableRow pricetypeRow, publicDataRow, rtPriceRow;
    private View pricetypeLine, rtPriceLine;
    private LinearLayout ruleLayout;
    /**
     * Null until loadConf succeeds; its first entry's price fills the flow-patting row.
     */
    private List<Conf.DataBean> confList;
    /**
     * selectedDataIndex is -1 while no date is picked; selectedDataPosition copies it when the
     * popup opens and on submit; flowPattingTotal is rebuilt on each publish.
     */
    private int flowPattingTotal = 0, selectedDataIndex = -1, selectedDataPosition;
    /**
     * Zero until loadFinance succeeds, so until then any positive flow-patting total opens the
     * top-up dialog.
     */
    private double useableMoney = 0d;
    /**
     * depositRequestCode marks the deposit screen's result in onActivityResult; zero is the reset
     * value for totals and the default reserve text.
     */
    private final int depositRequestCode = 101, zero = 0;
    /**
     * Reserve prices of the type 7 rows, joined by commas; it is cleared and rebuilt on each
     * publish and read by handlerProtectOperate.
     */
    private StringBuilder reservePriceBuilder;
    private LinearLayout flowPattingLayout, appointIdLayout;
    private View flowPattingLine;
    private TextView flowPattingPriceTextView;
    /**
     * Reserve price text taken from the popup on submit; batch apply parses it with Long.parseLong
     * when it is not empty.
     */
    private String price = String.valueOf(zero);
    /**
     * Which radio is checked is sent on as SellerShow: 1 for shown and 2 for hidden.
     */
    RadioButton showIdRadio, hideIdRadio;
    private NestedScrollView scrollView;
    private RecyclerView recyclerView;
    private EditText appointIdEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content layout through BaseActivity; the findViewById calls in initView depend
        // on this having happened first.
        setLayoutView(R.layout.activity_public_setting);
        showBackButton(true);
        priceSendModels = new ArrayList<>();
        initView();
        protectGuard = new ProtectGuard();
        // finish() only schedules closing, so onCreate goes on with the remaining setup even when
        // the price list could not be loaded.
        checkAddPriceList();
        // Must run before initData: the rows and labels that initData shows, hides or relabels
        // (pricetypeRow, pricetypeTextView, publicDataRow, rtPriceRow, ruleLayout) are all found
        // inside the popup's view here.
        initPopup();
        initData();
        // The right button opens the batch-setting popup; see onRightButtonPress.
        setRightButtonName("批量设置");
    }

    private void initView() {
        reservePriceBuilder = new StringBuilder();
        noticeText = findViewById(R.id.tv_notice);
        showIdRadio = findViewById(R.id.rb_show_id);
        hideIdRadio = findViewById(R.id.rb_hide_id);
        // The show-identity choice displays the current user's EnameId as an example of what
        // buyers would see.
        String enameId = "示例ID:" + UserInfo.EnameId;
        showIdRadio.setText(enameId);
        domainListView = findViewById(R.id.publicsetting_list_domain);
        recyclerView = findViewById(R.id.rv_list_domain);
        scrollView = findViewById(R.id.scrollview);
        Button btn_public = findViewById(R.id.publicsetting_bt_public);
        quickAlertLayout = findViewById(R.id.new_public_quick_alert);
        quickAlertText = findViewById(R.id.new_public_tv_alert);
        topView = findViewById(R.id.newPublicsetting_view_top);
        btn_public.setOnClickListener(this::onPublishClick);
        appointIdLayout = findViewById(R.id.ll_appoint_id);
        appointIdEdit = findViewById(R.id.edit_appoint_id);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The notice banner stays hidden unless the caller passes a non-empty "notice" extra.
        String notice = getIntent().getStringExtra("notice");
        if (!notice.equals("")) {
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText(notice);
        }
        // Every later decision reads the mode from this object with getData().getType(), as a
        // string in some places and parsed to an int in others.
        domainCheck = (PublishDomainCheck) bundle.getSerializable("model");
        domainModels = new ArrayList<>();
        if (domainCheck.getData().getAble() != null) {
            for (PublishDomainCheck.DataBean.AbleBean datum : domainCheck.getData().getAble()) {
                PublicDomainModel domainModel = new PublicDomainModel();
                domainModel.setDomain(datum.getDomain());
                domainModel.setLockDay(datum.getLockDay());
                domainModel.setIschecked(datum.isIschecked());
                domainModel.setTopicName(datum.getTopicName());
                domainModels.add(domainModel);
            }
        }
        //判断domainModel是否选中
        for (int i = 0; i < domainModels.size(); i++) {
            if (!domainModels.get(i).isIschecked()) {
                domainModels.remove(i);
                i = i - 1;
            }
        }
        // A non-empty publicModel means the domains come with market data, whose price and
        // description prefill the rows; otherwise rows start empty from the checked domains.
        if (domainCheck.getData().getPublicModel().isEmpty())
            fillFromDomains(domainModels);
        else
            fillFromMarket(domainCheck.getData().getPublicModel());
        // Type 7 shows its rows in the RecyclerView inside the scroll view instead of the ListView
        // that the other types use.
        if (domainCheck.getData().getType().equals("7")) {
            domainListView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Each case sets the title, builds the option labels and poundage, adjusts the popup's
        // rows and binds its own adapter. Any type not listed leaves every adapter null.
        switch (Integer.parseInt(domainCheck.getData().getType())) {
            case 1:
                setTitle("发布一口价");
                appointIdLayout.setVisibility(View.VISIBLE);
                // One label per transDate entry, in server order, so a position chosen in a picker
                // maps straight back to transDate in onPublishClick.
                dataOptions = new String[domainCheck.getData().getTransDate().size()];
                for (int i = 0; i < domainCheck.getData().getTransDate().size(); i++) {
                    dataOptions[i] = domainCheck.getData().getTransDate().get(i).getTime();
                }
                timeOptions = new String[domainCheck.getData().getTransTime().size()];
                for (int i = 0; i < domainCheck.getData().getTransTime().size(); i++) {
                    timeOptions[i] = domainCheck.getData().getTransTime().get(i).getTime();
                }
                apriceAdapter = new PublicApriceAdapter(this, domainModels, priceSendModels);
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                apriceAdapter.setData(dataOptions);
                apriceAdapter.setTime(timeOptions);
                domainListView.setAdapter(apriceAdapter);
                break;
            case 4:
                setTitle("发布竞价");
                // The trailing spaces pad the popup label to match the width of the other row
                // labels.
                this.pricetypeTextView.setText("起拍价              ");
                biddingAdapter = new PublicBiddingAdapter(this, domainModels, priceSendModels);
                dataOptions = new String[domainCheck.getData().getTransDate().size()];
                for (int i = 0; i < domainCheck.getData().getTransDate().size(); i++) {
                    dataOptions[i] = domainCheck.getData().getTransDate().get(i).getTime();
                }
                timeOptions = new String[domainCheck.getData().getTransTime().size()];
                for (int i = 0; i < domainCheck.getData().getTransTime().size(); i++) {
                    timeOptions[i] = domainCheck.getData().getTransTime().get(i).getTime();
                }
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                biddingAdapter.setData(dataOptions);
                biddingAdapter.setTime(timeOptions);
                domainListView.setAdapter(biddingAdapter);
                break;
            case 6:
                setTitle("发布专题拍卖");
                // The topic auction has no batch price, so the popup's price row and its divider
                // are hidden.
                pricetypeRow.setVisibility(View.GONE);
                pricetypeLine.setVisibility(View.GONE);
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                dataOptions = new String[domainCheck.getData().getTransDate().size()];
                for (int i = 0; i < domainCheck.getData().getTransDate().size(); i++) {
                    dataOptions[i] = domainCheck.getData().getTransDate().get(i).getTime();
                }
                timeOptions = new String[domainCheck.getData().getTransTime().size()];
                for (int i = 0; i < domainCheck.getData().getTransTime().size(); i++) {
                    timeOptions[i] = domainCheck.getData().getTransTime().get(i).getTime();
                }
                specialAdapter = new PublicSpecialAdapter(this, domainModels, priceSendModels);
                specialAdapter.setData(dataOptions);
                specialAdapter.setTime(timeOptions);
                domainListView.setAdapter(specialAdapter);
                break;
            case 7:
                setTitle("发布易拍易卖");
                // Easy sell shows the reserve price row, its divider and the rule link in the
                // popup.
                rtPriceRow.setVisibility(View.VISIBLE);
                ruleLayout.setVisibility(View.VISIBLE);
                rtPriceLine.setVisibility(View.VISIBLE);
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                dataOptions = new String[domainCheck.getData().getTransDate().size()];
                for (int i = 0; i < domainCheck.getData().getTransDate().size(); i++) {
                    dataOptions[i] = domainCheck.getData().getTransDate().get(i).getTime();
                }
                timeOptions = new String[domainCheck.getData().getTransTime().size()];
                for (int i = 0; i < domainCheck.getData().getTransTime().size(); i++) {
                    timeOptions[i] = domainCheck.getData().getTransTime().get(i).getTime();
                }
                pricetypeRow.setVisibility(View.GONE);
                pricetypeLine.setVisibility(View.GONE);
                easySellAdapter = new EasySellAdapter(this, R.layout.adapter_easysell, domainModels, priceSendModels);
                easySellAdapter.setDateOptions(dataOptions);
                easySellAdapter.setTimeOptions(timeOptions);
                recyclerView.setAdapter(easySellAdapter);
                // Both requests show their own loading dialog; confList feeds the adapter's price
                // list and the flow-patting row, and useableMoney feeds the balance check at
                // publish time.
                loadConf();
                loadFinance();
                break;
            case 9:
                setTitle("发布快速拍卖");
                // Type 9 always uses the first date option, so the popup shows dataOptions[0]
                // instead of the placeholder.
                selectedDataIndex = 0;
                pricetypeRow.setVisibility(View.GONE);
                pricetypeLine.setVisibility(View.GONE);
                quickAlertLayout.setVisibility(View.VISIBLE);
                // The span offsets below depend on this exact text: characters 0 to 32 run up to
                // and including 详见, and 32 to 42 are the ten characters of 《快速拍卖交易规则》. Editing the
                // sentence means recounting both ranges.
                SpannableString spannable = new SpannableString("竞价交易结束后，卖家需要在30分钟内对域名交易进行价格确认。详见《快速拍卖交易规则》");
                spannable.setSpan(new NoUnderlineSpan() {
                    public void onClick(View widget) {
                        super.onClick(widget);
                        Intent intent = new Intent(PublicSettingActivity.this, ActivitierDetailsActivity.class);
                        intent.putExtra("url", "http://help.vendor.example/faq/202");
                        intent.putExtra("title", "快速拍卖交易规则");
                        startActivity(intent);
                    }
                }, 32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f15a4a")), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0178f0")), 32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                quickAlertText.setText(spannable);
                // Without LinkMovementMethod the TextView would not pass taps to the clickable
                // span.
                quickAlertText.setMovementMethod(LinkMovementMethod.getInstance());
                this.pricetypeTextView.setText("起拍价              ");
                quickAuctionAdapter = new PublicQuickAuctionAdapter(this, domainModels, priceSendModels);
                dataOptions = new String[domainCheck.getData().getTransDate().size()];
                for (int i = 0; i < domainCheck.getData().getTransDate().size(); i++) {
                    dataOptions[i] = domainCheck.getData().getTransDate().get(i).getTime();
                }
                timeOptions = new String[domainCheck.getData().getTransTime().size()];
                for (int i = 0; i < domainCheck.getData().getTransTime().size(); i++) {
                    timeOptions[i] = domainCheck.getData().getTransTime().get(i).getTime();
                }
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                quickAuctionAdapter.setData(dataOptions);
                quickAuctionAdapter.setTime(timeOptions);
                domainListView.setAdapter(quickAuctionAdapter);
                break;
            case 10:
                // The inquiry mode builds no option labels, so dataOptions and timeOptions stay
                // null, and the date row is hidden in the popup.
                setTitle("发布询价");
                poundageValue = domainCheck.getData().getTransPoundage().getUnWithDraw();
                this.pricetypeTextView.setText("最低价              ");
                publicDataRow.setVisibility(View.GONE);
                inquiryAdapter = new PublicInquiryAdapter(this, domainModels, priceSendModels);
                domainListView.setAdapter(inquiryAdapter);
                break;
        }

        // For types 1, 4, 6 and 7 nothing is picked for the date yet, and the time defaults to the
        // second-to-last option. With five time options, for example, index 3 is preselected for
        // the popup and for every row. This matches the transtime the fill methods wrote.
        if (Integer.parseInt(domainCheck.getData().getType()) != 10 && Integer.parseInt(domainCheck.getData().getType()) != 9) {
            selectedDataIndex = -1;
            selectedTimeIndex = timeOptions.length - 2;
            for (int i = 0; i < priceSendModels.size(); i++) {
                priceSendModels.get(i).setTimeposition(timeOptions.length - 2);
                priceSendModels.get(i).setDataposition(-1);
            }
        }
        // Quick auction keeps selectedDataIndex at 0 and moves every row's time position to the
        // last option, matching fillFromDomains.
        if (Integer.parseInt(domainCheck.getData().getType()) == 9) {
            selectedTimeIndex = timeOptions.length - 1;
            for (int i = 0; i < priceSendModels.size(); i++) {
                priceSendModels.get(i).setTimeposition(timeOptions.length - 1);
            }
        }
        // 2 表示隐藏卖家身份
        int sellerShow = domainCheck.getData().getSellerShow();
        // Only the hide radio is set from the server value here; whether the show radio starts
        // checked is left to the layout.
        hideIdRadio.setChecked(sellerShow == 2);
    }

    /**
     * Builds one row per market model, copying domain, price and description. For types other than
     * 9 and 10 it also sets the date placeholder, the second-to-last time and a topic.
     */
    private void fillFromMarket(ArrayList<UnderMarketDomainModel> underMarketDomainModels) {
        for (int i = 0; i < underMarketDomainModels.size(); i++) {
            PublicApriceSendModel publicApriceSendModel = new PublicApriceSendModel();
            UnderMarketDomainModel model = underMarketDomainModels.get(i);
            publicApriceSendModel.setDomian(model.getDomain());
            publicApriceSendModel.setTransmoney(model.getPrice());
            publicApriceSendModel.setTransdesc(model.getDesc());
            if (!domainCheck.getData().getType().equals("10") && !domainCheck.getData().getType().equals("9")) {
                publicApriceSendModel.setTransdate("请选择");
                publicApriceSendModel.setTranstime(domainCheck.getData().getTransTime().get(domainCheck.getData().getTransTime().size() - 2).getTime());
                // The topic is read from getAble() at the same index i as the market list, so the
                // two server lists must line up by position. Rows are built from the market list,
                // not from the filtered domainModels.
                publicApriceSendModel.setTranstopic(domainCheck.getData().getAble().get(i).getTopicName());
            }
            // Rows start with the getSetConfig fee; batch apply later replaces it with
            // poundageValue.
            publicApriceSendModel.setTranspoundage(domainCheck.getData().getTransPoundage().getSetConfig());
            priceSendModels.add(publicApriceSendModel);
        }
    }

    /**
     * Builds one row per checked domain. Type 9 gets the first date and the last time, type 10
     * gets neither, and the others get the placeholder date, the second-to-last time and the
     * domain's topic.
     */
    private void fillFromDomains(List<PublicDomainModel> domainModels) {
        for (int i = 0; i < domainModels.size(); i++) {
            if (domainModels.get(i).isIschecked()) {
                PublicApriceSendModel publicApriceSendModel = new PublicApriceSendModel();
                publicApriceSendModel.setDomian(domainModels.get(i).getDomain());
                if (domainCheck.getData().getType().equals("10") || domainCheck.getData().getType().equals("9")) {
                    if (domainCheck.getData().getType().equals("9")) {
                        publicApriceSendModel.setTransdate(domainCheck.getData().getTransDate().get(0).getTime());
                        publicApriceSendModel.setTranstime(domainCheck.getData().getTransTime().get(domainCheck.getData().getTransTime().size() - 1).getTime());
                    }
                } else {
                    publicApriceSendModel.setTransdate("请选择");
                    publicApriceSendModel.setTranstime(domainCheck.getData().getTransTime().get(domainCheck.getData().getTransTime().size() - 2).getTime());
                    publicApriceSendModel.setTranstopic(domainModels.get(i).getTopicName());
                }
                publicApriceSendModel.setTranspoundage(domainCheck.getData().getTransPoundage().getSetConfig());
                priceSendModels.add(publicApriceSendModel);
            }
        }
        // The first row is opened via setOpen(true); the guard covers the case where no domain was
        // checked.
        if (!priceSendModels.isEmpty()) {
            priceSendModels.get(0).setOpen(true);
        }
    }

    private void initPopup() {
        // Inflates the batch popup once; its views are kept in fields and reused every time
        // onRightButtonPress shows it.
        View contentView = LayoutInflater.from(PublicSettingActivity.this).inflate(R.layout.popupwindow_publicallsetting, null);
        poundageTextView = contentView.findViewById(R.id.popupwindow_tv_poundge);
        dataTextView = contentView.findViewById(R.id.popupwindow_tv_data);
        timeTextView = contentView.findViewById(R.id.popupwindow_tv_time);
        priceEdit = contentView.findViewById(R.id.popupwindow_public_edt_price);
        priceEdit.addTextChangedListener(new PriceTextWatcher(priceEdit));
        Button submitBtm = contentView.findViewById(R.id.popupwindow_public_btn_submit);
        pricetypeRow = contentView.findViewById(R.id.popupwindow__public_tab_pricetype);
        pricetypeLine = contentView.findViewById(R.id.line_public_tab_pricetype);
        pricetypeTextView = contentView.findViewById(R.id.popupwindow_public_tv_pricetype);
        // The popup fills the screen and takes focus, so its edit fields can receive typing.
        popupWindow = new MyPopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        publicDataRow = contentView.findViewById(R.id.popupwindow_public_tab_data);
        rtPriceRow = contentView.findViewById(R.id.popupwindow_tr_rtPrice);
        rtPriceLine = contentView.findViewById(R.id.line_rtprice);
        ruleLayout = contentView.findViewById(R.id.ll_rule);
        etPriceEdit = contentView.findViewById(R.id.popupwindow_et_price);
        flowPattingLayout = contentView.findViewById(R.id.popupwindow_ll_flowpatting);
        flowPattingLine = contentView.findViewById(R.id.line_ll_flowpatting);
        flowPattingPriceTextView = contentView.findViewById(R.id.popupwindow_tv_flowpatting_price);
        TextView butRtRule = contentView.findViewById(R.id.popupwindow_tv_rtrule);
        // Typing a lone "0" as the reserve price clears the field, so a reserve cannot start with
        // zero.
        etPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().equals("0"))
                    etPriceEdit.setText("");
            }
        });

        // Shows the flow-patting row for type 7 once conf data has loaded and the reserve typed is
        // 200 or more; in every other case the row and its divider are hidden.
        etPriceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (domainCheck.getData().getType().equals("7") && confList != null && !confList.isEmpty()
                        && !TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) >= 200) {
                    flowPattingLayout.setVisibility(View.VISIBLE);
                    flowPattingLine.setVisibility(View.VISIBLE);
                    // Every row uses the first conf entry's price as its flow-patting amount, and
                    // batch apply reads that amount back from this label.
                    long price = confList.get(0).getPrice();
                    flowPattingPriceTextView.setText(price + "");
                } else {
                    flowPattingLayout.setVisibility(View.GONE);
                    flowPattingLine.setVisibility(View.GONE);
                }
            }
        });

        TableRow otherRow = contentView.findViewById(R.id.pop_tab_other);
        // Tapping the area outside the form closes the popup without applying anything.
        otherRow.setOnClickListener(this::dismissPopup);
        submitBtm.setOnClickListener(this::onSubmitClick);
        etPriceEdit.setOnFocusChangeListener(this::onPriceFocusChange);
        dataTextView.setOnClickListener(this);
        timeTextView.setOnClickListener(this);
        butRtRule.setOnClickListener(this);
    }

    /**
     * Makes sure UserInfo.addpriceList is filled, trying the cached copy first; if it is still
     * null or empty, the screen closes with a network-failure toast.
     */
    private void checkAddPriceList() {
        if (UserInfo.addpriceList == null) {
            ConfigLoader.loadCachedJiaPrices();
            if (UserInfo.addpriceList == null || UserInfo.addpriceList.isEmpty()) {
                finish();
                CommonFunction.showToast("请求网络失败");
            }
        }
    }

    /**
     * Asks CommonFunction.getPriceBounds whether the start price fits the rules. If it does not,
     * the toast suggests the nearest allowed prices below and above. An empty string returns false
     * without a toast.
     */
    private boolean checkStartPrice(String priceString) {
        if (priceString.isEmpty()) return false;
        // The text must hold only digits for Long.parseLong; any other text throws
        // NumberFormatException.
        long priceFen = Long.parseLong(priceString);
        HashMap<String, Object> priceSuggestion = CommonFunction.getPriceBounds(priceFen);

        // The map's values are cast to boolean and long, so they must come back boxed as Boolean
        // and Long.
        boolean isFix = (boolean) priceSuggestion.get("isFix");
        if (!isFix) {
            long minPrice = (long) priceSuggestion.get("minPrice");
            long maxPrice = (long) priceSuggestion.get("maxPrice");
            CommonFunction.showToast("起拍价不符合规则，建议出价" + minPrice + "元或" + maxPrice + "元");
        }
        return isFix;
    }

    private void dismissPopup(View view) {
        popupWindow.dismiss();
    }

    /**
     * Applies the popup's values to every row, then closes the popup. For type 7, a reserve below
     * 200 is cleared with a toast and the popup stays open.
     */
    private void onSubmitClick(View view) {
        if (domainCheck.getData().getType().equals("7")) {
            if (!TextUtils.isEmpty(etPriceEdit.getText().toString()) && Long.parseLong(etPriceEdit.getText().toString()) < 200) {
                CommonFunction.showToast("保留价最低200起设");
                etPriceEdit.setText("");
                etPriceEdit.setFocusable(true);
                return;
            }
        }
        // Copies the picked date index only when one was chosen, so selectedDataPosition keeps -1
        // when no date was ever picked.
        if (selectedDataIndex != -1)
            selectedDataPosition = selectedDataIndex;
        priceValue = priceEdit.getText().toString();
        price = etPriceEdit.getText().toString();
        // priceValue and price must be read before applyToItems, which relies on both.
        applyToItems();
        popupWindow.dismiss();
    }

    /**
     * When the reserve field loses focus with a value under 200, the field is cleared and a toast
     * shows the 200 minimum.
     */
    private void onPriceFocusChange(View view, boolean b) {
        if (!b && !TextUtils.isEmpty(etPriceEdit.getText().toString()) && Long.parseLong(etPriceEdit.getText().toString()) < 200) {
            CommonFunction.showToast("保留价最低200起设");
            etPriceEdit.setText("");
            etPriceEdit.setFocusable(true);
        }
    }

    /**
     * Loads the type 7 conf list. On success, non-empty data is added to the easy-sell adapter's
     * prices and stored in confList for the flow-patting row. The loading dialog is dismissed on
     * both success and failure.
     */
    private void loadConf() {
        final Dialog loading = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        loading.show();
        DomainApiClient.getDomainApi().getConf(AppConstants.AppKey, "2")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<Conf>(loading) {
                    @Override
                    protected void onSuccess(Conf response) {
                        loading.dismiss();
                        // Only called for type 7, so easySellAdapter has already been created when
                        // this callback runs.
                        confList = response.getData();
                        if (!confList.isEmpty()) {
                            easySellAdapter.addPrices(confList);
                        }
                    }

                    @Override
                    protected void onFail(String errMsg, int errCode) {
                        super.onFail(errMsg, errCode);
                        loading.dismiss();
                    }
                });
    }

    /**
     * Fetches the user's usable balance for the flow-patting check; it runs when type 7 starts and
     * again after a successful deposit.
     */
    private void loadFinance() {
        final Dialog loading = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        loading.show();
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<FinanceInfoEntity>() {
                    @Override
                    protected void onSuccess(FinanceInfoEntity financeInfoEntity) {
                        loading.dismiss();
                        useableMoney = financeInfoEntity.getData().getData().getUseMoney();
                    }

                    @Override
                    protected void onFail(String errMsg, int errCode) {
                        super.onFail(errMsg, errCode);
                        loading.dismiss();
                    }
                });
    }

    /**
     * Opens the deposit screen with the shortfall as the amount. For example, a total of 500 and a
     * usable balance of 120.5 pass "379.5".
     */
    private void goDeposit(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(PublicSettingActivity.this, DepositActivity.class);
        intent.putExtra("money", (flowPattingTotal - useableMoney) + "");
        // A successful deposit returns with depositRequestCode, and onActivityResult then reloads
        // the balance.
        startActivityForResult(intent, depositRequestCode);
    }

    private void onPublishClick(View view) {
        // For type 7, any row whose typed reserve came out under 200 stops the publish before the
        // other checks run.
        if (domainCheck.getData().getType().equals("7")) {
            for (PublicApriceSendModel priceSendModel : priceSendModels) {
                if (!TextUtils.isEmpty(priceSendModel.getRtInput())) {
                    if (priceSendModel.getRtPrice() < 200L) {
                        CommonFunction.showToast("保留价最低200起设");
                        return;
                    }
                }
            }
            // The builder is emptied on every publish attempt, so pressing publish again does not
            // append the same reserves twice.
            reservePriceBuilder.delete(0, reservePriceBuilder.length());
        }
        // isfilled turns false when any row lacks required data and isfixed when any row's start
        // price failed the price rules; both must stay true to go on.
        boolean isfilled = true;
        boolean isfixed = true;
        for (int i = 0; i < priceSendModels.size(); i++) {
            // Types 1 and 4 need both a price and a date, type 10 only a price, types 6, 7 and 9
            // only a date, and type 6 also needs a topic. A row missing one of these is flagged
            // with setAllWrite(false).
            if (priceSendModels.get(i).getTransmoney().isEmpty() || priceSendModels.get(i).getTransdate().equals("请选择")) {  // 未输入价格或未选择日期
                if (domainCheck.getData().getType().equals("10") && priceSendModels.get(i).getTransmoney().isEmpty()) {
                    isfilled = false;
                    priceSendModels.get(i).setAllWrite(false);
                } else if (domainCheck.getData().getType().equals("7") || domainCheck.getData().getType().equals("6") || domainCheck.getData().getType().equals("9")) {
                    if (priceSendModels.get(i).getTransdate().equals("请选择")) {
                        isfilled = false;
                        priceSendModels.get(i).setAllWrite(false);
                    }
                    if (domainCheck.getData().getType().equals("6") && priceSendModels.get(i).getTranstopic().equals("请选择")) {
                        isfilled = false;
                        priceSendModels.get(i).setAllWrite(false);
                    }
                } else if (!domainCheck.getData().getType().equals("10")) {
                    isfilled = false;
                    priceSendModels.get(i).setAllWrite(false);
                }
            } else {
                // With price and date both present, the row is flagged complete, except for type
                // 4, which also needs a chosen time; a type 4 row that has one keeps its flag as
                // it was.
                if (!domainCheck.getData().getType().equals("4")) {
                    priceSendModels.get(i).setAllWrite(true);
                } else if (priceSendModels.get(i).getTranstime().equals("请选择")) {
                    // 竞价还要求已选择时间
                    isfilled = false;
                    priceSendModels.get(i).setAllWrite(false);
                }
            }
            // isFix on a row comes from checkStartPrice during batch apply, so one bad start price
            // blocks the whole publish.
            if (!priceSendModels.get(i).isFix()) {
                isfixed = false;
            }
        }


        if (isfilled && isfixed) {
            flowPattingTotal = zero;
            // Derives the values sent to the server: the date and time positions index back into
            // transDate and transTime, while type 10 gets the fixed values "1" and "8".
            for (int i = 0; i < priceSendModels.size(); i++) {
                if (domainCheck.getData().getType().equals("7")) {
                    // For example, two type 7 rows with reserves 300 and 250 and flow-patting
                    // amounts 50 and 0 give a total of 50 and the builder text "300,250,".
                    flowPattingTotal += priceSendModels.get(i).getFlowPattingPrice();
                    reservePriceBuilder.append(priceSendModels.get(i).getRtPrice()).append(",");
                }

                if (!domainCheck.getData().getType().equals("10")) {
                    priceSendModels.get(i).setDataValue(domainCheck.getData().getTransDate().get(priceSendModels.get(i).getDataposition()).getValue() + "");
                    priceSendModels.get(i).setTimeValue(domainCheck.getData().getTransTime().get(priceSendModels.get(i).getTimeposition()).getValue() + "");
                }
                if (domainCheck.getData().getType().equals("10")) {
                    priceSendModels.get(i).setDataValue("1");
                    priceSendModels.get(i).setTimeValue("8");
                }
            }
            // The top-up dialog appears only when type 7 needs a deposit larger than the usable
            // balance; otherwise publishing continues.
            if (domainCheck.getData().getType().equals("7") && flowPattingTotal > zero && useableMoney < flowPattingTotal) {
                MyAlertDialog.Builder builder = new MyAlertDialog.Builder(PublicSettingActivity.this);
                builder.setMessageColor(true);
                builder.setTitle("提示").setMessage("需冻结流拍保证金<font color=\"#f15a4a\">¥" + flowPattingTotal + "</font>,您当前可用余额不足，请前往充值。")
                        .setPositiveButton("去充值", this::goDeposit)
                        .setNegativeButton("取消", null)
                        .create().show();
            } else {
                // Type 1 goes to a confirm screen, and its rows and domains are handed over
                // through AppConstants static fields. SellerShow is 1 when the show radio is
                // checked and 2 otherwise.
                if (domainCheck.getData().getType().equals("1")) {
                    String from = (String) getIntent().getExtras().get("from");
                    Intent intent = new Intent(PublicSettingActivity.this, PublicApriceConfirmActivity.class);
                    intent.putExtra("poundge", 0);
                    intent.putExtra("from", from);
                    intent.putExtra("type", domainCheck.getData().getType());
                    intent.putExtra("SellerShow", showIdRadio.isChecked() ? 1 : 2);
                    intent.putExtra("AppointId",appointIdEdit.getText().toString().trim());
                    startActivity(intent);
                    AppConstants.publicApriceSendList = priceSendModels;
                    AppConstants.publicDomainList = domainModels;
                } else
                    protectGuard.checkOperationWithType(this, "T201", "T201", "transConfig", "publicTrade", "Publish"); //发布交易验证
            }
        } else {
            // Refreshing the type's adapter redraws the rows just flagged incomplete.
            switch (Integer.parseInt(domainCheck.getData().getType())) {
                case 1:
                    apriceAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    biddingAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    specialAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    easySellAdapter.notifyDataSetChanged();
                    break;
                case 9:
                    quickAuctionAdapter.notifyDataSetChanged();
                    break;
                case 10:
                    inquiryAdapter.notifyDataSetChanged();
                    break;
            }
            // When both checks fail, the incomplete-data message takes priority over the
            // start-price message.
            if (!isfilled) {
                CommonFunction.showToast("域名交易信息未填写完整");
            } else {
                CommonFunction.showToast("起拍价填写有误");
            }
        }
    }

    /**
     * Picker callback: which is 1 for the date and 2 for the time. It stores the picked index and
     * shows its label in the popup.
     */
    private void onPickerSelected(int which, int selection) {
        switch (which) {
            case 1:
                selectedDataIndex = selection;
                dataTextView.setText(dataOptions[selection]);
                break;
            case 2:
                selectedTimeIndex = selection;
                timeTextView.setText(timeOptions[selection]);
                break;
        }
    }

    /**
     * Opens a single-choice wheel anchored to topView, preselecting selectionIndex and swapping
     * the label's arrow icons while it is open.
     */
    private void showWheelPicker(TextView targetView, int pickerType, String[] options, int selectionIndex) {
        new WheelViewBuild(this)
                .setShowView(targetView, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(options, selectionIndex, selection -> onPickerSelected(pickerType, selection))
                .showWithParentView(topView);
    }

    /**
     * Writes the popup's shared values into every row for the current type, updates the complete
     * flags and redraws. By this point selectedDataPosition equals selectedDataIndex, so both -1
     * checks skip the date when none was picked.
     */
    private void applyToItems() {
        switch (Integer.parseInt(domainCheck.getData().getType())) {
            case 1:
                for (int i = 0; i < priceSendModels.size(); i++) {
                    if (selectedDataPosition != -1) {
                        // The date label and the dataposition are written together, because
                        // onPublishClick later indexes transDate with that position.
                        priceSendModels.get(i).setTransdate(dataOptions[selectedDataIndex]);
                    }
                    if (selectedDataIndex != -1)
                        priceSendModels.get(i).setDataposition(selectedDataPosition);
                    priceSendModels.get(i).setTranstime(timeOptions[selectedTimeIndex]);
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                    // An empty batch price leaves each row's own price untouched.
                    if (!priceValue.isEmpty()) {
                        priceSendModels.get(i).setTransmoney(priceValue);
                    }
                    priceSendModels.get(i).setTimeposition(selectedTimeIndex);
                    markWritable(1);
                    apriceAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // Checked once before the loop so that at most one toast appears; the result is
                // stored only on rows that receive the typed price.
                boolean isFix = checkStartPrice(priceValue);
                for (int i = 0; i < priceSendModels.size(); i++) {
                    if (selectedDataPosition != -1) {
                        priceSendModels.get(i).setTransdate(dataOptions[selectedDataIndex]);
                    }
                    priceSendModels.get(i).setTranstime(timeOptions[selectedTimeIndex]);
                    if (selectedDataIndex != -1)
                        priceSendModels.get(i).setDataposition(selectedDataPosition);
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                    if (!priceValue.isEmpty()) {
                        priceSendModels.get(i).setTransmoney(priceValue);
                        priceSendModels.get(i).setFix(isFix);
                    }
                    priceSendModels.get(i).setTimeposition(selectedTimeIndex);
                    markWritable(4);
                    biddingAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                for (int i = 0; i < priceSendModels.size(); i++) {
                    if (selectedDataPosition != -1) {
                        priceSendModels.get(i).setTransdate(dataOptions[selectedDataIndex]);
                    }
                    priceSendModels.get(i).setTranstime(timeOptions[selectedTimeIndex]);
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                    if (selectedDataIndex != -1) {
                        priceSendModels.get(i).setDataposition(selectedDataPosition);
                    }
                    priceSendModels.get(i).setTimeposition(selectedTimeIndex);
                    markWritable(6);
                    specialAdapter.notifyDataSetChanged();
                }
                break;
            case 7:
                for (int i = 0; i < priceSendModels.size(); i++) {
                    if (selectedDataPosition != -1) {
                        priceSendModels.get(i).setTransdate(dataOptions[selectedDataIndex]);
                    }
                    if (selectedDataIndex != -1) {
                        priceSendModels.get(i).setDataposition(selectedDataPosition);
                    }
                    // Every easy-sell row gets "1" as its transmoney, so the shared money check in
                    // onPublishClick does not fail it.
                    priceSendModels.get(i).setTransmoney("1");
                    priceSendModels.get(i).setTranstime(timeOptions[selectedTimeIndex]);
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                    priceSendModels.get(i).setTimeposition(selectedTimeIndex);
                    if (!TextUtils.isEmpty(price)) {
                        priceSendModels.get(i).setRtPrice(Long.parseLong(price));
                        // onSubmitClick already rejects values under 200, so any reserve that
                        // reaches here sets the protect flag to true.
                        priceSendModels.get(i).setSetProtect(Long.parseLong(price) >= 200);
                    }
                    // The flow-patting amount is applied only while its row is shown, which is
                    // when a reserve of 200 or more is typed and the label holds a whole number.
                    if (flowPattingLayout.getVisibility() == View.VISIBLE) {
                        // Copies the label's text set by the reserve watcher; the row total is
                        // summed into flowPattingTotal at publish time.
                        priceSendModels.get(i).setFlowPattingPrice(Long.parseLong(flowPattingPriceTextView.getText().toString()));
                    }
                    markWritable(7);
                    easySellAdapter.notifyDataSetChanged();
                }
                break;
            case 9:
                for (int i = 0; i < priceSendModels.size(); i++) {
                    // Quick auction rows keep their fixed first date; only the time, its position
                    // and the fee change.
                    priceSendModels.get(i).setTranstime(timeOptions[selectedTimeIndex]);
                    priceSendModels.get(i).setTimeposition(selectedTimeIndex);
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                }
                // Type 9 rows need no further input, so every row is marked complete.
                markWritable(9);
                quickAuctionAdapter.notifyDataSetChanged();
                break;
            case 10:
                for (int i = 0; i < priceSendModels.size(); i++) {
                    priceSendModels.get(i).setTranspoundage(poundageValue);
                    if (!priceValue.isEmpty()) {
                        priceSendModels.get(i).setTransmoney(priceValue);
                    }
                    markWritable(10);
                    inquiryAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // 只把已填写完整的条目标记为已填写，不清除已有标记
    private void markWritable(int adapterType) {
        // A row counts as complete when it has: a date and a price for types 1 and 4; a date and a
        // topic for type 6; a date for type 7; a price for type 10. Type 9 always counts. Type 4's
        // time rule is checked only in onPublishClick.
        for (int i = 0; i < priceSendModels.size(); i++) {
            switch (adapterType) {
                case 1:
                case 4:
                    boolean allWrite = !(priceSendModels.get(i).getTransdate().equals("请选择") || priceSendModels.get(i).getTransmoney().isEmpty());
                    if (allWrite) {
                        priceSendModels.get(i).setAllWrite(true);
                    }
                    break;
                case 6:
                    allWrite = !(priceSendModels.get(i).getTransdate().equals("请选择") || priceSendModels.get(i).getTranstopic().equals("请选择"));
                    if (allWrite) {
                        priceSendModels.get(i).setAllWrite(true);
                    }
                    break;
                case 7:
                    allWrite = !(priceSendModels.get(i).getTransdate().equals("请选择"));
                    if (allWrite) {
                        priceSendModels.get(i).setAllWrite(true);
                    }
                    break;
                case 9:
                    priceSendModels.get(i).setAllWrite(true);
                    break;
                case 10:
                    if (!priceSendModels.get(i).getTransmoney().isEmpty()) {
                        priceSendModels.get(i).setAllWrite(true);
                    }
                    break;
            }
        }
    }

    /**
     * 验证通过后跳转到发布结果页
     */
    @Override
    public void handlerProtectOperate(String from) {
        // Runs after ProtectGuard passes, and also when onActivityResult receives request code
        // 9999.
        super.handlerProtectOperate(from);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(PublicSettingActivity.this, PublicTradeResultActivity.class);
        intent.putExtras(bundle);
        // Unlike the type 1 confirm path, the type is sent here as an Integer.
        intent.putExtra("type", Integer.valueOf(domainCheck.getData().getType()));
        intent.putExtra("poundge", 0);
        intent.putExtra("SellerShow", showIdRadio.isChecked() ? 1 : 2);
        intent.putExtra("AppointId", appointIdEdit.getText().toString().trim());
        if (domainCheck.getData().getType().equals("7")) {
            // Drops the trailing comma, so "300,250," becomes "300,250". This relies on
            // onPublishClick having filled the builder just before; with no rows, substring(0, -1)
            // would throw.
            intent.putExtra("reservePrices", reservePriceBuilder.substring(0, reservePriceBuilder.length() - 1));
        }
        // The result screen receives the rows through this static field, not through the intent.
        AppConstants.publicApriceSendList = priceSendModels;
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9999 with RESULT_OK continues the publish exactly like a direct
        // verification callback.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            handlerProtectOperate("");
        } else if (requestCode == depositRequestCode && resultCode == RESULT_OK) {
            // Reloads the balance after a top-up so the next publish compares against the new
            // amount.
            loadFinance();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popupwindow_tv_data:
                // Each tap first re-applies the 200 minimum to a typed reserve, so a bad value is
                // cleared even when focus never leaves the field.
                if (domainCheck.getData().getType().equals("7")) {
                    if (!TextUtils.isEmpty(etPriceEdit.getText().toString()) && Long.parseLong(etPriceEdit.getText().toString()) < 200) {
                        CommonFunction.showToast("保留价最低200起设");
                        etPriceEdit.setText("");
                    }
                }
                // Opens the date wheel at the current index; -1 means nothing is preselected yet.
                showWheelPicker(dataTextView, 1, dataOptions, selectedDataIndex);
                break;
            case R.id.popupwindow_tv_time:
                if (domainCheck.getData().getType().equals("7")) {
                    if (!TextUtils.isEmpty(etPriceEdit.getText().toString()) && Long.parseLong(etPriceEdit.getText().toString()) < 200) {
                        CommonFunction.showToast("保留价最低200起设");
                        etPriceEdit.setText("");
                    }
                }
                showWheelPicker(timeTextView, 2, timeOptions, selectedTimeIndex);
                break;
            case R.id.popupwindow_tv_rtrule:
                if (domainCheck.getData().getType().equals("7")) {
                    if (!TextUtils.isEmpty(etPriceEdit.getText().toString()) && Long.parseLong(etPriceEdit.getText().toString()) < 200) {
                        CommonFunction.showToast("保留价最低200起设");
                        etPriceEdit.setText("");
                    }
                }
                // Logs the rule-link tap before opening the reserve price rule page.
                CommonFunction.recordEvent(this, "clickRetain");
                Intent intent = new Intent(PublicSettingActivity.this, ActivitierDetailsActivity.class);
                intent.putExtra("url", "https://help.vendor.example/faq/88/易拍易卖");
                intent.putExtra("title", "保留价规则");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared preference "publicResult" holds the string "true" once a publish has been
        // recorded, and this screen then closes when it comes back to the front.
        if (CommonFunction.getPreferences().getString("publicResult", "false").equals("true")) {
            finish();
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // For type 7, the first row whose typed reserve is under 200 is reset, and the press ends
        // without opening the popup; one row is reset per press.
        if (domainCheck.getData().getType().equals("7")) {
            for (int i = 0; i < priceSendModels.size(); i++) {
                if (!TextUtils.isEmpty(priceSendModels.get(i).getRtInput()) && Long.parseLong(priceSendModels.get(i).getRtInput()) < 200L) {
                    priceSendModels.get(i).setRtPrice(0L);
                    priceSendModels.get(i).setRtInput("");
                    easySellAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // The same button both opens and closes the batch popup.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable());
            // The ColorDrawable replaces the PaintDrawable set just before it; 0xb0000000 is ARGB
            // black with alpha 0xb0, so the page behind shows through dimmed.
            ColorDrawable background = new ColorDrawable(0xb0000000);
            popupWindow.setBackgroundDrawable(background);
            popupWindow.showAsDropDown(titleLayout);
            // Captures the current date index so the popup shows the saved choice, and
            // onSubmitClick can tell whether a new date was picked.
            selectedDataPosition = selectedDataIndex;
            priceEdit.setText(priceValue);
            priceEdit.setText(priceValue);
            // Type 10 has no option labels, so its date and time labels are left alone; the fee
            // label is set for every type.
            if (dataOptions != null) {
                if (selectedDataPosition == -1) {
                    dataTextView.setText("请选择");
                } else {
                    dataTextView.setText(dataOptions[selectedDataPosition]);
                }
                timeTextView.setText(timeOptions[selectedTimeIndex]);
            }
            poundageTextView.setText(poundageValue);
        }
    }
}
