/*
 * Runnable that switches MainActivity's bottom tab to match a CommunityUpdateEvent by calling
 * performClick on the matching navigation view, so that tab's normal click handling runs.
 */
package com.zendebex.health.activity;

import com.zendebex.health.event.CommunityUpdateEvent;

class SelectBottomTabRunnable implements Runnable {
    final MainActivity activity;
    final CommunityUpdateEvent tabSource;

    SelectBottomTabRunnable(MainActivity activity, CommunityUpdateEvent tabSource) {
        this.activity = activity;
        this.tabSource = tabSource;
    }

    @Override
    public void run() {
        // A null event does nothing.
        if (tabSource != null) {
            // Type 0 selects community, 1 home and 2 mine; any other type is ignored.
            switch (tabSource.getType()) {
                case 0: {
                    activity.bottomNavCommunity.performClick();
                    break;
                }
                case 1: {
                    activity.bottomNavHome.performClick();
                    break;
                }
                case 2: {
                    activity.bottomNavMine.performClick();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
