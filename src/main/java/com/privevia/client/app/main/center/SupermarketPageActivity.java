/*
 * Shows one supermarket's home page: a tab strip of nearby supermarkets, a top banner, a poster
 * gallery, promoted goods and category grids, plus address, search and back actions. Requests are
 * sent through BusinessServices and each answer returns to disposeData, which picks its handling
 * by the tag set on the CommentReponseBean. getNearInfo sends tag 1 (nearby dealers); that answer
 * builds the tabs in addViewPagerView and calls getInfo, which sends tag 5 (top ad) and tag 2
 * (page data). The tag 2 answer then sends tag 4 (posters) and, while the city list is empty, tag
 * 3. Static flags in ApplicationConfig and entries in ApplicationContext.sessionMap carry state
 * between this screen and others.
 */
package com.privevia.client.app.main.center;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.Gallery3DAdapter;
import com.privevia.client.app.main.adapter.SupermarketCommendAdapter;
import com.privevia.client.app.main.adapter.SupermarketCommendOneAdapter;
import com.privevia.client.app.main.adapter.SupermarketGridViewAdapter;
import com.privevia.client.app.main.adapter.SupermarketGridViewProduct_Adapter;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.app.center.LocationDataActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.SearchCityBean;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.beans.SupermarketResults;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.beans.appindex.AdvBean;
import com.privevia.client.app.main.beans.appindex.AdvSpmBean;
import com.privevia.client.app.main.beans.appindex.PosterResult;
import com.privevia.client.app.main.beans.supermarketpage.SupermarketPageData;
import com.privevia.client.app.main.beans.supermarketpage.SupermarketPageResult;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.choicecommodity.SearchActivity;
import com.privevia.client.app.main.center.toptextview.NewsTitleTextView;
import com.privevia.client.app.main.center.toptextview.NewsViewPagerAdapter;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.AlwaysMarqueeScrollView;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomScrollView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.FixedDurationScroller;
import com.privevia.client.app.main.utils.Gallery3DView;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.MyGallery;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 超市个人中心
 * **/
public class SupermarketPageActivity extends BaseActivity implements RefreshableView.RefreshListener,View.OnClickListener,ViewPager.OnPageChangeListener {

	/**
	 * Id of the shown supermarket as text. It is set from the first tab or from the clicked tab,
	 * and it is added to each page, ad and poster request only when non-empty.
	 */
	public String dealer_id;
	private MainActivity mainActivity;
	@Bind(R.id.search_layout)
	LinearLayout search_layout ;
	@Bind(R.id.activity_supermarket_sale_title)
	TextView activity_supermarket_sale_title;
	@Bind(R.id.activity_supermarket_icon)
	ImageView activity_supermarket_icon;
	@Bind(R.id.activity_supermarket_nameTextView)
	TextView activity_supermarket_nameTextView;
	@Bind(R.id.refresh_root)
	RefreshableView refresh_root;
	@Bind(R.id.supermarketpage_customScrollView)
	CustomScrollView supermarketpage_customScrollView;
	@Bind(R.id.supermarketpage_gridView)
	CustomGridView supermarketpage_gridView;
	@Bind(R.id.pageLayout)
	LinearLayout pageLayout;   //根momo布局
	@Bind(R.id.supermarketpage_gridView1)
	CustomGridView supermarketpage_gridView1;
	@Bind(R.id.supermarket_name_textview)
	TextView supermarket_name_textview;
	@Bind(R.id.supermarket_moreLin)
	LinearLayout supermarket_moreLin;
	@Bind(R.id.supermarketpage_viewpager)
	ViewPager supermarketpage_viewpager;
	@Bind(R.id.banner_LinearLayout)
	LinearLayout banner_LinearLayout; //顶部
	@Bind(R.id.poster_title_textview)
	TextView poster_title_textview; // 广告条标题
	@Bind(R.id.top_viewpager)
	ViewPager top_viewpager;
	@Bind(R.id.supermarket_poster)
	Gallery3DView supermarket_poster;
	@Bind(R.id.top_viewgroup)
	ViewGroup top_viewgroup;
	@Bind(R.id.sendToAddress)
	AlwaysMarqueeScrollView sendToAddress;
	@Bind(R.id.poster_layout)
	LinearLayout poster_layout; // 广告
	
	/**
	 * Supermarket behind the highlighted tab. It is handed to setDealer as the previous value
	 * whenever another dealer replaces it.
	 */
	private Supermarkets currentSupermarkets; //选择的超市
	private MemberBrowse browse;

	private SupermarketProducy new_last_class; //分类最底层
	private List<Supermarkets> supermarketsList; //选择的超市列表
	private static boolean isGetWebData; //周围商家是否能够获取返回值
	private SupermarketGridViewAdapter adapter;
	private SupermarketPageData supermarketPagedata;
	/**
	 * One inflated promotion view per page of promoted goods, rebuilt on every page-data answer.
	 */
	private ArrayList<View> pageViews;  //viewpager底部控件容器
	private String[] mTabItems;
	/**
	 * Cart count from the last page data, pushed to MainActivity's badge and passed on to the
	 * goods detail screen.
	 */
	private String cartNum; // 购物车数量
	private Gallery3DAdapter giAdapter;
	/**
	 * Banner slider created in setTopAdInfo. onResume starts it and onPause destroys it, so it
	 * only runs while the page is visible.
	 */
	private MyGallery myGallery; // 自定义的广告条
	
	/**
	 * Created on the main thread, so finishRefresh runs on the UI thread. onRefresh posts to it
	 * with a 100 delay whether or not the reload succeeds.
	 */
	private Handler handlerRefresh = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			refresh_root.finishRefresh();
		}
	};

	// 超市顶部viewpage 适配器
	private NewsViewPagerAdapter mAdapter;
	private SupermarketResults supermarketResult; //选择完超市返回结果
	/**
	 * Index of the previously highlighted title. moveTitleLabel compares it with the new index to
	 * tell whether the selection moved right or left; addViewPagerView resets it to 0.
	 */
	private int mPreSelectItem; // 标题滑动记录上次被点击的标题
	private String superresult; 
	boolean isGetNear = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supermarketpage);
		ButterKnife.bind(this); //初始化注入
		// Neither the category grid nor the promotion pager can take focus.
		supermarketpage_gridView1.setFocusable(false);
		supermarketpage_viewpager.setFocusable(false);
		// Runs before any request is sent, because the response handlers use the adapters and
		// listeners that initData installs.
		initData();
		currentSupermarkets=super.currentDealer;
		// Every branch ends in getNearInfo. The first creation after login only flips
		// IS_CHANGE_USER. A pending shop change also sets IS_REFERENCE_CLASS. Otherwise the dealer
		// list cached in sessionMap by an earlier tag 1 answer is restored first.
		if(!ApplicationConfig.IS_CHANGE_USER){//IS_CHANGE_USER用于区别  一次登录
			ApplicationConfig.IS_CHANGE_USER=true;
			//第一次自动定位获取数据
			getNearInfo();
		}else{
			if(ApplicationConfig.IS_CHANGE_SHOP){
				//改变超市状态
				ApplicationConfig.IS_REFERENCE_CLASS=true;
				getNearInfo();
			}else{
				supermarketsList=(List<Supermarkets>) ApplicationContext.sessionMap.get("supermarketList");
				getNearInfo();
			}
		}
	}
	
	/**
	 * A null or empty address falls back to the fixed default text instead of leaving the marquee
	 * blank.
	 */
	private void setSendAddress(String addresss) {
		String  lastAddresss = "北京市";
		if (addresss!=null&&!"".equals(addresss)) {
			lastAddresss = addresss;
		}
		sendToAddress.setText(lastAddresss);
	}
	
	/**
	 * 点击切换地址按钮 ，切换到地址cell界面
	 * **/
	@OnClick(R.id.choose_address_button)
	public void chooseAddress(View v) {
		// 判断网络是否可用
		boolean flag = NetWorkUtils.isNetworkConnected(getApplicationContext());
		// Without a network connection only a toast is shown and no screen opens.
		if (flag) {
			// A missing user, or a user whose id is null or empty, counts as not logged in and is
			// sent to login. Only a logged-in user gets the picker, whose answer returns under
			// request code 1001.
			if (currentUser==null || currentUser.id==null || currentUser.id.equals("")) {
				// 跳转到登录界面
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				Intent intent = new Intent(this, LocationDataActivity.class);
				startActivityForResult(intent, 1001);
			}
		} else {
			Toast.makeText(getApplicationContext(), R.string.net_error_prompt,Toast.LENGTH_LONG).show();
		}
	}
	
	private boolean httpFailure=false;
	private boolean isRefrence=false;
	
	@Override
	public void onHttpFailure(HttpException error, String msg,
			CommentReponseBean commentReponse) {
		// Remembers the failure so the next pull-to-refresh starts again from the nearby-dealer
		// lookup instead of only reloading page data.
		super.onHttpFailure(error, msg);
		httpFailure=true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(supermarketsList!=null){
			this.MainLog(supermarketsList.toString());
		}
		if(supermarketResult!=null){
			this.MainLog(supermarketResult.toString());
		}
		// Restarts the banner slider that onPause destroyed.
		if (myGallery!=null) {
			myGallery.start();
		}
		// A location stored in sessionMap under "createLocation", for example by the 1001 result,
		// supplies the shown address. Without it, the stored location and the browse id are reset
		// to empty values.
		if (ApplicationContext.sessionMap.get("createLocation")!=null) {
			myLocation = (MyLocation) ApplicationContext.sessionMap.get("createLocation");
			setSendAddress(myLocation.addresss);
		}else{
			setSendAddress(null);
			MyLocation location = new MyLocation();
			setLocation(this, location);
			ApplicationContext.sessionMap.remove("createLocation");
			setBrowse("");
		}
		// Runs after the address is settled so any reload uses the current location.
		refrenshShop();
	}
	
	/**
	 * Reloads the stored dealer first. A pending shop change refetches nearby dealers and records
	 * the dealer id in OLD_DEALER_ID. Otherwise, a return from the class list (isRefrence) reloads
	 * only the page data, and the flag is cleared so this happens once.
	 */
	private void refrenshShop(){
		super.getDealer(this);
		if(ApplicationConfig.IS_CHANGE_SHOP){
			//改变超市状态
			getNearInfo();
			ApplicationConfig.IS_REFERENCE_CLASS=true;
			ApplicationConfig.OLD_DEALER_ID=String.valueOf(currentDealer.dealer_id);
		}else{
			if(isRefrence){
				isRefrence=false;
				//超市设置选择列表  返回界面   获取数据
				getInfo(true);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
		case 1:
			 if(resultCode == RESULT_OK){ 
			        //解析扫描结果 
		            Bundle bundle = data.getExtras(); 
		            String scanCode = bundle.getString("scanCode");
		        	//显示扫描的内容
		            
		            if (scanCode!=null && !"".equals(scanCode)) {
		            	Toast.makeText(this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show(); 
					}else {
						Toast.makeText(this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show(); 
					}
			  } 
			break;
		// Answer from LocationDataActivity started in chooseAddress. Android delivers it before
		// onResume, which then runs refrenshShop.
		case 1001:
			// Result 1 carries a location object. A null object resets the address text to the
			// default, and in both cases the dealers near the new location are requested.
			if (resultCode==1) {
				myLocation = (MyLocation) data.getSerializableExtra("myLocation");
				if (myLocation!=null) {
					setSendAddress(myLocation.addresss);
				}else {
					setSendAddress(null);
				}
				// 点击选择地址
				getNearInfo();
			}else if (resultCode==2) {
				
				// Result 2 carries a saved browse record. Its fields are copied into myLocation,
				// which must already be non-null. The copy is stored for onResume and the chosen
				// dealer is cleared, so the next lookup picks a dealer for this address.
				browse = (MemberBrowse) data.getSerializableExtra("browse");
				myLocation.address=browse.address;
				myLocation.city=browse.city;
				myLocation.district=browse.district;
				myLocation.lng=browse.lng;
				myLocation.wng=browse.wng;
				myLocation.addresss=browse.addresss;
				myLocation.province=browse.province;
				
				ApplicationContext.sessionMap.put("createLocation", myLocation);
				setSendAddress(browse.addresss);
				currentDealer = null;
				ApplicationContext.clearCurrentDealer(this);
				setLocation(this, myLocation);
				setBrowse(String.valueOf(browse.id));
			}
			
			break;
		}
	}
	
	/**
	 * 初始化广告数据数据
	 * **/
	private void initData() {
		// 顶部viewpage
		mAdapter = new NewsViewPagerAdapter(this);
		// Title changes on top_viewpager reach onPageSelected, which moves and recolours the tab
		// titles.
		top_viewpager.setAdapter(mAdapter);
		top_viewpager.setOnPageChangeListener(this);
		
		//刷新
		refresh_root.setRefreshListener(this);
		// Gallery adapter starts empty; setPosterInfo fills it once the poster answer (tag 4)
		// arrives.
		giAdapter = new Gallery3DAdapter(this,bitmapUtils);
		supermarket_poster.setFadingEdgeLength(0);
		supermarket_poster.setSpacing(20);
		supermarket_poster.setAdapter(giAdapter);
		
		/** 优惠商品的点击事件 */
		supermarket_poster.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes posterList directly, which setPosterInfo keeps in step with the
				// adapter. A poster without an h5_url opens nothing.
				if (posterList!=null) {
					AdvBean advBean = posterList.get(position);
					Intent intent = new Intent(SupermarketPageActivity.this, TopAdvActivity.class);
					if(advBean.h5_url==null || advBean.h5_url.equals(""))
						return;
					intent.putExtra("url", advBean.h5_url);
					intent.putExtra("title", advBean.h5_title);
					intent.putExtra("dealer_id", advBean.dealer_id);
					startActivity(intent);
				}
			}
		});

		supermarket_poster.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Shows the selected poster's title above the gallery and re-selects that position
				// in the gallery.
				if (posterList!=null) {
					AdvBean advBean = posterList.get(position);
					poster_title_textview.setText(advBean.h5_title);
					supermarket_poster.setSelection(position);
				}
			}
			

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

		});
		
		supermarketpage_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		
		
		// Grid position p opens category p+1 of new_class. Category 0 is opened through the
		// activity_supermarket_lin header instead (supermarket_lin calls into(0)).
		supermarketpage_gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 @Override
			 public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				// 底部跳转
				into(position+1);
			}
			});
	}
	
	/**
	 * 获取广告
	 * **/
	private void getPoster() {
		// Reads currentUser.id, so currentUser must be non-null; getInfo ensures this before its
		// tag 2 answer calls this method. A null id is sent as an empty member_id.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("member_id", StringUtils.disposeEmpty(currentUser.id, ""));
		if (dealer_id!=null && !"".equals(dealer_id)) {
			dataMap.put("dealer_id", dealer_id);
		}
		CommentReponseBean commentReponse=new CommentReponseBean();
		commentReponse.setTag(4);
		BusinessServices.getWebDataNewStartLoading(this,
				dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.DEALERINDEXPOSTER_PATH,
				commentReponse, false);
		
	}
	
	/**
	 * 当商品分类展示较多时  点击查看更多》
	 * **/
	@OnClick(R.id.activity_supermarket_moreTView)
	public void supermarketMore(View v) {
		// 所有商品
		if(currentUser!=null){
			Intent intent = new Intent(this, InternalGoodsActivity.class);
			intent.putExtra("dealer_id", dealer_id);
			// Reads supermarketPagedata, so this only works after a page-data answer has arrived.
			intent.putExtra("class", supermarketPagedata.sale_class_name);
			intent.putExtra("activity_status", "2");
			startActivity(intent);
		}
	}

	/**获取超市的二级分类**/
	void  into(int position){
		// new_class.get(position) needs loaded page data and an index inside the list. isRefrence
		// makes onResume reload the page when the user comes back.
		Intent intent = new Intent(this, DealerClassListActivity.class);
		isRefrence=true;
		SupermarketProducy producy = supermarketPagedata.new_class.get(position);
		Bundle bundle=new Bundle();
		// The whole page data, not just the chosen class, travels in the bundle under "producy"
		// together with the index, so the next screen can show sibling classes.
		bundle.putSerializable("producy",supermarketPagedata);
		bundle.putString("dealer_id",  String.valueOf(this.currentDealer.dealer_id));
		bundle.putString("marketname", String.valueOf(this.currentDealer.dealer_name));
		bundle.putInt("position", position);
		ApplicationContext.printlnInfo("dealer_name====="+this.currentDealer.dealer_name);
		ApplicationContext.printlnInfo("分类class_id====="+producy.id);
		ApplicationContext.printlnInfo("分类class_name====="+producy.name);
		bundle.putString("class_id", producy.id);
		bundle.putString("activity", "SupermarketPageActivity");
		intent.putExtra("bundle", bundle);
		startActivity(intent);
	}
	
	/**
	 * 获取附近商家
	 * **/
	private void getNearInfo() {
		// Refreshes the base class's location, user, dealer, browse and search address before the
		// request, so getSupermarket sends current values.
		super.getLocation(this);
		super.getUsers(this);
		super.getDealer(this);
		super.getBrowse();
		super.getSeachAddress();
		getSupermarket();
	}
		
		
	
	/**
	 * Each parameter is added only when present. For example, with no location and no browse id,
	 * the request holds just member_id (if logged in), dealer_id (if known) and adv_type.
	 */
	private void getSupermarket() {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		if (currentUser!=null && !StringUtils.isEmpty(currentUser.id)) {
			dataMap.put("member_id", currentUser.id);
		}
		if (myLocation!=null) {
			dataMap.put("lng",myLocation.lng);
			dataMap.put("wng",myLocation.wng);
			dataMap.put("province", myLocation.province);
			dataMap.put("city", myLocation.city);
			dataMap.put("district", myLocation.district);
			dataMap.put("address", myLocation.address);
			// Keeps the marquee in step with the location actually being queried.
			setSendAddress(myLocation.addresss);
		}
		if (dealer_id!=null && !"".equals(dealer_id)) {
			dataMap.put("dealer_id", dealer_id);
		}
		if(!StringUtils.isEmpty(browse_id)){
			dataMap.put("browse_id", browse_id);
		}
		dataMap.put("adv_type", "1");
		CommentReponseBean commentReponse=new CommentReponseBean();
		// Tag 1 routes the answer to the dealer-list branch of disposeData.
		commentReponse.setTag(1);
		BusinessServices.getWebDataNewStartLoading(this,
				dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.NEARBYDEALERNEW_PATH, commentReponse,true);
	}
	
	
	/**
	 * 更新视图
	 * **/
	private void getInfo(boolean Tag) {
		//每次获取商品信息都需要最新的数据
		super.getUsers(this);
		super.getDealer(this);
		super.getLocation(this);
		// Empty placeholders stand in for a missing user or dealer so the member_id lookups below
		// and in getPoster do not fail on null.
		if(super.currentUser==null){
			super.currentUser=new Users();
		}
		if(super.currentDealer==null){
			super.currentDealer=new Supermarkets();
		}
		// Both the ad request (tag 5) and the page request (tag 2) are sent now, and their answers
		// may arrive in either order.
		getAdData();
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("member_id", StringUtils.disposeEmpty(currentUser.id, ""));
		if (dealer_id!=null && !"".equals(dealer_id)) {
			dataMap.put("dealer_id", dealer_id);
		}
		
		CommentReponseBean commentReponse=new CommentReponseBean();
		commentReponse.setTag(2);
		// The caller's flag is passed on unchanged as the last request argument: true on refresh,
		// tab change or return from the class list, false after a dealer-list answer.
		BusinessServices.getWebDataNewStartLoading(this,
				dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.MEALERINDEX_PATH, commentReponse,Tag);
	}
	
	/**
	 * 获取数据
	 * **/
	private void getAdData() {
		// Same member and dealer parameters as the page request, plus the configured ad id; the
		// answer is tag 5.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("member_id", StringUtils.disposeEmpty(currentUser.id, ""));
		if (dealer_id!=null && !"".equals(dealer_id)) {
			dataMap.put("dealer_id", dealer_id);
		}
		dataMap.put("ad_id", ApplicationConfig.AD_MEALER_INDEX);
		CommentReponseBean commentReponse=new CommentReponseBean();
		commentReponse.setTag(5);
		BusinessServices.getWebDataNewStartLoading(this,
				dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.MEALERINDEXAD_PATH, commentReponse,false);
	}
	
	/**
	 * synchronized so answers to several outstanding requests are handled one at a time on this
	 * activity.
	 */
	@Override
	public synchronized void disposeData(Object result,CommentReponseBean commentReponse) {
		super.disposeData(result);
		//分类最底层可能是三层，也可能是二层，商品也可能挂在两层中间
		//最底层名字
		//商品名字，商品图片，商品价格
		//促销商品名称与图片
		String resuString=result.toString();
		
		// Tag values match those set by getSupermarket (1), getInfo (2), getCityList (3),
		// getPoster (4) and getAdData (5).
		switch(commentReponse.getTag()){
		case 1:
			supermarketResult = JSONUtil.formatSupermarketsResultList(resuString);
			if(supermarketResult!=null){
				if(supermarketResult.type==1){
					if(supermarketResult.data!=null){
						// Several dealers: the list is cached in sessionMap and the base class,
						// tabs are built with the first dealer selected, page data is requested,
						// and the address id from the answer becomes the browse id.
						if(supermarketResult.data.size()>1){
							ApplicationContext.sessionMap.remove("supermarketList");
							ApplicationContext.sessionMap.remove("isGetWebData");
							ApplicationContext.sessionMap.put("supermarketList", supermarketResult.data);
							super.setSupermarketList(supermarketResult.data);
							ApplicationContext.sessionMap.put("isGetWebData", false);
							supermarketsList=supermarketResult.data;
							isGetWebData=false;
							ApplicationContext.printlnInfo("选择超市。。。。。。");
							this.isRefrence=false;
							addViewPagerView(supermarketsList);//列表
							getInfo(false);
							setBrowse(supermarketResult.address_id);
						}else if(supermarketResult.data.size()==1){
							ApplicationContext.sessionMap.remove("supermarketList");
							ApplicationContext.sessionMap.remove("isGetWebData");
							ApplicationContext.sessionMap.put("supermarketList", supermarketResult.data);
							ApplicationContext.sessionMap.put("isGetWebData", false);
							supermarketsList=supermarketResult.data;
							addViewPagerView(supermarketResult.data);
							//auto change
							if(super.currentDealer!=null){
								if(super.currentDealer.dealer_id!=supermarketResult.data.get(0).dealer_id){
									super.setDealer(super.currentDealer,supermarketResult.data.get(0));
								}
							}
							httpFailure=false;
							getInfo(false);
						}else{
							Toast.makeText(SupermarketPageActivity.this, "目前该地址不提供服务", Toast.LENGTH_SHORT).show();
							getInfo(false);
						}
						
					}else{
						Toast.makeText(SupermarketPageActivity.this, "目前该地址不提供服务", Toast.LENGTH_SHORT).show();
						getInfo(false);
					}
				}else{
					getInfo(false);
				}
			}else{
				ErroMessage erroMessage = new ErroMessage(this, resuString);
				ErroUtils.writeErrMessage(erroMessage);
				getInfo(false);
			}
			break;
		case 2:
			// Posters are requested on every page-data answer, even one that fails to parse.
			getPoster();
			SupermarketPageResult resultpage=JSONUtil.formatSupermarketPageResult(resuString);
			if(resultpage!=null){
				if(resultpage.type==1){
					if(resultpage.data!=null){
						// The scroll view is shown only once a valid page has arrived, so an empty
						// or failed first answer leaves it as the layout set it.
						supermarketpage_customScrollView.setVisibility(View.VISIBLE);
						setInfo(resultpage.data);
						this.supermarketPagedata=resultpage.data;
						if(ApplicationConfig.IS_CHANGE_SHOP){
							//需要改变超市  改变状态
							ApplicationConfig.CHANGE_SHOP_TEXT.equals("");
							ApplicationConfig.CHANGE_SHOP_TEXT = "";
						}
					}
				}
			}else{
				ErroMessage erroMessage = new ErroMessage(this, resuString);
				ErroUtils.writeErrMessage(erroMessage);
			}
			// Runs after every page-data answer; getCityList itself returns early once cities are
			// cached.
			getCityList();
			break;
		case 3:
			// Only a type-1 answer with at least one city replaces PRIVEVIA_CITYS; its first city
			// becomes INDEX_CITY.
			SearchCityBean cityBean = JSONUtil.formatSearchCityListBean(resuString);
			if(cityBean!=null){
				if (cityBean.type==1) {
					if (cityBean.data!=null&&cityBean.data.city!=null&&cityBean.data.city.size()>0) {
						ApplicationConfig.PRIVEVIA_CITYS = cityBean.data.city;
						if (ApplicationConfig.PRIVEVIA_CITYS!=null&&ApplicationConfig.PRIVEVIA_CITYS.size()>0) {
							ApplicationConfig.INDEX_CITY = ApplicationConfig.PRIVEVIA_CITYS.get(0);
						}
					}
				}
			}
			break;
			
		case 4:
			PosterResult posterResult = JSONUtil.format2PosterResult(resuString);
			if (posterResult!=null) {
				if (posterResult.data!=null&&posterResult.data.poster!=null) {
					// posterList is created at its declaration and only cleared and refilled here,
					// so the gallery adapter and click handlers share one list.
					if (posterList!=null) {
						posterList.clear();
						posterList.addAll(posterResult.data.poster);
						setPosterInfo();
					}
				}
			}else {
				ErroMessage erroMessage = new ErroMessage(this, resuString);
				ErroUtils.writeErrMessage(erroMessage);
			}
			break;
		case 5:
			// The raw answer is parsed straight into AdvSpmBean; setTopAdInfo handles a null or
			// non-1 result.
			AdvSpmBean adBean= JSONUtil.loadFromJson(resuString, AdvSpmBean.class);
			setTopAdInfo(adBean);
			break;
		}
	}
	
	
	/** 顶部广告 */
	private void setTopAdInfo(AdvSpmBean adBean) {
		// The banner is hidden on a null bean, a non-1 type, missing data or an empty ad list.
		// Only a non-empty list replaces top_ad and builds a new slider.
		if (adBean != null ) {
			if(adBean.data != null && adBean.type == 1){
				if(adBean.data.ad == null || adBean.data.ad.size() == 0){
					banner_LinearLayout.setVisibility(View.GONE);
					return;
				}
				top_ad = adBean.data.ad;
				banner_LinearLayout.setVisibility(View.VISIBLE);
			    myGallery = new ApplicationContext().galleryBanner(this, adBean.data.ad, banner_LinearLayout);
				
			}else{
				banner_LinearLayout.setVisibility(View.GONE);
			}
		} else {
			banner_LinearLayout.setVisibility(View.GONE);
		}
		
	}
	
	private List<AdvBean> posterList = new ArrayList<AdvBean>();
	public List<AdvImage> top_ad;
	/**
	 * 设置广告相关信息  店长推荐、黄页广告、底部活动和店长广告
	 * **/
	private void setPosterInfo() {
		// The adapter keeps its old posters when the list is empty; only the layout is hidden.
		if (posterList == null || posterList.size() <= 0) {
			poster_layout.setVisibility(View.GONE);
		}else {
			poster_layout.setVisibility(View.VISIBLE);
			// 设置导航广告
			giAdapter.setPosterList(posterList);
			giAdapter.createImageView();
			supermarket_poster.setAdapter(giAdapter);
			giAdapter.notifyDataSetChanged();
			// With two or more posters the gallery starts on the second one (index 1), otherwise
			// on the only one.
			if (posterList.size() >= 2) {
				supermarket_poster.setSelection(1);
			} else {
				supermarket_poster.setSelection(0);
			}
		}
	}

	/**
	 * City list requests are skipped once PRIVEVIA_CITYS holds at least one city. The first city
	 * returned becomes INDEX_CITY.
	 */
	private void getCityList() {
		if (ApplicationConfig.PRIVEVIA_CITYS!=null&&ApplicationConfig.PRIVEVIA_CITYS.size()>=1) {
			return;
		}
		// No parameters are needed; the answer arrives in disposeData under tag 3.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		CommentReponseBean commentReponse=new CommentReponseBean();
		commentReponse.setTag(3);
		BusinessServices.getWebDataNewStartLoading(this,
				dataMap, ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.SEARCHCITY_API_PATH,
				commentReponse, false);
	}
	/**
	 *更新视图数据
	 * **/
	private void setInfo(SupermarketPageData supermarketPagedata) {
		cartNum=supermarketPagedata.cart_num;

		ApplicationContext.cartCount= supermarketPagedata.cart_num;
		// The MainActivity found in sessionMap is cached in the field after the first lookup.
		// Without one, the cart count is kept here and in ApplicationContext.cartCount but no
		// badge is updated.
		if (mainActivity==null) {
	 if(ApplicationContext.sessionMap.get("MainActivity") != null){
         mainActivity =(MainActivity)ApplicationContext.sessionMap.get("MainActivity");
      mainActivity.work_tip.setText(cartNum);
	  }
			
		}else {
			mainActivity.work_tip.setText(cartNum);
		}
		if(supermarketPagedata.new_goods_list!=null&&supermarketPagedata.new_goods_list.size()>0){
			// 促销
			if (supermarketPagedata.sale_title!=null) {
				activity_supermarket_sale_title.setText(supermarketPagedata.sale_title);
			}
			// formatdata puts at most four goods on one page, so one promotion view is inflated
			// per page.
			List<List<InternalGoods>> list=formatdata(supermarketPagedata.new_goods_list);
			//底部布局
			pageViews = new ArrayList<View>();
			for (int i = 0; i < list.size(); ++i) {
			    View view = this.getLayoutInflater().inflate(R.layout.item_supermarket_commend1, null);
			   pageViews.add(view);
			}
			controlViewPagerSpeed();
			// A single page uses SupermarketCommendOneAdapter; more pages would show the "more"
			// link and use SupermarketCommendAdapter.
			if(list!= null && list.size() ==1){
				supermarketpage_viewpager.setAdapter(new SupermarketCommendOneAdapter(SupermarketPageActivity.this, pageViews, list, bitmapUtils));
			}else {
				supermarket_moreLin.setVisibility(View.VISIBLE);
				supermarketpage_viewpager.setAdapter(new SupermarketCommendAdapter(SupermarketPageActivity.this, pageViews, list, bitmapUtils));
			}
			pageLayout.setVisibility(View.VISIBLE);
		}else{
			pageLayout.setVisibility(View.GONE);
		}
		
		// Only the first category fills the header name, icon and product grid; the full category
		// list goes to the lower grid.
		if(supermarketPagedata.new_class!=null&&supermarketPagedata.new_class.size()>0){
			//超市下面栏目适配器
			new_last_class=supermarketPagedata.new_class.get(0);
			if (new_last_class.name!=null) {
				activity_supermarket_nameTextView.setText(new_last_class.name);
			}
			// The icon is loaded from shengxian_pirce_new, while the view's tag is set to the
			// category's img field.
			if (new_last_class.shengxian_pirce_new!=null) {
				activity_supermarket_icon.setTag(supermarketPagedata.new_class.get(0).img);
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(activity_supermarket_icon,
						supermarketPagedata.new_class.get(0).shengxian_pirce_new);
			}
			if (new_last_class.data!=null&&new_last_class.data.size()>0&&new_last_class.data.get(0)!=null) {
				SupermarketGridViewProduct_Adapter productAdapter= new SupermarketGridViewProduct_Adapter(this,new_last_class.data);
				supermarketpage_gridView.setAdapter(productAdapter);	
			}
			
			adapter = new SupermarketGridViewAdapter(this,supermarketPagedata.new_class,bitmapUtils);
			supermarketpage_gridView1.setAdapter(adapter);
			// Posted so the jump to the top runs after the new adapters have queued their layout
			// changes, rather than being overridden by them.
			supermarketpage_customScrollView.post(new Runnable() {
                  public void run() {
                	  supermarketpage_customScrollView.scrollTo(0,0);
                  }
            });
			
		}
	}
	
	/**
	 * 进入商品详情
	 * @param goods_id
	 */
	public void intoGoodsDetail(String goods_id){
		// Passes the cart count from the last page data so the detail screen can show it without
		// another request.
		Intent intent = new Intent(SupermarketPageActivity.this, NewGoodsDetailActivity.class);
		intent.putExtra("goods_id", goods_id);		
		intent.putExtra("cartNum", cartNum);
		startActivity(intent);
	}
	
	
	/**
	 * Returns exactly one page of goods. With 6 goods it holds a new list of items 0 to 3; with 3
	 * goods it holds the given list itself, so later changes to that list show through.
	 */
	private List<List<InternalGoods>> formatdata(List<InternalGoods> newgoodslist) {
		List<List<InternalGoods>> list=new ArrayList<List<InternalGoods>>();
		ApplicationContext.printlnInfo("促销数量"+newgoodslist.size());
		if(newgoodslist.size()>=4){
			List<InternalGoods> childList=new ArrayList<InternalGoods>();
			for(int i=0;i<4;i++){
				childList.add(newgoodslist.get(i));
			}
			list.add(childList);
		}else if(newgoodslist.size()<4){
			list.add(newgoodslist);
		}
		return list;
	}
	
	FixedDurationScroller mScroller = null;  
	/**
	 * 控制速度
	 */
	private void controlViewPagerSpeed() {  
	     // Replaces ViewPager's private mScroller by reflection with a FixedDurationScroller of
	     // duration 500 and an accelerating curve. On any reflection failure the stack trace is
	     // printed and the pager keeps its default scroller.
	     try{  
	         Field mField;  
	  
	         mField = ViewPager.class.getDeclaredField("mScroller");  
	         mField.setAccessible(true);  
	  
	         mScroller = new FixedDurationScroller(supermarketpage_viewpager.getContext(), new AccelerateInterpolator());  
	         mScroller.setDuration(500);
	         mField.set(supermarketpage_viewpager, mScroller);  
	     }catch(Exception e){  
	         e.printStackTrace();  
	     }     
	} 
	@Override
	protected void onPause() {
		super.onPause();
		if(supermarketsList!=null){
			this.MainLog(supermarketsList.toString());
		}
		if(supermarketResult!=null){
			this.MainLog(supermarketResult.toString());
		}
		// Stops the banner slider; onResume restarts it only if myGallery is still set.
		if (myGallery!=null) {
			myGallery.destroy();
		}
	}
	
	//返回键
	@OnClick(R.id.left_button)
	public void returnMethod(View v) {
		// Clears the stored browse id in the base class, reloads it, and also nulls the local
		// copy, so the next visit starts without a chosen address record.
		setBrowse("");
		getBrowse();
		browse_id = null;
		finish();
		// The named screens are closed and a fresh AppMainActivity is opened on its first tab
		// (MAINTABLE_INDEX_APP = 0).
		ExitApplication.getInstance().closeActivityByName(new String[] { "MainActivity", "SupermarketPageActivity",
				"PersonalCenterActivity", "SupermarketProducyActivity", "SearchActivity", "AppMainActivity" });
		startActivity(new Intent(this,AppMainActivity.class));
		ApplicationConfig.MAINTABLE_INDEX_APP=0;
		
	}
   
	@OnClick(R.id.activity_supermarket_lin)
	public void supermarket_lin(View v) {
		//当大分类的时候显示一个，进入二级界面
		into(0);
	}
	/**
	 * 搜索
	 * */
	@OnClick(R.id.search_layout)
	public void toSearch(View v) {
		Intent intent = new Intent(this, SearchActivity.class);
		startActivity(intent);
	}
	//刷新
	@Override
	public void onRefresh(RefreshableView view) {
		// The spinner is dismissed after a fixed 100 delay, independent of when the request
		// answers.
		handlerRefresh.sendEmptyMessageDelayed(1, 100);
		// After a failed request the whole chain restarts from the nearby-dealer lookup; otherwise
		// only the current dealer's page data is reloaded.
		if(httpFailure){
			getNearInfo();
		}else{
			//有数据 刷新判断
			getInfo(true);
		}
	}
	
	
	/** 顶部超市切换代码 ***/
	//根据商家列表创建对应的viewpage item
	@SuppressLint("NewApi")
	private void addViewPagerView(List<Supermarkets> skList) {
		// Builds the title views once per dealer list; both the page list and the tab strip use
		// the same order as skList, which onClick relies on.
		ViewPager.LayoutParams itemLayoutParams = new ViewPager.LayoutParams();
		itemLayoutParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
		itemLayoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
		// The first dealer becomes the current dealer, dealer_id and shown name, so a new list
		// always reselects index 0.
		if (skList != null) {
			setDealer(currentSupermarkets,skList.get(0));
			currentDealer = skList.get(0);
			mTabItems = new String[skList.size()];
			for (int i = 0; i < skList.size(); i++) {
				Supermarkets sks = skList.get(i);
				if (i==0) {
					currentSupermarkets = sks;
					dealer_id = String.valueOf(currentSupermarkets.dealer_id);
					supermarket_name_textview.setText(currentSupermarkets.dealer_name);
				}
				// Full-width brackets become ASCII, then the appended '*' and any '*' in the name
				// become line breaks before the time text. For example, name "Shop（East）" and time
				// "X" give "Shop(East)\nX".
				String title = sks.dealer_name.replace("（", "(").replace("）", ")");
				title = title + "*";
				title = title.replace("*", "\n");
				title = title + sks.time;
				mTabItems[i] = title;
			}
		} else {
			// Without a list, a single hard-coded dealer with id 3 is shown and stored as the
			// current dealer.
			mTabItems = new String[] { "优选超市\n体验店" };
			dealer_id = "3";
			 if(currentDealer==null){
				 currentDealer=new Supermarkets();
			 }
			currentDealer.dealer_id=3;
			currentDealer.dealer_name="优选超市\n体验店";
			setDealer(currentDealer);
		}
		LayoutInflater lif = getLayoutInflater();
		ArrayList<View> newview = new ArrayList<View>();
		// Old titles and pages are removed before rebuilding, so repeated lists do not stack up in
		// the strip.
		top_viewgroup.removeAllViews();
		top_viewgroup.removeAllViewsInLayout();
		top_viewpager.removeAllViews();
		for (int i = 0; i < mTabItems.length; i++) {
			String label = mTabItems[i];
			View v = lif.inflate(R.layout.supermarket_top_view_pager_item, null);
			TextView textView = (TextView)v.findViewById(R.id.content);
			textView.setText(label);
			newview.add(v);
			// Each title gets this activity as its click listener; onClick maps the clicked view
			// back to its index.
			NewsTitleTextView tv = new NewsTitleTextView(this,false);
			tv.setTextSize(12);
			tv.setText(label);
			LinearLayout.LayoutParams textviewLayoutParams = new LinearLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT,ViewPager.LayoutParams.FILL_PARENT);
			tv.setLayoutParams(textviewLayoutParams);
			tv.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
			tv.setPadding(50, 0, 50, 0);
			tv.setOnClickListener(this);
			// Index 0 starts highlighted (white, bold, underline flag) to match the reset of
			// mPreSelectItem and the current item below.
			if (i == 0) {
				tv.setTextColor(Color.WHITE);
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				tv.setIsHorizontaline(true);
			} else {
				tv.setTextColor(Color.GRAY);
				tv.setTypeface(Typeface.DEFAULT);
				tv.setIsHorizontaline(false);
			}
			top_viewgroup.addView(tv);
		}
		mPreSelectItem = 0;
		top_viewpager.setCurrentItem(0);
		mAdapter.setList(newview);
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		// The clicked title's index among top_viewgroup's children selects both the pager page and
		// the dealer at the same index in supermarketsList.
		int position = 0;
		for (; position < top_viewgroup.getChildCount(); position++) {
			NewsTitleTextView item = (NewsTitleTextView) top_viewgroup.getChildAt(position);
			if (item != v) {
				continue;
			} else {
				top_viewpager.setCurrentItem(position);
				// With no dealer list, for example after the hard-coded fallback, the click only
				// changes the pager page.
				if (supermarketsList!=null) {
					Supermarkets sk = supermarketsList.get(position);
					changeDealer(sk);
				}
				break;
			}
		}
	}
	/**
	 * 切换超市内容
	 * **/
	private void changeDealer(Supermarkets sk) {
		// The old and new dealers go to setDealer first; then dealer_id and the shown name switch,
		// and page data for the new dealer is requested.
		setDealer(currentSupermarkets,sk);
		dealer_id = String.valueOf(sk.dealer_id);
		currentSupermarkets = sk;
		supermarket_name_textview.setText(currentSupermarkets.dealer_name);
		this.getInfo(true);
	}
	
	int currentItem = 300;
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	/**
	 * v4包下onPageSelected(int position)参数Position. Called when a new page is selected by
	 * either the standard ViewPager API calls.
	 * 
	 * @param selectPosition
	 *            position of page that is now selected.
	 */
	@Override
	public void onPageSelected(int selectPosition) {
		// Page changes from swipes or from title clicks both end here, keeping highlight and
		// scroll position in step.
		moveTitleLabel(selectPosition);
	}

	/**
	 * 此方法用于，动态适应TabHost，标签条含有多个标签 <br>
	 * 也就是说，能使标签条可以滑动 <br>
	 * 因为将标签条布局要手动调整 <br>
	 * 回调方法onPageSelected调用本方法 <br>
	 * Ables to make the tab label selected move to center of the screen.
	 * 
	 * @param position
	 *            current page's number
	 */
	@SuppressLint("NewApi")
	private void moveTitleLabel(int position) {
		// 测量中间布局容器(横向滚动条内的布局)
		top_viewgroup.measure(top_viewgroup.getMeasuredWidth(), ViewGroup.LayoutParams.FILL_PARENT);
		// The title container is resized to its measured width and centred vertically inside the
		// HorizontalScrollView that holds it.
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(top_viewgroup.getMeasuredWidth(), ViewGroup.LayoutParams.FILL_PARENT);
		param.gravity = Gravity.CENTER_VERTICAL;
		top_viewgroup.setLayoutParams(param);
		// 变色
		int visiableWidth = 0;
		int scrollViewWidth=0 ;
		// Sums the widths of titles before position (visiableWidth) and of all titles
		// (scrollViewWidth), and highlights only the title at position.
		for (int i = 0; i < top_viewgroup.getChildCount(); i++) {
			NewsTitleTextView item = (NewsTitleTextView) top_viewgroup.getChildAt(i);
			int itemWidth = item.getMeasuredWidth();
			if (i < position) {
				visiableWidth += itemWidth;
			}
			scrollViewWidth+=itemWidth;
			top_viewgroup.getChildCount();
			if (position != i) {
				item.setTextColor(Color.GRAY);
				item.setTypeface(Typeface.DEFAULT);
				item.setIsHorizontaline(false);
			} else {
				item.setTextColor(Color.WHITE);
				item.setTypeface(Typeface.DEFAULT_BOLD);
				item.setIsHorizontaline(true);
			}
		}
		// position must be a valid child index of top_viewgroup, or getChildAt returns null here.
		int currentTitleWidth = top_viewgroup.getChildAt(position).getMeasuredWidth();
		// Width of the title at position-1; stays 0 for the first and the last title.
		int nextTitltWidth = 0;
		if (position > 0) {
			if (position == top_viewgroup.getChildCount() - 1) {
				nextTitltWidth = 0;
			} else {
				nextTitltWidth = top_viewgroup.getChildAt(position - 1).getMeasuredWidth();
			}
		}
		// 屏幕宽度
		@SuppressWarnings("deprecation")
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		//条目宽度小于屏幕宽度的一半，不移动条目
		int move = visiableWidth - (screenWidth-currentTitleWidth)/2;
		// move scrolls the strip so the current title sits mid-screen. For example, screenWidth
		// 1080, current width 200 and visiableWidth 600 give move = 600 - (1080-200)/2 = 160.
		// Moving right scrolls only once the titles up to here span half the screen; moving left
		// scrolls only while the titles from here on span at least half.
		if(mPreSelectItem < position){
			if(visiableWidth+currentTitleWidth+nextTitltWidth >= screenWidth/2){
				((HorizontalScrollView) (top_viewgroup.getParent())).setScrollX(move);
			}
		}else{
			if(scrollViewWidth - visiableWidth>=screenWidth/2){
				((HorizontalScrollView) (top_viewgroup.getParent())).setScrollX(move);
			}
		}
		// Stored last so the next call can compare directions against this index.
		mPreSelectItem = position;
	}

	/**
	 * ViewPager用来被监听,以让多线程生效
	 * */
	private class ViewPagerTask implements Runnable {
		@Override
		public void run() {
			//一个程序中一个正在被使用的条目，这个方法是监听当前条目（目前界面中位于哪个条目中）
			currentItem =supermarketpage_viewpager.getCurrentItem() + 1;
			ApplicationContext.printlnInfo("  currentItem  "+currentItem);
			handler.obtainMessage().sendToTarget();
		}

	}
	
	/**
	 * ViewPager被监听后触发的方法
	 * */
	@SuppressWarnings("rawtypes")
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			ApplicationContext.printlnInfo("    "+currentItem);
			supermarketpage_viewpager.setCurrentItem(currentItem);
		}

	};
}
