/*
 * Wraps MyAlertDialog.Builder: title and positive button pass straight through, and create turns
 * the stored adapter into a height-capped RecyclerView. It sets that list as the inner builder's
 * custom view and then delegates to the inner builder's create.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MyAlertDialog whose body is a list: the rows of a RecyclerView adapter (for example the
 * per-domain results of a batch operation), at most about half the screen high.
 */
public class MyAlertListViewDialog {

    /**
     * No instances: only the nested Builder is used.
     */
    private MyAlertListViewDialog() {
    }

    public static class Builder {
        private final Context context;
        private final MyAlertDialog.Builder dialogBuilder;
        private RecyclerView.Adapter<?> adapter;

        public Builder(Context context) {
            this.context = context;
            this.dialogBuilder = new MyAlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            dialogBuilder.setTitle(title);
            return this;
        }

        public Builder setRvAdapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialogBuilder.setPositiveButton(text, listener);
            return this;
        }

        /**
         * Without an adapter no list is added, and the dialog shows only what the inner builder
         * holds.
         */
        public MyAlertDialog create() {
            if (adapter != null) {
                // The cap is taken once, at create time, from the screen height; for example a
                // 2000-pixel-high screen gives 1000.
                final int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
                RecyclerView list = new RecyclerView(context) {
                    @Override
                    protected void onMeasure(int widthSpec, int heightSpec) {
                        // Replaces whatever height the parent offers with AT_MOST maxHeight. A
                        // short list then wraps its rows, while a long one stops at half the
                        // screen and scrolls.
                        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
                    }
                };
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setAdapter(adapter);
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                dialogBuilder.setView(list);
            }
            return dialogBuilder.create();
        }
    }
}
