/*
 * Wraps the bank and bank-card endpoints of HealthApi for one owner of a lifecycle provider. Each
 * method asks the RetrofitClient singleton for the HealthApi service and calls one endpoint with
 * its arguments unchanged. It binds that call to eventSubject through
 * RxUtils.bindLifecycleFlowable and subscribes the caller's MaybeObserver. The methods return
 * nothing, so results, errors and completion reach the caller only through that observer. The
 * provider is the only state the methods share.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.network.RetrofitClient;

import java.util.List;

/**
 * 银行卡接口 *
 */
public class BankCardApi implements BaseTaskApi {
    /**
     * Set once in the constructor and never reassigned here, so every request this instance starts
     * is bound to the same lifecycle provider.
     */
    private LifecycleProvider<CommonViewEvent> eventSubject;

    /**
     * Stores the provider as given, with no null check; what a null provider does depends on
     * RxUtils.
     */
    public BankCardApi(LifecycleProvider<CommonViewEvent> eventSubject) {
        this.eventSubject = eventSubject;
    }

    /**
     * 获得所有的银行列表（查询名称，Logo, 备注）
     *
     * @param observer
     */
    public void getBankList(io.reactivex.MaybeObserver<ApiResponse<List<BankBean>>> observer) {
        // The service is requested from RetrofitClient on every call. The Retrofit call starts
        // only when subscribe runs, so calling this method twice sends two requests.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBankList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }


    /**
     * 获得所有的银行卡列表（查询名称，卡号，持卡人，银行LOGO, 备注，Ajust属性）
     *
     * @param observer
     */
    public void getBankCardList(io.reactivex.MaybeObserver<ApiResponse<List<CardBean>>> observer) {
        // Same chain as getBankList, but it calls getCardList, and the observer receives CardBean
        // items instead of BankBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getCardList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 创建银行卡（根据输入的银行卡号，持卡人姓名，电话，调Ajust方法，按照返回的chain进行下一步）
     *
     * @param observer
     */
    public void addBankCard(String bankID, String cardNo, long expireTime, String securityCode, String customerName, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // expireTime goes as a long and the other fields as Strings, in the order addCard declares
        // them. Nothing is checked or trimmed here, so an empty card number reaches the server as
        // it is.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addCard(bankID, cardNo, expireTime, securityCode, customerName)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 返回当前卡是否默认卡。如果是默认卡，再返回其它没有默认的卡，供选择默认 *
     */
    public void checkDefaultCard(long id, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only the card id to HealthApi.setDefaultCard. The body is typed Object, so callers
        // must read its contents themselves.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .setDefaultCard(id)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 删除 *
     */
    public void deleteBankCard(long id, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only the card id to HealthApi.removeCard. No local list is kept here, so callers
        // must fetch the cards again to see the change.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeCard(id)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 重绑银行卡（当原来的银行卡不再使用的时候，重新绑定新银行卡）
     *
     * @param fromID           原银行卡的ID
     * @param toBankCardNo     重新绑定的银行卡卡号
     * @param toExpireTime     重新绑定的银行卡有效期
     * @param toSecurityCode   重新绑定的银行卡验证码
     * @param toBankCustomerID 重新绑定的银行卡客服ID
     * @param observer
     */
    public void rebindBankCard(String toBankID, String toBankCardNo, long fromID, long toExpireTime, String toSecurityCode, String toBankCustomerID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // The arguments go to HealthApi.updateCard in exactly this order: toBankID,
        // toBankCardNo, fromID, toExpireTime, toSecurityCode, toBankCustomerID. fromID and
        // toExpireTime are both long, so swapping them compiles.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateCard(toBankID, toBankCardNo, fromID, toExpireTime, toSecurityCode, toBankCustomerID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
}
