/*
 * Supplies the rows of a recharge option list, using a list set from outside, and draws each row
 * from one layout. Each row is styled as selected or not according to the item's isChecked value.
 * getView reuses recycled rows through a holder kept in the view tag, then fills in the two
 * titles. Taps are passed back to the owning RechargeActivity's changeRedPageChoose with the item
 * and its position, so the selection changes in that activity and not in this adapter.
 */
package com.privevia.client.app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Recharge;
import com.privevia.client.app.main.center.personal.RechargeActivity;

import java.util.List;

public class RechargeListAdapter extends BaseAdapter{
	
	/**
	 * The activity is the inflater's context, the source of the colour resources and the receiver
	 * of row taps.
	 */
	private RechargeActivity activity;
	
	public RechargeListAdapter(RechargeActivity activity){
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
	} 
	private LayoutInflater inflater;
	/**
	 * Stays null until setRechargeList is called; getCount then reports zero, so no rows are
	 * requested.
	 */
	private List<Recharge> rechargeList;
	
	public List<Recharge> getRechargeList() {
		return rechargeList;
	}
	public void setRechargeList(List<Recharge> rechargeList) {
		this.rechargeList = rechargeList;
	}
	@Override
	public int getCount() {
		return rechargeList!=null ? rechargeList.size() : 0;
	}
	@Override
	public Recharge getItem(int position) {
		// Expects a list that is set and a position below getCount.
		return rechargeList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflating only when no recycled view is given, and keeping the holder in the tag, lets
		// later binds skip the findViewById lookups.
		if(convertView ==null){
			convertView = inflater.inflate(R.layout.activity_recharge_items, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		final Recharge recharge = getItem(position);
		final int index = position;
		// Items whose isChecked equals "2" get the filled background and white text; any other
		// value gets the bordered background, a green amount and grey text. Both branches set all
		// four styles, so a recycled row never keeps the colours of its previous item.
		if(recharge.isChecked.equals("2")){
			viewHolder.recharge_layout.setBackgroundResource(R.drawable.default_red_button_bg);
			viewHolder.money_textview.setTextColor(activity.getResources().getColor(R.color.white));
			viewHolder.unit_textview.setTextColor(activity.getResources().getColor(R.color.white));
			viewHolder.recharge_textview.setTextColor(activity.getResources().getColor(R.color.white));
		}else{
			viewHolder.recharge_layout.setBackgroundResource(R.drawable.botton_border_white_bg);
			viewHolder.money_textview.setTextColor(activity.getResources().getColor(R.color.green));
			viewHolder.unit_textview.setTextColor(activity.getResources().getColor(R.color.GRAY_666666));
			viewHolder.recharge_textview.setTextColor(activity.getResources().getColor(R.color.GRAY_666666));
		}
		viewHolder.money_textview.setText(recharge.top_title);
		viewHolder.recharge_textview.setText(recharge.bottom_title);
		// A new listener is attached on each bind and replaces the one from the row's earlier
		// item, so a tap always reports the item and position now shown.
		viewHolder.recharge_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				activity.changeRedPageChoose(recharge,index);
			}
		});
		return convertView;
	}
	
	/**
	 * Holds the four row views, looked up once for each inflated row.
	 */
	class ViewHolder{
		
		private LinearLayout recharge_layout;
		/**
		 * 充值金额
		 */
		private TextView money_textview;
		/**
		 * 元
		 */
		private TextView unit_textview;
		private TextView recharge_textview;
		
		public ViewHolder(View convertView){
			recharge_layout = (LinearLayout)convertView.findViewById(R.id.recharge_layout);
			money_textview = (TextView)convertView.findViewById(R.id.money_textview);
			unit_textview = (TextView)convertView.findViewById(R.id.unit_textview);
			recharge_textview = (TextView)convertView.findViewById(R.id.recharge_textview);
		}
		
	}
}
