/*
 * Shows a list of stores that an earlier screen left in the shared session map, and lets the user
 * pick one. onCreate binds the views, loads user and dealer data, sets the title and calls
 * initData. initData reads the intent extras and session flags, and fills the list only when a
 * session store list exists. Picking a row writes the chosen store into the session map. It then
 * either records the store for order confirmation or opens CreateAddressActivity with the store's
 * id and coordinates, and the screen finishes afterwards.
 */
package com.privevia.client.app.main.yijianxiadan.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.SupermarketListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键生鲜
 *附近（选择）的超市的列表
 */
public class YiJianNewSLActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.right_button)
	ImageButton right_button;
	
	@Bind(R.id.supermarketList)
	CustomListView supermarketList;
	private List<Supermarkets> supermarketsList = null;
	private SupermarketListAdapter supermarketListAdapter;
	private String source = "2";
	private String addressType = "2";
	private String isQrdd = null;
	private String browse_id;
	private String addressFlag;
	private boolean fromAm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijian_sl_list_view);
		ButterKnife.bind(this);
		getUsers(this);
		getDealer(this);
		top_title_content.setText("选择服务店铺");
		initData();
	}

	private void initData() {
		// source and addressType keep their default "2" unless the caller passes a non-null extra;
		// addressFlag stays null when the extra is absent.
		if(getIntent().getStringExtra("source") != null) {
			source = getIntent().getStringExtra("source");
		}
		if(getIntent().getStringExtra("addressType") != null) {
			addressType = getIntent().getStringExtra("addressType");
		}
		if(getIntent().getStringExtra("addressFlag") != null) {
			addressFlag = getIntent().getStringExtra("addressFlag");
		}
		fromAm = getIntent().getBooleanExtra("fromAm", false);
		right_button.setImageResource(R.drawable.fangdajing);
		Intent intent = getIntent();
		seach_address = intent.getStringExtra("seach_address");
		browse_id = intent.getStringExtra("browse_id");
		if (ApplicationContext.sessionMap.get("supermarketsList") != null) {
			// This copies the session list, so clearing the copy in onDestroy leaves the session's
			// list intact. The item listener and adapter are set only here, so with no session
			// list the screen stays empty and onItemClick never runs against a null list.
			supermarketsList = new ArrayList<Supermarkets>((List<Supermarkets>) ApplicationContext.sessionMap.get("supermarketsList"));
			supermarketList.setOnItemClickListener(this);
			supermarketListAdapter = new SupermarketListAdapter(this,bitmapUtils);
			supermarketListAdapter.setSupermarketsList(supermarketsList);
			supermarketList.setAdapter(supermarketListAdapter);
		}
		
		if (ApplicationContext.sessionMap.get("isQrdd") != null) {
			isQrdd = (String) ApplicationContext.sessionMap.get("isQrdd");
		}
	}

	@OnClick(R.id.left_button)
	public void back(View view) {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(supermarketsList != null) {
			supermarketsList.clear();
			supermarketsList = null;
		}
		supermarketListAdapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		Supermarkets sp = supermarketsList.get(postion);
		// dealer_id is first stored as a string. The isQrdd branch below puts sp.dealer_id again
		// without String.valueOf, which replaces this entry.
		ApplicationContext.sessionMap.put("dealer_id", String.valueOf(sp.dealer_id)); // 实际处理的店铺Id
		ApplicationContext.sessionMap.put("chooseSupermarket", sp);
		// This branch runs only when the session flag isQrdd is "yes". The flag is removed, so it
		// applies to one pick only, and the creation location, if one exists, is copied to
		// orderSubmitLocation.
		if(isQrdd != null && "yes".equals(isQrdd)) {
			ApplicationContext.sessionMap.remove("isQrdd");
			ApplicationContext.sessionMap.put("chooseHistory", true);
			ApplicationContext.sessionMap.put("browse_id", browse_id);
			ApplicationContext.sessionMap.put("dealer_id", sp.dealer_id);	
			
			if (ApplicationContext.sessionMap.get("createLocation") != null) {
				MyLocation createLocation = (MyLocation)ApplicationContext.sessionMap.get("createLocation");
				ApplicationContext.sessionMap.put("orderSubmitLocation", createLocation);
			}
			
			finish();	
		} else if (addressType != null && !"2".equals(addressFlag)){
			Intent intent = new Intent(this, CreateAddressActivity.class);
			// The store's wng is passed as latitude and its lng as longitude; browse_id is cleared
			// after the screen is started.
			startActivity(intent.putExtra("addressType", addressType)
					.putExtra("dealer_id", String.valueOf(sp.dealer_id))
					.putExtra("browse_id", browse_id)
					.putExtra("latitude", sp.wng)
					.putExtra("longitude", sp.lng)
					.putExtra("fromAm", fromAm)
					);
			browse_id = null;
		}
		finish();
	}
}
