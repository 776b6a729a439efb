/*
 * Turns a downward drag at the top of the wrapped list into a refresh request. The header is a
 * TextView added as child 0 with height zero, and the list is taken to be child 1.
 * onInterceptTouchEvent claims the gesture once a drag passes the touch slop. onTouchEvent then
 * sizes the header from the drag and, on release, starts a refresh or closes the header.
 * mRefreshing blocks new drags until refreshComplete.
 */
package com.zendebex.xmpp.imui.messagelist.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps the message list. When the list is at its top, dragging down opens a header; letting go
 * after the header is fully open starts a refresh, which calls the PtrHandler and keeps the header
 * open ("加载中...") until refreshComplete. Letting go earlier closes the header.
 */
public class PullToRefreshLayout extends LinearLayout {

    /**
     * The header opens by half the finger's travel: a 120 px drag gives a 60 px header.
     */
    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private PtrHandler mPtrHandler;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 50 dp in pixels, the height the header must reach on release; at density 2 that is 100
        // px, reached after 200 px of drag.
        mHeaderHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText("下拉加载更多");
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /**
     * Ends a refresh: the header closes.
     */
    public void refreshComplete() {
        mRefreshing = false;
        setHeaderHeight(0);
        mHeader.setText("下拉加载更多");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward motion past the slop counts, and only while the list is at its top
                // and no refresh runs.
                if (!mRefreshing && ev.getY() - mDownY > mTouchSlop && !contentCanScrollUp()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return !contentCanScrollUp();
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing) {
                    return true;
                }
                float offset = Math.max(0, ev.getY() - mDownY) * DRAG_RATE;
                // Capped at twice the full height, so with a 100 px header it stops growing at 200
                // px.
                setHeaderHeight((int) Math.min(offset, mHeaderHeight * 2));
                mHeader.setText(offset >= mHeaderHeight ? "松开加载更多" : "下拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (!mRefreshing) {
                    // A cancel always closes the header; a release starts a refresh only when the
                    // header is at least full height.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mHeader.getLayoutParams().height >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderHeight(mHeaderHeight);
        mHeader.setText("加载中...");
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        } else {
            // Without a handler the refresh ends at once, so the header does not stay open.
            refreshComplete();
        }
    }

    private boolean contentCanScrollUp() {
        // With no second child the list counts as at its top, so a drag may start.
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        return content != null && content.canScrollVertically(-1);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) mHeader.getLayoutParams();
        // Skipping an unchanged height avoids a relayout on each move event held at the cap.
        if (params.height != height) {
            params.height = height;
            mHeader.setLayoutParams(params);
        }
    }
}
