/*
 * Shows one inquiry record's details and lets the user pick a number of delay days and submit a
 * delay request. onCreate reads the serialized ReplyInfoResult under "model", binds the views and
 * fills them from its record data. The delay button first asks the presenter to validate the
 * operation. The actual delayInquiry call is sent from onActivityResult, and only when a RESULT_OK
 * result arrives. The presenter then reports the outcome through delayDone, and onResume closes
 * the screen whenever UserInfo.TOKEN is empty.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpview.me.trade.InquiryDelayView;
import cn.raldefen.manage.mvp.presenter.me.trade.InquiryDelayPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;

/**
 * describe : 对方询价延期
 */
public class InquiryDelayActivity extends BaseMVPActivity<InquiryDelayPresenter> implements InquiryDelayView {
    private TextView currentStatusView;
    private TextView registerCompanyView;
    private TextView openTimeView;
    private TextView buyerView;
    private TextView sellerView;
    private TextView domainView;
    private TextView newRequestPriceView;
    private TextView newReplyPriceView;
    private TextView daysView;
    private Button delayButton;

    private ReplyInfoResult replyInfo;
    private String requestType;

    /**
     * Position of the chosen entry in delayDays. The change callback writes it and the picker
     * reads it back, so reopening the wheel preselects the last choice.
     */
    private int selectedDayIndex = 0;
    private String[] delayDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_askapplydelay);
        setTitle(R.string.applydelay_title);
        showBackButton(true);

        // This must be loaded before initView, because setupDaysPicker reads delayDays[0] straight
        // away.
        delayDays = getResources().getStringArray(R.array.delay_days);

        // This extra is a precondition: fillViews and onActivityResult walk its nested getData
        // chain without null checks, so a missing "model" throws a NullPointerException.
        replyInfo = (ReplyInfoResult) getIntent().getSerializableExtra("model");
        requestType = getIntent().getStringExtra("type");

        // initView has to run before initData, since fillViews writes into the view fields that
        // initView assigns.
        initView();
        initData();
    }

    private void initData() {
        fillViews();
    }

    private void initView() {
        buyerView = (TextView) findViewById(R.id.askpricedelay_tv_buyer);
        currentStatusView = (TextView) findViewById(R.id.askpricedelay_tv_currentstatus);
        daysView = (TextView) findViewById(R.id.askpricedelay_tv_days);
        domainView = (TextView) findViewById(R.id.askpricedelay_tv_domain);
        newReplyPriceView = (TextView) findViewById(R.id.askpricedelay_tv_newreplayprice);
        newRequestPriceView = (TextView) findViewById(R.id.askpricedelay_tv_newrequestprice);
        openTimeView = (TextView) findViewById(R.id.askpricedelay_tv_opendtime);
        registerCompanyView = (TextView) findViewById(R.id.askpricedelay_tv_registercompany);
        sellerView = (TextView) findViewById(R.id.askpricedelay_tv_seller);
        delayButton = (Button) findViewById(R.id.askpricedelay_bt_delay);

        setupDaysPicker();

        delayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only starts validation. The delay itself is requested from onActivityResult
                // once a RESULT_OK result comes back.
                presenter.goOperateValidateWithTips(UserInfo.TOKEN, "S100", "S100", "Operateconfig", "", "", false);
            }
        });
    }

    private void setupDaysPicker() {
        // The default shows the first entry with tag "1", which is index 0 plus one. This matches
        // the rule in onChanged, so the tag always holds the one-based position as a string.
        daysView.setText(delayDays[0]);
        daysView.setTag("1");
        daysView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WheelViewBuild(InquiryDelayActivity.this)
                        .setShowView(daysView)
                        .setSingleChoiceItems(delayDays, selectedDayIndex, new WheelViewBuild.OnWheelViewChangeListener() {
                            @Override
                            public void onChanged(int item) {
                                daysView.setText(delayDays[item]);
                                // The tag stores the position, not the label. For example, picking
                                // item 2 sets tag "3", which onActivityResult sends as the days
                                // value.
                                daysView.setTag("" + (item + 1));
                                selectedDayIndex = item;
                            }
                        })
                        .show();
            }
        });
    }

    private void fillViews() {
        ReplyInfoResult.DataBeanX.DataBean.RecordDataBean recordData = replyInfo.getData().getData()
                .getRecordData();

        buyerView.setText(recordData.getBuyer());
        domainView.setText(recordData.getDomain());
        // The price value is concatenated with the "元" suffix as it stands, so a null price would
        // show as "null元".
        newReplyPriceView.setText(recordData.getSellerPrice() + "元");
        newRequestPriceView.setText(recordData.getBuyerPrice() + "元");
        // The end timestamp is rendered with the year/month/day hours:minutes:seconds pattern.
        openTimeView.setText(DateUtils.formatTimestamp(
                recordData.getEndTime(),
                "yyyy/MM/dd HH:mm:ss"
        ));
        sellerView.setText(recordData.getSeller());
        currentStatusView.setText(recordData.getStatusCn());
        registerCompanyView.setText(recordData.getIsOur());
    }

    @Override
    public void delayDone(DenyResult denyResult) {
        // On a true flag the screen sets result code 12 and finishes. The message toast below is
        // shown on success and failure alike.
        if (denyResult.getData().isFlag()) {
            setResult(12);
            finish();
        }

        CommonFunction.showToast(denyResult.getData().getMsg());
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The days argument is the tag string set by the picker, and the rid comes from the
            // same record shown in fillViews.
            presenter.delayInquiry(replyInfo.getData().getData().getRecordData().getRid(), daysView.getTag().toString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so clearing the token while away closes this screen on
        // return.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            finish();
        }
    }

    @Override
    public InquiryDelayPresenter createPresenter() {
        return new InquiryDelayPresenter();
    }
}
