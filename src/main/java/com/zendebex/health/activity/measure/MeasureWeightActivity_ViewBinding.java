/*
 * Connects MeasureWeightActivity to its layout. Each of the three clickable views is looked up
 * once, cast to its field type, assigned to the activity, remembered here and given a debounced
 * listener that calls onViewClicked. edHeight and edWeight follow through findRequiredViewAsType.
 * unbind clears the five activity fields, removes and drops the three listeners, and can run only
 * once.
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

public class MeasureWeightActivity_ViewBinding implements Unbinder {
  private MeasureWeightActivity target;

  private View guideView;
  private View timeYearView;
  private View timeView;

  public MeasureWeightActivity_ViewBinding(final MeasureWeightActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and appears in the
    // IllegalStateException thrown when img_guid is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_guid, "field 'imgGuid' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView.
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
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
  }

  @Override
  public void unbind() {
    MeasureWeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuid = null;
    target.tvTimeYear = null;
    target.tvTime = null;
    target.edHeight = null;
    target.edWeight = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // nulled just above.
    guideView.setOnClickListener(null);
    guideView = null;
    timeYearView.setOnClickListener(null);
    timeYearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
