/*
 * Answers whether a RecyclerView item sits in the last span position or the last row or column,
 * mostly by index arithmetic that treats every item as taking one span. isLastSpanItem and
 * isLastRowItem read the layout manager and item count from the RecyclerView, while the two flag
 * methods take spanCount and orientation from the caller.
 */
package com.zendebex.health.util;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 判断 RecyclerView 网格布局中的条目是否位于最后一行或最后一列
 */

public class GridEdgeUtil {
    /**
     * 统一处理 GridLayoutManager 和 StaggeredGridLayoutManager 的最后一列判断
     */
    public static boolean isLastSpanItem(RecyclerView parent, int position, int itemCount, View view) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int orientation = gridLayoutManager.getOrientation();
            int spanCount = gridLayoutManager.getSpanCount();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // In a vertical grid with spanCount 3 this is true for positions 2, 5, 8 and so
                // on, the last item of each row.
                return (position + 1) % spanCount == 0;
            } else {
                int remainder2 = itemCount % spanCount;
                // A horizontal grid fills columns, so the last column starts at the last partial
                // group, or one full group back when itemCount divides evenly: itemCount 10 with
                // spanCount 3 gives 9, itemCount 9 gives 6.
                return position >= itemCount - remainder2 - (remainder2 != 0 ? 0 : spanCount);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int orientation = staggeredGridLayoutManager.getOrientation();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // view must carry StaggeredGridLayoutManager.LayoutParams, otherwise the cast
                // throws; getSpanIndex() is compared with spanCount - 1.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                return params.getSpanIndex() == spanCount - 1;
            } else {
                int remainder = itemCount % spanCount;
                return position >= itemCount - remainder - (remainder != 0 ? 0 : spanCount);
            }
        }
        return false;
    }

    public static boolean isLastSpanItemInRowOrColumn(int position, int itemCount, int spanCount, boolean isHorizontal, boolean isGridLayoutManager, View view) {
        // Any non-grid layout returns false without reading view.
        if (isGridLayoutManager) {
            if (isHorizontal) {
                // 按总数对 spanCount 取余，判断是否落在最后一组
                int remainder = itemCount % spanCount;
                return position >= itemCount - remainder - (remainder != 0 ? 0 : spanCount);
            } else {
                // 每组的最后一个条目
                return (position + 1) % spanCount == 0;
            }
        } else {
            return false;
        }
    }

    public static boolean isLastSpanItemWithFlags(int position, int itemCount, int spanCount, boolean isHorizontal,
                                                  boolean isGridLayoutManager, View view) {
        // The orientation mapping is the reverse of isLastSpanItemInRowOrColumn: here a horizontal
        // grid uses the per-group modulo test and a vertical grid the last-group test.
        if (isGridLayoutManager) {
            if (isHorizontal) {
                // 每组的最后一个条目
                return (position + 1) % spanCount == 0;
            } else {
                // 按总数对 spanCount 取余，判断是否落在最后一组
                int remainder = itemCount % spanCount;
                return position >= itemCount - remainder - (remainder != 0 ? 0 : spanCount);
            }
        } else {
            // For a staggered horizontal layout the span index comes from view, whose layout
            // params must be the staggered kind or the cast throws.
            if (isHorizontal) {
                // 瀑布流：从 LayoutParams 读取所在列
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                return params.getSpanIndex() == spanCount - 1;
            } else {
                int remainder = itemCount % spanCount;
                return position >= itemCount - remainder - (remainder != 0 ? 0 : spanCount);
            }
        }
    }


    public static boolean isLastRowItem(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount(); // 网格的列数
            int orientation = gridLayoutManager.getOrientation();

            // itemCount comes from the layout manager here, not from the caller as in the other
            // methods.
            int itemCount = gridLayoutManager.getItemCount();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // 垂直方向，判断是否为最后一行
                // 计算最后一行的起始位置
                int remainder = itemCount % spanCount;
                // itemCount 7 with spanCount 3 leaves remainder 1, so the last row starts at 6;
                // itemCount 6 leaves remainder 0, so it starts at 3 and holds positions 3 to 5.
                int lastRowStartIndex = itemCount - remainder - (remainder != 0 ? 0 : spanCount);
                return position >= lastRowStartIndex;
            } else {
                // 水平方向，判断是否为每列的最后一个元素
                return (position + 1) % spanCount == 0;
            }
        }
        // Any layout manager other than GridLayoutManager, a staggered one included, returns
        // false.
        return false;
    }

}
