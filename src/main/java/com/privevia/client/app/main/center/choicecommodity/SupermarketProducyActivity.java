/*
 * Shows a dealer's supermarket goods screen with a category list, a rotating top advert and an
 * optional promotion banner, all filled from one dealer class list request. onCreate binds views
 * and listeners, and onResume sends the request through getInfo only while
 * ApplicationConfig.IS_REFERENCE_CLASS is true. The reply arrives in disposeData, which clears
 * that flag; onHttpFailure sets it again so the next resume retries. The parsed
 * SupermarketProducyResult is kept in producyResult and reused by the click handlers that open the
 * search, promotion and category screens. The advert rotation is started on resume and after data
 * arrives, stopped on pause and torn down on destroy.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.SupermarketProducyAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.Special;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.beans.SupermarketProducyResult;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

/**
 * 超市商品列表
 */
public class SupermarketProducyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Request parameters for getInfo; the map is cleared before each fill so no keys from an
	 * earlier request remain.
	 */
	private HashMap<String, String> dataMap;
	// 商品分类列表
	private CustomListView groupClassifyListView;
	private ImageButton left_button;
	private LinearLayout scanCodeLayout;
	private TextView top_title_content;
	private ImageView promotionImageView;
	private TextView promotionTextView, lastnameTextView;
	private LinearLayout promotionLayout;
	private SupermarketProducyAdapter spAdapter;
	/**
	 * Last parsed reply; the category and promotion click handlers read from it after a reply has
	 * been handled.
	 */
	private SupermarketProducyResult producyResult;
	private LinearLayout searchLayout;
	
	public AdvertParentLayout advertPager;
	private AdvImage topAdv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupclassify);
		// Loads the current user and dealer into the inherited currentUser and currentDealer
		// before initView reads the dealer name for the title.
		getUsers(SupermarketProducyActivity.this);
		getDealer(SupermarketProducyActivity.this);
		initView();
		// Runs after initView, which made the scan layout visible, so the scan entry and back
		// button end up hidden on this screen.
		scanCodeLayout.setVisibility(View.GONE);
		left_button.setVisibility(View.GONE);
		dataMap = new HashMap<String, String>();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches only while the flag is set: disposeData clears it and onHttpFailure sets it
		// back, so a screen that already has data is not reloaded on every resume.
		if (ApplicationConfig.IS_REFERENCE_CLASS) {
			getUsers(SupermarketProducyActivity.this);
			getDealer(SupermarketProducyActivity.this);
			getInfo();
		}
		if (advertPager != null) {
			advertPager.startCircle();
		}
		// The title falls back to a fixed shop name when there is no dealer or its name is empty;
		// for example, a dealer_name of "" shows the fallback.
		if (currentDealer != null && !StringUtils.isEmpty(currentDealer.dealer_name)) {
			top_title_content.setText(currentDealer.dealer_name);
		} else {
			top_title_content.setText("生活圈C商品展示店");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (advertPager != null) {
			advertPager.stopCircle();
		}
	}
	
	@Override
	public void onHttpFailure(HttpException error, String msg) {
		super.onHttpFailure(error, msg);
		// Marks the data as stale so the next onResume sends the request again, and hides the
		// promotion banner.
		ApplicationConfig.IS_REFERENCE_CLASS = true;
		promotionLayout.setVisibility(View.GONE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 停止播放广告轮播
		if (advertPager != null) {
			advertPager.desyoryCircle();
		}
	}

	/**
	 * Sends the member id, the dealer id and advert type 1 to the dealer class list path; the
	 * reply is delivered to disposeData. It reads currentUser and currentDealer, so both must
	 * already be loaded.
	 */
	private void getInfo() {
		advertPager.setImageLoader(bitmapUtils);
		dataMap.clear();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
		dataMap.put("adv_type", "1");
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.DEALERCLASSLIST_PATH);
	}

	private void setListener() {
		searchLayout.setOnClickListener(this);
		scanCodeLayout.setOnClickListener(this);
		groupClassifyListView.setOnItemClickListener(this);
		promotionLayout.setOnClickListener(SupermarketProducyActivity.this);
	}

	private void initView() {
		left_button = (ImageButton) findViewById(R.id.left_button);
		left_button.setOnClickListener(this);
		top_title_content = (TextView) findViewById(R.id.top_title_content);
		if (currentDealer != null && currentDealer.dealer_name != null) {
			top_title_content.setText(String.valueOf(currentDealer.dealer_name));
		}
		top_title_content.setOnClickListener(this);
		groupClassifyListView = (CustomListView) findViewById(R.id.gorupClassifyListView);
		groupClassifyListView.setFocusable(false);
		searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
		scanCodeLayout = (LinearLayout) findViewById(R.id.scanCodeLayout);
		scanCodeLayout.setVisibility(View.VISIBLE);
		// One adapter serves the whole screen; disposeData only replaces its data.
		spAdapter = new SupermarketProducyAdapter(SupermarketProducyActivity.this, bitmapUtils);
		groupClassifyListView.setAdapter(spAdapter);
		
		promotionLayout = (LinearLayout) findViewById(R.id.promotionLayout);
		promotionImageView = (ImageView) findViewById(R.id.leftImageView);
		promotionTextView = (TextView) findViewById(R.id.nameTextView);
		lastnameTextView = (TextView) findViewById(R.id.lastnameTextView);
		// 定义广告轮播组建
		advertPager = (AdvertParentLayout) findViewById(R.id.advertPager);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		// Any delivered reply, even one that fails to parse, clears the flag and stops further
		// refetches on resume.
		ApplicationConfig.IS_REFERENCE_CLASS = false;
		String result = object.toString();
		ApplicationContext.printlnInfo("超市商品列表数据：" + result);
		producyResult = JSONUtil.formatSupermarketProducyResultList(result);
		if (producyResult != null) {
			// type 1 marks a successful reply; any other value only hides the promotion banner.
			if (producyResult.type == 1) {
				// An empty or missing list leaves the adapter's previous items on screen.
				if (producyResult.data != null && producyResult.data.size() > 0) {
					spAdapter.setData(producyResult.data);
					spAdapter.notifyDataSetChanged();
				}
				advertPager.setData(producyResult.top_ad);
				advertPager.startCircle();
				if (producyResult.special != null) {
					Special special = producyResult.special;
					// The banner is shown only when special.show is exactly "1"; null, empty or
					// any other value hides it.
					if (special.show != null && !special.show.equals("") && special.show.equals("1")) {
						promotionLayout.setVisibility(View.VISIBLE);
						promotionTextView.setText(special.name);
						lastnameTextView.setText(special.last_name);
						promotionImageView.setTag(special.img);
						// A small default image is shown while the promotion picture loads.
						bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
						bitmapUtils.display(promotionImageView, special.img);
					} else {
						promotionLayout.setVisibility(View.GONE);
					}
				} else {
					promotionLayout.setVisibility(View.GONE);
				}
			} else {
				promotionLayout.setVisibility(View.GONE);
			}
		} else {
			// An unparseable reply shows a tip, hides the banner and records the raw text through
			// ErroUtils.
			showTips("无数据返回");
			promotionLayout.setVisibility(View.GONE);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.left_button:
			// Back also closes the MainActivity stored in the session map, if present, before
			// closing this screen.
			if (ApplicationContext.sessionMap.get("mainActivity") != null) {
				MainActivity mainActivity = (MainActivity) ApplicationContext.sessionMap.get("mainActivity");
				mainActivity.finish();
			}
			finish();
			break;
		case R.id.searchLayout:
			intent.setClass(SupermarketProducyActivity.this, SearchGoodsActivity.class);
			intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
			startActivity(intent);
			break;
		case R.id.promotionLayout:
			// Opens the promotion's goods, passing the special's name as class_id with the fixed
			// status values "2" and "3".
			intent.setClass(SupermarketProducyActivity.this, InternalGoodsActivity.class);
			intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
			intent.putExtra("class_id", producyResult.special.name);
			intent.putExtra("activity_status", "2");
			intent.putExtra("class_status", "3");
			startActivity(intent);
			break;
		case R.id.advImageView:
			if (topAdv.url != null && !"".equals(topAdv.url)) {
				intent.setClass(this, TopAdvActivity.class);
				intent.putExtra("url", topAdv.url);
				intent.putExtra("title", topAdv.name);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		// The whole parsed result goes into the bundle together with the tapped position and that
		// row's category id; activity_status comes from the row.
		case R.id.gorupClassifyListView:
			SupermarketProducy supermarketProducy = spAdapter.getItem(position);
			Intent intent = new Intent(SupermarketProducyActivity.this, DealerClassListActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("producy", producyResult);
			bundle.putString("dealer_id", String.valueOf(currentDealer.dealer_id));
			bundle.putString("marketname", String.valueOf(currentDealer.dealer_name));
			bundle.putString("activity", "SupermarketProducyActivity");
			bundle.putInt("position", position);
			bundle.putString("class_id", supermarketProducy.id);
			intent.putExtra("bundle", bundle);
			intent.putExtra("activity_status", supermarketProducy.activity_status);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with result code 1 and non-null data is handled; its scanCode extra
		// is forwarded with the dealer id to the goods detail screen.
		if (requestCode == 1 && resultCode == 1 && data != null) {
			String scanCode = data.getStringExtra("scanCode");
			Intent intent = new Intent(SupermarketProducyActivity.this, NewGoodsDetailActivity.class);
			intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
			intent.putExtra("scanCode", scanCode);
			startActivity(intent);
		}

	}

}
