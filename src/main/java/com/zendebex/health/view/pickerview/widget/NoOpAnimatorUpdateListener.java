/*
 * Update listener for value animators whose callback ignores every frame it receives.
 */
package com.zendebex.health.view.pickerview.widget;

import android.animation.ValueAnimator;

// 空实现的动画更新监听器
class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    NoOpAnimatorUpdateListener() {}

    public void onAnimationUpdate(ValueAnimator valueAnimator) {}
}
