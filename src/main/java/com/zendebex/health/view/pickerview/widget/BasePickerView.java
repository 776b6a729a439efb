/*
 * Abstract wheel picker that lays out a fixed number of item slots along one axis, keeps one
 * adapter position selected in a center slot and leaves drawing each item to subclasses through
 * drawItem. Drags, flings, taps and programmatic animations all feed one scrollOffset, and
 * normalizeScroll turns each whole item of offset into a change of selectedPosition, wrapping
 * around when circulation is active. snapToItem or the end of an animation settles the offset, and
 * settling ends in notifySelected, which clears the scroll state and reports the position. Slot
 * geometry is recomputed on measure, size change and by the layout setters.
 */
package com.zendebex.health.view.pickerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.zendebex.health.R;
import com.zendebex.health.view.picker.adapter.PickerAdapter;
import com.zendebex.health.view.picker.util.PickerUtils;

public abstract class BasePickerView<T> extends View {

    /**
     * Shared, mutable defaults: the visible count, circulation and indicator flags are read when a
     * picker is constructed, so later changes affect only new pickers; DEFAULT_ITEM_SIZE, in dp,
     * is also the fallback in setItemSize.
     */
    public static int DEFAULT_VISIBLE_ITEM_COUNT = 5;
    public static int DEFAULT_ITEM_SIZE = 50;
    public static boolean defaultCirculation = false;
    public static boolean defaultDrawIndicator = true;
    /**
     * Cosine ease-in-out used for the short scroll started by a tap outside the center slot.
     */
    private static final CosineInterpolator DEFAULT_INTERPOLATOR = new CosineInterpolator();

    private int visibleItemCount = DEFAULT_VISIBLE_ITEM_COUNT;
    /**
     * Length in pixels of one slot along the scroll axis; when the measured length on that axis is
     * exact it becomes that length divided by visibleItemCount.
     */
    private int itemSize;
    /**
     * Adapter index drawn in the center slot; the scroll and setter paths keep it between 0 and
     * count - 1.
     */
    private int selectedPosition;
    private boolean inertiaScroll = true;
    private boolean circulationEnabled = false;
    /**
     * circulationEnabled is the requested setting; circulating is recomputed on every draw and is
     * true only when there are more items than slots, so 5 slots with 5 items never wrap.
     */
    private boolean circulating = false;
    private boolean disallowInterceptTouch = false;

    private Paint paint;

    private int itemHeight = 0;
    private int itemWidth = 0;
    private int centerX;
    private int centerY;
    /**
     * Pixel start of the center slot along the scroll axis, equal to centerY when vertical and
     * centerX when horizontal.
     */
    private int centerPoint;
    /**
     * While autoCenter is true, layout updates put the center slot in the middle, visibleItemCount
     * / 2, which is 2 for 5 slots; an explicit center position turns it off.
     */
    private boolean autoCenter = true;
    private int centerPosition = -1;
    /**
     * Pixel shift of all items from their resting place; positive moves content down or right and
     * selects earlier positions. normalizeScroll keeps it within one itemSize, and at the end of a
     * non-wrapping list it is pinned to exactly plus or minus itemSize.
     */
    private float scrollOffset = 0;
    private float lastTouchY;
    private float lastTouchX;
    /**
     * Last Scroller or animator value already added to scrollOffset, so each frame adds only the
     * difference from the previous one.
     */
    private int lastScrollY = 0;
    private int lastScrollX = 0;
    /**
     * scrolling marks a snap scroll run by the Scroller and flinging a fling; computeScroll uses
     * them to choose what happens once the Scroller stops.
     */
    private boolean scrolling = false;
    private boolean flinging = false;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private ValueAnimator animator;
    /**
     * Selection at ACTION_DOWN, compared on ACTION_UP so that an aligned release reports only when
     * a drag actually changed the item.
     */
    private int touchStartPosition;
    private OnSelectedListener listener;
    // 禁止触摸
    boolean disallowTouch = false;
    // 显示当前Item指示」
    private boolean drawIndicator = defaultDrawIndicator;
    // 无数据是否显示
    private boolean drawIndicatorNoData = true;
    // 是否可以点击
    private boolean canTap = true;
    // 横竖切换
    private boolean horizontal = false;
    /**
     * True while animateScrollBy's animator runs; a second animateScrollBy call is ignored and
     * isBusy reports true.
     */
    boolean animating = false;

    private Formatter formatter;
    /**
     * getSelectedItem and setSelectedPosition(int, boolean) call into the adapter without a null
     * check, so one must be set before them.
     */
    protected PickerAdapter<? extends T> adapter;
    /**
     * Created lazily as a DividerDecoration on the first indicator draw when none was set.
     */
    private CenterDecoration centerDecoration;

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        scroller = new Scroller(getContext());
        // Reused by every animateScrollBy call, which resets its values, timing and listeners each
        // time.
        animator = ValueAnimator.ofInt(0, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        initAttributes(attrs);

    }

    /**
     * Clamps to [0, visibleItemCount - 1], so 7 with 5 slots gives 4, and turns off autoCenter so
     * later layout updates keep this slot.
     */
    private void setSafeCenterPosition(int position) {
        autoCenter = false;
        if (position < 0) {
            centerPosition = 0;
        } else if (position >= visibleItemCount) {
            centerPosition = visibleItemCount - 1;
        } else {
            centerPosition = position;
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, the change since the last frame is added to scrollOffset. Once
        // it stops, a finished fling settles and a finished snap scroll reports the selection.
        if (this.scroller.computeScrollOffset()) {
            if (horizontal) {
                this.scrollOffset = this.scrollOffset + this.scroller.getCurrX() - this.lastScrollX;
            } else {
                this.scrollOffset = this.scrollOffset + this.scroller.getCurrY() - this.lastScrollY;
            }
            // Both axes are recorded; the inactive one stays 0 because scrolls and flings start it
            // at 0 with no movement or range.
            this.lastScrollY = this.scroller.getCurrY();
            this.lastScrollX = this.scroller.getCurrX();
            normalizeScroll();
            invalidate();
        } else if (this.flinging) {
            // flinging must be cleared first, because snapToItem returns early while it is set; an
            // aligned stop reports at once, any other stop snaps to the nearest item.
            this.flinging = false;
            if (scrollOffset == 0) {
                notifySelected();
            } else {
                snapToItem();
            }
        } else if (this.scrolling) {
            notifySelected();
        }

    }

    /**
     * relativePosition is the slot distance from the selected item, negative before it, 0 for it,
     * positive after; start is the current scrollOffset and stop is the slot's pixel start on the
     * scroll axis, offset included.
     */
    public abstract void drawItem(Canvas canvas, T item, int position, int relativePosition, float start, float stop);

    public PickerAdapter<? extends T> getAdapter() {
        return adapter;
    }

    public int getCenterPoint() {
        return centerPoint;
    }

    public int getCenterPosition() {
        return centerPosition;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemSize() {
        return itemSize;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public BasePickerView.OnSelectedListener getListener() {
        return listener;
    }

    public T getSelectedItem() {
        return (adapter.getItem(selectedPosition));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The indicator is drawn first, then items from the outermost pair inward, and the
        // selected item last so it sits on top.
        boolean noData = adapter == null || adapter.getCount() <= 0;
        if (drawIndicator) {
            // The indicator is skipped only when there is no data and drawIndicatorNoData is off.
            if (noData && !drawIndicatorNoData) {
            } else {
                if (centerDecoration == null) {
                    centerDecoration = new DividerDecoration(getContext());
                }
                centerDecoration.drawCenter(this, canvas, centerX, centerY, centerX + itemWidth, centerY + itemHeight);
            }

        }

        if (noData) {
            return;
        }
        circulating = circulationEnabled && visibleItemCount < adapter.getCount();
        int i = centerPosition;
        // Slots needed on the longer side of the center: center 2 of 5 gives max(3, 3) = 3, one
        // more than the 2 visible on each side, so an item scrolling in is drawn. Without
        // circulation it is capped at the adapter count.
        int itemCount = Math.max(i + 1, visibleItemCount - i);
        if (!circulating) {
            itemCount = Math.min(itemCount, adapter.getCount());
        }
        for (int offset = itemCount; offset >= 1; offset--) {
            T item;
            // Items before the selection are drawn for offsets up to centerPosition + 1.
            if (offset <= centerPosition + 1) {
                int position;
                // The count is added when the index would go negative, then offset is subtracted:
                // count 10, selected 1, offset 3 gives 10 + 1 - 3 = 8. Without circulation such
                // negative cases are skipped below.
                position = selectedPosition - offset < 0 ? adapter.getCount() + selectedPosition : selectedPosition;
                position -= offset;
                if (circulating) {
                    item = adapter.getItem(position);
                    drawItem(canvas, item, position, -offset, scrollOffset, centerPoint + scrollOffset - itemSize * offset);
                } else {
                    if (selectedPosition - offset >= 0) {
                        item = adapter.getItem(position);
                        drawItem(canvas, item, position, -offset, scrollOffset, centerPoint + scrollOffset - itemSize * offset);
                    }
                }
            }
            // Items after the selection go up to visibleItemCount - centerPosition; indexes past
            // the end wrap by subtracting the count, so count 10, selected 8, offset 3 gives 1.
            if (offset <= visibleItemCount - centerPosition) {
                int position;
                position = selectedPosition + offset >= adapter.getCount() ? selectedPosition + offset - adapter.getCount() : selectedPosition + offset;
                if (circulating) {
                    item = adapter.getItem(position);
                    drawItem(canvas, item, position, offset, scrollOffset, centerPoint + scrollOffset + itemSize * offset);
                } else {
                    if (selectedPosition + offset < adapter.getCount()) {
                        item = adapter.getItem(position);
                        drawItem(canvas, item, position, offset, scrollOffset, centerPoint + scrollOffset + itemSize * offset);
                    }
                }
            }
        }
        T item = adapter.getItem(selectedPosition);
        drawItem(canvas, item, selectedPosition, 0, scrollOffset, centerPoint + scrollOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact size on the scroll axis, itemSize becomes that size divided by the slot
        // count, 250 px / 5 = 50 px; otherwise the axis is forced to exactly itemSize *
        // visibleItemCount.
        if (horizontal) {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                itemSize = MeasureSpec.getSize(widthMeasureSpec) / visibleItemCount;
            } else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize * visibleItemCount, MeasureSpec.EXACTLY);
            }
        } else {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                itemSize = MeasureSpec.getSize(heightMeasureSpec) / visibleItemCount;
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize * visibleItemCount, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Slot geometry needs the measured size, so it is recomputed here once the size is known.
        updateLayoutMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event without acting on it, which is how a non-interruptible animation
        // blocks touch.
        if (disallowTouch) return true;

        // Returning false with no data lets the event go to other views.
        if (adapter == null || adapter.getCount() <= 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchStartPosition = selectedPosition;
        }
        // The detector returns true for down, taps and flings, which GestureListener handles;
        // plain moves and an UP ending a slow drag fall through to the switch.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                // An aligned release reports only if the drag changed the selection; any other
                // release snaps to the nearest item.
                if (scrollOffset == 0) {
                    if (touchStartPosition != selectedPosition) {
                        notifySelected();
                    }
                } else {
                    snapToItem();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (horizontal) {
                    // Moves under 0.1 px return before the last touch point is updated, so tiny
                    // movements accumulate until they cross the threshold.
                    if (Math.abs(event.getX() - lastTouchX) < 0.1F) return true;
                    scrollOffset += (event.getX() - lastTouchX);
                } else {
                    if (Math.abs(event.getY() - lastTouchY) < 0.1F) return true;
                    scrollOffset += (event.getY() - lastTouchY);
                }
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                normalizeScroll();
                invalidate();
                return true;
            }
        }
        return true;
    }

    /**
     * Selection resets to the first item without notifying the listener.
     */
    public void setAdapter(PickerAdapter<? extends T> adapter) {
        this.adapter = adapter;
        this.selectedPosition = 0;
        invalidate();
    }

    public void setCanTap(boolean canTap) {
        this.canTap = canTap;
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        this.centerDecoration = centerDecoration;
    }

    public void setCenterPosition(int position) {
        setSafeCenterPosition(position);
        updateLayoutMetrics();
        invalidate();
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        this.disallowInterceptTouch = disallowInterceptTouch;
    }

    public void setDisallowTouch(boolean disallowTouch) {
        this.disallowTouch = disallowTouch;
    }

    public void setDrawIndicator(boolean drawIndicator) {
        this.drawIndicator = drawIndicator;
    }

    public void setDrawIndicatorNoData(boolean drawIndicatorNoData) {
        this.drawIndicatorNoData = drawIndicatorNoData;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setHorizontal(boolean horizontal) {
        if (this.horizontal == horizontal) return;
        this.horizontal = horizontal;
        updateLayoutMetrics();
        invalidate();
    }

    public void setInertiaScroll(boolean inertiaScroll) {
        this.inertiaScroll = inertiaScroll;
    }

    /**
     * Takes effect at the next draw, and only when the adapter has more items than slots.
     */
    public void setIsCirculation(boolean value) {
        this.circulationEnabled = value;
    }

    /**
     * The value is in dp; zero or less uses DEFAULT_ITEM_SIZE. A later exact measurement on the
     * scroll axis replaces it.
     */
    public void setItemSize(int itemSize) {
        this.itemSize = PickerUtils.dp2px(getContext(), (itemSize <= 0 ? DEFAULT_ITEM_SIZE : itemSize));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, true);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible snaps any leftover offset to the nearest item.
        if (visibility == VISIBLE) {
            snapToItem();
        }
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        updateLayoutMetrics();
        invalidate();
    }

    /**
     * Each full itemSize of positive offset moves the selection back by one, negative offset
     * forward. With itemSize 50 and offset 120 the selection drops by 2 and the offset becomes
     * (120 - 50) % 50 = 20.
     */
    private void normalizeScroll() {
        if (this.scrollOffset >= this.itemSize) {
            selectedPosition -= (int) (this.scrollOffset / this.itemSize);
            // Past the start, circulation wraps by adding the count; otherwise the selection is
            // pinned to 0 with offset itemSize, a fling is stopped, and a running snap scroll is
            // restarted toward 0.
            if (selectedPosition < 0) {
                if (circulating) {
                    do {
                        selectedPosition += adapter.getCount();
                    } while (selectedPosition < 0);
                    this.scrollOffset = (this.scrollOffset - itemSize) % itemSize;
                } else {
                    selectedPosition = 0;
                    scrollOffset = itemSize;
                    if (flinging) {
                        scroller.forceFinished(true);
                    }
                    if (scrolling) {
                        startScrollTo(scrollOffset, 0);
                    }
                }
            } else {
                this.scrollOffset = (this.scrollOffset - itemSize) % itemSize;
            }
        } else if (this.scrollOffset <= -this.itemSize) {
            selectedPosition += (int) (-this.scrollOffset / this.itemSize);
            if (selectedPosition >= adapter.getCount()) {
                if (circulating) {
                    do {
                        selectedPosition -= adapter.getCount();
                    } while (selectedPosition >= adapter.getCount());
                    scrollOffset = (this.scrollOffset + itemSize) % itemSize;
                } else {
                    selectedPosition = adapter.getCount() - 1;
                    scrollOffset = -itemSize;
                    if (flinging) {
                        scroller.forceFinished(true);
                    }
                    if (scrolling) {
                        startScrollTo(scrollOffset, 0);
                    }
                }
            } else {
                this.scrollOffset = (this.scrollOffset + itemSize) % itemSize;
            }
        }
    }

    /**
     * Does nothing while the Scroller or a fling runs, or when aligned. Otherwise it scrolls to 0
     * under half an item, or to a full item that normalizeScroll turns into a step: with item
     * height 50, offset 30 scrolls to 50.
     */
    private void snapToItem() {
        if (!scroller.isFinished() || flinging || scrollOffset == 0) return;
        stopScroll();
        if (scrollOffset > 0) {
            if (horizontal) {
                if (scrollOffset < itemWidth / 2) startScrollTo(scrollOffset, 0);
                else startScrollTo(scrollOffset, itemWidth);
            } else {
                if (scrollOffset < itemHeight / 2) startScrollTo(scrollOffset, 0);
                else startScrollTo(scrollOffset, itemHeight);
            }
        } else {
            if (horizontal) {
                if (-scrollOffset < itemWidth / 2) startScrollTo(scrollOffset, 0);
                else startScrollTo(scrollOffset, -itemWidth);
            } else {
                if (-scrollOffset < itemHeight / 2) startScrollTo(scrollOffset, 0);
                else startScrollTo(scrollOffset, -itemHeight);
            }
        }
    }

    /**
     * Offset and all motion are cleared before reporting, so the listener sees a settled picker;
     * it can be called with an unchanged position, for example after a snap back to the same item.
     */
    private void notifySelected() {
        scrollOffset = 0;
        stopScroll();
        if (listener != null) {
            listener.onItemSelected(this, selectedPosition);
        }

    }

    /**
     * The center slot starts at centerPosition * itemSize, so center 2 with itemSize 50 gives 100
     * px; the cross-axis size comes from the measured size and is 0 before measuring.
     */
    private void updateLayoutMetrics() {
        if (autoCenter) {
            centerPosition = visibleItemCount / 2;
        }
        if (horizontal) {
            itemHeight = getMeasuredHeight();
            itemWidth = itemSize;
            centerY = 0;
            centerX = centerPosition * itemSize;
            centerPoint = centerX;
        } else {
            itemHeight = itemSize;
            itemWidth = getMeasuredWidth();
            centerY = centerPosition * itemSize;
            centerX = 0;
            centerPoint = centerY;
        }
    }

    public boolean isDisallowInterceptTouch() {
        return disallowInterceptTouch;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isBusy() {
        return this.flinging || this.scrolling || this.animating;
    }

    /**
     * animating is cleared first; cancelling a running animator also calls its attached listeners.
     */
    public void cancelAnimation() {
        animating = false;
        animator.cancel();
    }

    /**
     * Out-of-range or unchanged positions are ignored. Otherwise the selection jumps without
     * animation and, unless notify is false, notifySelected also stops motion and zeroes the
     * offset.
     */
    public void setSelectedPosition(int position, boolean notify) {
        if (position >= 0 && position <= adapter.getCount() - 1 && position != selectedPosition) {
            selectedPosition = position;
            invalidate();
            if (notify) {
                notifySelected();
            }
        }
    }

    /**
     * Clears the scroll bookkeeping and stops the Scroller and animator, but leaves scrollOffset,
     * so a partial offset remains for a later snap.
     */
    public void stopScroll() {
        lastScrollY = 0;
        lastScrollX = 0;
        scrolling = false;
        flinging = false;
        scroller.abortAnimation();
        cancelAnimation();
    }

    /**
     * The visible count is read before the center slot so that clamping uses it; a center value of
     * -1 means none was given. An orientation value of 1 means horizontal, and an item size of 0
     * falls back to DEFAULT_ITEM_SIZE dp.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BasePickerView);
            visibleItemCount = a.getInt(5, DEFAULT_VISIBLE_ITEM_COUNT);
            itemSize = a.getDimensionPixelSize(3, 0);
            int pos = a.getInt(0, -1);
            if (pos != -1) {
                setSafeCenterPosition(pos);
            }
            setIsCirculation(a.getBoolean(2, BasePickerView.defaultCirculation));
            setDisallowInterceptTouch(a.getBoolean(1, isDisallowInterceptTouch()));
            horizontal = a.getInt(4, horizontal ? 1 : 2) == 1;
            a.recycle();
        } else {
            setIsCirculation(BasePickerView.defaultCirculation);
        }
        if (itemSize == 0) {
            itemSize = PickerUtils.dp2px(getContext(), DEFAULT_ITEM_SIZE);
        }
    }

    /**
     * Before completion, the change in value since the last step is added to scrollOffset. At
     * completion the remaining offset is rounded to 0 or one full item, normalizeScroll turns a
     * full item into a position step, and the selection is reported: itemSize 50 with offset 48
     * becomes 50, then selection - 1 and offset 0.
     */
    final void onScrollProgress(int value, int target, float progress) {
        if (progress < 1) {
            if (horizontal) {
                scrollOffset = scrollOffset + value - lastScrollX;
                lastScrollX = value;
            } else {
                scrollOffset = scrollOffset + value - lastScrollY;
                lastScrollY = value;
            }
            normalizeScroll();
            invalidate();
        } else {
            scrolling = false;
            lastScrollY = 0;
            lastScrollX = 0;
            if (scrollOffset > 0) {
                if (scrollOffset < itemSize / 2) scrollOffset = 0;
                else scrollOffset = itemSize;
            } else {
                if (-scrollOffset < itemSize / 2) scrollOffset = 0;
                else scrollOffset = -itemSize;
            }
            normalizeScroll();
            notifySelected();
            invalidate();
        }
    }

    /**
     * Starts a zero-length Scroller at the truncated current offset and moves its end to
     * destination, so it runs over the default duration while computeScroll applies the deltas.
     */
    private void startScrollTo(float currentOffset, int destination) {
        if (horizontal) {
            lastScrollX = (int) currentOffset;
            scrolling = true;
            scroller.startScroll(lastScrollX, 0, 0, 0);
            scroller.setFinalX(destination);
        } else {
            lastScrollY = (int) currentOffset;
            scrolling = true;
            scroller.startScroll(0, lastScrollY, 0, 0);
            scroller.setFinalY(destination);
        }
        invalidate();
    }

    /**
     * Scroller coordinates are bounded to plus or minus ten items, so with item height 50 a fling
     * ends within 500 px of zero.
     */
    private void startFling(float currentOffset, float velocity) {
        if (horizontal) {
            lastScrollX = (int) currentOffset;
            flinging = true;
            scroller.fling(lastScrollX, 0, (int) velocity, 0, -itemWidth * 10, itemWidth * 10, 0, 0);
        } else {
            lastScrollY = (int) currentOffset;
            flinging = true;
            scroller.fling(0, lastScrollY, 0, (int) velocity, 0, 0, -itemHeight * 10, itemHeight * 10);
        }
        invalidate();
    }

    /**
     * Shifts scrollOffset by direction pixels, positive moving toward earlier items. When
     * interruptible is false touch is blocked during the run, and the earlier disallowTouch value
     * is handed to the end listener.
     */
    public void animateScrollBy(int direction, long duration, Interpolator interpolator, boolean interruptible) {
        if (animating) {
            return;
        }
        final boolean prevDisableTouch = disallowTouch;
        disallowTouch = !interruptible;
        animating = true;
        // The shared animator is cancelled and its listeners are replaced, so only this call's
        // listeners run.
        animator.cancel();
        animator.setIntValues(0, direction);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new PickerAnimationUpdateListener(this, direction));
        animator.removeAllListeners();
        animator.addListener(new PickerAnimationEndListener(this, prevDisableTouch));
        animator.start();
    }

    private static class CosineInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            // Runs from 0 to 1 with easing at both ends: input 0 gives cos(pi) / 2 + 0.5 = 0, 0.5
            // gives 0.5 and 1 gives 1.
            return (float) (Math.cos((double) (1 + input) * Math.PI) / 2.0) + 0.5F;
        }
    }

    public interface OnSelectedListener {
        /**
         * Called from notifySelected after the picker settles.
         */
        void onItemSelected(BasePickerView sender, int position);
    }

    public interface Formatter {
        CharSequence formatText(BasePickerView pickerView, int position, CharSequence text);
    }

    public interface CenterDecoration {
        /**
         * The rectangle passed is the center slot: its left and top are centerX and centerY, and
         * it spans one item width and height.
         */
        void drawCenter(BasePickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * onDown stops any motion, so this records whether something was moving; a tap that only
         * stopped motion snaps instead of selecting or scrolling.
         */
        private boolean wasBusyOnDown = false;

        @Override
        public boolean onDown(MotionEvent e) {
            // Keeps parent scroll containers from taking over the gesture.
            if (disallowInterceptTouch) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            wasBusyOnDown = BasePickerView.this.isBusy();
            stopScroll();
            lastTouchY = e.getY();
            lastTouchX = e.getX();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (inertiaScroll) {
                // Motion is stopped first so the fling starts from the current offset with reset
                // bookkeeping.
                stopScroll();
                if (horizontal) {
                    startFling(scrollOffset, velocityX);
                } else {
                    startFling(scrollOffset, velocityY);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lastTouchY = e.getY();
            lastTouchX = e.getX();
            float tap;
            if (isHorizontal()) {
                // centerPoint is reassigned from centerX or centerY, the same values
                // updateLayoutMetrics gives it.
                centerPoint = centerX;
                tap = lastTouchX;
            } else {
                centerPoint = centerY;
                tap = lastTouchY;
            }
            // A tap in the center slot performs a click; a tap before it animates one item toward
            // earlier positions and a tap after it one item toward later positions, over 150 ms
            // and blocking touch. With itemSize 50 and centerPoint 100, a tap at 40 scrolls by
            // +50.
            if (!canTap || isBusy() || wasBusyOnDown) {
                snapToItem();
            } else {
                if (tap >= centerPoint && tap <= (centerPoint + itemSize)) {
                    performClick();
                } else if (tap < centerPoint) {
                    int offsetY = itemSize;
                    BasePickerView.this.animateScrollBy(offsetY, 150, DEFAULT_INTERPOLATOR, false);
                } else {
                    int offsetY = -itemSize;
                    BasePickerView.this.animateScrollBy(offsetY, 150, DEFAULT_INTERPOLATOR, false);
                }
            }
            return true;
        }
    }
}
