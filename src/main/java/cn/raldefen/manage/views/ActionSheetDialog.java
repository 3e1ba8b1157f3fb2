/*
 * Collects choices through chained calls and builds the whole sheet in code when show() runs. The
 * choices form a rounded white block of rows with thin lines between them, followed by a separate
 * rounded cancel row. Both are pinned to the bottom of a transparent, full-width window. builder()
 * must be called first, because setCancelable, setCanceledOnTouchOutside and show() all use the
 * dialog it creates. Rows are made only in show(), so items added afterwards do not appear in a
 * sheet that is already showing.
 */
package cn.raldefen.manage.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel button below them, as in
 * {@code new ActionSheetDialog(ctx).builder().addSheetItem(...).show()}. A tap on a choice
 * closes the sheet and calls its listener with the choice's number, counted from 1.
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Null until builder() runs. Calling setCancelable, setCanceledOnTouchOutside or show() before
     * it throws a NullPointerException.
     */
    private Dialog dialog;
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Creates the dialog window; call it before the other methods. */
    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    /**
     * Converts dp to pixels for the screen density. The cast truncates, so 8dp at density 2.75
     * gives 22 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Every row, including cancel, is full width and 50dp tall with centred 17sp text. The colour
     * is a hex string parsed by Color.parseColor.
     */
    private TextView row(CharSequence text, String color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setTextColor(Color.parseColor(color));
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return row;
    }

    private static GradientDrawable rounded(int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(radius);
        return bg;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Leaves 8dp on the sides and below, and none above, so the sheet sits just off the bottom
        // and side edges of the window.
        root.setPadding(dp(8), 0, dp(8), dp(8));

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackground(rounded(dp(8)));
        for (int i = 0; i < sheetItems.size(); i++) {
            // which counts from 1, so the first added item reports 1.
            final int which = i + 1;
            final SheetItem item = sheetItems.get(i);
            // Dividers go only between rows, so n items get n-1 one-pixel lines.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                items.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // An item added with a null colour is drawn in blue.
            TextView row = row(item.name, item.color == null ? SheetItemColor.Blue.color : item.color.color);
            row.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs, so a listener can open another
                // dialog without this one staying on screen.
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(which);
                }
            });
            items.addView(row);
        }
        root.addView(items);

        TextView cancel = row("取消", SheetItemColor.Blue.color);
        cancel.setBackground(rounded(dp(8)));
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // Puts an 8dp gap between the block of choices and the cancel button.
        cancelLp.topMargin = dp(8);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel, cancelLp);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the two rounded white blocks show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so that the window spans the full screen width instead of
            // wrapping its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        /**
         * A hex string that row() gives to Color.parseColor.
         */
        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }
}
