/*
 * Lets a linear RecyclerView size itself to its content: onMeasure measures every adapter item
 * through measureItem and sums their sizes along the orientation, taking the cross-axis size from
 * item 0 only. The two methods share the measuredSizes field as a width-then-height scratch pair.
 * A dimension whose spec is EXACTLY keeps the parent's size; otherwise the summed size is used,
 * even when it exceeds an AT_MOST limit.
 */
package com.zendebex.baselib.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.LogUtil;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    protected FullyLinearLayoutManager() {
        super(null);
    }

    private int[] measuredSizes = new int[2];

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
        // A failed measurement is logged through LogUtil and leaves measuredSizes holding the
        // previous item's values, which are then added again.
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
            LogUtil.info("FullyLinearLayoutManager >>>> " + e.getMessage());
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
        // Example: vertical, three items 40, 60 and 50px tall with margins included, item 0 180px
        // wide: height 150, width 180; with no items both stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            // getItemCount() is read on every pass, and every item is measured and recycled, so
            // the cost grows with the adapter size.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSizes[0];
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                height = height + measuredSizes[1];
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
