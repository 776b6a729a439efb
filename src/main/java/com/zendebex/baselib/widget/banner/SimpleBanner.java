/*
 * Pairs a ViewPager with a row of dots. setData copies the urls, rebuilds every page, returns to
 * page 0 and makes one dot per url when there are at least two. Any page change, by swipe or by
 * timer, repaints the dots through onPageSelected. One Runnable moves to the next page every 3
 * seconds and posts itself again. It runs only while the view is attached and has two or more
 * urls. Touch down and detach stop it; touch up, touch cancel, attach and new data restart it.
 */
package com.zendebex.baselib.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播
 * <p>
 * Pages of images given as urls, each filled by a {@link BannerLoader}, with a dot for each page.
 * While shown and not touched it turns to the next page every few seconds, back to the first after
 * the last. A tap on a page is a click on the banner itself.
 */
public class SimpleBanner extends FrameLayout {

    /**
     * Makes and fills the view of one page.
     */
    public abstract static class BannerLoader<T extends View> {

        /**
         * This is called once for each page as it is created, with that page's url.
         */
        public abstract void display(String url, T view);

        /**
         * The view of a page; an ImageView unless a loader makes another kind.
         */
        @SuppressWarnings("unchecked")
        public T createView(Context context) {
            return (T) new ImageView(context);
        }
    }

    private static final long TURN_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<String> urls = new ArrayList<>();
    private BannerLoader<View> loader;
    private boolean attached;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = urls.size();
            if (count > 1) {
                // The next page wraps, so with 3 urls, page 2 goes to 0. Forward steps scroll
                // smoothly, while the jump back to 0 happens without scrolling.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                // The page is posted again only while there are two or more urls. If setData
                // leaves one url or none, the chain ends.
                postDelayed(this, TURN_INTERVAL);
            }
        }
    };

    public SimpleBanner(Context context) {
        this(context, null);
    }

    public SimpleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The dot row is centred along the bottom, 8dp above the edge. It is added after the
        // pager, so the FrameLayout draws it on top.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
    }

    /**
     * Shows one page for each url, from the first.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> void setData(List<String> urls, BannerLoader<T> loader) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        // The cast is unchecked. It holds because display only ever gets views made by the same
        // loader's createView.
        this.loader = (BannerLoader<View>) loader;
        // The adapter was set in the constructor. Since getItemPosition returns POSITION_NONE,
        // this drops every live page before the jump to 0.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        indicator.removeAllViews();
        // With one url or none, no dots are made, and markIndicator then has nothing to paint.
        if (this.urls.size() > 1) {
            for (int i = 0; i < this.urls.size(); i++) {
                View dot = new View(getContext());
                // Each dot is 6dp across with 3dp on each side, so it takes 12dp; three dots make
                // a row 36dp wide.
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
                dotParams.leftMargin = dotParams.rightMargin = dp(3);
                indicator.addView(dot, dotParams);
            }
        }
        markIndicator(0);
        restartTurning();
    }

    /**
     * Each call gives every dot a new oval drawable. The selected dot is opaque white and the
     * others are translucent white. A position with no matching dot leaves every dot dim.
     */
    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(drawable);
        }
    }

    private void restartTurning() {
        // Removing before posting keeps at most one turn pending.
        removeCallbacks(turnPage);
        if (attached && urls.size() > 1) {
            postDelayed(turnPage, TURN_INTERVAL);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 6dp at density 2.75 gives 16.5 + 0.5, which is
        // 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning waits while a finger is on the banner.
        int action = ev.getActionMasked();
        // Handling touches at dispatch catches those meant for the pager and its pages as well.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        // The event is still passed on, so swipes and taps keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        // Removing the callback means no turn runs while the view is out of a window.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The loader is set by the time this runs. Before setData there are no urls, so the
            // count is 0 and no page is made.
            View page = loader.createView(container.getContext());
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on any page counts as a click on the banner itself. The page index is
                    // not passed on.
                    performClick();
                }
            });
            loader.display(urls.get(position), page);
            // Added after display: a page always fills the pager, whatever size a loader gives it.
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view that instantiateItem returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt whenever new data is set.
            return POSITION_NONE;
        }
    }
}
