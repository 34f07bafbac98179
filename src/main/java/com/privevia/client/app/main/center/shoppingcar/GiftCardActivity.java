/*
 * Lets the user tick gift cards from a list left in ApplicationContext.sessionMap under
 * "cardList", then returns the ticked ids. init hands that same list to GiftCardListAdapter, whose
 * check box clicks call checkGiftCard(int, boolean) to set is_checked on the shared objects. On
 * the back button, returnMethod joins the checked ids into a comma-separated string and sets it as
 * result code 1 under "cardIds". It then removes the session entry and finishes.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.GiftCardListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.GiftCard;
import com.privevia.client.app.main.common.ApplicationContext;

import java.util.List;

public class GiftCardActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Bind(R.id.gift_card_listview)
	ListView gift_card_listview;

	private GiftCardListAdapter cglAdapter;

	private List<GiftCard> cardList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift_card_view);
		// Binding must happen before top_title_content and gift_card_listview are used below, or
		// they would still be null.
		ButterKnife.bind(this);
		top_title_content.setText("礼品卡");
		init();
	}
	
	private void init() {
		cglAdapter = new GiftCardListAdapter(GiftCardActivity.this);
		gift_card_listview.setAdapter(cglAdapter);
		// With no "cardList" entry, cardList stays null and the adapter shows no rows.
		if (ApplicationContext.sessionMap.get("cardList") != null) {
			cardList = (List<GiftCard>)ApplicationContext.sessionMap.get("cardList");
			cglAdapter.setCardList(cardList);
			cglAdapter.notifyDataSetChanged();
		}
	}

	@OnClick(R.id.left_button)
	public void returnMethod(View view) {
		// The id string is built from the cardList field, so removing the session entry afterwards
		// does not change it.
		setResult(1, new Intent().putExtra("cardIds", checkGiftCard()));
		ApplicationContext.sessionMap.remove("cardList");
		finish();
	}

	/**
	 * Example: cards with ids 5, 7 and 9 and is_checked "1", "0", "1" build ",5,9", and dropping
	 * the leading comma gives "5,9". A null or empty list, or no checked card, gives "".
	 */
	private String checkGiftCard() {
		String cardIds = "";
		if (cardList == null || cardList.size() <= 0) {
			return cardIds;
		}
		for (GiftCard cardBean : cardList) {
			if (cardBean.is_checked != null
					&& cardBean.is_checked.equals("1")) {
				cardIds += "," + cardBean.id;
			}
		}
		if (!"".equals(cardIds) && cardIds.length() > 0) {
			cardIds = cardIds.substring(1);
		}
		return cardIds;
	}

	/**
	 * index comes from the adapter's row position and must lie within cardList. Passing the same
	 * list back and notifying redraws the rows with the new state.
	 */
	public void checkGiftCard(int index, boolean b) {
		if (b) {
			cardList.get(index).is_checked = "1";
		} else {
			cardList.get(index).is_checked = "0";
		}
		cglAdapter.setCardList(cardList);
		cglAdapter.notifyDataSetChanged();
	}

	/**
	 * Empty body; selection changes only through each row's check box.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
