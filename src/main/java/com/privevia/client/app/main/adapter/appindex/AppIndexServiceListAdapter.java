/*
 * Lists service entries, each with a name and an image loaded from its img field. setData keeps
 * the given list by reference. getView reuses cells through a ViewHolder tag. It hands the image
 * to the BitmapUtils shared with the caller after setting the small placeholder.
 */
package com.privevia.client.app.main.adapter.appindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.appindex.ServiceBean;

import java.util.List;

/**
 * 首页商务服务项目适配器
 */
public class AppIndexServiceListAdapter extends BaseAdapter {
	private List<ServiceBean> data;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;

	public AppIndexServiceListAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setData(List<ServiceBean> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null list, before setData, gives zero cells rather than failing.
		return data == null ? 0 : data.size();
	}

	@Override
	public ServiceBean getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_appindex_service_items, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ServiceBean serviceBean = getItem(position);
		holder.service_name.setText(serviceBean.name);
		// The placeholder is set on every bind because the BitmapUtils instance is not owned by
		// this adapter.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.service_image, serviceBean.img);
		return convertView;
	}

	class ViewHolder {
		ImageView service_image;
		TextView service_name;

		public ViewHolder(View view) {
			service_image = (ImageView) view.findViewById(R.id.service_image);
			service_name = (TextView) view.findViewById(R.id.service_name);
		}
	}
}
