/*
 * Looks up the contact RecyclerView and LetterView by id under the root view and stores them in
 * MobileContactsActivity's fields. unbind clears both, and it throws if called again after the
 * activity reference has been dropped.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

public class MobileContactsActivity_ViewBinding implements Unbinder {
  private MobileContactsActivity activity;

  public MobileContactsActivity_ViewBinding(MobileContactsActivity activity, View view) {
    this.activity = activity;

    activity.contactList = Utils.findRequiredViewAsType(view, R.id.contactList, "field 'contactList'", RecyclerView.class);
    activity.letterView = Utils.findRequiredViewAsType(view, R.id.letterView, "field 'letterView'", LetterView.class);
  }

  @Override
  public void unbind() {
    // The null check is the only guard needed here, since this binding attaches no listeners.
    MobileContactsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.contactList = null;
    activity.letterView = null;
  }
}
