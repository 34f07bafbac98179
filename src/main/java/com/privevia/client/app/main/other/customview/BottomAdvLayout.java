/*
 * Stacks two service hotline bars and a policy bar vertically and handles their clicks.
 * setShowType picks which bars stay visible, the hotline bars ask for a call confirmation when
 * ApplicationContext.verifySIM passes, and the policy bar opens TopAdvActivity on the page given
 * by the bottom_url resource. The hosting context must be a BaseActivity, since both constructors
 * cast it.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.ApplicationContext;

public class BottomAdvLayout extends LinearLayout implements View.OnClickListener{
	
	private View phoneView;
	private View phoneView2;
	private View serverView;
	/**
	 * Defaults to TYPE_NORMAL, but no bar is hidden until setShowType is called.
	 */
	public int type=TYPE_NORMAL;
	public static final int TYPE_NORMAL=10000;
	public static final int TYPE_PHONE1=10001;
	public static final int TYPE_PHONE2=10002;
	public static final int TYPE_SERVER=10003;
	private Context context;
	private BaseActivity activity;
	
	public BottomAdvLayout(Context context) {
		super(context);
		this.context=context;
		this.activity=(BaseActivity) context;
		initChildView(context);
		setListener();
	}
	
	public BottomAdvLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		this.activity=(BaseActivity) context;
		initChildView(context);
		setListener();
	}
	
	/**
	 * 设置显示
	 * @param type
	 */
	public void setShowType(int type){
		this.type=type;
		showViewType();
	}
	
	/**
	 * Bars are only ever hidden here, never shown again, so a later call with another type leaves
	 * earlier hidden bars hidden. TYPE_NORMAL keeps the first hotline bar and the policy bar, each
	 * other known type keeps just its own bar, and unknown types change nothing.
	 */
	private void showViewType(){
		switch (type) {
		case TYPE_NORMAL:
			phoneView2.setVisibility(View.GONE);
			break;
		case TYPE_PHONE1:
			phoneView2.setVisibility(View.GONE);
			serverView.setVisibility(View.GONE);
			break;
		case TYPE_PHONE2:
			phoneView.setVisibility(View.GONE);
			serverView.setVisibility(View.GONE);
			break;
		case TYPE_SERVER:
			phoneView.setVisibility(View.GONE);
			phoneView2.setVisibility(View.GONE);
			break;
		default:
			
			break;
		}
	}
	
	/**
	 * 控件监听器
	 */
	private void setListener(){
		// These fixed ids are what onClick switches on; this runs after initChildView because the
		// bars must already exist.
		phoneView.setId(1001);
		phoneView2.setId(1002);
		serverView.setId(1003);
		phoneView.setOnClickListener(this);
		phoneView2.setOnClickListener(this);
		serverView.setOnClickListener(this);
	}
	
	/**
	 * 子布局的添加
	 * @param context
	 */
	private void initChildView(Context context){
		phoneView=inflate(context, R.layout.service_hotline_bar, null);
		phoneView2=inflate(context, R.layout.service_hotline_bar2, null);
		serverView=inflate(context, R.layout.adv_bottom_bar, null);
		addView(phoneView);
		addView(phoneView2);
		addView(serverView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1001:
		case 1002:
			// No dialog is shown when verifySIM returns false.
			if(ApplicationContext.verifySIM(activity)){
				activity.showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable, R.string.confirm_lable);
			}
			break;
		case 1003:
			Intent intent=new Intent(context,TopAdvActivity.class);
			intent.putExtra("title", "生活圈C服务政策");
			intent.putExtra("url", getResources().getString(R.string.bottom_url));
			context.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
