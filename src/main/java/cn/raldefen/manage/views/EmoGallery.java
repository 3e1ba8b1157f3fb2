/*
 * Builds a swipeable emoticon panel. EmoticonHelper's list is split into pages of PAGE_SIZE cells,
 * and each page is a GridView from item_gridview_talk with its own EmoGridAdapter. The pages go
 * into the binding's ViewPager, with a row of dots that follows the selected page. Pages are built
 * once, on the first setListener call. Later calls only replace the listener, which each grid's
 * click handler reads at tap time.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.LayoutEmolistBinding;
import cn.raldefen.manage.rework.friend.adapter.EmoGridAdapter;
import cn.raldefen.manage.rework.friend.adapter.EmoPagerAdapter;
import cn.raldefen.manage.rework.friend.adapter.OnEmoListener;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.util.EmoticonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's emoticon panel (layout_emolist): pages of eight emoticons that swipe
 * sideways, with one dot per page. A tap on an emoticon goes to the listener. The pages are
 * built from EmoticonHelper's list when the listener is set.
 */
public class EmoGallery extends FrameLayout {
    private static final int PAGE_SIZE = 8;

    private final LayoutEmolistBinding binding;
    private OnEmoListener listener;
    /**
     * Set before buildPages runs, so repeated setListener calls add no second set of pages and no
     * second page-change listener.
     */
    private boolean pagesBuilt;

    public EmoGallery(Context context) {
        this(context, null);
    }

    public EmoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutEmolistBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setListener(OnEmoListener listener) {
        this.listener = listener;
        if (!pagesBuilt) {
            pagesBuilt = true;
            buildPages();
        }
    }

    private void buildPages() {
        List<YiEmoEntity.DataBean.EmoBean> emos = EmoticonHelper.getEmoticonList();
        // Ceiling division: 17 emoticons with PAGE_SIZE 8 give (17 + 7) / 8 = 3 pages. An empty
        // list gives 0 pages and no dots.
        int pageCount = (emos.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 4;
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = (GridView) View.inflate(getContext(), R.layout.item_gridview_talk, null);
            // Each adapter gets the full list together with page index i and a cell width of a
            // quarter of the screen width, so the adapter decides which emoticons a page shows.
            gridView.setAdapter(new EmoGridAdapter(getContext(), emos, i, cellWidth));
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    // The listener field is read on each tap, so the handler uses whichever
                    // listener was set last. The cast expects the adapter's items to be EmoBean
                    // objects.
                    listener.onEmoClick((YiEmoEntity.DataBean.EmoBean) gridView.getItemAtPosition(position));
                }
            });
            pages.add(gridView);
        }
        binding.viewPager.setAdapter(new EmoPagerAdapter(pages));

        final ImageView[] dots = new ImageView[pageCount];
        // Clears any dots already in the layout before one dot per page is added.
        binding.llDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == 0 ? R.drawable.point_focused : R.drawable.point_unfocused);
            dot.setPadding(8, 8, 8, 8);
            dots[i] = dot;
            binding.llDot.addView(dot);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index equals the selected page gets the focused image; every
                // other dot is reset to unfocused.
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setImageResource(i == position ? R.drawable.point_focused : R.drawable.point_unfocused);
                }
            }
        });
    }
}
