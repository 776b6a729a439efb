/*
 * Connects MedicationRecordActivity's view fields to the views in its layout. It also gives the
 * three clickable LinearLayouts listener objects that receive both this binding and the activity.
 * The constructor has to run before the activity uses those fields, or they are null. unbind
 * reverses the work once, clearing every field and detaching the listeners.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class MedicationRecordActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private MedicationRecordActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View llBottomView;
    private View llCurrentView;
    private View llHistoryView;

    public MedicationRecordActivity_ViewBinding(MedicationRecordActivity target, View source) {
        this.target = target;

        // The required lookups fail at once if the layout lacks the id or the view has another
        // type, instead of leaving a null field.
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
        // Each of ll_bottom, ll_current and ll_history is found once, then cast into its field and
        // given a listener, so the field and the listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        llBottomView = view;
        view.setOnClickListener(new MedicationRecordClickListener(this,
                target));
        view = Utils.findRequiredView(source, R.id.ll_current, "field 'llCurrent' and method 'onViewClicked'");
        target.llCurrent = Utils.castView(view, R.id.ll_current, "field 'llCurrent'", LinearLayout.class);
        llCurrentView = view;
        view.setOnClickListener(new MedicationRecordSecondClickListener(this,
                target));
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        llHistoryView = view;
        view.setOnClickListener(new MedicationRecordThirdClickListener(this,
                target));
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'",
                RecyclerView.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MedicationRecordActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrent = null;
        target.tvHistory = null;
        target.textView14 = null;
        target.llBottom = null;
        target.llCurrent = null;
        target.llHistory = null;
        target.refreshLayout = null;
        target.rvRecords = null;
        target.llNoneData = null;

        // Detaching the listeners removes the views' references to the listener objects, which
        // hold the binding and the activity.
        llBottomView.setOnClickListener(null);
        llBottomView = null;
        llCurrentView.setOnClickListener(null);
        llCurrentView = null;
        llHistoryView.setOnClickListener(null);
        llHistoryView = null;
    }
}
