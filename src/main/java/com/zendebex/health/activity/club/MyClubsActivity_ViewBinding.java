/*
 * Connects MyClubsActivity to its layout. The constructor looks up the club list and the
 * empty-state layout by id and stores them in the activity's package-private fields. unbind nulls
 * those fields and drops the target reference.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class MyClubsActivity_ViewBinding implements Unbinder {
    private MyClubsActivity target;

    public MyClubsActivity_ViewBinding(MyClubsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type; the quoted field name appears in that message.
        target.rvClubs = Utils.findRequiredViewAsType(source, R.id.rvClubs, "field 'rvClubs'", RecyclerView.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyClubsActivity target = this.target;
        // Clearing target first means a second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvClubs = null;
        target.llNoneData = null;
    }
}
