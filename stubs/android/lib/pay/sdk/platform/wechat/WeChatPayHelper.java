package lib.pay.sdk.platform.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONException;
import org.json.JSONObject;

import payment.sdk.core.pay.callback.PayResultCallback;

/**
 * Stand-in for the pay library's WeChat Pay channel, and for WeChat answering it. No WeChat app
 * or account exists here: every payment is answered as cancelled by the user (error code -2).
 * As WeChat does, the answer is handed to the app's entry activity &lt;package&gt;.wxapi.WXPayEntryActivity
 * in the extras of the intent that starts it; the callback gets it too, on the main thread.
 * Only a test may set {@link #paid} (package-private, from a test in this package); nothing in
 * the app's code sets it.
 */
public class WeChatPayHelper {
    static volatile boolean paid;

    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    /** payInfo: the order's pay parameters as JSON (appid, partnerid, prepayid, ...). */
    public static void pay(Context context, String appId, String payInfo, final PayResultCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        final PayResp resp = new PayResp();
        try {
            resp.prepayId = new JSONObject(payInfo).optString("prepayid", null);
        } catch (JSONException | NullPointerException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError("支付参数错误");
                }
            });
            return;
        }
        final boolean done = paid;
        resp.errCode = done ? ERR_OK : ERR_USER_CANCEL;
        resp.errStr = done ? null : "用户取消";

        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent answer = new Intent();
        answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        answer.putExtras(extras);
        answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(answer);

        main.post(new Runnable() {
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
