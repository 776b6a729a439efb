/*
 * Binds NewContactActivity's views from a root view and wires the add-contact button and the group
 * row to the activity's click handling through one listener object each. The constructor fills the
 * activity's view fields. Calling unbind later nulls those fields and detaches both listeners, and
 * a second unbind call throws IllegalStateException.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class NewContactActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already cleared.
   */
  private NewContactActivity target;

  /**
   * Kept so unbind can remove the add-contact click listener.
   */
  private View addContactView;

  private View groupView;

  public NewContactActivity_ViewBinding(NewContactActivity activity, View source) {
    this.target = activity;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and uses
    // the quoted text in the error message.
    activity.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    activity.tvPublicUserid = Utils.findRequiredViewAsType(source, R.id.tvPublicUserid, "field 'tvPublicUserid'", TextView.class);
    activity.edRemarkName = Utils.findRequiredViewAsType(source, R.id.edRemarkName, "field 'edRemarkName'", EditText.class);
    View tvAddContactView;
    // Fetched as a plain View first so the same reference can be cast into the field and also take
    // the click listener.
    tvAddContactView = Utils.findRequiredView(source, R.id.tvAddContact, "field 'tvAddContact' and method 'onViewClicked'");
    activity.tvAddContact = Utils.castView(tvAddContactView, R.id.tvAddContact, "field 'tvAddContact'", TextView.class);
    addContactView = tvAddContactView;
    tvAddContactView.setOnClickListener(new NewContactTvAddContactClickListener(this, activity));
    activity.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    activity.imgGroupArrow = Utils.findRequiredViewAsType(source, R.id.imgGroupArrow, "field 'imgGroupArrow'", ImageView.class);
    View llGroupView;
    llGroupView = Utils.findRequiredView(source, R.id.llGroup, "field 'llGroup' and method 'onViewClicked'");
    activity.llGroup = Utils.castView(llGroupView, R.id.llGroup, "field 'llGroup'", LinearLayout.class);
    groupView = llGroupView;
    llGroupView.setOnClickListener(new NewContactLlGroupClickListener(this, activity));
  }

  @Override
  public void unbind() {
    NewContactActivity target = this.target;
    // Clearing target before the other work makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvName = null;
    target.tvPublicUserid = null;
    target.edRemarkName = null;
    target.tvAddContact = null;
    target.tvGroup = null;
    target.imgGroupArrow = null;
    target.llGroup = null;

    // Removing the listeners means the views no longer hold the listener objects, which reference
    // this binding and the activity.
    addContactView.setOnClickListener(null);
    addContactView = null;
    groupView.setOnClickListener(null);
    groupView = null;
  }
}
