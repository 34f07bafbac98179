/*
 * Keeps data for the whole process and a set of static helpers. Most helpers simply pass their
 * work to CommonUtils, and several fields point to CommonUtils objects instead of copying them.
 * Preferences are read from, and removed from, the private "config" file. Every dialog helper
 * stores its Dialog in the single CommonUtils.dialog field, so a later dismiss reaches only the
 * most recent dialog. For signed requests the class supplies the pieces (a random key index and
 * key, a millisecond timestamp, a query string and MD5 digests) but does not combine them itself.
 */
package com.privevia.client.app.main.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.DateTimeWeek;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.WXPayInfo;
import com.privevia.client.app.main.beans.shoppingcar.OrderDateChoose;
import com.privevia.client.app.main.beans.shoppingcar.OrderTime;
import com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.Md5Util;
import com.privevia.client.app.main.utils.MyGallery;
import com.privevia.client.app.main.utils.StringUtils;

import java.lang.ref.SoftReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 全局数据和公用方法。Most helpers hand on to CommonUtils, the older home of the same jobs;
 * preferences are the "config" file that BaseActivity reads.
 */
public class ApplicationContext {

	/** 界面之间传递的数据 */
	public static HashMap sessionMap = new HashMap();
	/**
	 * Holds the same map object as CommonUtils.softCache, not a copy, so the clear in tipMessage
	 * empties it too. Values are soft references, so get may return null once the garbage
	 * collector has reclaimed them.
	 */
	public static HashMap<String, SoftReference<Object>> sfHashMap = CommonUtils.softCache;
	/** 返回数据无法解析时的提示 */
	public static String FORMAT_ERR = "数据格式错误，请稍后再试";
	/**
	 * Copied from CommonUtils once, when this class initializes. df, by contrast, is the same
	 * DateFormat object as CommonUtils.dateTimeFormat.
	 */
	public static String SERVICE_PHONR = CommonUtils.servicePhone;
	public static DateFormat df = CommonUtils.dateTimeFormat;
	/** 购物车商品数量 */
	public static String cartCount = "0";
	public static int addcart;
	/** "1" 表示有新版本待更新 */
	public static String updateCode = "0";
	public static boolean isLogin;
	public static boolean isAautoLogin;

	/** 首次进入各界面的引导图标记 */
	public static String FIRSTINKEY = "first_in";
	public static String FIRST_ADD_CAR = CommonUtils.addCartPage;
	public static String FIRST_COMFIRM_ADR = CommonUtils.confirmAddressPage;
	public static String FIRST_CONFIRM_ORDER = CommonUtils.confirmOrderPage;
	public static String FIRST_ORDER_SUC = CommonUtils.orderSuccessPage;
	public static String FIRST_SHOP_LIST = CommonUtils.shopListPage;

	/**
	 * Null until setSessionId is called; getSessionId returns whatever was stored last, including
	 * null.
	 */
	private static String sessionId;

	/** 签名密钥表：请求带上序号 tn，密钥只参与签名 */
	private static final String[] MAC_KEYS = { "PRIVEVIA_MAC_KEY_0", "PRIVEVIA_MAC_KEY_1",
			"PRIVEVIA_MAC_KEY_2", "PRIVEVIA_MAC_KEY_3", "PRIVEVIA_MAC_KEY_4" };
	/**
	 * One shared generator picks the key index for every getRandomKey call.
	 */
	private static final Random random = new Random();

	/** 供货商在配置中的键（address_title 与位置共用，不删） */
	private static final String[] DEALER_KEYS = { "dealer_id", "dealer_name", "logo", "distance",
			"activity_status", "activity_img", "dealer_lng", "dealer_wng", "dealer_province",
			"dealer_city", "dealer_district", "dealer_address" };

	public static void printlnInfo(Object info) {
		if (CommonUtils.enableLog) {
			Log.i(CommonUtils.appTag, String.valueOf(info));
		}
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String sid) {
		sessionId = sid;
	}

	/** 随机取一个签名密钥：arrayIndex 为序号，keyvalue 为密钥 */
	public static HashMap<String, String> getRandomKey() {
		// nextInt(MAC_KEYS.length) gives 0 to 4 for the five keys. With index 3, the map holds
		// arrayIndex "3" and keyvalue MAC_KEYS[3].
		int index = random.nextInt(MAC_KEYS.length);
		HashMap<String, String> key = new HashMap<String, String>();
		key.put("arrayIndex", String.valueOf(index));
		key.put("keyvalue", MAC_KEYS[index]);
		return key;
	}

	public static String getCurrentTimeMillis() {
		return String.valueOf(System.currentTimeMillis());
	}

	/** k=v&k=v，按 map 的顺序 */
	public static String format2String(Map<String, String> map) {
		// The output order follows the map's own iteration order, and a HashMap has no predictable
		// order. Pass a LinkedHashMap when the string must come out the same each time.
		return CommonUtils.toQueryString(map);
	}

	public static String format2Json(Map<String, String> map) {
		return CommonUtils.toJsonString(map);
	}

	/** 反过来把 k=v&k=v 拆成 map；空串返回 null */
	public static Map<String, String> formatString2Map(String str) {
		if (StringUtils.isEmpty(str)) {
			return null;
		}
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (String pair : str.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				map.put(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		return map;
	}

	/** MD5，32位小写 */
	public static String encryptDataByString(String str) {
		return Md5Util.md5(str);
	}

	/** MD5 的16位形式 */
	public static String encryptDataByString2(String str) {
		return CommonUtils.md5Sixteen(str);
	}

	public static boolean saveInfo2SP(Context context, String[] keys, String[] values, int type) {
		return CommonUtils.saveConfigBatch(context, keys, values, type);
	}

	public static boolean saveInfo2SP(Context context, String key, Object value, int type) {
		return CommonUtils.saveConfig(context, key, value, type);
	}

	public static String getStringValueFromSP(Context context, String key) {
		return CommonUtils.getConfigString(context, key);
	}

	public static boolean getBooleanValueFromSP(Context context, String key) {
		return CommonUtils.getConfigBoolean(context, key);
	}

	/** 已保存的位置；没有保存过经纬度时返回 null */
	public static MyLocation getLocation(Context context) {
		// A location counts only if both lng and wng are saved; every other field falls back to an
		// empty string when missing.
		SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		if (StringUtils.isEmpty(sp.getString("lng", null)) || StringUtils.isEmpty(sp.getString("wng", null))) {
			return null;
		}
		MyLocation location = new MyLocation();
		location.lng = sp.getString("lng", "");
		location.wng = sp.getString("wng", "");
		location.province = sp.getString("province", "");
		location.city = sp.getString("city", "");
		location.district = sp.getString("district", "");
		location.address = sp.getString("address", "");
		location.addresss = sp.getString("addresss", "");
		location.address_title = sp.getString("address_title", "");
		return location;
	}

	/** 清除保存的供货商 */
	public static void clearCurrentDealer(Context context) {
		// Removes only the DEALER_KEYS entries, so location keys such as lng, wng and
		// address_title stay. commit writes synchronously, and its result is ignored.
		SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
		for (String key : DEALER_KEYS) {
			editor.remove(key);
		}
		editor.commit();
	}

	/** 记下屏幕宽度 */
	public static void recordScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Until this runs, ApplicationConfig.WIDTH keeps its default of 0. The value is the width
		// in pixels of the activity's default display.
		ApplicationConfig.WIDTH = dm.widthPixels;
	}

	public static String getVersionCode(Context context) {
		return BusinessServices.getVersionCode(context);
	}

	public static String getUniqueId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** AndroidManifest 中 application 的 meta-data 值，没有时返回 null */
	public static String getMetaValue(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(key) != null) {
				// Meta-data that is not a string, such as an integer, becomes text through
				// String.valueOf, so 5 becomes "5". A missing key, a missing meta-data bundle and
				// a failed package lookup all return null.
				return String.valueOf(info.metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean verifySIM(BaseActivity activity) {
		return CommonUtils.checkSimCard(activity);
	}

	public static void callUp(Context context, String phoneNumber) {
		CommonUtils.callPhone(context, phoneNumber);
	}

	/** 微信支付：0 已发出，1 未安装微信，2 微信版本不支持 */
	public static int sendPayReq(Context context, WXPayInfo info) {
		return CommonUtils.wxPay(context, info);
	}

	public static String getWeekOfDate(Date date) {
		return CommonUtils.getWeekDayName(date);
	}

	public static void showDateWeekChoose(Activity activity, TextView textView, List<DateTimeWeek> dateWeeks, int mode) {
		CommonUtils.showWeekPicker(activity, textView, dateWeeks, mode);
	}

	/** 选择钟点（10 时 至 21 时） */
	public static void showTimeChoose(Activity activity, TextView textView) {
		CommonUtils.showOptionDialog(activity, textView);
	}

	/** 选择时段 */
	public static void showShiDuanChoose(Activity activity, TextView textView) {
		CommonUtils.showTextSelectDialog(activity, textView);
	}

	/** 选择配送日 */
	public static void showDateChooseNew(final Activity activity, TextView textView, final List<OrderDateChoose> days) {
		// Labels are built in list order, so a clicked position points to the same entry in days.
		// A null list shows an empty dialog.
		List<String> labels = new ArrayList<String>();
		if (days != null) {
			for (OrderDateChoose day : days) {
				labels.add(day.day);
			}
		}
		// The click handler casts the activity, so callers must pass a
		// ProductsPayDistributionActivity; any other activity throws ClassCastException once an
		// item is picked.
		showTextList(activity, textView, labels, new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((ProductsPayDistributionActivity) activity).changeDate(days.get(position));
			}
		});
	}

	/** 选择配送时间 */
	public static void showTimeChooseNew(final Activity activity, TextView textView, final List<OrderTime> times) {
		List<String> labels = new ArrayList<String>();
		if (times != null) {
			for (OrderTime time : times) {
				labels.add(time.time);
			}
		}
		// The label shows each entry's time, but changeTime receives its time_val, so the two may
		// differ.
		showTextList(activity, textView, labels, new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((ProductsPayDistributionActivity) activity).changeTime(times.get(position).time_val);
			}
		});
	}

	/** 列表弹窗，点中的文字写入 textView，再交给 picked */
	private static void showTextList(Activity activity, final TextView textView, final List<String> labels,
			final AdapterView.OnItemClickListener picked) {
		// The new dialog replaces the reference in CommonUtils.dialog, which the item click below
		// uses to dismiss it.
		CommonUtils.dialog = new Dialog(activity, R.style.Theme_Dialog_No_Bg);
		CommonUtils.dialog.setCanceledOnTouchOutside(true);
		CommonUtils.dialog.setContentView(R.layout.option_list);
		ListView listView = (ListView) CommonUtils.dialog.findViewById(R.id.note_hour_optionList);
		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, labels));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Order matters for picked: by the time it runs, the text view already shows the
				// choice and the dialog is dismissed.
				textView.setText(labels.get(position));
				CommonUtils.dialog.dismiss();
				picked.onItemClick(parent, view, position, id);
			}
		});
		CommonUtils.dialog.show();
	}

	/**
	 * 确认弹窗（如退出提示）。title 为字符串资源；exit 时文字标红；exitApp 时确定即关闭全部界面退出应用。
	 */
	public static void tipMessage(final Activity activity, int title, boolean exit, String cancel, String ok,
			final boolean exitApp) {
		// A dialog still showing in the shared field is dismissed first, so this prompt does not
		// open on top of it.
		if (CommonUtils.dialog != null && CommonUtils.dialog.isShowing()) {
			CommonUtils.dialog.dismiss();
		}
		CommonUtils.dialog = new Dialog(activity, R.style.Theme_Dialog_No_Bg);
		CommonUtils.dialog.setContentView(R.layout.confim_dialog_layout);
		Button cancelButton = (Button) CommonUtils.dialog.findViewById(R.id.left_button);
		cancelButton.setText(cancel);
		cancelButton.setOnClickListener(new CancelClickListener());
		Button okButton = (Button) CommonUtils.dialog.findViewById(R.id.right_button);
		okButton.setText(ok);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtils.dialog.dismiss();
				// Confirming does more than dismiss only when exitApp is true. In that case both
				// caches are emptied, ExitApplication.exit runs, this activity finishes and the
				// process is killed, in that order.
				if (exitApp) {
					CommonUtils.tempCache.clear();
					CommonUtils.softCache.clear();
					ExitApplication.getInstance().exit();
					activity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		});
		TextView content = (TextView) CommonUtils.dialog.findViewById(R.id.dialog_content);
		// setText(int) treats title as a string resource id, so a number that is not a resource
		// throws Resources.NotFoundException.
		content.setText(title);
		if (exit) {
			content.setTextColor(Color.RED);
		}
		CommonUtils.dialog.show();
	}

	/** 轮播广告条，返回其中的 MyGallery */
	public MyGallery galleryBanner(Activity activity, List<AdvImage> advList, LinearLayout advContainer) {
		// Unlike the other helpers, this is an instance method. It fills advContainer, then looks
		// up R.id.advGallery inside it, and returns null if the banner has no such view.
		new CommonUtils().showAdvBanner(activity, advList, advContainer);
		return (MyGallery) advContainer.findViewById(R.id.advGallery);
	}
}
