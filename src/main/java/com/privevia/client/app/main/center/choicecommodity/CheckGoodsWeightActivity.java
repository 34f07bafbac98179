/*
 * Lets the user set a weight in jin and liang for one goods item, shows the total price and the
 * gram equivalent, and adds the item to the cart. onCreate binds the views, reads the
 * CheckGoodsType from the intent and fills the screen through setInfo. Both weight fields feed
 * afterTextChanged, which rebuilds the weight string and the total. Picking another variant calls
 * changeSize, and the add button calls addtoShopCar; each sends a request, and the type field
 * records which one was sent so disposeData and isPopMessage read the reply correctly. When the
 * user or dealer is missing, addtoShopCar opens another screen and leaves a shared marker that
 * onResume uses to retry.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.CheckGoodsTypeAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AddCartResult;
import com.privevia.client.app.main.beans.CheckGoodsType;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class CheckGoodsWeightActivity extends BaseActivity implements
		TextWatcher, CheckGoodsTypeAdapter.ChangeGoodsListener {
	private String goodsId;
	@Bind(R.id.top_title_content)
	TextView topTextView;
	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.colorTextView)
	TextView colorTextView;
	@Bind(R.id.sizeGridView)
	CustomGridView sizeGridView;
	@Bind(R.id.unitpriceTextView)
	TextView unitpriceTextView;
	@Bind(R.id.goodsImageView)
	ImageView goodsImageView;// 商品图片

	@Bind(R.id.promotionImageView)
	ImageView promotionImageView;// 促销图片

	@Bind(R.id.priceTextView)
	TextView priceTextView;// 价钱

	@Bind(R.id.right_button)
	TextView rightTextView;// 取消

	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;// 第一次指导页

	@Bind(R.id.unitTextView)
	TextView unitTextView;
	@Bind(R.id.jinEditText)
	EditText jinEditText;
	@Bind(R.id.tishiTextView)
	TextView tishiTextView;

	@Bind(R.id.goodsnameTextView)
	TextView goodsnameTextView;// 商品名称
	@Bind(R.id.unitconversionTextView)
	TextView unitconversionTextView;
	/**
	 * Unit price parsed from shop_price in setInfo, multiplied by the weight to get the total.
	 */
	private float price = 0;
	@Bind(R.id.sizeTextView)
	TextView sizeTextView;
	@Bind(R.id.liangEditText)
	EditText liangEditText;
	@Bind(R.id.addCarButton)
	Button addCarButton;
	/**
	 * Dealer id taken from the intent and used only by changeSize; addtoShopCar uses currentDealer
	 * instead.
	 */
	private String marketId;
	@Bind(R.id.colorGridView)
	CustomGridView colorGridView;
	private CheckGoodsType checkGoodsType;
	@Bind(R.id.lowest_salesTextView)
	TextView lowest_salesTextView;
	private String goodsNum;
	/**
	 * Decimal string with jin before the dot and the liang digits after it, for example "2.5". It
	 * starts as lowest_sales and is rebuilt on every edit.
	 */
	private String weight;// 选中斤重量
	/**
	 * Set just before each request is sent, so it always names the most recent request.
	 */
	private int type;// 0 切换颜色和商品1加入购物车

	/**
	 * Compared with weight in addtoShopCar to refuse smaller orders, and reset on each setInfo
	 * call.
	 */
	private String lweight;// 起售重量

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_checkgoodsweight);
		// Binding must come before initData, since setInfo writes to the bound views.
		ButterKnife.bind(this);
		getUsers(this);
		initData();
		// The watchers are added after initData, so the first setText calls in setWeight do not
		// fire afterTextChanged. Later setInfo calls from disposeData do fire it.
		setListener();
		isFirstComein(ApplicationContext.FIRST_ADD_CAR, R.drawable.add_car,
				first_bgImv);

	}

	@OnClick(R.id.first_bgImv)
	public void firstClick(View v) {
		first_bgImv.setVisibility(View.GONE);
		if (firstBitmap != null) {
			firstBitmap.recycle();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// addtoShopCar leaves 2137 here before it opens the login or address screen. On return the
		// marker is cleared first and the add is retried, and the retry sets the marker again if
		// the user or dealer is still missing.
		if (ApplicationConfig.LOGIN_SOUCE == 2137) {

			ApplicationConfig.LOGIN_SOUCE = 0;
			addtoShopCar();
		}
	}

	private void setListener() {

		// afterTextChanged reads both fields whatever changed, so one watcher serves both.
		liangEditText.addTextChangedListener(this);
		jinEditText.addTextChangedListener(this);
	}

	private void initData() {
		checkGoodsType = (CheckGoodsType) getIntent().getSerializableExtra(
				"checkgoodstype");
		marketId = getIntent().getStringExtra("dealer_id");

		topTextView.setText("商品选择");
		rightTextView.setText("取消");
		setInfo(checkGoodsType);
	}

	/**
	 * Called with the item from the intent and again with each successful changeSize reply, so it
	 * re-derives the whole screen from the given item and resets weight and lweight to that item's
	 * lowest_sales.
	 */
	private void setInfo(CheckGoodsType checkGoodsType) {
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);

		// 主图片
		bitmapUtils.display(goodsImageView, checkGoodsType.main_img);

		// 商品名称
		goodsnameTextView.setText(checkGoodsType.goods_name);

		// The promotion image is shown only when activity_img is non-null, non-empty and not "-".
		// The tag keeps the url on the view.
		if (checkGoodsType.activity_img != null
				&& (!"".equals(checkGoodsType.activity_img))
				&& (!"-".equals(checkGoodsType.activity_img))) {

			promotionImageView.setTag(checkGoodsType.activity_img);
			bitmapUtils.display(promotionImageView,
					checkGoodsType.activity_img);
			promotionImageView.setVisibility(View.VISIBLE);
		} else {
			promotionImageView.setVisibility(View.GONE);
		}

		// 价格
		price = Float.parseFloat(checkGoodsType.shop_price);

		// Example: price 12.5 with lowest_sales "2.5" gives 31.25, shown as "共：31.25元".
		weight = lweight = checkGoodsType.lowest_sales;
		float lowest_sales = Float.parseFloat(checkGoodsType.lowest_sales);

		priceTextView.setText("共："
				+ new DecimalFormat("#.00").format(price * lowest_sales) + "元");

		// 选择起售重量斤
		setWeight(checkGoodsType.lowest_sales);

		unitconversionTextView.setText(unitConversion(checkGoodsType.lowest_sales));
		lowest_salesTextView.setText(isEmpty(checkGoodsType.lowest_sales));

		// 单价金额
		unitpriceTextView.setText(isEmpty(checkGoodsType.shop_price_unit));

		// 单价的单位
		unitTextView.setText(checkGoodsType.unit_measure);

		// 大小
		if (checkGoodsType.size_name != null
				&& !checkGoodsType.size_name.equals("")) {
			// The size name and goods_size go into the views named for color, and further down the
			// color data goes into the views named for size. Each adapter reports choices back
			// through this activity as its ChangeGoodsListener.
			colorTextView.setText(checkGoodsType.size_name);
			CheckGoodsTypeAdapter adapter = new CheckGoodsTypeAdapter(this,
					this, checkGoodsType.goods_size);
			colorGridView.setAdapter(adapter);
			colorTextView.setVisibility(View.VISIBLE);
			colorGridView.setVisibility(View.VISIBLE);
		} else {
			colorTextView.setVisibility(View.GONE);
			colorGridView.setVisibility(View.GONE);
		}

		// 颜色
		if (checkGoodsType.color_name != null
				&& !checkGoodsType.color_name.equals("")) {
			sizeTextView.setText(checkGoodsType.color_name);
			CheckGoodsTypeAdapter adapter = new CheckGoodsTypeAdapter(this,
					this, checkGoodsType.goods_color);
			sizeGridView.setAdapter(adapter);
			sizeTextView.setVisibility(View.VISIBLE);
			sizeGridView.setVisibility(View.VISIBLE);
		} else {
			sizeTextView.setVisibility(View.GONE);
			sizeGridView.setVisibility(View.GONE);
		}
	}

	/**
	 * One jin is 500 g, so "2.5" becomes "2.5斤=1250克". The int cast drops any fraction of a gram,
	 * and an empty string is returned when isEmpty yields "-".
	 */
	private String unitConversion(String weightValue) {
		String result = "";
		if (!isEmpty(weightValue).equals("-")) {
			float jin = Float.parseFloat(weightValue);
			result = weightValue + "斤=" + String.valueOf((int) (jin * 500))
					+ "克";
		}

		return result;
	}

	/**
	 * 重量转换（斤、两）
	 */
	private void setWeight(String weight) {
		// Splits at the first dot, so "2.5" gives jin "2" and liang "5", and ".5" gives jin "0".
		// The value must contain a dot, because indexOf returns -1 otherwise.
		String jin = weight.subSequence(0, weight.indexOf(".")).toString();
		String liang = weight.subSequence(weight.indexOf(".") + 1,
				weight.length()).toString();

		if (jin.equals("")) {
			jin = "0";
		}
		if (liang.equals("")) {
			liang = "0";
		}
		jinEditText.setText(jin);
		liangEditText.setText(liang);
	}

	/**
	 * 切换门店 清除购物车改变门店 弹出对话框
	 */
	@Override
	public void isPopMessage(String text) {
		// Only an add-to-cart reply takes the store-change path. The text is kept in
		// CHANGE_SHOP_TEXT, the retry marker is cleared, closeOtherActivityByName gets the five
		// listed names, and the current dealer id is saved as OLD_DEALER_ID.
		if (type == 1) {
			if (ApplicationConfig.IS_CHANGE_SHOP) {

				ApplicationConfig.CHANGE_SHOP_TEXT = text;
				ApplicationConfig.LOGIN_SOUCE = 0;
				String[] activitys = { "MainActivity",
						"SupermarketPageActivity", "PersonalCenterActivity",
						"SupermarketProducyActivity", "SearchActivity" };
				ExitApplication.getInstance().closeOtherActivityByName(
						activitys);
				ApplicationConfig.OLD_DEALER_ID = String
						.valueOf(currentDealer.dealer_id);
			} else {
				showTips(text, true);
			}
		} else {
			super.isPopMessage(text);
		}
	}

	@Override
	public void disposeData(Object object) {

		super.disposeData(object);
		String result = object.toString();
		Log.i("myp", result);
		// A changeSize reply refreshes the screen only when its type is 1. A parse failure shows
		// FORMAT_ERR and writes the raw reply to the error log.
		if (type == 0) {
			CheckGoodsTypeResult checkGoodsTypeResult = JSONUtil
					.formatCheckGoodsTypeResult(result);
			if (checkGoodsTypeResult != null) {
				if (checkGoodsTypeResult.type == 1) {
					setInfo(checkGoodsTypeResult.data);
				}
			} else {// 解析失败
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(
						CheckGoodsWeightActivity.this, result));
			}
		} else if (type == 1) {
			AddCartResult addcarResult = JSONUtil.formatAddCartResult(result);
			if (addcarResult != null) {
				if (addcarResult.type == 1) {// 加入购物车成功

					// The global cart count comes from the reply. Result 10001 is the same code
					// the top-left back button returns.
					ApplicationContext.cartCount = addcarResult.cart_num;

					showToast("加入成功", getApplicationContext());
					setResult(10001);
					finish();
				}
			} else {// 解析失败
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(
						CheckGoodsWeightActivity.this, result));
			}
		}
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.left_button)
	public void returnOnClick(View v) {
		// Uses the same result code as a successful add.
		Intent intent = new Intent();
		setResult(10001, intent);
		finish();
	}

	@OnClick(R.id.addCarButton)
	public void addCarOnClick(View view) {
		addtoShopCar();
	}

	private void addtoShopCar() {
		getUsers(this);
		getDealer(this);
		getLocation(this);

		// 未知用户未登录，现跳登录界面
		if (currentUser == null || StringUtils.isEmpty(currentUser.id)) {
			ApplicationConfig.LOGIN_SOUCE = 2137;
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);

			// 订货市场没有
		} else if (currentDealer == null || currentDealer.dealer_id == 0
				|| currentDealer.dealer_id == 3) {
			ApplicationConfig.LOGIN_SOUCE = 2137;

			// MAP_ID 1 opens ConfirmConsigneeAddressActivity; any other value opens the Amap
			// address screen.
			if (ApplicationConfig.MAP_ID == 1) {
				Intent intent = new Intent(this,
						ConfirmConsigneeAddressActivity.class);
				startActivity(intent);

			} else {
				startActivity(new Intent(this,
						ConfirmAddressAmapActivity.class));
			}
		} else if (!StringUtils.isEmpty(checkGoodsType.goods_id)) {

			// 加入购物车
			float w = Float.parseFloat(weight);
			float l = Float.parseFloat(lweight);
			// Example: weight "1.5" against lweight "2.0" is refused, and no request is sent.
			if (w < l) {
				showTips("您输入的重量低于起售重量");
			} else {
				HashMap<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("member_id", currentUser.id);
				dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
				dataMap.put("goods_id", checkGoodsType.goods_id);
				// num is always "1"; the amount ordered is carried by weight.
				dataMap.put("num", "1");
				dataMap.put("weight", weight);
				dataMap.put("ploy_type", "0");
				dataMap.put("ploy_id", "0");

				// Set before sending, so disposeData parses the reply as an add-cart result.
				type = 1;
				BusinessServices.getWebDataNew(CheckGoodsWeightActivity.this,
						dataMap, ApplicationConfig.CART_API_INTERFACE,
						ApplicationConfig.ADDCAR_PATH);
			}

		} else {
			Toast.makeText(this, "找不到此商品，请刷新后重试", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * edit jin liang
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An empty field counts as 0. The liang digits are joined after the dot as typed, so jin
		// "3" with liang "12" gives "3.12". jin "3" with liang "2" at price 10 shows "共：32.00元".
		String jin = jinEditText.getText().toString();
		String liang = liangEditText.getText().toString();

		if (jin.equals("")) {
			jin = "0";
		}
		if (liang.equals("")) {
			liang = "0";
		}
		if (liang != null && !"".equals(liang)) {
			weight = jin + "." + liang;
		} else if (jin != null && !"".equals(jin)) {
			weight = jin + ".00";
		} else {
			weight = lweight;
		}

		priceTextView.setText("共："
				+ (new DecimalFormat("#.00").format(Float.parseFloat(weight)
						* price)) + "元");
		unitconversionTextView.setText(unitConversion(weight));
	}

	/**
	 * key down
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes without setting a result, unlike the top-left button, which sets
		// 10001.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void changeSize(String goodsId) {
		// Requests the chosen variant through the same cart path with type 0, and the reply
		// refreshes the screen through setInfo. Needs currentUser to be non-null.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("dealer_id", marketId);
		dataMap.put("goods_id", goodsId);
		dataMap.put("num", "1");
		dataMap.put("member_id", currentUser.id);

		type = 0;
		BusinessServices.getWebDataNew(CheckGoodsWeightActivity.this, dataMap,
				ApplicationConfig.CART_API_INTERFACE,
				ApplicationConfig.ADDCAR_PATH);
	}

	@Override
	public void setGoodsId(String goodsId) {
	}

	@Override
	public void changImageView(String url) {
		// Uses the large placeholder while the new image loads; setInfo switches back to the small
		// one.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
		bitmapUtils.display(goodsImageView, url);

	}
}
