/*
 * Shows a dealer's promotional goods as a paged, pull-to-refresh list with a header image, a
 * category dropdown and a sort dropdown, and lets the user add items to the cart. Every server
 * call goes through RequestSender with this activity as receiver. Before sending, the caller
 * stores a code in requestType, and disposeData uses that code to pick the handler that parses the
 * reply. List replies either replace the goods and may rebuild the adapter (codes 1 and 4) or
 * append the next page (code 5), and each also refreshes the cart badge. Page state lives in page,
 * allPage and firstLoad, which the pull handlers, the filters and the reply handlers all share.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.GoodsClickCallback;
import com.privevia.client.app.main.adapter.InternalGoodsAdapter;
import com.privevia.client.app.main.adapter.ClassListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.GoodSClass;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.beans.InternalGoodsResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.scancode.ScanCodeActivity;
import com.privevia.client.app.main.center.shoppingcar.ShoppingCartActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.crash.CrashInfo;
import com.privevia.client.app.main.crash.CrashLogUtils;
import com.privevia.client.app.main.http.RequestSender;
import com.privevia.client.app.main.pullrefresh.OnPullListener;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.utils.BeanParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@ContentView(R.layout.activity_promotion)
public class PromotionActivity extends BaseActivity implements OnClickListener,
		OnScrollListener, OnItemClickListener, GoodsClickCallback,
		OnPullListener<ListView> {

	private ListView filterListView;
	private ClassListAdapter filterAdapter;
	/**
	 * 1 when the category dropdown was opened last, 2 for the sort dropdown; onFilterSelected
	 * reads it to know what a row click means.
	 */
	private int filterType;
	/**
	 * Row index of the chosen sort option as text, so the third option gives "2". It stays null
	 * until one is picked, and while it is null no sort parameter is sent.
	 */
	private String sortKey;
	private String activityStatus;
	/**
	 * Categories taken from a successful, non-empty list reply handled while firstLoad is true.
	 */
	private List<GoodSClass> classList;
	private String className;
	private BitmapUtils bitmapUtils;
	private InternalGoodsAdapter goodsAdapter;
	private List<InternalGoods> goodsList;
	/**
	 * Total goods count text from the server, kept from the last reply that had one. The scroll
	 * indicator shows nothing while it is null.
	 */
	private String totalCount;
	private LinearLayout headerLayout;
	private AdvImage advImage;
	HashMap<String, String> requestParams;
	public ImageView headerImage;
	/**
	 * Goods count of the last list reply handled while firstLoad was true; pages appended later do
	 * not change it.
	 */
	public int goodsCount;
	@ViewInject(R.id.listView_refresh)
	private PullToRefreshListView refreshListView;

	private ListView listView;

	@ViewInject(R.id.searchLinearLayout)
	private LinearLayout searchLayout;

	@ViewInject(R.id.scanLinearLayout)
	private LinearLayout scanLayout;

	@ViewInject(R.id.backImageView)
	private ImageView backButton;

	@ViewInject(R.id.cartCountText)
	TextView cartCountText;

	@ViewInject(R.id.cartIcon)
	private ImageView cartIcon;

	@ViewInject(R.id.pageIndicator)
	private TextView pageIndicator;

	private String dealerId;

	private InternalGoodsResult goodsResult;

	/**
	 * Screen position of the tapped good, handed over by onGoodsClick and used as the start point
	 * of the add-to-cart animation.
	 */
	private int[] startLocation;

	private ImageView flyingImage;
	private ViewGroup animLayer;

	@ViewInject(R.id.screenLayout)
	private LinearLayout screenLayout;

	@ViewInject(R.id.sortLayout)
	private LinearLayout sortLayout;

	@ViewInject(R.id.screenText)
	private TextView screenText;

	@ViewInject(R.id.sortText)
	private TextView sortText;

	@ViewInject(R.id.emptyLayout)
	private LinearLayout emptyLayout;

	@ViewInject(R.id.emptyText)
	private TextView emptyText;

	@ViewInject(R.id.emptyImage)
	private ImageView emptyImage;

	/**
	 * Cart count shown on the badge; values over 99 are displayed as "99+".
	 */
	int cartNum;

	private Dialog filterDialog;

	/**
	 * Code of the last request sent. disposeData routes the next reply by it: 1 and 4 reload the
	 * list, 2 checks the goods type, 3 fetches the cart count and 5 loads the next page. Only one
	 * code is held, so each reply is handled according to the most recent request.
	 */
	private int requestType = 1;

	private String[] sortOptions = { "全部排序", "价格从高到低", "价格从低到高", "销量从高到低" };

	/**
	 * Category id sent with list requests; it is "0" until a category is picked.
	 */
	private String classId = "0";

	/**
	 * True until a non-empty list reply sets up the adapter. A filter choice sets it again so the
	 * next reply rebuilds the list and the empty view.
	 */
	private boolean firstLoad = true;

	/**
	 * 1-based page sent with the next list request. A pull-down resets it to 1 and a pull-up
	 * increments it.
	 */
	private int page = 1;

	/**
	 * Page count from the last list reply. It is -1 before any reply, so a pull-up before then
	 * only shows the no-more toast.
	 */
	private int allPage = -1;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * Places the image at startLocation by setting its left and top margins in wrap-content
	 * LinearLayout params, so the image must sit in a LinearLayout such as the one from
	 * createAnimLayer.
	 */
	private View positionView(ViewGroup parent, ImageView goodsImage,
			int[] startLocation) {

		int startX = startLocation[0];
		int startY = startLocation[1];

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		layoutParams.leftMargin = startX;
		layoutParams.topMargin = startY;
		goodsImage.setLayoutParams(layoutParams);
		return goodsImage;
	}

	/**
	 * Returns "" for 0; otherwise returns the time as month-day hour:minute using the shared
	 * dateFormat.
	 */
	private String formatTime(long time) {
		if (0 == time) {
			return "";
		}

		return dateFormat.format(new Date(time));
	}

	/**
	 * Reads the dealer, class name and activity status from the launching intent, builds the
	 * dropdown dialog and its list, and sets up the goods list. The class name is shown in full
	 * here, unlike after a dropdown choice.
	 */
	private void initView() {
		dealerId = getIntent().getStringExtra("dealer_id");
		className = getIntent().getStringExtra("class");
		activityStatus = getIntent().getStringExtra("activity_status");
		screenText.setText(className);
		filterDialog = new Dialog(this, R.style.CustomDialogTheme);
		filterDialog.setContentView(R.layout.popup_shaixuan);
		filterDialog.setCanceledOnTouchOutside(true);
		filterListView = (ListView) filterDialog
				.findViewById(R.id.popupListView);
		bitmapUtils = getBitmapUtils(this);
		goodsList = new ArrayList<InternalGoods>();
		setupListView();
		flyingImage = new ImageView(this);
		flyingImage.setBackgroundResource(R.drawable.icon_plus);
	}

	/**
	 * Builds the list request from dealerId, classId, page, the member id and the optional sort.
	 * activity_status starts as "2" and is replaced when the intent carried a value. The given
	 * code is stored before sending so that disposeData picks the matching handler.
	 */
	private void requestGoodsList(int requestType) {
		HashMap<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("dealer_id", dealerId);
		requestParams.put("class_id", classId);
		requestParams.put("page", String.valueOf(page));
		requestParams.put("activity_status", "2");
		requestParams.put("member_id", currentUser.id);
		if (activityStatus != null) {
			requestParams.put("activity_status", activityStatus);
		}
		if (sortKey != null) {
			requestParams.put("sort", sortKey);
		}
		this.requestType = requestType;
		RequestSender.sendRequest(this, requestParams, ApiConfig.internalGoodsListAction);
	}

	/**
	 * Applies a dropdown row choice, then reloads. Category names over 4 characters show only
	 * their first 4. Sort labels over 4 characters become the first character, "..." and the last
	 * 3, so a 6-character label shows as 7 characters.
	 */
	private void onFilterSelected(int position, int filterType) {
		switch (filterType) {
		case 1:
			classId = classList.get(position).class_id;
			if (classList.get(position).class_name.length() > 4) {
				screenText.setText(classList.get(position).class_name.subSequence(0,4));
			} else {
				screenText.setText(classList.get(position).class_name);
			}
			break;
		case 2:
			sortKey = String.valueOf(position);
			if (sortOptions[position].length() > 4) {
				sortText.setText(sortOptions[position].substring(0, 1)+"..."+  sortOptions[position].substring(sortOptions[position].length()-3, sortOptions[position].length()));
			} else {
				sortText.setText(sortOptions[position]);
			}
			break;
		default:
			break;
		}
		filterDialog.dismiss();
		// With firstLoad set, handleGoodsList treats the reply like a first load, so it rebuilds
		// the adapter and refreshes classList.
		firstLoad = true;
		requestGoodsList(1);
	}

	/**
	 * Opens the dialog as a dropdown directly below the tapped layout and as wide as it. The y
	 * offset subtracts the status bar height, taken from the top of the visible display frame: a
	 * layout at screen y 200 and 48 px high, under a 50 px bar, gives y 198. The height allows
	 * filterAmount rows of the layout's height, so 4 rows give 192 px.
	 */
	private void showDropdown(Dialog popupDialog, LinearLayout linearLayout,
			int filterAmount) {
		final int[] tipsLocationOnScreen = new int[2];
		linearLayout.getLocationOnScreen(tipsLocationOnScreen);
		int width = linearLayout.getWidth();
		int height = linearLayout.getHeight();

		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;

		Window window = popupDialog.getWindow();
		WindowManager.LayoutParams wmParams = window.getAttributes();
		window.setGravity(Gravity.LEFT | Gravity.TOP);
		wmParams.x = tipsLocationOnScreen[0]; 
		wmParams.y = tipsLocationOnScreen[1] + height - statusBarHeight; 
		wmParams.width = width;
		wmParams.height = height * filterAmount;
		window.setAttributes(wmParams);
		popupDialog.show();
	}

	/**
	 * Handles requestType 3. A type 1 reply updates the badge, and any other type shows the server
	 * message. A reply that fails to parse shows the network message and writes a crash report
	 * with the raw text. parseInt throws if cart_num is not integer text.
	 */
	private void handleCartResult(String result) {
		ViewCartNum viewCartResult = BeanParser.parseViewCartNum(result);
		if (viewCartResult != null) {
			if (viewCartResult.type == 1) {
				cartNum = Integer.parseInt(viewCartResult.cart_num);
				// A zero count is shown as well, replacing the previous badge text.
				if (cartNum >= 0) {
					cartCountText.setText(cartNum > 99 ? "99+"
							: String.valueOf(cartNum));
				}
			} else {
				showTips(viewCartResult.message);
			}
		} else {
			showTips(CommonUtils.networkMessage);
			CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
		}
	}

	/**
	 * Turns off pull-up loading in favour of loading on scroll, and adds the advert header as list
	 * position 0. onItemClick matches the fixed id 10002 set here to tell goods clicks apart.
	 */
	private void setupListView() {

		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		listView = (ListView) refreshListView.getRefreshableView();
		listView.setCacheColorHint(getResources().getColor(2131099673));
		listView.setSelector(2131099673);
		listView.setId(10002);
		headerLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.adv_item, null);
		headerImage = (ImageView) headerLayout.findViewById(R.id.headerImage);
		listView.addHeaderView(headerLayout);
	}

	/**
	 * Handles requestType 5. It appends the next page's goods to goodsList, notifies the adapter,
	 * and updates allPage and the badge. Unlike handleGoodsList, it leaves goodsCount, totalCount
	 * and the empty view unchanged.
	 */
	private void handleMoreGoods(String result) {
		goodsResult = BeanParser.parseInternalGoods(result);
		if (goodsResult != null) {
			if (goodsResult.type == 1) {

				updateRefreshTime();
				allPage = Integer.parseInt(goodsResult.all_page);
				for (int i = 0; i < goodsResult.data.size(); i++) {
					this.goodsList.add(goodsResult.data.get(i));
				}
				goodsAdapter.notifyDataSetChanged();
				if (firstLoad) {
					classList = goodsResult.goods_class;
					firstLoad = false;
				}
				cartNum = Integer.parseInt(goodsResult.cart_num);
				cartCountText.setText(cartNum > 99 ? "99+" : String
						.valueOf(cartNum));
			} else {
				showTips(goodsResult.message);
			}
		} else {
			showTips(CommonUtils.networkMessage);
			CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
		}
	}

	/**
	 * Registers listeners on views that initView creates, so it must run after initView. The goods
	 * list and the dropdown list share onItemClick, which tells them apart by view id.
	 */
	private void bindListeners() {
		searchLayout.setOnClickListener(this);
		scanLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		filterListView.setOnItemClickListener(this);
		refreshListView.setOnRefreshListener(this);
		refreshListView.setOnScrollListener(this);
	}

	/**
	 * Handles requestType 2. show_type "1" takes the new cart count and plays the animation. "2"
	 * and "3" open CheckGoodsTypeActivity or CheckGoodsWeightActivity with request code 10001 and
	 * pass the count held before this reply. Any other value does nothing.
	 */
	private void handleCheckGoodsType(String result) {
		CheckGoodsTypeResult checkGoodsTypeResult = BeanParser
				.parseCheckGoodsType(result);

		if (checkGoodsTypeResult != null) {
			if (checkGoodsTypeResult.type == 1) {
				if (checkGoodsTypeResult.data.show_type.equals("1")) {
					cartNum = Integer
							.parseInt(checkGoodsTypeResult.data.cart_num);
					playAddToCartAnimation();
				} else if (checkGoodsTypeResult.data.show_type.equals("2")) {
					Intent intent = new Intent(this,
							CheckGoodsTypeActivity.class);
					intent.putExtra("checkgoodstype", checkGoodsTypeResult.data);
					intent.putExtra("dealer_id", dealerId);
					intent.putExtra("cartNum", cartNum);
					startActivityForResult(intent, 10001);
				} else if (checkGoodsTypeResult.data.show_type.equals("3")) {
					Intent intent = new Intent(this,
							CheckGoodsWeightActivity.class);
					intent.putExtra("checkgoodstype", checkGoodsTypeResult.data);
					intent.putExtra("dealer_id", dealerId);
					intent.putExtra("cartNum", cartNum);
					startActivityForResult(intent, 10001);
				}

			} else {
				showTips(checkGoodsTypeResult.message);
			}

		} else {
			showTips(CommonUtils.networkMessage);
			CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
		}
	}

	/**
	 * Asks the server for the cart count of the current member and dealer, and the reply goes to
	 * handleCartResult through code 3. The dealer id here comes from currentDealer, not from the
	 * intent's dealerId.
	 */
	private void requestCartCount() {
		requestParams = new HashMap<String, String>();
		requestParams.put("member_id", currentUser.id);
		requestParams.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		requestType = 3;
		RequestSender.sendRequest(this, requestParams, ApiConfig.viewCartNumAction);
	}

	/**
	 * Handles requestType 1 and 4 by replacing goodsList with the reply's data. While firstLoad is
	 * true, an empty page shows the empty view and leaves firstLoad set, and a non-empty page
	 * builds a new adapter and records classList. Otherwise the existing adapter gets the new
	 * list; firstLoad is cleared only once an adapter exists, so that branch always has one.
	 */
	private void handleGoodsList(String result) {
		goodsResult = BeanParser.parseInternalGoods(result);
		if (goodsResult != null) {
			if (goodsResult.type == 1) {
				updateRefreshTime();
				goodsList = null;
				System.gc();
				goodsList = goodsResult.data;
				if (firstLoad) {
					goodsCount = goodsList.size();
					if (goodsCount == 0) {
						emptyLayout.setVisibility(View.VISIBLE);
						emptyText.setText("暂无数据");
						emptyImage.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
					} else {
						emptyLayout.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						goodsAdapter = new InternalGoodsAdapter(this, this,
								bitmapUtils);
						goodsAdapter.setGoods(goodsList);
						listView.setAdapter(goodsAdapter);
						classList = goodsResult.goods_class;
						firstLoad = false;
					}
				} else {
					goodsAdapter.setGoods(goodsList);
					goodsAdapter.notifyDataSetChanged();
				}

				// A reply without totalcount keeps the previous total.
				if (goodsResult.totalcount != null) {
					totalCount =  goodsResult.totalcount;
				}
				allPage = Integer.parseInt(goodsResult.all_page);

				cartNum = Integer.parseInt(goodsResult.cart_num);
				cartCountText.setText(cartNum > 99 ? "99+" : String
						.valueOf(cartNum));
			} else {
				showTips(goodsResult.message);
			}
		} else {
			showTips(CommonUtils.networkMessage);
			CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
		}
	}

	/**
	 * Flies the plus icon from the tapped good toward the cart icon, starting from the
	 * startLocation that onGoodsClick stored. The overlay layer and the icon are created and added
	 * only on first use. X moves 110 px left at constant speed while Y accelerates by the cart's
	 * offset, which gives a curved path over 500 ms. A start at y 800 and a cart at y 100 give
	 * endY -700.
	 */
	private void playAddToCartAnimation() {

		if (animLayer == null) {
			animLayer = createAnimLayer();
			animLayer.getChildCount();
			animLayer.addView(flyingImage);
		}
		final View goodsImage = positionView(animLayer, flyingImage,
				startLocation);
		int[] endloc = new int[2];
		cartIcon.getLocationInWindow(endloc);
		int endY = endloc[1] - startLocation[1];
		TranslateAnimation translateAnimationX = new TranslateAnimation(0,
				-110, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0,
				0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);
		translateAnimationY.setFillAfter(true);
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.setFillAfter(false);
		animationSet.addAnimation(translateAnimationY);
		animationSet.addAnimation(translateAnimationX);
		animationSet.setDuration(500);
		goodsImage.startAnimation(animationSet);
		animationSet.setAnimationListener(new PromoBadgeAnimationListener(this,
				goodsImage));
	}

	/**
	 * Adds a full-size transparent LinearLayout as the last child of the window's decor view, so
	 * the animated icon draws over the content. positionView relies on its LinearLayout params.
	 */
	private ViewGroup createAnimLayer() {
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayer = new LinearLayout(this);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		animLayer.setLayoutParams(lp);
		animLayer.setId(Integer.MAX_VALUE);
		animLayer.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayer);
		return animLayer;
	}

	private void updateRefreshTime() {
		String label = formatTime(System.currentTimeMillis());
		refreshListView.setLastUpdatedLabel(label);
	}

	/**
	 * Called by the goods adapter with the tapped good, its position and its screen location. With
	 * a non-empty goods_id, it asks the server how the good is sold, with num 1, and keeps the
	 * location for the animation. Otherwise it shows a wait tip.
	 */
	@Override
	public void onGoodsClick(Bundle data) {
		InternalGoods goods = (InternalGoods) data
				.getSerializable("internalGoods");
		if (goods != null && goods.goods_id != null
				&& !"".equals(goods.goods_id)) {
			int position = data.getInt("position");
			startLocation = data.getIntArray("startLocation");
			HashMap<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("dealer_id", this.dealerId);
			requestParams.put("goods_id", goods.goods_id);
			requestParams.put("num", "1");
			requestParams.put("member_id", currentUser.id);
			requestType = 2;
			RequestSender.sendRequest(this, requestParams,
					ApiConfig.checkGoodsTypeAction);
		} else {
			showTips("您的网络较慢,请耐心等待", false);
		}
	}

	/**
	 * On pull-down, resets to page 1 and reloads with code 4, which replaces the list. The header
	 * is marked complete right away, not after the reply.
	 */
	@Override
	public void onPullStart(PullToRefreshBase<ListView> refreshView) {
		refreshListView.onPullDownRefreshComplete();
		pageIndicator.setVisibility(View.GONE);
		page = 1;
		requestGoodsList(4);
	}

	/**
	 * Opens the advert URL only when advImage holds a non-empty url.
	 */
	@OnClick(R.id.headerImage)
	public void advOnClick(View v) {
		if (advImage != null && advImage.url != null && !"".equals(advImage.url)) {
			Intent intent = new Intent(this, TopAdvActivity.class);
			intent.putExtra("url", advImage.url);
			startActivity(intent);
		}
	}

	@OnClick(R.id.cartIcon)
	public void artnumOnClick(View v) {
		Intent i = new Intent(this, ShoppingCartActivity.class);
		i.putExtra("dealer_id", dealerId);
		startActivityForResult(i, 2);
	}

	/**
	 * On pull-up, page is incremented before the check. With allPage 3 and page 3, page becomes 4,
	 * no request is sent and the toast shows. page stays past the end until a pull-down or a
	 * filter choice resets it to 1.
	 */
	@Override
	public void onPullEnd(PullToRefreshBase<ListView> refreshView) {
		refreshListView.onPullUpRefreshComplete();
		page++;
		if (page <= allPage) {
			requestGoodsList(5);
		} else {
			showToast("无更多商品", this);
		}

	}

	/**
	 * Receives every server reply as its string form and routes it by the requestType stored when
	 * the request was sent.
	 */
	@Override
	public void disposeData(Object result) {
		super.disposeData(result);
		String data = result.toString();
		System.out.println("添加购物车返回数据：" + data);
		if (requestType == 1) {

			handleGoodsList(data);
		} else if (requestType == 2) {

			handleCheckGoodsType(data);
		} else if (requestType == 3) {

			handleCartResult(data);
		} else if (requestType == 4) {

			handleGoodsList(data);
		} else if (requestType == 5) {
			handleMoreGoods(data);
		}
	}

	/**
	 * Request 10001 serves the detail and selection screens. Result 1 with data updates the badge
	 * from the returned cartNum, and result 10001 refetches the count from the server. Request 1
	 * is the scanner, whose scanCode opens the goods detail screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 10001 && resultCode == 1 && data != null) {
			cartNum = data.getIntExtra("cartNum", cartNum);
			cartCountText.setText(cartNum > 99 ? "99+" : String
					.valueOf(cartNum));
		}

		if (requestCode == 1
				&& resultCode == 1 && data != null) {
			String scanCode = data.getStringExtra("scanCode");
			Intent intent = new Intent(this, GoodsDetailActivity.class);
			intent.putExtra("dealer_id", dealerId);
			intent.putExtra("scanCode", scanCode);
			startActivity(intent);
		}

		if (requestCode == 10001 && resultCode == 10001) {
			requestCartCount();
		}

	}

	/**
	 * Search opens directly, scan waits for a result under request code 1, and back closes this
	 * screen.
	 */
	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		switch (v.getId()) {
		case R.id.searchLinearLayout:
			i.setClass(this, SearchActivity.class);
			startActivity(i);
			break;
		case R.id.scanLinearLayout:
			startActivityForResult(new Intent(this, ScanCodeActivity.class),
					1);
			break;
		case R.id.backImageView:
			finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		getUsers(this);
		initView();
		requestGoodsList(1);
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		goodsList = null;
		System.gc();
		cancelToast();
	}

	/**
	 * Because the header is row 0, goods positions are shifted by one, so position 3 opens
	 * goodsList.get(2). The first case resets page to 1 and passes the row to onFilterSelected.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int parentId = parent.getId();
		switch (parentId) {
		case 2131427933:
			page = 1;
			onFilterSelected(position, filterType);
			break;
		case 10002:
			if (position == 0) {
				if (advImage != null && advImage.url != null && !"".equals(advImage.url)) {
					Intent intent = new Intent(this, TopAdvActivity.class);
					intent.putExtra("url", advImage.url);
					startActivity(intent);
				}
			} else {
				Intent i = new Intent(this, GoodsDetailActivity.class);
				i.putExtra("dealer_id", dealerId);
				i.putExtra("goods_id", goodsList.get(position - 1).goods_id);
				i.putExtra("cartNum", cartNum);
				startActivityForResult(i, 10001);
			}
			break;
		}
	}

	/**
	 * Shows the last visible good's number out of totalCount. The header takes position 0, so the
	 * last visible position equals the good's 1-based number: position 7 shows "7/total". Nothing
	 * is set when no rows, only the header, or zero goods are showing. Fewer goods than visible
	 * rows shows goodsCount, and positions past the total are capped at it.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int lastItemPosition = listView.getLastVisiblePosition();
		if (lastItemPosition == -1 || lastItemPosition == 0 || goodsCount == 0) {
			pageIndicator.setVisibility(View.GONE);
		} else {
			if (totalCount != null) {
				System.out.println(goodsCount + "  " + lastItemPosition);
				if (goodsCount < visibleItemCount) {
					pageIndicator.setText(String.valueOf(goodsCount) + "/"
							+ totalCount);
				} else if (lastItemPosition > Integer.parseInt(totalCount)) {
					pageIndicator.setText(totalCount + "/" + totalCount);
				} else {
					pageIndicator.setText(String.valueOf(lastItemPosition)
							+ "/" + totalCount);
				}
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The indicator is visible only while scrolling; 0 is the idle scroll state.
		if (scrollState == 0) {
			pageIndicator.setVisibility(View.GONE);
		} else {
			pageIndicator.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.screenLayout)
	public void screenOnClick(View v) {
		if (classList == null) {
			return;
		}
		filterAdapter = new ClassListAdapter(this, classList);
		filterListView.setAdapter(filterAdapter);
		// At most 5 rows are shown and the rest scroll. classList is only set by a successful
		// load, so nothing is shown before one has finished.
		if (classList.size() > 5) {
			showDropdown(filterDialog, screenLayout, 5);
		} else {
			showDropdown(filterDialog, screenLayout, classList.size());
		}

		// This is set before any row click can arrive, so onFilterSelected sees the category kind.
		filterType = 1;
	}

	/**
	 * Fills the dropdown with the fixed sort labels, one row each, and marks the dropdown as the
	 * sort kind.
	 */
	@OnClick(R.id.sortLayout)
	public void sortOnClick(View v) {
		filterAdapter = new ClassListAdapter(this, sortOptions);
		filterListView.setAdapter(filterAdapter);
		showDropdown(filterDialog, sortLayout, sortOptions.length);
		filterType = 2;
	}

}
