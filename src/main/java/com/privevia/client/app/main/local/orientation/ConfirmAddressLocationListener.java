/*
 * Receives Baidu location fixes for ConfirmConsigneeAddressActivity, but acts on a fix only while
 * the activity's locating flag is set. It clears that flag, stores the fix on the activity and in
 * CommonUtils.tempCache, then shows either the address or a retry prompt. Later callbacks change
 * nothing but the loading indicator until something sets locating back to true.
 */
package com.privevia.client.app.main.local.orientation;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.privevia.client.app.main.common.CommonUtils;

/**
 * 收货地址定位监听
 */
public class ConfirmAddressLocationListener implements BDLocationListener
{

	final ConfirmConsigneeAddressActivity activity;

	public ConfirmAddressLocationListener(ConfirmConsigneeAddressActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation addressLocation)
	{
		// The loading indicator is dismissed on every callback, even for a null fix or one that
		// arrives after locating was cleared.
		ConfirmConsigneeAddressActivity.dismissLoading();
		if (addressLocation != null && activity.locating)
		{
			activity.locating = false;
			activity.lastLocation = addressLocation;
			CommonUtils.tempCache.put("userLocation", addressLocation);

			activity.currentAddress = addressLocation.getAddrStr();
			System.out.println("省份：" + addressLocation.getProvince() + "|城市："
					+ addressLocation.getCity() + "_" + addressLocation.getCityCode() + "|区："
					+ addressLocation.getDistrict() + "|街道：" + addressLocation.getStreet()
					+ "|地址：" + addressLocation.getAddrStr());

			// An address made only of spaces counts as missing. canLocate turns false, the label
			// asks the user to tap to locate again, and currentLocation is not written to the
			// cache.
			if (activity.currentAddress != null
					&& !"".equals(activity.currentAddress.trim()))
			{
				activity.canLocate = true;
				activity.locationTextView.setText(activity.currentAddress);
				CommonUtils.tempCache.put("currentLocation", activity.currentAddress);
			}
			else
			{
				activity.canLocate = false;
				activity.locationTextView.setText("点击我重新定位");
			}
		}

	}

}
