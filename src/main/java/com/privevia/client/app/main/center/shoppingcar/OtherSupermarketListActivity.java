/*
 * Shows a list of dealers that another screen left in the shared session map under "dealerList",
 * and returns the chosen dealer's id to the caller. onCreate binds the views, then initData reads
 * the list and hands it to the adapter. A row tap returns result code 1 with the "dealerId" extra,
 * while the back button finishes without setting a result. When the screen finishes for good,
 * onDestroy removes the shared list.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.ShoppingCarDealerListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.Dealers;
import com.privevia.client.app.main.common.ApplicationContext;

import java.util.List;

public class OtherSupermarketListActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.supermarket_listview)ListView supermarket_listview;
	private ShoppingCarDealerListAdapter scplAdapter;
	private List<Dealers> dealerList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_cart_other_dealer_view);
		ButterKnife.bind(this);
		initData();
	}
	
	private void initData() {
		getUsers(this);
		top_title_content.setText("超市列表");
		
		scplAdapter = new ShoppingCarDealerListAdapter(this);
		
		// onItemClick indexes this field by row position, so it must stay the same list that is
		// passed to the adapter.
		dealerList = (List<Dealers>) ApplicationContext.sessionMap.get("dealerList");
		scplAdapter.setDealersList(dealerList);
		
		supermarket_listview.setAdapter(scplAdapter);
		supermarket_listview.setOnItemClickListener(this);
	}
	
	/**
	 * 返回
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void returnMethod(View view){
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the shared list when the screen finishes, so a later opening does not pick up
		// this list; a screen recreated after rotation still reads it.
		if(isFinishing() && ApplicationContext.sessionMap != null )ApplicationContext.sessionMap.remove("dealerList");
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		Dealers dealers = dealerList.get(position);
		// Result code 1 marks a chosen dealer; pressing back leaves the default cancelled result.
		setResult(1, new Intent().putExtra("dealerId", dealers.id));
		finish();
	}
}
