/*
 * Relays taps on a bound security-screen view to SmartWatchSecurityFragment.onViewClicked once the
 * ButterKnife base class lets them through.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to SmartWatchSecurityFragment.onViewClicked. The base class drops quick
 * repeat taps.
 */
class SmartWatchSecuritySettingClickListener extends DebouncingOnClickListener
{
    final SmartWatchSecurityFragment_ViewBinding binding;
    final SmartWatchSecurityFragment fragment;

    SmartWatchSecuritySettingClickListener(final SmartWatchSecurityFragment_ViewBinding viewBinding, final SmartWatchSecurityFragment targetFragment)
    {
        binding = viewBinding;
        fragment = targetFragment;
    }

    @Override
    public void doClick(final View p0)
    {
        // Several listeners share this fragment method, so the view passed is its only way to tell
        // the taps apart.
        fragment.onViewClicked(p0);
    }
}
