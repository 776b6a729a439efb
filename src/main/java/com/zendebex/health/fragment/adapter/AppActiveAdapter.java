/*
 * Shows activity banners as images in a RecyclerView. setData replaces the adapter's own list and
 * refreshes. Each row loads its bean's image URL. A tap on a shown image goes through
 * ItemClickListener to clickListener, carrying the row position. Rows whose bean has no image URL
 * hide the image and drop its tap handler.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;

import java.util.ArrayList;
import java.util.List;

public class AppActiveAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    /**
     * The adapter keeps its own list and copies into it in setData, so the caller's list can
     * change afterwards without affecting the rows until setData is called again.
     */
    private List<AppActiveListBean> items = new ArrayList<>();
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AppActiveAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppActiveListBean> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_active_banner, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AppActiveListBean bean = items.get(position);
        if (bean != null) {
            String url = bean.getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                holder.getImageView(R.id.iv_user_thumb).setVisibility(View.VISIBLE);
                ImageLoaderSingleton.getInstance().load(context, url, holder.getImageView(R.id.iv_user_thumb));
                // The position is captured here, but ItemClickListener reads clickListener only
                // when tapped, so setListener works whether it is called before or after binding.
                holder.getImageView(R.id.iv_user_thumb).setOnClickListener(new ItemClickListener(this,position));

            } else {
                holder.getImageView(R.id.iv_user_thumb).setVisibility(View.GONE);
                // Clearing the handler stops a recycled image view from still reporting the
                // position it was bound to earlier.
                holder.getImageView(R.id.iv_user_thumb).setOnClickListener(null);
            }

        }
    }

    public void setListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
