/*
 * Click listener that ToastUtils sets on a snackbar's own view, so tapping it dismisses that
 * snackbar; it does nothing when the snackbar is no longer shown.
 */
package com.zendebex.baselib.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * listener to dismiss the snackbar on the click event
 */
final class SnackbarDismissListener implements View.OnClickListener {

    final Snackbar snackbar;

    SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        if(snackbar.isShown()) {
            snackbar.dismiss();
        }
    }
}
