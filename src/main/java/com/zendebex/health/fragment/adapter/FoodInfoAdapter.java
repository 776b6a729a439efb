/*
 * Binds one nutrient attribute per row, laid out in three columns: the attribute name, the amount
 * built from value and unit, and the attribute index text.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class FoodInfoAdapter extends BaseRecyclerAdapter<FoodListBean.FoodInfoBean, BaseViewHolder> {

    public FoodInfoAdapter() {
        super(R.layout.item_food_info2);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FoodListBean.FoodInfoBean item) {
        if (item != null) {
            holder.setText2(R.id.item_left, item.getAttributeName());

            // A null unit is treated as empty, so the value is shown alone. For example, value
            // "12" with unit "g" gives "12g", and value "12" with a null unit gives "12".
            String amount = item.getAttributeValue()
                    + (item.getAttributeUnit() == null ? "" : item.getAttributeUnit());
            // A dash stands in for the amount when value and unit together produce an empty
            // string.
            if (!TextUtils.isEmpty(amount)) {
                holder.setText2(R.id.item_center, amount);
            } else {
                holder.setText2(R.id.item_center, "-");
            }

            holder.setText2(R.id.item_right, item.getAttributeIndex());
        }
    }
}
