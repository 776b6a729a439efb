/*
 * Connects MeasureBloodPressureActivity to its layout. Each of the three clickable views is found
 * once, cast and stored on the activity, kept by the binding as well, and given a debounced
 * listener that forwards to onViewClicked. The three EditText fields are then looked up by id.
 * unbind reverses this: it clears the six activity fields, detaches and drops the three listeners,
 * and throws if called again.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeasureBloodPressureActivity_ViewBinding implements Unbinder {
  private MeasureBloodPressureActivity target;

  private View guideView;
  private View timeYearView;
  private View timeView;

  public MeasureBloodPressureActivity_ViewBinding(final MeasureBloodPressureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException naming the quoted field and method if the
    // id is missing. castView then checks that the same view is an ImageView, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.img_guid, "field 'imgGuid' and method 'onViewClicked'");
    target.imgGuid = Utils.castView(view, R.id.img_guid, "field 'imgGuid'", ImageView.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear' and method 'onViewClicked'");
    target.tvTimeYear = Utils.castView(view, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    timeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields have no click handler, so each is fetched and type-checked in one
    // findRequiredViewAsType call.
    target.edSsy = Utils.findRequiredViewAsType(source, R.id.ed_ssy, "field 'edSsy'", EditText.class);
    target.edSzy = Utils.findRequiredViewAsType(source, R.id.ed_szy, "field 'edSzy'", EditText.class);
    target.edXl = Utils.findRequiredViewAsType(source, R.id.ed_xl, "field 'edXl'", EditText.class);
  }

  @Override
  public void unbind() {
    MeasureBloodPressureActivity target = this.target;
    // this.target works as a once-only flag: the first call nulls it, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuid = null;
    target.tvTimeYear = null;
    target.tvTime = null;
    target.edSsy = null;
    target.edSzy = null;
    target.edXl = null;

    // Listeners are detached through the binding's own references, since the activity fields were
    // already nulled above.
    guideView.setOnClickListener(null);
    guideView = null;
    timeYearView.setOnClickListener(null);
    timeYearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
