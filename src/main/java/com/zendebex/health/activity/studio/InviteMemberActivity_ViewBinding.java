/*
 * Binds the activity's three view fields to views found by id in the given source view, and clears
 * them again on unbind. Each lookup is a required lookup typed to the field's class.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

public class InviteMemberActivity_ViewBinding implements Unbinder {
  private InviteMemberActivity target;

  public InviteMemberActivity_ViewBinding(InviteMemberActivity target, View source) {
    this.target = target;

    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
    target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
  }

  @Override
  public void unbind() {
    InviteMemberActivity target = this.target;
    // A second unbind call throws, because the target reference is nulled after the first one
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactList = null;
    target.letterView = null;
    target.edSearchContact = null;
  }
}
