/*
 * Collects up to 50 names typed one per line, plus suffixes picked from a grid, checks them
 * locally and then through a wording check, and opens SearchResultActivity only when no entry is
 * flagged. onCreate shows a dialog and calls presenter.loadSuffixes; the presenter fills the grid
 * through initPageView, which closes the dialog. The grid's first entry is a select-all toggle
 * that is kept in step with the real suffixes. The search button leads to queryDomains, whose
 * subscription is kept so onStop can cancel it, and a shared AppConstants flag lets onRestart
 * clear the screen.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.databinding.ActivityRegisteredBinding;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.mvp.mvpview.domain.DomainRegisterView;
import cn.raldefen.manage.mvp.presenter.domain.DomainRegisterPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.domain.models.DomainSuffixModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.utils.CommonFunction;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@SuppressLint("NotifyDataSetChanged")
public class DomainRegisterActivity extends BaseMVPActivity<DomainRegisterPresenter> implements DomainRegisterView {

    /**
     * Used with matches(), so it must cover the whole entry: a run of CJK ideographs, digits or
     * ASCII letters, then optional runs joined by one or more hyphens, then at most two
     * dot-prefixed runs. For example "my-shop.com" and "abc" pass, while "-abc", "abc-", "a..b"
     * and "a.b.c.d" fail.
     */
    private static final Pattern domainPattern = Pattern.compile("(([\u4e00-\u9fa50-9a-zA-Z]+)([-]+[\u4e00-\u9fa50-9a-zA-Z]+)*([.][\u4e00-\u9fa50-9a-zA-Z]+){0,2}$)");

    /**
     * The limit is applied twice: when text is typed or pasted, and again when the search is
     * submitted.
     */
    private final int maxDomainCount = 50;
    /**
     * Index 0 is the select-all toggle, so building the suffix string and testing for unchecked
     * entries both skip it. The field is final, so initPageView refills it in place.
     */
    private final List<DomainSuffixModel> suffixList = new ArrayList<>();
    private ActivityRegisteredBinding binding;
    private BaseQuickAdapter<DomainSuffixModel, BaseViewHolder> suffixAdapter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisteredBinding.inflate(getLayoutInflater());

        setContentViewByBinding(binding.getRoot());
        setTitle(R.string.title_activity_registered);

        showBackButton(true);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getLineCount counts displayed, wrapped lines, so the newline split must also
                // exceed 50 before anything is cut.
                if (binding.searchEditText.getLineCount() > maxDomainCount && s.toString().split("\n").length > maxDomainCount) {
                    String[] domains = s.toString().split("\n");
                    StringBuilder builder = new StringBuilder();
                    for (int ii = 0; ii < maxDomainCount; ii++) {
                        builder.append(domains[ii])
                                .append("\n");
                    }
                    binding.searchEditText.setText(builder.toString().trim());
                    binding.searchEditText.setSelection(binding.searchEditText.getText().length());
                    CommonFunction.showToast("最多可输入50个域名");
                }

            }
        });

        binding.searchButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                binding.searchEditText.clearFocus();

                // The typed text is read only when the button is pressed; the suffix grid and the
                // text box are otherwise independent.
                final String content = binding.searchEditText.getText().toString().trim();
                if (content.isEmpty()) {
                    CommonFunction.showToast("请输入要查询的域名");
                    return;
                }

                List<String> domains = Arrays.asList(content.split("\n"));

                // Each line is trimmed and blank lines are dropped, so "a\n\n  b" becomes ["a",
                // "b"]. The checks below and the request all use this cleaned list.
                domains = domains.stream().map(String::trim)
                        .filter(d -> !d.isEmpty())
                        .collect(Collectors.toList());


                if (domains.size() > maxDomainCount) {
                    CommonFunction.showToast("最多可输入50个域名");
                    return;
                }

                // A single entry that fails domainPattern rejects the whole submission.
                boolean matched = domains.stream().anyMatch(d -> !domainPattern.matcher(d).matches());
                if (matched) {
                    CommonFunction.showToast("格式错误，只支持纯中文、a-z，0-9，-或者混合");
                    return;
                }

                // True when any entry has no dot; only in that case must at least one suffix be
                // selected.
                boolean hasDomainName = domains.stream().anyMatch(d -> !d.contains("."));

                final String suffix;
                if (!suffixList.isEmpty()) {
                    // Joins the checked real suffixes with commas, skipping the toggle, so two
                    // checked entries "x" and "y" give "x,y". With none checked the result is
                    // empty.
                    suffix = suffixList.stream().skip(1).filter(DomainSuffixModel::isChecked).map(DomainSuffixModel::getSuffix).collect(Collectors.joining(","));
                } else {
                    suffix = "";
                }

                if (hasDomainName && TextUtils.isEmpty(suffix)) {
                    CommonFunction.showToast("请至少选择一个后缀");
                    return;
                }

                queryDomains(domains, suffix);

            }
        });
        binding.domainRegisterGridView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.domainRegisterGridView.setHasFixedSize(true);
        binding.domainRegisterGridView.addItemDecoration(new SpaceDecoration(25));

        // Each cell shows its suffix in blue with white text when checked, and in white with gray
        // text otherwise.
        suffixAdapter = new BaseQuickAdapter<DomainSuffixModel, BaseViewHolder>(R.layout.item_gride, suffixList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DomainSuffixModel item) {
                TextView tv_item = helper.getView(R.id.tv_item);
                tv_item.setText(item.getSuffix());
                if (item.isChecked()) {
                    tv_item.setBackgroundResource(R.drawable.shortbutton_blue);
                    tv_item.setTextColor(getResources().getColor(R.color.white, null));

                } else {
                    tv_item.setBackgroundResource(R.drawable.shortbutton_white);
                    tv_item.setTextColor(getResources().getColor(R.color.textcolor_gray3, null));
                }

                // The listener is set again on every bind, so a recycled cell always refers to the
                // item it currently shows.
                tv_item.setOnClickListener(v -> onItemClick(helper, item, v));
            }

            private void onItemClick(BaseViewHolder helper, DomainSuffixModel item, View v) {
                KeyboardUtils.hideSoftInput(v);
                binding.searchEditText.clearFocus();

                // The first item toggles all suffixes
                if (helper.getLayoutPosition() == 0) {
                    // The toggle's new state is copied to every entry, the toggle included: one
                    // tap checks all and the next clears all.
                    boolean selected = !item.isChecked();
                    for (DomainSuffixModel suffix : suffixList) {
                        suffix.setChecked(selected);
                    }
                    notifyDataSetChanged();

                } else {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                    // The toggle becomes checked only when no real suffix is unchecked. With the
                    // toggle and three suffixes, checking the last unchecked one also checks the
                    // toggle, and unchecking any one clears it.
                    suffixList.get(0).setChecked(!hasUncheckedSuffix());
                    notifyItemChanged(0);
                }
            }

        };

        binding.domainRegisterGridView.setAdapter(suffixAdapter);
        binding.domainRegisterGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard when the user starts dragging the grid, and only while the
                // keyboard is showing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && KeyboardUtils.isSoftInputVisible(DomainRegisterActivity.this)) {
                    KeyboardUtils.hideSoftInput(binding.searchEditText);
                    binding.searchEditText.clearFocus();
                }
            }
        });

        showDialog();
        presenter.loadSuffixes();

    }

    /**
     * Gives false for an empty list or a list that holds only the toggle.
     */
    private boolean hasUncheckedSuffix() {
        return suffixList.stream().skip(1).anyMatch(item -> !item.isChecked());
    }


    /**
     * Each search replaces this subscription, and onStop disposes of it.
     */
    Disposable searchDisposable;

    /**
     * Runs the wording check on each entry in turn. When every result comes back it either opens
     * the results screen or names the flagged entries.
     */
    @SuppressLint("CheckResult")
    private void queryDomains(List<String> domains, String suffix) {
        showDialog();

        // Checks every domain's wording; the positions of flagged domains are collected
        final ArrayList<Integer> flaggedPositions = new ArrayList<>();
        // concatMap starts one request only after the previous one completes, so result index ii
        // matches domains index ii. The requests run on the io scheduler and results arrive on the
        // main thread. A failure in any request goes to the error callback.
        searchDisposable = Observable.range(0, domains.size())
                .concatMap(index -> DomainApiClient.getDomainApi().wordCheck(domains.get(index), 3))
                .toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    dismissDialog();
                    for (int ii = 0; ii < results.size(); ii++) {
                        WordCheckResult item = results.get(ii);
                        boolean flag = item.getData().isFlag();
                        if (flag) {
                            // Positions are zero-based indices into the cleaned list.
                            flaggedPositions.add(ii);
                        }

                    }

                    if (flaggedPositions.isEmpty()) {
                        Intent intent = new Intent(this, SearchResultActivity.class);
                        intent.putExtra("domains", String.join("\n", domains));
                        intent.putExtra("suffix", suffix);
                        intent.putExtra("stype", 1);
                        intent.putExtra("isPrecise", true);
                        startActivity(intent);

                    } else {
                        // The message uses 1-based positions, so flags at indices 0 and 2 appear
                        // as "1,3".
                        String message = "第" + flaggedPositions.stream().map(position -> String.valueOf(position + 1)).collect(Collectors.joining(",")) + "个域名内容不符合要求，不支持注册";
                        CommonFunction.showToast(message);
                    }

                }, error -> {
                    // After any failed request, no screen is opened.
                    dismissDialog();
                    CommonFunction.showToast("网络出错了:" + error.getMessage());
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the shared flag is set, the suffixes and the input are cleared once and the flag is
        // reset, so later restarts keep what the user entered.
        if (AppConstants.resetRegisterScreen) {
            uncheckAllSuffixes();
            binding.searchEditText.setText("");
            AppConstants.resetRegisterScreen = false;
        }

    }

    /**
     * Unchecks every entry, the toggle included, and does nothing before the suffixes have loaded.
     */
    public void uncheckAllSuffixes() {
        if (suffixList.isEmpty()) {
            return;
        }

        suffixList.forEach(model -> model.setChecked(false));
        suffixAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onStop() {
        // Disposing stops the pending callbacks from running after the screen stops, and the
        // dialog that queryDomains opened is closed here.
        if (searchDisposable != null && !searchDisposable.isDisposed()){
            searchDisposable.dispose();
            dismissDialog();
        }
        super.onStop();
    }

    @Override
    public void initPageView(List<DomainSuffixModel> models) {
        dismissDialog();
        suffixList.clear();
        suffixList.addAll(models);
        suffixAdapter.notifyDataSetChanged();
    }

    @Override
    public DomainRegisterPresenter createPresenter() {
        return new DomainRegisterPresenter();
    }

}
