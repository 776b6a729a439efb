/*
 * Connects CreateClubActivity's three view fields to the views with matching ids inside the source
 * view, and clears them on unbind. Utils.findRequiredViewAsType throws during binding if a view is
 * missing or has another type, and the message names the field.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

public class CreateClubActivity_ViewBinding implements Unbinder {
    private CreateClubActivity target;

    public CreateClubActivity_ViewBinding(CreateClubActivity target, View source) {
        this.target = target;

        target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(source, R.id.letter_view, "field 'letterView'", LetterView.class);
        target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateClubActivity target = this.target;
        // unbind may run only once. The target reference is nulled before the fields, so a second
        // call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactList = null;
        target.letterView = null;
        target.edSearchContact = null;
    }
}
