/*
 * Drives a domain search screen: text typed in domainInput is turned by SearchTextWatcher into a
 * list of suggestion rows, and picking a row or pressing search runs a word check before
 * SearchResultActivity or WhoisActivity opens. Accepted searches are saved as history, shown as
 * tags, and can be put back into the input. searchModels and historyModels are shared by the
 * adapters, the watcher and the click handlers, so each change to them is followed by
 * notifyDataSetChanged. The suffix list is read from the application cache or fetched from the
 * server and kept in suffixStr for searches that have no dot. onCreate must run initView before
 * initData because initData uses the views it finds.
 */
package cn.raldefen.manage.activity.service;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.adapter.DomainSearchContentListAdapter;
import cn.raldefen.manage.adapter.service.SearchHistoryFlowTabAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.model.DomainSearchModel;
import cn.raldefen.manage.model.service.SearchHistoryModel;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.mvp.ui.domain.SearchResultActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.models.DomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.FlowTagLayout;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.ScrollViewView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import app.database.DatabaseHelper;
import app.database.FriendMessageDao;

/**
 * 域名查询页
 */
public class DomainSearchActivity extends BaseActivity implements SearchHistoryFlowTabAdapter.SearchHistoryItemClick {
    /**
     * Suggestion rows for the current input; the row order matches the adapter positions used by
     * onSearchResultClick.
     */
    private final List<DomainSearchModel> searchModels = new ArrayList<>();
    /**
     * History entries read from FriendMessageDao; historyAdapter draws from this same list.
     */
    private final List<SearchHistoryModel> historyModels = new ArrayList<>();
    private RecyclerView resultList;
    private EditText domainInput;
    private ImageView clearButton;
    private TextView descriptionView;
    private DomainSearchContentListAdapter contentAdapter;
    private LinearLayout historyLayout;
    private FlowTagLayout historyTagLayout;
    private SearchHistoryFlowTabAdapter historyAdapter;
    /**
     * Comma-joined suffixes, each with a leading dot, passed as the "suffix" extra when the search
     * term has no dot.
     */
    private String suffixStr = "";

    /**
     * Reads the cached JSON array from the application. If it is empty, the list is fetched
     * instead. For example, the cached ["全部","com","cn"] loses its "全部" head, which fetchSuffixes
     * put there, and becomes ".com,.cn".
     */
    private void loadSuffixes() {
        suffixStr = ENameApplication.getInstance().getSuffixStr();
        if (TextUtils.isEmpty(suffixStr)) {
            fetchSuffixes();
        } else {
            List<String> suffixes = new Gson().fromJson(suffixStr, new TypeToken<List<String>>() {
            }.getType());
            if (suffixes == null) return;
            if (suffixes.get(0).equals("全部")) {
                suffixes.remove(0);
            }
            suffixStr = suffixes.stream().map(DomainSearchActivity::withDot).collect(Collectors.joining(","));
        }
    }

    private static String withDot(String s) {
        return "." + s;
    }

    /**
     * Rows with id 3 are whois rows and open WhoisActivity directly. The other rows run the word
     * check with their own stype (1, 2 or 3).
     */
    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        final DomainSearchModel model = searchModels.get(position);
        int id = model.getId();
        if (id != 3) {
            KeyboardUtils.hideSoftInput(this);
            domainInput.clearFocus();
            checkAndSearch(model.getDomainName(), model.getStype());
        } else {
            final Intent intent = new Intent(this, WhoisActivity.class);
            intent.putExtra("domainName", model.getDomainName());
            startActivity(intent);
        }
    }

    /**
     * Returns true only for the IME search action so the keyboard's search key is consumed. Other
     * actions fall through to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchDomain(domainInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard once the history list moves more than 5 pixels vertically between scroll
     * events, so small jitters don't close it.
     */
    private void onHistoryScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (Math.abs(scrollY - oldScrollY) > 5) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * Requires one or more letters, digits or CJK characters, optional hyphen-joined parts, and at
     * most two dot parts. "my-site.com.cn" passes, but "a.b.c.d" (three dot parts) and "-abc"
     * (leading hyphen) fail with a toast. Valid input is searched with stype 1.
     */
    private void searchDomain(final String domainStr) {
        if (domainStr.isEmpty()) {
            CommonFunction.showToast("请输入域名");
        } else {
            final Pattern pattern = Pattern.compile("(^[\\u4e00-\\u9fa50-9a-zA-Z]+)([-]+[\\u4e00-\\u9fa50-9a-zA-Z]+)*([.][\\u4e00-\\u9fa50-9a-zA-Z]+){0,2}$");
            final Matcher match = pattern.matcher(domainStr);
            if (match.matches()) {
                KeyboardUtils.hideSoftInput(this);
                domainInput.clearFocus();
                checkAndSearch(domainStr, 1);
            } else {
                CommonFunction.showToast("您输入的域名格式有误！");
            }
        }
    }

    /**
     * Stores the entry and reloads the whole list, so the new tag appears without reopening the
     * screen.
     */
    private void saveHistory(String historyStr) {
        FriendMessageDao.saveSearchHistory(historyStr);
        refreshHistory();
    }

    /**
     * The history adapter must exist before refreshHistory, which notifies it. setupSearchViews
     * creates contentAdapter, which the text watcher uses on every edit.
     */
    private void initData() {
        historyAdapter = new SearchHistoryFlowTabAdapter(historyModels, this);
        historyTagLayout.setAdapter(historyAdapter);
        historyAdapter.setSearchHistoryItemClick(this);

        setupSearchViews(domainInput, clearButton, resultList, descriptionView);
        refreshHistory();
        loadSuffixes();
    }

    private void initView() {
        resultList = findViewById(R.id.domainSearch_lv_searchResultList);
        domainInput = findViewById(R.id.edit_domain);
        clearButton = findViewById(R.id.iv_domain_delete);
        descriptionView = findViewById(R.id.domainSearch_ll_descripLayoutId);
        historyLayout = findViewById(R.id.ll_domainSearch_searchHistory);
        historyTagLayout = findViewById(R.id.ftl_domainSearch_searchHistory);

        final ScrollViewView historyScrollView = findViewById(R.id.sv_domainSearch_searchHistory);
        historyScrollView.setOnScrollChanged(this::onHistoryScroll);

        findViewById(R.id.btn_domainSearch_searchHistory_delete).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            // Clears memory and the on-screen tags first, then passes null selection and arguments
            // to delete on the HomeSearchHistory table.
            private void clearHistory(DialogInterface dialog, int which) {
                historyModels.clear();
                historyAdapter.notifyDataSetChanged();
                descriptionView.setVisibility(View.VISIBLE);
                historyLayout.setVisibility(View.GONE);

                final DatabaseHelper dbHelper = new DatabaseHelper(DomainSearchActivity.this);
                dbHelper.delete("HomeSearchHistory", null, null);
                dbHelper.close();
            }

            @Override
            public void onDebouncingClick(View v) {
                // Asks for confirmation; only the positive button runs clearHistory, and the
                // negative button just closes the dialog.
                new MyAlertDialog.Builder(DomainSearchActivity.this)
                        .setTitle("提示")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setMessage("确定清空全部历史记录？")
                        .setPositiveButton("确认", (dialogInterface, which) -> this.clearHistory(dialogInterface, which))
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });

        findViewById(R.id.domainSearch_noContentLayoutId).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(DomainSearchActivity.this);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        // Same path as the keyboard search action: the trimmed text goes through searchDomain's
        // format check.
        findViewById(R.id.tv_search).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String trim = domainInput.getText().toString().trim();
                searchDomain(trim);
            }
        });
    }

    /**
     * Reloads from storage each time rather than patching the list. When the list is empty the
     * adapter is not notified, because the tag layout is hidden anyway.
     */
    private void refreshHistory() {
        historyModels.clear();
        historyModels.addAll(FriendMessageDao.getSearchHistory());
        if (historyModels.isEmpty()) {
            descriptionView.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the suffix list. suffixStr is built from the raw list before "全部" is put at index 0,
     * so the in-memory string never holds it while the cached JSON does. For example, ["com","cn"]
     * gives ".com,.cn" here and caches ["全部","com","cn"].
     */
    public void fetchSuffixes() {
        DomainApiClient.getDomainApi()
                .getDomainLtd(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<DomainModel>() {
                    @Override
                    protected void onSuccess(DomainModel result) {
                        final List<String> suffixes = result.getData().getData();
                        if (suffixes == null) return;

                        suffixStr = suffixes.stream().map(DomainSearchActivity::withDot).collect(Collectors.joining(","));
                        suffixes.add(0, "全部");
                        final String jsonArray = new Gson().toJson(suffixes);
                        ENameApplication.getInstance().setSuffixStr(jsonArray);
                    }
                });
    }

    /**
     * Wires the input, clear button and result list to the shared searchModels list through one
     * adapter. It must run before any text is entered, since the watcher calls contentAdapter on
     * each change.
     */
    public void setupSearchViews(EditText domainInput, ImageView clearButton, RecyclerView resultListView, TextView descriptionView) {
        contentAdapter = new DomainSearchContentListAdapter(searchModels);
        contentAdapter.setOnItemClickListener(this::onSearchResultClick);

        domainInput.addTextChangedListener(new SearchTextWatcher(domainInput, clearButton, resultListView, descriptionView));
        domainInput.setOnEditorActionListener(this::onEditorAction);

        clearButton.setOnClickListener(new ClearInputClickListener(domainInput, resultListView, descriptionView));

        resultListView.setLayoutManager(new LinearLayoutManager(this));
        resultListView.setAdapter(contentAdapter);
        resultListView.addItemDecoration(new DividerDecoration());
    }

    /**
     * Records two events, shows a loading dialog handed to DialogObserver, and asks the server to
     * check the term. A set flag rejects it: the input is cleared and a toast is shown. Otherwise
     * the term is saved as history and SearchResultActivity opens. A term with no dot, such as
     * "abc", is sent with suffixStr and isPrecise false. "abc.com" is sent with isPrecise true and
     * no suffix.
     */
    public void checkAndSearch(final String domain, final int stype) {
        CommonFunction.recordEvent(this, "mainSearchDomain");
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.recordEvent(this, "domainseek");
        DomainApiClient.getDomainApi()
                .wordCheckFrom(domain, 1)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<WordCheckResult>(dialog) {
                    @Override
                    protected void onSuccess(final WordCheckResult result) {
                        if (result.getData().isFlag()) {
                            domainInput.setText("");
                            CommonFunction.showToast(AppConstants.inputErrorMessage);
                        } else {
                            saveHistory(domain);
                            final Intent intent = new Intent(DomainSearchActivity.this, SearchResultActivity.class);
                            if (!domain.contains(".")) {
                                intent.putExtra("suffix", suffixStr);
                                intent.putExtra("isPrecise", false);
                            } else {
                                intent.putExtra("isPrecise", true);
                            }
                            intent.putExtra("domains", domain);
                            intent.putExtra("stype", stype);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFail(String msg, int apiCode) {
                        super.onFail(msg, apiCode);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_domainsearch);
        hideTitleLayout();

        initView();
        initData();
    }

    @Override
    public void onSearchHistoryItemClick(SearchHistoryModel model) {
        CommonFunction.recordEvent(this, "HomeSearchHistory");
        final String content = model.getHistoryContent();
        domainInput.setText(content);
        domainInput.requestFocus();
        domainInput.setSelection(content.length());
        KeyboardUtils.showSoftInput(domainInput);
    }

    /**
     * Clears the input and picks the hint or the history panel by whether history exists. It also
     * hides the result list, which the watcher's empty branch hides too.
     */
    private class ClearInputClickListener implements View.OnClickListener {
        private final EditText domainInput;
        private final TextView descriptionView;
        private final RecyclerView resultList;

        public ClearInputClickListener(EditText domainInput, RecyclerView resultList, TextView descriptionView) {
            this.domainInput = domainInput;
            this.descriptionView = descriptionView;
            this.resultList = resultList;
        }

        @Override
        public void onClick(View v) {
            domainInput.setText("");
            if (historyModels.size() == 0) {
                descriptionView.setVisibility(View.VISIBLE);
                historyLayout.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
            }
            resultList.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the suggestion list on every edit and updates the clear button, hint, history and
     * result visibility to match.
     */
    private class SearchTextWatcher implements TextWatcher {
        private final ImageView clearView;
        private final RecyclerView resultListView;
        private final TextView emptyHintView;
        /**
         * Suffixes offered as whois rows when the input has no dot.
         */
        private final String[] commonSuffixes = new String[]{".com", ".net", ".cn", ".com.cn"};
        private final EditText domainInput;

        public SearchTextWatcher(EditText domainInput, ImageView clearView, RecyclerView resultListView, TextView emptyHintView) {
            this.clearView = clearView;
            this.resultListView = resultListView;
            this.emptyHintView = emptyHintView;
            this.domainInput = domainInput;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the trimmed text is checked, but the rows use the raw text s, so leading or
            // trailing spaces stay in the row content and domain names.
            final String trim = s.toString().trim();
            if (trim.isEmpty()) {
                if (historyModels.size() == 0) {
                    emptyHintView.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                } else {
                    emptyHintView.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
                searchModels.clear();
                resultListView.setVisibility(View.GONE);
                clearView.setVisibility(View.GONE);
            } else {
                resultListView.setVisibility(View.VISIBLE);
                clearView.setVisibility(View.VISIBLE);
                emptyHintView.setVisibility(View.GONE);
                searchModels.clear();

                // The three query rows always come first, with ids 0 to 2 and stype 1 to 3. The
                // whois rows after them all use id 3, which onSearchResultClick sends to
                // WhoisActivity.
                DomainSearchModel model1 = new DomainSearchModel();
                model1.setId(0);
                model1.setStype(1);
                model1.setContent("查询" + s + "的全部信息");
                model1.setDomainName(s.toString());
                DomainSearchModel model2 = new DomainSearchModel();
                model2.setId(1);
                model2.setStype(2);
                model2.setContent("查询" + s + "是否可注册");
                model2.setDomainName(s.toString());
                DomainSearchModel model3 = new DomainSearchModel();
                model3.setId(2);
                model3.setStype(3);
                model3.setContent("查询" + s + "的相关交易");
                model3.setDomainName(s.toString());
                searchModels.add(model1);
                searchModels.add(model2);
                searchModels.add(model3);

                // Looser than the search check. It needs a first letter, digit or CJK character,
                // and then allows hyphens, dots and slashes in any order. Partly typed domains
                // like "abc." pass while the user is typing.
                final Pattern pattern = Pattern.compile("([\\u4e00-\\u9fa50-9a-zA-Z]+)([-]*[-\\u4e00-\\u9fa50-9a-zA-Z/.]*)");
                final Matcher match = pattern.matcher(trim);
                if (match.matches()) {
                    // With no dot, one whois row per common suffix is added. "abc" gives 3 query
                    // rows plus abc.com, abc.net, abc.cn and abc.com.cn, 7 rows in all.
                    if (!trim.contains(".")) {
                        int length = commonSuffixes.length;
                        for (int i = 0; i < length; i++) {
                            DomainSearchModel model4 = new DomainSearchModel();
                            model4.setId(3);
                            model4.setContent("查看" + s + commonSuffixes[i] + "的whois信息 ");
                            model4.setDomainName(s + commonSuffixes[i]);
                            searchModels.add(model4);
                        }
                    } else {
                        // With a dot, the input itself is the whois target. An input ending in
                        // ".com" also gets a ".com.cn" row, so "abc.com" gives 5 rows.
                        DomainSearchModel model5 = new DomainSearchModel();
                        model5.setId(3);
                        model5.setContent("查询" + s + "的whois信息 ");
                        model5.setDomainName(s.toString());
                        searchModels.add(model5);
                        if (trim.endsWith(".com")) {
                            DomainSearchModel model6 = new DomainSearchModel();
                            model6.setId(3);
                            model6.setContent("查询" + s + ".cn的whois信息 ");
                            model6.setDomainName(s + ".cn");
                            searchModels.add(model6);
                        }
                    }
                } else {
                    // Drops the last character of the trimmed text. For example, "abc!" becomes
                    // "abc". Setting the text runs this watcher again with the shorter text, and
                    // the cursor is then put back at the end.
                    CommonFunction.showToast("您输入的域名格式有误！");
                    domainInput.setText(trim.substring(0, trim.length() - 1));
                    Editable editable = domainInput.getText();
                    if (editable != null) {
                        Selection.setSelection(editable, editable.length());
                    }
                }
            }
            // Runs on both branches, so clearing the input also empties the shown list.
            contentAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
