/*
 * Binds AdministratorFragment's views in the Butter Knife style. The constructor finds the
 * recycler view and the refresh layout in the inflated view and writes them into the fragment's
 * fields, and unbind clears them again.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class AdministratorFragment_ViewBinding implements Unbinder {


    private AdministratorFragment target;

    public AdministratorFragment_ViewBinding(AdministratorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an ID is missing from the layout or the view has another
        // type, and names the quoted field in its message.
        target.rvAdministrator = Utils.findRequiredViewAsType(source, R.id.rv_administrator, "field 'rvAdministrator'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdministratorFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAdministrator = null;
        target.refreshLayout = null;
    }
}
