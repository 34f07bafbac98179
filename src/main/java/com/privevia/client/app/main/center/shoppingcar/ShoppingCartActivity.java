/*
 * Shows the cart for one dealer and lets the user change, select, delete and check out its items.
 * Each request first rebuilds the shared requestParams map, then sets requestType, then goes out
 * through HttpClient. The reply comes back in disposeData, which picks its branch from requestType
 * and fills the screen through bindCartData. viewMode and editState switch between normal mode,
 * where selection changes are sent to the server, and edit mode, where the selection is only
 * marked on each item's editShow and used for batch deletion. The dealer list, a chosen dealer id
 * and the cart count pass to other screens through GlobalState and activity results.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.CartAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.shoppingcar.Dealers;
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.beans.shoppingcar.ShoppingCarResult;
import com.privevia.client.app.main.center.choicecommodity.GoodsDetailActivity;
import com.privevia.client.app.main.common.AppConfig;
import com.privevia.client.app.main.common.GlobalState;
import com.privevia.client.app.main.http.HttpClient;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.task.RetryTask;
import com.privevia.client.app.main.task.TaskDispatcher;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.ImageLoaderHelper;
import com.privevia.client.app.main.utils.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车界面
 */

@ContentView(2130903199)
public class ShoppingCartActivity extends BaseActivity implements AdapterView.OnItemLongClickListener {

	/**
	 * 购物车集合列表
	 */
	List<Products> products;
	/**
	 * 购物车适配器
	 */
	CartAdapter cartAdapter;
	/**
	 * 当前超市ID
	 */
	private String dealerId;
	/**
	 * 其他超市列表
	 */
	private List<Dealers> dealerList;
	/**
	 * 活动标签
	 */
	@ViewInject(2131362464)
	private ImageView ployImage;
	/**
	 * 活动提示
	 */
	@ViewInject(2131361861)
	private TextView ployPromptText;
	/**
	 * 商品总价(删除线)
	 */
	@ViewInject(2131362453)
	private TextView goodsTotalText;
	/**
	 * 广告对象
	 */
	private AdvImage advImage;
	/**
	 * 编辑确认按钮
	 */
	private Button editConfirmButton;
	/**
	 * 默认超市对象
	 */
	private Dealers defaultDealer;
	/**
	 * 广告区域布局
	 */
	@ViewInject(2131362328)
	public AdvertParentLayout advertLayout;// 顶部广告View
	/**
	 * 推介活动布局
	 */
	@ViewInject(2131362104)
	public LinearLayout referralLayout;
	/**
	 * 超市活动
	 */
	@ViewInject(2131362582)
	public TextView referralText;

	/**
	 * 超市信息头布局
	 */
	@ViewInject(2131362575)
	private LinearLayout headerLayout;
	/**
	 * 标题
	 */
	@ViewInject(2131361842)
	private TextView titleText;
	/**
	 * 购物车中商品数量文本显示
	 */
	@ViewInject(2131362578)
	private TextView cartCountText;
	/**
	 * 购物车列表
	 */
	@ViewInject(2131362367)
	private ListView cartListView;
	/**
	 * 超市名称
	 */
	@ViewInject(2131362474)
	private TextView dealerNameText;
	/**
	 * 商品总价
	 */
	@ViewInject(2131362588)
	private TextView totalPriceText;
	/**
	 * 数量
	 */
	@ViewInject(2131362586)
	private TextView cartNumText;
	/**
	 * 对话框商品价格
	 */
	@ViewInject(2131362499)
	private TextView dialogPriceText;
	/**
	 * 编辑
	 */
	@ViewInject(2131362408)
	private TextView editToggleText;

	/**
	 * 对话框商品图片
	 */
	private ImageView dialogImage;
	/**
	 * 对话框商品名称
	 */
	private TextView dialogNameText;
	/**
	 * 件数
	 */
	EditText countEdit;
	/**
	 * 斤
	 */
	EditText weightJinEdit;
	/**
	 * 两
	 */
	EditText weightLiangEdit;
	/**
	 * 普通模式下底部布局
	 */
	@ViewInject(2131362585)
	private LinearLayout normalBottomLayout;
	/**
	 * 编辑模式下底部布局
	 */
	@ViewInject(2131362587)
	private LinearLayout editBottomLayout;
	/**
	 * 商品数量布局
	 */
	private LinearLayout countLayout;
	/**
	 * 商品重量布局
	 */
	private LinearLayout weightLayout;
	/**
	 * 购物车为空时显示的布局
	 */
	private LinearLayout emptyLayout;
	/**
	 * 底部整体布局
	 */
	private RelativeLayout bottomBarLayout;
	/**
	 * 全选复选框
	 */
	@ViewInject(2131362576)
	private CheckBox selectAllBox;
	/**
	 * 编辑对话框
	 */
	Dialog editDialog;

	/**
	 * 确认删除对话框
	 */
	Dialog deleteDialog;
	/**
	 * 请求参数
	 */
	HashMap<String, String> requestParams = new HashMap<String, String>();
	/**
	 * 请求类型
	 */
	int requestType = 0; // 1:购物车列表,2:修改商品,3:其他
	/**
	 * 购物车中商品数量
	 */
	private int cartCount = 0;

	/**
	 * deleteSelected fills these with the goods and cart ids of the selected items, joined by
	 * commas; for example, carts 11 and 12 give "11,12". If nothing is selected, they keep their
	 * previous values.
	 */
	String goodsIds = null;
	String cartIds = null;

	/**
	 * 视图模式(正常模式,编辑模式 )
	 */
	private int viewMode = 1;


	/**
	 * 1 in normal mode and 2 in edit mode, set by deleteProductFromCar. In mode 2 the select-all
	 * box only marks items locally, and bindCartData leaves the box unchecked.
	 */
	private int editState = 1;

	/**
	 * 
	 * 按商品状态进行分组
	 * 
	 * @param goodsList
	 * @return
	 */
	private List<Products> sortProductsByStatus(List<Products> goodsList) {
		// Splits the items into two groups and keeps the order inside each group: items whose
		// is_status is "1" come first, then all others. For example, [A(1), B(0), C(1)] becomes
		// [A, C, B]. A null or empty input gives a new empty list, never null.
		List<Products> tempList = new ArrayList<Products>();
		if (goodsList != null && goodsList.size() > 0) {
			final List<Products> pList1 = new ArrayList<Products>();// 正常
			final List<Products> pList2 = new ArrayList<Products>();// 失效
			for (int i = 0; i < goodsList.size(); i++) {
				if (goodsList.get(i).is_status.equals("1")) {
					pList1.add(goodsList.get(i));
				} else {
					pList2.add(goodsList.get(i));
				}
			}
			tempList.addAll(pList1);
			tempList.addAll(pList2);
			return tempList;
		} else {
			return tempList;
		}

	}

	// 初始化各组件
	private void initViews() {
		// bindCartData uses emptyLayout and bottomBarLayout, so they are looked up before
		// requestCartData runs, which is the last step here.
		getUsers(ShoppingCartActivity.this);
		titleText.setText("购物车");
		cartAdapter = new CartAdapter(ShoppingCartActivity.this, imageLoader);
		cartListView.setOnItemLongClickListener(this);
		cartListView.setAdapter(cartAdapter);
		// The starting dealer comes from currentDealer, which is read after getUsers.
		// onActivityResult later replaces it when another dealer is picked.
		dealerId = String.valueOf(currentDealer.dealer_id);
		emptyLayout = (LinearLayout) findViewById(2131362579);
		bottomBarLayout = (RelativeLayout) findViewById(2131362581);
		advertLayout.setImageLoader(imageLoader);
		requestCartData();
	}

	/**
	 * 删除所选商品
	 * 
	 * @param view
	 */
	@OnClick(2131362587)
	private void deleteSelected(View view) {
		// Collects every item marked with editShow == 1. index counts the matches so the first id
		// gets no leading comma. If any item is marked, the batch confirm dialog opens; otherwise
		// a tip is shown.
		boolean isDelete = false;
		if (cartAdapter != null) {
			if (cartAdapter.getProducts() != null) {
				products = cartAdapter.getProducts();
				int index = 0;
				for (Products pro : products) {
					if (pro.editShow == 1) {
						if (index == 0) {
							goodsIds = String.valueOf(pro.goods_id);
							cartIds = String.valueOf(pro.cart_id);
						} else {
							goodsIds = goodsIds + "," + String.valueOf(pro.goods_id);
							cartIds = cartIds + "," + String.valueOf(pro.cart_id);
						}
						isDelete = true;
						index++;
					}
				}
			}
		}
		if (isDelete) {
			showBatchDeleteDialog();
		} else {
			showTips("请选择需要删除的商品！");
		}
	}

	/**
	 * 更新数据
	 * 
	 * @param pro
	 * @param value
	 * @param type
	 */
	private void updateCartItem(Products pro, String value, int type) {
		// Sends the change only if checkMinimum passes. A rejected or empty value sends nothing.
		boolean flag = checkMinimum(value, pro.lowest_sales, pro.kg_status);
		if (flag) {
			// buildRequestParams replaces the map, so the puts below must come after it, or they
			// would be lost.
			buildRequestParams();
			requestType = 2;
			requestParams.put("goods_id", String.valueOf(pro.goods_id));
			requestParams.put("cart_id", String.valueOf(pro.cart_id));
			// For a per-piece item, the count goes in "nums" with a fixed weight of "0.1". For a
			// weighed item, the weight goes in "weight" with "nums" fixed at 1.
			if (type == 1) {// 按件
				requestParams.put("nums", value);
				requestParams.put("weight", "0.1");
			} else {
				requestParams.put("nums", String.valueOf(1));
				requestParams.put("weight", value);
			}
			HttpClient.sendRequest(this, requestParams, AppConfig.UPDATE_CART_URL);
		}

	}

	/**
	 * 绑定购物车数据
	 * 
	 * @param response
	 */
	private void bindCartData(ShoppingCarResult response) {
		// Fills the dealer header, promotion area, totals and list from the default dealer. The
		// stored item list becomes the sorted copy, so list positions follow that order.
		headerLayout.setVisibility(View.VISIBLE);
		defaultDealer = response.data.default_dealer;
		products = sortProductsByStatus(defaultDealer.goods);
		if (defaultDealer.total_goods_count > 0) {

			cartCountText.setVisibility(View.VISIBLE);
			cartCountText.setText(String.valueOf(defaultDealer.total_goods_count));
		} else {
			cartCountText.setVisibility(View.GONE);
		}
		dealerNameText.setText(defaultDealer.name);
		if (defaultDealer.activity_referral != null && !"".equals(defaultDealer.activity_referral)) {
			referralLayout.setVisibility(View.VISIBLE);
			referralText.setText(defaultDealer.activity_referral);
		} else {
			referralLayout.setVisibility(View.GONE);
		}
		// When ploy_show is 1 but ploy_img is empty, the image and struck-through total keep
		// whatever visibility they had.
		if (defaultDealer.ploy_show == 1) {
			if (defaultDealer.ploy_img != null && !"".equals(defaultDealer.ploy_img)) {
				ployImage.setVisibility(View.VISIBLE);// 图片显示
				imageLoader.displayImage(defaultDealer.ploy_img, ployImage);// 标签图片
				goodsTotalText.setVisibility(View.VISIBLE);
			}
		} else {
			ployImage.setVisibility(View.GONE);
			goodsTotalText.setVisibility(View.GONE);
		}
		if (defaultDealer.ploy_prompt != null && !"".equals(defaultDealer.ploy_prompt)) {
			ployPromptText.setText(defaultDealer.ploy_prompt);// 说明文字
		}

		if (defaultDealer.goods_total != null && !"".equals(defaultDealer.goods_total)) {
			// Paint.setFlags replaces every paint flag with the strike-through flag, not just
			// adding it.
			goodsTotalText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			goodsTotalText.setText("￥" + defaultDealer.goods_total);
		}

		// If rebate_money is empty, the total shows "0.00". Otherwise a non-empty ploy_id picks
		// rebate_money, and an empty one picks goods_total.
		if (defaultDealer.rebate_money != null && !"".equals(defaultDealer.rebate_money)) {
			// 有促销显示优惠价，否则显示原总价
			if (defaultDealer.ploy_id != null && !defaultDealer.ploy_id.equals("")) {
				totalPriceText.setText(defaultDealer.rebate_money);
			} else {
				totalPriceText.setText(defaultDealer.goods_total);
			}
		} else {
			totalPriceText.setText("0.00");
		}
		cartNumText.setText(String.valueOf(defaultDealer.cart_num));
		normalBottomLayout.setVisibility(View.VISIBLE);
		if (products != null && products.size() > 0) {
			editToggleText.setVisibility(View.VISIBLE);
			// all_choose == 1 checks the box. In edit mode it is then unchecked below, because
			// edit-mode selection is kept locally.
			selectAllBox.setChecked(defaultDealer.all_choose == 1 ? true : false);
			selectAllBox.setVisibility(View.VISIBLE);
			bottomBarLayout.setVisibility(View.VISIBLE);
			cartListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			cartAdapter.setProducts(products);
			cartAdapter.notifyDataSetChanged();
			if (editState == 2) {
				selectAllBox.setChecked(false);
			}
		} else {
			// An empty list hides the edit, select-all and bottom controls, shows the empty view
			// and resets the shared cart count to "0".
			editToggleText.setVisibility(View.GONE);
			selectAllBox.setVisibility(View.GONE);
			bottomBarLayout.setVisibility(View.GONE);
			cartListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			GlobalState.cartCount = "0";
		}

	}

	/***
	 * 根据传递参数flag值设置所有商品的选中状态
	 * 
	 * @param flag
	 */
	private void setAllEditShow(boolean flag) {
		// editShow 1 means marked and 2 means unmarked, and deleteSelected reads these marks.
		// products must already be loaded. The current editState is also passed to the adapter.
		for (Products pro : products) {
			if (flag) {
				pro.editShow = 1;
			} else {
				pro.editShow = 2;
			}
		}
		cartAdapter.setEditState(editState);
		cartAdapter.setProducts(products);
		cartAdapter.notifyDataSetChanged();
	}

	/**
	 * 判断是否达到商品最小购买量
	 * 
	 * @param value
	 * @param limitNum
	 * @param type
	 * @return
	 */
	private boolean checkMinimum(String value, String limitNum, int type) {
		// A null or empty limit or value is rejected without a tip.
		if (limitNum == null || "".equals(limitNum) || value == null || "".equals(value)) {
			return false;
		}
		// kg_status 1 compares whole numbers and 2 compares floats. Any other type is rejected.
		// Equal values pass: with limit "3", a value of "3" returns true, while "2" shows a tip
		// and returns false.
		if (type == 1) {// 按照件数来
			int limitValue = Integer.parseInt(limitNum);
			int buyValue = Integer.parseInt(value);
			if (buyValue >= limitValue) {
				return true;
			} else {
				showTips("您购买的商品数量应大于" + limitNum);
				return false;
			}
		} else if (type == 2) {// 按重量来
			float limitValue = Float.parseFloat(limitNum);
			float buyValue = Float.parseFloat(value);
			if (buyValue >= limitValue) {
				return true;
			} else {
				showTips("您购买的商品重量应大于" + limitNum + "斤");
				return false;
			}
		}
		return false;
	}

	/**
	 * 请求购物车列表数据
	 */
	private void requestCartData() {
		// requestType 1 sends the reply to the full-refresh branch of disposeData, which also
		// loads the top ads.
		buildRequestParams();
		requestType = 1;
		HttpClient.sendRequest(this, requestParams, AppConfig.CART_LIST_URL);
	}

	/**
	 * 重建基础请求参数
	 */
	final void buildRequestParams() {
		// Starts a new map each time, so keys such as goods_id from an earlier request are
		// dropped. It reads dealerId at call time, so a dealer picked in onActivityResult is used
		// from the next request on.
		requestParams = new HashMap<String, String>();
		requestParams.put("member_id", currentUser.id);
		requestParams.put("dealer_id", dealerId);
		requestParams.put("adv_type", "1");
	}

	// 初始化Dialog
	private void initDialogs() {
		// The edit dialog is built once and reused; showEditDialog fills it for each item.
		// dialogPriceText was also injected from the activity layout, but it is reassigned here to
		// the dialog's view. onCreate runs this after injection, so the dialog's view is the one
		// kept.
		editDialog = new Dialog(ShoppingCartActivity.this, 2131230781);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.setContentView(2130903189);
		editConfirmButton = (Button) editDialog.findViewById(2131362506);
		dialogNameText = (TextView) editDialog.findViewById(2131362204);
		dialogPriceText = (TextView) editDialog.findViewById(2131362499);
		dialogImage = (ImageView) editDialog.findViewById(2131362496);
		countEdit = (EditText) editDialog.findViewById(2131362502);
		weightJinEdit = (EditText) editDialog.findViewById(2131362504);
		weightLiangEdit = (EditText) editDialog.findViewById(2131362505);
		countLayout = (LinearLayout) editDialog.findViewById(2131362500);
		weightLayout = (LinearLayout) editDialog.findViewById(2131362503);
	}

	/**
	 * 删除购物车某商品
	 * 
	 * @param pro
	 */
	private void showDeleteDialog(Products pro) {
		// Builds a new dialog on each call and replaces the deleteDialog reference.
		// onItemLongClick prepares requestParams with the item's goods and cart ids before calling
		// this.
		deleteDialog = new Dialog(ShoppingCartActivity.this, 2131230781);
		deleteDialog.setCanceledOnTouchOutside(true);
		deleteDialog.setContentView(2130903184);

		Button confirmBtn = (Button) deleteDialog.findViewById(2131362494);
		confirmBtn.setText(2131165270);
		TextView dialogText = (TextView) deleteDialog.findViewById(2131362491);
		dialogText.setText("确定要删除此商品吗？");
		Button cancelBtn = (Button) deleteDialog.findViewById(2131362493);
		cancelBtn.setText(2131165271);
		confirmBtn.setOnClickListener(new DeleteConfirmListener(this));
		cancelBtn.setOnClickListener(new DeleteCancelListener(this));
		deleteDialog.show();
	}

	/**
	 * 批量删除商品
	 */
	private void showBatchDeleteDialog() {
		// deleteSelected calls this right after filling goodsIds and cartIds.
		deleteDialog = new Dialog(ShoppingCartActivity.this, 2131230781);
		deleteDialog.setCanceledOnTouchOutside(true);
		deleteDialog.setContentView(2130903184);

		Button confirmBtn = (Button) deleteDialog.findViewById(2131362494);
		confirmBtn.setText(2131165270);
		TextView dialogText = (TextView) deleteDialog.findViewById(2131362491);
		dialogText.setText("确定要删除所选商品吗？");

		Button cancelBtn = (Button) deleteDialog.findViewById(2131362493);
		cancelBtn.setText(2131165271);
		confirmBtn.setOnClickListener(new BatchDeleteConfirmListener(this));
		cancelBtn.setOnClickListener(new BatchDeleteCancelListener(this));
		deleteDialog.show();
	}

	/**
	 * 更新商品显示状态
	 * 
	 * @param pro
	 */
	public void updateProductShow(Products pro) {
		// Sends one item's show value as JSON under "carts_info" to the list URL. Because
		// requestType is 1, the reply redraws the whole cart. For example, cart 7 with show 2
		// sends {"carts_ids":[{"cart_id":"7","show":"2"}]}.
		requestType = 1;
		buildRequestParams();
		String powerDetail = "{\"carts_ids\":[{\"cart_id\":\"" + pro.cart_id + "\",\"show\":\""
				+ pro.show + "\"}]}";
		HttpClient.sendJsonRequest(this, requestParams, "carts_info", powerDetail, AppConfig.CART_LIST_URL);
	}

	/**
	 * 顶部广告条处理
	 * 
	 * @param view
	 */
	@OnClick(2131362594)
	public void advOnClick(View view) {
		// Opens the ad page only when the ad has a non-empty url, and passes its url and name.
		if (advImage != null && advImage.url != null && !"".equals(advImage.url)) {
			Intent intent = new Intent(ShoppingCartActivity.this, TopAdvActivity.class);
			intent.putExtra("url", advImage.url);
			intent.putExtra("title", advImage.name);
			startActivity(intent);
		}
	}

	/**
	 * 显示编辑对话框
	 * 
	 * @param pro
	 */
	public void showEditDialog(Products pro) {
		dialogPriceText.setText(pro.shop_price);
		dialogNameText.setText(pro.goods_name);
		// kg_status 1 shows the count field with the cursor at its end. Any other value shows the
		// jin and liang fields.
		if (pro.kg_status == 1) {// 按件售卖
			countLayout.setVisibility(View.VISIBLE);
			weightLayout.setVisibility(View.GONE);
			countEdit.setText(String.valueOf(pro.goods_count));
			countEdit.setSelection(String.valueOf(pro.goods_count).length());
		} else {
			// The weight text is split into jin and liang parts. For example, "2斤5两" becomes "2,5"
			// and gives 2 and 5, and "2.5" becomes "2,5" the same way. "2斤" gives 2 alone and
			// shows 0 liang.
			String weight = pro.goods_weight.toString(); // 后台获取到的cart内重量格式x斤x两
			weight = weight.replace("斤", ",");
			weight = weight.replace("两", "");
			weight = weight.replace(".", ",");
			String[] weightTemp = weight.split(",");
			weightJinEdit.setText(weightTemp[0]);
			weightLiangEdit.setText(weightTemp.length > 1 ? weightTemp[1] : "0");
			weightJinEdit.setSelection(weightTemp[0].length());
			weightLiangEdit.setSelection(weightLiangEdit.length());
			countLayout.setVisibility(View.GONE);
			weightLayout.setVisibility(View.VISIBLE);
		}
		// A new listener is bound on each show, so the confirm button acts on the item just
		// opened.
		editConfirmButton.setOnClickListener(new EditConfirmListener(this, pro));
		editDialog.show();
		ImageLoaderHelper.displayImage(pro.main_img, dialogImage);
	}

	// 点击继续购物
	@OnClick(2131362580)
	public void buy_productOnClick(View view) {
		// Result 1 and the "continue" entry in GlobalState.dataMap are left for the caller to
		// read.
		AppConfig.shopFlag = 0;
		GlobalState.dataMap.put("continue", "0");
		setResult(1);
		finish();
	}

	/**
	 * 跳转进入商品详情
	 * 
	 * @param pro
	 */
	public void openGoodsDetail(Products pro) {
		// Request code 2: onActivityResult reloads the cart when this screen returns result 10001.
		Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailActivity.class);
		intent.putExtra("dealer_id", dealerId);
		intent.putExtra("goods_id", String.valueOf(pro.goods_id));
		intent.putExtra("isShow", false);
		startActivityForResult(intent, 2);
	}

	/**
	 * 全选/取消全选
	 * 
	 * 
	 * @param view
	 */
	@OnClick(2131362576)
	public void checkBoxAll(View view) {
		// In normal mode, sends every item's new show value ("1" if checked, "2" if not) as one
		// JSON request. In edit mode, only the local marks change.
		if (editState != 2) {
			requestType = 1;
			buildRequestParams();
			// Both branches below overwrite this starting value.
			String show = "1";// 全选
			if (selectAllBox.isChecked()) {
				show = "1";
			} else {
				show = "2";
			}
			// Each entry is added with a leading comma, and the first character is then cut. For
			// example, carts 3 and 4 checked give
			// {"carts_ids":[{"cart_id":"3","show":"1"},{"cart_id":"4","show":"1"}]}. With no
			// items, "{"carts_ids":[]}" is sent.
			String temp = "";
			for (Products pro : products) {
				temp = temp + ",{\"cart_id\":\"" + pro.cart_id + "\",\"show\":\"" + show + "\"}";
			}
			if (!"".equals(temp)) {
				temp = temp.substring(1);
			}
			String powerDetail = "{\"carts_ids\":[" + temp + "]}";
			HttpClient.sendJsonRequest(this, requestParams, "carts_info", powerDetail, AppConfig.CART_LIST_URL);
		} else {
			setAllEditShow(selectAllBox.isChecked());
		}

	}

	/**
	 * 选择其他超市
	 * 
	 * @param v
	 */
	@OnClick(2131362577)
	public void checkForOther(View v) {
		// The dealer list is passed through GlobalState.dataMap. Request code 1 returns a dealerId
		// extra that onActivityResult uses.
		if (dealerList != null && dealerList.size() > 0) {
			GlobalState.dataMap.put("dealerList", dealerList);// 其他超市列表
			Intent intent = new Intent(ShoppingCartActivity.this, OtherSupermarketListActivity.class);
			startActivityForResult(intent, 1);
		} else {
			showTips("暂无其他超市信息");
		}
	}

	/**
	 * 切换编辑模式
	 * 
	 * @param view
	 */
	@OnClick(2131362408)
	public void deleteProductFromCar(View view) {
		// Toggles viewMode between 1 and 2. Entering edit mode unchecks select-all. Leaving it
		// restores the server's all_choose and clears every mark, which needs defaultDealer from a
		// loaded reply.
		System.out.println("从购物车中删除商品信息 ");
		editState = 1;
		if (viewMode == 1) {
			viewMode = 2;
			editBottomLayout.setVisibility(View.VISIBLE);
			normalBottomLayout.setVisibility(View.INVISIBLE);
			editToggleText.setText("取消");
			editState = 2;
			selectAllBox.setChecked(false);
			System.out.println("正常状态");
		} else if (viewMode == 2) {
			viewMode = 1;

			editBottomLayout.setVisibility(View.INVISIBLE);
			normalBottomLayout.setVisibility(View.VISIBLE);
			editToggleText.setText("编辑");
			editState = 1;
			selectAllBox.setChecked(defaultDealer.all_choose == 1 ? true : false);
			System.out.println("编辑状态");
			setAllEditShow(false);
		}
		// setAllEditShow already refreshes the adapter when leaving edit mode. This refresh covers
		// entering it.
		cartAdapter.setEditState(editState);
		cartAdapter.setProducts(products);
		cartAdapter.notifyDataSetChanged();

	}

	/**
	 * Back and Home are always consumed. The screen finishes only on the first ACTION_DOWN, so the
	 * matching up event and key repeats do nothing more.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				AppConfig.backFlag = 0;
				setResult(1);
				finish();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * The branch is picked from requestType at the moment the reply arrives, which is whatever the
	 * last request set. If parsing fails, the raw text is handed to a RetryTask. A reply whose
	 * type is not 1 changes nothing.
	 */
	@Override
	public void disposeData(Object obj) {
		super.disposeData(obj);
		// 处理响应过来的json数据
		String json = obj.toString();
		System.out.println("查看购物车：" + (json));
		ShoppingCarResult response;
		if (requestType == 1) {
			response = JsonParser.parseShoppingCar(json);
			if (response != null) {
				if (response.type == 1) {
					if (response.data != null && response.data.default_dealer != null) {
						// cartCount is taken from cart_num here, and settleAccounts checks it
						// before checkout.
						this.bindCartData(response);
						this.dealerList = response.data.dealer_list;// 其他超市
						this.cartCount = response.data.default_dealer.cart_num;

						this.advertLayout.setData(response.top_ad);
						this.advertLayout.start();
					} else {
						GlobalState.cartCount = "0";
						showTips("您的购物车是空的，赶快购物吧");
					}
				}
			} else {
				TaskDispatcher.dispatch(new RetryTask(this, json));
			}

		} else if (requestType == 2) {
			response = JsonParser.parseShoppingCar(json);
			if (response != null) {
				if (response.type == 1) {
					if (response.data != null && response.data.default_dealer != null) {
						this.bindCartData(response);
						this.dealerList = response.data.dealer_list;// 其他超市
						this.cartCount = response.data.default_dealer.cart_num;
						// After an update, the shared cart count becomes the first dealer's
						// goods_count when the dealer list has any entries.
						if (dealerList.size() > 0) {
							GlobalState.cartCount = String.valueOf(dealerList.get(0).goods_count);
						}
					} else {
						GlobalState.cartCount = "0";
						showTips("您的购物车是空的，赶快购物吧");
					}
				}
			} else {
				TaskDispatcher.dispatch(new RetryTask(this, json));
			}

		} else if (requestType == 3) {
			response = JsonParser.parseShoppingCar(json);
			if (response != null) {
				if (response.type == 1) {
					if (response.data != null && response.data.default_dealer != null) {
						// cart_num sets the shared count first, but a non-empty dealer list below
						// overwrites it with the first dealer's goods_count.
						if (response.data.default_dealer.cart_num != -1 && !"".equals(response.data.default_dealer.cart_num)) {
							GlobalState.cartCount = String.valueOf(response.data.default_dealer.cart_num);
						} else {
							GlobalState.cartCount = "0";
						}
						this.bindCartData(response);
						this.dealerList = response.data.dealer_list;// 其他超市
						this.cartCount = response.data.default_dealer.cart_num;
						if (dealerList.size() > 0) {
							GlobalState.cartCount = String.valueOf(dealerList.get(0).goods_count);
						}

					} else {
						GlobalState.cartCount = "0";
						showTips("您的购物车是空的，赶快购物吧");
					}
				}
			} else {
				TaskDispatcher.dispatch(new RetryTask(this, json));
			}

		}

	}

	/**
	 * 去购物
	 * 
	 * @param view
	 */
	@OnClick(2131362583)
	public void goshaopOnClick(View view) {
		// Finishes without setting a result, unlike the back paths.
		AppConfig.shopFlag = 0;
		this.finish();
	}

	/**
	 * 返回
	 * 
	 * @param view
	 */
	@OnClick(2131361841)
	public void leftOnClick(View view) {
		// Same result and flag as the back key in dispatchKeyEvent.
		AppConfig.backFlag = 0;
		setResult(1);
		finish();
	}

	/**
	 * A picked dealer with result 1 replaces dealerId; a missing extra becomes "-1". Both handled
	 * cases reload the cart.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == 1) {
			if (data != null) {
				int dealerId = data.getIntExtra("dealerId", -1);
				this.dealerId = String.valueOf(dealerId);
				// 重新加载数据
				requestCartData();
			}
		} else if (requestCode == 2 && resultCode == 10001) {
			// 重新加载数据
			requestCartData();
		}
	}

	/**
	 * The window type is changed only on versions before Ice Cream Sandwich, and before the
	 * superclass call.
	 */
	@Override
	public void onAttachedToWindow() {
		Window localWindow = getWindow();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			localWindow.setType(2004);
		}
		super.onAttachedToWindow();
	}

	/**
	 * Injection must come before initViews, which uses the injected views. initDialogs runs last
	 * so the dialog's price view replaces the injected one.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		initViews();
		initDialogs();
	}

	/**
	 * The edit dialog is dismissed and cleared only if it is showing; otherwise its reference is
	 * kept.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 回收图片
		if (advertLayout != null) {
			advertLayout.release();
		}
		if (editDialog != null && editDialog.isShowing()) {
			editDialog.dismiss();
			editDialog = null;
		}
		if (requestParams != null) {
			this.requestParams.clear();
			this.requestParams = null;
		}

		if (dealerList != null) {
			dealerList.clear();
			dealerList = null;
		}
		products = null;
		cartAdapter = null;
		System.out.println("购物车中，清除图片数据了...");
	}

	/**
	 * position indexes the sorted products list directly. The delete request's ids are put into a
	 * fresh map before the dialog opens. Returning false leaves the long press unconsumed.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Products pro = products.get(position);
		buildRequestParams();
		requestParams.put("goods_id", String.valueOf(pro.goods_id));
		requestParams.put("cart_id", String.valueOf(pro.cart_id));
		showDeleteDialog(pro);
		return false;
	}

	/**
	 * The ad rotation stops while paused and restarts in onResume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (advertLayout != null) {
			advertLayout.stop();
		}
	}

	/**
	 * Refetches the cart each time the screen comes back from being stopped, before the superclass
	 * call.
	 */
	@Override
	protected void onRestart() {
		// 重新加载数据
		requestCartData();
		super.onRestart();
	}

	/**
	 * Restarts the ad rotation stopped in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (advertLayout != null) {
			advertLayout.start();
		}
	}

	/**
	 * 商品结算
	 * 
	 * @param view
	 */
	@OnClick(2131362585)	
	public void settleAccounts(View view) {
		// In normal mode, checkout needs a cart_num above 0 from the last reply. It closes the
		// activity named "InternalGoodsActivity" and opens order confirmation for this dealer. In
		// edit mode, the same button deletes the marked items.
		if (viewMode == 1) {
			if (cartCount > 0) {
				System.out.println("将进入结算界面，，，");
				ExitApplication.getInstance().finishActivities(new String[] { "InternalGoodsActivity" });
				startActivity(new Intent(ShoppingCartActivity.this, ConfirmOrdersActivity.class).putExtra("dealer_id",
						dealerId));
			} else {
				showTips("请至少选中一件商品进行结算");
			}
		} else if (viewMode == 2) {
			deleteSelected(view);
		}
	}

}
