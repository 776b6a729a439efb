/*
 * Looks up each view MyClubInfoActivity needs in the source view and stores it in the activity's
 * fields. It also gives the three clickable views their own listener objects and keeps those views
 * so unbind() can detach the listeners later. Call the constructor once per target before
 * unbind(); unbind() clears the fields and listeners, and a second call fails.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

/**
 * Binds MyClubInfoActivity's views and the clicks of the category row and the create and dismiss
 * buttons; unbind() reverses this.
 */
public class MyClubInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null here marks the binding as released, which is how a repeated
     * unbind() is detected.
     */
    private MyClubInfoActivity target;

    /**
     * The three clickable views are kept only so unbind() can remove their listeners after the
     * activity's fields are cleared.
     */
    private View categoryView;
    private View createView;
    private View exitView;

    public MyClubInfoActivity_ViewBinding(MyClubInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing from the layout; castView fails in the same way if the view has another type.
        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.edClubName = Utils.findRequiredViewAsType(source, R.id.ed_club_name, "field 'edClubName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_club_category, "field 'rlClubCategory' and method 'onViewClicked'");
        target.rlClubCategory = Utils.castView(view, R.id.rl_club_category, "field 'rlClubCategory'", RelativeLayout.class);
        categoryView = view;
        // Each listener receives both this binding and the target; all three views are declared as
        // calling method 'onViewClicked'.
        view.setOnClickListener(new MyClubInfoClickListener(this, target));
        target.tvClubCategory = Utils.findRequiredViewAsType(source, R.id.tv_club_category, "field 'tvClubCategory'", TextView.class);
        target.edNotice = Utils.findRequiredViewAsType(source, R.id.ed_notice, "field 'edNotice'", EditText.class);
        target.edMyNickname = Utils.findRequiredViewAsType(source, R.id.ed_my_nickname, "field 'edMyNickname'", EditText.class);
        target.switchClubTop = Utils.findRequiredViewAsType(source, R.id.switch_club_top, "field 'switchClubTop'", Switch.class);
        target.switchInvitationConfirmation = Utils.findRequiredViewAsType(source, R.id.switch_invitation_confirmation, "field 'switchInvitationConfirmation'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        createView = view;
        view.setOnClickListener(new MyClubInfoSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        exitView = view;
        view.setOnClickListener(new MyClubInfoThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyClubInfoActivity target = this.target;
        // Nulling target first makes any later unbind() throw here instead of clearing the
        // listeners a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUsers = null;
        target.edClubName = null;
        target.rlClubCategory = null;
        target.tvClubCategory = null;
        target.edNotice = null;
        target.edMyNickname = null;
        target.switchClubTop = null;
        target.switchInvitationConfirmation = null;
        target.tvCreate = null;
        target.tvExit = null;

        // Detaching the listeners means the views no longer reach the binding and activity through
        // them.
        categoryView.setOnClickListener(null);
        categoryView = null;
        createView.setOnClickListener(null);
        createView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
