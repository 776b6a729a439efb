/*
 * Shows each employee as a row with a head image, a name and a category name, and reports a long
 * press on the row to a registered listener together with that row's item.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.EmployeeItem;

public class EmployeeAdapter2 extends BaseRecyclerAdapter<EmployeeItem, BaseViewHolder> {
    public interface EmployeeLongClickListener {
        void onEmployeeLongClick(EmployeeItem item);
    }

    EmployeeLongClickListener listener;

    public EmployeeAdapter2() {
        super(R.layout.item_employee2);
    }

    public void setOnItemClickListener(EmployeeLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final EmployeeItem item) {
        if(item == null) {
            return;
        }

        // Loads the head image into the row's image view, passing ic_user as the placeholder
        // resource.
        ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getHeadImage(), holder.getImageView(R.id.service_list_item_head), R.mipmap.ic_user);

        holder.setText2(R.id.employee_list_item_name, item.getDoctorName());
        holder.setText2(R.id.item_employee_dept, item.getCategoryName());
        // A new listener is set on each bind and replaces the one left by the row's previous item,
        // so a long press reports the item currently shown.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener != null) {
                    listener.onEmployeeLongClick(item);
                }
                // Returning true consumes the long press even with no listener set, so no normal
                // click follows it.
                return true;
            }
        });
    }
}
