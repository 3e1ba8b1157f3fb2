/*
 * Feeds a list of activity entries into a list view, one row per entry, built from the item_action
 * layout. getView reuses rows through a ViewHolder stored as the row's tag. It then fills in the
 * title, the image, the start–end date range, a relative day text, and a background chosen by
 * whether the entry has ended. The list reference is kept as passed, so changes made to that same
 * list show on the next redraw.
 */
package cn.raldefen.manage.rework.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.discovery.models.ActivityListModel;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.util.List;

public class ActionListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityListModel.DataBeanX.DataBean> models;
    /**
     * One DateUtils2 instance is shared by every row for the relative day text.
     */
    private DateUtils2 timeUtils;
    public ActionListAdapter(Context context, List<ActivityListModel.DataBeanX.DataBean> models) {
        this.context = context;
        this.models = models;
        timeUtils =new DateUtils2();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, since entries get no separate stable id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is bound once. Otherwise the holder comes back from the tag and only the data is
        // rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_action, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterItemTitle.setText(models.get(position).getTitle());
        // The image URL is put on the view as its tag before the load call, which receives the
        // same URL and the same view.
        holder.adapterActionImage.setTag(models.get(position).getImage());
        ImageLoadUtils.loadImageIfTagMatches(context,models.get(position).getImage(),holder.adapterActionImage);
        holder.actionTime.setText("活动时间："+models.get(position).getStartTime()+"-"+models.get(position).getEndTime());
        // getAndTime must hold a digits-only string; a null or non-numeric value makes
        // Long.parseLong throw and the row fails to render.
        timeUtils.setRelativeDayText(holder.adapterItemTime,Long.parseLong(models.get(position).getAndTime()));
        if (models.get(position).isEnd()){
            holder.actionLL.setBackgroundResource(R.drawable.action_over);
        }else{
            holder.actionLL.setBackgroundResource(R.drawable.action_start);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_item_time)
        TextView adapterItemTime;
        @BindView(R.id.adapter_action_image)
        ImageView adapterActionImage;
        @BindView(R.id.adapter_item_title)
        TextView adapterItemTitle;
        @BindView(R.id.action_ll)
        LinearLayout actionLL;
        @BindView(R.id.action_time)
        TextView actionTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
