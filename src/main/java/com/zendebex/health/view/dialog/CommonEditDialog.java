/*
 * Dialog that inflates the given layout with the default style through DialogBase.
 */
package com.zendebex.health.view.dialog;

import android.content.Context;

public class CommonEditDialog extends DialogBase{
    public CommonEditDialog(Context context, int layoutResID) {
        super(context, layoutResID);
    }
}
