package com.altenex.topnetwork.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home screen, one fragment per bottom tab, in tab order.
 */
public class HomeAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    /**
     * The list is held by reference and its order is the tab order.
     */
    public HomeAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only the first time a position is shown, then
        // reuses it.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
