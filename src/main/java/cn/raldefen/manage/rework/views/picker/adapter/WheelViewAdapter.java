package cn.raldefen.manage.rework.views.picker.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 *
 */
public interface WheelViewAdapter {
	/**
	 * Returns items count
	 *
	 * @return the items count
	 */
	public int getItemsCount();

	/**
	 * Returns view for specified item
	 *
	 * @param index
	 *            the item index
	 * @param convertView
	 *            the old view to reuse if possible
	 * @return the item view
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Returns view for an empty item
	 *
	 * @param convertView
	 *            the old view to reuse if possible
	 * @return the empty item view
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used by
	 * this adapter.
	 *
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 *
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

}
