/*
 * Supplies MyOrderActivity's tab pages to a pager by reading activity.mTabFragments on every call,
 * so the page count follows that list's size.
 */
package com.zendebex.health.activity.order;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MyOrderPagerAdapter extends FragmentPagerAdapter {

    final MyOrderActivity activity;

    MyOrderPagerAdapter(MyOrderActivity ref, FragmentManager fm) {
        super(fm);
        activity = ref;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if position is outside 0 to size minus one of mTabFragments.
        return activity.mTabFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mTabFragments.size();
    }

    // Pages are kept alive, never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
