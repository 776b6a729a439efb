package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the picked sex and keeps its index (0 male, 1 female, 2 secret) as the view's tag, which
 * the save reads; then closes the menu.
 */
class PersonalEditSexItemClickListener implements AdapterView.OnItemClickListener {
    final PersonalEditActivity activity;

    PersonalEditSexItemClickListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tvSexuality.setText(activity.sexData.get(position));
        activity.tvSexuality.setTag(position);
        activity.mListPopup.dismiss();
    }
}
