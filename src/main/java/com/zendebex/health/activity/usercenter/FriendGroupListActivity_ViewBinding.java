/*
 * Attaches FriendGroupListActivity's group list view from the layout and detaches it on unbind.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zendebex.health.R;

public class FriendGroupListActivity_ViewBinding implements Unbinder {
    private FriendGroupListActivity target;

    @UiThread
    public FriendGroupListActivity_ViewBinding(FriendGroupListActivity target, View source) {
        this.target = target;

        target.rvGroupList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
    }

    /**
     * target is nulled before the field is cleared, so a repeated call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FriendGroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupList = null;
    }
}
