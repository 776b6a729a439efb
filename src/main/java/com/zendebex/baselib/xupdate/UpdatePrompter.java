/*
 * Drives the user side of one offered update: a prompt dialog, then a non-cancelable progress
 * dialog fed by the HTTP service's download callbacks, then either an immediate install or a
 * second dialog asking whether to install. A static flag, read by UpdateRequest through isShowing,
 * marks that a prompt or download is under way, so a second check does not stack another prompt.
 * The flag is cleared when the prompt closes without confirming, or when the download succeeds or
 * fails.
 */
package com.zendebex.baselib.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zendebex.baselib.xupdate.entity.UpdateCheckResult;
import com.zendebex.baselib.xupdate.entity.UpdateError;
import com.zendebex.baselib.xupdate.service.UpdateHttpService;

import java.io.File;

/**
 * 版本更新提示: offers the new version; on confirm downloads it through the update HTTP service,
 * showing the progress, and opens the installer for the downloaded package.
 */
class UpdatePrompter {

    /**
     * FileProvider authority for the downloaded package: applicationId + this suffix.
     */
    static final String FILE_PROVIDER_SUFFIX = ".xupdate.fileprovider";

    /**
     * Static and shared by all instances, because a new check must see a prompt or download
     * started by another instance.
     */
    private static boolean showing;

    private final Context context;
    private final UpdateCheckResult result;
    private final UpdateChecker config;
    /**
     * Set inside the confirm click, before the dialog's own dismissal, so that dismissal leaves
     * showing set.
     */
    private boolean downloading;

    UpdatePrompter(Context context, UpdateCheckResult result, UpdateChecker config) {
        this.context = context;
        this.result = result;
        this.config = config;
    }

    /**
     * True from the prompt until the download ends or the user declines.
     */
    static boolean isShowing() {
        return showing;
    }

    void show() {
        showing = true;
        // A missing or empty description falls back to a generic question.
        String description = TextUtils.isEmpty(result.getUpdateDescription()) ? "是否升级到最新版本？" : result.getUpdateDescription();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本：" + (result.getVersionName() == null ? "" : result.getVersionName()))
                .setMessage(description)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                })
                .setNegativeButton("以后再说", null)
                .setCancelable(config.cancelable)
                .create();
        // Declined, cancelled or closed with its screen: the next check may prompt again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // AlertDialog dismisses itself after a button's listener returns, so a confirm
                // reaches here with downloading already true and the flag stays up for the
                // download.
                if (!downloading) {
                    showing = false;
                }
            }
        });
        dialog.show();
    }

    void startDownload() {
        downloading = true;
        // Uses the external cache when the device offers one, else the internal cache, in both
        // cases inside an xupdate folder.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "xupdate");
        final String fileName = apkName();
        final AlertDialog progressDialog = new AlertDialog.Builder(context)
                .setTitle("正在下载新版本")
                .setMessage("已下载 0%")
                .setCancelable(false)
                .create();
        // The progress dialog appears only once the service reports the start.
        config.httpService.download(result.getDownloadUrl(), dir.getAbsolutePath(), fileName, new UpdateHttpService.DownloadListener() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onProgress(float progress, long total) {
                // progress is a fraction of one, so 0.457 shows as 46%.
                progressDialog.setMessage("已下载 " + Math.round(progress * 100) + "%");
            }

            @Override
            public void onSuccess(File file) {
                progressDialog.dismiss();
                // Cleared before any install prompt, so a new check is not blocked while the
                // install dialog is up.
                showing = false;
                if (config.autoInstall) {
                    install(file);
                } else {
                    askInstall(file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                showing = false;
                if (config.failureListener != null) {
                    // A download failure goes only to the failure listener; nothing is shown to
                    // the user here.
                    config.failureListener.onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, "下载失败 " + throwable.getMessage()));
                }
            }
        });
    }

    /**
     * The file name the URL ends with when it names an apk, else one made from the version code.
     */
    String apkName() {
        String url = result.getDownloadUrl();
        // Uri's last segment leaves out the query, so a URL ending in app.apk?t=1 gives app.apk,
        // while one ending in download?id=3 falls back to update_ plus the versionCode, such as
        // update_42.apk. A decoded segment holding a slash is refused, so the name stays a plain
        // file name inside dir.
        String last = Uri.parse(url).getLastPathSegment();
        if (last != null && last.endsWith(".apk") && last.indexOf('/') < 0) {
            return last;
        }
        return "update_" + result.getVersionCode() + ".apk";
    }

    void askInstall(final File file) {
        new AlertDialog.Builder(context)
                .setTitle("下载完成")
                .setMessage("新版本已下载，是否安装？")
                .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        install(file);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file URI cannot be passed to another app, so a content URI is
            // built here. The manifest must declare a FileProvider with exactly this authority
            // covering the download folder, or getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
