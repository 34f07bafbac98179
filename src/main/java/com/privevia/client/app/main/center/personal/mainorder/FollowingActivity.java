/*
 * Shows the trace history of one order. onCreate binds the views, loads the user, then requests
 * trace data for the order number passed in the intent extra "sn". disposeData parses the reply
 * and, when its type is 1, fills the list through a FollowingAdapter. If parsing fails, it shows a
 * format-error tip and logs the raw reply. The back image closes the screen.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.FollowingAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberOrderTraceResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

/**
 * 订单流转
 */
public class FollowingActivity extends BaseActivity {

	@Bind(R.id.leftmageView)
	ImageView leftmageView;
	@Bind(R.id.followingListView)
	ListView followingListView;
	private String sn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_following);
		ButterKnife.bind(this);
		// getInfo reads currentUser.id, so currentUser must be non-null by then; getUsers is
		// called just before it.
		getUsers(this);
		getInfo();
	}

	private void getInfo() {
		// Kept in a field because disposeData later passes it to the adapter.
		sn = getIntent().getStringExtra("sn");
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("order_sn", sn);
		dataMap.put("member_id", currentUser.id);
		dataMap.put("order_sn", sn);
		BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERORDERTRACE_PATH);
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		// The reply object is turned into a string before it goes to the JSON parser.
		String data = object.toString();
		MemberOrderTraceResult result = JSONUtil.formatMemberOrderTraceResult(data);
		if (result != null) {
			// Any other type leaves the list empty and shows nothing to the user.
			if (result.type == 1) {
				followingListView.setAdapter(new FollowingAdapter(this, sn, result.data));
			}
		} else {
			// A null result means the reply could not be parsed. The raw text is written to the
			// error log for inspection.
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, data));
		}
	}

	@OnClick(R.id.leftmageView)
	public void leftOnClick(View view) {
		finish();
	}
}
