/*
 * Binds a mixed list of created clubs (type 0) and recommended clubs (type 2) into one multi-type
 * list. Each row shows a name, a member count, an image and tag chips built from a comma-separated
 * major string. The items list and context are inherited from MultiTypeAdapter. A section header
 * is shown only on the first row of each group: adapter position 0 for created clubs, and the
 * first type-2 entry for recommended ones, so created clubs are expected at the top. Each bind
 * also sets a row click that forwards the entity to ClubClickListener.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.recycler.ItemTypeConfig;
import com.zendebex.health.recycler.MultiTypeAdapter;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;

public class ClubSectionAdapter extends MultiTypeAdapter<MultiTypeEntity, BaseViewHolder, ItemTypeConfig> {
    private ClubClickListener listener;
    private int createdPosition = -1;
    /**
     * Recomputed from the current items on every type-2 bind, so it follows the latest list order
     * instead of a cached index.
     */
    private int recommendPosition = -1;

    public ClubSectionAdapter() {
        this(new ItemTypeConfig());
    }

    public void setListener(ClubClickListener listener) {
        this.listener = listener;
    }

    public ClubSectionAdapter(ItemTypeConfig itemTypes) {
        super(itemTypes);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MultiTypeEntity item) {
        // Null entities skip both binding and click wiring.
        if (item == null) {
            return;
        }

        switch (item.getItemType()) {
            case 0:
                // The created-club header appears only at adapter position 0, so type-0 entries
                // must start the list; every other row hides it, which also clears a header left
                // on a recycled view.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.tv_service_class).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_service_class, "我创建的");
                } else {
                    holder.getView(R.id.tv_service_class).setVisibility(View.GONE);
                }

                CreatedClubInfo created = (CreatedClubInfo) item;
                holder.setText(R.id.tv_club_name, created.getClubName());
                holder.setText(R.id.tv_count, created.getPeopleCount() + "人");
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, created.getClubImageUrl(),
                        (ImageView) holder.getView(R.id.iv_img), R.mipmap.icon_default_head);

                String clubMajor = created.getClubMajor();
                ((LinearLayout) holder.getView(R.id.ll_item)).removeAllViews();
                if (!TextUtils.isEmpty(clubMajor)) {
                    // String.split drops trailing empty pieces, so "a,b," yields two tags, while
                    // "a,,b" still yields an empty middle tag.
                    String[] majorSZ = clubMajor.split(",");
                    for (int i = 0; i < majorSZ.length; i++) {
                        // The right margin of 10 is in raw pixels, while the padding is converted
                        // from dp through DensityUtil.
                        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        labelParams.setMargins(0, 0, 10, 0);
                        TextView labelView = new TextView(context);
                        labelView.setLayoutParams(labelParams);
                        labelView.setText(majorSZ[i]);
                        labelView.setTextColor(Color.WHITE);
                        labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_b002));
                        labelView.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(1), DensityUtil.dp2px(15), DensityUtil.dp2px(1));
                        ((LinearLayout) holder.getView(R.id.ll_item)).addView(labelView);
                    }
                }
                break;
            case 1:

                break;
           case 2:
                // The first recommended club in the list carries the section header.
                recommendPosition = 0;
                // Scans from index 0 to the first type-2 entry; for item types [0, 0, 2, 2] it
                // stops at 2, so only the third row shows the recommended header.
                while (items.get(recommendPosition).getItemType() != 2) {
                    recommendPosition++;
                }
                if (holder.getAdapterPosition() == recommendPosition) {
                    holder.getView(R.id.tv_service_class).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_service_class, "热门推荐");
                } else {
                    holder.getView(R.id.tv_service_class).setVisibility(View.GONE);
                }

                RecommendClubInfo recommend = (RecommendClubInfo) item;
                holder.setText(R.id.tv_club_name, recommend.getClubName());
                holder.setText(R.id.tv_count, recommend.getPeopleCount() + "人");
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, recommend.getClubImageUrl(),
                        (ImageView) holder.getView(R.id.iv_img), R.mipmap.icon_default_head);


                // Same tag-building steps as the created-club branch, using the recommended club's
                // major string.
                String clubMajor2 = recommend.getClubMajor();
                ((LinearLayout) holder.getView(R.id.ll_item)).removeAllViews();
                if (!TextUtils.isEmpty(clubMajor2)) {

                    String[] majorSZ = clubMajor2.split(",");
                    for (int i = 0; i < majorSZ.length; i++) {
                        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        labelParams.setMargins(0, 0, 10, 0);
                        TextView labelView = new TextView(context);
                        labelView.setLayoutParams(labelParams);
                        labelView.setText(majorSZ[i]);
                        labelView.setTextColor(Color.WHITE);
                        labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_b002));
                        labelView.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(1), DensityUtil.dp2px(15), DensityUtil.dp2px(1));
                        ((LinearLayout) holder.getView(R.id.ll_item)).addView(labelView);
                    }
                }
               break;
        }

        // The listener field is read at click time, so setListener after binding still takes
        // effect; the lambda captures this row's entity for the callback.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClubClick(item);
            }
        });

    }

    public interface ClubClickListener {
        void onClubClick(MultiTypeEntity item);
    }
}
