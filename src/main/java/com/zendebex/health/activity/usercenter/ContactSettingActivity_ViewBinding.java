/*
 * Binds the views in the contact-setting layout to the activity's fields with butterknife's Utils
 * and attaches the click listener for the delete-contact text. It keeps that view so unbind can
 * remove its listener, then clears every bound field. Unbinding works once and throws if called
 * again.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class ContactSettingActivity_ViewBinding implements Unbinder {
    private ContactSettingActivity target;

    private View deleteContactView;

    public ContactSettingActivity_ViewBinding(ContactSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
        // The string argument names the field in that error.
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.swSubscribe = Utils.findRequiredViewAsType(source, R.id.sw_subscribe, "field 'swSubscribe'", Switch.class);
        target.swSpecialCare = Utils.findRequiredViewAsType(source, R.id.sw_special_care, "field 'swSpecialCare'", Switch.class);
        target.swAllowHealthState = Utils.findRequiredViewAsType(source, R.id.sw_health_state, "field 'swAllowHealthState'", Switch.class);
        target.swAllowShareLocation = Utils.findRequiredViewAsType(source, R.id.sw_share_location, "field 'swAllowShareLocation'", Switch.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_delete_contact, "field 'tvDeleteContact' and method 'onViewClicked'");
        target.tvDeleteContact = Utils.castView(view, R.id.tv_delete_contact, "field 'tvDeleteContact'", TextView.class);
        // Kept only so unbind can remove the click listener from this view.
        deleteContactView = view;
        view.setOnClickListener(new ContactSettingClickListener(this,target));
    }

    @Override
    public void unbind() {
        ContactSettingActivity target = this.target;
        // Nulling target after this check makes a second call fail here and not clear fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edRemark = null;
        target.imgCover = null;
        target.swSubscribe = null;
        target.swSpecialCare = null;
        target.swAllowHealthState = null;
        target.swAllowShareLocation = null;
        target.tvDeleteContact = null;

        // Removing the listener drops its reference to this binding and to the activity.
        deleteContactView.setOnClickListener(null);
        deleteContactView = null;
    }
}
