// Stand-in for WeChat SDK BaseResp: WeChat's answer to a request; it travels in Intent extras (toBundle/fromBundle).
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
	public static final class ErrCode {
		public static final int ERR_OK = 0;
		public static final int ERR_USER_CANCEL = -2;
		public static final int ERR_AUTH_DENIED = -4;
	}

	/** Extra naming the kind of response (ConstantsAPI) an Intent carries. */
	public static final String KEY_TYPE = "wx_resp_type";

	public int errCode;
	public String errStr;

	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt(KEY_TYPE, getType());
		bundle.putInt("wx_resp_err_code", errCode);
		bundle.putString("wx_resp_err_str", errStr);
	}

	public void fromBundle(Bundle bundle) {
		errCode = bundle.getInt("wx_resp_err_code");
		errStr = bundle.getString("wx_resp_err_str");
	}
}
