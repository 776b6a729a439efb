/*
 * Connects a ContactsActivity to its inflated views. The constructor fills three view fields on
 * the target and attaches a listener to each of four entry rows. It keeps those rows so that
 * unbind can later detach the listeners and null every reference. Each binding can be unbound only
 * once.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

/**
 * Binds the contact list, letter index and search field into ContactsActivity and routes the four
 * entry rows above the list to onViewClicked.
 */
public class ContactsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here is how a second unbind is detected.
   */
  private ContactsActivity target;

  /**
   * The rows are kept only so unbind can remove their listeners; the target has no fields for
   * them.
   */
  private View newFriendView;
  private View friendGroupView;
  private View clubView;
  private View addContactView;

  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when an id is missing from the layout, and the quoted
    // text names the member in that error.
    target.contactList = Utils.findRequiredViewAsType(source, R.id.contactList, "field 'contactList'", RecyclerView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
    target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_new_friend, "method 'onViewClicked'");
    newFriendView = view;
    // Each row gets its own listener object, built with this binding and the target.
    view.setOnClickListener(new ContactsClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.ll_friend_group, "method 'onViewClicked'");
    friendGroupView = view;
    view.setOnClickListener(new ContactsClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.ll_club, "method 'onViewClicked'");
    clubView = view;
    view.setOnClickListener(new ContactsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_contact, "method 'onViewClicked'");
    addContactView = view;
    view.setOnClickListener(new ContactsClickView(this, target));
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the nulled row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactList = null;
    target.letterView = null;
    target.edSearchContact = null;

    newFriendView.setOnClickListener(null);
    newFriendView = null;
    friendGroupView.setOnClickListener(null);
    friendGroupView = null;
    clubView.setOnClickListener(null);
    clubView = null;
    addContactView.setOnClickListener(null);
    addContactView = null;
  }
}
