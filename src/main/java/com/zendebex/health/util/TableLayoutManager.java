/*
 * Lays out RecyclerView items as one column of stacked rows, each as wide as its measured child,
 * and scrolls them in both directions. Vertical scrolling goes through fill, which recycles
 * children that leave the viewport. fill adds new rows below, starting from the last child's
 * bottom, and re-adds earlier rows above from the rectangles cached in childRects. Those
 * rectangles are stored in content coordinates (screen top plus verticalOffset), and subtracting
 * verticalOffset and horizontalOffset turns them back into screen positions. Horizontal scrolling
 * only shifts the attached children, bounded by the first child's measured width.
 */
package com.zendebex.health.util;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TableLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Total distance scrolled down from the top; scrollVerticallyBy keeps it from going below 0.
     */
    private int verticalOffset;//竖直偏移量

    //所有的子View的位置信息，以方便于在滑动时回收和复用
    private SparseArray<Rect> childRects = new SparseArray<>();
    /**
     * Kept by scrollHorizontallyBy within 0..(child width - view width).
     */
    private int horizontalOffset;
    /**
     * Adapter index of the first attached row; backward filling stops at it.
     */
    private int firstPosition;
    private int lastPosition;
    /**
     * Updated only in onLayoutChildren's state.didStructureChange() branch. An attached count above this value
     * triggers a refill without a reset.
     */
    private int lastChildCount = 1;


    public TableLayoutManager() {
        //允许RecyclerView进行测量
        setAutoMeasureEnabled(true);
    }



    /**
     * Tests children at their current positions, before the caller applies the shift, and uses dy
     * to predict where rows will land. Returns dy, reduced when the last item would leave a gap at
     * the bottom.
     */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        if (getChildCount() > 0) {
            // Walks backward so that removing a child does not move the indices still to be
            // visited.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (dy > 0) {
                    //大于0时，移除上方已经不在可视范围内的View
                    if (getDecoratedBottom(child) < 0) {
                        removeAndRecycleView(child, recycler);
                        // Each removed top row moves the first attached position down by one.
                        firstPosition++;
                    }
                } else if (dy < 0) {
                    //小于0时，移除下方不在可视范围内的View
                    if (getDecoratedTop(child) > getHeight() - getPaddingBottom()) {
                        removeAndRecycleView(child, recycler);
                        lastPosition--;
                    }
                }
            }
        }

        if (dy >= 0) {
            //向后遍历，检测是否还需要填充View
            int minPos = firstPosition;
            int maxPos = getItemCount() - 1;
            // Starts at the last index and is lowered only when the loop below stops early.
            lastPosition = getItemCount() - 1;
            int startTop = 0;
            if (getChildCount() > 0) {
                View lastView = getChildAt(getChildCount() - 1);
                minPos = getPosition(lastView) + 1;// 避免重复放置一个View
                // startTop is the screen y for the next row; with no children it starts at 0, not
                // at the top padding.
                startTop = getDecoratedBottom(lastView);
            }
            for (int index = minPos; index <= maxPos; index++) {
                View child = recycler.getViewForPosition(index);
                addView(child);
                measureChild(child, 0, 0);
                // A row whose top, after the pending shift, lies below the view is dropped and
                // ends the loop; e.g. height 800, startTop 850 and dy 40 give 810 > 800.
                if (startTop - dy > getHeight()) {
                    //超出可视范围，回收这个View
                    removeAndRecycleView(child, recycler);
                    lastPosition = index - 1;
                    break;
                } else {
                    int width = getDecoratedMeasuredWidth(child);
                    int height = getDecoratedMeasuredHeight(child);
                    Rect tempRect = childRects.get(index);
                    if (tempRect == null) {
                        tempRect = new Rect();
                    }
                    // Stored in content coordinates, so layoutDecorated's subtraction places the
                    // row at startTop; subtracting horizontalOffset lines it up with rows that are
                    // already scrolled sideways.
                    tempRect.set(0, startTop + verticalOffset, width, startTop + height + verticalOffset);

                    childRects.put(index, tempRect);

                    layoutDecorated(child,
                            tempRect.left - horizontalOffset,
                            tempRect.top - verticalOffset,
                            tempRect.right - horizontalOffset,
                            tempRect.bottom - verticalOffset);

                    startTop += height;
                }
            }

            //找到最后一个child
            View lastView = getChildAt(getChildCount() - 1);
            // If the last item is attached and its bottom sits above the padded bottom, dy shrinks
            // by the gap: dy 40 with a 15px gap returns 25.
            if (getPosition(lastView) == getItemCount() - 1) {
                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(lastView);
                if (gap > 0) {
                    dy -= gap;
                }
            }

        } else {
            // 向前遍历，检测是否还需要填充View
            int maxPos = getItemCount() - 1;
            // 0 is the lower bound of the backward walk unless the break below raises it.
            firstPosition = 0;
            if (getChildCount() > 0) {
                View firstView = getChildAt(0);
                // The walk starts with the row just above the current first child.
                maxPos = getPosition(firstView) - 1;
            }


            for (int index = maxPos; index >= firstPosition; index--) {
                // Only rows laid out before have a cached rectangle; any other row is skipped.
                Rect tempRect = childRects.get(index);
                if (tempRect == null) {
                    //该位置的View还没有记录，先跳过不管
                    continue;
                }
                View child = null;
                // Rows stack upward, so once one row would end above the top, every earlier row
                // would too, and the walk stops.
                if (tempRect.bottom - verticalOffset - dy < 0) {
                    //已经超出屏幕的上方了，不予显示
                    firstPosition = index + 1;
                    break;
                } else {
                    //还在屏幕中，进行复位
                    child = recycler.getViewForPosition(index);
                    // Inserting at index 0 keeps the children in top-to-bottom order, which fill
                    // and scrollVerticallyBy rely on when they read the first and last child.
                    addView(child, 0);
                    measureChild(child, 0, 0);
                    layoutDecorated(child,
                            tempRect.left - horizontalOffset,
                            tempRect.top - verticalOffset,
                            tempRect.right - horizontalOffset,
                            tempRect.bottom - verticalOffset
                    );
                }
            }
        }
        return dy;
    }



    private int getUsableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


    /**
     * Wrap-content in both directions lets each row's width come from its own measurement.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (state.getItemCount() == 0) {
            //没有Item，界面空着吧
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with nothing attached does nothing.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        // On a structural change, the current child count is recorded and the rows are refilled in
        // place, without resetting the offsets.
        if (getChildCount() > 0 && state.didStructureChange()) {
            lastChildCount = getChildCount();
            fill(recycler, state, 0);
            return;
        }
        //增加行
        if ((getChildCount() - lastChildCount) > 0 && !state.didStructureChange()) {
            fill(recycler, state, 0);
            return ;
        }
        //初始化
        detachAndScrapAttachedViews(recycler);
        // A full reset scrolls back to the top vertically; horizontalOffset is kept, so rows are
        // laid out still shifted by it.
        verticalOffset = 0;
        firstPosition = 0;
        lastPosition = state.getItemCount();
        fill(recycler, state, 0);

    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        // Only the first attached child's width is used; there is no horizontal scrolling when it
        // fits in the view.
        int width = getChildAt(0).getMeasuredWidth();
        if (width <= getWidth()) return 0;
        // 手指从右向左滑动，dx > 0
        // 手指从左向右滑动, dx < 0
        int travel = dx;

        // E.g. child width 1200, view width 1000, offset 150 and dx 100 give 250 > 200, so travel
        // is cut to 50.
        if (horizontalOffset + dx > width - getWidth()) {
            //如果偏移量超出最大值，就把剩余可以滑动的距离给travel
            travel = width - getWidth() - horizontalOffset;
        } else if (horizontalOffset + dx < 0) {
            //或小于0时
            travel = -horizontalOffset;
        }

        horizontalOffset += travel;

        // Children move opposite to the travel; returning travel reports how much of dx was used.
        offsetChildrenHorizontal(-travel);
        return travel;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy == 0 || getChildCount() == 0) {
            return 0;
        }
        //竖直方向要做的就是回收和复用

        View firstView = getChildAt(0);
        View lastView = getChildAt(getChildCount() - 1);
        // Content shorter than the usable height does not scroll vertically.
        if (getDecoratedBottom(lastView) - getDecoratedTop(firstView) < getUsableHeight()) {
            return 0;
        }
        //上下边界值检测和处理
        int travel = dy;
        // Clamped at the top: an offset of 30 with dy -50 gives a travel of -30.
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (dy > 0 && getPosition(lastView) == getItemCount() - 1) {
            int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(lastView);
            if (gap > 0) {
                travel = -gap;
            } else if (gap == 0) {
                travel = 0;
            } else {
                travel = Math.min(dy, -gap);
            }
        }

        // fill may cut the travel further before both the offset and the children are moved by it.
        travel = fill(recycler, state, travel);
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
