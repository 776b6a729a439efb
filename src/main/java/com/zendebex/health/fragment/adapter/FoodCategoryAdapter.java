/*
 * Binds food-category rows: the category image, loaded without a placeholder, goes into
 * item_popup_icon and the type name into item_text.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class FoodCategoryAdapter extends BaseRecyclerAdapter<FoodCategoryBean, BaseViewHolder> {

    public FoodCategoryAdapter() {
        // The row layout is given to the base adapter by its numeric resource id.
        super(2131493106);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FoodCategoryBean item) {

        // A null item leaves the recycled row showing whatever it was last bound with.
        if (item != null) {
            ImageLoaderSingleton.getInstance().load(context,
                    item.getImageUrl(), holder.getImageView(R.id.item_popup_icon));
            holder.setText2(R.id.item_text, item.getTypeName());
        }
    }
}
