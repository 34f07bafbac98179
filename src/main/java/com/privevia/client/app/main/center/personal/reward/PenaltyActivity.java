/*
 * Shows the result page after a reward or penalty submission and lets the user share it, go back,
 * or return to the main screen. onCreate binds the views and fills them from the launching intent;
 * there, reward_status chooses both the title and the share type sent later. Tapping the share
 * image posts member_id and share_type to the member-share endpoint. disposeData parses a
 * member-share reply and passes its title, image and link to the moments-share helper. The share
 * callbacks each wrap their outcome in a Message for handler, which shows the matching toast.
 */
package com.privevia.client.app.main.center.personal.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberShare;
import com.privevia.client.app.main.beans.MemberShareBeans;
import com.privevia.client.app.main.beans.RewardSubmitData;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.ShareWeChatCircleUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

public class PenaltyActivity extends BaseActivity implements PlatformActionListener {
    /**
     * Every callback message carries this value, but handler switches on arg1, so it does not pick
     * the branch.
     */
    private static final int MSG_ACTION_CCALLBACK = 2;
    /**
     * Holds "1" for a reward or "5" for a penalty; initData sets it from reward_status and
     * shareWeChat sends it as share_type.
     */
    private String shareType = "1";//默认是打赏的
    private String shareImageUrl;//分享的图片
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    @Bind(R.id.shareRectImg)
    ImageView shareRectImg;
    @Bind(R.id.content_textView2)
    TextView content_textView2;
    @Bind(R.id.content_textView1)
    TextView content_textView1;
    @Bind(R.id.content_textView3)
    TextView content_textView3;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.right_button)
    Button right_button;
    @Bind(R.id.webView1)
    WebView webView1;
    private RewardSubmitData rewardSubmitData;
    /**
     * Dispatches on arg1: 1 is success, 2 is an error with the Throwable in obj, 3 is a cancel. It
     * is created with the activity, so its messages run on the thread that built the activity.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1: {
                    // 成功
                    Toast.makeText(PenaltyActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    ApplicationContext.printlnInfo("分享回调成功------------");
                }
                break;
                case 2: {
                    // 失败
                    String expName = msg.obj.getClass().getSimpleName();
                    if ("WechatClientNotExistException".equals(expName)
                            || "WechatTimelineNotSupportedException".equals(expName)
                            || "WechatFavoriteNotSupportedException".equals(expName)) {
                        Toast.makeText(PenaltyActivity.this, "微信客户端不存在", Toast.LENGTH_LONG).show();
                    }
                }
                break;
                case 3: {
                    Toast.makeText(PenaltyActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_penalty);
        // Binding must come before initData and setText, because both use the bound fields.
        ButterKnife.bind(this);
        initData();
        right_button.setText("继续购物");
    }

    private void initData() {

        // The serialized submission data sits inside a nested bundle under "bundle", while
        // reward_status and shareImageUrl are plain extras on the intent itself.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rewardSubmitData = (RewardSubmitData) bundle.getSerializable("rewardSubmitData");
        //reward_status状态标识
        String reward_status = getIntent().getStringExtra("reward_status");
        //分享图片的链接
        shareImageUrl = getIntent().getStringExtra("shareImageUrl");
        // Any status other than "1", for example "2", takes the penalty branch with share type
        // "5".
        if (reward_status.equals("1")) {
            top_title_content.setText("打赏管家");
            shareType = "1";
        } else {
            shareType = "5";
            top_title_content.setText("惩罚管家");
        }
        // Each part is filled only when present, so missing values leave the layout's defaults in
        // place.
        if(rewardSubmitData!=null) {
            if(rewardSubmitData.title!=null) {
                textView1.setText(rewardSubmitData.title);
            }
            if(rewardSubmitData.html5_url!=null) {
                // JavaScript is enabled before loading so the page's scripts run on the first
                // load.
                webView1.getSettings().setJavaScriptEnabled(true);//支持js
                webView1.loadUrl(rewardSubmitData.html5_url);
            }
            if(rewardSubmitData.content1!=null) {
                // The three content lines are shown only as a set; if any one is null, none of
                // them is changed.
                if(rewardSubmitData.content2!=null &&rewardSubmitData.content3!=null) {
                    content_textView1.setText(rewardSubmitData.content1);
                    content_textView2.setText(rewardSubmitData.content2);
                    content_textView3.setText(rewardSubmitData.content3);
                }
            }
        }
    }

    @Override
    public void disposeData(Object responseInfo) {
        super.disposeData(responseInfo);
        // The reply is handled as text taken from its toString.
        String jsonParser=responseInfo.toString();
        MemberShareBeans memberShareBeans = JSONUtil.formatMemberShareBeans(jsonParser);
        if(memberShareBeans!=null) {
            // A type other than 1 ends here with no tip, unlike a null result or missing data,
            // which both show the failure tip.
            if(memberShareBeans.type==1) {//1 成功
                if(memberShareBeans.data!=null) {
                    MemberShare member=memberShareBeans.data;
                    String share_title= StringUtils.disposeEmpty(member.share_title,"");
                    String share_img=StringUtils.disposeEmpty(member.share_img,"");
                    String share_url=StringUtils.disposeEmpty(member.share_url,"");
                    // The helper receives this activity as its last argument.
                    ShareWeChatCircleUtils.showWechatMoments(share_title,share_img,share_url,PenaltyActivity.this);
                }else {
                    showTips("分享失败");
                }
            }

        }else{
            showTips("分享失败");
        }
    }
    @OnClick(R.id.shareRectImg)
    public void shareWeChat(View view){
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        // currentUser comes from BaseActivity and must be set before the share image is tapped.
        stringHashMap.put("member_id", currentUser.id);
        stringHashMap.put("share_type", shareType);
        BusinessServices.getWebData(this, stringHashMap, ApplicationConfig.MEMBERSHARE_API_PATH);
    }
    /**
     * 继续购物
     * @param view
     */
   @OnClick(R.id.right_button)
    public void continueShopping(View view) {
        ExitApplication instance = ExitApplication.getInstance();
        String[] closeClass = {"MainActivity","SupermarketPageActivity","PersonalCenterActivity","SupermarketProducyActivity","SearchActivity","AppMainActivity"};
        // The tab index is reset before AppMainActivity is started below, so the value is already
        // in place when it opens.
        ApplicationConfig.MAINTABLE_INDEX_APP = 0;
        // Screens are matched by simple class name, including AppMainActivity itself, before a new
        // AppMainActivity is started.
        instance.closeOtherActivityByName(closeClass);
        Intent intent1 = new Intent(PenaltyActivity.this, AppMainActivity.class);
        startActivity(intent1);
        // Finishing keeps this result page off the back stack once the main screen opens.
        finish();
    }

    /**
     * 返回上一个页面
     * @param view
     */
    @OnClick(R.id.left_button)
    public void leftOnClick(View view) {
        finish();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // A cancel becomes arg1 3, with the action code in arg2 and the platform in obj.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        // The toast is shown by handler on its own thread, not in this callback.
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
        // A completed share becomes arg1 1; the result map arg2 is not passed on.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        t.printStackTrace();
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = action;
        // obj carries the Throwable rather than the platform, because handler's case 2 reads its
        // class name.
        msg.obj = t;
        handler.sendMessage(msg);
    }
}
