/*
 * Binds one employee per row: avatar, display name, label, a guardian marker, today's step count,
 * a date, the device name, and blood-pressure and heart-rate readings. Each reading shows its
 * number when positive and "----" otherwise. Its text colour is picked from "#1C7AEE", "#FB7600"
 * and "#707070" by the value and a state flag. Tap and long tap go to listener classes that carry
 * the bound bean to CompanyEmployeeListener.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoader;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

public class CompanyEmployeeAdapter2 extends BaseRecyclerAdapter<CompanyEmployeeBean, BaseViewHolder> {

    /**
     * EmployeeClickListener and EmployeeLongClickListener2 read this field at tap time; while it
     * is null, taps are ignored.
     */
    CompanyEmployeeListener listener;


    public CompanyEmployeeAdapter2() {
        super(R.layout.f_recycler_employee);
    }

    public interface CompanyEmployeeListener {

        void onEmployeeClick(CompanyEmployeeBean bean);

        void onEmployeeLongClick(CompanyEmployeeBean bean);
    }

    public void setOnItemClickListener(CompanyEmployeeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyEmployeeBean bean) {
        if (bean != null) {

            ImageLoader.getInstance().loadImage(context, bean.getUserHead(), holder.getImageView(R.id.iv_user_head), R.mipmap.default_user_head);

            // The name falls back from contact name to user name to an empty string. Each step is
            // tested with TextUtils.isEmpty, so null and "" are treated alike.
            holder.setText(R.id.tv_f_employee_name, !TextUtils.isEmpty(bean.getContactName())?bean.getContactName(): !TextUtils.isEmpty(bean.getUserName())?bean.getUserName():"");
            if (!TextUtils.isEmpty(bean.getContactLabel())) {
                holder.setText(R.id.tv_f_employee_delete, bean.getContactLabel());
            } else {
                holder.setText(R.id.tv_f_employee_delete, "");
            }

            // Only a value of exactly 1 shows the guardian icon. INVISIBLE keeps its space in the
            // layout, so the row does not shift.
            if (bean.getHasGuardian() == 1) {
                holder.getView(R.id.iv_f_business_guardian).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_f_business_guardian).setVisibility(View.INVISIBLE);
            }

            // A step count of 0 or below prints "----" in "#707070" in place of the number.
            if (bean.getTodaySteps() > 0) {
                holder.getTextView(R.id.tv_today_setp).setTextColor(Color.parseColor("#1C7AEE"));
                holder.setText(R.id.tv_today_setp, bean.getTodaySteps() + "");
            } else {
                holder.getTextView(R.id.tv_today_setp).setTextColor(Color.parseColor("#707070"));
                holder.setText(R.id.tv_today_setp, "----");
            }

            // The raw time has its "T" replaced by a space before DateUtils.toDateOnly, and every
            // "-" in that result becomes "/". With no time, the placeholder "----/--/--" is shown.
            if (TextUtils.isEmpty(bean.getTime())) {
                holder.getTextView(R.id.tv_time).setTextColor(Color.parseColor("#707070"));
                holder.setText(R.id.tv_time, "----/--/--");
            } else {
                holder.getTextView(R.id.tv_time).setTextColor(Color.parseColor("#1C7AEE"));
                holder.setText(R.id.tv_time, DateUtils.toDateOnly(bean.getTime().replace("T", " ")).replace("-", "/"));
            }

            // The device name colour follows the location state: 1 gives "#707070" and any other
            // value gives "#FB7600". The name itself is set below in either case.
            if (bean.getLocationState() == 1) {
                holder.getTextView(R.id.tv_device_id).setTextColor(Color.parseColor("#707070"));
            }else {
                holder.getTextView(R.id.tv_device_id).setTextColor(Color.parseColor("#FB7600"));
            }

            holder.setText(R.id.tv_device_id, bean.getDeviceName());

            // Systolic and diastolic share bpState for their colour. With state 1 a positive value
            // is "#1C7AEE", otherwise "#FB7600", and a value of 0 or less prints "----" in
            // "#707070". For example, systolic 120 with bpState 2 shows "120" in "#FB7600".
            if (bean.getSystolic() > 0) {
                if (bean.getBpState() == 1) {
                    holder.getTextView(R.id.tv_speed).setTextColor(Color.parseColor("#1C7AEE"));
                } else {
                    holder.getTextView(R.id.tv_speed).setTextColor(Color.parseColor("#FB7600"));
                }
                holder.setText(R.id.tv_speed, bean.getSystolic() + "");
            } else {
                holder.getTextView(R.id.tv_speed).setTextColor(Color.parseColor("#707070"));
                holder.setText(R.id.tv_speed, "----");
            }

            if (bean.getDiastolic() > 0) {
                if (bean.getBpState() == 1) {
                    holder.getTextView(R.id.tv_lost).setTextColor(Color.parseColor("#1C7AEE"));
                } else {
                    holder.getTextView(R.id.tv_lost).setTextColor(Color.parseColor("#FB7600"));
                }
                holder.setText(R.id.tv_lost, bean.getDiastolic() + "");
            } else {
                holder.getTextView(R.id.tv_lost).setTextColor(Color.parseColor("#707070"));
                holder.setText(R.id.tv_lost, "----");
            }

            // Heart rate follows the same scheme but takes its colour from hbState.
            if (bean.getHeartbeat() > 0) {
                if (bean.getHbState() == 1) {
                    holder.getTextView(R.id.tv_heart).setTextColor(Color.parseColor("#1C7AEE"));
                } else {
                    holder.getTextView(R.id.tv_heart).setTextColor(Color.parseColor("#FB7600"));
                }
                holder.setText(R.id.tv_heart, bean.getHeartbeat() + "");
            } else {
                holder.getTextView(R.id.tv_heart).setTextColor(Color.parseColor("#707070"));
                holder.setText(R.id.tv_heart, "----");
            }

            // New listeners capture this bind's bean, so a tap reports the item the row showed
            // when it was last bound.
            holder.itemView.setOnLongClickListener(new EmployeeLongClickListener2(this, bean));
            holder.itemView.setOnClickListener(new EmployeeClickListener(this, bean));

        }
    }
}
