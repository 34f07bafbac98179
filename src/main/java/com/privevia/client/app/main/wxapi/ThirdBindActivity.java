/*
 * Links a third-party sign-in, identified by the member_id and openid passed in the Intent, to an
 * existing account that the user names by phone and password. The login button posts member_tel,
 * member_password and member_id to the bind action through RequestSender, and the reply comes back
 * in disposeData. When that reply succeeds, the phone typed at login is put into a Users object
 * cached in CommonUtils.tempCache, and the screen moves on to ConfirmConsigneeAddressActivity. The
 * register button passes the same three Intent values on to RegisterInfoActivity. The back key and
 * the left button both return to WXEntryActivity.
 */
package com.privevia.client.app.main.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.crash.CrashInfo;
import com.privevia.client.app.main.crash.CrashLogUtils;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberOldBindResult;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.http.RequestSender;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.utils.BeanParser;

import java.util.HashMap;

/**
 * 绑定页面
 */
@ContentView(R.layout.third_bind)
public class ThirdBindActivity extends BaseActivity{

	@ViewInject(R.id.left_button)
	public ImageButton backButton;//返回
	
	@ViewInject(R.id.title_view)
	public TextView titleView;//标题
	
	@ViewInject(R.id.phone_edit)
	public EditText phoneEdit;//电话号码
	
	@ViewInject(R.id.password_input)
	public EditText passwordEdit;//密码输入框
	
	/**
	 * Comes from the Intent. When true, a successful bind also saves the sign-in type, openid and
	 * member id to the config store.
	 */
	private boolean isAutoLogin = false;

	//会员id
	private String memberId = "";
	private String openid = "";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		ViewUtils.inject(this);
		
		backButton.setVisibility(View.INVISIBLE);
		titleView.setText("绑定账户");

		memberId = getIntent().getStringExtra("member_id");
		isAutoLogin = getIntent().getBooleanExtra("isAutoLogin", false);
		openid = getIntent().getStringExtra("openid");
	}
	
	//七天退货
	@OnClick(R.id.label_view_week)
	public void weekOnClick(View view){
		Intent intent =  new Intent(this, TopAdvActivity.class);
		intent.putExtra("title", "7天退货");
		intent.putExtra("url", getResources().getString(R.string.home_detail_rule));
		startActivity(intent);
	}
	
	//90分钟
	
		@OnClick(R.id.label_view_ninety)
		public void ninetyOnClick(View view){
			Intent intent =  new Intent(this, TopAdvActivity.class);
			intent.putExtra("title", "90分钟");
			intent.putExtra("url", getResources().getString(R.string.home_detail_rule));
			startActivity(intent);
		}
		
		//9折优惠
		
		@OnClick(R.id.label_view_nine)
		public void nineOnClick(View view){
			Intent intent =  new Intent(this, TopAdvActivity.class);
			intent.putExtra("title", "9折优惠");
			intent.putExtra("url", getResources().getString(R.string.home_detail_rule));
			startActivity(intent);
		}
	
	// 退出之后显示的界面
	@OnClick(R.id.left_button)
	public void leftOnCklick(View view) {
		startActivity(new Intent(this, WXEntryActivity.class));
		finish();
	}


	@OnClick(R.id.service_button)
	public void serviceOnClick(View view) {
		// The service-phone dialog is shown only when CommonUtils.checkSimCard passes. Otherwise
		// the tap does nothing.
		if(CommonUtils.checkSimCard(this)){
			showTips(R.string.prompt_phone, false, CommonUtils.servicePhone, R.string.prompt_call, R.string.cancel);
		}
	}
	
	
	/**
	 * 跳转到注册页面
	 * @param view
	 */
	@OnClick(R.id.to_register_button)
	public void toRegisterBusiness(View view){
		
		// This activity is cached before the member id is checked, so it is stored even when the
		// empty-id branch shows a tip and opens nothing.
		CommonUtils.tempCache.put("loginActivity", this);
		Intent intent = new Intent(this, RegisterInfoActivity.class); 
		if(!memberId.equals("")){
			intent.putExtra("member_id", memberId);
			intent.putExtra("isAutoLogin", isAutoLogin);
			intent.putExtra("openid", openid);
			startActivity(intent);
		}else{
			showTips("数据异常");
		}
	}
	
	/**
	 * 跳到忘记密码页面
	 * @param view
	 */
	@OnClick(R.id.forgot_password_bt)
	public void toRegisterResult(View view){
		startActivity(new Intent(this, ForgotPasswordActivity.class));
	}
	
	/**
	 * 登录时输入的手机号
	 */
	private String phone;

	
	/**
	 * 用户登录
	 *
	 */
	@OnClick(R.id.login_button)
	public void userLoginMethod(View view){
		phone = phoneEdit.getText().toString();
		String password =passwordEdit.getText().toString();
		// The checks compare the text exactly, so a phone or password made only of spaces gets
		// past them.
		if(phone.equals("")){
			showTips("请输入手机号");
		}else if(password.equals("")){
			showTips("请输入密码");
		}else {
			// 去登陆
			if(memberId.equals("")){
				showTips("数据异常",true);
			}else{
				// 设置输入参数
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("member_tel", phone);
				params.put("member_password", password);
				params.put("member_id", memberId);
				RequestSender.postFormAction(this, params,ApiConfig.memberOldBindAction);
			}
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back-key event opens WXEntryActivity, not the repeats while the key is
		// held. The key is still passed on to the superclass either way.
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){
			startActivity(new Intent(this, WXEntryActivity.class));
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 处理绑定结果
	 */
	@Override
	public void disposeData(Object o) {
		super.disposeData(o);
		String json = o.toString();
	    //bean转换
		MemberOldBindResult result = BeanParser.parseMemberOldBind(json);
		if(result!=null){
			// type 1 means the bind succeeded. Any other value shows the server's message, and the
			// user stays on this screen.
			if(result.type==1){
				Users user = new Users();
				user.id = result.member_id;
				user.phonenumber = phone;
				if(isAutoLogin){
					CommonUtils.saveConfigBatch(this, new String[]{"type", "openid", "id"}, new String[]{"1", openid, result.member_id}, 0);
				}
				CommonUtils.tempCache.put("users", user);
				Intent intent = new Intent(this, ConfirmConsigneeAddressActivity.class);
				startActivity(intent);
				finish();
			}else{
				showTips(result.message);
			}
		}else{
			showTips("暂无数据返回");
			CrashInfo info = new CrashInfo(this,json);
			CrashLogUtils.writeCrashReport(info);
		}
	}
}
