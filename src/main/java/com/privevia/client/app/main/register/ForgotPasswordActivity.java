/*
 * Screen for resetting a forgotten password or, with the "isUpdate" extra, changing it. Tapping
 * send-code registers an SMS receiver and requests a code for the phone number. The receiver
 * gathers the message text into content and posts to MyHandler, which puts the text between the
 * first "[" and "]" into the code field. Submit validates the form with VerifyDataUtils and posts
 * dataMap to one of two paths. The type field records which request is outstanding, and
 * isPopMessage and disposeData branch on it.
 */
package com.privevia.client.app.main.register;

import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.VerifyDataUtils;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity {
	@Bind(R.id.bottomLayout)
	BottomAdvLayout bottomLayout;
	@Bind(R.id.send_code_button)
	public Button send_code_button;
	@Bind(R.id.keeper_tel)
	public TextView keeper_tel;
	@Bind(R.id.keeper_tel_code)
	public EditText keeper_tel_code;
	@Bind(R.id.keeper_password)
	public EditText keeper_password;
	@Bind(R.id.keeper_password2)
	public EditText keeper_password2;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.submit_button)
	Button submit_button;

	private BroadcastReceiver receiver;
	/**
	 * Request parameters shared by the code request and the submit; getMobileCode puts "mobile"
	 * here.
	 */
	public HashMap<String, String> dataMap = new HashMap<String, String>();
	private Dialog dialog;
	String content;
	/**
	 * 1 after a code request, 2 after a submit, 0 before either.
	 */
	private int type;
	private boolean isUpdate = false;// 是否修改

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password_info);
		ButterKnife.bind(this);
		bottomLayout.setShowType(10000);
		Intent intent = getIntent();
		getUsers(this);// 获取账户信息
		// A supplied phone number is shown without its background and cannot be focused, so the
		// user cannot change it.
		if (intent.getStringExtra("phone") != null) {
			keeper_tel.setText(intent.getStringExtra("phone"));
		       keeper_tel.setBackgroundDrawable(null); // 去掉背景
		       keeper_tel.setFocusable(false);
		}
		isUpdate = intent.getBooleanExtra("isUpdate", false);
		if (isUpdate) {
			top_title_content.setText(R.string.updata_password_lable);
		} else {
			top_title_content.setText(R.string.forgot_password_lable);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The SMS receiver stays registered after getMobileCode returns, so it is released here.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	@OnClick(R.id.phone_text)
	public void click_phone_text(View view) {// 点击拨打热线
		showTips(R.string.confirm_call_lable, false,
				ApplicationContext.SERVICE_PHONR, R.string.cancel_lable,
				R.string.confirm_lable);
	}

	/**
	 * 获取手机验证码
	 * 
	 * @param view
	 */
	@OnClick(R.id.send_code_button)
	public void getMobileCode(View view) {
		// The receiver is registered before the number is checked, so SMS listening starts even
		// when only the empty-number tip is shown.
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		filter.setPriority(Integer.MAX_VALUE); // 优先级加最高
		// Unregistering the previous receiver keeps repeated taps from stacking several receivers.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		receiver = new BroadcastReceiver() {
			// 得到短信的内容并动态的输入短信验证码

			@Override
			public void onReceive(Context context, Intent intent) {
				// The parts of a long SMS are joined into content, then the handler runs once.
				Object[] pduses = (Object[]) intent.getExtras().get("pdus");
				content = "";
				for (Object pdus : pduses) {
					byte[] pdusmessage = (byte[]) pdus;
					SmsMessage sms = SmsMessage.createFromPdu(pdusmessage);
					content += sms.getMessageBody(); // 短信内容
				}
				// A receiver registered this way runs on the main thread, so the new handler is
				// tied to it and handleMessage may touch views.
				new MyHandler().sendEmptyMessage(100);
			}
		};
		registerReceiver(receiver, filter);
		String mobile_string = keeper_tel.getText().toString().trim();
		if (!StringUtils.isEmpty(mobile_string)) {
			dataMap.put("mobile", mobile_string);
			// Set before the request so that disposeData and isPopMessage treat the reply as a
			// code response.
			type = 1;
			BusinessServices.getMobileSecurityCode(ForgotPasswordActivity.this,
					dataMap, "ForgotPasswordActivity");
		} else {
			showTips(R.string.mobile_input_tip);
		}
	}

	/**
	 * 返回上一页面
	 * 
	 * @param view
	 */
	@OnClick(R.id.back_button)
	public void backMethod(View view) {
		finish();
	}

	/**
	 * 关闭当前页面
	 * 
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		finish();
	}

	/**
	 * 提交修改
	 * 
	 * @param view
	 */
	@OnClick(R.id.submit_button)
	public void submitMethod(View view) {
		boolean isPattern = VerifyDataUtils.verifyForgotPassword(
				ForgotPasswordActivity.this, isUpdate);
		if (isPattern) {// 调用修改接口
			BusinessServices.resetSecond();
			// Stays disabled until isPopMessage or a type-2 disposeData enables it again.
			submit_button.setEnabled(false);
			type = 2;
			BusinessServices.getWebData(ForgotPasswordActivity.this, dataMap,
					isUpdate?ApplicationConfig.NEWPASSWORD_PATH:ApplicationConfig.MISSSENDPASSWORD_PATH);// 提交修改密码
		}
	}

	@Override
	public void isPopMessage(String message) {
		// Any popped message enables submit again, whichever request produced it.
		submit_button.setEnabled(true);
		if (type == 1) {
			super.isPopMessage(message);
		} else if (baseBen.type == 1) {
			// This dialog shows only the confirm button, and confirming clears the stored user,
			// resets the login source and cart count, and finishes the screen.
			showTips(message, "", "确定");
		} else {
			showTips(message);
		}
	}

	/**
	 * 弹出提示
	 * 
	 * @param content
	 *            提示内容
	 */
	public void showTips(String content, String cancel_lable,
			String confirm_lable) {
		// Any dialog already showing is closed first, so only one is on screen at a time.
		dismissDialog();
		// 一个自定义的对话框
		dialog = new Dialog(this, R.style.MyDialog);
		// 设置它的ContentView
		dialog.setContentView(R.layout.toast_custom_view);
		// 关闭(取消)
		Button toast_cancel = (Button) dialog
				.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText(cancel_lable);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}

		});
		toast_cancel.setVisibility(View.GONE);
		// 确定
		Button toast_confirm = (Button) dialog
				.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText(confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
				setUsers(ForgotPasswordActivity.this, null);// 清空之前登录人员信息
				ApplicationConfig.LOGIN_SOUCE = 2135;// 重置登录来源
				ApplicationContext.cartCount = "0";
				finish();
			}
		});
		TextView message_content = (TextView) dialog
				.findViewById(R.id.toast_content);
		message_content.setText(content);
		// Showing a dialog over a finishing activity is skipped.
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}

	/**
	 * 处理接口返回的数据
	 * 
	 * @param object
	 *            处理后的数据
	 */
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		// object must be non-null, since toString is called on it directly.
		String data = object.toString();
		ApplicationContext.printlnInfo("获取手机验证码:" + data);
		ResponseMessageInfo messageInfo = JSONUtil
				.formatResponseMessageInfo(data);
		if (messageInfo != null) {
			if (type == 1) {// 获取验证码时
				if (!StringUtils.isEmpty(messageInfo.message)
						&& messageInfo.type == 1) {
					// The countdown starts only when the code request returns type 1 with a
					// non-empty message.
					BusinessServices.countdown(ForgotPasswordActivity.this);// 调用开始倒计时
				}
			} else if (type == 2) {
				submit_button.setEnabled(true);
				if (messageInfo.message != null && messageInfo.type == 1) {
				}
			}
		} else {
			// A response that cannot be parsed shows a tip and is written to the error log with
			// the raw data.
			showTips("暂无数据返回");
			ErroUtils.writeErrMessage(new ErroMessage(ForgotPasswordActivity.this, data));
		}
	}

	/**
	 * 更新UI
	 */
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 100) {
				// 提取"[]"中的验证码
				int start = content.indexOf("[");
				int end = content.indexOf("]");
				// With no "[" or with "]" not after it, the code field is left unchanged.
				if (start < 0 || end <= start) {
					return;
				}
				String code = content.substring(start + 1, end);
				ApplicationContext.printlnInfo(content + "Smscontent");
				keeper_tel_code.setText(code);
			}
		}
	}
}
