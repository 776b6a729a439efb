/*
 * Binds chat friend rows with the name, avatar, last message text and last message time, and
 * reports row taps to an optional click listener. The time string is shown exactly as stored, with
 * no formatting.
 */
package com.zendebex.health.fragment.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.FriendItemBean;

public class FriendAdapter extends BaseRecyclerAdapter<FriendItemBean, BaseViewHolder> {
    private FriendClickListener listener;
    private io.realm.Realm realm;

    public void setRealm(io.realm.Realm realm) {
        this.realm = realm;
    }

    public void setOnItemClickListener(FriendClickListener listener) {
        this.listener = listener;
    }

    public FriendAdapter() {
        super(R.layout.item_chat_friend_layout);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void bindItem(BaseViewHolder helper, FriendItemBean item) {
        // A null item leaves the row untouched.
        if (item != null) {
            String name = item.getName();
            helper.setText(R.id.tvChatUser, name);
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getHeadurl(), (ImageView) helper.getView(R.id.ivHeadPic), R.mipmap.ic_default);//加载头像
            // The lambda reads the listener field at tap time, so a listener set after the list is
            // shown still works. With none set, the tap is ignored.
            helper.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFriendClick(item);
                }
            });
            String lastMessage = item.getLastContent();
            helper.setText(R.id.tvChatContent, lastMessage);
            String sendTime = item.getLastTime();
            helper.setText(R.id.tvTime, sendTime);
        }
    }

    public interface FriendClickListener {
        void onFriendClick(FriendItemBean freindInfoEntity);
    }
}
