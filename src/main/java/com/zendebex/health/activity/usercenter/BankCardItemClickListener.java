/*
 * Applies the bank picked from the popup list by storing its ID and name on the add-card activity,
 * then closes the popup.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.BankBean;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {
  final AddBankCardActivity activity;

  BankCardItemClickListener(AddBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes mCardList directly, so the popup rows must be in the same order as that
    // list.
    BankBean bank = activity.mCardList.get(position);
    if(bank != null) {
      activity.bankID = bank.getBankID();
      activity.tvBankType.setText(bank.getBankName());
    }
    // The popup closes even when the entry is null, leaving the previous selection in place.
    activity.mListPopup.dismiss();
  }
}
