/*
 * Lists shopping-cart dealers, one row per Dealers entry, showing the dealer's name and, when it
 * has goods, a count badge. The list comes from setDealersList, and rows are recycled through a
 * ButterKnife-bound HolderView stored in each view's tag.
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
import com.privevia.client.app.main.beans.shoppingcar.Dealers;

import java.util.List;

public class ShoppingCarDealerListAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	
	public List<Dealers> getDealersList() {
		return dealersList;
	}
	public void setDealersList(List<Dealers> dealersList) {
		this.dealersList = dealersList;
	}
	/**
	 * Null until setDealersList is called; getCount then returns zero, so getView is not reached
	 * with a missing list.
	 */
	private List<Dealers> dealersList;
	
	public ShoppingCarDealerListAdapter(Context ctx){
		mInflater = LayoutInflater.from(ctx);
	}
	
	@Override
	public int getCount() {
		return dealersList==null?0:dealersList.size();
	}

	@Override
	public Dealers getItem(int position) {
		return dealersList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if(convertView ==null){
			convertView =mInflater.inflate(R.layout.shoppingcartr_dealer_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		}else {
			holder = (HolderView)convertView.getTag();
		}
		Dealers dealers = dealersList.get(position);
		holder.supermarket_name_tv.setText(dealers.name);
		// The count is shown only when it is positive and is otherwise hidden with GONE, so it
		// takes no space. Both branches set the visibility, so a recycled row that showed a count
		// does not keep it for a dealer with none.
		if(dealers.goods_count>0){
			holder.shopping_car_count.setText(String.valueOf(dealers.goods_count));
			holder.shopping_car_count.setVisibility(View.VISIBLE);
		}else{
			holder.shopping_car_count.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	class HolderView{
		 @Bind(R.id.supermarket_name_tv)
		 public TextView supermarket_name_tv;
		 @Bind(R.id.shopping_car_count)
		 public TextView shopping_car_count;
		 /**
		  * Binding happens once per inflated row; recycled rows reuse the holder taken from the
		  * tag.
		  */
		 public HolderView(View v){
			 ButterKnife.bind(this, v);
		 }
		
	}
	
}
