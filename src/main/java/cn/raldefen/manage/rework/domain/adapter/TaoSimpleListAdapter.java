/*
 * Builds sort tabs for a single trade type, with one list fragment per tab. The first entry's
 * trans type decides the tabs: 4 gives three tabs, 1 gives two, and any other value gives one
 * blank tab. Each fragment gets a sort type derived from its tab title, along with the trade type
 * and bidStartOne. Only the first fragment receives the first entry's preloaded list.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.mvp.ui.domain.TaoSimpleListFragment;
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;

import java.util.ArrayList;
import java.util.List;

public class TaoSimpleListAdapter extends FragmentStatePagerAdapter {
    private final String[] tabTitles;
    List<BaseMVPLazyFragment> fragments;

    public TaoSimpleListAdapter(String tradeType, FragmentManager fm, List<TaoDataModel.DataBean> list, int bidStartOne) {
        super(fm);
        // Reading list.get(0) requires a non-empty list.
        if (list.get(0).getTransType() == 4) {
            tabTitles = new String[]{"剩余时间", "当前价格", "出价次数"};
        } else if (list.get(0).getTransType() == 1) {
            tabTitles = new String[]{"剩余时间", "当前价格"};
        } else {
            tabTitles = new String[]{""};
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // The title picks the sort type: "剩余时间" gives 1, "当前价格" gives 2 and "出价次数" gives 3.
            // The blank title matches no case and keeps 0.
            int sortType = 0;
            switch (tabTitles[i]) {
                case "剩余时间":
                    sortType = 1;
                    break;
                case "当前价格":
                    sortType = 2;
                    break;
                case "出价次数":
                    sortType = 3;
                    break;
            }
            if (i == 0) {
                // Trans type 10 forces sort type 0. At i == 0, list.get(i) is the same entry as
                // list.get(0).
                fragments.add(TaoSimpleListFragment.newInstanceWithData(list.get(i).getList(), list.get(0).getTransType() + "", tradeType, list.get(0).getTransType() == 10 ? 0 : sortType, bidStartOne));
            } else {
                // Later tabs get the type, trade type, sort type and bidStartOne, but no preloaded
                // list.
                fragments.add(TaoSimpleListFragment.newInstance(list.get(0).getTransType() + "", tradeType, list.get(0).getTransType() == 10 ? 0 : sortType, bidStartOne));
            }

        }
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
        return tabTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only delegates to the superclass.
        return super.instantiateItem(container, position);
    }
}
