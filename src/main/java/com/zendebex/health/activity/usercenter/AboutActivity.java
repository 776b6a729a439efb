/*
 * About screen that shows the app's numeric version code and sends taps on four rows to the intro,
 * feedback, QR code and user service protocol screens. It overrides BaseActivity hooks for layout,
 * token check, title and data. The click listeners that AboutActivity_ViewBinding attaches lead
 * into onViewClicked.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.SessionUtils;

public class AboutActivity extends BaseActivity {
    ImageView imgLog;
    RelativeLayout rlAboutHealth;
    RelativeLayout rlFeedback;
    RelativeLayout rlQrCode;
    RelativeLayout rlUserServiceProtocol;

    TextView tvVersion;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return 2131492892;
    }

    @Override
    protected void checkToken() {
        // Delegates the session token check to SessionUtils with this activity as context.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        this.titleBar.setTitleBarCenterView(getString(2131820571));
    }

    @Override
    protected void initData() {
        // Shows the integer version code, not the version name that AboutZendeBexActivity
        // displays.
        String versionCode = String.valueOf(DeviceIdManager.getVersionCode(this));
        this.tvVersion.setText("版本号：" + versionCode);

    }

    public void onViewClicked(View view) {
        // Each case id matches a row id bound in AboutActivity_ViewBinding. The version text's id
        // has no case, so a tap on it that reaches here falls to default and does nothing.
        switch (view.getId()) {
            case 2131297202:
                // A null setting is passed, so AboutZendeBexActivity leaves the intro row
                // visibility as laid out.
                AboutZendeBexActivity.start(this, "about", null);
                return;
            case 2131297226:
                FeedBackActivity.start(this);
                return;
            case 2131297246:
                MyQRCodeActivity.start(this);
                return;
            case 2131297264:
                UserServiceProtocolActivity.start(this);
                return;
            default:
                return;
        }
    }
}
