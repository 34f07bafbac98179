/*
 * Shows the balance recharge screen: onCreate has xUtils bind the annotated view and click
 * handler, then sets the title, and tapping the return view closes the screen.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

/**
 * 余额充值页面
 * @Filename BalanceRechargeActivity.java
 */
@ContentView(R.layout.activity_balancerecharge)
public class BalanceRechargeActivity extends BaseActivity {
	@ViewInject(R.id.title_view)
	private TextView titleView;
	
	private void initTitle(){
		titleView.setText("余额充值");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initTitle, since titleView stays null until injection binds it.
		ViewUtils.inject(this);
		initTitle();
	}
	
	@OnClick(value=R.id.return_view)
	public void returnMethod(View v){
		// Ends only this activity.
		this.finish();
	}
}
