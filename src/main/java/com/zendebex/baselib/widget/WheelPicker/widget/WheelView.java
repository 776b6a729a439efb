/*
 * Draws one column of text items on its own canvas and scrolls them by touch. A fractional
 * position says which item sits in the middle row. Dragging changes the position directly. Release
 * either flings or snaps it, and a Scroller, stepped by a posted frame runnable, animates it to a
 * whole item. settle then wraps or clamps the position to an index and tells the listener if the
 * index changed. setItems resets the position and stops any scroll; with looping, the items repeat
 * endlessly above and below.
 */
package com.zendebex.baselib.widget.WheelPicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件
 * <p>
 * One column of text items drawn in code. The selected item sits in the middle row with
 * {@code offset} rows above and below it; dragging, flinging or tapping a row scrolls the wheel,
 * and once it comes to rest on a new item the listener hears the item's index.
 */
public class WheelView extends View {

    /**
     * Told the index of the item the wheel came to rest on.
     */
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private static final int TEXT_COLOR_NORMAL = 0xFFA8A8A8;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;
    private static final int SHADOW_COLOR = 0x11000000;

    /**
     * The view's own copy; getItems hands out this list itself, so holders of it see every later
     * setItems.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemSelectListener listener;

    /** Fractional index of the item in the middle row; whole when the wheel is at rest. */
    private float position;
    private int selectedIndex;
    private int offset = 3;
    private boolean loop = true;
    private float textSizeSp = 16;
    private int textColorFocus = Color.BLACK;
    private int textColorNormal = TEXT_COLOR_NORMAL;
    private int textPadding;
    private boolean dividerVisible = true;
    private float dividerRatio;
    private boolean shadowVisible;
    private float downY;
    private float lastY;
    private boolean dragging;

    /**
     * Each frame turns the Scroller's pixel offset into a position in rows and schedules itself
     * again; once the Scroller is done, settle snaps the wheel and reports.
     */
    private final Runnable scrollFrame = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                // Offsets are in pixels: with 40 px rows, 120 px is position 3.
                position = scroller.getCurrY() / (float) getItemHeight();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Default padding of 8 dp above and below each text row.
        textPadding = dp(8);
        linePaint.setColor(DIVIDER_COLOR);
        // Dividers are half a dp thick but never thinner than 1 px.
        linePaint.setStrokeWidth(Math.max(1, dp(1) / 2f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    public void setItems(List<String> list, int index) {
        // The copy is taken before clearing because the list passed may be this view's own items,
        // as from getItems or setSelectedIndex, which clear would otherwise empty first.
        List<String> copy = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        // Stops any running fling or snap so a pending frame cannot overwrite the new position.
        scroller.forceFinished(true);
        removeCallbacks(scrollFrame);
        // The index is clamped even when looping: 7 on 5 items selects 4, and an empty list gives
        // 0.
        selectedIndex = clampIndex(index);
        position = selectedIndex;
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public void setSelectedIndex(int index) {
        setItems(items, index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The selected item's text, or "" while the wheel holds no items.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setOffset(int offset) {
        // At least one row always shows above and below the middle one.
        this.offset = Math.max(1, offset);
        requestLayout();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setTextSize(float sp) {
        textSizeSp = sp;
        applyTextSize();
        requestLayout();
    }

    public void setTextColor(int normal, int focus) {
        textColorNormal = normal;
        textColorFocus = focus;
        invalidate();
    }

    public void setTextPadding(int px) {
        textPadding = Math.max(0, px);
        requestLayout();
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
        invalidate();
    }

    public void setDividerRatio(float ratio) {
        dividerRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    private void applyTextSize() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics()));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getItemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height is the font's full text height plus padding on both sides, so 22 px text with
        // 8 px padding gives 38 px; the floor of 1 keeps the divisions by it elsewhere from
        // dividing by zero.
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        return Math.max(1, textHeight + textPadding * 2);
    }

    private int clampIndex(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private int normalize(int index) {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        // When looping, any index wraps into range, so -1 on 5 items gives 4 and 7 gives 2;
        // otherwise it is clamped to the first or last item.
        return loop ? ((index % size) + size) % size : clampIndex(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        // Width fits the widest item plus 32 dp; height fits the middle row and offset rows on
        // each side, 7 rows for offset 3.
        int width = (int) widest + dp(32) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * (offset * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        // The centre of the middle row: with offset 3 and 38 px rows, it lies 133 px below the top
        // padding.
        float centerY = getPaddingTop() + itemHeight * offset + itemHeight / 2f;
        float centerX = getWidth() / 2f;
        // dividerRatio shortens the dividers equally at both ends; 0.2 leaves 10% of the width
        // bare on each side.
        float lineInset = getWidth() * dividerRatio / 2f;
        if (shadowVisible) {
            linePaint.setColor(SHADOW_COLOR);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
            linePaint.setColor(DIVIDER_COLOR);
        }
        if (dividerVisible) {
            canvas.drawLine(lineInset, centerY - itemHeight / 2f, getWidth() - lineInset, centerY - itemHeight / 2f, linePaint);
            canvas.drawLine(lineInset, centerY + itemHeight / 2f, getWidth() - lineInset, centerY + itemHeight / 2f, linePaint);
        }
        if (items.isEmpty()) {
            return;
        }
        // Position 2.25 gives base 2 and fraction 0.25, so every row is drawn a quarter row higher
        // than at rest.
        int base = (int) Math.floor(position);
        float fraction = position - base;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // drawText places the baseline at y, so this shift puts the text's vertical middle on the
        // row centre instead.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // One extra row beyond the offset is drawn on each side so a row scrolling in appears
        // before it reaches the visible rows.
        for (int i = -offset - 1; i <= offset + 1; i++) {
            int index = base + i;
            // Without looping, rows before the first item or after the last stay blank.
            if (!loop && (index < 0 || index >= items.size())) {
                continue;
            }
            float y = centerY + (i - fraction) * itemHeight;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Rows fade out towards the top and bottom edges; the middle row takes the focus colour.
            int color = distance < 0.5f ? textColorFocus : textColorNormal;
            // Alpha falls with distance from the middle, down to no less than 15%: with offset 3,
            // a row two rows away keeps half of its colour's alpha.
            int alpha = (int) (Color.alpha(color) * Math.max(0.15f, 1f - distance / (offset + 1)));
            // Keeps the colour's RGB and replaces its alpha byte with the computed one.
            textPaint.setColor((color & 0x00FFFFFF) | (alpha << 24));
            canvas.drawText(items.get(normalize(index)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view takes no touches at all, so they pass to views behind it.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollFrame);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps parents such as scroll views from taking over the gesture while the
                    // wheel is being touched.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement counts as a drag only past the system touch slop, so a small jitter
                // still ends as a tap.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The finger moving up raises the position and brings later items to the
                    // middle; pixels are converted to rows.
                    position += (lastY - event.getY()) / itemHeight;
                    if (!loop) {
                        // Without looping, the position stays between the first and the last item.
                        position = Math.max(0, Math.min(items.size() - 1, position));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap on a row above or below the middle one scrolls that row into the middle.
                    float centerY = getPaddingTop() + itemHeight * offset + itemHeight / 2f;
                    // For example, a tap two rows below the middle at rest position 4 targets item
                    // 6.
                    scrollTo(Math.round(position + (event.getY() - centerY) / itemHeight));
                } else {
                    // Velocity is in pixels per second, capped at the system's maximum fling
                    // speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int start = Math.round(position * itemHeight);
                        // Looping gives the fling an almost unbounded range; without it, the fling
                        // stops between the first and last item's offsets.
                        int min = loop ? Integer.MIN_VALUE / 2 : 0;
                        int max = loop ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                        // The Scroller's y grows with position, so the finger's velocity is
                        // negated: an upward fling, with negative velocity, moves to later items.
                        scroller.fling(0, start, 0, (int) -velocity, 0, 0, min, max);
                        // The fling's end is rounded to a whole row, so with 40 px rows an end of
                        // 130 px becomes 120 and the wheel rests on an item.
                        scroller.setFinalY(Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight);
                        postOnAnimation(scrollFrame);
                    } else {
                        scrollTo(Math.round(position));
                    }
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item without flinging.
                scrollTo(Math.round(position));
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Scrolls smoothly until the item at {@code target} (a whole position, may lie outside the
     * list while looping) is in the middle row.
     */
    private void scrollTo(int target) {
        if (!loop) {
            target = clampIndex(target);
        }
        int itemHeight = getItemHeight();
        int start = Math.round(position * itemHeight);
        // Snaps over 250 ms from the current pixel offset to the target's, with frames driven by
        // scrollFrame.
        scroller.startScroll(0, start, 0, target * itemHeight - start, 250);
        postOnAnimation(scrollFrame);
    }

    private void settle() {
        // While looping, a position outside the list is wrapped here, so after each scroll it
        // returns to the list's range: 7 on 5 items becomes 2.
        int index = normalize(Math.round(position));
        position = index;
        invalidate();
        // Only a change of index is reported; coming back to the same item stays silent.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onSelected(index);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A scroll cut short by detaching is snapped and reported at once, since its pending
        // frames are removed here.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            removeCallbacks(scrollFrame);
            settle();
        }
    }
}
