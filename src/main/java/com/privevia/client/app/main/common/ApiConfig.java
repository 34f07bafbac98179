/*
 * Holds the client's network settings in public static fields: two member API base addresses, an
 * order page prefix, the hosts given the page script bridge, a request timeout and an app id, plus
 * the action names the server expects. A request URL is formed by appending one action name to the
 * action base through buildActionUrl. Listeners such as the cart delete one pass an action name
 * straight to RequestSender.
 */
package com.privevia.client.app.main.common;

/**
 * API接口配置
 */
public class ApiConfig {
	/**
	 * Base for action requests; it already ends in action=, so buildActionUrl only appends the
	 * name, which is added unchanged with no encoding.
	 */
	private static String memberApiActionUrl = "http://api.shop.example/member_api?action=";

	/**
	 * Same host and path without the action parameter, returned by getMemberApiUrl for callers
	 * that build their own query string after the question mark.
	 */
	private static String memberApiUrl = "http://api.shop.example/member_api?";

	/**
	 * Prefix for order pages; it already ends in a slash, so only the page part needs appending.
	 */
	public static String orderShowUrl = "http://weixin.shop.example/reads/order_show/";

	/** Hosts of the app's own pages: only these get TopAdvActivity's script bridge. */
	public static String[] pageHosts = {"api.shop.example", "www.shop-portal.example"};

	/**
	 * 15000 milliseconds, that is 15 seconds.
	 */
	public static int timeoutMillis = 15000;

	public static String wxAppId = "YOUR_WECHAT_APP_ID";

	/**
	 * 返回用户API根地址
	 * 
	 * @return
	 */
	public static String getMemberApiUrl() {
		// Returns the field's current value; as a String it cannot be changed through the result.
		return memberApiUrl;
	}

	/**
	 * 登录
	 */
	public static String loginAction = "Login";

	/**
	 * 找回密码
	 */
	public static String sendCodeAction = "SendCode";

	/**
	 * 找回密码
	 */
	public static String sendNewCodeAction = "SendNewCode";

	/**
	 * 获取区域超市列表
	 */
	public static String getCityDealerAction = "GetCityDealer";

	/**
	 * 验证手机
	 */
	public static String registerAction = "Register";

	/**
	 * 获取附近的超市列表
	 */
	public static String nearbyDealerAction = "NearbyDealer";

	/**
	 * 获取购物车列表
	 */
	public static String viewCartAction = "ViewCart";

	/**
	 * 忘记密码
	 */
	public static String missSendPasswordAction = "MissSendPassword";

	/**
	 * 更改密码
	 */
	public static String newPasswordAction = "NewPassword";

	/**
	 * 获取商品分类
	 */
	public static String dealerClassListAction = "DealerClassList";

	/**
	 * 首页商品标签和促销活动显示
	 */
	public static String internalGoodsListAction = "InternalGoodsList";

	/**
	 * 获取新鲜商品和特价商品
	 */
	public static String salesGroupListAction = "SalesGroupList";

	/**
	 * 根据salesgroup查询商品分类
	 */
	public static String checkGoodsTypeAction = "CheckGoodsType";

	/**
	 * 通过遍历后的goodsid查询商品数据
	 */
	public static String goodsDetailAction = "GoodsDetail";

	/**
	 * 添加商品到购物车
	 */
	public static String addCartAction = "AddCart";

	/**
	 * 更改购物车数量
	 */
	public static String cartNumUpdateAction = "CartNumUpdate";

	/**
	 * 从购物车删除
	 */
	public static String cartDeleteAction = "CartDelete";

	/**
	 * 进入付款页
	 */
	public static String orderAffirmAction = "OrderAffirm";

	/**
	 * 获取配送时间
	 */
	public static String sendTimeAction = "SendTime";

	/**
	 * 关键字筛选
	 */
	public static String searchNameGoodsListAction = "SearchNameGoodsList";

	/**
	 * 商品订单列表
	 */
	public static String memberOrderListAction = "MemberOrderList";

	/**
	 * 订单删除
	 */
	public static String memberOrderListDelAction = "MemberOrderListDel";

	/**
	 * 订单确值
	 */
	public static String orderAffirmGoodsListAction = "OrderAffirmGoodsList";

	/**
	 * 订单提交
	 */
	public static String orderSubmitAction = "OrderSumbit";

	/**
	 * Like every action name here, this string goes into the URL unchanged, so its exact spelling
	 * is what the server receives.
	 */
	public static String searchCodeGoodsListAction = "SearchCodeGoodsList";

	/**
	 * 关注的商品
	 */
	public static String memberBrowseAction = "MemberBrowse";

	/**
	 * 购物车数量
	 */
	public static String viewCartNumAction = "ViewCartNum";

	/**
	 * 订单详情数据
	 */
	public static String memberOrderDetailAction = "MemberOrderDeail";

	/**
	 * 订单物品列表
	 */
	public static String memberOrderGoodsListAction = "MemberOrderGoodsList";

	/**
	 * 订单退货品列表
	 */
	public static String memberOrderReturnGoodsListAction = "MemberOrderReturnGoodsList";

	/**
	 * 充值卡充值
	 */
	public static String cashCardsAddAction = "CashCardsAdd";

	/**
	 * 获取会员中心信息
	 */
	public static String memberCenterAction = "MemberCenter";

	/**
	 * 保存收货地址
	 */
	public static String saveConsigneeInfoAction = "SaveConsigneeInfo";

	/**
	 * 保存评价信息
	 */
	public static String memberKeeperEvaluateAction = "MemberKeeperEvaluate";

	/**
	 * 获取订单跟踪
	 */
	public static String memberOrderTraceAction = "MemberOrderTrace";

	/**
	 * 申请退款基本信息
	 */
	public static String orderRefundStartAction = "OrderRefundStart";

	/**
	 * 申请退货
	 */
	public static String orderRefundAction = "OrderRefund";

	/**
	 * 取消订单
	 */
	public static String memberOrderListCancelAction = "MemberOrderListCancel";

	/**
	 * 获取收货地址
	 */
	public static String memberAddressListAction = "MemberAddressList";

	/**
	 * 会员添加或修改地址
	 */
	public static String memberAddressUpdateAction = "MemberAddressUpdate";

	/**
	 * 会员地址删除
	 */
	public static String memberAddressDelAction = "MemberAddressDel";

	/**
	 * 重新更匹配超市
	 */
	public static String dealerIndexAction = "DealerIndex";

	/**
	 * 会员余额
	 */
	public static String memberBalanceAction = "MemberBalance";

	/**
	 * 生活币数据获取
	 */
	public static String memberIntegralAction = "MemberIntegral";

	/**
	 * 获取优惠劵
	 */
	public static String memberBonusAction = "MemberBonus";

	/**
	 * 发送领取礼券短信
	 */
	public static String memberBonusSendAction = "MemberBonusSend";

	/**
	 * 选择优惠卷
	 */
	public static String memberBonusChooseAction = "MemberBonusChoose";

	/**
	 * 选择发票抬头和种类
	 */
	public static String chooseInvoiceTypeAction = "ChooseInvoiceType";

	/**
	 * 第三方登录
	 */
	public static String thirdLoginAction = "ThirdLogin";

	/**
	 * 旧版本账户合并
	 */
	public static String memberOldBindAction = "MemberOldBind";

	/**
	 * 语音发送
	 */
	public static String voiceAction = "Voice";

	/**
	 * 根据orderno获取payid
	 */
	public static String payTypeAction = "PayType";

	/**
	 * 付款方式列表
	 */
	public static String paymentsAction = "Payments";

	/**
	 * 付款方式列表
	 */
	public static String payTypeImgAction = "PayTypeImg";
	
	/**
	 * 修改付款方式
	 */
	public static String updatePayTypeAction = "UpdatePayType";
	
	/**
	 * 修改手机号
	 */
	public static String isOauthUpdateAction = "IsOauthUpdate";
	
	/**
	 * 会员反馈
	 */
	public static String memberBugAction = "MemberBug";
	
	/**
	 * 按拼音筛选商品
	 */
	public static String searchNameListAction = "SearchNameList";
	
	/**
	 * 按热门筛选商品
	 */
	public static String searchHotAction = "SearchHot";
	
	/**
	 * Plain concatenation: buildActionUrl(cartNumUpdateAction) yields the action base followed by
	 * CartNumUpdate. A null argument appends the text null, since Java string concatenation
	 * converts null that way.
	 */
	public static String buildActionUrl(String action) {
		return memberApiActionUrl + action;
	}
}
