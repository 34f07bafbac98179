/*
 * Help screen that shows a web page in a WebView, with a back image that closes the screen.
 */
package com.privevia.client.app.main.center.personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

/**
 * 帮助界面
 *
 */
public class HelpActivity extends BaseActivity {

    @Bind(R.id.leftmageView)
    ImageView leftmageView;
    @Bind(R.id.helpWebView)
    WebView helpWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        // The page loads right after binding, so helpWebView is already non-null here.
        String url = "http://www.shop-portal.example";
        helpWebView.loadUrl(url);

        // JavaScript is switched on in the WebView's settings so scripts on the pages it shows can
        // run.
        helpWebView.getSettings().setJavaScriptEnabled(true);

    }

    @OnClick(R.id.leftmageView)
    public void leftOnClik(View v) {
        // Ends this screen and returns to the previous one.
        finish();
    }
}
