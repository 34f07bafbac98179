/*
 * Holds the views of one order row, each looked up once by resource id from the row view passed to
 * the constructor, so an adapter can rebind a reused row without searching the view tree again.
 * The views cover the order header texts (serial, amount, times, dealer, status), per-state
 * layouts for confirm, evaluate, pay, receipt and unpaid, a comment view, an action button and a
 * grid of goods thumbnails.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.center.personal.mainorder.startcommentview.CommentView;
import com.privevia.client.app.main.utils.CustomGridView;

class MainOrderViewHolder {
    /**
     * Owning adapter, set once in the constructor and never reassigned.
     */
    final MainOrderAdapter adapter;
    /**
     * Grid of goods thumbnails for the order; it is the only view field declared public.
     */
    public CustomGridView goodsGrid;
    TextView orderSn;
    ImageView detailIcon;
    TextView orderAmount;
    TextView downTime;
    TextView doneTime;
    TextView countText;
    TextView statusText;
    TextView dealerName;
    RelativeLayout orderRow;
    LinearLayout returnGoodsLayout;
    TextView returnStatusText;
    TextView createTime;
    LinearLayout confirmLayout;
    LinearLayout evaluateLayout;
    LinearLayout payLayout;
    LinearLayout receiptLayout;
    CommentView commentView;
    LinearLayout unpaidLayout;
    private ImageView badgeImage1;
    private ImageView badgeImage2;
    private ImageView badgeImage3;
    TextView payStatusText;
    Button actionButton;

    public MainOrderViewHolder(MainOrderAdapter adapter, View v) {
        this.adapter = adapter;
        // Each cast assumes the id maps to a view of the matching type in the row layout; a
        // mismatch throws ClassCastException while the holder is being built.
        orderSn = (TextView) v.findViewById(R.id.order_sn);
        detailIcon = (ImageView) v.findViewById(R.id.order_detail_icon);
        orderAmount = (TextView) v.findViewById(R.id.order_price);
        downTime = (TextView) v.findViewById(R.id.order_down_time);
        doneTime = (TextView) v.findViewById(R.id.order_done_time);
        createTime = (TextView) v.findViewById(R.id.create_time);
        orderRow = (RelativeLayout) v.findViewById(R.id.order_products_layout);
        badgeImage1 = (ImageView) v.findViewById(R.id.badge_1);
        badgeImage2 = (ImageView) v.findViewById(R.id.badge_2);
        badgeImage3 = (ImageView) v.findViewById(R.id.badge_3);
        countText = (TextView) v.findViewById(R.id.count_text);
        statusText = (TextView) v.findViewById(R.id.status_text);
        returnStatusText = (TextView) v.findViewById(R.id.return_status_text);
        payStatusText = (TextView) v.findViewById(R.id.pay_status_text);
        dealerName = (TextView) v.findViewById(R.id.dealer_name);
        actionButton = (Button) v.findViewById(R.id.action_button);
        returnGoodsLayout = (LinearLayout) v.findViewById(R.id.return_status_layout);
        confirmLayout = (LinearLayout) v.findViewById(R.id.order_confirm_layout);
        evaluateLayout = (LinearLayout) v.findViewById(R.id.order_evaluate_layout);
        payLayout = (LinearLayout) v.findViewById(R.id.pay_layout);
        receiptLayout = (LinearLayout) v.findViewById(R.id.receipt_layout);
        // The cast requires the element with id comment_view to be an instance of CommentView.
        commentView = (CommentView) v.findViewById(R.id.comment_view);
        unpaidLayout = (LinearLayout) v.findViewById(R.id.unpaid_layout);
        goodsGrid = (CustomGridView) v.findViewById(R.id.thumb_grid_view);
    }
}
