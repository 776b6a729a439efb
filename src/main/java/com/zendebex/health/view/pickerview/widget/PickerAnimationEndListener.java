/*
 * When an animation ends, clears the picker view's animating flag. It then sets the view's
 * disallowTouch field to the boolean fixed at construction, so one class serves both end states.
 */
package com.zendebex.health.view.pickerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 视图的动画结束监听器
 */
class PickerAnimationEndListener extends AnimatorListenerAdapter {
    final BasePickerView view;// 所属的选择器视图
    final boolean enabled;// 是否可用

    PickerAnimationEndListener(BasePickerView pickerView, boolean enabled) {
        this.view = pickerView;
        this.enabled = enabled;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.animating = false;
        this.view.disallowTouch = this.enabled;
    }
}
