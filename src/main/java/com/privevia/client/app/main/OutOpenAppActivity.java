/*
 * Handles URIs that open the app from outside. onCreate sets up analytics tracking and loads the
 * cached user. onResume records an outside-open event and calls collection, which picks a target
 * from the URI path: "products" opens goods detail, "openapp" opens the welcome screen and "toadv"
 * opens an ad page. Each target first closes every tracked activity except this one, starts its
 * screens and then finishes. Because collection runs from onResume, it runs again each time the
 * activity resumes while it is still open.
 */
package com.privevia.client.app.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.utils.ExitApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

public class OutOpenAppActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        getUsers(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(getApplicationContext(), "event_outOpen_count");  //标记外部打开次数
        collection();
    }

    /**
     * Paths are compared after trimming and removing every slash, so "/products/" and "products"
     * both match "products". Null data, a null path or any other path does nothing, and the
     * activity stays open.
     */
    public void collection() {
        Intent intent = getIntent();  //获取Intent
        String scheme = intent.getScheme();
        Uri data = intent.getData();  //获取intent的data；然后解析出必要的信息，进行各种条件处理，跳转到app内的不同页面
        ApplicationContext.printlnInfo("scheme:" + scheme);
        if (data != null) {
            String host = data.getHost();
            String dataString = intent.getDataString();
            // This id, dealerId and the path values below are only logged here. toProducts reads
            // the query parameters again itself.
            String id = data.getQueryParameter("goods_id");
            String dealerId = data.getQueryParameter("dealer_id");
            String path = data.getPath();
            String path1 = data.getEncodedPath();
            String queryString = data.getQuery();
            ApplicationContext.printlnInfo("host:" + host);
            ApplicationContext.printlnInfo("dataString:" + dataString);
            ApplicationContext.printlnInfo("id:" + id);
            ApplicationContext.printlnInfo("path:" + path);
            ApplicationContext.printlnInfo("path1:" + path1);
            ApplicationContext.printlnInfo("queryString:" + queryString);
            if (path != null && "products".equals(path.trim().replace("/", ""))) { //打开指定商品
                toProducts(data);
            } else if (path != null && "openapp".equals(path.trim().replace("/", ""))) {  //打开app
                openApp();
            } else if (path != null && "toadv".equals(path.trim().replace("/", ""))) {   //广告
                toAvd(data);
            }
        }

    }

    /**
     * 打开广告
     *
     * @param data
     */
    private void toAvd(Uri data) {
        // Needs a current dealer. Without one nothing happens and this activity stays open.
        if (currentDealer != null && data != null) {
            String advurl = data.getQueryParameter("advurl");
            // Default title used when the URI has no advtitle parameter.
            String advtitle = "生活圈C";
            try {
                String title = data.getQueryParameter("advtitle");
                if (title != null)
                    advtitle = new String(title.getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ExitApplication.getInstance().closeActivityUnlessByName("OutOpenAppActivity");
            // MainActivity is started only if it is not already open, so the ad page sits above a
            // single main screen.
            if (!ExitApplication.getInstance().isActivityExist("MainActivity"))
                startActivity(new Intent(this, MainActivity.class));
            startActivity(new Intent(this, TopAdvActivity.class)
                    .putExtra("url", advurl)
                    .putExtra("title", advtitle));
            finish();
        }
    }

    /**
     * 打开指定商品
     *
     * @param data
     */
    private void toProducts(Uri data) {
        if (currentDealer != null && data != null) {
            // Both ids are passed on as raw strings and are null when the URI lacks them.
            String goodsId = data.getQueryParameter("goods_id");
            String dealerId = data.getQueryParameter("dealer_id");
            ExitApplication.getInstance().closeActivityUnlessByName("OutOpenAppActivity");
            // Unlike toAvd, MainActivity is started here without checking whether it already
            // exists.
            startActivity(new Intent(this, MainActivity.class));
            startActivity(new Intent(this, NewGoodsDetailActivity.class)
                    .putExtra("goods_id", goodsId)
                    .putExtra("dealer_id", dealerId));
            finish();
        }
    }

    /**
     * 打开app
     */
    private void openApp() {
        // Unlike the other two targets, this does not require a current dealer.
        ExitApplication.getInstance().closeActivityUnlessByName("OutOpenAppActivity");
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
