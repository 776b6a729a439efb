/*
 * Full-screen image pager. A list of image URLs is expected in WeakCache under "picture", and
 * initData wraps it in an ImagePagerAdapter on the ViewPager. onDestroy removes that entry. With
 * no list in the cache the pager gets no adapter and stays empty.
 */
package com.zendebex.health.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.fragment.adapter.ImagePagerAdapter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.WeakCache;

import java.util.List;

/**
 * 点击放大图片
 */
public class PhotoViewUI extends BaseActivity {
    ViewPager mViewPager;

    private List<String> mImagesUrlList;
    private ImagePagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onViewCreated() {
    }

    public static void start(Context context, List<String> stringList) {
        Intent intent = new Intent(context, PhotoViewUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // Unchecked cast: whatever is stored under "picture" is treated as a list of URL strings.
        mImagesUrlList = (List<String>) WeakCache.getInstance().get("picture");

        // The offscreen limit equals the list size, so with 5 URLs up to 5 pages are kept on each
        // side of the current one.
        if (mImagesUrlList != null) {
            //初始化适配器
            adapter = new ImagePagerAdapter(this, mImagesUrlList);

            //设置缓存的页面数量
            mViewPager.setOffscreenPageLimit(mImagesUrlList.size());

            //给viewpager设置适配器
            mViewPager.setAdapter(adapter);

            adapter.setListener(new PhotoViewFinishCallback(PhotoViewUI.this));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the shared entry so a later launch does not reuse this list.
        WeakCache.getInstance().remove("picture");
        super.onDestroy();
    }
}
