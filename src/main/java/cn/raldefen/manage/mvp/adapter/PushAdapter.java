package cn.raldefen.manage.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.raldefen.manage.mvp.ui.push.PushFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的PUSH: page 0 the received pushes, page 1 the sent ones. Both pages start with the same
 * status filter and report their counts to the listener.
 */
public class PushAdapter extends FragmentPagerAdapter {

    private final List<PushFragment> fragments = new ArrayList<>();

    public PushAdapter(FragmentManager fm, String status, TitleBtnListener listener) {
        super(fm);
        PushFragment receiver = PushFragment.newInstance(PushFragment.TYPE_RECEIVER, status);
        receiver.setTitleBtnListener(listener);
        fragments.add(receiver);
        PushFragment sender = PushFragment.newInstance(PushFragment.TYPE_SENDER, status);
        sender.setTitleBtnListener(listener);
        fragments.add(sender);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
