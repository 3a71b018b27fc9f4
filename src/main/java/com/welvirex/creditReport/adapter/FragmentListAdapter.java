/*
 * Backs a ViewPager with a growable list of prebuilt fragments: addFragment appends and notifies,
 * and getItem and getCount read the list directly, so pages follow insertion order.
 */
package com.welvirex.creditReport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 数据存放实现
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment){
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are only looked up here, never created, so the position must be within the
        // added count.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


}
