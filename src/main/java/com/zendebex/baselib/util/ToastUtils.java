/*
 * Shows short messages as a QMUI tip dialog with an icon, as a system Toast, or as a styled
 * Snackbar. The current toast, snackbar and tip dialog sit in static fields, so a new message can
 * replace the previous one and dismissAll or dismissTipDialog can close them later.
 * showToastWithDuration uses a Toast when app notifications are enabled; otherwise it builds a
 * Snackbar, which needs an Activity context.
 */
package com.zendebex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * Toast 工具类
 */
public class ToastUtils {
    private static Toast toast;
    private static Snackbar snackbar;
    private static QMUITipDialog tipDialog;

    public static void showSuccessTip(Context context, String msg) {
        showTipDialog(context, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    /**
     * 显示带有图标框加载
     * ICON_TYPE_NOTHING：代表无图片。
     * ICON_TYPE_LOADING：代表加载中的图片。
     * ICON_TYPE_INFO：代表信息图片。
     * ICON_TYPE_SUCCESS：代表成功图片 。
     * ICON_TYPE_FAIL：代表失败的图片。
     *
     * @param context acticity
     * @param msg           信息
     * @param type          图片类型
     */
    public static void showTipDialog(Context context,String msg,int type) {
        // 当activty已经销毁时，不再展示
        if (SessionUtils.isContextDestroyed(context)) return;
        if(TextUtils.isEmpty(msg))return;
        // Only one tip dialog is tracked; a visible one is cancelled before the new one takes its
        // place in the field.
        if(null!=tipDialog&&tipDialog.isShowing())tipDialog.cancel();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(type);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. After 1000 ms the callback reads the static field, so it closes whichever tip
        // dialog is showing at that moment.
        new Handler().postDelayed(() -> {
            // 当activty已经销毁时，不再dismiss
            if (SessionUtils.isContextDestroyed(context)) return;
            if(null!=tipDialog&&tipDialog.isShowing())
                tipDialog.dismiss();
        }, 1000);
    }

    public static void showFailTip(Context context,String msg) {
        showTipDialog(context, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public static void dismissTipDialog() {
        if(null!=tipDialog&&tipDialog.isShowing())
            tipDialog.dismiss();
    }


    public static void dismissAll() {
        // Only the toast and snackbar are closed; the tip dialog is left to dismissTipDialog.
        if(null!=toast)toast.cancel();
        if(null!=snackbar)snackbar.dismiss();
    }

    /**
     * 判断通知是否开启，开启时用toast提示，否则用snackbar提示
     * @param context
     * @return
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled(); }

    //with duration,default false
    public static void showToast(Context ctx, String showContent) {
        showToastWithDuration(ctx, showContent, false);
    }

    public static void showToastWithDuration(Context ctx, String showContent, boolean withDuration) {
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(showContent))return;
        if (isNotificationEnabled(ctx)) {
            // The toast is built from the application context, and any tracked toast or snackbar
            // is closed first.
            ctx = ctx.getApplicationContext();
            dismissAll();
            toast = Toast.makeText(ctx, showContent, withDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // The snackbar path skips dismissAll. The field becomes null when ctx is not an
            // Activity, and nothing is shown in that case.
            snackbar = createSnackbar(ctx,showContent,withDuration,Gravity.CENTER| Gravity.CENTER_HORIZONTAL);
            if(null!=snackbar)snackbar.show();
        }
    }

    public static Snackbar createSnackbar(Context context,String content, boolean withDuration,int gravity){
        return createSnackbarWrapped(context, content, withDuration, gravity,true);
    }

    //Snackbar.make方法不支持自定义显示位置，需另行设置
    private static Snackbar createSnackbarWrapped(Context context,
                                                  String content,
                                                  boolean withDuration,
                                                  int gravity,boolean withDefaultStyle){
        Snackbar snackbar = null;
        // A non-Activity context yields null, because the snackbar is anchored to the activity's
        // android.R.id.content view.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int duration = withDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;
            //防止提示内容过长导致超出屏幕外的问题解决方案
            int horIndex = 13;
            StringBuilder builder = new StringBuilder();
            int contentLength = content.length();
            if (contentLength>horIndex){
                //不能被整除时需要做额外处理
                if (contentLength%horIndex>0)contentLength=contentLength+1;
                for (int i = 0; i < contentLength; i += horIndex) {
                    int j = i + horIndex;
                    if (j > content.length()) {
                        j = content.length();
                    }
                    builder.append(content.substring(i, j)).append("\n");
                }
                content= builder.toString();
            }
            snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    content, duration);
            snackbar=withDefaultStyle?styleSnackbar(snackbar,context,gravity):snackbar;
        }
        return snackbar;
    }

    private static Snackbar styleSnackbar(Snackbar snackbar,Context context, int gravity) {
        if(null==snackbar)return null;
        View view = snackbar.getView();
        if(null!=view) {
            TextView textView = view.findViewById(R.id.snackbar_text);
            // The cast requires the snackbar view's layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.gravity = gravity;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int screenWidth = DensityUtil.getScreenWidth(context);
            // Each side margin is 17% of the screen width: 1080 px gives (1080 × 0.34) / 2 =
            // 183.6, truncated to 183. A vertical margin of that size is added only for gravity
            // exactly TOP or BOTTOM, so the CENTER gravity from showToastWithDuration gets none.
            int value = (int) (((float) screenWidth * 0.34f) / 2);
            layoutParams.setMargins(value, gravity == Gravity.TOP ? value
                    : 0, value, gravity == Gravity.BOTTOM ? value : 0);
            view.setLayoutParams(layoutParams);
            int sdk = Build.VERSION.SDK_INT;
            // From API 23 (M) the text is centered through text alignment; on older versions it is
            // centered through gravity.
            if (sdk >= Build.VERSION_CODES.M) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                textView.setGravity( Gravity.CENTER_HORIZONTAL);
            }
            view.setOnClickListener(new SnackbarDismissListener(snackbar));
        }
        return snackbar;
    }

    public static void resetFields(){
        // Clears the references without dismissing anything that is still showing.
        toast=null;
        snackbar=null;
        tipDialog=null;
    }
}
