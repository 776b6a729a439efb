/*
 * Click handler that opens ApplyAddNewMedicineActivity, using SearchMedicineActivity as the
 * launching context.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

class AddNewMedicineClickListener implements View.OnClickListener {
    final SearchMedicineActivity activity;

    AddNewMedicineClickListener(SearchMedicineActivity searchMedicineActivity) {
        this.activity = searchMedicineActivity;
    }

    @Override
    public void onClick(View view) {
        ApplyAddNewMedicineActivity.start(this.activity);
    }
}
