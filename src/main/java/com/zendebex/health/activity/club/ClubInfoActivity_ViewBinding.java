/*
 * Binds ClubInfoActivity's view fields to views in a source layout using ButterKnife's Utils, and
 * later clears them. The constructor looks up each view by ID and casts it to the field's type.
 * tv_join and tv_exit also get click listeners and are kept in two fields so that unbind can
 * remove those listeners. unbind can succeed only once: it nulls the target reference, then every
 * bound field, then detaches both listeners.
 */
package com.zendebex.health.activity.club;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class ClubInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    private ClubInfoActivity target;

    /**
     * Holds the tv_join view so unbind can remove its click listener.
     */
    private View view2131297726;
    /**
     * Holds the tv_exit view for the same reason.
     */
    private View view2131297663;

    public ClubInfoActivity_ViewBinding(ClubInfoActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing ID or a view of the wrong type raises an error that
        // names the field in the given description.
        target.imgClubFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgClubFirst'", ImageView.class);
        target.imgClubSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgClubSecond'", ImageView.class);
        target.imgClubThird = Utils.findRequiredViewAsType(source, R.id.img_third, "field 'imgClubThird'", ImageView.class);
        target.imgClubAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgClubAdd'", ImageView.class);
        target.imgMinus = Utils.findRequiredViewAsType(source, R.id.img_minus, "field 'imgMinus'", ImageView.class);
        target.edClubName = Utils.findRequiredViewAsType(source, R.id.ed_club_name, "field 'edClubName'", EditText.class);
        target.edMyNickname = Utils.findRequiredViewAsType(source, R.id.ed_my_nickname, "field 'edMyNickname'", EditText.class);
        target.edNotice = Utils.findRequiredViewAsType(source, R.id.ed_notice, "field 'edNotice'", EditText.class);
        target.switchClubTop = Utils.findRequiredViewAsType(source, R.id.switch_club_top, "field 'switchClubTop'", Switch.class);
        target.switchInvitationConfirmation = Utils.findRequiredViewAsType(source, R.id.switch_invitation_confirmation, "field 'switchInvitationConfirmation'", Switch.class);
        target.edComplaint = Utils.findRequiredViewAsType(source, R.id.ed_complaint, "field 'edComplaint'", EditText.class);
        // tv_join is fetched as a plain View so that one reference can be cast into the field,
        // stored for unbind and given its listener.
        View view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
        target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
        view2131297726 = view;
        view.setOnClickListener(new ClubInfoFirstClickListener(this, target));
        View view0 = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view0, R.id.tv_exit, "field 'tvExit'", TextView.class);
        view2131297663 = view0;
        view0.setOnClickListener(new ClubInfoSecondClickListener(this, target));
        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", RelativeLayout.class);
        target.llComplaint = Utils.findRequiredViewAsType(source, R.id.ll_complaint, "field 'llComplaint'", RelativeLayout.class);
        target.llInvitationConfirmation = Utils.findRequiredViewAsType(source, R.id.ll_invitation_confirmation, "field 'llInvitationConfirmation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ClubInfoActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.imgClubFirst = null;
        target.imgClubSecond = null;
        target.imgClubThird = null;
        target.imgClubAdd = null;
        target.imgMinus = null;
        target.edClubName = null;
        target.edMyNickname = null;
        target.edNotice = null;
        target.switchClubTop = null;
        target.switchInvitationConfirmation = null;
        target.edComplaint = null;
        target.tvJoin = null;
        target.tvExit = null;
        target.rvUsers = null;
        target.edReason = null;
        target.llNickname = null;
        target.llTop = null;
        target.llReason = null;
        target.llComplaint = null;
        target.llInvitationConfirmation = null;

        // Detaching the listeners drops their references to the activity before the stored views
        // are released.
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
        view2131297663.setOnClickListener(null);
        view2131297663 = null;
    }
}
