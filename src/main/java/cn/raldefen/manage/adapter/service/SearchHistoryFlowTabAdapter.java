/*
 * Turns SearchHistoryModel entries into search_tag_item tag views and forwards taps to an optional
 * SearchHistoryItemClick callback. getView stores each tag's position on its TextView. The adapter
 * is itself the click listener and uses that position to find the model again. Taps made before
 * setSearchHistoryItemClick is called are ignored.
 */
package cn.raldefen.manage.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.service.SearchHistoryModel;

import java.util.List;

public class SearchHistoryFlowTabAdapter extends BaseAdapter implements View.OnClickListener{
    private List<SearchHistoryModel> searchHistoryModels;
    private Context context;
    private SearchHistoryItemClick searchHistoryItemClick;
    public SearchHistoryFlowTabAdapter(List<SearchHistoryModel> searchHistoryModels, Context context) {
        this.searchHistoryModels = searchHistoryModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        if (searchHistoryModels!=null){
            return searchHistoryModels.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every position; convertView is not reused.
        View v = LayoutInflater.from(context).inflate(R.layout.search_tag_item, null) ;
        TextView textView = (TextView) v.findViewById(R.id.tv_tag);
        textView.setText(searchHistoryModels.get(position).getHistoryContent());
        // The position is read back in onClick to find the tapped model.
        textView.setTag(position);
        textView.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer stored by getView; the list must still hold that index when the tap
        // arrives.
        int position = (int) v.getTag();
        if (searchHistoryItemClick!=null){
            searchHistoryItemClick.onSearchHistoryItemClick(searchHistoryModels.get(position));
        }
    }
    @Override
    public Object getItem(int position) {
        return searchHistoryModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setSearchHistoryItemClick(SearchHistoryItemClick searchHistoryItemClick) {
        this.searchHistoryItemClick = searchHistoryItemClick;
    }
    /**
     * Implemented by the screen that reacts to a tapped history entry, which receives the model
     * itself.
     */
    public interface SearchHistoryItemClick{
        void onSearchHistoryItemClick(SearchHistoryModel model);
    }
}
