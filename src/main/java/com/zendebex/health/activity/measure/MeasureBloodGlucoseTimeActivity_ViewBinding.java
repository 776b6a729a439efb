/*
 * Butter Knife binding for MeasureBloodGlucoseTimeActivity: for each of eight time labels, in a
 * fixed order, it finds the view, casts it into the matching activity field, keeps the view and
 * attaches a listener built from this binding and the activity. unbind reverses this: it throws if
 * it has already run, then clears the target, nulls the eight fields and removes each listener.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MeasureBloodGlucoseTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private MeasureBloodGlucoseTimeActivity target;
    /**
     * These eight views mirror the activity's eight TextView fields and let unbind detach each
     * listener without going through the activity.
     */
    private View lingchenView;
    private View zaocanqianView;
    private View zaocanhouView;
    private View wucanqianView;
    private View wucanhouView;
    private View wancanqianView;
    private View wancanhouView;
    private View shuiqianView;

    public MeasureBloodGlucoseTimeActivity_ViewBinding(final MeasureBloodGlucoseTimeActivity target,
                                                       View source) {
        this.target = target;
        View view;
        // Each block repeats the same four steps; findRequiredView fails if the id is absent and
        // castView fails if the view is not a TextView, so a layout change shows up here at
        // construction rather than at the first tap.
        view = Utils.findRequiredView(source, 2131297733, "field 'tvLingchen' and method 'onViewClicked'");
        target.tvLingchen = Utils.castView(view, 2131297733, "field 'tvLingchen'", TextView.class);
        lingchenView = view;
        // The id used here matches a case in the activity's onViewClicked, which maps it to a time
        // label; each label gets its own listener instance.
        view.setOnClickListener(new BloodGlucoseTimeFirstClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297907, "field 'tvZaocanqian' and method 'onViewClicked'");
        target.tvZaocanqian = Utils.castView(view, 2131297907, "field 'tvZaocanqian'", TextView.class);
        zaocanqianView = view;
        view.setOnClickListener(new BloodGlucoseTimeSecondClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297906, "field 'tvZaocanhou' and method 'onViewClicked'");
        target.tvZaocanhou = Utils.castView(view, 2131297906, "field 'tvZaocanhou'", TextView.class);
        zaocanhouView = view;
        view.setOnClickListener(new BloodGlucoseTimeThirdClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297900, "field 'tvWucanqian' and method 'onViewClicked'");
        target.tvWucanqian = Utils.castView(view, 2131297900, "field 'tvWucanqian'", TextView.class);
        wucanqianView = view;
        view.setOnClickListener(new BloodGlucoseTimeFourthClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297899, "field 'tvWucanhou' and method 'onViewClicked'");
        target.tvWucanhou = Utils.castView(view, 2131297899, "field 'tvWucanhou'", TextView.class);
        wucanhouView = view;
        view.setOnClickListener(new BloodGlucoseTimeFifthClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297896, "field 'tvWancanqian' and method 'onViewClicked'");
        target.tvWancanqian = Utils.castView(view, 2131297896, "field 'tvWancanqian'", TextView.class);
        wancanqianView = view;
        view.setOnClickListener(new BloodGlucoseTimeSixthClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297895, "field 'tvWancanhou' and method 'onViewClicked'");
        target.tvWancanhou = Utils.castView(view, 2131297895, "field 'tvWancanhou'", TextView.class);
        wancanhouView = view;
        view.setOnClickListener(new BloodGlucoseTimeViewClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297831, "field 'tvShuiqian' and method 'onViewClicked'");
        target.tvShuiqian = Utils.castView(view, 2131297831, "field 'tvShuiqian'", TextView.class);
        shuiqianView = view;
        view.setOnClickListener(new BloodGlucoseTimeTapListener(this, target));
    }

    @Override
    public void unbind() {
        MeasureBloodGlucoseTimeActivity measureBloodGlucoseTimeActivity = target;
        if (measureBloodGlucoseTimeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a repeated call hit the exception branch.
            target = null;
            measureBloodGlucoseTimeActivity.tvLingchen = null;
            measureBloodGlucoseTimeActivity.tvZaocanqian = null;
            measureBloodGlucoseTimeActivity.tvZaocanhou = null;
            measureBloodGlucoseTimeActivity.tvWucanqian = null;
            measureBloodGlucoseTimeActivity.tvWucanhou = null;
            measureBloodGlucoseTimeActivity.tvWancanqian = null;
            measureBloodGlucoseTimeActivity.tvWancanhou = null;
            measureBloodGlucoseTimeActivity.tvShuiqian = null;
            // Listeners are removed through the views kept here, because the activity fields were
            // nulled just above.
            lingchenView.setOnClickListener(null);
            lingchenView = null;
            zaocanqianView.setOnClickListener(null);
            zaocanqianView = null;
            zaocanhouView.setOnClickListener(null);
            zaocanhouView = null;
            wucanqianView.setOnClickListener(null);
            wucanqianView = null;
            wucanhouView.setOnClickListener(null);
            wucanhouView = null;
            wancanqianView.setOnClickListener(null);
            wancanqianView = null;
            wancanhouView.setOnClickListener(null);
            wancanhouView = null;
            shuiqianView.setOnClickListener(null);
            shuiqianView = null;
        }
    }
}
