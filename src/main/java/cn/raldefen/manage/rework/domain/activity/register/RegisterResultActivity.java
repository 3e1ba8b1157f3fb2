/*
 * Shows the results of a cart checkout as a list, with one row per result model passed in the
 * launching Intent, and adapts the title, tip text and bottom buttons to the "type" extra. A row
 * whose code is 100000 is treated as successful. Tapping such a row opens domain management,
 * except when its shop type is 2. A row's retry button rebuilds that domain's order from the
 * matching cart entry and posts it again as JSON; on success the row is marked 100000 in place.
 * The back key and the toolbar back button both go through onBackButtonPress, which may set a
 * shared flag or bring an earlier list screen forward before finishing. All fields are filled once
 * in initView from Intent extras and are read by every later handler.
 */
package cn.raldefen.manage.rework.domain.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.mvp.ui.turnin.TurnInActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.adapter.RegisterResulAdapter;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;
import cn.raldefen.manage.rework.domain.models.RegisterResultModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册结果
 */
public class RegisterResultActivity extends BaseActivity implements View.OnClickListener {
    /*列表*/
    private RecyclerView recyclerView;
    /*底部按钮*/
    private Button nextButton, lookButton;
    private LinearLayout buttonLayout;
    private RegisterResulAdapter resultAdapter;
    /**
     * Replaced in initView by the "Data" extra; the click handlers index it with the position the
     * adapter reports.
     */
    private ArrayList<RegisterResultModel> resultModels = new ArrayList<>();
    /**
     * Sent with a retry only when the result's shop type is 2.
     */
    private String ext = "";
    private String cartJson;
    /**
     * Cart entries from the "cartModel" extra, matched to result rows by comparing domain strings.
     */
    private ArrayList<RegisterDomainDetailModel> cartModels = new ArrayList<>();
    private String type;//1：注册结果 2：转入结果 3：续费结果
    /**
     * The "isRe" extra, 0 when absent, passed unchanged to overCart on every retry.
     */
    private int reFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_register_domain_result);
        setTitle(R.string.registerResult_titleName);
        showBackButton(true);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        nextButton = findViewById(R.id.btn_next);
        lookButton = findViewById(R.id.btn_look);
        buttonLayout = findViewById(R.id.ll_bottom_button);
        nextButton.setOnClickListener(this);
        lookButton.setOnClickListener(this);
        ext = getIntent().getStringExtra("ext");
        // Extras are read before the adapter is built, because the adapter is constructed from
        // resultModels.
        resultModels = (ArrayList<RegisterResultModel>) getIntent().getSerializableExtra("Data");
        type = getIntent().getStringExtra("type");
        reFlag = getIntent().getIntExtra("isRe", 0);
        cartModels = (ArrayList<RegisterDomainDetailModel>) getIntent().getSerializableExtra("cartModel");
        resultAdapter = new RegisterResulAdapter(resultModels);
        resultAdapter.setOnItemChildClickListener(this::onChildClick);
        resultAdapter.setOnItemClickListener(this::openDomainManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setAdapter(resultAdapter);
        // Only "1", "2" and "3" change the screen; any other value keeps the default layout and
        // texts.
        switch (type) {
            case "1":
                // The tip is shown if any row with code 100000 has a cart entry for the same
                // domain with template type 0. For example, results [a.com:100000, b.com:other]
                // and cart [a.com, template 0] show it. The break leaves only the inner loop, and
                // setting the view visible again has no further effect.
                for (int i = 0; i < resultModels.size(); i++) {
                    if (resultModels.get(i).getCode() == 100000) {
                        for (int j = 0; j < cartModels.size(); j++) {
                            if (resultModels.get(i).getDomain().equals(cartModels.get(j).getDomain())) {
                                if (cartModels.get(j).getTemplateType() == 0) {
                                    findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case "2":
                setTitle("转入结果");
                nextButton.setText("继续转入");
                lookButton.setText("转入列表");
                break;
            case "3":
                setTitle("续费结果");
                // With the bottom buttons hidden, onClick cannot run for renewals.
                buttonLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_retry) {
            retryRegister(position);
        }
    }

    /**
     * 查看域名信息
     */
    private void openDomainManager(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose code is not 100000 ignore taps, and shop type 2 rows do nothing even when
        // successful.
        RegisterResultModel model = resultModels.get(position);
        if (model.getCode() == 100000) {
            switch (model.getShopType()) {
                case 2://域名过户
                    break;
                default:
                    Intent intent = new Intent(this, GoDomainManagerActivity.class);
                    intent.putExtra("Domain", model.getDomain());
                    startActivity(intent);
                    // Finishing here drops this screen from the back stack, so leaving the manager
                    // does not return to it.
                    finish();
                    break;
            }
        }
    }

    /**
     * 重试注册
     */
    private void retryRegister(int position) {
        // Only the first cart entry with the same domain is used, and it becomes a one-element
        // list, which is why onSuccess reads only index 0.
        RegisterResultModel model = resultModels.get(position);
        ArrayList<Map<String, Object>> params = new ArrayList<>();
        for (int i = 0; i < cartModels.size(); i++) {
            if (cartModels.get(i).getDomain().equals(model.getDomain())) {
                // The shop type from the result row decides whether ext or transferAppType is
                // added, but the "type" key sent below comes from the cart entry.
                int shopType = model.getShopType();
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("domain", model.getDomain());
                paramsMap.put("templateid", cartModels.get(i).getTemplateId());
                // A registrar id of 0 or below is left out of the request entirely.
                if (cartModels.get(i).getRegistrarID() > 0) {
                    paramsMap.put("registrarID", cartModels.get(i).getRegistrarID());
                }
                paramsMap.put("acID", cartModels.get(i).getAcID());
                if (shopType == 2) {
                    paramsMap.put("ext", ext);
                } else if (shopType == 14) {
                    paramsMap.put("transferAppType", cartModels.get(i).getTransferAppType());
                }
                paramsMap.put("year", cartModels.get(i).getYear());
                paramsMap.put("type", cartModels.get(i).getShopType());
                paramsMap.put("promoCode", cartModels.get(i).getCouponCode());
                params.add(paramsMap);
                break;
            }
        }
        // With no matching cart entry, nothing is sent and no dialog appears.
        if (params.isEmpty()) {
            return;
        }
        cartJson = new Gson().toJson(params);
        // The dialog cannot be dismissed by an outside touch and is handed to DialogObserver along
        // with the request.
        Dialog mProgressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        DomainApiClient.getDomainApi().overCart(AppConstants.appKey, UserInfo.TOKEN, cartJson, reFlag, 1)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<RegisterEntity>(mProgressDialog) {
            @Override
            protected void onSuccess(RegisterEntity data) {
                if (data.getData().get(0).getCode() == 100000) {
                    // Setting the code to 100000 also makes the row tappable in openDomainManager;
                    // the adapter redraws only that position.
                    resultModels.get(position).setCode(100000);
                    resultAdapter.notifyItemChanged(position);
                } else {
                    CommonFunction.showToast(data.getData().get(0).getMsg());
                }
            }
        });
    }

    @Override
    public void onBackButtonPress() {
        // Registration results raise the shared static AppConstants.resetRegisterScreen flag
        // before leaving.
        if (type.equals("1")) {
            AppConstants.resetRegisterScreen = true;
        }
        // For types "3" and "14", the tracked activities are scanned in list order, and the first
        // GoDomainListActivity or MessageListActivity found is reopened with CLEAR_TOP, which
        // brings the existing instance forward and removes those above it. If neither is found,
        // the activity simply finishes.
        if (type.equals("3") || type.equals("14")) {
            Intent intent = null;
            for (Activity ac : application.getActivityList()) {
                if (ac instanceof GoDomainListActivity) {
                    intent = new Intent(this, GoDomainListActivity.class);
                    break;
                } else if (ac instanceof MessageListActivity) {
                    intent = new Intent(this, MessageListActivity.class);
                    break;
                }
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // "Next" leads to the transfer screen with list "2" for transfers and raises the
                // reset flag for registrations; every type then finishes.
                if (type.equals("2")) {
                    Intent intent = new Intent(this, TurnInActivity.class);
                    intent.putExtra("list", "2");
                    startActivity(intent);
                } else if (type.equals("1")) {
                    AppConstants.resetRegisterScreen = true;
                }
                finish();
                break;
            case R.id.btn_look:
                // For non-transfer types, every tracked activity except MainActivity is finished
                // before the domain list opens, which leaves the main screen under the new list.
                if (type.equals("2")) {
                    Intent intent = new Intent(this, TurnInActivity.class);
                    intent.putExtra("list", "1");
                    startActivity(intent);
                } else {
                    for (Activity activity : application.getActivityList()) {
                        if (!(activity instanceof MainActivity)) {
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(this, GoDomainListActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

    /**
     * Consumes the back key; other keys go to the default handling. Back goes through
     * the same path as the toolbar back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackButtonPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
