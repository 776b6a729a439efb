/*
 * Binds one club row in a recycler list: the name, member count, logo, optional header label and a
 * row of tag chips. The chips are built at bind time from a comma-separated string. A row click is
 * passed to the adapter's click listener.
 */
package com.zendebex.health.fragment.club;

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
import com.zendebex.health.fragment.adapter.ClubInfoAdapter2;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.recycler.BaseViewHolder;

public class ClubInfoViewHolder extends BaseViewHolder {
    private TextView nameView, countView;
    private TextView hotTagView;
    private ImageView logoView;
    private LinearLayout tagsLayout;

    public ClubInfoViewHolder(View itemView) {
        super(itemView);
        hotTagView = (TextView) getView(R.id.hot_tag);
        nameView = (TextView) getView(R.id.club_name);
        countView = (TextView) getView(R.id.club_count);
        logoView = getImageView(R.id.club_logo);
        tagsLayout = (LinearLayout) getView(R.id.tags_layout);
    }

    public void bind(ClubInfoBean bean, int position, ClubInfoAdapter2.ClubInfoClickListener clubInfoClickListener) {
        if (bean == null)
            return;
        // Only the first row shows the fixed header label, and every other row hides it, so a
        // recycled first row doesn't keep the label.
        if (position == 0) {
            hotTagView.setVisibility(View.VISIBLE);
            hotTagView.setText("热门推荐");
        } else {
            hotTagView.setVisibility(View.GONE);
        }
        nameView.setText(bean.getClubName());
        // The count is joined with a fixed suffix; for example, 25 people gives the string "25"
        // followed by that suffix.
        countView.setText(bean.getPeopleCount() + "人");
        ImageLoaderSingleton.getInstance().loadWithPlaceholder(itemView.getContext(),
                bean.getClubImageUrl(), logoView, R.mipmap.default_song_photo);
        String tags = bean.getClubMajor();
        // Old chips are cleared first, as the row may be recycled from another club.
        tagsLayout.removeAllViews();
        if (!TextUtils.isEmpty(tags)) {
            // String.split drops trailing empty parts but keeps inner ones: "a,b" yields two
            // chips, "a,,b" yields three with an empty middle chip, and "a," yields one.
            String[] tagArray = tags.split(",");
            for (int i = 0; i < tagArray.length; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.
                        LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are set in raw pixels, so the 10-pixel gap between chips isn't scaled
                // for screen density, unlike the padding below.
                layoutParams.setMargins(0, 0, 10, 0);
                TextView tag = new TextView(itemView.getContext());
                tag.setLayoutParams(layoutParams);
                tag.setText(tagArray[i]);
                tag.setTextColor(Color.WHITE);
                tag.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_corner_bg_bf));
                // The padding is 15dp on the sides and 1dp on top and bottom, turned into pixels
                // by DensityUtil.
                tag.setPadding(DensityUtil.dpToPx(15), DensityUtil.dpToPx(1), DensityUtil.dpToPx(15), DensityUtil.dpToPx(1));
                tagsLayout.addView(tag);
            }
        }
        // The listener is replaced on every bind, so a click always reports the bean last bound to
        // this row. When the adapter listener is null, a click does nothing.
        itemView.setOnClickListener(view -> {
            if (clubInfoClickListener != null) {
                clubInfoClickListener.onClubClick(bean);
            }
        });
    }
}
