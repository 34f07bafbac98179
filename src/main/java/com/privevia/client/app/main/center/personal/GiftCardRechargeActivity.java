/*
 * Gift card top-up screen: the user types or scans a card number, enters its password and submits.
 * recharge validates both fields and puts the space-stripped values and the current member id into
 * a shared map. It then hands that map to BusinessServices.getWebData with the cash card add path.
 * disposeData parses a response string into a RequestReturnResult and sets result code 1 when the
 * type is 1, and isPopMessage picks a tip style from baseBen.type. onActivityResult reads the
 * scanner started by scancodeMethod under request code 1, and reloads user, dealer and location
 * data for request code 1001.
 */
package com.privevia.client.app.main.center.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.RequestReturnResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.scancode.camera.MipcaActivityCapture;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.HashMap;

public class GiftCardRechargeActivity extends BaseActivity {
    @Bind(R.id.left_button)
    ImageButton left_button;
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    @Bind(R.id.gift_card_recharge_number)
    TextView gift_card_recharge_number;
    @Bind(R.id.gift_card_password)
    TextView gift_card_password;
    /**
     * The map is a field reused across submits, so each tap overwrites the same three keys rather
     * than building a fresh request.
     */
    private HashMap<String, String> dataMap = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_card_recharge_view);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        getUsers(GiftCardRechargeActivity.this);
        top_title_content.setText("礼品卡充值");
    }

    @Override
    public void isPopMessage(String message) {
        // Types 1 and 2 choose between the two showTips forms; any other type shows nothing.
        if (baseBen.type == 1) {
            showTips(message, true);
        } else if (baseBen.type == 2) {
            showTips(message);
        }
    }

    @Override
    public void disposeData(Object data) {
        super.disposeData(data);
        // The raw text is kept so it can be written to the error log if parsing returns null.
        String strData = data.toString();
        RequestReturnResult result = JSONUtil.formatRequestReturnResult(strData);
        if (result != null) {
            // Only type 1 sets result code 1 for the caller; other types leave the result
            // unchanged.
            if (result.type == 1) {
                this.setResult(1);
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this, strData));
        }
    }

    @OnClick(R.id.recharge_button)
    public void recharge(View v) {
        String cardNo = gift_card_recharge_number.getText().toString();
        // Whitespace-only input counts as empty, and the early return means no request is sent
        // without a card number.
        if (cardNo == null || "".equals(cardNo.trim())) {
            showTips("请输入礼品卡号");
            return;
        } else {
            // Every space is removed, so "1234 5678" is stored as "12345678"; the password gets
            // the same treatment below.
            dataMap.put("card_no", cardNo.replace(" ", ""));
        }
        String cardPassword = gift_card_password.getText().toString();
        if (cardPassword == null || "".equals(cardPassword.trim())) {
            showTips("请输入密码");
            return;
        } else {
            dataMap.put("card_pwd", cardPassword.replace(" ", ""));
        }
        // currentUser must be non-null here or this line throws; after it, the map holds card_no,
        // card_pwd and member_id.
        dataMap.put("member_id", currentUser.id);
        BusinessServices.getWebData(this, dataMap, ApplicationConfig.CASHCARDSADD_PATH);
    }

    @OnClick(R.id.left_button)
    public void leftBack(View v) {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 reloads user, dealer and location data through the inherited methods,
        // whatever the result code.
        if (requestCode == 1001) {
            getUsers(GiftCardRechargeActivity.this);
            getDealer(GiftCardRechargeActivity.this);
            getLocation(GiftCardRechargeActivity.this);
        }
        switch (requestCode) {
            case 1:
                // Only a RESULT_OK return reads the extras; the text under the key scanCode is
                // then shown as a long toast, empty or not.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("scanCode");
                    if (scanResult != null && !"".equals(scanResult)) {
                        Toast.makeText(GiftCardRechargeActivity.this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GiftCardRechargeActivity.this, bundle.getString("scanCode"), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.right_text)
    public void scancodeMethod(View v) {
        Intent intent = new Intent();
        intent.setClass(GiftCardRechargeActivity.this, MipcaActivityCapture.class);
        // CLEAR_TOP brings an existing scanner instance in the task forward and removes the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 is the value onActivityResult switches on to read the scan result.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.call_service_line)
    public void serviceOnClick(View v) {
        // Same confirm-call flow as the deposit screen, guarded by verifySIM.
        if (ApplicationContext.verifySIM(this)) {
            showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable,
                    R.string.confirm_lable);
        }
    }
}
