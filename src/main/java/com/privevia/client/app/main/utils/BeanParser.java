/*
 * Turns JSON response text into bean objects with one shared Gson instance, one static method per
 * bean type, plus toJson for string maps in the other direction. Each parse method has the same
 * shape: start from null, let Gson fill a new instance of the named class, and return null if Gson
 * throws, so callers must check for null instead of catching. The methods differ only in the
 * target class and in whether a failure prints its stack trace. ImmediatePayment, TerminalVersion,
 * BaseBen, PayTypeImg, SearchNameList, SearchHot, UserLogin and ResponseMessage print it, and the
 * rest drop it silently.
 */
package com.privevia.client.app.main.utils;

import com.google.gson.Gson;
import com.privevia.client.app.main.beans.AddCartResult;
import com.privevia.client.app.main.beans.AddressListResult;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.beans.GoodsDetailResult;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.InternalGoodsResult;
import com.privevia.client.app.main.beans.MainOrderResult;
import com.privevia.client.app.main.beans.MemberBalanceResult;
import com.privevia.client.app.main.beans.MemberBonusChooseResult;
import com.privevia.client.app.main.beans.MemberBrowseResult;
import com.privevia.client.app.main.beans.MemberKeeperEvaluateResult;
import com.privevia.client.app.main.beans.MemberOldBindResult;
import com.privevia.client.app.main.beans.MemberOrderDeailResult;
import com.privevia.client.app.main.beans.MemberOrderTraceResult;
import com.privevia.client.app.main.beans.MyRedPacketResult;
import com.privevia.client.app.main.beans.PayTypeImgResult;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.ReturnApplicationResult;
import com.privevia.client.app.main.beans.SearchHotResult;
import com.privevia.client.app.main.beans.SearchNameGoodsResult;
import com.privevia.client.app.main.beans.SearchNameListResult;
import com.privevia.client.app.main.beans.SupermarketProducyResult;
import com.privevia.client.app.main.beans.SupermarketResult;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.ThirdLoginResult;
import com.privevia.client.app.main.beans.UnionIDResult;
import com.privevia.client.app.main.beans.UserLoginResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.beans.WeiChatResult;
import com.privevia.client.app.main.beans.personal.PersonalInfoResult;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrderResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderProductResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderSubmitResult;
import com.privevia.client.app.main.beans.shoppingcar.PayTypeResult;
import com.privevia.client.app.main.beans.shoppingcar.RequestReturnResult;
import com.privevia.client.app.main.beans.shoppingcar.ShoppingCarResult;
import com.privevia.client.app.main.beans.supermarketpage.SupermarketPageResult;

import java.util.Map;

public class BeanParser {

    /**
     * Gson instances are thread-safe, so this default-configured one serves every method from any
     * thread; it reads each bean field by field through reflection.
     */
    static Gson gson = new Gson();  
    
    /**
     * A null or empty json string makes Gson return null without throwing, so a null result does
     * not always mean the text was malformed.
     */
    public static SupermarketPageResult parseSupermarketPage(String json){
    	SupermarketPageResult r = null;
    	try{
    		// For example, {} yields a bean with every field at its default, not null, while [] or
    		// non-JSON text makes Gson throw and the catch leaves r null.
    		r = gson.fromJson(json,SupermarketPageResult.class);
    	}catch(Exception e){
    	}
    	return r;
    }
    
    /**
     * Fields are matched to JSON keys by name. A missing key leaves its field at the default. A
     * value of the wrong JSON kind, such as an object where the field is a number, throws and
     * gives null.
     */
    public static MemberBalanceResult parseMemberBalance(String json){
    	MemberBalanceResult r = null;
    	try{
    		r = gson.fromJson(json,MemberBalanceResult.class);
    	}catch(Exception e){
    	}
    	return r;
    }
    public static MyRedPacketResult parseMyRedPacket(String json){
    	MyRedPacketResult r = null;
    	try{
    		r = gson.fromJson(json,MyRedPacketResult.class);
    	}catch(Exception e){
    	}
    	return r;
    }
    
    public static MemberBonusChooseResult parseMemberBonusChoose(String json){
    	MemberBonusChooseResult r = null;
    	try{
    		r = gson.fromJson(json,MemberBonusChooseResult.class);
    	}catch(Exception e){
    	}
    	return r;
    }
    
    public static WeiChatResult parseWeiChat(String json) {
        WeiChatResult bens = null;
        try {
            bens = gson.fromJson(json,WeiChatResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static UnionIDResult parseUnionId(String json) {
    	UnionIDResult bens = null;
        try {
            bens = gson.fromJson(json,UnionIDResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static ThirdLoginResult parseThirdLogin(String json) {
    	ThirdLoginResult bens = null;
        try {
            bens = gson.fromJson(json,ThirdLoginResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static MemberOldBindResult parseMemberOldBind(String json) {
    	MemberOldBindResult bens = null;
        try {
            bens = gson.fromJson(json,MemberOldBindResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static ImmediatePaymentResult parseImmediatePayment(String json) {
    	ImmediatePaymentResult bens = null;
        try {
            bens = gson.fromJson(json,ImmediatePaymentResult.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }

    /**
     * The returned TerminalVersion is what ApkUpdater is built from, and its version_download
     * field is the URL DownloadThread fetches, so check for null before constructing an updater.
     */
    public static TerminalVersion parseTerminalVersion(String json) {
    	TerminalVersion bens = null;
        try {
            bens = gson.fromJson(json,TerminalVersion.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    public static BaseBen parseBaseBen(String json) {
    	BaseBen bens = null;
        try {
            bens = gson.fromJson(json,BaseBen.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    
    public static PayTypeImgResult parsePayTypeImg(String json) {
    	PayTypeImgResult bens = null;
        try {
            bens = gson.fromJson(json,PayTypeImgResult.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    
    public static SearchNameListResult parseSearchNameList(String json) {
    	SearchNameListResult bens = null;
        try {
            bens = gson.fromJson(json,SearchNameListResult.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    public static SearchHotResult parseSearchHot(String json) {
    	SearchHotResult bens = null;
        try {
            bens = gson.fromJson(json,SearchHotResult.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    public static UserLoginResult parseUserLogin(String json) {
    	UserLoginResult bens = null;
        try {
            bens = gson.fromJson(json,UserLoginResult.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    
   
    
    /**
     * Serializes the map as a JSON object, for example a map of a to 1 gives {"a":"1"}, and echoes
     * the text to standard output. A null map gives the text null.
     */
    public static String toJson(Map<String,String> map) {
        String re = gson.toJson(map);
        System.out.println("Map对象转成Json："+re);
        return re;
    }
    
    public static ResponseMessageInfo parseResponseMessage(String json) {
    	ResponseMessageInfo bens = null;
        try {
            bens = gson.fromJson(json,ResponseMessageInfo.class);
        } catch(Exception e) {
        	e.printStackTrace();
        }
        return bens;
    }
    
    /**
     * Targets SupermarketResult; parseSupermarketResults below targets the separate
     * SupermarketResults class, so choose by the response being parsed.
     */
    public static SupermarketResult parseSupermarket(String json) {
    	SupermarketResult bens = null;
        try {
            bens = gson.fromJson(json,SupermarketResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    public static SupermarketProducyResult parseSupermarketProducy(String json){
    	SupermarketProducyResult re = null;
    	try{
    		re = gson.fromJson(json,SupermarketProducyResult.class);
    	}catch(Exception e){
    	}
    	return re;
    }
    
    /**
     * Plural SupermarketResults, distinct from the class returned by parseSupermarket.
     */
    public static SupermarketResults parseSupermarketResults(String json){
    	SupermarketResults re = null;
        try {
        	re = gson.fromJson(json,SupermarketResults.class);
        } catch(Exception e) {
        }
    	return re;
    }
    
    public static InternalGoodsResult parseInternalGoods(String json){
        InternalGoodsResult re = null;
        try {
        	re = gson.fromJson(json,InternalGoodsResult.class);
        } catch(Exception e) {
        }
        return re;
    }
    
    public static CheckGoodsTypeResult parseCheckGoodsType(String json){
        CheckGoodsTypeResult re = null;
        try {
        	re = gson.fromJson(json,CheckGoodsTypeResult.class);
        } catch(Exception e) {
        }
        return re;
    }
    
    public static ShoppingCarResult parseShoppingCar(String json){
        ShoppingCarResult bean = null;
        try {
        	bean = gson.fromJson(json,ShoppingCarResult.class);
        } catch(Exception e) {
        }
        return bean;
    }
    
    public static GoodsDetailResult parseGoodsDetail(String json) {
    	GoodsDetailResult bens = null;
        try {
            bens = gson.fromJson(json,GoodsDetailResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static AddCartResult parseAddCart(String json) {
    	AddCartResult bens = null;
        try {
            bens = gson.fromJson(json,AddCartResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static ConfirmOrderResult parseConfirmOrder(String json) {
    	ConfirmOrderResult bens = null;
        try {
            bens = gson.fromJson(json,ConfirmOrderResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static SearchNameGoodsResult parseSearchNameGoods(String json) {
    	SearchNameGoodsResult bens = null;
        try {
            bens = gson.fromJson(json,SearchNameGoodsResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static MainOrderResult parseMainOrder(String json) {
    	MainOrderResult bens = null;
        try {
            bens = gson.fromJson(json,MainOrderResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static OrderProductResult parseOrderProduct(String json) {
    	OrderProductResult bens = null;
        try {
            bens = gson.fromJson(json,OrderProductResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static DleteOrderResult parseDeleteOrder(String json) {
    	DleteOrderResult bens = null;
        try {
            bens = gson.fromJson(json,DleteOrderResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static OrderSubmitResult parseOrderSubmit(String json) {
    	OrderSubmitResult bens = null;
        try {
            bens = gson.fromJson(json,OrderSubmitResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
    
    public static MemberBrowseResult parseMemberBrowse(String json) {
    	MemberBrowseResult bens = null;
        try {
            bens = gson.fromJson(json,MemberBrowseResult.class);
        } catch(Exception e) {
        }
        return bens;
    }
	
    public static ViewCartNum parseViewCartNum(String json){
    	ViewCartNum bean = null;
    	try{
    		bean = gson.fromJson(json,ViewCartNum.class);
    	}catch(Exception e){
    	}
    	return bean;
    }
    
    public static MemberOrderDeailResult parseMemberOrderDetail(String json){
    	MemberOrderDeailResult re = null;
    	try{
    		re = gson.fromJson(json,MemberOrderDeailResult.class);
    	}catch(Exception e ){
    	}
    	return re;
    }
    
    public static RequestReturnResult parseRequestReturn(String json){
    	RequestReturnResult re = null;
    	try{
    		re = gson.fromJson(json,RequestReturnResult.class);
    	}catch(Exception e){
    	}
    	return re;
    }
    
    public static PersonalInfoResult parsePersonalInfo(String json){
    	PersonalInfoResult re = null;
    	try{
    		re = gson.fromJson(json,PersonalInfoResult.class);
    	}catch(Exception e){
    	}
    	return re;
    }
    
    public static MemberKeeperEvaluateResult parseMemberKeeperEvaluate(String json){
    	MemberKeeperEvaluateResult re = null;
    	try{
    		re = gson.fromJson(json,MemberKeeperEvaluateResult.class);
    	}catch(Exception e ){
    	}
    	return re;
    }
    
    
    public static MemberOrderTraceResult parseMemberOrderTrace(String json){
    	MemberOrderTraceResult re = null;
    	try{
    		re = gson.fromJson(json,MemberOrderTraceResult.class);
    	}catch(Exception e){
    	}
    	return re;
    }
    
    public static ReturnApplicationResult parseReturnApplication(String json){
    	ReturnApplicationResult re = null;
    	try{
    		re = gson.fromJson(json,ReturnApplicationResult.class);
    	}catch(Exception e ){
    	}
    	return re;
    }
    
    public static PayTypeResult parsePayType(String json){
    	PayTypeResult re = null;
    	try{
    		re = gson.fromJson(json,PayTypeResult.class);
    	}catch(Exception e ){
    	}
    	return re;
    }
    
    public static AddressListResult parseAddressList(String json){
    	AddressListResult re = null;
    	try{
    		re = gson.fromJson(json,AddressListResult.class);
    	}catch(Exception e ){
    	}
    	return re;
    }
}
