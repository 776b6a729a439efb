/*
 * Binds MeasureEarTemperatureActivity's one EditText by id. It attaches debounced click listeners,
 * forwarding to onViewClicked, to three views that the activity holds no field for. Those three
 * views are stored only in this binding, which lets unbind detach their listeners. unbind also
 * clears the EditText field and throws if called twice.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeasureEarTemperatureActivity_ViewBinding implements Unbinder {
  private MeasureEarTemperatureActivity target;

  private View guideView;
  private View timeYearView;
  private View timeView;

  public MeasureEarTemperatureActivity_ViewBinding(final MeasureEarTemperatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.edErwen = Utils.findRequiredViewAsType(source, R.id.ed_erwen, "field 'edErwen'", EditText.class);
    // Only the listener needs this view, so findRequiredView is used without a cast; the quoted
    // text appears in the IllegalStateException raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_guid, "method 'onViewClicked'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_year, "method 'onViewClicked'");
    timeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureEarTemperatureActivity target = this.target;
    // Because this.target is nulled right after, only a repeated unbind call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edErwen = null;

    guideView.setOnClickListener(null);
    guideView = null;
    timeYearView.setOnClickListener(null);
    timeYearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
