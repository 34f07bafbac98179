/*
 * Lets the user pick a delivery day and time slot for an order and submit it. On creation it asks
 * the server for the available days and slots, and the reply arrives in disposeData, which uses
 * the type field to tell this load reply (2) from a submission reply (1). The first day and its
 * first slot are shown by default, and the slot's value is kept in timeedit, which submitTime
 * sends. When a submission is confirmed, the chosen time goes back to the caller through
 * setResult, the display strings are kept in ApplicationContext.sessionMap for showInfo to
 * restore, and the screen closes.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.DateTimeWeek;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrderResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderDateChoose;
import com.privevia.client.app.main.beans.shoppingcar.OrderDateChooseResult;
import com.privevia.client.app.main.beans.shoppingcar.OrderTime;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 商品付款模块    送达时间选择界面
 */
public class ProductsPayDistributionActivity extends BaseActivity {
	
	@Bind(R.id.date_week_tv_new) 
	TextView date_week_tv_new;
	@Bind(R.id.time_tv_new) 
	TextView time_tv_new;
	
	@Bind(R.id.choose_send_time_layout) 
	LinearLayout choose_send_time_layout;
	
	/**
	 * 选择时间容器
	 */
	@Bind(R.id.date_week_lin_new) 
	LinearLayout date_week_lin_new;
	
	/**
	 * 立即配送
	 */
	@Bind(R.id.immediate_delivery) 
	RadioButton immediate_delivery;
	
	/**
	 * 头部
	 */
	@Bind(R.id.top_title_content) 
	TextView top_title_content;
	
	/**
	 *  立即配送 提示
	 */
	@Bind(R.id.immediate_delivery_tv) 
	TextView immediate_delivery_tv;
	
	/**
	 * 时间提示
	 */
	@Bind(R.id.time_tv) 
	TextView time_tv;
	
	/**
	 * 时间选择
	 */
	@Bind(R.id.data_time_lin_new) 
	LinearLayout data_time_lin_new;
	
	/**
	 * 时
	 */
	@Bind(R.id.hour_tv) 
	TextView hour_tv;
	
	/**
	 * 传递服务器的时间
	 */
	@Bind(R.id.timeedit) 
	TextView timeedit;
	
	/**
	 * 星期
	 */
	@Bind(R.id.date_week_tv) 
	TextView date_week_tv;
	
	/**
	 * 选择发货时间
	 */
	@Bind(R.id.choose_send_time) 
	RadioButton choose_send_time;
	/**
	 * Three entries (today, tomorrow, the day after) filled only by showInfo; it stays null until
	 * showInfo has run, and showDateWeekDialog passes it as is.
	 */
	private List<DateTimeWeek> datelist;
	
	/**
	 * Routes the next server reply in disposeData: 2 while the day and slot list is loading, 1
	 * after submitTime.
	 */
	private int type = 1;
	
	/**
	 * Message code that getData posts and mHd's callback matches.
	 */
	private final static int SHOWDATA=1000;
	
	/**
	 * Request parameters shared by both requests: member_id is put in once on load and is still
	 * present when submitTime adds time.
	 */
	private HashMap<String, String> dataMap = new HashMap<String, String>();
	private OrderDateChooseResult orderDateChooseResult;
	/**
	 * Slots of the currently selected day, handed to the slot chooser; set by setDateChoose and
	 * replaced by changeDate.
	 */
	private List<OrderTime> time_list;
	
	/**
	 * 时间段
	 */
	private List<OrderDateChoose> orderDateChooseList;
	
	/**
	 * Records whether scheduled delivery (true) or immediate delivery (false) is selected; the
	 * radio button handlers and showInfo update it.
	 */
	private boolean sendType = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.products_pay_distribution);
		ButterKnife.bind(this);
		// getUsers runs before getDataFromService, which reads currentUser.id for the request.
		getUsers(this);
		getDataFromService();
	}
	
	/**
	 * 获取数据
	 */
	private void getDataFromService(){
		
		top_title_content.setText("修改送达时间");
		sendType = true;
		type = 2;
		// The reply to this request arrives in disposeData; type was set to 2 just above so it is
		// parsed as the day and slot list.
		dataMap.put("member_id", currentUser.id);
		BusinessServices.getWebData(this,dataMap, ApplicationConfig.PATH_ORDERAFFIRMTIME);
		
	}
	
	private void getData(){
		// The clock lookup opens a network connection, so it runs on a worker thread and hands its
		// result to mHd instead of touching views.
		new Thread(new Runnable() {
			@Override
			public void run() {
						Date date;
						try {
							//取得资源对象  
							URL url = new URL("http://www.bjtime.cn");   
							//生成连接对象  
							URLConnection uc = url.openConnection();    
							//发出连接  
							uc.connect();   
							//读取网站日期时间  
							long ld = uc.getDate();  
							//转换为标准时间对象  
							date = new Date(ld);    
							Message message = new Message();
							message.what = SHOWDATA;
							message.obj = date;
							mHd.sendMessage(message);
							
							
						} catch (Exception e) {
								// Any failure of the network lookup falls back to the device
								// clock, so a SHOWDATA message is posted in both cases.
								Calendar c = Calendar.getInstance(); 
								date = c.getTime();
								Message message = new Message();
								message.what = SHOWDATA;
								message.obj = date;
								mHd.sendMessage(message);
						} 
			}
		}).start();
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
	
		getData();
	
	}
	
	
	/**
	 * 数据更新
	 */
	private void upUi(Date pDate){
		
		// newDate is the same object as pDate, so the setHours and setMinutes calls below change
		// the caller's Date in place.
		Date newDate = pDate;
		
		String week = ApplicationContext.getWeekOfDate(newDate);
		// The code expects df to produce a date and a time separated by one space, with a
		// dash-separated date, so that ymd[1] is the month and ymd[2] the day.
		String[] dateTime = ApplicationContext.df.format(newDate).split(" ");
		String[] ymd = dateTime[0].split("-");
		int newHour = newDate.getHours();
		int minutes = newDate.getMinutes();
		
		// Example: at 21:45 the hour is over 20 and the minutes are at least 30, so the default
		// becomes 10:30 on the same calendar day, in the 30–59 slot.
		if ((newHour>20 && minutes>=30) || (newHour<8 && minutes<30)) {
			
			week = ApplicationContext.getWeekOfDate(newDate);
			dateTime = ApplicationContext.df.format(newDate).split(" ");
			ymd = dateTime[0].split("-");
			// 下单时间段
			time_tv.setText("30分—59分");
			newDate.setHours(10);
			newDate.setMinutes(30);
			// 小時
			hour_tv.setText("10 时");
			// 下单日期
			date_week_tv.setText(ymd[1] + "月" + ymd[2] + "日 " + week );
			// 传递参数
			timeedit.setText(dateTime[0]);
			showInfo(ApplicationContext.df.format(newDate));
			
		} else {
			// Example: at 14:10 the hour becomes 15 and the minutes become 40, so hour_tv shows 15
			// and time_tv shows the 30–59 slot. Date treats minutes over 59 leniently and carries
			// them into the next hour.
			newDate.setHours(newHour + 1);
			newDate.setMinutes(newDate.getMinutes()+30);
			// 下单日期
			date_week_tv.setText(ymd[1] + "月" + ymd[2] + "日 " + week );
			// 小時
			hour_tv.setText(String.valueOf(newHour+1) + " 时" );
			// 传递参数
			timeedit.setText(dateTime[0]);
			showInfo(ApplicationContext.df.format(newDate));
			if(newDate.getMinutes()>=30){
				// 下单时间段
				time_tv.setText("30分—59分");
			}else{
				// 下单时间段
				time_tv.setText("00分—29分");
			}
			
			
		}
		top_title_content.setText("修改送达时间");
	}
	
	/**
	 * 时间默认选择
	 * @param dateTime_string
	 */
	private void showInfo(String dateTime_string){
		
		datelist = new ArrayList<DateTimeWeek>();
		Calendar c = Calendar.getInstance();
		// The pattern has to match the df output passed in; if parsing fails, the stack trace is
		// printed and the Calendar stays at the current time.
		DateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date currentDate = dd.parse(dateTime_string);
			c.setTime(currentDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

	
		
		// Each pass moves the Calendar forward cumulatively: pass 0 adds zero days and passes 1
		// and 2 add one day each, giving today, tomorrow and the day after with the same time of
		// day.
		int forNumber = 3;
		String dateName ="";
		for(int i=0;i<forNumber;i++){
			if(i==0){
				c.add(Calendar.DATE, i);
				dateName = "今天";
			}else{
				c.add(Calendar.DATE, 1);
				if(i==1){
					dateName = "明天";
				}else if(i==2){
					dateName = "后天";
				}
			}
			
			
			DateTimeWeek dtw = new DateTimeWeek();
			dtw.currentDate = c.getTime();
			dtw.dateString = ApplicationContext.df.format(dtw.currentDate);
			dtw.week = ApplicationContext.getWeekOfDate(dtw.currentDate);
			// dateString is split the same way as in upUi: the date part before the space, then
			// hour and minute from the time part.
			String[] split = dtw.dateString.split(" ");
			dtw.dateStr = split[0];
			String[] hourMinute = split[1].split(":");
			dtw.hour = hourMinute[0];
			dtw.minute = hourMinute[1];
			dtw.dateName = dateName;
			datelist.add(dtw);
		}
		
		// 如果是默认显示，则添加第一条默认到主界面日期显示
		if(datelist!=null && datelist.size()>0){
			// The first entry (today) is the default shown in the date view.
			DateTimeWeek dtw = datelist.get(0);
			date_week_tv.setText(dtw.dateStr+" "+dtw.week);
		}
		
		// 如果保持有其他时间选择，则显示
		if ((ApplicationContext.sessionMap.get("dateWeek")!=null)
				&& (ApplicationContext.sessionMap.get("hour")!=null)
				&&(ApplicationContext.sessionMap.get("time")!=null)) {
			// All three keys are written together by disposeData after a confirmed submission and
			// removed together otherwise, so a previous choice is restored only when it was
			// accepted.
			String dateWeek = ApplicationContext.sessionMap.get("dateWeek").toString();
			String hour = ApplicationContext.sessionMap.get("hour").toString();
			String time = ApplicationContext.sessionMap.get("time").toString();
			date_week_tv.setText(dateWeek);
			hour_tv.setText(hour);
			time_tv.setText(time);
			choose_send_time.setChecked(true);
			sendType = true;
		} else {
			// 默认立即配送
			immediate_delivery.setChecked(true);
		}
		
	}
	
	
	/**
	 * The Handler is created as a field while the activity is constructed, so it uses the main
	 * thread's Looper and upUi runs where views may be changed.
	 */
	Handler mHd = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case SHOWDATA:
				Date pDate = (Date)msg.obj;
				if(pDate!=null){
					upUi(pDate);
				}
				break;

			default:
				break;
			}
			// Returning false lets the Handler's own handleMessage also run after this callback.
			return false;
		}
	});
	
	/**
	 *  选择工作时间
	 * @param view
	 */
	@OnClick(R.id.date_week_lin) public void showDateWeekDialog(View view){
		// The last argument is a mode flag passed through to the shared chooser; the chosen date
		// is written into date_week_tv.
		ApplicationContext.showDateWeekChoose(ProductsPayDistributionActivity.this, date_week_tv, datelist,2);
	}
	
	/**
	 * 返回
	 * @param view
	 */
	@OnClick(R.id.left_button) public void returnMethod(View view) {
		finish();
	}
	
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("修改收货人信息返回数据："+result);
		// Relies on the field type still matching the request that produced this reply, because
		// both requests are answered through this one method.
		if (type == 2) {
			orderDateChooseResult = JSONUtil.format2OrderDateChooseResult(result);
			setDateChoose(orderDateChooseResult);
		}else{
			ConfirmOrderResult confirmOrderResult = JSONUtil.formatConfirmOrderResult(result);
			String dateTime = "";
			if (confirmOrderResult != null) {
				
				// This local shadows the field: it is the server's confirmation flag, where 1
				// means the time was accepted.
				int type = confirmOrderResult.type;
				
				if (type == 1) {
					
					String transportTime = timeedit.getText().toString();
					
					String[] dateFG = transportTime.split(" ");
					
					// timeedit must hold "date time". Example: "yyyy-MM-dd HH:mm:ss" becomes
					// "MM月dd日 HH:mm". A value without exactly one space is neither returned nor
					// closes the screen.
					if(dateFG!=null && dateFG.length == 2){
						
						String[] dateArray = dateFG[0].split("-");
						dateTime+= dateArray[1]+"月"+dateArray[2]+"日";
						
						String[] timeArray = dateFG[1].split(":");
						dateTime+=" "+timeArray[0]+":"+timeArray[1];
						
						// Result code 1 carries the display string under dateTime and the raw
						// value under transportTime.
						setResult(1, new Intent().putExtra("dateTime", dateTime).putExtra("transportTime", transportTime));
						
						// Only the part before the first space of the date view is stored, and
						// showInfo later shows it as the whole date text.
						ApplicationContext.sessionMap.put("dateWeek", date_week_tv.getText().toString().split(" ")[0]);
						ApplicationContext.sessionMap.put("hour", hour_tv.getText().toString());
						ApplicationContext.sessionMap.put("time", time_tv.getText().toString());
						finish();
					}
					
				}else{
					
					ApplicationContext.sessionMap.remove("dateWeek");
					ApplicationContext.sessionMap.remove("hour");
					ApplicationContext.sessionMap.remove("time");
				}
			} else {
				// A reply that cannot be parsed shows a format error and writes the raw reply to
				// the error log.
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}
	} 
	
	
	/**
	 * 设置天数
	 */
	private void setDateChoose(OrderDateChooseResult chooseResult){
		
		if (chooseResult!=null && chooseResult.data!=null) {
			
			// The first day and its first slot become the defaults; if the list is empty, all
			// three strings stay empty and the views are cleared.
			orderDateChooseList = chooseResult.data;
			String dayString = "";
			String timeString = "";
			String valueString = "";
			if(orderDateChooseList!=null && orderDateChooseList.size()>0){
				
				OrderDateChoose orderDateChoose = orderDateChooseList.get(0);
				
				dayString = orderDateChoose.day;
				 
				if (orderDateChoose.time_list!=null && orderDateChoose.time_list.size()>0) {
					
					// If the first day has no slots, time_list keeps its previous value, which is
					// null on first load.
					this.time_list = orderDateChoose.time_list;
					
					OrderTime orderTime = orderDateChoose.time_list.get(0);
					time_tv_new.setText(orderTime.time);
					
					timeString = orderTime.time;
					valueString = orderTime.time_val;
				}
			}
			
			// The day label, slot label and slot value always go to the screen together, so the
			// value sent by submitTime matches what is shown.
			setDateChooseValue(dayString,timeString,valueString);
		}
	}
	
	/**
	 * 设置值
	 */
	private void setDateChooseValue(String dayString,String timeString,String valueString){
		date_week_tv_new.setText(dayString);
		time_tv_new.setText(timeString);
		// timeedit holds the server's value for the slot (time_val), not the label, and that value
		// is what submitTime sends.
		timeedit.setText(valueString);
	}
	
	
	
	/**
	 * 天框
	 * @param view
	 */
	
	@OnClick(R.id.date_week_lin_new) public void showDateDialogNew(View view){
		// The chooser writes the picked day into date_week_tv_new; it is given
		// orderDateChooseList, which is null until the load reply arrives.
		ApplicationContext.showDateChooseNew(ProductsPayDistributionActivity.this, date_week_tv_new, orderDateChooseList);
	}
	
	
	/**
	 * 时间
	 * @param view
	 */
	 @OnClick(R.id.data_time_lin_new) public void showTimeDialogNew(View view){
		 // Offers only the slots of the day that is currently selected.
		 ApplicationContext.showTimeChooseNew(ProductsPayDistributionActivity.this, time_tv_new, time_list);
	}
	
	/**
	 * 时
	 * @param view
	 */
	@OnClick(R.id.date_hour_lin) public void showHourDialog(View view){
		ApplicationContext.showTimeChoose(ProductsPayDistributionActivity.this, hour_tv);
		
	}
	
	/**
	 * 时间段
	 * @param view
	 */
	 @OnClick(R.id.data_time_lin) public void showTimeDialog(View view){
		 ApplicationContext.showShiDuanChoose(ProductsPayDistributionActivity.this, time_tv);
	}
	
	@OnClick(R.id.submit_button) public void submitTime(View view){
		
		// Setting type to 1 first makes disposeData treat the reply as a submission confirmation.
		type = 1;
		String tiemstr = timeedit.getText().toString();
		// The value comes from timeedit, so whatever setDateChooseValue or changeTime last stored
		// there is submitted.
		dataMap.put("time", tiemstr);
		BusinessServices.getWebDataFormatSpace(this,dataMap,ApplicationConfig.SENDTIME_PATH );
	
	}
	
	/**
	 * 立即配送
	 * @param view
	 */
	@OnClick(R.id.immediate_delivery) public void immediateDelivery(View view){
		// Only updates sendType; the submitted value still comes from timeedit.
		sendType = false;
	}
	
	
	/**
	 * 发货时间
	 * @param view
	 */
	@OnClick(R.id.choose_send_time) public void chooseSendTime(View view){
		sendType = true;
	}





	public void changeDate(OrderDateChoose orderDateChoose) {
		
		System.out.println("============================");
		
		String timeString = "";
		String valueString = "";
		
		// The day must have at least one slot: get(0) below fails on an empty list, and the call
		// fails if time_list is null.
		this.time_list = orderDateChoose.time_list;
		
		// Switching days resets the slot to that day's first one, so a slot from the previous day
		// is never submitted.
		OrderTime orderTime = time_list.get(0);
		timeString = orderTime.time;
		valueString = orderTime.time_val;
		setDateChooseValue(orderDateChoose.day,timeString,valueString);
	}


	public void changeTime(String timevalue) {
		
		System.out.println("=============||||||||||||||||||||||||||||||||=="+timevalue);
		
		
		// Updates only the value that will be submitted; the visible slot label in time_tv_new is
		// not changed here.
		timeedit.setText(timevalue);
	}
	

}
