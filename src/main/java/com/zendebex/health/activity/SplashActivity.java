/*
 * Splash screen that pages through three bundled intro images and, once permissions are settled,
 * reports RESULT_OK and closes. The permission step asks for phone state, storage and fine
 * location using INIT_CONFIG_REQ_PERMISSION. The result comes back through
 * onRequestPermissionsResult to SplashPermissionCallback, which calls init for that code whether
 * the request was granted or denied.
 */
package com.zendebex.health.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zendebex.baselib.widget.convenientbanner.ConvenientBanner;
import com.zendebex.baselib.widget.convenientbanner.holder.BannerHolder;
import com.zendebex.health.R;
import com.zendebex.health.config.PermissionRemindConfig;
import com.zendebex.health.util.permission.PermissionRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Must equal the 0 that SplashPermissionCallback checks, or init is never reached after the
     * permission dialog.
     */
    static final int INIT_CONFIG_REQ_PERMISSION = 0;

    ConvenientBanner banner;

    private void initBanner() {
        // These are asset file names; BannerViewHolder.setData opens each one by name.
        List<String> urlList = new ArrayList<>();
        urlList.add("starter1.webp");
        urlList.add("starter2.webp");
        urlList.add("starter3.webp");

        banner.setPages(new SplashBannerHolderCreator(this), urlList).setOnItemClickListener(new SplashBannerClickListener(this));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SplashActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must run before initBanner, since banner stays null until SplashActivity_ViewBinding
        // fills it.
        ButterKnife.bind(this);

        initBanner();
    }

    /**
     * Start checking permissions.
     * If it fails, a permission request will be sent to the user in order to continue.
     */
    //检查权限
    private void checkPermissionAndContinueCreate() {
        // The system dialog appears only while a reminder is pending; otherwise init runs at once.
        if (PermissionRemindConfig.isPermissionRemindPending(this)) {
            PermissionRequest request = PermissionRequest.fromActivity(this);
            request.setRequestCode(INIT_CONFIG_REQ_PERMISSION);
            String[] strs = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

            request.setPermissions(strs);
            String rationale = getResources().getString(R.string.permission_request_rationale);
            request.setCallbackAndRationale(new SplashPermissionCallback2(SplashActivity.this),
                    rationale);
            request.request();
            // Marked done right after the request is sent, so later launches go straight to init
            // even when the user denied.
            PermissionRemindConfig.setPermissionRemindDone(this);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionRequest along with a SplashPermissionCallback, whose
        // methods call init when the code is 0.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults,
                new SplashPermissionCallback(this));
    }

    final void init() {
        // Tells a caller that used startActivityForResult that the splash completed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public class BannerViewHolder extends BannerHolder<String> {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        private ImageView bannerImage;

        @Override
        protected void initView(View itemView) {
            bannerImage = (ImageView) itemView.findViewById(R.id.img_splash_home);
        }

        @Override
        public void setData(String data) {
            // try-with-resources closes the asset stream in every case. A missing file raises
            // IOException, which is printed and leaves the old image in place. Data that is not an
            // image decodes to null, and that clears the view.
            try (InputStream in = getAssets().open(data)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                bannerImage.setImageBitmap(image);


            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }
}
