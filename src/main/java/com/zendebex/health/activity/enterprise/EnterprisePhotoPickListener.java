/*
 * Opens the image picker for the company avatar once the permission check reports a grant, while a
 * denial does nothing. Request code 100 matches the storage request listener's launch, so both
 * reach the fragment's result handling the same way.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;

import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.PermissionCallback;

/** 企业头像选取图片权限回调 **/
class EnterprisePhotoPickListener implements PermissionCallback {
    final EnterpriseCenterFragment fragment;
    EnterprisePhotoPickListener(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(String[] permission) {
        //选择图片文件
        Intent intent = new Intent(fragment.context, ImageGridActivity.class);
        fragment.startActivityForResult(intent, 100);  //启动图片选择器
    }

    @Override
    public void onDenied(String[] permission) {

    }
}
