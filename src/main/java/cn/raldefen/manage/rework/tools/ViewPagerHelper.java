package cn.raldefen.manage.rework.tools;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a row of radio buttons in step with a ViewPager: when a page is selected, the button at
 * the same index is checked. Buttons are given in page order.
 */
public class ViewPagerHelper extends ViewPager.SimpleOnPageChangeListener {

    private final RadioButton[] buttons;

    public ViewPagerHelper(RadioButton... buttons) {
        this.buttons = buttons;
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < buttons.length) {
            buttons[position].setChecked(true);
        }
    }
}
