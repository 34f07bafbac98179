/*
 * Shows the user's two-dimensional code image. getInfo first looks for a Drawable stored in the
 * shared sessionMap under "erweima" and displays it at once. Otherwise, once a user is loaded, it
 * sends the intent's phone number to the code API. disposeData parses the reply and hands the
 * image URL to bitmapUtils. The type field stays 1 in this class, so every reply goes through the
 * parse branch.
 */
package com.privevia.client.app.main.center.personal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.ErweimaResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

public class TwoDimensionCodeActivity extends BaseActivity{

	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.tdc_image)
	ImageView tdc_image;
	
	Drawable drawable = null;
	/**
	 * Not reassigned here; getInfo's parameter of the same name shadows it, and disposeData reads
	 * this field.
	 */
	private int type = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tdc);
		ButterKnife.bind(this);
		initData();
		getInfo(type);

	}
	
	private void initData() {
		top_title_content.setText("我的二维码");
	}
	private void getInfo(int type) {
		String tel = getIntent().getStringExtra("phone");
		
		getUsers(this);
		// Whatever is stored under "erweima" must be a Drawable, or this cast throws
		// ClassCastException.
		if(ApplicationContext.sessionMap.get("erweima") != null){
			drawable = (Drawable) ApplicationContext.sessionMap.get("erweima");
		}
		// The network path needs currentUser, which getUsers fills. With no user, nothing is
		// requested and the image view stays as laid out.
		if(drawable == null){
			getUsers(this);
			if(currentUser!=null){
				// accessing web server
				HashMap<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("phone", StringUtils.disposeEmpty(tel,""));
				ApplicationContext.printlnInfo(dataMap+" ==============");
				BusinessServices.getWebData(TwoDimensionCodeActivity.this, dataMap, ApplicationConfig.ERWEIMA_API_PATH);
				ApplicationContext.printlnInfo("从网络上获取。。。。。");
			}
		}else{
			ApplicationContext.printlnInfo("不从网络上获取。。。。。");
			tdc_image.setImageDrawable(drawable);
		}
		
	}

	/**
	 * 成功
	 */
	@Override
	public void disposeData(Object object) {
			super.disposeData(object);
			String result = object.toString();
			ApplicationContext.printlnInfo("获取二维码返回数据："+result);
			// The image is set only when the parse gives data with a non-blank img. An
			// is_pop_message of "2" also shows the server's message. disposeData does not store
			// the fetched image in sessionMap.
			if (type == 1) {//成功获取二维码信息
				ErweimaResult erweimaResult = JSONUtil.formatErweimaResult(result);
				if (erweimaResult!=null && erweimaResult.data!=null 
						&& !"".equals(erweimaResult.data.img.trim()) ) {
					if (erweimaResult.is_pop_message.equals("2")) {
						showTips(erweimaResult.message);
					}
					setInfo(erweimaResult.data.img.trim());
				}
			}
	}
	
	private void setInfo(String url) {
		// The default loading image shows in tdc_image until bitmapUtils finishes loading the URL.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
		bitmapUtils.display(tdc_image, url);		
	}
	
	@OnClick(R.id.left_button)
	public void leftOnClik(View v){
		// Drops this activity's reference to the drawable before finishing; any copy held in
		// sessionMap remains there.
		drawable = null;
		System.gc();
		finish();
	}

}
