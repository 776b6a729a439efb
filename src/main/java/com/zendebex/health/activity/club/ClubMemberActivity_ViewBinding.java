/*
 * The constructor looks up three required views in source, writes them into the activity's fields
 * and wires the search view's click to the activity. unbind() reverses both steps and may run only
 * once.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

/**
 * Binds views and the search click for ClubMemberActivity. Bound fields must not be used after
 * unbind().
 */
public class ClubMemberActivity_ViewBinding implements Unbinder {
    private ClubMemberActivity target;

    /**
     * Kept so that unbind() can detach the click listener it set.
     */
    private View viewSearch;

    public ClubMemberActivity_ViewBinding(ClubMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or belongs to a view of another type,
        // so a layout mismatch fails here rather than later.
        target.contactList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
        target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new ClubMemberClickListener(this, target));
    }

    @Override
    public void unbind() {
        ClubMemberActivity target = this.target;
        // Clearing target first makes a second call throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactList = null;
        target.letterView = null;
        target.edSearchContact = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
