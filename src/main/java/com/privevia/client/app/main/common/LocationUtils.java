/*
 * Starts a Baidu location client as soon as it is constructed, asking for GPS fixes with
 * addresses, and receives them itself as the listener. The first fix with valid coordinates is
 * copied into a MyLocation and published as ApplicationConfig.CURRENT_LOCATION. Callbacks without
 * a fix show a toast. cancelLocation unregisters and stops the client; until then it keeps
 * requesting fixes.
 */
package com.privevia.client.app.main.common;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.utils.StringUtils;

/**
 * 自定义定位封装工具类
 */
public class LocationUtils implements BDLocationListener {

    /**
     * Serves as the context for both the location client and the failure toast.
     */
    private BaseActivity activity;
    private LocationClient mLocalClient;
    private LocationClientOption lco;
    /**
     * Only the first valid fix is handled. Later fixes are ignored even though the client keeps
     * requesting them.
     */
    private boolean isFirstLoc = true;

    public LocationUtils(BaseActivity activity) {
        this.activity = activity;
        mLocalClient = new LocationClient(activity);
        mLocalClient.registerLocationListener(this); // 注册监听
        /**
         * 动态定位请求参数配置
         */
        lco = new LocationClientOption();
        lco.setOpenGps(true); // 打开GPS定位
        // Coordinates are reported in Baidu's bd09ll latitude/longitude system, not in raw GPS
        // coordinates.
        lco.setCoorType("bd09ll");// 设置坐标类型
        lco.setIsNeedAddress(true);
        lco.setScanSpan(1000); // 设置1秒间隔发起定位请求
        mLocalClient.setLocOption(lco);

        // Starting in the constructor means that creating the object begins the requests; there is
        // no separate start call.
        mLocalClient.start(); // 开启定位
    }

    /**
     * 定位回调，只处理第一次定位结果
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (isFirstLoc) {
            // Double.MIN_VALUE in either coordinate is treated as a missing fix.
            if (location != null && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
                isFirstLoc = false;
                // 获取经纬度
                MyLocation mLocation = new MyLocation();
                // lng holds the longitude and wng the latitude.
                mLocation.lng = StringUtils.disposeEmpty(String.valueOf(location.getLongitude()), "");
                mLocation.wng = StringUtils.disposeEmpty(String.valueOf(location.getLatitude()), "");
                mLocation.province = StringUtils.disposeEmpty(String.valueOf(location.getProvince()), "");
                mLocation.city = StringUtils.disposeEmpty(String.valueOf(location.getCity()), "");
                mLocation.district = StringUtils.disposeEmpty(String.valueOf(location.getDistrict()), "");
                mLocation.address = StringUtils.disposeEmpty(String.valueOf(location.getAddrStr()), "");
                mLocation.address_title = "";
                // This is written once per instance, because isFirstLoc is already false for every
                // later callback.
                ApplicationConfig.CURRENT_LOCATION = mLocation;
                ApplicationContext.printlnInfo("当前位置信息:" + location.getAddrStr());
            } else {
                // A callback without a fix leaves isFirstLoc set, so the next valid fix is used.
                Toast.makeText(activity, "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 释放定位服务资源
     */
    public void cancelLocation() {
        // Both fields are nulled once released, so a second call does nothing and the instance
        // cannot be restarted.
        if (lco != null && lco.isOpenGps()) {
            lco.setOpenGps(false);
            lco = null;
        }
        if (mLocalClient != null && mLocalClient.isStarted()) {
            // The listener is detached before stopping, so no callback reaches this object
            // afterwards.
            mLocalClient.unRegisterLocationListener(this);
            mLocalClient.stop();
            mLocalClient = null;
        }
    }

}
