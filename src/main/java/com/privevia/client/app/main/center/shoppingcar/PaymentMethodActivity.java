/*
 * Lists payment methods for the user to choose from and returns the choice. The list comes from
 * the shared session map under "paymentMethodList" when it is there; otherwise it comes from the
 * server through disposeData and showInfo, which then cache it in the same map. Both paths set
 * is_default to "1" on the entry whose pay_id equals the caller's paymentDefault and to "2" on all
 * others. A row tap makes that row the only default, stores the list back in the map, and returns
 * result code 1 with its id and name. The back button returns 10001.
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
import com.privevia.client.app.main.adapter.PaymentMethodListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.PayType;
import com.privevia.client.app.main.beans.shoppingcar.PayTypeResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

public class PaymentMethodActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.payment_listview)ListView payment_listview;
	private PaymentMethodListAdapter pmlAdapter;
	
	private List<PayType> paymentMethodList;
	private HashMap<String,String> dataMap = new HashMap<String, String>();
	/**
	 * pay_id supplied by the caller to preselect; null or empty leaves each is_default as it came.
	 */
	private String paymentDefault;
	
	/**
	 * Public, and set only in onItemClick just before finish.
	 */
	public PayType currentType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peyment_method_view);
		ButterKnife.bind(this);
		initData();
	}

	private void initData() {
		getUsers(this);
		top_title_content.setText("支付方式");
		paymentDefault = getIntent().getStringExtra("paymentDefault");
		pmlAdapter = new PaymentMethodListAdapter(this,bitmapUtils);
		// A cached list skips the request. The map holds this same list, so the is_default changes
		// below show up there too.
		if(ApplicationContext.sessionMap != null && ApplicationContext.sessionMap.get("paymentMethodList") != null){
			paymentMethodList = (List<PayType>) ApplicationContext.sessionMap.get("paymentMethodList");
			if(paymentDefault!= null && !"".equals(paymentDefault)){
				for(PayType paytype : paymentMethodList){
					// Example: with paymentDefault "3" and ids "1" and "3", the second entry gets
					// "1" and the first gets "2".
					if(paymentDefault.equals(paytype.pay_id)){
						paytype.is_default = "1";
					}else{
						paytype.is_default = "2";
					}
				}
			}
			pmlAdapter.setPayTypeList(paymentMethodList);
		}else{
			dataMap.put("member_id", currentUser.id);
			// The adapter is set below with no list yet; showInfo fills it and calls
			// notifyDataSetChanged when the reply comes.
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.PAYTYPE_PATH);
		}
		
		payment_listview.setAdapter(pmlAdapter);
		payment_listview.setOnItemClickListener(this);
	}

	/**
	 * 返回按钮
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void returnMethod(View view){
		// 10001 lets the caller tell a back press from a pick, which returns 1.
		setResult(10001);
		finish();
	}
	
	public void confirmMethod(View view){
		
	}
	
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("支付方式返回数据："+result);
		PayTypeResult payTypeResult = JSONUtil.formatPayTypeResult(result);
		if(payTypeResult != null){
			if(payTypeResult.type == 1){
				showInfo(payTypeResult);
			}
		}else{
			showTips(ApplicationContext.FORMAT_ERR,true);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	private void showInfo(PayTypeResult payTypeResult) {
		if(payTypeResult.data!= null && payTypeResult.data != null){
			paymentMethodList = payTypeResult.data;
			if(paymentDefault!= null && !"".equals(paymentDefault)){
				for(PayType paytype : paymentMethodList){
					if(paymentDefault.equals(paytype.pay_id)){
						paytype.is_default = "1";
					}else{
						paytype.is_default = "2";
					}
				}
			}
			// Caches the list so the next opening takes the session-map path in initData and skips
			// the request.
			ApplicationContext.sessionMap.put("paymentMethodList",paymentMethodList);
			pmlAdapter.setPayTypeList(paymentMethodList);
			pmlAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// Every default is cleared first, so exactly one entry, the tapped one, ends up marked
		// "1".
		for(PayType paytype:paymentMethodList){
	    	paytype.is_default = "2";
	    }
	    currentType = paymentMethodList.get(position);
	    currentType.is_default = "1";
		// Writes the list back so the next opening preselects this choice even without a
		// paymentDefault extra.
		ApplicationContext.sessionMap.put("paymentMethodList",paymentMethodList);
		Intent intent = new Intent().putExtra("paymethod",
				    currentType.pay_id).putExtra("paymethodName", currentType.pay_name);
		setResult(1, intent);
        finish();
	}
}
