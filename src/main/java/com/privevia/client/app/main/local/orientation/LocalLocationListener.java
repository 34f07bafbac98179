/*
 * Receives Baidu location fixes for LocalOrientationActivity and writes them back into that
 * activity's fields and views. While locating is set, the first non-null fix clears the flag, is
 * stored as lastLocation and in CommonUtils.tempCache, and has its address shown. Every non-null
 * fix, including later ones, enables and restyles the use-address button.
 */
package com.privevia.client.app.main.local.orientation;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.common.CommonUtils;

/**
 * 当前位置定位监听
 */
public class LocalLocationListener implements BDLocationListener
{

	final LocalOrientationActivity activity;

	public LocalLocationListener(LocalOrientationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation addressLocation)
	{
		if (addressLocation != null)
		{
			if(activity.locating)
			{
				activity.locating = false;
				activity.lastLocation = addressLocation;
				CommonUtils.tempCache.put("userLocation", addressLocation);
				
				activity.currentAddress = addressLocation.getAddrStr();
				// Unlike the label visibility below, this cache write does not check that the
				// address is non-blank.
				CommonUtils.tempCache.put("currentLocation", activity.currentAddress);

				System.out.println("省份：" + addressLocation.getProvince() + "|城市："	+ addressLocation.getCity() + "_"	+ addressLocation.getCityCode() + "|区："
						+ addressLocation.getDistrict() + "|街道：" + addressLocation.getStreet() + "|地址："+ addressLocation.getAddrStr());
				
				
				// The label text is set even when the address is null or blank. The label is made
				// visible, and the hint hidden, only when the address has non-space text.
				activity.addressText.setText(addressLocation.getAddrStr());
				if(addressLocation.getAddrStr() != null && !"".equals(addressLocation.getAddrStr().trim()))
				{
					activity.addressText.setVisibility(View.VISIBLE);
					activity.addressHint.setVisibility(View.GONE);
				}
				
			}
			
			// Sits outside the locating check, so the button is enabled by any non-null fix.
			// useAddress then reads the lastLocation stored above.
			activity.useAddressButton.setEnabled(true);
			activity.useAddressButton.setTextColor(activity.getResources().getColor(R.color.white));
			activity.useAddressButton.setBackgroundResource(R.drawable.botton_border_red_bg);
			
		}

	}

}
