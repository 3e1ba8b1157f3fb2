/*
 * Screen for confirming a renewal. It asks the server to price the domains passed in the intent,
 * then sorts each result into one of three groups. Failed entries show their message. Entries of
 * shop type 3 can be renewed directly. Entries of shop type 14 can be renewed through the transfer
 * route. Only the last two groups have checkboxes. Pressing the cart button rewrites the price
 * model's temp list to hold just the checked entries. It then checks that a template exists before
 * opening the confirm screen. A successful result from that screen closes this one.
 */
package cn.raldefen.manage.rework.domain.activity.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRenewActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CartFilterActivity extends BaseActivity {
    @BindView(R.id.tv_num_tip)
    TextView tvNumTip;
    @BindView(R.id.cannot_renew)
    RecyclerView cannotRenew;
    @BindView(R.id.can_renew)
    RecyclerView canRenew;
    @BindView(R.id.btn_cart)
    Button btnCart;
    @BindView(R.id.canot_title)
    TextView canotTitle;
    @BindView(R.id.can_title)
    TextView canTitle;
    @BindView(R.id.rv_transform)
    RecyclerView rvTransform;
    @BindView(R.id.tv_transform)
    TextView tvTransform;

    /**
     * Filled only from the price response in initData. Their order sets the row order and the
     * order of entries placed into the cart.
     */
    private final List<RegisterDomainDetailModel> canRenewList = new ArrayList<>();
    private final List<RegisterDomainDetailModel> transformList = new ArrayList<>();
    private final List<RegisterDomainDetailModel> cannotRenewList = new ArrayList<>();

    private CartPriceModel cartPriceModel;
    /**
     * The same shop type is sent in the price query, in the template check and to the confirm
     * screen.
     */
    private final String shopType = "3";

    /**
     * Maps a domain to its level, parsed from the "levels" JSON extra. getLevel reads it for every
     * successful price entry.
     */
    private HashMap<String, Integer> levels;

    /**
     * Runs once the price response has been sorted. Each non-empty group gets its own adapter and
     * title. An empty group keeps its title hidden.
     */
    private void initAdapter() {
        updateTipText();

        if (!cannotRenewList.isEmpty()) {
            cannotRenew.setVisibility(View.VISIBLE);
            canotTitle.setVisibility(View.VISIBLE);

            BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder> adapter = new BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_cano_view, cannotRenewList) {
                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, RegisterDomainDetailModel o) {
                    ImageTextView textView = (ImageTextView) baseViewHolder.getView(R.id.tv_domain);
                    baseViewHolder.setVisible(R.id.canCart_box, false);
                    textView.setDrawableStart(ContextCompat.getDrawable(mContext, R.drawable.alert), CommonFunction.dpToPx(mContext, 10.0F));
                    // A message without a colon gets the domain put in front. For example, domain
                    // "a.com" with message "expired" shows "a.com:expired". A message that already
                    // has a colon is shown as it is.
                    if (!o.getMsg().contains(":")) {
                        textView.setText(o.getDomain() + ":" + o.getMsg());
                    } else {

                        textView.setText(o.getMsg());
                    }
                }
            };
            cannotRenew.setAdapter(adapter);
        } else {
            canotTitle.setVisibility(View.GONE);
        }

        if (!canRenewList.isEmpty()) {
            canRenew.setVisibility(View.VISIBLE);
            canTitle.setVisibility(View.VISIBLE);

            BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder> adapter = new BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_cano_view, canRenewList) {
                private void onCheckChanged(RegisterDomainDetailModel o, CompoundButton compoundButton, boolean b) {
                    o.setCheck(b);
                    updateTipText();
                }

                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, RegisterDomainDetailModel o) {
                    baseViewHolder.setVisible(R.id.canCart_box, true);
                    CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.canCart_box);
                    // The listener is removed before setChecked because rows are recycled.
                    // Otherwise the previous model's listener would fire and flip that other
                    // model's check state.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(o.isCheck());
                    ImageTextView textView = (ImageTextView) baseViewHolder.getView(R.id.tv_domain);
                    textView.setText(o.getDomain());
                    textView.setLevel(o.getLevel(), "", "");

                    checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(o, compoundButton, b));
                    // Tapping anywhere on the row clicks the checkbox. That toggles it and
                    // triggers the listener, which updates both the model and the tip text.
                    baseViewHolder.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            checkBox.performClick();
                        }
                    });
                }
            };
            canRenew.setAdapter(adapter);
        } else {
            canTitle.setVisibility(View.GONE);
        }

        if (!transformList.isEmpty()) {
            rvTransform.setVisibility(View.VISIBLE);
            tvTransform.setText(Html.fromHtml("转接口"));
            tvTransform.setVisibility(View.VISIBLE);

            BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder> adapter = new BaseQuickAdapter<RegisterDomainDetailModel, BaseViewHolder>(R.layout.item_cano_view, transformList) {
                private void onCheckChanged(RegisterDomainDetailModel o, CompoundButton compoundButton, boolean b) {
                    o.setCheck(b);
                    updateTipText();
                }

                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, RegisterDomainDetailModel o) {
                    baseViewHolder.setVisible(R.id.canCart_box, true);
                    CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.canCart_box);
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(o.isCheck());
                    ImageTextView textView = (ImageTextView) baseViewHolder.getView(R.id.tv_domain);
                    textView.setText(o.getDomain());
                    textView.setLevel(o.getLevel(), "", "");

                    checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(o, compoundButton, b));
                    baseViewHolder.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            checkBox.performClick();
                        }
                    });
                }
            };
            rvTransform.setAdapter(adapter);
        } else {
            tvTransform.setVisibility(View.GONE);
        }
        // The cart button only reacts when at least one group has checkbox rows. The selector
        // background is applied only in that case.
        if (canRenewList.isEmpty() && transformList.isEmpty()) {
            btnCart.setClickable(false);
        } else {
            btnCart.setClickable(true);
            btnCart.setBackgroundResource(R.drawable.btn_selector);
        }
    }

    /**
     * Reads the comma-separated domains and the level map from the intent. If domains is empty, it
     * shows a toast and closes the screen before any request is made.
     */
    private void initData() {
        String domains = getIntent().getStringExtra("domains");
        String levelStr = getIntent().getStringExtra("levels");
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();

        levels = new Gson().fromJson(levelStr, type);

        if (domains.equals("")) {
            CommonFunction.showToast("数据异常，请稍后重试！");
            finish();
            return;
        }

        // All three lists get their layout and divider set up here, before the response arrives,
        // so initAdapter only has to attach adapters.
        KeyboardUtils2.initRecyclerView(cannotRenew, this);
        cannotRenew.addItemDecoration(new DividerDecoration());
        KeyboardUtils2.initRecyclerView(canRenew, this);
        canRenew.addItemDecoration(new DividerDecoration());
        KeyboardUtils2.initRecyclerView(rvTransform, this);
        rvTransform.addItemDecoration(new DividerDecoration());

        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Builds the price query. years holds one "1" for each comma-separated domain, so
        // "a.com,b.com" sends "1,1". String.split drops trailing empty pieces, so "a.com," counts
        // as one domain.
        Map<String, Object> query = new HashMap<>();
        query.put("appkey", AppConstants.appKey);
        query.put("token", UserInfo.TOKEN);
        query.put("domains", domains);
        query.put("shopType", shopType);
        // one renewal period entry per requested domain
        query.put("years", Arrays.stream(new String[domains.split(",").length]).map(s -> getYear(s)).collect(Collectors.joining(",")));
        query.put("scene", "1");

        DomainApiClient.getDomainApi().getDomainPrice(query)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<CartPriceModel>(progressDialog) {
                    @Override
                    protected void onSuccess(CartPriceModel priceModel) {
                        cartPriceModel = priceModel;

                        // The lists are cleared before filling, so a repeated response replaces
                        // entries instead of adding duplicates.
                        canRenewList.clear();
                        cannotRenewList.clear();
                        transformList.clear();

                        for (RegisterDomainDetailModel registerDomainDetailModel : priceModel.getData().getTempList()) {
                            // Only code 100000 counts as priced. Of those entries, shop type 14
                            // goes to the transfer group and 3 to the renew group. A priced entry
                            // of any other shop type is placed in no group.
                            if (registerDomainDetailModel.getCode() == 100000) {
                                registerDomainDetailModel.setLevel(getLevel(registerDomainDetailModel.getDomain()));
                                registerDomainDetailModel.setTopRemark(registerDomainDetailModel.getTopRemark());
                                if (registerDomainDetailModel.getShopType() == 14) {
                                    transformList.add(registerDomainDetailModel);
                                } else if (registerDomainDetailModel.getShopType() == 3) {
                                    canRenewList.add(registerDomainDetailModel);
                                }
                            } else {
                                cannotRenewList.add(registerDomainDetailModel);
                            }
                        }
                        initAdapter();
                    }
                });
    }

    /**
     * Returns 0 for a domain that is absent from the level map.
     */
    private int getLevel(String domain) {
        if (levels.containsKey(domain)) {
            return levels.get(domain);
        }
        return 0;
    }

    private void checkTemplate() {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();

        DomainApiClient.getDomainApi().isHaveTemplate(AppConstants.appKey, UserInfo.TOKEN, shopType)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<QuickInsertModel>(dialog) {
                    @Override
                    protected void onSuccess(QuickInsertModel o) {
                        // Success here is code 10000 with data equal to "true". Any other data
                        // means no template, and a dialog says so. A different code shows the
                        // server message instead.
                        if (o.getCode() == 10000) {
                            if (o.getData().equals("true")) {
                                Intent intent1 = new Intent(CartFilterActivity.this, ConfirmRenewActivity.class);
                                intent1.putExtra("type", shopType);
                                intent1.putExtra("cartPriceModel", cartPriceModel);
                                // Request code 1 is matched in onActivityResult, which closes this
                                // screen when the confirm screen returns RESULT_OK.
                                startActivityForResult(intent1, 1);
                            } else {
                                KeyboardUtils2.showNoTemplateDialog(CartFilterActivity.this);
                            }
                        } else {
                            CommonFunction.showToast(o.getMsg());
                        }
                    }
                });

    }

    /**
     * Gives every domain a one-year period, whatever the domain is.
     */
    private static String getYear(String domain) {
        return "1";
    }

    /**
     * Counts the checked entries in the renew and transfer groups. With 2 and 1 checked, the tip
     * reads 示例续费2个域名，转接口续费1个域名.
     */
    private void updateTipText() {
        int canRenewNum = 0;
        for (RegisterDomainDetailModel model : canRenewList) {
            if (model.isCheck()) {
                canRenewNum++;
            }
        }

        int transformNum = 0;
        for (RegisterDomainDetailModel model : transformList) {
            if (model.isCheck()) {
                transformNum++;
            }
        }

        String tip = "示例续费" + canRenewNum + "个域名，转接口续费" + transformNum + "个域名";
        tvNumTip.setVisibility(View.VISIBLE);
        tvNumTip.setText(tip);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the confirm screen, started with request code 1, closes
        // this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_cart_filter);

        // initData configures the bound RecyclerViews, so it runs after the layout call.
        initData();
        setTitle("确认续费");
    }

    @OnClick(R.id.btn_cart)
    public void onViewClicked() {
        // Nothing happens until the price response has arrived and set cartPriceModel.
        if (cartPriceModel == null) {
            return;
        }

        // The shared price model is changed in place. Its temp list is replaced by the checked
        // renew entries followed by the checked transfer entries, and this model is what the
        // confirm screen receives.
        cartPriceModel.getData().getTempList().clear();
        for (RegisterDomainDetailModel model : canRenewList) {
            if (model.isCheck()) {
                cartPriceModel.getData().getTempList().add(model);
            }
        }
        for (RegisterDomainDetailModel model : transformList) {
            if (model.isCheck()) {
                cartPriceModel.getData().getTempList().add(model);
            }
        }

        // When nothing is checked, a toast is shown and the template request is not sent.
        if (cartPriceModel.getData().getTempList().isEmpty()) {
            CommonFunction.showToast("请选择需要续费的域名");
            return;
        }

        checkTemplate();
    }
}
