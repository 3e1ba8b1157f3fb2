package cn.raldefen.manage.rework.views.picker.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are text: each item view is inflated from itemResource (a plain
 * TextView when 0), and its text goes into the TextView with id itemTextResource (the item view
 * itself when 0). The item at currentIndex starts in maxSize sp and selectedColor, the others in
 * minSize sp and unselectedColor. Every text view handed out is kept in getTestViews(), so a
 * picker can restyle them when the selection moves.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private final int currentIndex;
    private final int maxSize;
    private final int minSize;
    private final int selectedColor;
    private final int unselectedColor;
    private final ArrayList<View> textViews = new ArrayList<>();
    private final List<DataSetObserver> observers = new LinkedList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
                                       int maxSize, int minSize, int selectedColor, int unselectedColor) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    /** Text of the item at index. */
    public abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** Every text view created so far, for restyling the selected one. */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        boolean created = convertView == null;
        if (created) {
            convertView = newView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            if (!textViews.contains(textView)) {
                textViews.add(textView);
            }
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // A reused row keeps the style that its picker gave it when the selection moved.
            if (created) {
                boolean selected = index == currentIndex;
                textView.setTextSize(selected ? maxSize : minSize);
                textView.setTextColor(selected ? selectedColor : unselectedColor);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            textView.setText("");
        }
        return convertView;
    }

    private View newView(int resource, ViewGroup parent) {
        if (resource == 0) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setLines(1);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, pad, 0, pad);
            return textView;
        }
        return inflater.inflate(resource, parent, false);
    }

    private static TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != 0) {
            View text = view.findViewById(textResource);
            if (text instanceof TextView) {
                return (TextView) text;
            }
        }
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that its items changed. */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}
