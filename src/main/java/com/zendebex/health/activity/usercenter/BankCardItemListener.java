/*
 * Maps the card adapter's two actions to BankCardPresenter calls on the card at the given index.
 * Selecting a card makes it the default, and the edit action deletes it, both by its card ID.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.fragment.adapter.CardAdapter;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.mvp.presenter.BankCardPresenter;

class BankCardItemListener implements CardAdapter.CardListener {
  final BankCardActivity activity;

  BankCardItemListener(BankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCardSelect(int index) {
    // Both handlers do nothing on a null or empty list or a null entry, and expect index to be
    // inside cardList.
    if (activity.cardList != null && !activity.cardList.isEmpty()) {
      CardBean cardBean = activity.cardList.get(index);
      if (cardBean != null) {
        ((BankCardPresenter) activity.mPresenter).setDefaultCard(cardBean.getCardID());
      }
    }
  }

  /**
   * The edit callback sends deleteCard for the card's ID.
   */
  @Override
  public void onCardEdit(int index) {
    if (activity.cardList != null && !activity.cardList.isEmpty()) {
      CardBean cardBean = activity.cardList.get(index);
      if (cardBean != null) {
        ((BankCardPresenter) activity.mPresenter).deleteCard(cardBean.getCardID());
      }
    }
  }
}
