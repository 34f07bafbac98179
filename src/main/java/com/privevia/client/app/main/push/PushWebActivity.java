/*
 * Shows a push notification stored in the static MyReceiver.pushData: type "1" opens its url in a
 * web view, and any other non-empty type shows its message with a close button. onCreate reads
 * that shared field after view injection, and onDestroy clears it.
 */
package com.privevia.client.app.main.push;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

/**
 * 推送web页
 */
@ContentView(R.layout.activity_push_web)
public class PushWebActivity extends BaseActivity {

	@ViewInject(R.id.title)
	private TextView titleView;
	@ViewInject(R.id.web)
	private WebView webView;
	@ViewInject(R.id.message)
	private TextView messageView;
	@ViewInject(R.id.close)
	private Button closeButton;

	@OnClick(R.id.close)
	public void close(View v) {
		finish();
	}

	@OnClick(R.id.leftImg)
	public void leftOnClik(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before the fields below are used, or they stay null.
		ViewUtils.inject(this);
		if (MyReceiver.pushData != null) {
			// A null or empty type leaves the title unset and shows nothing.
			if (MyReceiver.pushData.type != null && !MyReceiver.pushData.type.equals("")) {//type不能为空和空串
				titleView.setText(MyReceiver.pushData.title);
				if (MyReceiver.pushData.type.equals("1")) {// 页面
					closeButton.setVisibility(View.GONE);
					loadPage();
				} else {// 消息
					// An empty message leaves the message view and close button at their layout
					// defaults.
					if (MyReceiver.pushData.message != null && !MyReceiver.pushData.message.equals("")) {
						messageView.setText(MyReceiver.pushData.message);
						messageView.setVisibility(View.VISIBLE);
						closeButton.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	private void loadPage() {
		// With an empty url nothing loads and the web view keeps its layout visibility.
		if (MyReceiver.pushData.url != null && !MyReceiver.pushData.url.equals("")) {
			webView.loadUrl(MyReceiver.pushData.url);
			webView.setVisibility(View.VISIBLE);
			System.out.println(MyReceiver.pushData.url);
			webView.getSettings().setJavaScriptEnabled(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so that a later open without new push data shows nothing stale.
		MyReceiver.pushData = null;
	}
}
