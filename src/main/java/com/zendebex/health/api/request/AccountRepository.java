/*
 * Sends the account network calls: verify code, user-device binding, login, registration, password
 * reset and password change. None of them returns a value. Each one builds a HealthApi service
 * from the RetrofitClient singleton, composes the call with RxUtils.bindLifecycleFlowable over the
 * commonEvents given to the constructor, and subscribes the caller's MaybeObserver, which is the
 * only way results come back. Four calls read the stored device id from SpUtils under "DeviceID"
 * and send AppConfig.stringValueE when it is empty. getVerifyCode instead takes its id from
 * DeviceIdManager and chains a second request with flatMap.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.config.HealthApplication;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.Base64Encoder;
import com.zendebex.health.util.DeviceIdManager;

import io.reactivex.MaybeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AccountRepository implements SearchApi {

    /**
     * Set once by the constructor and passed to RxUtils.bindLifecycleFlowable by every request.
     */
    private LifecycleProvider<CommonViewEvent> commonEvents;
    public AccountRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }

    private void loadVerifyCode(String phone, MaybeObserver<ApiResponse<VerifyCodeBean>> observer){
        // This id comes from DeviceIdManager.getDeviceId2, not from the "DeviceID" value in
        // SpUtils that the other methods read.
        String deviceId= DeviceIdManager.getInstance(HealthApplication.getInstance()).getDeviceId2();
        String strGps = AppConfig.stringValueD +"," +AppConfig.stringValueC;
        // Joining two values with a comma gives "," when both are empty, and that case is sent as
        // an empty string. Example: "" and "" give ",", which becomes "". "x" and "" stay "x,".
        if(TextUtils.isEmpty(strGps) || TextUtils.equals(strGps,",")){
            strGps= "";
        }
        // startDevice runs first and its result feeds a DeviceIdToVerifyCodeMapper holding this
        // repository through flatMap, so observer gets the verify-code response only after that
        // call.
        RetrofitClient.getInstance().createService(HealthApi.class).startDevice(deviceId,phone,strGps)
                .flatMap(new DeviceIdToVerifyCodeMapper(this))
                .compose(RxUtils.<ApiResponse<VerifyCodeBean>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * Public entry point that only forwards to loadVerifyCode.
     */
    public void getVerifyCode(String phone, MaybeObserver<ApiResponse<VerifyCodeBean>> observer){
        loadVerifyCode(phone,observer);
    }
    /**
     * 绑定用户与设备
     */
    public void submitUserDevice(int userType, String phone, String open_id, MaybeObserver<ApiResponse<Object>> observer){
        // 未保存设备ID时使用默认值
        String deviceId = (String)SpUtils.get(HealthApplication.getInstance(), "DeviceID","");
        // Arguments go to HealthApi.sendSms in the order device id, userType, phone, open_id, with
        // none of them encoded.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .sendSms(TextUtils.isEmpty(deviceId) ? AppConfig.stringValueE : deviceId,userType,phone,open_id)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    public void loginOrRegister(int userType, String phone, String pwd, String code,String open_id, MaybeObserver<ApiResponse<TokenInfoBean>> observer){
        String deviceId = (String)SpUtils.get(HealthApplication.getInstance(), "DeviceID","");
        try {
            // Only pwd is URL-encoded as UTF-8: "a b@1" is sent as "a+b%401". code and open_id go
            // as given.
            RetrofitClient.getInstance().createService(HealthApi.class)
                    .login(TextUtils.isEmpty(deviceId) ? AppConfig.stringValueE : deviceId,userType,phone,URLEncoder.encode(pwd,"UTF-8"),code,open_id)
                    .compose(RxUtils.<ApiResponse<TokenInfoBean>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset on every Java platform, so this branch only satisfies
            // the checked exception. If it ran, nothing would be sent and observer would get no
            // callback.
            e.printStackTrace();
        }
    }

    /**
     * 找回密码
     */
    public void resetPassword(String phoneNumber,String code,String password, String open_id, MaybeObserver<ApiResponse<Object>> observer){
        String deviceId = (String)SpUtils.get(HealthApplication.getInstance(), "DeviceID","");
        try {
            // Here code is the URL-encoded argument and password is passed as given, the reverse
            // of loginOrRegister.
            RetrofitClient.getInstance().createService(HealthApi.class)
                    .resetPassword(TextUtils.isEmpty(deviceId) ? AppConfig.stringValueE : deviceId,phoneNumber,URLEncoder.encode(code,"UTF-8"),password,open_id)
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void login(String userName,String password, String code, String open_id, MaybeObserver<ApiResponse<TokenInfoBean>> observer){
        String deviceId = (String)SpUtils.get(HealthApplication.getInstance(), "DeviceID","");
        try {
            // Sends through HealthApi.register with userName and the UTF-8 URL-encoded password.
            // Unlike loginOrRegister, no userType is sent.
            RetrofitClient.getInstance().createService(HealthApi.class)
                    .register(TextUtils.isEmpty(deviceId) ? AppConfig.stringValueE : deviceId,userName,URLEncoder.encode(password,"UTF-8"),code,open_id)
                    .compose(RxUtils.<ApiResponse<TokenInfoBean>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改密码
     */
    public void modifyPassword(String oldPsw,String newPsw,MaybeObserver<ApiResponse<Object>> observer){
        try {
            // Each password is turned into bytes with String.getBytes(), Base64-encoded, then
            // URL-encoded. The old one names UTF-8 explicitly and the new one uses the
            // single-argument URLEncoder.encode. No device id is sent with this request.
            RetrofitClient.getInstance().createService(HealthApi.class)
                    .changePassword(URLEncoder.encode(Base64Encoder.encode(oldPsw.getBytes()),"UTF-8"),
                            URLEncoder.encode(Base64Encoder.encode(newPsw.getBytes())))
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
