/*
 * Serves a caller-supplied list of fragments to a ViewPager page by page, and remembers the shown
 * page when it is a MyGoBookingBidFragment. The list is kept by reference, so getCount and getItem
 * read its contents at the time the pager asks.
 */
package cn.raldefen.manage.rework.me.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.mvp.ui.book.MyGoBookingBidFragment;
import cn.raldefen.manage.rework.base.BaseMVPFragment;

import java.util.List;

public class AuthFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseMVPFragment> fragments;
    public BaseMVPFragment currentFragment;

    public AuthFragmentAdapter(FragmentManager fragmentManager, List<BaseMVPFragment> list) {
        super(fragmentManager);
        fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int currentPageIndex) {
        return fragments.get(currentPageIndex);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Only this fragment type updates currentFragment. While other pages are primary, it keeps
        // the last matching fragment, or null before any has been shown. The super call still runs
        // so the pager base class tracks its own primary item.
        if (object instanceof MyGoBookingBidFragment) {
            currentFragment = (MyGoBookingBidFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
