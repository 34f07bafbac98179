/*
 * Shows the outcome of a successful recharge. initData fills the title and copies the amount, type
 * and balance from a SweepRecharge intent extra into three text views. The back key is swallowed,
 * so the user leaves only through the two buttons. One button reopens the scanner with an
 * isRecharge extra and the other returns to MainActivity; both finish this screen.
 */
package com.privevia.client.app.main.center.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.SweepRecharge;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.scancode.camera.MipcaActivityCapture;

public class RechargeResultActivity extends BaseActivity{

	@Bind(R.id.current_money_textview)
	TextView current_money_textview;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.money_textview)
	TextView money_textview;
	@Bind(R.id.left_button)
	ImageButton left_button;
	@Bind(R.id.recharge_type)
	TextView recharge_type;
	
	private String rechage_money = "";
	private String rechage_type = "";
	private String member_balance = "";
	private SweepRecharge sweepRecharge;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_result);
		// Binding has to come before initData, which writes straight into the bound views.
		ButterKnife.bind(this);
		initData();
	}
	
	private void initData() {
		// The title reads 充值成功 (recharge successful). The back arrow is INVISIBLE rather than
		// GONE, so it still takes its layout space.
		top_title_content.setText("充值成功");
		left_button.setVisibility(View.INVISIBLE);
		getUsers(this);
		sweepRecharge = (SweepRecharge) getIntent().getSerializableExtra("sweepRecharge");
		// Without the extra, the three strings keep their empty defaults and setInfo is skipped,
		// leaving the text views as the layout defines them.
		if(sweepRecharge!=null){
			rechage_money = sweepRecharge.rechage_money;
			rechage_type = sweepRecharge.rechage_type;
			member_balance = sweepRecharge.member_balance;
			
			setInfo();
		}
	}
	
	private void setInfo() {
		money_textview.setText(rechage_money);
		recharge_type.setText(rechage_type);
		current_money_textview.setText(member_balance);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@OnClick(R.id.recharge_button)
	public void toRecharge(View v){
		Intent intent = new Intent();
		intent.setClass(this, MipcaActivityCapture.class);
		// CLEAR_TOP reuses a scanner activity already in the task by clearing whatever sits above
		// it, instead of stacking a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("isRecharge", true);
		startActivity(intent);
		// Finishing removes this result screen, so going back from the scanner does not land here
		// again.
		finish();
	}
	
	@OnClick(R.id.toIndex_button)
	public void toIndex(View v){
		// Resets shared ApplicationConfig state before MainActivity starts: the table index goes
		// to 0, and LOGIN_SOUCE is reset only when it equals 2135.
		ApplicationConfig.MAINTABLE_INDEX = 0;
		if (ApplicationConfig.LOGIN_SOUCE == 2135) {
			ApplicationConfig.LOGIN_SOUCE = 0;
		}
		startActivity(new Intent(this,MainActivity.class));
		finish();
	}

}
