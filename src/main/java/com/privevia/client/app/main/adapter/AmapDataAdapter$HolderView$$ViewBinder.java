/*
 * Binds the address_name and address_tv TextViews and the item_linear_layout of an
 * AmapDataAdapter.HolderView to the views in one list row. All three are cleared on unbind.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

public class AmapDataAdapter$HolderView$$ViewBinder<T extends AmapDataAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView throws if its id is absent from the row layout, so after bind none
        // of the three fields is null.
        view = finder.findRequiredView(source, R.id.address_name, "field 'address_name'");
        target.address_name = finder.castView(view, R.id.address_name, "field 'address_name'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
        target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
        view = finder.findRequiredView(source, R.id.item_linear_layout, "field 'item_linear_layout'");
        target.item_linear_layout = finder.castView(view, R.id.item_linear_layout, "field 'item_linear_layout'");
    }

    /**
     * Nulls every bound field so the holder no longer references the row views.
     */
    @Override public void unbind(T target) {
        target.address_name = null;
        target.address_tv = null;
        target.item_linear_layout = null;
    }
}
