package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for QMUI 1.x's com.qmuiteam.qmui.widget.popup.QMUIListPopup, which QMUI 2.0.1 no
 * longer has: a popup window by an anchor view that lists its adapter's items (at most the height
 * given to create, scrolling beyond it) and reports a tapped item to the listener given to create.
 * Direction: 0 above the anchor, 1 below it moved by the offsets set, 2 right below it. Animation
 * style: 3 grows from the centre, the others fade.
 */
public class QMUIListPopup {
    private static final int DIRECTION_TOP = 0;
    private static final int DIRECTION_BOTTOM = 1;
    private static final int ANIM_GROW_FROM_CENTER = 3;

    private final Context context;
    private final ListAdapter adapter;
    private final PopupWindow window;
    private ListView listView;
    private int direction;
    private int maxHeight;
    private int offsetX;
    private int offsetYWhenBottom;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
        window = new PopupWindow(context);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    /** Builds the list: width in pixels, height the most it may take; listener gets item taps. */
    public void create(int width, int height, AdapterView.OnItemClickListener listener) {
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        listView.setVerticalScrollBarEnabled(false);
        window.setContentView(listView);
        window.setWidth(width);
        window.setHeight(height);
        maxHeight = height;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    public void setAnimStyle(int animStyle) {
        window.setAnimationStyle(animStyle == ANIM_GROW_FROM_CENTER
                ? android.R.style.Animation_Dialog : android.R.style.Animation_Toast);
    }

    public void setPreferredDirection(int direction) {
        this.direction = direction;
    }

    public void setPositionOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setPositionOffsetYWhenBottom(int offsetY) {
        offsetYWhenBottom = offsetY;
    }

    public void show(View anchor) {
        if (listView == null) {
            throw new IllegalStateException("create must be called before show");
        }
        // as tall as the items, up to the height given to create
        listView.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        int height = Math.min(maxHeight, Math.max(listView.getMeasuredHeight(), 1));
        window.setHeight(height);
        if (direction == DIRECTION_BOTTOM) {
            window.showAsDropDown(anchor, offsetX, offsetYWhenBottom);
        } else if (direction == DIRECTION_TOP) {
            window.showAsDropDown(anchor, offsetX, -(anchor.getHeight() + height));
        } else {
            window.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
