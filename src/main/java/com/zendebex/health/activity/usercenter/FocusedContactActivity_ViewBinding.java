/*
 * Attaches FocusedContactActivity's list and empty-state views from the inflated layout, and
 * detaches them again on unbind.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zendebex.health.R;

public class FocusedContactActivity_ViewBinding implements Unbinder {
    private FocusedContactActivity target;

    @UiThread
    public FocusedContactActivity_ViewBinding(FocusedContactActivity target, View source) {
        this.target = target;

        target.rvFamilyUsers = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_family_users, "field 'rvFamilyUsers'", RecyclerView.class);
        target.llNoneData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FocusedContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFamilyUsers = null;
        target.llNoneData = null;
    }
}
