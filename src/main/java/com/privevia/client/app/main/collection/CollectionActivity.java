/*
 * Tab container for the member's collection, hosting GoodActivity as tab1 and BrandActivity as
 * tab2 inside this activity. Its edit button opens EditActivity with the goods list. That list
 * comes first from the goods tab and afterwards from what EditActivity returns.
 */
package com.privevia.client.app.main.collection;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.collection.bean.CollectionData;
import com.privevia.client.app.main.collection.bean.CollectionGood;

import java.io.Serializable;
import java.util.List;

/**
 * 查看我的收藏
 * 
 * 
 */
@SuppressWarnings("deprecation")
public class CollectionActivity extends TabActivity implements
		TabHost.OnTabChangeListener {

	private TabHost mTabHost;// 标签属性卡

	private Button edit_good;

	private List<CollectionGood> goodsList;

	private List<CollectionData> goods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);

		setViews();

	}

	private void setViews() {
		mTabHost = this.getTabHost();

		mTabHost.setOnTabChangedListener(this);

		edit_good = (Button) findViewById(R.id.edit_good);

		// The tag tab1 is also the key doClick uses to fetch the running GoodActivity from the
		// local activity manager, so the two must stay equal.
		mTabHost.addTab(mTabHost.newTabSpec("tab1")
				.setIndicator("商品")
				.setContent(new Intent(CollectionActivity.this, GoodActivity.class)));

		mTabHost.addTab(mTabHost.newTabSpec("tab2")
				.setIndicator("品牌")
				.setContent(new Intent(CollectionActivity.this, BrandActivity.class)));

		mTabHost.setCurrentTab(0);
	}

	@Override
	public void onTabChanged(String tabId) {

	}

	/**
	 * Attaches the listener and runs it for this tap, so the edit button opens EditActivity on
	 * every tap.
	 */
	public void doClick(View view) {

		edit_good.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CollectionGood coodGood = new CollectionGood();

				Bundle bundle = new Bundle();
				// Until an edit result has come back, the list is the one the goods tab loaded.
				if (goodsList == null) {
					// Reads GoodActivity's package-private list directly; if that tab's reply has
					// not arrived yet, the list is null and null is sent.
					goodsList = ((GoodActivity) getLocalActivityManager().getActivity("tab1")).goodsList;
				}
				// putSerializable needs the list object itself to be serializable at runtime.
				bundle.putSerializable("goods",
						(Serializable) goodsList);

				Intent mIntent = new Intent(CollectionActivity.this,
						EditActivity.class);
				mIntent.putExtras(bundle);

				startActivityForResult(mIntent, 100);
			}
		});
		edit_good.performClick();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The result code is checked, not the request code; 100 is the code EditActivity's cancel
		// sets along with its goods extra.
		if (resultCode == 100) {
			goodsList = (List<CollectionGood>) data
					.getSerializableExtra("goods");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
