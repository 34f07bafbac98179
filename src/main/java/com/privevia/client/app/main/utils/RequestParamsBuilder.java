/*
 * Checks the text a user typed on the login, registration, password reset, order confirmation and
 * return request screens, and turns it into the string map each screen sends. Every builder reads
 * the screen's fields in a fixed order and stops at the first bad value, showing one tip through
 * the screen's showTips and returning false. On success it returns true, and every builder except
 * the login one hands its map back by writing it to a field on that screen. The login builder
 * fills a map the caller passes in, so that map can be left half filled when it returns false.
 */
package com.privevia.client.app.main.utils;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.InvoiceBean;
import com.privevia.client.app.main.center.personal.mainorder.ReturnApplicationActivity;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.wxapi.WXEntryActivity;

import java.util.HashMap;

public class RequestParamsBuilder {



	/**
	 * Both values are trimmed before they are stored. The login is put before the password is
	 * checked, so on a blank password the caller's map still holds "login".
	 */
	public static boolean buildLoginParams(WXEntryActivity activity,HashMap<String, String> params){
		
		boolean flag = false;
		String phone = activity.loginInput.getText().toString().trim();
		if(phone!=null&&!"".equals(phone.trim())){
			params.put("login", phone);
			phone = activity.passwordInput.getText().toString().trim();
			if(phone!=null&&!"".equals(phone.trim())){
					params.put("password", phone);
					flag = true;
			}else{
				activity.showTips(R.string.prompt_login_password_empty);
			}
		}else{
			activity.showTips(R.string.prompt_phone_empty);
		}
		return flag;
	}
	
	//提交注册
	public static boolean buildRegisterParams(RegisterInfoActivity activity){
		
		boolean flag = false;
		HashMap<String, String> params = new HashMap<String, String>();
		String phone = activity.phoneInput.getText().toString();
		if(phone!=null&&!"".equals(phone.trim())){
			if(phone.length()!=11){
				activity.showTips(R.string.prompt_phone_length_error);
			}else{
				params.put("member_tel", phone);
				String code = activity.codeInput.getText().toString();
				if(code!=null&&!"".equals(code.trim())){
					if(code.length()!=6){
						activity.showTips(R.string.prompt_code_length_error);
					}else{
						params.put("member_tel_code", code);
						String password = activity.passwordInput.getText().toString();
						if(password!=null&&!"".equals(password.trim())){
							// A 5-character password fails here, and so does a 17-character one; 6
							// and 16 are both accepted.
							if(password.length()<6||password.length()>16){
								activity.showTips(R.string.prompt_password_length_error);
							}else{
								params.put("member_password", password);
								String confirmPassword = activity.confirmPasswordInput.getText().toString();
								if(confirmPassword!=null&&!"".equals(confirmPassword.trim())){
									if(!password.equals(confirmPassword)){
										activity.showTips(R.string.prompt_password_match_error);
									}else{
										params.put("member_password2", confirmPassword);
										activity.params = params;
										flag = true;
									}
								}else{
									activity.showTips(R.string.prompt_confirm_password_empty);
								}
							}
						}else{
							activity.showTips(R.string.prompt_password_empty);
						}
					}
				}else{
					activity.showTips(R.string.prompt_code_empty);
				}
			}
		}else{
			activity.showTips(R.string.prompt_phone_empty);
		}
		return flag;
	}
	
	
	//重置密码
	public static boolean buildPasswordParams(ForgotPasswordActivity activity,boolean flag){
		
		boolean boo = false;
		HashMap<String, String> params = new HashMap<String, String>();
		String phone = activity.phoneText.getText().toString();
		if(phone!=null&&!"".equals(phone.trim())){
			if(phone.length()!=11){
				activity.showTips(R.string.prompt_phone_length_error);
			}else{
				params.put("mobile", phone);
				String code = activity.codeInput.getText().toString();
				if(code!=null&&!"".equals(code.trim())){
					if(code.length()!=6){
						activity.showTips(R.string.prompt_code_length_error);
					}else{
						params.put("mobile_code", code);
						String password = activity.newPasswordInput.getText().toString();
						if(password!=null&&!"".equals(password.trim())){
							if(password.length()<6||password.length()>16){
								activity.showTips(R.string.prompt_password_length_error);
							}else{
								if(flag){
									params.put("new_password", password);
								}else{
									params.put("password", password);
								}
								String confirmPassword = activity.confirmPasswordInput.getText().toString();
								if(confirmPassword!=null&&!"".equals(confirmPassword.trim())){
									if(!password.equals(confirmPassword)){
										activity.showTips(R.string.prompt_password_match_error);
									}else{
										if(flag){
											params.put("new_password1", confirmPassword);
										}else{
											// The password and its confirmation are known to be
											// equal at this point, so either value gives the same
											// entry.
											params.put("password1", password);
										}
										activity.params = params;
										boo = true;
									}
								}else{
									activity.showTips(R.string.prompt_confirm_password_empty);
								}
							}
						}else{
							activity.showTips(R.string.prompt_password_empty);
						}
					}
				}else{
					activity.showTips(R.string.prompt_code_empty);
				}
			}
		}else{
			activity.showTips(R.string.prompt_phone_empty);
		}
		return boo;
	}
	

	//确认订单
	public static boolean buildOrderParams(ConfirmOrdersActivity activity){
		
		boolean flag = false;
		HashMap<String, String> params = new HashMap<String, String>();
		// If a delivery time was chosen, it is sent with time_type "2". Otherwise time_type is "1"
		// and no time is sent.
		if(activity.peishongTime!=null&&!"".equals(activity.peishongTime)){
			params.put("time", activity.peishongTime);
			params.put("time_type", "2");
		}else{
			params.put("time_type", "1");
		}
		// Each consignee field is checked in turn: browse id (-1 means none), then name, then
		// phone, then address. The first one missing or blank stops the build with its own tip.
		if(activity.consignee!=null&&activity.consignee.browse_id!=-1){
			params.put("browse_id", String.valueOf(activity.consignee.browse_id));
		}else{
			activity.showTips("请选择收货人地址");
			return flag;
		}
		if(activity.consignee!=null&&activity.consignee.consignee_name!=null&&!"".equals(activity.consignee.consignee_name.trim())){
			params.put("consignee", String.valueOf(activity.consignee.consignee_name.trim()));
		}else{
			activity.showTips("请输入收货人姓名");
			return flag;
		}
		if(activity.consignee!=null&&activity.consignee.consignee_phone!=null&&!"".equals(activity.consignee.consignee_phone.trim())){
			params.put("contact_phone", String.valueOf(activity.consignee.consignee_phone.trim()));
		}else{
			activity.showTips("请输入收货人联系电话");
			return flag;
		}
		if(activity.consignee!=null&&activity.consignee.consignee_address!=null&&!"".equals(activity.consignee.consignee_address.trim())){
			params.put("address", String.valueOf(activity.consignee.consignee_address.trim()));
		}else{
			activity.showTips("请输入收货人详细地址");
			return flag;
		}
		String comont = activity.commont_tv.getText().toString();
		if(comont!=null&&!"".equals(comont.trim())){
			// All spaces are taken out, not just the ones at the ends: "a b " becomes "ab".
			params.put("content", comont.trim().replace(" ", ""));
		}
		// title_type is "1" for a personal invoice, "2" for any other kind, and "0" when the
		// invoice switch is off. If the switch is on but no invoice was chosen, it is "2" and no
		// title fields are sent.
		if(activity.invoice_switch_button.isChecked()){
			InvoiceBean bean = activity.invoice;
			if(bean!=null&&bean.invoiceType.equals("个人发票")){
				params.put("title_type", "1");
			}else{
				params.put("title_type", "2");
			}
			if(bean!=null){
				params.put("title_content", String.valueOf(bean.invoiceChooseType));
				params.put("title", bean.invoiceName.trim().replace(" ", ""));
			}
		}else{
			params.put("title_type", "0");
		}
		if(activity.use_balance_button.isChecked()){
			params.put("use_balance", "1");
		}else{
			params.put("use_balance", "0");
		}
		params.put("pay_id", activity.paymethod);
		// The recording is sent separately from the form fields. Its Base64 text goes into fileMap
		// under "voice", and only its length goes into the map as voice_time.
		if(activity.isLuYin){
			if(activity.fileAudio!=null){
				String l = String.valueOf(activity.voiceLength);
				activity.voice_time = String.valueOf(l);
				params.put("voice_time", String.valueOf(l));
				String voice = ImageHelper.encodeFileBase64(activity.fileAudio.getAbsolutePath());
				activity.fileMap.put("voice", voice);
			}
		}
		activity.dataMap = null;
		activity.dataMap = params;
		flag = true;
		return flag;
	}
	
	
	//发起退货申请
	public static boolean buildRefundParams(ReturnApplicationActivity activity){
		
		boolean flag = false;
		HashMap<String, String> params = new HashMap<String, String>();
		String result = "";
		// Each ticked reason adds a comma and its number. With boxes 1 and 3 ticked this gives
		// ",1,3", and the substring below drops the first comma to give "1,3". With no box ticked
		// an empty reason_ids is sent.
		if(activity.reasonCheckBox1.isChecked()){
			result = result+","+1;
		}
		if(activity.reasonCheckBox2.isChecked()){
			result = result+","+2;
		}
		if(activity.reasonCheckBox3.isChecked()){
			result = result+","+3;
		}
		if(activity.reasonCheckBox4.isChecked()){
			result = result+","+4;
		}
		if(result.length()>0){
			result = result.substring(1);
		}
		// reason_ids and refund_message go into the map before the phone and name are checked, but
		// they reach activity.params only if those checks pass.
		params.put("reason_ids", result);
		params.put("refund_message", activity.reasonEdit.getText().toString());
		String phone = activity.phoneEdit.getText().toString();
		if(phone!=null&&!"".equals(phone.trim())){
			if(phone.length()!=11){
				activity.showTips(R.string.prompt_phone_length_error);
				return flag;
			}else{
				params.put("phone", phone);
			}
		}else{
			activity.showTips(R.string.prompt_phone_empty);
			return flag;
		}
		String name = activity.consigneeEdit.getText().toString();
		if(name!=null&&!"".equals(name.trim())){
			params.put("refund_name", name);
		}else{
			activity.showTips("请输入退货联系人");
			return flag;
		}
		String time = activity.dateText.getText().toString();
		// Only the part of the date text before the first space is kept.
		String[] times = time.split(" ");
		time = times[0];
		String t = activity.hourText.getText().toString();
		t = t.replace(" 时", "");
		String m = activity.minuteText.getText().toString();
		String r;
		// Any minute text containing "00" becomes ":29:00", and everything else becomes ":59:00".
		// For example, hour text "14 时" with minute "00" is sent as the date part followed by "
		// 14:29:00".
		if(m.contains("00")){
			r = ":29:00";
		}else{
			r = ":59:00";
		}
		params.put("refund_time", time+" "+t+r);
		params.put("address", activity.application.address);
		activity.params.putAll(params);
		flag = true;
		return flag;
	}
}
