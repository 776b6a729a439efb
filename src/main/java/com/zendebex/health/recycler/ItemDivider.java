/*
 * Item decoration that spaces and draws divider strips for grid and staggered-grid layouts.
 * getItemOffsets reserves right and bottom space per item from GridEdgeUtil's edge checks. onDraw
 * paints one pass of strips below children and one pass beside them, sized from the builder's size
 * and trimmed by its offsets at grid edges. The drawable is either the builder's own or a
 * DividerColorDrawable in the builder's color.
 */
package com.zendebex.health.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zendebex.health.util.GridEdgeUtil;

public class ItemDivider extends RecyclerView.ItemDecoration {

    /**
     *
     * 把canvas分为left、top、right、bottom四块，根据条件把分割线分别绘制在
     * top、bottom方向或者left、right方向
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, int spanCount,
                                boolean isVertical, boolean isGridLayoutManager) {
        final int childCount = parent.getChildCount();
        // i is the index among currently attached children, not the adapter position.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // 绘制左
            if (!isGridLayoutManager) {
                // Staggered grids only: a strip left of each child, extended by the divider height
                // above and below.
                final int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
                final int bottom = child.getBottom() + params.bottomMargin
                        + divider.getIntrinsicHeight();
                final int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
                final int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // 如果不是最后一列，绘制右
            if (GridEdgeUtil.isLastSpanItemWithFlags(i,childCount,spanCount,isVertical,isGridLayoutManager,child)){
                continue;
            }

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            int oLeft = 0;
            int oRight = 0;
            if (isGridLayoutManager) {
                if (isVertical) {
                    // Vertical grid: row 0 is trimmed by topOffset; the last row starts at
                    // childCount minus its remainder, or one row earlier if none. e.g. 7 children,
                    // 3 spans: 7 - 1 - 0 = 6, so only i = 6; with 6: 6 - 0 - 3 = 3, so i = 3 to 5.
                    oLeft = i / spanCount == 0 ? options.topOffset : 0;
                    oRight = childCount - childCount % spanCount - (childCount % spanCount == 0? spanCount : 0)
                            <= i ? options.bottomOffset : 0;
                } else {
                    // Horizontal grid: e.g. spanCount 3 gives topOffset to i = 0, 3 and
                    // bottomOffset to i = 2, 5.
                    oLeft = i % spanCount == 0 ? options.topOffset : 0;
                    oRight = (i + 1) % spanCount == 0 ? options.bottomOffset : 0;
                }
            }
            divider.setBounds(left, top + oLeft , right, bottom - oRight);
            divider.draw(c);
        }
    }

    /**
     * Builder that created this decoration; DividerColorDrawable reads its size through this
     * field.
     */
    Builder options;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Needs an adapter attached. With size 2: neither check true gives right 2, bottom 2; only
        // isLastRowItem gives 2, 0; only isLastSpanItem gives 0, 2; both give 0, 0.
        final int itemPosition = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        final boolean lastColumn = GridEdgeUtil.isLastRowItem(parent, itemPosition);
        final int right = lastColumn ? divider.getIntrinsicWidth() : 0;
        final boolean lastRow = GridEdgeUtil.isLastSpanItem(parent, itemPosition, count, view);
        final int bottom = lastRow ? divider.getIntrinsicHeight() : 0;
        int wRight = right;
        int hRight = bottom;

        if(!lastColumn && !lastRow){
            wRight = divider.getIntrinsicWidth();
            hRight = divider.getIntrinsicHeight();
        }

        if(lastRow && lastColumn){
            wRight = 0;
            hRight = 0;
        }

        outRect.set(0, 0, wRight, hRight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Other layout managers get offsets but no strips; strips beside children are drawn after,
        // and so over, those below.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;

            int spanCount = layoutManager.getSpanCount();

            boolean isVertical = layoutManager.getOrientation() == GridLayoutManager.VERTICAL;
            // 绘制垂直分割线
            drawVertical(c, parent, spanCount, isVertical, true);
            // 绘制水平分割线
            drawHorizontal(c, parent, spanCount, isVertical, true);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
            int spanCount = layoutManager.getSpanCount();
            boolean isVertical = layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL;
            // 绘制垂直分割线
            drawVertical(c, parent, spanCount, isVertical, false);
            // 绘制水平分割线
            drawHorizontal(c, parent, spanCount, isVertical, false);
        }
    }

    private Drawable divider;

    private ItemDivider(Builder builder) {
        // options is set first so the DividerColorDrawable built next can resolve its size through
        // this object.
        options = builder;
        if (builder.divider == null) {
            // Created as GRAY, then recolored to builder.color, which itself defaults to GRAY.
            divider = new DividerColorDrawable(this, Color.GRAY);
            ((ColorDrawable) divider).setColor(builder.color);
        } else {
            divider = builder.divider;
        }
    }

    /**
     *
     * 把canvas分为left、top、right、bottom四块，根据条件把分割线分别绘制在
     * top、bottom方向或者left、right方向
     */
    private void drawVertical(Canvas c, RecyclerView parent, int spanCount,
                              boolean isVertical, boolean isGridLayoutManager) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);
            // With showLastDivider false, children GridEdgeUtil marks as last in their row or
            // column get no strip below.
            if (!options.showLastDivider && GridEdgeUtil.isLastSpanItemInRowOrColumn(
                    i, childCount, spanCount, isVertical, isGridLayoutManager, child)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The strip covers the child's width plus margins plus one divider width, sits under
            // the bottom margin, and is one divider height tall.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin
                    + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            int oLeft = 0;
            int oRight = 0;
            if (isGridLayoutManager) {
                if (isVertical) {
                    // Vertical grid: e.g. spanCount 3 gives startOffset to i = 0, 3 and endOffset
                    // to i = 2, 5.
                    oLeft = i % spanCount == 0 ? options.startOffset : 0;
                    oRight = (i + 1) % spanCount == 0 ? options.endOffset : 0;
                } else {
                    // Horizontal grid: the first span group and the last, found by the remainder
                    // rule used in drawHorizontal, get the start and end insets.
                    oLeft = i / spanCount == 0 ? options.startOffset : 0;
                    oRight = childCount - childCount % spanCount - (childCount % spanCount == 0? spanCount : 0)
                            <= i ? options.endOffset : 0;
                }
            }

            divider.setBounds(left + oLeft, top, right - oRight, bottom);
            divider.draw(c);
        }
    }

    public static class Builder {
        /**
         * Thickness in pixels, used directly in drawable bounds and item offsets.
         */
        int size = 2;
        private boolean showLastDivider;
        private  Drawable divider;
        private  int color = Color.GRAY;
        private int startOffset;
        private int endOffset;
        private int topOffset;
        private int bottomOffset;

        public Builder setShowLastDivider(boolean showLastDivider){
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setColor2( int color) {
            this.color = color;
            return this;
        }

        public ItemDivider build() {
            return new ItemDivider(this);
        }
    }


}
