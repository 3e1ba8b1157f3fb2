/*
 * Supplies one zoomable PhotoView per URL to a ViewPager, loading each image through
 * ImageLoadUtils and removing the view when the pager drops the page. Tapping any image finishes
 * the host screen, so the context passed in must be an Activity.
 */
package cn.raldefen.manage.rework.photo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.raldefen.manage.utils.ImageLoadUtils;

import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

public class PhotoAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> urls;

    public PhotoAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override public int getCount() {
        // A null list yields zero pages instead of failing.
        return urls != null ? urls.size() : 0;
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
        // reusing views for changed URLs.
        return POSITION_NONE;
    }

    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position is always below getCount, so it is within the list.
        String url = urls.get(position);
        PhotoView photoView = new PhotoView(context);
        ImageLoadUtils.setImageOrBackground(context, url, photoView, 0);
        container.addView(photoView);
        photoView.setOnClickListener(view -> finishActivity(view));
        return photoView;
    }

    /**
     * The cast throws ClassCastException if the adapter was built with a non-Activity context.
     */
    private void finishActivity(View view) {
        ((Activity) context).finish();
    }

    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the PhotoView from instantiateItem, so it can be detached directly.
        container.removeView((View) object);
    }
}
