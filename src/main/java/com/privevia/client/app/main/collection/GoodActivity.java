/*
 * Shows the goods the current member has collected for the current dealer in a grid, as the first
 * tab of CollectionActivity. setViews finds the views and requests MYCOLLEGOOD_PATH. The reply
 * arrives in disposeData, which parses it and, on a successful result, passes the goods to
 * showData. showData fills the adapter and switches between the grid and the empty layout. The
 * loaded list is kept in goodsList, which CollectionActivity reads for its edit screen.
 */
package com.privevia.client.app.main.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.collection.adapter.GoodListAdapter;
import com.privevia.client.app.main.collection.bean.CollectionGood;
import com.privevia.client.app.main.collection.bean.GoodCollectionResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

public class GoodActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private Button good_cancel, btn_goshopping, btn_good_del;

	private GoodListAdapter goodListAdapter;

	private String dealer_id;

	private HashMap<String, String> dataMap;

	private GridView gv_good_list;

	/**
	 * Package-private so CollectionActivity can read it; it stays null until showData runs.
	 */
	List<CollectionGood> goodsList;

	private LinearLayout no_good_layout;

	private RelativeLayout rl_top_collection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_good);

		setViews();
	}

	@SuppressWarnings("deprecation")
	private void setViews() {
		// Called before currentDealer and currentUser are read, both here and in
		// getGoodCollectionInfo.
		getUsers(this);
		
		dealer_id = String.valueOf(currentDealer.dealer_id);
		
		dataMap = new HashMap<String, String>();

		no_good_layout = (LinearLayout) findViewById(R.id.no_good_layout);
		gv_good_list = (GridView) findViewById(R.id.gv_good_list);
		// The cancel button is found under R.id.cancel, the same id that doClick switches on.
		good_cancel = (Button) findViewById(R.id.cancel);
		btn_goshopping = (Button) findViewById(R.id.btn_goshopping);
		rl_top_collection = (RelativeLayout) findViewById(R.id.rl_top_collection);

		getGoodCollectionInfo();

		goodListAdapter = new GoodListAdapter(this, bitmapUtils);

		gv_good_list.setOnItemClickListener(this);
		gv_good_list.setAdapter(goodListAdapter);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("查看收藏商品：" + result);
		GoodCollectionResult goodCollectionResult = JSONUtil
				.formatGoodCollectionResult(result);

		// null means the reply could not be parsed, and the raw text then goes to the error
		// writer; type 1 marks success, and any other type only shows a tip.
		if (goodCollectionResult != null) {
			if (goodCollectionResult.type == 1) {
				showData(goodCollectionResult);
			} else {
				showTips("您的购物车是空的，赶快购物吧");
			}
		} else {

			ErroUtils.writeErrMessage(new ErroMessage(GoodActivity.this, result));

		}
	}

	private void showData(GoodCollectionResult goodCollectionResult) {
		no_good_layout.setVisibility(View.VISIBLE);
		// Replaced even when the new list is null or empty, so CollectionActivity then sees that
		// value.
		goodsList = goodCollectionResult.data.goods;

		// For example, three goods hide no_good_layout and show the grid, while zero goods or a
		// null list show no_good_layout and hide the grid.
		if (goodsList != null && goodsList.size() > 0) {
			no_good_layout.setVisibility(View.GONE);
			gv_good_list.setVisibility(View.VISIBLE);
			goodListAdapter.setGoodsList(goodsList);
			goodListAdapter.notifyDataSetChanged();
		} else {
			no_good_layout.setVisibility(View.VISIBLE);
			gv_good_list.setVisibility(View.GONE);
		}

	}

	private void getGoodCollectionInfo() {
		dataMap.clear();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", dealer_id);

		BusinessServices.getWebData(this, dataMap,
				ApplicationConfig.MYCOLLEGOOD_PATH);
	}

	/**
	 * Cancel starts CollectionActivity and then finishes this activity; any other id is ignored.
	 */
	public void doClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.cancel:
			intent = new Intent(this, CollectionActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.good, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position and id are ignored, so every item opens the personal center screen.
		startActivity(new Intent(this, PersonalCenterActivity.class));

	}

}
