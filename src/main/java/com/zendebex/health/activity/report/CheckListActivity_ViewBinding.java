/*
 * Binds CheckListActivity's banner field to the verticalBanner view found under the given root
 * view, and unbind clears it so the activity stops holding the view.
 */
package com.zendebex.health.activity.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.health.R;

public class CheckListActivity_ViewBinding implements Unbinder {

    private CheckListActivity target;

    public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
        this.target = target;

        target.verticalBanner = Utils.findRequiredViewAsType(source, R.id.verticalBanner, "field 'verticalBanner'", BannerView.class);
    }

    @Override
    public void unbind() {
        CheckListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verticalBanner = null;
    }
}
