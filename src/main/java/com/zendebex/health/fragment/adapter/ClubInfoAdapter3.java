/*
 * Binds club rows with the club name, the member count plus a suffix, the head image with a
 * default placeholder, and a row of label chips built from a comma-separated major string. Chips
 * are created as new TextViews on every bind and styled as white text on a rounded blue background
 * with dp-based padding.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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

public class ClubInfoAdapter3 extends BaseRecyclerAdapter<ClubInfoBean, BaseViewHolder> {

    public ClubInfoAdapter3() {
        super(R.layout.club_item_club);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, ClubInfoBean item) {
        // A null item is skipped entirely, so no view in the row is changed.
        if (item != null) {
            helper.setText(R.id.tvName, item.getClubName());
            helper.setText(R.id.tvArea, item.getPeopleCount() + "人");
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getClubImageUrl(), (ImageView) helper.getView(R.id.ivHeadPic), R.mipmap.ic_default);
            ((LinearLayout) helper.getView(R.id.llLabels)).removeAllViews();
            // The label container was cleared just above, so chips from a recycled row are not
            // kept alongside this item's chips.
            String clubMajor = item.getClubMajor();
            if (!TextUtils.isEmpty(clubMajor)) {
                // Splitting on commas turns "A,B" into two chips, and an inner empty segment such
                // as the one in "A,,B" still produces a blank chip.
                String[] majorList = clubMajor.split(",");
                for (int i = 0; i < majorList.length; i++) {
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The right margin is 10 raw pixels, while the padding below is converted from
                    // dp.
                    param1.setMargins(0, 0, 10, 0);
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(param1);
                    textView.setText(majorList[i]);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_solid_blue_25dp));
                    textView.setPadding(DensityUtil.dpToPx(15.0F), DensityUtil.dpToPx(1.0F), DensityUtil.dpToPx(15.0F), DensityUtil.dpToPx(1.0F));
                    ((LinearLayout) helper.getView(R.id.llLabels)).addView(textView);
                }
            }
        }
    }
}
