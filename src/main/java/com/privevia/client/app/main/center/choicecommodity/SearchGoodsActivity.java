/*
 * Searches the current dealer's goods by name and lets the user sort, filter, page through the
 * results and add items to the cart. Every request goes out through BusinessServices with a
 * numeric tag, and every reply comes back through disposeData, which switches on that tag to
 * update the list, the cart badge or the add-to-cart flow. The fields page, isFirst and ispullUp
 * decide whether a reply replaces or extends goodsList. The shared dataMap is cleared before each
 * request, and search terms are kept as a history of at most six entries in SharedPreferences.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.GoodsListAdapter;
import com.privevia.client.app.main.adapter.ShaixuanAdapter;
import com.privevia.client.app.main.app.center.view.ClearEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.beans.SearchNameGoodsResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.BitmapHelp;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		GoodsListAdapter.AddCarCallBack, TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener<ListView>,
		AbsListView.OnScrollListener, View.OnTouchListener {

	/**
	 * Request tags stored in CommentReponseBean so that disposeData can tell which call a reply
	 * answers.
	 */
	private static final int GET_CAR_NUMBER = 1;
	private static final int GET_GOODS_LIST = 2;
	private static final int ADD_CAR = 3;
	@Bind(R.id.returnImageView)
	ImageView returnImageView;
	@Bind(R.id.tagEditText)
	ClearEditText tagEditText;
	@Bind(R.id.sureTextView)
	TextView sureTextView;
	@Bind(R.id.goodsRefeshListView)
	PullToRefreshListView goodsRefeshListView;
	@Bind(R.id.promotionLayout)
	LinearLayout promotionLayout;
	@Bind(R.id.promotionTextView)
	TextView promotionTextView;
	@Bind(R.id.sortLayout)
	LinearLayout sortLayout;
	@Bind(R.id.sortTextView)
	TextView sortTextView;
	@Bind(R.id.messageTextView)
	TextView messageTextView;
	@Bind(R.id.messageImageView)
	ImageView messageImageView;
	@Bind(R.id.lijigouwuButton)
	Button lijigouwuButton;
	@Bind(R.id.messageLayout)
	LinearLayout messageLayout;
	// 购物车数量
	@Bind(R.id.artnumTextView)
	TextView artnumTextView;

	@Bind(R.id.topLayout)
	LinearLayout topLayout;
	@Bind(R.id.artnumImageView)
	ImageView artnumImageView;
	@Bind(R.id.searchchgood_posTextView)
	TextView searchchgood_posTextView;
	// 排序
	private String[] sorts = new String[] { "全部排序", "价格从高到低", "价格从低到高", "销量从高到低" };
	// 促销信息
	private String[] promotions = new String[] { "全部商品", "非海报促销商品", "海报促销商品" };
	// 动画图片
	private ImageView buyImg;

	/**
	 * Size of the first page returned by the latest fresh search; onScroll shows it in the
	 * position label when the list fits on screen.
	 */
	public int count;
	/**
	 * Created by setAnim on the first add-to-cart animation and then reused.
	 */
	private ViewGroup anim_mask_layout;// 动画层
	// 起始位置
	private int[] startLocation;
	// 查询的商品
	private String goodsname;
	// 商品列表
	private List<InternalGoods> goodsList;
	// 商品列表适配器
	private GoodsListAdapter goodsAdapter;
	// 查询返回结构
	private SearchNameGoodsResult goodsResult;
	// 商品列表控件
	private ListView goodsListView;
	// 排序方式
	private String sort;
	// 0：全部商品 1 非海报促销商品 2 海报促销商品
	private String activity_status;
	// 筛选适配器
	private ShaixuanAdapter adapter;
	// 筛选列表
	private ListView shaixuanListView;

	/**
	 * One dialog serves both the sort and the promotion choices; its list adapter is swapped
	 * before each show.
	 */
	private Dialog shaixuanDialog;
	// 输入法控件
	private InputMethodManager imm;

	// 排序2 or 促销3
	private int shaixuanType;

	/**
	 * Cart item count shown on the badge and handed back to the caller on exit; list replies, add
	 * replies, count replies and picker results all update it.
	 */
	int cartNum;
	/**
	 * Set to 1 when leaving for the cart or a tapped goods row, so onResume refreshes the count;
	 * the count reply then resets it and raises the keyboard again.
	 */
	private int carType = 0;

	/**
	 * True while the next list reply should replace goodsList instead of appending to it; cleared
	 * once that reply is handled.
	 */
	private boolean isFirst = true;

	/**
	 * One-based page number sent with each list request.
	 */
	private int page = 1;
	/**
	 * Turns false once a page comes back empty, after which pulling up shows a toast instead of
	 * sending a request.
	 */
	private boolean ispullUp = true;

	/**
	 * Shared by every request; each request method clears it first so that keys from an earlier
	 * call are not sent along.
	 */
	HashMap<String, String> dataMap = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: views are bound before use, getUsers is called before getCartNum and
		// getInfo read currentUser and currentDealer, and initPullToRefreshView and initData
		// create goodsListView and the filter list before setListener attaches listeners to them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchgoods);
		ButterKnife.bind(this);
		getUsers(this);
		initPullToRefreshView();
		initData();
		setListener();
		getCartNum();
		getInfo();

	}

	private void initPullToRefreshView()

	{
		this.goodsRefeshListView.setPullLoadEnabled(false);
		this.goodsRefeshListView.setScrollLoadEnabled(true);
		goodsListView = this.goodsRefeshListView.getRefreshableView();
		goodsListView.setCacheColorHint(getResources().getColor(R.color.clear));
		goodsListView.setSelector(R.color.clear);
		// onItemClick switches on this fixed id to tell a goods row from a filter row.
		goodsListView.setId(10002);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes only when carType marks a return from the cart or a goods detail; on first
		// start onCreate has already asked.
		if (carType == 1) {
			getCartNum();
		}
	}

	// 获取购物车数量
	private void getCartNum() {
		dataMap.clear();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		CommentReponseBean c_res = new CommentReponseBean();
		c_res.setTag(GET_CAR_NUMBER);
		// The reply reaches disposeData under the GET_CAR_NUMBER tag.
		BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.VIEWCARTNUM_PATH, c_res);
	}

	// 初始化数据
	private void initData() {
		getHistoryData();
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(tagEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		Intent intent = getIntent();
		goodsname = intent.getStringExtra("goodsname");

		// Pre-fills the box with the term passed by the caller; without that extra the box is
		// empty and goodsname stays null, so getInfo sends an empty name.
		tagEditText.setText(goodsname == null ? "" : goodsname);

		// Defaults used by the first getInfo call from onCreate.
		sort = "1";
		activity_status = "0";
		shaixuanDialog = new Dialog(this, R.style.MyDialo2);
		shaixuanDialog.setContentView(R.layout.view_shaixuan);
		shaixuanDialog.setCanceledOnTouchOutside(true);
		shaixuanListView = (ListView) shaixuanDialog.findViewById(R.id.shaixuanListView);

		// buyImg is the single image that setAnim flies toward the cart icon.
		buyImg = new ImageView(this);
		buyImg.setBackgroundResource(R.drawable.work_tip);
		lijigouwuButton.setVisibility(View.GONE);
		// The empty-result message is prepared here and shown only when a fresh search returns no
		// goods.
		messageTextView.setText("暂无该商品");
		messageImageView.setImageResource(R.drawable.wushangpin);
		goodsList = new ArrayList<InternalGoods>();

		goodsAdapter = new GoodsListAdapter(this, BitmapHelp.getBitmapUtils(this));
		goodsAdapter.setAddCarCallBack(this);

	}

	/**
	 * Places the dialog directly under the anchor layout, at the same width and one anchor height
	 * per option. Example: an anchor at screen y 200 that is 40 px high, a 24 px status bar and
	 * four options give y = 200 + 40 - 24 = 216 and height 160.
	 */
	private void showDialog(Dialog dialog, LinearLayout ll, int count) {
		// 一下一段代码计算popwindow 在window布局中的坐标,然后设置在指定弹出
		int[] location = new int[2];
		ll.getLocationOnScreen(location);
		int w = ll.getWidth();
		int h = ll.getHeight();

		// 状态栏高度
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// Screen coordinates include the status bar while the dialog's y does not, so the bar's
		// height is subtracted.
		int statusBarHeight = frame.top;

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.TOP | Gravity.LEFT);

		lp.x = location[0];
		lp.y = location[1] + h - statusBarHeight;
		lp.width = w;
		lp.height = h * count;
		window.setAttributes(lp);

		// Skips the show while the activity is finishing, and never shows a dialog that is already
		// open.
		if (!this.isFinishing()) {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	// 设置监听
	private void setListener() {
		shaixuanListView.setOnItemClickListener(this);

		goodsListView.setOnItemClickListener(this);
		tagEditText.setOnEditorActionListener(this);
		goodsRefeshListView.setOnRefreshListener(this);
		goodsRefeshListView.setOnScrollListener(this);
		goodsListView.setOnTouchListener(this);

	}

	@OnClick(R.id.returnImageView)
	public void returnOnClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("cartNum", cartNum);
		// Hands the cart count back with result code 10001, the same result the back key sets.
		setResult(10001, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first event of a press, so holding back does not
		// set the result again.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("cartNum", cartNum);
			setResult(10001, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick(R.id.sureTextView)
	public void sureOnClick(View v) {
		goodsname = tagEditText.getText().toString();
		if (goodsname == null || "".equals(goodsname)) {
			showTips("请输入要搜索的商品名");
		} else {
			// Resetting isFirst and page makes the reply replace the list with page one of the new
			// term.
			goodsList = new ArrayList<InternalGoods>();
			isFirst = true;
			page = 1;
			getInfo();
		}
	}

	@OnClick(R.id.sortLayout)
	public void sortOnClick(View v) {
		adapter = new ShaixuanAdapter(this, sorts);
		shaixuanListView.setAdapter(adapter);
		showDialog(shaixuanDialog, sortLayout, sorts.length);
		// shaixuanType tells getShaixuan which array the chosen row indexes: 2 for sorts, 3 for
		// promotions.
		shaixuanType = 2;
	}

	@OnClick(R.id.promotionLayout)
	public void promotionOnClick(View v) {
		adapter = new ShaixuanAdapter(this, promotions);
		shaixuanListView.setAdapter(adapter);
		showDialog(shaixuanDialog, promotionLayout, promotions.length);
		shaixuanType = 3;
	}

	@OnClick(R.id.artnumImageView)
	public void artnumOnClick(View v) {
		// Treated as logged out when there is no user or its id is empty.
		if (currentUser == null || "".equals(currentUser.id)) {
			startActivity(new Intent(this, LoginActivity.class));
		} else {
			Intent intent = new Intent(this, NewShoppingCartActivity.class);
			// carType 1 makes onResume fetch a fresh count once the cart screen closes.
			carType = 1;
			tagEditText.clearFocus();
			startActivityForResult(intent, 2);
		}

	}

	/**
	 * A reply that fails to parse shows a format error and logs the raw text; a parsed reply whose
	 * type is not 1 changes nothing.
	 */
	@Override
	public void disposeData(Object data, CommentReponseBean c_res) {
		super.disposeData(data);
		String res = data.toString();
		ApplicationContext.printlnInfo(res);
		switch (c_res.getTag()) {
		case GET_GOODS_LIST:
			goodsResult = JSONUtil.formatSearchNameGoodsResult(res);
			if (goodsResult != null) {
				if (goodsResult.type == 1) {

					// A fresh search clears the list and rebinds the adapter; an empty first page
					// hides the list and shows the empty message.
					if (isFirst) {
						goodsList.clear();
						if (goodsResult.data != null && goodsResult.data.size() > 0) {
							// count keeps only the first page's size; later pages leave it alone.
							count= goodsResult.data.size();
							goodsList.addAll(goodsResult.data);
							goodsAdapter.setData(goodsList);
							goodsListView.setAdapter(goodsAdapter);
							messageLayout.setVisibility(View.GONE);
							goodsListView.setVisibility(View.VISIBLE);
							ispullUp = true;
							goodsRefeshListView.setVisibility(View.VISIBLE);
							messageLayout.setVisibility(View.GONE);
						} else {
							ispullUp = false;
							goodsRefeshListView.setVisibility(View.GONE);
							messageLayout.setVisibility(View.VISIBLE);
						}
						isFirst = false;
					} else {
						// Later pages are appended; an empty page marks the end, so further pulls
						// stop requesting.
						if (goodsResult.data != null && goodsResult.data.size() > 0) {
							goodsList.addAll(goodsResult.data);
							goodsAdapter.notifyDataSetChanged();

						} else {
							ispullUp = false;
						}
					}

					cartNum = Integer.parseInt(goodsResult.cart_num);
					// The badge shows at most two digits: 120 becomes "99+", 99 stays "99".
					artnumTextView.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
				}

			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, res));
			}
			break;
		case ADD_CAR:
			CheckGoodsTypeResult checkGoodsTypeResult = JSONUtil.formatCheckGoodsTypeResult(res);
			if (checkGoodsTypeResult != null) {
				if (checkGoodsTypeResult.type == 1) {
					// show_type picks the flow: "1" means the item was added directly and is
					// animated to the cart, while "2" and "3" open pickers whose result comes back
					// to onActivityResult under request code 10001.
					if (checkGoodsTypeResult.data.show_type.equals("1")) {
						cartNum = Integer.parseInt(checkGoodsTypeResult.data.cart_num);
						// setAnim starts from startLocation, which addCar saved from the tapped
						// row.
						setAnim();
					} else if (checkGoodsTypeResult.data.show_type.equals("2")) {
						Intent intent = new Intent(this, CheckGoodsTypeActivity.class);
						intent.putExtra("checkgoodstype", checkGoodsTypeResult.data);
						intent.putExtra("cartNum", cartNum);
						startActivityForResult(intent, 10001);
					} else if (checkGoodsTypeResult.data.show_type.equals("3")) {
						Intent intent = new Intent(this, CheckGoodsWeightActivity.class);
						intent.putExtra("checkgoodstype", checkGoodsTypeResult.data);
						intent.putExtra("cartNum", cartNum);
						startActivityForResult(intent, 10001);
					}
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, res));
			}
			break;

		case GET_CAR_NUMBER:
			ViewCartNum viewCartNum = JSONUtil.formatViewCartNum(res);
			if (viewCartNum != null) {
				if (viewCartNum.type == 1) {
					cartNum = Integer.parseInt(viewCartNum.cart_num);
					artnumTextView.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
				}
				// After a return from the cart or a detail, the flag is cleared and the keyboard
				// is brought back for the search box.
				if (carType == 1) {
					carType = 0;
					imm.showSoftInput(tagEditText, InputMethodManager.SHOW_IMPLICIT);
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, res));
			}
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results from the two picker screens are read here; the cart screen uses request
		// code 2, and onResume refreshes its count instead.
		if (requestCode == 10001 && resultCode == 10001 && data != null) {
			// Falls back to the current count when the extra is absent.
			cartNum = data.getIntExtra("cartNum", cartNum);
			artnumTextView.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
		}
	}

	/**
	 * 执行加入购物车的动画
	 */
	private void setAnim() {
		// The overlay and buyImg are attached once; later runs only move buyImg to the new start
		// point.
		if (anim_mask_layout == null) {
			anim_mask_layout = createAnimLayout();
			anim_mask_layout.getChildCount();
			anim_mask_layout.addView(buyImg);
		}
		final View view = addViewToAnimLayout(anim_mask_layout, buyImg, startLocation);
		int[] end_location = new int[2];// 存储动画结束位置的X、Y坐标
		artnumImageView.getLocationInWindow(end_location);// 购物车图标 结束位置
		// 计算位移
		int endX = end_location[0] - startLocation[0];// 动画位移的X坐标
		int endY = end_location[1] - startLocation[1];// 动画位移的y坐标

		// X moves at a constant speed while Y accelerates, so the image follows a curve instead of
		// a straight line.
		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationY.setFillAfter(true);
		// false lets each child keep its own interpolator; the 500 ms duration set on the set
		// applies to both children.
		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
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
				// The image is hidden first and the badge updated afterwards, so the count changes
				// as the image reaches the cart.
				view.setVisibility(View.GONE);
				artnumTextView.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
			}
		});
	}

	/**
	 * 创建动画层
	 */
	private ViewGroup createAnimLayout() {
		// The overlay is added to the window's decor view so that the image can travel across the
		// whole screen above the content.
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	/**
	 * 将View放到动画层的起始位置
	 */
	private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
		// The location is used as the view's top-left corner and applied as margins inside the
		// full-screen LinearLayout.
		int x = location[0];
		int y = location[1];
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = x;
		lp.topMargin = y;
		view.setLayoutParams(lp);
		return view;
	}

	/**
	 * Filter rows and goods rows share this listener and are told apart by the list's id.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		case R.id.shaixuanListView:// 筛选
			getShaixuan(position, shaixuanType);
			break;
		case 10002:// 商品列表
			Intent intent = new Intent(this, NewGoodsDetailActivity.class);
			// Row positions run one ahead of goodsList indexes, so position 1 maps to the first
			// item.
			intent.putExtra("goods_id", goodsList.get(position-1).goods_id);
			carType = 1;
			tagEditText.clearFocus();
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private void getShaixuan(int position, int type) {
		switch (type) {
		case 2:// 综合排序
			// The row index itself is sent as the sort code, so row 2 sends "2".
			sort = String.valueOf(position);
			// Shortens the label to its first character, "..." and its last three characters:
			// "价格从高到低" becomes "价...高到低".
			sortTextView.setText(sorts[position].substring(0, 1) + "..."
					+ sorts[position].substring(sorts[position].length() - 3, sorts[position].length()));
			break;
		case 3:// 促销
			activity_status = String.valueOf(position);
			promotionTextView.setText(promotions[position]);
			break;
		}
		// Any choice closes the dialog and reloads page one with the new setting.
		shaixuanDialog.dismiss();
		page = 1;
		isFirst = true;
		getInfo();
	}

	private void getInfo() {
		// Every search with a term, including paging and filter changes, records its term in the
		// history first.
		if (goodsname != null && !"".equals(goodsname)) {
			setHistoryData(goodsname);
		}
		// The current sort and promotion go with every page, so later pages keep the filters of
		// page one.
		dataMap.clear();
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("goods_name", goodsname == null ? "" : goodsname);
		dataMap.put("page", String.valueOf(page));
		dataMap.put("member_id", currentUser.id);
		dataMap.put("sort", sort);
		dataMap.put("activity_status", activity_status);
		dataMap.put("adv_type", "1");
		CommentReponseBean c_res = new CommentReponseBean();
		c_res.setTag(GET_GOODS_LIST);
		BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.SEARCHNAMEGOODSLIST_PATH, c_res);
	}

	/**
	 * Called by the adapter; a null location keeps the previous start point for the animation.
	 */
	@Override
	public void addCar(String goods_id, int[] location) {
		if (currentUser == null || "".equals(currentUser.id)) {
			startActivity(new Intent(this, LoginActivity.class));
		} else {
			dataMap.clear();
			if (location != null) {
				this.startLocation = location;
			}
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
			dataMap.put("goods_id", goods_id);
			dataMap.put("num", "1");
			dataMap.put("member_id", currentUser.id);
			CommentReponseBean c_res = new CommentReponseBean();
			c_res.setTag(ADD_CAR);
			BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.CART_API_INTERFACE, "", "",
					ApplicationConfig.CHECKGOODSTYPE_PATH, c_res);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelToast();
		// Hides the keyboard when the screen is destroyed.
		imm.hideSoftInputFromWindow(tagEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Returns true for an empty term, which consumes the action without a search; otherwise it
	 * starts page one of the new term and returns false so the editor's default handling still
	 * runs.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		goodsname = tagEditText.getText().toString();
		if (goodsname == null || "".equals(goodsname)) {
			return true;
		} else {
			goodsList = new ArrayList<InternalGoods>();
			isFirst = true;
			page = 1;
			getInfo();
			return false;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The refresh indicator closes at once; the reply later replaces the list.
		this.goodsRefeshListView.onPullDownRefreshComplete();
		isFirst = true;
		page = 1;
		getInfo();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		this.goodsRefeshListView.onPullUpRefreshComplete();
		// page advances before the request so that getInfo asks for the next page.
		page = page + 1;
		if (ispullUp) {
			getInfo();
		} else {
			showToast("无更多商品", this);
		}
	}

	/** 第一个可见位置 */
	private int position = 0;
	/** 滚动到最前的状态 */
	private boolean topState = true;
	/** 上到下滑标志 */
	private boolean isUp = false;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// position records the first visible row, which onTouch checks on release.
		position = firstVisibleItem;

		// The top bar toggles only for lists of 20 or more rows; topState caches its visibility so
		// setVisibility is called only on a change.
		if (totalItemCount >= 20) {
			if (firstVisibleItem < 3) {
				if (!topState) {
					topLayout.setVisibility(View.VISIBLE);
					topState = true;
				}
			} else {
				// Within the first three rows the bar always shows; further down it hides while
				// the finger moves up and reappears when the finger moves down.
				if (isUp) {
					if (topState) {
						topLayout.setVisibility(View.GONE);
						topState = false;
					}
				} else {
					if (!topState) {
						topLayout.setVisibility(View.VISIBLE);
						topState = true;
					}
				}
			}
		}

		// The label reads last visible row over loaded items: with 20 loaded and row 7 last
		// visible it shows "7/20". When the first page has fewer items than the visible row count,
		// it shows count instead.
		int pos = goodsListView.getLastVisiblePosition();
		if (pos != -1 && pos != 0) {
			searchchgood_posTextView.setVisibility(View.VISIBLE);

			if(count<visibleItemCount) 
			{ 
				searchchgood_posTextView.setText(count+"/"+goodsList.size()); 

			} 
			else{
				searchchgood_posTextView.setText(pos+"/"+goodsList.size());
			}
		} else {
			searchchgood_posTextView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw Y is in screen coordinates, so it stays comparable while the list scrolls under the
		// finger.
		int action = event.getAction();
		int y = (int) event.getRawY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// isUp turns on only after the finger is more than 100 px above its down point and
			// turns off once it is below that point: a down at 900 and a move to 790 count as up,
			// a move to 910 does not.
			if (mLastY > y + 100) {
				isUp = true;
			}
			if (mLastY < y) {
				isUp = false;
			}
			break;
		case MotionEvent.ACTION_UP:
			// Releasing the finger while the first row is at the top brings the bar back.
			if (position == 0) {
				if (!topState) {
					topLayout.setVisibility(View.VISIBLE);
					topState = true;
				}
			}
			break;
		}
		// Returning false leaves the event to the list, so scrolling still works.
		return false;
	}

	/** 记录的Y坐标 */
	private int mLastY;

	/**
	 * Unlike a row tap, this does not set carType, so the count is not refreshed on return.
	 */
	@Override
	public void goodsDetail(String goods_id) {
		Intent intent = new Intent(this, NewGoodsDetailActivity.class);
		intent.putExtra("goods_id", goods_id);
		startActivity(intent);

	}

	// 搜索历史
	List<String> searchHistory;

	// 获取历史数据
	void getHistoryData() {
		// History is kept as one comma-separated string under "searchkey"; a term that itself
		// contains a comma comes back as two entries.
		searchHistory = new ArrayList<>();
		String data = ApplicationContext.getStringValueFromSP(this, "searchkey");
		if (data != null) {
			if (!data.equals("")) {
				data.trim();
				String[] s = data.split(",");
				for (String key : s) {
					searchHistory.add(key);
				}
			}
		}
	}

	void setHistoryData(String data) {
		if (searchHistory == null) {
			searchHistory = new ArrayList<>();
		}
		// A term already in the list is ignored and nothing is saved; with six stored, the oldest
		// entry at index 0 is dropped before the append, so at most six remain.
		if (!searchHistory.contains(data)) {
			if (searchHistory.size() >= 6) {
				searchHistory.remove(0);
			}
			searchHistory.add(data);
			saveSpData(searchHistory);
		}
	}

	void saveSpData(List<String> list) {
		// Joins the terms with commas and no trailing comma, so ["a", "b"] gives "a,b" and an
		// empty list saves an empty string.
		String temp = "";
		for (int i = 0; i < list.size(); i++) {
			if (i < list.size() - 1) {
				temp = temp + list.get(i) + ",";
			} else {
				temp = temp + list.get(i);
			}
		}
		ApplicationContext.saveInfo2SP(this, "searchkey", temp, Context.MODE_PRIVATE);

	}
}
