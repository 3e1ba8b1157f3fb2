/*
 * Binds SetAnalysisListModel items into adapter_changemodeltypelist rows with the domain and a
 * checkbox. Each click writes the new checked state back to the model, so the data list itself
 * records the selection.
 */
package cn.raldefen.manage.adapter.user.mydomain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.SetAnalysisListModel;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchGroupAdapter extends BaseQuickAdapter<SetAnalysisListModel, BaseViewHolder> {

    public BatchGroupAdapter(@Nullable List<SetAnalysisListModel> data) {
        super(R.layout.adapter_changemodeltypelist, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SetAnalysisListModel item) {
        CheckTextView ctvItem = helper.getView(R.id.checkbox);
        // Taking the state from the model keeps recycled rows from showing a previous item's tick.
        ctvItem.setChecked(item.isChecked());
        ImageTextView itvGroup = helper.getView(R.id.tv_domain);
        itvGroup.setText(item.getDomain());
        // The view is toggled by hand and its resulting state is then copied into the item.
        ctvItem.setOnClickListener(v -> {
            ctvItem.toggle();
            item.setChecked(ctvItem.isChecked());
        });
    }
}
