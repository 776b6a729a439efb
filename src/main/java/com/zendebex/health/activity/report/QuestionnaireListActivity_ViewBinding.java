/*
 * Binds QuestionnaireListActivity's recycleView and refreshLayout fields to the views with those
 * IDs under the given root view, and unbind clears both.
 */
package com.zendebex.health.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class QuestionnaireListActivity_ViewBinding implements Unbinder {

    private QuestionnaireListActivity target;

    public QuestionnaireListActivity_ViewBinding(QuestionnaireListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, so the activity never
        // gets a null field from this constructor.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        QuestionnaireListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a second unbind hits the check
        // above and throws.
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
    }
}
