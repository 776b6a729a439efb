/*
 * Binds ContactDetailActivity's header views, a RecyclerView and four clickable RelativeLayout
 * rows to an inflated view tree through Butter Knife. Each row gets its own listener instance,
 * built with this binding and the activity, and the raw row views are kept in fields of the
 * binding. unbind may run once; it clears the activity's view fields and then detaches the four
 * listeners through the retained views.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  private ContactDetailActivity target;

  /**
   * These four references outlive the activity's own row fields during unbind, which is what lets
   * the listeners be removed afterwards.
   */
  private View rlContactSettingView;

  private View rlDeviceDataView;

  private View rlSendMessageView;

  private View rlPhoneCallView;

  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, so binding fails at the first
    // absent view instead of leaving a null field.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvHealthNum = Utils.findRequiredViewAsType(source, R.id.tv_health_num, "field 'tvHealthNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Every clickable row follows the same four steps: find the view, cast it into the activity
    // field, keep the raw view here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.rl_contact_setting, "field 'rlContactSetting' and method 'onViewClicked'");
    target.rlContactSetting = Utils.castView(view, R.id.rl_contact_setting, "field 'rlContactSetting'", RelativeLayout.class);
    rlContactSettingView = view;
    view.setOnClickListener(new ContactDetailContactSettingClickListener(this, target));
    // The RecyclerView is only assigned and gets no listener, so it needs no entry in the listener
    // cleanup below.
    target.rvDeviceData = Utils.findRequiredViewAsType(source, R.id.rv_device_data, "field 'rvDeviceData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_data, "field 'rlDeviceData' and method 'onViewClicked'");
    target.rlDeviceData = Utils.castView(view, R.id.rl_device_data, "field 'rlDeviceData'", RelativeLayout.class);
    rlDeviceDataView = view;
    view.setOnClickListener(new ContactDetailViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_send_message, "field 'rlSendMessage' and method 'onViewClicked'");
    target.rlSendMessage = Utils.castView(view, R.id.rl_send_message, "field 'rlSendMessage'", RelativeLayout.class);
    rlSendMessageView = view;
    view.setOnClickListener(new ContactDetailSendMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_phone_call, "field 'rlPhoneCall' and method 'onViewClicked'");
    target.rlPhoneCall = Utils.castView(view, R.id.rl_phone_call, "field 'rlPhoneCall'", RelativeLayout.class);
    rlPhoneCallView = view;
    view.setOnClickListener(new ContactDetailSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvRemark = null;
    target.tvNickName = null;
    target.tvHealthNum = null;
    target.tvPhone = null;
    target.rlContactSetting = null;
    target.rvDeviceData = null;
    target.rlDeviceData = null;
    target.rlSendMessage = null;
    target.rlPhoneCall = null;

    // Listeners are removed last, using the retained views, since the activity's row fields were
    // already nulled above.
    rlContactSettingView.setOnClickListener(null);
    rlContactSettingView = null;
    rlDeviceDataView.setOnClickListener(null);
    rlDeviceDataView = null;
    rlSendMessageView.setOnClickListener(null);
    rlSendMessageView = null;
    rlPhoneCallView.setOnClickListener(null);
    rlPhoneCallView = null;
  }
}
