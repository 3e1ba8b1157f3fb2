/*
 * Binds a search row whose value is stepped through the model's childs list, with a collapsible
 * stepper area and a "不限" button that write back searchModel.inputName and uploadValue. The
 * stepper position and the "不限" flag live in a RowState kept for each SearchModel instance, so one
 * delegate can serve every row and keep a row's position across rebinds. Each convert call first
 * derives the position from inputName, then paints the views and reattaches click handlers that
 * close over that state, the holder and the model.
 */
package cn.raldefen.manage.rework.base.models;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.IdentityHashMap;
import java.util.Map;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.tools.SingleClickListener;

/**
 * 加减样式处理类
 */
public class AddAndMinusSearchDelegate implements ItemViewDelegate<SearchModel> {

    private Context context;
    private TitleItemClickListener listener;
    /** The stepper state of one row, kept per SearchModel because the delegate serves every row. */
    private static class RowState {
        /**
         * -1 means no child matched inputName yet; the tv_content handler ignores taps while it
         * stays -1.
         */
        int selectChild = -1;
        /**
         * Set by the 不限 button; while true, convert skips re-deriving selectChild from inputName,
         * so the last stepper position survives rebinds.
         */
        boolean isSelectNoAll = false;
    }

    /**
     * Identity keys: a different SearchModel object, even one equal to this one, starts with a
     * fresh RowState.
     */
    private final Map<SearchModel, RowState> rowStates = new IdentityHashMap<>();

    public AddAndMinusSearchDelegate(Context context, TitleItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(final ViewHolder holder, final SearchModel searchModel, final int currentPosition, boolean isLastItem) {
        //初始化加减数据
        final RowState state = rowStates.computeIfAbsent(searchModel, model -> new RowState());
        // Finds the first child whose tagName equals inputName. If that child is 不限, tv_content
        // shows the child after it and selectChild becomes 1; otherwise tv_content shows the match
        // and selectChild is its index, e.g. a match at childs[3] gives 3.
        if (!state.isSelectNoAll) {
            for (int i = 0; i < searchModel.childs.size(); i++) {
                if (searchModel.childs.get(i).tagName.equals(searchModel.inputName)) {
                    if (searchModel.childs.get(i).tagName.equals("不限")) {
                        holder.setText(R.id.tv_content, searchModel.childs.get(i + 1).tagName);
                        state.selectChild = 1;
                        break;
                    } else {
                        holder.setText(R.id.tv_content, searchModel.childs.get(i).tagName);
                        state.selectChild = i;
                        break;
                    }
                }
            }
        }
        //显示数据
        holder.setText(R.id.title_name, searchModel.titleName);
        final TextView titleCheck = holder.getView(R.id.title_content);
        titleCheck.setText(searchModel.inputName);
        ConstraintLayout click_add = (ConstraintLayout) holder.getView(R.id.cl_all);
        // closeSpan picks expanded (stepper area visible, up icon) or collapsed (area gone, down
        // icon).
        if (searchModel.closeSpan) {
            click_add.setVisibility(View.VISIBLE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragup);
        } else {
            click_add.setVisibility(View.GONE);
            titleCheck.setBackgroundResource(R.drawable.icon_gragdown);
        }
        final Button noAll = holder.getView(R.id.btn_no_all);
        if (searchModel.inputName.equals("不限")) {
            noAll.setBackgroundResource(R.drawable.shortbutton_blue);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.white));
        } else {
            noAll.setBackgroundResource(R.drawable.shortbutton_white);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.textcolor_gray3));
        }

        // Selects 不限: the title shows childs[0] and uploadValue is emptied, but selectChild is
        // kept, so tv_content still shows the last stepped value and tapping it restores that
        // value.
        holder.setOnClickListener(R.id.btn_no_all, v -> {
            state.isSelectNoAll = true;
            noAll.setBackgroundResource(R.drawable.shortbutton_blue);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.white));
            searchModel.inputName = searchModel.childs.get(0).tagName;
            searchModel.uploadValue = "";
            titleCheck.setText(searchModel.inputName);
        });

        // Steps toward the list start but never below index 1, e.g. selectChild 3 becomes 2 and
        // childs[2] is written; at 1 nothing changes except that the 不限 button is restyled as
        // unselected.
        holder.setOnClickListener(R.id.cl_add, v -> {
            state.isSelectNoAll = false;
            if (state.selectChild > 1) {
                state.selectChild--;
                SearchModel.ChildModel childModel = searchModel.childs.get(state.selectChild);
                searchModel.inputName = childModel.tagName;
                searchModel.uploadValue = childModel.tagId;
                titleCheck.setText(searchModel.inputName);
                holder.setText(R.id.tv_content, searchModel.inputName);
            }
            noAll.setBackgroundResource(R.drawable.shortbutton_white);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.textcolor_gray3));
        });

        holder.setOnClickListener(R.id.tv_content, v -> {
            if (state.selectChild < 0) {
                return;
            }
            state.isSelectNoAll = false;
            SearchModel.ChildModel childModel = searchModel.childs.get(state.selectChild);
            searchModel.inputName = childModel.tagName;
            searchModel.uploadValue = childModel.tagId;
            titleCheck.setText(searchModel.inputName);
            holder.setText(R.id.tv_content, searchModel.inputName);
            noAll.setBackgroundResource(R.drawable.shortbutton_white);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.textcolor_gray3));
        });


        // Steps toward the list end, stopping at childs.size() - 1: with 5 children, selectChild 4
        // stays 4. From -1 a tap lands on index 0.
        holder.setOnClickListener(R.id.cl_minus, v -> {
            state.isSelectNoAll = false;
            if (state.selectChild < searchModel.childs.size() - 1) {
                state.selectChild++;
                SearchModel.ChildModel childModel = searchModel.childs.get(state.selectChild);
                searchModel.inputName = childModel.tagName;
                searchModel.uploadValue = childModel.tagId;
                titleCheck.setText(searchModel.inputName);
                holder.setText(R.id.tv_content, searchModel.inputName);
            }
            noAll.setBackgroundResource(R.drawable.shortbutton_white);
            noAll.setTextColor(noAll.getContext().getResources().getColor(R.color.textcolor_gray3));
        });
        // The position is the one captured at bind time.
        holder.setOnClickListener(R.id.title_layout, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(currentPosition);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(SearchModel item, int position) {
        return item.currentType == SearchModel.TYPE.ADD_AND_MINUS;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_add_and_minus;
    }
}
