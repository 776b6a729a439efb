/*
 * Wraps a ViewPager whose adapter builds each page on demand. It inflates the creator's layout,
 * makes a holder for it, gives the holder the item at that position, and attaches a click that
 * reports the position. setPages replaces the creator and the items and rebuilds every live page,
 * because getItemPosition returns POSITION_NONE. It then returns to the first page without
 * scrolling. Pages change only by swipe.
 */
package com.zendebex.baselib.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.convenientbanner.holder.BannerHolder;
import com.zendebex.baselib.widget.convenientbanner.holder.ViewHolderCreator;
import com.zendebex.baselib.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻页轮播
 * <p>
 * Pages swiped by hand, one for each data item, each inflated from the creator's layout and filled
 * by its holder. A tap on a page goes to the click listener with the page's position.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final List<T> datas = new ArrayList<>();
    private ViewHolderCreator<T> creator;
    private OnItemClickListener onItemClickListener;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PageAdapter());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(ViewHolderCreator<T> creator, List<T> datas) {
        // The creator and the items are set before the pager is told, so the rebuilt pages use
        // both. A null list leaves the banner empty.
        this.creator = creator;
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The creator is set by now. Before setPages the count is 0, so no page is made. The
            // page is inflated with the container's params but not attached; it is added below.
            View page = LayoutInflater.from(container.getContext()).inflate(creator.getLayoutId(), container, false);
            BannerHolder<T> holder = creator.createHolder(page);
            holder.setData(datas.get(position));
            // The listener keeps the position the page was made for. New pages make every page be
            // rebuilt, so the position stays correct.
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set before or after the
                    // pages.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view that instantiateItem returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt whenever new pages are set.
            return POSITION_NONE;
        }
    }
}
