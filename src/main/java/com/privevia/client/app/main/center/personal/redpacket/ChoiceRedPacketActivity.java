/*
 * Lets the user pick a coupon from a list handed over through ApplicationContext.sessionMap under
 * "redPacketList", and returns the choice with result code 1002. Tapping a row marks it through
 * the adapter's static checkPosition and records its member_bonus_id. getInfo stores a type before
 * each request, and disposeData reads it to parse the reply as a coupon list (1) or a choose
 * result (2). onDestroy removes the list from sessionMap, so a caller must put it there again
 * before each launch.
 */
package com.privevia.client.app.main.center.personal.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.ChoiceRedPacketAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberBonusChooseResult;
import com.privevia.client.app.main.beans.MyRedPacket;
import com.privevia.client.app.main.beans.MyRedPacketData;
import com.privevia.client.app.main.beans.MyRedPacketResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 选择优惠券
 */
public class ChoiceRedPacketActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@Bind(R.id.redpacket_ListView) ListView listView;
	@Bind(R.id.redpacket_TextView) TextView redpacket_TextView;
	@Bind(R.id.nodata_messageLayout) LinearLayout nodata_messageLayout;
	@Bind(R.id.top_title_content)TextView top_title_content;
	
	private ChoiceRedPacketAdapter adapter;
	/**
	 * Index of the marked coupon, read from the "checkPostion" extra; -1 means none is marked.
	 */
	private int checkPosition = -1;
	private List<MyRedPacket> redPacketList;
	private String member_bonus_id;
	private String is_balance;
	private String dealer_id;
	private String rebate_moneyStr;
	private String shipping_fee;
	private int type;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choiceredpacket);
		ButterKnife.bind(this);
		initDataNew();
	}

	private void initDataNew() {
		checkPosition = getIntent().getIntExtra("checkPostion", -1);
		top_title_content.setText("选择优惠券");
		// The list comes from shared session state, not from the intent. Without it no adapter or
		// item listener is set, so the list stays empty and only the tip appears.
		if(ApplicationContext.sessionMap.get("redPacketList")!=null){
			redPacketList = (List<MyRedPacket>) ApplicationContext.sessionMap.get("redPacketList");
			adapter = new ChoiceRedPacketAdapter(this, redPacketList,bitmapUtils);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}else{
			showTips("暂无可使用的优惠券！", true);
		}
	}
	
	private void getInfo(int tag) {
		// type is stored before the request because disposeData reads it to choose the parser for
		// the reply.
		type = tag;
		// Without a logged-in user id nothing is sent, though type has already changed.
		if (currentUser == null || currentUser.id == null) {
		} else {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("member_bonus_id", member_bonus_id);
			dataMap.put("is_balance", is_balance);
			dataMap.put("rebate_money", rebate_moneyStr);
			dataMap.put("shipping_fee", shipping_fee);
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMNERBONUSCHOOSE_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("超市首页返回数据："+result);
		// Any type other than 1 or 2 leaves the reply logged but otherwise unused.
		if (type == 1) {
			MyRedPacketResult myRedPacketResult = JSONUtil.formatMyRedPacketResult(result);
			if (myRedPacketResult != null) {
				// A parsed reply whose type is not 1, or that has no data, changes nothing and
				// shows no tip.
				if (myRedPacketResult.type == 1) {
					if(myRedPacketResult.data!=null){
						setInfo(myRedPacketResult.data);
					}
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}

		}else if(type == 2){
			MemberBonusChooseResult memberBonusChooseResult = JSONUtil.formatMemberBonusChooseResult(result);
			if(memberBonusChooseResult!=null){
				setInfoChooseResult(memberBonusChooseResult);
			}else{
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}

		}
	}

	/**
	 * Only a type 1 reply with data ends the screen. It puts the bonus name, the balance use,
	 * total_money as "rebate_money" and the selected member_bonus_id into the launching intent,
	 * then sets result 1002 and closes.
	 */
	private void setInfoChooseResult(MemberBonusChooseResult memberBonusChooseResult) {
		if(memberBonusChooseResult.type == 1){
			if(memberBonusChooseResult.data!=null){
				if(memberBonusChooseResult.data !=null){
					Intent intent = getIntent();
					intent.putExtra("bonus_name",memberBonusChooseResult.data.bonus_name);
					intent.putExtra("use_balance",memberBonusChooseResult.data.use_balance);
					intent.putExtra("rebate_money",memberBonusChooseResult.data.total_money);
					intent.putExtra("member_bonus_id",member_bonus_id);
					setResult(1002, intent);
					finish();
				}
			}
		}
	}

	private void setInfo(MyRedPacketData myRedPacketData) {
		// A non-empty bonus list replaces redPacketList, so later row taps index the new data. A
		// null or empty list shows the no-data layout and hides the list.
		if (myRedPacketData.bonus != null && myRedPacketData.bonus.size() > 0) {
			redPacketList = myRedPacketData.bonus;
			adapter = new ChoiceRedPacketAdapter(this, myRedPacketData.bonus,bitmapUtils);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			nodata_messageLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			redpacket_TextView.setVisibility(View.GONE);
		}else{
			nodata_messageLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			redpacket_TextView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.left_button) public void returnMethod(View v) {
		finish();
	}

	/**
	 * 选中优惠券
	 */
	public void checkRedMarkets(int position) {
		MyRedPacket redPacket = redPacketList.get(position);
		// The old mark is cleared to "0" and the new one set to "1"; with no prior mark, index 0
		// is cleared instead and must exist. Example: checkPosition 2 and a tap on 4 leave item 2
		// at "0" and item 4 at "1". Re-choosing the marked row leaves the flags as they are.
		// Either way, the coupon and its index go back with result 1002.
		if (position != checkPosition) {
			if (checkPosition != -1) {
				redPacketList.get(checkPosition).is_checked = "0";
			} else {
				redPacketList.get(0).is_checked = "0";
			}
			redPacketList.get(position).is_checked = "1";
			checkPosition = position;
		}
		adapter.notifyDataSetChanged();
		setResult(1002, new Intent().putExtra("redPacket", redPacket).putExtra("checkPostion", position));
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The highlight lives in the adapter's static checkPosition, shared by every
		// ChoiceRedPacketAdapter, not in this activity's field. A tap only records the bonus id
		// and does not finish the screen.
		ChoiceRedPacketAdapter.checkPosition= position;
		adapter.notifyDataSetChanged();
		member_bonus_id = redPacketList.get(position).member_bonus_id;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this removal, a relaunch without a fresh sessionMap entry shows only the empty
		// tip.
		ApplicationContext.sessionMap.remove("redPacketList");
	}
}
