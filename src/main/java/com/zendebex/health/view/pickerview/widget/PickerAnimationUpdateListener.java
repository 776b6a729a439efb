/*
 * On each animation frame, forwards three things to the picker view's onScrollProgress: the
 * animator's current integer value, the index fixed at construction, and the elapsed play time as
 * a fraction of the duration.
 */
package com.zendebex.health.view.pickerview.widget;

import android.animation.ValueAnimator;

/**
 * 视图滚动动画的监听器
 */
class PickerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BasePickerView view;// 所属的选择器视图
    final int index;// 滚动的索引

    PickerAnimationUpdateListener(BasePickerView pickerView, int scrollIndex) {
        this.view = pickerView;
        this.index = scrollIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Example: 150 ms into a 300 ms animation gives 0.5. A zero duration yields a non-finite
        // float rather than an exception. The animated value must be an Integer, or the cast on
        // the next line throws.
        float progress = ((float) animator.getCurrentPlayTime()) * 1.0f / ((float) animator.getDuration());
        this.view.onScrollProgress(((Integer) animator.getAnimatedValue()).intValue(), this.index, progress);
    }
}
