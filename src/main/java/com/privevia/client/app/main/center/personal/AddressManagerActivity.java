/*
 * Lists the member's saved addresses, with pull-to-refresh, tap to edit, long-press to delete and
 * buttons to add a new one. Every request goes through BusinessServices.getWebData and comes back
 * to disposeData. The type field records which request was sent last (1 for the list, 2 for a
 * delete) so that disposeData parses the right reply. The list is fetched on every onResume and on
 * each pull-to-refresh, and a successful delete triggers another fetch. dataMap holds the
 * parameters for both kinds of request.
 */
package com.privevia.client.app.main.center.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.AddressManagerAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AddressListResult;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.RefreshableView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.CustomScrollView;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

/**
 * 管理地址列表界面
 */
public class AddressManagerActivity extends BaseActivity implements RefreshableView.RefreshListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	/**
	 * Last parsed list reply; item clicks and long presses index into its data by position.
	 */
	private AddressListResult addressListResult;

	@Bind(R.id.addresspage_customScrollView)
	CustomScrollView addresspage_customScrollView;

	@Bind(R.id.refresh_root)
	RefreshableView refresh_root;

	@Bind(R.id.addressListView)
	CustomListView addressListView;

	// 创建地址按钮
	@Bind(R.id.create_address_button)
	Button create_address_button;

	@Bind(R.id.no_address_layout)
	LinearLayout no_address_layout;

	private HashMap<String, String> dataMap;

	private AddressManagerAdapter addressAdapter;

	/**
	 * Tells disposeData which reply to expect: 1 for the list, 2 for a delete. It is set just
	 * before each request is sent.
	 */
	private int type;

	@Bind(R.id.left_button)
	ImageButton left_button;

	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Bind(R.id.right_text)
	TextView right_text;

	/**
	 * member_browse_id of the long-pressed address, compared with browse_id to keep the address in
	 * use from being deleted.
	 */
	private String deleBrowseId = "";

	Dialog dialog;

	private String source = "2",addressType = "2";

	@Override
	public void onRefresh(RefreshableView view) {
		// The refresh indicator is closed through handlerRefresh after a fixed one second,
		// whenever the reply actually arrives.
		handlerRefresh.sendEmptyMessageDelayed(1, 1000);
		getInfo();
	}

	/**
	 * The Handler is created with the activity on its thread, so finishRefresh touches the view on
	 * that same thread.
	 */
	private Handler handlerRefresh = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			refresh_root.finishRefresh();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addressmanager);
		ButterKnife.bind(this);
		// Loads currentUser and the browse_id that the long-press check uses; dataMap is created
		// here, before onResume first calls getInfo.
		getUsers(this);
		getBrowse();
		top_title_content.setText("地址管理");
		right_text.setText("新增");
		addressListView.setOnItemClickListener(this);
		addressListView.setOnItemLongClickListener(this);
		refresh_root.setRefreshListener(this);
		dataMap = new HashMap<String, String>();
	}

	/**
	 * @Title: getInfo
	 * @Description: 请求地址数据
	 * @return void 返回类型
	 */
	private void getInfo() {
		dataMap.put("member_id", currentUser.id);
		Log.i("result", "userid=====>>" + currentUser.id);
		// Set before sending so the reply is routed to the list branch of disposeData.
		type = 1;
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERADDRESSLIST_PATH);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		Log.i("result", result);
		if (type == 1) {
			addressListResult = JSONUtil.formatAddressListResult(result);
			if (addressListResult != null) {
				if (addressListResult.type == 1) {
					// A new adapter is built for each successful reply and replaces the old one on
					// the list.
					addressAdapter = new AddressManagerAdapter(this, addressListResult.data);
					addressListView.setVisibility(View.VISIBLE);
					addressListView.setAdapter(addressAdapter);
					addressAdapter.notifyDataSetChanged();
					// Zero addresses hides the add label and the refreshable list and shows the
					// no-address layout; one or more addresses reverses that.
					if (addressListResult.data == null || addressListResult.data.size() <= 0) {
						right_text.setVisibility(View.GONE);
						refresh_root.setVisibility(View.GONE);
						no_address_layout.setVisibility(View.VISIBLE);
					} else {
						right_text.setVisibility(View.VISIBLE);
						refresh_root.setVisibility(View.VISIBLE);
						no_address_layout.setVisibility(View.GONE);
					}
				} else {
					// A non-success reply keeps the existing adapter but swaps the list for the
					// no-address layout.
					if (addressAdapter != null) {
						addressAdapter.notifyDataSetChanged();
					}
					refresh_root.setVisibility(View.GONE);
					no_address_layout.setVisibility(View.VISIBLE);
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
			// The scroll to the top is posted so it runs after the new rows are laid out.
			addresspage_customScrollView.post(new Runnable() {
				public void run() {
					addresspage_customScrollView.scrollTo(0, 0);
				}
			});
		} else if (type == 2) {
			DleteOrderResult deleteResult = JSONUtil.formatDleteOrderResult(result);
			if (deleteResult != null) {
				showTips(deleteResult.message);
				// Only a successful delete reloads the list, and getInfo switches type back to 1.
				if (deleteResult.type == 1) {
					getInfo();
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}
	}

	@OnClick({ R.id.left_button })
	public void leftOnClick(View v) {
		finish();
	}

	/**
	 * @Title: createAddress
	 * @Description: 创建新地址
	 * @param v
	 * @return void 返回类型
	 */
	@OnClick({ R.id.right_text, R.id.create_address_button })
	public void createAddress(View v) {
		Intent intent = new Intent(this, ChooseAddressMapActivity.class);
		startActivity(intent.putExtra("fromAm",true));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ChangeAdressActivity.class);
		// Passes the tapped address and a requestType of "1", and starts the screen for a result
		// with code 10001; on return, onResume reloads the list.
		intent.putExtra("adress", addressListResult.data.get(position)).putExtra("requestType", "" + 1);
		startActivityForResult(intent, 10001);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		deleBrowseId = addressListResult.data.get(position).member_browse_id;
		// The address in use (its member_browse_id equals browse_id) cannot be deleted; a toast is
		// shown instead.
		if (deleBrowseId.equals(browse_id)) {
			Toast.makeText(getApplicationContext(), "当前正在使用地址不能删除!", Toast.LENGTH_LONG).show();
		} else {
			// Parameters are staged now but are sent only if the user confirms; cancelling leaves
			// them unsent.
			dataMap.clear();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("id", addressListResult.data.get(position).id);
			dialog = new Dialog(this, R.style.MyDialog);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(R.layout.toast_custom_view);
			Button confirmbutton = (Button) dialog.findViewById(R.id.mobile_camera_button);
			confirmbutton.setText(R.string.confirm_lable);
			TextView contentTextView = (TextView) dialog.findViewById(R.id.toast_content);
			contentTextView.setText("确定要删除地址吗？");
			Button cancelbutton = (Button) dialog.findViewById(R.id.gallery_choose_button);
			cancelbutton.setText(R.string.cancel_lable);
			confirmbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
					dialog.dismiss();
					// type must be 2 before sending so that disposeData parses a delete result.
					type = 2;
					BusinessServices.getWebData(AddressManagerActivity.this, dataMap, ApplicationConfig.MEMBERADDRESSDEL_PATH);
				}
			});
			cancelbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
					dialog.dismiss();
				}
			});
			// Skips showing the dialog while the activity is finishing or while the dialog is
			// already showing.
			if (!isFinishing() && !dialog.isShowing()) {
				dialog.show();
			}
		}
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

	@Override
	protected void onResume() {
		// Fetching on every resume covers the first load after onCreate and refreshes the list
		// after returning from the edit or add screens.
		getInfo();
		super.onResume();
	}
}
