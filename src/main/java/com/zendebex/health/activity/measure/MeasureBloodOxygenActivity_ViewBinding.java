/*
 * Wires MeasureBloodOxygenActivity to its inflated layout. The constructor looks up two EditText
 * fields by id and stores them on the activity. It then finds three more views that are not stored
 * on the activity but get click listeners that forward to onViewClicked. The binding keeps its own
 * references to those three views so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeasureBloodOxygenActivity_ViewBinding implements Unbinder {
  private MeasureBloodOxygenActivity target;

  private View guideView;
  private View timeYearView;
  private View timeView;

  public MeasureBloodOxygenActivity_ViewBinding(final MeasureBloodOxygenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not an EditText.
    target.edXuetang = Utils.findRequiredViewAsType(source, R.id.ed_xuetang, "field 'edXuetang'", EditText.class);
    target.edXinlv = Utils.findRequiredViewAsType(source, R.id.ed_xinlv, "field 'edXinlv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_guid, "method 'onViewClicked'");
    guideView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so rapid taps reach onViewClicked once.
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
    MeasureBloodOxygenActivity target = this.target;
    // this.target is nulled right below, so a second unbind call fails at this check instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edXuetang = null;
    target.edXinlv = null;

    guideView.setOnClickListener(null);
    guideView = null;
    timeYearView.setOnClickListener(null);
    timeYearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
