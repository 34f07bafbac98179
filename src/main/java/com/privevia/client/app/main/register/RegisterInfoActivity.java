/*
 * Screen where a user enters a phone number, requests an SMS code and submits registration.
 * onCreate asks the server for the registration agreement. The send-code button starts an SMS
 * receiver and requests a code, and the register button builds dataMap from dealer or location
 * data and posts it. Every server reply arrives in disposeData, which parses it according to the
 * shared type field that each request overwrites: 1 for the code, 2 for registration, 3 for the
 * agreement. Incoming SMS text is passed to MyHandler, which copies the bracketed code into the
 * code field.
 */
package com.privevia.client.app.main.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.RegistAgreementResult;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.VerifyDataUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 用户注册信息页面
 *
 */
public class RegisterInfoActivity extends BaseActivity {
    /**
     * At most one receiver is registered at a time: each send-code tap replaces it, and onDestroy
     * unregisters it.
     */
    private BroadcastReceiver receiver ;
    /**
     * Concatenated body of the latest SMS broadcast, written by the receiver and read later by
     * MyHandler.
     */
    String content;
    /**
     * Set just before each request so disposeData knows how to parse the next reply; the reply is
     * read as whichever request set it last.
     */
    private int type;

	@Bind(R.id.member_tel) public TextView member_tel;
	@Bind(R.id.member_password2) public EditText member_password2;
	@Bind(R.id.member_tel_code) public EditText member_tel_code;
	@Bind(R.id.member_password) public EditText member_password;
	@Bind(R.id.bottomLayout) BottomAdvLayout bottomLayout;
	@Bind(R.id.register_button) Button register_button;
	@Bind(R.id.phone_text) TextView phone_text;
	@Bind(R.id.zhuchexieyi_checkbox) CheckBox zhuchexieyi_checkbox;
	@Bind(R.id.top_title_content) TextView top_title_content;
	@Bind(R.id.send_code_button) public Button send_code_button;

	/**
	 * Shared by the code request and registration, so mobile and uniqueId from a code request are
	 * still in the map when registering.
	 */
	public HashMap<String, String> dataMap = new HashMap<String, String>();
	/**
	 * getStringExtra returns null when the extra is absent, so this can become null and is then
	 * sent as-is in the agreement request.
	 */
	private String member_id = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.register_info);
        ButterKnife.bind(this);

		bottomLayout.setShowType(10000);
		top_title_content.setText(R.string.register_lable);
		member_id = getIntent().getStringExtra("member_id");
		// Sets type to 3, so the first reply is parsed as agreement data.
		getRegistAgreement();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // The receiver is null if the send-code button was never tapped.
        if(receiver!=null){
            unregisterReceiver(receiver);
        }

		// Any exception from cancelling the countdown is swallowed so destruction still completes.
		try{
			BusinessServices.countdownCancel(this);
		}catch(Exception ex){

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.send_code_button)
	public void getMobileCode(View view){
        // The previous receiver is unregistered first so repeated taps do not leave several
        // receivers listening.
        if(receiver!=null){
            unregisterReceiver(receiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The highest priority puts this receiver first in line for the ordered SMS broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The pdus extra holds one byte array per part of a multipart SMS; the bodies are
                // joined in order into content.
                Object[] pduses = (Object[])intent.getExtras().get("pdus");
                content = "";
                for(Object pdus:pduses){
                    byte[] pdusmessage = (byte[])pdus;
                    SmsMessage sms = SmsMessage.createFromPdu(pdusmessage);
                    content += sms.getMessageBody();
                }
                // Posted through a Handler instead of editing the view here, so the field is
                // filled in a separate main-thread task, once for all parts.
                new MyHandler().sendEmptyMessage(100);
            }
        };
        // The receiver is registered before the number is checked, so it listens even when the tap
        // only shows the input tip.
        registerReceiver(receiver, filter);
		String mobile_string = member_tel.getText().toString().trim();
		if(!StringUtils.isEmpty(mobile_string)){
			// Type 1 makes disposeData start the resend countdown when the reply reports success.
			type = 1;
			dataMap.put("mobile", mobile_string);
			String uniqueId  = ApplicationContext.getUniqueId(this);
			if(!StringUtils.isEmpty(uniqueId)){
				dataMap.put("uniqueId", uniqueId);
			}else{
				// An empty uniqueId is still sent so the key is always present in the request.
				dataMap.put("uniqueId", "");
			}
			BusinessServices.getMobileSecurityCode(this,dataMap,"RegisterInfoActivity");
		}else{
			showTips(R.string.mobile_input_tip);
		}
	}

	@OnClick(R.id.left_button)
	public void backMethod(View view){
		this.finish();
	}

	@OnClick(R.id.phone_text)
	public void click_phone_text(View view){
		showTips(R.string.confirm_call_lable,false, ApplicationContext.SERVICE_PHONR,R.string.cancel_lable,R.string.confirm_lable);
	}
	
	@OnClick(R.id.back_button)
	public void cancelMethod(View view) {
		finish();
	}

	@OnClick(R.id.register_button)
	public void registerBusiness(View view) {
		// Registration proceeds only when VerifyDataUtils.userRegister returns true.
		if(VerifyDataUtils.userRegister(this)){
			BusinessServices.resetSecond();
			type = 2;
			if(!StringUtils.isEmpty(member_id)){
				dataMap.put("member_id", member_id);
			}
			String unique_code = ApplicationContext.getUniqueId(this);
			ApplicationContext.printlnInfo(unique_code+"   唯一标识");
			if(!StringUtils.isEmpty(unique_code)){
				dataMap.put("unique_code", unique_code);
			}else{
				dataMap.put("unique_code", "");
			}
			getDealer(this);
			getLocation(this);
			// Dealer id 0 or 3 sends the device location, and any other id sends the dealer's
			// stored address. For example, id 5 sends dealer_id "5" with the dealer's address, and
			// id 0 sends no dealer_id but the device location. With no current dealer, no address
			// keys are added.
			if(currentDealer != null){
                if(currentDealer.dealer_id != 0){
					dataMap.put("dealer_id", currentDealer.dealer_id+"");
                }
				if(currentDealer.dealer_id ==3 || currentDealer.dealer_id ==0){
					dataMap.put("lng", myLocation.lng);
					dataMap.put("wng", myLocation.wng);
					dataMap.put("province", myLocation.province);
					dataMap.put("city", myLocation.city);
					dataMap.put("district", myLocation.district);
					dataMap.put("address", myLocation.address);
					dataMap.put("address_title", myLocation.address_title);
				}else{
					dataMap.put("lng", currentDealer.lng);
					dataMap.put("wng", currentDealer.wng);
					dataMap.put("province",  currentDealer.province);
					dataMap.put("city", currentDealer.city);
					dataMap.put("district", currentDealer.district);
					dataMap.put("address", currentDealer.address);
					dataMap.put("address_title", currentDealer.address_title);
				}
			}
			// seach_address is added only when getSeachAddress leaves it non-null.
			getSeachAddress();
			if(seach_address!=null){
				dataMap.put("seach_address", seach_address);
			}
			dataMap.put("channel", ApplicationContext.getMetaValue(this, "UMENG_CHANNEL"));
			BusinessServices.getWebData(this, dataMap,ApplicationConfig.REGISTER_PATH);
		}
	}


	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("注册返回数据===:" + result);
		if (type == 1) {
			ResponseMessageInfo responseMessageInfo = JSONUtil.formatResponseMessageInfo(result);
			if (responseMessageInfo != null) {
				if (responseMessageInfo.type == 1) {
					// The countdown starts only when the reply's type is 1; other replies are
					// ignored silently.
					BusinessServices.countdown(this);
				}
			} else {
				// A reply that cannot be parsed shows a tip and is written to the error log.
				showTips("暂无数据返回");
				ErroMessage m = new ErroMessage(this, result);
				ErroUtils.writeErrMessage(m);
			}
		}
		else if(type ==3){
			agreementResult = JSONUtil.formatRegistAgreementResult(result);
			if(agreementResult!=null){
				// The agreement message is shown only when is_pop_message is "2"; the result is
				// kept either way for openRegisterAgreement.
				if(agreementResult.is_pop_message.equals("2")){
					showTips(agreementResult.message);
				}
			}
		} else {
			// Any type other than 1 or 3 is handled as a registration reply.
			ResponseMessageInfo responseMessageInfo = JSONUtil.formatResponseMessageInfo(result);
			if (responseMessageInfo != null) {
				if (responseMessageInfo.type == 1) {
					ExitApplication.getInstance().closeActivityByName(new String[] { "LoginActivity" });
					Users users = new Users();
					// The new user is built from the phone field and the member id and sid in the
					// reply, then stored through setUsers.
					users.phonenumber = member_tel.getText().toString().trim();
					users.id = responseMessageInfo.member_id;
					users.sid =  responseMessageInfo.data.sid;
					setUsers(this, users);
					if (responseMessageInfo.dealer != null) {
						List<Supermarkets> dealerList = responseMessageInfo.dealer;
						// With one dealer or several, the first is used. IS_CHANGE_SHOP is set
						// when there is no current dealer or its id differs, and the old id is
						// recorded before switching.
						if (dealerList.size() > 1) {
							Supermarkets newDealer = dealerList.get(0);
							if(currentDealer!=null && currentDealer.dealer_id == newDealer.dealer_id){

							}else{
								ApplicationConfig.IS_CHANGE_SHOP = true;
							}
							if(currentDealer!=null){
								ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
							}
							setDealer(currentDealer, newDealer);
						} else if (dealerList.size() == 1) {
							Supermarkets newDealer = dealerList.get(0);
							if(currentDealer!=null && currentDealer.dealer_id == newDealer.dealer_id){

							}else{
								ApplicationConfig.IS_CHANGE_SHOP = true;
							}
							if(currentDealer!=null){
								ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
							}
							setDealer(currentDealer, newDealer);
						} else if (dealerList.size() == 0 && ApplicationConfig.LOGIN_SOUCE !=2140 && ApplicationConfig.LOGIN_SOUCE !=2138 && ApplicationConfig.LOGIN_SOUCE !=2136 && ApplicationConfig.LOGIN_SOUCE !=2135) {
							if(ApplicationConfig.MAP_ID ==1){
								startActivity(new Intent(this,ConfirmConsigneeAddressActivity.class));
							}else{
								startActivity(new Intent(this,ConfirmAddressAmapActivity.class));
							}
						}
					}else if(ApplicationConfig.LOGIN_SOUCE !=2140 && ApplicationConfig.LOGIN_SOUCE !=2138 && ApplicationConfig.LOGIN_SOUCE !=2136 && ApplicationConfig.LOGIN_SOUCE !=2135){
						if(ApplicationConfig.MAP_ID ==1){
							startActivity(new Intent(this,ConfirmConsigneeAddressActivity.class));
						}else{
							startActivity(new Intent(this,ConfirmAddressAmapActivity.class));
						}
					}
					// Login and WeChat entry activities left in sessionMap are removed and then
					// finished, so the back stack does not return to them.
					if(ApplicationContext.sessionMap !=null){
						if( ApplicationContext.sessionMap.get("loginActivity")!=null){
							BaseActivity baseActivity  =	(BaseActivity)ApplicationContext.sessionMap.get("loginActivity");
							ApplicationContext.sessionMap.remove("loginActivity");
							baseActivity.finish();
						}
					}
					if(ApplicationContext.sessionMap !=null){
						if( ApplicationContext.sessionMap.get("wxEntryActivity")!=null){
							BaseActivity baseActivity  =	(BaseActivity)ApplicationContext.sessionMap.get("wxEntryActivity");
							ApplicationContext.sessionMap.remove("wxEntryActivity");
							baseActivity.finish();
						}
					}
					this.finish();
					MobclickAgent.onEvent(this, "event_register_id");
				}
			} else {
				showTips("暂无数据返回");
				ErroMessage m = new ErroMessage(this, result);
				ErroUtils.writeErrMessage(m);
			}
		}
	}

	@OnClick(R.id.zhuchexieyi_checkbox)
	public void checkboxOnClick(View view){
		// The clicked view is the agreement checkbox itself; its new checked state decides the
		// register button.
		zhuchexieyi_checkbox = (CheckBox)view;
		if(zhuchexieyi_checkbox.isChecked()){
			// The register button is visible only while the agreement is checked.
			register_button.setVisibility(View.VISIBLE);
		}else{
			register_button.setVisibility(View.GONE);
		}
	}
    /**
     * It is created on the thread running onReceive and posts to that thread's looper, so the code
     * field is set in a later task.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                // The first "[" and first "]" are used. For example, "code [4821] valid" gives
                // start 5 and end 10, and substring(6,10) yields "4821".
                int start = content.indexOf("[");
                int end = content.indexOf("]");
                // only messages carrying the code in square brackets are used
                if (start < 0 || end <= start) {
                    return;
                }
                String code = content.substring(start+1,end);
                ApplicationContext.printlnInfo("Smscontent");
                member_tel_code.setText(code);
            }
        }
    }


	/**
	 * 获取注册协议
	 */
	private RegistAgreementResult agreementResult;
	/**
	 * Sets type to 3 before posting so disposeData reads the reply as agreement data.
	 */
	private void getRegistAgreement(){
		type = 3;
		HashMap<String,String> map  = new HashMap<>();
		map.put("member_id",member_id);
		BusinessServices.getWebData(this,map,ApplicationConfig.REGISTAGREEMENT_API_PATH);
	}

	@OnClick(R.id.register_label)
	public void openRegisterAgreement(View view){
		// The agreement page opens only when a parsed result with a non-null agreement_url exists;
		// otherwise a tip is shown.
		if(agreementResult!=null && agreementResult.data!=null && agreementResult.data.agreement_url!=null){
			startActivity(new Intent(this, TopAdvActivity.class).putExtra("title", "注册协议").putExtra("url",agreementResult.data.agreement_url));
		}else{
			showTips("暂无注册协议");
		}
	}
}
