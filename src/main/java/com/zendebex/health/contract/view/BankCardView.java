/*
 * Each card request has a success and a failed callback; the list requests deliver beans, while
 * add, default, remove and update report only a message string.
 */
package com.zendebex.health.contract.view;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;

import java.util.List;

/**
 * Bank card results as BankCardPresenter's observers deliver them; the same methods as the card
 * screens' CardView2.
 */
public interface BankCardView extends BaseView {

    void postCardListSuccess(List<CardBean> data);

    /**
     * Every Failed callback receives just a message string, never partial data.
     */
    void postCardListFailed(String message);

    void getBankListSuccess(List<BankBean> data);

    void getBankListFailed(String message);

    void postCardAddSuccess(String message);

    void postCardAddFailed(String message);

    void postCardDefaultSuccess(String message);

    void postCardDefaultFailed(String message);

    void postCardRemoveSuccess(String message);

    void postCardRemoveFailed(String message);

    void postCardUpdateSuccess(String message);

    void postCardUpdateFailed(String message);
}
