package com.privevia.client.app.main.ui.intf;

import com.lidroid.xutils.exception.HttpException;

/**
 * 默认ui更新接口，可根据实际情况继续补充
 */
public interface UiLis {

	/**
	 * 请求开始
	 */
	void onHpStart();

	/**
	 * 请求成功
	 * 
	 * @param result
	 *            返回的内容
	 */
	void onUpdateUi(String result);

	/**
	 * 请求失败
	 * 
	 * @param error
	 *            异常
	 * @param result
	 *            返回信息
	 */
	void onFailure(HttpException error, String result);
}
