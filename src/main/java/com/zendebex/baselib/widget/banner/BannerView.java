/*
 * Cycles through the adapter's items using only two views, whose roles swap on each flip. The next
 * item is bound into the hidden view, which is placed one banner height below. Both views then
 * slide up for 500 ms, and the old one is hidden and reset at the end. One Runnable drives the
 * flips. It is posted 3 seconds ahead only while the view is attached and has more than one item.
 * It is removed on detach, on a data change and before each repost, so at most one is pending.
 */
package com.zendebex.baselib.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zendebex.baselib.widget.banner.adapter.BaseBannerAdapter;

/**
 * 垂直轮播
 * <p>
 * Shows one item of its adapter at a time; while shown it slides the next item up into place
 * every few seconds, after the last item the first again. A tap on the item shown goes to the
 * adapter's click listener with its position.
 */
public class BannerView extends FrameLayout {

    private static final long FLIP_INTERVAL = 3000;
    private static final long FLIP_DURATION = 500;

    private BaseBannerAdapter adapter;
    private View currentView;
    private View nextView;
    private int position;
    private boolean attached;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            flipToNext();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        // Setting the same adapter again is ignored, so its views are not rebuilt.
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        adapter.setBannerView(this);
        removeAllViews();
        // The two views are made once and reused for every item, however many items there are.
        currentView = adapter.onCreateView(this);
        nextView = adapter.onCreateView(this);
        addView(currentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(nextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        onDataChanged();
    }

    /**
     * Shows the adapter's items again from the first.
     */
    public void onDataChanged() {
        removeCallbacks(flip);
        position = 0;
        // The spare view stays hidden until the next flip binds it.
        nextView.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            currentView.setVisibility(View.GONE);
            return;
        }
        // This stops any slide in progress and puts the view back at rest before item 0 is shown.
        // A cancelled slide does not run its end action.
        currentView.animate().cancel();
        currentView.setTranslationY(0);
        currentView.setVisibility(View.VISIBLE);
        bind(currentView, 0);
        scheduleFlip();
    }

    /**
     * The click listener keeps the position bound here. A tap therefore reports the item this view
     * shows, even after the banner's position has moved on.
     */
    private void bind(View view, final int itemPosition) {
        adapter.onBindView(view, adapter.getItem(itemPosition));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.performItemClick(itemPosition);
            }
        });
    }

    private void scheduleFlip() {
        removeCallbacks(flip);
        // Before attach, attached is false and nothing is posted. Calling setAdapter early waits
        // for onAttachedToWindow to start the flips.
        if (attached && adapter != null && adapter.getCount() > 1) {
            postDelayed(flip, FLIP_INTERVAL);
        }
    }

    private void flipToNext() {
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        // The position wraps. With 3 items it goes 0, 1, 2, 0.
        position = (position + 1) % adapter.getCount();
        final View outgoing = currentView;
        final View incoming = nextView;
        bind(incoming, position);
        // The height is read at flip time. With a height of 100, the incoming view moves from 100
        // to 0 while the outgoing one moves from 0 to -100.
        int height = getHeight();
        incoming.setVisibility(View.VISIBLE);
        incoming.setTranslationY(height);
        outgoing.animate().translationY(-height).setDuration(FLIP_DURATION).start();
        incoming.animate().translationY(0).setDuration(FLIP_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The reset leaves the outgoing view hidden and at rest, ready to be the incoming
                // view of the next flip.
                outgoing.setVisibility(View.GONE);
                outgoing.setTranslationY(0);
            }
        }).start();
        // The roles swap at once. The next flip comes 3 seconds later, well after this 500 ms
        // slide ends.
        currentView = incoming;
        nextView = outgoing;
        // Each flip posts the next one, which keeps the chain going.
        scheduleFlip();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag stops onDataChanged from posting while the view is detached.
        attached = false;
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
