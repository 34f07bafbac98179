/*
 * Shows the result of a WeChat payment. onCreate injects the annotated views, creates the WeChat
 * API handle from CommonUtils.wxAppId and passes it the launching intent; onNewIntent passes each
 * later intent, and the API reports back through onResp. onResp turns the payment error code into
 * a message in resultText and, on success, stores "1" under "wxresult" in CommonUtils.tempCache.
 * Both back controls close the screen.
 */
package com.privevia.client.app.main.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.common.CommonUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页
 */
@ContentView(R.layout.pay_wx_result_layout)
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@ViewInject(R.id.resultText)
	private TextView resultText;
	@ViewInject(R.id.titleText)
	private TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run first, or titleText and resultText are still null when used below.
		ViewUtils.inject(this);
		titleText.setText("支付详情");
		api = WXAPIFactory.createWXAPI(this, CommonUtils.wxAppId);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent returning the newest intent rather than the one that first started the
		// activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = "
				+ resp.errCode);

		// Responses of other types leave the text unchanged.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String result = "";
			switch (resp.errCode) {
			case 0:

				result = "订单支付成功";
				// Only code 0 writes this flag; failures do not clear an earlier value.
				CommonUtils.tempCache.put("wxresult", "1");
				break;
			case -1:
				result = "支付失败：微信未知错误,建议重新支付";
				break;
			case -2:
				result = "订单支付已被取消";
				break;
			case -3:
				result = "订单提交失败，请重新提交";
				break;
			case -4:
				result = "订单支付失败，微信认证失败";
				break;
			// Any other code, for example -5, shows the same text as -1.
			default:
				result = "支付失败：微信未知错误,建议重新支付";
				break;
			}

			resultText.setText(result);

			Log.d("MicroMsg.SDKSample.WXPayEntryActivity",
					"onPayFinish, errCode = " + result);
		}
	}

	@OnClick({ R.id.back_button, R.id.back_textView })
	public void leftOnClick(View view) {
		finish();
	}

}
