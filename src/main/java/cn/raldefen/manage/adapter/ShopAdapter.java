/*
 * Builds one ShopListFragment per domain category in a search result and titles each tab with that
 * category's tag name. Everything is built once in the constructor. Every fragment gets the same
 * sort data and isExOnly string, plus its own tag id as a string and its own transaction list. An
 * empty category list produces a pager with no pages.
 */
package cn.raldefen.manage.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.ui.shop.ShopListFragment;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城模块 适配器
 */
public class ShopAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    List<BaseMVPFragment> fragments;

    public ShopAdapter(FragmentManager fm, List<ShopSearchModel.DataBean.SearchdataBean> datas, ArrayList<SearchModel> sortData, String isExOnly) {
        super(fm);
        // titles is sized to datas and filled in the same loop as fragments, so index i refers to
        // the same category in both.
        titles = new String[datas.size()];
        fragments = new ArrayList<>();
        fragments.clear();

        // add fragments
        for (int i = 0; i < datas.size() ; i++) { // 域名分类数据
            titles[i] = datas.get(i).getTagname();
            // Concatenating with "" turns the tag id into the string that newInstance takes.
            fragments.add(ShopListFragment.newInstance(datas.get(i).getTagid() + "", datas.get(i).getTranslist(), sortData, isExOnly));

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
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
