package com.zendebex.health.fragment;

/**
 * Ends fence editing once the fence's values have been handed over, as the cancel button does.
 */
class SmartWatchFenceSaveRunnable implements Runnable {
    final SmartWatchSecurityFragment fragment;

    SmartWatchFenceSaveRunnable(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The view is gone when the fragment closed during the delay.
        if (fragment.tvCancel != null) {
            fragment.tvCancel.performClick();
        }
    }
}
