package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.b_2;

class MineFragmentViewClickListener extends b_2 {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentViewClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void a(View view) {
        // Every bound click is forwarded to onViewClicked with the clicked view.
        fragment.onViewClicked(view);
    }
}
