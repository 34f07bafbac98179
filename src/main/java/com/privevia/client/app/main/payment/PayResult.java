/*
 * Reads the payment SDK's result string with braces removed, treating it as key=value parts
 * separated by semicolons. getMemo returns the text between "memo=" and ";result".
 * getStatusCodeAndMessage takes the value of the first part and pairs it with a message from a
 * table of five codes, and it falls back to 4000 when there is no value.
 */
package com.privevia.client.app.main.payment;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 解析支付宝返回报文.
 * 
 */
public class PayResult {
	private String rawResult;

	String memo = null;
	String resultText = null;
	String resultCode = null;
	boolean succeeded = false;

	// 返回状态码
	private static final Map<String, String> statusMessages;
	
	static{
		statusMessages = new HashMap<>();
		// 定一个map,存储状态码，对应的文字备注
		statusMessages.put("9000", "支付成功");
		statusMessages.put("4000", "支付宝系统异常");
		statusMessages.put("4001", "订单参数错误");
		statusMessages.put("6001", "用户取消支付");
		statusMessages.put("6002", "网络连接异常");
	}

	public PayResult(String rawResult) {

		this.rawResult = rawResult;
	}
	
	// 取key之后、endpoint之前的内容，失败时返回原字符串
	private String extractValue(String src,String key,String endpoint){
		// Returns src unchanged when substring throws, for example when the endpoint is absent and
		// indexOf gives -1.
		String rst = src;
		int index_key = src.indexOf(key);
		int key_len = key.length();

		try {
			if (endpoint != null)
				rst = src.substring(index_key + key_len,src.indexOf(endpoint));
			else
				rst = src.substring(index_key + key_len);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst;
	}

	public String getMemo() {
		// 获取memo
			String src = rawResult.replace("{", "").replace("}", "");

			return extractValue(src, "memo=", ";result");
	}

	/**
	 * 
	 * @return 状态码 + "_" + 对应的文字备注；获取不到状态码时为 "4000"
	 */
	public String getStatusCodeAndMessage() {
		String status;
		
		String src = rawResult.replace("{", "").replace("}", "");

			String[] tmp = (src.split(";"));

			if (tmp != null && tmp.length > 0) {
				String dex = tmp[0];
				String[] rst = dex.split("=");
				if (rst != null && rst.length >= 2) {
					// After braces are removed, "a=9000;memo=x" gives "9000_" plus that code's
					// message. A code missing from the table gives "null" as the message part.
					status = rst[1]  + "_"  + statusMessages.get(rst[1]);
				} else {
					status = "4000_" + statusMessages.get("4000");
				}
			} else {
				status = "4000_" + statusMessages.get("4000");
			}
		return status;
	}


}
