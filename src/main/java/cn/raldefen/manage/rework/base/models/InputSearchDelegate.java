/*
 * Binds a search row made of one text field, whose trimmed text becomes both the row's label and
 * its upload value. Focused edits are reported to the TitleItemClickListener. convert restores the
 * view from the SearchModel and replaces the watcher left by the previous bind. It sets the text
 * last, so the new watcher recomputes the summary.
 */
package cn.raldefen.manage.rework.base.models;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.tools.SingleClickListener;

public class InputSearchDelegate implements ItemViewDelegate<SearchModel> {

    private TitleItemClickListener listener;

    public InputSearchDelegate(TitleItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void convert(ViewHolder holder, final SearchModel searchModel, final int position, boolean click) {
        holder.setText(R.id.title_name, searchModel.titleName);
        final TextView title_content = (TextView) holder.getView(R.id.title_content);
        title_content.setText(searchModel.inputName);
        EditText input_domain = holder.getView(R.id.input_domain);
        // Expanded rows show the field and the up arrow; collapsed rows hide the field.
        if (searchModel.closeSpan) {
            input_domain.setVisibility(View.VISIBLE);
            title_content.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            input_domain.setVisibility(View.GONE);
            title_content.setBackgroundResource(R.drawable.icon_gragdown);
        }
        holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) listener.onTitleClick(position);
            }
        });
        // The watcher added by an earlier bind of this recycled view is removed before a new one
        // is added; the position tag is checked by the watcher before it reports a change.
        Object oldWatcher = input_domain.getTag(R.id.input_domain);
        if (oldWatcher instanceof TextWatcher)
            input_domain.removeTextChangedListener((TextWatcher) oldWatcher);
        input_domain.setTag(position);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The plain tag holds this bind's position, and the keyed tag holds the watcher. A
                // mismatch means the view now shows another row.
                if (!input_domain.getTag().toString().equals(position + ""))
                    return;
                // Only edits made while the field has focus are forwarded. The setText during
                // binding still updates the model but is not reported unless the field is focused.
                if (listener != null && input_domain.isFocused())
                    listener.onInputChange(charSequence.toString().trim());
                // Whitespace-only text resets the row to the 不限 label with an empty value.
                if (charSequence.toString().trim().equals("")) {
                    searchModel.inputName = "不限";
                    searchModel.uploadValue = "";
                } else {
                    searchModel.inputName = charSequence.toString().trim();
                    searchModel.uploadValue = searchModel.inputName;
                }
                title_content.setText(searchModel.inputName);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        input_domain.addTextChangedListener(watcher);
        input_domain.setTag(R.id.input_domain, watcher);
        input_domain.setHint(searchModel.hint);
        // Restores uploadValue, which this watcher keeps equal to the trimmed text. An empty value
        // leads the watcher to set the 不限 label.
        input_domain.setText(searchModel.uploadValue);
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.ONLY_INPUT;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_input;
    }
}
