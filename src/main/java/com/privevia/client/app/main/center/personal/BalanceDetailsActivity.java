/*
 * Shows the member's account balance and a paged list of balance entries fetched from the web
 * service. Pull-down reloads from page 1, and scroll loading appends the next page. getInfo
 * records a request type in a shared field, and disposeData uses that field to choose how to read
 * the reply: types 1 and 2 replace the list through setInfo, and type 3 appends through
 * pullUpResult. page and allpage bound the paging, and page is rolled back when an append fails so
 * the same page is asked for again. The screen also opens the deposit screen and can offer a
 * service call.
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
import com.privevia.client.app.main.adapter.BalanceDetailsAdapter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BalanceDetailsActivity  extends BaseActivity  implements PullToRefreshBase.OnRefreshListener<ListView> {

	@Bind(R.id.top_title_content)
	TextView	top_title_content;
	@Bind(R.id.balancedetails_price_tv)
	TextView	balancedetails_price_tv;
	@Bind(R.id.balancedetails_name_tv)
	TextView	balancedetails_name_tv;
	@Bind(R.id.balance_ListView)
	PullToRefreshListView	pullToRefreshView;
	@Bind(R.id.balancedetails_recharge_tv)
	TextView	balancedetails_recharge_tv;
	private ListView	balance_ListView;
	/**
	 * Stays true until the first successful load or append, and decides whether setInfo attaches
	 * the adapter or only notifies it.
	 */
	private boolean	isFirst	= true;
	private BalanceDetailsAdapter	adapter;
	private MemberBalanceResult	memberBalanceResult;
	private List<MemberBalance>	memberBalanceList;
	private int page = 1;
	/**
	 * Stays at -1 until a reply supplies all_page, so a pull-up before any data arrives tries page
	 * 2, which is above -1, and only shows the no-more-data toast.
	 */
	private int allpage = -1;
	private SimpleDateFormat	mDateFormat	= new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * Holds 1 for the first load, 2 for a pull-down reload and 3 for a pull-up append. getInfo
	 * sets it before each request so that disposeData handles the reply the right way.
	 */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balancedetails);
		ButterKnife.bind(this);
		// initData must run before getInfo because it creates the adapter and the inner ListView
		// that the reply handlers use.
		initData();
		type = 1;
		getInfo(type);
	}

	private void getInfo(int type){
		getUsers(this);
		// With no logged-in user nothing is requested, but any change the caller already made to
		// page is kept.
		if(currentUser != null){
			HashMap<String,String> dataMap=new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("page", String.valueOf(page));
			this.type = type;
			BusinessServices.getWebData(this,dataMap, ApplicationConfig.MEMNERBALANCE_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result=object.toString();
		ApplicationContext.printlnInfo("余额详情："+result);
		// The first load and a pull-down reload are handled the same way: the shown list is
		// replaced with the reply's page.
		if (type == 1) {
			setInfo(result);
		} else if (type == 2) {
			setInfo(result);
		} else if(type == 3){
			pullUpResult(result);
		}
	}

	private  void setInfo(String result){
		memberBalanceResult=JSONUtil.formatMemberBalanceResult(result);
		if(memberBalanceResult != null){
			if(memberBalanceResult.type == 1){
				setLastUpdateTime();
				if(memberBalanceResult.data != null){
					if(memberBalanceResult.data.balance != null){
						// A missing member_balance is shown as "0.00" rather than left blank.
						balancedetails_price_tv.setText(memberBalanceResult.data.member_balance == null ? "0.00" : memberBalanceResult.data.member_balance);
						memberBalanceList=memberBalanceResult.data.balance;
						// Saved as the upper bound that onPullUpToRefresh checks before asking for
						// another page.
						allpage = memberBalanceResult.data.all_page;
						if(isFirst){
							adapter.setMemberBalance(memberBalanceList);
							balance_ListView.setAdapter(adapter);
							isFirst=false;
						}else{
							adapter.setMemberBalance(memberBalanceList);
							adapter.notifyDataSetChanged();
						}
					}
				}
			}else{
				// A reply whose type is not 1 empties the shown list. If nothing was loaded yet,
				// the adapter is given the null list.
				if(memberBalanceList != null){
					memberBalanceList.clear();
				}
				adapter.setMemberBalance(memberBalanceList);
				adapter.notifyDataSetChanged();
			}
		}else{
			if(memberBalanceList != null){
				memberBalanceList.clear();
			}
			adapter.setMemberBalance(memberBalanceList);
			adapter.notifyDataSetChanged();
			showTips(ApplicationContext.FORMAT_ERR);
			//写入错误日志
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	private void pullUpResult(String result){
		memberBalanceResult=JSONUtil.formatMemberBalanceResult(result);
		if(memberBalanceResult != null){
			if(memberBalanceResult.type == 1){
				setLastUpdateTime();
				if(memberBalanceResult.data != null && memberBalanceResult.data.balance != null){
					for(int i =0;i<memberBalanceResult.data.balance.size();i++){
						// Each entry of the new page is added to the end of the list that is
						// already shown, and the adapter is then notified.
						memberBalanceList.add(memberBalanceResult.data.balance.get(i));
					}
				}
				adapter.notifyDataSetChanged();
				if(isFirst){
					isFirst=false;
				}
			}else{
				// Rolls back the increment from onPullUpToRefresh so the next pull-up asks for the
				// same page: page 3 fails, page goes back to 2, and the next pull-up requests 3
				// again.
				page = page - 1;
			}
		}else{
			page = page - 1;
			showTips(ApplicationContext.FORMAT_ERR);
			//写入错误日志
			ErroUtils.writeErrMessage(new ErroMessage(this,result));
		}
	}

	private void initData(){
		top_title_content.setText("余额明细");
		balancedetails_name_tv.setText("账户余额：");
		adapter = new BalanceDetailsAdapter(this,bitmapUtils);
		balancedetails_price_tv.setText(getIntent().getStringExtra("value"));
		initPullToRefreshView();
		balance_ListView.setAdapter(adapter);
	}

	private void initPullToRefreshView(){
		pullToRefreshView.setPullLoadEnabled(false);
		pullToRefreshView.setScrollLoadEnabled(true);
		// The inner ListView is only available from the pull-to-refresh wrapper, and initData sets
		// its adapter right after this call.
		balance_ListView = pullToRefreshView.getRefreshableView();
		balance_ListView.setCacheColorHint(getResources().getColor(R.color.clear));
		balance_ListView.setSelector(R.color.clear);
		balance_ListView.setId(10002);
		pullToRefreshView.setOnRefreshListener(this);
	}

	@OnClick(R.id.left_button)
	public	void	returnMethod(View	view){
		finish();
	}

	@OnClick(R.id.balancedetails_recharge_tv)
	public	void	deposOnClick(View	view){
		Intent	intent=new Intent(this,DepositActivity.class);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The refresh indicator is closed at once, before the reply arrives.
		pullToRefreshView.onPullDownRefreshComplete();
		setLastUpdateTime();
		// Resetting to page 1 and using type 2 makes the reply replace the whole list.
		page = 1;
		getInfo(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullToRefreshView.onPullUpRefreshComplete();
		setLastUpdateTime();
		// page is incremented before the check. With allpage 3, page 2 becomes 3 and is requested,
		// while page 3 becomes 4, so a toast is shown and page stays at 4.
		page = page +1;
		if(page <= allpage){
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

	private void setLastUpdateTime() {
        String text = formatDateTime(System.currentTimeMillis());
        pullToRefreshView.setLastUpdatedLabel(text);
    }

    private String formatDateTime(long time) {
        // A time of 0 gives an empty label instead of a formatted date.
        if (0 == time) {
            return "";
        }
        return mDateFormat.format(new Date(time));
    }

	@OnClick(R.id.call_service_line)
	public void	serviceOnClick(View	view){
		Log.d("result","-------------");
		// The confirm-call dialog with the service number is shown only when verifySIM passes;
		// otherwise the tap does nothing.
		if(ApplicationContext.verifySIM(this)){
			showTips(
					R.string.confirm_call_lable,
					false,
					ApplicationContext.SERVICE_PHONR,
					R.string.cancel_lable,
					R.string.confirm_lable);
		}
	}
}
