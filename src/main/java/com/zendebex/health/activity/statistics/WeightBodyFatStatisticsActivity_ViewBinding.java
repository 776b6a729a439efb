/*
 * Binds the weight and body fat activity's tab segment and view pager by looking them up by id in
 * the given source view, and clears both fields on unbind.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class WeightBodyFatStatisticsActivity_ViewBinding implements Unbinder {
    private WeightBodyFatStatisticsActivity target;

    public WeightBodyFatStatisticsActivity_ViewBinding(WeightBodyFatStatisticsActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or of another type; the quoted field name goes into that
        // error message.
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tab_segment, "field 'tabSegment'", QMUITabSegment.class);
        target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_view_pager, "field 'contentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WeightBodyFatStatisticsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's view references after unbinding.
        target.tabSegment = null;
        target.contentViewPager = null;
    }
}
