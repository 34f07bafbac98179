/*
 * Shows one product's detail for the goods_id passed in the intent and lets the user pick a
 * quantity, toggle a favourite and add the product to the cart. onCreate binds the views, loads
 * the user and dealer, then sends the detail request. Every server reply comes back through
 * disposeData, which routes it by the tag set on the request. setInfo fills the screen and stores
 * lowest_sales, show_type and is_collection, which the quantity, favourite and cart handlers
 * depend on later. The cart reply either updates the shared cart count or opens a follow-up screen
 * whose result can close this one.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.GoodsDetailAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.GoodsDetail;
import com.privevia.client.app.main.beans.GoodsDetailResult;
import com.privevia.client.app.main.beans.shoppingcar.Response;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情
 * 
 * */
public class NewGoodsDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	
	/**
	 * The generated binder assigns these fields by name, so renaming or retyping one requires a
	 * matching layout id and widget class.
	 */
	@Bind(R.id.goods_address1)TextView goods_address1;
	@Bind(R.id.goodsdetails_activity_no)RelativeLayout goodsdetails_activity_no;
	@Bind(R.id.goods_address)TextView goods_address;
	@Bind(R.id.goods_jian)ImageView goods_jian;
	@Bind(R.id.bottomLayout)LinearLayout bottomLayout;
	@Bind(R.id.activi_detail_rl)LinearLayout activi_detail_rl;
	@Bind(R.id.goods_price)TextView goods_price;
	@Bind(R.id.activi_img)ImageView activi_img;
	@Bind(R.id.rl)RelativeLayout rl;
	@Bind(R.id.goods_description)TextView goods_description;
	@Bind(R.id.topViewPager)ViewPager topViewPager;
	@Bind(R.id.pageindexTextView)TextView pageindexTextView;
	@Bind(R.id.goodsname)TextView goodsname;
	@Bind(R.id.goods_price1)TextView goods_price1;
	@Bind(R.id.ll)LinearLayout ll;
	@Bind(R.id.collect_text)TextView collect_text;
	@Bind(R.id.goods_count)Button goods_count;
	@Bind(R.id.collect_rl)RelativeLayout collect_rl;
	@Bind(R.id.goods_jia)ImageView goods_jia;
	@Bind(R.id.add_goods_count)RelativeLayout add_goods_count;
	@Bind(R.id.goodsname1)TextView goodsname1;
	@Bind(R.id.tishi)TextView tishi;
	/**传递的参数*/
	private String goodsId;

	/**
	 * Holds the last parsed detail reply. detail stays null until a successful load, and the
	 * detail and page handlers depend on it.
	 */
	private GoodsDetailResult goodsDetailResult;
	private GoodsDetail detail;

	/**
	 * "2" means the product is already collected and anything else means not collected. Only
	 * setInfo and a successful favourite reply change this value.
	 */
	private String is_collection;
	/**
	 * The chosen quantity. The handlers keep it at most 99 and, for show_type "1" and "2", at
	 * least lowest_sales.
	 */
	private int goodsNum;
	private String lowest_sales;
	
	/**
	 * "1", "2" or "3" selects the quantity rules and the add-to-cart flow. setInfo sets it from
	 * the detail, and the cart reply overwrites it.
	 */
	private String show_type;
	
	/**
	 * Request tags that disposeData uses to tell replies apart.
	 */
	private static final int GETGOODSINFO = 1;
	private static final int ADDTOSHOPPINGCAR = 2;
	private static final  int COLLECT = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_goodsdetail);
		// Binding must follow setContentView, because the binder looks the views up in the
		// inflated content.
		ButterKnife.bind(this);
		initData();
		// getUsers and getDealer must run before getInfo, which reads currentDealer and
		// currentUser to build its request.
		getUsers(this);
		getDealer(this);
		getInfo();
		topViewPager.setOnPageChangeListener(this);
	}
	
	private void initData(){
		// The id is taken only when the extra exists. Without it goodsId stays null and is sent
		// that way.
		if(getIntent().getStringExtra("goods_id")!=null){
			goodsId = getIntent().getStringExtra("goods_id");
		}
	}
	
	private void getInfo() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("member_id", currentUser.id);
		dataMap.put("goods_id", goodsId);
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(GETGOODSINFO);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.GOODS_API_INTERFACE, "", "",
				ApplicationConfig.GOODSDETAIL_PATH, bean);
	}

	@Override
	public void disposeData(Object object,
			CommentReponseBean showBean) {
		// Each reply is turned into a string and routed by the tag of the request that produced
		// it.
		super.disposeData(object);
		String result = object.toString();
		//获取详情
		if (showBean.getTag() == GETGOODSINFO) {
			setInfo(result);
		}else if(showBean.getTag() == COLLECT){
			Response response = JSONUtil.formatAddOrCancleGoodsResult(result);
			if(response != null){
				// Only a successful reply ("1") flips the state. For example, is_collection "1"
				// becomes "2" and the label changes to the collected text.
				if(response.type.equals("1")){
					if(is_collection.equals("1")){
						is_collection = "2";
						collect_text.setText("已收藏");
					}else{
						is_collection = "1";
						collect_text.setText("加入收藏");
					}
				}
			}
		}
		//添加购物车
		else if(showBean.getTag() == ADDTOSHOPPINGCAR){
			formatAddCarResult(result);
		}
	}
	
	/**收藏商品*/
	@OnClick(R.id.collect_rl)
	public void collectGoods(View v){
		// A non-empty member id counts as logged in. Otherwise the login screen opens and no
		// request is sent.
		if(currentUser.id != null &&! currentUser.id.equals("")){
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
			dataMap.put("member_id",currentUser.id);
			dataMap.put("goods_id", goodsId);
			
			CommentReponseBean bean = new CommentReponseBean();
			bean.setTag(COLLECT);
			// When the product is not collected, the add path is called, and otherwise the delete
			// path. The local state changes only when the reply arrives.
			if(is_collection.equals("1")){
				BusinessServices.getWebDataNew(this, dataMap,
						ApplicationConfig.MEMBER_API_PATH, "","",
						ApplicationConfig.COLLECTGOODSADD_PATH, bean);
			}else{
				BusinessServices.getWebDataNew(this, dataMap,
						ApplicationConfig.MEMBER_API_PATH, "","",
						ApplicationConfig.COLLECTGOODSDELETE_PATH, bean);
			}
		}else{
			startActivity(new Intent(this,LoginActivity.class));
		}
	}
	
	/**添加商品数量*/
	@OnClick(R.id.goods_jia)
	public void addGoods(View v){
		// Caps the count at 99, so 98 goes to 99 and further taps do nothing.
		if(goodsNum < 99){
			goodsNum++;
			setText(goods_count, goodsNum+"");
		}
	}
	
	/**减少商品数量*/
	@OnClick(R.id.goods_jian)
	public void subGoods(View v){
		// Decrements first and reverts when the new count fails isLowestSales. For example, with
		// lowest_sales "3" and goodsNum 3, the count drops to 2, a tip is shown and it returns to
		// 3. An empty lowest_sales also fails, so the count cannot drop then.
		goodsNum--;
		if(isLowestSales(goodsNum+"")){
			setText(goods_count, goodsNum+"");
		}else{
			goodsNum++;
		}
	}
	
	/**加入购物车*/
	@OnClick(R.id.addcarButton)
	public void addGouwuche(View v){
		// Sets a shared flag in ApplicationContext before the cart request starts.
		ApplicationContext.addcart = 1;
		addtoShopCar();
	}
	
	/**
	 * Returns true when both strings are non-empty and either show_type is "1" or "2" with the
	 * count at least lowest_sales, or show_type is "3". The tip is shown only in the below-minimum
	 * case, and every other case returns false silently.
	 */
	private boolean isLowestSales(String goodsNum){
		boolean tag = false;
		if(lowest_sales != null && !"".equals(lowest_sales)){
			if (goodsNum != null && !"".equals(goodsNum)) {
			if(show_type.equals("1") || show_type.equals("2")){
				double lovestsales = Double.parseDouble(lowest_sales);
				double goodsnum = Double.parseDouble(goodsNum);
				if(goodsnum >= lovestsales){
					tag = true;
					
				}else{
					showTips("您购买的商品数量应大于" + lowest_sales);
				}
			}else if(show_type.equals("3")){
				tag = true;
			}
			}
		}else{
			tag = false;
		}
		return tag;
	}
	
	/**返回*/
	@OnClick(R.id.leftImageView)
	public void returnOnClick(View v){
		finish();
	}
	/**返回*/
	@OnClick(R.id.leftImageView1)
	public void returnOnClick1(View v){
		// Closes the inline detail panel and shows the main layout again; it does nothing if the
		// panel is already hidden.
		if(ll.getVisibility()==View.VISIBLE){
			ll.setVisibility(View.GONE);
			rl.setVisibility(View.VISIBLE);
		}
	}
	
	@OnClick(R.id.goods_detail_rl)
	public void goodDetailsOnClick1(View v){
		// The detail is null until the first successful load, so taps before then are ignored.
		if(detail == null){
			return;
		}
		String goodurl = detail.show_detail_url;
		String goodname = detail.activity_name;
		// A non-empty detail URL opens in the web page activity under the activity name. Otherwise
		// the same data is shown in the inline panel.
		if(goodurl != null && !"".equals(goodurl)){
			Intent intent = new Intent(NewGoodsDetailActivity.this, TopAdvActivity.class);
			intent.putExtra("url", goodurl);
			intent.putExtra("title", goodname);
			startActivity(intent);
		}else{
			ll.setVisibility(View.VISIBLE);
			rl.setVisibility(View.GONE);
			setText(goodsname1, detail.goods_name);
			setText(goods_price1, detail.shop_price_unit);
			setText(goods_address1, detail.address);
			setText(goods_description, detail.goods_description);
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // Both follow-up screens in formatAddCarResult are started with request code 10001, and
		 // this screen closes when either returns result 10001.
		 if(requestCode == 10001 && resultCode == 10001){
			 finish();
		 }
	}
	
	/**
	 * 加入购物车
	 * */
	private void addtoShopCar(){
		// A missing user or empty id sends the user to login after recording a login source in
		// ApplicationConfig.
		if(currentUser == null || StringUtils.isEmpty(currentUser.id)){
			ApplicationConfig.LOGIN_SOUCE = 2139;
			startActivity(new Intent(this,LoginActivity.class));
		}else{
			if(!StringUtils.isEmpty(goodsId)){
				// The request is sent only when the quantity passes isLowestSales. Otherwise
				// nothing is sent, and a tip appears only if the count is below the minimum.
				if(isLowestSales(goodsNum+"")){
					HashMap<String, String> dataMap = new HashMap<String, String>();
					if(currentDealer != null){
						if(String.valueOf(currentDealer.dealer_id)!= null && !"".equals(String.valueOf(currentDealer.dealer_id))){
							dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
						}
					}
					dataMap.put("goods_id", goodsId);
					dataMap.put("num", goodsNum + "");
					dataMap.put("member_id",currentUser.id);
					CommentReponseBean bean = new CommentReponseBean();
					bean.setTag(ADDTOSHOPPINGCAR);
					BusinessServices.getWebDataNew(this, dataMap,
							ApplicationConfig.CART_API_INTERFACE, "","",
							ApplicationConfig.CHECKGOODSTYPE_PATH, bean);
				}
			}else{
				Toast.makeText(NewGoodsDetailActivity.this, "找不到此商品，请刷新后重试", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	private void formatAddCarResult(String result){
		CheckGoodsTypeResult checkGoodsTypeResult = JSONUtil.formatCheckGoodsTypeResult(result);
		if(checkGoodsTypeResult != null){

			// show_type from this reply replaces the one from the detail. "1" stores the returned
			// cart count, "2" opens the type picker with the chosen quantity, and "3" opens the
			// weight screen without it.
			if(checkGoodsTypeResult.type == 1){
		
				show_type = checkGoodsTypeResult.data.show_type;
				if(show_type.equals("1")){
					if(checkGoodsTypeResult.data.cart_num != null){
						ApplicationContext.cartCount = checkGoodsTypeResult.data.cart_num; 
					}
				}else if(show_type.equals("2")){
					Intent intent1  = new Intent(this,CheckGoodsTypeActivity.class);					
					intent1.putExtra("checkgoodstype", checkGoodsTypeResult.data);				
					intent1.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
					intent1.putExtra("cartNum", ApplicationContext.cartCount);
					intent1.putExtra("goodsNum", goodsNum+"");
					 startActivityForResult(intent1, 10001);

				}else if(show_type.equals("3")){
					Intent intent  = new Intent(this,CheckGoodsWeightActivity.class);					
					intent.putExtra("checkgoodstype", checkGoodsTypeResult.data);
					intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
					intent.putExtra("cartNum", ApplicationContext.cartCount);
					startActivityForResult(intent,10001);
				}
			}
		}else{
			// A reply that cannot be parsed shows the format error and logs the raw text.
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	
	/**设置商品信息*/
	private void setInfo(String result){
		goodsDetailResult = JSONUtil.formatGoodsDetailResult(result);
		if(goodsDetailResult != null){
			// Type 1 is success. The detail area and bottom bar appear only then.
			if(goodsDetailResult.type == 1){
				goodsdetails_activity_no.setVisibility(View.VISIBLE);
				bottomLayout.setVisibility(View.VISIBLE);
			detail = goodsDetailResult.data;

			// Creates one empty ImageView per image URL and passes both to the adapter. The
			// indicator starts at "1/n", so four images show "1/4".
			if(detail.show_img != null && detail.show_img.length > 0){
				List<View> imageList = new ArrayList<View>();
				for(int i=0;i<detail.show_img.length;i++){
					ImageView view = new ImageView(this);
					imageList.add(view);
				}
				topViewPager.setAdapter(new GoodsDetailAdapter(this, imageList, detail.show_img));
				pageindexTextView.setText("1/" + detail.show_img.length);
			}
			// The server's goods_id replaces the one from the intent and is used for all later
			// requests.
			goodsId = detail.goods_id;
			setText(goodsname, detail.goods_name);
			setText(goods_price, detail.shop_price_unit);
			setText(goods_address, detail.address);
			setText(tishi, detail.prompt);
			lowest_sales = detail.lowest_sales;
			// show_type "1" and "2" start the count at the minimum, e.g. lowest_sales "3" shows 3.
			// Otherwise goodsNum keeps its current value, 0 on first load.
			if(detail.lowest_sales != null && !detail.lowest_sales.equals("")){
				if(detail.show_type.equals("1") || detail.show_type.equals("2")){
					goodsNum = Integer.parseInt(detail.lowest_sales);
					goods_count.setText(goodsNum+"");
				}
			}
			show_type = detail.show_type;
			// Only show_type "2" shows the quantity stepper.
			if(show_type.equals("2")){
				add_goods_count.setVisibility(View.VISIBLE);
			}else{
				add_goods_count.setVisibility(View.GONE);
			}
			is_collection = detail.is_collection;
			// "2" shows the collected label; any other value shows the add label.
			if(is_collection.equals("2")){
				collect_text.setText("已收藏");
			}else{
				collect_text.setText("加入收藏");
			}
			}else{
				// A non-success type shows the server's message and leaves the views hidden.
				showTips(goodsDetailResult.message);
			}
		}else{
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	
	private void setText(TextView tv,String str){
		// Null, empty or the literal text "null" is shown as "-".
		if(str != null && !str.equals("") && !str.equals("null")){
			tv.setText(str);
		}else{
			tv.setText("-");
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the inline panel if it is open, and only otherwise finishes. Back is
		// always consumed; other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			if(ll.getVisibility() == View.VISIBLE){
				ll.setVisibility(View.GONE);
				rl.setVisibility(View.VISIBLE);
			}else{
				finish();
			}
		}
		// Back is consumed whether it closed the panel or finished; other keys go to the default
		// handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// position is zero-based, so the third page of five shows "3/5".
		pageindexTextView.setText(String.valueOf(position+1)+"/"+detail.show_img.length);
	}

}
