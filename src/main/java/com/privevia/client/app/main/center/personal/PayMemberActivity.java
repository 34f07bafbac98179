/*
 * Shows the buy-membership screen. It binds the views, then fills two custom list views: one
 * backed by a PayTypeAdapter whose selection lives in a static field, and one backed by a
 * DepositPayTypeAdapter. Tapping a member row records its position and redraws that list, and the
 * back button closes the screen.
 */
package com.privevia.client.app.main.center.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.DepositPayTypeAdapter;
import com.privevia.client.app.main.adapter.PayTypeAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买会员
 */
public class PayMemberActivity extends BaseActivity {

	@Bind(R.id.paymember_ListView)
	CustomListView paymember_ListView;
	
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	
	@Bind(R.id.member_ListView)
	CustomListView member_ListView;
	
	private DepositPayTypeAdapter paytypeAdapter;
	PayTypeAdapter memberAdapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paymember);
		// Binding must come after setContentView because the views are looked up in the inflated
		// layout. initData must come after binding because it reads the bound fields.
		ButterKnife.bind(this);
		initData();

	}
	
	private void initData(){
		
		top_title_content.setText("购买会员");
		
		
		// The list holds three empty strings, so the deposit adapter receives three rows.
		List<String> paytypes = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			paytypes.add("");
		}
		
		
		member_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				// selectedPosition is static, so every PayTypeAdapter shares it. memberAdapter is
				// read when the click happens, and by then it has been assigned below.
				PayTypeAdapter.selectedPosition = position;
				memberAdapter.notifyDataSetChanged();
			}

		});
		memberAdapter = new PayTypeAdapter(this);
		member_ListView.setAdapter(memberAdapter);
	
		
		paytypeAdapter = new DepositPayTypeAdapter(this, paytypes);
		paymember_ListView.setAdapter(paytypeAdapter);
	}
	
	@OnClick(R.id.left_button)
	public void leftClick(View view) {
		finish();
	}
}
