/*
 * Lists text labels for a filter, taken either from a String array or from a list of ClassValue,
 * whose choose_name is shown. The constructor that is used sets type, and every data method
 * branches on it. Each row is a single TextView bound through ButterKnife, and getView records the
 * row's height for getHeight.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.ClassValue;

import java.util.List;

public class ShaixuanAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int itemHeight;
	
	/** 由于两个构造方法,以此区分 */
	private int type;
	private String[] strs;
	private List<ClassValue> list;
	public ShaixuanAdapter(Context ctx, String[] strs) {
		inflater = LayoutInflater.from(ctx);
		this.strs = strs;
		type = 0;
	}
	public ShaixuanAdapter(Context ctx, List<ClassValue> list) {
		inflater = LayoutInflater.from(ctx);
		this.list = list;
		type = 1;
	}
	
	@Override
	public int getCount() {
		int num = 0;
		if(type == 0){
			if(strs != null){
				num = strs.length;
			}
		}else{
			if(list != null){
				num = list.size();
			}
		}
		return num;
	}

	@Override
	public Object getItem(int position) {
		// Returns the label string in both modes, never the ClassValue object itself.
		Object obj = null;
		if(type == 0){
			obj = strs[position];
		}else{
			obj = list.get(position).choose_name;
		}
		return obj;
	}

	/**
	 * Returns the height of the most recently bound row as read in getView; a freshly inflated row
	 * that has not been laid out yet reports 0.
	 */
	public int getHeight(){
		return itemHeight;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_shaixuan, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(type == 0){
			holder.textView.setText(strs[position]);
		}else{
			holder.textView.setText(list.get(position).choose_name);
		}
		itemHeight = convertView.getHeight();
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.textView)
		public TextView textView;
		
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
