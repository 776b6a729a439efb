package lib.pay.sdk.platform.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import payment.sdk.core.pay.callback.PayResultCallback;

/**
 * Stand-in for the pay library's Alipay channel. No Alipay app or account exists here: every
 * payment is answered as cancelled by the user, on the main thread as the real channel answers.
 * Only a test may set {@link #paid} (package-private, from a test in this package); nothing in
 * the app's code sets it.
 */
public class AliPayHelper {
    static volatile boolean paid;

    public static void pay(Activity activity, String orderInfo, final PayResultCallback callback) {
        final boolean done = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (done) {
                    callback.onPaySuccess("支付成功");
                } else {
                    callback.onError("支付已取消");
                }
            }
        });
    }
}
