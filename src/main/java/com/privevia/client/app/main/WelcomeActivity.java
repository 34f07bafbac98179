/*
 * Splash screen that shows a startup ad image and then opens AppMainActivity. onCreate calls
 * initData, which loads the cached image URL. When the network is up, initData requests a new ad,
 * and disposeData displays it and schedules the jump. When it is down, the GETNATIVEIMAGE message
 * shows the cached image. Navigation always goes through `handler` messages, which onDestroy
 * clears. onCreate also starts Baidu location, and mHandler sets JPush tags, retrying them after a
 * timeout.
 */
package com.privevia.client.app.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.WelcomeImage;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.leadingpage.MyGuideViewActivity;
import com.privevia.client.app.main.push.ExampleUtil;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.BitmapHelp;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NativeCache;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 欢迎页
 */
public class WelcomeActivity extends InstrumentedActivity{
	// jpush标记
	private static final String TAG = "JPush";
	/**
	 * Message codes for mHandler; only MSG_SET_TAGS leads to a JPush call, and MSG_SET_ALIAS is
	 * only logged.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAGS = 1002;

    /**
     * Key under which NativeCache stores the last ad image URL; initData reads it back and
     * disposeData overwrites it.
     */
    public static String ADMESSAGE = "AdImage";
    /**
     * Cached ad image URL read in initData; both the GETNATIVEIMAGE case and onHpFailure display
     * it.
     */
    private String json;

    private AdvImage advImage;
	private LocationClient mLocalClient;//百度定位
	private MyLocationListener myListener = new MyLocationListener();//百度定位
	private LocationClientOption lco;

	public String action,parms;
	/**
	 * GETNATIVEIMAGE is a message code for handler, while GETWELCOMEIMAGE is the tag put on the
	 * request bean so disposeData can recognise its response.
	 */
	private static final int GETNATIVEIMAGE = 1;
	private static final int GETWELCOMEIMAGE = 2;
    private HashMap<String, String> dataMap = new HashMap<String, String>();
	private Message msg;
	private int type = 1;

    // 判断是否是第一次进入应用
    private Boolean firstLoad;
    /**
     * Used only for the guide-screen branch in onCreate.
     */
    private Intent intent;
    private static final int INTENTTAG = 0;

    private BitmapUtils bitmapUtils;
    @Bind(R.id.welcome_bg)
    ImageView welcome_bg;
    /**
     * The jump comes 1000 ms after a cached image is shown and 2000 ms (DELAYTIME * 2) after a
     * fresh ad is shown.
     */
    private static final int DELAYTIME = 1000;
    /**
     * INTENTTAG opens the main screen and finishes this activity. GETNATIVEIMAGE shows the cached
     * image, toasts a network error and schedules INTENTTAG after DELAYTIME.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            super.handleMessage(m);
            switch (m.what) {
                case INTENTTAG:
                    startActivity(new Intent(WelcomeActivity.this, AppMainActivity.class));
                    finish();
                    break;
                case GETNATIVEIMAGE:
                    bitmapUtils.display(welcome_bg, json);
                    Message message = handler.obtainMessage();
                    message.what = INTENTTAG;
                    handler.sendMessageDelayed(message,DELAYTIME);
                    Toast.makeText(getApplicationContext(), R.string.net_error_prompt, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏

        setContentView(R.layout.welcome_view);
        // Runs after setContentView so that welcome_bg can be found in the inflated layout.
        ButterKnife.bind(this);

        SharedPreferences settings = getSharedPreferences("users", MODE_PRIVATE);
        firstLoad = settings.getBoolean("firstLoad", false);
        // The value read above is replaced by true, so the else branch below runs and initData is
        // called.
        firstLoad=true;
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("firstLoad", true);
        editor.commit();
        intent = new Intent();
        ApplicationContext.recordScreenWidth(WelcomeActivity.this);
        bitmapUtils = BitmapHelp.getBitmapUtils(getApplicationContext());
        // With firstLoad false, the tags are set and the guide screen opens instead of the ad
        // flow.
        if (!firstLoad) {
            setTag(ApplicationConfig.pushStringTag);
            intent.setClass(WelcomeActivity.this, MyGuideViewActivity.class);
            this.startActivity(intent);
            finish();
        } else {
        	initData();
        }
		//开启定位
		baiDuLocation();
    }

	/**
	 * 定位
	 */
	private void baiDuLocation() {
		// The listener is registered before start so the first fix reaches it. Coordinates are
		// requested as bd09ll, with address details included.
		mLocalClient = new LocationClient(this);
		mLocalClient.registerLocationListener(myListener);
		lco = new LocationClientOption();
		lco.setOpenGps(true);// 打开gps
		lco.setCoorType("bd09ll"); // 设置坐标类型
		lco.setIsNeedAddress(true);// 包括地址信息
		mLocalClient.setLocOption(lco);
		// Location keeps running until onDestroy stops it.
		mLocalClient.start();
	}

	/**
	 * On a null fix, shows a failure toast and removes "createLocation" from the session map;
	 * otherwise it builds a MyLocation from the fix.
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if(location==null){
				Toast.makeText(getApplicationContext(), "定位失败!", Toast.LENGTH_LONG).show();
				ApplicationContext.sessionMap.remove("createLocation");
			}else {
				MyLocation myLocation=new MyLocation();
				myLocation.lng=String.valueOf(location.getLongitude());
				// wng holds the latitude, and lng holds the longitude.
				myLocation.wng=String.valueOf(location.getLatitude());
			}
		}
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
	/**
	 * 保存定位信息到本地
	 * @param myLocation
	 */
	public void setLocation(MyLocation myLocation) {
		// Keys and values are paired by position, so both arrays must keep the same order and
		// length (eight entries). Each value passes through StringUtils.disposeEmpty with "" as
		// the fallback.
		if (myLocation != null) {
			ApplicationContext.saveInfo2SP(WelcomeActivity.this, new String[] { "lng","wng", "province","city","district", "address","addresss","address_title"},
					new String[] { StringUtils.disposeEmpty(String.valueOf(myLocation.lng),""),
							StringUtils.disposeEmpty(String.valueOf(myLocation.wng),""),
							StringUtils.disposeEmpty(myLocation.province,""),
							StringUtils.disposeEmpty(myLocation.city,""),
							StringUtils.disposeEmpty(myLocation.district,""),
							StringUtils.disposeEmpty(myLocation.address,""),
							StringUtils.disposeEmpty(myLocation.addresss,""),
							StringUtils.disposeEmpty(myLocation.address_title,"")
					}, 0);
		}
	}

    /**
     * With a non-empty cached URL, shows that image and jumps after DELAYTIME; otherwise it jumps
     * to the main screen at once.
     */
    public void onHpFailure(HttpException error, String message) {
    	msg = handler.obtainMessage();
		msg.what = INTENTTAG;
    	if(!json.equals("")){
			bitmapUtils.display(welcome_bg, json);
			handler.sendMessageDelayed(msg,DELAYTIME);
		} else {
			handler.sendMessage(msg);
		}
    }
    
	/**
	 * Umeng and JPush resume calls, paired with the pause calls in onPause; a start event is
	 * logged on every resume.
	 */
	protected void onResume() {
		super.onResume();
        MobclickAgent.onResume(this);
		MobclickAgent.onEvent(this, "event_start_id");
        JPushInterface.onResume(this);
	}


	/**
	 * The cached URL is loaded first so that the offline path and onHpFailure have something to
	 * show.
	 */
	private void initData() {
    	json = NativeCache.getNativeData(getApplicationContext(),ADMESSAGE);
    	if(NetWorkUtils.isNetworkConnected(getApplicationContext())){
			getWelcomeImage();
        }else{
        	msg = handler.obtainMessage();
			msg.what = GETNATIVEIMAGE;
			// Offline, the cached image appears after 2000 ms and the jump follows 1000 ms later,
			// about 3 s in all.
			handler.sendMessageDelayed(msg,2000);
        }
	}
	
	/**
	 * Requests the ad for position "2"; the GETWELCOMEIMAGE tag on the bean is how disposeData
	 * matches the reply.
	 */
	public void getWelcomeImage(){
		dataMap = new HashMap<String, String>();
		dataMap.put("ad_id", "2");//2---启动页广告位置
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(GETWELCOMEIMAGE);
		BusinessServices.getWebDataActivity(WelcomeActivity.this, dataMap,
				ApplicationConfig.MEALERINDEXAD_PATH, bean);
	}
	/**
	 * Only a result with type "1" and at least one ad reaches the delayed jump. Any other response
	 * opens the main screen at once.
	 */
	public void disposeData(Object obj, CommentReponseBean cpb) {
		String result = obj.toString();
		// Results carrying any other tag are ignored, and no jump is scheduled for them.
		if (cpb.getTag() == GETWELCOMEIMAGE) {
			WelcomeImage data = JSONUtil.formatWelcomeImage(result);
			if(data != null && data.type.equals("1")){
				if (data.data != null && data.data.ad != null && data.data.ad.size() > 0) {
					// This local json shadows the field, so the field keeps the previously cached
					// URL. The new URL is saved for the next offline start.
					String json = data.data.ad.get(0).img;
					NativeCache.saveNativeData(getApplicationContext(), ADMESSAGE, json);
					bitmapUtils.display(welcome_bg, json);

					msg = handler.obtainMessage();
					msg.what = INTENTTAG;
					handler.sendMessageDelayed(msg,DELAYTIME * 2);
				} else {
					handler.sendEmptyMessage(INTENTTAG);
				}
			} else {
				handler.sendEmptyMessage(INTENTTAG);
			}
		}
	}
    @Override
    protected void onPause() {
    	super.onPause();
    	// updateCode moves from "1" to "2" on pause, and onDestroy sets it to "0".
    	if(ApplicationContext.updateCode.equals("1")){
    		ApplicationContext.updateCode = "2";
    	}
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
    }

    /**
     * Splits on commas into a LinkedHashSet, which keeps order and drops duplicates ("a,b,a" gives
     * {a, b}). If any item fails ExampleUtil.isValidTagAndAlias, the method returns and no tags
     * are sent.
     */
    private void setTag(String tag) {
		// ","隔开的多个 转换成 Set
		String[] sArray = tag.split(",");
		Set<String> tagSet = new LinkedHashSet<>();
		for (String sTagItme : sArray) {
			if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
				return;
			}
			tagSet.add(sTagItme);
		}
		// 调用JPush API设置Tag
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
	}

	/**
	 * Only code 6002 is handled: the same tags are resent after 60000 ms if the network is
	 * connected, or logged otherwise. Every other code is ignored.
	 */
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
				case 6002:// 设置超时 建议这里 重试 次数 不要太多 连接超时 应该检查 网络
					if (ExampleUtil.isConnected(getApplicationContext())) {
						mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags),
								1000 * 60);
					} else {
						Log.i(TAG, "No network");
					}
					break;
			}
		}
	};

	/**
	 * Runs the JPush tag call from a message, so the first attempt and the delayed retries share
	 * one code path.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d(TAG, "Set alias in handler.");
				break;

			case MSG_SET_TAGS:
				Log.d(TAG, "Set tags in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			default:
				Log.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};
    
	@Override  
	protected void onDestroy() {  
		super.onDestroy();  
		ApplicationContext.updateCode="0";
		intent = null;
		// Drops pending INTENTTAG and GETNATIVEIMAGE messages so the main screen is not opened
		// after this activity is gone.
		handler.removeCallbacksAndMessages(null);
		if (lco != null) lco = null;
		// The listener is unregistered and the client stopped only when the client exists and is
		// running.
		if (mLocalClient != null && mLocalClient.isStarted()){
			mLocalClient.unRegisterLocationListener(myListener);
			mLocalClient.stop();
			mLocalClient = null;
		}
		System.gc();  
	}  
}
