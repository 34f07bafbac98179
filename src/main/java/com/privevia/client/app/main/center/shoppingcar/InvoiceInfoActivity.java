/*
 * Lets the user choose an invoice type, a content category and a title, prefilled from an
 * InvoiceBean in the "invoice" extra, and returns a new InvoiceBean with result code 1. initData
 * checks the buttons whose labels equal the incoming bean's strings, and changeRadioButton updates
 * the title hint when the type changes. submitInvoiceButton reads the checked buttons' labels back
 * into the bean and maps the category to a numeric code. getInfo posts member and invoice ids to a
 * web service, and disposeData only logs the reply.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.InvoiceBean;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;

import java.util.HashMap;

/**
 * 发票信息
 */
public class InvoiceInfoActivity extends BaseActivity {
	@Bind(R.id.invoice_type_choose)RadioGroup invoice_type_choose;
	@Bind(R.id.choose_type_name)RadioGroup choose_type_name;
	@Bind(R.id.company_invoice)RadioButton company_invoice;
	@Bind(R.id.regular_invoice)RadioButton regular_invoice;
	@Bind(R.id.choose_type1)RadioButton choose_type1;
	@Bind(R.id.choose_type2)RadioButton choose_type2;
	@Bind(R.id.choose_type3)RadioButton choose_type3;
	@Bind(R.id.invoice_name)EditText invoice_name;
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.invoiceinfoListView)ListView invoiceinfoListView;
	private RadioButton checkRadio;
	private RadioButton checkChoose;
	
	private int type = 1;
	private HashMap<String, String> dataMap = new HashMap<String, String>();
	private InvoiceBean invoice;
	private String invoice_id = "";//发票id
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_order_invoice);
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
		top_title_content.setText("发票信息");
		invoice = (InvoiceBean)this.getIntent().getSerializableExtra("invoice");
		if(invoice!=null){
			// Matching is by exact label text; an unmatched value leaves whatever the layout
			// checks by default.
			if(invoice.invoiceType.equals("个人发票")){
				regular_invoice.setChecked(true);
				invoice_name.setHint("个人");
			}else if(invoice.invoiceType.equals("公司发票")){
				company_invoice.setChecked(true);
				invoice_name.setHint("请输入公司名称");
			}
			if(invoice.invoiceChoose.equals("办公用品")){
				choose_type1.setChecked(true);
			}else if(invoice.invoiceChoose.equals("日用品")){
				choose_type2.setChecked(true);
			}else if(invoice.invoiceChoose.equals("食品")){
				choose_type3.setChecked(true);
			}
			// The stored name is set as text, so the hint chosen above shows only once the field
			// is emptied.
			invoice_name.setText(invoice.invoiceName);
		}
	}
	
	/**
	 * 获取需要的参数
	 */
	private void getInfo(){
		getUsers(this);
		// Nothing is sent when no user is present; the local dataMap hides the field of the same
		// name.
		if(currentUser!=null){
			HashMap<String, String> dataMap = new HashMap<String, String>();
			//用户id
			dataMap.put("member_id", currentUser.id);
			//发票id
			dataMap.put("invoice_id", invoice_id);
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.CHOOSEINVOICETYPE_PATH);
		}
	}
	
	/**
	 * 切换发票类型
	 * @param view
	 */
	@OnClick({R.id.regular_invoice,R.id.company_invoice})
	public void changeRadioButton(View view){
			// The decision rests on the visible label of the clicked button, not on its id.
			RadioButton rButton = (RadioButton) view;
			String lable = rButton.getText().toString();
			if(lable.equals("个人发票")){
				invoice_name.setHint("个人");
			}else if(lable.equals("公司发票")){
				invoice_name.setHint("请输入公司名称");
			}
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
	 * 提交发票信息
	 * @param view
	 */
	@OnClick(R.id.confirm_button)
	public void submitInvoiceButton(View view){
		String invoice_name_st = invoice_name.getText().toString();
		// Passes when the title is non-blank or the personal type is checked. Example: a blank
		// title with personal checked passes and gets "个人" as its name, while a blank title with
		// company checked falls to the tip branch.
		if((invoice_name_st!=null&&!"".equals(invoice_name_st.trim()))||regular_invoice.isChecked())	{
				InvoiceBean invoice = new InvoiceBean();
				invoice.invoiceName = invoice_name_st;
				if((invoice_name_st==null||"".equals(invoice_name_st.trim()))&&regular_invoice.isChecked()){
					invoice.invoiceName = "个人";
				}
				// Type and category come from the checked buttons' labels, so the returned strings
				// are the same ones initData compares when the screen is reopened.
				int checkedId = invoice_type_choose.getCheckedRadioButtonId();
				checkRadio = (RadioButton) findViewById(checkedId);
				invoice.invoiceType = checkRadio.getText().toString();
				int chooseId = choose_type_name.getCheckedRadioButtonId();
				checkChoose = (RadioButton) findViewById(chooseId);
				invoice.invoiceChoose = checkChoose.getText().toString();
				// Category labels map to codes 1, 4 and 5; any other label leaves
				// invoiceChooseType unassigned here.
				if(invoice.invoiceChoose.equals("办公用品")){
					invoice.invoiceChooseType = 1;
				}else if(invoice.invoiceChoose.equals("日用品")){
					invoice.invoiceChooseType = 4;
				}else if(invoice.invoiceChoose.equals("食品")){
					invoice.invoiceChooseType = 5;
				}
				this.setResult(1, new Intent().putExtra("invoice", invoice));
				finish();
		}else if(((invoice_name_st==null||"".equals(invoice_name_st.trim()))&&company_invoice.isChecked())){
			showTips("请输入发票抬头");
		}
	}
	
	/**
	 * 处理返回数据
	 * @param object
	 */
	@Override
	public void disposeData(Object object) {
		// The reply is only logged as text; nothing is parsed or applied to the screen.
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("修改收货人信息返回数据："+result);
	}
}
