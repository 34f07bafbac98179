/*
 * Shows one brand's product grid with a row of filter categories, a favourite toggle and a
 * fly-to-cart animation. onCreate binds views, reads brand_id and brand_name from the launching
 * intent, wires the filter grid and expand dialog, then requests the brand's goods. disposeData
 * receives each server reply and uses the shared type field, set by the request just sent, to
 * parse it either as the goods list with filters or as the favourite-toggle result. Filter taps
 * open the expand dialog under the tapped cell, and a chosen value is written back into the
 * category list. Add-to-cart callbacks from the list adapter drive a curved animation from the
 * tapped item to the cart counter, which then shows the global cart count.
 */
package com.privevia.client.app.main.brands;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.GoodsListAdapter;
import com.privevia.client.app.main.adapter.ShaixuanAdapter;
import com.privevia.client.app.main.adapter.TradeMarkListAdapter;
import com.privevia.client.app.main.adapter.TradeMarkScreenAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.ClassName;
import com.privevia.client.app.main.beans.ClassValue;
import com.privevia.client.app.main.beans.brands.TradeMark;
import com.privevia.client.app.main.beans.brands.TradeMarkResult;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.ExpandDialog;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 品牌活动
 */
public class TradeMarkActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, GoodsListAdapter.AddCarCallBack {

	@Bind(R.id.top_title_content)
	TextView top_title_content; // 标题

	@Bind(R.id.search_gridview)
	GridView search_gridview; // 品牌筛选

	@Bind(R.id.collection_checked)
	CheckBox collection_checked; // 品牌收藏
	@Bind(R.id.have_data_layout)
	LinearLayout have_data_layout; // 表示有数据
	@Bind(R.id.screenTextView)
	TextView screenTextView; // 品牌筛选-textview 可点击
	@Bind(R.id.screentLayout)
	LinearLayout screentLayout; //品牌筛选-请刷选
	@Bind(R.id.artnumImageView)
	ImageView artnumImageView;

	@Bind(R.id.screenLayout)
	LinearLayout screenLayout;// 品牌筛选有数据布局
	@Bind(R.id.brands_no_data)
	LinearLayout brands_no_data; // 表示无数据
	@Bind(R.id.brands_products_gridview)
	GridView brands_products_gridview; // 品牌商品列表
	@Bind(R.id.artnumTextView)
	TextView artnumTextView; // 购物车数量控件

	/**
	 * Holds the last parsed goods reply; setCollection reads its is_colle flag.
	 */
	private TradeMarkResult tradeMarkResult; // 品牌活动Result

	private TradeMarkListAdapter adapter;
	private TradeMarkScreenAdapter tsAdapter; // 品牌活动筛选
	private HashMap<String, String> dataMap;
	private ShaixuanAdapter sxAdapter;

	private ExpandDialog expandDialog;

	private String brand_id = ""; // 品牌ID
	private String brand_name = ""; // 品牌名称

	/**
	 * Filter categories from the goods reply. Each one's parameter_value list feeds the expand
	 * dialog, and its first_name is overwritten with the chosen value.
	 */
	private List<ClassName> select_choose;
	private int popWindowIndex = -1;
	/**
	 * Index of the filter category last tapped in search_gridview; it stays -1 until the first tap
	 * and is read by expandDialogListener.
	 */
	private int screenIndex = -1;

	// 抛物线相关
	private ViewGroup anim_mask_layout;// 动画层
	private ImageView buyImg;// 商品展示，执行动画使用
	private String goodsId;//商品ID
	private int[] startLocation;// 动画开始的坐标

	/**
	 * Set by each request method just before sending, so disposeData parses a reply by the type of
	 * the most recent request, not by the reply itself.
	 */
	private int type = 1;// 请求类型:type 1 初始化品牌列表,type 2 品牌收藏

	private int page = 1; // 页数

	/**
	 * The order matters: views must be bound before initComponent touches them, and initComponent
	 * must read brand_id before initData sends the request that uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trademark);
		ButterKnife.bind(this);
		initComponent();
		initData();
	}

	private void initData() {
		adapter = new TradeMarkListAdapter(this, bitmapUtils);
		adapter.setAddCarCallBack(this);

		brands_products_gridview.setOnItemClickListener(this);
		brands_products_gridview.setAdapter(adapter);
		getTradeMarkInfo();
	}

	private void initComponent() {
		getUsers(this);
		// The list request sends String.valueOf(brand_id), so if this extra is absent the server
		// receives the text "null".
		brand_id = getIntent().getStringExtra("brand_id");
		brand_name = getIntent().getStringExtra("brand_name");
		top_title_content.setText(brand_name);
		expandDialog = new ExpandDialog(this, R.style.MyDialo2);

		// Handles dialog item taps until the first filter-grid tap, which replaces this listener
		// with expandDialogListener.
		expandDialog
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (select_choose != null && select_choose.size() > 0) {
							ClassValue classVlue = null;
							switch (popWindowIndex) {
							case 0:
								classVlue = select_choose.get(popWindowIndex).parameter_value
										.get(position);
								break;
							case 1:
								classVlue = select_choose.get(popWindowIndex).parameter_value
										.get(position);
								break;
							default:
								break;
							}
							expandDialog.dismiss();
						}
					}
				});

		// A tap on a filter category fills the expand dialog with that category's values and
		// anchors the dialog to the tapped cell.
		search_gridview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						screenIndex = position;
						List<ClassValue> screenData = select_choose
								.get(position).parameter_value;
						sxAdapter = new ShaixuanAdapter(TradeMarkActivity.this,
								screenData);
						expandDialog.setTopView(view);
						// Height grows with the number of values, e.g. 3 values give 3 * 40 = 120.
						expandDialog.setItemHeight(screenData.size() * 40);
						expandDialog
								.setAdapter(sxAdapter, getWindow());
						expandDialog
								.setOnItemClickListener(new expandDialogListener());
					}
				});

		tsAdapter = new TradeMarkScreenAdapter(this);
		search_gridview.setAdapter(tsAdapter);

		// One shared image serves as the ball for every add-to-cart animation; setAnim adds it to
		// the animation layer only once.
		buyImg = new ImageView(this);
		buyImg.setBackgroundResource(R.drawable.work_tip);// 设置buyImg的图片
	}

	/**
	 * 获取品牌信息 - 网络请求
	 */
	private void getTradeMarkInfo() {
		// Must be set before sending so that disposeData takes the goods-list branch for this
		// reply.
		type = 1;
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("brand_id", String.valueOf(brand_id));
		dataMap.put("page", String.valueOf(page));
		BusinessServices
				.getWebData(this, dataMap, ApplicationConfig.BRANDSESSION_PATH);
	}

	/**
	 * A null parse in the list branch leaves the screen unchanged. A reply whose type is not 1 is
	 * handed to ErroUtils with the raw text. In the favourite branch, only a null parse shows the
	 * network error tip.
	 */
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("返回品牌数据：" + result);
		if (type == 1) {
			tradeMarkResult = JSONUtil.formatTradeMarkResult(result);
			if (tradeMarkResult != null) {
				if (tradeMarkResult.type == 1) {
					showInfo(tradeMarkResult.data != null ? tradeMarkResult.data.goods_list : null);
					setCollection();
					if (tradeMarkResult.data != null
							&& tradeMarkResult.data.select_choose != null) {
						select_choose = tradeMarkResult.data.select_choose;
						tsAdapter.setSelect_choose(select_choose);
						tsAdapter.notifyDataSetChanged();
						// One column per category, so three categories lay out as a single row of
						// three cells.
						search_gridview.setNumColumns(select_choose.size());
						screenLayout.setVisibility(View.VISIBLE);
					} else
						screenLayout.setVisibility(View.GONE);
				} else
					ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		} else if (type == 2) {
			BaseBen baseData = JSONUtil.formatBaseBen(result);
			if (baseData != null) {
				if (baseData.type == 1) {
					// The favourite change succeeded; the flag is left in the shared session map
					// for other screens to read.
					ApplicationContext.sessionMap.put("isRefresh", true);
				}
			} else
				showTips(R.string.net_error_prompt);
		}
	}

	/**
	 * 判断是否显示收藏
	 */
	private void setCollection() {
		// Only a missing flag or "2" leaves the box unchecked; any other value, such as "1",
		// checks it.
		if ((tradeMarkResult.is_colle == null)
				|| ("2".equals(tradeMarkResult.is_colle))) {
			collection_checked.setChecked(false);
		} else {
			collection_checked.setChecked(true);
		}
	}

	/**
	 * 收藏或取消收藏
	 * 
	 * @param v
	 */
	@OnClick(R.id.collection_checked)
	public void brandsCollection(View v) {
		// The CheckBox has already flipped itself on tap. The request sent here toggles the server
		// state and does not change the box again.
		brandCollectionOrUnCollection();
	}

	/**
	 * 品牌收藏或取消收藏 - 网络请求
	 */
	private void brandCollectionOrUnCollection() {
		type = 2;
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("brand_id", String.valueOf(brand_id));
		// Sends no page, unlike the list request; the reply arrives in disposeData under type 2.
		BusinessServices.getWebData(this, dataMap,
				ApplicationConfig.MEMBERBANDLISTDEL_PATH);
	}

	/**
	 * 显示数据
	 * 
	 * @param goods_list
	 */
	private void showInfo(List<TradeMark> goods_list) {
		// A null or empty list hides the grid area and shows the no-data layout instead.
		if (goods_list == null || goods_list.size() <= 0) {
			have_data_layout.setVisibility(View.GONE);
			brands_no_data.setVisibility(View.VISIBLE);
		} else {
			adapter.setTeadeMarkList(goods_list);
			adapter.notifyDataSetChanged();
			have_data_layout.setVisibility(View.VISIBLE);
			brands_no_data.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Guards against taps before any goods have been loaded into the adapter.
		if (adapter == null || adapter.getBrandsList() == null)
			return;
		TradeMark tradeMark = adapter.getItem(position);
		Intent intent = new Intent(this, NewGoodsDetailActivity.class);
		intent.putExtra("goods_id", tradeMark.goods_id);
		startActivity(intent);
	}

	/**
	 * 返回
	 * 
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void leftButton(View view) {
		finish();
	}

	/**
	 * A null start location or goods id keeps the previous value, so the animation needs a
	 * location from this call or an earlier one.
	 */
	private void addtoShopCar(String goodsId, int[] startLocation) {
		if (startLocation != null)
			this.startLocation = startLocation;
		setAnim();
		if (goodsId != null)
			this.goodsId = goodsId;
		showToast("加入购物车", this);
	}

	/**
	 * 设置动画效果
	 */
	private void setAnim() {
		// The animation layer and the ball are created and attached on the first call only; later
		// calls only move the same ball.
		if (anim_mask_layout == null) {
			anim_mask_layout = createAnimLayout();
			anim_mask_layout.getChildCount();
			anim_mask_layout.addView(buyImg);// 把动画小球添加到动画层
		}

		final View view = addViewToAnimLayout(anim_mask_layout, buyImg,
				startLocation);
		int[] end_location = new int[2];// 存储动画结束位置的X、Y坐标
		artnumTextView.getLocationInWindow(end_location);// 购物车数量控件的位置

		// 计算位移
		int endX = 0 + end_location[0] - startLocation[0];// 动画位移的X坐标
		int endY = end_location[1] - startLocation[1];// 动画位移的y坐标
		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX,
				0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		// X moves linearly while Y accelerates, so together the two moves trace a curve rather
		// than a straight line.
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationY.setFillAfter(true);

		AnimationSet set = new AnimationSet(false);

		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
		// Applies the 500 ms duration to both child moves. Because the set does not fill after,
		// the ball returns to its start point, and onAnimationEnd hides it.
		set.setDuration(500);// 动画的执行时间
		view.startAnimation(set);
		// 动画监听事件
		set.setAnimationListener(new Animation.AnimationListener() {
			// 动画的开始
			@Override
			public void onAnimationStart(Animation animation) {
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// 动画的结束
			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
				// 更新购物车上的数量
				if (ApplicationContext.cartCount != null && !ApplicationContext.cartCount.equals("")) {
					// A count such as "150" is above 99, so the counter shows "99+"; "7" shows
					// "7".
					int cartNum = Integer.parseInt(ApplicationContext.cartCount);
					artnumTextView.setText((cartNum > 99 ? "99+" : String.valueOf(cartNum)));
				}
			}
		});
	}

	/**
	 * 设置动画图片的起始位置
	 * 
	 * @param vg
	 * @param view
	 * @param location
	 */
	private View addViewToAnimLayout(final ViewGroup vg, final ImageView view,
			int[] location) {
		int x = location[0];
		int y = location[1];
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = x;
		lp.topMargin = y;
		view.setLayoutParams(lp);

		return view;
	}

	/**
	 * 创建动画层
	 */
	private ViewGroup createAnimLayout() {
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	@Override
	public void goodsDetail(String goodsId) {

	}

	@Override
	public void addCar(String goodsId, int[] startLocation) {
		addtoShopCar(goodsId, startLocation);
	}

	/**
	 * Installed for each filter-grid tap and relies on screenIndex from that tap. It shows a debug
	 * toast such as "1-3", copies the chosen value's choose_name into the category's first_name,
	 * and refreshes the filter grid so the category cell shows the choice.
	 */
	private class expandDialogListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Toast.makeText(TradeMarkActivity.this,
					screenIndex + "-" + position, Toast.LENGTH_LONG).show();
			select_choose.get(screenIndex).first_name = select_choose.get(
					screenIndex).parameter_value.get(position).choose_name;
			tsAdapter.setSelect_choose(select_choose);
			tsAdapter.notifyDataSetChanged();
			expandDialog.dismiss();
		}

	}
}
