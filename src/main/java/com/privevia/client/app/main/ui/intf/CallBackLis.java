package com.privevia.client.app.main.ui.intf;

/**
 * 回调接口
 */
public interface CallBackLis {

	/**
	 * 回调结果
	 */
	void callBack(boolean is);
}
