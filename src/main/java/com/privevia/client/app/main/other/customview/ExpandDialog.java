/*
 * Shows a list in a dialog placed directly under an anchor view and as wide as it. setTopView must
 * be called first, because setAdapter installs the adapter and shows the dialog straight away
 * using that anchor. Only the themed constructor looks up the top and bottom views and registers
 * the scroll listener.
 */
package com.privevia.client.app.main.other.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.privevia.client.app.main.R;

public class ExpandDialog extends Dialog implements AbsListView.OnScrollListener{

	private ListView listView;
	private View view;
	/**
	 * Taken when the field is initialised during construction, and used by showDialog for
	 * positioning.
	 */
	private Window window=this.getWindow();
	private View topView,bottomView;
	private int itemHeight;
	
	
	public ExpandDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.view_shaixuan);
		setCanceledOnTouchOutside(true);
		listView=(ListView) findViewById(R.id.shaixuanListView);
		topView=findViewById(R.id.topView);
		bottomView=findViewById(R.id.bottomView);
		listView.setOnScrollListener(this);
	}
	
	public ExpandDialog(Context context) {
		super(context);
		setContentView(R.layout.view_shaixuan);
		setCanceledOnTouchOutside(true);
		listView=(ListView) findViewById(R.id.shaixuanListView);
	}
	
	/**
	 * Item clicks go straight to the caller's listener; the dialog does not dismiss itself here.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
		this.listView.setOnItemClickListener(listener);
	}
	
	public void setTopView(View view){
		this.view=view;
	}
	public void setItemHeight(int itemHeight){
		this.itemHeight=itemHeight;
	}
	
	public void setAdapter(BaseAdapter adapter,Window groupWin){
		listView.setAdapter(adapter);
		showDialog(view, adapter.getCount(),groupWin);
	}
	
	private void showDialog(View view,int height,Window groupWin){
		int location[]=new int[2];
		view.getLocationOnScreen(location);
		int w=view.getWidth();
		int h=view.getHeight();
		
		Rect frame = new Rect(); //get the status bar height
        groupWin.getDecorView().getWindowVisibleDisplayFrame(frame); 
        int statusBarHeight = frame.top;  
		
		WindowManager.LayoutParams lp=window.getAttributes();
		window.setGravity(Gravity.LEFT|Gravity.TOP);
		lp.x=location[0];
		// getLocationOnScreen includes the status bar, so its height is taken off; e.g. an anchor
		// at screen y 300 and 100 px high with a 50 px bar gives y 350, the anchor's bottom edge
		// below the bar.
		lp.y=location[1]+h-statusBarHeight;
		lp.width=w;
		// Height is fixed at 800 pixels whatever the anchor's size.
		lp.height=800;
		window.setAttributes(lp);
		show();
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if(firstVisibleItem==0){
			topView.setVisibility(View.GONE);
		}else{
			topView.setVisibility(View.GONE);
		}
		
		if(totalItemCount==listView.getLastVisiblePosition()-1){
			bottomView.setVisibility(View.GONE);
		}else{
			bottomView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		
	}

}
