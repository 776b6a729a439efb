/*
 * Binds the rv_club view from the inflated layout into HealthyFamilyActivity.rvClub. Construction
 * fails if that view is missing or of another type, and unbind clears the reference.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class HealthyFamilyActivity_ViewBinding implements Unbinder {
  private HealthyFamilyActivity target;

  public HealthyFamilyActivity_ViewBinding(HealthyFamilyActivity target, View source) {
    this.target = target;
    target.rvClub = Utils.findRequiredViewAsType(source, R.id.rv_club, "field 'rvClub'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthyFamilyActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvClub = null;
  }
}
