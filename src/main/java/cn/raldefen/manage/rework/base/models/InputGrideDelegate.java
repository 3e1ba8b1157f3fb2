/*
 * Binds a search-filter row that combines a free-text field with a grid of selectable tags, and
 * keeps the row's SearchModel summary fields in step with both. convert restores the row from the
 * model, attaches one text watcher per bind, and hands the tag grid to setSearchView. A tag click
 * there goes to singleChild or mutiChild, depending on isSingeSelect. Both paths and the text
 * watcher write the same fields: inputName for the title, uploadValue for the submitted value,
 * plus childCheck and childUpload. Each path merges its own part with what the other stored last.
 * Title taps and the optional checkbox are passed to the TitleItemClickListener.
 */
package cn.raldefen.manage.rework.base.models;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.tools.SingleClickListener;

import java.util.Iterator;
import java.util.List;

public class InputGrideDelegate implements ItemViewDelegate<SearchModel> {
    private Context context;
    /**
     * One decoration instance is shared by every row this delegate binds. convert removes it
     * before adding it, so a recycled RecyclerView never stacks it twice.
     */
    private SpaceDecoration decoration;

    private TitleItemClickListener listener;

    public InputGrideDelegate(Context context, TitleItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.decoration = new SpaceDecoration(20);
    }


    /**
     * Recomputes the multi-select summary by scanning every child. A checked child flagged isStart
     * or isEnd sets start or end to its tagId, and an unchecked one sets it to "0". Any other
     * checked child appends its tagId to childUpload, and every checked child's tagName joins
     * childCheck. Example: A (id 1, checked), B (id 5, checked, isStart) and C (unchecked, isEnd)
     * give start "5", end "0", childUpload "1" and childCheck "A,B". With inputContent "x" the
     * result is inputName "x,A,B" and uploadValue "x,1".
     */
    private void mutiChild(final SearchModel searchModel) {
        // All four accumulators are cleared first, so the loop rebuilds them rather than appending
        // to the previous click's result.
        searchModel.childCheck = "";
        searchModel.childUpload = "";
        searchModel.start = "";
        searchModel.end = "";
        for (int i = 0; i < searchModel.childs.size(); i++) {
            SearchModel.ChildModel childModel = searchModel.childs.get(i);
            if (childModel.isCheck) {
                if (childModel.isStart)
                    searchModel.start = childModel.tagId;
                else if (childModel.isEnd)
                    searchModel.end = childModel.tagId;
                else {
                    // The comma goes only between items, so a single id has no leading separator.
                    if (TextUtils.isEmpty(searchModel.childUpload))
                        searchModel.childUpload = childModel.tagId;
                    else
                        searchModel.childUpload += "," + childModel.tagId;
                }
                if (TextUtils.isEmpty(searchModel.childCheck))
                    searchModel.childCheck = childModel.tagName;
                else
                    searchModel.childCheck += "," + childModel.tagName;
            } else {
                if (childModel.isStart) searchModel.start = "0";
                else if (childModel.isEnd) searchModel.end = "0";
            }

        }

        // With no tag checked, the typed text alone becomes both label and value. When nothing was
        // typed either, the row gets the 不限 label and an empty value.
        if (TextUtils.isEmpty(searchModel.childCheck)) {
            if (TextUtils.isEmpty(searchModel.inputContent)) {
                searchModel.inputName = "不限";
                searchModel.uploadValue = "";
            } else {
                searchModel.uploadValue = searchModel.inputName = searchModel.inputContent;
            }
        } else {
            if (TextUtils.isEmpty(searchModel.inputContent)) {
                searchModel.inputName = searchModel.childCheck;
                searchModel.uploadValue = searchModel.childUpload;
            } else {
                searchModel.inputName = searchModel.inputContent + "," + searchModel.childCheck;
                // childUpload can be empty while childCheck is not, when the only checked tags are
                // start or end tags. The value then holds just the typed text.
                if (TextUtils.isEmpty(searchModel.childUpload)) {
                    searchModel.uploadValue = searchModel.inputContent;
                } else {
                    searchModel.uploadValue = searchModel.inputContent + "," + searchModel.childUpload;
                }
            }

        }

    }


    /**
     * Gives the grid an adapter over searchModel.childs and styles each tag as selected or not
     * from isCheck. A click flips isCheck on the tapped ChildModel and recomputes the summary
     * through singleChild or mutiChild. It then shows the new inputName in the title and redraws
     * the grid, so tags unchecked by single-select are repainted too.
     */
    private void setSearchView(RecyclerView recyclerView, final SearchModel searchModel, final TextView title_content) {
        recyclerView.setAdapter(new CommonAdapter<SearchModel.ChildModel>(context, R.layout.item_gride, searchModel.childs) {
            @Override
            protected void convert(ViewHolder holder, final SearchModel.ChildModel childModel, int position, boolean click) {
                TextView tv_item = (TextView) holder.getView(R.id.tv_item);
                tv_item.setText(childModel.tagName);
                if (childModel.isCheck) {
                    tv_item.setBackgroundResource(R.drawable.shape_button_sel);
                    tv_item.setTextColor(context.getResources().getColor(R.color.color_while));
                } else {
                    tv_item.setBackgroundResource(R.drawable.shape_button_nor);
                    tv_item.setTextColor(context.getResources().getColor(R.color.textcolor_gray3));
                }
                tv_item.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        childModel.isCheck = !childModel.isCheck;
                        if (searchModel.isSingeSelect) singleChild(searchModel, childModel);
                        else mutiChild(searchModel);
                        title_content.setText(searchModel.inputName);
                        // The refresh is posted to a later pass of the UI thread's message loop
                        // instead of running inside the click callback of an item it will rebind.
                        title_content.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });

                    }
                });
            }
        });

    }

    /**
     * Keeps at most one tag checked: every other child is unchecked, and the summary comes from
     * the tapped child alone, joined after inputContent when text was typed. Unlike mutiChild, it
     * leaves start and end untouched. Example: inputContent "x" and tapped tag "A" with id 7 give
     * inputName "x,A" and uploadValue "x,7". Tapping the tag again sets both to "x".
     */
    private void singleChild(SearchModel searchModel, SearchModel.ChildModel childModel) {
        Iterator<SearchModel.ChildModel> iterator = searchModel.childs.iterator();
        while (iterator.hasNext()) {
            SearchModel.ChildModel next = iterator.next();
            if (next != childModel) next.isCheck = false;
        }

        if (childModel.isCheck) {
            if (TextUtils.isEmpty(searchModel.inputContent)) {
                searchModel.inputName = childModel.tagName;
                searchModel.uploadValue = childModel.tagId;
            } else {
                searchModel.inputName = searchModel.inputContent + "," + childModel.tagName;
                searchModel.uploadValue = searchModel.inputContent + "," + childModel.tagId;
            }
            searchModel.childCheck = childModel.tagName;
            searchModel.childUpload = childModel.tagId;
        } else {
            if (TextUtils.isEmpty(searchModel.inputContent)) {
                searchModel.inputName = "不限";
                searchModel.uploadValue = "";
            } else {
                searchModel.uploadValue = searchModel.inputName = searchModel.inputContent;
            }
            searchModel.childCheck = "";
            searchModel.childUpload = "";
        }
    }


    /**
     * The order of steps matters. The old watcher is removed and the new one tagged before
     * setText. Restoring inputContent therefore fires only the current watcher, which re-derives
     * inputName and uploadValue from the text and the stored childCheck and childUpload.
     */
    @Override
    public void convert(ViewHolder holder, final SearchModel searchModel, final int position, boolean click) {
        holder.setText(R.id.title_name, searchModel.titleName);
        final TextView title_content = (TextView) holder.getView(R.id.title_content);
        title_content.setText(searchModel.inputName);
        /*keyboard*/
        final EditText input_domain = holder.getView(R.id.input_domain);
        // The tag holds the watcher added by the latest bind to this recycled EditText. It is
        // removed before a new one is added, so only one watcher stays attached.
        if (input_domain.getTag() instanceof TextWatcher)
            input_domain.removeTextChangedListener((TextWatcher) input_domain.getTag());
        input_domain.setOnFocusChangeListener((view, b) -> {
            if (!b) KeyboardUtils2.hideKeyboard(input_domain);
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the watcher stored in the tag may write to the model; a callback on any
                // other instance returns at once.
                if (input_domain.getTag() != this)
                    return;

                // Mirrors the merge in mutiChild, with the new text in place of inputContent;
                // whitespace-only text counts as empty. Example: text " ab " with childCheck "A"
                // and childUpload "1" gives inputName "ab,A" and uploadValue "ab,1".
                if (charSequence.toString().trim().equals("")) {
                    if (TextUtils.isEmpty(searchModel.childCheck)) {
                        searchModel.inputName = "不限";
                        searchModel.uploadValue = "";
                    } else {
                        searchModel.inputName = searchModel.childCheck;
                        searchModel.uploadValue = searchModel.childUpload;
                    }
                } else {
                    if (TextUtils.isEmpty(searchModel.childCheck)) {
                        searchModel.inputName = charSequence.toString().trim();
                        searchModel.uploadValue = searchModel.inputName;
                    } else {
                        searchModel.inputName = charSequence.toString().trim() + "," + searchModel.childCheck;
                        if (TextUtils.isEmpty(searchModel.childUpload)) {
                            searchModel.uploadValue = charSequence.toString().trim();
                        } else {
                            searchModel.uploadValue = charSequence.toString().trim() + "," + searchModel.childUpload;
                        }
                    }

                }

                // Stored after the merge, so later tag clicks combine their result with this text.
                searchModel.inputContent = charSequence.toString().trim();

                title_content.setText(searchModel.inputName);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        input_domain.addTextChangedListener(watcher);
        input_domain.setTag(watcher);
        input_domain.setHint(searchModel.hint);
        input_domain.setText(searchModel.inputContent);
        /*keyboard*/
        RecyclerView search_view = holder.getView(R.id.search_view);
        search_view.setLayoutManager(new GridLayoutManager(context, searchModel.grideCount));
        final CheckBox exclude_check = holder.getView(R.id.exclude_check);
        if (searchModel.containOperation) {
            exclude_check.setVisibility(View.VISIBLE);
            exclude_check.setText(searchModel.buttonTitle);
            // The position tag lets the click handler below return early when it no longer matches
            // this bind's position.
            exclude_check.setTag(position);
            if (searchModel.canUsed) {
                exclude_check.setEnabled(true);
            } else {
                exclude_check.setChecked(false);
                exclude_check.setEnabled(false);
            }
            exclude_check.setOnClickListener(view -> {
                if (!exclude_check.getTag().toString().equals(position + ""))
                    return;
                listener.onButtonCheck(exclude_check.isChecked(), position);
                // The listener is called before the model is updated. It sees the old buttonCheck
                // in the model and the new state in its argument.
                searchModel.buttonCheck = exclude_check.isChecked();
            });
            // setChecked does not fire the click listener, so restoring the state here reports
            // nothing.
            exclude_check.setChecked(searchModel.buttonCheck);
        } else {
            exclude_check.setVisibility(View.GONE);
        }
        /*根据closeSpan设置显示*/
        search_view.removeItemDecoration(decoration);
        // closeSpan true means expanded: the input, the grid and the optional checkbox show, and
        // the title gets the up arrow. When false, all three are hidden.
        if (searchModel.closeSpan) {
            search_view.addItemDecoration(decoration);
            input_domain.setVisibility(View.VISIBLE);
            search_view.setVisibility(View.VISIBLE);
            exclude_check.setVisibility(searchModel.containOperation ? View.VISIBLE : View.GONE);
            title_content.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            exclude_check.setVisibility(View.GONE);
            input_domain.setVisibility(View.GONE);
            search_view.setVisibility(View.GONE);
            title_content.setBackgroundResource(R.drawable.icon_gragdown);
        }

        List<SearchModel.ChildModel> childModels = searchModel.childs;
        // A row with no children gets a null adapter, so a recycled grid does not keep showing
        // another row's tags.
        if (childModels != null && !childModels.isEmpty()) {
            setSearchView(search_view, searchModel, title_content);
        } else {
            search_view.setAdapter(null);
        }
        // The title tap is only reported. The listener does the expanding and collapsing by
        // flipping closeSpan and rebinding.
        holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) listener.onTitleClick(position);
            }
        });
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.INPUT_GRIDE;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_input_gride;
    }


}
