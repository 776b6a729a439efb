/*
 * Switches the portal to its monitor tab by performing a click on that bottom button.
 */
package com.zendebex.health.activity.enterprise;

class MonitorClickRunnableAlt implements Runnable {
    final EnterprisePortalActivity activity;

    MonitorClickRunnableAlt(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void run() {
        activity.bottomEnterpriseMonitor.performClick();
    }
}
