/*
 * Connects each view field of the cart row holder to its view in an inflated row and later clears
 * those fields. bind finds every id in the source, stops with an error through the finder if one
 * is missing, casts each view to the field's declared type and assigns it. unbind sets the same
 * thirty fields back to null. The holder's constructor reaches bind through ButterKnife.bind(this,
 * view), so every field is set before the adapter's getView reads any of them.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

/**
 * The type parameter lets this binder fill the holder class or any subclass of it, because bind
 * and unbind only touch fields declared on HolderView.
 */
public class NewShoppingCarProductsListAdapter$HolderView$$ViewBinder<T extends NewShoppingCarProductsListAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: find the view under source, then cast it into the field. The
   * description string names the field so an error points at the right one. The pairs do not
   * depend on each other, but the first missing id ends the method, and the fields after it stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without off_goods_new_size
    // fails at bind time rather than later in getView.
    view = finder.findRequiredView(source, R.id.off_goods_new_size, "field 'off_goods_new_size'");
    // castView infers its return type from the assignment target, here a TextView. If the view
    // under that id has another type, the cast fails and the description string is reported.
    target.off_goods_new_size = finder.castView(view, R.id.off_goods_new_size, "field 'off_goods_new_size'");
    view = finder.findRequiredView(source, R.id.off_goods_img, "field 'off_goods_img'");
    target.off_goods_img = finder.castView(view, R.id.off_goods_img, "field 'off_goods_img'");
    view = finder.findRequiredView(source, R.id.hori_ll, "field 'hori_ll'");
    target.hori_ll = finder.castView(view, R.id.hori_ll, "field 'hori_ll'");
    view = finder.findRequiredView(source, R.id.give_goods_name, "field 'give_goods_name'");
    target.give_goods_name = finder.castView(view, R.id.give_goods_name, "field 'give_goods_name'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.root_ll, "field 'root_ll'");
    target.root_ll = finder.castView(view, R.id.root_ll, "field 'root_ll'");
    view = finder.findRequiredView(source, R.id.goods_new_size, "field 'goods_new_size'");
    target.goods_new_size = finder.castView(view, R.id.goods_new_size, "field 'goods_new_size'");
    view = finder.findRequiredView(source, R.id.give_goods_size, "field 'give_goods_size'");
    target.give_goods_size = finder.castView(view, R.id.give_goods_size, "field 'give_goods_size'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
    target.goods_img = finder.castView(view, R.id.goods_img, "field 'goods_img'");
    // The id is hori_gridview but the field is gridView, so the description quotes the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.hori_gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.hori_gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.activity_img, "field 'activity_img'");
    target.activity_img = finder.castView(view, R.id.activity_img, "field 'activity_img'");
    // goods_jia and goods_jian are bound as ImageView while goods_count is a Button, so the layout
    // must use those exact widget types for the casts to succeed.
    view = finder.findRequiredView(source, R.id.goods_jia, "field 'goods_jia'");
    target.goods_jia = finder.castView(view, R.id.goods_jia, "field 'goods_jia'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goods_count'");
    target.goods_count = finder.castView(view, R.id.goods_count, "field 'goods_count'");
    view = finder.findRequiredView(source, R.id.offgoods_ll, "field 'offgoods_ll'");
    target.offgoods_ll = finder.castView(view, R.id.offgoods_ll, "field 'offgoods_ll'");
    view = finder.findRequiredView(source, R.id.off_shelf_text, "field 'off_shelf_text'");
    target.off_shelf_text = finder.castView(view, R.id.off_shelf_text, "field 'off_shelf_text'");
    view = finder.findRequiredView(source, R.id.off_shelf_goods_title, "field 'off_shelf_goods_title'");
    target.off_shelf_goods_title = finder.castView(view, R.id.off_shelf_goods_title, "field 'off_shelf_goods_title'");
    view = finder.findRequiredView(source, R.id.goods_detail, "field 'goods_detail'");
    target.goods_detail = finder.castView(view, R.id.goods_detail, "field 'goods_detail'");
    view = finder.findRequiredView(source, R.id.give_activity_img, "field 'give_activity_img'");
    target.give_activity_img = finder.castView(view, R.id.give_activity_img, "field 'give_activity_img'");
    // The off-shelf section has its own checkbox, separate from goods_check_box. Both are bound
    // here because the adapter sets both on every row in edit mode.
    view = finder.findRequiredView(source, R.id.off_goods_check_box, "field 'off_goods_check_box'");
    target.off_goods_check_box = finder.castView(view, R.id.off_goods_check_box, "field 'off_goods_check_box'");
    view = finder.findRequiredView(source, R.id.goods_activ_name, "field 'goods_activ_name'");
    target.goods_activ_name = finder.castView(view, R.id.goods_activ_name, "field 'goods_activ_name'");
    view = finder.findRequiredView(source, R.id.give_goods_img, "field 'give_goods_img'");
    target.give_goods_img = finder.castView(view, R.id.give_goods_img, "field 'give_goods_img'");
    // goods_info_rl is the container the adapter shows or hides per row type and also makes
    // clickable to open the goods detail screen.
    view = finder.findRequiredView(source, R.id.goods_info_rl, "field 'goods_info_rl'");
    target.goods_info_rl = finder.castView(view, R.id.goods_info_rl, "field 'goods_info_rl'");
    view = finder.findRequiredView(source, R.id.off_goods_name, "field 'off_goods_name'");
    target.off_goods_name = finder.castView(view, R.id.off_goods_name, "field 'off_goods_name'");
    view = finder.findRequiredView(source, R.id.activi_rl, "field 'activi_rl'");
    target.activi_rl = finder.castView(view, R.id.activi_rl, "field 'activi_rl'");
    view = finder.findRequiredView(source, R.id.goods_check_box, "field 'goods_check_box'");
    target.goods_check_box = finder.castView(view, R.id.goods_check_box, "field 'goods_check_box'");
    view = finder.findRequiredView(source, R.id.goods_jian, "field 'goods_jian'");
    target.goods_jian = finder.castView(view, R.id.goods_jian, "field 'goods_jian'");
    view = finder.findRequiredView(source, R.id.goods_activ_title, "field 'goods_activ_title'");
    target.goods_activ_title = finder.castView(view, R.id.goods_activ_title, "field 'goods_activ_title'");
    view = finder.findRequiredView(source, R.id.off_goods_price, "field 'off_goods_price'");
    target.off_goods_price = finder.castView(view, R.id.off_goods_price, "field 'off_goods_price'");
    view = finder.findRequiredView(source, R.id.goods_give_rl, "field 'goods_give_rl'");
    target.goods_give_rl = finder.castView(view, R.id.goods_give_rl, "field 'goods_give_rl'");
  }

  /**
   * Clears exactly the thirty fields bind assigned, in the same order, so the holder no longer
   * holds references to views of a discarded row.
   */
  @Override public void unbind(T target) {
    target.off_goods_new_size = null;
    target.off_goods_img = null;
    target.hori_ll = null;
    target.give_goods_name = null;
    target.goods_price = null;
    target.goods_name = null;
    target.root_ll = null;
    target.goods_new_size = null;
    target.give_goods_size = null;
    target.goods_img = null;
    target.gridView = null;
    target.activity_img = null;
    target.goods_jia = null;
    target.goods_count = null;
    target.offgoods_ll = null;
    target.off_shelf_text = null;
    target.off_shelf_goods_title = null;
    target.goods_detail = null;
    target.give_activity_img = null;
    target.off_goods_check_box = null;
    target.goods_activ_name = null;
    target.give_goods_img = null;
    target.goods_info_rl = null;
    target.off_goods_name = null;
    target.activi_rl = null;
    target.goods_check_box = null;
    target.goods_jian = null;
    target.goods_activ_title = null;
    target.off_goods_price = null;
    target.goods_give_rl = null;
  }
}
