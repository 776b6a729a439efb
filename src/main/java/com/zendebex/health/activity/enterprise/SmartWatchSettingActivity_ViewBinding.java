/*
 * Binds the views of SmartWatchSettingActivity's layout to the activity's fields and attaches
 * click listeners, following ButterKnife's Unbinder pattern. The constructor looks up each view by
 * resource ID under the given source view and assigns it to an activity field. For the clickable
 * views it also keeps the view in a private field of this binding and installs a listener object
 * that receives both this binding and the activity. unbind reverses that: it clears the activity
 * fields, detaches those listeners and drops the stored views, and it may run only once per
 * binding.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class SmartWatchSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind reads it once and then sets it to null, so a second unbind call
   * hits the IllegalStateException check.
   */
  private SmartWatchSettingActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener; this one holds
   * iv_sos_arrow.
   */
  private View view2131296865;

  /**
   * Holds iv_contract_arrow, for listener removal in unbind.
   */
  private View view2131296803;

  /**
   * Holds tv_contract_add, for listener removal in unbind.
   */
  private View view2131297618;

  /**
   * Holds iv_clock_arrow, for listener removal in unbind.
   */
  private View view2131296795;

  /**
   * Holds tv_clock_add, for listener removal in unbind.
   */
  private View view2131297600;

  /**
   * Holds the ll_initial row, for listener removal in unbind.
   */
  private View view2131296986;

  /**
   * Holds the ll_xueya_threshold row, for listener removal in unbind.
   */
  private View view2131297068;

  /**
   * Holds the ll_xinlv_threshold row, for listener removal in unbind.
   */
  private View view2131297066;

  /**
   * Holds the ll_xuetang_threshold row, for listener removal in unbind.
   */
  private View view2131297067;

  /**
   * Holds the ll_location_upload row, for listener removal in unbind.
   */
  private View view2131296995;

  /**
   * Holds iv_heart_auto_measure, for listener removal in unbind.
   */
  private View view2131296825;

  /**
   * Holds iv_heart_left_choose, for listener removal in unbind.
   */
  private View view2131296826;

  /**
   * Holds iv_heart_right_choose, for listener removal in unbind.
   */
  private View view2131296827;

  /**
   * Binds in a fixed sequence, so the source view must contain every listed ID with the expected
   * widget type. If a lookup or cast fails, ButterKnife's Utils throws. Fields set by earlier
   * lines then stay assigned and later ones stay unset.
   */
  public SmartWatchSettingActivity_ViewBinding(final SmartWatchSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it carries the raw View through the lookup, the cast into
    // the activity field, storage in this binding and listener setup.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted field text only feeds the exception
    // message when the view is missing or has the wrong type.
    target.imgDeviceNum = Utils.findRequiredViewAsType(source, R.id.iv_device_num, "field 'imgDeviceNum'", ImageView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvDeviceNumName = Utils.findRequiredViewAsType(source, R.id.tv_device_num_name, "field 'tvDeviceNumName'", EditText.class);
    target.llDeviceNum = Utils.findRequiredViewAsType(source, R.id.ll_device_num, "field 'llDeviceNum'", LinearLayout.class);
    // Clickable views go through findRequiredView plus castView instead, so the uncast View stays
    // available for the stored field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_sos_arrow, "field 'imgSosArrow' and method 'onViewClicked'");
    target.imgSosArrow = Utils.castView(view, R.id.iv_sos_arrow, "field 'imgSosArrow'", ImageView.class);
    // Stored before the listener is set, so unbind can later reach this same view to clear it.
    view2131296865 = view;
    // Each listener is built with this binding and the activity; the description strings name
    // onViewClicked as the handler these views are bound to.
    view.setOnClickListener(new SmartWatchSettingSosArrowClickListener(this, target));
    // The three name and number EditText pairs are plain field bindings with no listeners
    // attached.
    target.edNumOneName = Utils.findRequiredViewAsType(source, R.id.ed_num_one_name, "field 'edNumOneName'", EditText.class);
    target.edNumOne = Utils.findRequiredViewAsType(source, R.id.ed_num_one, "field 'edNumOne'", EditText.class);
    target.edNumTwoName = Utils.findRequiredViewAsType(source, R.id.ed_num_two_name, "field 'edNumTwoName'", EditText.class);
    target.edNumTwo = Utils.findRequiredViewAsType(source, R.id.ed_num_two, "field 'edNumTwo'", EditText.class);
    target.edNumThreeName = Utils.findRequiredViewAsType(source, R.id.ed_num_three_name, "field 'edNumThreeName'", EditText.class);
    target.edNumThree = Utils.findRequiredViewAsType(source, R.id.ed_num_three, "field 'edNumThree'", EditText.class);
    target.llSosNum = Utils.findRequiredViewAsType(source, R.id.ll_sos_num, "field 'llSosNum'", LinearLayout.class);
    target.llSos = Utils.findRequiredViewAsType(source, R.id.ll_sos, "field 'llSos'", LinearLayout.class);
    // The contract and clock sections each bind an arrow image and an add text as clickable views,
    // plus a RecyclerView and a container without listeners.
    view = Utils.findRequiredView(source, R.id.iv_contract_arrow, "field 'imgContractArrow' and method 'onViewClicked'");
    target.imgContractArrow = Utils.castView(view, R.id.iv_contract_arrow, "field 'imgContractArrow'", ImageView.class);
    view2131296803 = view;
    view.setOnClickListener(new SmartWatchSettingContractArrowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_contract_add, "field 'tvContractAdd' and method 'onViewClicked'");
    target.tvContractAdd = Utils.castView(view, R.id.tv_contract_add, "field 'tvContractAdd'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new SmartWatchSettingContractAddClickListener(this, target));
    // Only found and cast here; this binding sets no adapter or layout manager on it.
    target.rvWhiteList = Utils.findRequiredViewAsType(source, R.id.rv_white_list, "field 'rvWhiteList'", RecyclerView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clock_arrow, "field 'imgClockArrow' and method 'onViewClicked'");
    target.imgClockArrow = Utils.castView(view, R.id.iv_clock_arrow, "field 'imgClockArrow'", ImageView.class);
    view2131296795 = view;
    view.setOnClickListener(new SmartWatchSettingClockArrowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clock_add, "field 'tvClockAdd' and method 'onViewClicked'");
    target.tvClockAdd = Utils.castView(view, R.id.tv_clock_add, "field 'tvClockAdd'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new SmartWatchSettingClockAddClickListener(this, target));
    target.rvClocks = Utils.findRequiredViewAsType(source, R.id.rv_clock, "field 'rvClocks'", RecyclerView.class);
    target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    // The arrow image gets no listener; taps are taken by the whole ll_initial row, bound two
    // lines below.
    target.imgInitialArrow = Utils.findRequiredViewAsType(source, R.id.iv_initial_arrow, "field 'imgInitialArrow'", ImageView.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_initial, "field 'llInitial' and method 'onViewClicked'");
    target.llInitial = Utils.castView(view, R.id.ll_initial, "field 'llInitial'", LinearLayout.class);
    view2131296986 = view;
    view.setOnClickListener(new SmartWatchSettingInitialClickListener(this, target));
    target.imgCallLimit = Utils.findRequiredViewAsType(source, R.id.iv_call_limit, "field 'imgCallLimit'", ImageView.class);
    target.tvCallLimit = Utils.findRequiredViewAsType(source, R.id.tv_call_limit, "field 'tvCallLimit'", TextView.class);
    // Bound as a field only; this binding attaches no check-change listener to swCallLimit.
    target.swCallLimit = Utils.findRequiredViewAsType(source, R.id.sw_call_limit, "field 'swCallLimit'", Switch.class);
    target.llCallLimit = Utils.findRequiredViewAsType(source, R.id.ll_call_limit, "field 'llCallLimit'", LinearLayout.class);
    target.imgDeviceType = Utils.findRequiredViewAsType(source, R.id.iv_device_type, "field 'imgDeviceType'", ImageView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    target.imgDeviceImei = Utils.findRequiredViewAsType(source, R.id.iv_device_imei, "field 'imgDeviceImei'", ImageView.class);
    target.tvDeviceImei = Utils.findRequiredViewAsType(source, R.id.tv_device_imei, "field 'tvDeviceImei'", TextView.class);
    target.tvDeviceImeiName = Utils.findRequiredViewAsType(source, R.id.tv_device_imei_name, "field 'tvDeviceImeiName'", TextView.class);
    target.llDeviceImei = Utils.findRequiredViewAsType(source, R.id.ll_device_imei, "field 'llDeviceImei'", LinearLayout.class);
    target.imgDeviceVersion = Utils.findRequiredViewAsType(source, R.id.iv_device_version, "field 'imgDeviceVersion'", ImageView.class);
    target.tvDeviceVersionImei = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'tvDeviceVersionImei'", TextView.class);
    target.tvDeviceVersionName = Utils.findRequiredViewAsType(source, R.id.tv_device_version_name, "field 'tvDeviceVersionName'", TextView.class);
    target.llDeviceVersion = Utils.findRequiredViewAsType(source, R.id.ll_device_version, "field 'llDeviceVersion'", LinearLayout.class);
    // The threshold text pairs are display fields. In each of the three threshold groups, only the
    // enclosing row (ll_xueya_threshold, ll_xinlv_threshold, ll_xuetang_threshold) gets a click
    // listener.
    target.tvGaoya = Utils.findRequiredViewAsType(source, R.id.tv_gaoya, "field 'tvGaoya'", TextView.class);
    target.tvDiya = Utils.findRequiredViewAsType(source, R.id.tv_diya, "field 'tvDiya'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xueya_threshold, "field 'llXueyaThreshold' and method 'onViewClicked'");
    target.llXueyaThreshold = Utils.castView(view, R.id.ll_xueya_threshold, "field 'llXueyaThreshold'", LinearLayout.class);
    view2131297068 = view;
    view.setOnClickListener(new SmartWatchSettingXueyaThresholdClickListener(this, target));
    target.tvGaopin = Utils.findRequiredViewAsType(source, R.id.tv_gaopin, "field 'tvGaopin'", TextView.class);
    target.tvDipin = Utils.findRequiredViewAsType(source, R.id.tv_dipin, "field 'tvDipin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinlv_threshold, "field 'llXinlvThreshold' and method 'onViewClicked'");
    target.llXinlvThreshold = Utils.castView(view, R.id.ll_xinlv_threshold, "field 'llXinlvThreshold'", LinearLayout.class);
    view2131297066 = view;
    view.setOnClickListener(new SmartWatchSettingXinlvThresholdClickListener(this, target));
    target.tvGaotang = Utils.findRequiredViewAsType(source, R.id.tv_gaotang, "field 'tvGaotang'", TextView.class);
    target.tvDiTang = Utils.findRequiredViewAsType(source, R.id.tv_ditang, "field 'tvDiTang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuetang_threshold, "field 'llXuetangThreshold' and method 'onViewClicked'");
    target.llXuetangThreshold = Utils.castView(view, R.id.ll_xuetang_threshold, "field 'llXuetangThreshold'", LinearLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new SmartWatchSettingXuetangThresholdClickListener(this, target));
    target.imgLocationUpload = Utils.findRequiredViewAsType(source, R.id.iv_location_upload, "field 'imgLocationUpload'", ImageView.class);
    target.tvLocationUpload = Utils.findRequiredViewAsType(source, R.id.tv_location_upload, "field 'tvLocationUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_upload, "field 'llLocationUpload' and method 'onViewClicked'");
    target.llLocationUpload = Utils.castView(view, R.id.ll_location_upload, "field 'llLocationUpload'", LinearLayout.class);
    view2131296995 = view;
    view.setOnClickListener(new SmartWatchSettingLocationUploadClickListener(this, target));
    // Here the image, not a row, is the clickable view, while swHeartAutoMeasure just below gets
    // no listener.
    view = Utils.findRequiredView(source, R.id.iv_heart_auto_measure, "field 'imgHeartAutoMeasure' and method 'onViewClicked'");
    target.imgHeartAutoMeasure = Utils.castView(view, R.id.iv_heart_auto_measure, "field 'imgHeartAutoMeasure'", ImageView.class);
    view2131296825 = view;
    view.setOnClickListener(new SmartWatchSettingHeartAutoMeasureClickListener(this, target));
    target.swHeartAutoMeasure = Utils.findRequiredViewAsType(source, R.id.sw_heart_auto_measure, "field 'swHeartAutoMeasure'", Switch.class);
    // The left and right choose images are clickable and sit on either side of the hour and minute
    // text views, which are bound without listeners.
    view = Utils.findRequiredView(source, R.id.iv_heart_left_choose, "field 'imgHeartLeftChoose' and method 'onViewClicked'");
    target.imgHeartLeftChoose = Utils.castView(view, R.id.iv_heart_left_choose, "field 'imgHeartLeftChoose'", ImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new SmartWatchSettingHeartLeftChooseClickListener(this, target));
    target.tvHeartHourOne = Utils.findRequiredViewAsType(source, R.id.tv_heart_hour_1, "field 'tvHeartHourOne'", TextView.class);
    target.tvHeartHourTwo = Utils.findRequiredViewAsType(source, R.id.tv_heart_hour_2, "field 'tvHeartHourTwo'", TextView.class);
    target.tvHeartHourThree = Utils.findRequiredViewAsType(source, R.id.tv_heart_hour_3, "field 'tvHeartHourThree'", TextView.class);
    target.tvTenMinute = Utils.findRequiredViewAsType(source, R.id.tv_ten_minute, "field 'tvTenMinute'", TextView.class);
    target.tvThirtyMinute = Utils.findRequiredViewAsType(source, R.id.tv_thirty_minute, "field 'tvThirtyMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_heart_right_choose, "field 'imgHeartRightChoose' and method 'onViewClicked'");
    target.imgHeartRightChoose = Utils.castView(view, R.id.iv_heart_right_choose, "field 'imgHeartRightChoose'", ImageView.class);
    view2131296827 = view;
    view.setOnClickListener(new SmartWatchSettingHeartRightChooseClickListener(this, target));
    target.llHeartAutoMeasure = Utils.findRequiredViewAsType(source, R.id.ll_heart_auto_measure, "field 'llHeartAutoMeasure'", LinearLayout.class);
    target.llHeartHour = Utils.findRequiredViewAsType(source, R.id.ll_heart_hour, "field 'llHeartHour'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the field is nulled on the next line but the activity's
    // fields still need clearing through it.
    SmartWatchSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity holds no view
    // references after unbinding.
    target.imgDeviceNum = null;
    target.tvDeviceNum = null;
    target.tvDeviceNumName = null;
    target.llDeviceNum = null;
    target.imgSosArrow = null;
    target.edNumOneName = null;
    target.edNumOne = null;
    target.edNumTwoName = null;
    target.edNumTwo = null;
    target.edNumThreeName = null;
    target.edNumThree = null;
    target.llSosNum = null;
    target.llSos = null;
    target.imgContractArrow = null;
    target.tvContractAdd = null;
    target.rvWhiteList = null;
    target.llContract = null;
    target.imgClockArrow = null;
    target.tvClockAdd = null;
    target.rvClocks = null;
    target.llClock = null;
    target.imgInitialArrow = null;
    target.tvInitial = null;
    target.llInitial = null;
    target.imgCallLimit = null;
    target.tvCallLimit = null;
    target.swCallLimit = null;
    target.llCallLimit = null;
    target.imgDeviceType = null;
    target.tvDeviceType = null;
    target.tvDeviceTypeName = null;
    target.llDeviceType = null;
    target.imgDeviceImei = null;
    target.tvDeviceImei = null;
    target.tvDeviceImeiName = null;
    target.llDeviceImei = null;
    target.imgDeviceVersion = null;
    target.tvDeviceVersionImei = null;
    target.tvDeviceVersionName = null;
    target.llDeviceVersion = null;
    target.tvGaoya = null;
    target.tvDiya = null;
    target.llXueyaThreshold = null;
    target.tvGaopin = null;
    target.tvDipin = null;
    target.llXinlvThreshold = null;
    target.tvGaotang = null;
    target.tvDiTang = null;
    target.llXuetangThreshold = null;
    target.imgLocationUpload = null;
    target.tvLocationUpload = null;
    target.llLocationUpload = null;
    target.imgHeartAutoMeasure = null;
    target.swHeartAutoMeasure = null;
    target.imgHeartLeftChoose = null;
    target.tvHeartHourOne = null;
    target.tvHeartHourTwo = null;
    target.tvHeartHourThree = null;
    target.tvTenMinute = null;
    target.tvThirtyMinute = null;
    target.imgHeartRightChoose = null;
    target.llHeartAutoMeasure = null;
    target.llHeartHour = null;

    // The listener is cleared first and the field second, which keeps the view reachable for the
    // setOnClickListener(null) call. After this block, no listener set by this binding remains on
    // these views.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
