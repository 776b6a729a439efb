/*
 * Binds device measurement rows. The measure time, key name and value are each shown only when
 * present and set to GONE otherwise. Rows not yet confirmed show a confirm button, whose tap goes
 * through DevicesConfirmClickListener to DevicesListener.onConfirm with the row position.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.mvp.model.bean.DevicesData;

/**
 * 描述: 设备数据列表
 */
public class DevicesDataAdapter extends BaseRecyclerAdapter<DevicesData, BaseViewHolder> {

	/**
	 * DevicesConfirmClickListener reads this field when the button is tapped; it may be null.
	 */
	DevicesListener listener;

	public DevicesDataAdapter() {
		super(R.layout.f_recycler_devices);
	}

	public interface DevicesListener {

		void onConfirm(int position);

	}

	@Override
	protected void bindItem(BaseViewHolder holder, DevicesData data) {
		if (data != null) {
			String measureTime = data.getMeasureTime();
			// A blank time hides the view. Otherwise "T" becomes a space before
			// DateUtils.toShortDateTime, and an empty result also hides the view.
			if (!StringUtil.isBlank(measureTime)) {
				String shortDateTime = DateUtils.toShortDateTime(measureTime.replace("T", " "));
				if (!TextUtils.isEmpty(shortDateTime)) {
					holder.setText(R.id.tv_time, shortDateTime);
					holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
				} else {
					holder.getView(R.id.tv_time).setVisibility(View.GONE);
				}
			} else {
				holder.getView(R.id.tv_time).setVisibility(View.GONE);
			}

			if (!StringUtil.isBlank(data.getKeyName())) {
				holder.setText(R.id.tv_device_unit, data.getKeyName());
				holder.getView(R.id.tv_device_unit).setVisibility(View.VISIBLE);
			} else {
				holder.getView(R.id.tv_device_unit).setVisibility(View.GONE);
			}

			if (!StringUtil.isBlank(data.getDataValue())) {
				holder.setText(R.id.tv_device_value, data.getDataValue());
				holder.getView(R.id.tv_device_value).setVisibility(View.VISIBLE);
			} else {
				holder.getView(R.id.tv_device_value).setVisibility(View.GONE);
			}

			// Only an isConfirm of exactly 1 hides the button. Any other value, such as 0, shows
			// it and attaches a new listener.
			if (data.getIsConfirm() == 1) {
				holder.getView(R.id.tv_device_confirm).setVisibility(View.GONE);
			} else {
				holder.getView(R.id.tv_device_confirm).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_device_confirm).setOnClickListener(new DevicesConfirmClickListener(this, holder));
			}

		}
	}

	public void setOnItemClickListener(DevicesListener listener) {
		this.listener = listener;
	}


}
