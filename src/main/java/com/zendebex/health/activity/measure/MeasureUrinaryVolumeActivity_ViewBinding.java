/*
 * Binds MeasureUrinaryVolumeActivity's EditText by id. It puts debounced click listeners, which
 * forward to onViewClicked, on three views that have no field in the activity. The binding keeps
 * those three views itself so unbind can remove their listeners. unbind clears the EditText field,
 * releases the views and throws on a second call.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeasureUrinaryVolumeActivity_ViewBinding implements Unbinder {
  private MeasureUrinaryVolumeActivity target;

  private View guideView;
  private View timeYearView;
  private View timeView;

  public MeasureUrinaryVolumeActivity_ViewBinding(final MeasureUrinaryVolumeActivity target,
      View source) {
    this.target = target;

    View view;
    target.edNiaoliang = Utils.findRequiredViewAsType(source, R.id.ed_niaoliang, "field 'edNiaoliang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_guid, "method 'onViewClicked'");
    guideView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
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
    MeasureUrinaryVolumeActivity target = this.target;
    // A null target means unbind already ran; this.target is cleared right after this check, so
    // the check trips only on repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNiaoliang = null;

    guideView.setOnClickListener(null);
    guideView = null;
    timeYearView.setOnClickListener(null);
    timeYearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
