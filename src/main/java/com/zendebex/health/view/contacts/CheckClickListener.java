/*
 * Toggles a contact row's selection when its check icon is tapped. It keeps the Contact and its
 * friend bean in step, swaps the icon in place, and reports the change to the adapter's selection
 * listener. It reads the adapter's context, listener and group-list fields directly.
 */
package com.zendebex.health.view.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;

class CheckClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final Contact contact;
    final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured when the row was bound; it is passed to onUserSelected as is, even
     * if rows have moved since.
     */
    final int position;

    CheckClickListener(ContactAdapter adapter, Contact contact, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (contact.isSelected()) {
            contact.setSelected(false);
            if (null!=contact.getUserFriendListBean()) {
                contact.getUserFriendListBean().setSelected(false);
            }
            // The icon is reloaded directly on this holder, not through a notify call. The cast
            // holds because the adapter attaches this listener only to ContactViewHolder rows.
            ImageLoaderSingleton.getInstance().load(adapter.context, R.mipmap.check_off, ((ContactAdapter.ContactViewHolder) holder).checkView);
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onUserUnselected(contact.getUserFriendListBean());
                // Group callbacks fire only after setFriendGroupList has given the adapter a
                // non-null group list; friend rows pass a null group bean here.
                if (null != adapter.friendGroupList &&null != adapter.selectionListener) {
                    adapter.selectionListener.onGroupUserUnselected(contact.getFriendGroupUserBean());
                }
            }

        } else {
            contact.setSelected(true);
            if (null!=contact.getUserFriendListBean()) {
                contact.getUserFriendListBean().setSelected(true);
            }
            ImageLoaderSingleton.getInstance().load(adapter.context, R.mipmap.check_on, ((ContactAdapter.ContactViewHolder) holder).checkView);
            if (adapter.selectionListener != null) {
                // 直接在这里处理联系人被选中的逻辑
                adapter.selectionListener.onUserSelected(contact.getUserFriendListBean(), position);
                if (null != adapter.friendGroupList&&null!= adapter.selectionListener) {
                    adapter.selectionListener.onGroupUserSelected(contact.getFriendGroupUserBean());
                }
            }
        }
    }
}
