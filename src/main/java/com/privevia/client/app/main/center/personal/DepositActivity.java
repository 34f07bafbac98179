/*
 * Balance top-up screen offering two forms, gift card entry and online payment, switched by two
 * radio buttons. onCreate inflates the layout, binds views through ButterKnife, gives the amount
 * grid and the pay type list their adapters, then registers the activity as the check listener for
 * both radio buttons. Each submit button checks its inputs in a fixed order and shows a tip. The
 * service line click asks to confirm a call when verifySIM passes, and the back button finishes
 * the screen.
 */
package com.privevia.client.app.main.center.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.DepositPayTypeAdapter;
import com.privevia.client.app.main.adapter.PresentAmountAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class DepositActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.top_title_content)
    TextView top_title_content;//页面标题
    @Bind(R.id.radio1)
    RadioButton radio1;//线上支付
    @Bind(R.id.amountGridView)
    CustomGridView amountGridView;//可充值金额选择列表
    @Bind(R.id.paylineLayout)
    LinearLayout paylineLayout;//支付方式主布局
    @Bind(R.id.presentEditText)
    NoEmojiEditText presentEditText;//实体卡卡号输入框
    @Bind(R.id.presentLayout)
    LinearLayout presentLayout;//实体卡充值主布局
    @Bind(R.id.paylineButton)
    Button paylineButton;//线上充值按钮
    @Bind(R.id.payTypeListView)
    CustomListView payTypeListView;//线上支付方式选择列表
    @Bind(R.id.radio0)
    RadioButton radio0;//实体卡充值
    @Bind(R.id.passwordEditText)
    NoEmojiEditText passwordEditText;//实体卡密码输入框
    @Bind(R.id.presentButton)
    Button presentButton;//实体卡充值按钮
    /**
     * 线上支付方式适配器
     */
    private DepositPayTypeAdapter paytypeAdapter;
    /**
     * 各种充值方式的可选金额适配器
     */
    private PresentAmountAdapter amountAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        // bind must come after setContentView because the views are looked up in the inflated
        // layout; initData and setListener then rely on the bound fields being non-null.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        top_title_content.setText("余额充值");
        // Both adapters are built from this same list holding four empty strings.
        List<String> amountList = new ArrayList<String>();
        for (int i = 0; i < 4; i++) {
            amountList.add("");
        }
        amountAdapter = new PresentAmountAdapter(this, amountList);
        paytypeAdapter = new DepositPayTypeAdapter(this, amountList);
        amountGridView.setAdapter(amountAdapter);
        payTypeListView.setAdapter(paytypeAdapter);
    }

    private void setListener() {
        // The activity listens to both buttons itself, so onCheckedChanged has to tell them apart
        // by view id.
        radio0.setOnCheckedChangeListener(this);
        radio1.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The visible layout follows the id of the button that became checked: radio0 shows the
        // gift card form and radio1 the online payment form.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.radio0:
                presentLayout.setVisibility(View.VISIBLE);
                paylineLayout.setVisibility(View.GONE);
                break;
            case R.id.radio1:
                presentLayout.setVisibility(View.GONE);
                paylineLayout.setVisibility(View.VISIBLE);
                break;
            // Any other id leaves both layouts as they are.
            default:
                break;
        }
    }

    @OnClick(R.id.paylineButton)
    public void paylineClick(View v) {
        // The amount is checked before the pay type, so if both are null only the amount tip
        // appears.
        String amount = amountAdapter.getAmount();
        String paytype = paytypeAdapter.getPayType();
        if (amount == null) {
            showTips("请选择充值金额");
        } else if (paytype == null) {
            showTips("请选择支付方式");
        } else {
            showTips("充值成功", true);
        }
    }

    @OnClick(R.id.presentButton)
    public void presentClick(View v) {
        // Both inputs are trimmed, so text made only of spaces counts as empty; the card number is
        // checked before the password.
        String num = presentEditText.getText().toString().trim();
        String pw = passwordEditText.getText().toString().trim();
        if (num == null || "".equals(num)) {
            showTips("请输入礼品卡号");
        } else if (pw == null || "".equals(pw)) {
            showTips("请输入礼品卡密码");
        } else {
            showTips("充值成功", true);
        }
    }

    @OnClick(R.id.call_service_line)
    public void serviceOnClick(View v) {
        // The confirm-call tip appears only when verifySIM returns true; otherwise the tap does
        // nothing here.
        if (ApplicationContext.verifySIM(this)) {
            showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable,
                    R.string.confirm_lable);
        }
    }

    @OnClick(R.id.left_button)
    public void leftClick(View v) {
        finish();
    }
}
