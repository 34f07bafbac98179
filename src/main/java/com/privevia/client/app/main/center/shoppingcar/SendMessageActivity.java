/*
 * Sends a text message to a phone number the user types, with the message body passed in by the
 * starting intent. onCreate binds the views, fills the body from the "message" extra and registers
 * a receiver for SENT_SMS_ACTION. Tapping confirm checks the number, disables the button and hands
 * the number and body to SmsHelp. The receiver then closes the screen on success or enables the
 * button again, and onDestroy unregisters it.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.utils.RegexUtils;
import com.privevia.client.app.main.utils.SmsHelp;

public class SendMessageActivity extends BaseActivity {

    @Bind(R.id.confirm_button)
    Button confirm_button;
    @Bind(R.id.mobileNumber)
    EditText mobileNumber;
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    private TextView sms_content;
    private String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    private String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";

    private String messageContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_message_view);
        // Binding must follow setContentView and come before initComponent, which writes to
        // top_title_content.
        ButterKnife.bind(this);
        initComponent();
        initData();
        // Paired with the unregisterReceiver call in onDestroy; the receiver only sees broadcasts
        // whose action is SENT_SMS_ACTION.
        registerReceiver(this.sendMessage, new IntentFilter(SENT_SMS_ACTION));
    }

    private void initData() {
        messageContent = getIntent().getStringExtra("message");
        // A missing or empty extra leaves sms_content with whatever text the layout gives it.
        if (messageContent != null && !"".equals(messageContent))
            sms_content.setText(messageContent);
    }

    /**
     * 短信发送结果
     */
    private BroadcastReceiver sendMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultCode returns the code set by the sender of the broadcast; only RESULT_OK
            // counts as success, and any other code enables the button that sendMessage()
            // disabled, so the user can try again.
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    Toast.makeText(context, "短信发送成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    Toast.makeText(context, "发送失败", Toast.LENGTH_LONG).show();
                    confirm_button.setEnabled(true);
                    break;
            }
        }
    };

    private void initComponent() {
        top_title_content.setText("短信通知");
        mobileNumber = (EditText) findViewById(R.id.mobileNumber);
        sms_content = (TextView) findViewById(R.id.sms_content);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.sendMessage);
        super.onDestroy();
    }

    @OnClick(R.id.confirm_button)
    public void sendMessage(View view) {
        sendMessage();
    }

    @OnClick(R.id.left_button)
    public void backMethod(View view) {
        finish();
    }

    private void sendMessage() {
        String number = mobileNumber.getText().toString();
        // Only this emptiness test trims; checkMobile gets the number untrimmed, so surrounding
        // spaces reach the regex check.
        if (number == null || "".equals(number.trim())) {
            showTips("请输入手机号", false);
            return;
        } else if (!RegexUtils.checkMobile(number)) {
            showTips("手机号码有误", false);
            return;
        } else {
            // The button stays disabled until the receiver reports a failure, which blocks repeat
            // sends while one is pending; on success the screen closes instead.
            confirm_button.setEnabled(false);
            Toast.makeText(this, "正在发送信息，请稍等...", Toast.LENGTH_SHORT).show();
            // The body is read from the view at send time, so it is the extra's text or the
            // layout's text, trimmed.
            String message = sms_content.getText().toString().trim();
            SmsHelp smsHelp = new SmsHelp();
            smsHelp.sendSms(this, number, message);
        }
    }

}
