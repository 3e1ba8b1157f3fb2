/*
 * Shows a list of strings as text rows in a wheel picker. The base adapter inflates a shared row
 * layout and fills its text view with the string this class returns for each index. Row count and
 * row text both come straight from the list given to the constructor.
 */
package cn.raldefen.manage.rework.views.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.raldefen.manage.R;

import java.util.List;

/**
 * The simple List wheel adapter
 *
 */
public class CityWheelViewAdapter extends AbstractWheelTextAdapter {
	List<String> list;
	/**
	 * Constructor
	 *
	 * @param context
	 *            the current context
	 * @param list
	 *            the items
	 */
	public CityWheelViewAdapter(Context context, List<String> list, int current, int maxSize, int minSize) {
		// The row layout and two opaque gray ARGB colors are fixed here; current, maxSize and
		// minSize are passed through unchanged to the base adapter.
		super(context, R.layout.wheelview_adapter_textview, 0, current, maxSize, minSize, 0xFF444444, 0xFFB3B3B3);
		this.list = list;
		// Names the TextView inside the inflated row that receives the text from getItemText.
		setItemTextResource(R.id.adapter_wheelview_tv);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		// The wheel can only ask for indices below this count, so getItemText reads inside the
		// list.
		return list.size();
	}

	@Override
	public CharSequence getItemText(int index) {
		return list.get(index);
	}
}
