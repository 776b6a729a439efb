/*
 * Wires AboutActivity's views from an inflated root. Each view is found by resource id and cast
 * into the activity's fields. The four rows and the version text also get a click listener that
 * leads back to the activity. The clickable views are kept here so unbind can remove their
 * listeners; unbind then clears the activity fields and this object's references, and a second
 * call throws.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a null here marks the binding as already released.
     */
    private AboutActivity target;
    private View tvVersionView;
    private View rlAboutHealthView;
    private View rlFeedbackView;
    private View rlUserServiceProtocolView;
    private View rlQrCodeView;

    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        this.target = aboutActivity;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        aboutActivity.imgLog = Utils.findRequiredViewAsType(view, 2131296834, "field 'imgLog'", ImageView.class);
        // Found as a plain View first, so the same instance can be cast into the field and also
        // kept for removing its listener later.
        View view1 = Utils.findRequiredView(view, 2131297894, "field 'tvVersion' and method 'onViewClicked'");
        aboutActivity.tvVersion = Utils.castView(view1, 2131297894, "field 'tvVersion'", TextView.class);
        this.tvVersionView = view1;
        // Each listener receives both this binding and the activity, so the tap can be routed to
        // the activity's onViewClicked.
        view1.setOnClickListener(new AboutVersionClickListener(this, aboutActivity));
        View view2 = Utils.findRequiredView(view, 2131297202, "field 'rlAboutHealth' and method 'onViewClicked'");
        aboutActivity.rlAboutHealth = Utils.castView(view2, 2131297202, "field 'rlAboutHealth'", RelativeLayout.class);
        this.rlAboutHealthView = view2;
        view2.setOnClickListener(new AboutAboutHealthClickListener(this, aboutActivity));
        View view3 = Utils.findRequiredView(view, 2131297226, "field 'rlFeedback' and method 'onViewClicked'");
        aboutActivity.rlFeedback = Utils.castView(view3, 2131297226, "field 'rlFeedback'", RelativeLayout.class);
        this.rlFeedbackView = view3;
        view3.setOnClickListener(new AboutFeedbackClickListener(this, aboutActivity));
        View view4 = Utils.findRequiredView(view, 2131297264, "field 'rlUserServiceProtocol' and method 'onViewClicked'");
        aboutActivity.rlUserServiceProtocol = Utils.castView(view4, 2131297264, "field 'rlUserServiceProtocol'", RelativeLayout.class);
        this.rlUserServiceProtocolView = view4;
        view4.setOnClickListener(new AboutUserServiceProtocolClickListener(this, aboutActivity));
        View view5 = Utils.findRequiredView(view, 2131297246, "field 'rlQrCode' and method 'onViewClicked'");
        aboutActivity.rlQrCode = Utils.castView(view5, 2131297246, "field 'rlQrCode'", RelativeLayout.class);
        this.rlQrCodeView = view5;
        view5.setOnClickListener(new AboutQrCodeClickListener(this, aboutActivity));
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first means a repeated unbind reaches
        // the exception below instead of touching cleared views.
        AboutActivity aboutActivity = this.target;
        if (aboutActivity != null) {
            this.target = null;
            aboutActivity.imgLog = null;
            aboutActivity.tvVersion = null;
            aboutActivity.rlAboutHealth = null;
            aboutActivity.rlFeedback = null;
            aboutActivity.rlUserServiceProtocol = null;
            aboutActivity.rlQrCode = null;
            // Listeners are detached before the cached views are dropped, so the views no longer
            // hold listeners that reference the activity.
            this.tvVersionView.setOnClickListener(null);
            this.tvVersionView = null;
            this.rlAboutHealthView.setOnClickListener(null);
            this.rlAboutHealthView = null;
            this.rlFeedbackView.setOnClickListener(null);
            this.rlFeedbackView = null;
            this.rlUserServiceProtocolView.setOnClickListener(null);
            this.rlUserServiceProtocolView = null;
            this.rlQrCodeView.setOnClickListener(null);
            this.rlQrCodeView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
