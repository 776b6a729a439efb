package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

/**
 * Stand-in for MobTools' FakeActivity: a page that runs inside a host Activity. The host hands
 * itself over with setActivity, then calls onCreate and passes its key events to onKeyEvent;
 * finish closes the host.
 */
public class FakeActivity {
    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    /** True when the page consumed the key; the default consumes none. */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public Context getContext() {
        return activity;
    }

    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }
}
