/*
 * Backs the temperature statistics pager with the activity's mNewsFragments list, giving its size
 * as the page count and its entries as the pages.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TemperatureStatisticsPagerAdapter extends FragmentPagerAdapter {

    final TemperatureStatisticsActivity activity;

    TemperatureStatisticsPagerAdapter(TemperatureStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // No fragment is created here; the list must already hold one entry per page, in tab
        // order.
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
