/*
 * Watches text changes on the device user edit activity's guarder mobile field: an 11-character
 * value starts a user lookup by mobile through the CompanyPresenter, and an empty or shorter one
 * clears the chosen guarder and its shown name.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;

import com.zendebex.health.mvp.presenter.CompanyPresenter;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

class DeviceUserGuarderConsumer implements Consumer<TextViewTextChangeEvent> {
    final DeviceUserEditActivity activity;
    DeviceUserGuarderConsumer(DeviceUserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(TextViewTextChangeEvent ordainEvent) throws Exception {
        String mobile = ordainEvent.text().toString();
        if(!TextUtils.isEmpty(mobile) && mobile.length()==11) {
            // While activity.editing is true the lookup is skipped, so an 11-character value
            // leaves the current guarder as it is.
            if (!activity.editing) {
                ((CompanyPresenter)activity.mPresenter).queryUserByMobile(mobile);
            }
        }
        // For example, 10 digits clears the guarder and its name and 11 triggers the query. 12
        // does neither, so the shown name stays.
        if(TextUtils.isEmpty(mobile) || mobile.length()<11){
            activity.mGuarder = null;
            activity.tvGuarderName.setText("");
        }
    }
}
