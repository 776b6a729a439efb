/*
 * Receives WeChat SDK responses delivered to this activity and writes each result code on screen.
 * For payment responses it also shows a toast, posts a PayResultEvent with the code on the default
 * EventBus and closes. Responses of other types only update the text and leave the activity open.
 */
package com.zendebex.health.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.health.R;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	private TextView tvResult;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setContentView must come before findViewById so that tvResult is non-null by the time
		// onResp writes to it.
		setContentView(R.layout.activity_pay_result);
    
		tvResult = (TextView) findViewById(R.id.tv_result);
		api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
		api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused,
        // and handleIntent dispatches that intent to onReq or onResp again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		LogUtil.debug("WXPayEntryActivity", "errCode = " + resp.errCode);
		tvResult.setText("errCode = " + resp.errCode);
		// 5: 微信支付的回调类型
		if (resp.getType() == 5) {
			// 0 means success and -2 means the user cancelled; every other code gets the generic
			// message but still posts the event and closes.
			switch(resp.errCode){
				case 0:
					ToastUtils.showLong("支付成功！");
					break;
				case -2:
					ToastUtils.showLong("取消支付！");
					break;
				default:
					ToastUtils.showLong("未知错误！errCode = " + resp.errCode);
			}
			EventBus.getDefault().post(new PayResultEvent(resp.errCode));
			finish();
		}
	}
}
