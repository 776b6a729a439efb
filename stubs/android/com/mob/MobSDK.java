package com.mob;

import android.content.Context;

/**
 * Stand-in for the MobSDK entry point: keeps the application context that the Mob services
 * (push, tools) work with.
 */
public class MobSDK {
    private static volatile Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }
}
