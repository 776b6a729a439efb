package com.zendebex.health.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row whose action menu slides in from the right when the row is swiped left. Its one
 * child is a horizontal layout: the row's content first, sized to this view's width, then the
 * menu views. Released past half the menu's width the menu opens, otherwise it closes. With
 * swiping disabled the row lies still and only its content shows.
 */
public class SlidingMenu extends HorizontalScrollView {

    private boolean swipeItemMenuEnabled = true;
    private boolean open;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Disabling also closes an open menu.
     */
    public void setSwipeItemMenuEnabled(boolean enabled) {
        this.swipeItemMenuEnabled = enabled;
        if (!enabled) {
            closeMenu();
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void closeMenu() {
        open = false;
        smoothScrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null && width > 0 && content.getLayoutParams().width != width) {
            content.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeItemMenuEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeItemMenuEnabled) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = getMenuWidth();
            open = menuWidth > 0 && getScrollX() >= menuWidth / 2;
            smoothScrollTo(open ? menuWidth : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The first view inside the single child, or null when there is no such layout.
     */
    private View getContentView() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) getChildAt(0);
        return row.getChildCount() == 0 ? null : row.getChildAt(0);
    }

    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }
}
