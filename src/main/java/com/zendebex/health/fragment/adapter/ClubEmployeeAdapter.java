/*
 * Binds employee beans into a list of head images, and each bean picks both the picture and the
 * click handler: an add icon, a minus icon, or the employee's own head with a default placeholder.
 * The handlers are small objects that hold this adapter and the bean. They read listener32 when
 * clicked, so a listener set after binding still receives the clicks.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class ClubEmployeeAdapter extends BaseRecyclerAdapter<ClubEmployeeBean, BaseViewHolder> {

    /**
     * Package-visible so the click listener classes can read it; set through
     * setOnItemClickListener.
     */
    ClubEmployeeActionListener listener32;

    public ClubEmployeeAdapter() {
        super(R.layout.item_employee_simplest);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ClubEmployeeBean bean) {
        if (bean == null) {
            return;
        }

        // Add is checked before minus, so a bean flagged both ways shows the add icon; each branch
        // sets a fresh click listener, replacing the one a recycled view kept.
        if (bean.isAdd()) {
            ImageLoaderSingleton.getInstance().load(context, R.mipmap.ic_add_red, holder.getImageView(R.id.ivHead));
            holder.getView(R.id.ivHead).setOnClickListener(new ClubEmployeeClickListener(this, bean));
        } else if (bean.isMinus()) {
            ImageLoaderSingleton.getInstance().load(context, R.mipmap.ic_minus_red, holder.getImageView(R.id.ivHead));
            holder.getView(R.id.ivHead).setOnClickListener(new MinusClickListener(this, bean));
        } else {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, bean.getHeadImage(), holder.getImageView(R.id.ivHead), R.mipmap.default_head);
            holder.getView(R.id.ivHead).setOnClickListener(new PlusClickListener(this, bean));
        }
    }

    public void setOnItemClickListener(ClubEmployeeActionListener listener) {
        this.listener32 = listener;
    }

    public interface ClubEmployeeActionListener {

        void onMinus(ClubEmployeeBean clubEmployeeBean);

        void onItemClick(ClubEmployeeBean clubEmployeeBean);

        void onAdd(ClubEmployeeBean clubEmployeeBean);
    }
}
