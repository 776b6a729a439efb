/*
 * Builds a gallery view around the given PagerAdapter and hands it to the ad loader, which shows
 * it in a dialog with the chosen animation. setCurrentItem is the entry point. It refreshes the
 * adapter and builds a new ViewPager, indicator and close button. It then opens the dialog and,
 * with autoplay on and more than one page, starts a main-thread runnable that turns one page per
 * interval. Layout settings are read when the gallery is built; dismissing the dialog drops any
 * pending page turn.
 */
package com.zendebex.baselib.widget.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.ad.loader.DefaultAdLoader;

/**
 * 图片弹层
 * <p>
 * Shows the pages of a PagerAdapter as a gallery over the screen, with a close button, an
 * indicator and, when asked, turning on by itself every few seconds (back to the first page after
 * the last when looping). The adapter is read each time the gallery opens, so it shows the pages
 * it holds then.
 */
public class AdManager {

    /** The gallery comes in from the bottom. */
    public static final int ANIM_DOWN_TO_UP = -11;

    private final Activity activity;
    private final PagerAdapter adapter;
    /**
     * Bound to the main looper, so page turns run on the UI thread where the ViewPager is changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DefaultAdLoader adLoader = new DefaultAdLoader();
    private boolean loop;
    private int intervalSeconds = 5;
    private boolean showIndicator = true;
    private boolean autoPlay;
    private double indicatorWidth = 6;
    private double indicatorSpacing = 4;
    private int startPosition;
    private View.OnClickListener onAdClickListener;
    private Dialog dialog;
    private ViewPager viewPager;

    /**
     * Advances one page and schedules itself again. Past the last page it goes back to the first
     * only when looping; otherwise the chain ends.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once the activity is destroyed, so no page turns run for a screen
            // that is gone.
            if (activity.isDestroyed()) {
                return;
            }
            int count = adapter.getCount();
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!loop) {
                    return;
                }
                next = 0;
            }
            // Forward turns are animated but the jump back to page 0 is not: with 3 pages, 0 to 1
            // and 1 to 2 slide, then 2 to 0 happens at once.
            viewPager.setCurrentItem(next, next != 0);
            // loop and intervalSeconds are read on every turn, so changing them affects a gallery
            // that is already showing from the next turn.
            handler.postDelayed(this, intervalSeconds * 1000L);
        }
    };

    public AdManager(Activity activity, PagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void enableLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAdLoader(DefaultAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public void setIntervalSeconds(int seconds) {
        // At least one second between page turns.
        intervalSeconds = Math.max(1, seconds);
    }

    public void setShowIndicator(boolean show) {
        showIndicator = show;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Width of one indicator mark, in dp. */
    public void setIndicatorWidth(double dp) {
        indicatorWidth = dp;
    }

    /** Space between indicator marks, in dp. */
    public void setIndicatorSpacing(double dp) {
        indicatorSpacing = dp;
    }

    /** The page the gallery opens on. */
    public void setStartPosition(int position) {
        startPosition = position;
    }

    /** Told of taps on a page (outside any view of the page that takes taps itself). */
    public void setOnAdClickListener(View.OnClickListener listener) {
        onAdClickListener = listener;
    }

    /**
     * Opens the gallery on the start page, coming in with the animation given
     * ({@link #ANIM_DOWN_TO_UP}).
     */
    public void setCurrentItem(int animType) {
        // Opening again while the gallery is showing does nothing, so no second dialog or second
        // chain of page turns starts.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Refreshes the adapter so the page count and pages match its data at this opening.
        adapter.notifyDataSetChanged();
        dialog = adLoader.show(activity, makeGallery(), animType);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removes the pending page turn so the runnable stops with the dialog.
                handler.removeCallbacks(turnPage);
            }
        });
        // Autoplay needs at least two pages, and the first turn waits one full interval.
        if (autoPlay && adapter.getCount() > 1) {
            handler.postDelayed(turnPage, intervalSeconds * 1000L);
        }
    }

    private int dp(double value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5);
    }

    private View makeGallery() {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        // Each page view the ViewPager adds as a child gets the ad click listener, so taps on a
        // page reach it.
        viewPager.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setOnClickListener(onAdClickListener);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        viewPager.setAdapter(adapter);
        // The pager is 4/5 of the screen width and 3/5 of its height; 1080 by 1920 px gives 864 by
        // 1152.
        root.addView(viewPager, new LinearLayout.LayoutParams(screenWidth * 4 / 5, screenHeight * 3 / 5));

        final LinearLayout indicator = new LinearLayout(activity);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        // Marks are added only with the indicator on and two or more pages; otherwise the row
        // stays empty but still takes its top margin.
        if (showIndicator && count > 1) {
            for (int i = 0; i < count; i++) {
                View mark = new View(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(3));
                // The spacing is split into equal margins on both sides: 4 dp gives 2 dp each
                // side, so 4 dp between marks.
                params.leftMargin = params.rightMargin = dp(indicatorSpacing / 2);
                indicator.addView(mark, params);
            }
        }
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.topMargin = dp(10);
        root.addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(indicator, position);
            }
        });
        // The start page is clamped to the pages present, so a start of 5 with 3 pages opens on
        // page 2.
        int start = count == 0 ? 0 : Math.max(0, Math.min(count - 1, startPosition));
        viewPager.setCurrentItem(start, false);
        // Marks the start page directly rather than relying on a page-change event.
        markIndicator(indicator, start);

        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextSize(30);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the dialog field when tapped; by then it holds the dialog that
                // setCurrentItem opened.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(48), dp(48));
        closeParams.topMargin = dp(10);
        root.addView(close, closeParams);
        return root;
    }

    private static void markIndicator(LinearLayout indicator, int position) {
        // Each mark gets a new rounded background: opaque white for the current page and
        // translucent white for the others.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(4);
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x66FFFFFF);
            indicator.getChildAt(i).setBackground(drawable);
        }
    }
}
