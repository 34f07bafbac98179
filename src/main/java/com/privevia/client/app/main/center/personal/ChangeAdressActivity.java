/*
 * Edits one saved delivery address. The form is filled from the "adress" extra, and the activity
 * either saves changes through SAVECONSIGNEEINFO_PATH or deletes the address through
 * MEMBERADDRESSDEL_PATH after a confirmation dialog. The shared type field (1 for save, 2 for
 * delete) is set just before each request, and disposeData reads it to decide how to handle the
 * reply. One dataMap is reused for both requests. onResume consumes a browse_id and dealer_id left
 * in the shared session map, so an address chosen elsewhere becomes the one this screen edits.
 */
package com.privevia.client.app.main.center.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.Address;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

public class ChangeAdressActivity extends BaseActivity {

	@Bind(R.id.jiedaoEditText)
	NoEmojiEditText	jiedaoEditText;
	@Bind(R.id.nameEditText)
	NoEmojiEditText	nameEditText;
	@Bind(R.id.adressTextView)
	TextView	addressTextView;
	@Bind(R.id.right_button)
	ImageButton	right_button;
	@Bind(R.id.top_title_content)
	TextView	top_title_content;
	@Bind(R.id.phoneEditText)
	EditText	phoneEditText;
	@Bind(R.id.left_button)
	ImageButton	left_button;
	@Bind(R.id.querenButton)
	Button	querenButton;

	private Address	address;
	private Consignee consignee;
	private String address_id;
	private Dialog	dialog;
	private  HashMap<String,String>	dataMap;
	private int type = 1;//1编辑，2删除

	/**
	 * The delete button stays visible only when the caller passes requestType "1".
	 */
	private String requestType = "";
	/**
	 * Defaults to "2" when the caller passes no source, and is forwarded to the map screen.
	 */
	private String source = "2";
	private String dealer_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changeaddress);
		ButterKnife.bind(this);
        getUsers(this);
		getBrowse();
		// initComponent makes the delete button visible and initData may hide it again, so the two
		// calls must keep this order.
		initComponent();
		initData();
	}

	private void initData(){
		if(getIntent().getStringExtra("requestType")!= null){
			requestType = getIntent().getStringExtra("requestType");
		}
		if(getIntent().getStringExtra("source")!= null){
			source = getIntent().getStringExtra("source");
		}
		if(!"1".equals(requestType)){
			right_button.setVisibility(View.INVISIBLE);
		}
	}

	private void  initComponent(){
		top_title_content.setText("编辑地址");
		address=(Address) getIntent().getSerializableExtra("adress");
		if(address!=null){
			address_id=address.member_browse_id;
		}
		nameEditText.setText(address.consignee);
		phoneEditText.setText(address.contact_phone);
		addressTextView.setText(address.street);
		jiedaoEditText.setText(address.address);
		right_button.setVisibility(View.VISIBLE);
		right_button.setImageResource(R.drawable.lijitong);
		dataMap=new HashMap<String, String>();
	}

	@Override
	public void isPopMessage(String text){
		// Reply type 1 shows the tip with the true flag and type 2 shows it without. Any other
		// type shows nothing.
		if(baseBen.type == 1){
			showTips(text,true);
		}else if(baseBen.type == 2){
			showTips(text);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result=object.toString();
		if(type==1){
			DleteOrderResult	result1=JSONUtil.formatDleteOrderResult(result);
			if(result1!=null){
				if(result1.type == 1){
					// Returns result code 10001 with the edited consignee so the calling screen
					// can use the saved values.
					setResult(10001,new Intent().putExtra("consignee", consignee));
					showTips(result1.message,true);
				}else{
					showTips(result1.message);
				}
			}else{
				showTips(ApplicationContext.FORMAT_ERR);
				//写入错误日志
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}else if(type==2){
			DleteOrderResult	result1=JSONUtil.formatDleteOrderResult(result);
			if(result1!=null){
				if(result1.type == 1){
					showToast(result1.message,this);
					// On a successful delete the caller gets code 10001 and the screen closes. A
					// reply with another type shows nothing.
					setResult(10001);
					finish();
				}
			}else{
				showTips(ApplicationContext.FORMAT_ERR);
				//写入错误日志
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}
	}

	@OnClick(R.id.left_button)
	public	void	leftOnClick(View	view){
		finish();
	}

	@OnClick(R.id.cancelButton)
	public	void	cancelOnClick(View	view){
		finish();
	}

	@OnClick(R.id.to_map_getaddress)
	public	void	toMapGetAddress(View	view){
		// The map screen receives the current address_id as browse_id, along with the source and
		// fixed address flags.
		startActivity(new Intent(this, ChooseAddressMapActivity.class).putExtra("browse_id", address_id).putExtra("source", source).putExtra("addressType", "2").putExtra("addressFlag","2"));
	}

	@OnClick(R.id.querenButton)
	public	void	querenOnClick(View	view){
		dataMap.put("member_id", currentUser.id);
		dataMap.put("browse_id", address.member_browse_id);
		String phone=phoneEditText.getText().toString();
		// The fields are checked in order: phone, then name, then street detail. The first empty
		// or blank one shows a toast, and nothing is sent.
		if(!(phone==null||"".equals(phone.trim()))){
			dataMap.put("contact_phone", phone);
			String name=nameEditText.getText().toString();
			if(!(phone==null||"".equals(name.trim()))){
				dataMap.put("consignee", name);
				String address_Str=jiedaoEditText.getText().toString();
				if(!(address_Str==null||"".equals(address_Str.trim()))){
					dataMap.put("address", address_Str);

					// The consignee is built only after all three checks pass. Its street comes
					// from the loaded address, not from the form.
					consignee = new Consignee();
					consignee.browse_id = address_id;
					consignee.consignee_phone=phone;
					consignee.consignee_name=name;
					consignee.street = this.address.street;
					consignee.consignee_address=address_Str;
					type=1;
					BusinessServices.getWebData(this, dataMap, ApplicationConfig.SAVECONSIGNEEINFO_PATH);

				}else{
					showToast("请输入门牌号", this);
				}
			}else{
				showToast("请输入收货人", this);
			}
		}else{
			showToast("请输入电话", this);
		}
	}

	@OnClick(R.id.right_button)
	public void deleteAddress(View view){
		// Refuses to delete when address_id matches browse_id and shows a long toast instead.
		if(address_id.equals(browse_id)){
			Toast.makeText(getApplicationContext(), "当前正在使用地址不能删除!",
						   Toast.LENGTH_LONG).show();
		}else{
			// The map is emptied first so the delete request carries only member_id and id.
			dataMap.clear();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("id", address.id);
			// Closes any earlier dialog before a new one replaces the field.
			dismissDialog();
			dialog = new Dialog(this, R.style.MyDialog);
			dialog.setContentView(R.layout.toast_custom_view);
			Button toast_cancel = (Button) dialog
					.findViewById(R.id.gallery_choose_button);
			toast_cancel.setText("取消");
			LinearLayout	showLinearLayout=(LinearLayout) dialog.findViewById(R.id.showLinearLayout);
			showLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
			toast_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
					dialog.dismiss();
				}
			});
			Button toast_confirm = (Button) dialog
					.findViewById(R.id.mobile_camera_button);
			toast_confirm.setText("确定");
			toast_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
					dialog.dismiss();
					// The request is sent only from the confirm button, with type 2 set first so
					// the reply is read as a delete. Cancelling sends nothing.
					type = 2;
					BusinessServices.getWebData(ChangeAdressActivity.this,dataMap, ApplicationConfig.MEMBERADDRESSDEL_PATH);
				}
			});
			TextView	toast_content=(TextView) dialog.findViewById(R.id.toast_content);
			toast_content.setText("确定删除地址吗？");
			// The dialog is not shown while the activity is finishing.
			if (!isFinishing() && !dialog.isShowing()){
				dialog.show();
			}
		}
	}

	private void dismissDialog(){
		if(dialog!=null&&dialog.isShowing()){
			dialog.dismiss();
			dialog.cancel();
			dialog=null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each value is read and then removed from the session map, so an address chosen elsewhere
		// is applied only once and also becomes address_id.
		if(ApplicationContext.sessionMap.get("browse_id") != null){
			browse_id = (String) ApplicationContext.sessionMap.get("browse_id");
			address_id = browse_id;
			ApplicationContext.sessionMap.remove("browse_id");
		}
		if(ApplicationContext.sessionMap.get("dealer_id") != null){
			dealer_id = String.valueOf(ApplicationContext.sessionMap.get("dealer_id"));
			ApplicationContext.sessionMap.remove("dealer_id");
		}
	}

}
