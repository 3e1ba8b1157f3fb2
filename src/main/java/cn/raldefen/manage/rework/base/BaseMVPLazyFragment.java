/*
 * Base for pager fragments that wraps each subclass layout in a shared frame holding no-data and
 * error layouts, and delays the first data load. onCreateView creates and attaches the presenter,
 * builds the frame, finds its parts and calls initRootViewData, where a subclass can call
 * setContentLayout. tryLazyLoad fires lazyLoad once the view exists and the page is visible,
 * whichever of onResume or setUserVisibleHint comes last. onDestroyView unbinds the views,
 * detaches the presenter and resets both flags, so a rebuilt view loads once more.
 */
package cn.raldefen.manage.rework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

/**
 * Lazy-loading variant of BaseMVPFragment for fragments inside a ViewPager: lazyLoad runs once,
 * the first time the fragment is visible after its view exists.
 */
public abstract class BaseMVPLazyFragment<T extends BasePresenter> extends NaviFragment implements MVPView {

    /**
     * Lifecycle events from Navi reach the presenter through attachView in onCreateView.
     */
    public final LifecycleProvider<ActivityEvent> lifecycleProvider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Set in onAttach. setContentLayout inflates with it.
     */
    public Context context;
    public T presenter;
    private LinearLayout contentLayout, childLayout;
    private View nodataView, errorView;
    private TextView nodataText;
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean loaded;

    public abstract T createPresenter();

    public abstract void initRootViewData();

    /**
     * 首次可见时加载数据
     */
    public abstract void lazyLoad();

    private void initView() {
        childLayout = contentLayout.findViewById(R.id.child_layout);
        nodataView = contentLayout.findViewById(R.id.layout_nodata);
        nodataText = contentLayout.findViewById(R.id.nodata_text);
        errorView = contentLayout.findViewById(R.id.layout_error);
    }

    /**
     * Must run after initView has found childLayout, for example from initRootViewData. Inflating
     * with a null root and then adding with (-1, -1) params, which are MATCH_PARENT, makes the
     * child fill the frame.
     */
    public void setContentLayout(int layoutId) {
        // ButterKnife binds against the whole contentLayout, like BaseMVPFragment.setLayoutView.
        View view = LayoutInflater.from(this.context).inflate(layoutId, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        childLayout.addView(view, layoutParams);
        this.unbinder = ButterKnife.bind(this, contentLayout);
    }

    /**
     * Shows the content again in place of the no-data or error layout.
     */
    public void hideLoading() {
        errorView.setVisibility(View.GONE);
        nodataView.setVisibility(View.GONE);
        childLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-data layout with the given text in place of the content.
     */
    public void showMessage(String warn) {
        nodataText.setText(warn);
        nodataView.setVisibility(View.VISIBLE);
        childLayout.setVisibility(View.GONE);
    }

    /**
     * Each condition is needed: viewCreated keeps lazyLoad from touching views that are not built
     * yet, and loaded stops a second load when the page is shown again.
     */
    private void tryLazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter is created and attached before initRootViewData, so subclass setup there
        // can already use it.
        presenter = createPresenter();
        presenter.attachView(this, this.lifecycleProvider);
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        contentLayout = view.findViewById(R.id.fragment_content);
        initView();
        initRootViewData();
        // Set last, so a setUserVisibleHint(true) that arrives earlier does not load; the
        // following onResume does.
        viewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a page that was already visible when its view was built.
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible can trigger the load; hiding the page leaves loaded unchanged.
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null when setContentLayout was never called, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        // A rebuilt view loads again.
        viewCreated = false;
        loaded = false;
        super.onDestroyView();
    }

    /**
     * 错误处理
     */
    @Override
    public void onError(String err, int code) {
    }
}
