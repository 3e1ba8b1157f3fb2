/*
 * Lets the user pick one remitter and returns it to the caller. The entries passed in are kept in
 * passedList. shownList is what the adapter draws, and showList replaces its contents with
 * passedList or with the presenter's search results from setResult. Typing only matters when the
 * field becomes empty, which brings back passedList. A search starts from the keyboard's search
 * action. Tapping a row ends the screen with that entry as the result.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivitySelectRemitterBinding;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.me.SelectRemitterView;
import cn.raldefen.manage.mvp.presenter.me.SelectRemitterPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择汇款人：列出 DepositActivity 传来的实名认证信息（"Data"），可按名称搜索；选中后以 "Data" 返回 RESULT_OK。
 * "SelectId" 为当前已选的 VerifyID，用于标记。
 */
public class SelectRemitterActivity extends BaseMVPActivity<SelectRemitterPresenter> implements SelectRemitterView {

    private ActivitySelectRemitterBinding binding;
    /**
     * Entries from the intent, kept unchanged so they can be shown again whenever the search is
     * cleared.
     */
    private final List<VerifyModel> passedList = new ArrayList<>();
    /**
     * The list object handed to the adapter; showList changes its contents in place, so the
     * adapter keeps drawing the same list.
     */
    private final List<VerifyModel> shownList = new ArrayList<>();
    private BaseQuickAdapter<VerifyModel, BaseViewHolder> adapter;
    /**
     * VerifyID of the current choice; when the extra is missing it is null, the equals check in
     * convert is false for every row, and nothing is highlighted.
     */
    private String selectId;

    @Override
    public SelectRemitterPresenter createPresenter() {
        return new SelectRemitterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectRemitterBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("选择汇款人");
        showBackButton(true);

        // A missing "Data" extra gives null, so the screen starts with an empty list and the
        // no-data view.
        ArrayList<VerifyModel> data = getIntent().getParcelableArrayListExtra("Data");
        if (data != null) {
            passedList.addAll(data);
        }
        selectId = getIntent().getStringExtra("SelectId");
        initView();
        // Runs after initView because showList uses the adapter and views that initView sets up.
        showList(passedList);
    }

    private void initView() {
        adapter = new BaseQuickAdapter<VerifyModel, BaseViewHolder>(R.layout.item_simple_text, shownList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VerifyModel item) {
                helper.setText(R.id.content, item.getVerifyName());
                // The current choice is shown in blue.
                helper.setTextColor(R.id.content, getResources().getColor(
                        item.getVerifyID().equals(selectId) ? R.color.primary_blue : R.color.textcolor_gray3));
            }
        };
        // position indexes shownList, the adapter's own data, so a tap returns the entry drawn in
        // that row, including while search results are shown.
        adapter.setOnItemClickListener((adapter, view, position) -> onRemitterSelected(shownList.get(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Setting the text to empty fires afterTextChanged, which hides this icon and restores
        // passedList.
        binding.ivClear.setOnClickListener(v -> binding.searchEdit.setText(""));
        binding.ivClear.setVisibility(View.GONE);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces counts as empty, so it also hides the clear icon and
                // restores the list.
                boolean isEmpty = s.toString().trim().isEmpty();
                binding.ivClear.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                // Clearing the search brings back the list the deposit screen passed in.
                if (isEmpty) {
                    showList(passedList);
                }
            }
        });
        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * Only the search key is handled, and returning false leaves other actions to the default
     * handling. An empty keyword restores passedList without a request; otherwise the presenter
     * searches and answers through setResult.
     */
    private boolean onSearchAction(TextView v, int actionId, android.view.KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.searchEdit.getText().toString().trim();
            KeyboardUtils.hideSoftInput(this);
            if (TextUtils.isEmpty(keyword)) {
                showList(passedList);
            } else {
                presenter.loadVerifyList(keyword);
            }
            return true;
        }
        return false;
    }

    private void showList(List<VerifyModel> list) {
        // A copy is taken first, because list may be shownList itself.
        List<VerifyModel> copy = new ArrayList<>(list);
        shownList.clear();
        shownList.addAll(copy);
        adapter.notifyDataSetChanged();
        // Exactly one of the no-data view and the list is visible, chosen by whether shownList
        // ended up empty.
        binding.noData.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(shownList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The chosen VerifyModel goes back under "Data", the same key the list arrived with.
     */
    private void onRemitterSelected(VerifyModel model) {
        Intent intent = new Intent();
        intent.putExtra("Data", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setResult(List<VerifyModel> list) {
        // This overload takes a List and is separate from Activity.setResult(int, Intent) used in
        // onRemitterSelected; a null list shows the no-data state.
        showList(list == null ? new ArrayList<>() : list);
    }
}
