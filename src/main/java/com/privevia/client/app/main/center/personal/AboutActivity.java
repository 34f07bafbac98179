/*
 * Shows the about page: once the layout is set and bound, the title is filled in and the WebView
 * loads the address held in the about_us_url string resource; the back button just finishes the
 * screen.
 */
package com.privevia.client.app.main.center.personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

/**
 * 关于我们界面
 */
public class AboutActivity extends BaseActivity {

	@Bind(R.id.webView)
	WebView webView;

	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Binding must come after setContentView, because the bound views are looked up in that
		// layout.
		ButterKnife.bind(this);
		initData();
	}

	private void initData() {
		top_title_content.setText("关于我们");
		webView.loadUrl(this.getResources().getString(R.string.about_us_url));
	}

	@OnClick(R.id.left_button)
	public void leftOnClik(View v) {
		finish();
	}
}
