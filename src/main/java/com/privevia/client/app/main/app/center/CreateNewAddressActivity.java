/*
 * Screen for creating an address: it shows its layout and binds its views through ButterKnife.
 * Both init steps are empty, so it adds nothing beyond BaseActivity.
 */
package com.privevia.client.app.main.app.center;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

/**
 * 创建地址
 * 
 */
public class CreateNewAddressActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_address_view);
		ButterKnife.bind(this);
		initComponent();
		initData();

	}

	private void initData() {

	}

	private void initComponent() {
		
	}

}
