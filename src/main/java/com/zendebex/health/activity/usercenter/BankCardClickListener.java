/*
 * Opens AddBankCardActivity for the tapped card in BankCardActivity.cardList, passing the CardBean
 * under the "card" extra; long presses are ignored.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Intent;

import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class BankCardClickListener implements BaseRecyclerAdapter.OnItemEventListener {
  final BankCardActivity activity;

  BankCardClickListener(BankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int index) {
    // The index must be a valid position in cardList; an empty or null list or a null entry starts
    // nothing.
    if (activity.cardList != null && !activity.cardList.isEmpty()) {
      CardBean cardBean = activity.cardList.get(index);
      if (cardBean != null) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        intent.putExtra("card", cardBean);
        // Request code 102 routes the edit result back to BankCardActivity's result handling.
        activity.startActivityForResult(intent, 102);
      }
    }
  }

  @Override
  public void onItemLongClick(int index) {

  }
}
