/*
 * Base banner adapter for notice rows. It inflates layout_index_notice for every item and caches
 * the row's title and time text views in a holder, leaving subclasses to fill them from items of
 * type T.
 */
package cn.raldefen.manage.rework.domain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public abstract class TopLineAdapter<T> extends BannerAdapter<T, TopLineAdapter.NoticeHolder> {

    public TopLineAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public NoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.layout_index_notice);
        return new NoticeHolder(view);
    }

    /**
     * The lookups run once per holder, so binding code can reuse titleView and timeView for each
     * item shown without repeating findViewById.
     */
    static class NoticeHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
