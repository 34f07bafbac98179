/*
 * Runs the recharge screen. It loads the recharge amounts offered to the current member into a
 * grid, lets the user pick one and a payment method, then requests an online payment and hands off
 * to the Alipay client or a WeChat pay request. It can also redeem a gift card by number and
 * password. Every request goes through BusinessServices.getWebData, and disposeData parses the
 * reply according to the type field, so type must be set before each call. A receiver registered
 * in onCreate turns the WeChat pay broadcast into a follow-up request. A successful recharge opens
 * RechargeResultActivity and closes this screen.
 */
package com.privevia.client.app.main.center.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.RechargeListAdapter;
import com.privevia.client.app.main.alipay.AlipayApi;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CardRechargeResult;
import com.privevia.client.app.main.beans.ImmediatePaymentResult;
import com.privevia.client.app.main.beans.Recharge;
import com.privevia.client.app.main.beans.RechargeResult;
import com.privevia.client.app.main.beans.SweepRecharge;
import com.privevia.client.app.main.center.shoppingcar.PaymentMethodActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.SweepRechargeResult;

import java.util.HashMap;
import java.util.List;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {

    @Bind(R.id.presentLayout)
    LinearLayout presentLayout;
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    @Bind(R.id.sizeGridView)
    CustomGridView sizeGridView;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.passwordEditText)
    NoEmojiEditText passwordEditText;
    @Bind(R.id.paylineLayout)
    LinearLayout paylineLayout;
    @Bind(R.id.presentEditText)
    NoEmojiEditText presentEditText;
    /**
     * Holds the payment method returned by PaymentMethodActivity. paymentSuccess sends it again,
     * so it must outlive the first order request.
     */
    String pay_id;

    private RechargeListAdapter adapter;
    /**
     * Created in initData with member_id. recharge puts card_no, card_pwd and member_id into this
     * same map and overwrites them on each attempt.
     */
    private HashMap<String, String> dataMap = null;
    /**
     * Chooses how disposeData parses the next reply: 1 is the amount list (the default, used by
     * initData), 2 a payment order, 3 a gift card redemption, 4 a SweepRechargeResult, and 5 the
     * confirmation after the WeChat broadcast.
     */
    private int type = 1;

    private final int SCANDCODE = 10001;

    /**
     * The amount chosen in the grid. showInfo sets it from the server's checked row, and
     * changeRedPageChoose sets it on a pick. Its id is sent as payment_id.
     */
    private Recharge currentRecharge;


    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private WXPayReceiver WXPayRc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(RechargeActivity.this);

        initData();
        registerBrdRec();
    }

    private void initData() {
        top_title_content.setText("充值");
        right_text.setVisibility(View.INVISIBLE);
        getUsers(RechargeActivity.this);
        dataMap = new HashMap<>();
        dataMap.put("member_id", currentUser.id);
        // type still holds its default 1 here, so the reply is parsed as the amount list.
        BusinessServices.getWebData(RechargeActivity.this, dataMap,
                ApplicationConfig.PAYMENTSONLINELIST_PATH);
        adapter = new RechargeListAdapter(this);
        sizeGridView.setAdapter(adapter);
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        // Each branch parses the reply with its own JSONUtil formatter. A null result shows an
        // error tip, and branches 2 to 5 also write the raw text to the error log through
        // ErroUtils.
        String result = object.toString();
        ApplicationContext.printlnInfo("充值接口返回数据：" + result);
        if (type == 1) {


            RechargeResult rechargeResult = JSONUtil.formatRechargeResult(result);
            if (rechargeResult != null) {
                // A missing or empty list shows a no-data tip. Separately, is_pop_message "2" also
                // shows the server's message.
                if (rechargeResult.data != null && rechargeResult.data.size() > 0) {
                    showInfo(rechargeResult.data);
                } else {
                    showTips("暂无数据返回", true);
                }
                if (rechargeResult.is_pop_message.equals("2")) {
                    showTips(rechargeResult.message);
                }
            } else {
                showTips(R.string.net_error_prompt);
            }
        } else if (type == 2) {

            ImmediatePaymentResult paymentResult = JSONUtil.formatImmediatePaymentResult(result);
            if (paymentResult != null) {
                // Only a reply whose type is 1 is acted on; any other value does nothing.
                if (paymentResult.type == 1) {
                    ApplicationContext.printlnInfo(paymentResult);
                    // pay_type "1" passes the returned url to the Alipay client. "7" sends the
                    // returned info as a WeChat pay request.
                    if (paymentResult.data.pay_type.equals("1")) {

                        AlipayApi alipayApi = new AlipayApi(RechargeActivity.this, 4);
                        alipayApi.alipayMethod(paymentResult.data.url);
                    } else if (paymentResult.data.pay_type.equals("7")) {

                        ApplicationConfig.IS_COME_RECHARGE = true;
                        // Judging by the tips shown, a result of 1 means WeChat is not installed
                        // and 2 means the version is unsupported. Other values show nothing.
                        int resultInt = ApplicationContext.sendPayReq(RechargeActivity.this, paymentResult.data.info);
                        if (resultInt == 1) {
                            showTips("您的手机还未安装微信");
                        } else if (resultInt == 2) {
                            showTips("当前版本不支持");
                        }

                    }
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(RechargeActivity.this, result));
            }
        } else if (type == 3) {
            CardRechargeResult cardRechargeResult = JSONUtil.formatCardRechargeResult(result);
            if (cardRechargeResult != null) {
                if (cardRechargeResult.type.equals("1")) {
                    if (cardRechargeResult.data != null) {

                        // Only the amount, type and balance are copied into a SweepRecharge, so
                        // the result screen gets the same extra type as in branches 4 and 5.
                        SweepRecharge sweepRecharge = new SweepRecharge();
                        sweepRecharge.rechage_money = cardRechargeResult.data.rechage_money;
                        sweepRecharge.rechage_type = cardRechargeResult.data.rechage_type;
                        sweepRecharge.member_balance = cardRechargeResult.data.member_balance;

                        Intent intent = new Intent(this, RechargeResultActivity.class);
                        intent.putExtra("sweepRecharge", sweepRecharge);
                        startActivity(intent);
                        // finish takes this screen off the back stack, so pressing back on the
                        // result page does not come back here.
                        finish();
                    } else {
                        showToast("充值结果信息未返回", this);
                    }
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(RechargeActivity.this, result));
            }
        } else if (type == 4) {
            SweepRechargeResult sweepRechargeResult = JSONUtil.formatSweepRechargeResult(result);
            if (sweepRechargeResult != null) {
                if (sweepRechargeResult.type.equals("1")) {
                    if (sweepRechargeResult.data != null) {

                        // Here the parsed data is already a SweepRecharge and is forwarded
                        // unchanged.
                        SweepRecharge sweepRecharge = sweepRechargeResult.data;


                        Intent intent = new Intent(this, RechargeResultActivity.class);
                        intent.putExtra("sweepRecharge", sweepRecharge);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast("充值结果信息未返回", this);
                    }
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(RechargeActivity.this, result));
            }
        } else if (type == 5) {
            // The confirmation reuses the immediate-payment parser but reads the amount, type and
            // balance fields instead of url and info.
            ImmediatePaymentResult paymentResult = JSONUtil.formatImmediatePaymentResult(result);
            if (paymentResult != null) {
                if (paymentResult.type == 1) {

                    SweepRecharge sweepRecharge = new SweepRecharge();
                    sweepRecharge.rechage_money = paymentResult.data.rechage_money;
                    sweepRecharge.rechage_type = paymentResult.data.rechage_type;
                    sweepRecharge.member_balance = paymentResult.data.member_balance;

                    Intent intent = new Intent(this, RechargeResultActivity.class);
                    intent.putExtra("sweepRecharge", sweepRecharge);
                    startActivity(intent);
                    finish();
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(RechargeActivity.this, result));
            }
        }
    }

    private void registerBrdRec() {

        // An existing receiver is reused, and a new IntentFilter for WXPAY_ACTION is built on each
        // call.
        if (WXPayRc == null) {
            WXPayRc = new WXPayReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApplicationConfig.WXPAY_ACTION);
        registerReceiver(WXPayRc, filter);

    }

    private void unRegisterBrdRec() {

        // The null check and reset make a second call do nothing, rather than unregistering a
        // receiver that is no longer registered.
        if (WXPayRc != null) {
            unregisterReceiver(WXPayRc);
            WXPayRc = null;
        }

    }

    private void showInfo(List<Recharge> data) {
        if (data != null) {
            for (Recharge recharge : data) {
                // A row whose isChecked is "2" counts as selected. If several rows are checked,
                // the last one wins. If none is, currentRecharge keeps its earlier value.
                if ("2".equals(recharge.isChecked)) {
                    currentRecharge = recharge;
                }
            }
            adapter.setRechargeList(data);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 确认支付
     *
     * @param view
     */
    @OnClick(R.id.paylineButton)
    public void paylineClick(View view) {

        // Without a chosen amount, the payment method screen is not opened. Request code 1 is
        // matched in onActivityResult.
        if (currentRecharge != null) {
            Intent intent = new Intent(
                    RechargeActivity.this, PaymentMethodActivity.class);
            startActivityForResult(intent, 1);
        } else {
            showTips("请选择充值金额");
        }

    }

    /**
     * 客服电话
     *
     * @param view
     */
    @OnClick(R.id.call_service_line)
    public void serviceOnClick(View view) {
        // The call confirmation with the service number appears only when verifySIM passes.
        if (ApplicationContext.verifySIM(this))
            showTips(R.string.confirm_call_lable, false,
                    ApplicationContext.SERVICE_PHONR, R.string.cancel_lable,
                    R.string.confirm_lable);
    }

    /**
     * 返回上一页
     *
     * @param view
     */
    @OnClick(R.id.left_button)
    public void leftClick(View view) {
        finish();
    }

    /**
     * Makes the row at index the only checked one by setting every row to "1" and then that row to
     * "2". For example, three rows with index 1 end as "1", "2", "1". index must fall within the
     * list. For a null or empty list, only currentRecharge changes.
     */
    public void changeRedPageChoose(Recharge recharge, int index) {
        List<Recharge> rechargeList = adapter.getRechargeList();
        currentRecharge = recharge;
        if (rechargeList != null && rechargeList.size() > 0) {
            for (int i = 0; i < rechargeList.size(); i++) {
                rechargeList.get(i).isChecked = "1";
            }
            rechargeList.get(index).isChecked = "2";
        }
        adapter.setRechargeList(rechargeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the method screen returns no data intent, no order is requested.
        if (requestCode == 1 && data != null) {
            pay_id = data.getStringExtra("paymethod");

            // This local map shadows the field, so the order request carries only these three
            // keys.
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("member_id", currentUser.id);
            dataMap.put("payment_id", currentRecharge.id);
            dataMap.put("pay_id", pay_id);
            // type 2 makes disposeData treat the reply as a payment order to hand to Alipay or
            // WeChat.
            type = 2;
            BusinessServices.getWebData(RechargeActivity.this, dataMap,
                    ApplicationConfig.PAYMENTSONLINE_PATH);
        }

        // Request code 1001 reloads the user, dealer and location through the inherited
        // BaseActivity helpers.
        if (requestCode == 1001) {
            getUsers(RechargeActivity.this);
            getDealer(RechargeActivity.this);
            getLocation(RechargeActivity.this);
        }
    }

    class WXPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast that matches WXPAY_ACTION triggers the confirmation; the intent's
            // contents are not read.
            paymentSuccess();
        }

    }

    /**
     * Sends the same payment_id and pay_id as the order request, but with type 5 so the reply is
     * parsed as a completed recharge. It depends on currentRecharge and pay_id having been set
     * before the payment started.
     */
    public void paymentSuccess() {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        type = 5;
        dataMap.put("member_id", currentUser.id);
        dataMap.put("payment_id", currentRecharge.id);
        dataMap.put("pay_id", pay_id);

        BusinessServices.getWebData(RechargeActivity.this, dataMap, ApplicationConfig.PAYMENTSONLINE_PATH);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void isPopMessage(String message) {
        // baseBen.type chooses the tip style: 1 calls showTips with true, 2 uses the plain form,
        // and any other value shows nothing.
        if (baseBen.type == 1) {
            showTips(message, true);
        } else if (baseBen.type == 2) {
            showTips(message);
        }
    }

    @OnClick(R.id.presentButton)
    public void recharge(View view) {
        String present = presentEditText.getText().toString();
        // Blank or whitespace-only input is rejected. The stored values have spaces removed, so
        // "1234 5678" becomes "12345678". Only space characters are stripped; tabs and other
        // whitespace stay.
        if (present != null && !"".equals(present.trim())) {
            dataMap.put("card_no", present.replace(" ", ""));
            String password = passwordEditText.getText().toString();
            if (password != null && !"".equals(password.trim())) {
                dataMap.put("card_pwd", password.replace(" ", ""));
                // type 3 sends the reply to gift card parsing, which opens the result screen on
                // success.
                type = 3;
                dataMap.put("member_id", currentUser.id);
                BusinessServices.getWebData(RechargeActivity.this, dataMap, ApplicationConfig.CASHCARDSADD_PATH);
            } else {
                showTips("请输入密码");
            }
        } else {
            showTips("请输入礼品卡号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver that onCreate registered, so it does not outlive the activity.
        unRegisterBrdRec();
    }
}
