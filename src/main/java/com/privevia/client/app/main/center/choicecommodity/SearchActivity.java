/*
 * Runs the product search screen: hot search terms for the current dealer, a locally stored search
 * history and, while the user types, product-name suggestions fetched from the server. Requests go
 * through BusinessServices.getWebData, and their replies arrive in disposeData and isPopMessage,
 * which rely on the type field set just before each request. Picking a history entry, hot term or
 * suggestion, or confirming typed text, opens InternalGoodsActivity with the keyword and dealer
 * id. History is held as one comma-joined string in shared preferences under key, loaded by
 * getHistory and written by format2Json.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.SearchHistoryAdapter;
import com.privevia.client.app.main.adapter.SearchHotAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.SearchHotResult;
import com.privevia.client.app.main.beans.SearchNameListResult;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomListView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, TextWatcher {
	@Bind(R.id.hotLayout)
	LinearLayout hotLayout;
	@Bind(R.id.historyLayout)
	LinearLayout historyLayout;
	@Bind(R.id.tipLayout)
	LinearLayout tipLayout;

	@Bind(R.id.conformTv)
	TextView conformTv;
	@Bind(R.id.keywordsEt)
	NoEmojiEditText keywordsEt;
	@Bind(R.id.historylistView)
	CustomListView historylistView;
	@Bind(R.id.searchScrollView)
	ScrollView searchScrollView;
	@Bind(R.id.bottomView)
	View bottomView;
	@Bind(R.id.tipListView)
	ListView tipListView;
	@Bind(R.id.hotGridView)
	CustomGridView hotGridView;
	@Bind(R.id.leftImageView)
	ImageView leftImageView;

	List<String> historyList;
	private SearchHistoryAdapter historyAdapter;
	private SearchHotAdapter hotAdapter;
	private HashMap<String, String> dataMap;
	/**
	 * Kind of the most recent request: 0 for hot terms, 1 for name suggestions; a reply is parsed
	 * according to whatever value this holds when the reply arrives.
	 */
	private int type = 0;
	private String key = "searchkey";
	/**
	 * Set in onPause and cleared in onResume; while true, typing sends no suggestion request and
	 * reply messages are not shown.
	 */
	private boolean isOnPause = false;
	private boolean isFromMain = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Binding must come before initData, which writes to keywordsEt; getHot runs last because
		// it needs currentDealer and dataMap from initData.
		ButterKnife.bind(this);
		initData();
		// Because setListener runs after initData, filling keywordsEt from the intent does not
		// fire afterTextChanged and sends no suggestion request.
		setListener();
		getHot();
	}

	@Override
	protected void onResume() {
		super.onResume();
		searchScrollView.setVisibility(View.VISIBLE);
		tipLayout.setVisibility(View.GONE);
		keywordsEt.setHint("搜索商品");
		isOnPause = false;
		// History is re-read from preferences on every resume, rebuilding the list adapter with
		// any entries saved since.
		getHistory();
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			String name = intent.getStringExtra("name");
			if (!StringUtils.isEmpty(name)) {
				keywordsEt.setText(name);
				try {

					keywordsEt.setSelection(name.length());
				} catch (Exception e) {
					keywordsEt.setSelection(0);
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(keywordsEt, InputMethodManager.SHOW_FORCED);
			}
			isFromMain = intent.getBooleanExtra("isMain", false);
			if (isFromMain) {
				leftImageView.setVisibility(View.INVISIBLE);
			}
		}
		// currentDealer comes from the session map; when it is null, getHot and getSearchName send
		// no requests.
		if (ApplicationContext.sessionMap != null
				&& ApplicationContext.sessionMap.get("currentDealer") != null) {
			currentDealer = (Supermarkets) ApplicationContext.sessionMap
					.get("currentDealer");
		}

		dataMap = new HashMap<String, String>();
	}

	/**
	 * 
	 * getHistory:(获取搜索历史记录).
	 * 
	 */
	private void getHistory() {
		historyList = new ArrayList<String>();
		String history = ApplicationContext.getStringValueFromSP(this, key);
		if (history == null || "".equals(history)) {
			historyLayout.setVisibility(View.GONE);
			return;
		}
		history.trim();
		// Example: a stored "milk,tea" gives historyList [milk, tea]; a string of only commas
		// splits into an empty array, which the check below catches.
		String[] strAttay = history.split(",");
		for (String string : strAttay) {
			historyList.add(string);
		}
		if (historyList == null || historyList.size() <= 0) {
			historyList = new ArrayList<String>();
			historyLayout.setVisibility(View.GONE);
			return;
		}
		historyLayout.setVisibility(View.VISIBLE);
		historylistView.setAdapter(new SearchHistoryAdapter(this, historyList));
	}

	private void getHot() {
		if (currentDealer != null) {
			dataMap.clear();
			// dataMap is shared with getSearchName and is cleared first so a previous goods_name
			// is not sent along.
			dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
			type = 0;
			BusinessServices.getWebData(this, dataMap,
					ApplicationConfig.SEARCHHOT_PATH);
		} else {
			hotLayout.setVisibility(View.GONE);
		}
	}

	private void setListener() {
		historylistView.setOnItemClickListener(this);
		hotGridView.setOnItemClickListener(this);
		tipListView.setOnItemClickListener(this);
		keywordsEt.addTextChangedListener(this);
	}

	/**
	 * Only messages for suggestion requests are shown, and not while paused; messages for the
	 * hot-terms request are ignored.
	 */
	@Override
	public void isPopMessage(String message) {
		if (type == 1) {
			if (!isOnPause) {
				showTips(message);
			}
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		Log.i("result", result);
		if (type == 0) {
			formatSearchHot(result);
		} else if (type == 1) {
			formatSearchName(result);
		}
	}

	/**
	 * 
	 * formatSearchName:(解析联想搜索名称结果).
	 * 
	 * @param result
	 *            void
	 */
	private void formatSearchName(String result) {
		SearchNameListResult list = JSONUtil.formatSearchNameListResult(result);
		if (list != null) {
			// type 1 marks a successful reply, and the suggestions replace the history and hot
			// scroll view. historyAdapter is kept because onItemClick reads the picked suggestion
			// from it.
			if (list.type == 1) {
				searchScrollView.setVisibility(View.GONE);
				tipLayout.setVisibility(View.VISIBLE);
				historyAdapter = new SearchHistoryAdapter(this,
						list.data.goods_name_list);
				tipListView.setAdapter(historyAdapter);
				tipListView.setVisibility(View.VISIBLE);
				tipLayout.setVisibility(View.VISIBLE);
				searchScrollView.setVisibility(View.GONE);
			} else {
				// Any other reply, or one that fails to parse, brings the scroll view back in
				// place of suggestions.
				searchScrollView.setVisibility(View.VISIBLE);
				tipLayout.setVisibility(View.GONE);
			}
		} else {
			searchScrollView.setVisibility(View.VISIBLE);
			tipLayout.setVisibility(View.GONE);

		}
	}

	/**
	 * 
	 * formatSearchHot:(解析热门搜索结果).
	 * 
	 * @param result
	 *            void
	 */
	private void formatSearchHot(String result) {
		SearchHotResult hot = JSONUtil.formatSearchHotResult(result);
		if (hot != null) {
			if (hot.type == 1) {
				hotLayout.setVisibility(View.VISIBLE);
				hotAdapter = new SearchHotAdapter(this, hot.data.search_hot);
				hotGridView.setAdapter(hotAdapter);
			} else {
				hotLayout.setVisibility(View.GONE);
			}
		} else {
			// An unparseable reply hides the hot section and shows the format-error tip; a parsed
			// reply with another type hides it silently.
			hotLayout.setVisibility(View.GONE);
			showTips(ApplicationContext.FORMAT_ERR);
		}

	}

	/**
	 * 
	 * clearhistoryClick:(清空搜索记录点击事件).
	 * 
	 * @param view
	 *            void
	 */
	@OnClick(R.id.clearhistoryTv)
	public void clearhistoryClick(View view) {
		showTipsHistry();
	}

	/**
	 * 
	 * conformClick:(确认搜索点击事件).
	 * 
	 * @param view
	 *            void
	 */
	@OnClick(R.id.conformTv)
	public void conformClick(View view) {
		String name = keywordsEt.getText().toString().trim();
		if (!StringUtils.isEmpty(name)) {
			Intent intent = new Intent(this, InternalGoodsActivity.class);
			String[] strAttay = {"InternalGoodsActivity"};
			ExitApplication.getInstance().closeActivityByName(strAttay);
			intent.putExtra("dealer_id",
					String.valueOf(currentDealer.dealer_id));
			intent.putExtra("classname", name);
			intent.putExtra("class", "");
			intent.putExtra("class_id", "");
			intent.putExtra("activity", "search");
			startActivity(intent);
			searchScrollView.setVisibility(View.VISIBLE);
			tipLayout.setVisibility(View.GONE);
			// The keyword is saved after the results screen starts; saveKey adds it to history
			// only if it is not already present.
			saveKey(name);
		} else {
			showTips("请输入关键字");
		}
	}

	/**
	 * 
	 * leftClick:(退出).
	 * 
	 * @param view
	 *            void
	 */
	@OnClick(R.id.leftImageView)
	public void leftClick(View view) {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(SearchActivity.this,
				InternalGoodsActivity.class);
		String[] strAttay = {"InternalGoodsActivity"};
		ExitApplication.getInstance().closeActivityByName(strAttay);
		String name = "";
		switch (parent.getId()) {
		case R.id.historylistView:
			// History rows are read from the end of historyList: position 0 maps to the last
			// element, so with [a, b, c] position 0 gives c.
			name = historyList.get(historyList.size() - 1 - position);
			break;
		case R.id.hotGridView:
			name = hotAdapter.getItem(position).toString();
			break;
		// Only a picked suggestion is added to history here; history and hot picks are not saved
		// again.
		case R.id.tipListView:
			tipListView.setVisibility(View.GONE);
			name = historyAdapter.getItem(position).toString();
			saveKey(name);
			break;
		}
		intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
		intent.putExtra("classname", name);
		intent.putExtra("class", "");
		intent.putExtra("class_id", "");
		intent.putExtra("activity", "search");
		startActivity(intent);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// onPause empties the text before raising isOnPause, so that change still arrives here,
		// but getSearchName sends no request for empty text.
		if (!isOnPause) {
			getSearchName(s);
		}
	}

	/**
	 * 
	 * getSearchName:(获取商品名联想搜索).
	 * 
	 * @param s void
	 */
	private void getSearchName(Editable s) {
		if (currentDealer != null) {
			dataMap.clear();
			// Whitespace-only text sends nothing; otherwise the untrimmed text is sent as
			// goods_name.
			if (!StringUtils.isEmpty(s.toString().trim())) {
				dataMap.put("goods_name", s.toString());
				dataMap.put("dealer_id",
						String.valueOf(currentDealer.dealer_id));
				type = 1;
				Log.i("result", dataMap.toString());
				BusinessServices.getWebData(this, dataMap,
						ApiConfig.searchNameListAction);
			}
		} else {
			tipListView.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * format2Json:(把历史集合数据转换为字符串).
	 * 
	 * @param list
	 *            void
	 */
	void format2Json(List<String> list) {
		// Joins entries with commas and no trailing comma: [a, b, c] becomes "a,b,c". An empty
		// list stores an empty string, which getHistory treats as no history.
		String historyStr = "";
		for (int i = 0; i < list.size(); i++) {
			if (i < list.size() - 1) {
				historyStr = historyStr + list.get(i) + ",";
			} else {
				historyStr = historyStr + list.get(i);
			}
		}
		ApplicationContext.saveInfo2SP(this, key, historyStr, 0);
	}

	/**
	 * 
	 * saveKey:(保存关键字).
	 * 
	 * @param key
	 *            void
	 */
	private void saveKey(String key) {
		if (historyList == null) {
			historyList = new ArrayList<String>();
		}
		// A duplicate keyword is ignored and keeps its old position. With five entries the oldest
		// (index 0) is dropped before adding, so [a, b, c, d, e] plus f becomes [b, c, d, e, f].
		if (!historyList.contains(key)) {
			if (historyList.size() > 4) {
				historyList.remove(0);
			}
			historyList.add(key);
			format2Json(historyList);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing the text here means a resumed screen starts with an empty box showing the hint
		// set in onResume.
		keywordsEt.setText("");
		isOnPause = true;
	}

	/**
	 * 
	 * showTipsHistry:(提示是否确认清空历史记录).
	 * 
	 *
	 * void
	 */
	private void showTipsHistry() {
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.toast_confirm_cancel_view);
		TextView message_content = (TextView) dialog
				.findViewById(R.id.message_content);
		message_content.setText("是否确认清空历史搜索");
		Button toast_cancel = (Button) dialog
				.findViewById(R.id.toast_cancel_button);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});
		Button toast_confirm = (Button) dialog
				.findViewById(R.id.toast_confirm_button);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saving the empty list writes an empty string, then the in-memory list is cleared
				// to match.
				format2Json(new ArrayList<String>());
				historyList.clear();
				historyLayout.setVisibility(View.GONE);
				dialog.cancel();
				dialog.dismiss();
			}
		});

		// The dialog is shown only while the activity is not finishing, and not a second time if
		// it is already visible.
		if (!this.isFinishing()) {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

}
