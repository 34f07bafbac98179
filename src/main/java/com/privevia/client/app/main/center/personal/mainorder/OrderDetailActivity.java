/*
 * Shows one member order fetched by its number and lets the user act on it: cancel it, apply for a
 * return, rate the keeper, change or start payment, call for help and play a voice note. Each
 * server call sets requestType just before it is posted, and disposeData reads that shared field
 * to pick the handler for the reply. showOrderDetail turns the parsed order's numeric status and
 * flags into view visibility, money and time text, a countdown timer and the return or exchange
 * block. Screens opened for a result report back through onActivityResult, which either reloads
 * the order or posts a payment request whose reply is routed the same way.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.MemberKeeperEvaluateResult;
import com.privevia.client.app.main.beans.MemberOrderDeail;
import com.privevia.client.app.main.beans.MemberOrderDeailResult;
import com.privevia.client.app.main.center.personal.mainorder.startcommentview.CommentView;
import com.privevia.client.app.main.center.shoppingcar.PayChoiceActivity;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.center.shoppingcar.ProductsListActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.common.CommonUtils;
import com.privevia.client.app.main.http.RequestSender;
import com.privevia.client.app.main.crash.CrashInfo;
import com.privevia.client.app.main.crash.CrashLogUtils;
import com.privevia.client.app.main.payment.PaymentHelper;
import com.privevia.client.app.main.utils.BeanParser;
import com.privevia.client.app.main.utils.BitmapUtilsHolder;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.HashMap;

/** 订单详情页面 */
@ContentView(R.layout.activity_order_detail)
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The views below are bound by ViewUtils.inject in onCreate from the ids in their annotations,
     * so they stay null until that call has run.
     */
    @ViewInject(R.id.base_title)
    private TextView titleText;

    @ViewInject(R.id.personal_order_detail_ordersn)
    private TextView orderSnText; // 订单号
    @ViewInject(R.id.personal_order_detail_createtime)
    private TextView createTimeText; // 下单时间
    @ViewInject(R.id.personal_order_detail_donetime)
    private TextView doneTimeText; // 完成时间
    @ViewInject(R.id.personal_order_detail_name)
    private TextView nameText; // 收货人
    @ViewInject(R.id.personal_order_detail_phone)
    private TextView phoneText; // 联系电话
    @ViewInject(R.id.personal_order_detail_address)
    private TextView shippingAddressText; // 收货地址
    @ViewInject(R.id.personal_order_detail_dealername)
    private TextView dealerNameText; // 经销商
    @ViewInject(R.id.personal_order_detail_goods_img1)
    private ImageView goodsImage1;
    @ViewInject(R.id.personal_order_detail_goods_img2)
    private ImageView goodsImage2;
    @ViewInject(R.id.personal_order_detail_goods_img3)
    private ImageView goodsImage3;
    @ViewInject(R.id.personal_order_detail_goods_count)
    private TextView countText;
    @ViewInject(R.id.personal_order_detail_keeper_img)
    private ImageView keeperImage;

    /** 付款方式 */
    @ViewInject(R.id.personal_order_detail_payname)
    private TextView payNameText;
    /** 付款状态 */
    @ViewInject(R.id.personal_order_detail_paystatus)
    private TextView payStatusText;
    /** 支付方式布局 */
    @ViewInject(R.id.personal_order_detail_paymethod)
    private LinearLayout payLayout;

    /** 修改支付方式 */
    @ViewInject(R.id.personal_order_detail_paymethod_changebutton)
    private TextView changePayText;

    /** 状态 */
    @ViewInject(R.id.personal_order_detail_status)
    private TextView statusText;

    /** 待配送布局 */
    @ViewInject(R.id.personal_order_detail_deliver)
    private RelativeLayout deliveryLayout;

    /** 管家信息布局 */
    @ViewInject(R.id.personal_order_detail_keeper_layout)
    private LinearLayout keeperLayout;

    /** 确认收货布局 */
    @ViewInject(R.id.personal_order_detail_receive)
    private LinearLayout deliveredLayout;

    @ViewInject(R.id.personal_order_detail_keeper_name)
    private TextView keeperNameText;

    @ViewInject(R.id.personal_order_detail_pickupTime)
    private TextView pickingTimeText;

    @ViewInject(R.id.personal_order_detail_shipping_time)
    private TextView shippingTimeText;

    @ViewInject(R.id.personal_order_detail_keeper_phone)
    private TextView keeperPhoneText;

    /** 评论布局 */
    @ViewInject(R.id.personal_order_comment_common)
    private CommentView commentView;

    /** 评论按钮 */
    @ViewInject(R.id.personal_order_detail_comment)
    private Button commentButton;

    /** 内容布局 */
    @ViewInject(R.id.personal_order_detail_content)
    private LinearLayout contentLayout;

    /** 发票类型 */
    @ViewInject(R.id.personal_order_detail_invoice)
    private TextView invoiceText;
    /** 发票抬头 */
    @ViewInject(R.id.personal_order_detail_invoice_title)
    private TextView invoiceTitleText;
    /** 发票明细 */
    @ViewInject(R.id.personal_order_detail_invoice_content)
    private TextView invoiceContentText;
    /** 发票布局 */
    @ViewInject(R.id.invoice_layout)
    private LinearLayout invoiceLayout;
    @ViewInject(R.id.layout_voice)
    private LinearLayout voiceBlock;

    /**
     * 备注内容
     */
    @ViewInject(R.id.order_detail_comment)
    private TextView commentsText;

    /** 备注 */
    @ViewInject(R.id.yinzi_detail_comment)
    private TextView remarkText;

    /** 商品预计价格 */
    @ViewInject(R.id.personal_order_detail_goods_forecast)
    private TextView goodsForecastText;
    /** 商品实际金额 */
    @ViewInject(R.id.personal_order_detail_goods_amount)
    private TextView goodsAmountText;
    /** 配送费用 */
    @ViewInject(R.id.personal_order_detail_shippingfee)
    private TextView shippingFeeText;
    /** 使用红包 */
    @ViewInject(R.id.personal_order_detail_bonusname)
    private TextView bonusNameText;
    /** 余额支付 */
    @ViewInject(R.id.personal_order_detail_balance)
    private TextView balanceText;
    /** 实际付款 */
    @ViewInject(R.id.personal_order_detail_money_paid)
    private TextView moneyPaidText;
    /**
     * 参与活动
     */
    @ViewInject(R.id.personal_order_detail_activityname)
    private TextView activityNameText; // 活动名称
    /**
     * 已付金额
     */
    @ViewInject(R.id.personal_order_detail_paid)
    private TextView paidText;
    @ViewInject(R.id.personal_order_detail_refundblance)
    /** 退款余额 */
    private TextView refundBalanceText;
    @ViewInject(R.id.personal_order_detail_refundmoney)
    /** 退款金额 */
    private TextView refundMoneyText;
    @ViewInject(R.id.personal_order_detail_realrefundmoney)
    /** 实际退款金额 */
    private TextView realRefundMoneyText;

    @ViewInject(R.id.order_voice_time)
    private TextView voiceTimeText;

    @ViewInject(R.id.order_voice_logo)
    ImageView voiceImage;

    @ViewInject(R.id.order_voice_layout)
    private LinearLayout voiceContainer;

    /** 操作布局 */
    @ViewInject(R.id.personal_order_detail_actions)
    private LinearLayout orderActionsLayout;

    @ViewInject(R.id.exchange_detail_layout)
    private LinearLayout exchangeDetailLayout;
    
    
    /** 退换货布局 */
    @ViewInject(R.id.personal_order_detail_exchange_layout)
    private LinearLayout exchangeLayout;

    /** 退换货状态 */
    @ViewInject(R.id.exchange_status)
    private TextView exchangeStatusText;

    @ViewInject(R.id.exchange_hint_calltext)
    private Button exchangeButton;

    /** 上门取件-联系人 */
    @ViewInject(R.id.exchange_linkman)
    private TextView linkmanText;

    /** 上门取件-联系电话 */
    @ViewInject(R.id.exchange_phone)
    private TextView contactPhoneText;

    /** 上门取件-取件地址 */
    @ViewInject(R.id.exchange_pickup_address)
    private TextView pickupAddressText;

    /** 上门取件-取件时间 */
    @ViewInject(R.id.exchange_start_time)
    private TextView pickupTimeText;

    /** 上门取件-退换货原因 */
    @ViewInject(R.id.exchange_reason)
    private TextView reasonText;

    /** 上门取件-退货凭证 */
    @ViewInject(R.id.return_goods_layout)
    private RelativeLayout returnLayout;

    /** 上门取件-退货数量 */
    @ViewInject(R.id.return_goods_num)
    private TextView returnGoodsNumText;

    /** 上门取件-图片1 */
    @ViewInject(R.id.return_goods_img1)
    private ImageView returnImage1;

    /** 上门取件-图片2 */
    @ViewInject(R.id.return_goods_img2)
    private ImageView returnImage2;

    /** 上门取件-图片3 */
    @ViewInject(R.id.return_goods_img3)
    private ImageView returnImage3;
    
    @ViewInject(R.id.exchange_hint_image)
    private ImageView exchangeHintImage;

    /** 操作按钮布局 */
    @ViewInject(R.id.personal_order_detail_return_actions)
    private LinearLayout returnActionLayout;

    /**
     * Order number read from the "sn" intent extra; every reload triggered on this screen reuses
     * it.
     */
    String orderSn;
    /**
     * Written just before each request is posted and read back by disposeData, so only the latest
     * value counts.
     */
    int requestType;
    @ViewInject(R.id.personal_order_detail_countdown_hour)
    TextView countdownHourText;
    @ViewInject(R.id.personal_order_detail_countdown_minute)
    TextView countdownMinuteText;
    @ViewInject(R.id.personal_order_detail_countdown_second)
    TextView countdownSecondText;
    @ViewInject(R.id.personal_order_detail_countdown_img)
    private ImageView countdownImage;
    /**
     * Frame animation taken from countdownImage's background once a countdown is set up; onDestroy
     * stops it.
     */
    AnimationDrawable countdownAnimation;
    /**
     * showOrderDetail cancels any earlier timer before it may start a new one, and onDestroy
     * cancels the current one.
     */
    OrderCountdownTimer countdownTimer;
    /** 申请退货 & 申请取消 */
    @ViewInject(R.id.personal_order_detail_withdraw)
    private Button returnButton;
    /**
     * Starts at 0, where ReturnApplication does nothing; showOrderDetail sets 2 for statuses below
     * 4 or 11 and 1 for status 7, and other statuses keep the earlier value.
     */
    private int actionType; // 1申请退货，2申请取消
    /** 倒计时布局 */
    @ViewInject(R.id.personal_order_detail_countdown_layout)
    private LinearLayout countdownLayout;
    /** 倒计时文字 */
    @ViewInject(R.id.personal_order_detail_countdown_text)
    private TextView countdownText;
    /**
     * Data part of the last detail reply passed to showOrderDetail; click handlers and payment
     * requests read it, so they need a loaded order.
     */
    private MemberOrderDeail orderDetail;
    /**
     * Assigned from the parser before the reply type is checked, so it may hold a failed result or
     * null after a bad reply.
     */
    private MemberOrderDeailResult orderResult;
    /**
     * Both initCommentDialog and showCancelDialog assign this field, so pingjiaOnClick and
     * handleCommentResult act on whichever dialog was assigned last.
     */
    Dialog dialog;
    /** 评论对话框上的控件 */
    private ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
    private Button submitButton;
    private EditText commentEdit;
    /**
     * 0 means no star chosen yet; star clicks set 1 to 5, and a successful rating resets it to 0.
     */
    private int starScore = 0; // 评价分数

    /**
     * Created on the first voice tap and reused after that; onDestroy releases it and sets it back
     * to null.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * Milliseconds reached when the voice note was last paused; the next prepared playback seeks
     * here when it is above 0.
     */
    int playbackPosition = 0;

    /**
     * Shows "-" for text that is null, empty, "￥-" or the bare currency sign, which is what an
     * amount line becomes when its value is empty: "￥" + "" gives "￥" and shows "-". Any other
     * text is shown as given.
     */
    private void setTextOrDash(TextView tv, String text) {
        if (text == null || "".equals(text) || text.equals("￥-")
                || text.equals("￥")) {
            tv.setText("-");
        } else {
            tv.setText(text);
        }
    }

    /**
     * 显示退货凭证
     * 
     * @param detail
     */
    @SuppressWarnings("deprecation")
    private void showReturnGoods(MemberOrderDeail detail) {
        // 退货数量
        setTextOrDash(returnGoodsNumText, detail.return_goods_num);

        // 退货图片
        if (detail.return_goods_img == null) {
            // A null image array leaves the three image views as they were; only the
            // returned-goods count above is updated.
            return;
        }
        String[] imgs = detail.return_goods_img;
        // One image view per URL, filled in order, with the unused ones hidden; an array longer
        // than three matches no branch, so the views keep their earlier state.
        if (imgs.length == 0) {
            returnImage1.setVisibility(View.GONE);
            returnImage2.setVisibility(View.GONE);
            returnImage3.setVisibility(View.GONE);
        } else if (imgs.length == 1) {
            bitmapUtils.display(returnImage1, imgs[0]);
            returnImage1.setVisibility(View.VISIBLE);
            returnImage2.setVisibility(View.GONE);
            returnImage3.setVisibility(View.GONE);
        } else if (imgs.length == 2) {
            bitmapUtils.display(returnImage1, imgs[0]);
            bitmapUtils.display(returnImage2, imgs[1]);
            returnImage1.setVisibility(View.VISIBLE);
            returnImage2.setVisibility(View.VISIBLE);
            returnImage3.setVisibility(View.GONE);
        } else if (imgs.length == 3) {
            bitmapUtils.display(returnImage1, imgs[0]);
            bitmapUtils.display(returnImage2, imgs[1]);
            bitmapUtils.display(returnImage3, imgs[2]);
            returnImage1.setVisibility(View.VISIBLE);
            returnImage2.setVisibility(View.VISIBLE);
            returnImage3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示订单详细内容
     * 
     * @param result
     */
    @SuppressWarnings("deprecation")
    private void showOrderDetail(MemberOrderDeailResult result) {
        // The content layout is shown before the null check, so a null result still reveals it
        // with whatever the views already held.
        contentLayout.setVisibility(View.VISIBLE);
        if (result == null) {
            return;
        }
        // Everything below reads this data object without a null check, so a reply of type 1 has
        // to carry data.
        orderDetail = result.data;
        
        // 订单号
        setTextOrDash(orderSnText, orderDetail.order_sn);

        // 红包名称
        setTextOrDash(bonusNameText, orderDetail.bonus_name);

        // 下单时间
        setTextOrDash(createTimeText, orderDetail.create_time);

        // 订单状态
        int status = 0;
        if (orderDetail.order_status != null
                && !orderDetail.order_status.equals("")) {
            // order_status must be a decimal integer string; other text throws
            // NumberFormatException out of this method. When order_status is null or empty, status
            // stays 0 and the later keeper and status-9 checks see 0.
            status = Integer.parseInt(orderDetail.order_status);
            setTextOrDash(statusText, OrderStatusText.getStatusText(status));
            // The action bar shows for statuses 0 to 6 and 11 and is hidden for 7 to 10 and 12 and
            // above.
            if (status <= 6 || status == 11) {
                orderActionsLayout.setVisibility(View.VISIBLE);
            } else {
                orderActionsLayout.setVisibility(View.GONE);
            }

            // Statuses 0 to 3 and 11 offer cancellation: actionType 2 makes the same button open
            // showCancelDialog. Below 2 the payment block is hidden; for 2, 3 and 11
            // updatePayVisibility decides.
            if (status < 4 || status == 11) { // 显示"取消订单"
                returnButton.setVisibility(View.VISIBLE);
                returnButton.setText("取消订单");
                actionType = 2;
                commentButton.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.VISIBLE);
                returnActionLayout.setVisibility(View.GONE);
                if (status < 2) {
                    payLayout.setVisibility(View.GONE);
                } else {
                    updatePayVisibility();
                }
            } else if (status > 3 && status < 7) {
                // Statuses 4, 5 and 6 keep the delivery block and the payment rule but hide both
                // the rate and the cancel or return button.
                updatePayVisibility();
                commentButton.setVisibility(View.GONE);
                returnButton.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.VISIBLE);
                returnActionLayout.setVisibility(View.GONE);
            } else if (status == 7) { // 显示"申请退货"
                returnActionLayout.setVisibility(View.VISIBLE);
                returnButton.setText("申请退货");
                actionType = 1;

                if (orderDetail.is_exchange.equals("1")) {
                    returnButton.setVisibility(View.VISIBLE);
                } else {
                    returnButton.setVisibility(View.GONE);
                }
                payLayout.setVisibility(View.GONE);
                commentButton.setVisibility(View.VISIBLE);
                if (!orderDetail.is_comments.equals("0")) {
                    commentButton.setVisibility(View.GONE);
                    commentButton.setBackgroundResource(R.drawable.bg_noselect_button);
                    commentButton.setEnabled(false);
                }
                deliveryLayout.setVisibility(View.GONE);
            } else if (status > 7 && status != 11) {
                returnButton.setVisibility(View.GONE);
                returnActionLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                commentButton.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
            }
        }

        setTextOrDash(doneTimeText, orderDetail.done_time);
        // 收货人信息
        setTextOrDash(nameText, orderDetail.name);
        setTextOrDash(phoneText, orderDetail.phone);
        setTextOrDash(shippingAddressText, orderDetail.address);
        setTextOrDash(dealerNameText, orderDetail.dealer_name);

        // 商品图片
        if (orderDetail.goods_img.length < 1) {
            // goods_img must be non-null; up to its first three URLs are loaded with a fade-in,
            // each stored as the view's tag first, and views with no URL are hidden.
            goodsImage1.setVisibility(View.GONE);
            goodsImage2.setVisibility(View.GONE);
            goodsImage3.setVisibility(View.GONE);
        } else if (orderDetail.goods_img.length < 2) {
            goodsImage1.setTag(orderDetail.goods_img[0]);
            bitmapUtils.display(goodsImage1, orderDetail.goods_img[0],
                    new FadeInBitmapLoadCallBack());
            goodsImage2.setVisibility(View.GONE);
            goodsImage3.setVisibility(View.GONE);
        } else if (orderDetail.goods_img.length < 3) {
            goodsImage1.setTag(orderDetail.goods_img[0]);
            goodsImage2.setTag(orderDetail.goods_img[1]);
            bitmapUtils.display(goodsImage1, orderDetail.goods_img[0],
                    new FadeInBitmapLoadCallBack());
            bitmapUtils.display(goodsImage2, orderDetail.goods_img[1],
                    new FadeInBitmapLoadCallBack());
            goodsImage3.setVisibility(View.GONE);
        } else {
            goodsImage2.setTag(orderDetail.goods_img[1]);
            goodsImage3.setTag(orderDetail.goods_img[2]);
            bitmapUtils.display(goodsImage1, orderDetail.goods_img[0],
                    new FadeInBitmapLoadCallBack());
            bitmapUtils.display(goodsImage2, orderDetail.goods_img[1],
                    new FadeInBitmapLoadCallBack());
            bitmapUtils.display(goodsImage3, orderDetail.goods_img[2],
                    new FadeInBitmapLoadCallBack());
        }
        setTextOrDash(countText, orderDetail.count);
        bitmapUtils.display(keeperImage, orderDetail.keeper_img);
        setTextOrDash(keeperPhoneText, orderDetail.keeper_phone);

        // 付款方式
        setTextOrDash(payNameText, orderDetail.pay_name);
        // A pay_status of "3" reads as paid and any other non-empty value as unpaid; null or empty
        // leaves the previous text in place.
        if (orderDetail.pay_status != null
                && !orderDetail.pay_status.equals("")) {
            if (orderDetail.pay_status.equals("3")) {
                setTextOrDash(payStatusText, "已支付");
            } else {
                setTextOrDash(payStatusText, "未支付");
            }
        }

        // Only an empty keeper_id hides the keeper block outright; a null or non-empty one falls
        // to the status test, which hides it for statuses 7 to 12 and shows it otherwise,
        // including the 0 left by a missing status.
        if (orderDetail.keeper_id != null && orderDetail.keeper_id.equals("")) {
            keeperLayout.setVisibility(View.GONE);
        } else {
            if (status == 12 || status == 11 || status == 9 || status == 10
                    || status == 8 || status == 7) {
                keeperLayout.setVisibility(View.GONE);
            } else {
                keeperLayout.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the status branches above, so status 9 ends with the confirm-receipt block
        // shown and the payment block and its change link hidden.
        if (status == 9) {
            deliveredLayout.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.GONE);
            changePayText.setVisibility(View.GONE);
        }
        setTextOrDash(keeperNameText, orderDetail.keeper_name);
        setTextOrDash(pickingTimeText, orderDetail.picking_time);
        setTextOrDash(shippingTimeText, orderDetail.shipping_time);
        // keeper_tel replaces the keeper_phone text written to the same view earlier, so the
        // number shown is keeper_tel, or "-" when it is empty.
        setTextOrDash(keeperPhoneText, orderDetail.keeper_tel);
        // The rating view appears only when is_comments is non-empty: status 11 hides it,
        // otherwise it shows comments_content, and a keeper name equal to "未分配" hides it again
        // since that check runs last.
        if (orderDetail.is_comments != null
                && !orderDetail.is_comments.equals("")) {
            if (status == 11) {
                commentView.setVisibility(View.GONE);
            } else {
                commentView.setVisibility(View.VISIBLE);
                commentView.setCommentCount(orderDetail.comments_content);
            }

            if (orderDetail.keeper_name != null
                    && !"".equals(orderDetail.keeper_name)
                    && "未分配".equals(orderDetail.keeper_name)) {
                commentView.setVisibility(View.GONE);
            }

        }

        // 发票信息
        if (orderDetail.invoice_status != null
                && orderDetail.invoice_status.equals("2")) {
            // Title and content are filled only for invoice_status "2"; any other value, null
            // included, writes "不开发票" and hides the invoice layout.
            setTextOrDash(invoiceTitleText, orderDetail.invoice_title);
            setTextOrDash(invoiceContentText, orderDetail.invoice_content);
        } else {
            invoiceText.setText("不开发票");
            invoiceLayout.setVisibility(View.GONE);
        }

        // 备注信息
        if (orderDetail.comments != null && !orderDetail.comments.equals("")) {
            // A non-empty remark goes to commentsText, while the empty case writes "无备注" into the
            // separate remarkText view.
            setTextOrDash(commentsText, orderDetail.comments);
        } else {
            remarkText.setText("无备注");
        }

        // 商品预计费用
        setTextOrDash(goodsForecastText, "￥" + orderDetail.goods_forecast_amount);
        // 商品实际费用
        setTextOrDash(goodsAmountText, "￥" + orderDetail.goods_amount);
        // 配送费用
        setTextOrDash(shippingFeeText, "￥" + orderDetail.shipping_fee);
        // 余额支付
        setTextOrDash(balanceText, "￥" + orderDetail.balance);
        // 实际付款
        setTextOrDash(moneyPaidText, "￥" + orderDetail.money_paid);
        // 商品预计费用
        setTextOrDash(goodsForecastText, "￥" + orderDetail.goods_forecast_amount);
        // 商品实际费用
        setTextOrDash(goodsAmountText, "￥" + orderDetail.goods_amount);
        // 配送费用
        setTextOrDash(shippingFeeText, "￥" + orderDetail.shipping_fee);
        // 余额支付
        setTextOrDash(balanceText, "￥" + orderDetail.balance);
        // 实际付款
        setTextOrDash(moneyPaidText, "￥" + orderDetail.money_paid);
        // 活动名称
        setTextOrDash(activityNameText, orderDetail.activity_name);
        // 已付款
        setTextOrDash(paidText, "￥" + orderDetail.paid);

        // 退款余额
        setTextOrDash(refundBalanceText, "￥" + orderDetail.refund_blance);
        // 退款金额
        setTextOrDash(refundMoneyText, "￥" + orderDetail.refund_money);
        // 实际退款金额
        setTextOrDash(realRefundMoneyText, "￥" + orderDetail.real_refund_money);
        // 倒计时
        if (countdownTimer != null) {
            // Cancelling first means a reload never leaves a second timer ticking on the same
            // views.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        String downTime = orderDetail.down_time;
        // A null, empty or "已超时" down_time hides the countdown block; only "已超时" is also written
        // into the countdown text.
        if (downTime == null || downTime.equals("已超时") || downTime.equals("")) {
            countdownLayout.setVisibility(View.GONE);
            if ("已超时".equals(orderDetail.down_time)) {
                countdownText.setText(orderDetail.down_time);
            }
        } else {
            countdownText.setText("");
            // Colons become spaces so startCountdown can split a colon-separated time as well as
            // the 时/分/秒 form; the changed string is stored back on the order.
            orderDetail.down_time = orderDetail.down_time.replace(":", " ")
                    .replace(":", " ");
            startCountdown(orderDetail.down_time);
            // The timer animation is set and started right after startCountdown returns, whether
            // or not it managed to parse the time.
            countdownImage.setBackgroundResource(R.anim.timer_anim);
            countdownAnimation = (AnimationDrawable) countdownImage
                    .getBackground();
            countdownAnimation.start();
        }

        // 语音订单时间
        if (result.data != null && result.data.voice_url != null
                && result.data.voice_time != null && !"0".equals(result.data.voice_time)) {
            // The voice row needs both a URL and a length other than "0"; e.g. voice_time "15"
            // shows "15 ''" and hides voiceBlock.
            voiceContainer.setVisibility(View.VISIBLE);
            voiceTimeText.setText(result.data.voice_time + " ''");
            voiceBlock.setVisibility(View.GONE);
        } else {
            voiceContainer.setVisibility(View.GONE);
        }
        
        // 是否显示退换货
        if(orderDetail.is_show_exchange==0){
            // is_show_exchange picks the return and exchange views: 0 hides the block; any other
            // value hides the return button, 1 and 2 show the exchange details (1 also hides the
            // call button), 3 and 4 add the returned-goods proof (3 shows the call button, 4 hides
            // it), and 5 shows only the proof, without details or hint image.
            exchangeLayout.setVisibility(View.GONE);
        }else {
            returnButton.setVisibility(View.GONE);
            if (orderDetail.is_show_exchange == 1) {
                exchangeButton.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.VISIBLE);
                exchangeDetailLayout.setVisibility(View.VISIBLE);
                showExchangeInfo(orderDetail);
                returnLayout.setVisibility(View.GONE);
            } else if (orderDetail.is_show_exchange == 2) {
                exchangeLayout.setVisibility(View.VISIBLE);
                exchangeDetailLayout.setVisibility(View.VISIBLE);
                showExchangeInfo(orderDetail);
                returnLayout.setVisibility(View.GONE);
            } else if (orderDetail.is_show_exchange == 3) {
                exchangeButton.setVisibility(View.VISIBLE);
                exchangeLayout.setVisibility(View.VISIBLE);
                exchangeDetailLayout.setVisibility(View.VISIBLE);
                returnLayout.setVisibility(View.VISIBLE);
                showExchangeInfo(orderDetail);
                showReturnGoods(orderDetail);
            } else if (orderDetail.is_show_exchange == 4) {
                exchangeLayout.setVisibility(View.VISIBLE);
                returnLayout.setVisibility(View.VISIBLE);
                exchangeDetailLayout.setVisibility(View.VISIBLE);
                exchangeButton.setVisibility(View.GONE);
                showExchangeInfo(orderDetail);
                showReturnGoods(orderDetail);
            } else if (orderDetail.is_show_exchange == 5) {
                exchangeLayout.setVisibility(View.VISIBLE);
                returnLayout.setVisibility(View.VISIBLE);

                exchangeDetailLayout.setVisibility(View.GONE);
                showReturnGoods(orderDetail);
                exchangeHintImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetail(String orderSn) {
        // requestType 1 routes the reply to handleOrderDetail, which redraws the whole screen
        // through showOrderDetail.
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("member_id", currentUser.id);
        params.put("order_sn", orderSn);
        requestType = 1;
        RequestSender.postFormAction(this, params, ApiConfig.memberOrderDetailAction);

    }

    /**
     * 加载数据
     */
    private void initData() {
        titleText.setText("我的订单");
        // The same number is reused by every later reload, payment and cancel request on this
        // screen.
        orderSn = getIntent().getStringExtra("sn");
        requestOrderDetail(orderSn);

        // The image loader that showOrderDetail and showReturnGoods draw with is assigned here.
        bitmapUtils = BitmapUtilsHolder.getBitmapUtils(this);

        // The rating dialog is built once up front; its star and submit views call back into
        // onClick.
        initCommentDialog();
    }

    /**
     * 退换货信息页面显示
     * 
     * @param detail
     */
    private void showExchangeInfo(MemberOrderDeail detail) {
        // 状态
        setTextOrDash(exchangeStatusText, detail.is_exchange_status);
        // 联系人
        setTextOrDash(linkmanText, detail.linkman);
        // 联系电话
        setTextOrDash(contactPhoneText, detail.contact_phone);
        // 取件地址
        setTextOrDash(pickupAddressText, detail.address);
        // 取件时间
        setTextOrDash(pickupTimeText, detail.pickup_time);
        // 退换货原因
        setTextOrDash(reasonText, detail.reason);
    }

    /** 处理修改支付方式结果 */
    private void handleDeleteOrder(String result) {
        // Handles the reply to a pay-type change or payment report: type 1 reloads the order,
        // other types show the server message, and an unparsable reply shows the network message
        // and writes a crash report holding the raw text.
        DleteOrderResult dr = BeanParser.parseDeleteOrder(result);
        if (dr != null) {
            if (dr.type == 1) {
                requestOrderDetail(orderSn);
            } else {
                showTips(dr.message);
            }
        } else {
            showTips(CommonUtils.networkMessage);
            CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
        }
    }

    /** 初始化评论对话框控件 */
    private void initCommentDialog() {
        // setCanceledOnTouchOutside lets a tap outside close the rating dialog without submitting;
        // the chosen stars and text stay until a successful rating clears them.
        dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(R.layout.popupwindow_order_comment);
        dialog.setCanceledOnTouchOutside(true);
        starImage1 = (ImageView) dialog.findViewById(R.id.comment_dialog_star1);
        starImage2 = (ImageView) dialog.findViewById(R.id.comment_dialog_star2);
        starImage3 = (ImageView) dialog.findViewById(R.id.comment_dialog_star3);
        starImage4 = (ImageView) dialog.findViewById(R.id.comment_dialog_star4);
        starImage5 = (ImageView) dialog.findViewById(R.id.comment_dialog_star5);
        submitButton = (Button) dialog.findViewById(R.id.comment_dialog_submit);
        commentEdit = (EditText) dialog.findViewById(R.id.comment_dialog_edit);

        starImage1.setOnClickListener(this);
        starImage2.setOnClickListener(this);
        starImage3.setOnClickListener(this);
        starImage4.setOnClickListener(this);
        starImage5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 处理订单详情结果
     * 
     * @param result
     */
    private void handleOrderDetail(String result) {
        // A type-1 reply redraws the screen; another type shows its message, and a reply that does
        // not parse shows the network message and logs a crash report.
        orderResult = BeanParser.parseMemberOrderDetail(result);
        if (orderResult != null) {
            if (orderResult.type == 1) {
                showOrderDetail(orderResult);
            } else {
                showTips(orderResult.message);
            }
        } else {
            showTips(CommonUtils.networkMessage);
            CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
        }
    }

    /** 显示/隐藏支付方式 && 修改支付方式 */
    private void updatePayVisibility() {
        // The payment block shows only when pay_id is set and not "2" and pay_status is set and
        // not "3"; e.g. pay_id "1" with pay_status "1" shows it with the change link, while
        // pay_status "3" hides it.
        if (orderDetail.pay_id != null && !orderDetail.pay_id.equals("")
                && !orderDetail.pay_id.equals("2")
                && orderDetail.pay_status != null
                && !orderDetail.pay_status.equals("")
                && !orderDetail.pay_status.equals("3")) {
            payLayout.setVisibility(View.VISIBLE);
            if (orderDetail.pay_id != null && orderDetail.pay_id.equals("2")) {
                changePayText.setVisibility(View.GONE);
            } else {
                changePayText.setVisibility(View.VISIBLE);
            }
        } else {
            payLayout.setVisibility(View.GONE);
        }
    }

    /** 处理评论结果 */
    private void handleCommentResult(String result) {
        // The server message is shown whether or not the rating succeeded; only type 1 updates the
        // view and resets the dialog.
        MemberKeeperEvaluateResult cr = BeanParser
                .parseMemberKeeperEvaluate(result);
        if (cr != null) {
            showTips(cr.message);
            if (cr.type == 1) {
                // The new score goes straight to the rating view without a reload; then the five
                // stars, the text box and starScore return to their empty state before the dialog
                // closes.
                commentView.setCommentCount(starScore);
                if (starScore != 0) {
                    commentButton.setVisibility(View.GONE);
                }
                commentEdit.setText("");
                starImage1.setImageResource(R.drawable.star_normal);
                starImage2.setImageResource(R.drawable.star_normal);
                starImage3.setImageResource(R.drawable.star_normal);
                starImage4.setImageResource(R.drawable.star_normal);
                starImage5.setImageResource(R.drawable.star_normal);
                starScore = 0;
                dialog.dismiss();
            }
        } else {
            showTips(CommonUtils.networkMessage);
            CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
        }
    }

    /**
     * Replaces the dialog field with a confirm dialog whose two buttons get listeners built with
     * this activity.
     */
    private void showCancelDialog() {
        dialog = new Dialog(OrderDetailActivity.this, R.style.Theme_dialog);
        dialog.setContentView(R.layout.dialog_common);
        TextView content = (TextView) dialog.findViewById(R.id.dialog_content);
        content.setText("是否确认取消订单");
        Button confirmButton = (Button) dialog
                .findViewById(R.id.dialog_confirm_button);
        confirmButton.setOnClickListener(new CancelConfirmListener(this));
        Button cancelButton = (Button) dialog
                .findViewById(R.id.dialog_cancel_button);
        cancelButton.setOnClickListener(new CancelDismissListener(this));
        dialog.show();
    }

    /** 处理申请取消结果 */
    private void handleCancelResult(String result) {
        // Type 1 reloads the order so the screen shows its new status; other types show the server
        // message.
        DleteOrderResult or = BeanParser
                .parseDeleteOrder(result);
        if (or != null) {
            if (or.type == 1) {
                requestOrderDetail(orderSn);
            } else {
                showTips(or.message);
            }
        } else {
            showTips(CommonUtils.networkMessage);
            CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
        }
    }

    /** 处理立即支付返回结果 */
    private void handlePaymentResult(String result) {
        // Only type-1 replies start a payment: pay_type "1" hands the returned url to
        // PaymentHelper, "7" passes info to CommonUtils.wxPay, whose return of 1 or 2 shows a tip,
        // and other pay types do nothing.
        ImmediatePaymentResult pr = BeanParser.parseImmediatePayment(result);
        if (pr != null) {
            if (pr.type == 1) {
                System.out.println(pr);
                // pay_type 7: 微信支付
                if (pr.data.pay_type.equals("1")) {
                    PaymentHelper helper = new PaymentHelper(this, 3);
                    helper.pay(pr.data.url);
                } else if (pr.data.pay_type.equals("7")) {
                    int result2 = CommonUtils.wxPay(
                            OrderDetailActivity.this, pr.data.info);
                    if (result2 == 1) {
                        showTips("您的手机还未安装微信");
                    } else if (result2 == 2) {
                        showTips("当前版本不支持");
                    }
                }
            } else {
                showTips(pr.message, false);
            }
        } else {
            showTips(CommonUtils.networkMessage);
            CrashLogUtils.writeCrashReport(new CrashInfo(this, result));
        }
    }

    /**
     * 处理返回数据
     * 
     * @param result
     */
    @Override
    public void disposeData(Object result) {
        super.disposeData(result);
        // The reply is logged and passed on as a string whatever handler it ends up with.
        String data = result.toString();
        System.out.println("订单详情返回数据：" + data);
        // Every reply is routed by the last requestType set before sending, so it is handled as
        // whichever request was started most recently: 1 detail, 2 rating, 3 cancel, 4 immediate
        // payment, 5 pay-type change or online payment report.
        if (requestType == 1) { // 订单详细
            handleOrderDetail(data);
        } else if (requestType == 2) { // 给订单评分
            handleCommentResult(data);
        } else if (requestType == 3) { // 申请取消
            handleCancelResult(data);
        } else if (requestType == 4) { // 立即支付
            handlePaymentResult(data);
        } else if (requestType == 5) { // 修改支付方式
            handleDeleteOrder(data);
        }
    }

    /**
     * 返回
     * 
     * @param v
     */
    @OnClick(R.id.base_left_image)
    public void leftOnClick(View v) {
        finish();
    }

    /**
     * 商品列表
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_product)
    public void goodslistOnClick(View v) {
        // Both product list clicks read orderResult.data, so they need a loaded order; goodsType
        // false opens the order's goods, and true (below) the returned goods.
        Intent intent = new Intent(this, ProductsListActivity.class);
        intent.putExtra("order_sn", orderResult.data.order_sn);
        intent.putExtra("goodsType", false);
        startActivity(intent);
    }

    /**
     * 退货商品列表
     * 
     * @param v
     */
    @OnClick(R.id.return_goods_layout)
    public void returngoodslistOnClick(View v) {
        Intent intent = new Intent(this, ProductsListActivity.class);
        intent.putExtra("order_sn", orderResult.data.order_sn);
        intent.putExtra("goodsType", true);
        startActivity(intent);
    }

    /**
     * 打开订单跟踪
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_following)
    public void followingOnClick(View v) {
        // The tracking screen takes the order number under the "sn" extra.
        Intent intent = new Intent(this, FollowingActivity.class);
        intent.putExtra("sn", orderResult.data.order_sn);
        startActivity(intent);
    }

    /**
     * 修改支付方式
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_paymethod_changebutton)
    public void changePayTypeOnClick(View v) {
        // Request code 10001 brings the chosen method back to onActivityResult, which posts an
        // update-pay-type request; the current pay_id is passed only once an order is loaded.
        Intent intent = new Intent(this, PayChoiceActivity.class);
        intent.putExtra("order_sn", orderSn);
        if (orderDetail != null && orderDetail.pay_id != null) {
            intent.putExtra("paymethod", orderDetail.pay_id);
        }
        startActivityForResult(intent, 10001);
    }

    /**
     * 申请退货或取消
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_withdraw)
    public void ReturnApplication(View v) {
        // actionType 1 opens the return form with request code 2, and a result code 1 from it
        // hides this button and reloads; actionType 2 asks for confirmation first.
        if (actionType == 1) { // 申请退货
            startActivityForResult(new Intent(this,
                    ReturnApplicationActivity.class).putExtra("order_sn",
                            orderDetail.order_sn), 2);
        } else if (actionType == 2) { // 取消
            showCancelDialog();
        }
    }

    /**
     * 评论
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_comment)
    public void pingjiaOnClick(View v) {
        // Shows the dialog field, which is the rating dialog unless showCancelDialog has replaced
        // it.
        dialog.show();
    }

    /**
     * 联系客服
     * 
     * @param v
     */
    @OnClick(R.id.customer_service_layout_call)
    public void serviceOnClick(View v) {
        Log.d("result", "-------------");
        // The call prompt appears only when CommonUtils.checkSimCard passes, and it carries
        // CommonUtils.servicePhone.
        if (CommonUtils.checkSimCard(this)) {
            showTips(R.string.dialog_call_customer_service, false,
                    CommonUtils.servicePhone, R.string.dialog_confirm_button,
                    R.string.dialog_cancel_button);
        }
    }

    /**
     * 拨打电话
     * 
     * @param v
     */
    @OnClick(R.id.personal_order_detail_contact)
    public void callOnClick(View v) {
        // Needs a loaded order and a keeper_tel that is not blank after trimming; otherwise the
        // tap does nothing.
        if (CommonUtils.checkSimCard(this) && orderDetail.keeper_tel != null
                && !"".equals(orderDetail.keeper_tel.trim())) {
            showTips(R.string.dialog_call_customer_service, false,
                    orderDetail.keeper_tel, R.string.dialog_confirm_button,
                    R.string.dialog_cancel_button);
        }
    }

    @OnClick(R.id.exchange_hint_calltext)
    public void callclientOnClick(View v) {
        // Same rule as callOnClick, but the exchange call button uses keeper_phone.
        if (CommonUtils.checkSimCard(this) && orderDetail.keeper_phone != null
                && !"".equals(orderDetail.keeper_phone.trim())) {
            showTips(R.string.dialog_call_customer_service, false,
                    orderDetail.keeper_phone, R.string.dialog_confirm_button,
                    R.string.dialog_cancel_button);
        }
    }

    /**
     * 选择支付方式
     * 
     * @param v
     */
    @OnClick(R.id.payment_button)
    public void payOnClick(View v) {
        // Request code 1 makes onActivityResult turn the returned method into an immediate payment
        // request.
        startActivityForResult(new Intent(this, PaymentMethodActivity.class), 1);
    }

    /**
     * 在线支付成功：把支付结果报给服务器，返回后重新加载订单
     */
    public void onPaymentSuccess() {
        // requestType 5 is set before the report, so its reply is handled by handleDeleteOrder,
        // which reloads the order when the type is 1.
        requestType = 5;
        onLinePayBackMethod(orderSn, orderDetail.pay_id, orderDetail.pay_name);
    }

    /**
     * 重新加载订单
     */
    public void reloadOrder() {
        requestOrderDetail(orderSn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the return form, 1 the payment method screen and 10001 the pay-type
        // change screen.
        if (requestCode == 2 && resultCode == 1) {
            returnButton.setVisibility(View.GONE);
            requestOrderDetail(orderSn);
        } else if (requestCode == 1) {
            // A null result intent sends nothing; otherwise the chosen pay_id is posted for the
            // loaded order.
            if (data != null) {
                String payType = data.getStringExtra("paymethod");
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("member_id", currentUser.id);
                params.put("order_sn", orderDetail.order_sn);
                params.put("pay_id", payType);
                // requestType 4 routes the reply to handlePaymentResult, which starts the chosen
                // payment.
                requestType = 4;
                RequestSender.postFormAction(this, params, ApiConfig.paymentsAction);
            }
        } else if (requestCode == 10001) {
            if (data != null) {
                String payType = data.getStringExtra("paymethod");
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("member_id", currentUser.id);
                params.put("order_sn", orderDetail.order_sn);
                params.put("pay_id", payType);
                // requestType 5 routes the reply to handleDeleteOrder, which reloads the order on
                // success.
                requestType = 5;
                RequestSender
                        .postFormAction(this, params, ApiConfig.updatePayTypeAction);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Star N lights stars 1 to N, dims the rest and sets starScore to N; e.g. star 3 gives
        // score 3 with two dim stars.
        switch (v.getId()) {
            case R.id.comment_dialog_star1 :
                starImage1.setImageResource(R.drawable.star_press);
                starImage2.setImageResource(R.drawable.star_normal);
                starImage3.setImageResource(R.drawable.star_normal);
                starImage4.setImageResource(R.drawable.star_normal);
                starImage5.setImageResource(R.drawable.star_normal);
                starScore = 1;
                break;

            case R.id.comment_dialog_star2 :
                starImage1.setImageResource(R.drawable.star_press);
                starImage2.setImageResource(R.drawable.star_press);
                starImage3.setImageResource(R.drawable.star_normal);
                starImage4.setImageResource(R.drawable.star_normal);
                starImage5.setImageResource(R.drawable.star_normal);
                starScore = 2;
                break;

            case R.id.comment_dialog_star3 :
                starImage1.setImageResource(R.drawable.star_press);
                starImage2.setImageResource(R.drawable.star_press);
                starImage3.setImageResource(R.drawable.star_press);
                starImage4.setImageResource(R.drawable.star_normal);
                starImage5.setImageResource(R.drawable.star_normal);
                starScore = 3;
                break;

            case R.id.comment_dialog_star4 :
                starImage1.setImageResource(R.drawable.star_press);
                starImage2.setImageResource(R.drawable.star_press);
                starImage3.setImageResource(R.drawable.star_press);
                starImage4.setImageResource(R.drawable.star_press);
                starImage5.setImageResource(R.drawable.star_normal);
                starScore = 4;
                break;

            case R.id.comment_dialog_star5 :
                starImage1.setImageResource(R.drawable.star_press);
                starImage2.setImageResource(R.drawable.star_press);
                starImage3.setImageResource(R.drawable.star_press);
                starImage4.setImageResource(R.drawable.star_press);
                starImage5.setImageResource(R.drawable.star_press);
                starScore = 5;
                break;

            case R.id.comment_dialog_submit :
                // Submitting needs a score of 1 to 5; the text may be empty.
                if (starScore == 0) {
                    showTips("打分后才能提交");
                } else {
                    submitComment(commentEdit.getText().toString());
                }
                break;
        }
    }

    /** 提交评论 */
    private void submitComment(String comments) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("member_id", currentUser.id);
        // Needs a loaded order, since the number comes from orderResult.data.
        params.put("order_sn", orderResult.data.order_sn);
        params.put("score", String.valueOf(starScore));
        params.put("comments", comments);
        requestType = 2;
        RequestSender.postFormAction(this, params, ApiConfig.memberKeeperEvaluateAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are injected before initData writes the title and builds the dialog, and getUsers
        // runs before the first request reads currentUser.id.
        ViewUtils.inject(this);
        getUsers(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and cancelling the timer keep them from running on after the
        // activity is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (countdownAnimation != null) {
            countdownAnimation.stop();
            countdownAnimation = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(String time) {
        if (time == null || "".equals(time)) {
            return;
        }
        String[] times = new String[3];
        // Example: "1时20分30秒" becomes "1 20 30" and splits into three parts.
        time = time.replace("时", " ");
        time = time.replace("分", " ");
        time = time.replace("秒", "");
        String[] parts = time.split(" ");
        // A single part starts no timer. Any other split count than three keeps the first two parts
        // as hours and minutes and sets seconds to 0; "1时20分" gives two parts because split drops
        // trailing empty strings.
        if (parts.length < 2) {
            return;
        }
        if (parts.length != 3) {
            // 没有秒数时补 0
            times[0] = parts[0];
            times[1] = parts[1];
            times[2] = "0";
            parts = times;
        }
        try {
            int curHour = Integer.parseInt(parts[0].trim());
            int curMinute = Integer.parseInt(parts[1].trim());
            int curSecond = Integer.parseInt(parts[2].trim());
            // For "1 20 30": 1*3600 + 20*60 + 30 = 4830 seconds, so timeMilli is 4,830,000.
            int timeSeconds = curHour * 3600 + curMinute * 60 + curSecond;

            long timeMilli = timeSeconds * 1000;
            System.out.println(timeMilli + " 时间");
            // The timer is built with this activity and ticks every 1000 ms.
            countdownTimer = new OrderCountdownTimer(this,
                    timeMilli, 1000L);
            countdownTimer.start();
        } catch (RuntimeException ex) {
            // NumberFormatException from a non-numeric part lands here, so a bad time prints a
            // stack trace and starts no timer.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "1" under "wxresult" triggers one reload; writing "0" back keeps later resumes from
        // reloading again.
        if ((CommonUtils.tempCache.get("wxresult") != null)
                && (CommonUtils.tempCache.get("wxresult").equals("1"))) {
            CommonUtils.tempCache.put("wxresult", "0");
            requestOrderDetail(orderSn);
        }
    }

    @OnClick(R.id.order_voice_block)
    public void voiceOnClick(View v) {
        // Needs a loaded order; the URL comes from orderResult.data.
        String voiceUrl = orderResult.data.voice_url;
        
        voiceImage.setBackgroundResource(R.anim.back_anim);
        final AnimationDrawable animData = ((AnimationDrawable) voiceImage.getBackground());
        
        if(mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        // When the player is idle, it is reset and prepared again from the URL; when it is
        // playing, the tap pauses it and stores the position.
        if(!mediaPlayer.isPlaying()){
            animData.start();
        try {
            // reset clears the previous source so a reused player can take setDataSource again;
            // prepareAsync loads the stream off the UI thread and playback starts once it is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // Playback starts first and then seeks, so a note paused at 3000 ms resumes at
                    // 3000 ms on the next tap.
                    if(playbackPosition>0){
                        mp.seekTo(playbackPosition);
                    }
                }
            });
            // Returning true marks the error as handled; the animation stops and a tip is shown.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    animData.stop();
                    showTips("语音加载失败");
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
            // The completion listener gets this activity and the running animation.
            mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(this, animData));

        } catch (Exception e) {
            e.printStackTrace();
            animData.stop();
            showTips("语音加载失败");
        }
        }else{
            mediaPlayer.pause();
            // Stored so the next prepare can seek back to this point.
            playbackPosition = mediaPlayer.getCurrentPosition();
            System.out.println("播放下标:"+playbackPosition + " = "+ mediaPlayer.getDuration());
            animData.stop();
        }
        
    }

}
