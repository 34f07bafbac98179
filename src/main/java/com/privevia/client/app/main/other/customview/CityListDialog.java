/*
 * Drops a list of cities down over an anchor view and reports the picked city to a
 * CityIndexListener. Callers supply the data with setDatta, the anchor position with setTopView
 * and the listener with setListener, then call showCity; picking a row calls the listener and
 * dismisses the dialog.
 */
package com.privevia.client.app.main.other.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.CityList;

import java.util.List;

public class CityListDialog extends Dialog implements AdapterView.OnItemClickListener{

	private List<CityList> list;
	private CityIndexListener listener;
	private ListView listView;
	/**
	 * Screen position and size of the anchor, copied by setTopView; they stay 0 until it is called
	 * with a non-null view.
	 */
	private int x,y,width,hight;
	private CityAdapter cityAdapter;
	
	public CityListDialog(Context context, int theme) {
		super(context, theme);
		init();
	}
	
	public CityListDialog(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		
		setContentView(R.layout.view_citylist_dialog);
		setCanceledOnTouchOutside(true);
		
		listView=(ListView) findViewById(R.id.listView1);
		
		listView.setOnItemClickListener(this);
		
	}
	
	/**
	 * A new adapter is created on each call, so the list shown is the one passed last.
	 */
	public void setDatta(List<CityList> list){
		this.list=list;
		cityAdapter=new CityAdapter();
		listView.setAdapter(cityAdapter);
	}
	
	public void setListener(CityIndexListener listener){
		this.listener=listener;
	}
	
	public void setTopView(Window window,final View view){
		Rect frame = new Rect(); //get the status bar height
        window.getDecorView().getWindowVisibleDisplayFrame(frame); 
        int statusBarHeight = frame.top;  
		
		if(view!=null){
			int location[]=new int[2];
			view.getLocationOnScreen(location);
			x=location[0];
			// Half the status bar height is added to the anchor's screen y, e.g. a top of 200 with
			// a 50 px bar gives y 225.
			y=location[1]+(statusBarHeight/2);
			width=view.getWidth();
			hight=view.getHeight();
		}
	}
	
	public void showCity(){
		// Nothing is shown for a null list or one holding a single city.
		if(list!=null&&list.size()>1){
			Window window=this.getWindow();
			window.setGravity(Gravity.LEFT|Gravity.TOP);
			WindowManager.LayoutParams lp=window.getAttributes();
			lp.x=x;
			lp.y=y;
			lp.width=width;
			// Above 10 cities the height is set to eight anchor heights, e.g. a 60 px anchor gives
			// 480 px; shorter lists keep the window's own height.
			if(list.size()>10){
				lp.height=(hight*8);
			}
			window.setAttributes(lp);
			show();
		}
	}
	
	class CityAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder=null;
			// Rows are recycled: a new row is inflated only when no old one is offered, and its
			// holder is kept in the view's tag.
			if(convertView==null){
				convertView=getLayoutInflater().inflate(R.layout.item_citylist_dialog, null);
				holder=new ViewHolder(convertView);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			
			holder.tv1.setText(list.get(position).name);
			
			return convertView;
		}
		
		class ViewHolder{
			private TextView tv1;
			
			public ViewHolder(View view) {
				tv1=(TextView) view.findViewById(R.id.textView1);
			}
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// setListener must have been called before a row can be picked.
		listener.onCityIndex((CityList) cityAdapter.getItem(position));
		dismiss();
	}
	
	public interface CityIndexListener{
		public void onCityIndex(CityList city);
	}
}
