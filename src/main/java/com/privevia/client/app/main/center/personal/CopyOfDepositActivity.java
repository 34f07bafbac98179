/*
 * Shows a balance top-up screen with two modes: a gift card panel with number and password fields,
 * and an online panel with an amount grid and a payment list. onCreate injects views, fills both
 * adapters and wires the two radio buttons, after which onCheckedChanged shows one panel and hides
 * the other. Each submit button checks its inputs in order and reports the first missing one
 * through showTips, otherwise a success tip. A service phone row offers a call dialog when
 * GlobalState.canCall allows it.
 */
package com.privevia.client.app.main.center.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.AmountAdapter;
import com.privevia.client.app.main.adapter.PaymentAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.GlobalState;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.me_user_algin_deposit)
public class CopyOfDepositActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	
	@ViewInject(R.id.tv_app_title)
	private TextView titleView;
	@ViewInject(R.id.rb_present_card)
	private RadioButton cardRadio;
	@ViewInject(R.id.rb_payline_card)
	private RadioButton onlineRadio;
	
	@ViewInject(R.id.ll_present_panel)
	private LinearLayout cardPanel;
	
	@ViewInject(R.id.et_present_card)
	private EditText cardNumberEdit;
	@ViewInject(R.id.et_present_password)
	private EditText cardPasswordEdit;
	
	@ViewInject(R.id.ll_payline_panel)
	private LinearLayout onlinePanel;
	@ViewInject(R.id.gv_payline_amount)
	private CustomGridView amountGrid;
	@ViewInject(R.id.li_payline_payment)
	private CustomListView paymentList;
	
	private AmountAdapter amountAdapter;
	private PaymentAdapter paymentAdapter;
	
	/**
	 * Uses titleView, amountGrid and paymentList, so it must run after ViewUtils.inject or those
	 * fields are still null.
	 */
	private void setupAdapters(){
		titleView.setText("余额充值");
		
		// placeholder entries, shared by both adapters
		List<String> amounts = new ArrayList<String>();
		for(int i=0; i<4; i++){
			amounts.add("");
		}
		amountAdapter = new AmountAdapter(this,amounts);
		paymentAdapter = new PaymentAdapter(this,amounts);
		
		amountGrid.setAdapter(amountAdapter);
		paymentList.setAdapter(paymentAdapter);
	}
	
	private void bindListeners(){
		cardRadio.setOnCheckedChangeListener(this);
		onlineRadio.setOnCheckedChangeListener(this);
	}
	
	@OnClick(R.id.ibtn_left)
	public void leftClick(View v){
		this.finish();
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// The listener also fires when a button is cleared; acting only on the newly checked one
		// keeps exactly one panel visible without toggling twice.
		if (!isChecked) {
			return;
		}
		switch (button.getId()) {
		case R.id.rb_present_card:
			cardPanel.setVisibility(View.VISIBLE);
			onlinePanel.setVisibility(View.GONE);
			break;
		case R.id.rb_payline_card:
			cardPanel.setVisibility(View.GONE);
			onlinePanel.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection fills every @ViewInject field and binds the @OnClick methods, so it has to
		// precede setupAdapters and bindListeners.
		ViewUtils.inject(this);
		
		setupAdapters();
		bindListeners();
	}
	
	@OnClick(R.id.tv_action)
	public void paylineClick(View v){
		String amount = amountAdapter.getSelected();
		String payType = paymentAdapter.getSelected();
		// A null from getSelected is treated as no choice; amount is checked first, so with
		// neither chosen only the amount tip appears.
		if(amount==null){
			showTips("请选择充值金额");
		}else if(payType==null){
			showTips("请选择支付方式");
		}else{
			showTips("充值成功",true);
		}
	}
	
	@OnClick(R.id.tv_present_grant)
	public void presentClick(View v){
		// Trimmed so input of only spaces counts as empty, e.g. "  " becomes "" and gets the card
		// number tip.
		String cardNumber = cardNumberEdit.getText().toString().trim();
		String cardPassword = cardPasswordEdit.getText().toString().trim();
		if(cardNumber==null || "".equals(cardNumber)){
			showTips("请输入礼品卡号");
		}else if(cardPassword==null || "".equals(cardPassword)){
			showTips("请输入礼品卡密码");
		}else{
			showTips("充值成功",true);
		}
	}
	
	@OnClick(R.id.ll_service_phone)
	public void serviceOnClick(View view) {
		// The dialog with the service phone is shown only when canCall(this) is true; otherwise
		// the tap does nothing.
		if(GlobalState.canCall(this)){
			showTips(R.string.dialog_call, false, 
					GlobalState.servicePhone, R.string.dialog_call_yes, R.string.dialog_call_not);
		}
	}
	
}
