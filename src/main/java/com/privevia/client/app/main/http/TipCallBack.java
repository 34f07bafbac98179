/*
 * Callback used by RequestSender.postRequest. On start it replaces the shared loading dialog with
 * one for this activity. On failure it shows the network error tip and logs the reason without
 * calling onHttpFailure. On success it closes the dialog and, when needDispose is set, passes the
 * body to activity.onHttpSuccess.
 */
package com.privevia.client.app.main.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.utils.PriveviaLog;

class TipCallBack extends RequestCallBack<String>{
	
	private final  BaseActivity activity;
	private final  boolean needDispose;
	
	TipCallBack(BaseActivity activity, boolean needDispose){
		this.activity = activity;
		this.needDispose = needDispose;
	}
	
	@Override
	public void onFailure(HttpException e, String s) {
		PriveviaLog.info("网络异常...");
		//网络异常提示文字资源
		activity.showTips(R.string.net_error_prompt, false);
		// The failure text and exception message are printed to stdout as well as shown in the
		// tip.
		System.out.println(s + "\n----------------------\n" + e.getMessage());
		RequestSender.dismissLoading();
	}

	@Override
	public void onStart() {
		super.onStart();
		PriveviaLog.info("启动连接服务。。。");
		RequestSender.dismissLoading();
		RequestSender.showLoading(activity);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		PriveviaLog.info("请求成功，返回数据...");
		// Dismissed before onHttpSuccess, unlike ShowDataCallBack, so a dialog opened by the
		// handler stays open.
		RequestSender.dismissLoading();
		if(needDispose)activity.onHttpSuccess(responseInfo.result);
	}
}
