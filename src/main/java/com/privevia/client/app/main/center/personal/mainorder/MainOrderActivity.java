/*
 * Shows the member's order list and handles the per-order actions the adapter calls back into:
 * delete, pay, review, share and buy again. Each action sets the shared type field and then sends
 * one request through BusinessServices; disposeData reads type when the reply arrives to choose
 * the parser, so type must be set just before each send. The list loads either by month, chosen
 * with two radio buttons, or by a fixed order status taken from the launching intent. Payment runs
 * through PaymentMethodActivity, then a payments request, then Alipay or WeChat; a WeChat pay
 * broadcast or a call to onlinePayBack reloads the list and then sends the post-payment request.
 * Sharing fetches share content, hands it to ShareUtil, and reports the platform callbacks through
 * handler.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.SharedComData;
import cn.sharesdk.onekeyshare.bean.ShareContent;
import cn.sharesdk.onekeyshare.utils.ShareUtil;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.MainOrderAdapter;
import com.privevia.client.app.main.alipay.AlipayApi;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.MainOrder;
import com.privevia.client.app.main.beans.MainOrderResult;
import com.privevia.client.app.main.center.personal.reward.RewardActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

/**
 * The activity is its own listener for pull-to-refresh, radio checks, share results and UI
 * updates, so each of those callbacks below runs on this instance.
 */
public class MainOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, CompoundButton.OnCheckedChangeListener, PlatformActionListener , UiLis {
    private MainOrderAdapter adapter;
    private ListView orderListView;
    /**
     * Set to "1" by radio0 and to "2" by radio1, and sent as month_time only when orderType is
     * empty; it starts at "1" for the first load.
     */
    private String monthTime = "1";
    @Bind(R.id.orderListView)
    PullToRefreshListView pullToRefresh;
    private HashMap<String, String> dataMap;
    private MainOrderResult orderResult;
    @Bind(R.id.topLin)
    LinearLayout topLin;
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    /**
     * A value of 1 marks the list as stale, so the next onResume reloads it once and resets this
     * to 0.
     */
    private int detailType = 0;
    /**
     * Adapter index of the order whose delete request is in flight; -1 means none, and
     * formatDleteOrder then skips the local removal.
     */
    private int deletePosition = -1;
    /**
     * order_status filter taken from the intent; "" means the list is in month mode.
     */
    private String orderType = "";
    /**
     * Set by onlinePayBack so that the next list reply also triggers payBackMethod.
     */
    private boolean isBackMethod = false;
    /**
     * True while no delete request is pending. Sending one clears it, and the delete reply or
     * onFailure sets it again, so pressing confirm repeatedly cannot send a second delete.
     */
    private boolean falg = true;
    @Bind(R.id.radio0)
    RadioButton radio0;
    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.messageTextView)
    TextView messageTextView;
    @Bind(R.id.messageLayout)
    LinearLayout messageLayout;
    private WXPayReceiver WXPayRc;

    /**
     * The order being paid; orderPay sets it, and the payment request and payBackMethod read it
     * later.
     */
    public String order_sn;
    /**
     * Recorded by formatImmediatePayment and passed on by payBackMethod.
     */
    public String paymethod;
    public String paymethodName;

    private static final int MSG_ACTION_CCALLBACK = 2;

    /**
     * Kind of request in flight: 1 list, 2 delete, 3 share, 4 payment, 6 buy again, 100
     * post-payment. disposeData and isPopMessage branch on it.
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainorder);
        // Binding must come before any use of pullToRefresh, the radios or the text views below.
        ButterKnife.bind(this);
        // Loading is driven by pulling down and by scrolling, not by pulling up; onPullUpToRefresh
        // does nothing.
        pullToRefresh.setPullLoadEnabled(false);
        pullToRefresh.setScrollLoadEnabled(true);
        orderListView = pullToRefresh.getRefreshableView();
        pullToRefresh.setOnRefreshListener(this);
        getUsers(this);

        // A null or empty extra becomes "", so the equals calls in weChatC never see null.
        orderType = getIntent().getStringExtra("order_type");
        if (StringUtils.isEmpty(orderType)) {
            orderType = "";
        }
        // The adapter is in place before getInfo sends the first request, so setInfo can fill it.
        adapter = new MainOrderAdapter(getApplicationContext(), this, bitmapUtils);
        orderListView.setAdapter(adapter);

        dataMap = new HashMap<>();

        getInfo();
        // Registered here and unregistered in onDestroy.
        registerBrdRec();
        radio0.setOnCheckedChangeListener(this);
        radio1.setOnCheckedChangeListener(this);
        messageTextView.setText("暂无订单");
    }

    private void registerBrdRec() {
        // An existing receiver instance is reused rather than replaced.
        if (WXPayRc == null)
            WXPayRc = new WXPayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApplicationConfig.WXPAY_ACTION);
        registerReceiver(WXPayRc, filter);
    }

    private void unRegisterBrdRec() {
        if (WXPayRc != null) {
            unregisterReceiver(WXPayRc);
            // Nulling the field makes a second call do nothing.
            WXPayRc = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once after a screen or action marked the list stale.
        if (detailType == 1) {
            getInfo();
            detailType = 0;
        }
    }

    /**
     * 跳转到详情
     *
     * @param sn
     */
    public void gotoOrderDetail(String sn) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("sn", sn);
        // Request code 2; onActivityResult reloads for this code whatever the result.
        startActivityForResult(intent, 2);
    }

    /**
     * 微信分享
     */
    public void weChatC(String order_sn) {
        // Reuses the dataMap field, so clearing it first removes keys left by an earlier share.
        dataMap.clear();
        dataMap.put("member_id", currentUser.id);
        dataMap.put("order_sn", order_sn == null ? "" : order_sn);
        String share_type = "";
        // An empty orderType (month mode) or "0" picks ShdOdlTy, "3" picks ShdAwdTy, and any other
        // status leaves share_type as "".
        if (!orderType.equals("")) {
            if (orderType.equals("0")) {
                share_type = SharedComData.ShdOdlTy;
            } else if (orderType.equals("3")) {
                share_type = SharedComData.ShdAwdTy;
            }
        } else {
            share_type = SharedComData.ShdOdlTy;
        }
        dataMap.put("share_type", share_type);
        type = 3;
        // this is passed a second time, as the UiLis, and onUpdateUi takes the returned share
        // content.
        BusinessServices.getWebData(this, this, dataMap, ApplicationConfig.MEMBERSHARE_API_PATH);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // 回调信息，可以在这里获取详细信息
        Message msg = new Message();
        // Each share callback puts its outcome in arg1 (1 complete, 2 error, 3 cancel) and posts
        // it, so the toasts are shown from handler rather than from inside the callback.
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {

        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();

        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = action;
        // The error case carries the throwable, not the platform, because case 2 inspects its
        // class name.
        msg.obj = throwable;
        handler.sendMessage(msg);
    }

    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Dispatches on arg1 only; what and arg2 are not read.
            switch (msg.arg1) {
                case 1: {
                    // 成功
                    Toast.makeText(MainOrderActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    ApplicationContext.printlnInfo("分享回调成功------------");
                }
                break;
                case 2: {
                    // 失败
                    String expName = msg.obj.getClass().getSimpleName();
                    if ("WechatClientNotExistException".equals(expName)
                            || "WechatTimelineNotSupportedException".equals(expName)
                            || "WechatFavoriteNotSupportedException".equals(expName)) {
                        Toast.makeText(MainOrderActivity.this, "微信客户端不存在", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
                case 3: {
                    // 取消
                    Toast.makeText(MainOrderActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    };

    /**
     * 删除订单
     *
     * @param sn
     * @param position
     */
    public void deleteOrder(final String sn, final int position) {
        final Dialog dialog = new Dialog(MainOrderActivity.this, R.style.MyDialog);
        dialog.setContentView(R.layout.toast_confirm_cancel_view);
        Button toast_cancel = (Button) dialog.findViewById(R.id.toast_cancel_button);
        TextView messageTV = (TextView) dialog.findViewById(R.id.message_content);
        messageTV.setText("确定删除此订单!");
        toast_cancel.setText("取消");

        toast_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
            }
        });

        Button toast_confirm = (Button) dialog.findViewById(R.id.toast_confirm_button);
        toast_confirm.setText("确定");
        toast_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                // The falg guard stops a second delete while one is pending; confirming again then
                // only closes the dialog.
                if (falg) {
                    // The position and the stale flag are recorded before sending, so the reply
                    // knows which row to drop and the next onResume reloads the list.
                    deletePosition = position;
                    detailType = 1;
                    // This local map shadows the dataMap field, so the share map is left
                    // untouched.
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    dataMap.put("member_id", MainOrderActivity.currentUser.id);
                    dataMap.put("order_sn", sn);
                    falg = false;
                    type = 2;
                    BusinessServices.getWebData(MainOrderActivity.this, dataMap, ApplicationConfig.MEMBERORDERLISTDEL_PATH);
                }
            }
        });
        // Shows the dialog only while the activity is not finishing and the dialog is not already
        // up.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick(R.id.left_button)
    public void leftOnClick(View view) {
        finish();
    }

    /**
     * 订单支付，跳转到支付方式
     *
     * @param order_sn
     */
    public void orderPay(String order_sn) {
        // Stored before the network check, so it is already set when onActivityResult sends the
        // payment request.
        this.order_sn = order_sn;
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showTips(R.string.net_error_prompt);
        } else {
            Intent intent = new Intent(this, PaymentMethodActivity.class);
            // Request code 1 is handled in onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 评价
     *
     * @param order_sn
     */
    public void pingJia(String order_sn, String status) {
        // Marks the list stale so it reloads in onResume after the review screen closes; with
        // result 5001, onActivityResult also reloads first.
        detailType = 1;
        Intent intent = new Intent(this, RewardActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("reward_status", status);
        startActivityForResult(intent, 5000);
    }

    /**
     * 评论
     */
    public void commentDetail(MainOrder mainOrder) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("tag", "1");
        intent.putExtra("level_score", mainOrder.level_score);
        intent.putExtra("level_spped_score", mainOrder.level_spped_score);
        intent.putExtra("level_quality_score", mainOrder.level_quality_score);
        intent.putExtra("level_comments", mainOrder.level_comments);
        startActivity(intent);
    }

    @OnClick(R.id.lijigouwuButton)
    public void gouwuOnClick(View view) {
        // Both static tab indexes are reset to 0 before finishing.
        ApplicationConfig.MAINTABLE_INDEX = 0;
        ApplicationConfig.MAINTABLE_INDEX_APP = 0;
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A null data intent, as when the user backs out of the method picker, sends nothing.
            if (data != null) {
                String pay_id = data.getStringExtra("paymethod");
                HashMap<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("member_id", currentUser.id);
                dataMap.put("order_sn", order_sn);
                dataMap.put("pay_id", pay_id);
                type = 4;
                // The reply reaches formatImmediatePayment through the type 4 branch.
                BusinessServices.getWebData(this, dataMap, ApplicationConfig.PAYMENTS_PATH);
            }
        } else if (requestCode == 5000) {
            // Only result 5001 reloads here; any other result relies on the stale flag set in
            // pingJia.
            if (resultCode == 5001) {
                detailType = 1;
                getInfo();
            }
        } else if (requestCode == 2) {
            getInfo();
        }
    }

    /**
     * 在线支付回调的listener
     */
    public void onlinePayBack() {
        // The reload runs first; disposeData then sees isBackMethod after setInfo and sends the
        // post-payment request.
        isBackMethod = true;
        getInfo();
    }

    /**
     * Example: with orderType "" and radio1 checked, the request carries member_id and month_time
     * "2"; with orderType "3", the month bar is hidden and it carries order_status "3" instead.
     */
    public void getInfo() {
        top_title_content.setText("我的订单");
        // Local map, separate from the dataMap field.
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("member_id", currentUser.id);
        if (StringUtils.isEmpty(orderType)) {
            topLin.setVisibility(View.VISIBLE);
            dataMap.put("month_time", monthTime);
        } else {
            topLin.setVisibility(View.GONE);
            dataMap.put("order_status", orderType);
        }
        type = 1;
        BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERORDERLIST_PATH);

    }

    @Override
    public void isPopMessage(String message) {
        // The base popup is suppressed for delete replies; formatDleteOrder shows that message
        // itself.
        if (type != 2) {
            super.isPopMessage(message);
        }
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        String result = object.toString();
        Log.d("result", result);
        if (type == 2) {
            // 删除订单
            falg = true;
            formatDleteOrder(result);
        } else if (type == 1) {
            setInfo(result);
            if (isBackMethod) {
                payBackMethod();
                // Cleared after payBackMethod, so the post-payment request goes once per pay
                // callback.
                isBackMethod = false;
            }
        } else if (type == 3) {
            formatUpdatePayType(result);
        } else if (type == 4) {
            formatImmediatePayment(result);
        } else if (type == 6) {
            // A buy-again reply of type 1 shows its message with NewShoppingCartActivity as the
            // tip's target; other types show a plain tip, and a reply that fails to parse shows
            // nothing.
            BaseBen baseBen = JSONUtil.formatBaseBen(result);
            if (baseBen != null) {
                if (baseBen.type == 1) {
                    showTips(baseBen.message, true, NewShoppingCartActivity.class);
                } else {
                    showTips(baseBen.message);
                }
            }
        } else if (type == 100) {
            BaseBen baseBen = JSONUtil.formatBaseBen(result);
            if (baseBen != null) {
                // Any reply that parses counts as success here; the reply's own type field is not
                // checked.
                showToast(R.string.pay_success);
            } else {
                showTips(R.string.net_error_prompt);
            }
        }
    }

    public void payBackMethod() {
        // Set before the call, so a reply arriving through disposeData goes to the type 100
        // branch.
        type = 100;
        onLinePayBackMethod(order_sn, paymethod, paymethodName);
    }

    /**
     * 解析立即支付结果并调起支付
     *
     * @param object
     */
    private void formatImmediatePayment(String object) {
        // Acts only on reply type 1: pay_type "1" opens Alipay with the returned url, "7" starts
        // WeChat pay with the returned info, and any other pay_type does nothing. A reply that
        // fails to parse shows the format error and logs the raw text.
        ImmediatePaymentResult paymentResult = JSONUtil.formatImmediatePaymentResult(object);
        if (paymentResult != null) {
            if (paymentResult.type == 1) {
                ApplicationContext.printlnInfo(paymentResult);
                if (paymentResult.data.pay_type.equals("1")) {
                    paymethod = paymentResult.data.pay_type;
                    paymethodName = "支付宝";
                    AlipayApi alipayApi = new AlipayApi(this, 2);
                    alipayApi.alipayMethod(paymentResult.data.url);
                } else if (paymentResult.data.pay_type.equals("7")) {
                    // 微信支付
                    int resultInt = ApplicationContext.sendPayReq(this, paymentResult.data.info);
                    // The method is recorded even when WeChat cannot be launched; result 1 and
                    // result 2 each show their own tip, and any other result shows none.
                    paymethod = paymentResult.data.pay_type;
                    paymethodName = "微信支付";
                    if (resultInt == 1) {
                        showTips("您的手机还未安装微信");
                    } else if (resultInt == 2) {
                        showTips("当前版本不支持");
                    }
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this, object));
        }
    }

    private void formatUpdatePayType(String object) {
        // On a successful reply this sends the payment request for order_sn without a pay_id, as
        // type 4.
        DleteOrderResult deletResult = JSONUtil.formatDleteOrderResult(object);
        if (deletResult != null) {
            if (deletResult.type == 1) {
                HashMap<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("member_id", currentUser.id);
                dataMap.put("order_sn", order_sn);
                type = 4;
                BusinessServices.getWebData(this, dataMap, ApplicationConfig.PAYMENTS_PATH);
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this, object));
        }
    }

    /**
     * 格式化删除订单
     *
     * @param result
     */
    private void formatDleteOrder(String result) {
        DleteOrderResult deletResult = JSONUtil.formatDleteOrderResult(result);
        if (deletResult != null) {
            if (deletResult.type == 1) {
                // Example: with one order loaded and position 0 deleted, the list size drops to 0,
                // so the list is hidden and the empty-message layout is shown.
                if (deletePosition != -1) {
                    orderResult.data.remove(deletePosition);
                    if (orderResult.data.size() <= 0) {
                        orderListView.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.inintdata(orderResult.data);
                        adapter.notifyDataSetChanged();
                        orderListView.setVisibility(View.VISIBLE);
                        messageLayout.setVisibility(View.GONE);
                    }
                }
                // The server message is shown only when is_pop_message is "2" and the message is
                // non-empty.
                if (deletResult.is_pop_message.equals("2") && !deletResult.message.equals("")) {
                    showTips(deletResult.message);
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this, result));
        }
    }

    private void setInfo(String result) {
        // Each list reply replaces orderResult, which formatDleteOrder later edits in place; a
        // reply type other than 1 leaves the views unchanged.
        orderResult = JSONUtil.formatMainOrderResult(result);
        if (orderResult != null) {
            if (orderResult.type == 1) {
                if (orderResult.data.size() > 0) {
                    orderListView.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                    adapter.inintdata(orderResult.data);
                    adapter.notifyDataSetChanged();
                } else {
                    orderListView.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this, result));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio0:
                // Acts only on the button being checked, so the other radio being unchecked at the
                // same moment does not send a second request.
                if (isChecked) {
                    monthTime = "1";
                    getInfo();
                }
                break;
            case R.id.radio1:
                if (isChecked) {
                    monthTime = "2";
                    getInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBrdRec();
        System.gc();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The pull indicator is closed at once, before the request is sent.
        pullToRefresh.onPullDownRefreshComplete();
        getInfo();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onHpStart() {
        // Calls the activity's own onStart directly.
        this.onStart();
    }

    @Override
    public void onUpdateUi(String result) {
        Log.i("result", result);
        ShareContent ct = JSONUtil.loadFromJson(result, ShareContent.class);
        // this is passed as the PlatformActionListener, so the share result arrives at onComplete,
        // onError or onCancel.
        ShareUtil.share(this, this, ct);
    }

    /**
     * 支付微信的广播
     */
    class WXPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks the list stale and reloads now through onlinePayBack, so onResume reloads once
            // more after the WeChat screen returns.
            detailType = 1;
            MainOrderActivity.this.onlinePayBack();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Sets falg again so a failed delete can be retried; deletePosition keeps its value until
        // the next confirm.
        falg = true;
        onHttpFailure(error, msg);
    }

    /* 再次购买 */
    public void buyAgin(String orderSn) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("member_id", currentUser.id);
        dataMap.put("order_sn", orderSn);
        type = 6;
        // Uses getWebDataNew with the cart interface, and its reply lands in the type 6 branch of
        // disposeData.
        BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.CART_API_INTERFACE, ApplicationConfig.ORDERAGAINBUY_PATH);
    }
}
