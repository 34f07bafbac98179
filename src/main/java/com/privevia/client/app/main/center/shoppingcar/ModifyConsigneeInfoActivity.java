/*
 * Edits a Consignee passed in the "consignee" extra and returns the edited object with result code
 * 1. initData fills the name, phone and detail fields and a combined line of city, district and
 * optional street. confirm checks name, phone and detail address in that order and copies each
 * into the consignee and a request map with spaces removed. disposeData parses a server reply and,
 * on type 1, sets the same result and shows the message.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

/**
 * 收货人信息
 */
public class ModifyConsigneeInfoActivity extends BaseActivity {
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.consignee_name)NoEmojiEditText consignee_name;
	@Bind(R.id.consignee_tel)EditText consignee_tel;
	@Bind(R.id.conginee_address_tv)TextView conginee_address_tv;
	@Bind(R.id.city_tv)TextView city_tv;
	@Bind(R.id.district_tv)TextView district_tv;
	@Bind(R.id.street_tv)TextView street_tv;
	@Bind(R.id.detail_address_tv)NoEmojiEditText detail_address_tv;
	@Bind(R.id.province_tv)TextView province_tv;
	private Consignee consignee;
	private int type = 1;
	private HashMap<String, String> dataMap = new HashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_order_modify_consignee);
		//初始化注解
		ButterKnife.bind(this);
		initData();
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		//设置当前用户
		getUsers(this);
		consignee = (Consignee) this.getIntent().getSerializableExtra("consignee");
		if(consignee!=null){
			consignee_name.setText(consignee.consignee_name);
			consignee_tel.setText(consignee.consignee_phone);
			detail_address_tv.setText(consignee.consignee_address);
			// The street is added only when non-null and non-empty: city A and district B with an
			// empty street give "A,B", and with street C they give "A,B,C".
			conginee_address_tv.setText(consignee.city+","+consignee.district+(consignee.street!=null&&!"".equals(consignee.street)?","+consignee.street:""));
		}else{
			showTips("暂无收货人信息", true);
		}
		// The title is set whether or not a consignee arrived.
		top_title_content.setText("填写收货人地址");
	}
	
	/**
	 * 操作栏返回事件
	 * @param view
	 */
	@OnClick(R.id.left_button)
	public void returnMethod(View view){
		finish();
	}
	
	/**
	 * 确定填写
	 * @param view
	 */
	@OnClick(R.id.confirm_button)
	public void confirm(View view){
		String consigneeName = consignee_name.getText().toString();
		// Blank checks use trim, but the stored value has every ordinary space removed, inner ones
		// too: " a b " is accepted and stored as "ab".
		if(consigneeName!=null&&!"".equals(consigneeName.trim())){
			consignee.consignee_name = consigneeName.replace(" ", "");
			// dataMap is a field filled step by step, so a later failed check leaves keys from
			// this attempt in place for the next one.
			dataMap.put("consignee", consignee.consignee_name.trim().replace(" ", ""));
			String consigneeTel = consignee_tel.getText().toString();
			if(consigneeTel!=null&&!"".equals(consigneeTel.trim())){
				consignee.consignee_phone = consigneeTel.replace(" ", "");
				dataMap.put("contact_phone", consignee.consignee_phone.trim().replace(" ", ""));
				String consignee_address = detail_address_tv.getText().toString();
				if(consignee_address!=null&&!"".equals(consignee_address.trim())){
					consignee.consignee_address = consignee_address.replace(" ", "");
					dataMap.put("address", consignee.consignee_address.trim().replace(" ", ""));
					// The ids are added only after all three checks pass; confirm itself never
					// sends the map.
					dataMap.put("browse_id", String.valueOf(consignee.browse_id));
					dataMap.put("member_id", String.valueOf(currentUser.id));
					// The same consignee object is edited in place and returned under "consignee".
					this.setResult(1, new Intent().putExtra("consignee", consignee));
					finish();
				}else{
					showTips("请输入收货人详细地址");
				}       
			}else{
				showTips("请输入收货人手机号");
			}
		}else{
			showTips("请输入收货人姓名");
		}
	}
	
	/**
	 * 处理返回数据
	 * @param object
	 */
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("修改收货人信息返回数据："+result);
		ResponseMessageInfo messageInfo = JSONUtil.formatResponseMessageInfo(result);
		// A reply that fails to parse is shown as a format error and written out through
		// ErroUtils; a parsed reply with any type other than 1 causes no action.
		if(messageInfo!=null){
			if(messageInfo.type==1){
				this.setResult(1, new Intent().putExtra("consignee", consignee));
				showTips(messageInfo.message,true);
			}
		}else{
			showTips(ApplicationContext.FORMAT_ERR, true);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
}
