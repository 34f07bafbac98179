/*
 * Attaches the confirm-order screen's views to fields of a ConfirmOrdersActivity and sends clicks
 * on many of them to handler methods on that activity, using ButterKnife's Finder and
 * DebouncingOnClickListener. bind finds each view by resource id in the source, casts it to the
 * type of the field it fills and stores it on the target. For views that have a handler, bind also
 * attaches a listener that passes the clicked view to the matching method. unbind sets back to
 * null every field that bind assigned, so bind must run before the activity reads any of these
 * fields.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * The type parameter is bounded by ConfirmOrdersActivity, so the same binder also serves
 * subclasses. bind and unbind write the target's fields directly, so every field named here must
 * be visible from this package; a private field would not compile.
 */
public class ConfirmOrdersActivity$$ViewBinder<T extends com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides how views are looked up in source, which is the root being searched, such as the
   * activity itself or an inflated view. The steps run one view at a time in a fixed order; if any
   * required id is missing, binding stops at that point and the fields after it stay unset. The
   * quoted description strings are used only to build the exception message, and they name the
   * field and method the id was meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. This is safe because each listener below refers
    // to target and to its own p0 argument, never to this variable, so later assignments do not
    // change earlier listeners.
    View view;
    // findRequiredView throws if source has no view with this id, so the layout must contain every
    // id listed here. castView then checks that the found view fits the field's declared type and
    // throws if it does not, rather than storing a view of the wrong type.
    view = finder.findRequiredView(source, R.id.ploy_prompt, "field 'ploy_prompt'");
    target.ploy_prompt = finder.castView(view, R.id.ploy_prompt, "field 'ploy_prompt'");
    view = finder.findRequiredView(source, R.id.use_integralprice_details_tv, "field 'use_integralprice_details_tv'");
    target.use_integralprice_details_tv = finder.castView(view, R.id.use_integralprice_details_tv, "field 'use_integralprice_details_tv'");
    view = finder.findRequiredView(source, R.id.consignee_tel, "field 'consignee_tel'");
    target.consignee_tel = finder.castView(view, R.id.consignee_tel, "field 'consignee_tel'");
    // This is the first view that has both a field and a handler. The field is cast and stored
    // before the listener is set, and the listener goes on the same View object, so the field and
    // the click source are the same instance.
    view = finder.findRequiredView(source, R.id.invoice_switch_button, "field 'invoice_switch_button' and method 'invoiceSwitch'");
    target.invoice_switch_button = finder.castView(view, R.id.invoice_switch_button, "field 'invoice_switch_button'");
    // All DebouncingOnClickListener instances share one enabled flag, which is re-enabled by a
    // post to the main thread. A tap on any bound view therefore drops a second tap on any other
    // bound view in the same frame, and so a double tap cannot call the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick is the debounced callback; it runs only when the shared flag allowed the click
        // through.
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed on as p0, so the handler gets the exact View that was
          // tapped and can read its state, such as a toggled button's state.
          target.invoiceSwitch(
            p0
          );
        }
      });
    // The layout around the voice player, not only its image, carries the playerVoiceFile click,
    // so a tap anywhere in the row reaches the handler.
    view = finder.findRequiredView(source, R.id.voice_player_layout, "field 'voice_player_layout' and method 'playerVoiceFile'");
    target.voice_player_layout = finder.castView(view, R.id.voice_player_layout, "field 'voice_player_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.playerVoiceFile(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.goods_remarkTv, "field 'goods_remarkTv'");
    target.goods_remarkTv = finder.castView(view, R.id.goods_remarkTv, "field 'goods_remarkTv'");
    view = finder.findRequiredView(source, R.id.use_integral_details_layout, "field 'use_integral_details_layout'");
    target.use_integral_details_layout = finder.castView(view, R.id.use_integral_details_layout, "field 'use_integral_details_layout'");
    view = finder.findRequiredView(source, R.id.invoice_name, "field 'invoice_name'");
    target.invoice_name = finder.castView(view, R.id.invoice_name, "field 'invoice_name'");
    view = finder.findRequiredView(source, R.id.use_balance_details_tv, "field 'use_balance_details_tv'");
    target.use_balance_details_tv = finder.castView(view, R.id.use_balance_details_tv, "field 'use_balance_details_tv'");
    view = finder.findRequiredView(source, R.id.use_integral_details_tv, "field 'use_integral_details_tv'");
    target.use_integral_details_tv = finder.castView(view, R.id.use_integral_details_tv, "field 'use_integral_details_tv'");
    view = finder.findRequiredView(source, R.id.invoice_switch_lin, "field 'invoice_switch_lin'");
    target.invoice_switch_lin = finder.castView(view, R.id.invoice_switch_lin, "field 'invoice_switch_lin'");
    view = finder.findRequiredView(source, R.id.text_message_layout, "field 'text_message_layout'");
    target.text_message_layout = finder.castView(view, R.id.text_message_layout, "field 'text_message_layout'");
    view = finder.findRequiredView(source, R.id.fahuoshijiang_title, "field 'fahuoshijiang_title'");
    target.fahuoshijiang_title = finder.castView(view, R.id.fahuoshijiang_title, "field 'fahuoshijiang_title'");
    view = finder.findRequiredView(source, R.id.product_count, "field 'product_count'");
    target.product_count = finder.castView(view, R.id.product_count, "field 'product_count'");
    // voice_button is stored as a field and also routed to voiceClick. The handler can change the
    // button through the field while receiving it as p0.
    view = finder.findRequiredView(source, R.id.voice_button, "field 'voice_button' and method 'voiceClick'");
    target.voice_button = finder.castView(view, R.id.voice_button, "field 'voice_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.voiceClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.voice_message_layout, "field 'voice_message_layout'");
    target.voice_message_layout = finder.castView(view, R.id.voice_message_layout, "field 'voice_message_layout'");
    // The whole invoice_layout row opens modifyInvoice, whereas invoice_switch_button above goes
    // to its own invoiceSwitch handler. This keeps a tap on the switch separate from a tap on the
    // row.
    view = finder.findRequiredView(source, R.id.invoice_layout, "field 'invoice_layout' and method 'modifyInvoice'");
    target.invoice_layout = finder.castView(view, R.id.invoice_layout, "field 'invoice_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.modifyInvoice(
            p0
          );
        }
      });
    // Views bound with a field only, like this arrow, get no listener here. Any clicks they
    // receive come from their parent rows or from code inside the activity.
    view = finder.findRequiredView(source, R.id.payment_choose_arrow, "field 'payment_choose_arrow'");
    target.payment_choose_arrow = finder.castView(view, R.id.payment_choose_arrow, "field 'payment_choose_arrow'");
    view = finder.findRequiredView(source, R.id.voice_player_image, "field 'voice_player_image'");
    target.voice_player_image = finder.castView(view, R.id.voice_player_image, "field 'voice_player_image'");
    view = finder.findRequiredView(source, R.id.price_tips, "field 'price_tips'");
    target.price_tips = finder.castView(view, R.id.price_tips, "field 'price_tips'");
    view = finder.findRequiredView(source, R.id.activity_name, "field 'activity_name'");
    target.activity_name = finder.castView(view, R.id.activity_name, "field 'activity_name'");
    view = finder.findRequiredView(source, R.id.commont_tv, "field 'commont_tv'");
    target.commont_tv = finder.castView(view, R.id.commont_tv, "field 'commont_tv'");
    view = finder.findRequiredView(source, R.id.use_integral_layout, "field 'use_integral_layout'");
    target.use_integral_layout = finder.castView(view, R.id.use_integral_layout, "field 'use_integral_layout'");
    view = finder.findRequiredView(source, R.id.use_redpacket_tv, "field 'use_redpacket_tv'");
    target.use_redpacket_tv = finder.castView(view, R.id.use_redpacket_tv, "field 'use_redpacket_tv'");
    view = finder.findRequiredView(source, R.id.use_blance_details_layout, "field 'use_blance_details_layout'");
    target.use_blance_details_layout = finder.castView(view, R.id.use_blance_details_layout, "field 'use_blance_details_layout'");
    view = finder.findRequiredView(source, R.id.forecast_amount_tv1, "field 'forecast_amount_tv1'");
    target.forecast_amount_tv1 = finder.castView(view, R.id.forecast_amount_tv1, "field 'forecast_amount_tv1'");
    // The red packet row and use_redpacket_button further down call two different handlers,
    // choiceRedPacket and useRedPacket. Tapping the row and tapping its button are not the same
    // action.
    view = finder.findRequiredView(source, R.id.use_redpacket_layout, "field 'use_redpacket_layout' and method 'choiceRedPacket'");
    target.use_redpacket_layout = finder.castView(view, R.id.use_redpacket_layout, "field 'use_redpacket_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.choiceRedPacket(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ploy_img, "field 'ploy_img'");
    target.ploy_img = finder.castView(view, R.id.ploy_img, "field 'ploy_img'");
    view = finder.findRequiredView(source, R.id.freight_cost_tv, "field 'freight_cost_tv'");
    target.freight_cost_tv = finder.castView(view, R.id.freight_cost_tv, "field 'freight_cost_tv'");
    // use_balance_button sends the tapped view to useBalanceButton. The balance figures it affects
    // are shown in the separately bound blance_tv and use_balance_details_tv fields.
    view = finder.findRequiredView(source, R.id.use_balance_button, "field 'use_balance_button' and method 'useBalanceButton'");
    target.use_balance_button = finder.castView(view, R.id.use_balance_button, "field 'use_balance_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.useBalanceButton(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.consignee_layout, "field 'consignee_layout'");
    target.consignee_layout = finder.castView(view, R.id.consignee_layout, "field 'consignee_layout'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consignee_name'");
    target.consignee_name = finder.castView(view, R.id.consignee_name, "field 'consignee_name'");
    view = finder.findRequiredView(source, R.id.use_integral_tv, "field 'use_integral_tv'");
    target.use_integral_tv = finder.castView(view, R.id.use_integral_tv, "field 'use_integral_tv'");
    view = finder.findRequiredView(source, R.id.use_redpacket_details_tv, "field 'use_redpacket_details_tv'");
    target.use_redpacket_details_tv = finder.castView(view, R.id.use_redpacket_details_tv, "field 'use_redpacket_details_tv'");
    view = finder.findRequiredView(source, R.id.confirm_full_cut_layout, "field 'confirm_full_cut_layout'");
    target.confirm_full_cut_layout = finder.castView(view, R.id.confirm_full_cut_layout, "field 'confirm_full_cut_layout'");
    view = finder.findRequiredView(source, R.id.confirm_service_fee, "field 'confirm_service_fee'");
    target.confirm_service_fee = finder.castView(view, R.id.confirm_service_fee, "field 'confirm_service_fee'");
    view = finder.findRequiredView(source, R.id.consignee_address, "field 'consignee_address'");
    target.consignee_address = finder.castView(view, R.id.consignee_address, "field 'consignee_address'");
    view = finder.findRequiredView(source, R.id.use_redpacket_details_layout, "field 'use_redpacket_details_layout'");
    target.use_redpacket_details_layout = finder.castView(view, R.id.use_redpacket_details_layout, "field 'use_redpacket_details_layout'");
    view = finder.findRequiredView(source, R.id.confirmorder_no, "field 'confirmorder_no'");
    target.confirmorder_no = finder.castView(view, R.id.confirmorder_no, "field 'confirmorder_no'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    // choose_address calls chooseAddress, while consignee_info_layout further down calls
    // consigneeInfo. The two views lead to different handlers even though both relate to the
    // consignee.
    view = finder.findRequiredView(source, R.id.choose_address, "field 'choose_address' and method 'chooseAddress'");
    target.choose_address = finder.castView(view, R.id.choose_address, "field 'choose_address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.chooseAddress(
            p0
          );
        }
      });
    // first_bgImv is kept as a field and clicks on it go to firstClick.
    view = finder.findRequiredView(source, R.id.first_bgImv, "field 'first_bgImv' and method 'firstClick'");
    target.first_bgImv = finder.castView(view, R.id.first_bgImv, "field 'first_bgImv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.firstClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.use_status, "field 'use_status'");
    target.use_status = finder.castView(view, R.id.use_status, "field 'use_status'");
    view = finder.findRequiredView(source, R.id.freight_cost_botton_tv, "field 'freight_cost_botton_tv'");
    target.freight_cost_botton_tv = finder.castView(view, R.id.freight_cost_botton_tv, "field 'freight_cost_botton_tv'");
    view = finder.findRequiredView(source, R.id.invoice_type, "field 'invoice_type'");
    target.invoice_type = finder.castView(view, R.id.invoice_type, "field 'invoice_type'");
    view = finder.findRequiredView(source, R.id.product_show_gridview, "field 'product_show_gridview'");
    target.product_show_gridview = finder.castView(view, R.id.product_show_gridview, "field 'product_show_gridview'");
    view = finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'");
    target.payment_tv = finder.castView(view, R.id.payment_tv, "field 'payment_tv'");
    view = finder.findRequiredView(source, R.id.forecast_amount_tv, "field 'forecast_amount_tv'");
    target.forecast_amount_tv = finder.castView(view, R.id.forecast_amount_tv, "field 'forecast_amount_tv'");
    // This button's handler is useRedPacket, which is different from the choiceRedPacket handler
    // on use_redpacket_layout.
    view = finder.findRequiredView(source, R.id.use_redpacket_button, "field 'use_redpacket_button' and method 'useRedPacket'");
    target.use_redpacket_button = finder.castView(view, R.id.use_redpacket_button, "field 'use_redpacket_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.useRedPacket(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.use_redpacket_details_tv2, "field 'use_redpacket_details_tv2'");
    target.use_redpacket_details_tv2 = finder.castView(view, R.id.use_redpacket_details_tv2, "field 'use_redpacket_details_tv2'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.use_balance_layout, "field 'use_balance_layout'");
    target.use_balance_layout = finder.castView(view, R.id.use_balance_layout, "field 'use_balance_layout'");
    // submitOrder is bound here for submit_order_button and again below for right_button. The
    // handler must give the same result whichever view called it, and it can tell the two apart
    // only by p0.
    view = finder.findRequiredView(source, R.id.submit_order_button, "field 'submit_order_button' and method 'submitOrder'");
    target.submit_order_button = finder.castView(view, R.id.submit_order_button, "field 'submit_order_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitOrder(
            p0
          );
        }
      });
    // The resource id differs from the names in the Java code: shopping_cart_confirm_order_refresh
    // fills the field refresh and also calls the method refresh. Java allows a field and a method
    // to share a name, and the listener calls the method.
    view = finder.findRequiredView(source, R.id.shopping_cart_confirm_order_refresh, "field 'refresh' and method 'refresh'");
    target.refresh = finder.castView(view, R.id.shopping_cart_confirm_order_refresh, "field 'refresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.refresh(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.change_address_textview, "field 'change_address_textview'");
    target.change_address_textview = finder.castView(view, R.id.change_address_textview, "field 'change_address_textview'");
    view = finder.findRequiredView(source, R.id.fahuoshijiang_time, "field 'fahuoshijiang_time'");
    target.fahuoshijiang_time = finder.castView(view, R.id.fahuoshijiang_time, "field 'fahuoshijiang_time'");
    // consignee_info_layout is both stored and clickable, and it calls consigneeInfo with the
    // tapped layout.
    view = finder.findRequiredView(source, R.id.consignee_info_layout, "field 'consignee_info_layout' and method 'consigneeInfo'");
    target.consignee_info_layout = finder.castView(view, R.id.consignee_info_layout, "field 'consignee_info_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.consigneeInfo(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.voice_time_length, "field 'voice_time_length'");
    target.voice_time_length = finder.castView(view, R.id.voice_time_length, "field 'voice_time_length'");
    view = finder.findRequiredView(source, R.id.blance_tv, "field 'blance_tv'");
    target.blance_tv = finder.castView(view, R.id.blance_tv, "field 'blance_tv'");
    // voice_message_button sends clicks to voiceButton, while voice_button above sends them to
    // voiceClick. These are two separate handlers for two separate views.
    view = finder.findRequiredView(source, R.id.voice_message_button, "field 'voice_message_button' and method 'voiceButton'");
    target.voice_message_button = finder.castView(view, R.id.voice_message_button, "field 'voice_message_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.voiceButton(
            p0
          );
        }
      });
    // commentGoodsLayout calls commentGoodsClick. Its field name is in camel case, unlike most
    // fields here, and it is used exactly as declared.
    view = finder.findRequiredView(source, R.id.commentGoodsLayout, "field 'commentGoodsLayout' and method 'commentGoodsClick'");
    target.commentGoodsLayout = finder.castView(view, R.id.commentGoodsLayout, "field 'commentGoodsLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.commentGoodsClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_full_cut, "field 'confirm_full_cut'");
    target.confirm_full_cut = finder.castView(view, R.id.confirm_full_cut, "field 'confirm_full_cut'");
    view = finder.findRequiredView(source, R.id.rebate_money, "field 'rebate_money'");
    target.rebate_money = finder.castView(view, R.id.rebate_money, "field 'rebate_money'");
    // From here on, views are bound only for their click handlers and are not stored on the
    // target. They are still required, so if any of these ids is missing the lookup throws just
    // like the field bindings above.
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.returnMethod(
            p0
          );
        }
      });
    // right_button is the second entry point to submitOrder. Because of the shared debounce flag,
    // tapping it and submit_order_button in the same frame calls the handler once.
    view = finder.findRequiredView(source, R.id.right_button, "method 'submitOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitOrder(
            p0
          );
        }
      });
    // products_list_layout is not stored as a field, so the activity can reach it only through p0
    // inside productsListLayout.
    view = finder.findRequiredView(source, R.id.products_list_layout, "method 'productsListLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.productsListLayout(
            p0
          );
        }
      });
    // use_integral_button calls useIntegral. The integral views it relates to, use_integral_layout
    // and use_integral_tv, were bound as fields above without listeners.
    view = finder.findRequiredView(source, R.id.use_integral_button, "method 'useIntegral'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.useIntegral(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.pay_distribution_layout, "method 'payDistribution'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.payDistribution(
            p0
          );
        }
      });
    // payment_method_linearlayout calls paymentMethod, while pay_distribution_layout above calls
    // its own payDistribution handler.
    view = finder.findRequiredView(source, R.id.payment_method_linearlayout, "method 'paymentMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.paymentMethod(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.text_keyword_button, "method 'textKeywordClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.textKeywordClick(
            p0
          );
        }
      });
    // gift_card_recharge sends the tapped view to giftCardRecharge; no field keeps it.
    view = finder.findRequiredView(source, R.id.gift_card_recharge, "method 'giftCardRecharge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.giftCardRecharge(
            p0
          );
        }
      });
    // delete_voice_button is the last required lookup. If it is missing, bind throws after every
    // field and listener above has already been set.
    view = finder.findRequiredView(source, R.id.delete_voice_button, "method 'deleteVoice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.deleteVoice(
            p0
          );
        }
      });
  }

  /**
   * unbind sets to null, in the same order, every field that bind assigned. It does not remove
   * listeners, and it does not touch the nine views that were bound only for their handlers. After
   * this runs, the activity must not read any of these fields until bind runs again.
   */
  @Override public void unbind(T target) {
    // Nulling the field drops the activity's reference to the view. Any code that reads it after
    // unbind gets a NullPointerException instead of a view that is no longer attached.
    target.ploy_prompt = null;
    target.use_integralprice_details_tv = null;
    target.consignee_tel = null;
    target.invoice_switch_button = null;
    target.voice_player_layout = null;
    target.goods_remarkTv = null;
    target.use_integral_details_layout = null;
    target.invoice_name = null;
    target.use_balance_details_tv = null;
    target.use_integral_details_tv = null;
    target.invoice_switch_lin = null;
    target.text_message_layout = null;
    target.fahuoshijiang_title = null;
    target.product_count = null;
    target.voice_button = null;
    target.voice_message_layout = null;
    target.invoice_layout = null;
    target.payment_choose_arrow = null;
    target.voice_player_image = null;
    target.price_tips = null;
    target.activity_name = null;
    target.commont_tv = null;
    target.use_integral_layout = null;
    target.use_redpacket_tv = null;
    target.use_blance_details_layout = null;
    target.forecast_amount_tv1 = null;
    target.use_redpacket_layout = null;
    target.ploy_img = null;
    target.freight_cost_tv = null;
    target.use_balance_button = null;
    target.consignee_layout = null;
    target.consignee_name = null;
    target.use_integral_tv = null;
    target.use_redpacket_details_tv = null;
    target.confirm_full_cut_layout = null;
    target.confirm_service_fee = null;
    target.consignee_address = null;
    target.use_redpacket_details_layout = null;
    target.confirmorder_no = null;
    target.amount_tv = null;
    target.choose_address = null;
    target.first_bgImv = null;
    target.use_status = null;
    target.freight_cost_botton_tv = null;
    target.invoice_type = null;
    target.product_show_gridview = null;
    target.payment_tv = null;
    target.forecast_amount_tv = null;
    target.use_redpacket_button = null;
    target.use_redpacket_details_tv2 = null;
    target.top_title_content = null;
    target.use_balance_layout = null;
    target.submit_order_button = null;
    // Only the field refresh is cleared here. The method of the same name is unaffected, and the
    // listener that calls it stays attached to its view.
    target.refresh = null;
    target.change_address_textview = null;
    target.fahuoshijiang_time = null;
    target.consignee_info_layout = null;
    target.voice_time_length = null;
    target.blance_tv = null;
    target.voice_message_button = null;
    target.commentGoodsLayout = null;
    target.confirm_full_cut = null;
    // rebate_money is the last field bind assigned, so every field that bind sets has now been
    // cleared.
    target.rebate_money = null;
  }
}
