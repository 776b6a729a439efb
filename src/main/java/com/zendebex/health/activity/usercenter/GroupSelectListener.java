/*
 * Item click handler for the group picker popup on the new contact screen: the tapped group's ID
 * and name become the activity's selected group and its label, then the popup closes.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.FriendGroupListBean;

import java.util.List;

class GroupSelectListener implements AdapterView.OnItemClickListener {

    final NewContactActivity activity;

    /**
     * Raw list whose items are cast to FriendGroupListBean; the click position indexes it
     * directly, so it must share the adapter's order.
     */
    final List list;

    GroupSelectListener(NewContactActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FriendGroupListBean bean = (FriendGroupListBean) list.get(position);
        // A null item leaves groupId and the label unchanged, yet mListPopup.dismiss() still runs.
        if (bean != null) {
            activity.groupId = bean.getGroupID();
            activity.tvGroup.setText(bean.getGroupName());
        }
        activity.mListPopup.dismiss();
    }
}
