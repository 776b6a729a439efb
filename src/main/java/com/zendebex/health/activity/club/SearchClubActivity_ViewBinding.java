/*
 * Connects SearchClubActivity to its layout. The constructor looks up the search box, result list,
 * refresh layout and empty-state view by id and assigns them to the activity's fields. Those
 * fields must be set before onViewCreated and initData use them. unbind nulls all four fields and
 * drops the target, so the bindings cannot be cleared twice.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class SearchClubActivity_ViewBinding implements Unbinder {
    private SearchClubActivity target;

    public SearchClubActivity_ViewBinding(SearchClubActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or the view is not the
        // requested type; the quoted string names the field in that message.
        target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.edSearchContact, "field 'edSearchContact'", EditText.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchClubActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edSearchContact = null;
        target.rvSearch = null;
        // After this, refreshLayout is null, which is the case showLoading's null check handles.
        target.refreshLayout = null;
        target.llNoneData = null;
    }
}
