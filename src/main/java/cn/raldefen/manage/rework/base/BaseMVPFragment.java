/*
 * Base fragment for MVP screens. onCreateView builds the presenter and attaches it with a
 * lifecycle provider made from this fragment. It then inflates the fragment_base shell, finds its
 * views and only then calls initRootViewData, so subclasses can fill the child area. The show and
 * hide methods switch between the child area, a no-data panel and an error panel by visibility.
 * beforeGetData and afterGetData open and close a loading dialog around requests, and
 * onDestroyView releases the binding and the presenter.
 */
package cn.raldefen.manage.rework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.lib_common.dialog.LoadingDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.adapter.TitleBtnListener;
import cn.raldefen.manage.mvp.mvpview.MainFramentView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.tools.SingleClickListener;

import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

/**
 * 基础Fragment类
 */

public abstract class BaseMVPFragment<T extends BasePresenter> extends NaviFragment
        implements MainFramentView {
    /**
     * Created when the fragment is constructed and handed to the presenter in onCreateView.
     */
    public final LifecycleProvider<ActivityEvent> lifecycleProvider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * 加载框
     */
    protected LoadingDialog loadingDialog;
    /**
     * Assigned in onAttach together with mContext, so it is null before the fragment is attached;
     * setLayoutView depends on it.
     */
    public Context context;
    /**
     * The same context, under the name the Kotlin pages use.
     */
    public Context mContext;
    private LinearLayout contentLayout, childLayout;
    private View nodataView, errorView;
    private TextView nodataText;
    private Button refreshButton;
    public TitleBtnListener titleBtnListener;
    public T presenter;
    private Unbinder unbinder;
    private ViewBinding viewBinding;

    /**
     * requireContext throws when the fragment is not attached. The dialog is built lazily on the
     * first showLoadingDialog.
     */
    private void createLoadingDialog() {
        loadingDialog = new LoadingDialog(requireContext());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * All lookups search inside contentLayout, so this must run after onCreateView has assigned
     * it. The refresh button goes through SingleClickListener to the overridable refresh hook.
     */
    private void initView() {
        childLayout = contentLayout.findViewById(R.id.child_layout);
        nodataView = contentLayout.findViewById(R.id.layout_nodata);
        nodataText = contentLayout.findViewById(R.id.nodata_text);
        errorView = contentLayout.findViewById(R.id.layout_error);
        refreshButton = contentLayout.findViewById(R.id.netstat_refresh);
        refreshButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                BaseMVPFragment.this.refresh();
            }
        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) this.createLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog(false, true);
        }
    }

    @Override
    public void afterGetData() {
        dismissLoadingDialog();
    }

    /**
     * 网络请求操作
     */
    @Override
    public void beforeGetData() {
        showLoadingDialog();
    }

    /**
     * Shows the child area and hides the no-data panel, but leaves the error panel as it is.
     */
    public void showContentView() {
        nodataView.setVisibility(View.GONE);
        childLayout.setVisibility(View.VISIBLE);
    }

    /**
     * nodataView不隐藏childLayout
     */
    public void hideNoDataView() {
        nodataView.setVisibility(View.GONE);
    }

    /**
     * The error panel and the child area are always toggled opposite to each other.
     */
    public void showErrorLayout(boolean isShow) {
        if (isShow) {
            errorView.setVisibility(View.VISIBLE);
            childLayout.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            childLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The binding root fills the child area. Call it from initRootViewData or later, once initView
     * has found childLayout. The reference is kept only so onDestroyView can clear it.
     */
    public void setViewBinding(@NonNull ViewBinding binding) {
        viewBinding = binding;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        childLayout.addView(binding.getRoot(), layoutParams);
    }

    /**
     * Binding against contentLayout lets ButterKnife find both the base views and the newly added
     * child views. The Unbinder is released in onDestroyView.
     */
    public void setLayoutView(int layoutId) {
        View view = LayoutInflater.from(this.context).inflate(layoutId, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        childLayout.addView(view, layoutParams);
        this.unbinder = ButterKnife.bind(this, contentLayout);
    }

    /**
     * 头部监听
     */
    public BaseMVPFragment setTitleBtnListener(TitleBtnListener titleBtnListener) {
        this.titleBtnListener = titleBtnListener;
        return this;
    }

    /**
     * ======数据为空处理=======
     */
    public void showNoDataMessage(String warn) {
        nodataText.setText(warn);
        nodataView.setVisibility(View.VISIBLE);
        childLayout.setVisibility(View.GONE);
    }

    /**
     * Same end state as showNoDataMessage, with the child area hidden before the text is set.
     */
    public void hideContentAndShowNoData(String warn) {
        childLayout.setVisibility(View.GONE);
        nodataText.setText(warn);
        nodataView.setVisibility(View.VISIBLE);
    }

    public abstract T createPresenter();

    public abstract void initRootViewData();

    /**
     * 刷新
     */
    public void refresh() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is attached before the layout is inflated. initRootViewData runs last, so
        // every base view is already found when subclass code uses it.
        super.onCreateView(inflater, container, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this, this.lifecycleProvider);
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        contentLayout = view.findViewById(R.id.fragment_content);
        initView();
        initRootViewData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the loading dialog so it does not outlive the view.
        if (loadingDialog != null) dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (viewBinding != null) {
            viewBinding = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * 错误处理
     */
    @Override
    public void onError(String err, int api) {
    }

    public void onInVisible() {
        System.out.println("======onInVisible====");
    }

    public void onVisible() {
        System.out.println("====onVisible===");
    }

    /**
     * ==========Fragment可见======================
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, for example by pager adapters.
        // Until the shell exists, the visibility hooks are skipped.
        if (contentLayout == null) {
            return;
        }

        if (getUserVisibleHint()) {//fragment显示
            onVisible();
        } else {//fragment隐藏
            onInVisible();
        }
    }
}
