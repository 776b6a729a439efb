/*
 * Binds family-member rows: avatar, nickname, call button, and a summary of the member's latest
 * device readings. Each bind first clears the device texts, restores original text colors through
 * resetTextColor and hides the optional reading rows, so a recycled holder never shows the
 * previous member's values. The device type of the first reading picks one branch, and inside that
 * branch each reading's list index decides which field it fills. Readings flagged abnormal are
 * drawn in #FB7600, and some of them also replace the status line. Clicks on the row, the phone
 * view and the chart area go to helper listeners built with this adapter and the item.
 */
package com.zendebex.health.fragment.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.LastDeviceData;

import java.util.List;

public class FamilyUserAdapter extends BaseRecyclerAdapter<FamilyUserBean, BaseViewHolder> {

    public FamilyUserAdapter() {
        super(R.layout.item_family_user);
    }

    /**
     * A null item leaves the holder untouched, so a recycled row keeps the content it was last
     * bound with.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, FamilyUserBean item) {

        if (item != null) {
            // 头像
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getFriendHeadImage(),
                    holder.getImageView(R.id.item_avatar), R.mipmap.ic_default_avater);
            // 昵称
            holder.setText2(R.id.item_contact_name, item.getFriendNickName());

            // Listeners are created on every bind so each one holds the item currently in the row,
            // not an item from an earlier bind.
            holder.getView(R.id.item_phone).setOnClickListener(new FamilyUserCallListener(this, item));
            List<LastDeviceData> deviceDatas = item.getLastDeviceData();
            // These resets must run before any branch below. A branch only writes the fields its
            // readings supply, and whatever it skips would otherwise keep text or color from
            // another member.
            holder.setText2(R.id.item_device_name, "");
            holder.setText2(R.id.item_measure_time, "");
            // resetTextColor is called on every view that a branch may recolor, which puts back
            // the color the view had when it was first bound.
            resetTextColor(holder.getTextView(R.id.item_status));
            resetTextColor(holder.getTextView(R.id.item_blood_pressure1));
            resetTextColor(holder.getTextView(R.id.item_blood_pressure2));
            resetTextColor(holder.getTextView(R.id.item_heart));
            resetTextColor(holder.getTextView(R.id.item_temperature));
            resetTextColor(holder.getTextView(R.id.item_power));
            // Only the first reading row is always present. The others are hidden here and shown
            // again only by the branch and index that fill them.
            holder.getView(R.id.ll_blood_pressure2).setVisibility(View.GONE);
            holder.getView(R.id.ll_heart).setVisibility(View.GONE);
            holder.getView(R.id.ll_temperature).setVisibility(View.GONE);
            holder.getView(R.id.ll_power).setVisibility(View.GONE);
            holder.getView(R.id.ll_muscle).setVisibility(View.GONE);
            // With no readings, the else branch hides the whole chart area.
            if (deviceDatas != null && !deviceDatas.isEmpty()) {
                // The first reading decides the device type for the whole list. Its name and time
                // are also the ones shown in the row header.
                LastDeviceData topDevice = deviceDatas.get(0);
                // deviceType stays null when the first entry is null. In that case no branch below
                // matches, and the chart area is shown with only the reset values.
                String deviceType = null;

                if (topDevice != null) {
                    holder.setText2(R.id.item_device_name, topDevice.getDeviceName()); // 最近测量设备名称

                    // 最近测量时间
                    String measureTime = topDevice.getMeasureTime();
                    // A 'T' date-time separator is replaced by a space before
                    // DateUtils.toMinuteFromSeconds converts the text.
                    if (!TextUtils.isEmpty(measureTime)) {
                        measureTime = DateUtils.toMinuteFromSeconds(measureTime.replace("T", " "));
                        // An empty conversion result leaves the measure-time field empty.
                        if (!TextUtils.isEmpty(measureTime)) {
                            holder.setText2(R.id.item_measure_time, measureTime);
                        }
                    }

                    deviceType = topDevice.getDeviceType();
                }

                // The chart area is made visible on every bind that has readings, because a bind
                // without readings for this holder may have hidden it.
                holder.getView(R.id.ll_chart).setVisibility(View.VISIBLE);
                // This branch uses only the first reading. The value goes into the first value
                // slot, and the status shows the normal text unless the abnormal flag is 1.
                if (TextUtils.equals(deviceType, "5003")) { // 血糖仪
                    if (topDevice != null) {
                        holder.setText2(R.id.item_blood_pressure1, topDevice.getValue());
                        holder.setText2(R.id.item_unit1, topDevice.getUnit());
                        holder.setText2(R.id.item_status, "血糖正常");
                        // Only an abnormal value of exactly 1 counts. Any other number leaves the
                        // normal color and status.
                        if (topDevice.getAbnormal() == 1) {
                            holder.getTextView(R.id.item_blood_pressure1).setTextColor(Color.parseColor("#FB7600"));
                            holder.setText2(R.id.item_status, "血糖异常");
                            holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                        }

                        // 测量模式
                        String name = topDevice.getName();
                        holder.setText2(R.id.item_model, name);
                    }
                } else if (TextUtils.equals(deviceType, "5001")) { // 血压仪
                    holder.setText2(R.id.item_status, "血压正常");
                    // From here on, the list position of a reading decides its role: 0 fills the
                    // first value slot, 1 the second and 2 the pulse row. Readings after index 2
                    // are ignored in this branch.
                    for (int i = 0; i < deviceDatas.size(); i++) {
                        LastDeviceData device = deviceDatas.get(i);
                        // A null entry is skipped, so its row stays hidden and its fields keep the
                        // cleared values.
                        if (device == null)
                            continue;

                        if (i == 0) {
                            // 收缩压
                            holder.setText2(R.id.item_blood_pressure1, device.getValue());
                            holder.setText2(R.id.item_unit1, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure1).setTextColor(Color.parseColor("#FB7600"));
                                // The status text is overwritten by each abnormal reading in loop
                                // order. If readings 0 and 2 are both abnormal, the row ends up
                                // showing the pulse message.
                                holder.setText2(R.id.item_status, "血压异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model, name);
                        } else if (i == 1) {
                            // 舒张压
                            holder.setText2(R.id.item_blood_pressure2, device.getValue());
                            holder.setText2(R.id.item_unit2, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure2).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "血压异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model2, name);
                            // The second slot becomes visible only when index 1 exists and is not
                            // null.
                            holder.getView(R.id.ll_blood_pressure2).setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            // 脉率
                            holder.setText2(R.id.item_heart, device.getValue());
                            holder.setText2(R.id.item_unit3, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_heart).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "心率异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model3, name);
                            holder.getView(R.id.ll_heart).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (TextUtils.equals(deviceType, "5013")) { // 血压+体温仪
                    holder.setText2(R.id.item_status, "血压正常");
                    // Same index mapping as the branch above for positions 0 to 2. This device
                    // also fills temperature at index 3, battery at index 4 and muscle strength at
                    // index 5.
                    for (int i = 0; i < deviceDatas.size(); i++) {
                        LastDeviceData device = deviceDatas.get(i);
                        if (device == null)
                            continue;

                        if (i == 0) {
                            // 收缩压
                            holder.setText2(R.id.item_blood_pressure1, device.getValue());
                            holder.setText2(R.id.item_unit1, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure1).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "血压异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model, name);
                        } else if (i == 1) {
                            // 舒张压
                            holder.setText2(R.id.item_blood_pressure2, device.getValue());
                            holder.setText2(R.id.item_unit2, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure2).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "血压异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model2, name);
                            holder.getView(R.id.ll_blood_pressure2).setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            // 脉率
                            holder.setText2(R.id.item_heart, device.getValue());
                            holder.setText2(R.id.item_unit3, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_heart).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "心率异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model3, name);
                            holder.getView(R.id.ll_heart).setVisibility(View.VISIBLE);
                        } else if(i == 3) {
                            // 体温
                            holder.setText2(R.id.item_temperature, device.getValue());
                            holder.setText2(R.id.item_temperature_model, device.getName());
                            // An abnormal temperature only recolors its value and does not change
                            // the status line.
                            if(device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_temperature).setTextColor(Color.parseColor("#FB7600"));
                            }
                            holder.getView(R.id.ll_temperature).setVisibility(View.VISIBLE);
                        } else if(i == 4) {
                            // 电量
                            holder.setText2(R.id.item_power, device.getValue()+"%");
                            holder.setText2(R.id.item_power_model, device.getName());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_power).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "设备异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            holder.getView(R.id.ll_power).setVisibility(View.VISIBLE);
                        } else  if(i == 5) {
                            // 肌力
                            holder.setText2(R.id.item_muscle, device.getValue());
                            holder.setText2(R.id.item_muscle_model, device.getName());
                            // Muscle strength is judged by its value text, not by the abnormal
                            // flag. Only the exact text 异常 turns it #FB7600 and sets the device
                            // status; any other value, null included, shows #1C7AEE.
                            String text = device.getValue();
                            if (!TextUtils.equals(text, "异常")) {
                                holder.getTextView(R.id.item_muscle).setTextColor(Color.parseColor("#1C7AEE"));
                            } else {
                                holder.getTextView(R.id.item_muscle).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "设备异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            holder.getView(R.id.ll_muscle).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (TextUtils.equals(deviceType, "5002")) { // 体重称
                    // For this device, index 0 fills the first slot and may set the abnormal
                    // status. Index 1 fills the second slot and only recolors its own value when
                    // abnormal.
                    holder.setText2(R.id.item_status, "体重正常");
                    for (int i = 0; i < deviceDatas.size(); i++) {
                        LastDeviceData device = deviceDatas.get(i);
                        if (device == null)
                            continue;

                        if (i == 0) {
                            // 体重
                            holder.setText2(R.id.item_blood_pressure1, device.getValue());
                            holder.setText2(R.id.item_unit1, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure1).setTextColor(Color.parseColor("#FB7600"));
                                holder.setText2(R.id.item_status, "体重异常");
                                holder.getTextView(R.id.item_status).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model, name);
                        } else if (i == 1) {
                            holder.setText2(R.id.item_blood_pressure2, device.getValue());
                            holder.setText2(R.id.item_unit2, device.getUnit());
                            if (device.getAbnormal() == 1) {
                                holder.getTextView(R.id.item_blood_pressure2).setTextColor(Color.parseColor("#FB7600"));
                            }
                            // 测量模式
                            String name = device.getName();
                            holder.setText2(R.id.item_model2, name);
                            holder.getView(R.id.ll_blood_pressure2).setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                // 没有数据，则隐藏图表
                holder.getView(R.id.ll_chart).setVisibility(View.GONE);
            }

            // item点击
            holder.itemView.setOnClickListener(new FamilyUserClickListener(this, item));

            // 健康趋势点击
            holder.getView(R.id.ll_chart).setOnClickListener(new FamilyHealthTrendsClickListener(this, item));
        }
    }

    /**
     * Keeps a view's original text colors in a tag, using the key R.id.item_status on every view.
     * On the first call the tag is empty, so the colors from the layout are stored. Every later
     * call restores them, which undoes any #FB7600 or #1C7AEE set by an earlier bind.
     */
    private static void resetTextColor(TextView view) {
        Object colors = view.getTag(R.id.item_status);
        if (colors instanceof ColorStateList) {
            view.setTextColor((ColorStateList) colors);
        } else {
            view.setTag(R.id.item_status, view.getTextColors());
        }
    }

    /**
     * Package-private callback holder. It is null until setOnItemClickListener is called.
     */
    FamilyUserListener listener9;

    public void setOnItemClickListener(FamilyUserListener listener) {
        this.listener9 = listener;
    }


    /**
     * Callback contract for owners of this adapter. They receive a selected member or an action
     * string.
     */
    public interface FamilyUserListener {

        void onUserSelected(FamilyUserBean item);

        void onActionSelected(String action);
    }
}
