/*
 * Obtains the device's location from one of two providers, chosen by AppConfig.locationType, and
 * publishes it to GlobalState.dataMap under "currentLocation". onCreate starts either the Baidu
 * client or the AMap proxy, then a Timer that runs a LocationTimerTask built with this activity
 * once a second, while the listener callbacks fill bdLocation or aMapLocation as fixes arrive.
 * onDestroy cancels the timer and stops whichever provider was started.
 */
package com.privevia.client.app.main.center;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.AppConfig;
import com.privevia.client.app.main.common.GlobalState;

import java.util.Timer;

@ContentView(R.layout.activity_location)
public class LocationActivity extends BaseActivity implements AMapLocationListener, BDLocationListener {
	
	@ViewInject(R.id.tv_location_status)
	TextView statusView;
	
	private Timer timer;
	private LocationManagerProxy locationManager;
	private LocationClient locationClient; 
	private LocationClientOption locationOption;
	BDLocation bdLocation;
	AMapLocation aMapLocation;
	int pollCount = 5;
	
	Handler handler = new LocationHandler(this);
	
	/**
	 * Cleared after the first accepted Baidu fix, so onReceiveLocation keeps only that fix even
	 * though the client reports every 1000 ms.
	 */
	private boolean firstFix = true;
	
	private void startBaiduLocation(){
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(this); 
		locationOption = new LocationClientOption();
		locationOption.setOpenGps(true);
		locationOption.setCoorType("bd09ll");
		// The address is requested so onReceiveLocation can publish getAddrStr instead of bare
		// coordinates.
		locationOption.setIsNeedAddress(true);
		locationOption.setScanSpan(1000);
        locationClient.setLocOption(locationOption);
        locationClient.start();
	}
	
	private void startAmapLocation(){
		locationManager = LocationManagerProxy.a(this);
		
		locationManager.a(false);
		// continuous network location: every 60 s or 15 m
		locationManager.a("lbs", 60 * 1000, 15, this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before ViewUtils.inject, which applies the @ContentView layout; a window
		// feature cannot be requested once the content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		ViewUtils.inject(this);
		
		// Type 1 selects Baidu and any other value selects AMap, so only one provider is started.
		if(AppConfig.locationType == 1){
			startBaiduLocation();
		}else{
			startAmapLocation();
		}
		
		timer = new Timer(); 
		// First run after 1000 ms, then every 1000 ms, on the Timer's own background thread.
		timer.schedule(new LocationTimerTask(this), 1000,1000); 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(timer!=null){
			timer.cancel();
			timer = null;
		}
		
		if(locationOption!=null && locationOption.isOpenGps()){
			locationOption.setOpenGps(false);
			locationOption = null;
		}
		
		if(handler!=null){
			handler = null;
		}
		
		// Stopped only if it was started; in the AMap branch locationClient stays null and this is
		// skipped.
		if(locationClient!=null && locationClient.isStarted()){
			locationClient.stop();
			locationClient = null;
		}
		if (locationManager != null) {
			locationManager.a();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A fix counts only when its error code is 0, and unlike the Baidu path every good fix
		// overwrites the stored one.
		if(location!=null && location.b().getErrorCode() == 0){
			this.aMapLocation = location;
			GlobalState.dataMap.put("currentLocation", location.h());
		}else{
			Log.e("AmapErr", "Location ERR:" + (location == null ? "null" : String.valueOf(location.b().getErrorCode())));
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Skips fixes whose latitude or longitude equals Double.MIN_VALUE, and every fix after the
		// first.
		if(location!=null && location.getLatitude()!=Double.MIN_VALUE 
				&& location.getLongitude()!=Double.MIN_VALUE && firstFix){
			firstFix = false;
			this.bdLocation = location;
			GlobalState.dataMap.put("currentLocation", location.getAddrStr());
		}
	}

}
