/*
 * Turns server response text into bean objects. loadFromJson does the generic work with Gson,
 * skipping any superclass field that a subclass declares again, and returns null on any failure.
 * Each typed method is a one-line wrapper that either passes the text to loadFromJson with a fixed
 * class or hands it to a matching BeanParser method. decodeUnicode expands backslash-u escapes,
 * and format2Json turns a string map into JSON through BeanParser. No state is kept between calls.
 */
package com.privevia.client.app.main.utils;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.privevia.client.app.main.beans.AKeyOrderAffirmResult;
import com.privevia.client.app.main.beans.AddCartResult;
import com.privevia.client.app.main.beans.AddressListResult;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.CardRechargeResult;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.beans.ErweimaResult;
import com.privevia.client.app.main.beans.FeedBackResult;
import com.privevia.client.app.main.beans.ForwardMapArea;
import com.privevia.client.app.main.beans.GoodsDetailResult;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.InternalGoodsResult;
import com.privevia.client.app.main.beans.MainOrderResult;
import com.privevia.client.app.main.beans.MemberBalanceResult;
import com.privevia.client.app.main.beans.MemberBonusChooseResult;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.beans.MemberKeeperEvaluateResult;
import com.privevia.client.app.main.beans.MemberOldBindResult;
import com.privevia.client.app.main.beans.MemberOrderTraceResult;
import com.privevia.client.app.main.beans.MemberShareBeans;
import com.privevia.client.app.main.beans.MyRedPacketResult;
import com.privevia.client.app.main.beans.PayTypeImgResult;
import com.privevia.client.app.main.beans.RechargeResult;
import com.privevia.client.app.main.beans.RedAddResult;
import com.privevia.client.app.main.beans.RegistAgreementResult;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.ReturnApplicationResult;
import com.privevia.client.app.main.beans.RewardResultNew;
import com.privevia.client.app.main.beans.RewardSubmitResult;
import com.privevia.client.app.main.beans.SearchCityBean;
import com.privevia.client.app.main.beans.SearchHotResult;
import com.privevia.client.app.main.beans.SearchNameGoodsResult;
import com.privevia.client.app.main.beans.SearchNameListResult;
import com.privevia.client.app.main.beans.SupermarketDealerResult;
import com.privevia.client.app.main.beans.SupermarketProducyResult;
import com.privevia.client.app.main.beans.SupermarketResult;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.ThirdLoginResult;
import com.privevia.client.app.main.beans.UnionIDResult;
import com.privevia.client.app.main.beans.UserLoginResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.beans.WeiChatResult;
import com.privevia.client.app.main.beans.WelcomeImage;
import com.privevia.client.app.main.beans.appindex.AdvertisingResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexSaleAdResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexSaleGoodResult;
import com.privevia.client.app.main.beans.appindex.BusinessIndexServiceResult;
import com.privevia.client.app.main.beans.appindex.PosterResult;
import com.privevia.client.app.main.beans.brands.TradeMarkResult;
import com.privevia.client.app.main.beans.collection.ColleGoodResult;
import com.privevia.client.app.main.beans.personal.PersonalInfoResult;
import com.privevia.client.app.main.beans.redpacket.OrderBonusResult;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrderResult;
import com.privevia.client.app.main.beans.shoppingcar.NewShoppingCarResult;
import com.privevia.client.app.main.beans.shoppingcar.OldOrderProductResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderDateChooseResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderProductResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderSubmitResult;
import com.privevia.client.app.main.beans.shoppingcar.PayTypeResult;
import com.privevia.client.app.main.beans.shoppingcar.RequestReturnResult;
import com.privevia.client.app.main.beans.shoppingcar.Response;
import com.privevia.client.app.main.beans.supermarketpage.SupermarketPageResult;

import java.util.Map;

/**
 * 服务端返回的 JSON 转为实体。Each parser returns null when the text does not parse; the ones
 * BeanParser already has are handed on to it, but for beans that declare a field again over
 * their superclass's, which BeanParser's Gson cannot read.
 */
public class JSONUtil {

	/**
	 * JSON 转为任意实体，解析失败返回 null。A bean that declares a field again over its
	 * superclass's (Gson refuses two fields of one name) is read into its own field.
	 */
	public static <T> T loadFromJson(String json, final Class<T> clazz) {
		// Any exception, from malformed text or a type mismatch, ends in null rather than being
		// thrown, so callers must null-check before reading a field.
		try {
			// A new Gson is built per call because the exclusion strategy is bound to clazz.
			return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
				@Override
				public boolean shouldSkipField(FieldAttributes f) {
					// Walks from clazz up to the field's own class; if a class below it declares
					// the same name, the field is skipped. E.g. Child extends Parent, both with
					// data: for Parent.data the walk starts at Child, finds data and skips it; for
					// Child.data the walk stops at once and keeps it.
					for (Class<?> k = clazz; k != null && k != f.getDeclaringClass(); k = k.getSuperclass()) {
						try {
							k.getDeclaredField(f.getName());
							// True only when the field's class is an ancestor of clazz, so a
							// nested bean's field outside that chain stays even if a name matches.
							return f.getDeclaringClass().isAssignableFrom(clazz);
						} catch (NoSuchFieldException e) {
							// not declared here, look further up
						}
					}
					// Reached when no class between clazz and the declaring class declares the
					// same name.
					return false;
				}

				@Override
				public boolean shouldSkipClass(Class<?> c) {
					// No whole class is skipped; only redeclared fields are.
					return false;
				}
			}).create().fromJson(json, clazz);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Map to JSON text, done by BeanParser.
	 */
	public static String format2Json(Map<String, String> map) {
		return BeanParser.toJson(map);
	}

	/** 把 \\uXXXX 转为字符 */
	public static String decodeUnicode(String text) {
		// Null in gives null out.
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
				try {
					// Four hex digits give at most 0xFFFF, which fits a char; text that is not hex
					// falls through to the plain copy below.
					sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				} catch (NumberFormatException e) {
					// not an escape: keep the text as it is
				}
			}
			// Any other character, or a backslash that does not start a full escape, is copied as
			// it is.
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	/**
	 * This method and every other one naming a BeanParser method pass the text straight to it and
	 * return its result unchanged.
	 */
	public static BaseBen formatBaseBen(String json) {
		return BeanParser.parseBaseBen(json);
	}

	public static UserLoginResult getUsersByString(String json) {
		return BeanParser.parseUserLogin(json);
	}

	public static TerminalVersion formatTerminalVersion(String json) {
		return BeanParser.parseTerminalVersion(json);
	}

	public static ViewCartNum formatViewCartNum(String json) {
		return BeanParser.parseViewCartNum(json);
	}

	public static ResponseMessageInfo formatResponseMessageInfo(String json) {
		return BeanParser.parseResponseMessage(json);
	}

	/**
	 * The names differ by one letter: this gives one SupermarketResult, and
	 * formatSupermarketsResultList below gives a SupermarketResults.
	 */
	public static SupermarketResult formatSupermarketResultList(String json) {
		return BeanParser.parseSupermarket(json);
	}

	public static SupermarketResults formatSupermarketsResultList(String json) {
		return BeanParser.parseSupermarketResults(json);
	}

	public static SupermarketProducyResult formatSupermarketProducyResultList(String json) {
		return BeanParser.parseSupermarketProducy(json);
	}

	public static SupermarketPageResult formatSupermarketPageResult(String json) {
		return BeanParser.parseSupermarketPage(json);
	}

	public static WeiChatResult formatWeiChatResult(String json) {
		return BeanParser.parseWeiChat(json);
	}

	public static UnionIDResult formatUnionIDResult(String json) {
		return BeanParser.parseUnionId(json);
	}

	public static ThirdLoginResult formatThirdLoginResult(String json) {
		return BeanParser.parseThirdLogin(json);
	}

	public static MemberOldBindResult formatMemberOldBindResult(String json) {
		return BeanParser.parseMemberOldBind(json);
	}

	public static CheckGoodsTypeResult formatCheckGoodsTypeResult(String json) {
		return BeanParser.parseCheckGoodsType(json);
	}

	public static GoodsDetailResult formatGoodsDetailResult(String json) {
		return BeanParser.parseGoodsDetail(json);
	}

	public static AddCartResult formatAddCartResult(String json) {
		return BeanParser.parseAddCart(json);
	}

	public static SearchHotResult formatSearchHotResult(String json) {
		return BeanParser.parseSearchHot(json);
	}

	public static SearchNameListResult formatSearchNameListResult(String json) {
		return BeanParser.parseSearchNameList(json);
	}

	public static SearchNameGoodsResult formatSearchNameGoodsResult(String json) {
		return BeanParser.parseSearchNameGoods(json);
	}

	public static ConfirmOrderResult formatConfirmOrderResult(String json) {
		return BeanParser.parseConfirmOrder(json);
	}

	public static OrderSubmitResult formatOrderSubmitResult(String json) {
		return BeanParser.parseOrderSubmit(json);
	}

	public static OrderProductResult formatOrderProductResult(String json) {
		return BeanParser.parseOrderProduct(json);
	}

	public static PayTypeResult formatPayTypeResult(String json) {
		return BeanParser.parsePayType(json);
	}

	public static PayTypeImgResult formatPayTypeImgResult(String json) {
		return BeanParser.parsePayTypeImg(json);
	}

	public static ImmediatePaymentResult formatImmediatePaymentResult(String json) {
		return BeanParser.parseImmediatePayment(json);
	}

	public static MemberBonusChooseResult formatMemberBonusChooseResult(String json) {
		return BeanParser.parseMemberBonusChoose(json);
	}

	public static MyRedPacketResult formatMyRedPacketResult(String json) {
		return BeanParser.parseMyRedPacket(json);
	}

	public static MemberBalanceResult formatMemberBalanceResult(String json) {
		return BeanParser.parseMemberBalance(json);
	}

	public static MainOrderResult formatMainOrderResult(String json) {
		return BeanParser.parseMainOrder(json);
	}

	public static DleteOrderResult formatDleteOrderResult(String json) {
		return BeanParser.parseDeleteOrder(json);
	}

	public static MemberBrowseResult formatMemberBrowseResult(String json) {
		return BeanParser.parseMemberBrowse(json);
	}

	public static MemberOrderTraceResult formatMemberOrderTraceResult(String json) {
		return BeanParser.parseMemberOrderTrace(json);
	}

	public static MemberKeeperEvaluateResult formatMemberKeeperEvaluateResult(String json) {
		return BeanParser.parseMemberKeeperEvaluate(json);
	}

	public static RequestReturnResult formatRequestReturnResult(String json) {
		return BeanParser.parseRequestReturn(json);
	}

	/**
	 * Unlike its neighbours this one goes through loadFromJson, so unparsable text gives null and
	 * a subclass field that redeclares a superclass field is the one filled.
	 */
	public static PersonalInfoResult formatPersonalInfoResult(String json) {
		return loadFromJson(json, PersonalInfoResult.class);
	}

	public static AddressListResult formatAddressListResult(String json) {
		return BeanParser.parseAddressList(json);
	}

	/**
	 * From here on, every method except formatInternalGoodsResult reads its bean with loadFromJson
	 * and a fixed class, with the same null and field rules.
	 */
	public static WelcomeImage formatWelcomeImage(String json) {
		return loadFromJson(json, WelcomeImage.class);
	}

	public static AdvertisingResult format2AdvertisingResult(String json) {
		return loadFromJson(json, AdvertisingResult.class);
	}

	public static BusinessIndexSaleAdResult format2BusinessIndexSaleAdResult(String json) {
		return loadFromJson(json, BusinessIndexSaleAdResult.class);
	}

	public static BusinessIndexServiceResult format2BusinessIndexServiceResult(String json) {
		return loadFromJson(json, BusinessIndexServiceResult.class);
	}

	public static BusinessIndexSaleGoodResult format2BusinessIndexSaleGoodResult(String json) {
		return loadFromJson(json, BusinessIndexSaleGoodResult.class);
	}

	public static PosterResult format2PosterResult(String json) {
		return loadFromJson(json, PosterResult.class);
	}

	public static ForwardMapArea format2ForwardMapArea(String json) {
		return loadFromJson(json, ForwardMapArea.class);
	}

	public static SearchCityBean formatSearchCityListBean(String json) {
		return loadFromJson(json, SearchCityBean.class);
	}

	public static SupermarketDealerResult format2SupermarketDealerResult(String json) {
		return loadFromJson(json, SupermarketDealerResult.class);
	}

	public static OrderDateChooseResult format2OrderDateChooseResult(String json) {
		return loadFromJson(json, OrderDateChooseResult.class);
	}

	public static MemberShareBeans formatMemberShareBeans(String json) {
		return loadFromJson(json, MemberShareBeans.class);
	}

	public static RegistAgreementResult formatRegistAgreementResult(String json) {
		return loadFromJson(json, RegistAgreementResult.class);
	}

	public static FeedBackResult feedBackResult(String json) {
		return loadFromJson(json, FeedBackResult.class);
	}

	public static ErweimaResult formatErweimaResult(String json) {
		return loadFromJson(json, ErweimaResult.class);
	}

	public static AKeyOrderAffirmResult formatAKeyOrderAffirmResult(String json) {
		return loadFromJson(json, AKeyOrderAffirmResult.class);
	}

	public static NewShoppingCarResult formatNewShoppingCarResult(String json) {
		return loadFromJson(json, NewShoppingCarResult.class);
	}

	/**
	 * Reads the text as the shoppingcar Response bean.
	 */
	public static Response formatAddOrCancleGoodsResult(String json) {
		return loadFromJson(json, Response.class);
	}

	public static OldOrderProductResult formatOldOrderProductResult(String json) {
		return loadFromJson(json, OldOrderProductResult.class);
	}

	public static RechargeResult formatRechargeResult(String json) {
		return loadFromJson(json, RechargeResult.class);
	}

	public static CardRechargeResult formatCardRechargeResult(String json) {
		return loadFromJson(json, CardRechargeResult.class);
	}

	public static SweepRechargeResult formatSweepRechargeResult(String json) {
		return loadFromJson(json, SweepRechargeResult.class);
	}

	public static RedAddResult formatRedAddResult(String json) {
		return loadFromJson(json, RedAddResult.class);
	}

	public static RewardSubmitResult formatRewardSubmitResultResult(String json) {
		return loadFromJson(json, RewardSubmitResult.class);
	}

	/**
	 * The one BeanParser wrapper among the loadFromJson ones.
	 */
	public static InternalGoodsResult formatInternalGoodsResult(String json) {
		return BeanParser.parseInternalGoods(json);
	}

	public static ReturnApplicationResult formatReturnApplicationResult(String json) {
		return loadFromJson(json, ReturnApplicationResult.class);
	}

	public static ColleGoodResult format2ColleGoodResult(String json) {
		return loadFromJson(json, ColleGoodResult.class);
	}

	public static OrderBonusResult format2OrderBonusResult(String json) {
		return loadFromJson(json, OrderBonusResult.class);
	}

	public static TradeMarkResult formatTradeMarkResult(String json) {
		return loadFromJson(json, TradeMarkResult.class);
	}

	/**
	 * Reads json into RewardResultNew with loadFromJson; unparsable text gives null.
	 */
	public static RewardResultNew formatRewardResult(Context context, String json) {
		return loadFromJson(json, RewardResultNew.class);
	}
}
