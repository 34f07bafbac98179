/*
 * Copies the four views of a gift card list row into a HolderView's fields, and clears them again
 * on unbind. bind looks up each id through the ButterKnife Finder and casts it to the declared
 * field type.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class GiftCardListAdapter$HolderView$$ViewBinder<T extends GiftCardListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and castView fails when the
    // view is not of the field's type. The quoted text names the field in that failure message.
    view = (View) finder.findRequiredView(source, R.id.gift_card_balance, "field 'gift_card_balance'");
    target.gift_card_balance = (TextView) finder.castView(view, R.id.gift_card_balance, "field 'gift_card_balance'");
    view = (View) finder.findRequiredView(source, R.id.giftcard_check_box, "field 'giftcard_check_box'");
    target.giftcard_check_box = (CheckBox) finder.castView(view, R.id.giftcard_check_box, "field 'giftcard_check_box'");
    view = (View) finder.findRequiredView(source, R.id.gift_card_valid_date, "field 'gift_card_valid_date'");
    target.gift_card_valid_date = (TextView) finder.castView(view, R.id.gift_card_valid_date, "field 'gift_card_valid_date'");
    view = (View) finder.findRequiredView(source, R.id.gift_card_money, "field 'gift_card_money'");
    target.gift_card_money = (TextView) finder.castView(view, R.id.gift_card_money, "field 'gift_card_money'");
  }

  /**
   * Only the four fields set in bind are nulled, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.gift_card_balance = null;
    target.giftcard_check_box = null;
    target.gift_card_valid_date = null;
    target.gift_card_money = null;
  }
}
