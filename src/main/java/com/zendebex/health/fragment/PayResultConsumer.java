/*
 * Handles a payment API response for PayWayDialogFragment. It reads the dialog's context, callback
 * and order id directly from the fragment's fields.
 */
package com.zendebex.health.fragment;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.ToastUtils;
import io.reactivex.functions.Consumer;

class PayResultConsumer implements Consumer<ApiResponse<Object>>
{
    final PayWayDialogFragment fragment;

    PayResultConsumer(final PayWayDialogFragment targetFragment)
    {
        fragment = targetFragment;
    }

    @Override
    public void accept(final ApiResponse<Object> result) throws Exception
    {
        // On a non-null response, the server message is shown as a success tip and the order is
        // reported to the callback with status 1.
        if (result != null)
        {
            ToastUtils.showSuccessTip(fragment.mContext, result.getMessage());

            if (fragment.mPayFragmentCallback != null)
            {
                fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, 1);
            }
        }
        else
        {
            ToastUtils.showFailTip(fragment.mContext, result.getMessage());

            if (fragment.mPayFragmentCallback != null)
            {
                fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, -1);
            }
        }

        // dismissAllowingStateLoss closes the dialog without failing if the fragment state has
        // already been saved.
        fragment.dismissAllowingStateLoss();
    }
}
