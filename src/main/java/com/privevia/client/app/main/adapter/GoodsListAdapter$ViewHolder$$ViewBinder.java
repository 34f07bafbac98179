/*
 * Binds and releases the thirty views that GoodsListAdapter.ViewHolder uses for its left, middle
 * and right product slots. When the holder's constructor calls ButterKnife.bind, ButterKnife runs
 * bind here, which looks up each id in the inflated row and assigns the result to the matching
 * holder field. unbind later sets the same thirty fields back to null. Any field added to the
 * holder needs a matching pair of lines in bind and a matching line in unbind, or it will stay
 * unbound or keep its view.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

/**
 * T is bounded by the holder type, so bind and unbind can assign the holder's package-private
 * fields directly from this same package.
 */
public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind, and finder resolves each id inside it. The
   * lookups are independent, so their order does not matter, and the three slots are interleaved
   * rather than grouped.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries the found view into the following
    // castView call.
    View view;
    // findRequiredView fails if the row layout lacks this id, and the quoted field name is what
    // appears in the error. A layout change that drops any of these ids therefore breaks inflation
    // of every row, not just one slot.
    view = finder.findRequiredView(source, R.id.rightPriceTv, "field 'rightPriceTv'");
    // castView casts to the type the target field declares, so a view whose class does not match
    // that field fails here, naming the same field.
    target.rightPriceTv = finder.castView(view, R.id.rightPriceTv, "field 'rightPriceTv'");
    view = finder.findRequiredView(source, R.id.leftUnitTv, "field 'leftUnitTv'");
    target.leftUnitTv = finder.castView(view, R.id.leftUnitTv, "field 'leftUnitTv'");
    view = finder.findRequiredView(source, R.id.leftLayout, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, R.id.leftLayout, "field 'leftLayout'");
    view = finder.findRequiredView(source, R.id.middleNameTv, "field 'middleNameTv'");
    target.middleNameTv = finder.castView(view, R.id.middleNameTv, "field 'middleNameTv'");
    view = finder.findRequiredView(source, R.id.leftAddIv, "field 'leftAddIv'");
    target.leftAddIv = finder.castView(view, R.id.leftAddIv, "field 'leftAddIv'");
    view = finder.findRequiredView(source, R.id.rightIv, "field 'rightIv'");
    target.rightIv = finder.castView(view, R.id.rightIv, "field 'rightIv'");
    view = finder.findRequiredView(source, R.id.middleIv, "field 'middleIv'");
    target.middleIv = finder.castView(view, R.id.middleIv, "field 'middleIv'");
    view = finder.findRequiredView(source, R.id.rightSizeTv, "field 'rightSizeTv'");
    target.rightSizeTv = finder.castView(view, R.id.rightSizeTv, "field 'rightSizeTv'");
    view = finder.findRequiredView(source, R.id.middleAddIv, "field 'middleAddIv'");
    target.middleAddIv = finder.castView(view, R.id.middleAddIv, "field 'middleAddIv'");
    view = finder.findRequiredView(source, R.id.leftNameTv, "field 'leftNameTv'");
    target.leftNameTv = finder.castView(view, R.id.leftNameTv, "field 'leftNameTv'");
    // The promotion badge image for the left slot, which the adapter shows or hides based on the
    // goods' activity status.
    view = finder.findRequiredView(source, R.id.left_chuxiao, "field 'left_chuxiao'");
    target.left_chuxiao = finder.castView(view, R.id.left_chuxiao, "field 'left_chuxiao'");
    view = finder.findRequiredView(source, R.id.leftMarkTv, "field 'leftMarkTv'");
    target.leftMarkTv = finder.castView(view, R.id.leftMarkTv, "field 'leftMarkTv'");
    view = finder.findRequiredView(source, R.id.leftPriceTv, "field 'leftPriceTv'");
    target.leftPriceTv = finder.castView(view, R.id.leftPriceTv, "field 'leftPriceTv'");
    view = finder.findRequiredView(source, R.id.middle_chuxiao, "field 'middle_chuxiao'");
    target.middle_chuxiao = finder.castView(view, R.id.middle_chuxiao, "field 'middle_chuxiao'");
    view = finder.findRequiredView(source, R.id.rightNameTv, "field 'rightNameTv'");
    target.rightNameTv = finder.castView(view, R.id.rightNameTv, "field 'rightNameTv'");
    // The cart-count labels for the three slots are bound like the rest; the adapter hides them
    // when a goods' count is empty or zero.
    view = finder.findRequiredView(source, R.id.right_car_count, "field 'right_car_count'");
    target.right_car_count = finder.castView(view, R.id.right_car_count, "field 'right_car_count'");
    view = finder.findRequiredView(source, R.id.middle_car_count, "field 'middle_car_count'");
    target.middle_car_count = finder.castView(view, R.id.middle_car_count, "field 'middle_car_count'");
    view = finder.findRequiredView(source, R.id.left_car_count, "field 'left_car_count'");
    target.left_car_count = finder.castView(view, R.id.left_car_count, "field 'left_car_count'");
    view = finder.findRequiredView(source, R.id.rightAddIv, "field 'rightAddIv'");
    target.rightAddIv = finder.castView(view, R.id.rightAddIv, "field 'rightAddIv'");
    view = finder.findRequiredView(source, R.id.rightMarkTv, "field 'rightMarkTv'");
    target.rightMarkTv = finder.castView(view, R.id.rightMarkTv, "field 'rightMarkTv'");
    view = finder.findRequiredView(source, R.id.leftSizeTv, "field 'leftSizeTv'");
    target.leftSizeTv = finder.castView(view, R.id.leftSizeTv, "field 'leftSizeTv'");
    // The rightLayout and middleLayout containers are what the adapter makes invisible when the
    // row's last slot or two have no goods.
    view = finder.findRequiredView(source, R.id.rightLayout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.rightLayout, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.middleUnitTv, "field 'middleUnitTv'");
    target.middleUnitTv = finder.castView(view, R.id.middleUnitTv, "field 'middleUnitTv'");
    view = finder.findRequiredView(source, R.id.middleMarkTv, "field 'middleMarkTv'");
    target.middleMarkTv = finder.castView(view, R.id.middleMarkTv, "field 'middleMarkTv'");
    view = finder.findRequiredView(source, R.id.right_chuxiao, "field 'right_chuxiao'");
    target.right_chuxiao = finder.castView(view, R.id.right_chuxiao, "field 'right_chuxiao'");
    view = finder.findRequiredView(source, R.id.leftIv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.leftIv, "field 'leftIv'");
    view = finder.findRequiredView(source, R.id.middlePriceTv, "field 'middlePriceTv'");
    target.middlePriceTv = finder.castView(view, R.id.middlePriceTv, "field 'middlePriceTv'");
    view = finder.findRequiredView(source, R.id.rightUnitTv, "field 'rightUnitTv'");
    target.rightUnitTv = finder.castView(view, R.id.rightUnitTv, "field 'rightUnitTv'");
    view = finder.findRequiredView(source, R.id.middleLayout, "field 'middleLayout'");
    target.middleLayout = finder.castView(view, R.id.middleLayout, "field 'middleLayout'");
    view = finder.findRequiredView(source, R.id.middleSizeTv, "field 'middleSizeTv'");
    target.middleSizeTv = finder.castView(view, R.id.middleSizeTv, "field 'middleSizeTv'");
  }

  /**
   * Clears exactly the fields assigned in bind, so the holder stops referencing the row's views.
   * The two lists must stay in step when fields are added or removed.
   */
  @Override public void unbind(T target) {
    target.rightPriceTv = null;
    target.leftUnitTv = null;
    target.leftLayout = null;
    target.middleNameTv = null;
    target.leftAddIv = null;
    target.rightIv = null;
    target.middleIv = null;
    target.rightSizeTv = null;
    target.middleAddIv = null;
    target.leftNameTv = null;
    target.left_chuxiao = null;
    target.leftMarkTv = null;
    target.leftPriceTv = null;
    target.middle_chuxiao = null;
    target.rightNameTv = null;
    target.right_car_count = null;
    target.middle_car_count = null;
    target.left_car_count = null;
    target.rightAddIv = null;
    target.rightMarkTv = null;
    target.leftSizeTv = null;
    target.rightLayout = null;
    target.middleUnitTv = null;
    target.middleMarkTv = null;
    target.right_chuxiao = null;
    target.leftIv = null;
    target.middlePriceTv = null;
    target.rightUnitTv = null;
    target.middleLayout = null;
    target.middleSizeTv = null;
  }
}
