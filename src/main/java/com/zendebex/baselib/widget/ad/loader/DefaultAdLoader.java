/*
 * Shows the given content in a dialog with no title and a transparent window that fills the screen
 * and dims what lies behind it to 0.6. After showing, it animates the content in over 400 ms.
 * ANIM_DOWN_TO_UP slides it up from one screen height below; any other type fades it in from
 * clear. The dialog is returned for the caller to dismiss.
 */
package com.zendebex.baselib.widget.ad.loader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zendebex.baselib.widget.ad.AdManager;

/**
 * 默认广告弹层
 * <p>
 * Puts the gallery of an {@link AdManager} over the screen in a dialog that dims what lies under
 * it; the gallery comes in with the animation asked for.
 */
public class DefaultAdLoader {

    private static final long ENTER_DURATION = 400;

    public Dialog show(Activity activity, final View content, int animType) {
        Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, or Android rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background removes the dialog's default frame, so only the content and
            // the dim show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        }
        dialog.show();
        if (animType == AdManager.ANIM_DOWN_TO_UP) {
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            // The content starts a full screen height below, for example 1920px, and slides up to
            // 0.
            content.setTranslationY(height);
            content.animate().translationY(0).setDuration(ENTER_DURATION).start();
        } else {
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(ENTER_DURATION).start();
        }
        return dialog;
    }
}
