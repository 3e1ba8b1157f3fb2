/*
 * Base screen for lists with a search box and a right-side drawer of advanced search conditions.
 * onCreate inflates the shared layout, wires the views, creates the presenter and listener through
 * abstract factories, and then calls initData2. A subclass supplies the condition models through
 * setSearchList, which binds them to a SearchAdapter in the drawer's RecyclerView. The drawer's
 * reset button restores each model's defaults and calls SearchListener.onReset, and its ensure
 * button hands the same model list to SearchListener.onSearch. Text typed in the box reaches
 * onTextInput and onInputSearch, which subclasses override. Loading, no-data and error views are
 * toggled through helpers driven by the presenter's callbacks.
 */
package cn.raldefen.manage.rework.base;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.ActivityTracker;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.mvp.mvpview.MainFramentView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.rework.base.models.ChildClickListener;
import cn.raldefen.manage.rework.base.models.SearchAdapter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * T is the presenter type built by createPresenter. The class acts as the presenter's view and as
 * the adapter's child-click listener at once.
 */
public abstract class SearchActivity<T extends BasePresenter> extends RxAppCompatActivity implements MVPView, View.OnClickListener, MainFramentView, ChildClickListener {
    public ENameApplication app;
    private DrawerLayout drawerLayout;
    private LinearLayout contentContainer;
    private TextView titleView;
    private Unbinder unbinder;
    protected SearchAdapter adapter;
    private RecyclerView recyclerView;
    private Button ensureButton;
    private LinearLayout searchLayout;
    private EditText searchEdit;
    private LinearLayout conditionLayout;
    protected Dialog loadingDialog;
    private View errorLayout;
    private View noDataLayout;
    private TextView noDataText;
    /**
     * Null until setSearchList runs. The adapter is built on this same list instance, so
     * addSearchModel and removeSearchModel change what the adapter shows.
     */
    private ArrayList<SearchModel> searchModels;
    /**
     * Only stored and returned by hasSearchInput; nothing in this class reads it.
     */
    private boolean hasSearchInput;
    private SearchListener listener;
    /**
     * Like hasSearchInput, only stored and exposed through canRefresh.
     */
    private boolean canRefresh;
    private ImageView clearIcon;
    public T presenter;

    /**
     * The order matters. initView must run before the presenter and initData2 so their code can
     * touch the views, and the presenter is attached before initData2 so initData2 can start a
     * load through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
        app = ENameApplication.getInstance();
        // Registers this screen in the application's activity list; onDestroy removes it.
        app.getActivityList().add(this);
        setContentView(R.layout.activity_search_base);
        ActivityTracker.setCurrentActivityName(this.getClass().getSimpleName());
        CommonFunction.logMessage("ActivityName:" + ActivityTracker.getCurrentActivityName());
        initView();
        presenter = createPresenter();
        presenter.attachView(this, this);
        // The listener must exist before the reset or ensure buttons are pressed, since both call
        // it without a null check.
        listener = createListener();
        initData2();
    }

    /**
     * Looks up the shared views of activity_search_base and attaches click handling. The subclass
     * content itself is added later through bindContentLayout or setContentViewByBinding.
     */
    private void initView() {
        drawerLayout = findViewById(R.id.base_drawer);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //收起键盘
                KeyboardUtils2.hideKeyboard(ensureButton);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        contentContainer = findViewById(R.id.search_content);
        ImageView back = findViewById(R.id.btn_back);
        back.setOnClickListener(this);
        titleView = findViewById(R.id.title);
        searchLayout = findViewById(R.id.search_layout);
        searchEdit = findViewById(R.id.ed_search);
        clearIcon = findViewById(R.id.iv_search);
        clearIcon.setOnClickListener(this);
        ImageButton search = findViewById(R.id.btn_search);
        search.setOnClickListener(this);
        conditionLayout = findViewById(R.id.search_condition);
        // The empty handler still makes the condition panel clickable, so taps on its background
        // are consumed by the panel and not passed to the content behind the drawer.
        conditionLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
            }
        });
        recyclerView = findViewById(R.id.search_recycler);
        Button reset = findViewById(R.id.reset);
        ensureButton = findViewById(R.id.ensure);
        reset.setOnClickListener(this);
        ensureButton.setOnClickListener(this);
        noDataLayout = findViewById(R.id.layout_nodata);
        noDataText = findViewById(R.id.nodata_text);
        errorLayout = findViewById(R.id.layout_error);
        Button netErrorRefresh = findViewById(R.id.netstat_refresh);
        netErrorRefresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                CommonFunction.recordEvent(SearchActivity.this, "netErrorRefresh");
                // refresh is an empty hook here; the retry button does nothing beyond recording
                // the event unless a subclass overrides it.
                refresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerDecoration());
    }

    /**
     * Hook for reloading, called by the network-error retry button; empty by default.
     */
    public void refresh() {

    }

    /**
     * Called once in onCreate, after initView. The result is attached with this activity as its
     * view.
     */
    public abstract T createPresenter();

    /**
     * Called in onCreate after the presenter exists. The listener receives the reset and ensure
     * actions from the condition drawer.
     */
    public abstract SearchListener createListener();

    /**
     * Last step of onCreate, when views, presenter and listener are all ready; the usual place to
     * call setSearchList and start loading.
     */
    public abstract void initData2();

    /**
     * A failed request closes the loading dialog before the message is shown, so the dialog is not
     * left open after an error.
     */
    @Override
    public void onError(String message, int code) {
        dismissDialog();
        CommonFunction.showToast(message);
    }

    @Override
    public void onButtonClick(boolean isClick, int parent) {

    }

    /**
     * Inflates the subclass layout into the content container at full size. ButterKnife binds only
     * after the views are in the hierarchy, so annotated fields of the subclass can be found.
     */
    public void bindContentLayout(int res) {
        View view = LayoutInflater.from(this).inflate(res, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.addView(view, params);
        // The unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Runs a search on the Enter key-down only, which ignores the matching key-up, so one press
     * searches once.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils2.hideKeyboard(searchEdit);
            onInputSearch(searchEdit.getText().toString());
        }
        // Returns false even after searching, so the key event is not consumed and other handling
        // still receives it.
        return false;
    }

    /**
     * Restores every condition model to its default, then redraws the adapter and tells the
     * listener. If setSearchList has not run, a toast is shown and nothing is reset; when
     * searchModels is set, the adapter exists too, since both are assigned together in
     * setSearchList.
     */
    private void resetConditions() {
        if (searchModels == null) {
            CommonFunction.showToast("未设置高级搜索数据");
            return;
        }
        for (SearchModel model : searchModels) {
            // Cleared for every type before the type-specific defaults are applied.
            model.closeSpan = false;
            switch (model.currentType) {
                case ADD_AND_MINUS:
                case ONLY_INPUT:
                    model.setDefaultName("不限");
                    model.uploadValue = "";
                    break;
                // Grid and flow conditions fall back to their first child. For children [A, B, C],
                // A is checked, and inputName and uploadValue take A's tagName and tagId, while B
                // and C are unchecked. With no children, only buttonCheck is cleared.
                case GRIDE:
                case FLOW:
                    if (model.childs != null && !model.childs.isEmpty()) {
                        model.childs.get(0).isCheck = true;
                        model.inputName = model.childs.get(0).tagName;
                        model.uploadValue = model.childs.get(0).tagId;
                        for (int i = 1; i < model.childs.size(); i++) {
                            model.childs.get(i).isCheck = false;
                        }
                    }
                    model.buttonCheck = false;
                    break;
                // Unlike GRIDE, no child stays selected here: every child is unchecked and all
                // typed and range values are emptied.
                case INPUT_GRIDE:
                    model.setDefaultName("不限");
                    model.canUsed = true;
                    model.buttonCheck = false;
                    model.uploadValue = "";
                    model.inputContent = "";
                    model.childUpload = "";
                    model.childCheck = "";
                    model.start = "";
                    model.end = "";
                    if (model.childs != null && !model.childs.isEmpty()) {
                        for (int i = 0; i < model.childs.size(); i++) {
                            model.childs.get(i).isCheck = false;
                        }
                    }
                    break;
                case TWO_INPUT:
                    model.start = "";
                    model.end = "";
                    model.inputName = "不限";
                    break;
                case CHECK:
                    model.canUsed = true;
                    model.buttonCheck = false;
                    break;
            }
        }
        // The adapter is reset before the listener is told, so a subclass reacting in onReset sees
        // the models already at their defaults.
        adapter.reset(this);
        listener.onReset();
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void onInputSearch(String input) {

    }

    public void onSearchClick() {
    }

    /**
     * Replaces the children of the model at index parent and redraws every row. Calling it before
     * setSearchList fails, because searchModels is still null.
     */
    public void setChildItems(List<SearchModel.ChildModel> models, int parent) {
        searchModels.get(parent).childs = models;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInputChange(String input) {

    }

    public void showSearchLayout() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    public void hideSearchLayout() {
        searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void afterGetData() {
        dismissDialog();
    }

    @Override
    public void beforeGetData() {
        showDialog();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setHasSearchInput(boolean hasSearchInput) {
        this.hasSearchInput = hasSearchInput;
    }

    public void setTitle2(String title) {
        titleView.setText(title);
    }

    /**
     * Copies the given items into the existing list and builds a new adapter each time, so the
     * previous adapter is replaced rather than refreshed.
     */
    public void setSearchList(List<SearchModel> list) {
        if (searchModels == null) {
            searchModels = new ArrayList<>();
        }
        searchModels.clear();
        searchModels.addAll(list);
        adapter = new SearchAdapter(this, searchModels);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the condition drawer on the end side when any part of it is showing;
        // only a second press leaves the screen.
        if (drawerLayout != null && drawerLayout.isDrawerVisible(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Turns the search box into a live input. Changes reach onTextInput only while the field has
     * focus, and Enter triggers onInputSearch through onSearchKey.
     */
    public void showSearchInput(String hint) {
        searchLayout.setVisibility(View.VISIBLE);
        searchEdit.setHint(hint);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only user typing while focused is forwarded; text set from code while the field
                // is unfocused is not.
                if (searchEdit.isFocused()) {
                    onTextInput(s);
                }
                // The clear icon is shown exactly when the box holds text.
                if (s.toString().isEmpty()) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnKeyListener((view, i, keyEvent) -> onSearchKey(view, i, keyEvent));
    }

    public void onTextInput(CharSequence s) {

    }

    /**
     * Makes the search box a button instead of an input. Focus and cursor are turned off, so the
     * text watcher's focus check never forwards text, and taps go to onSearchClick.
     */
    public void showSearchClickable(String hint) {
        searchLayout.setVisibility(View.VISIBLE);
        searchEdit.setClickable(true);
        searchEdit.setHint(hint);
        searchEdit.setFocusable(false);
        searchEdit.setCursorVisible(false);
        searchEdit.setFocusableInTouchMode(false);
        clearIcon.setVisibility(View.GONE);
        searchEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                onSearchClick();
            }
        });
    }

    /**
     * Inserts into the list the adapter displays and redraws every row; position must lie between
     * 0 and the list size.
     */
    public void addSearchModel(SearchModel model, int position) {
        searchModels.add(position, model);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes from the list the adapter displays; the adapter is not notified here.
     */
    public void removeSearchModel(int position) {
        searchModels.remove(position);
    }

    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    public List<SearchModel> getSearchModels() {
        return searchModels;
    }

    @Override
    public void onChildClick(int ParentId, int groupPosition, int childPosition, GroupTwoItemModel ChildModel, int viewType) {

    }

    /**
     * Routes every click registered in initView and in the search box setup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_search:
                if (this instanceof GoDomainListActivity) {
                    CommonFunction.recordEvent(this, "advanceSearchClick");
                }
                // The search button opens the drawer that holds the condition panel, not a text
                // search.
                drawerLayout.openDrawer(conditionLayout);
                break;
            case R.id.reset:
                KeyboardUtils2.hideKeyboard(ensureButton);
                resetConditions();
                break;
            case R.id.ensure:
                KeyboardUtils2.hideKeyboard(ensureButton);
                drawerLayout.closeDrawer(conditionLayout);
                // The drawer is already closed when this check runs, so without models the user
                // sees only the toast.
                if (searchModels == null) {
                    CommonFunction.showToast("未设置高级搜索数据");
                    return;
                }
                listener.onSearch(searchModels);
                break;
            case R.id.iv_search:
                searchEdit.setText("");
                // Called directly only when unfocused, since the watcher forwards only while the field is focused.
                if (!searchEdit.isFocused()) {
                    onTextInput("");
                }
                clearIcon.setVisibility(View.GONE);
                break;
        }
    }

    public boolean hasSearchInput() {
        return hasSearchInput;
    }

    /**
     * Undoes onCreate: leaves the activity list, releases ButterKnife bindings, detaches the
     * presenter and closes the loading dialog before the superclass is destroyed.
     */
    @Override
    protected void onDestroy() {
        app.getActivityList().remove(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (loadingDialog != null) {
            dismissDialog();
        }
        super.onDestroy();
    }

    /**
     * Returns the box text with leading and trailing whitespace removed, so input made only of
     * spaces comes back empty.
     */
    public String getSearchText() {
        return searchEdit.getText().toString().trim();
    }

    public Button getEnsureButton() {
        return ensureButton;
    }

    public boolean canRefresh() {
        return canRefresh;
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    /**
     * Pins fontScale to 1 on every lookup, so the system font-size setting does not change text
     * size on these screens.
     */
    @Override
    public Resources getResources() {//还原字体大小
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Builds a three-column, single-select year grid. For a current year Y it lists Y down to 2014
     * (Y − 2013 items) and then one final item with tagId "2013" covering the years before. The
     * first item is preselected as the model's value.
     */
    public SearchModel createYearModel() {
        SearchModel model = createGridModel("年份-", 3, true);
        List<SearchModel.ChildModel> list = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The bound 2013 is exclusive here because that year is covered by the final catch-all
        // item.
        for (int i = year; i > 2013; i--) {
            SearchModel.ChildModel yearItem = new SearchModel.ChildModel();
            yearItem.tagName = i + "年";
            yearItem.tagId = i + "";
            list.add(yearItem);
        }
        SearchModel.ChildModel yearItem = new SearchModel.ChildModel();
        yearItem.tagName = "2013年之前";
        yearItem.tagId = "2013";
        list.add(yearItem);
        // The newest year starts selected, and inputName and uploadValue match it. This is the
        // same default resetConditions applies to grid models.
        list.get(0).isCheck = true;
        model.inputName = list.get(0).tagName;
        model.childs = list;
        model.uploadValue = list.get(0).tagId;
        return model;
    }

    /******************************搜索模型的创建**************************************/
    public SearchModel createGridModel(String title, int lineNum, boolean singleSelect) {
        // lineNum becomes the grid's column count, and singleSelect decides whether one or many
        // children may be checked.
        SearchModel searchModel = new SearchModel();
        searchModel.titleName = title;
        searchModel.grideCount = lineNum;
        searchModel.currentType = SearchModel.TYPE.GRIDE;
        searchModel.isSingeSelect = singleSelect;
        return searchModel;
    }

    public SearchModel createInputModel(String title, String inputHint) {
        // Text-only condition; resetConditions later sets it back to "不限" with an empty
        // uploadValue.
        SearchModel model = new SearchModel();
        model.titleName = title;
        model.currentType = SearchModel.TYPE.ONLY_INPUT;
        model.hint = inputHint;
        return model;
    }

    public EditText getSearchEdit() {
        return searchEdit;
    }

    /**
     * Same as bindContentLayout but without ButterKnife binding, for content built by the caller.
     */
    public void setContentViewByBinding(View view) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.addView(view, params);
    }

    /**********************************加载和异常界面************************************/
    public void showNoDataText(String text) {
        // Sets the message before showing the view so the layout never appears with stale text.
        noDataText.setText(text);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void hideNoData() {
        noDataLayout.setVisibility(View.GONE);
    }

    public void setErrorVisible(boolean show) {
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading dialog is created on first use and reused afterwards; show is skipped while it
     * is already visible.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = CommonFunction.createLoadingDialogWithMessage(this, "正在加载");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Receives the drawer's actions. Both methods get the shared searchModels list itself, after
     * the reset has been applied or after the drawer has closed.
     */
    public interface SearchListener {

        void onReset();

        void onSearch(ArrayList<SearchModel> searchModelArrayList);
    }

}
