/*
 * Shows one member's shopping cart for a dealer and sends every cart change to the server.
 * Requests are built in a shared parameter map and sent through BusinessServices.getWebDataNew
 * with a tag; replies come back into disposeData, which switches on that tag, and each successful
 * change triggers a fresh cart load that redraws the dealer list and totals. The current
 * dealer_id, the edit-mode flags showType and editTextStyle, and the selected id lists are shared
 * between the UI handlers, the adapter callbacks and the reply handler. The cart is loaded in
 * onCreate and again on every onResume.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.NewShoppingCarSuperMarketListAdapter;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CartsId;
import com.privevia.client.app.main.beans.CartsIds;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.shoppingcar.Dealers;
import com.privevia.client.app.main.beans.shoppingcar.GoodsList;
import com.privevia.client.app.main.beans.shoppingcar.NewDealers;
import com.privevia.client.app.main.beans.shoppingcar.NewShoppingCarResult;
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.beans.shoppingcar.Response;
import com.privevia.client.app.main.beans.shoppingcar.TotalMessage;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewShoppingCartActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate; they
	 * are null before that call.
	 */
	@Bind(R.id.left_button) ImageButton left_button;
	@Bind(R.id.bottom_rl) RelativeLayout bottom_rl;
	@Bind(R.id.estimate_money) TextView estimate_money;
	@Bind(R.id.money_rl) RelativeLayout money_rl;
	@Bind(R.id.right_text) TextView right_text;
	@Bind(R.id.settleAccounts_layout) RelativeLayout settleAccounts_layout;
	@Bind(R.id.buy_product) Button buy_product;
	@Bind(R.id.total_count) TextView total_count;
	@Bind(R.id.ploy_img) ImageView ploy_img;
	@Bind(R.id.new_delete_layout) RelativeLayout delete_layout;
	@Bind(R.id.supermarket_list_rl) RelativeLayout supermarket_list_rl;
	@Bind(R.id.supermarket_listview) ListView supermarket_listview;
	@Bind(R.id.top_title_content) TextView top_title_content;
	@Bind(R.id.no_product_layout) RelativeLayout no_product_layout;
	@Bind(R.id.goods_total) TextView goods_total;
	@Bind(R.id.discount_money) TextView discount_money;
	/** 请求码   */
	private static final int GETSHOPPINGCARINFO = 1;
	/** 勾选/取消商品   */
	private static final int ADDORCANCLEGOODS = 2;
	/** 修改商品数量   */
	private static final int GOODSCOUNTCHANGE = 3;
	/** 删除选中的商品   */
	private static final int DELETEGOODS = 4;
	
	/**
	 * Each request builder assigns a new map here instead of clearing the old one, so keys such as
	 * goods_id or cart_id from an earlier request never leak into the next one.
	 */
	private HashMap<String, String> dataMap = new HashMap<String, String>();

	
	/** 弹出对话框   */
	private Dialog dialog;
	/**
	 * Confirmation dialog for deleting one product; a new instance is created on every
	 * deleteProductToCar call.
	 */
	private Dialog deleteDialog ;
	private NewShoppingCarSuperMarketListAdapter scumlAdapter;
	/** 商店列表信息   */
	private List<Dealers> dealer_list;

	private TextView product_name_tv;
	private TextView product_price_tv;
	private ImageView product_image;
	private EditText count_tv;
	private Button update_count_button;
	
	private EditText jin_et,liang_et;
	private LinearLayout count_product_layout,weight_product_layout;
	/** 结算的数目   */
	private int settleAccountsCount = 0;
	/** 是否为编辑模式  */
	private int editTextStyle = 1;
	/** showType = 1代表状态正常，=2时代表删除状态  */
	private int showType = 1;
	
	/** 当前商店ID   */
	public String dealer_id;
	
	/**
	 * Last parsed cart reply; onItemClick reads its dealer list to map a tapped row back to a
	 * dealer.
	 */
	private NewShoppingCarResult shoppingCarResult;
	
	/**
	 * Ids selected for batch deletion; listToString joins them with commas for the delete request,
	 * and both lists are emptied when edit mode is left.
	 */
	public ArrayList<String> goodsIdList = new ArrayList<String>();
	public ArrayList<String> cartIdList = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_shopping_cart_new);
		// Binding must come before initData, which sets the title text and attaches the adapter to
		// the bound list view.
		ButterKnife.bind(this);
		initData();
		
		initUpdateCountDialog();
	}
	/** 初始化数据   */
	private void initData(){
		//获取店铺信息
		getUsers(this);
		getDealer(this);
		top_title_content.setText("购物车");
		scumlAdapter = new NewShoppingCarSuperMarketListAdapter(this, bitmapUtils);
		supermarket_listview.setOnItemClickListener(this);
		supermarket_listview.setAdapter(scumlAdapter);
				
		// Starts from the user's current dealer; selecting another dealer, a dealer checkbox or a
		// list refresh later overwrites this value.
		dealer_id = String.valueOf(currentDealer.dealer_id);
		getShoppingCarData(dealer_id);
	}
	
	/** 修改数量弹出框初始化   */
	private void initUpdateCountDialog() {
		
		// The quantity dialog is built once here and reused; updateCountDialog refills its views
		// and replaces the button listener each time it opens.
		dialog = new Dialog(this, R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.update_order_count);
		// 点击事件处理Button按钮
		
		update_count_button = (Button) dialog.findViewById(R.id.update_count_button);
		product_name_tv = (TextView) dialog.findViewById(R.id.product_name_tv);
		product_price_tv = (TextView) dialog.findViewById(R.id.product_price_tv);
		product_image = (ImageView) dialog.findViewById(R.id.product_image);
		
		count_tv = (EditText) dialog.findViewById(R.id.count_tv);
		jin_et = (EditText) dialog.findViewById(R.id.jin_et);
		liang_et = (EditText) dialog.findViewById(R.id.liang_et);
		
		count_product_layout = (LinearLayout) dialog.findViewById(R.id.count_product_layout);
		weight_product_layout = (LinearLayout) dialog.findViewById(R.id.weight_product_layout);
	}
	
	/** 关闭Activity   */
	@OnClick(R.id.left_button)
	public void leftOnClick(View v){
		
		finish();
	}
	/**
	 * Resets both main tab indexes to 0, marks the session with continue=0, closes the tracked
	 * activities through ExitApplication and then opens the main screen.
	 */
	@OnClick(R.id.buy_product)
	public void buy_productOnClick(View v){
		
		//显示频道列表
		ApplicationConfig.MAINTABLE_INDEX = 0;
		ApplicationConfig.MAINTABLE_INDEX_APP = 0;
		ApplicationContext.sessionMap.put("continue", "0");
		ExitApplication.getInstance().exit();
		startActivity(new Intent(this, AppMainActivity.class));
		finish();
	}
	/** 请求购物车数据   */
	private void getShoppingCarData(String dealer_id){
		// The reply arrives in disposeData under GETSHOPPINGCARINFO and redraws the whole screen.
		Log.i("NewShoppingCarActivity", "请求数据");
		newSetMapData(dealer_id);
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		commentReponseBean.setTag(GETSHOPPINGCARINFO);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.NEWVIEWCART_PATH,
				commentReponseBean);
	}
	
	/**
	 * Builds the base parameters (member, dealer, and the two location values); callers put any
	 * extra keys into dataMap after this call.
	 */
	private void newSetMapData(String dealer_id){
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("lng", myLocation.lng);
		dataMap.put("wng", myLocation.wng);
	}
	/** 显示商店列表信息   */
	private void showSupermarketList(List<NewDealers> supermarket_list){
		// The adapter receives both the dealer list and the current showType so its rows match
		// normal or delete mode.
		if(scumlAdapter !=null && supermarket_list!=null){
			scumlAdapter.setSupermarketList(supermarket_list);
			scumlAdapter.setShowType(showType);
			scumlAdapter.notifyDataSetChanged();
			for(int i=0;i<supermarket_list.size();i++){
				if(supermarket_list.get(i).is_default.equals("1")){
				}
			}
		}
	}
	
	/** 显示总计信息   */
	private void showPayInfo(TotalMessage total_message){
		// goods_estimate, goods_discount and goods_totals fill the three money labels, while the
		// separate goods_total field below only decides whether the settle area is updated.
		estimate_money.setText(total_message.goods_estimate);
		discount_money.setText(total_message.goods_discount);
		goods_total.setText(total_message.goods_totals);
		if (!total_message.goods_total.equals("")) {
			// In delete mode (showType 2) the settle area stays hidden even when the cart has
			// items.
			if(showType == 1){
				settleAccounts_layout.setVisibility(View.VISIBLE);
			}
			else if(showType == 2){
				settleAccounts_layout.setVisibility(View.GONE);
			}
			
			total_count.setText("去结算("+total_message.total_goods_count+")");
			// Integer.parseInt throws if total_goods_count is not a whole-number string.
			settleAccountsCount = Integer.parseInt(total_message.total_goods_count);
		}
		
		// The promotion image is shown only in normal mode and only when the reply gives an image
		// address; an empty address hides it.
		if(!total_message.ploy_img.equals("")){
			if(showType == 1){
				ploy_img.setVisibility(View.VISIBLE);
			}
			else{
				ploy_img.setVisibility(View.GONE);
			}
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(ploy_img, total_message.ploy_img);	
		}else{
			ploy_img.setVisibility(View.GONE);
		}
	}
	
	
	/** 勾选操作   */
	public void checkBoxOperate(List<GoodsList> goodsList){
		// Only the first entry of goodsList is sent, with its cart_id and show flag wrapped in a
		// CartsIds object.
		CartsIds cartsIds = new CartsIds();
		ArrayList<CartsId> cartsLists = new ArrayList<CartsId>();
		CartsId cId = new CartsId();
		cId.setCart_id(goodsList.get(0).cart_id);
		cId.setShow(goodsList.get(0).show);
		cartsLists.add(cId);
		cartsIds.setCarts_ids(cartsLists);
		Gson gson = new Gson();
		// The Gson JSON goes out as the carts_info parameter of the choose request, and a success
		// reply reloads the cart.
		String reqJson2 = gson.toJson(cartsIds);
		
		newSetMapData(dealer_id);
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		commentReponseBean.setTag(ADDORCANCLEGOODS);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "carts_info", reqJson2, ApplicationConfig.CARTCHOOSE_PATH,
				commentReponseBean);
	}
	
	/** 店铺勾选   */
	public void checkBoxOperate2(NewDealers nd){
		// Sends one CartsId for each goods entry of the dealer, taking the cart_id of that entry's
		// first item and the dealer's all_choose flag; a dealer with 3 entries produces 3 ids with
		// the same flag.
		int goodsSize = nd.dealer_goods_list.size();
		dealer_id = nd.dealer_id;
		CartsIds cartsIds = new CartsIds();
		ArrayList<CartsId> cartsLists = new ArrayList<CartsId>();
		for(int i=0;i<goodsSize;i++){
			CartsId cId = new CartsId();
			cId.setCart_id(nd.dealer_goods_list.get(i).goods_list.get(0).cart_id);
			cId.setShow(nd.all_choose);
			cartsLists.add(cId);
		}
		cartsIds.setCarts_ids(cartsLists);
		Gson gson = new Gson();
		String reqJson2 = gson.toJson(cartsIds);
		newSetMapData(dealer_id);
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		// This request is tagged DELETEGOODS, so its reply is handled by that branch of
		// disposeData, which also reloads the cart when type is 1.
		commentReponseBean.setTag(DELETEGOODS);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "carts_info", reqJson2, ApplicationConfig.CARTCHOOSE_PATH,
				commentReponseBean);
	}
	
	/** 选择商点   */
	public void checkBoxOperate1(NewDealers nd){
		// Switches the active dealer and reloads the cart for it.
		dealer_id = nd.dealer_id;
		getShoppingCarData(dealer_id);
	}
	
	/** 添加商品   */
	public void addGoodsOperate(List<GoodsList> goodsList,int count){
		
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("lng", myLocation.lng);
		dataMap.put("wng", myLocation.wng);
		dataMap.put("goods_id", goodsList.get(0).goods_id);
		dataMap.put("weight", goodsList.get(0).goods_weight);
		// The caller passes the count to send; this method does no arithmetic on it.
		dataMap.put("num", count+"");
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		commentReponseBean.setTag(GOODSCOUNTCHANGE);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.ADDCAR_PATH,
				commentReponseBean);
	}
	
	/** 减少商品   */
	public void subtractGoodsOperate(List<GoodsList> goodsList,int count){
		
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("lng", myLocation.lng);
		dataMap.put("wng", myLocation.wng);
		dataMap.put("goods_id", goodsList.get(0).goods_id);
		dataMap.put("weight", goodsList.get(0).goods_weight);
		// This builds the same request as addGoodsOperate on the same add path, so the count the
		// caller passes decides whether the amount goes up or down.
		dataMap.put("num", count+"");
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		commentReponseBean.setTag(GOODSCOUNTCHANGE);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.ADDCAR_PATH,
				commentReponseBean);
		
	}
	/** 商品名称点击显示商品明细   */
	public void showProductDetail(Products products){
		Intent intent = new Intent(this,NewGoodsDetailActivity.class);
		intent.putExtra("goods_id", String.valueOf(products.goods_id));
		// Request code 1 is matched in onActivityResult, which reloads the cart when the detail
		// screen returns result code 1.
		startActivityForResult(intent, 1);
	}
	
	public void updateCountDialog(final List<GoodsList> productOrder) {
		
		product_price_tv.setText(productOrder.get(0).shop_price);
		product_name_tv.setText(productOrder.get(0).goods_name);
		// 默认为产品的个数
		if(productOrder.get(0).kg_status.equals("2")) {
			count_product_layout.setVisibility(View.VISIBLE);
			weight_product_layout.setVisibility(View.GONE);
			count_tv.setText(String.valueOf(productOrder.get(0).goods_count));
			count_tv.setSelection(String.valueOf(productOrder.get(0).goods_count).length());
		}
		else{
			// Splits goods_weight into jin and liang parts. "2斤3两" becomes "2,3两", then "2,3",
			// then ["2","3"], and "2.3" gives the same result. "2斤" splits to ["2"] alone and
			// shows 0 liang.
			String[] jinliang = productOrder.get(0).goods_weight.toString().replace("斤", ",").replace("两", "").replace(".", ",").split(",");
			jin_et.setText(jinliang[0]);
			liang_et.setText(jinliang.length > 1 ? jinliang[1] : "0");
			jin_et.setSelection(jinliang[0].length());
			liang_et.setSelection(liang_et.length());
			count_product_layout.setVisibility(View.GONE);
			weight_product_layout.setVisibility(View.VISIBLE);
		}
		
		
		// The listener is replaced on each call, so it always acts on the productOrder passed most
		// recently.
		update_count_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(productOrder.get(0).kg_status.equals("2")) {
					String count_str = count_tv.getText().toString();
					if(count_str==null || "".equals(count_str)){
						showTips("请输入商品数量");
						return;
					}
					else if(!isLowestSales(count_str, productOrder.get(0).lowest_sales, Integer.parseInt(productOrder.get(0).kg_status)))
						return;
					else
						updateCount(productOrder, count_tv.getText().toString(),1);
				}
				else{
					String jin = jin_et.getText().toString();
					String liang = liang_et.getText().toString();
					// Empty fields are filled with 0 so that jin+"."+liang always parses; jin "3"
					// with empty liang becomes "3.0", which is 3.0.
					if(!"".equals(jin) && "".equals(liang)){
						liang_et.setText("0");
					}
					else if("".equals(jin) && !"".equals(liang)){
						jin_et.setText("0");
					}
					else if("".equals(jin) && "".equals(liang)){
						jin_et.setText("0");
						liang_et.setText("0");
					}
					jin = jin_et.getText().toString();
					liang = liang_et.getText().toString();
					// Input "0" and "0" gives 0.0 and shows the enter-weight tip; "1" and "5"
					// gives 1.5 and continues.
					if(Double.parseDouble(jin+"."+liang)>0){
						if(!isLowestSales(jin+"."+liang, productOrder.get(0).lowest_sales, Integer.parseInt(productOrder.get(0).kg_status)))
							return;
						updateCount(productOrder, jin+"."+liang,2);
					}
					else{
						showTips("请输入商品重量");
						return;
					}
				}
				
				
				// Reached only when the input passed the checks, because every failing path
				// returns first and leaves the dialog open for correction.
				dialog.cancel();
				dialog.dismiss();
			}
		});
		
		// Showing is skipped while the activity is finishing or the dialog is already visible.
		if(!isFinishing() && !dialog.isShowing()){
			dialog.show();
			
		}
		
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(product_image, productOrder.get(0).main_img);
		
	}
	
	/** 修改购物车商品：show_type = 1是数量，show_type=2是重量*/
	private void updateCount(List<GoodsList> productOrder,String param,int show_type){
		// The minimum check runs again here, so a value below lowest_sales sends no request.
		if(isLowestSales(param,productOrder.get(0).lowest_sales,Integer.parseInt(productOrder.get(0).kg_status))){
			newSetMapData(dealer_id);
			dataMap.put("goods_id", String.valueOf(productOrder.get(0).goods_id));
			dataMap.put("cart_id", String.valueOf(productOrder.get(0).cart_id));
			// Count items send nums as the entered count with weight fixed at 0.1; weight items
			// send nums 1 with the entered jin.liang weight.
			if(show_type ==1){
				dataMap.put("nums", param);
				dataMap.put("weight", "0.1");	
			}
			else{
				dataMap.put("nums", String.valueOf(1));
				dataMap.put("weight", param);
			}
			
			CommentReponseBean commentReponseBean = new CommentReponseBean();
			commentReponseBean.setTag(GOODSCOUNTCHANGE);
			BusinessServices.getWebDataNew(this, dataMap,
					ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.CARTNUMUPDATE_PATH,
					commentReponseBean);
		}
		
	}
	/** 判断是否达到了最低起订量   */
	private boolean isLowestSales(String param,String lowest_sales,int show_type){
		// Returns false without any tip when either string is null or empty, or when show_type is
		// neither 1 nor 2.
		if(lowest_sales!=null && !"".equals(lowest_sales) && param!=null && !"".equals(param)){
			if(show_type ==2){
				float lowest_sales1 = Float.parseFloat(lowest_sales);
				float param1 = Float.parseFloat(param);
				// Both values are compared as floats and equality passes, so lowest_sales "0.5"
				// with param "0.5" returns true; Float.parseFloat throws on non-numeric text.
				if(param1>=lowest_sales1)
					return true;
				else {
					showTips("您购买的商品数量应大于"+lowest_sales);
					return false;
				}
			}
			else if(show_type ==1){
				float lowest_sales1 = Float.parseFloat(lowest_sales);
				float param1 = Float.parseFloat(param);
				if(param1>=lowest_sales1)
					return true;
				else {
					showTips("您购买的商品重量应大于"+lowest_sales+"斤");
					return false;
				}
			}
		}
		return false;
	}
	/** 刷新列表   */
	public void notifyFresh(NewDealers nd){
		// Records the dealer in superMarket so that leaving edit mode can reset its editShow
		// flags.
		dealer_id = nd.dealer_id;
		scumlAdapter.setShowType(showType);
		scumlAdapter.notifyDataSetChanged();
		superMarket = nd;
	}
	NewDealers superMarket;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the code 1 / result 1 pair from the product detail screen triggers a reload.
		if(requestCode == 1 && resultCode == 1){
			getShoppingCarData(dealer_id);
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isKeyDown = true;
		// Back and Home are always consumed here and never reach super; only the first key-down
		// without repeats sets LOGIN_SOUCE to 0, returns result 1 and finishes.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				ApplicationConfig.LOGIN_SOUCE = 0;
				setResult(1);
				finish();
			}
		} else {
			isKeyDown = super.dispatchKeyEvent(event);
		}
		return isKeyDown;

	}
	/** 点击删除按钮，修改样式   */
	@OnClick(R.id.right_text)
	public void deleteProductFromCar(View v){
		ApplicationContext.printlnInfo("从购物车中删除商品信息 ");
		// showType is reset to 1 first and set to 2 only when entering edit mode, so the adapter
		// always gets a value that matches the new mode.
		showType = 1;
		if(editTextStyle ==1){
			editTextStyle =2;
			delete_layout.setVisibility(View.VISIBLE);
			settleAccounts_layout.setVisibility(View.GONE);
			money_rl.setVisibility(View.GONE);
			ploy_img.setVisibility(View.GONE);
			right_text.setText("取消");
			showType = 2;
			ApplicationContext.printlnInfo("正常状态");
		}
		else if(editTextStyle ==2){
			editTextStyle =1;
			delete_layout.setVisibility(View.GONE);
			settleAccounts_layout.setVisibility(View.VISIBLE);
			money_rl.setVisibility(View.VISIBLE);
			ploy_img.setVisibility(View.VISIBLE);
			right_text.setText("编辑");
			showType = 1;
			ApplicationContext.printlnInfo("编辑状态");
			// Leaving edit mode discards any selected ids and sets editShow to 2 on the stored
			// dealer and on the first item of each of its goods entries.
			goodsIdList.clear();
			cartIdList.clear();
			if(superMarket != null){
				superMarket.editShow = 2;
				for(int i=0;i<superMarket.dealer_goods_list.size();i++){
					superMarket.dealer_goods_list.get(i).goods_list.get(0).editShow = 2;
				}
				
			}
		}
		scumlAdapter.setShowType(showType);
		scumlAdapter.notifyDataSetChanged();
	}
	/** 列表点击事件 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Taps are ignored in delete mode or before the cart has loaded; pos indexes
		// data.goods_list, the same list handed to the adapter.
		if(showType ==1 && shoppingCarResult != null && shoppingCarResult.data != null){
			// Tapping the dealer whose is_default is "1" does nothing; any other dealer becomes
			// active and the cart reloads for it.
			if(!shoppingCarResult.data.goods_list.get(pos).is_default.equals("1")){
				checkBoxOperate1(shoppingCarResult.data.goods_list.get(pos));
				supermarket_listview.setSelection(pos);
			}
		}
	}
	/** 去结算   */
	@OnClick(R.id.settleAccounts_layout)
	public void settleAccounts(View v){
		if(settleAccountsCount>0){
			ApplicationContext.printlnInfo("将进入结算界面，，，");
			// The activity named InternalGoodsActivity is closed before checkout opens, and the
			// current dealer_id is passed to ConfirmOrdersActivity.
			ExitApplication.getInstance().closeActivityByName(new String[]{"InternalGoodsActivity"});
			startActivity(new Intent(this,ConfirmOrdersActivity.class).putExtra("dealer_id", dealer_id));
		}
		else{
			showTips("请至少选中一件商品进行结算");
		}
	}
	/** 删除按钮   */
	@OnClick(R.id.new_delete_layout)
	public void deleteAllProductFromCar(View v){
		// listToString returns null for an empty list, which is the nothing-selected case; goods
		// ids and cart ids are sent as matching comma lists.
		if(listToString(goodsIdList)!=null){
			ApplicationContext.printlnInfo("goodsId====="+listToString(goodsIdList));
			ApplicationContext.printlnInfo("cartId====="+listToString(cartIdList));
			dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("dealer_id", dealer_id);
			dataMap.put("goods_id", listToString(goodsIdList));
			dataMap.put("cart_id", listToString(cartIdList));
			CommentReponseBean commentReponseBean = new CommentReponseBean();
			commentReponseBean.setTag(DELETEGOODS);
			BusinessServices.getWebDataNew(this, dataMap,
					ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.CARDELETE_PATH,
					commentReponseBean);
		}
		else{
			showTips("请选择要删除的商品");
		}
	}
	/** 删除一件商品   */
	public void deleteOneProductFromCar(String goodsId,String cartId){
		// Delete requests carry only member, dealer, goods and cart ids, without the location
		// values.
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("goods_id", goodsId);
		dataMap.put("cart_id", cartId);
		CommentReponseBean commentReponseBean = new CommentReponseBean();
		commentReponseBean.setTag(DELETEGOODS);
		BusinessServices.getWebDataNew(NewShoppingCartActivity.this, dataMap,
				ApplicationConfig.CART_API_INTERFACE, "", "", ApplicationConfig.CARDELETE_PATH,
				commentReponseBean);
	}
	/** 删除商品时的提示框   */ 
	public void deleteProductToCar(final String goodsid,final String cartid){
		// Confirm dismisses the dialog before deleting; cancel only dismisses it.
		deleteDialog = new Dialog(NewShoppingCartActivity.this, R.style.MyDialog);
		deleteDialog.setCanceledOnTouchOutside(true);
		deleteDialog.setContentView(R.layout.toast_custom_view);
		
		Button confirmbutton = (Button) deleteDialog.findViewById(R.id.mobile_camera_button);
		confirmbutton.setText(R.string.confirm_lable);
		
		TextView toast_content = (TextView) deleteDialog.findViewById(R.id.toast_content);
		toast_content.setText("确定要删除此商品吗？");
		Button cancelbutton = (Button) deleteDialog.findViewById(R.id.gallery_choose_button);
		cancelbutton.setText(R.string.cancel_lable);
		
		confirmbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteDialog.cancel();
				deleteDialog.dismiss();
				deleteOneProductFromCar(goodsid, cartid);
			}
		});
		cancelbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteDialog.cancel();
				deleteDialog.dismiss();
			}
		});
		if(!isFinishing() && !deleteDialog.isShowing()){
			deleteDialog.show();
		}
	}
	@Override
	public void disposeData(Object resultObj, CommentReponseBean commentReponseBean) {
		super.disposeData(resultObj, commentReponseBean);
		// resultObj must not be null, as toString is called on it before any tag check.
		String jsonstr = resultObj.toString();
		ApplicationContext.printlnInfo("查看购物车："+jsonstr);
		if(commentReponseBean.getTag() == GETSHOPPINGCARINFO){
			shoppingCarResult = JSONUtil.formatNewShoppingCarResult(jsonstr);
			Log.i("NewShoppingCarActivity", "返回数据："+jsonstr);
			if(shoppingCarResult!=null){
				// A reply whose type is not "1" leaves the screen unchanged; a null parse result
				// is written to the error log instead.
				if(shoppingCarResult.type.equals("1")){
					if(shoppingCarResult.data !=null){
						if(shoppingCarResult.data.goods_list !=null){
							// An empty or missing dealer list switches to the empty-cart layout
							// and sets the global cart count to "0".
							if(shoppingCarResult.data.goods_list.size()>0){
								no_product_layout.setVisibility(View.GONE);
								bottom_rl.setVisibility(View.VISIBLE);
								right_text.setVisibility(View.VISIBLE);
								supermarket_listview.setVisibility(View.VISIBLE);
								showSupermarketList(shoppingCarResult.data.goods_list);
								showPayInfo(shoppingCarResult.data.total_message);
							}
							else{
								no_product_layout.setVisibility(View.VISIBLE);
								bottom_rl.setVisibility(View.GONE);
								right_text.setVisibility(View.GONE);
								supermarket_listview.setVisibility(View.GONE);
								ApplicationContext.cartCount = "0";
							}
						}
						else{
							ApplicationContext.cartCount = "0";
							no_product_layout.setVisibility(View.VISIBLE);
							bottom_rl.setVisibility(View.GONE);
							right_text.setVisibility(View.GONE);
							supermarket_listview.setVisibility(View.GONE);
						}
					}
					else{
						showTips("您的购物车是空的，赶快购物吧");
					}
				}
			}
			else{
				ErroUtils.writeErrMessage(new ErroMessage(this, jsonstr));
			}
		}
		else if(commentReponseBean.getTag() == ADDORCANCLEGOODS){
			// The three change tags share one rule: a reply with type "1" reloads the cart, and
			// any other reply is ignored.
			Response response = JSONUtil.formatAddOrCancleGoodsResult(jsonstr);
			if(response!=null){
				if(response.type.equals("1")){
					getShoppingCarData(dealer_id);
				}
			}
			
		}
		else if(commentReponseBean.getTag() == GOODSCOUNTCHANGE){
			Response response = JSONUtil.formatAddOrCancleGoodsResult(jsonstr);
			if(response!=null){
				if(response.type.equals("1")){
					getShoppingCarData(dealer_id);
				}
			}
			
		}
		else if(commentReponseBean.getTag() == DELETEGOODS){
			Response response = JSONUtil.formatAddOrCancleGoodsResult(jsonstr);
			if(response!=null){
				if(response.type.equals("1")){
					getShoppingCarData(dealer_id);
				}
			}
		}
	}
	/**
	 * List转换成字符串
	 * */
	public String listToString(ArrayList<String> dataList){
		String strList = null;
		if(dataList.size()>0){
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < dataList.size(); i++) 
			{ 
				stringBuilder.append(dataList.get(i)).append(","); 
			} 
			// Cuts off the final character, which is the comma appended after the last item.
			strList = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
		}
		return strList;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On first start this runs right after the load in onCreate, so two cart requests are
		// sent; later resumes load the cart once.
		getShoppingCarData(dealer_id);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Dismisses showing dialogs so they do not outlive the activity's window.
		if(dialog !=null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		if(deleteDialog !=null && deleteDialog.isShowing()){
			deleteDialog.dismiss();
		}
		// Request builders assign a new map before use, so setting this field to null here does
		// not break a later request.
		if(dataMap!=null){
			dataMap.clear();
			dataMap = null;
		}
		if(dealer_list!=null){
			dealer_list.clear();
			dealer_list = null;
		}
		
		if(scumlAdapter!=null){
			scumlAdapter = null;
		}
		ApplicationContext.printlnInfo("购物车中，清除图片数据了...");
	}

}
