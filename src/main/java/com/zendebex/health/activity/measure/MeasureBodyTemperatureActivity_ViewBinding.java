/*
 * Binds MeasureBodyTemperatureActivity to its layout. Three views with no click handler (two text
 * views and the EditText) are each fetched and type-checked in one call. Four text views are
 * stored on the activity and also kept here, each with a debounced listener that forwards to
 * onViewClicked. unbind clears all seven activity fields, detaches the four listeners and refuses
 * a second call.
 */
package com.zendebex.health.activity.measure;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeasureBodyTemperatureActivity_ViewBinding implements Unbinder {
  private MeasureBodyTemperatureActivity target;

  /**
   * Kept so unbind can remove the listeners without going through the activity fields, which it
   * has already nulled by that point.
   */
  private View koucangView;
  private View erduoView;
  private View yexiaView;
  private View gangmenView;

  public MeasureBodyTemperatureActivity_ViewBinding(final MeasureBodyTemperatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.edTiwen = Utils.findRequiredViewAsType(source, R.id.ed_tiwen, "field 'edTiwen'", EditText.class);
    // The view is looked up once and used for both the field and the click listener; castView
    // raises IllegalStateException if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_koucang, "field 'tvKoucang' and method 'onViewClicked'");
    target.tvKoucang = Utils.castView(view, R.id.tv_koucang, "field 'tvKoucang'", TextView.class);
    koucangView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a double tap on one of the four options calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erduo, "field 'tvErduo' and method 'onViewClicked'");
    target.tvErduo = Utils.castView(view, R.id.tv_erduo, "field 'tvErduo'", TextView.class);
    erduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yexia, "field 'tvYexia' and method 'onViewClicked'");
    target.tvYexia = Utils.castView(view, R.id.tv_yexia, "field 'tvYexia'", TextView.class);
    yexiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangmen, "field 'tvGangmen' and method 'onViewClicked'");
    target.tvGangmen = Utils.castView(view, R.id.tv_gangmen, "field 'tvGangmen'", TextView.class);
    gangmenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureBodyTemperatureActivity target = this.target;
    // The first unbind nulls this.target, so a repeated call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeYear = null;
    target.tvTime = null;
    target.edTiwen = null;
    target.tvKoucang = null;
    target.tvErduo = null;
    target.tvYexia = null;
    target.tvGangmen = null;

    koucangView.setOnClickListener(null);
    koucangView = null;
    erduoView.setOnClickListener(null);
    erduoView = null;
    yexiaView.setOnClickListener(null);
    yexiaView = null;
    gangmenView.setOnClickListener(null);
    gangmenView = null;
  }
}
