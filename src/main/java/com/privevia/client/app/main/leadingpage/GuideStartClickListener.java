/*
 * Handles a tap on a guide page's start button. It stores firstLoad as true in the private "users"
 * preferences, opens WXEntryActivity and finishes the guide activity, so Back does not return to
 * the guide.
 */
package com.privevia.client.app.main.leadingpage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;

import com.privevia.client.app.main.wxapi.WXEntryActivity;

class GuideStartClickListener implements OnClickListener{
	final GuidePagerAdapter adapter;
	GuideStartClickListener(GuidePagerAdapter guidePagerAdapter) {
		this.adapter=guidePagerAdapter;
	}
	@Override
	public void onClick(View v) {
		SharedPreferences firstLoad=this.adapter.activity.getSharedPreferences("users", Context.MODE_PRIVATE);
		Editor editor =firstLoad.edit();
		editor.putBoolean("firstLoad", true);
		// commit writes synchronously, so the flag is saved before the activity switch.
		editor.commit();
		Intent intent =new Intent(this.adapter.activity, WXEntryActivity.class);
		this.adapter.activity.startActivity(intent);
		this.adapter.activity.finish();
	}
		
}
