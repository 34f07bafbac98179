/*
 * Lists the member's coupons in a pull-to-refresh list, page by page, and redeems new ones from a
 * typed code. Every request goes through getInfo or getInfoMemberBonusAdd, and both first store a
 * type. disposeData uses that type to route the reply: 1 and 2 replace the list, 3 appends a page
 * and 4 handles a redeem. A successful redeem resets to page 1 and reloads. page, allpage, isFirst
 * and memberBalanceList are shared state that these steps read and change in turn.
 */
package com.privevia.client.app.main.center.personal.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.MyRedPacketAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MyRedPacket;
import com.privevia.client.app.main.beans.MyRedPacketResult;
import com.privevia.client.app.main.beans.RedAddResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyRedPacketActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

	@Bind(R.id.myredpacket_orderListView) PullToRefreshListView pullToRefreshView;
	@Bind(R.id.nodata_messageLayout) LinearLayout nodata_messageLayout;
	@Bind(R.id.redpacket_keyEt) EditText redpacket_keyEt;
	@Bind(R.id.top_title_content)TextView top_title_content;
	
	private ListView balance_ListView;
	private MyRedPacketAdapter adapter;
	private MyRedPacketResult myRedPacketResult;
	/**
	 * Reset to 1 on pull-down and after a redeem, and raised by each pull-up.
	 */
	private int page = 1;// 页码
	/**
	 * Stays -1 until a reply carries a non-empty all_page; while it is -1 a pull-up never loads,
	 * since page is then at least 2.
	 */
	private int allpage = -1;// 总页数
	/**
	 * Which reply disposeData expects: 1 is the first load, 2 a pull-down, 3 the next page and 4 a
	 * redeem.
	 */
	private int type;
	/**
	 * While true, setInfo attaches the adapter to the list; afterwards it only refreshes it.
	 */
	private boolean isFirst = true;
	private List<MyRedPacket> memberBalanceList;
	private String redpacket_keyString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myredpacket);
		ButterKnife.bind(this);
		initData();
		// initData runs first so the adapter exists before any reply reaches setInfo.
		type = 1;
		getInfo(type);
	}

	/**
	 * 初始化方法
	 */
	private void initData() {
		top_title_content.setText("我的优惠券");
		adapter = new MyRedPacketAdapter(this,bitmapUtils);
		initPullToRefreshView();
	}

	/**
	 * 初始化下拉刷新的view
	 */
	private void initPullToRefreshView() {
		pullToRefreshView.setPullLoadEnabled(false);
		pullToRefreshView.setScrollLoadEnabled(true);
		balance_ListView = pullToRefreshView.getRefreshableView();
		balance_ListView.setSelector(R.color.clear);
		balance_ListView.setDivider(getResources().getDrawable(R.drawable.transparent_background));
		// Divider gaps use a transparent drawable 5 dp tall, converted to pixels for this screen.
		balance_ListView.setDividerHeight(cn.sharesdk.framework.utils.R.dipToPx(this, 5));
		balance_ListView.setId(10002);
		pullToRefreshView.setOnRefreshListener(this);
		balance_ListView.setBackgroundResource(R.color.clear);
	}

	private void getInfo(int tag) {
		// If getUsers leaves no user id, nothing is sent, though type is already updated.
		getUsers(this);
		type = tag;
		if (currentUser == null || currentUser.id == null) {
		} else {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("page", String.valueOf(page));
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMNERBONUS_PATH);
		}
	}

	private void getInfoMemberBonusAdd(int tag) {
		getUsers(this);
		type = tag;
		if (currentUser == null || currentUser.id == null) {
		} else {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			// card_no carries the trimmed code that conformOnClick stored just before this call.
			dataMap.put("card_no", redpacket_keyString);
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMNERBONUSADD_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("我的优惠券返回数据："+result);
		// Types 1 and 2 both rebuild the list from the reply; they differ only in which action
		// asked for it.
		if (type == 1) {
			setInfo(result);
		} else if (type == 2) {
			setInfo(result);
		} else if (type == 3) {
			pullUpResult(result);
		} else if (type == 4) {
			setRedAddInfo(result);
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1001 reloads the user, dealer and location. Request code 1 with RESULT_OK
		// reads "scanCode" from the result and shows it in a toast.
		if (requestCode == 1001) {
			getUsers(this);
			getDealer(this);
			getLocation(this);
		}
		switch (requestCode) 
	    {
			case 1:
				if (resultCode == RESULT_OK) 
				{
					Bundle bundle = data.getExtras();
					String scancode = bundle.getString("scanCode");
					if(scancode ==null||"".equals(scancode)){
						Toast.makeText(MyRedPacketActivity.this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(MyRedPacketActivity.this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show();
					}
				}
				break;
			default:
				break;
	    }
	}

	private void setRedAddInfo(String result) {
		RedAddResult redAddResult = JSONUtil.formatRedAddResult(result);
		if(redAddResult !=null){
			// On success the list is emptied, isFirst set and page reset, so getInfo(1) loads page
			// 1 and setInfo attaches the adapter again. A type other than 1 shows the format tip,
			// and a null parse shows nothing.
			if (redAddResult.type == 1) {
				type = 1;
				if (memberBalanceList != null) {
					memberBalanceList.clear();
				}
				isFirst = true;
				page = 1;
				getInfo(type);
			}else{
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}
		
	}

	/**
	 * 上拉堆数据
	 * @param result
	 */
	private void pullUpResult(String result) {
		// Appends each bonus of the next page to memberBalanceList, the list object that setInfo
		// gave to adapter.setMemberBalance, then refreshes the adapter.
		myRedPacketResult = JSONUtil.formatMyRedPacketResult(result);
		if(myRedPacketResult!=null){
			if (myRedPacketResult.type == 1) {
				setLastUpdateTime();
				for(int i=0;i<myRedPacketResult.data.bonus.size();i++){
					memberBalanceList.add(myRedPacketResult.data.bonus.get(i));
				}
				adapter.notifyDataSetChanged();
				if (isFirst) {
					isFirst = false;
				}
				return;
			}
		}else{
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	private void setInfo(String result) {
		myRedPacketResult = JSONUtil.formatMyRedPacketResult(result);
		if(myRedPacketResult!=null){
			if (myRedPacketResult.type == 1) {
				setLastUpdateTime();
				// all_page is parsed only when it is not empty. Example: "3" sets allpage to 3, so
				// pull-ups request pages 2 and 3, and the next one shows "无更多数据".
				if ((myRedPacketResult.data != null) && (myRedPacketResult.data.bonus != null)) {
					memberBalanceList = myRedPacketResult.data.bonus;
					if(!myRedPacketResult.data.all_page.equals("")){
						allpage = Integer.parseInt(myRedPacketResult.data.all_page);
					}
					if (isFirst) {
						adapter.setMemberBalance(memberBalanceList);
						balance_ListView.setAdapter(adapter);
						isFirst = false;
					} else {
						adapter.setMemberBalance(memberBalanceList);
						adapter.notifyDataSetChanged();
					}
				}
			} else {
				// A reply of any other type clears the current list, so the no-data layout below
				// appears.
				if (memberBalanceList != null) {
					memberBalanceList.clear();
				}
				adapter.setMemberBalance(memberBalanceList);
				adapter.notifyDataSetChanged();
			}
			// The no-data layout follows the adapter count and is checked after every parsed
			// reply.
			if(adapter.getCount()<1){
				nodata_messageLayout.setVisibility(View.VISIBLE);
			}else{
				nodata_messageLayout.setVisibility(View.GONE);
			}
		}else{

			// An unparsable reply also clears the list before the format tip is shown.
			if (memberBalanceList != null) {
				memberBalanceList.clear();
			}
			adapter.setMemberBalance(memberBalanceList);
			adapter.notifyDataSetChanged();
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	@OnClick(R.id.left_button) public void returnMethod(View v) {
		finish();
	}
	
	@OnClick(R.id.redpacket_conformTv) public void conformOnClick(View v) {
		redpacket_keyString = redpacket_keyEt.getText().toString().trim();
		// Input made only of whitespace counts as empty once trimmed.
		if(redpacket_keyString.equals("")){
			showTips("兑换码不能为空");
		}else{
			getInfoMemberBonusAdd(4);
		}
	}
	
	@OnClick(R.id.call_service_line) public void serviceOnClick(View v) {
		Log.d("result", "-------------");
		// The call prompt appears only when verifySIM passes; it offers the service number with
		// cancel and confirm labels.
		if (ApplicationContext.verifySIM(this)) {
			showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable, R.string.confirm_lable);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The refresh indicator closes at once, before the reply arrives. Page 1 is then requested
		// as type 2, which replaces the list.
		pullToRefreshView.onPullDownRefreshComplete();
		setLastUpdateTime();
		page = 1;
		getInfo(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullToRefreshView.onPullUpRefreshComplete();
		setLastUpdateTime();
		// page rises even when no request follows. With allpage 2 and page 2, a pull-up makes page
		// 3 and shows the toast, and later pull-ups keep raising page until a pull-down resets it.
		page++;
		if (page <= allpage) {
			getInfo(3);
		} else {
			showToast("无更多数据", this);
		}
	}

	/**
	 * Formats month-day and hour:minute in the default locale and time zone.
	 */
	private SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");

	private String formatDateTime(long time) {
		// A time of 0 gives an empty label; setLastUpdateTime passes the current time.
		return (0 == time) ? "" : mDateFormat.format(new Date(time));
	}

	private void setLastUpdateTime() {
		String text = formatDateTime(System.currentTimeMillis());
		pullToRefreshView.setLastUpdatedLabel(text);
	}
}
