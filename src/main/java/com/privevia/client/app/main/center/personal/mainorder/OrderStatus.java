/*
 * Maps a numeric order status to a display label. Statuses 1 and 11, 2 and 3, and 4 to 6 fold into
 * the first three orderStatus entries, and any other index reads orderTypes directly.
 */
package com.privevia.client.app.main.center.personal.mainorder;

/**
 * 订单状态
 *
 */
public class OrderStatus {

	// =================订单状态==========================
	public static String[] orderTypes = { "", "正在审核", "等待拣选", "拣选中", "结算中",
			"等待配送", "配送中", "订单完成", "订单取消", "无效", "异常", "订单分配中", "订单锁定" };
	public static String[] orderStatus = { "下单成功", "商品拣选", "等待收货", "订单完成",
			"订单取消", "无效", "异常", "订单锁定" };

	/**
	 * 订单状态
	 * 
	 * @return
	 */
	public static String getOrderStatus(int index) {
		// This local shadows the static array, which is why the array is always reached through
		// OrderStatus.orderStatus.
		String orderStatus = "";
		try {
			switch (index) {
			case 2:
			case 3:
				orderStatus = OrderStatus.orderStatus[1];
				break;
			case 1:
			case 11:
				orderStatus = OrderStatus.orderStatus[0];
				break;
			case 6:
			case 4:
			case 5:
				orderStatus = OrderStatus.orderStatus[2];
				break;
			default:
				orderStatus = OrderStatus.orderTypes[index];
				break;
			}
		} catch (Exception e) {
			// Example: an index of -1 or 13 falls outside orderTypes, so the lookup throws inside
			// the try and lands here.
			orderStatus = OrderStatus.orderTypes[10];
		}
		return orderStatus;
	}
}
