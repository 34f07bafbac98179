/*
 * Shows gift cards as rows with balance, amount, validity range and a check box, and reports check
 * box clicks back to the GiftCardActivity that created it. The list comes from setCardList, and
 * the caller then calls notifyDataSetChanged, as GiftCardActivity does. getView reuses rows
 * through a HolderView kept in the row's tag and fills it from the card at that position. It also
 * wires a listener that passes the position and the new checked state to the activity.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.GiftCard;
import com.privevia.client.app.main.center.shoppingcar.GiftCardActivity;

import java.util.List;

public class GiftCardListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<GiftCard> cardList;
	private GiftCardActivity activity;

	/**
	 * The context must be a GiftCardActivity because it is cast here and later receives
	 * checkGiftCard calls; any other context throws ClassCastException.
	 */
	public GiftCardListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		activity = (GiftCardActivity) context;
	}

	public List<GiftCard> getCardList() {
		return cardList;
	}

	public void setCardList(List<GiftCard> cardList) {
		this.cardList = cardList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows appear until setCardList supplies a list.
		return cardList == null ? 0 : cardList.size();
	}

	@Override
	public GiftCard getItem(int position) {
		return cardList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;

		// A row is inflated and bound only when no recycled view is given; a recycled row already
		// carries its HolderView as its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.gift_card_list_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// The position is copied into a final local so the anonymous listener below can capture
		// it.
		final int index = position;
		GiftCard giftCard = getItem(position);
		holder.gift_card_balance.setText("￥ " + giftCard.balabce);
		holder.gift_card_money.setText("￥ " + giftCard.amount);
		holder.gift_card_valid_date.setText(giftCard.verify_time + " 至 "
				+ giftCard.expiration_time);
		// Only the exact string "1" means checked. Null or any other value unchecks the box, which
		// also clears state left over in a recycled row.
		if ("1".equals(giftCard.is_checked)) {
			holder.giftcard_check_box.setChecked(true);
		} else {
			holder.giftcard_check_box.setChecked(false);
		}
		
		// Each bind replaces the previous listener, so a recycled box reports its current
		// position. By the time onClick runs the box has already toggled, so isChecked gives the
		// new state.
		holder.giftcard_check_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox currectBox = (CheckBox) v;
				if (currectBox.isChecked()) {
					activity.checkGiftCard(index, true);
				} else {
					activity.checkGiftCard(index, false);
				}
			}
		});

		return convertView;
	}

	class HolderView {

		@Bind(R.id.gift_card_balance)
		public TextView gift_card_balance;

		@Bind(R.id.giftcard_check_box)
		public CheckBox giftcard_check_box;

		@Bind(R.id.gift_card_valid_date)
		public TextView gift_card_valid_date;

		@Bind(R.id.gift_card_money)
		public TextView gift_card_money;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
