/*
 * Serves oximeter statistics pages from the activity's mNewsFragments list, reading the list's
 * size and entries live instead of keeping its own copy.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class OximeterStatisticsPagerAdapter extends FragmentPagerAdapter {

    final OximeterStatisticsActivity activity;

    OximeterStatisticsPagerAdapter(OximeterStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Index into the activity's list; an index at or past its size throws
        // IndexOutOfBoundsException, so the list must stay in step with getCount.
        return activity.mNewsFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mNewsFragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is destroyed.
    }
}
