/*
 * List adapter for balance records (MemberBalance). Each row shows the signed amount, the title,
 * the time with its message and an image. The image is loaded through a BitmapUtils passed in by
 * the caller. The list is set through setMemberBalance, and a null list gives an empty list view.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberBalance;

import java.util.List;

public class BalanceDetailsAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	private List<MemberBalance> memberBalance;
	private BitmapUtils bitmapUtils;
	
	/**
	 * The BitmapUtils comes from the caller, so its cache and settings are shared with that
	 * caller.
	 */
	public BalanceDetailsAdapter(Context context,BitmapUtils bitmapUtils) {
		mInflater = LayoutInflater.from(context);
		this.bitmapUtils=bitmapUtils;
	}
	
	public List<MemberBalance> getMemberBalance() {
		return memberBalance;
	}
	/**
	 * Replaces the list without notifying; call notifyDataSetChanged to refresh the view.
	 */
	public void setMemberBalance(List<MemberBalance> memberBalance) {
		this.memberBalance = memberBalance;
	}
	
	/**
	 * Fields are filled by ButterKnife from the row view passed to the constructor.
	 */
	class HolderView {
		
		@Bind(R.id.item_balancedetails_balance_tv)
		public TextView item_balancedetails_balance_tv;
		
		@Bind(R.id.item_balancedetails_ordernum_tv)
		public TextView item_balancedetails_ordernum_tv;
		
		@Bind(R.id.item_balancedetails_time_tv)
		public TextView item_balancedetails_time_tv;
		
		@Bind(R.id.item_balancedetails_img)
		public ImageView item_balancedetails_img;
		
		public HolderView(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return memberBalance== null ? 0 : memberBalance.size();
	}

	@Override
	public MemberBalance getItem(int position) {
		return memberBalance.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_balancedetails, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// sign and balances are joined with no space, for example "+" and "10.00" give "+10.00".
		// The text is cleared if either is null.
		if (memberBalance.get(position).sign != null && memberBalance.get(position).balances!=null) {
			holder.item_balancedetails_balance_tv.setText(memberBalance.get(position).sign+memberBalance.get(position).balances);
		} else {
			holder.item_balancedetails_balance_tv.setText("");
		}
		// A null title clears the text so a recycled row does not keep an old value.
		if (memberBalance.get(position).title != null) {
			holder.item_balancedetails_ordernum_tv.setText(memberBalance.get(position).title);
		} else {
			holder.item_balancedetails_ordernum_tv.setText("");
		}
		// Time and message are joined by two spaces ("10:30" and "refund" give "10:30  refund"),
		// and the text is cleared if either is null.
		if (memberBalance.get(position).time != null && memberBalance.get(position).message!=null) {
			holder.item_balancedetails_time_tv.setText(memberBalance.get(position).time+"  "+memberBalance.get(position).message);
		} else {
			holder.item_balancedetails_time_tv.setText("");
		}
		// The image view is tagged with its URL before the load is started.
		holder.item_balancedetails_img.setTag(memberBalance.get(position).img);
		bitmapUtils.display(holder.item_balancedetails_img, memberBalance.get(position).img);
		return convertView;
	}

}
