/*
 * Connects CompanyInfoActivity to its layout. The intro field is looked up by id and type, and the
 * change-password row gets a click listener built from this binding and the activity. unbind
 * clears the target first, so a repeat call throws, then it nulls the field and detaches the
 * listener.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same row.
   */
  private View clickedView;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    target.edCompanyIntro = Utils.findRequiredViewAsType(source, R.id.ed_company_intro, "field 'edCompanyIntro'", EditText.class);
    clickedView = Utils.findRequiredView(source, R.id.rl_change_password, "method 'onViewClicked'");
    clickedView.setOnClickListener(new CompanyInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCompanyIntro = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
