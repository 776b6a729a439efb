/*
 * Connects BindDeviceActivity's view fields to the inflated layout and wires the bind button's
 * clicks to onViewClicked; unbind undoes all of it. Every lookup is required and throws an
 * exception naming the field if its id is absent, so the layout must already be inflated in source
 * when this is constructed.
 */
package com.zendebex.health.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewTvBind;

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.imgDeviceCover = Utils.findRequiredViewAsType(source, R.id.imgDeviceCover, "field 'imgDeviceCover'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tvSerialNum, "field 'tvSerialNum'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    // Fetched as a plain View first so it can both be cast into the field and be given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", TextView.class);
    viewTvBind = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.imgArrowDown, "field 'imgArrowDown'", ImageView.class);
    target.imgUserCover = Utils.findRequiredViewAsType(source, R.id.imgUserCover, "field 'imgUserCover'", ImageView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvBindHint = Utils.findRequiredViewAsType(source, R.id.tvBindHint, "field 'tvBindHint'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDeviceCover = null;
    target.tvDeviceName = null;
    target.tvSerialNum = null;
    target.tvUser = null;
    target.tvBind = null;
    target.imgArrowDown = null;
    target.imgUserCover = null;
    target.tvUserMobile = null;
    target.tvBindHint = null;
    target.llUserInfo = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
