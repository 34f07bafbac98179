package com.privevia.client.app.main.erro;

import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.crash.CrashInfo;

/**
 * 错误信息：a reply the screen could not use, with the request and device data CrashInfo takes.
 */
public class ErroMessage extends CrashInfo {

	public ErroMessage(BaseActivity activity, String serverMessage) {
		super(activity, serverMessage);
	}
}
