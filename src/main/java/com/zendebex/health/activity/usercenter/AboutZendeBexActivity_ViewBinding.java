/*
 * Binds AboutZendeBexActivity's views by resource id. Six tappable rows and texts each get a click
 * listener that leads back to the activity's onViewClicked. unbind clears every activity field and
 * detaches those listeners, then throws if called again.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutZendeBexActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind; its null state is what makes a second unbind throw.
     */
    private AboutZendeBexActivity target;
    private View rlJianjieView;
    private View rlContactView;
    private View rlUpdateView;
    private View rlHelpView;
    private View tvXukeView;
    private View tvShenmingView;

    /**
     * tvVersion, webView and tvZendebex are only looked up; the six clickable views are also cached
     * so unbind can detach their listeners.
     */
    public AboutZendeBexActivity_ViewBinding(AboutZendeBexActivity aboutZendeBexActivity, View view) {
        this.target = aboutZendeBexActivity;
        // Lookups fail fast if the layout lacks the id or the view has another type, so the layout
        // and these ids must change together.
        aboutZendeBexActivity.tvVersion = Utils.findRequiredViewAsType(view, 2131297894, "field 'tvVersion'", TextView.class);
        aboutZendeBexActivity.webView = Utils.findRequiredViewAsType(view, 2131297961, "field 'webView'", WebView.class);

        // Clickable ids must match the cases in AboutZendeBexActivity.onViewClicked; for example,
        // 2131297262 is rlUpdate here and the update-check case there.
        View view1 = Utils.findRequiredView(view, 2131297233, "field 'rlJianjie' and method 'onViewClicked'");
        aboutZendeBexActivity.rlJianjie = Utils.castView(view1, 2131297233, "field 'rlJianjie'", RelativeLayout.class);
        this.rlJianjieView = view1;
        // Each of the six views gets its own listener class, and each is built with this binding
        // and the activity.
        view1.setOnClickListener(new AboutJianjieClickListener(this, aboutZendeBexActivity));
        View view2 = Utils.findRequiredView(view, 2131297218, "field 'rlContact' and method 'onViewClicked'");
        aboutZendeBexActivity.rlContact = Utils.castView(view2, 2131297218, "field 'rlContact'", RelativeLayout.class);
        this.rlContactView = view2;
        view2.setOnClickListener(new AboutButtonClickListener(this, aboutZendeBexActivity));
        View view3 = Utils.findRequiredView(view, 2131297262, "field 'rlUpdate' and method 'onViewClicked'");
        aboutZendeBexActivity.rlUpdate = Utils.castView(view3, 2131297262, "field 'rlUpdate'", RelativeLayout.class);
        this.rlUpdateView = view3;
        view3.setOnClickListener(new AboutTapListener(this, aboutZendeBexActivity));
        View view4 = Utils.findRequiredView(view, 2131297231, "field 'rlHelp' and method 'onViewClicked'");
        aboutZendeBexActivity.rlHelp = Utils.castView(view4, 2131297231, "field 'rlHelp'", RelativeLayout.class);
        this.rlHelpView = view4;
        view4.setOnClickListener(new AboutViewListener(this, aboutZendeBexActivity));
        View view5 = Utils.findRequiredView(view, 2131297902, "field 'tvXuke' and method 'onViewClicked'");
        aboutZendeBexActivity.tvXuke = Utils.castView(view5, 2131297902, "field 'tvXuke'", TextView.class);
        this.tvXukeView = view5;
        view5.setOnClickListener(new AboutClickAction(this, aboutZendeBexActivity));
        View view6 = Utils.findRequiredView(view, 2131297830, "field 'tvShenming' and method 'onViewClicked'");
        aboutZendeBexActivity.tvShenming = Utils.castView(view6, 2131297830, "field 'tvShenming'", TextView.class);
        this.tvShenmingView = view6;
        view6.setOnClickListener(new AboutOnClickListener(this, aboutZendeBexActivity));
        // tvZendebex is only assigned, not cached, because no listener is attached to it.
        aboutZendeBexActivity.tvZendebex = Utils.findRequiredViewAsType(view, 2131297909, "field 'tvZendebex'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing it first turns a repeated unbind into the
        // exception below.
        AboutZendeBexActivity aboutZendeBexActivity = this.target;
        if (aboutZendeBexActivity != null) {
            this.target = null;
            aboutZendeBexActivity.tvVersion = null;
            aboutZendeBexActivity.webView = null;
            aboutZendeBexActivity.rlJianjie = null;
            aboutZendeBexActivity.rlContact = null;
            aboutZendeBexActivity.rlUpdate = null;
            aboutZendeBexActivity.rlHelp = null;
            aboutZendeBexActivity.tvXuke = null;
            aboutZendeBexActivity.tvShenming = null;
            aboutZendeBexActivity.tvZendebex = null;
            // Only the six cached views had listeners, so only they are detached before their
            // references are dropped.
            this.rlJianjieView.setOnClickListener(null);
            this.rlJianjieView = null;
            this.rlContactView.setOnClickListener(null);
            this.rlContactView = null;
            this.rlUpdateView.setOnClickListener(null);
            this.rlUpdateView = null;
            this.rlHelpView.setOnClickListener(null);
            this.rlHelpView = null;
            this.tvXukeView.setOnClickListener(null);
            this.tvXukeView = null;
            this.tvShenmingView.setOnClickListener(null);
            this.tvShenmingView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
