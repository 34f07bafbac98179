/*
 * Callback for xUtils string requests from a BaseTableActivity: onStart replaces any loading
 * dialog with the table-style one, and onSuccess passes the body to disposeData when parseResult
 * is set. Both success and failure close the dialog, and a failure also shows the network-error
 * tip.
 */
package com.privevia.client.app.main.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseTableActivity;
import com.privevia.client.app.main.utils.PriveviaLog;

class TableActivityCallBack extends RequestCallBack<String> {

	private final BaseTableActivity activity;
	private final boolean parseResult;

	TableActivityCallBack(BaseTableActivity activity, boolean parseResult) {
		this.activity = activity;
		this.parseResult = parseResult;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		PriveviaLog.info("网络异常...");
		activity.showTips(R.string.networkError, false);
		System.out.println(msg + "\n----------------------\n" + exception.getMessage());
		RequestSender.dismissLoading();
	}

	@Override
	public void onStart() {
		super.onStart();
		PriveviaLog.info("启动连接服务。。。");
		RequestSender.dismissLoading();
		RequestSender.showTableLoading(activity);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		PriveviaLog.info("请求成功，返回数据...");
		if (parseResult) {
			activity.disposeData(responseInfo.result);
		}
		// The dialog is closed whether or not the body was parsed.
		RequestSender.dismissLoading();
	}

}
