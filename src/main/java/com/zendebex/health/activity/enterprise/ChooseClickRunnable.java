/*
 * Runnable that simulates a tap on the given fragment's llChoose view by calling performClick when
 * run.
 */
package com.zendebex.health.activity.enterprise;

class ChooseClickRunnable implements Runnable {
    final ElectronicMapFragment fragment;

    ChooseClickRunnable(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.llChoose.performClick();
    }
}
