/*
 * Binds each employee bean to one row, loading the head image into the avatar through the shared
 * image loader and showing the contact name; a null bean returns early and leaves the row's
 * previous content.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class MomentEmployeeAdapter extends BaseRecyclerAdapter<MonentEmployeeBean, BaseViewHolder> {

    public MomentEmployeeAdapter() {
        super(R.layout.item_moment_employee);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MonentEmployeeBean bean) {
        if (bean == null) return;
        ImageLoaderSingleton.getInstance().load(context, bean.getHeadImage(), holder.getImageView(R.id.ivAvatar));
        holder.setText2(R.id.tvName, bean.getContactName());
    }
}
