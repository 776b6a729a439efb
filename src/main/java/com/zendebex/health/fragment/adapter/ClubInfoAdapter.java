/*
 * Binds club rows: the club name, the member count with a 人 suffix, and a picture loaded with the
 * default avatar as placeholder. The club's comma-separated major string is turned into one styled
 * TextView tag per entry, built fresh on each bind. Only the row at adapter position 0 shows the
 * top header block.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class ClubInfoAdapter extends BaseRecyclerAdapter<ClubInfoBean, BaseViewHolder> {

    public ClubInfoAdapter() {
        super(R.layout.item_club_info);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ClubInfoBean item) {
        if (item != null) {

            // The header is shown only for the first row. The else branch is required because
            // holders are recycled, so a holder first bound at position 0 would otherwise keep its
            // header at later positions.
            if (holder.getAdapterPosition() == 0) {
                holder.getView(R.id.club_top_ll).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.club_top_ll).setVisibility(View.GONE);
            }

            // 俱乐部名称
            holder.setText2(R.id.item_name, item.getClubName());

            // 成员数量
            holder.setText2(R.id.item_people, item.getPeopleCount() + "人");

            // 俱乐部图片
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context,
                    item.getClubImageUrl(), (ImageView) holder.getView(R.id.item_avatar), R.mipmap.ic_default_avater);

            // 俱乐部专业
            String clubMajor = item.getClubMajor();
            ((LinearLayout) holder.getView(R.id.item_major_ll)).removeAllViews();
            // The container was emptied just above, so each bind rebuilds the tags from scratch
            // instead of adding to tags from an earlier item. A string such as "A,B" yields two
            // tags, "A" and "B". A null or empty string leaves the container empty.
            if (!TextUtils.isEmpty(clubMajor)) {
                String[] major = clubMajor.split(",");
                for (int i = 0; i < major.length; i++) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, so tags are spaced by 10 px on the right, not
                    // by a density-scaled amount.
                    param.setMargins(0, 0, 10, 0);

                    TextView textView = new TextView(context);
                    textView.setLayoutParams(param);
                    textView.setText(major[i]);
                    textView.setTextColor(Color.WHITE);
                    // Each tag gets its own view and layout params, because a view can only have
                    // one parent.
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_major));
                    textView.setPadding(DensityUtil.dp(15.0F), DensityUtil.dp(1.0F),
                            DensityUtil.dp(15.0F), DensityUtil.dp(1.0F));
                    ((LinearLayout) holder.getView(R.id.item_major_ll)).addView(textView);
                }
            }
        }
    }
}
