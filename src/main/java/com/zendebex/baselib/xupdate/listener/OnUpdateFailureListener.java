package com.zendebex.baselib.xupdate.listener;

import com.zendebex.baselib.xupdate.entity.UpdateError;

/**
 * 版本更新失败监听: every check or download that ends without an update being offered.
 */
public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
