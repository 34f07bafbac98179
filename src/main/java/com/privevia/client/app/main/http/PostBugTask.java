/*
 * Sends an error report to the member API on a background thread and reports the outcome to the
 * activity. onPreExecute replaces any loading dialog, and requestInBackground builds and posts the
 * form, also storing its fields on the activity. handleResult closes the dialog and calls
 * onHttpSuccess for a non-blank body, or onHttpFailure otherwise.
 */
package com.privevia.client.app.main.http;

import android.os.AsyncTask;

import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.utils.BeanParser;
import com.privevia.client.app.main.utils.HttpUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 异步上传错误报告数据
 * 
 */

class PostBugTask extends AsyncTask<Integer, Integer, String> {

	private final BaseActivity activity;
	private final HashMap params;
	private final String action;
	private final HashMap dataMap;

	PostBugTask(BaseActivity activity, HashMap params, String action, HashMap dataMap) {
		this.activity = activity;
		this.params = params;
		this.action = action;
		this.dataMap = dataMap;
	}

	@Override
	protected String doInBackground(Integer... params) {
		return requestInBackground(params);
	}

	/**
	 * The params map is serialized twice: as JSON into the data field, and as a query string that
	 * CommonUtils.md5Sixteen hashes into mac after it is prefixed with the action and followed by
	 * RequestSender.secretKey.
	 */
	protected String requestInBackground(Integer... params) {
		String jsonParams = CommonUtils.toQueryString(this.params);
		String dataParams = BeanParser.toJson(this.params);
		String mac = CommonUtils.md5Sixteen("action=" + this.action + "&" + jsonParams + RequestSender.secretKey);

		String result = "";

		try {
			Map<String, String> maps = new HashMap<String, String>();
			maps.put("action", this.action);
			maps.put("mac", mac);
			maps.put("Terminal", "android");
			maps.put("data", dataParams);
			// The report text comes from the bug entry of dataMap.
			maps.put("bug", (String) this.dataMap.get("bug"));
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(url);
			System.out.println(maps);
			this.activity.parms = dataParams;
			this.activity.bug = (String) this.dataMap.get("bug");
			this.activity.action = this.action;
			// timeoutMillis is divided by 1000, so HttpUtils2 gets whole seconds; for example,
			// 30000 becomes 30.
			result = HttpUtils2.postForString(url, maps, ApiConfig.timeoutMillis / 1000);
			System.out.println("返回数据：" + result);

		} catch (Exception e) {
			// Errors leave result as "", which handleResult reports as a failure.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		RequestSender.dismissLoading();
		RequestSender.showLoading(activity);
	}

	@Override
	protected void onPostExecute(String result) {
		handleResult(result);
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		RequestSender.dismissLoading();
		if (result != null && !"".equals(result.trim())) {
			activity.onHttpSuccess(result);
		} else {
			activity.onHttpFailure(result);
		}
	}
}
