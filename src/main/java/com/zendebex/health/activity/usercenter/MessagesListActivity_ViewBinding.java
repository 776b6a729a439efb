/*
 * Binds the messages list screen's views into MessagesListActivity: a RecyclerView for the
 * messages, a layout for the no-data state, and a SmartRefreshLayout. Each is looked up by id and
 * cast, and a missing or mistyped view fails with IllegalStateException. No listeners are
 * attached, so unbind only clears the activity's fields.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class MessagesListActivity_ViewBinding implements Unbinder {
    private MessagesListActivity activity;

    public MessagesListActivity_ViewBinding(MessagesListActivity activity, View view) {
        this.activity = activity;

        activity.rvMessages = Utils.findRequiredViewAsType(view, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
        activity.llNoneData = Utils.findRequiredViewAsType(view, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds the field already null and throws instead of clearing twice.
        MessagesListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvMessages = null;
        activity.llNoneData = null;
        activity.refreshLayout = null;
    }
}
