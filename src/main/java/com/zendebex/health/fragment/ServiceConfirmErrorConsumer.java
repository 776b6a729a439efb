/*
 * Handles errors from a ServiceConfirmFragment request stream.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.net.exception.ApiException;
import com.zendebex.baselib.util.ToastUtils;

import io.reactivex.functions.Consumer;

class ServiceConfirmErrorConsumer implements Consumer<Throwable> {
  final ServiceConfirmFragment fragment;

  ServiceConfirmErrorConsumer(ServiceConfirmFragment target) {
    fragment = target;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    // Only an ApiException produces a failure toast with its display message in the fragment's
    // context; any other throwable is swallowed with no notice.
    if (throwable instanceof ApiException) {
      ToastUtils.showFailTip(fragment.mContext, ((ApiException)throwable).getDisplayMessage());
    }
  }
}
