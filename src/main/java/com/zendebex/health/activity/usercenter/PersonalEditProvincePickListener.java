package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnOptionsSelectListener;

/**
 * Shows the picked province, city and district as one text, which is saved as the region.
 */
class PersonalEditProvincePickListener implements OnOptionsSelectListener {
    final PersonalEditActivity activity;

    PersonalEditProvincePickListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        StringBuilder region = new StringBuilder(activity.optionProvinceItems.get(options1).getPickerViewText());
        region.append(activity.optionCityItems.get(options1).get(options2));
        // A city without districts has one empty district.
        String area = activity.optionAreaItems.get(options1).get(options2).get(options3);
        if (!TextUtils.isEmpty(area)) {
            region.append(area);
        }
        activity.tvCity.setText(region.toString());
    }
}
