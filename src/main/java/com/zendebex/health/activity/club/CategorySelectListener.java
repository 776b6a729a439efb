/*
 * Handles a tap on a row of MyClubInfoActivity's category sheet: it closes the sheet, shows the
 * row's tag as the category text and stores the category found at the same position.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import com.zendebex.health.view.CustomizeQMUIBottomSheet;

class CategorySelectListener implements CustomizeQMUIBottomSheet.ListSheetBuilder.OnSheetItemClickListener {
    final MyClubInfoActivity activity;

    CategorySelectListener(MyClubInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSheetItemClick(CustomizeQMUIBottomSheet sheet, View itemView, int position, String tag) {
        sheet.dismiss();
        activity.tvClubCategory.setText(tag);
        // The position indexes mCategoryList directly, so the sheet rows must be built in that
        // list's order.
        activity.mSelectedCategoryBean = activity.mCategoryList.get(position);
    }
}
