/*
 * Binds food rows: image, food name, and one line that joins the non-empty attribute index texts
 * of the food's info list with the 、 separator. The join helper builds that line.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FoodListAdapter extends BaseRecyclerAdapter<FoodListBean, BaseViewHolder> {

    public FoodListAdapter() {
        super(R.layout.item_food_list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FoodListBean item) {
        if (item != null) {
            ImageLoaderSingleton.getInstance().load(context,
                    item.getImageUrl(), holder.getImageView(R.id.item_popup_icon));
            holder.setText2(R.id.item_text, item.getFoodName());
            List<FoodListBean.FoodInfoBean> list = item.getFoodInfo();
            List<String> list1 = new ArrayList<>();
            // Null entries and empty index texts are skipped, so they add neither text nor extra
            // separators.
            for (int i = 0; i < list.size(); i++) {
                FoodListBean.FoodInfoBean infoBean = list.get(i);
                if (infoBean == null)
                    continue;

                if (!TextUtils.isEmpty(infoBean.getAttributeIndex())) {
                    list1.add(infoBean.getAttributeIndex());
                }
            }
            holder.setText2(R.id.index_tv, join(list1, '、'));
        }
    }

    /**
     * Appends every string followed by the separator char held in context, then cuts off the final
     * character, which is always the trailing separator. For example, ["A","B"] with 、 builds
     * "A、B、" and returns "A、B".
     */
    private String join(List<String> str, char context) {
        StringBuilder builder2 = new StringBuilder();
        for (int i = 0; i < str.size(); i++) {
            builder2.append(str.get(i)).append(context);
        }
        // An empty list returns at once, because cutting one character from an empty builder would
        // call substring(0, -1), which throws.
        if (builder2.length() == 0) {
            return "";
        }
        return builder2.toString().substring(0, builder2.toString().length() - 1);
    }
}
