/*
 * Checks form input from several activities field by field in a fixed order. On the first failure
 * it shows a tip through the activity's showTips and returns false; otherwise it fills a map of
 * request parameters and returns true. The register, forgot-password and order methods replace
 * activity.dataMap with a new map, login fills a map passed in by the caller, and the
 * return-application method merges into the activity's existing map. verifyVoiceOrder returns
 * false without checking anything.
 */
package com.privevia.client.app.main.utils;

import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.InvoiceBean;
import com.privevia.client.app.main.center.personal.mainorder.ReturnApplicationActivity;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;

import java.util.HashMap;

public class VerifyDataUtils {

	/**
	 * Both fields are trimmed; the phone is checked before the password, so only one tip appears,
	 * and the map is written only when both are present.
	 */
	public static boolean userLoginVerify(LoginActivity loginActivity,HashMap<String, String> dataMap) {
		boolean result = false;
		String user_tel_string = loginActivity.phoneEt.getText().toString().trim();
		String user_password_string = loginActivity.passwordEt.getText().toString().trim();
		if(StringUtils.isEmpty(user_tel_string)){
			loginActivity.showTips(R.string.mobile_input_tip);
		}else if(StringUtils.isEmpty(user_password_string)){
			loginActivity.showTips(R.string.password_input_tip);
		}else{
			result = true;
			dataMap.put("login", user_tel_string);
			dataMap.put("password", user_password_string);
		}
		return result;
	}

	/**
	 * Values are not trimmed, and checks run in order: phone non-empty and exactly 11 characters,
	 * code non-empty and exactly 6, password non-empty and 6 to 16 characters, confirmation
	 * non-empty and equal; for example, a 5-character password shows password_length_tip and
	 * returns false.
	 */
	public static boolean userRegister(RegisterInfoActivity activity) {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		String tel = activity.member_tel.getText().toString();
		String tel_code = activity.member_tel_code.getText().toString();
		String password = activity.member_password.getText().toString();
		String password2 = activity.member_password2.getText().toString();
		boolean result = false;
		if (StringUtils.isEmpty(tel)) {
			activity.showTips(R.string.mobile_input_tip);
		} else if (tel.length()!=11) {
			activity.showTips(R.string.mobile_number_length_tip);
		} else if (StringUtils.isEmpty(tel_code)) {
			activity.showTips(R.string.keeper_tel_code_tip);
		}else if(tel_code.length()!=6){
			activity.showTips(R.string.mobile_code_length_tip);
		}else if (StringUtils.isEmpty(password)) {
			activity.showTips(R.string.keeper_password_tip);
		}else if(password.length()<6||password.length()>16){
			activity.showTips(R.string.password_length_tip);
		} else if (StringUtils.isEmpty(password2)) {
			activity.showTips(R.string.keeper_password2_tip);
		} else if (!password.equals(password2)) {
			activity.showTips(R.string.keeper_password_error_tip);
		} else {
			result = true;
			dataMap.put("member_tel", tel);
			dataMap.put("member_tel_code", tel_code);
			dataMap.put("member_password", password);
			dataMap.put("member_password2", password2);
			// activity.dataMap is replaced only on success, so a failed check leaves the previous
			// map in place.
			activity.dataMap = dataMap;
		}
		return result;
	}

	/**
	 * Follows the same checks as registration with an extra space check, and isUpdate decides the
	 * key names sent with the password.
	 */
	public static boolean verifyForgotPassword(ForgotPasswordActivity activity,boolean isUpdate) {
		HashMap<String, String> dataMap = new HashMap<String, String>();
		String tel = activity.keeper_tel.getText().toString();
		String tel_code = activity.keeper_tel_code.getText().toString();
		String password = activity.keeper_password.getText().toString();
		String password2 = activity.keeper_password2.getText().toString();
		boolean result = false;
		if (StringUtils.isEmpty(tel)) {
			activity.showTips(R.string.mobile_input_tip);
		} else if (tel.length()!=11) {
			activity.showTips(R.string.mobile_number_length_tip);
		} else if (StringUtils.isEmpty(tel_code)) {
			activity.showTips(R.string.keeper_tel_code_tip);
		}else if(tel_code.length()!=6){
			activity.showTips(R.string.mobile_code_length_tip);
		}else if (password.contains(" ")) {
			activity.showTips(R.string.password_format_tip);
		}else if (StringUtils.isEmpty(password)) {
			activity.showTips(R.string.keeper_password_tip);
		}else if(password.length()<6||password.length()>16){
			activity.showTips(R.string.password_length_tip);
		} else if (StringUtils.isEmpty(password2)) {
			activity.showTips(R.string.keeper_password2_tip);
		} else if (!password.equals(password2)) {
			activity.showTips(R.string.keeper_password_error_tip);
		} else {
			result = true;
			dataMap.put("mobile", tel);
			dataMap.put("mobile_code", tel_code);
			if(isUpdate){
				dataMap.put("new_password", password);
				dataMap.put("new_password1", password2);
			}else{
				dataMap.put("password", password);
				// Both keys get the first password, which by this point equals the confirmation.
				dataMap.put("password1", password);
			}
			activity.dataMap = dataMap;
		}
		return result;
	}
	
	/*
	 * 确认订单
	 */
	public static boolean verifyDataConfirm(ConfirmOrdersActivity activity) {
		// The delivery time and each consignee field are required, and each missing one returns
		// false with its own tip; the fields after the address checks are optional, so passing
		// those checks always yields true.
		boolean result = false;
		HashMap<String, String> dataMap = new HashMap<String, String>();
		//选择配送时间
		if(activity.peishongTime==null||"".equals(activity.peishongTime)){
			activity.showTips("请选择送达时间");
			return result;
		}else{
			dataMap.put("time", activity.peishongTime);
			// The time type is always sent as "2" with the chosen delivery time.
			dataMap.put("time_type", "2");
		}
		//选择配送地址
		if(activity.consignee==null||activity.consignee.browse_id.equals("-1")){
			activity.showTips("请选择收货人地址");
			return result;
		}else{
			dataMap.put("browse_id", String.valueOf(activity.consignee.browse_id));
		}
		if(activity.consignee==null||activity.consignee.consignee_name==null||"".equals(activity.consignee.consignee_name.trim())){
			activity.showTips("请输入收货人姓名");
			return result;
		}else{
			dataMap.put("consignee", String.valueOf(activity.consignee.consignee_name.trim()));
		}
		if(activity.consignee==null||activity.consignee.consignee_phone==null||"".equals(activity.consignee.consignee_phone.trim())){
			activity.showTips("请输入收货人联系电话");
			return result;
		}else{
			dataMap.put("contact_phone", String.valueOf(activity.consignee.consignee_phone.trim()));
		}
		if(activity.consignee==null||activity.consignee.consignee_address==null||"".equals(activity.consignee.consignee_address.trim())){
			activity.showTips("请输入收货人详细地址");
			return result;
		}else{
			dataMap.put("address", String.valueOf(activity.consignee.consignee_address.trim()));
		}
		//订单留言
		String commont_tv_string = activity.commont_tv.getText().toString();
		if(commont_tv_string!=null&&!"".equals(commont_tv_string.trim())){
			// A blank comment is left out; otherwise it is trimmed and every space removed, so " a
			// b " becomes "ab".
			dataMap.put("content", commont_tv_string.trim().replace(" ", ""));
		}
		//发票信息
		boolean checked = activity.invoice_switch_button.isChecked();
		// title_type is 1 for a personal invoice, 2 for any other invoice including a null one,
		// and 0 when the switch is off; title fields are added only for a non-null invoice.
		if(checked){
			InvoiceBean invoice = activity.invoice;
			if(invoice!=null&&invoice.invoiceType.equals("个人发票")){//个人发票
				dataMap.put("title_type", "1");
			}else{//单位发票
				dataMap.put("title_type", "2");
			}
			if(invoice!=null){
				dataMap.put("title_content", String.valueOf(invoice.invoiceChooseType));
				dataMap.put("title", invoice.invoiceName.trim().replace(" ", ""));
			}
		}else{
			dataMap.put("title_type", "0");
		}
		//使用余额
		boolean isUseBalance = activity.use_balance_button.isChecked();
		if(isUseBalance){
			dataMap.put("use_balance", "1");
		}else{
			dataMap.put("use_balance", "0");
		}
		//支付方式
		dataMap.put("pay_id", activity.paymethod);
		// Voice data is attached only when recording was flagged and a file exists; the length
		// goes to both the map and activity.voice_time, and the file content, encoded by
		// ImageUtil.GetImageStr, goes into fileMap under "voice".
		if(activity.isLuYin&&activity.fileAudio!=null){//是否录音了 依然有可能语音时间为零
			String down_time = String.valueOf(activity.voiceLength);
			activity.voice_time = String.valueOf(down_time);
			dataMap.put("voice_time", String.valueOf(down_time));
			String imageData = ImageUtil.GetImageStr(activity.fileAudio.getAbsolutePath());
			activity.fileMap.put("voice", imageData);
		}
		result = true;
		activity.dataMap = null;
        activity.dataMap = dataMap;
		return result;
	}

	/*
	 * 申请退货数据验证
	 */
	public static boolean verifyReturnApplicatoin(ReturnApplicationActivity activity) {
		// Gathers the return reasons and contact data, and requires an 11-character phone and a
		// non-blank contact name.
		boolean result = false;
		HashMap<String, String> dataMap = new HashMap<String, String>();
		String return_reason_str = "";
		if(activity.return_reason_1.isChecked()){
			return_reason_str+=",1";
		}
		if(activity.return_reason_2.isChecked()){
			return_reason_str+=",2";
		}
		if(activity.return_reason_3.isChecked()){
			return_reason_str+=",3";
		}
		if(activity.return_reason_4.isChecked()){
			return_reason_str+=",4";
		}
		// Each checked box appends a comma and its number, so boxes 1 and 3 give ",1,3", trimmed
		// here to "1,3"; with none checked the value stays empty.
		if(return_reason_str.length()>0){
			return_reason_str = return_reason_str.substring(1);
		}
		dataMap.put("reason_ids", return_reason_str);
		String return_reason_string = activity.return_reason.getText().toString();
		dataMap.put("refund_message", return_reason_string);
		String contact_phone_string = activity.contact_phone.getText().toString();
		if(contact_phone_string!=null&&!"".equals(contact_phone_string.trim())){
			// The length is checked on the untrimmed text, so surrounding spaces count toward the
			// 11.
			if(contact_phone_string.length()!=11){
				activity.showTips(R.string.mobile_number_length_tip);
				return result;
			}else{
				dataMap.put("phone", contact_phone_string);
			}
		}else{
			activity.showTips(R.string.mobile_input_tip);
			return result;
		}
		String contact_name_string = activity.contact_name.getText().toString();
		if(contact_name_string!=null&&!"".equals(contact_name_string.trim())){
			dataMap.put("refund_name", contact_name_string);
		}else{
			activity.showTips("请输入退货联系人");
			return result;
		}
		// Takes the text before the first space as the date and removes the " 时" suffix from the
		// hour, then picks ":29:00" if the time text contains "00" and ":59:00" otherwise; date
		// text "D W", hour "9 时" and a time containing "00" give "D 9:29:00".
		String data_string = activity.date_week_tv.getText().toString().split(" ")[0];
		String hour_string = activity.hour_tv.getText().toString().replace(" 时", "");
		String time_tv_string = activity.time_tv.getText().toString();
		String minute_string = ":59:00";
		if(time_tv_string.contains("00")){
			minute_string = ":29:00";
		}
		String carrier_time_string = data_string+" "+hour_string+minute_string;
		dataMap.put("refund_time", carrier_time_string);
		dataMap.put("address", activity.returnApplication.address);
		// Merges into the map the activity already holds, so that map must exist, and its other
		// keys are kept unless overwritten here.
		activity.dataMap.putAll(dataMap);
		result = true;
		return result;
	}

	/**
	 * Performs no checks and always reports failure.
	 */
	public static boolean verifyVoiceOrder(YiJianXiaDanActivity activity) {
		boolean result = false;
		return result;
	}
}
