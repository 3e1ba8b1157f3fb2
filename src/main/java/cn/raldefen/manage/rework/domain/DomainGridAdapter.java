/*
 * Fills a grid of up to eight cells, each pairing a label from the list with the icon at the same
 * index of a fixed drawable array, and can turn every cell into a blank, transparent placeholder.
 * The list and context come from CommonAdapter. getView reads them together with the icon array
 * and the background flag, so notifyTransparent changes what every later getView call draws.
 */
package cn.raldefen.manage.rework.domain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.rework.util.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class DomainGridAdapter extends CommonAdapter<String> {
    /**
     * Icon i is drawn for list item i, so the label list must hold no more than eight entries or
     * getView indexes past the end of this array.
     */
    private int[] gridImgs = new int[]{
            R.drawable.icon_domain_one,
            R.drawable.icon_domain_easy,
            R.drawable.icon_domain_bookingdomain,
            R.drawable.icon_domain_fromone,
            R.drawable.icon_domain_dutch,
            R.drawable.icon_domain_mydomain,
            R.drawable.icon_domain_news,
            R.drawable.icon_domain_push
    };
    /**
     * When true, each cell gets the selector background. notifyTransparent sets it to false, and
     * nothing here sets it back.
     */
    private boolean hasBg = true;

    LayoutInflater mInflater;

    public DomainGridAdapter(Context context, List<String> mList) {
        super(context, mList);
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final GridItemHolder rectHolder;
        // Only a newly inflated view gets the height and a new holder. A recycled view keeps both,
        // and its holder is found again through the tag.
        if (v == null) {
            v = mInflater.inflate(R.layout.griditem_domain_custom, parent, false);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Sets the cell height to a quarter of the screen width, e.g. 270 pixels on a
            // 1080-pixel-wide screen.
            params.height = ChatImageSize.getScreenWidth(context) / 4;
            v.setLayoutParams(params);
            rectHolder = new GridItemHolder();
            rectHolder.textView = (TextView) v.findViewById(R.id.text_item);
            rectHolder.imageView = (ImageView) v.findViewById(R.id.iv_item);
            rectHolder.rootLayout = (RelativeLayout) v.findViewById(R.id.rl_grid_custom);
            v.setTag(rectHolder);
        } else {
            rectHolder = (GridItemHolder) v.getTag();
        }
        rectHolder.textView.setText(list.get(position));
        // This replaces only the foreground icon. The cell background is chosen below from hasBg.
        rectHolder.imageView.setImageResource(gridImgs[position]);

        if (hasBg) {
            rectHolder.rootLayout.setBackgroundResource(R.drawable.selector_domain_grid);
        } else {
            rectHolder.rootLayout.setBackgroundResource(R.drawable.color_transparent);
        }

        return v;
    }

    /**
     * 清空背景
     */
    public void notifyTransparent() {
        // Blanking works by swapping all three inputs getView reads: the flag, the icon array and
        // the label list.
        hasBg = false;
        gridImgs = new int[]{
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent,
                R.drawable.color_transparent
        };
        // A new list of eight empty strings keeps the count at eight, so the grid keeps its layout
        // while showing nothing.
        list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("");
        }
        notifyDataSetChanged();
    }

    private static class GridItemHolder {
        private RelativeLayout rootLayout;
        public TextView textView;
        private ImageView imageView;
    }

}
