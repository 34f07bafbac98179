/*
 * Connects an order-detail activity to its layout. For each resource ID, the finder locates a view
 * inside source, casts it to the type of the matching target field and stores it there. For some
 * IDs it also attaches a click listener that forwards the clicked view to a named method on the
 * target. The two methods keep no state of their own; everything they touch lives in the target's
 * fields and on the views. bind must run once the target's layout exists in source, and unbind
 * later clears the stored references while leaving the views' listeners in place.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * The type bound lets this binder fill in any subclass of OrderDetailActivity. Because it writes
 * fields and calls methods on the target directly, those members must be visible from this package
 * rather than private.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs every lookup in one fixed sequence with no early return, so on success every field
     * below is non-null. Each findRequiredView throws if source holds no view with that ID, and
     * each castView throws if the view does not match the field's type. In both cases the quoted
     * description string names the failing field or method. Fields assigned before the failure
     * stay set, and later ones keep their old values.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local slot is reused for every lookup. Each handler below captures target, not view,
        // so reassigning view after setOnClickListener does not change what an earlier listener
        // acts on.
        View view;
        // Lookup and cast are two separate steps: the first proves the ID exists in source, the
        // second checks the view's class against the field's declared type. If the layout holds a
        // view of another class at goods_forecast_amount's ID, castView fails here with 'field
        // 'goods_forecast_amount'' in its message.
        view = finder.findRequiredView(source, R.id.goods_forecast_amount, "field 'goods_forecast_amount'");
        target.goods_forecast_amount = finder.castView(view, R.id.goods_forecast_amount, "field 'goods_forecast_amount'");
        // Views that only display data get a field and no listener; bind sets no text, image or
        // visibility on any of them.
        view = finder.findRequiredView(source, R.id.commentView, "field 'commentView'");
        target.commentView = finder.castView(view, R.id.commentView, "field 'commentView'");
        view = finder.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
        target.payLayout = finder.castView(view, R.id.payLayout, "field 'payLayout'");
        view = finder.findRequiredView(source, R.id.ordersnTextView, "field 'ordersnTextView'");
        target.ordersnTextView = finder.castView(view, R.id.ordersnTextView, "field 'ordersnTextView'");
        view = finder.findRequiredView(source, R.id.returnLayout, "field 'returnLayout'");
        target.returnLayout = finder.castView(view, R.id.returnLayout, "field 'returnLayout'");
        view = finder.findRequiredView(source, R.id.downtimeLayout, "field 'downtimeLayout'");
        target.downtimeLayout = finder.castView(view, R.id.downtimeLayout, "field 'downtimeLayout'");
        view = finder.findRequiredView(source, R.id.money_paid, "field 'money_paid'");
        target.money_paid = finder.castView(view, R.id.money_paid, "field 'money_paid'");
        view = finder.findRequiredView(source, R.id.doneTextView, "field 'doneTextView'");
        target.doneTextView = finder.castView(view, R.id.doneTextView, "field 'doneTextView'");
        view = finder.findRequiredView(source, R.id.ploy_rebate_money_layout, "field 'ploy_rebate_money_layout'");
        target.ploy_rebate_money_layout = finder.castView(view, R.id.ploy_rebate_money_layout, "field 'ploy_rebate_money_layout'");
        // A description naming both a field and a method marks an ID used twice: once as a stored
        // field and once as a click source. The same view object serves both, so the field and the
        // listener always refer to one view.
        view = finder.findRequiredView(source, R.id.returngoodsLayout, "field 'returngoodsLayout' and method 'returngoodslistOnClick'");
        target.returngoodsLayout = finder.castView(view, R.id.returngoodsLayout, "field 'returngoodsLayout'");
        // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables
        // them until the main thread runs again, so a quick double tap reaches the target once. In
        // ButterKnife that enabled flag is static, so a click on any debounced view briefly blocks
        // clicks on all the others too. setOnClickListener replaces any listener already on the
        // view, so calling bind twice leaves one handler per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // p0 is the clicked view, passed through unchanged, and the handler runs on the
                // main thread like any click callback.
                target.returngoodslistOnClick(p0);
            }
        });
        // followingLayout is only stored as a field. Its area's clicks go through the separate
        // followingTextView binding at the end of bind, not through this view.
        view = finder.findRequiredView(source, R.id.followingLayout, "field 'followingLayout'");
        target.followingLayout = finder.castView(view, R.id.followingLayout, "field 'followingLayout'");
        view = finder.findRequiredView(source, R.id.takeorderTv, "field 'takeorderTv'");
        target.takeorderTv = finder.castView(view, R.id.takeorderTv, "field 'takeorderTv'");
        view = finder.findRequiredView(source, R.id.chaoshiTextView, "field 'chaoshiTextView'");
        target.chaoshiTextView = finder.castView(view, R.id.chaoshiTextView, "field 'chaoshiTextView'");
        view = finder.findRequiredView(source, R.id.hongbaoTextView, "field 'hongbaoTextView'");
        target.hongbaoTextView = finder.castView(view, R.id.hongbaoTextView, "field 'hongbaoTextView'");
        view = finder.findRequiredView(source, R.id.qujiantimeTextView, "field 'qujiantimeTextView'");
        target.qujiantimeTextView = finder.castView(view, R.id.qujiantimeTextView, "field 'qujiantimeTextView'");
        // Lookups are not sorted by name: goodsImageView3 is bound here, while goodsImageView1 and
        // goodsImageView2 are bound much later. When every ID exists the order has no effect on
        // the result; it only decides which missing or mistyped view is reported first.
        view = finder.findRequiredView(source, R.id.goodsImageView3, "field 'goodsImageView3'");
        target.goodsImageView3 = finder.castView(view, R.id.goodsImageView3, "field 'goodsImageView3'");
        view = finder.findRequiredView(source, R.id.yueTextView_layout, "field 'yueTextView_layout'");
        target.yueTextView_layout = finder.castView(view, R.id.yueTextView_layout, "field 'yueTextView_layout'");
        view = finder.findRequiredView(source, R.id.real_refund_money, "field 'real_refund_money'");
        target.real_refund_money = finder.castView(view, R.id.real_refund_money, "field 'real_refund_money'");
        view = finder.findRequiredView(source, R.id.donetimeLayout, "field 'donetimeLayout'");
        target.donetimeLayout = finder.castView(view, R.id.donetimeLayout, "field 'donetimeLayout'");
        view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
        target.nameTextView = finder.castView(view, R.id.nameTextView, "field 'nameTextView'");
        view = finder.findRequiredView(source, R.id.fapiaoneirongLayout, "field 'fapiaoneirongLayout'");
        target.fapiaoneirongLayout = finder.castView(view, R.id.fapiaoneirongLayout, "field 'fapiaoneirongLayout'");
        view = finder.findRequiredView(source, R.id.adresTextView, "field 'adresTextView'");
        target.adresTextView = finder.castView(view, R.id.adresTextView, "field 'adresTextView'");
        // send_time_second_tv, send_time_hour_tv and send_time_minute_tv are three separate views
        // bound at different points. Moving or removing one affects only its own field.
        view = finder.findRequiredView(source, R.id.send_time_second_tv, "field 'send_time_second_tv'");
        target.send_time_second_tv = finder.castView(view, R.id.send_time_second_tv, "field 'send_time_second_tv'");
        view = finder.findRequiredView(source, R.id.returngoodsImageView1, "field 'returngoodsImageView1'");
        target.returngoodsImageView1 = finder.castView(view, R.id.returngoodsImageView1, "field 'returngoodsImageView1'");
        view = finder.findRequiredView(source, R.id.fapiaoneirongTextView, "field 'fapiaoneirongTextView'");
        target.fapiaoneirongTextView = finder.castView(view, R.id.fapiaoneirongTextView, "field 'fapiaoneirongTextView'");
        view = finder.findRequiredView(source, R.id.yunfeiTextView, "field 'yunfeiTextView'");
        target.yunfeiTextView = finder.castView(view, R.id.yunfeiTextView, "field 'yunfeiTextView'");
        view = finder.findRequiredView(source, R.id.voice_player_image, "field 'voice_player_image'");
        target.voice_player_image = finder.castView(view, R.id.voice_player_image, "field 'voice_player_image'");
        view = finder.findRequiredView(source, R.id.yueTextView, "field 'yueTextView'");
        target.yueTextView = finder.castView(view, R.id.yueTextView, "field 'yueTextView'");
        view = finder.findRequiredView(source, R.id.shopTextView, "field 'shopTextView'");
        target.shopTextView = finder.castView(view, R.id.shopTextView, "field 'shopTextView'");
        view = finder.findRequiredView(source, R.id.tuihuoyuanyinTextView, "field 'tuihuoyuanyinTextView'");
        target.tuihuoyuanyinTextView = finder.castView(view, R.id.tuihuoyuanyinTextView, "field 'tuihuoyuanyinTextView'");
        view = finder.findRequiredView(source, R.id.activity_name, "field 'activity_name'");
        target.activity_name = finder.castView(view, R.id.activity_name, "field 'activity_name'");
        view = finder.findRequiredView(source, R.id.goods_amount, "field 'goods_amount'");
        target.goods_amount = finder.castView(view, R.id.goods_amount, "field 'goods_amount'");
        view = finder.findRequiredView(source, R.id.photoImageView, "field 'photoImageView'");
        target.photoImageView = finder.castView(view, R.id.photoImageView, "field 'photoImageView'");
        view = finder.findRequiredView(source, R.id.wenzibeizhuTextView, "field 'wenzibeizhuTextView'");
        target.wenzibeizhuTextView = finder.castView(view, R.id.wenzibeizhuTextView, "field 'wenzibeizhuTextView'");
        // call_client_button and callButton are distinct IDs with distinct handlers,
        // callclientOnClick and callOnClick, so the target receives each click through its own
        // method.
        view = finder.findRequiredView(source, R.id.call_client_button, "field 'call_client_button' and method 'callclientOnClick'");
        target.call_client_button = finder.castView(view, R.id.call_client_button, "field 'call_client_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.callclientOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hongbaoTextView_layout, "field 'hongbaoTextView_layout'");
        target.hongbaoTextView_layout = finder.castView(view, R.id.hongbaoTextView_layout, "field 'hongbaoTextView_layout'");
        view = finder.findRequiredView(source, R.id.phoneTextView, "field 'phoneTextView'");
        target.phoneTextView = finder.castView(view, R.id.phoneTextView, "field 'phoneTextView'");
        // changepaytypeTextView gets a listener as well as a field, so the text view itself acts
        // as the control for changePayTypeOnClick.
        view = finder.findRequiredView(source, R.id.changepaytypeTextView, "field 'changepaytypeTextView' and method 'changePayTypeOnClick'");
        target.changepaytypeTextView = finder.castView(view, R.id.changepaytypeTextView, "field 'changepaytypeTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.changePayTypeOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.returntypeTextView, "field 'returntypeTextView'");
        target.returntypeTextView = finder.castView(view, R.id.returntypeTextView, "field 'returntypeTextView'");
        view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
        target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
        // The target's handler is named ReturnApplication with a capital R. Renaming it there
        // without changing the call below breaks compilation of this binder.
        view = finder.findRequiredView(source, R.id.return_application_button, "field 'return_application_button' and method 'ReturnApplication'");
        target.return_application_button = finder.castView(view, R.id.return_application_button, "field 'return_application_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.ReturnApplication(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.returngoodsImageView2, "field 'returngoodsImageView2'");
        target.returngoodsImageView2 = finder.castView(view, R.id.returngoodsImageView2, "field 'returngoodsImageView2'");
        view = finder.findRequiredView(source, R.id.return_line, "field 'return_line'");
        target.return_line = finder.castView(view, R.id.return_line, "field 'return_line'");
        view = finder.findRequiredView(source, R.id.returnphoneTextView, "field 'returnphoneTextView'");
        target.returnphoneTextView = finder.castView(view, R.id.returnphoneTextView, "field 'returnphoneTextView'");
        view = finder.findRequiredView(source, R.id.wenzibeizhuLayout, "field 'wenzibeizhuLayout'");
        target.wenzibeizhuLayout = finder.castView(view, R.id.wenzibeizhuLayout, "field 'wenzibeizhuLayout'");
        view = finder.findRequiredView(source, R.id.goods_zhekou, "field 'goods_zhekou'");
        target.goods_zhekou = finder.castView(view, R.id.goods_zhekou, "field 'goods_zhekou'");
        view = finder.findRequiredView(source, R.id.goodscountTextView, "field 'goodscountTextView'");
        target.goodscountTextView = finder.castView(view, R.id.goodscountTextView, "field 'goodscountTextView'");
        view = finder.findRequiredView(source, R.id.fapiaotaitouTextView, "field 'fapiaotaitouTextView'");
        target.fapiaotaitouTextView = finder.castView(view, R.id.fapiaotaitouTextView, "field 'fapiaotaitouTextView'");
        view = finder.findRequiredView(source, R.id.paytypeTextView, "field 'paytypeTextView'");
        target.paytypeTextView = finder.castView(view, R.id.paytypeTextView, "field 'paytypeTextView'");
        view = finder.findRequiredView(source, R.id.fapiaoTextView, "field 'fapiaoTextView'");
        target.fapiaoTextView = finder.castView(view, R.id.fapiaoTextView, "field 'fapiaoTextView'");
        view = finder.findRequiredView(source, R.id.paymessageLayout, "field 'paymessageLayout'");
        target.paymessageLayout = finder.castView(view, R.id.paymessageLayout, "field 'paymessageLayout'");
        view = finder.findRequiredView(source, R.id.mainorderactivity_no, "field 'mainorderactivity_no'");
        target.mainorderactivity_no = finder.castView(view, R.id.mainorderactivity_no, "field 'mainorderactivity_no'");
        view = finder.findRequiredView(source, R.id.keeperphoneTextView, "field 'keeperphoneTextView'");
        target.keeperphoneTextView = finder.castView(view, R.id.keeperphoneTextView, "field 'keeperphoneTextView'");
        view = finder.findRequiredView(source, R.id.colock_icon_image, "field 'colock_icon_image'");
        target.colock_icon_image = finder.castView(view, R.id.colock_icon_image, "field 'colock_icon_image'");
        view = finder.findRequiredView(source, R.id.refund_blance, "field 'refund_blance'");
        target.refund_blance = finder.castView(view, R.id.refund_blance, "field 'refund_blance'");
        view = finder.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'callOnClick'");
        target.callButton = finder.castView(view, R.id.callButton, "field 'callButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.callOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goodsImageView1, "field 'goodsImageView1'");
        target.goodsImageView1 = finder.castView(view, R.id.goodsImageView1, "field 'goodsImageView1'");
        view = finder.findRequiredView(source, R.id.guanjiaTextView, "field 'guanjiaTextView'");
        target.guanjiaTextView = finder.castView(view, R.id.guanjiaTextView, "field 'guanjiaTextView'");
        view = finder.findRequiredView(source, R.id.send_time_hour_tv, "field 'send_time_hour_tv'");
        target.send_time_hour_tv = finder.castView(view, R.id.send_time_hour_tv, "field 'send_time_hour_tv'");
        view = finder.findRequiredView(source, R.id.payTextView, "field 'payTextView'");
        target.payTextView = finder.castView(view, R.id.payTextView, "field 'payTextView'");
        view = finder.findRequiredView(source, R.id.paid, "field 'paid'");
        target.paid = finder.castView(view, R.id.paid, "field 'paid'");
        view = finder.findRequiredView(source, R.id.timeLayout, "field 'timeLayout'");
        target.timeLayout = finder.castView(view, R.id.timeLayout, "field 'timeLayout'");
        // right_text is both stored and made clickable, forwarding to buyAgin. The handler name
        // must match the target's method exactly, spelling included.
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'buyAgin'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.buyAgin(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.returngoodscountTextView, "field 'returngoodscountTextView'");
        target.returngoodscountTextView = finder.castView(view, R.id.returngoodscountTextView, "field 'returngoodscountTextView'");
        view = finder.findRequiredView(source, R.id.jianhuotimeTextView, "field 'jianhuotimeTextView'");
        target.jianhuotimeTextView = finder.castView(view, R.id.jianhuotimeTextView, "field 'jianhuotimeTextView'");
        view = finder.findRequiredView(source, R.id.send_time_minute_tv, "field 'send_time_minute_tv'");
        target.send_time_minute_tv = finder.castView(view, R.id.send_time_minute_tv, "field 'send_time_minute_tv'");
        // shareImg forwards to weChatC. Like every handler here, it receives only the tapped view
        // and no order data, so the target must read anything else from its own fields.
        view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'weChatC'");
        target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.weChatC(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yunfeiTextView_layout, "field 'yunfeiTextView_layout'");
        target.yunfeiTextView_layout = finder.castView(view, R.id.yunfeiTextView_layout, "field 'yunfeiTextView_layout'");
        view = finder.findRequiredView(source, R.id.dizhiTextView, "field 'dizhiTextView'");
        target.dizhiTextView = finder.castView(view, R.id.dizhiTextView, "field 'dizhiTextView'");
        view = finder.findRequiredView(source, R.id.yuyinbeizhuLayout, "field 'yuyinbeizhuLayout'");
        target.yuyinbeizhuLayout = finder.castView(view, R.id.yuyinbeizhuLayout, "field 'yuyinbeizhuLayout'");
        view = finder.findRequiredView(source, R.id.goods_xiaopiao, "field 'goods_xiaopiao'");
        target.goods_xiaopiao = finder.castView(view, R.id.goods_xiaopiao, "field 'goods_xiaopiao'");
        // paylineButton and payLayout are bound separately, and only paylineButton forwards clicks
        // to payOnClick.
        view = finder.findRequiredView(source, R.id.paylineButton, "field 'paylineButton' and method 'payOnClick'");
        target.paylineButton = finder.castView(view, R.id.paylineButton, "field 'paylineButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.payOnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.beizhuTextView, "field 'beizhuTextView'");
        target.beizhuTextView = finder.castView(view, R.id.beizhuTextView, "field 'beizhuTextView'");
        // refund_money, real_refund_money and refund_blance are three separate views. bind only
        // stores them and neither reads nor compares their contents.
        view = finder.findRequiredView(source, R.id.refund_money, "field 'refund_money'");
        target.refund_money = finder.castView(view, R.id.refund_money, "field 'refund_money'");
        view = finder.findRequiredView(source, R.id.lianxirenTextView, "field 'lianxirenTextView'");
        target.lianxirenTextView = finder.castView(view, R.id.lianxirenTextView, "field 'lianxirenTextView'");
        view = finder.findRequiredView(source, R.id.returngoodsImageView3, "field 'returngoodsImageView3'");
        target.returngoodsImageView3 = finder.castView(view, R.id.returngoodsImageView3, "field 'returngoodsImageView3'");
        view = finder.findRequiredView(source, R.id.callLayout, "field 'callLayout'");
        target.callLayout = finder.castView(view, R.id.callLayout, "field 'callLayout'");
        view = finder.findRequiredView(source, R.id.jifenTextView, "field 'jifenTextView'");
        target.jifenTextView = finder.castView(view, R.id.jifenTextView, "field 'jifenTextView'");
        view = finder.findRequiredView(source, R.id.voice_time_length, "field 'voice_time_length'");
        target.voice_time_length = finder.castView(view, R.id.voice_time_length, "field 'voice_time_length'");
        view = finder.findRequiredView(source, R.id.returntextLayout, "field 'returntextLayout'");
        target.returntextLayout = finder.castView(view, R.id.returntextLayout, "field 'returntextLayout'");
        view = finder.findRequiredView(source, R.id.ordertypTextView, "field 'ordertypTextView'");
        target.ordertypTextView = finder.castView(view, R.id.ordertypTextView, "field 'ordertypTextView'");
        view = finder.findRequiredView(source, R.id.goodsImageView2, "field 'goodsImageView2'");
        target.goodsImageView2 = finder.castView(view, R.id.goodsImageView2, "field 'goodsImageView2'");
        view = finder.findRequiredView(source, R.id.songdatimeTextView, "field 'songdatimeTextView'");
        target.songdatimeTextView = finder.castView(view, R.id.songdatimeTextView, "field 'songdatimeTextView'");
        view = finder.findRequiredView(source, R.id.ploy_rebate_money, "field 'ploy_rebate_money'");
        target.ploy_rebate_money = finder.castView(view, R.id.ploy_rebate_money, "field 'ploy_rebate_money'");
        // From here on, IDs are bound for clicks only and no target field is assigned. unbind has
        // nothing to clear for them, and the target cannot reach these views through a field. The
        // lookup is still required, so a layout lacking call_service_line fails bind with 'method
        // 'serviceOnClick'' in the message.
        view = finder.findRequiredView(source, R.id.call_service_line, "method 'serviceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.serviceOnClick(p0);
            }
        });
        // goodsLayout forwards to goodslistOnClick, while returngoodsLayout earlier forwards to
        // returngoodslistOnClick, so the two lists stay on separate handlers.
        view = finder.findRequiredView(source, R.id.goodsLayout, "method 'goodslistOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.goodslistOnClick(p0);
            }
        });
        // The voice click comes from yuyinbeizhuTextView, not from voice_player_image or
        // yuyinbeizhuLayout, which are stored as fields without listeners.
        view = finder.findRequiredView(source, R.id.yuyinbeizhuTextView, "method 'voiceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.voiceOnClick(p0);
            }
        });
        // left_button has no field; its only binding is the click forwarded to leftOnClick.
        view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.leftOnClick(p0);
            }
        });
        // This is the last binding. Thirteen click listeners are attached in all, five of them to
        // views that have no field.
        view = finder.findRequiredView(source, R.id.followingTextView, "method 'followingOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.followingOnClick(p0);
            }
        });
    }

    /**
     * Clears each field that bind assigned, in the same order, so the target stops holding the
     * views. The click listeners are not removed: the views keep them, and they still reference
     * the target. A handler that runs after this point sees these fields as null.
     */
    @Override public void unbind(T target) {
        // Calling unbind without a prior bind only performs these null assignments, and calling
        // bind again later fills every field anew.
        target.goods_forecast_amount = null;
        target.commentView = null;
        target.payLayout = null;
        target.ordersnTextView = null;
        target.returnLayout = null;
        target.downtimeLayout = null;
        target.money_paid = null;
        target.doneTextView = null;
        target.ploy_rebate_money_layout = null;
        target.returngoodsLayout = null;
        target.followingLayout = null;
        target.takeorderTv = null;
        target.chaoshiTextView = null;
        target.hongbaoTextView = null;
        target.qujiantimeTextView = null;
        target.goodsImageView3 = null;
        target.yueTextView_layout = null;
        target.real_refund_money = null;
        target.donetimeLayout = null;
        target.nameTextView = null;
        target.fapiaoneirongLayout = null;
        target.adresTextView = null;
        target.send_time_second_tv = null;
        target.returngoodsImageView1 = null;
        target.fapiaoneirongTextView = null;
        target.yunfeiTextView = null;
        target.voice_player_image = null;
        target.yueTextView = null;
        target.shopTextView = null;
        target.tuihuoyuanyinTextView = null;
        target.activity_name = null;
        target.goods_amount = null;
        target.photoImageView = null;
        target.wenzibeizhuTextView = null;
        target.call_client_button = null;
        target.hongbaoTextView_layout = null;
        target.phoneTextView = null;
        target.changepaytypeTextView = null;
        target.returntypeTextView = null;
        target.top_title_content = null;
        target.return_application_button = null;
        target.returngoodsImageView2 = null;
        target.return_line = null;
        target.returnphoneTextView = null;
        target.wenzibeizhuLayout = null;
        target.goods_zhekou = null;
        target.goodscountTextView = null;
        target.fapiaotaitouTextView = null;
        target.paytypeTextView = null;
        target.fapiaoTextView = null;
        target.paymessageLayout = null;
        target.mainorderactivity_no = null;
        target.keeperphoneTextView = null;
        target.colock_icon_image = null;
        target.refund_blance = null;
        target.callButton = null;
        target.goodsImageView1 = null;
        target.guanjiaTextView = null;
        target.send_time_hour_tv = null;
        target.payTextView = null;
        target.paid = null;
        target.timeLayout = null;
        target.right_text = null;
        target.returngoodscountTextView = null;
        target.jianhuotimeTextView = null;
        target.send_time_minute_tv = null;
        target.shareImg = null;
        target.yunfeiTextView_layout = null;
        target.dizhiTextView = null;
        target.yuyinbeizhuLayout = null;
        target.goods_xiaopiao = null;
        target.paylineButton = null;
        target.beizhuTextView = null;
        target.refund_money = null;
        target.lianxirenTextView = null;
        target.returngoodsImageView3 = null;
        target.callLayout = null;
        target.jifenTextView = null;
        target.voice_time_length = null;
        target.returntextLayout = null;
        target.ordertypTextView = null;
        target.goodsImageView2 = null;
        target.songdatimeTextView = null;
        // ploy_rebate_money is the last field bind assigns. A field added to bind needs a matching
        // line here, or the target keeps a reference to that view after unbind.
        target.ploy_rebate_money = null;
    }
}
