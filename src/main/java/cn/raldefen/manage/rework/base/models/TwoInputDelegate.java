/*
 * Binds a range row with a start field and an end field, and keeps the title label and the model's
 * start and end in step with them. Each field's watcher is attached only while that field has
 * focus, and it checks focus again itself. Text set during binding therefore never writes back to
 * the model. Edits go through setEditText, which formats the label and copies it into inputName.
 */
package cn.raldefen.manage.rework.base.models;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.tools.SingleClickListener;

public class TwoInputDelegate implements ItemViewDelegate<SearchModel> {
    private TitleItemClickListener listener;

    public TwoInputDelegate(TitleItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the label from start and end. Example: start "10" with an empty end gives "10-不限". An
     * empty start with end "20" gives the hint followed by "-20", and both empty give just "不限".
     */
    private void setEditText(SearchModel model, TextView checkBox) {
        if (TextUtils.isEmpty(model.start) && TextUtils.isEmpty(model.end))
            checkBox.setText("不限");
        else if (TextUtils.isEmpty(model.start))
            checkBox.setText(model.hint + "-" + model.end);
        else if (TextUtils.isEmpty(model.end))
            checkBox.setText(model.start + "-不限");
        else
            checkBox.setText(model.start + "-" + model.end);

        // Copied back into the model so a later bind shows the same label.
        model.inputName = checkBox.getText().toString();

    }


    @Override
    public void convert(ViewHolder holder, final SearchModel model, final int position, boolean click) {
        holder.setText(R.id.title_name, model.titleName);
        final TextView checkBox = (TextView) holder.getView(R.id.title_content);
        checkBox.setText(model.inputName);
        if (model.closeSpan) {
            holder.setVisible(R.id.layout_input, true);
            checkBox.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            holder.setVisible(R.id.layout_input, false);
            checkBox.setBackgroundResource(R.drawable.icon_gragdown);
        }
        holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) listener.onTitleClick(position);
            }
        });
        final EditText start = (EditText) holder.getView(R.id.length_start);
        final EditText end = (EditText) holder.getView(R.id.length_end);
        // These position tags are checked before the text is restored further down.
        start.setTag(position + "");
        end.setTag(position + "");
        // The keyed tags hold the watchers made by the previous bind. Detaching them stops the old
        // closures from writing to the model of the row this view showed before.
        Object oldStart = start.getTag(R.id.length_start);
        if (oldStart instanceof TextWatcher) start.removeTextChangedListener((TextWatcher) oldStart);
        Object oldEnd = end.getTag(R.id.length_end);
        if (oldEnd instanceof TextWatcher) end.removeTextChangedListener((TextWatcher) oldEnd);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits in the focused field reach the model.
                if (start.hasFocus()) {
                    model.start = editable.toString();
                    setEditText(model, checkBox);
                }
            }
        };
        start.setTag(R.id.length_start, textWatcher);
        // The watcher is added on focus gain and removed on focus loss, so setText on an unfocused
        // field fires nothing. Losing focus also hides the keyboard.
        start.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) start.addTextChangedListener(textWatcher);
                else {
                    KeyboardUtils2.hideKeyboard(start);
                    start.removeTextChangedListener(textWatcher);
                }

            }
        });
        final TextWatcher twoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (end.hasFocus()) {
                    model.end = editable.toString();
                    setEditText(model, checkBox);
                }
            }
        };
        end.setTag(R.id.length_end, twoWatcher);
        end.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) end.addTextChangedListener(twoWatcher);
                else {
                    KeyboardUtils2.hideKeyboard(end);
                    end.removeTextChangedListener(twoWatcher);
                }
            }
        });

        // The tags were set to this position above, so both checks always pass. The text is
        // restored while no watcher is attached; a focused field gets its watcher afterwards.
        if (start.getTag().toString().equals(position + "")) {
            start.setText(model.start);
            start.setHint(model.hint);
        }
        if (end.getTag().toString().equals(position + "")) {
            end.setText(model.end);
        }
        // A field that already has focus gets no new focus event, so its watcher is attached here
        // instead.
        if (start.hasFocus()) start.addTextChangedListener(textWatcher);
        if (end.hasFocus()) end.addTextChangedListener(twoWatcher);


    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.TWO_INPUT;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_two_input;
    }
}
