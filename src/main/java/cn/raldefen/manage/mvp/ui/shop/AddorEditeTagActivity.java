/*
 * Creates or edits a shop tag. When the intent carries a "model" extra, the screen is in update
 * mode: fields are prefilled from that tag and saving calls editTag. Otherwise mode stays empty
 * and saving calls addTag. Trade type, domain type and suffix each show a label as TextView text
 * and keep the matching value as the view's tag. A picker listener updates both, together with the
 * shared index field, and save reads only the tags. The tag-type radio group swaps which of the
 * trade-type row and the condition block is visible.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.shop.AddTagView;
import cn.raldefen.manage.mvp.presenter.shop.AddTagPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

public class AddorEditeTagActivity extends BaseMVPActivity<AddTagPresenter> implements AddTagView {

    @BindView(R.id.tag_name)
    EditText tagName;
    @BindView(R.id.trade_type)
    TextView tradeType;
    @BindView(R.id.auction)
    RadioButton auction;
    @BindView(R.id.inquiry)
    RadioButton inquiry;
    @BindView(R.id.show)
    RadioButton show;
    @BindView(R.id.noshow)
    RadioButton noshow;
    @BindView(R.id.suffix)
    TextView suffix;
    @BindView(R.id.domain_type)
    TextView domainType;
    @BindView(R.id.tag_custom)
    RadioButton tagCustom;
    @BindView(R.id.tag_system)
    RadioButton tagSystem;
    @BindView(R.id.tag_type_group)
    RadioGroup tagTypeGroup;
    @BindView(R.id.tag_type_tab)
    TableRow tagTypeTab;
    @BindView(R.id.tag_condiction)
    LinearLayout tagCondiction;
    @BindView(R.id.trade_type_tab)
    LinearLayout tradeTypeTab;

    /**
     * Empty means add mode. initData sets "update" when an existing tag is passed in, and
     * onViewClicked branches on this.
     */
    private String mode = "";
    private ShopTagModel.DataBeanX.DataBean tagData; //修改标签的数据


    int tradeTypeIndex = 0;     //交易类型序号
    int domainTypeIndex = 0;    //域名类型序号
    int suffixIndex = 0;    //域名后缀序号

    /**
     * initData must run first, since the three index lookups below read tagData.
     */
    private void init() {
        initData();
        // Labels and values come as parallel arrays from the presenter, so index i in one matches
        // index i in the other.
        final String[] tradeTypes = presenter.getTradeTypes();
        final String[] tradeTypeValue = presenter.getTradeTypeValues();
        final String[] domainTypes = presenter.getDomainTypes();
        final String[] domainTypesValue = presenter.getTaoIdCategories();

        // For an existing tag whose tagtype is not 1, this picks the index of the value equal to
        // its trans type as text. If none matches, the index stays 0. For example, a trans type of
        // 2 with "2" at index 1 preselects index 1.
        if(tagData != null && tagData.getTagtype() != 1) {
            for (int i = 0; i < tradeTypeValue.length; i++) {
                if (("" + tagData.getTranstype()).equals(tradeTypeValue[i])) {
                    tradeTypeIndex = i;
                    break;
                }
            }
        }
        // The tag holds the value sent on save, and the text holds the label the user sees.
        tradeType.setTag(tradeTypeValue[tradeTypeIndex]);
        tradeType.setText(tradeTypes[tradeTypeIndex]);
        tradeType.setOnClickListener(new TradeTypeClickListener(tradeTypes, tradeTypeValue));


        if(tagData != null &&tagData.getTagtype() != 1) {
            for (int i = 0; i < domainTypesValue.length; i++) {
                if (("" + tagData.getDomaingroup()).equals(domainTypesValue[i])) {
                    domainTypeIndex = i;
                    break;
                }
            }
        }
        domainType.setTag(domainTypesValue[domainTypeIndex]);
        domainType.setText(domainTypes[domainTypeIndex]);
        domainType.setOnClickListener(new DomainTypeClickListener(domainTypes, domainTypesValue));

        String[] suffixes = presenter.getDomainSuffixes();
        // Entry 0 of the presenter's array is relabelled in place as the all-suffixes choice
        // before being shown.
        suffixes[0] = "所有后缀";
        final String[] suffixesValue = presenter.getCategoryIds();

        if(tagData !=null &&tagData.getTagtype() != 1) {
            for (int i = 0; i < suffixesValue.length; i++) {
                if (("" + tagData.getTld()).equals(suffixesValue[i])) {
                    suffixIndex = i;
                    break;
                }
            }
        }
        suffix.setTag(suffixesValue[suffixIndex]);
        suffix.setText(suffixes[suffixIndex]);
        suffix.setOnClickListener(new SuffixClickListener(suffixes, suffixesValue));


        // Only changes to the selection fire this. Choosing the custom type shows the trade-type
        // row and hides the condition block; choosing the system type does the reverse.
        tagTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tag_custom) {
                    tradeTypeTab.setVisibility(View.VISIBLE);
                    tagCondiction.setVisibility(View.GONE);
                } else if (checkedId == R.id.tag_system) {
                    tradeTypeTab.setVisibility(View.GONE);
                    tagCondiction.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //域名后缀点击切换
    private class SuffixClickListener extends SingleClickListener {
        private final String[] suffixes;
        private final String[] suffixesValue;

        public SuffixClickListener(String[] suffixes, String[] suffixesValue) {
            this.suffixes = suffixes;
            this.suffixesValue = suffixesValue;
        }

        /**
         * Opens a wheel picker anchored on the suffix view, starting at the current suffixIndex
         * and using the up and down icons for that view.
         */
        @Override
        public void singleClick(View v) {
            WheelViewBuild build = new WheelViewBuild(AddorEditeTagActivity.this);
            build.setShowView(suffix, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(suffixes, suffixIndex, new SuffixChangeListener())
                    .show();
        }

        private class SuffixChangeListener implements WheelViewBuild.OnWheelViewChangeListener {
            @Override
            public void onChanged(int selectIndex) {
                // Updating the shared index makes the next picker open on this choice. Text and
                // tag change together so that save sends the value that matches the label.
                suffixIndex = selectIndex;
                suffix.setText(suffixes[selectIndex]);
                suffix.setTag(suffixesValue[selectIndex]);
            }
        }
    }

    //域名分类点击切换
    private class DomainTypeClickListener extends SingleClickListener {
        private final String[] domainTypes;
        private final String[] domainTypesValue;

        public DomainTypeClickListener(String[] domainTypes, String[] domainTypesValue) {
            this.domainTypes = domainTypes;
            this.domainTypesValue = domainTypesValue;
        }

        @Override
        public void singleClick(View v) {
            WheelViewBuild build = new WheelViewBuild(AddorEditeTagActivity.this);
            build.setShowView(domainType, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(domainTypes, domainTypeIndex, new DomainTypeChangeListener())
                    .show();
        }

        private class DomainTypeChangeListener implements WheelViewBuild.OnWheelViewChangeListener {
            @Override
            public void onChanged(int selectIndex) {
                domainTypeIndex = selectIndex;
                domainType.setText(domainTypes[selectIndex]);
                domainType.setTag(domainTypesValue[selectIndex]);
            }
        }
    }

    //交易类型点击切换
    private class TradeTypeClickListener extends SingleClickListener {
        final private String[] tradeTypes;
        final private String[] tradeTypeValues;

        public TradeTypeClickListener(String[] tradeTypes, String[] tradeTypeValues) {
            this.tradeTypes = tradeTypes;
            this.tradeTypeValues = tradeTypeValues;
        }

        @Override
        public void singleClick(View v) {
            WheelViewBuild build = new WheelViewBuild(AddorEditeTagActivity.this);
            build.setShowView(tradeType, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(tradeTypes, tradeTypeIndex, new TradeTypeChangeListener())
                    .show();
        }

        private class TradeTypeChangeListener implements WheelViewBuild.OnWheelViewChangeListener {
            @Override
            public void onChanged(int selectIndex) {
                tradeTypeIndex = selectIndex;
                tradeType.setText(tradeTypes[selectIndex]);
                tradeType.setTag(tradeTypeValues[selectIndex]);
            }
        }
    }

    /**
     * Reads the tag passed under "model". When there is none, nothing here runs and the screen
     * stays in add mode with its layout defaults.
     */
    private void initData() {
        tagData = (ShopTagModel.DataBeanX.DataBean) getIntent().getSerializableExtra("model");
        if (tagData != null) {
            mode = "update";
            // The tag-type choice is hidden in edit mode; save later sends the existing tagtype
            // from tagData.
            tagTypeTab.setVisibility(View.GONE);
            tagName.setText(tagData.getTagname());
            // This title replaces the one set in onCreate, because init runs after that call.
            setTitle("修改标签");
            // A value of 1 makes the name field non-focusable and non-clickable.
            if (tagData.getValue() == 1) {
                tagName.setClickable(false);
                tagName.setFocusable(false);
            }
            // A tagtype of 1 shows the trade-type row, with auction checked when tagtranstype is 1
            // and inquiry otherwise. Any other tagtype hides that row and shows the condition
            // block only when value is not 1.
            if (tagData.getTagtype() == 1) {
                tagCondiction.setVisibility(View.GONE);
                tradeTypeTab.setVisibility(View.VISIBLE);
                if (tagData.getTagtranstype() == 1) {
                    auction.setChecked(true);
                } else {
                    inquiry.setChecked(true);
                }
            } else {
                tradeTypeTab.setVisibility(View.GONE);
                if(tagData.getValue() == 1) {
                    tagCondiction.setVisibility(View.GONE);
                }else{
                    tagCondiction.setVisibility(View.VISIBLE);
                }
            }
            // Only a status equal to this literal checks show; any other status checks noshow.
            if (tagData.getStatus().equals("显示")) {
                show.setChecked(true);
            } else {
                noshow.setChecked(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_addtag);
        setTitle(R.string.addtag_title);
        showBackButton(true);
        init();
    }


    @Override
    public AddTagPresenter createPresenter() {
        return new AddTagPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token closes the screen each time it returns to the foreground.
        if (TextUtils.isEmpty(UserInfo.TOKEN))
            finish();
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        // In add mode, a blank name stops with a toast before any dialog is shown.
        if (TextUtils.isEmpty(mode)) {
            if (TextUtils.isEmpty(tagName.getText().toString().trim())) {
                CommonFunction.showToast("请输入标签名称");
                return;
            }
            Dialog dialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
            dialog.show();
            // Each radio pair maps to "1" when its first option is checked and "2" otherwise:
            // custom gives "1" and system "2", auction "1" and inquiry "2", show "1" and noshow
            // "2".
            String ifcustom = "2";
            if (tagCustom.isChecked()) {
                ifcustom = "1";
            }
            String transtype = "2";
            if (auction.isChecked()) {
                transtype = "1";
            }

            String status = "2";
            if (show.isChecked()) {
                status = "1";
            }
            presenter.addTag(dialog, tagName.getText().toString().trim(), tradeType.getTag().toString(), transtype, status, suffix.getTag().toString(), domainType.getTag().toString(), ifcustom);
        } else {
            String status = "2";
            if (show.isChecked()) {
                status = "1";
            }
            // Trans type is sent only for tagtype 1; other tags send an empty string.
            String transtype = "";
            if (tagData.getTagtype() == 1) {
                transtype = "2";
                if (auction.isChecked()) {
                    transtype = "1";
                }
            }
            // The tag's id and its existing tagtype are sent with the edited fields, and the
            // tag-type radios are not read here.
            presenter.editTag("" + tagData.getId(), tagName.getText().toString().trim(), tradeType.getTag().toString(), transtype, status, suffix.getTag().toString(), domainType.getTag().toString(), "" + tagData.getTagtype());
        }
    }


    @Override
    public void operation(OperationModel data) {
        // Both outcomes show the returned message, but only a flag of "true" closes the screen.
        if (data.getData().getFlag().equals("true")) {
            CommonFunction.showToast(data.getData().getMsgX());
            finish();
        } else {
            CommonFunction.showToast(data.getData().getMsgX());
        }
    }
}
