/*
 * Callback for xUtils string requests made for a BaseActivity: onStart closes any loading dialog
 * and shows a new one when showDialog is set, onSuccess hands the body to onHttpSuccess only when
 * parseResult is set, and onFailure shows the network-error tip. Exceptions are caught in each
 * callback, so none leaves it.
 */
package com.privevia.client.app.main.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.utils.PriveviaLog;

class BaseActivityCallBack extends RequestCallBack<String> {

	private final BaseActivity activity;
	private final boolean parseResult;
	private final boolean showDialog;
	

	BaseActivityCallBack(boolean showDialog, BaseActivity activity,
			boolean parseResult) {
		this.showDialog = showDialog;
		this.activity = activity;
		this.parseResult = parseResult;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		PriveviaLog.info("网络异常...");
		try {
			activity.showTips(R.string.networkError,false);
			System.out.println(msg + "\n----------------------\n" + exception.getMessage());
			// The dialog is dismissed here only when showDialog is set.
			if (showDialog) {
				RequestSender.dismissLoading();
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onStart() {
		super.onStart();
		PriveviaLog.info("启动连接服务。。。");
		try {
			// Any dialog left from an earlier request is closed before a new one is shown.
			RequestSender.dismissLoading();
			if (showDialog) {
				RequestSender.showLoading(activity);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		PriveviaLog.info("请求成功，返回数据...");
		try {
			// If onHttpSuccess throws, the dialog is dismissed in the catch instead.
			if (parseResult) {
				activity.onHttpSuccess(responseInfo.result);
			}
			if (showDialog) {
				RequestSender.dismissLoading();
			}
		} catch (Exception e) {
			PriveviaLog.info("Response handling failed: " + e);
			if (showDialog) {
				try {
					RequestSender.dismissLoading();
				} catch (Exception ignored) {
				}
			}
		}
	}

}
