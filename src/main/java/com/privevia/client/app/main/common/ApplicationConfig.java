/*
 * Holds the client's server endpoints, request timeouts, action names and the static state that
 * screens share. URLs are built by joining strings. apiRoot is cut once from ApiConfig's member
 * API address, and the path builders add an interface name or member action plus a trailing '?' so
 * that callers can append query parameters. Action names are either literals or copies of
 * ApiConfig fields, taken when this class initializes. Every field is a public static that is not
 * final, so any code can overwrite it, and all later readers in the process see the change.
 */
package com.privevia.client.app.main.common;

import com.privevia.client.app.main.beans.CityList;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.List;

/**
 * 应用配置：接口地址、接口动作名和各界面共用的状态。
 * Action names are ApiConfig's where it has one; the URLs are built on ApiConfig's member API
 * address.
 */
public class ApplicationConfig {

	/** 接口根地址，如 http://api.shop.example/ */
	private static String apiRoot = ApiConfig.getMemberApiUrl().substring(0,
			ApiConfig.getMemberApiUrl().lastIndexOf('/') + 1);

	/** 请求超时（毫秒） */
	public static int TIMEOUT = ApiConfig.timeoutMillis;
	/**
	 * TIMEOUT above copies ApiConfig.timeoutMillis once, when this class initializes, so later
	 * changes to ApiConfig do not reach it. This field is a fixed three-second value in
	 * milliseconds, like TIMEOUT.
	 */
	public static int TIMEOUT_3_SEC = 3000;

	/** 接口名 */
	public static String MEMBER_API_PATH = "member_api";
	/**
	 * These interface names are meant for getSimpleAccountPathNew, which puts them right after
	 * apiRoot; MEMBER_API_PATH is used by getAccountPath instead.
	 */
	public static String GOODS_API_INTERFACE = "goods_api";
	public static String CART_API_INTERFACE = "cart_api";
	public static String ORDER_API_INTERFACE = "order_api";

	/** 会员接口地址，动作由 action 参数给出 */
	public static String getSimpleAccountPath() {
		// Unlike the other builders, this asks ApiConfig on every call and adds no '?'. apiRoot
		// was cut from this same URL once, keeping everything up to and including the last '/'; if
		// the URL has no '/', lastIndexOf gives -1, so the root is empty.
		return ApiConfig.getMemberApiUrl();
	}

	/** 指定接口的地址，如 getSimpleAccountPathNew(CART_API_INTERFACE) */
	public static String getSimpleAccountPathNew(String interfaceName) {
		// The result is apiRoot, then the name, then '?'. For example, CART_API_INTERFACE gives
		// apiRoot + "cart_api?". The name is not checked, so null becomes the text "null".
		return apiRoot + interfaceName + "?";
	}

	/** 不带 action 参数的请求：动作名是地址的最后一段 */
	public static String getAccountPath(String path) {
		// Puts the action as a path segment under member_api, so getAccountPath("MemberFeedback")
		// gives apiRoot + "member_api/MemberFeedback?". MEMBER_API_PATH is read at call time, so
		// reassigning it changes every URL built afterwards.
		return apiRoot + MEMBER_API_PATH + "/" + path + "?";
	}

	/** 极光推送标签，逗号隔开 */
	public static String pushStringTag = "privevia,android";
	/** 超市首页广告位 */
	public static String AD_MEALER_INDEX = "1";
	/** 订单分享地址，后接订单号 */
	public static String SHARE_URL = ApiConfig.orderShowUrl;
	/** 微信支付结果广播 */
	public static String WXPAY_ACTION = "com.privevia.client.app.main.WXPAY_RESULT";

	/**
	 * Null until some code assigns it; whatever is stored here is shared by every screen in the
	 * process.
	 */
	public static IWXAPI api;

	/** 登录来源：2135 个人中心 2136 购物车 2137 加入购物车 2138 商品列表 2139/2140 商品详情 2141 一键下单 */
	public static int LOGIN_SOUCE = 0;
	/**
	 * Both start at 0 and, like the flags and selections below, last for the whole process rather
	 * than for one screen.
	 */
	public static int MAINTABLE_INDEX = 0;
	public static int MAINTABLE_INDEX_APP = 0;
	/** 地图：1 百度，其它 高德 */
	public static int MAP_ID = 1;
	/** 屏幕宽度，ApplicationContext.recordScreenWidth 写入 */
	public static int WIDTH;

	/**
	 * These flags start false. Once a flag is set, every reader sees it set until code puts it
	 * back to false.
	 */
	public static boolean IS_CHANGE_SHOP;
	public static boolean IS_CHANGE_ADDRESS;
	public static boolean IS_CHANGE_USER;
	public static boolean IS_REFERENCE_CLASS;
	public static boolean IS_SHARE;
	public static boolean IS_COME_RECHARGE;
	public static boolean IS_FROM_REWARD;
	public static boolean EXIT_LOGIN;

	/**
	 * These start as empty strings, so equals and length checks work before anything is stored.
	 * The list and objects below start null and need null checks until they are assigned.
	 */
	public static String OLD_DEALER_ID = "";
	public static String CHANGE_SHOP_TEXT = "";
	public static List<CityList> PRIVEVIA_CITYS;
	public static CityList INDEX_CITY;
	public static Supermarkets INDEX_SUPERMARKETS;
	public static MyLocation CURRENT_LOCATION;

	/* 接口动作名 */
	// 首页
	public static String MEALERINDEXAD_PATH = "MealerIndexAd";
	public static String MEALERINDEX_PATH = "MealerIndex";
	public static String ADMESSAGENEW_PATH = "AdMessageNew";
	public static String BUSINESSINDEXSALEAD_PATH = "BusinessIndexSaleAd";
	public static String BUSINESSINDEXSERVICE_PATH = "BusinessIndexService";
	public static String BUSINESSINDEXSALEGOOD_PATH = "BusinessIndexSaleGood";
	public static String DEALERINDEXPOSTER_PATH = "DealerIndexPoster";
	public static String SEARCHCITY_API_PATH = "SearchCity";
	public static String NEARBYDEALERNEW_PATH = "NearbyDealerNew";
	/**
	 * Fields assigned from ApiConfig copy its String reference once, at class initialization, so a
	 * later reassignment in ApiConfig is not seen here. The names next to them are fixed literals.
	 */
	public static String NEARBYDEALER_PATH = ApiConfig.nearbyDealerAction;
	public static String ISOAUTHUPDATE_PATH = ApiConfig.isOauthUpdateAction;
	// 账户
	public static String USERLOGIN_PATH = ApiConfig.loginAction;
	public static String THIRDLOGIN_PATH = ApiConfig.thirdLoginAction;
	public static String MemberOldBind_PATH = ApiConfig.memberOldBindAction;
	public static String REGISTER_PATH = ApiConfig.registerAction;
	public static String REGISTAGREEMENT_API_PATH = "RegistAgreement";
	public static String SENDCODE_PATH = ApiConfig.sendCodeAction;
	public static String SENDNEWCODE_PATH = ApiConfig.sendNewCodeAction;
	public static String MISSSENDPASSWORD_PATH = ApiConfig.missSendPasswordAction;
	public static String NEWPASSWORD_PATH = ApiConfig.newPasswordAction;
	public static String MEMBERCENTER_PATH = ApiConfig.memberCenterAction;
	public static String MEMBERFEEDBACK_PATH = "MemberFeedback";
	public static String MEMBERSHARE_API_PATH = "MemberShare";
	public static String ERWEIMA_API_PATH = "Erweima";
	// 商品
	public static String GOODSDETAIL_PATH = ApiConfig.goodsDetailAction;
	public static String GOODSDETAILEDANDROID_PATH = "GoodsDetailedAndroid";
	public static String CHECKGOODSTYPE_PATH = ApiConfig.checkGoodsTypeAction;
	public static String DEALERCLASSLIST_PATH = ApiConfig.dealerClassListAction;
	public static String DEALERCATEGORYLIST_PATH = "DealerCategoryList";
	public static String INTERNALGOODSLISTNEW_PATH = "InternalGoodsListNew";
	public static String SEARCHHOT_PATH = ApiConfig.searchHotAction;
	public static String SEARCH_AUTOWORDS_PATH = "SearchAutowords";
	public static String SEARCHNAMEGOODSLIST_PATH = ApiConfig.searchNameGoodsListAction;
	public static String SEARCHCODEGOODSLIST_PATH = ApiConfig.searchCodeGoodsListAction;
	public static String BRANDSESSION_PATH = "BrandSession";
	public static String MEMBERBANDLIST_PATH = "MemberBandList";
	public static String MEMBERBANDLISTDEL_PATH = "MemberBandListDel";
	public static String COLLECTGOODSADD_PATH = "CollectGoodsAdd";
	public static String COLLECTGOODSDELETE_PATH = "CollectGoodsDelete";
	public static String MYCOLLEGOOD_PATH = "MyColleGood";
	public static String MYCOLLEGOODDEL_PATH = "MyColleGoodDel";
	public static String LOCATIONERRORH5_PATH = "LocationErrorH5";
	// 购物车
	public static String VIEWCARTNUM_PATH = ApiConfig.viewCartNumAction;
	public static String NEWVIEWCART_PATH = "NewViewCart";
	public static String ADDCAR_PATH = ApiConfig.addCartAction;
	public static String CARTNUMUPDATE_PATH = ApiConfig.cartNumUpdateAction;
	public static String CARDELETE_PATH = ApiConfig.cartDeleteAction;
	public static String CARTCHOOSE_PATH = "CartChoose";
	// 订单
	public static String ORDERAFFIRM_PATH = ApiConfig.orderAffirmAction;
	public static String ORDERAFFIRMGOODSLIST_PATH = ApiConfig.orderAffirmGoodsListAction;
	public static String ORDERGOODSDETAILEDANDROID_PATH = "OrderGoodsDetailedAndroid";
	public static String ORDERSUMBIT_PATH = ApiConfig.orderSubmitAction;
	public static String ORDER_BONUS_PATH = "OrderBonus";
	public static String PATH_ORDERAFFIRMTIME = "OrderAffirmTime";
	public static String SENDTIME_PATH = ApiConfig.sendTimeAction;
	public static String AKEYORDERAFFIRM_PATH = "AKeyOrderAffirm";
	public static String AKEYORDERSUMBIT_PATH = "AKeyOrderSumbit";
	public static String ORDERAGAINBUY_PATH = "OrderAgainBuy";
	public static String MEMBERORDERLIST_PATH = ApiConfig.memberOrderListAction;
	public static String MEMBERORDERLISTDEL_PATH = ApiConfig.memberOrderListDelAction;
	public static String MEMBERORDERLISTCANCEL_PATH = ApiConfig.memberOrderListCancelAction;
	public static String MEMBERORDERGOODSLIST_PATH = ApiConfig.memberOrderGoodsListAction;
	public static String MEMBERORDERRETURNGOODSLIST_PATH = ApiConfig.memberOrderReturnGoodsListAction;
	public static String MEMBERORDERTRACE_PATH = ApiConfig.memberOrderTraceAction;
	public static String ORDERREFUNDSTART_PATH = ApiConfig.orderRefundStartAction;
	public static String ORDERREFUND_PATH = ApiConfig.orderRefundAction;
	public static String MEMBERKEEPEREVALUATE_PATH = ApiConfig.memberKeeperEvaluateAction;
	public static String MEMBERKEEPERREWARD_PATH = "MemberKeeperReward";
	public static String MEMBERKEEPERREWARDSUBMIT_PATH = "MemberKeeperRewardSubmit";
	// 支付与钱包
	public static String PAYMENTS_PATH = ApiConfig.paymentsAction;
	public static String PAYMENTSONLINE_PATH = "PaymentsOnline";
	public static String PAYMENTSONLINELIST_PATH = "PaymentsOnlineList";
	public static String PAYTYPE_PATH = ApiConfig.payTypeAction;
	public static String PAYTYPEIMG_PATH = ApiConfig.payTypeImgAction;
	public static String UPDATEPAYTYPE_PATH = ApiConfig.updatePayTypeAction;
	public static String PAYORDERSELECT_PATH = "PayOrderSelect";
	public static String CASHCARDSADD_PATH = ApiConfig.cashCardsAddAction;
	public static String MEMNERBALANCE_PATH = ApiConfig.memberBalanceAction;
	public static String MEMNERBONUS_PATH = ApiConfig.memberBonusAction;
	public static String MEMNERBONUSCHOOSE_PATH = ApiConfig.memberBonusChooseAction;
	public static String MEMNERBONUSADD_PATH = "MemberBonusAdd";
	public static String MEMBERINTEGRAL_PATH = ApiConfig.memberIntegralAction;
	public static String CHOOSEINVOICETYPE_PATH = ApiConfig.chooseInvoiceTypeAction;
	// 地址
	public static String MEMBERADDRESSLIST_PATH = ApiConfig.memberAddressListAction;
	public static String MEMBERADDRESSDEL_PATH = ApiConfig.memberAddressDelAction;
	public static String SAVECONSIGNEEINFO_PATH = ApiConfig.saveConsigneeInfoAction;
	public static String MEMBERBROWSE_PATH = ApiConfig.memberBrowseAction;
}
