/*
 * Butter Knife binding for MeasureBloodGlucoseActivity: it fills the time-interval text and
 * glucose input fields, and attaches one click listener to each of three views that have no field
 * of their own. Those three views are kept only so unbind can remove their listeners; unbind then
 * clears everything and throws if it is called a second time.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MeasureBloodGlucoseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to reject a repeated call.
     */
    private MeasureBloodGlucoseActivity target;
    private View firstView;
    private View secondView;
    private View thirdView;

    public MeasureBloodGlucoseActivity_ViewBinding(final MeasureBloodGlucoseActivity target, View source) {
        this.target = target;
        View view;
        // Fields are bound by type; a missing id or a view of the wrong class fails here during
        // construction rather than on first use.
        target.tvTimeInterval = Utils.findRequiredViewAsType(source, 2131297863, "field 'tvTimeInterval'", TextView.class);
        target.edXuetang = Utils.findRequiredViewAsType(source, 2131296662, "field 'edXuetang'", EditText.class);
        // Only the view reference is needed for this id, since the activity has no field for it;
        // the id matches the case in the activity's onViewClicked.
        view = Utils.findRequiredView(source, 2131296822, "method 'onViewClicked'");
        firstView = view;
        view.setOnClickListener(new BloodGlucoseFirstClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297864, "method 'onViewClicked'");
        secondView = view;
        view.setOnClickListener(new BloodGlucoseSecondClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297862, "method 'onViewClicked'");
        thirdView = view;
        view.setOnClickListener(new BloodGlucoseThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        MeasureBloodGlucoseActivity measuredGlucoseActivity = target;
        if (measuredGlucoseActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call throw instead of running twice.
            target = null;
            measuredGlucoseActivity.tvTimeInterval = null;
            measuredGlucoseActivity.edXuetang = null;
            // Listeners are removed through the views kept here, because the activity holds no
            // fields for these three views.
            firstView.setOnClickListener(null);
            firstView = null;
            secondView.setOnClickListener(null);
            secondView = null;
            thirdView.setOnClickListener(null);
            thirdView = null;
        }
    }
}
