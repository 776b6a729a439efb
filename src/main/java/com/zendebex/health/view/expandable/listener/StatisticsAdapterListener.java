package com.zendebex.health.view.expandable.listener;

import android.view.View;

/**
 * Taps on the rows of a grouped statistics list. position is the row's adapter position.
 */
public interface StatisticsAdapterListener {

    void onGroupClick(int groupPosition, int position, View view);

    void onChildClick(int groupPosition, int childPosition, int position, View view);
}
