/*
 * Shows friend groups as rows holding the group name, its friend count and a nested list of
 * members. Each bind builds a fresh FriendUserAdapter for the group's users. Member taps are
 * routed through FriendGroupClickListener, which receives this adapter and the group.
 * OnGroupUserClickListener takes both the group and the tapped user.
 */
package com.zendebex.health.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;

public class FriendGroupAdapter extends BaseRecyclerAdapter<FriendGroupListBean, BaseViewHolder> {
    OnGroupUserClickListener listener11;

    public interface OnGroupUserClickListener {
        void onUserClick(FriendGroupListBean bean, FriendGroupUserBean userBean);
    }

    public FriendGroupAdapter() {
        super(R.layout.item_friend_group);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FriendGroupListBean item) {
        if (item != null) {
            holder.setText2(R.id.tv_group_name,item.getGroupName());
            // Concatenating with an empty string turns the count into text, so a count of 7 shows
            // as "7".
            holder.setText2(R.id.tv_group_number,item.getFriendCount()+"");
            holder.getView(R.id.org_expand_btn).setOnClickListener(new ExpandToggleListener(this,holder));
            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // shows only the current group's members.
            BaseRecyclerAdapter<FriendGroupUserBean, BaseViewHolder> adapter = new FriendUserAdapter();
            adapter.setItems(item.getFriendGroupUserList());
            adapter.setOnItemClickListener(new FriendGroupClickListener(this,item));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            ((RecyclerView )holder.getView(R.id.rv_friend_group)).setLayoutManager(layoutManager);
            ((RecyclerView )holder.getView(R.id.rv_friend_group)).setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(OnGroupUserClickListener listener) {
        this.listener11 = listener;
    }
}
