/*
 * Acts on the enterprise center's storage permission request: only request code 3000 counts, a
 * denial shows a toast, and a grant opens the image picker for the company avatar.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

/** 企业存储权限申请回调 **/
class EnterpriseStoragePermissionListener implements RequestResultCallback {
    final EnterpriseCenterFragment fragment;
    EnterpriseStoragePermissionListener(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(int requestCode) {
        if (requestCode == 3000) {
            ToastUtils.showToast(fragment.context, "申请存储权限失败！");
        }
    }

    @Override
    public void onGranted(int requestCode) {
        if(requestCode==3000) {
            //选择图片文件
            Intent intent = new Intent(fragment.context, ImageGridActivity.class);
            // The picked image comes back to the fragment's onActivityResult under request code
            // 100, the same code the photo pick listener uses.
            fragment.startActivityForResult(intent, 100);  //启动图片选择器
        }
    }
}
