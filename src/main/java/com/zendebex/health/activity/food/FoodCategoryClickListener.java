/*
 * Click handler driven by Butter Knife's debouncing base: each click it accepts is forwarded to
 * FoodCategoryActivity.onViewClicked with no arguments, so the clicked view itself is not passed
 * on.
 */
package com.zendebex.health.activity.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodCategoryClickListener extends DebouncingOnClickListener {
    final FoodCategoryActivity_ViewBinding viewBinding;
    final FoodCategoryActivity activity;

    FoodCategoryClickListener(FoodCategoryActivity_ViewBinding foodCategoryActivity_viewBinding,
                              FoodCategoryActivity foodCategoryActivity) {
        viewBinding = foodCategoryActivity_viewBinding;
        activity = foodCategoryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
