/*
 * Shows the consignee addresses stored in the shared session map under "consigneeAddressList" and
 * hands a chosen one back to the caller. onCreate inflates the layout and binds views, then
 * initData sets the title, attaches the adapter and feeds it the stored list, or shows a tip when
 * there is none. chooseAddress sets result code 1 with the consignee and its index, then finishes.
 * returnMethod finishes without setting a result.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.ConsigneeAddressListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.common.ApplicationContext;

import java.util.List;

/**
 * 收货人地址列表
 */
public class ConsigneeAddressListActivity extends BaseActivity {
	@Bind(R.id.top_title_content)TextView top_title_content;
	@Bind(R.id.address_listview)ListView address_listview;
	private ConsigneeAddressListAdapter calAdapter;
	private List<Consignee> consigneeList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consignee_address_list_view);
		//初始化注解
		ButterKnife.bind(this);
		// initData writes to the bound title and list views, so it must run after
		// ButterKnife.bind.
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData(){
		//设置当前用户
		getUsers(this);
		top_title_content.setText("收货人地址");
		calAdapter = new ConsigneeAddressListAdapter(this);
		address_listview.setAdapter(calAdapter);
		// A missing key and a stored null both lead to the tip, but an empty list is still passed
		// to the adapter and shows no tip.
		if(ApplicationContext.sessionMap.get("consigneeAddressList")!=null){
			consigneeList = (List<Consignee>) ApplicationContext.sessionMap.get("consigneeAddressList");
			calAdapter.setConsigneeList(consigneeList);
			calAdapter.notifyDataSetChanged();
		}else{
			showTips("暂无收货人信息", true);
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
	 * 选择一个地址，返回上一级
	 * @param chooseConsignee
	 * @param index
	 */
	public void chooseAddress(Consignee chooseConsignee,int index){
		this.setResult(1, new Intent().putExtra("consignee", chooseConsignee).putExtra("index", index));
		finish();
	}
}
