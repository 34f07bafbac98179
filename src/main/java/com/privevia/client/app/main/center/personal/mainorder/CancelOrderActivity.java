/*
 * Lets the user choose why an order is being cancelled and submits the cancellation. Five reason
 * rows toggle reasonIndex between 0 and 1–5 and update the six check icons. A tap on the text
 * field selects option 6. cancelOrder validates the choice and sends order_sn, the member id, the
 * index and any free text through BusinessServices.getWebData. The server reply is handled in
 * disposeData and isPopMessage, which set result 5001 on success. The back and cancel buttons set
 * 5002 and finish.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.DleteOrderResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

public class CancelOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.top_title_content) TextView top_title_content;
    @Bind(R.id.reasonIv5) ImageView reasonIv5;
    @Bind(R.id.reasonIv4) ImageView reasonIv4;
    @Bind(R.id.reasonIv3) ImageView reasonIv3;
    @Bind(R.id.reasonIv2) ImageView reasonIv2;
    @Bind(R.id.reasonIv1) ImageView reasonIv1;
    @Bind(R.id.reasonIv6) ImageView reasonIv6;
    @Bind(R.id.reasonEt)
    NoEmojiEditText reasonEt;
    @Bind(R.id.conformBtn)  Button conformBtn;
    @Bind(R.id.cancleBtn)  Button cancleBtn;

    /**
     * Read from the "order_sn" intent extra in onCreate. It is null if the launching intent lacks
     * that extra, which is why it goes through disposeEmpty when sent.
     */
    private String order_sn = "";
    /**
     * 0 means no reason is selected, 1–5 are the fixed rows, and 6 is the free-text option. The
     * number itself is sent as cancel_text.
     */
    private int reasonIndex = 0;
    /**
     * Used by every reasonClick method to hide the keyboard, so those handlers rely on onCreate
     * having run.
     */
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelorder);
        // Must come before the field accesses below, since the @Bind fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        this.order_sn = getIntent().getStringExtra("order_sn");
        top_title_content.setText("取消订单");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any click on the text field goes to this activity's onClick, which selects option 6.
        reasonEt.setOnClickListener(this);
    }
 
    @OnClick(R.id.left_button)
    public void leftClick(View v) {
    	// 5002 is set on every exit without a cancellation. 5001 is set only after a successful
    	// response.
    	this.setResult(5002);
        finish();
    }

    @OnClick(R.id.conformBtn)
    public void cancelOrder(View v) {
    	
    	// Read before validation so that, for options other than 6, it can be blanked below.
    	String reason=reasonEt.getText().toString().trim();
    	
    	// With no reason chosen, a toast is shown and nothing is sent.
    	if(reasonIndex==0){
    		Toast.makeText(this, "请选择取消原因", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	
    	// For example, with option 6 and "  " typed, the trimmed text is empty, so a toast appears
    	// and the method returns. With option 3 and some typed text, reason is reset to "" so the
    	// typed text is not sent.
    	if(reasonIndex==6){
    		if(StringUtils.isEmpty(reason)){
    			Toast.makeText(this, "请输入取消原因", Toast.LENGTH_SHORT).show();
        		return;
    		}
    	}else{
    		reason="";
    	}
    	
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("order_sn", StringUtils.disposeEmpty(order_sn, ""));
        dataMap.put("member_id", StringUtils.disposeEmpty(currentUser.id, ""));
        // Sends the option number as a string, for example "3", not a reason text.
        dataMap.put("cancel_text", StringUtils.disposeEmpty(reasonIndex+"", ""));
        dataMap.put("reason_message", StringUtils.disposeEmpty(reason, ""));
        // Nothing here waits for the reply. The outcome arrives later through the disposeData and
        // isPopMessage overrides.
        BusinessServices.getWebData(CancelOrderActivity.this, dataMap, ApplicationConfig.MEMBERORDERLISTCANCEL_PATH);
    }
    
    @OnClick(R.id.cancleBtn)
    public void cancelClick(View v){
    	this.setResult(5002);
        finish();
    }
    
    @OnClick(R.id.reasonLin1)
    public void reasonClick1(View v){
    	// Each row handler first hides the cursor and keyboard so the text field looks inactive.
    	// Any text stays in the field but is discarded on submit.
    	reasonEt.setCursorVisible(false);
    	imm.hideSoftInputFromWindow(reasonEt.getWindowToken(), 0);
    	
    	// Tapping the row that is already selected deselects it: the index goes back to 0 and only
    	// this icon is cleared. Otherwise every other icon, including option 6's, is cleared. For
    	// example, going from 6 to 1 unchecks reasonIv6.
    	if(reasonIndex==1){
    		reasonIndex=0;
    		reasonIv1.setImageResource(R.drawable.unchecked_icon);
    	}else{
    		reasonIndex=1;
    		reasonIv1.setImageResource(R.drawable.checked_icon);
        	reasonIv2.setImageResource(R.drawable.unchecked_icon);
        	reasonIv3.setImageResource(R.drawable.unchecked_icon);
        	reasonIv4.setImageResource(R.drawable.unchecked_icon);
        	reasonIv5.setImageResource(R.drawable.unchecked_icon);
        	reasonIv6.setImageResource(R.drawable.unchecked_icon);
    	}
    }
    
    @OnClick(R.id.reasonLin2)
    public void reasonClick2(View v){
    	reasonEt.setCursorVisible(false);
    	imm.hideSoftInputFromWindow(reasonEt.getWindowToken(), 0);
    	
    	// Same toggle as reasonClick1, for option 2.
    	if(reasonIndex==2){
    		reasonIndex=0;
    		reasonIv2.setImageResource(R.drawable.unchecked_icon);
    	}else{
    		reasonIndex=2;
        	reasonIv1.setImageResource(R.drawable.unchecked_icon);
        	reasonIv2.setImageResource(R.drawable.checked_icon);
        	reasonIv3.setImageResource(R.drawable.unchecked_icon);
        	reasonIv4.setImageResource(R.drawable.unchecked_icon);
        	reasonIv5.setImageResource(R.drawable.unchecked_icon);
        	reasonIv6.setImageResource(R.drawable.unchecked_icon);
    	}
    }
    
    @OnClick(R.id.reasonLin3)
    public void reasonClick3(View v){
    	reasonEt.setCursorVisible(false);
    	imm.hideSoftInputFromWindow(reasonEt.getWindowToken(), 0);
    	
    	// Same toggle, for option 3.
    	if(reasonIndex==3){
    		reasonIndex=0;
    		reasonIv3.setImageResource(R.drawable.unchecked_icon);
    	}else{
    		reasonIndex=3;
    		reasonIv1.setImageResource(R.drawable.unchecked_icon);
    		reasonIv2.setImageResource(R.drawable.unchecked_icon);
    		reasonIv3.setImageResource(R.drawable.checked_icon);
        	reasonIv4.setImageResource(R.drawable.unchecked_icon);
        	reasonIv5.setImageResource(R.drawable.unchecked_icon);
        	reasonIv6.setImageResource(R.drawable.unchecked_icon);
    	}
    }
    
    @OnClick(R.id.reasonLin4)
    public void reasonClick4(View v){
    	reasonEt.setCursorVisible(false);
    	imm.hideSoftInputFromWindow(reasonEt.getWindowToken(), 0);
    	
    	// Same toggle, for option 4.
    	if(reasonIndex==4){
    		reasonIndex=0;
    		reasonIv4.setImageResource(R.drawable.unchecked_icon);
    	}else{
    		reasonIndex=4;
    		reasonIv1.setImageResource(R.drawable.unchecked_icon);
    		reasonIv2.setImageResource(R.drawable.unchecked_icon);
    		reasonIv3.setImageResource(R.drawable.unchecked_icon);
        	reasonIv4.setImageResource(R.drawable.checked_icon);
        	reasonIv5.setImageResource(R.drawable.unchecked_icon);
        	reasonIv6.setImageResource(R.drawable.unchecked_icon);
    	}
    }
    
    @OnClick(R.id.reasonLin5)
    public void reasonClick5(View v){
    	reasonEt.setCursorVisible(false);
    	imm.hideSoftInputFromWindow(reasonEt.getWindowToken(), 0);
    	
    	// Same toggle, for option 5.
    	if(reasonIndex==5){
    		reasonIndex=0;
    		reasonIv5.setImageResource(R.drawable.unchecked_icon);
    	}else{
    		reasonIndex=5;
    		reasonIv1.setImageResource(R.drawable.unchecked_icon);
    		reasonIv2.setImageResource(R.drawable.unchecked_icon);
    		reasonIv3.setImageResource(R.drawable.unchecked_icon);
        	reasonIv4.setImageResource(R.drawable.unchecked_icon);
        	reasonIv5.setImageResource(R.drawable.checked_icon);
        	reasonIv6.setImageResource(R.drawable.unchecked_icon);
    	}
    }

    @Override
    public void disposeData(Object object) {
        // The base handling runs first. Then the raw reply object is turned into a string and
        // parsed as a cancel result.
        super.disposeData(object);
        String json = object.toString();
        formatPassOrderResult(json);
    }

    @Override
    public void isPopMessage(String message) {
        // baseBen comes from BaseActivity. With type 1, the success code 5001 is set before the
        // tip is shown, matching the success path in formatPassOrderResult.
        if (baseBen.type == 1) {
        	this.setResult(5001);
            showTips(message, true);
        } else {
            showTips(message);
        }
    }

    /**
     * 处理取消订单的返回结果
     *
     * @param json
     */
    private void formatPassOrderResult(String json) {
        // A null parse means the reply could not be read. In that case a format-error tip is shown
        // and the raw json is logged through ErroUtils.
        DleteOrderResult quxiaoResult = JSONUtil.formatDleteOrderResult(json);
        if (quxiaoResult != null) {

            // A parsed result with any type other than 1 leaves the screen unchanged here.
            if (quxiaoResult.type == 1) {
                this.setResult(5001);
                // When is_pop_message is "2", the server message is shown through showTips instead
                // of finishing at once.
                if("2".equals(quxiaoResult.is_pop_message)){
                    showTips(quxiaoResult.message, true);
                }else{
                    finish();
                }
                // Runs in both success branches and closes any open OrderDetailActivity by name
                // through ExitApplication.
                ExitApplication.getInstance().closeActivityByName(new String[]{"OrderDetailActivity"});
            }

        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(CancelOrderActivity.this, json));
        }
    }

	@Override
	public void onClick(View v) {
		// Unlike the row handlers, this does not toggle. Every tap selects option 6, shows the
		// cursor and leaves reasonIv6 as the only checked icon.
		reasonIndex=6;
		reasonEt.setCursorVisible(true);
		reasonIv1.setImageResource(R.drawable.unchecked_icon);
		reasonIv2.setImageResource(R.drawable.unchecked_icon);
		reasonIv3.setImageResource(R.drawable.unchecked_icon);
    	reasonIv4.setImageResource(R.drawable.unchecked_icon);
    	reasonIv5.setImageResource(R.drawable.unchecked_icon);
    	reasonIv6.setImageResource(R.drawable.checked_icon);
	}

}
