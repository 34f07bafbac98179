/*
 * Connects the cart screen's layout views to the matching fields of a NewShoppingCartActivity and
 * routes clicks on five of those views to its handler methods. bind looks up each view in the
 * source through the ButterKnife Finder, casts it into the target field and, where a handler
 * exists, attaches a debouncing click listener before moving to the next view. unbind sets every
 * bound field back to null, so the activity must not touch its views after unbinding.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * The generic bound lets a subclass of the activity reuse this binder, since only the fields and
 * handler methods it declares are touched.
 */
public class NewShoppingCartActivity$$ViewBinder<T extends com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener must be attached before the
   * next findRequiredView call reassigns it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // missing from the layout, so every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'leftOnClick'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so a double
    // tap reaches leftOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.leftOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_rl, "field 'bottom_rl'");
    target.bottom_rl = finder.castView(view, R.id.bottom_rl, "field 'bottom_rl'");
    view = finder.findRequiredView(source, R.id.estimate_money, "field 'estimate_money'");
    target.estimate_money = finder.castView(view, R.id.estimate_money, "field 'estimate_money'");
    view = finder.findRequiredView(source, R.id.money_rl, "field 'money_rl'");
    target.money_rl = finder.castView(view, R.id.money_rl, "field 'money_rl'");
    // The edit/cancel text view is both stored and wired to deleteProductFromCar, which toggles
    // the screen's edit mode.
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'deleteProductFromCar'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.deleteProductFromCar(p0);
      }
    });
    // Tapping the settle area runs settleAccounts, which only proceeds when the cart reports at
    // least one selected item.
    view = finder.findRequiredView(source, R.id.settleAccounts_layout, "field 'settleAccounts_layout' and method 'settleAccounts'");
    target.settleAccounts_layout = finder.castView(view, R.id.settleAccounts_layout, "field 'settleAccounts_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.settleAccounts(p0);
      }
    });
    // The continue-shopping button forwards to buy_productOnClick on the activity.
    view = finder.findRequiredView(source, R.id.buy_product, "field 'buy_product' and method 'buy_productOnClick'");
    target.buy_product = finder.castView(view, R.id.buy_product, "field 'buy_product'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buy_productOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total_count, "field 'total_count'");
    target.total_count = finder.castView(view, R.id.total_count, "field 'total_count'");
    view = finder.findRequiredView(source, R.id.ploy_img, "field 'ploy_img'");
    target.ploy_img = finder.castView(view, R.id.ploy_img, "field 'ploy_img'");
    // The layout id is new_delete_layout while the field is delete_layout, so the description
    // names the field rather than the id.
    view = finder.findRequiredView(source, R.id.new_delete_layout, "field 'delete_layout' and method 'deleteAllProductFromCar'");
    target.delete_layout = finder.castView(view, R.id.new_delete_layout, "field 'delete_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.deleteAllProductFromCar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supermarket_list_rl, "field 'supermarket_list_rl'");
    target.supermarket_list_rl = finder.castView(view, R.id.supermarket_list_rl, "field 'supermarket_list_rl'");
    view = finder.findRequiredView(source, R.id.supermarket_listview, "field 'supermarket_listview'");
    target.supermarket_listview = finder.castView(view, R.id.supermarket_listview, "field 'supermarket_listview'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.no_product_layout, "field 'no_product_layout'");
    target.no_product_layout = finder.castView(view, R.id.no_product_layout, "field 'no_product_layout'");
    view = finder.findRequiredView(source, R.id.goods_total, "field 'goods_total'");
    target.goods_total = finder.castView(view, R.id.goods_total, "field 'goods_total'");
    view = finder.findRequiredView(source, R.id.discount_money, "field 'discount_money'");
    target.discount_money = finder.castView(view, R.id.discount_money, "field 'discount_money'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.left_button = null;
    target.bottom_rl = null;
    target.estimate_money = null;
    target.money_rl = null;
    target.right_text = null;
    target.settleAccounts_layout = null;
    target.buy_product = null;
    target.total_count = null;
    target.ploy_img = null;
    target.delete_layout = null;
    target.supermarket_list_rl = null;
    target.supermarket_listview = null;
    target.top_title_content = null;
    target.no_product_layout = null;
    target.goods_total = null;
    target.discount_money = null;
  }
}
