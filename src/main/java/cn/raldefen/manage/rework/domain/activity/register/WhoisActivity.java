/*
 * Lets the user type a domain, offers common suffixes while typing, and runs a WHOIS lookup
 * through WhoisPresenter, which is handed all the result views to fill. The search button, a
 * suggestion tap, the keyboard search action, the "domainName" extra and toWhois all go through
 * searchButton.performClick, and so through queryDomain, which checks the text against a domain
 * pattern before any view is bound. The add-to-cart and requery buttons choose their action by
 * comparing their current label text, which decides between buying, bidding, searching again and
 * registering. setDomainId stores the id and trade type that toBid later maps to a price key,
 * opening the matching detail screen.
 */
package cn.raldefen.manage.rework.domain.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.constant.PriceTypeMapper;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.domain.logics.WhoisPresenter;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.CustomAutoCompleteTextView;
import cn.raldefen.manage.views.ForScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WhoisActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private CustomAutoCompleteTextView autoCompleteTextView;
    private TextView regInfo, domainName, register, contactNumber, registerTime, registerTimeout, refreshTime,
            whoisState, whoisDNS, email, registerName, contectName;
    private Button searchButton, add2cartButton,btnRequery;
    private LinearLayout detailLayout, buttonLayout;
    private TableRow  contectLayout, contectPhoneLayout, registerLayout,
            refreshLayout, registerCompany, outTimeLayout,
            registerTimeLayout, emailLayout, dnsTab, statusTab;
    private WhoisPresenter logic;
    /**
     * Together with domainId, filled only by setDomainId and read when the bid branch of onClick
     * runs; until then it is 0 and domainId is null.
     */
    private int transType;
    private String domainId;
    private TextView tvNoregist, tvRecommed;
    private ForScrollListView listView;
    private ImageView imgNonet;

    private DomainSuffixWatcher textListener;
    /**
     * The order here is the order of entries in the suggestion dropdown, for example "abc.com"
     * first and "abc.中国" last.
     */
    private final String[] suffix = new String[]{".com", ".cn", ".net", ".com.cn", ".org", ".cc", ".net.cn", ".org.cn", ".中国"};
    /**
     * Backing data for the dropdown, cleared and refilled on each qualifying text change, with one
     * map per suffix under the key "txt".
     */
    List<HashMap<String, String>> whoisList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_whois);
        setTitle(R.string.rightPop_whois);
        showBackButton(true);
        initView();
        // The presenter has to exist before initData, because the performClick there reaches
        // queryDomain, which calls logic.
        logic = new WhoisPresenter(this);
        initData();
    }

    private void initData() {
        final String domainName = getIntent().getStringExtra("domainName");
        // A null or empty extra skips the automatic search, leaving the field empty.
        if (!TextUtils.isEmpty(domainName)) {
            autoCompleteTextView.setText(domainName);
            autoCompleteTextView.setSelection(domainName.length());
            searchButton.performClick();
        }
        // With a threshold of 1, the dropdown can filter after a single typed character.
        autoCompleteTextView.setThreshold(1);
    }

    private void initView() {
        autoCompleteTextView = findViewById(R.id.whois_auto_text);
        regInfo = findViewById(R.id.whois_tv_regable);
        detailLayout = findViewById(R.id.whois_sv_details);
        buttonLayout = findViewById(R.id.whois_layout_buttonLayout);

        add2cartButton = findViewById(R.id.whois_btn_add2cart);
        searchButton = findViewById(R.id.whois_btn_search);
        domainName = findViewById(R.id.whois_tv_domain);
        register = findViewById(R.id.whois_tv_register);
        contactNumber = findViewById(R.id.whois_tv_contactNumber);
        registerTime = findViewById(R.id.whois_tv_register_time);
        registerTimeout = findViewById(R.id.whois_tv_register_timeout);
        refreshTime = findViewById(R.id.whois_tv_register_refreshtime);
        whoisState = findViewById(R.id.whois_tv_state);
        whoisDNS = findViewById(R.id.whois_tv_dns);
        email = findViewById(R.id.whois_tv_email);
        contectName = findViewById(R.id.whois_tv_contectName);
        registerName = findViewById(R.id.whois_tv_registerName);

        emailLayout = findViewById(R.id.whois_tr_email);
        contectLayout = findViewById(R.id.whois_tr_contectName);
        contectPhoneLayout = findViewById(R.id.whois_tr_contactNumber);
        registerLayout = findViewById(R.id.whois_tr_registerName);
        outTimeLayout = findViewById(R.id.out_time_layout);
        registerTimeLayout = findViewById(R.id.register_time_layout);
        refreshLayout = findViewById(R.id.whois_tr_refreshtime);
        registerCompany = findViewById(R.id.register_company);
        statusTab = findViewById(R.id.status_tab);
        dnsTab = findViewById(R.id.dns_tab);
        imgNonet = findViewById(R.id.img_not_net);
        btnRequery = findViewById(R.id.btn_requery);
        tvNoregist = findViewById(R.id.tv_no_regist);
        tvRecommed = findViewById(R.id.tv_recommend);
        listView = findViewById(R.id.checknew_lv);

        //查询，添加智能提示
        textListener = new DomainSuffixWatcher();
        // The watcher is kept in a field so onDestroy can detach the same instance.
        autoCompleteTextView.addTextChangedListener(textListener);
        //监听事件
        add2cartButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        autoCompleteTextView.setOnItemClickListener(this);
        autoCompleteTextView.setOnClickListener(this);
        autoCompleteTextView.setOnEditorActionListener(this);
        btnRequery.setOnClickListener(this);
    }

    /**
     * 查询该域名
     */
    private void queryDomain() {
        String mSearchDomainStr = autoCompleteTextView.getText().toString().trim();
        if (mSearchDomainStr.isEmpty()) {
            CommonFunction.showToastResource(R.string.whois_empty);
        } else {
            String mSearchStr = autoCompleteTextView.getText().toString().trim();
            // Accepts runs of letters, digits and CJK characters, optionally joined by hyphen
            // groups, followed by one or two dot suffixes. So "my-site.com.cn" matches. "site"
            // with no dot, "a.b.c.d" with three suffixes and "-a.com" with a leading hyphen are
            // all rejected.
            Pattern pattern = Pattern
                    .compile("(^[\u4e00-\u9fa50-9a-zA-Z]+)([-]+[\u4e00-\u9fa50-9a-zA-Z]+)*([.][\u4e00-\u9fa50-9a-zA-Z]+){1,2}$");
            Matcher matcher = pattern.matcher(mSearchStr);
            if (matcher.matches()) {
                logic.bindRows(registerCompany, statusTab, dnsTab);
                logic.bindViews(mSearchDomainStr, regInfo, contectPhoneLayout, buttonLayout,
                        detailLayout, domainName, register, registerTime, registerTimeout,
                        refreshTime, whoisState, whoisDNS, email, contectName,
                        registerName, contactNumber, add2cartButton, emailLayout, contectLayout,
                        registerLayout, refreshLayout, imgNonet, btnRequery, tvNoregist,
                        tvRecommed, listView, registerTimeLayout, outTimeLayout
                );
            } else {
                CommonFunction.showToast("您输入的域名格式有误！");
                // On a format error the caret is moved to the end of the text so the user can keep
                // editing.
                Editable etable = autoCompleteTextView
                        .getText();// 获得文本框中的的Editable对象
                Selection.setSelection(etable, etable.length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.whois_btn_search:
                queryDomain();
                break;
            case R.id.whois_btn_add2cart:
                // The action depends on the button's current label; a label other than these two
                // resources makes the tap do nothing.
                if (add2cartButton.getText().toString().equals(
                        CommonFunction.getResourceString(R.string.searchresult_entrustTobuy))) {
                    CommonFunction.recordEvent(this, "whois_buy");
                    toBuy(autoCompleteTextView.getText().toString().trim());
                } else if (add2cartButton.getText().toString().equals(
                        CommonFunction.getResourceString(R.string.searchresult_atoncebid))) {
                    CommonFunction.recordEvent(this, "whois_bid");
                    // 域名竞标
                    String domainText = domainName.getText().toString();
                    // The domain name comes from the result view rather than the input field,
                    // together with the id and type stored by setDomainId.
                    toBid(domainId, domainText, transType);
                }
                break;
            case R.id.whois_auto_text:
                // 匹配格式
                String inputStr = autoCompleteTextView.getText().toString().trim();
                // A looser pattern than in queryDomain: a leading run of letters, digits or CJK
                // characters, then any hyphens, dots, slashes and further such characters. So
                // "abc/" passes but "a b" fails on the space, and the dropdown opens only for
                // non-empty matching text.
                Pattern p = Pattern
                        .compile("([\u4e00-\u9fa50-9a-zA-Z]+)([-]*[-\u4e00-\u9fa50-9a-zA-Z/.]*)");
                Matcher m = p.matcher(inputStr);
                if (!inputStr.equals("") && m.matches()) {
                    autoCompleteTextView.showDropDown();
                }
                break;
            case R.id.btn_requery:
                // The label decides between running the lookup again and asking the presenter to
                // register the typed domain.
                if (btnRequery.getText().toString().equals("重新查询")) {
                    queryDomain();
                } else if (btnRequery.getText().toString().equals("立即注册")) {
                    CommonFunction.recordEvent(this, "whois_regist");
                    //立即注册
                    logic.registerDomain(autoCompleteTextView.getText().toString().trim());
                }
                break;
            default:
                break;
        }

    }

    /**
     * 智能后缀添加
     */
    private class DomainSuffixWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String mSearchDomainStr = s.toString().trim();
            Pattern pattern = Pattern
                    .compile("([\u4e00-\u9fa50-9a-zA-Z]+)([-]*[-\u4e00-\u9fa50-9a-zA-Z/.]*)");
            final Matcher matcher = pattern.matcher(mSearchDomainStr);
            // Empty text or text matching the loose pattern can get suggestions, but only while it
            // has no dot. For example, "abc" yields nine entries from "abc.com" to "abc.中国", and
            // empty text yields the bare suffixes. Once a dot is typed the previous adapter stays
            // in place, while non-matching text such as "a b" shows a toast on every change.
            if (mSearchDomainStr.isEmpty() || matcher.matches()) {
                if (!mSearchDomainStr.contains(".")) {
                    whoisList.clear();
                    for (String su : suffix) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("txt", mSearchDomainStr + su);
                        whoisList.add(map);
                    }
                    String[] from = {"txt"};
                    int[] to = {R.id.content};
                    // A new adapter is built on every qualifying change, mapping the "txt" value
                    // of each map to R.id.content in the row layout.
                    SimpleAdapter mSiSimpleAdapter = new SimpleAdapter(getBaseContext(), whoisList,
                            R.layout.layout_whois_adapter, from, to);
                    autoCompleteTextView.setAdapter(mSiSimpleAdapter);
                    // This skips showing the popup while the activity is finishing.
                    if (!isFinishing()) {
                        autoCompleteTextView.showDropDown();
                    }
                }
            } else {
                CommonFunction.showToast("您输入的域名格式有误！");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover teardown before initView has assigned both fields.
        if (autoCompleteTextView != null && textListener != null) {
            autoCompleteTextView.removeTextChangedListener(textListener);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Choosing a suggestion starts the search at once on the field's current text.
        searchButton.performClick();
    }

    public void toWhois(String domainName) {
        // Setting the text also fires the suffix watcher before the search runs.
        autoCompleteTextView.setText(domainName);
        searchButton.performClick();
    }
    public void toBuy(String domainName) {
        Intent intent = new Intent(this, AgentApplyActivity.class);
        intent.putExtra("domainName", domainName);
        startActivity(intent);
    }

    public void toBid(String domainId, String domainName, int transType) {
        // The trade type is turned into a price key; a key not listed here opens nothing.
        String priceType = PriceTypeMapper.toPriceKey(String.valueOf(transType));
        switch (priceType) {
            case "book_price":
                // The book screen receives the domain name, while the other screens receive
                // domainId, and the Holland screen takes it under "blid" instead of "DomainId".
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("domainName", domainName);
                startActivity(intent);
                break;
            case "bid_price":
                // 域名竞标
                Intent bidintent = new Intent(this, BidDetailActivity.class);
                bidintent.putExtra("DomainId", domainId);
                startActivity(bidintent);
                break;
            case "inquiry_price":
                // 询价
                Intent inquiryintent = new Intent(this, InquiryDetailActivity.class);
                inquiryintent.putExtra("DomainId", domainId);
                startActivity(inquiryintent);
                break;
            case "holland_price":
                // 荷兰式
                Intent hollandintent = new Intent(this, HollandDetailActivity.class);
                hollandintent.putExtra("blid", domainId);
                startActivity(hollandintent);
                break;
            case "one_price":
                // 一口价
                Intent oneIntent = new Intent(this, ApriceDetailsActivity.class);
                oneIntent.putExtra("DomainId", domainId);
                startActivity(oneIntent);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter's loading indicator is dismissed whenever the activity stops.
        logic.dismissLoading();
    }

    public void setDomainId(String domainId, int transType) {
        this.domainId = domainId;
        this.transType = transType;

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME search action or IME_NULL, as sent by an Enter key, runs the search and consumes
        // the event; other actions fall back to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_NULL) {
            searchButton.performClick();
            return true;
        }
        return false;
    }
}
