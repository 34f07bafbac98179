/*
 * Shows the payment options the server offers for an order and returns the user's choice to the
 * caller. initData reads the order and dealer ids from the launching intent and sends a request.
 * The reply arrives in disposeData, which parses it into payType, hides rows the server did not
 * send, checks the row whose pay_id matches the current paymethod, and fills in names and icons.
 * Tapping a row returns result code 1 with the chosen method and finishes. Both click handlers do
 * nothing until payType holds parsed data.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.PayTypeImgResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

public class PayChoiceActivity extends BaseActivity {
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.paychioce_checked_img)ImageView paychioce_checked_img;
	@Bind(R.id.paychioce_online_checked_img)ImageView paychioce_online_checked_img;
	@Bind(R.id.paychioce_layout)LinearLayout paychioce_layout;
	@Bind(R.id.payment_img1)ImageView payment_img1;
	@Bind(R.id.payment_img2)ImageView payment_img2;
	@Bind(R.id.payment_img3)ImageView payment_img3;
	@Bind(R.id.payment_name_line)TextView payment_name_line;
	@Bind(R.id.payment_name)TextView payment_name;
	@Bind(R.id.paychioce_online_layout)LinearLayout paychioce_online_layout;
	private PayTypeImgResult payType;
	private String order_sn = "";
	/**
	 * The caller's current method id, compared with each pay_id in disposeData; a null value
	 * simply matches nothing.
	 */
	private String paymethod = "";
	private String dealer_id;
	private String old_dealer_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paychioce);
		ButterKnife.bind(this);
		getUsers(this);
		initData();
	}
	private void initData() {
		top_title_content.setText("支付方式");
		order_sn = getIntent().getStringExtra("order_sn"); //订单号
		paymethod = getIntent().getStringExtra("paymethod"); //支付方式
		dealer_id = getIntent().getStringExtra("dealer_id");
		old_dealer_id = getIntent().getStringExtra("old_dealer_id");
		HashMap<String, String> dataMap = new HashMap<String, String>();
		// getUsers runs first in onCreate, before currentUser is read here.
		dataMap.put("member_id", currentUser.id);
		// Missing extras are sent as empty strings rather than nulls.
		dataMap.put("order_sn",order_sn == null ? "" : order_sn);
		dataMap.put("dealer_id",dealer_id == null ? "" : dealer_id);
		dataMap.put("old_dealer_id",old_dealer_id == null ? "" : old_dealer_id);
		// The reply is handled in disposeData, which fills in and shows the rows.
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.PAYTYPEIMG_PATH);
	}
	
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		payType = JSONUtil.formatPayTypeImgResult(result);
		if(payType != null){
			// Only type 1 updates the views; any other type leaves the layout as it is and shows
			// no tip.
			if(payType.type==1){
				if(payType.data.online_pay == null){
					paychioce_online_layout.setVisibility(View.GONE);
				}else{
					// pay_id is null-checked first and paymethod is the argument, so a null
					// paymethod just leaves the row unchecked.
					if(payType.data.online_pay.pay_id!=null&&payType.data.online_pay.pay_id.equals(paymethod)){
						paychioce_online_checked_img.setImageResource(R.drawable.checked_icon);
					}else{
						paychioce_online_checked_img.setImageResource(R.drawable.unchecked_icon);
					}
				}
				// Unlike the online row, this row is made VISIBLE explicitly in both branches
				// below, and its name passes through getText.
				if(payType.data.shipping_pay==null){
					paychioce_layout.setVisibility(View.GONE);
				}else{
					if(payType.data.shipping_pay.pay_id!=null&&payType.data.shipping_pay.pay_id.equals(paymethod)){
						paychioce_layout.setVisibility(View.VISIBLE);
						payment_name.setText(getText(payType.data.shipping_pay.pay_name));
						paychioce_checked_img.setImageResource(R.drawable.checked_icon);
					}else{
						paychioce_layout.setVisibility(View.VISIBLE);
						payment_name.setText(getText(payType.data.shipping_pay.pay_name));
						paychioce_checked_img.setImageResource(R.drawable.unchecked_icon);
					}
				}
				// Name and icons come from the online block after the row states are settled; with
				// no online_pay the row is already hidden.
				if(payType.data.online_pay != null){
					payment_name_line.setText(getText(payType.data.online_pay.pay_name));
					List<String> imgList = payType.data.online_pay.pay_img;
					setPaymentImage(imgList);
				}
			}
		}else{
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	
	/**
	 * 设置支付图标
	 * @param imgList
	 */
	private void setPaymentImage(List<String> imgList){
		// Shows one icon per URL, up to three, left to right; for example, two URLs show
		// payment_img1 and payment_img2 and leave payment_img3 invisible. INVISIBLE rather than
		// GONE keeps the space of the hidden icons.
		if(imgList == null || imgList.size() == 0){
			payment_img1.setVisibility(View.INVISIBLE);
			payment_img2.setVisibility(View.INVISIBLE);
			payment_img3.setVisibility(View.INVISIBLE);
		}else if(imgList.size() == 1){
			payment_img1.setVisibility(View.VISIBLE);
			payment_img2.setVisibility(View.INVISIBLE);
			payment_img3.setVisibility(View.INVISIBLE);
			// The placeholder is configured before the display calls so it shows while the images
			// load.
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(payment_img1, imgList.get(0));
		}else if(imgList.size() == 2){
			payment_img1.setVisibility(View.VISIBLE);
			payment_img2.setVisibility(View.VISIBLE);
			payment_img3.setVisibility(View.INVISIBLE);
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(payment_img1, imgList.get(0));
			bitmapUtils.display(payment_img2, imgList.get(1));
		}else if(imgList.size() == 3){
			payment_img1.setVisibility(View.VISIBLE);
			payment_img2.setVisibility(View.VISIBLE);
			payment_img3.setVisibility(View.VISIBLE);
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(payment_img1, imgList.get(0));
			bitmapUtils.display(payment_img2, imgList.get(1));
			bitmapUtils.display(payment_img3, imgList.get(2));
		}
	}
	
	/**
	 * 空值显示为"-"
	 * @param text
	 * @return
	 */
	private String getText(String text){
		// Example: null or "" gives "-", while a name such as "Cash" is returned unchanged.
		String new_text = "-";
		if(text != null && !"".equals(text)){
			new_text = text;
		}
		return new_text;
	}
	
	/**
	 * 返回按钮
	 * 
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		finish();
	}
	
	/**
	 * 在线支付
	 * @param v
	 */
	@OnClick(R.id.paychioce_online_layout)
	public void onlinPay(View v){
		// Ignores taps made before disposeData has parsed a reply, or when the reply had no
		// online_pay.
		if(payType == null || payType.data == null || payType.data.online_pay == null){
			return;
		}
		// The checkmarks flip before finish; the result carries the online pay_id as paymethod
		// together with its name.
		paychioce_checked_img.setBackgroundResource(R.drawable.unchecked_icon);
		paychioce_online_checked_img.setBackgroundResource(R.drawable.checked_icon);
		Intent intent = new Intent().putExtra("paymethod",
				payType.data.online_pay.pay_id).putExtra("paymethodName", payType.data.online_pay.pay_name);
		setResult(1, intent);
        finish();
	}
	
	/**
	 * 货到付款
	 * @param v
	 */
	@OnClick(R.id.paychioce_layout)
	public void Pay(View v){
		// Same guard as onlinPay, but for the shipping_pay block.
		if(payType == null || payType.data == null || payType.data.shipping_pay == null){
			return;
		}
		 paychioce_online_checked_img.setBackgroundResource(R.drawable.unchecked_icon);
		 paychioce_checked_img.setBackgroundResource(R.drawable.checked_icon);
		 // Unlike onlinPay, paymethod here is the fixed "2" and the server's id travels separately
		 // as pay_id, so a caller reading the result must handle both keys.
		 Intent intent = new Intent().putExtra("paymethod",
				 "2").putExtra("paymethodName", payType.data.shipping_pay.pay_name).putExtra("pay_id", payType.data.shipping_pay.pay_id);
         setResult(1, intent);
         finish();
	}
}
