/*
 * Lists places with their name and address, and marks only the row at position 0 with a location
 * icon. The list from setList is kept by reference and read on each bind. Rows are reused through
 * a ViewHolder tag.
 */
package com.privevia.client.app.main.adapter.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.privevia.client.app.main.R;

import java.util.List;

/**
 * 地图页附近地址列表。第一行是当前选中的地址，带定位图标
 */
public class ListAdapter extends BaseAdapter {
	private List<PoiInfo> list;
	private LayoutInflater inflater;

	public ListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setList(List<PoiInfo> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public PoiInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_map_nearby_adress_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PoiInfo poiInfo = getItem(position);
		holder.name.setText(poiInfo.name);
		holder.address.setText(poiInfo.address);
		// Set for every row, not only row 0, because views are recycled. A view that was row 0
		// would otherwise keep the icon. INVISIBLE keeps its space so the names line up.
		holder.dingwei_icon.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	class ViewHolder {
		ImageView dingwei_icon;
		TextView name;
		TextView address;

		public ViewHolder(View view) {
			dingwei_icon = (ImageView) view.findViewById(R.id.dingwei_icon);
			name = (TextView) view.findViewById(R.id.name);
			address = (TextView) view.findViewById(R.id.address);
		}
	}
}
