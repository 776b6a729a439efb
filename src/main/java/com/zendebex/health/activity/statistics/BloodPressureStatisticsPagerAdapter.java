/*
 * Feeds the blood pressure statistics pager from the activity's shared mNewsFragments list, with
 * page count and page lookup both delegated to that list at call time.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class BloodPressureStatisticsPagerAdapter extends FragmentPagerAdapter {

    final BloodPressureStatisticsActivity activity;

    BloodPressureStatisticsPagerAdapter(BloodPressureStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance rather than creating one, so adding to the list
        // before the adapter is set decides what each page shows.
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
