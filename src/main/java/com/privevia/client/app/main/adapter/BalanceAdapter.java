/*
 * Lists member balance records. setBalances supplies the list, which may be null until then, and
 * getCount reports zero for null so the list shows nothing. Each row is inflated from item_balance
 * once, and xUtils ViewUtils.inject binds its BalanceViewHolder fields from their annotations. The
 * holder is kept in the view's tag for reuse, and getView writes three texts and loads the
 * record's image through the shared BitmapUtils.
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

public class BalanceAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MemberBalance> balances;
	private BitmapUtils bitmapUtils;

	public BalanceAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		bitmapUtils = BitmapUtilsHolder.getBitmapUtils(context);
	}

	/**
	 * Expects setBalances to have been called and a position below getCount.
	 */
	public MemberBalance getBalance(int position) {
		return this.balances.get(position);
	}

	/**
	 * Only the reference is stored, so the list does not redraw unless that is requested
	 * separately.
	 */
	public void setBalances(List<MemberBalance> balances) {
		this.balances = balances;
	}

	@Override
	public int getCount() {
		return null == balances ? 0 : balances.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		BalanceViewHolder holder;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_balance, null);
			holder = new BalanceViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (BalanceViewHolder) convertView.getTag();
		}

		// Each text is written only when all of its parts are non-null. Otherwise it is
		// cleared.
		if (null != balances.get(position).sign && null != balances.get(position).integral) {
			// Sign and integral are joined with no separator: sign "+" with integral "20" shows
			// "+20".
			holder.signIntegralView.setText(balances.get(position).sign + balances.get(position).integral);
		} else {
			holder.signIntegralView.setText("");
		}

		if (null != balances.get(position).title) {
			holder.titleView.setText(balances.get(position).title);
		} else {
			holder.titleView.setText("");
		}

		if (null != balances.get(position).time && null != balances.get(position).message) {
			// Time and message are separated by two spaces.
			holder.timeMessageView.setText(balances.get(position).time + "  " + balances.get(position).message);
		} else {
			holder.timeMessageView.setText("");
		}

		bitmapUtils.display(holder.imageView,balances.get(position).img, new FadeInBitmapLoadCallBack());
		holder.imageView.setTag(balances.get(position).img);
		
		return convertView;
	}
}
