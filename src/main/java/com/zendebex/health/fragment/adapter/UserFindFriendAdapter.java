/*
 * Binds search-result rows for finding friends: nickname, a 健康号 label followed by the public user
 * id, and a head image loaded with the default avatar as placeholder.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class UserFindFriendAdapter extends BaseRecyclerAdapter<UserFindFriendBean, BaseViewHolder> {

    public UserFindFriendAdapter() {
        super(R.layout.item_user_find_friend);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, UserFindFriendBean item) {
        // A null item leaves the recycled row showing its previous user.
        if (item != null) {
            holder.setText2(R.id.item_contact_name, item.getNickName());
            // The id is joined to the label by string concatenation, so the label is always shown
            // even when the id text is empty.
            holder.setText2(2131297794, "健康号: " + item.getPublicUserID());
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context,
                    item.getHeadImage(), (ImageView) holder.getView(R.id.item_avatar), R.mipmap.ic_default_avater);
        }
    }
}
