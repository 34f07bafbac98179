/*
 * Binds GiftCardRechargeActivity's back button, title and two card fields, and attaches debounced
 * click listeners for back, recharge, service line and scan. Each lookup goes through
 * findRequiredView, so a missing id fails at bind time with the quoted description. unbind clears
 * the four stored fields only.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class GiftCardRechargeActivity$$ViewBinder<T extends GiftCardRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // left_button is both a stored field and the click target for leftBack, so its lookup
        // message names both.
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'leftBack'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftBack(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
        target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
        view = finder.findRequiredView(source, R.id.gift_card_recharge_number, "field 'gift_card_recharge_number'");
        target.gift_card_recharge_number = finder.castView(view, R.id.gift_card_recharge_number, "field 'gift_card_recharge_number'");
        view = finder.findRequiredView(source, R.id.gift_card_password, "field 'gift_card_password'");
        target.gift_card_password = finder.castView(view, R.id.gift_card_password, "field 'gift_card_password'");
        // recharge_button, call_service_line and right_text get listeners but no field, which is
        // why unbind does not touch them.
        view = finder.findRequiredView(source, R.id.recharge_button, "method 'recharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recharge(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceOnClick(p0);
            }
        });
        // right_text opens the code scanner through scancodeMethod; the debouncing listener
        // collapses a quick double tap into one call.
        view = finder.findRequiredView(source, R.id.right_text, "method 'scancodeMethod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scancodeMethod(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling these releases the activity's references to its views; they are set only once
        // bind has filled them.
        target.left_button = null;
        target.top_title_content = null;
        target.gift_card_recharge_number = null;
        target.gift_card_password = null;
    }
}
