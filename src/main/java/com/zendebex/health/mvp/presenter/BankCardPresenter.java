package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.BankCardApi;
import com.zendebex.health.contract.CardPresenter;
import com.zendebex.health.contract.CardView2;

/**
 * Bank card requests for the card screens. Each call builds its own observer; the card fields are
 * passed to BankCardApi in the order the server expects them.
 */
public class BankCardPresenter extends IBasePresenterImpl<CardView2> implements CardPresenter {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private BankCardApi cardModel;

    public BankCardPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        cardModel = new BankCardApi(this.eventBus);
    }

    /**
     * Loads the user's cards; BankCardActivity calls it to reload after every change.
     */
    public void getFriendGroups() {
        cardModel.getBankCardList(new CardListObserver(this, this));
    }

    public void getBankList() {
        cardModel.getBankList(new BankListObserver(this, this));
    }

    /**
     * verifyCode is the picture code, mobileCode the SMS code.
     */
    public void addCard(String verifyCode, String mobileCode, long bankId, String cardNo, String name) {
        cardModel.addBankCard(verifyCode, mobileCode, bankId, cardNo, name, new CardAddObserver(this, this));
    }

    public void updateCard(String verifyCode, String mobileCode, long cardId, long bankId, String cardNo, String name) {
        cardModel.rebindBankCard(verifyCode, mobileCode, cardId, bankId, cardNo, name, new CardUpdateCallback(this, this));
    }

    public void setDefaultCard(long cardId) {
        cardModel.checkDefaultCard(cardId, new CardDefaultObserver(this, this));
    }

    public void deleteCard(long cardId) {
        cardModel.deleteBankCard(cardId, new CardRemoveObserver(this, this));
    }
}
