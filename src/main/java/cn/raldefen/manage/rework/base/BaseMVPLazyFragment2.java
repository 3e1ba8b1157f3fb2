package cn.raldefen.manage.rework.base;

import cn.raldefen.manage.mvp.presenter.BasePresenter;

/**
 * BaseMVPFragment for pages of a pager that load their data only when first shown: lazyLoad runs
 * once, the first time the page is visible after its view was built (again after the view is
 * rebuilt).
 */
public abstract class BaseMVPLazyFragment2<T extends BasePresenter> extends BaseMVPFragment<T> {

    private boolean viewReady;
    private boolean loaded;

    /**
     * 首次可见时加载数据
     */
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        viewReady = getView() != null;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        loaded = false;
        super.onDestroyView();
    }
}
