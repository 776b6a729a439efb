/*
 * Forwards a tap on a contact row to the adapter's selection listener with both of the contact's
 * beans. Rows built by the adapter have exactly one of them set.
 */
package com.zendebex.health.view.contacts;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final Contact contact;

    ContactClickListener(ContactAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectionListener != null) {

            adapter.selectionListener.onItemClicked(contact.getUserFriendListBean(),contact.getFriendGroupUserBean());
        }
    }
}
