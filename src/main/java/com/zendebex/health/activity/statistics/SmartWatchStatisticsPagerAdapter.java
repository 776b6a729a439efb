/*
 * Supplies the smart watch statistics pager from the activity's mNewsFragments list and identifies
 * each page by its fragment's hash code instead of its position.
 */
package com.zendebex.health.activity.statistics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class SmartWatchStatisticsPagerAdapter extends FragmentPagerAdapter {

    final SmartWatchStatisticsActivity activity;

    SmartWatchStatisticsPagerAdapter(SmartWatchStatisticsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the instance already in the list; position must be below its current size.
        return activity.mNewsFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds the fragment tag from this id, so a page keeps its tag while
        // the same fragment object is in the list, even if its position changes.
        return activity.mNewsFragments.get(position).hashCode();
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
