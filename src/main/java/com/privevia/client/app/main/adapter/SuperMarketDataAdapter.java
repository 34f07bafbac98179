/*
 * Shows the names of CityAreaSupermarket entries in a single-text list, using the list given to
 * setCasList. Rows are recycled: the text view is looked up once when a row is inflated and then
 * kept in the row's tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.CityAreaSupermarket;

import java.util.List;

public class SuperMarketDataAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	
	public List<CityAreaSupermarket> getCasList() {
		return casList;
	}
	public void setCasList(List<CityAreaSupermarket> casList) {
		this.casList = casList;
	}
	/**
	 * Null until setCasList is called; getCount then reports zero, so no rows are built.
	 */
	private List<CityAreaSupermarket> casList;
	
	public SuperMarketDataAdapter(Context ctx){
		mInflater = LayoutInflater.from(ctx);
	}
	
	@Override
	public int getCount() {
		return casList==null?0:casList.size();
	}

	@Override
	public CityAreaSupermarket getItem(int position) {
		// Expects a list that is set and a position below getCount.
		return casList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if(convertView ==null){
			convertView =mInflater.inflate(R.layout.basedata_listitem_view, null);
			// The holder is filled by hand with one findViewById, not through ButterKnife as in
			// the other adapters.
			holder = new HolderView();
			holder.basedata_item_name = (TextView)convertView.findViewById(R.id.basedata_item_name);
			convertView.setTag(holder);
		}else {
			holder = (HolderView)convertView.getTag();
		}
		CityAreaSupermarket bank = casList.get(position);
		holder.basedata_item_name.setText(bank.name);
		return convertView;
	}
	
	class HolderView{
		  public TextView basedata_item_name;
		
	}

}
