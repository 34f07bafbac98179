/*
 * Shows the brands the current member has collected for the current dealer in a grid. setViews
 * finds the views and sends a request to MEMBERBANDLIST_PATH. The reply comes back through
 * disposeData, which parses it and, on a successful result, passes the brand list to showData.
 * showData fills the adapter and switches between the grid and the empty layout. Tapping any brand
 * opens the shopping cart screen.
 */
package com.privevia.client.app.main.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.collection.adapter.BrandListAdapter;
import com.privevia.client.app.main.collection.bean.Brand;
import com.privevia.client.app.main.collection.bean.BrandCollectionResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

public class BrandActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private BrandListAdapter brandListAdapter;
	private String dealer_id;
	private GridView gv_brand_list;

	private TextView all_brand;

	private List<Brand> brandsList;

	/**
	 * Holds the request parameters and is reused for each call; it is cleared first so keys from
	 * an earlier request do not remain.
	 */
	private HashMap<String, String> dataMap;

	private LinearLayout no_brand_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brand);

		setViews();
	}

	private void setViews() {
		// Called before currentDealer and currentUser are read, both here and in
		// getBrandCollectionInfo.
		getUsers(this);

		dataMap = new HashMap<String, String>();

		dealer_id = String.valueOf(currentDealer.dealer_id);

		no_brand_layout = (LinearLayout) findViewById(R.id.no_brand_layout);
		all_brand = (TextView) findViewById(R.id.all_brand);
		gv_brand_list = (GridView) findViewById(R.id.gv_brand_list);

		getBrandCollectionInfo();

		brandListAdapter = new BrandListAdapter(this, bitmapUtils);

		gv_brand_list.setOnItemClickListener(this);
		all_brand.setOnClickListener(this);

		gv_brand_list.setAdapter(brandListAdapter);
	}

	private void getBrandCollectionInfo() {
		dataMap.clear();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);

		BusinessServices.getWebData(this, dataMap,
				ApplicationConfig.MEMBERBANDLIST_PATH);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("查看收藏品牌：" + result);
		// A null parse result means the reply could not be read as a brand result; the raw reply
		// text then goes to the error writer.
		BrandCollectionResult brandCollectionResult = JSONUtil
				.formatBrandCollectionResult(result);

		if (brandCollectionResult != null) {
			// type 1 marks a successful reply; any other type only shows a tip and leaves the
			// views as they were.
			if (brandCollectionResult.type == 1) {
				showData(brandCollectionResult);
			} else {
				showTips("您的购物车是空的，赶快购物吧");
			}
		} else {

			ErroUtils
					.writeErrMessage(new ErroMessage(BrandActivity.this, result));

		}
	}

	/**
	 * A non-empty list shows the grid and the all_brand label and hides the empty layout; a null
	 * or empty list does the reverse, so zero brands leaves only no_brand_layout visible. data is
	 * read without a null check, so a successful reply must carry it.
	 */
	private void showData(BrandCollectionResult brandCollectionResult) {
		no_brand_layout.setVisibility(View.VISIBLE);
		brandsList = brandCollectionResult.data.brand;
		if (brandsList != null && brandsList.size() > 0) {
			all_brand.setVisibility(View.VISIBLE);
			no_brand_layout.setVisibility(View.GONE);
			gv_brand_list.setVisibility(View.VISIBLE);
			brandListAdapter.setBrandsList(brandsList);
			brandListAdapter.notifyDataSetChanged();
		} else {
			no_brand_layout.setVisibility(View.VISIBLE);
			gv_brand_list.setVisibility(View.GONE);
			all_brand.setVisibility(View.GONE);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position and id are ignored, so every brand opens the same cart screen.
		startActivity(new Intent(this, NewShoppingCartActivity.class));
	}

	@Override
	public void onClick(View v) {

	}
}
