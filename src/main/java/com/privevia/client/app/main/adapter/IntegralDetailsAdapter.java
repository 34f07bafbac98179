/*
 * Shows a list of points balance entries, one row per MemberBalance. Each row has a signed amount,
 * a title, a time with a message, and an image loaded through xUtils BitmapUtils. Rows are reused
 * through a HolderView that ButterKnife fills and that is stored in the view's tag.
 * setMemberBalance supplies the list, and getCount treats a null list as empty.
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

public class IntegralDetailsAdapter extends BaseAdapter {
	private List<MemberBalance> memberBalance;
	private LayoutInflater mInflater;
	private BitmapUtils bitmapUtils;

	public IntegralDetailsAdapter(Context context, BitmapUtils bitmapUtils) {
		super();
		mInflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public List<MemberBalance> getMemberBalance() {
		return memberBalance;
	}

	/**
	 * Only stores the list; the caller must still call notifyDataSetChanged before a visible list
	 * shows the new entries.
	 */
	public void setMemberBalance(List<MemberBalance> memberBalance) {
		this.memberBalance = memberBalance;
	}

	@Override
	public int getCount() {
		return memberBalance == null ? 0 : memberBalance.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			// With a null root, the root layout parameters from the row XML are not applied, and
			// the list supplies its own.
			convertView = mInflater.inflate(R.layout.item_balancedetails, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// Sign and integral are joined with no space, e.g. "+" and "20" give "+20". The amount is
		// shown only when both are non-null; otherwise the field is cleared.
		if (memberBalance.get(position).sign != null
				&& memberBalance.get(position).integral != null)
			holder.item_balancedetails_balance_tv.setText(memberBalance.get(position).sign
					+ memberBalance.get(position).integral);
		else
			holder.item_balancedetails_balance_tv.setText("");
		// A null title clears the field, so a reused row does not keep the previous entry's text.
		if (memberBalance.get(position).title != null)
			holder.item_balancedetails_ordernum_tv.setText(memberBalance.get(position).title);
		else
			holder.item_balancedetails_ordernum_tv.setText("");
		// Time and message are joined by two spaces and shown only when both are present; otherwise the field is cleared.
		if (memberBalance.get(position).time != null
				&& memberBalance.get(position).message != null)
			holder.item_balancedetails_time_tv.setText(memberBalance.get(position).time + "  "
					+ memberBalance.get(position).message);
		else
			holder.item_balancedetails_time_tv.setText("");
		
	

		// BitmapUtils loads this row's img value into the image view; the same value is then
		// stored as the view's tag, recording which image the view was last asked to show.
		bitmapUtils
				.display(holder.item_balancedetails_img,memberBalance.get(position).img);
		holder.item_balancedetails_img.setTag(memberBalance.get(position).img);

		return convertView;
	}

	class HolderView {
		@Bind(R.id.item_balancedetails_balance_tv) public TextView item_balancedetails_balance_tv;// 变化的金额
		@Bind(R.id.item_balancedetails_ordernum_tv) public TextView item_balancedetails_ordernum_tv;// 订单号
		@Bind(R.id.item_balancedetails_time_tv) public TextView item_balancedetails_time_tv;// 时间
		@Bind(R.id.item_balancedetails_img) public ImageView item_balancedetails_img;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
