/*
 * Shows MemberBalance records in item_balancedetails rows. Each row has an amount, a title, a
 * time-and-message line and an image loaded by a BitmapUtils taken from BitmapUtilsHolder. Rows
 * are reused through MemberBalanceViewHolder. The list arrives through setMemberBalances, and
 * getCount reports 0 until then.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberBalance;
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class MemberBalanceAdapter extends BaseAdapter {
	private BitmapUtils bitmapUtils;
	private LayoutInflater inflater;
	private List<MemberBalance> memberBalances;

	public MemberBalanceAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		bitmapUtils = BitmapUtilsHolder.getBitmapUtils(context);
	}

	public MemberBalance getBalance(int position) {
		return memberBalances.get(position);
	}

	public void setMemberBalances(List<MemberBalance> memberBalances) {
		this.memberBalances = memberBalances;
	}

	@Override
	public int getCount() {
		return memberBalances == null ? 0 : memberBalances.size();
	}

	@Override
	public Object getItem(int position) {
		return getBalance(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MemberBalanceViewHolder holder;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_balancedetails, null);
			holder = new MemberBalanceViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (MemberBalanceViewHolder) convertView.getTag();
		}
		// The amount is sign followed by balances, so "-" and "12.50" give "-12.50". If either is
		// null the text is not set, and a recycled row keeps its previous amount.
		if (memberBalances.get(position).sign != null
				&& memberBalances.get(position).balances != null) {
			holder.amountView.setText(new StringBuilder(String
					.valueOf(memberBalances.get(position).sign)).append(
					memberBalances.get(position).balances).toString());
		}
		if (memberBalances.get(position).title != null) {
			holder.titleView.setText(memberBalances.get(position).title);
		}
		// Time and message are joined by two spaces, so "10:30" and "top-up" give "10:30  top-up".
		// The same null rule as for the amount applies.
		if (memberBalances.get(position).time != null
				&& memberBalances.get(position).message != null) {
			holder.timeView.setText(new StringBuilder(String
					.valueOf(memberBalances.get(position).time)).append("  ")
					.append(memberBalances.get(position).message).toString());
		}
		// The image is loaded on every bind with a new FadeInBitmapLoadCallBack, and its URL is
		// then stored as the view's tag.
		bitmapUtils.display(holder.imageView,
				memberBalances.get(position).img,
				new FadeInBitmapLoadCallBack());
		holder.imageView.setTag(memberBalances.get(position).img);
		return convertView;
	}
}
