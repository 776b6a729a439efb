/*
 * Butter Knife binding for HealthTrendsActivity: the constructor looks up the activity's views
 * inside the source view and assigns them to its fields, and unbind later clears them again. Four
 * of the layouts also get their own click listener, and the binding keeps those four views so
 * unbind can detach the listeners. The constructor runs first, and unbind may run only once,
 * because a second call throws.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthTrendsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind uses a null target to detect a repeated call.
     */
    private HealthTrendsActivity target;
    /**
     * This and the next three views are kept only so unbind can remove the listeners attached to
     * them.
     */
    private View healthReportView;
    private View medicineRecordView;
    private View questionnaireView;
    private View healthTrendsView;

    public HealthTrendsActivity_ViewBinding(final HealthTrendsActivity target,
                                            View source) {
        this.target = target;
        View view;
        // findRequiredView fails with a message naming this field and method if the id is missing,
        // and castView fails if the view is not a LinearLayout; the same view is then stored in
        // the field, kept here and given a listener.
        view = Utils.findRequiredView(source, 2131296977, "field 'llHealthReport' and method 'onViewClicked'");
        target.llHealthReport = Utils.castView(view, 2131296977, "field 'llHealthReport'", LinearLayout.class);
        healthReportView = view;
        view.setOnClickListener(new HealthTrendsFirstClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297001, "field 'llMedicineRecord' and method 'onViewClicked'");
        target.llMedicineRecord = Utils.castView(view, 2131297001, "field 'llMedicineRecord'", LinearLayout.class);
        medicineRecordView = view;
        view.setOnClickListener(new HealthTrendsSecondClickListener(this, target));
        view = Utils.findRequiredView(source, 2131296976, "field 'llHealthQuestionnaire' and method 'onViewClicked'");
        target.llHealthQuestionnaire = Utils.castView(view, 2131296976, "field 'llHealthQuestionnaire'", LinearLayout.class);
        questionnaireView = view;
        view.setOnClickListener(new HealthTrendsThirdClickListener(this, target));
        view = Utils.findRequiredView(source, 2131296978, "field 'llHealthTrends' and method 'onViewClicked'");
        target.llHealthTrends = Utils.castView(view, 2131296978, "field 'llHealthTrends'", LinearLayout.class);
        healthTrendsView = view;
        view.setOnClickListener(new HealthTrendsFourthClickListener(this, target));
        // These six views are bound by type only and get no listener, so unbind only has to null
        // their fields.
        target.recycleView = Utils.findRequiredViewAsType(source, 2131297196, "field 'recycleView'", RecyclerView.class);
        target.tvHealthTrends = Utils.findRequiredViewAsType(source, 2131297689, "field 'tvHealthTrends'", TextView.class);
        target.tvHealthReport = Utils.findRequiredViewAsType(source, 2131297688, "field 'tvHealthReport'", TextView.class);
        target.tvMedicineRecord = Utils.findRequiredViewAsType(source, 2131297746, "field 'tvMedicineRecord'", TextView.class);
        target.tvHealthQuestionnaire = Utils.findRequiredViewAsType(source, 2131297687, "field 'tvHealthQuestionnaire'", TextView.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, 2131297012, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HealthTrendsActivity healthTrendsActivity = target;
        if (healthTrendsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later call takes the exception branch above.
            target = null;
            healthTrendsActivity.llHealthReport = null;
            healthTrendsActivity.llMedicineRecord = null;
            healthTrendsActivity.llHealthQuestionnaire = null;
            healthTrendsActivity.llHealthTrends = null;
            healthTrendsActivity.recycleView = null;
            healthTrendsActivity.tvHealthTrends = null;
            healthTrendsActivity.tvHealthReport = null;
            healthTrendsActivity.tvMedicineRecord = null;
            healthTrendsActivity.tvHealthQuestionnaire = null;
            healthTrendsActivity.llNoneData = null;
            // Detaching the listeners means the views no longer hold listener objects that
            // reference this binding and the activity.
            healthReportView.setOnClickListener(null);
            healthReportView = null;
            medicineRecordView.setOnClickListener(null);
            medicineRecordView = null;
            questionnaireView.setOnClickListener(null);
            questionnaireView = null;
            healthTrendsView.setOnClickListener(null);
            healthTrendsView = null;
        }
    }
}
