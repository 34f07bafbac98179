/*
 * A Fragment that reads longitude and latitude from its host activity's intent and runs a Baidu
 * cloud nearby search with a 3000 radius around them. It then turns each returned point into an
 * entry holding its rounded distance from the search centre, sorted nearest first. onCreateView
 * fixes the order: it injects views, then initViews reads the coordinates, then startNearbySearch
 * sends the request using those coordinates. The fragment is its own CloudManager listener, and it
 * releases CloudManager when its view is destroyed.
 */
package com.privevia.client.app.main.local.orientation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudManager;
import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.cloud.NearbySearchInfo;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.adapter.SupermarketAdapter;
import com.privevia.client.app.main.beans.CustomCloudPoiInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@ContentView(2130903146) public class CopyOfSupermarketListActivity
		extends Fragment
		implements AdapterView.OnItemClickListener, CloudListener
{
	/**附近超市列表*/
	@ViewInject(2131427861) private ListView poiListView;

	/**标题*/
	@ViewInject(2131427343) public TextView titleView;

	/**返回*/
	@ViewInject(2131427342) public TextView backView;

	/**更换位置*/
	@ViewInject(2131427344) public TextView changeLocationView;

	/**经度*/
	private double longitude;

	/**纬度*/
	private double latitude;

	/**附近超市适配器*/
	private SupermarketAdapter adapter;

	/**中心点*/
	private LatLng searchCenter;

	/**
	 * Reused for each result in turn to hold that point's position while its distance from
	 * searchCenter is measured.
	 */
	private LatLng poiLocation;

	/**附近超市列表*/
	private List<CustomCloudPoiInfo> poiList;

	/**
	 * The hosting activity's intent, which supplies the search coordinates.
	 */
	private Intent intent;

	@Override public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3)
	{

	}

	/**
	 * Registers this fragment as the CloudManager listener, then sends the request. It must run
	 * after initViews, because it reads the longitude and latitude set there.
	 */
	private void startNearbySearch()
	{
		// 初始化检索器
		CloudManager.getInstance().init(this);
		NearbySearchInfo nearbySearchInfo = new NearbySearchInfo();
		nearbySearchInfo.ak = "YOUR_BAIDU_AK";
		nearbySearchInfo.geoTableId = 75800;
		nearbySearchInfo.radius = 3000;
		// The location string puts longitude first, while the LatLng below takes latitude first.
		// For example, longitude 116.4 and latitude 39.9 give "116.4,39.9" and LatLng(39.9,
		// 116.4).
		nearbySearchInfo.location = longitude + "," + latitude;
		CloudManager.getInstance().nearbySearch(nearbySearchInfo);
		// Set after the request is sent; onGetSearchResult measures every distance from this
		// point.
		searchCenter = new LatLng(latitude, longitude);
	}

	private void initViews()
	{
		titleView.setText("附近超市");
		backView.setVisibility(View.INVISIBLE);
		changeLocationView.setVisibility(View.VISIBLE);
		intent = getActivity().getIntent();
		// Missing extras default to 0, so without them the search centres on 0,0.
		longitude = intent.getDoubleExtra("longitude", 0);
		latitude = intent.getDoubleExtra("latitude", 0);

		poiListView.setOnItemClickListener(this);
		poiListView.setAdapter(adapter);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(2130903146, container, false);
		// Injection must come before initViews, which writes to the injected views.
		ViewUtils.inject(this, view);
		initViews();
		startNearbySearch();
		return view;
	}

	@Override public void onDestroyView()
	{
		// Releases the CloudManager that startNearbySearch initialised with this fragment as its
		// listener.
		CloudManager.getInstance().destroy();
		super.onDestroyView();
	}

	/** 详情检索结果回调 */
	@Override public void onGetDetailSearchResult(DetailSearchResult arg0, int arg1)
	{
		System.out.println(arg0);

	}

	/** 周边检索结果回调，按距离由近到远排序 */
	@Override public void onGetSearchResult(CloudSearchResult result, int arg1)
	{
		// Each callback builds a fresh list that replaces earlier results, and a null or empty
		// result leaves the list empty.
		poiList = new ArrayList<CustomCloudPoiInfo>();
		if (result != null && result.poiList != null && result.poiList.size() > 0)
		{
			for (CloudPoiInfo info : result.poiList)
			{
				System.out.println(info.city + "-" + info.district + "-" + info.title + "-"
						+ info.address);
				CustomCloudPoiInfo tempPoiInfo = new CustomCloudPoiInfo();
				poiLocation = new LatLng(info.latitude, info.longitude);
				// Pattern "0" rounds the distance to a whole number, so 1234.6 is formatted as
				// "1235" and parsed as 1235.
				DecimalFormat df = new DecimalFormat("0");
				tempPoiInfo.distance = Integer
						.parseInt(df
								.format(DistanceUtil.getDistance(searchCenter, poiLocation)));
				poiList.add(tempPoiInfo);

			}
		}
		if (poiList.size() > 0)
		{

			int len = poiList.size();

			// Bubble sort: on pass i, j walks down from the end and swaps neighbours so the
			// smallest remaining distance settles at index i. For example, [300, 100, 200] becomes
			// [100, 300, 200] after pass 0 and [100, 200, 300] after pass 1. Equal distances are
			// never swapped, so ties keep their order.
			for (int i = 0; i <= len - 1; i++)
			{
				for (int j = len - 1; j > i; j--)
				{
					if (poiList.get(j).distance < poiList.get(j - 1).distance)
					{
						CustomCloudPoiInfo temp = poiList.get(j);
						poiList.set(j, poiList.get(j - 1));
						poiList.set(j - 1, temp);
					}
				}
			}
		}
	}
}
