package com.zendebex.baselib.widget.banner.adapter;

import android.view.View;

import com.zendebex.baselib.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播适配器基类
 * <p>
 * Gives a {@link BannerView} its items and the views that show them, and passes taps on an item
 * to the click listener.
 */
public abstract class BaseBannerAdapter<T> {

    /**
     * Told the position of the item tapped.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final List<T> mDatas;
    private OnBannerItemClickListener onItemClickListener;
    private BannerView bannerView;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setOnItemClickListener(OnBannerItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Shows the items again after the list changed.
     */
    public void notifyDataSetChanged() {
        if (bannerView != null) {
            bannerView.onDataChanged();
        }
    }

    /**
     * Called by the banner this adapter is set on.
     */
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * A new view for one item.
     */
    public abstract View onCreateView(BannerView parent);

    /**
     * Shows the item in a view made by {@link #onCreateView}.
     */
    public abstract void onBindView(View view, T data);

    public void performItemClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }
}
