/*
 * Feeds a ListView-style widget with banner entries, one image per row, each taken from an
 * AppActiveListBean. setData replaces the internal list and triggers a redraw, and getCount and
 * getItem read that same list. getView inflates item_app_active only when no recycled row is
 * given, and keeps its ImageView in a ViewHolder stored as the view's tag. Rows whose bean has an
 * image URL get it through ImageLoaderSingleton, and rows with an empty URL hide the image.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;

import java.util.ArrayList;
import java.util.List;

public class BottomBannerAdapter extends BaseAdapter {

    /**
     * Created once and never replaced; setData copies entries into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<AppActiveListBean> mAppActiveList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public BottomBannerAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mAppActiveList.size();
    }

    @Override
    public AppActiveListBean getItem(int position) {
        return mAppActiveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the place in the list, not the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        // A null convertView means there is no recycled row to reuse; the tag set here is what the
        // else branch casts back, so both branches must agree on the ViewHolder type.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = mLayoutInflater.inflate(R.layout.item_app_active, parent, false);
            viewHolder.imageView = v.findViewById(R.id.avatar_img);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        }
        // A null bean leaves the recycled row's image as it already was.
        AppActiveListBean model = mAppActiveList.get(position);
        if (model != null) {
            String imageUrl = model.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoaderSingleton.getInstance().load(mContext, imageUrl, viewHolder.imageView);
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
            }
        }
        return v;
    }


    public void setData(List<AppActiveListBean> appActiveList) {
        // The list is cleared before addAll runs, so passing null empties the adapter and then
        // throws NullPointerException from addAll.
        mAppActiveList.clear();
        mAppActiveList.addAll(appActiveList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
    }
}
