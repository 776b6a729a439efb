/*
 * Binds employee beans into rows of the employee list item, filling the contact name, the job name
 * and the head image.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.EmployeeBean;

public class EmployeeAdapter extends BaseRecyclerAdapter<EmployeeBean, BaseViewHolder> {

    public EmployeeAdapter() {
        super(R.layout.home_employee_list_item);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, EmployeeBean item) {
        if (item != null) {
            helper.setText2(R.id.tv_user_name,item.getContactName());
            helper.setText2(R.id.iv_user_job,item.getJobName());
            // The default icon is passed as the placeholder for the head image, which is loaded
            // through the shared image loader singleton.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context ,item.getHeadImage(),(ImageView) helper.getView(R.id.iv_user_thumb),R.mipmap.sup_default_icon );
        }

    }
}
