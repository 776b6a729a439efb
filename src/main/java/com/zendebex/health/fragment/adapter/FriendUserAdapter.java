/*
 * Binds a group's friends into the same row layout the employee list uses. The friend's nickname
 * goes in the name field, and the friend's user ID, as text, goes in the field the employee list
 * uses for the job.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;

public class FriendUserAdapter extends BaseRecyclerAdapter<FriendGroupUserBean, BaseViewHolder> {
    public FriendUserAdapter() {
        super(R.layout.home_employee_list_item);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, FriendGroupUserBean item) {
        if (item != null) {
            helper.setText2(R.id.tv_user_name,item.getFriendNickName());
            // The empty-string concatenation turns the ID into text whatever its type; a null
            // reference would show as the word null.
            helper.setText2(R.id.iv_user_job,item.getFriendUserID()+"");
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context,item.getFriendHeadImage(), (ImageView) helper.getView(R.id.iv_user_thumb),R.mipmap.sup_default_icon );

        }
    }

}
