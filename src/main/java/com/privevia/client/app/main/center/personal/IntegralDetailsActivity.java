/*
 * Shows a member's points history in a pull-to-refresh list, one server page at a time. onCreate
 * binds views, sets up the adapter and requests page 1. Pull-down resets to page 1, and pull-up
 * asks for the next page while page does not pass allpage. Each request records a mode in type (1
 * first load, 2 refresh, 3 load more), and disposeData reads it when the reply arrives: modes 1
 * and 2 replace the list through setInfo, and mode 3 appends through pullUpResult.
 */
package com.privevia.client.app.main.center.personal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.IntegralDetailsAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberBalance;
import com.privevia.client.app.main.beans.MemberBalanceResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 积分明细
 * 
 */
public class IntegralDetailsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

	@Bind(R.id.balance_ListView)
	PullToRefreshListView pullToRefreshView;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.balancedetails_price_tv)
	TextView balancedetails_price_tv;
	@Bind(R.id.balancedetails_recharge_tv)
	TextView balancedetails_recharge_tv;
	@Bind(R.id.balancedetails_name_tv)
	TextView balancedetails_name_tv;
	/**
	 * Page number sent with the next request. Pull-up raises it before asking, and a reply that
	 * fails to parse in pullUpResult lowers it again.
	 */
	private int page = 1;
	private int type;
	/**
	 * Total page count from the last successful setInfo. It starts at -1, so a pull-up before any
	 * reply gets the no-more-data toast, because page 2 is not <= -1.
	 */
	private int allpage = -1;
	private MemberBalanceResult memberBalanceResult;
	private List<MemberBalance> memberBalanceList = new ArrayList<MemberBalance>();
	private ListView balance_ListView;
	private IntegralDetailsAdapter adapter;
	/**
	 * True until the first successful load. setInfo uses it to attach the adapter on that load and
	 * only to notify the adapter afterwards.
	 */
	private boolean isFirst = true;
	private SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balancedetails);
		ButterKnife.bind(this);
		initData();
		// Only an initial value; getInfo stores its own argument into this field when it actually
		// sends the request.
		type = 1;
		getInfo(type);
	}

	/**
	 * The request goes out only when getUsers leaves currentUser non-null. Otherwise nothing is
	 * sent and this.type keeps its previous mode, which disposeData reads on the next reply.
	 */
	private void getInfo(int type) {
		getUsers(this);
		if (currentUser != null) {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("page", String.valueOf(page));
			this.type =type;
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERINTEGRAL_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("余额详情："+result);
		// Modes 1 and 2 take the same path and replace the list; mode 3 appends. Any other type
		// value ignores the reply.
		if(type==1)
		{
			setInfo(result);
		}else if(type==2)
		{
			setInfo(result);
		}else if(type==3)
		{
			pullUpResult(result);
		}
	}

	/**
	 * Replaces the list with the parsed page. A reply type other than 1 empties the list; a null
	 * parse empties it, shows a format error and logs the raw reply.
	 */
	private void setInfo(String result) {
		memberBalanceResult = JSONUtil.formatMemberBalanceResult(result);
		if (memberBalanceResult != null) {
			if (memberBalanceResult.type == 1) {
				setLastUpdateTime();
				if(memberBalanceResult.data!=null&&memberBalanceResult.data.integral!=null)
				{
					// memberBalanceList now refers to the parsed list, and later pull-up results
					// are added into it.
					memberBalanceList=memberBalanceResult.data.integral;
					allpage=memberBalanceResult.data.all_page;
					if(isFirst){
						adapter.setMemberBalance(memberBalanceList);
						balance_ListView.setAdapter(adapter);
						isFirst=false;
					}else{
						adapter.setMemberBalance(memberBalanceList);
						adapter.notifyDataSetChanged();
					}
				}
			}else{
				memberBalanceList.clear();
				adapter.setMemberBalance(memberBalanceList);
				adapter.notifyDataSetChanged();
			}
		} else {
			memberBalanceList.clear();
			adapter.setMemberBalance(memberBalanceList);
			adapter.notifyDataSetChanged();
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	/**
	 * Appends a further page to memberBalanceList. Only a null parse undoes the page increment; a
	 * reply whose type is not 1 leaves page raised and the list unchanged.
	 */
	private void pullUpResult(String result) {
		memberBalanceResult = JSONUtil.formatMemberBalanceResult(result);
		if (memberBalanceResult != null) {
			if (memberBalanceResult.type == 1) {
				setLastUpdateTime();
				if(memberBalanceResult.data!=null&&memberBalanceResult.data.integral!=null)
				{
					for (int i = 0; i < memberBalanceResult.data.integral.size(); i++) {
						memberBalanceList.add(memberBalanceResult.data.integral.get(i));
					}
				}
				adapter.notifyDataSetChanged();
				if(isFirst)
				{
					isFirst=false;
				}
			} 
		} else {
			// Rolls back the increment made in onPullUpToRefresh so the same page is asked for
			// next time; for example, page 3 failing returns page to 2.
			page = page - 1;
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}

	}
	private void initData() {
		top_title_content.setText("积分明细");
		balancedetails_name_tv.setText("积分：");
		adapter = new IntegralDetailsAdapter(this, bitmapUtils);
		// The starting points figure comes from the launching Intent's "value" extra, not from the
		// server reply.
		String coupon_price=getIntent().getStringExtra("value");
		balancedetails_price_tv.setText(coupon_price);
		initPullToRefreshView();
		balance_ListView.setAdapter(adapter);
	}

	private void initPullToRefreshView() {
		// Loading more is triggered by scrolling to the end rather than by an explicit pull
		// gesture.
		pullToRefreshView.setPullLoadEnabled(false);
		pullToRefreshView.setScrollLoadEnabled(true);
		balance_ListView = pullToRefreshView.getRefreshableView();
		balance_ListView.setCacheColorHint(getResources().getColor(R.color.clear));
		balance_ListView.setSelector(R.color.clear);
		balance_ListView.setId(10002);
		pullToRefreshView.setOnRefreshListener(this);//设置刷新监听
	}
	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		this.finish();
	}
	@OnClick(R.id.balancedetails_recharge_tv)
	public void deposOnClick(View view) {
		Intent intent = new Intent(this, DepositActivity.class);
		startActivity(intent);
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The refresh indicator is closed before the request is sent, not when the reply arrives.
		pullToRefreshView.onPullDownRefreshComplete();
		setLastUpdateTime();
		page = 1;
		getInfo(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullToRefreshView.onPullUpRefreshComplete();
		setLastUpdateTime();
		// page is raised before the check. With page 2 and allpage 3, page becomes 3 and is
		// requested; from page 3 it becomes 4 and only the toast appears.
		page=page+1;
		if(page<=allpage){
			getInfo(3);
		}else{
			showToast("无更多数据", this);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelToast();
	}
	/**
	 * 设置最后一次刷新的时间
	 */
	private void setLastUpdateTime() {
		String text = formatDateTime(System.currentTimeMillis());
		pullToRefreshView.setLastUpdatedLabel(text);
	}

	/**
	 * A time of 0 yields an empty string; any other value is formatted by mDateFormat as month-day
	 * hour:minute.
	 */
	private String formatDateTime(long time) {
		if (0 == time) {
			return "";
		}

		return mDateFormat.format(new Date(time));
	}
	@OnClick(R.id.call_service_line)
	public void serviceOnClick(View view) {
		Log.d("result", "-------------");
		// The call-confirmation dialog is offered only when verifySIM returns true; otherwise
		// nothing further happens here.
		if(ApplicationContext.verifySIM(this)){
			showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable, R.string.confirm_lable);
		}
	}
}
