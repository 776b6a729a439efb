/*
 * Gives the weight and body fat pager its four pages by reading WeightBodyFatStatisticsActivity's
 * mNewsFragments list at each call.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class WeightBodyFatStatisticsPagerAdapter extends FragmentPagerAdapter {

    final WeightBodyFatStatisticsActivity activity;

    WeightBodyFatStatisticsPagerAdapter(WeightBodyFatStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment built in initData at this index; position must be below the list's
        // size.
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
