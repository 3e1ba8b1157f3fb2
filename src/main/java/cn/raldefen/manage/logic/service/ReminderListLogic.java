/*
 * Lists reminders kept in the local reminderTimeInfo table that are still flagged for reminding,
 * and opens the matching detail screen when a row is tapped. Each call to loadReminders rebuilds
 * the shared mDatas list from the query. The first non-empty load creates the adapter and attaches
 * it; later loads only notify it. The activity's no-data layout is shown or hidden depending on
 * whether the query returned rows.
 */
package cn.raldefen.manage.logic.service;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.BaseLogic;
import cn.raldefen.manage.model.buydomain.ReminderTimeModel;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReminderListLogic extends BaseLogic{
    public ReminderListLogic(BaseActivity activity) {
        super(activity);
    }
    /**
     * Created lazily and bound to mDatas by reference, so loadReminders refreshes the list by
     * mutating mDatas and then notifying this adapter.
     */
    private CommonAdapter<ReminderTimeModel> mAdapter;
    private List<ReminderTimeModel> mDatas = new ArrayList<>();
    private void initAdapter(){
        mAdapter = new CommonAdapter<ReminderTimeModel>(activity, R.layout.adapter_bidreminderlist, mDatas) {
            @Override
            protected void convert(final ViewHolder holder, final ReminderTimeModel model, final int position, boolean isScrolling) {
                ((TextView) holder.getView(R.id.adapter_bidReminder_updateTimeId)).setText(CommonFunction.formatTimeMillis(model.getReminderTime(),"yyyy-MM-dd  HH:mm"));
                ((TextView) holder.getView(R.id.adapter_bidReminder_reminderContentId)).setText(model.getReminderContent());

                ((LinearLayout) holder.getView(R.id.adapter_bidReminder_contentLayoutId)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, bidType "1" with type "1" opens BookDetailActivity with
                        // both id and name, while bidType "1" with any other type opens
                        // BidDetailActivity with only the id. Any other bidType with type "2"
                        // opens ApriceDetailsActivity, and every remaining combination does
                        // nothing on tap.
                        if(model.getBidType().equals("1")){//竞拍和预订
                            if(model.getType().equals("1")){//可预订
                                Intent intent = new Intent(activity, BookDetailActivity.class);
                                intent.putExtra("DomainId", model.getDetailId());
                                intent.putExtra("domainName", model.getDomainName());
                                activity.startActivity(intent);
                            }else{
                                Intent intent = new Intent(activity, BidDetailActivity.class);
                                intent.putExtra("DomainId", model.getDetailId());
                                activity.startActivity(intent);
                            }
                        }else if(model.getType().equals("2")){//议价
                            Intent intent = new Intent(activity, ApriceDetailsActivity.class);
                            intent.putExtra("DomainId", model.getDetailId());
                            activity.startActivity(intent);
                        }

                    }
                });


            }
        };
    }

    public void loadReminders(RecyclerView rvReminderList){
        // Clearing first means rows no longer in the table drop out; on the empty path an existing
        // adapter is notified so the visible list empties too.
        mDatas.clear();
        List<String> list=new ArrayList<>();
        String sql = "SELECT * FROM reminderTimeInfo where isRemind = ? order by id desc";
        DatabaseHelper mDb = new DatabaseHelper(activity);
        // isRemind is matched against the string "true", and rows come back with the highest id
        // first.
        ArrayList<HashMap<String, String>> items = mDb.queryList(sql, new String[] {"true"});
        if (items != null && items.size() > 0) {
            ((BaseActivity) activity).isShowNoDataLayout(false);
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, String> item = items.get(i);
                ReminderTimeModel mReminderTimeModel = new ReminderTimeModel();
                mReminderTimeModel.setDomainName(item.get("domainName"));
                mReminderTimeModel.setReminderTime(item.get("reminderTime"));
                mReminderTimeModel.setBidType(item.get("bidType"));
                mReminderTimeModel.setDetailId(item.get("detailId"));
                mReminderTimeModel.setReminderContent(item.get("reminderContent"));
                mReminderTimeModel.setType(item.get("type"));
                mDatas.add(mReminderTimeModel);
            }
            // The adapter is attached only on the first non-empty load; if earlier loads were
            // empty, the RecyclerView has no adapter until rows appear.
            if(mAdapter==null){
                initAdapter();
                rvReminderList.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
            CommonFunction.logMessage( "结束加载数据库数据\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        }else{
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
            ((BaseActivity) activity).isShowNoDataLayout(true);
        }
    }
}
