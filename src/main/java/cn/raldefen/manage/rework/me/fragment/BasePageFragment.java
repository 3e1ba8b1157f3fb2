/*
 * Defers a page's data load until its view exists and the user can see it. onActivityCreated and
 * setUserVisibleHint each record one of these conditions and then try lazyLoad, so loadData runs
 * from whichever arrives last, and only once unless a reload is asked for.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BasePageFragment extends Fragment {

    protected boolean viewCreated;

    protected boolean visibleToUser;

    protected boolean dataLoaded;

    public boolean lazyLoad() {
        return lazyLoadWith(false);
    }

    /**
     * Runs loadData only when both conditions hold; with update true it reloads after an earlier
     * load, otherwise a second call does nothing and returns false.
     */
    public boolean lazyLoadWith(boolean update) {
        if (visibleToUser && viewCreated && (!dataLoaded || update)) {

            loadData();

            dataLoaded = true;
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host, so attaching to an activity that is not an RxAppCompatActivity throws
        // ClassCastException.
        this.activity= (RxAppCompatActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visibleToUser = isVisibleToUser;
        lazyLoad();
    }

    public abstract void loadData();
    public RxAppCompatActivity activity;
}
