/*
 * Binds CreateStudioActivity's create button, the two panels, the tab bar and the pager from the
 * inflated layout. Debounced clicks on the create button go to onViewClicked together with the
 * clicked view. unbind reverses this by clearing each field and removing the listener, and it may
 * run only once.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class CreateStudioActivity_ViewBinding implements Unbinder {
    private CreateStudioActivity target;

    private View viewTvCreate;

    @UiThread
    public CreateStudioActivity_ViewBinding(final CreateStudioActivity target, View source) {
        this.target = target;

        View view;
        // The create button needs both the field and a click handler, so it is found as a plain
        // View first and cast afterwards. If the id is missing, the error text names both uses.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        viewTvCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because onViewClicked checks its id before acting.
                target.onViewClicked(v);
            }
        });
        target.llInitial = Utils.findRequiredViewAsType(source, R.id.ll_initial, "field 'llInitial'", LinearLayout.class);
        target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CreateStudioActivity target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreate = null;
        target.llInitial = null;
        target.llTemplate = null;
        target.tabSegment = null;
        target.contentViewPager = null;

        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;
    }
}
