/*
 * Finds the four views AddFriendGroupActivity needs inside a source view and writes them into the
 * activity's package-private fields; unbind clears them again.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.health.view.contacts.LetterView;

public class AddFriendGroupActivity_ViewBinding implements Unbinder {
    private AddFriendGroupActivity target;

    /**
     * findRequiredViewAsType throws if an ID is missing from the layout or has another view type.
     * initData and the click handlers dereference these fields, so they depend on this constructor
     * having run.
     */
    public AddFriendGroupActivity_ViewBinding(AddFriendGroupActivity target, View source) {
        this.target = target;

        target.contactList = Utils.findRequiredViewAsType(source, R.id.contactList,
            "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView,
            "field 'letterView'", LetterView.class);
        target.edGroupName = Utils.findRequiredViewAsType(source, R.id.edGroupName, "field 'edGroupName'", EditText.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddFriendGroupActivity target = this.target;
        // A second unbind throws; target is cleared before the fields, so the binding cannot be
        // reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactList = null;
        target.letterView = null;
        target.edGroupName = null;
        target.llNoneData = null;
    }
}
