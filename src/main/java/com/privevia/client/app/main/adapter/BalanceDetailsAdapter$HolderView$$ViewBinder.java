/*
 * Binds the four views of an item_balancedetails row (three TextViews and one ImageView) into a
 * BalanceDetailsAdapter.HolderView, and clears them on unbind.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class BalanceDetailsAdapter$HolderView$$ViewBinder<T extends BalanceDetailsAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, which throws with the quoted field description if
        // that id is missing from the row layout. Either every field is set or bind fails.
        view = finder.findRequiredView(source, R.id.item_balancedetails_balance_tv, "field 'item_balancedetails_balance_tv'");
        target.item_balancedetails_balance_tv = finder.castView(view, R.id.item_balancedetails_balance_tv, "field 'item_balancedetails_balance_tv'");
        view = finder.findRequiredView(source, R.id.item_balancedetails_ordernum_tv, "field 'item_balancedetails_ordernum_tv'");
        target.item_balancedetails_ordernum_tv = finder.castView(view, R.id.item_balancedetails_ordernum_tv, "field 'item_balancedetails_ordernum_tv'");
        view = finder.findRequiredView(source, R.id.item_balancedetails_time_tv, "field 'item_balancedetails_time_tv'");
        target.item_balancedetails_time_tv = finder.castView(view, R.id.item_balancedetails_time_tv, "field 'item_balancedetails_time_tv'");
        view = finder.findRequiredView(source, R.id.item_balancedetails_img, "field 'item_balancedetails_img'");
        target.item_balancedetails_img = finder.castView(view, R.id.item_balancedetails_img, "field 'item_balancedetails_img'");
    }

    /**
     * All four fields are nulled so the holder drops its references to the row views.
     */
    @Override public void unbind(T target) {
        target.item_balancedetails_balance_tv = null;
        target.item_balancedetails_ordernum_tv = null;
        target.item_balancedetails_time_tv = null;
        target.item_balancedetails_img = null;
    }
}
