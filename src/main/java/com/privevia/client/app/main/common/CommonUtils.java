/*
 * Static helpers for WeChat payment, preference storage in the private "config" file,
 * map-to-string building, and small pickers and confirm dialogs. Every dialog method stores its
 * Dialog in the single static dialog field and publishes its adapter or wheel in static fields.
 * The package's listener classes read those fields when clicked and close whatever dialog is
 * current, so a newer dialog replaces the one they act on. The ad banner is the only instance
 * part: showAdvBanner passes this to its listeners, which share currentAdvIndex.
 */
package com.privevia.client.app.main.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.AdvAdapter;
import com.privevia.client.app.main.adapter.DateTimeWeekAdapter;
import com.privevia.client.app.main.adapter.HourAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.DateTimeWeek;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.beans.WXPayInfo;
import com.privevia.client.app.main.other.wheelview.DatePickerWheel;
import com.privevia.client.app.main.utils.MyGallery;
import com.privevia.client.app.main.utils.Md5Util;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommonUtils {

	public static String servicePhone = "4000000000";
	public static String appTag = "privevia";
	public static int defaultPageIndex = 1;

	public static String wxAppId = "YOUR_WX_APP_ID";
	public static String classifyTableName = "classify_table";
	public static String orderDetailKey = "order_detail";
	public static String orderDetailTableName = "order_detail_table";

	public static String networkMessage = "网络状态不稳定";
	
	/**
	 * One shared formatter; DateConfirmClickListener both parses and formats with it, so its
	 * pattern fixes the split positions used there.
	 */
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public static String defaultState = "0";

	public static boolean enableCache = true;
	public static boolean enableLog = true;

	/**
	 * Holds ad hoc values across screens, such as the "wxresult" flag written by wxPay;
	 * ExitDialogClickListener clears it and softCache before the process ends.
	 */
	public static HashMap<String, Object> tempCache = new HashMap<String, Object>(); 
	public static HashMap<String, SoftReference<Object>> softCache = new HashMap<String, SoftReference<Object>>();
	
	/**
	 * Built once at class load from the external storage path; the error and cache directories
	 * below sit under it.
	 */
	public static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	public static final String errorLogDir = externalDir + "privevia/error/";
	public static final String cacheDir = externalDir + "privevia/cache/";

	public static String shopClassPage = "shop_class";
	public static String shopListPage = "shop_list";
	public static String confirmAddressPage = "comfirm_adr";
	public static String confirmOrderPage = "confirm_order";
	public static String orderSuccessPage = "order_suc";
	public static String addCartPage = "add_car";
	
	public static Bitmap cachedBitmap;
	/**
	 * Only one dialog is tracked; each show method overwrites it, and the click listeners cancel
	 * and dismiss whatever it points to at click time.
	 */
	static Dialog dialog;
	/**
	 * These adapter and wheel fields are read at click time by OptionItemClickListener,
	 * WeekItemClickListener and DateConfirmClickListener, so each reflects the most recent show
	 * call.
	 */
	static HourAdapter optionAdapter;
	static DateTimeWeekAdapter weekAdapter;
	static DatePickerWheel datePickerWheel;
	private static View pickerContainer;
	private static Button dateConfirmButton;
	private static Button dateCancelButton;
	private static ListView dialogListView;

	/**
	 * Reassigned by every preference method below rather than kept between calls.
	 */
	private static SharedPreferences prefs;

	/**
	 * Keeps characters 8 to 23 of the digest, 16 in all, so Md5Util.md5 must return at least 24
	 * characters.
	 */
	public static String md5Sixteen(String value) {
		return Md5Util.md5(value).substring(8, 24);
	}

	/**
	 * Starts a WeChat payment. Returns 0 when the request was sent, 1 when
	 * WeChat is not available and 2 when the installed WeChat cannot pay.
	 */
	public static int wxPay(Context context,WXPayInfo wxPayInfo) {
		// "wxresult" is reset to "0" on every call, whether or not a request is finally sent.
		int result = 0;
		tempCache.put("wxresult", "0");
		com.tencent.mm.sdk.openapi.IWXAPI api = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(context, wxPayInfo.appid);
		com.tencent.mm.sdk.modelpay.PayReq req = new com.tencent.mm.sdk.modelpay.PayReq();
		req.appId = wxPayInfo.appid;
		req.partnerId = wxPayInfo.partnerid;
		req.prepayId = wxPayInfo.prepayid;
		req.nonceStr = wxPayInfo.noncestr;
		req.timeStamp = wxPayInfo.timestamp;
		req.packageValue = wxPayInfo.packageValue;
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("appkey", wxPayInfo.app_secret));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
		// The signature is taken from wxPayInfo as supplied; it is not computed here.
		req.sign = wxPayInfo.sign;
		// minimum WeChat API level that supports payment
		boolean wxPaySupported = api.getWXAppSupportAPI() >= 570425345;
		// Installation is checked before the API level, so a missing WeChat yields 1 rather than
		// 2.
		if(api.isWXAppInstalled()){
			if(!wxPaySupported){
				result = 2;
			} else {
				// The app id is registered with WeChat before the request is sent.
				api.registerApp(req.appId);
				api.sendReq(req);
			}
		} else {
			result = 1;
		}
		return result;
	}

	public static String getWeekDayName(Date temptime) {
		String[] weekDays = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
		Calendar cal = Calendar.getInstance();
		cal.setTime(temptime);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
		// Sunday-first array; Wednesday, value 4, gives index 3.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0) w = 0;
		return weekDays[w];
	}

	public static String toJsonString(Map<String, String> map) {
		Set<Entry<String, String>> es = map.entrySet();
		String jsonString = "";
		for(Entry<String, String> entry : es){
			String key = entry.getKey();
			String value = entry.getValue();
			// Each entry becomes ,"key":"value" in the map's iteration order and the leading comma
			// is stripped below, so {a=1, b=2} gives {"a":"1","b":"2"} and an empty map gives {}.
			jsonString += "," + "\"" + key + "\":\"" + value + "\"";
		}
		if (jsonString != null && !"".equals(jsonString.trim())) {
			jsonString = jsonString.substring(1);
		}
		jsonString = "{" + jsonString + "}";
		return jsonString;
	}

	/**
	 * The clicked row is written into textView by OptionItemClickListener, which looks up the hour
	 * in the optionAdapter created here.
	 */
	public static void showOptionDialog(Context context, TextView textView) {
		dialog = new Dialog(context, R.style.Theme_Dialog_No_Bg); 
		dialog.setContentView(R.layout.option_list);
		dialog.setCanceledOnTouchOutside(true);
		dialogListView = (ListView) dialog.findViewById(R.id.note_hour_optionList);
		optionAdapter = new HourAdapter(context);
		dialogListView.setAdapter(optionAdapter);
		optionAdapter.notifyDataSetChanged();
		dialogListView.setOnItemClickListener(new OptionItemClickListener(textView));
		dialog.show(); 
	}

	/**
	 * On confirm, dateTextView gets "MM月dd日 weekday" and isoDateTextView gets "yyyy-MM-dd".
	 */
	public static void showDatePicker(Context context, TextView dateTextView, TextView isoDateTextView) {
		dialog = new Dialog(context, R.style.Theme_Dialog); 
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.pickerview_datepicker);
		dateConfirmButton = (Button) dialog.findViewById(R.id.pickerview_datePickerConfirm);
		dateConfirmButton.setOnClickListener(new DateConfirmClickListener(dateTextView, isoDateTextView));
		dateCancelButton = (Button) dialog.findViewById(R.id.pickerview_datePickerCancel);
		dateCancelButton.setOnClickListener(new DismissClickListener());
		dialog.show();
		// The wheel is built on the dialog's container after show(); DateConfirmClickListener
		// reads it from the static datePickerWheel when confirm is pressed.
		pickerContainer = dialog.findViewById(R.id.pickerview_datePickerContainer);
		datePickerWheel = new DatePickerWheel(pickerContainer);
		datePickerWheel.initPicker();
	}

	/**
	 * The chosen entry is written to dateTextView as "dateStr week"; mode is passed to
	 * DateTimeWeekAdapter unchanged.
	 */
	public static void showWeekPicker(Context context, TextView dateTextView, List<DateTimeWeek> dateWeeks,int mode) {
		dialog = new Dialog(context, R.style.Theme_Dialog_No_Bg); 
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.option_list_date);
		dialogListView = (ListView) dialog.findViewById(R.id.note_hour_optionList);
		weekAdapter = new DateTimeWeekAdapter(context, mode);
		dialogListView.setAdapter(weekAdapter);
		// Items are handed to the adapter after it is attached to the list, then
		// notifyDataSetChanged refreshes the rows.
		weekAdapter.setDateWeeks(dateWeeks);
		weekAdapter.notifyDataSetChanged();
		dialogListView.setOnItemClickListener(new WeekItemClickListener(dateTextView));
		dialog.show(); 
	}
	
	/**
	 * ACTION_CALL dials straight away rather than opening the dialer, which needs the CALL_PHONE
	 * permission on the platform.
	 */
	public static void callPhone(Context context, String phoneNumber) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}

	/**
	 * title is a string resource id passed to setText(int); exit only colors the message red,
	 * while exitApp decides whether the OK button ends the app.
	 */
	public static void showConfirmDialog(final BaseActivity act, int title, boolean exit, String cancel, String ok, final boolean exitApp) {
		// A dialog still on screen is closed first, since the static field holds only one and the
		// old one could no longer be reached.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
			dialog.dismiss();
			dialog = null;
		}
		dialog = new Dialog(act, R.style.Theme_Dialog_No_Bg); 
		dialog.setContentView(R.layout.confim_dialog_layout);
		Button button = (Button) dialog.findViewById(R.id.left_button);
		button.setText(cancel);
		button.setOnClickListener(new CancelClickListener());
		Button okButton = (Button) dialog.findViewById(R.id.right_button);
		okButton.setText(ok);
		okButton.setOnClickListener(new ExitDialogClickListener(exitApp,act));
		TextView textView = (TextView) dialog.findViewById(R.id.dialog_content);
		textView.setText(title);
		if (exit) {
			textView.setTextColor(Color.RED);
		}
		dialog.show();
	}

	public static boolean checkSimCard(BaseActivity act){ 
		boolean result = false;
		TelephonyManager mgr = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		// Only SIM_STATE_READY gives true; the listed failing states and any state not listed
		// leave result false, which shows the tip.
		switch (mgr.getSimState()) { 
		case TelephonyManager.SIM_STATE_READY: 
			result = true;
			break; 
		case TelephonyManager.SIM_STATE_UNKNOWN: 
			result = false;
			break; 
		case TelephonyManager.SIM_STATE_ABSENT: 
			result = false;
			break; 
		case TelephonyManager.SIM_STATE_PUK_REQUIRED: 
			result = false;
			break; 
		case TelephonyManager.SIM_STATE_PIN_REQUIRED: 
			result = false;
			break; 
		case TelephonyManager.SIM_STATE_NETWORK_LOCKED: 
			result = false;
			break; 
		} 
		if (!result) {
			act.showTips("请确认sim卡是否插入或者sim卡暂时不可用！");
		}
		return result;
	} 

	/**
	 * Removes the same five keys getUserInfo reads; it returns true in every case.
	 */
	public static boolean clearLoginInfo(Context context) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("type");
		editor.remove("openid");
		editor.remove("login");
		editor.remove("id");
		editor.remove("password");
		editor.commit();
		return true;
	}


	public static boolean getConfigBoolean(Context context, String key) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}

	/**
	 * type selects the stored kind: 0 string, 1 int, 2 boolean, 3 float, 4 long; any other type
	 * commits nothing new but still returns true. For example, ("count", "12", 1) stores int 12,
	 * while ("count", "abc", 1) throws while parsing and returns false with nothing committed; a
	 * null value fails the same way through toString().
	 */
	public static boolean saveConfig(Context context, String key, Object value, int type) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		try {
			switch (type) {
			case 0:
				editor.putString(key, value.toString());
				break;
			case 1:
				editor.putInt(key, Integer.parseInt(value.toString()));
				break;
			case 2:
				// Boolean.parseBoolean never throws; any text other than "true", ignoring case, is
				// stored as false.
				editor.putBoolean(key, Boolean.parseBoolean(value.toString()));
				break;
			case 3:
				editor.putFloat(key, Float.parseFloat(value.toString()));
				break;
			case 4:
				editor.putLong(key, Long.parseLong(value.toString()));
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		editor.commit();
		return true;
	}

	/**
	 * keys and values are parallel arrays and values must be at least as long as keys. One failing
	 * element aborts the whole batch before commit, so none of the pairs are saved.
	 */
	public static boolean saveConfigBatch(Context context, String[] keys, Object[] values, int type) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		try {
			switch (type) {
			case 0:
				for (int i = 0; i < keys.length; i++) {
					editor.putString(keys[i], values[i].toString());
				}
				break;
			case 1:
				for (int i = 0; i < keys.length; i++) {
					editor.putInt(keys[i], Integer.parseInt(values[i].toString()));
				}
				break;
			case 2:
				for (int i = 0; i < keys.length; i++) {
					editor.putBoolean(keys[i], Boolean.parseBoolean(values[i].toString()));
				}
				break;
			case 3:
				for (int i = 0; i < keys.length; i++) {
					editor.putFloat(keys[i], Float.parseFloat(values[i].toString()));
				}
				break;
			case 4:
				for (int i = 0; i < keys.length; i++) {
					editor.putLong(keys[i], Long.parseLong(values[i].toString()));
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		editor.commit();
		return true;
	}

	/**
	 * Returns null when the key is absent.
	 */
	public static String getConfigString(Context context, String key) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		return prefs.getString(key, null);
	}

	/**
	 * The phone number comes from the "login" key; absent keys stay null.
	 */
	public static Users getUserInfo(Context context) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		Users user = new Users();
		user.type = prefs.getString("type", null);
		user.openid = prefs.getString("openid", null);
		user.phonenumber = prefs.getString("login", null);
		user.id = prefs.getString("id", null);
		user.password = prefs.getString("password", null);
		return user;
	}

	public static AdvImage getAdvInfo(Context context) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		AdvImage adv = new AdvImage();
		adv.show = prefs.getString("show", null);
		adv.url = prefs.getString("url", null);
		adv.img = prefs.getString("img", null);
		return adv;
	}

	/**
	 * Joins entries as k=v with "&" in iteration order, stripping the leading separator below:
	 * {a=1, b=2} gives a=1&b=2, and an empty map gives an empty string.
	 */
	public static String toQueryString(Map<String, String> m) {
		String result = "";
		Iterator<Map.Entry<String, String>> it = m.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> e = it.next();
			String k = e.getKey();
			String v = e.getValue();
			result += "&" + k + "=" + v;
		}
		if (result != null && !"".equals(result.trim())) {
			result = result.substring(1);
		}
		return result;
	}

	/**
	 * Both options copy their own text into textView and close the shared dialog; the two listener
	 * classes behave the same way.
	 */
	public static void showTextSelectDialog(Context context, TextView textView) {
		dialog = new Dialog(context, R.style.Theme_Dialog_No_Bg); 
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.choose_person);
		TextView option1 = (TextView) dialog.findViewById(R.id.textOption1);
		TextView option2 = (TextView) dialog.findViewById(R.id.textOption2);
		option1.setOnClickListener(new DialogTextClickListener(textView));
		option2.setOnClickListener(new DialogOptionClickListener(textView));
		dialog.show();
	}

	/**
	 * Replaces the container's contents with a freshly inflated banner, fills it, then attaches
	 * listeners that receive this so they share currentAdvIndex.
	 */
	public void showAdvBanner(Context context, List<AdvImage> advList, LinearLayout advContainer) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bannerView = inflater.inflate(R.layout.adv_banner, null);
		advContainer.removeAllViews();
		advContainer.addView(bannerView);
		MyGallery advGallery = (MyGallery) bannerView.findViewById(R.id.advGallery);
		LinearLayout advIndicatorLayout = (LinearLayout) bannerView.findViewById(R.id.advIndicatorLayout);
		fillAdvGallery(advGallery, advIndicatorLayout, advList, context);
		advGallery.setOnItemSelectedListener(new AdvPageSelectedListener(this, advList, advIndicatorLayout, context));
		advGallery.setOnItemClickListener(new AdvItemClickListener(this, advList, context));
	}

	/**
	 * Adds one 24 by 24 pixel indicator per ad whose view id equals its list index;
	 * AdvPageSelectedListener finds dots by those ids. Indicators are appended, so calling this
	 * twice on the same layout adds a second set.
	 */
	public void fillAdvGallery(Gallery gallery, LinearLayout advIndicatorLayout, List<AdvImage> advList, Context context) {
		ImageView indicatorImageView;
		for (int i = 0; i < advList.size(); i++) {
			indicatorImageView = new ImageView(context);
			indicatorImageView.setId(i);
			indicatorImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			indicatorImageView.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
			indicatorImageView.setPadding(5, 5, 5, 5);
			indicatorImageView.setImageResource(R.drawable.default_point_img);
			advIndicatorLayout.addView(indicatorImageView);
		}
		AdvAdapter adapter = new AdvAdapter(context, advList);
		gallery.setAdapter(adapter);
		gallery.setFocusable(true);
	}

	/**
	 * Index of the highlighted indicator; starts at 0 and is updated by AdvPageSelectedListener.
	 */
	int currentAdvIndex = 0;
	
}
