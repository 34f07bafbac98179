/*
 * Shows one product's details from the server and lets the user choose a quantity, add the product
 * to the cart, or open the cart. onCreate reads a goods id or scan code from the intent and
 * requests the details. Server replies arrive in disposeData and isPopMessage, which pick a
 * handler from the shared type field that was set just before the request. Login and address
 * screens are detours: before leaving, the code stores 2140 or 2139 in
 * ApplicationConfig.LOGIN_SOUCE, and onResume reads this marker to resume opening the cart or
 * adding to it. The cart count is kept in ApplicationContext.cartCount and shown capped at "99+".
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.privevia.client.app.main.adapter.GoodsDetailAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.GoodsDetail;
import com.privevia.client.app.main.beans.GoodsDetailResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NullUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 商品详情页
 * 
 */
public class GoodsDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	@Bind(R.id.shoppriceTextView)
	TextView shoppriceTextView;
	
	@Bind(R.id.paramTextView)
	TextView paramTextView;
	
	@Bind(R.id.unitTextView)
	TextView unitTextView;
	
	@Bind(R.id.haibaoLayout)
	LinearLayout haibaoLayout;
	
    @Bind(R.id.goodsTipTv)
    TextView goodsTipTv;
	
	@Bind(R.id.haibaonameTextView)
	TextView haibaonameTextView;
	
	@Bind(R.id.goodsnameTextView)
	TextView goodsnameTextView;
	
	@Bind(R.id.topViewPager)
	ViewPager topViewPager;
	
	@Bind(R.id.unit_measure)
	TextView unit_measure;
	
	@Bind(R.id.goodsdescriptionTextView)
	TextView goodsdescriptionTextView;
	
	@Bind(R.id.goodsdetails_activity_no)
	RelativeLayout goodsdetails_activity_no;
	
	@Bind(R.id.bottomLayout)
	LinearLayout bottomLayout;
	
	@Bind(R.id.goodscountEditText)
	EditText goodscountEditText;
	
	@Bind(R.id.sizeTextView)
	TextView sizeTextView;
	
	@Bind(R.id.addressTextView)
	TextView addressTextView;
	
	@Bind(R.id.haibaoImageView)
	ImageView haibaoImageView;
	
	@Bind(R.id.cartnumTextView)
	TextView cartnumTextView;
	
	@Bind(R.id.pageindexTextView)
	TextView pageindexTextView;
	
	@Bind(R.id.oldpriceTextView)
	TextView oldpriceTextView;
	
	/**
	 * Last parsed detail response; it stays null when parsing fails.
	 */
	private GoodsDetailResult goodsDetailResult;
	/**
	 * Data from the last successful detail response. onPageSelected reads its image list, and the
	 * pager only gets an adapter once this is set.
	 */
	private GoodsDetail detail;
	/**
	 * Starts as the intent's goods_id and is replaced by the server's id in setInfo, so a product
	 * found by scan code can still be added to the cart.
	 */
	private String goodsId;
	/**
	 * Picks how the next server reply is handled: 1 fills the details, 2 handles the add-to-cart
	 * check, 3 reads a cart count. It must be set before each request is sent.
	 */
	private int type = 1;
	private boolean isCar = false;
	/**
	 * Defaults to 1 and is overwritten by getMapType from the session map.
	 */
	private int mapType = 1;
	private String lowest_sales;// 最低起订量
	/**
	 * Product kind code from the server ("1", "2" or "3"). It is used by isLowestSales and
	 * formatAddCarResult.
	 */
	private String show_type;

	private String scanCode; // 扫描结果码
	/**
	 * Quantity text read when the user adds to the cart; it is also passed to the specification
	 * screen.
	 */
	private String goodsNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodsdetail);
		// Binding must come before initData, because initData may hide bottomLayout.
		ButterKnife.bind(this);
		getUsers(this);
		initData();
		getInfo();
		topViewPager.setOnPageChangeListener(this);
	}

	private void initData() {
		// Defaults to true when the extra is missing; false hides the bottom bar with the quantity
		// and add controls.
		boolean isShow = getIntent().getBooleanExtra("isShow", true);
		if (!isShow) {
			bottomLayout.setVisibility(View.GONE);
		}
		goodsId = getIntent().getStringExtra("goods_id");
		scanCode = getIntent().getStringExtra("scanCode");
	}

	@Override
	protected void onResume() {
		super.onResume();
		getLocation(this);
		getDealer(this);
		// The count is parsed only when both checks pass; a value that is not a number would make
		// parseInt throw. For example, "150" shows "99+" and "7" shows "7".
		if (!StringUtils.isEmpty(ApplicationContext.cartCount)
				&& NullUtils.isEmpty(ApplicationContext.cartCount)) {
			int cartNum = Integer.parseInt(ApplicationContext.cartCount);
			cartnumTextView.setText(cartNum > 99 ? "99+" : cartNum + "");
		}

		// 2140 was stored by gotoShopCar before login. It is reset to 0 first so the step runs
		// only once. If the shop changed, these four activity names go to closeOtherActivityByName
		// and the change text is cleared; otherwise opening the cart resumes.
		if (ApplicationConfig.LOGIN_SOUCE == 2140) {
			ApplicationConfig.LOGIN_SOUCE = 0;
			if(ApplicationConfig.IS_CHANGE_SHOP){
				String[] activitys = {"MainActivity", "SupermarketPageActivity",
                        "PersonalCenterActivity","SupermarketProducyActivity"};
                ExitApplication.getInstance().closeOtherActivityByName(activitys);
                ApplicationConfig.CHANGE_SHOP_TEXT="";
			}else{
				gotoShopCar();
			}
		}
		// 2139 was stored by addtoShopCar before the login or address detour, so coming back
		// retries the add.
		if (ApplicationConfig.LOGIN_SOUCE == 2139) {
			ApplicationConfig.LOGIN_SOUCE = 0;
			addtoShopCar();
		}
	}
	
	private void getCartNum(){
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		// Setting type to 3 makes disposeData read the next reply as a cart count.
		type = 3;
	}

	@OnClick(R.id.addcarButton)
	public void addGouwuche(View v) {
		ApplicationContext.addcart=1;
		addtoShopCar();
	}

	/**
	 * @description 获取地图类型
	 * 
	 */
	private void getMapType() {
		// The session value is cast to Integer, so it must have been stored as one.
		if (ApplicationContext.sessionMap != null && ApplicationContext.sessionMap.get("mapType") != null) {
			mapType = (Integer) ApplicationContext.sessionMap.get("mapType");
		}
	}

	/**
	 * @description 校验购买数量是否达到最低起订量
	 */
	private boolean isLowestSales(String goodsNum2) {
		// Allows the purchase when either value is null or empty. For kinds 1 and 2 the integers
		// are compared: minimum "5" with quantity "3" shows a tip and returns false, while "5"
		// with "5" returns true. Kind 3 always passes. Any other kind returns false without a tip.
		boolean result = false;
		if (lowest_sales != null && !"".equals(lowest_sales) && goodsNum2 != null && !"".equals(goodsNum2)) {
			if (show_type.equals("1") || show_type.equals("2")) {
				int lowest = 0;
				int num = 0;
				if (NullUtils.isEmpty(lowest_sales)) {
					lowest = Integer.parseInt(lowest_sales);
				}
				if (NullUtils.isEmpty(goodsNum2)) {
					num = Integer.parseInt(goodsNum2);
				}
				if (num >= lowest) {
					result = true;
				} else {
					showTips("您购买的商品数量应大于" + lowest_sales);
				}
			} else if (show_type.equals("3")) {
				result = true;
			}
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * A scan code takes priority over the goods id and uses a different endpoint. Both replies
	 * come back with type 1.
	 */
	private void getInfo() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("member_id", currentUser.id);
		type = 1;
		if (scanCode != null && !"".equals(scanCode)) {
			dataMap.put("scan_code", scanCode);
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.SEARCHCODEGOODSLIST_PATH);
		} else {
			dataMap.put("goods_id", goodsId);
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.GOODSDETAIL_PATH);
		}
	}

	@OnClick(R.id.leftImageView)
	public void returnOnClick(View v) {
		// Returns result code 10001 with an empty intent, the same code that onKeyDown sets for a
		// back press.
		Intent intent = new Intent();
		setResult(10001, intent);
		finish();
	}

	@OnClick(R.id.cartnumLayout)
	public void cartnumOnClick(View v) {
		gotoShopCar();
	}

	private void gotoShopCar() {
		// User, dealer and location are reloaded because a login or address screen may have
		// changed them since this screen opened.
		getUsers(this);
		getDealer(this);
		getLocation(this);
		if (currentUser == null || StringUtils.isEmpty(currentUser.id)) {
			// onResume sees 2140 after the user logs in and comes back, then calls this method
			// again.
			ApplicationConfig.LOGIN_SOUCE = 2140;
			startActivity(new Intent(this, LoginActivity.class));
			return;
		}
		startActivity(new Intent(this, NewShoppingCartActivity.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The specification and weight screens are started with request code 10001. When they
		// return 10001 with data, the badge is refreshed from the shared count that they may have
		// changed.
		if (requestCode == 10001 && resultCode == 10001
				&& data != null && NullUtils.isEmpty(ApplicationContext.cartCount)) {
			int cartNum = Integer.parseInt(ApplicationContext.cartCount);
			cartnumTextView.setText(cartNum > 99 ? "99+" : cartNum + "");
		}
	}

	/**
	 * The checks run in this order: logged-in user, then a usable dealer, then a known goods id,
	 * then the minimum quantity. Only after all of them pass is the type check request sent.
	 */
	private void addtoShopCar() {
		getUsers(this);
		getDealer(this);
		getLocation(this);
		if (currentUser == null || StringUtils.isEmpty(currentUser.id)) {
		    ApplicationConfig.LOGIN_SOUCE = 2139;
			startActivity(new Intent(this, LoginActivity.class));
			return;
		}

		// A missing dealer, or dealer id 0 or 3, sends the user to choose an address. MAP_ID 1
		// selects ConfirmConsigneeAddressActivity, and any other value selects the Amap screen.
		// Marker 2139 makes onResume retry the add afterwards.
		if (currentDealer == null || currentDealer.dealer_id == 0 || currentDealer.dealer_id == 3){
		    ApplicationConfig.LOGIN_SOUCE = 2139;
			if (ApplicationConfig.MAP_ID == 1) {
				startActivity(new Intent(this, ConfirmConsigneeAddressActivity.class));
			} else {
				startActivity(new Intent(this, ConfirmAddressAmapActivity.class));
			}
			return;
		}

		if (StringUtils.isEmpty(goodsId)) {
			Toast.makeText(this, "找不到此商品，请刷新后重试", Toast.LENGTH_SHORT).show();
			return;
		}

		goodsNum = goodscountEditText.getText().toString();
		if (goodsNum == null) {
			goodsNum = "";
		}
		// No request is sent when the quantity is below the minimum; isLowestSales has already
		// shown the tip.
		if(isLowestSales(goodsNum)){
			HashMap<String, String> dataMap = new HashMap<String, String>();
			if (currentDealer != null) {
				// String.valueOf of the dealer id is never null or empty, so dealer_id is added
				// whenever currentDealer exists.
				if (String.valueOf(currentDealer.dealer_id) != null && !"".equals(String.valueOf(currentDealer.dealer_id))) {
					dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
				}
			}
			dataMap.put("goods_id", goodsId);
			dataMap.put("num", goodsNum);
			dataMap.put("member_id", currentUser.id);
			// The previous dealer id is recorded by isPopMessage after a shop change, and it is
			// sent only when one was recorded.
			if (ApplicationConfig.OLD_DEALER_ID != null && !"".equals(ApplicationConfig.OLD_DEALER_ID)) {
				dataMap.put("old_dealer_id", ApplicationConfig.OLD_DEALER_ID);
			}
			type = 2;
			CommentReponseBean bean = new CommentReponseBean();
			// The reply reaches disposeData with type 2 and goes on to formatAddCarResult.
			BusinessServices.getWebDataNew(this,  dataMap, "goods_api","", "", ApplicationConfig.CHECKGOODSTYPE_PATH, bean);
		}
	}
	
	
	@Override
	public void isPopMessage(String text) {
		if (type == 1) {
			showTips(text, true);
		} else if (type == 2) {
			if(ApplicationConfig.IS_CHANGE_SHOP){
				ApplicationConfig.CHANGE_SHOP_TEXT=text;
				ApplicationConfig.LOGIN_SOUCE = 0;
				String[] activitys = {"MainActivity", "SupermarketPageActivity",
		                        "PersonalCenterActivity","SupermarketProducyActivity"};
				 ExitApplication.getInstance().closeOtherActivityByName(activitys);
				 ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
			}else{
				super.isPopMessage(text);
			}
		}else{
			super.isPopMessage(text);
		}
	}
	
	@Override
	public void disposeData(Object object) {
		// Every reply is logged with the same add-to-cart label, whatever type is in effect.
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("加入购物车：" + result);
		if (type == 1) {
			setInfo(result);
		} else if (type == 2) {
			formatAddCarResult(result);
		}else if(type==3){
			ViewCartNum viewCartNum=JSONUtil.formatViewCartNum(result);
			if (viewCartNum != null) {
				if (viewCartNum.type == 1) {
					ApplicationContext.cartCount=viewCartNum.cart_num;
					int cartNum = Integer.parseInt(viewCartNum.cart_num);
					cartnumTextView.setText(cartNum > 99 ? "99+" : cartNum + "");
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(GoodsDetailActivity.this, result));
			}
		}
	}

	/**
	 * Only a reply with type 1 is acted on. Kind 1 means the product was added, so the badge is
	 * updated. Kind 2 opens the specification picker with the entered quantity. Kind 3 opens the
	 * weight screen without a quantity. Both screens use request code 10001, so onActivityResult
	 * refreshes the badge.
	 */
	private void formatAddCarResult(String result) {
		CheckGoodsTypeResult typeResult = JSONUtil.formatCheckGoodsTypeResult(result);

		if (typeResult != null) {
			if (typeResult.type == 1) {
				show_type = typeResult.data.show_type;
				if (show_type.equals("1")) {// 默认加入购物车
					if (typeResult.data.cart_num != null) {
						ApplicationContext.cartCount = typeResult.data.cart_num;
						int cartNum = Integer.parseInt(typeResult.data.cart_num);
						cartnumTextView.setText(cartNum > 99 ? "99+" : cartNum + "");
					}
				} else if (show_type.equals("2")) {// 有多种规格
					Intent intent = new Intent(GoodsDetailActivity.this, CheckGoodsTypeActivity.class);
					intent.putExtra("checkgoodstype", typeResult.data);
					intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
					intent.putExtra("cartNum", ApplicationContext.cartCount);
					intent.putExtra("goodsNum", goodsNum);
					startActivityForResult(intent, 10001);
				} else if (show_type.equals("3")) {// 计重商品
					Intent intent = new Intent(GoodsDetailActivity.this, CheckGoodsWeightActivity.class);
					intent.putExtra("checkgoodstype", typeResult.data);
					intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
					intent.putExtra("cartNum", ApplicationContext.cartCount);
					startActivityForResult(intent, 10001);
				}
			}
		} else {
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(GoodsDetailActivity.this, result));
		}
	}

	/**
	 * Only a reply with type 1 fills the screen and makes the content visible. The pager gets one
	 * placeholder ImageView per image URL together with the URL array, and the page label starts
	 * at, for example, "1/3" for three images.
	 */
	private void setInfo(String result) {
		goodsDetailResult = JSONUtil.formatGoodsDetailResult(result);
		if (goodsDetailResult != null) {
			if (goodsDetailResult.type == 1) {
				goodsdetails_activity_no.setVisibility(View.VISIBLE);
				detail = goodsDetailResult.data;
				// 设置图片
				if (detail.show_img != null && detail.show_img.length > 0) {
					List<View> views = new ArrayList<View>();
					for (int i = 0; i < detail.show_img.length; i++) {
						ImageView imageView = new ImageView(this);
						imageView.setBackgroundResource(R.drawable.default_big_bg);
						views.add(imageView);
					}
					topViewPager.setAdapter(new GoodsDetailAdapter(this, views, detail.show_img));
					pageindexTextView.setText("1/" + detail.show_img.length);
				}

				goodsId = detail.goods_id;
				setText(goodsnameTextView, detail.goods_name);
				// 海报
				if (detail.activity_img != null && !detail.activity_img.equals("") && !detail.activity_img.equals("-")) {
					haibaoImageView.setVisibility(View.VISIBLE);
					haibaoImageView.setTag(detail.activity_img);
					bitmapUtils.display(haibaoImageView, detail.activity_img);
				} else {
					haibaoImageView.setVisibility(View.GONE);
				}
				// 价格
				setText(shoppriceTextView, detail.shop_price_unit);
				if (detail.old_price != null) {
					// The old price gets a currency prefix and strike-through so it reads as the
					// price before the discount.
					oldpriceTextView.setText("￥" + detail.old_price);
					oldpriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}
				if (detail.activity_name != null && !"".equals(detail.activity_name)) {
					haibaonameTextView.setText(detail.activity_name);
				} else {
					haibaoLayout.setVisibility(View.GONE);
				}

				setText(addressTextView, detail.address);
				setText(sizeTextView, detail.size);
				setText(paramTextView, detail.param);
				setText(goodsdescriptionTextView, detail.goods_description);
				goodsTipTv.setText(StringUtils.disposeEmpty(detail.prompt, ""));
				// The server's cart count also updates the shared count, so other screens see the
				// same number.
				if (detail.cart_nums!=null) {
					ApplicationContext.cartCount =  detail.cart_nums;
					int cartNum = Integer.parseInt(detail.cart_nums);
					cartnumTextView.setText(cartNum > 99 ? "99+" : cartNum + "");
				}
				if (detail.show_type != null) {
					show_type = detail.show_type;
					lowest_sales = detail.lowest_sales;
					// Kinds 1 and 2 get an editable numeric quantity filled with the minimum
					// order, with the cursor placed at the end. Other kinds hide the quantity and
					// unit, but keep their space in the layout.
					if (detail.show_type.equals("1") || detail.show_type.equals("2")) {
						goodscountEditText.setText(detail.lowest_sales);
						goodscountEditText.setSelection(goodscountEditText.getText().length());
						goodscountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
						unitTextView.setText(detail.unit_measure);
					} else {
						goodscountEditText.setVisibility(View.INVISIBLE);
						unitTextView.setVisibility(View.INVISIBLE);
					}
				} else {
					showTips("null");
				}
			}
		} else {
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(GoodsDetailActivity.this, result));
		}
	}

	/**
	 * null, an empty string or the literal text "null" all show "-".
	 */
	private void setText(TextView textview, String text) {
		if (text != null && !text.equals("") && !text.equals("null")) {
			textview.setText(text);
		} else {
			textview.setText("-");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event, with repeat count 0, sets result 10001 and finishes. The key
		// is still passed to super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			setResult(10001, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// position is zero-based: page 0 of 4 images shows "1/4".
		pageindexTextView.setText((position + 1) + "/" + detail.show_img.length);
	}
}
