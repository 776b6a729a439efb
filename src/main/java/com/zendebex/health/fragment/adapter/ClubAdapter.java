/*
 * Binds club list rows with the club name, an avatar with a default placeholder, the last message
 * and its time. Each bound row gets a ClubClickListener that holds this adapter and the row's
 * bean, and forwards taps to the OnClubClickListener given through setOnItemClickListener.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.ClubListBean;

public class ClubAdapter extends BaseRecyclerAdapter<ClubListBean, BaseViewHolder> {

    /**
     * Package-private so ClubClickListener can read it at tap time; while it is null, taps do
     * nothing.
     */
    OnClubClickListener listener;

    public ClubAdapter() {
        super(R.layout.item_club);
    }


    public interface OnClubClickListener {
        void onClubClick(ClubListBean clubBean);
    }

    public void setOnItemClickListener(OnClubClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  ClubListBean item) {
        if (item != null) {
            helper.setText(R.id.club_name, item.getClubName());

            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getClubImageUrl(),
                    (ImageView) helper.getView(R.id.avatar_img), R.mipmap.default_avatar);
            // A new listener on each bind ties the tap to the bean this row shows now, so a
            // recycled view reports its current club.
            helper.itemView.setOnClickListener(new ClubClickListener(this, item));
            helper.setText(R.id.chat_content, item.getLastContent());
            helper.setText(R.id.chat_time, item.getLastTime());
        }
    }

}
