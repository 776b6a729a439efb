/*
 * Declares the callbacks a card presenter calls on its view: the card list, the bank list, and the
 * results of adding, setting a default, removing and updating a card. Each comes as a
 * Success/Failed pair. Mutation results carry only a message string, not the changed CardBean. The
 * interface extends BankCardView, which implementers must also satisfy.
 */
package com.zendebex.health.contract;

import com.zendebex.health.contract.view.BankCardView;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;

import java.util.List;

public interface CardView2 extends BankCardView {
    void postCardListSuccess(List<CardBean> data);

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
