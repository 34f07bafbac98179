/*
 * Lets a member pick a feedback type and send written feedback. onCreate builds the text counter
 * and the type picker dialog, then requests the type list (mode 1). The send button checks that a
 * type was chosen and posts the text (mode 2). getInfo stores the mode in type, and disposeData
 * reads it when the reply arrives, so both requests share one callback. back_type and contact hold
 * the chosen type's code and name; setData sets them first, and later picks in the dialog replace
 * them.
 */
package com.privevia.client.app.main.center.personal;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.FeedBackActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.FeedBack;
import com.privevia.client.app.main.beans.FeedBackResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

public class MemberFeedActivity extends BaseActivity {

	@Bind(R.id.bottomLayout)
	BottomAdvLayout bottomLayout;
	@Bind(R.id.feedcontent_EditText)
	EditText feedcontent_EditText;
	@Bind(R.id.feedtype_TextView)
	TextView feedtype_TextView;
	@Bind(R.id.count_textView)
	TextView count_textView;
	@Bind(R.id.call_service_line)
	LinearLayout call_service_line;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.feedtype_LinearLayout)
	LinearLayout feedtype_LinearLayout;
	/**
	 * Stays null until a type-list reply with data arrives; feedtypeOnClik checks it before
	 * opening the picker.
	 */
	private List<FeedBack> feedtypeList;
	private Dialog typeDialog;
	private ListView typeListView;
	/**
	 * Code of the selected type. It and contact must both be non-empty before feedButtonOnClik
	 * sends anything.
	 */
	private String back_type ="";
	private String content = "";
	/**
	 * Holds the selected type's name, which is sent under the key contact.
	 */
	private String contact = "";
	private FeedBackResult feedBackResult;
	/**
	 * Mode of the last request sent, 1 for the type list or 2 for a submission. disposeData and
	 * setInfo read it.
	 */
	private int type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_memberfeed);
		ButterKnife.bind(this);
		top_title_content.setText("意见反馈");
		initData();
		getInfo(1);
	}

	/**
	 * Nothing is sent when getUsers leaves currentUser null. For mode 2 the body adds the type
	 * code, content and name. Content has every space removed, so "a b c" is sent as "abc".
	 */
	private void getInfo(int type) {
		getUsers(this);
		if (currentUser != null) {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			this.type = type;
			if (type == 2) {
				dataMap.put("back_type", back_type);
				dataMap.put("content", content.replace(" ", ""));
				dataMap.put("contact", contact);
			}
			// The input box is cleared on every request, including the first type-list load.
			// feedButtonOnClik has already copied the text into content before calling here.
			feedcontent_EditText.setText("");
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERFEEDBACK_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("添加购物车返回数据：" + result);
		// Mode 2 parses its reply here instead of in setInfo. A null parse shows a network error,
		// and a reply whose type is not 1 shows nothing.
		if (type == 1) {
			setInfo(result);
		} else if (type == 2) {
			FeedBackResult backResult = JSONUtil.feedBackResult(result);
			if (backResult != null) {
				if (backResult.type == 1) {
					// An is_pop_message of "2" selects the two-argument showTips; any other value
					// uses the one-argument form.
					if(backResult.is_pop_message.equals("2"))
					{
						showTips(backResult.message,true);
					}else
					{
						showTips(backResult.message);
					}
				} 

			} else {
				showTips(R.string.net_error_prompt);
			}
		}
	}

	/**
	 * Handles the type-list reply. Success fills the picker through setData, and any other reply
	 * type shows a format error. The raw reply is written via ErroUtils for every non-null parse,
	 * success included; a null parse does nothing.
	 */
	private void setInfo(String result) {
		feedBackResult = JSONUtil.feedBackResult(result);
		if (feedBackResult != null) {
			if (feedBackResult.type == 1) {
				if (type == 1) {
					setData(feedBackResult);
				} else if (type == 2) {
					ApplicationContext.printlnInfo("asdfasdfasdf");
					showTips(feedBackResult.message);
				}

			} else {
				showTips(ApplicationContext.FORMAT_ERR);
			}
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	/**
	 * The first type in the list becomes the default choice and is shown in the type row. An empty
	 * or missing list leaves the picker without an adapter.
	 */
	private void setData(FeedBackResult feedBackResult) {
		if (feedBackResult.data != null) {
			feedtypeList = feedBackResult.data.back_message;
			if (feedtypeList != null && feedtypeList.size() != 0) {
				FeedBackActivity adapter = new FeedBackActivity(this, feedtypeList);
				typeListView.setAdapter(adapter);
				back_type = feedtypeList.get(0).back_type;
				contact = feedtypeList.get(0).name;
				feedtype_TextView.setText(contact);
			}

		}

	}

	private void initData() {
		bottomLayout.setShowType(10001);
		feedcontent_EditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				int length = s.length();
				// Characters left out of 100. Both branches show the same number, which goes
				// negative past 100; for example, 105 characters shows -5.
				int reselt = 100 - length;
				if (reselt > 0) {
					count_textView.setText(String.valueOf(reselt));
				} else {
					count_textView.setText(String.valueOf(reselt));
				}

			}
		});
		typeDialog = new Dialog(this, R.style.MyDialo2);
		typeDialog.setContentView(R.layout.view_shaixuan);
		typeDialog.setCanceledOnTouchOutside(true);
		typeListView = (ListView) typeDialog.findViewById(R.id.shaixuanListView);
		typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes feedtypeList, the same list the dialog's adapter was built from
				// in setData.
				back_type = feedtypeList.get(position).back_type;
				contact = feedtypeList.get(position).name;
				feedtype_TextView.setText(contact);
				typeDialog.cancel();
			}
		});
	}

	/**
	 * Places the dialog just under the type row, left-aligned and the same width. Its height is
	 * the row height times the item count, capped at 7 rows: a 48px row with 10 types gives 336px.
	 */
	private void showDialog(Dialog dialog, int height) {
		int[] location = new int[2];
		feedtype_LinearLayout.getLocationOnScreen(location);

		int w = feedtype_LinearLayout.getWidth();
		int h = feedtype_LinearLayout.getHeight();

		int h1 = feedtype_LinearLayout.getHeight();

		// 获取状态栏高度
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 设置显示位置
		window.setGravity(Gravity.TOP | Gravity.LEFT);
		// 对话框显示在控件的左下角
		lp.x = location[0];
		// Subtracts the status bar height from the row's screen y: a row at y 400, 48 high, with a
		// 60px status bar gives 388.
		lp.y = location[1] + h - statusBarHeight; // 新位置Y坐标
		lp.width = w; // 宽度
		lp.height = h1 * ((height > 7 ? 7 : height)); // 高度，最多7行

		window.setAttributes(lp);
		// 显示对话框
		if (!isFinishing() && !dialog.isShowing())
			dialog.show();
	}

	@OnClick(R.id.feed_Button)
	public void feedButtonOnClik(View view) {
		// Only the type is checked here; empty content is still submitted.
		if (back_type == null || back_type.equals("") || contact == null || contact.equals("")) {
			showTips("反馈类型不能为空");
			return;
		}
		content = feedcontent_EditText.getText().toString().trim();
		getInfo(2);
	}

	@OnClick(R.id.feedtype_LinearLayout)
	public void feedtypeOnClik(View view) {
		// A non-null but empty list still opens the dialog, with a height of 0 rows.
		if (feedtypeList != null) {
			showDialog(typeDialog, feedtypeList.size());
		} else {
			showTips(R.string.net_error_prompt);
		}
	}

	@OnClick(R.id.left_button)
	public void leftOnClik(View view) {
		this.finish();
	}

	@OnClick(R.id.call_service_line)
	public void serviceOnClick(View view) {
		Log.d("result", "-------------");
		// The call-confirmation dialog appears only when verifySIM returns true.
		if(ApplicationContext.verifySIM(this)){
			showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable, R.string.confirm_lable);
		}
	}
}
