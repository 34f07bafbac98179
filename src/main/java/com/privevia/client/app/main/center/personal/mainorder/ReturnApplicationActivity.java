/*
 * Screen for applying to return an order. On creation it posts the member id and order number to
 * fetch the return details, then shows the consignee, phone, address and a suggested pickup date,
 * hour and half-hour slot. On confirm it sends the verified request. Both replies arrive through
 * disposeData and isPopMessage, which tell them apart only by the type field. A successful
 * submission hands result code 1 back to the caller and closes the screen.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.DateTimeWeek;
import com.privevia.client.app.main.beans.ResponseMessageInfo;
import com.privevia.client.app.main.beans.ReturnApplication;
import com.privevia.client.app.main.beans.ReturnApplicationResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.VerifyDataUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 退货申请
 */
public class ReturnApplicationActivity extends BaseActivity {

	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.contact_phone)
	public EditText contact_phone;// 联系电话
	@Bind(R.id.return_address_tv)
	TextView return_address_tv;

	@Bind(R.id.date_week_tv)
	public TextView date_week_tv;
	@Bind(R.id.hour_tv)
	public TextView hour_tv;
	@Bind(R.id.time_tv)
	public TextView time_tv;// 时间段
	@Bind(R.id.return_reason_1)
	public CheckBox return_reason_1;
	@Bind(R.id.return_reason_2)
	public CheckBox return_reason_2;
	@Bind(R.id.return_reason_3)
	public CheckBox return_reason_3;
	@Bind(R.id.return_reason_4)
	public CheckBox return_reason_4;
	@Bind(R.id.return_reason)
	public EditText return_reason;
	@Bind(R.id.contact_name)
	public NoEmojiEditText contact_name; // 收货人， 联系人姓名等信息
	@Bind(R.id.carrier_time)
	EditText carrier_time;// 承运商时间

	/**
	 * Pickup days offered in the date dialog. Built by showInfo, and null until the first reply
	 * has been shown.
	 */
	private List<DateTimeWeek> datelist;

	/**
	 * Marks which request the next reply belongs to: 1 for loading the details, 2 for submitting
	 * the return.
	 */
	private int type = 1;

	/**
	 * One parameter map serves both calls, so the member_id and order_sn put in by initData are
	 * also sent on submit.
	 */
	public HashMap<String, String> dataMap = new HashMap<String, String>();
	public ReturnApplication returnApplication;
	public String order_sn;


	public String currentUserId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.return_application_view);
		ButterKnife.bind(ReturnApplicationActivity.this);
		initData();
	}

	private void initData() {
		// currentUser.id is read just below, so this call must stay ahead of the dataMap puts.
		getUsers(this);
		top_title_content.setText("退货申请");
		// If the extra is missing, order_sn is null and null is stored under order_sn.
		order_sn = getIntent().getStringExtra("order_sn");
		type = 1;
		dataMap.put("member_id", currentUser.id);
		dataMap.put("order_sn", order_sn);
		BusinessServices.getWebData(this, dataMap,
				ApplicationConfig.ORDERREFUNDSTART_PATH);
	}

	@OnClick(R.id.confirm_button)
	public void confirmReturn(View v) {
		if (VerifyDataUtils.verifyReturnApplicatoin(this)) {
			ApplicationContext.printlnInfo(dataMap);
			// Set before the request goes out, so the reply is parsed as a submission result.
			type = 2;
			BusinessServices.getWebDataFromOrderSubmit(this, dataMap,
					ApplicationConfig.ORDERREFUND_PATH);
		}
	}

	@Override
	public void isPopMessage(String message) {
		// For the load request, tips always pass false. For a submit, a baseBen.type of 1 selects
		// the two-argument showTips with true, and any other value selects the one-argument form.
		if (type == 1) {
			showTips(message,false);
		} else if (type == 2) {
			if (baseBen.type==1) {
				showTips(message,true);
			}else{
				showTips(message);
			}
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("退货申请返回数据：" + result);
		// A reply that parses but has a type other than 1 is neither shown nor reported. Only an
		// unparsable reply shows FORMAT_ERR and is written to the error log.
		if (type == 1) {
			ReturnApplicationResult rResult = JSONUtil
					.formatReturnApplicationResult(result);
			if (rResult != null) {
				if (rResult.type == 1) {// 请求成功
					returnApplication = rResult.data;
					showInfo(returnApplication);
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		} else if (type == 2) {
			ResponseMessageInfo response = JSONUtil.formatResponseMessageInfo(result);
			if (response != null) {
				if (response.type == 1) {// 请求成功
					setResult(1);
					finish();
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}
	}

	@OnClick({R.id.left_button,R.id.cancel_button})
	public void leftOnClick(View v) {
		this.finish();
	}

	/**
	 * Fills the contact fields and builds datelist, starting from the server's now_time plus 90
	 * minutes.
	 */
	private  void showInfo(ReturnApplication raResult){
		contact_name.setText(raResult.consignee);
		contact_phone.setText(raResult.contact_phone);
		return_address_tv.setText(raResult.address);
		datelist = new ArrayList<DateTimeWeek>();
		Calendar c = Calendar.getInstance();
		DateFormat dd = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date da = null;
		try {
			// If now_time does not match the pattern, the exception is only printed. In that case
			// c keeps the device's current time and gets no 90-minute offset.
			da = dd.parse(raResult.now_time);
			c.setTime(da);
			c.add(Calendar.MINUTE, 90);
			// Past 21:59 the start date moves to the next day and keeps the same clock time. For
			// example, 20:45 plus 90 minutes gives 22:15; hour 22 is above 21, so the start
			// becomes the next day at 22:15.
			if (c.getTime().getHours() > 21) {
				c.add(Calendar.DATE, 1);
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// remain_time is capped at three days: 5 gives three entries and 2 gives two. Zero or less
		// still yields one entry, for the start date.
		if (raResult.remain_time > 0) {
			int forNumber = 0;
			if (raResult.remain_time >= 3) {
				forNumber = 3;
			}else{
				forNumber = raResult.remain_time;
			}
			for (int i = 0; i < forNumber; i++) {
				if (i == 0) {
					// Adding 0 days keeps the first entry on the start date; each later entry is
					// one day after the previous one.
					c.add(Calendar.DATE, i);
				} else {
					c.add(Calendar.DATE, 1); // 从新的开始时间做为基础，加1天。
				}
				DateTimeWeek dateWeek = new DateTimeWeek();
				dateWeek.currentDate = c.getTime();
				dateWeek.dateString = ApplicationContext.df
						.format(dateWeek.currentDate);
				dateWeek.week = ApplicationContext
						.getWeekOfDate(dateWeek.currentDate);
				// Expects df output in the form date, space, hour:minute. The hour and minute
				// pieces set the default hour and slot below.
				String[] str = dateWeek.dateString.split(" ");
				dateWeek.dateStr = str[0];
				dateWeek.hour = str[1].split(":")[0];
				dateWeek.minute = str[1].split(":")[1];
				datelist.add(dateWeek);
			}
		} else {
			DateTimeWeek dateWeek = new DateTimeWeek();
			dateWeek.currentDate = c.getTime();
			dateWeek.dateString = ApplicationContext.df
					.format(dateWeek.currentDate);
			dateWeek.week = ApplicationContext
					.getWeekOfDate(dateWeek.currentDate);
			String[] str = dateWeek.dateString.split(" ");
			dateWeek.dateStr = str[0];
			dateWeek.hour = str[1].split(":")[0];
			dateWeek.minute = str[1].split(":")[1];
			datelist.add(dateWeek);
		}
		if (datelist != null && datelist.size() > 0) {
			DateTimeWeek datetime = datelist.get(0);
			date_week_tv.setText(datetime.dateStr + " " + datetime.week);
			int hour = Integer.parseInt(datetime.hour);
			// Only hours 10 to 21 are kept; any other hour defaults to 10, so the 22:15 example
			// shows 10 时.
			if (hour < 22 && hour >= 10) {
				hour_tv.setText(datetime.hour + " 时");
			} else {
				hour_tv.setText("10 时");
			}
			// Minute 15 falls in the first slot, 00分—29分, while 30 or more picks 30分—59分.
			int curMinutes = Integer.parseInt(datetime.minute);
			String time = "00分—29分";
			if (curMinutes >= 30) {
				time = "30分—59分";
			}
			time_tv.setText(time);
		}
		return_reason.setFocusable(true);
	}

	@OnClick(R.id.date_week_lin)
	public void showDateWeekDialog(View v) {
		// datelist is still null here if the details have not loaded yet. The trailing 1 is passed
		// to the shared chooser as is.
		ApplicationContext.showDateWeekChoose(this, date_week_tv, datelist, 1);
	}

	@OnClick(R.id.data_hour_lin)
	public void showHourDialog(View v) {
		ApplicationContext.showTimeChoose(this, hour_tv);
	}

	@OnClick(R.id.data_time_lin)
	public void showTimeDialog(View v) {
		ApplicationContext.showShiDuanChoose(this, time_tv);
	}
}
