// Stand-in for WeChat SDK WXAPIFactory: no WeChat client is on this machine, so the link reports none installed and sends nothing; handleIntent still hands on a response carried in an Intent's extras (see BaseResp.toBundle).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	/**
	 * Context, appId and checkSignature are ignored here, and each call gives a new link; the
	 * SDK's link checks the installed WeChat client and, with checkSignature, that client's
	 * signature.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new NoClientApi();
	}

	private static class NoClientApi implements IWXAPI {
		private String appId;

		public boolean registerApp(String appId) {
			this.appId = appId;
			return false;
		}

		public boolean isWXAppInstalled() {
			return false;
		}

		public boolean isWXAppSupportAPI() {
			return false;
		}

		public int getWXAppSupportAPI() {
			return 0;
		}

		public boolean sendReq(BaseReq req) {
			Log.d("WXAPI", "no WeChat client: request " + req.getType() + " of app " + appId + " not sent");
			return false;
		}

		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			Bundle extras = intent == null ? null : intent.getExtras();
			if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
				return false;
			}
			BaseResp resp;
			switch (extras.getInt(BaseResp.KEY_TYPE)) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				resp = new SendAuth.Resp();
				break;
			case ConstantsAPI.COMMAND_PAY_BY_WX:
				resp = new PayResp();
				break;
			default:
				return false;
			}
			resp.fromBundle(extras);
			handler.onResp(resp);
			return true;
		}
	}
}
