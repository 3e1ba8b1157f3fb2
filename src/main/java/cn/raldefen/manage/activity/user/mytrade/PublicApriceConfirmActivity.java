/*
 * Shows the domains and prices about to be published for public bidding, lets the user publish or
 * go back, and hands the list on to the result screen. initData copies the shared
 * AppConstants.publicApriceSendList into sendModels, adds a Chinese-numeral amount to each entry
 * and builds a domain##price string. checkAprice2 sends that string to the server to flag domains.
 * Publishing runs a ProtectGuard check; handlerProtectOperate, also called from onActivityResult
 * for request 9999 with RESULT_OK, writes sendModels back to the shared list and opens
 * PublicTradeResultActivity. onResume closes this screen once the publicResult preference reads
 * "true".
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.adapter.user.mytrade.NewPublicApriceConfirmListAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.models.CheckAprice;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ChineseNumberConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开竞价确认信息界面
 */
public class PublicApriceConfirmActivity extends BaseActivity {

    private ListView listView;
    /**
     * 发布按钮
     */
    private Button leftButton;
    /**
     * 返回修改按钮
     */
    private Button rightButton;
    /**
     * 提示信息
     */
    private TextView warmText;

    /**
     * A copy of the shared send list; its entries are later changed by checkAprice2 and written
     * back to AppConstants.
     */
    private List<PublicApriceSendModel> sendModels;
    /**
     * 拼接域名和价格
     */
    private StringBuilder domainSb = new StringBuilder();
    /**
     * 发布交易的确认信息列表适配器
     */
    private NewPublicApriceConfirmListAdapter adapter;
    /**
     * 可见性标记,默认可见
     */
    private int sellerShow = 1;
    /**
     * 上个界面传入的手续费参数
     */
    private int poundge;

    /**
     * Runs the operation-protection check when the user publishes.
     */
    private ProtectGuard tracker;

    /**
     * Received from the previous screen and passed unchanged to the result screen.
     */
    private String AppointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_public_aprice_confirm);
        sendModels = new ArrayList<PublicApriceSendModel>();
        tracker = new ProtectGuard();
        setTitle("确认发布信息");
        showBackButton(true);
        initView();
        initData();
    }

    /**
     * Must run after initView, since it attaches the adapter to the list view found there.
     */
    private void initData() {
        Intent intent = getIntent();

        sellerShow = intent.getIntExtra("SellerShow", 1);
        // Defaults to 1 when the previous screen gave no fee extra.
        poundge = intent.getIntExtra("poundge", 1);
        AppointId = intent.getStringExtra("AppointId");
        // With no shared list, sendModels stays empty and the built string is empty as well.
        if (AppConstants.publicApriceSendList != null) {
            sendModels.addAll(AppConstants.publicApriceSendList);
        }

        for (int i = 0; i < sendModels.size(); i++) {
            sendModels.get(i).setChineseNum(ChineseNumberConverter.toChinese(sendModels.get(i).getTransmoney()));
            // Entries are comma-separated and the last one gets no trailing comma. For example,
            // a.com at 100 and b.net at 200 give "a.com##100,b.net##200".
            if (i < sendModels.size() - 1) {
                domainSb.append(sendModels.get(i).getDomian() + "##" + sendModels.get(i).getTransmoney() + ",");
            } else if (i == sendModels.size() - 1) {
                domainSb.append(sendModels.get(i).getDomian() + "##" + sendModels.get(i).getTransmoney());
            }
        }

        adapter = new NewPublicApriceConfirmListAdapter(this, sendModels);
        listView.setAdapter(adapter);
        //接口校验域名
        if (getIntent().getStringExtra("type").equals("1")) {
            checkAprice2();
        }
    }

    private void initView() {

        listView = (ListView) findViewById(R.id.aprice_confirm_list);
        leftButton = (Button) findViewById(R.id.apriceconfirm_btn_left);
        rightButton = (Button) findViewById(R.id.apriceconfirm_btn_right);
        warmText = (TextView) findViewById(R.id.tv_release_warm);

        leftButton.setOnClickListener(view -> onLeftClick(view));
        rightButton.setOnClickListener(view -> onRightClick(view));
    }

    /**
     * Sends appKey and the joined domain string; DialogObserver handles the progress dialog around
     * the call.
     */
    private void checkAprice2() {
        DomainApiClient.getDomainApi()
                .checkAprice(AppConstants.appKey, domainSb.toString())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<CheckAprice>() {
                    @Override
                    protected void onSuccess(CheckAprice checkAprice) {
                        // Only a result code of 10000 changes the screen; any other code leaves
                        // the list as it is.
                        if (checkAprice.getCode() == 10000) {
                            List<CheckAprice.DataBean> dataBeans = checkAprice.getData();
                            if (!dataBeans.isEmpty()) {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    // One flagged domain is enough to show the warning text.
                                    if (dataBeans.get(i).isFlag()) {
                                        warmText.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (!dataBeans.isEmpty()) {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    for (int j = 0; j < sendModels.size(); j++) {
                                        // Matches by exact domain string, so every send model with
                                        // that domain takes the server's flag.
                                        if (sendModels.get(j).getDomian().equals(dataBeans.get(i).getDomain())) {
                                            sendModels.get(j).setFlag(dataBeans.get(i).isFlag());
                                        }
                                    }
                                }
                            }
                            // Refreshes the rows so the adapter can show the flags just copied
                            // into the models.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void onLeftClick(View view) {
        // Publishing goes through the protection check instead of calling handlerProtectOperate
        // directly.
        tracker.checkOperationWithType(this, "T201", "T201", "transConfig", "publicTrade", "Publish");
    }

    private void onRightClick(View view) {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9999 returning RESULT_OK counts as a passed check and continues with publishing.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            handlerProtectOperate("");
        }
    }

    @Override
    public void handlerProtectOperate(String businessType) {
        super.handlerProtectOperate(businessType);
        // Reads the "from" extra and passes it on to the result screen.
        String from = (String) getIntent().getExtras().get("from");
        Bundle mbundle = new Bundle();
        Intent intent = new Intent(this, PublicTradeResultActivity.class);
        intent.putExtras(mbundle);
        intent.putExtra("SellerShow", sellerShow);
        intent.putExtra("type", 1);
        intent.putExtra("poundge", poundge);
        intent.putExtra("from", from);
        intent.putExtra("AppointId", AppointId);
        // The result screen takes the list from this shared field, including the flags and Chinese
        // amounts added here.
        AppConstants.publicApriceSendList = sendModels;
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = CommonFunction.getPreferences();
        // Once this preference reads "true", returning to this screen closes it right away.
        String isExit = preferences.getString("publicResult", "false");
        if (isExit.equals("true")) {
            this.finish();
        }
    }
}
