/*
 * Searches contacts when the keyboard's search action fires on InviteMemberActivity's search
 * field. The typed text is stored as the activity's searchKey and then passed to searchContact.
 * Other editor actions are ignored.
 */
package com.zendebex.health.activity.studio;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class InviteMemberSearchListener implements TextView.OnEditorActionListener {
    final InviteMemberActivity inviteActivity;

    InviteMemberSearchListener(InviteMemberActivity inviteMemberActivity) {
        this.inviteActivity = inviteMemberActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                inviteActivity.searchKey = v.getText().toString();
                this.inviteActivity.searchContact(inviteActivity.searchKey);
                break;
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        return false;
    }
}
