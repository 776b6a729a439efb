/*
 * Pages StudioDetailActivity's mTabFragments in a ViewPager. The page count and each page come
 * straight from that list, so it must be filled before the adapter is attached.
 */
package com.zendebex.health.activity.doctor;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class StudioTabPagerAdapter extends FragmentPagerAdapter {
    final StudioDetailActivity activity;

    StudioTabPagerAdapter(StudioDetailActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance for the tab rather than creating a new one.
        return activity.mTabFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mTabFragments.size();
    }

    // Pages are never destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
