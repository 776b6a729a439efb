/*
 * Realm success callback that hands a club list to its VLayoutClubAdapter once the transaction
 * started by HealthyFamilyActivity.showMyClubChat has committed.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;

import io.realm.Realm;

import java.util.List;

class ShowClubListCallback implements Realm.Transaction.OnSuccess {
  final HealthyFamilyActivity activity;
  final VLayoutClubAdapter adapter;
  final List list;

  ShowClubListCallback(HealthyFamilyActivity activity, VLayoutClubAdapter adapter, List list) {
    this.activity = activity;
    this.adapter = adapter;
    this.list = list;
  }

  @Override
  public void onSuccess() {
    // Realm calls this on the thread that started the async transaction. The list is the same
    // instance the transaction received, so any changes the transaction made to it are shown.
    adapter.setItems(list);
  }
}
