/*
 * Lets a grid RecyclerView size itself to its content: onMeasure measures every adapter item
 * through measureItem, adds up the first item of each row (or column) along the layout direction,
 * and takes the cross-axis size from item 0. The two methods pass item sizes through the
 * measuredSizes field, which each measurement overwrites. Predictive item animations are switched
 * off.
 */
package com.zendebex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch pair holding width then height, margins included; if a measurement fails, the
     * previous item's values stay and are counted again.
     */
    private int[] measuredSizes = new int[2];

    public FullyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /**
     * 测量每一个子控件大小
     *
     * @param recycler      RecyclerView的缓冲池
     * @param position      条目位置
     * @param widthMeasure  父控件宽度测量规格
     * @param heightMeasure 父控件高度测量规格
     * @param measuredSizes 接受测量后子条目宽高的数组
     */
    private void measureItem(RecyclerView.Recycler recycler, int position,
                             int widthMeasure, int heightMeasure, int[] measuredSizes) {
        // Each view is taken from the recycler, measured against the parent's padding and its own
        // layout params, then handed back so layout can reuse it; any exception is printed and
        // leaves measuredSizes unchanged.
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasure, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasure, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredSizes[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredSizes[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount(); // 子控件的个数
        int span = getSpanCount(); // 一行（一列）的条目个数
        // Only the item that starts a row (i % span == 0) adds to the length, so the other items
        // in that row never affect it. Example: 5 items, span 2, vertical, each 100px tall: items
        // 0, 2 and 4 give a height of 300px; with no items both sizes stay 0.
        for (int i = 0; i < count; i++) {
            // Items get UNSPECIFIED specs so each can report its natural size.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }
        // 控制RecyclerView的宽高
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);

    }
}
