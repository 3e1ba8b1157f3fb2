/*
 * Shows a string array as text rows in a wheel picker. The base adapter inflates a shared row
 * layout and fills its text view with the string this class returns for each index. Row count is
 * the array length, so an empty array yields no rows.
 */
package cn.raldefen.manage.rework.views.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.raldefen.manage.R;

/**
 * The simple Array wheel adapter
 *
 */
public class SimpleWheelViewAdapter extends AbstractWheelTextAdapter {
	String[] list;
	/**
	 * Constructor
	 *
	 * @param context
	 *            the current context
	 * @param list
	 *            the items
	 */
	public SimpleWheelViewAdapter(Context context, String[] list, int current, int maxSize, int minSize) {
		// Uses the same row layout as the list-based adapter, but with a different pair of opaque
		// gray ARGB colors.
		super(context, R.layout.wheelview_adapter_textview, 0, current, maxSize, minSize, 0xFF333333, 0xFF666666);
		this.list = list;
		setItemTextResource(R.id.adapter_wheelview_tv);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		return list.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		// An empty array returns an empty string instead of reading index 0 and throwing; any
		// other index must be below the array length.
		if (list.length == 0) {
			return "";
		}
		return list[index];
	}
}
