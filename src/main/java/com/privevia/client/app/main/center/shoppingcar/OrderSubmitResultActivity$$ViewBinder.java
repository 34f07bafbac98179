/*
 * Connects the order result screen's views to the activity's fields and click handlers. The bind
 * method looks up each view by id in source, casts it into a field of target, and for clickable
 * views attaches a DebouncingOnClickListener that forwards the click to the matching activity
 * method. Some ids are only click targets and get no field. The unbind method clears the fields
 * that bind filled in, so the activity stops holding those view references after unbinding.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class OrderSubmitResultActivity$$ViewBinder<T extends com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity>
                implements
                ButterKnife.ViewBinder<T> {
        /**
         * The findRequiredView and castView calls fail if the layout lacks an id or the view has
         * the wrong type, and the quoted text goes into that error message. So every id listed
         * here must exist, with a matching view type, in the layout the activity inflates before
         * it calls ButterKnife.bind.
         */
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                // One local is reused for every lookup, so each listener must be attached before
                // the next findRequiredView call overwrites it.
                View view;
                view = finder.findRequiredView(source, R.id.change_payment_method,
                                "field 'change_payment_method' and method 'changePaymentMethod'");
                target.change_payment_method = finder.castView(view, R.id.change_payment_method,
                                "field 'change_payment_method'");
                // ButterKnife's debouncing listener drops a click that arrives before the previous
                // click has finished being handled. This guards the handlers against double taps.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.changePaymentMethod(p0);
                        }
                });
                // The shareImg view is kept as a field and also clickable; its click goes to
                // weChatC, which runs its own two-second repeat-click guard on top of the
                // debouncing.
                view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'weChatC'");
                target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.weChatC(p0);
                        }
                });
                // The views bound from here on without a listener are display-only; the activity
                // only sets their text, visibility or background.
                view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv'");
                target.pay_type_tv = finder.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'");
                view = finder.findRequiredView(source, R.id.send_time_second_tv, "field 'send_time_second_tv'");
                target.send_time_second_tv = finder.castView(view, R.id.send_time_second_tv, "field 'send_time_second_tv'");
                view = finder.findRequiredView(source, R.id.colock_icon_image, "field 'colock_icon_image'");
                target.colock_icon_image = finder.castView(view, R.id.colock_icon_image, "field 'colock_icon_image'");
                view = finder.findRequiredView(source, R.id.paymethod_layout, "field 'paymethod_layout'");
                target.paymethod_layout = finder.castView(view, R.id.paymethod_layout, "field 'paymethod_layout'");
                view = finder.findRequiredView(source, R.id.send_time_minute_tv, "field 'send_time_minute_tv'");
                target.send_time_minute_tv = finder.castView(view, R.id.send_time_minute_tv, "field 'send_time_minute_tv'");
                view = finder.findRequiredView(source, R.id.immediate_payment_button,
                                "field 'immediate_payment_button' and method 'immediatePayment'");
                target.immediate_payment_button = finder.castView(view, R.id.immediate_payment_button,
                                "field 'immediate_payment_button'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.immediatePayment(p0);
                        }
                });
                // The left_button view gets a finish handler here, but the activity's initData
                // hides it right after binding.
                view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'returnMethod'");
                target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.returnMethod(p0);
                        }
                });
                view = finder.findRequiredView(source, R.id.order_sn_tv, "field 'order_sn_tv'");
                target.order_sn_tv = finder.castView(view, R.id.order_sn_tv, "field 'order_sn_tv'");
                view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
                target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
                view = finder.findRequiredView(source, R.id.send_time_hour_tv, "field 'send_time_hour_tv'");
                target.send_time_hour_tv = finder.castView(view, R.id.send_time_hour_tv, "field 'send_time_hour_tv'");
                view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
                target.first_bgImv = finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.firstClick(p0);
                        }
                });
                // This and the three lookups after it are click-only targets with no field, so
                // unbind has nothing to clear for them.
                view = finder.findRequiredView(source, R.id.linearLayout2, "method 'viewOrderDetail'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.viewOrderDetail(p0);
                        }
                });
                view = finder.findRequiredView(source, R.id.continue_shopping_button, "method 'continueShopping'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.continueShopping(p0);
                        }
                });
                view = finder.findRequiredView(source, R.id.weixinLayout, "method 'weixinOnClic'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.weixinOnClic(p0);
                        }
                });
                view = finder.findRequiredView(source, R.id.smsc_layout, "method 'sendMessage'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.sendMessage(p0);
                        }
                });
        }

        /**
         * Sets to null exactly the thirteen fields that bind assigned. It leaves the click
         * listeners on the views and does nothing to the four click-only views.
         */
        @Override
        public void unbind(T target) {
                target.change_payment_method = null;
                target.shareImg = null;
                target.pay_type_tv = null;
                target.send_time_second_tv = null;
                target.colock_icon_image = null;
                target.paymethod_layout = null;
                target.send_time_minute_tv = null;
                target.immediate_payment_button = null;
                target.left_button = null;
                target.order_sn_tv = null;
                target.top_title_content = null;
                target.send_time_hour_tv = null;
                target.first_bgImv = null;
        }
}
