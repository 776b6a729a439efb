/*
 * Connects SmartWatchYearFragment to its layout: the constructor finds the list, the year label
 * and the two arrow icons by id, stores them in the fragment's fields, and gives each arrow its
 * own click-listener object built from this binding and the fragment. unbind nulls those fields,
 * detaches the listeners through the arrow views kept here, and throws if called a second time.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartWatchYearFragment_ViewBinding implements Unbinder {
  private SmartWatchYearFragment target;

  private View viewImgArrowLeft;

  private View viewImgArrowRight;

  @UiThread
  public SmartWatchYearFragment_ViewBinding(final SmartWatchYearFragment target, View source) {
    this.target = target;

    View view;
    target.rvStatistic = Utils.findRequiredViewAsType(source, R.id.rv_statistic, "field 'rvStatistic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_left, "field 'imgArrowLeft' and method 'onViewClicked'");
    target.imgArrowLeft = Utils.castView(view, R.id.img_arrow_left, "field 'imgArrowLeft'", ImageView.class);
    viewImgArrowLeft = view;
    // The left and right arrows get distinct listener classes, and both arrow views are remembered
    // so unbind can remove these listeners.
    view.setOnClickListener(new SmartWatchYearArrowLeftClickListener(this, target));
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_right, "field 'imgArrowRight' and method 'onViewClicked'");
    target.imgArrowRight = Utils.castView(view, R.id.img_arrow_right, "field 'imgArrowRight'", ImageView.class);
    viewImgArrowRight = view;
    view.setOnClickListener(new SmartWatchYearArrowRightClickListener(this, target));
  }

  @Override
  public void unbind() {
    SmartWatchYearFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail with the already-cleared
    // exception.
    this.target = null;

    target.rvStatistic = null;
    target.imgArrowLeft = null;
    target.tvYears = null;
    target.imgArrowRight = null;

    viewImgArrowLeft.setOnClickListener(null);
    viewImgArrowLeft = null;
    viewImgArrowRight.setOnClickListener(null);
    viewImgArrowRight = null;
  }
}
