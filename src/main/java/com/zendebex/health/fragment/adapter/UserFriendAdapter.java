/*
 * Binds friend avatars, where a bean can stand for an add button, a remove button or a real
 * friend. Only a real friend loads a remote head image, with the default avatar as placeholder.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.UserFriendListBean;

public class UserFriendAdapter extends BaseRecyclerAdapter<UserFriendListBean, BaseViewHolder> {


    public UserFriendAdapter() {
        super(R.layout.item_user_friend);
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  UserFriendListBean item) {
        if (item != null) {

            // The order of checks matters: when both isAdd and isMinus are true, the add image is
            // shown.
            if (item.isAdd()) {
                // 显示 + 按钮
                ImageLoaderSingleton.getInstance().load(context, R.mipmap.add_select, helper.getImageView(R.id.friend_avatar_img));
            } else if (item.isMinus()) {
                // 显示 减号按钮
                ImageLoaderSingleton.getInstance().load(context, R.mipmap.minus_select, helper.getImageView(R.id.friend_avatar_img));
            } else {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getFriendHeadImage()
                        , helper.getImageView(R.id.friend_avatar_img), R.mipmap.default_avatar);
            }
        }
    }

}
