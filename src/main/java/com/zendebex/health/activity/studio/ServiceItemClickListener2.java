/*
 * Handles a pick from the fragment's service popup list. The chosen entry becomes selectedService,
 * its name is shown split across lines, and its icon and fee fill the cover image and amount
 * field. The popup is then closed and the arrow image is set. serviceList and serviceNames must
 * share one order, because a single position indexes both.
 */
package com.zendebex.health.activity.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.util.StringUtil;

import java.util.List;

class ServiceItemClickListener2 implements AdapterView.OnItemClickListener {
    final DoctorServicesEditFragment fragment;

    ServiceItemClickListener2(DoctorServicesEditFragment doctorServicesEditFragment) {
        this.fragment = doctorServicesEditFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty name list skips all field updates, but the popup is still dismissed below.
        if (!this.fragment.serviceNames.isEmpty()) {
            this.fragment.selectedService = (ServiceListBean) this.fragment.serviceList.get(position);
            String s = (String) this.fragment.serviceNames.get(position);
            if (!TextUtils.isEmpty(s)) {
                // break the service name into two-character pieces, line break after the first
                List<String> strings = StringUtil.splitByLength(s, 2);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < strings.size(); i++) {
                    // Only index 1 gets a newline, so pieces [ab, cd, ef] render as ab, a line
                    // break, then cdef: everything after the first piece sits on the second line.
                    if (i == 1) {
                        sb.append("\n");
                    }
                    sb.append(strings.get(i));
                }
                this.fragment.tvService.setText(sb.toString());
            }
            // The selected entry can be null even when the name was set, so the icon and fee are
            // guarded separately.
            if (this.fragment.selectedService != null) {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this.fragment, this.fragment.selectedService.getIconImageUrl(), this.fragment.imgAddCover, 2131624050);
                this.fragment.edMoney.setText(this.fragment.selectedService.getFeeMoney());
            }
        }

        // Runs whatever was tapped, so each item click closes the popup and resets the arrow
        // image.
        this.fragment.popup.dismiss();
        this.fragment.imgArrow.setImageResource(2131624037);
    }
}
