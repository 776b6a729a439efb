/*
 * Connects BloodPressureYearFragment to its inflated layout: it finds the list, the year label and
 * the two arrow images, and attaches click listeners to both arrows. unbind reverses this. The
 * constructor writes the fragment's package-private fields directly and keeps the arrow views so
 * that unbind can remove their listeners. A binding can be unbound only once.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodPressureYearFragment_ViewBinding implements Unbinder {

    private BloodPressureYearFragment target;

    private View imgArrowLeftClick;
    private View imgArrowRightClick;

    public BloodPressureYearFragment_ViewBinding(final BloodPressureYearFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw an error naming the field when the id is missing
        // from the layout, so the layout and these fields must stay in step.
        target.rvStatistic = Utils.findRequiredViewAsType(source, R.id.rv_statistic, "field 'rvStatistic'",
                RecyclerView.class);

        View lArrowView = Utils.findRequiredView(source, R.id.img_arrow_left, "field 'imgArrowLeft' and method 'onViewClicked'");
        target.imgArrowLeft = Utils.castView(lArrowView, R.id.img_arrow_left, "field 'imgArrowLeft'", ImageView.class);
        imgArrowLeftClick = lArrowView;
        // The listener is built with this binding and the fragment, so it holds a reference to the
        // fragment until unbind removes it.
        lArrowView.setOnClickListener(new BloodPressureYearClickOne(this, target));

        target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'",
                TextView.class);

        View rArrowView = Utils.findRequiredView(source, R.id.img_arrow_right, "field 'imgArrowRight' and method 'onViewClicked'");
        target.imgArrowRight = Utils.castView(rArrowView, R.id.img_arrow_right, "field 'imgArrowRight'", ImageView.class);
        imgArrowRightClick = rArrowView;
        rArrowView.setOnClickListener(new BloodPressureYearClickTwo(this, target));
    }

    @Override
    public void unbind() {
        BloodPressureYearFragment target = this.target;
        // target is read before it is nulled, so a second call finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStatistic = null;
        target.imgArrowLeft = null;
        target.tvYears = null;
        target.imgArrowRight = null;

        // Removing the listeners releases their references to the fragment along with the stored
        // arrow views.
        imgArrowLeftClick.setOnClickListener(null);
        imgArrowLeftClick = null;
        imgArrowRightClick.setOnClickListener(null);
        imgArrowRightClick = null;
    }
}
