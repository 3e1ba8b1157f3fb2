/*
 * Submits a batch trade once when the screen opens and lists the per-domain outcome. Parameters
 * come from intent extras, and the domains come from AppConstants.publicApriceSendList.
 * submitTrade joins each domain's fields into parallel comma-separated strings and sends them in
 * one doTrans request. A successful response stores "publicResult" = "true" for
 * PublicTradeActivity.onResume and fills the RecyclerView. The trade type sets the title, the
 * button text, the failure label and the SellingActivity tab opened from the see-domain button.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.activities.mytrade.SellingActivity;
import cn.raldefen.manage.rework.me.models.PublicTradeResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicTradeResultActivity extends BaseActivity {

    @BindView(R.id.rv_public_result)
    RecyclerView rvPublicResult;
    @BindView(R.id.publicresult_btn_continue)
    Button btnContinue;
    @BindView(R.id.publicresult_btn_seeDomain)
    Button btnSeeDomain;


    private List<PublicApriceSendModel> selectedDomains;
    private CommonAdapter<PublicTradeResult.DataBeanX.DataBean> resultAdapter;

    private String reservePrice = "0";
    /**
     * type comes from the intent with a default of 1 and drives the title, the request fields and
     * navigation.
     */
    private int type, sellerShow = 1, poundage;
    /**
     * Accumulators built once by submitTrade. They are not reset, which holds because submitTrade
     * runs only from onCreate.
     */
    private String domainNames = "", transDescs = "", dataValues = "", timeValues = "", transMoneys = "", transTopics = "";
    private String appointId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_public_trade_result);
        showBackButton(true);
        initData();
    }

    @OnClick({R.id.publicresult_btn_continue, R.id.publicresult_btn_seeDomain})
    public void onViewClicked(View v) {
        // Both buttons close this screen. The see-domain button also opens SellingActivity on tab
        // 1 for type 1, tab 0 for 4, 6, 7 and 9, and tab 2 for 10. Any other type closes the
        // screen without opening anything.
        switch (v.getId()) {
            case R.id.publicresult_btn_continue://继续发布
                finish();
                break;
            case R.id.publicresult_btn_seeDomain:
                finish();
                Intent intent = new Intent(this, SellingActivity.class);
                switch (type) {
                    case 1:
                        intent.putExtra("defaultIndex", 1);
                        startActivity(intent);
                        break;
                    case 4:
                    case 6:
                    case 7:
                    case 9:
                        intent.putExtra("defaultIndex", 0);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.putExtra("defaultIndex", 2);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    private void initData() {
        selectedDomains = new ArrayList<>();
        sellerShow = getIntent().getIntExtra("SellerShow", 1);
        appointId = getIntent().getStringExtra("AppointId");
        // Sent with the request only when type is 7; other types pass null.
        reservePrice = getIntent().getStringExtra("reservePrices");
        type = getIntent().getIntExtra("type", 1);
        poundage = getIntent().getIntExtra("poundge", 1);
        // Takes a snapshot of the shared list at this moment. If the list is null, the request is
        // sent with empty field strings.
        if (AppConstants.publicApriceSendList != null) {
            selectedDomains.addAll(AppConstants.publicApriceSendList);
        }
        // The layout manager must be set before submitTrade's callback attaches an adapter, and
        // the title is set before the network call starts.
        initView();
        applyTitleByType();
        submitTrade();
    }

    private void initView() {
        rvPublicResult.setLayoutManager(new LinearLayoutManager(this));
    }

    private void showResultList(List<PublicTradeResult.DataBeanX.DataBean> result) {
        // The adapter is built on the first call and bound to that list.
        if (resultAdapter == null) {
            resultAdapter = new CommonAdapter<PublicTradeResult.DataBeanX.DataBean>(PublicTradeResultActivity.this, R.layout.adapter_publicresultlist, result) {
                @Override
                protected void convert(ViewHolder holder, PublicTradeResult.DataBeanX.DataBean item, int index, boolean isSelected) {
                    TableRow tableRow = holder.getView(R.id.adapter_tableRow);
                    TextView domainTextView = holder.getView(R.id.adapter_publicresult_tv_left);
                    TextView resultTextView = holder.getView(R.id.adapter_publicresult_tv_right);
                    TextView failTextView = holder.getView(R.id.adapter_publicfailresult);
                    domainTextView.setText(item.getDomainname());
                    // A flagged item shows the server message in blue on a white row. Otherwise
                    // the row gets the error background and red text, and the server message
                    // appears in the extra line below.
                    if (item.isFlag()) {
                        resultTextView.setTextColor(0xFF00ADFE);
                        tableRow.setBackgroundResource(R.drawable.textcolor_white);
                        failTextView.setVisibility(View.GONE);
                        resultTextView.setText(item.getMsgX());
                    } else {
                        // Types 1, 4, 10 and 9 say "发布失败"; the others, 6 and 7, say "提交失败".
                        if (type == 1 || type == 4 || type == 10 || type == 9) {
                            resultTextView.setText("发布失败");
                        } else {
                            resultTextView.setText("提交失败");
                        }
                        resultTextView.setTextColor(0xFFF15A4A);
                        tableRow.setBackgroundResource(R.drawable.publicresult_error_bg);
                        failTextView.setText(item.getMsgX());
                        failTextView.setVisibility(View.VISIBLE);
                    }

                }


            };
        }
        rvPublicResult.setAdapter(resultAdapter);
    }

    private void submitTrade() {
        // Builds parallel lists where entry i of each string belongs to domain i, with commas
        // after every entry but the last. Example: type 1 with a.com at 100 and b.cn at 200 gives
        // "a.com,b.cn" and "100,200". Type 9 adds no money but still adds the commas, so two
        // domains give ",". Types 6 and 7 send "1" for each domain.
        for (int i = 0; i < selectedDomains.size(); i++) {
            domainNames += selectedDomains.get(i).getDomian();
            transDescs += selectedDomains.get(i).getTransdesc();
            dataValues += selectedDomains.get(i).getDataValue();
            timeValues += selectedDomains.get(i).getTimeValue();
            switch (type) {
                case 9:

                    break;
                case 6:
                case 7:
                    transMoneys += "1";
                    break;
                default:
                    transMoneys += selectedDomains.get(i).getTransmoney();
                    break;
            }

            // Topics are filled only for type 6. Separators are still added for every type, and
            // the topics string is sent only for type 6.
            if (type == 6) {
                transTopics += selectedDomains.get(i).getTranstopic();
            }
            if (i == selectedDomains.size() - 1) {

            } else {
                domainNames += ",";
                transDescs += ",";
                dataValues += ",";
                timeValues += ",";
                transMoneys += ",";
                transTopics += ",";
            }
        }
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, dialog);
        dialog.show();
        DomainApiClient.getDomainApi().doTrans(AppConstants.appKey, UserInfo.TOKEN, type + "", domainNames, transMoneys,
                transDescs, dataValues, timeValues, type == 6 ? transTopics : "", "", "2", type == 7 ? reservePrice : null, sellerShow, appointId)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<PublicTradeResult>() {
                    @Override
                    protected void onSuccess(PublicTradeResult resultBean) {
                        dialog.dismiss();
                        // On success, type 9 records QuickSaleCount with the number of names, so
                        // "a.com,b.cn" gives 2. The preference write then triggers the unwind in
                        // PublicTradeActivity, and the list is shown only if the server returned
                        // items.
                        if (resultBean.getData().isFlag()) {
                            if (type == 9) {
                                String[] split = domainNames.split(",");
                                Map<String, Object> map = new HashMap<>();
                                map.put("enameId", UserInfo.EnameId);
                                map.put("domainCount", split.length);
                                CommonFunction.recordEventWithParams(PublicTradeResultActivity.this, "QuickSaleCount", map);
                            }

                            SharedPreferences.Editor editor = CommonFunction.getPreferences().edit();
                            editor.putString("publicResult", "true");
                            editor.commit();
                            List<PublicTradeResult.DataBeanX.DataBean> data = resultBean.getData().getData();
                            if (!data.isEmpty())
                                showResultList(data);
                        } else {
                            dialog.dismiss();
                            // A refused batch shows the server's message and keeps the screen
                            // open. A transport failure (onFail) closes the screen instead.
                            CommonFunction.showToast(resultBean.getData().getMsgX());
                        }
                    }

                    @Override
                    protected void onFail(String message, int errorCode) {
                        super.onFail(message, errorCode);
                        dialog.dismiss();
                        PublicTradeResultActivity.this.finish();
                    }
                });
    }

    private void applyTitleByType() {
        // Types not listed here keep the layout's default title and button text.
        switch (type) {
            case 1:
                setTitle("发布一口价结果");
                btnSeeDomain.setText("查看我的一口价");
                break;
            case 4:
                setTitle("发布竞价结果");
                btnSeeDomain.setText("查看我的竞价");
                break;
            case 6:
                setTitle("发布专题拍卖结果");
                btnSeeDomain.setText("查看我的竞价");
                break;
            case 7:
                setTitle("发布易拍易卖结果");
                btnSeeDomain.setText("查看我的竞价");
                break;
            case 9:
                setTitle("发布快速拍卖");
                btnSeeDomain.setText("发布快速拍卖结果");
                break;
            case 10:
                setTitle("发布询价结果");
                btnSeeDomain.setText("查看我的询价");
                break;
        }
    }
}
