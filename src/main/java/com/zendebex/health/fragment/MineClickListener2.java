/*
 * Forwards debounced clicks on MineFragment views to its onViewClicked, passing the clicked view
 * unchanged.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener2 extends DebouncingOnClickListener
{
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineClickListener2(final MineFragment_ViewBinding viewBinding, final MineFragment targetFragment)
    {
        binding = viewBinding;
        fragment = targetFragment;
    }

    @Override
    public void doClick(final View p0)
    {
        // MineFragment tells the clicks apart by the view's id.
        fragment.onViewClicked(p0);
    }
}
