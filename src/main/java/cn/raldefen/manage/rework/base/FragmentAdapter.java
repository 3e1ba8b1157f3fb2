/*
 * Maps pager positions to new tab fragments for FragmentPagerAdapter, which calls getItem only
 * when its FragmentManager does not already hold a fragment for that position.
 */
package cn.raldefen.manage.rework.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.raldefen.manage.rework.discovery.DiscoveryFragment;
import cn.raldefen.manage.rework.domain.DomainFragment;
import cn.raldefen.manage.rework.friend.MessageFragment;
import cn.raldefen.manage.rework.me.MineFragment;

/**
 * MainActivity's four tabs, in radio-button order: 0 domain, 1 messages, 2 discovery, 3 mine.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Must match the cases in getItem; the pager never asks for positions at or beyond this count.
     */
    private static final int TAB_COUNT = 4;

    public FragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DomainFragment();
            case 1:
                return new MessageFragment();
            case 2:
                return new DiscoveryFragment();
            // Covers position 3; any larger position would also get a MineFragment.
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
