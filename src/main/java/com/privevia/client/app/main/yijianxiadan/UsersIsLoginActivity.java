package com.privevia.client.app.main.yijianxiadan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 一键下单入口: the main screens open it for a member who is logged in; it opens the one-key
 * order screen and closes itself.
 */
public class UsersIsLoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, YiJianXiaDanActivity.class));
		finish();
	}
}
