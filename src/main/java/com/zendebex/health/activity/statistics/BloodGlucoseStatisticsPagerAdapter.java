/*
 * Supplies the blood glucose statistics pager with its pages by reading the activity's
 * mNewsFragments list on each call, so the pager sees whatever that list holds at the time.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class BloodGlucoseStatisticsPagerAdapter extends FragmentPagerAdapter {

    final BloodGlucoseStatisticsActivity activity;

    BloodGlucoseStatisticsPagerAdapter(BloodGlucoseStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position comes from the pager and must be below getCount; an empty list gives zero pages
        // and no getItem call.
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
