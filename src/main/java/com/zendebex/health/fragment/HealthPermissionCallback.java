/*
 * Starts the device scan in HealthFragment once the requested permissions are granted.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class HealthPermissionCallback implements PermissionCallback
{
    final HealthFragment fragment;

    HealthPermissionCallback(final HealthFragment targetFragment)
    {
        fragment = targetFragment;
    }

    @Override
    public void onGranted(final String[] permissions)
    {
        fragment.startScanForDevice();
    }

    @Override
    public void onDenied(final String[] permissions)
    {

    }
}
