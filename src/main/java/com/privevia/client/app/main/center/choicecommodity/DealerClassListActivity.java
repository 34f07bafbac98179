/*
 * Shows a dealer's product categories as a group list beside either a child-category list or a
 * promotion list. onCreate binds the views, takes the dealer id from the launching intent's bundle
 * or from the base class's currentDealer, and builds the request map. getData sends that map to
 * the category service, and disposeData parses the category result and fills the adapters through
 * setProductClassInfo. A group click calls getData again with the group's id, so dataMap, class_id
 * and groupClassId carry the selection between calls. Clicks in the other two lists open goods or
 * web pages, and a scan result opens goods detail.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.adapter.ChildClassAdapter;
import com.privevia.client.app.main.adapter.GroupClassAdapter;
import com.privevia.client.app.main.adapter.SupermarketProducyAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBean;
import com.privevia.client.app.main.beans.Producy;
import com.privevia.client.app.main.beans.SupermarketDealerResult;
import com.privevia.client.app.main.beans.SupermarketProducy;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * @desc 门户首页商品列表页
 *
 */

public class DealerClassListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener{
    @Bind(R.id.gorupClassifyListView)
    ListView gorupClassifyListView;
 
    @Bind(R.id.scanCodeLayout)
    LinearLayout scanCodeLayout;
    @Bind(R.id.left_button)
    ImageButton left_button;

    @Bind(R.id.searchLayout)
    LinearLayout searchLayout;
    @Bind(R.id.promotionListView)
    ListView promotionListView;
    @Bind(R.id.childClassifyListView)
    ListView childClassifyListView;
    // 当前商超的ID
    private String  marketId;
    private String marketname;
    /**
     * Category to highlight. It is set from the bundle and overwritten by every getData call.
     */
    private String class_id;
    // 组数据列表适配器
    private GroupClassAdapter groupClassAdapter;
    // 营销列表适配器
    private SupermarketProducyAdapter pcAdapter;
    // 子数据列表适配器
    private ChildClassAdapter childClassAdapter;
    // 请求服务类包数据
    private HashMap<String, String> dataMap;
	// 组数据
	private List<BaseBean> groupList;
	
	/**
	 * Second-level entries from the last response. They feed either the child adapter or the
	 * promotion adapter.
	 */
	private List<SupermarketProducy> groupDataList;
	//商品列表数据
    private List<Producy> productDataList;
	// 选中组分类Id
	public String groupClassId;
	// 选中组位置
	private int groupPosition;
	// 当前商超商品类分类对象
	private SupermarketDealerResult sdResult;
	// 当前组对象
	private BaseBean currentBean;

	/**
	 * Both this and returnMethod are bound to left_button, and the binder calls this one first.
	 */
	@OnClick(R.id.left_button)
    public void returnOnClick(View v){
		finish();
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealerclasslist);
		// Binding has to come before initData, which reads and configures the bound views.
		ButterKnife.bind(this);
		
		getDealer(this);
		initData();
		setListener();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	private void setListener() {
		gorupClassifyListView.setOnItemClickListener(this);
		childClassifyListView.setOnItemClickListener(this);
		promotionListView.setOnItemClickListener(this);
		searchLayout.setOnClickListener(this);
	}

	private void initData() {
		// A bundle shows the back button and may supply the dealer, name and category. Without a
		// bundle the button is hidden and marketId comes only from currentDealer, staying null
		// when that is null.
		if(getIntent().getBundleExtra("bundle") != null){
			Bundle bundle = getIntent().getBundleExtra("bundle");
			if(bundle.getString("dealer_id") != null){
			marketId = bundle.getString("dealer_id");
			}else {
				// This fallback requires currentDealer to be set.
				marketId = String.valueOf(currentDealer.dealer_id);
			}
			if(bundle.getString("marketname") != null){
			marketname = bundle.getString("marketname");
			}
			if(bundle.getString("class_id") != null){
			class_id =bundle.getString("class_id");
			}
			left_button.setVisibility(View.VISIBLE);
		}else {
			left_button.setVisibility(View.GONE);
			if(currentDealer!=null){
				marketId = String.valueOf(currentDealer.dealer_id);
			}
		}
		
		scanCodeLayout.setOnClickListener(this);

		dataMap = new HashMap<String, String>();
		dataMap.put("dealer_id", marketId);
		// 当前用户登录了
		if(null != currentUser)
		dataMap.put("member_id", currentUser.id);
		// setProductClassInfo uses the three adapters created below, so handling this request's
		// result relies on them already existing.
		getData(class_id);
		groupClassAdapter = new GroupClassAdapter(this);
		gorupClassifyListView.setAdapter(groupClassAdapter);
		childClassAdapter = new ChildClassAdapter(this,bitmapUtils);
		childClassifyListView.setAdapter(childClassAdapter);
		pcAdapter = new SupermarketProducyAdapter(this,bitmapUtils);
		promotionListView.setAdapter(pcAdapter);
	}

	/**
	 * 根据商超ID和类别ID，获取商品类别列表
	 */
	private void getData(String chooseId) {
		
		class_id = chooseId;
		
		// A null or empty id adds nothing, so a class_id put by an earlier call stays in the map
		// and is sent again.
		if(chooseId != null && !"".equals(chooseId)){
			dataMap.put("class_id", chooseId);
		}
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.DEALERCATEGORYLIST_PATH);

	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		// A null parse is reported as a network error. A type other than 1, or missing or empty
		// data or primary_class, leaves the lists unchanged.
		sdResult = JSONUtil.format2SupermarketDealerResult(result);
		if (null != sdResult) {
			if (sdResult.type == 1) {
				if (null != sdResult.data && null!= sdResult.primary_class
						&& sdResult.data.size() > 0 && sdResult.primary_class.size() > 0) {
					
					setProductClassInfo();
					
				} 
			} 
		} else {
			showTips(R.string.net_error_prompt);
		}

	}
	
	/**
	 * 设置商品类别列表数据
	 */
	private void  setProductClassInfo(){
		// 组数据
		groupList = sdResult.primary_class;
		
		// Keeps the last group whose id equals class_id. If nothing matches, including a null
		// class_id, groupPosition keeps its previous value, initially 0. Example: ids "3", "7",
		// "9" with class_id "7" give groupPosition 1.
		if(null != groupList ){
			for(int i = 0; i< groupList.size(); i++ ){
				if(groupList.get(i).id.equals(class_id)){
					groupPosition = i;
				}
			}
		}
		// 设置选中状态
		 groupList.get(groupPosition).isChick = true;
		 //设置分组数据源已经由新值取代旧值，刷新视图
		groupClassAdapter.setData(groupList);
		
		gorupClassifyListView.setSelection(groupPosition);
		
		groupClassAdapter.notifyDataSetChanged();
		// 组数据
		groupDataList = sdResult.data;
		
		// groupClassId is set only by a group click, so the promotion list appears only after the
		// group with id "promotion" is chosen. Otherwise the child categories are shown.
		if("promotion".equals(groupClassId)){
    		
    		pcAdapter.setData(groupDataList);
    		pcAdapter.notifyDataSetChanged();
    		promotionListView.setVisibility(View.VISIBLE);
    		childClassifyListView.setVisibility(View.GONE);
    	}else {
		childClassAdapter.setData(groupDataList);
		childClassAdapter.notifyDataSetChanged();
		promotionListView.setVisibility(View.GONE);
		childClassifyListView.setVisibility(View.VISIBLE);
		}
		
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.searchLayout:
			// 点击搜索
			intent.setClass(DealerClassListActivity.this, SearchActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	@OnClick(R.id.left_button)
    public void returnMethod(View v){
		finish();
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// All three lists share this listener, so the tapped list is told apart by its view id.
		switch (parent.getId()) {
		// 点击切换左边栏位
		case R.id.gorupClassifyListView:
			
			// groupClassId is set before getData, so setProductClassInfo picks the matching list
			// when the new data arrives.
			currentBean = groupList.get(position);
			groupClassId = currentBean.id;
			getData(currentBean.id);
			break;
		case R.id.childClassifyListView:
			// The tapped product is taken from the entry at groupPosition, the selected group's
			// index, and then by the row position within that entry's data.
			if (null != groupDataList.get(groupPosition) && null != groupDataList.get(groupPosition).data) {
				Intent intent = null;
				Producy productBean = groupDataList.get(groupPosition).data.get(position);
				if(null != productBean){
					intent = new Intent(this,
							InternalGoodsActivity.class);
					intent.putExtra("class_id", productBean.id);
					intent.putExtra("dealer_id", marketId);
					intent.putExtra("class", productBean.name);
					intent.putExtra("activity", "dealerclass");
					startActivity(intent);
				}
			}
			break;
		case R.id.promotionListView:
			if (null != groupDataList) {
				SupermarketProducy sp = groupDataList.get(position);
				// Rows with a null or empty URL do nothing. Other rows open TopAdvActivity with
				// the URL, using the entry name as the title.
				if (null != sp && sp.url != null && !"".equals(sp.url)) {

					 
					startActivity(new Intent(DealerClassListActivity.this, TopAdvActivity.class)
							.putExtra("url", sp.url).putExtra("title", sp.name));

				}
				
				}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only when the request code and result code are both 1. It forwards the returned
		// scanCode with the current marketId to NewGoodsDetailActivity.
		if (requestCode == 1 && resultCode == 1){
			if (data != null){
				String scanCode = data.getStringExtra("scanCode");
				// 如果是扫码商品，需
				// 要传执行搜索的网点id
				Intent intent = new Intent(DealerClassListActivity.this,
						NewGoodsDetailActivity.class);
				intent.putExtra("dealer_id", marketId);
				intent.putExtra("scanCode", scanCode);
				startActivity(intent);

			}
		}
		
	};
}
