/*
 * Backs a ViewPager with a fixed list of prebuilt page views. Each page object is the view itself,
 * added to the container when instantiated and removed when destroyed.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmoPagerAdapter extends PagerAdapter {

    private List<View> pageViews;

    public EmoPagerAdapter(List<View> list) {
        pageViews=list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager has nothing to instantiate from it.
        return pageViews!=null?pageViews.size():0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the same view it added.
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
