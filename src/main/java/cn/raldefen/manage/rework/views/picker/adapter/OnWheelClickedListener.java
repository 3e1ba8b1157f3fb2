package cn.raldefen.manage.rework.views.picker.adapter;

import cn.raldefen.manage.rework.views.picker.WheelView;

/**
 * Wheel clicked listener
 *
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
     void onItemClicked(WheelView wheel, int itemIndex);
}
