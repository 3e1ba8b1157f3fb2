/*
 * Shows one domain template as a read-only list of label and value rows. onCreate reads the
 * template id from the "ModelId" intent extra, shows a loading dialog and asks the presenter for
 * the details. The presenter answers through setTemplate, which dismisses the dialog and fills the
 * insertion-ordered detailItems map with labels chosen by template type. It then inflates one row
 * per entry into llTemplate. Values are shown as returned, except the suffix tip, which becomes
 * "--" when empty, and fax, which is shown only when non-empty.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateDetailView;
import cn.raldefen.manage.mvp.presenter.domain.TemplateDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 域名模板详情
 */
public class TemplateDetailActivity extends BaseMVPActivity<TemplateDetailPresenter> implements TemplateDetailView {

    /**
     * Type codes compared with getTemplateType(). Only these three values add rows beyond the
     * three basic ones.
     */
    private final static int TEMPLATE_TYPE_PERSONAL = 0;
    // 单位模板
    private final static int TEMPLATE_TYPE_COMPANY = 1;
    private final static int TEMPLATE_TYPE_OVERSEAS = 4;

    @BindView(R.id.ll_template)
    LinearLayout llTemplate;

    /**
     * Read from the intent in onCreate before initData runs, so the presenter always receives the
     * value the caller passed, even if that is null.
     */
    private String modelId;
    /**
     * Keyed by the display label, so the order of put calls is the row order on screen. A second
     * put with the same label replaces the value and keeps the earlier position.
     */
    private final Map<String, String> detailItems = new LinkedHashMap<>();

    private void initData() {
        // The loading dialog opened here is closed at the start of setTemplate.
        showDialog();
        presenter.loadTemplateDetail(modelId);
    }

    @Override
    public TemplateDetailPresenter createPresenter() {
        return new TemplateDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_template_detail);
        setTitle(R.string.modeldetail_title);
        showBackButton(true);
        CommonFunction.recordEvent(this, "templateDetail");
        // The "ModelId" key must match the extra written by the activity that opens this screen,
        // such as the template list.
        modelId = getIntent().getStringExtra("ModelId");
        initData();
    }

    @Override
    public void setTemplate(TemplateInfoModel template) {
        dismissDialog();
        // 添加基础信息
        detailItems.put(getString(R.string.addglobmodel_modelName), template.getTempUserName());
        detailItems.put(getString(R.string.adddomesticmodel_modelType), template.getTypeName());
        String tldTip = template.getRealTldTip();
        // An empty suffix tip is shown as "--" so the row never appears blank.
        tldTip = tldTip.isEmpty() ? "--" : tldTip;
        detailItems.put(getString(R.string.adddomesticmodel_modelSuffix), tldTip);
        String fax = template.getFax();
        // 根据模板类型分开显示
        int templateType = template.getTemplateType();
        switch (templateType) {
            case TEMPLATE_TYPE_PERSONAL:
                detailItems.put(getString(R.string.modeldetail_connect), template.getName());
                detailItems.put(getString(R.string.modeldetail_checkemail), template.getEmail());
                break;
            case TEMPLATE_TYPE_COMPANY:
                detailItems.put(getString(R.string.adddomesticmodel_company_name), template.getOrg());
                detailItems.put("企业名称(英文)", template.getEnOrg());
                detailItems.put(getString(R.string.adddomesticmodel_name), template.getName());
                detailItems.put(getString(R.string.addglobmodel_email), template.getEmail());
                // The three parts are joined with no separator. For example, country "中国",
                // province "浙江" and city "杭州" give "中国浙江杭州".
                detailItems.put(getString(R.string.addglobmodel_city), String.format("%s%s%s",
                        template.getCountryName(), template.getProvince(), template.getCity()));
                detailItems.put("联系地址(中文)", template.getStreet());
                detailItems.put("联系地址(英文)", template.getEnStreet());
                detailItems.put(getString(R.string.addglobmodel_zipCode), template.getPostCode());
                detailItems.put(getString(R.string.addglobmodel_Tele), template.getPhone());
                // Fax is optional. Its row is added only when the value is non-empty, so templates
                // without fax show no empty fax row.
                if (!TextUtils.isEmpty(fax)) {
                    detailItems.put(getString(R.string.addglobmodel_Fax), fax);
                }
                break;
            case TEMPLATE_TYPE_OVERSEAS:
                detailItems.put(getString(R.string.adddomesticmodel_name), template.getName());
                detailItems.put(getString(R.string.addglobmodel_email), template.getEmail());
                detailItems.put(getString(R.string.addglobmodel_city), String.format("%s%s%s",
                        template.getCountryName(), template.getProvince(), template.getCity()));
                detailItems.put("联系地址(中文)", template.getStreet());
                detailItems.put("联系地址(英文)", template.getEnStreet());
                detailItems.put(getString(R.string.addglobmodel_zipCode), template.getPostCode());
                detailItems.put(getString(R.string.addglobmodel_Tele), template.getPhone());
                if (!TextUtils.isEmpty(fax)) {
                    detailItems.put(getString(R.string.addglobmodel_Fax), fax);
                }
                break;
        }
        // 添加布局
        for (String key : detailItems.keySet()) {
            // Inflating with a null parent means layout attributes on the item's root are not
            // applied. Each row is added to the LinearLayout with that layout's default
            // parameters.
            View view = LayoutInflater.from(this).inflate(R.layout.item_template_detail, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText(key);
            tvContent.setText(detailItems.get(key));
            // Rows are appended below any children llTemplate already has, in the map's insertion
            // order.
            llTemplate.addView(view);
        }
    }
}
