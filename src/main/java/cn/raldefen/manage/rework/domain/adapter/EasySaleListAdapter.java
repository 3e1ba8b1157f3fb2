/*
 * Builds a view pager with one list fragment per topic, plus a tab title and a tab count for each.
 * The constructor fills all three in one pass, so index i refers to the same topic in each.
 * getItem returns these stored fragments instead of creating new ones. createTabView builds a
 * custom tab view from the same title and count arrays.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.domain.EasySaleListFragment;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.domain.models.TopicData;

import java.util.ArrayList;
import java.util.List;

public class EasySaleListAdapter extends FragmentStatePagerAdapter {
    private final String[] tabTitles;
    private final String[] tabCounts;
    List<BaseMVPFragment> fragments;
    private Context context;

    /**
     * All fragments are created up front here. Each one receives its topic id, dateFilter,
     * transType and its own index.
     */
    public EasySaleListAdapter(FragmentManager fm, Context context, List<TopicData.DataBeanX.DataBean> list, String dateFilter, int transType) {
        super(fm);
        this.context = context;
        tabTitles = new String[list.size()];
        tabCounts = new String[list.size()];
        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            tabTitles[i] = list.get(i).getTopicName();
            // The count is stored as text: 12 becomes "12", which createTabView shows as "(12)".
            tabCounts[i] = list.get(i).getCount() + "";
            fragments.add(EasySaleListFragment.newInstance(list.get(i).getTopicId(), dateFilter, transType, i));
        }
    }

    /**
     * itemPos must be a valid index into the topic list. The view is inflated without a parent and
     * then given match-parent width and wrap-content height.
     */
    public View createTabView(int itemPos) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_easysale_tab, null);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        TextView tabName = (TextView) view.findViewById(R.id.easysale_tag_name);
        TextView tabNum = (TextView) view.findViewById(R.id.easysale_tag_num);
        tabName.setText(tabTitles[itemPos]);
        tabNum.setText("(" + tabCounts[itemPos] + ")");
        return view;
    }

    @Override
    public int getCount() {
        // The page count equals the topic count; an empty topic list gives no pages.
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
        // Only delegates to the superclass, which returns the fragment the pager keeps for this
        // position.
        return super.instantiateItem(container, position);
    }
}
