/*
 * Maps one friend item to a request that passes the fixed deviceId and the item's friend user id
 * to HealthApi.addFriendGroupUser, so it can serve as the mapper of an Rx flatMap.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.xmpp.model.UserFriendListBean;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

class DeviceBindingMapper implements Function<UserFriendListBean, ObservableSource<ApiResponse<Object>>> {

    final SocialApi repository;
    final long deviceId;

    DeviceBindingMapper(SocialApi repository, long deviceId) {
        this.repository = repository;
        this.deviceId = deviceId;
    }

    @Override
    public ObservableSource<ApiResponse<Object>> apply(final UserFriendListBean item) throws Exception {
        // toObservable adapts the endpoint's result to the ObservableSource type this Function
        // must return.
        return RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addFriendGroupUser(deviceId, item.getFriendUserID()).toObservable();
    }
}
