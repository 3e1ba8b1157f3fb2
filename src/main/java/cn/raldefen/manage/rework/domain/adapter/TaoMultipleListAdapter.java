/*
 * Builds a view pager with one list fragment per data entry, using each entry's tab name as the
 * page title. Only the first fragment receives the entry's preloaded list. The others receive only
 * the entry's trans type as a string. All fragments are created in the constructor and returned
 * from the list by getItem.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.mvp.ui.domain.TaoMultipleListFragment;
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;

import java.util.ArrayList;
import java.util.List;

public class TaoMultipleListAdapter extends FragmentStatePagerAdapter {
    private final String[] tabTitles;
    private final String[] tabCounts;
    List<BaseMVPLazyFragment> fragments;

    public TaoMultipleListAdapter(FragmentManager fm, List<TaoDataModel.DataBean> list) {
        super(fm);
        tabTitles = new String[list.size()];
        tabCounts = new String[list.size()];
        fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tabTitles[i] = list.get(i).getTabName();
            tabCounts[i] = list.get(i).getCount() + "";
            // Only index 0 is built with data. For example, three entries give fragment 0 its list
            // and type, while fragments 1 and 2 get only their type.
            if (i == 0) {
                fragments.add(TaoMultipleListFragment.newInstanceWithData(list.get(i).getList(), list.get(i).getTransType() + ""));
            } else {
                fragments.add(TaoMultipleListFragment.newInstance(list.get(i).getTransType() + ""));
            }
        }
    }

    @Override
    public int getCount() {
        // There is one page per entry; an empty list gives no pages.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only delegates to the superclass.
        return super.instantiateItem(container, position);
    }
}
