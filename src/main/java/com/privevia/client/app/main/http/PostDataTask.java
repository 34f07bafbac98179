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
 * 异步上传语音数据
 * 
 */

class PostDataTask extends AsyncTask<Integer, Integer, String> {

	private final BaseActivity activity;
	private final HashMap params;
	private final String action;
	private final HashMap dataMap;

	PostDataTask(BaseActivity activity, HashMap params, String action, HashMap dataMap) {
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
	 * The server gets params as JSON in "data". The mac is CommonUtils.md5Sixteen over "action=" +
	 * action + "&" + the query-string form of the same params, followed by RequestSender.secretKey.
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
			// dataMap must hold a String under "voice". A missing key puts null into the form map.
			maps.put("voice", (String) this.dataMap.get("voice"));
			String url = ApiConfig.getMemberApiUrl();
			System.out.println(url);
			System.out.println(maps);
			// These activity fields are set before the post, so they hold this request even when
			// it fails.
			this.activity.parms = dataParams;
			this.activity.voice = (String) this.dataMap
					.get("voice");
			this.activity.action = this.action;
			result = HttpUtils2.postForString(url, maps, ApiConfig.timeoutMillis / 1000);
			System.out.println("返回数据：" + result);
		} catch (Exception e) {
			// On any exception result stays "", and handleResult then reports a failure.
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
		// A null or blank body is reported to the activity as a failure.
		if (result != null && !"".equals(result.trim())) {
			activity.onHttpSuccess(result);
		} else {
			activity.onHttpFailure(result);
		}
	}

}
