/*
 * Pager adapter that serves a list of fragments supplied by the caller, one per tab, and titles
 * each tab by position from three fixed sort labels. The list must hold no more than three
 * fragments, because getPageTitle indexes an array with exactly three entries.
 */
package cn.raldefen.manage.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.rework.base.BaseMVPFragment;

import java.util.List;

public class BookAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, so changes to the caller's list change what getCount and getItem return.
     */
    List<BaseMVPFragment> fragments;

    private String[] titles;

    public BookAdapter(FragmentManager fm, List<BaseMVPFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        titles = new String[]{"按剩余时间", "按当前价格", "按出价次数"};
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
