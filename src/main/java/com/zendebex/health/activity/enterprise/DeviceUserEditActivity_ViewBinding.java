/*
 * Connects DeviceUserEditActivity to its layout. The constructor looks up each view by id in
 * source and stores it in the matching activity field, failing with a message that names the field
 * when the view is missing or has the wrong type, and gives tvBinding a click listener. unbind
 * reverses this by nulling the fields and detaching that listener, and it can run only once per
 * binding.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class DeviceUserEditActivity_ViewBinding implements Unbinder {
  private DeviceUserEditActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own tvBinding field has
   * been cleared.
   */
  private View bindingClickView;

  public DeviceUserEditActivity_ViewBinding(final DeviceUserEditActivity target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvHealthNum = Utils.findRequiredViewAsType(source, R.id.tvHealthNum, "field 'tvHealthNum'", TextView.class);
    target.edRemarkName = Utils.findRequiredViewAsType(source, R.id.edRemarkName, "field 'edRemarkName'", EditText.class);
    target.edCategory = Utils.findRequiredViewAsType(source, R.id.edCategory, "field 'edCategory'", EditText.class);
    target.tvGuarderName = Utils.findRequiredViewAsType(source, R.id.tvGuarderName, "field 'tvGuarderName'", TextView.class);
    target.edGuarderPhone = Utils.findRequiredViewAsType(source, R.id.edGuarderPhone, "field 'edGuarderPhone'", EditText.class);
    target.llChooseDevice = Utils.findRequiredViewAsType(source, R.id.llChooseDevice, "field 'llChooseDevice'", LinearLayout.class);
    View view;
    // The view is fetched and cast in two steps so the raw view can be kept for the listener; the
    // message names onViewClicked as the handler.
    view = Utils.findRequiredView(source, R.id.tvBinding, "field 'tvBinding' and method 'onViewClicked'");
    target.tvBinding = Utils.castView(view, R.id.tvBinding, "field 'tvBinding'", TextView.class);
    bindingClickView = view;
    view.setOnClickListener(new DeviceUserEditClickListener(this, target));
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rvDevices, "field 'rvDevices'", RecyclerView.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.llBind, "field 'llBind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceUserEditActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgCover = null;
    target.tvNickName = null;
    target.tvHealthNum = null;
    target.edRemarkName = null;
    target.edCategory = null;
    target.tvGuarderName = null;
    target.edGuarderPhone = null;
    target.llChooseDevice = null;
    target.tvBinding = null;
    target.rvDevices = null;
    target.llBind = null;

    bindingClickView.setOnClickListener(null);
    bindingClickView = null;
  }
}
