package com.zendebex.baselib.widget.swiperecyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纯色分割线
 * <p>
 * Lines of one colour between the items of a list or grid: under each row but the last, and
 * right of each column but the last.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_SIZE = 4;

    private final Paint paint = new Paint();

    public ColorItemDecoration(int color) {
        paint.setColor(color);
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int count = state.getItemCount();
        int column = position % spanCount;
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        // Each column gives up an equal share of the lines beside it, so all cells keep one width.
        outRect.left = column * LINE_SIZE / spanCount;
        outRect.right = LINE_SIZE - (column + 1) * LINE_SIZE / spanCount;
        outRect.bottom = lastRow ? 0 : LINE_SIZE;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // The strips that getItemOffsets left around the child.
            c.drawRect(left, top, child.getLeft(), bottom, paint);
            c.drawRect(child.getRight(), top, right, bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bottom, paint);
        }
    }
}
