/*
 * List adapter over a list of PoiItem that shows each place's title, with its snippet or, failing
 * that, its area name. The list is supplied through setPoiInfoList and may be null, which counts
 * as empty.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.privevia.client.app.main.R;

import java.util.List;

public class AmapDataAdapter extends BaseAdapter {
	private Context mContext;
	private List<PoiItem> poiInfoList;
	/**
	 * Reassigned on every getView call, so it only holds the holder of the row most recently
	 * bound.
	 */
	private HolderView holder;
	private LayoutInflater mInflater;

	public AmapDataAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	public List<PoiItem> getPoiInfoList() {
		return poiInfoList;
	}

	/**
	 * Replaces the list reference without notifying; the view updates after notifyDataSetChanged.
	 */
	public void setPoiInfoList(List<PoiItem> poiInfoList) {
		this.poiInfoList = poiInfoList;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return poiInfoList == null ? 0 : poiInfoList.size();
	}

	@Override
	public PoiItem getItem(int position) {
		return poiInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Returns the title of the item at i, or "" when the title is null.
	 */
	public String getAddress(int i) {
		PoiItem poiInfo = getItem(i);
		String sTitle = poiInfo.getTitle() == null ? "" : poiInfo.getTitle();
		return sTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.change_address_item_view, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		}else{
			holder=(HolderView) convertView.getTag();
		}
		PoiItem poiInfo = getItem(position);
		holder.address_name.setText(poiInfo.getTitle());
		// Uses the snippet unless it is null or empty, in which case the area name from getAdName
		// is shown.
		holder.address_tv.setText((poiInfo.getSnippet()==null||poiInfo.getSnippet().equals(""))? poiInfo
				.getAdName(): poiInfo.getSnippet());
		return convertView;
	}
	
	class HolderView {
		@Bind(R.id.address_name)
		public TextView address_name;
		
		@Bind(R.id.address_tv)
		public TextView address_tv;
		
		@Bind(R.id.item_linear_layout)
		public LinearLayout item_linear_layout;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
