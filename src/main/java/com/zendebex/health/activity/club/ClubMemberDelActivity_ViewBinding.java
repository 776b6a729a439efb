/*
 * Butter Knife binding for ClubMemberDelActivity. The constructor looks up the recycler view,
 * letter index and search box in source and assigns them to the activity's fields. It also routes
 * tv_search clicks through a DebouncingOnClickListener to onViewClicked. unbind reverses all of
 * this and may run only once.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

public class ClubMemberDelActivity_ViewBinding implements Unbinder {
    private ClubMemberDelActivity target;

    private View viewSearch;

    public ClubMemberDelActivity_ViewBinding(final ClubMemberDelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the view is missing or of the wrong type, and names
        // the field in its message.
        target.contactList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
        target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClubMemberDelActivity target = this.target;
        // A second call throws here because target is already null; after this, the binding holds
        // no reference to the activity and the search view no longer calls it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactList = null;
        target.letterView = null;
        target.edSearchContact = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
