/*
 * Binds each reminder row: the domain name with its pack image, the formatted reminder time, and a
 * delete listener for that position. The adapter keeps the owning logic and the RecyclerView so
 * DeleteClickListener can delete through the logic and refresh the same view.
 */
package cn.raldefen.manage.logic.buydomain;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.ReminderTimeModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

class ReminderAdapter extends CommonAdapter<ReminderTimeModel> {

    final BidReminderLogic logic;
    final RecyclerView recyclerView;

    ReminderAdapter(BidReminderLogic logic, Context context, int layoutId, List<ReminderTimeModel> datas, RecyclerView recyclerView) {
        super(context, layoutId, datas);
        this.logic = logic;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(ViewHolder holder, ReminderTimeModel item, int position, boolean isScrolling) {
        ImageTextView textview = holder.getView(R.id.adapter_biddingReminder_domainNameId);
        textview.setText(item.getDomainName());
        textview.setPackImage(item.getPackNum());
        // reminderTime is passed to formatTimeMillis and shown as, for example, 2024-05-01 09:30.
        holder.setText(R.id.adapter_biddingReminder_reminderTimeId, CommonFunction.formatTimeMillis(item.getReminderTime(), "yyyy-MM-dd HH:mm"));
        // A new listener is made on every bind so the position it captures matches the row's
        // current data.
        holder.setOnClickListener(R.id.delete, new DeleteClickListener(this, position));
    }
}
