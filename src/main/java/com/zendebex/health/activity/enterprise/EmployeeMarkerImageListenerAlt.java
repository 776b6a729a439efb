/*
 * First step in building an employee marker. Once the avatar URI has loaded, it asks the image
 * loader for the same URI as a bitmap. This listener is passed along, so
 * EmployeeMarkerBitmapCallback can reach the fragment, the avatar ImageView, the marker view and
 * the employee bean.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderCallbacks;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

// 头像加载完成后再取位图，用于生成员工 marker
class EmployeeMarkerImageListenerAlt implements ImageLoaderCallbacks.ImageLoadListener {
    final ElectronicMapFragment fragment;
    final ImageView imageView;
    final View view;
    final MonentEmployeeBean bean;

    EmployeeMarkerImageListenerAlt(ElectronicMapFragment fragment, ImageView imageView, View view, MonentEmployeeBean bean) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onImageLoaded(String imageUri, ImageView view) {
        ImageLoaderSingleton.getInstance().loadBitmap(fragment.context, imageUri, new EmployeeMarkerBitmapCallback(this));
    }

    /**
     * A failed load ends the chain here, so this employee gets no marker.
     */
    @Override
    public void onLoadFailed(String imageUri, ImageView view, Exception exception) {
    }
}
