/*
 * Builds a domain search form and turns its choices into either a search screen launch or a saved
 * quick-search entry. Tag grids keep each selection as the isCheck flag on the shared model
 * objects, so the transaction-type, suffix, exclude and condition lists are themselves the form
 * state. The same state is read later by startTaoSearch and saveQuickSearch through the
 * presenter's join helpers. A category picker rebuilds the second-level and condition lists and
 * writes AppConstants.classifyGroupFourKey. onCreate must run init before handleIntentDomain,
 * because a Domain extra triggers an immediate search that reads every list init builds.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.mvp.mvpview.domain.TaoView;
import cn.raldefen.manage.mvp.presenter.domain.DomainTaoPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.domain.logics.DomainConfigManager;
import cn.raldefen.manage.rework.domain.logics.QuickTabManager;
import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.domain.models.QuickIdModel;
import cn.raldefen.manage.rework.domain.models.QuickModel;
import cn.raldefen.manage.rework.domain.models.QuickValueModel;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.PullScrollView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * des:淘域名
 */
public class BuyDomainActivity extends BaseMVPActivity<DomainTaoPresenter> implements TaoView, PullScrollView.onRefreshListener {

    @Override
    public DomainTaoPresenter createPresenter() {
        return new DomainTaoPresenter();
    }

    @BindView(R.id.domain_sort)
    TableRow domainSort;
    @BindView(R.id.domain_sort_tv)
    TextView domainSortTv;
    @BindView(R.id.two_sort)
    TableRow twoSort;
    @BindView(R.id.two_sort_tv)
    TextView twoSortTv;
    @BindView(R.id.domain_time)
    TableRow domainTime;
    @BindView(R.id.domain_time_tv)
    TextView domainTimeTv;
    @BindView(R.id.domain_register_time)
    TableRow domainRegisterTime;
    @BindView(R.id.domain_register_time_tv)
    TextView domainRegisterTimeTv;
    @BindView(R.id.view_transType)
    RecyclerView viewTransType;
    @BindView(R.id.view_suffix)
    RecyclerView viewSuffix;
    @BindView(R.id.exclude_condition)
    EditText excludeCondition;
    @BindView(R.id.view_exclude)
    RecyclerView viewExclude;
    @BindView(R.id.quick_tao)
    ImageView quickTao;
    @BindView(R.id.set_tao)
    TextView setTao;


    @BindView(R.id.pullScrollView)
    PullScrollView pullScrollView;
    @BindView(R.id.price_start)
    EditText priceStart;
    @BindView(R.id.price_end)
    EditText priceEnd;
    @BindView(R.id.length_start)
    EditText lengthStart;
    @BindView(R.id.length_end)
    EditText lengthEnd;
    @BindView(R.id.keyword_start)
    CheckBox keywordStart;
    @BindView(R.id.keyword_end)
    CheckBox keywordEnd;
    @BindView(R.id.ensure)
    Button ensure;
    @BindView(R.id.buydomian_edt_keyword)
    EditText buydomianEdtKeyword;
    @BindView(R.id.buydomain_img_edclear)
    ImageView buydomainImgEdclear;
    @BindView(R.id.buydomain_ll_amoy)
    FrameLayout buydomainLlAmoy;

    /**
     * Parallel to sortModels, so a picker position indexes both. domainSortIndex 0 is left out of
     * the saved quick-search description.
     */
    private String[] domainSortNames;
    private int domainSortIndex;

    /**
     * Starts empty, so opening the second-level picker before any category has been chosen passes
     * it an empty array.
     */
    private String[] twoSortNames = new String[]{};
    private int twoSortIndex;

    /**
     * Filled from R.array.expire_time. The chosen expireIndex is sent and saved as the index
     * itself, not as the text.
     */
    private String[] expireNames;
    private int expireIndex;

    /**
     * Parallel arrays built by initRegisterOptions. Index 0 is 不限 with value "", and each later
     * index holds the label and the year string for one year.
     */
    private String[] registerNames;
    private String[] registerValues;
    private int registerIndex;
    /**
     * The same objects are handed to the tag adapter, so taps flip isCheck here and startTaoSearch
     * reads the result.
     */
    private List<SearchModel.ChildModel> transTypeItems;

    //后缀
    private CommonAdapter<List<SearchModel.ChildModel>> suffixAdapter;
    /**
     * Number of suffix groups the outer list shows: 1 while collapsed, every group while
     * suffixTitle is checked.
     */
    private int suffixGroupCount;
    /*黑名单*/
    private List<SearchModel.ChildModel> excludeItems;

    @BindView(R.id.lin_condition)
    LinearLayout linCondition;
    @BindView(R.id.suffix_title)
    CheckBox suffixTitle;
    @BindView(R.id.condition_title)
    CheckBox conditionTitle;
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;

    /**
     * Label/value rows for the saved quick search. saveQuickSearch clears and rebuilds the list on
     * each call.
     */
    ArrayList<QuickValueModel> quickValues = new ArrayList<>();
    @BindView(R.id.cl_class_reset)
    ConstraintLayout mClClassReset;
    @BindView(R.id.btn_class_reset)
    Button mBtnClassReset;

    /**
     * Stays "" until a category is picked, then holds that DomainSortModel's id as text.
     */
    private String categoryId = "";//分类id
    /**
     * -1 means no second-level group. It is reset to -1 on every category pick, then set to the
     * first second-level item's id when that category has a second-level list.
     */
    private int groupTwoId = -1;//分组2的id
    List<GroupTwoItemModel> twoSortItems;//二级类别子项

    List<GroupTwoItemModel> conditionItems;//条件列表项
    private CommonAdapter<GroupTwoItemModel> conditionAdapter;
    private int conditionCount;//条件列表显示的项数

    private Map<String, List<GroupTwoItemModel>> twoSortMap;//二级分类详情
    private Map<String, List<GroupTwoItemModel>> conditionMap;//三级分类详情
    private Map<String, List<GroupTwoItemModel>> fourthLevelMap;//第四级分组
    private List<DomainSortModel> sortModels;//分类列表
    /**
     * Non-null only when the screen was opened with a Domain extra. In that case startTaoSearch
     * finishes this screen after launching the search.
     */
    private String initialDomain;

    private QuickTabManager quickTaoLogic;

    /**
     * Called last in onCreate, after init has created the lists that startTaoSearch reads through
     * the ensure click.
     */
    private void handleIntentDomain() {
        initialDomain = getIntent().getStringExtra("Domain");
        if (initialDomain != null) {
            buydomianEdtKeyword.setText(initialDomain);
            // performClick runs checkWordsThenSearch. With a keyword present, the search starts
            // only when the word-check response arrives, and startTaoSearch finishes this screen
            // once it has launched the search.
            ensure.performClick();
        }
    }

    /**
     * With both fields empty it searches at once. Otherwise it asks the server to check the words
     * first and searches only on a clean answer.
     */
    private void checkWordsThenSearch() {
        String exclude = excludeCondition.getText().toString();
        String keyword = buydomianEdtKeyword.getText().toString();
        if (TextUtils.isEmpty(exclude) && TextUtils.isEmpty(keyword)) {
            startTaoSearch();
        } else {
            // The two fields are sent as one comma-joined string, so an empty exclude and keyword
            // "abc" send ",abc". The second argument is passed as 2.
            DomainApiClient.getDomainApi().wordCheckFrom(exclude + "," + keyword, 2)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<WordCheckResult>() {
                        @Override
                        protected void onSuccess(WordCheckResult data) {
                            // A false flag lets the search go ahead. A true flag clears both
                            // inputs and shows AppConstants.inputErrorMessage instead.
                            if (!data.getData().isFlag()) {
                                startTaoSearch();
                            } else {
                                buydomianEdtKeyword.setText("");
                                excludeCondition.setText("");
                                CommonFunction.showToast(AppConstants.inputErrorMessage);
                            }
                        }

                        @Override
                        protected void onFail(String msg, int code) {
                            super.onFail(msg, code);
                        }
                    });
        }
    }


    /*标签列表*/
    private CommonAdapter<SearchModel.ChildModel> createTagAdapter(List<SearchModel.ChildModel> items) {
        // Used for the transaction-type and exclude grids. A tap flips isCheck on the caller's
        // model object and rebinds only that row, so the selection lives in the list that was
        // passed in.
        return new CommonAdapter<SearchModel.ChildModel>(this, R.layout.item_gride, items) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.ChildModel item, int position, boolean isLastItem) {
                TextView tv = holder.getView(R.id.tv_item);
                if (item.isCheck) {
                    tv.setBackgroundResource(R.drawable.shape_button_sel);
                    tv.setTextColor(getResources().getColor(R.color.color_while));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_button_nor);
                    tv.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                }
                holder.setText(R.id.tv_item, item.tagName);
                holder.setOnClickListener(R.id.tv_item, v -> {
                    item.isCheck = !item.isCheck;
                    notifyItemChanged(position);
                });
            }
        };
    }


    private String serializeModel(QuickModel model) {
        return new Gson().toJson(model);
    }

    /**
     * Returns an empty list when setupSuffixList returned early without building an adapter, so
     * callers never touch a null adapter.
     */
    private List<List<SearchModel.ChildModel>> suffixGroups() {
        return suffixAdapter == null ? Collections.emptyList() : suffixAdapter.getDatas();
    }

    /**
     * Drops empty ends after trimming. ("10","50") gives "10-50", ("","50") gives "-50", ("10","")
     * gives "10", and ("","") gives "", which addQuickValue then skips.
     */
    private String joinRange(String start, String end) {
        String result = start.trim().equals("") ? "" : start;
        return end.trim().equals("") ? result : result + "-" + end;
    }

    private void reportPageView() {
        presenter.loadHotClasses("BuyDomainActivity");
    }

    /**
     * Copies the configured sort names into an array in the same order as sortModels, which the
     * category picker relies on when it looks up sortModels.get(pos).
     */
    private void loadDomainSorts() {
        sortModels = DomainConfigManager.getInstance().getDomainSorts();
        domainSortNames = new String[sortModels.size()];
        for (int i = 0; i < sortModels.size(); i++) {
            domainSortNames[i] = sortModels.get(i).getName();
        }
    }

    /**
     * conditionItems starts empty and is filled only by the category picker. The grid shows the
     * first three items until conditionTitle expands it.
     */
    private void setupConditionGrid() {
        conditionItems = new ArrayList<>();
        rvCondition.setLayoutManager(new GridLayoutManager(this, 3));
        rvCondition.addItemDecoration(new SpaceDecoration(20));
        conditionCount = 3;
        conditionAdapter = new CommonAdapter<GroupTwoItemModel>(this, R.layout.item_gride, conditionItems) {
            @Override
            protected void convert(ViewHolder holder, GroupTwoItemModel item, int position, boolean isLastItem) {
                TextView tv = holder.getView(R.id.tv_item);
                if (item.isCheck) {
                    tv.setBackgroundResource(R.drawable.shape_button_sel);
                    tv.setTextColor(getResources().getColor(R.color.color_while));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_button_nor);
                    tv.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                }
                tv.setText(item.getName());
                holder.setOnClickListener(R.id.tv_item, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // The first item is exclusive. Choosing it unchecks every other item, and
                        // it cannot be unchecked by tapping it again. Choosing any other item
                        // unchecks the first and toggles itself. A full refresh is needed because
                        // several rows can change.
                        if (position == 0) {
                            for (GroupTwoItemModel model : conditionItems) {
                                model.isCheck = false;
                            }
                            item.isCheck = true;
                        } else {
                            conditionItems.get(0).isCheck = false;
                            item.isCheck = !item.isCheck;
                        }
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getItemCount() {
                // The grid shows conditionCount items, capped at the list size. That is at most 3
                // while collapsed, and the full list when conditionTitle is checked.
                return Math.min(conditionCount, conditionItems.size());
            }
        };
        rvCondition.setAdapter(conditionAdapter);

        // Expanding uses the list size at this moment. When the category picker later rebuilds the
        // list while expanded, it updates conditionCount itself.
        conditionTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                conditionCount = conditionItems.size();
            } else {
                conditionCount = 3;
            }
            conditionAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Same tag grid as the transaction types. Its checked items, together with the exclude text,
     * feed skipword1 and the skipstart1/skipend1 flags.
     */
    private void setupExcludeGrid() {
        excludeItems = presenter.getBiddingExcludeTags();
        viewExclude.setLayoutManager(new GridLayoutManager(this, 3));
        viewExclude.addItemDecoration(new SpaceDecoration(20));
        CommonAdapter<SearchModel.ChildModel> excludeAdapter = createTagAdapter(excludeItems);
        viewExclude.setAdapter(excludeAdapter);
    }

    /**
     * For a current year Y, the loop adds Y-1 down to 2004, one entry each, so both arrays hold
     * Y-2003 entries including 不限. If Y is 2004 or earlier, only 不限 remains.
     */
    private void initRegisterOptions() {
        expireNames = getResources().getStringArray(R.array.expire_time);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();

        names.add("不限");
        values.add("");

        for (int year = currentYear - 1; year >= 2004; year--) {
            names.add(year + "年之前");
            values.add("" + year);
        }

        registerNames = names.toArray(new String[0]);
        registerValues = values.toArray(new String[0]);
    }

    /**
     * The clear icon follows the text. On focus it appears only when the trimmed text is
     * non-empty, while typing it hides only when the text is fully empty, and tapping it empties
     * the field through onViewClicked.
     */
    private void setupKeywordInput() {
        buydomianEdtKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(buydomianEdtKeyword.getText().toString().trim())) {
                buydomainImgEdclear.setVisibility(View.VISIBLE);
            }
        });

        buydomianEdtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    buydomainImgEdclear.setVisibility(View.GONE);
                } else {
                    buydomainImgEdclear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Starts the frame animation on the quick-search icon. It also makes this activity the
     * pull-to-refresh listener, so a pull runs refresh(), the same path as tapping quick_tao.
     */
    private void setupQuickAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) BuyDomainActivity.this.getResources().getDrawable(R.drawable.gif_quick);
        quickTao.setBackgroundDrawable(animationDrawable);
        animationDrawable.start();
        pullScrollView.setOnRefreshListener(this);
    }

    /**
     * When the presenter gives no groups, this returns before creating suffixAdapter, so the
     * suffixTitle toggle and the reset button are never wired.
     */
    private void setupSuffixList() {
        List<List<SearchModel.ChildModel>> groupedTags = presenter.getGroupedTags();
        if (groupedTags.isEmpty()) return;

        suffixGroupCount = 1;
        // A one-element array, so the adapter and the toggle lambda share one mutable expanded
        // flag.
        final boolean[] suffixExpanded = {false};

        suffixAdapter = new CommonAdapter<List<SearchModel.ChildModel>>(this,
                R.layout.adapter_item_class_gride, groupedTags) {
            @Override
            protected void convert(ViewHolder holder, List<SearchModel.ChildModel> item,
                                   int position, boolean isLastItem) {
                // Group titles show only while expanded. Positions 0 and 1 get fixed titles, and
                // every later group is titled "Newg".
                holder.setVisible(R.id.title, suffixExpanded[0]);
                if (position == 0) {
                    holder.setText(R.id.title, "热门");
                } else if (position == 1) {
                    holder.setText(R.id.title, "常用");
                } else {
                    holder.setText(R.id.title, "Newg");
                }
                RecyclerView recyclerView = holder.getView(R.id.list_view);
                bindSuffixGroup(recyclerView, item);
            }

            @Override
            public int getItemCount() {
                return suffixGroupCount;
            }
        };

        viewSuffix.setLayoutManager(new LinearLayoutManager(this));
        viewSuffix.setAdapter(suffixAdapter);

        suffixTitle.setOnCheckedChangeListener((buttonView, isChecked) ->
                onSuffixToggle(groupedTags, suffixExpanded, buttonView, isChecked));

        mBtnClassReset.setOnClickListener(this::resetSuffixSelection);
    }

    private void setupTransTypeGrid() {
        transTypeItems = presenter.getPriceTags();
        viewTransType.setLayoutManager(new GridLayoutManager(this, 3));
        viewTransType.addItemDecoration(new SpaceDecoration(20));

        CommonAdapter<SearchModel.ChildModel> transTypeAdapter = createTagAdapter(transTypeItems);
        viewTransType.setAdapter(transTypeAdapter);

    }


    /**
     * With three groups, checking shows three titled rows and the reset button. Unchecking shows
     * one untitled row and hides the button. Checks in hidden groups remain set, and suffixGroups
     * still reads them from the adapter's data.
     */
    private void onSuffixToggle(List<List<SearchModel.ChildModel>> groups, boolean[] expandedFlag,
                                CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            suffixGroupCount = groups.size();
            mClClassReset.setVisibility(View.VISIBLE);
            expandedFlag[0] = true;
        } else {
            suffixGroupCount = 1;
            mClClassReset.setVisibility(View.GONE);
            expandedFlag[0] = false;
        }
        suffixAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the flags in every group held by the adapter, including groups hidden while
     * collapsed, then redraws.
     */
    private void resetSuffixSelection(View view) {
        for (List<SearchModel.ChildModel> group : suffixAdapter.getDatas()) {
            for (SearchModel.ChildModel tag : group) {
                tag.isCheck = false;
            }
        }
        suffixAdapter.notifyDataSetChanged();
    }


    /**
     * Passes the form state as extras to TaoActivity. groupTwoId is -1 when there is no second
     * level. exptime and registertime are picker indexes, whereas saveQuickSearch stores the
     * register year string.
     */
    private void startTaoSearch() {
        CommonFunction.recordEvent(this, "taoSearch");
        Intent intent = new Intent(this, TaoActivity.class);

        intent.putExtra("type", presenter.joinCheckedTagIdsComma(transTypeItems));
        intent.putExtra("isNeedTypeItem", true);
        intent.putExtra("suffix", presenter.joinCheckedTagIds(suffixGroups()));

        intent.putExtra("classification", categoryId);
        intent.putExtra("grouptwo", groupTwoId);
        intent.putExtra("groupthree", presenter.joinCheckedIds(conditionItems));
        // In this class AppConstants.classifyGroupFourKey is written only by the category picker: the
        // chosen category's fourth-level group, or 0 when it has none.
        intent.putExtra("groupfour", AppConstants.classifyGroupFourKey);
        intent.putExtra("bidpricestart", priceStart.getText().toString());
        intent.putExtra("bidpriceend", priceEnd.getText().toString());
        intent.putExtra("domainlenstart", lengthStart.getText().toString());
        intent.putExtra("domainlenend", lengthEnd.getText().toString());

        intent.putExtra("keyword", buydomianEdtKeyword.getText().toString());
        intent.putExtra("keyWordStart", keywordStart.isChecked());
        intent.putExtra("keyWordEnd", keywordEnd.isChecked());
        intent.putExtra("which", "2");

        intent.putExtra("skipword1", presenter.buildTagTextWithComma(excludeCondition, excludeItems));
        intent.putExtra("skipstart1", presenter.getStartCheckedFlag(excludeItems));
        intent.putExtra("skipend1", presenter.getEndCheckedFlag(excludeItems));

        // For both pickers, index 0 is the initial value when nothing has been chosen.
        intent.putExtra("exptime", expireIndex);
        intent.putExtra("registertime", registerIndex);

        startActivity(intent);
        if (initialDomain != null) {
            finish();
        }
    }

    /**
     * Needs a non-empty UserInfo.TOKEN; without one it opens LoginActivity and saves nothing. It
     * builds two views of the same form: QuickIdModel holds the values a search needs, and
     * quickValues holds readable rows. Both are serialized together and handed to QuickTabManager.
     */
    private void saveQuickSearch() {
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            CommonFunction.showToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        QuickModel model = new QuickModel();
        QuickIdModel idModel = new QuickIdModel();

        idModel.setKeywork(buydomianEdtKeyword.getText().toString());
        // Checkbox states are stored as "1" or "0", which the description code below compares
        // against.
        idModel.setKeyStart(keywordStart.isChecked() ? "1" : "0");
        idModel.setKeyEnd(keywordEnd.isChecked() ? "1" : "0");
        idModel.setTranstype(presenter.joinCheckedTagIdsComma(transTypeItems));
        idModel.setSuffix(presenter.joinCheckedTagIds(suffixGroups()));
        idModel.setExclude(presenter.buildTagTextWithComma(excludeCondition, excludeItems));
        idModel.setClassification(categoryId);
        // Stored as text, so the no-group value is saved as "-1".
        idModel.setGrouptwo(groupTwoId + "");
        idModel.setGroupthree(presenter.joinCheckedIds(conditionItems));
        idModel.setBidpricestart(priceStart.getText().toString());
        idModel.setBidpriceend(priceEnd.getText().toString());
        idModel.setDomainlenstart(lengthStart.getText().toString());
        idModel.setDomainlenend(lengthEnd.getText().toString());
        idModel.setExcludeStart(presenter.getStartCheckedFlag(excludeItems));
        idModel.setExcluedEnd(presenter.getEndCheckedFlag(excludeItems));
        idModel.setExptime(expireIndex + "");
        // Stores the year string itself, or "" for 不限.
        idModel.setRegYear(registerValues[registerIndex]);
        model.setIdModel(idModel);

        quickValues.clear();

        String keywordDesc = buydomianEdtKeyword.getText().toString();
        // Keyword "abc" with both boxes checked reads "abc、开头、结尾". An empty keyword with only the
        // start box checked reads "开头".
        if (idModel.getKeyStart().equals("1")) {
            keywordDesc = keywordDesc.isEmpty() ? "开头" : keywordDesc + "、开头";
        }
        if (idModel.getKeyEnd().equals("1")) {
            keywordDesc = keywordDesc.isEmpty() ? "结尾" : keywordDesc + "、结尾";
        }
        addQuickValue("关键字:", keywordDesc);

        addQuickValue("交易类型:", presenter.joinCheckedTagNames(transTypeItems, "、"));
        addQuickValue("域名后缀:", presenter.joinCheckedNamesInGroups(suffixGroups(), "、"));

        String excludeDesc = presenter.buildTagTextWithSeparator(excludeCondition, excludeItems);
        if (idModel.getExcludeStart().equals("1")) {
            excludeDesc = excludeDesc.isEmpty() ? "开头" : excludeDesc + "、开头";
        }
        if (idModel.getExcluedEnd().equals("1")) {
            excludeDesc = excludeDesc.isEmpty() ? "结尾" : excludeDesc + "、结尾";
        }
        addQuickValue("域名排除:", excludeDesc);

        // Joins the chosen category, second level and checked conditions with 、. Index 0 of either
        // picker adds nothing, and no checked condition adds nothing, so all three unset gives ""
        // and no row.
        String categoryDesc = "";
        if (domainSortIndex != 0) {
            categoryDesc = domainSortNames[domainSortIndex];
        }
        if (twoSortIndex != 0) {
            categoryDesc = categoryDesc.isEmpty() ? twoSortNames[twoSortIndex] : categoryDesc + "、" + twoSortNames[twoSortIndex];
        }
        StringBuilder conditionDesc = new StringBuilder();
        for (GroupTwoItemModel item : conditionItems) {
            if (item.isCheck) {
                conditionDesc.append(conditionDesc.length() > 0 ? "、" : "").append(item.getName());
            }
        }
        if (conditionDesc.length() > 0) {
            categoryDesc = categoryDesc.isEmpty() ? conditionDesc.toString() : categoryDesc + "、" + conditionDesc;
        }
        addQuickValue("域名分类:", categoryDesc);

        // Only a non-zero picker choice gets a row, so the default 不限 entries are left out of the
        // description.
        if (expireIndex != 0) {
            addQuickValue("到期时间:", expireNames[expireIndex]);
        }
        if (registerIndex != 0) {
            addQuickValue("注册时间:", registerNames[registerIndex]);
        }
        // Price and length rows use joinRange, so both ends empty produce no row and a single end
        // produces just that value.
        addQuickValue("价格区间:", joinRange(idModel.getBidpricestart().trim(), idModel.getBidpriceend()));
        addQuickValue("域名长度:", joinRange(idModel.getDomainlenstart().trim(), idModel.getDomainlenend()));

        model.setList(quickValues);
        String jsonString = serializeModel(model);
        quickTaoLogic.showAddQuickDialog(jsonString);
    }

    /**
     * Binds one suffix group into the nested grid of a recycled outer row.
     */
    private void bindSuffixGroup(RecyclerView recyclerView, List<SearchModel.ChildModel> items) {
        // ViewHolders are reused. The layout manager and decoration are attached only on the
        // first bind, so decorations don't stack. The adapter is replaced when the holder shows a
        // different group; otherwise binds only refresh.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new SpaceDecoration(20));
        }
        if (recyclerView.getAdapter() == null || ((CommonAdapter<?>) recyclerView.getAdapter()).getDatas() != items) {
            recyclerView.setAdapter(new CommonAdapter<SearchModel.ChildModel>(this, R.layout.item_gride, items) {
                @Override
                public int getItemCount() {
                    return items.size();
                }

                @Override
                protected void convert(ViewHolder holder, SearchModel.ChildModel item, int position, boolean isLastItem) {
                    TextView tv = holder.getView(R.id.tv_item);
                    if (item.isCheck) {
                        tv.setBackgroundResource(R.drawable.shape_button_sel);
                        tv.setTextColor(getResources().getColor(R.color.color_while));
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_button_nor);
                        tv.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                    }
                    tv.setText(item.tagName);
                    holder.setOnClickListener(R.id.tv_item, new SingleClickListener() {
                        @Override
                        public void singleClick(View v) {
                            // Flips the flag on the shared tag, which resetSuffixSelection,
                            // startTaoSearch and saveQuickSearch all read.
                            item.isCheck = !item.isCheck;
                            notifyItemChanged(position);
                        }
                    });
                }
            });
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Rows whose value is null or empty are dropped, so the saved description lists only filled-in
     * conditions.
     */
    private void addQuickValue(String key, String value) {
        QuickValueModel valueModel = new QuickValueModel();
        if (!TextUtils.isEmpty(value)) {
            valueModel.setName(key);
            valueModel.setValue(value);
            quickValues.add(valueModel);
        }
    }


    // pickerType: 1 分类, 2 二级分类, 4 到期时间, 5 注册时间
    private void showOptionPicker(String[] options, int selectedIndex, int pickerType, TextView textView) {
        // Each onChanged writes the chosen position straight into this activity's state.
        // pickerType selects which fields are updated.
        WheelViewBuild builder = new WheelViewBuild(this);
        builder.setShowView(textView, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(options, selectedIndex, new WheelViewBuild.OnWheelViewChangeListener() {
                    @Override
                    public void onChanged(int pos) {
                        switch (pickerType) {
                            case 1:
                                // A new category resets the second level to 不限 with groupTwoId -1
                                // and sets the fourth-level key to 0 before reading the new
                                // category's settings.
                                domainSortIndex = pos;
                                domainSortTv.setText(domainSortNames[pos]);
                                twoSortTv.setText("不限");
                                twoSortIndex = 0;
                                groupTwoId = -1;
                                AppConstants.classifyGroupFourKey = 0;
                                // A new category discards the earlier second-level, fourth-level
                                // and condition choices before they are rebuilt for it.
                                conditionItems.clear();
                                DomainSortModel sortModel = sortModels.get(pos);
                                categoryId = sortModel.getId() + "";
                                // The second-level list comes from the map returned by deepCopy.
                                // The category's ex item is appended to that list when its id is
                                // non-zero, and the names array is rebuilt to match.
                                if (sortModel.getTwo() != 0) {
                                    twoSortMap = CommonFunction.deepCopy(DomainConfigManager.getInstance().getGroupTwo());
                                    if (twoSortMap != null && twoSortMap.get(sortModel.getTwo() + "") != null) {
                                        twoSort.setVisibility(View.VISIBLE);
                                        twoSortItems = twoSortMap.get(sortModel.getTwo() + "");
                                        if (sortModel.getEx() != null && sortModel.getEx().getId() != 0) {
                                            twoSortItems.add(sortModel.getEx());
                                        }
                                        twoSortNames = new String[twoSortItems.size()];
                                        for (int i1 = 0; i1 < twoSortItems.size(); i1++) {
                                            twoSortNames[i1] = twoSortItems.get(i1).getName();
                                        }
                                        // The first item becomes the default second-level group,
                                        // and twoSortIndex stays 0, so the label, the id and the
                                        // picker's start position agree.
                                        groupTwoId = twoSortItems.get(0).getId();
                                        twoSortTv.setText(twoSortNames[0]);
                                    } else {
                                        twoSort.setVisibility(View.GONE);
                                    }
                                } else {
                                    twoSort.setVisibility(View.GONE);
                                }

                                // A category that has a third-level list marks that list's first
                                // item checked and shows it. A fourth-level key adds the
                                // fourth-level items as well.
                                if (sortModel.getThree() != 0 || sortModel.getFour() != 0) {
                                    conditionMap = CommonFunction.deepCopy(DomainConfigManager.getInstance().getGroupThree());
                                    if (conditionMap != null && conditionMap.get(sortModel.getThree() + "") != null) {
                                        linCondition.setVisibility(View.VISIBLE);
                                        conditionMap.get(sortModel.getThree() + "").get(0).isCheck = true;
                                        conditionItems.addAll(conditionMap.get(sortModel.getThree() + ""));
                                        if (sortModel.getFour() != 0) {
                                            AppConstants.classifyGroupFourKey = sortModel.getFour();
                                            fourthLevelMap = CommonFunction.deepCopy(DomainConfigManager.getInstance().getGroupFour());
                                            List<GroupTwoItemModel> fourth = fourthLevelMap.get(sortModel.getFour() + "");
                                            conditionItems.addAll(fourth);
                                            // Merging the fourth level can repeat items, so the
                                            // list passes through a HashSet, where equal items per
                                            // equals/hashCode collapse, and is then sorted. For
                                            // example, [A,B] plus [B,C] keeps one B.
                                            HashSet<GroupTwoItemModel> set = new HashSet<>(conditionItems);
                                            conditionItems.clear();
                                            conditionItems.addAll(set);
                                            Collections.sort(conditionItems);
                                        }
                                        // While expanded, the grid must show the whole rebuilt
                                        // list. While collapsed, conditionCount stays at 3.
                                        if (conditionTitle.isChecked()) {
                                            conditionCount = conditionItems.size();
                                        }
                                        conditionAdapter.notifyDataSetChanged();
                                    } else {
                                        // With no third-level list but a fourth-level key, the
                                        // fourth-level list alone fills the grid, and its first
                                        // item is checked.
                                        if (sortModel.getFour() != 0) {
                                            linCondition.setVisibility(View.VISIBLE);
                                            AppConstants.classifyGroupFourKey = sortModel.getFour();
                                            fourthLevelMap = CommonFunction.deepCopy(DomainConfigManager.getInstance().getGroupFour());
                                            fourthLevelMap.get(sortModel.getFour() + "").get(0).isCheck = true;
                                            List<GroupTwoItemModel> fourth = fourthLevelMap.get(sortModel.getFour() + "");
                                            conditionItems.addAll(fourth);
                                            Collections.sort(conditionItems);
                                            if (conditionTitle.isChecked()) {
                                                conditionCount = conditionItems.size();
                                            }
                                            conditionAdapter.notifyDataSetChanged();
                                        } else {
                                            linCondition.setVisibility(View.GONE);
                                            // Unchecking the title, when it was checked, runs its
                                            // listener, which sets conditionCount back to 3 and
                                            // refreshes the grid.
                                            conditionTitle.setChecked(false);
                                        }
                                    }
                                } else {
                                    linCondition.setVisibility(View.GONE);
                                    conditionTitle.setChecked(false);
                                    conditionItems.clear();
                                    conditionAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 2:
                                // twoSortNames and twoSortItems share positions, so pos gives both
                                // the label and the id.
                                twoSortIndex = pos;
                                twoSortTv.setText(twoSortNames[pos]);
                                groupTwoId = twoSortItems.get(pos).getId();
                                break;
                            case 4:
                                textView.setText(options[pos]);
                                expireIndex = pos;
                                break;
                            case 5:
                                textView.setText(options[pos]);
                                registerIndex = pos;
                                break;
                        }
                    }
                }).show();
    }


    /**
     * Runs every setup that builds the lists and adapters the click handlers and startTaoSearch
     * use. setupConditionGrid creates conditionItems, which the category picker later clears and
     * fills.
     */
    private void init() {
        setupTransTypeGrid();
        setupSuffixList();
        loadDomainSorts();
        initRegisterOptions();
        setupExcludeGrid();
        setupQuickAnimation();
        setupKeywordInput();
        setupConditionGrid();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_buydomain);
        setTitle("淘域名");
        reportPageView();
        init();
        // quickTaoLogic is created here in onCreate; saveQuickSearch and refresh both call it.
        quickTaoLogic = new QuickTabManager(this);
        // Runs last so that a Domain extra's automatic search finds every list already built.
        handleIntentDomain();
    }


    @OnClick({R.id.domain_sort, R.id.two_sort, R.id.domain_time,
            R.id.domain_register_time, R.id.buydomain_img_edclear,
            R.id.set_tao, R.id.quick_tao, R.id.ensure})
    public void onViewClicked(View view) {
        // The four picker rows pass their own names, current index and pickerType. quick_tao and
        // pull-to-refresh share refresh(). ensure goes through the word check, never straight to
        // startTaoSearch.
        switch (view.getId()) {
            case R.id.domain_sort:
                showOptionPicker(domainSortNames, domainSortIndex, 1, domainSortTv);
                break;
            case R.id.two_sort:
                showOptionPicker(twoSortNames, twoSortIndex, 2, twoSortTv);
                break;
            case R.id.domain_time:
                showOptionPicker(expireNames, expireIndex, 4, domainTimeTv);
                break;
            case R.id.domain_register_time:
                showOptionPicker(registerNames, registerIndex, 5, domainRegisterTimeTv);
                break;
            case R.id.set_tao:
                saveQuickSearch();
                break;
            case R.id.quick_tao:
                refresh();
                break;
            case R.id.ensure:
                checkWordsThenSearch();
                break;
            case R.id.buydomain_img_edclear:
                buydomianEdtKeyword.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void getTaoDataSuccess(List<TaoDataModel.DataBean> data) {

    }

    /**
     * Like saveQuickSearch, it needs a login token and otherwise opens LoginActivity. With a token
     * it shows the saved quick tabs anchored to the domainSort row.
     */
    @Override
    public void refresh() {
        if (!TextUtils.isEmpty(UserInfo.TOKEN)) {
            CommonFunction.recordEvent(this, "quickTabClick");
            quickTaoLogic.showQuickTabs(domainSort);
        } else {
            CommonFunction.showToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
