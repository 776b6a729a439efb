/*
 * Builds a runtime-permission request for an Activity or Fragment host. Set the request code,
 * permissions and callback, then call request(). It reports a grant at once when everything is
 * already held. Otherwise it either shows a non-cancelable rationale dialog, whose buttons
 * continue the request or report denial, or asks the system directly. The system's answer arrives
 * in the host, which can pass it to the static onRequestPermissionsResult; hasPermissions is a
 * separate standalone check.
 */
package com.zendebex.health.util.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zendebex.baselib.util.LogUtil;

/**
 * description：处理动态权限申请
 */
public class PermissionRequest {

    /**
     * These fields are package-private so the dialog button listeners in this package can read the
     * host, permissions, request code and callback.
     */
    Object host;
    int requestCode;
    String[] permissions;
    private String rationale;
    PermissionCallback callback;

    private PermissionRequest(Activity activity) {
        this.host =  activity;
    }

    public static PermissionRequest fromActivity(Activity activity) {
        return new PermissionRequest(activity);
    }

    private PermissionRequest(Fragment fragment) {
        this.host = fragment;
    }

    public static PermissionRequest fromFragment(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setCallbackAndRationale(PermissionCallback callback, String rationale) {
        this.callback = callback;
        this.rationale = rationale;
        return this;
    }

    //请求权限
    public void request() {
        // An empty permissions array counts as all granted, so onGranted fires with no prompt; a
        // null array throws when allGranted reads its length.
        if (allGranted(permissions)) {
            if (callback != null)
                callback.onGranted(permissions);
        } else {
            Context context = (host instanceof Fragment) ? ((Fragment) host).getContext() : (Context) host;

            // The rationale dialog appears only when a callback exists and at least one permission
            // needs a rationale; otherwise the system prompt is requested directly.
            if (callback != null && shouldShowRationale(permissions)) {
                Dialog tipDialog = new AlertDialog.Builder(context)
                        .setMessage(rationale)
                        .setPositiveButton(2131820732, new PositiveClickListener(this, host instanceof Fragment))
                        .setNegativeButton("取消", new CancelClickListener(this))
                        .create();
                // The dialog is non-cancelable so the user must press a button, and each button
                // leads either to the system request or to onDenied.
                tipDialog.setCancelable(false);
                tipDialog.show();
            } else {
                if (host instanceof Fragment) {
                    Fragment fragment = (Fragment) host;
                    fragment.requestPermissions(permissions, requestCode);
                } else {
                    ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
                }
            }
        }
    }

    /**
     * Scans the results in order and stops at the first entry not granted, reporting onDenied
     * once; for [GRANTED, DENIED] it logs permissions[1] and denies. An empty result array reaches
     * onGranted.
     */
    public static void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults, RequestResultCallback callback) {

        for (int i = 0, length = grantResults.length; i < length; ++i) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    android.util.Log.i("PermissionUtil", "onRequestPermissionsResult " + permissions[i] + "not granted ");
                    callback.onDenied(requestCode);
                }
                return;
            }
        }
        if (callback != null) callback.onGranted(requestCode);
    }



    //判断权限集合
    //如果拥有所有的参数权限则返回true,否则返回false
    private boolean allGranted(String[] permissions) {
        int i = 0;

        int length = permissions.length;
        int result = PackageManager.PERMISSION_GRANTED;
        Context context = (host instanceof Fragment) ? ((Fragment) host).getContext() : (Context) host;

        while (i < length) {
            result = ContextCompat.checkSelfPermission(context, permissions[i]);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Returns false at the first permission not held, leaving later ones unchecked.
                return result == PackageManager.PERMISSION_GRANTED;
            }
            i++;
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean shouldShowRationale(String[] permissions) {
        boolean result = false;
        int length = permissions.length;
        int i = 0;

        while (i < length) {
            String permission = permissions[i];

            // A host that is not an Activity is cast to Fragment; the loop stops at the first
            // permission that needs a rationale.
            result = (host instanceof Activity) ? ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, permission) : ((Fragment) host).shouldShowRequestPermissionRationale(permission);

            if (result) break;

            ++i;
        }

        return result;
    }

    /**
     * 判断是否有某项权限
     *
     * @param context     上下文
     * @param permissions 权限
     * @return true=有权限；false=没有权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Unlike allGranted, a null or empty permission list yields false here, and a null context
        // becomes an exception that the catch logs and turns into false.
        try {
            if (context == null) {
                throw new RuntimeException("Context is null");
            } else if (permissions == null || permissions.length == 0) {
                return false;
            } else {
                for (int i = 0; i < permissions.length; i++) {
                    // Each permission is checked against the current Binder caller's pid and uid,
                    // and only a PERMISSION_DENIED result ends the loop early.
                    Integer flag = context.checkPermission(permissions[i], Binder.getCallingPid(), Binder.getCallingUid());
                    if (flag == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
            return false;
        }
    }
}
