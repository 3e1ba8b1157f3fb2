/*
 * Pages a ViewPager over a fixed list of views, where each page's view is its own item object.
 * instantiateItem adds a view only when it has no parent, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package cn.raldefen.manage.rework.me.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a ViewPager over ready-made views, one view per page.
 */
public class PersonalDataViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public PersonalDataViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView fails on a view that already has a parent, so a view still attached is returned
        // as it is.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
