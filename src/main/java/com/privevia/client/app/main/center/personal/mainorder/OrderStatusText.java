/*
 * Turns an order status code into display text, merging codes 1/11, 2/3 and 4–6 into delivery-step
 * labels and looking up all other codes by index.
 */
package com.privevia.client.app.main.center.personal.mainorder;

/**
 * 订单状态文字，按订单状态码取下标
 */
public class OrderStatusText {
	
	/**
	 * Indexed by status code, so slot 0 is an empty placeholder.
	 */
	public static String[] statusTexts = { "","正在审核", 
		"等待拣选", "拣选中", "结算中", "等待配送", 
		"配送中", "订单完成", "订单取消", "无效", "异常", "订单分配中", "订单锁定" };
	
	
	/*
	 * 配送信息流程文字：
		下单成功：状态1或11
		商品拣选：状态2或3
		等待收货：状态4，5，6
		其余状态取 statusTexts 中对应文字
		*/
	public static String[] deliveryStepTexts = { "下单成功", "商品拣选", "等待收货",  
		"订单完成", "订单取消", "无效", "异常", "订单锁定" };

	
	public static String getStatusText(int status) {
		
		String text = "";
		switch (status) {
		case 1:
		case 11:{
			text = deliveryStepTexts[0];//"下单成功";
			break;
		}
		case 2:
		case 3:{
			text = deliveryStepTexts[1];//"商品拣选";
			break;
		}
		case 4:
		case 5:
		case 6:{
			text = deliveryStepTexts[2];//"等待收货";
			break;
		}
		default :{
			// For example, code 8 yields "订单取消"; codes outside 0–12 throw
			// ArrayIndexOutOfBoundsException.
			text = statusTexts[status];
			break;
		}
		}
		return text;
	}
	
}
