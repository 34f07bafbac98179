package com.privevia.client.app.main.ui.intf;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.beans.HpBaseBean;

/**
 * 默认ui更新接口，可根据实际情况继续补充
 */
public interface BsUiLis {

	/**
	 * 请求开始
	 */
	void onHpStart();

	/**
	 * 请求成功
	 * 
	 * @param bean
	 *            返回的实体
	 */
	void onUpdateUi(HpBaseBean bean);

	/**
	 * 请求失败
	 * 
	 * @param error
	 *            异常
	 * @param result
	 *            返回信息
	 */
	void onHpFailure(HttpException error, String result);
	
	/**
	 * Overload of onHpFailure that receives the failure as a bean instead of an HttpException.
	 */
	void onHpFailure(HpBaseBean error, String result);
}
