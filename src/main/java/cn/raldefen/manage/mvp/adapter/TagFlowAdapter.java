/*
 * Draws each tag from item_gride and routes its click to toggle(). toggle() flips the tag,
 * rebuilds the selection fields of the shared SearchModel, sets the title view and redraws. The
 * SearchModel, the title view and the tags' isCheck flags are changed in place, so these changes
 * are seen by whoever else holds them.
 */
package cn.raldefen.manage.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.models.SearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a FLOW filter row (a FlowTagLayout). Tapping a tag checks or unchecks it (only one
 * stays checked in a single-select row); the row's model then holds the checked names in
 * childCheck and inputName, their ids in childUpload and uploadValue, and the title view shows
 * inputName ("不限" when nothing is checked).
 */
public class TagFlowAdapter extends BaseAdapter {

    private static final String NOTHING_CHECKED = "不限";

    private final Context context;
    private final SearchModel searchModel;
    private final TextView titleView;
    private final List<SearchModel.ChildModel> tags = new ArrayList<>();

    public TagFlowAdapter(Context context, SearchModel searchModel, TextView titleView) {
        this.context = context;
        this.searchModel = searchModel;
        this.titleView = titleView;
    }

    /**
     * Appends tags and redraws.
     */
    public void onlyAddAll(List<SearchModel.ChildModel> items) {
        // There is no de-duplication: adding the same ChildModel twice shows it twice, and once it
        // is checked, its name and id appear twice in the joined strings.
        tags.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public SearchModel.ChildModel getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view works because text, background, colour and listener are all reset below
        // for each position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_gride, parent, false);
        TextView textView = view.findViewById(R.id.tv_item);
        SearchModel.ChildModel tag = tags.get(position);
        textView.setText(tag.tagName);
        if (tag.isCheck) {
            textView.setBackgroundResource(R.drawable.shape_button_sel);
            textView.setTextColor(context.getResources().getColor(R.color.color_while));
        } else {
            textView.setBackgroundResource(R.drawable.shape_button_nor);
            textView.setTextColor(context.getResources().getColor(R.color.textcolor_gray3));
        }
        // The listener captures this position's tag and is replaced on every bind, so a recycled
        // view toggles the tag it now shows.
        textView.setOnClickListener(v -> toggle(tag));
        return view;
    }

    private void toggle(SearchModel.ChildModel tag) {
        // Read before the single-select reset, which would clear tag.isCheck too. Tapping the
        // already-checked tag then gives false and leaves nothing checked; tapping another tag
        // checks only that one.
        boolean check = !tag.isCheck;
        if (searchModel.isSingeSelect) {
            for (SearchModel.ChildModel item : tags) {
                item.isCheck = false;
            }
        }
        tag.isCheck = check;
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        // Joins in list order, not tap order: with tags A (id 3) and C (id 7) checked, names
        // become A,C and ids become 3,7.
        for (SearchModel.ChildModel item : tags) {
            if (item.isCheck) {
                if (names.length() > 0) {
                    names.append(",");
                    ids.append(",");
                }
                names.append(item.tagName);
                ids.append(item.tagId);
            }
        }
        searchModel.childCheck = names.toString();
        searchModel.childUpload = ids.toString();
        searchModel.uploadValue = ids.toString();
        // With nothing checked, the name and id fields are left empty while the title shows 不限.
        searchModel.inputName = TextUtils.isEmpty(names) ? NOTHING_CHECKED : names.toString();
        titleView.setText(searchModel.inputName);
        notifyDataSetChanged();
    }
}
