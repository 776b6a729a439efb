/*
 * Binds MoreMeasureActivity's rvMeasure to the RecyclerView with id rv_measure and clears it again
 * on unbind. findRequiredViewAsType throws if the view is missing or of another type, and names
 * the field in its error.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class MoreMeasureActivity_ViewBinding implements Unbinder {
  private MoreMeasureActivity target;

  public MoreMeasureActivity_ViewBinding(MoreMeasureActivity target, View source) {
    this.target = target;

    target.rvMeasure = Utils.findRequiredViewAsType(source, R.id.rv_measure, "field 'rvMeasure'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreMeasureActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMeasure = null;
  }
}
