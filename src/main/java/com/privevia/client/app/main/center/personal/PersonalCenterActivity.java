/*
 * Shows the signed-in member's personal center, with login, points, balance, level and
 * pending-order counts from the member-center service, plus shortcuts to order, wallet and account
 * screens. onCreate binds the views and registers the current user id as a JPush alias through
 * mHandler, and every onResume requests the member data again. Responses arrive in disposeData,
 * which picks how to parse them from the type field set just before each request: 0 for member
 * info, 3 for share content. WeChat share results arrive as PlatformActionListener callbacks and
 * are posted to handler, which shows the toasts. The logout dialog clears the session globals and
 * starts AppMainActivity.
 */
package com.privevia.client.app.main.center.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.onekeyshare.SharedComData;
import cn.sharesdk.onekeyshare.bean.ShareContent;
import cn.sharesdk.onekeyshare.utils.ShareUtil;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.MemberShare;
import com.privevia.client.app.main.beans.MemberShareBeans;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.personal.PersonalInfo;
import com.privevia.client.app.main.beans.personal.PersonalInfoResult;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.personal.collection.CollectionProductsActivity;
import com.privevia.client.app.main.center.personal.mainorder.MainOrderActivity;
import com.privevia.client.app.main.center.personal.mainorder.OrderDetailActivity;
import com.privevia.client.app.main.center.personal.redpacket.MyRedPacketActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;
import com.privevia.client.app.main.push.ExampleUtil;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.ShareWeChatCircleUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.Set;

public class PersonalCenterActivity extends BaseActivity implements AdapterView.OnItemClickListener, PlatformActionListener, ShareContentCustomizeCallback, UiLis {

    /**
     * Time in milliseconds of the last share click that was accepted. It starts at 0, so the first
     * click is always accepted because the difference is huge.
     */
    long lastClickTime;

    @Bind(R.id.shareImg)
    ImageView shareImg;
    @Bind(R.id.bottomLayout)
    BottomAdvLayout bottomLayout;

    @Bind(R.id.order_numTv)
    TextView order_numTv;
    @Bind(R.id.wait_moneyTv)
    TextView wait_moneyTv;

    @Bind(R.id.top_title_content)
    TextView top_title_content;
    @Bind(R.id.shop_numTv)
    TextView shop_numTv;

    @Bind(R.id.save_timeTv)
    TextView save_timeTv;
    @Bind(R.id.wait_receiptTv)
    TextView wait_receiptTv;
    @Bind(R.id.integral_lable)
    TextView integral_lable;
    @Bind(R.id.balance_lable)
    TextView balance_lable;

    @Bind(R.id.save_moneyTv)
    TextView save_moneyTv;

    private String TAG = PersonalCenterActivity.class.getSimpleName();

    @Bind(R.id.right_button)
    ImageButton right_button;

    /**
     * Reused by most OnClick cases. Each case replaces it with a fresh Intent before calling
     * startActivity.
     */
    Intent intent;
    @Bind(R.id.person_view_lin)
    LinearLayout person_view_lin;

    /**
     * Request parameters shared by both request methods. Each method clears the map first, so keys
     * such as dealer_id or adv_type from the member-info request do not leak into a share request.
     * initData creates the map, and onCreate runs it before the first onResume uses it.
     */
    private HashMap<String, String> dataMap;

    @Bind(R.id.left_button)
    ImageButton left_button;

    /**
     * Tells disposeData which kind of response to expect. It is set right before each getWebData
     * call and read when a response arrives, so a response is parsed by whichever request was
     * issued last.
     */
    private int type;

    @Bind(R.id.level_img)
    ImageView level_img;

    @Bind(R.id.wait_commentTv)
    TextView wait_commentTv;
    @Bind(R.id.order_count_lable)
    TextView order_count_lable;
    /**
     * Holds the balance already formatted for display, for example "￥12.50". OnClick passes this
     * exact string to BalanceDetailsActivity.
     */
    private String balance = "";
    private String integral = "";
    /**
     * Sent unchanged as order_status in every member-info request.
     */
    private String order_status = "1";
    @Bind(R.id.login_tel)
    TextView login_tel;
    /**
     * Last login value received. The two-dimension-code screen gets it as "phone".
     */
    private String tel = "";
    /**
     * Last parsed member-info response. onItemClick indexes its order list, so it must be non-null
     * with data before a list click.
     */
    private PersonalInfoResult infoResult;
    /**
     * The one confirmation dialog. dismissDialog closes the previous one before showTips builds a
     * replacement.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_person_center);
        // Binding must follow setContentView so the views exist, and initData must follow binding
        // because it touches right_button.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        getUsers(this);
        // initData reads currentUser.id for the push alias, so currentUser must be set by the time
        // it runs.
        initData();
        bottomLayout.setShowType(10001);
        // Puts 3 into the shared index; the logout path resets it to 0.
        ApplicationConfig.MAINTABLE_INDEX_APP = 3;
    }

    private void initData() {
        right_button.setVisibility(View.VISIBLE);
        right_button.setBackgroundResource(R.drawable.share);
        dataMap = new HashMap<>();
        if (top_title_content != null) {
            top_title_content.setText("我的生活圈C");
        }
        if (left_button != null) {
            // INVISIBLE rather than GONE keeps the space of the hidden back button in the title
            // bar layout.
            left_button.setVisibility(View.INVISIBLE);
        }
        setAlias(currentUser.id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is repeated on every resume, so counts changed on screens opened from here
        // are shown when the user comes back.
        getPersonalInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps it from outliving the window. Clearing mHandler also drops
        // a pending 60-second alias retry, so it cannot run after destroy.
        dismissDialog();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 获取个人信息主页
     */
    private void getPersonalInfo() {
        // Sets type to 0 before sending, so disposeData parses the reply as member info. dealer_id
        // comes from currentDealer, which must be non-null here.
        dataMap.clear();
        dataMap.put("member_id", currentUser.id);
        dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
        dataMap.put("order_status", order_status);
        dataMap.put("adv_type", "1");
        type = 0;
        BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERCENTER_PATH);
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        // object must be non-null, because toString is called on it directly.
        String result = object.toString();
        ApplicationContext.printlnInfo("个人中心返回数据：" + result);
        // With type 0, a parse failure shows a format tip and writes the raw response to the error
        // store. A parsed result whose type is not 1 changes nothing on screen.
        if (type == 0) {
            infoResult = JSONUtil.formatPersonalInfoResult(result);
            if (infoResult != null) {
                if (infoResult.type == 1) {
                    // The info panel is made visible only after a successful response.
                    person_view_lin.setVisibility(View.VISIBLE);
                    showInfo(infoResult.data);
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(this, result));
            }
        } else if (type == 1) {
            BaseBen baseBen = JSONUtil.formatBaseBen(result);
            if (baseBen != null) {
                if (baseBen.type == 1) {
                    // A successful response of type 1 removes the stored error file.
                    ErroUtils.deleteErroFile();
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(this, result));
            }
        } else if (type == 3) {
            // With type 3, the share title, image and link default to "" when empty and open the
            // WeChat Moments share. A success with no data, or an unparsable reply, shows a
            // failure tip. A reply whose type is not 1 is ignored.
            MemberShareBeans memberShareBeans = JSONUtil.formatMemberShareBeans(result);
            if (memberShareBeans != null) {
                if (memberShareBeans.type == 1) {
                    if (memberShareBeans.data != null) {
                        MemberShare member = memberShareBeans.data;
                        String title = StringUtils.disposeEmpty(member.share_title, "");
                        String imageUrl = StringUtils.disposeEmpty(member.share_img, "");
                        String url = StringUtils.disposeEmpty(member.share_url, "");
                        ShareWeChatCircleUtils.showWechatMoments(title, imageUrl, url, this);
                    } else {
                        showTips("分享失败");
                    }
                }
            } else {
                showTips("分享失败");
            }
        }
    }

    /**
     * Only an alias that passes ExampleUtil's check is posted. Because it goes through mHandler,
     * the timeout path below can post the same message again later.
     */
    private void setAlias(String alias) {
        // 调用 Handler 来异步设置别名
        if (ExampleUtil.isValidTagAndAlias(alias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Used as the what of every share-result message, though handler dispatches on arg1.
     */
    private static final int MSG_ACTION_CCALLBACK = 2;

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // msg.obj carries the alias as a String. The tag set is passed as null.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Code 0 only logs success. Code 6002 posts the same alias again after 1000 * 60 = 60000 ms
     * when the network is connected, and repeats on each further timeout. With no network, and for
     * any other code, it only logs.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    // 请求分享内容并分享到微信朋友圈
    @OnClick(R.id.right_button)
    public void weChatC(View v) {
        // Clicks within two seconds of the last accepted one are dropped. The others set type to
        // 3, so disposeData parses the reply as share content.
        if (!isFastClick()) {
            dataMap.clear();
            dataMap.put("member_id", currentUser.id);
            dataMap.put("order_sn", "");
            dataMap.put("share_type", SharedComData.ShdPsTy);
            type = 3;
            // This call passes the activity twice, unlike the member-info request.
            BusinessServices.getWebData(this, this, dataMap, ApplicationConfig.MEMBERSHARE_API_PATH);
        }
    }

    /**
     * Returns true, and leaves lastClickTime alone, when 0 to 2000 ms have passed. Example:
     * accepted at 10000; a click at 11500 gives 1500 and is rejected; a click at 12100 gives 2100,
     * is accepted and stores 12100. A negative difference, as when the clock moves back, is
     * accepted and resets the time.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 0 && timeD <= 2000) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    @Override
    public void onHpStart() {
        this.onStart();
    }

    @Override
    public void onUpdateUi(String result) {
        Log.i(TAG, result);
        // The result is parsed as JSON into a ShareContent object, then passed with the activity
        // to ShareUtil.share.
        ShareContent ct = JSONUtil
                .loadFromJson(result, ShareContent.class);
        ShareUtil.share(this, this, ct);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // HTTP failures go to the base class's onHttpFailure.
        onHttpFailure(error, msg);
    }

    @Override
    public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {

    }

    /**
     * Dispatches on arg1, which the three callbacks below set: 1 for complete, 2 for error, 3 for
     * cancel. what is always MSG_ACTION_CCALLBACK.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.arg1) {
                case 1: {

                    Toast.makeText(PersonalCenterActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    ApplicationContext.printlnInfo("分享回调成功------------");
                }
                break;
                case 2: {

                    // For arg1 2, obj is the Throwable from onError. Its simple class name is
                    // compared as a string, so the WeChat exception classes need no import. Any
                    // other error shows no toast.
                    String expName = msg.obj.getClass().getSimpleName();
                    if ("WechatClientNotExistException".equals(expName)
                            || "WechatTimelineNotSupportedException".equals(expName)
                            || "WechatFavoriteNotSupportedException".equals(expName)) {
                        Toast.makeText(PersonalCenterActivity.this, "微信客户端不存在", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
                case 3: {

                    Toast.makeText(PersonalCenterActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }

    };

    @Override
    public void onCancel(Platform platform, int action) {
        // arg2 and obj are filled in, but the handler reads neither for this case.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        // The result map res is not forwarded; only the success code in arg1 reaches handler.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

        // The stack trace is the only trace of errors whose type handler does not match.
        t.printStackTrace();

        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = t;
        handler.sendMessage(msg);
    }

    /**
     * 初始化基本数据
     */
    private void showInfo(PersonalInfo data) {
        // Null data changes nothing. Each text field goes through getText, so a null or empty
        // value shows "-".
        if (data != null) {
            if (data.level_img != null && !data.level_img.equals("")) {
                level_img.setTag(data.level_img);
                // This configures the shared bitmapUtils, so the default loading image also
                // applies to its later display calls.
                bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg); // 默认图片
                bitmapUtils.display(level_img, data.level_img);
            }
            login_tel.setText(getText(data.login));// 电话
            tel = data.login;
            integral = String.valueOf(data.integral);// 积分
            integral_lable.setText(String.valueOf(data.integral));// 积分
            // For example, balance "12.50" becomes "￥12.50", and a null balance becomes "￥-".
            balance = "￥" + getText(data.balance);
            balance_lable.setText(balance);// 余额
            shop_numTv.setText(getText(data.shop_num));
            order_numTv.setText(getText(data.order_num));
            save_moneyTv.setText(getText(data.save_money));
            save_timeTv.setText(getText(data.save_time));
            // The update-password shortcut reads phonenumber, and the login is also saved to
            // shared preferences.
            currentUser.phonenumber = data.login;
            ApplicationContext.saveInfo2SP(this, "login", data.login, 0);

            showWaitNum(wait_moneyTv, StringUtils.disposeEmpty(data.wait_money));//待付款
            showWaitNum(wait_receiptTv, StringUtils.disposeEmpty(data.wait_receipt));//待收货
            showWaitNum(wait_commentTv, StringUtils.disposeEmpty(data.wait_comment));//待评价
        }
    }

    /**
     * 待付款/待收货/待评价商品数量
     */
    private void showWaitNum(TextView tv, String waitNum) {
        // The value must be an integer string, or parseInt throws NumberFormatException. Traces:
        // null or "" hides the view, "0" hides it, "5" shows "5", "150" shows "99+". The original
        // string is shown as given, so "007" shows "007".
        if (waitNum != null && !"".equals(waitNum)) {
            int num = Integer.parseInt(waitNum);
            if (num > 0) {
                tv.setVisibility(View.VISIBLE);
                if (num > 99) {
                    tv.setText("99+");
                } else {
                    tv.setText(waitNum);
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "-" for null or "" and the value unchanged otherwise.
     */
    private String getText(String value) {
        String result = "-";
        if (value != null && !"".equals(value)) {
            result = value;
        }
        return result;
    }

    @OnClick({R.id.left_button, R.id.call_service_line, R.id.integral_Layout, R.id.balance_layout,
            R.id.orderLayout, R.id.depositLayout, R.id.myredpacket, R.id.my_Collection, R.id.tdc_lable, R.id.address_manager_lable, R.id.update_password_lable,
            R.id.helpLayout, R.id.feedbackLayout, R.id.aboutLayout, R.id.account_exit_lable})
    public void OnClick(View v) {
        // One handler for fifteen ids, each told apart by v.getId().
        switch (v.getId()) {
            case R.id.left_button://返回
                // Finishes the MainActivity kept in sessionMap, if there is one, before finishing
                // itself.
                if (ApplicationContext.sessionMap.get("mainActivity") != null) {
                    MainActivity mainActivity = (MainActivity) ApplicationContext.sessionMap.get("mainActivity");
                    mainActivity.finish();
                }
                finish();
                break;
            case R.id.call_service_line:
                // The call prompt appears only when verifySIM returns true.
                if (ApplicationContext.verifySIM(this))
                    showTips(R.string.confirm_call_lable, false, ApplicationContext.SERVICE_PHONR, R.string.cancel_lable,
                            R.string.confirm_lable);
                break;
            case R.id.integral_Layout://积分查询
                intent = new Intent(this, IntegralDetailsActivity.class);
                intent.putExtra("value", integral);
                startActivity(intent);
                break;
            case R.id.balance_layout://余额查询
                intent = new Intent(this, BalanceDetailsActivity.class);
                intent.putExtra("value", balance);
                startActivity(intent);
                break;
            case R.id.orderLayout://查询订单
                intent = new Intent(PersonalCenterActivity.this, MainOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.depositLayout://充值
                startActivity(new Intent(PersonalCenterActivity.this, RechargeActivity.class));
                break;
            case R.id.myredpacket:// 红包
                intent = new Intent(this, MyRedPacketActivity.class);
                startActivity(intent);
                break;
            case R.id.my_Collection://我的收藏
                intent = new Intent(PersonalCenterActivity.this, CollectionProductsActivity.class);
                startActivity(intent);
                break;
            case R.id.tdc_lable://二维码
                // tel defaults to "" before it is sent as phone.
                startActivity(new Intent(this, TwoDimensionCodeActivity.class).putExtra("phone", StringUtils.disposeEmpty(tel, "")));
                break;
            case R.id.address_manager_lable://地址管理

                intent = new Intent(PersonalCenterActivity.this, AddressManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.update_password_lable://修改密码
                startActivity(new Intent(PersonalCenterActivity.this, ForgotPasswordActivity.class).putExtra("phone", currentUser.phonenumber).putExtra("isUpdate", true));
                break;
            case R.id.helpLayout:// 帮助
                intent = new Intent(this, HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.feedbackLayout://意见反馈
                intent = new Intent(PersonalCenterActivity.this, MemberFeedActivity.class);
                startActivity(intent);
                break;
            case R.id.aboutLayout:// 关于
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.account_exit_lable://退出当前账号
                // Only opens the confirmation dialog. Logging out happens in its confirm button.
                showTips("确定要退出当前账号吗？", "取消", "确定");
                break;
        }
    }

    //待付款
    @OnClick(R.id.wait_moneyLayout)
    public void waitMoneyClick(View view) {
        // The three wait* handlers open the same order screen, differing only in order_type "1",
        // "2" or "3".
        Intent intent = new Intent(this, MainOrderActivity.class);
        intent.putExtra("order_type", "1");
        startActivity(intent);
    }

    //待收货
    @OnClick(R.id.wait_receiptLayout)
    public void waitReceiptClick(View view) {
        Intent intent = new Intent(this, MainOrderActivity.class);
        intent.putExtra("order_type", "2");
        startActivity(intent);
    }

    //待评论
    @OnClick(R.id.wait_commentLayout)
    public void waitCommentClick(View view) {
        Intent intent = new Intent(this, MainOrderActivity.class);
        intent.putExtra("order_type", "3");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Member info is reloaded only when both requestCode and resultCode are 1.
        if (requestCode == 1 && resultCode == 1) {
            ApplicationContext.printlnInfo("充值成功了");
            getPersonalInfo();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Requires infoResult and its data to be non-null, and position to be inside order_arr.
        intent.putExtra("sn", infoResult.data.order_arr.get(position).order_sn);
        startActivity(intent);
    }

    public void showTips(String content, String cancel_lable, String confirm_lable) {
        // Any open dialog is closed first, so at most one is ever shown. The listeners below reach
        // it through the field.
        dismissDialog();
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.toast_custom_view);
        Button toast_cancel = (Button) dialog.findViewById(R.id.gallery_choose_button);
        toast_cancel.setText(cancel_lable);
        toast_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        Button toast_confirm = (Button) dialog.findViewById(R.id.mobile_camera_button);
        toast_confirm.setText(confirm_lable);
        toast_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                // Confirming logs out: it clears the stored user, browse history, dealer and
                // location (replaced by an empty MyLocation) and nulls currentUser and
                // currentDealer. Code on this screen must not read them after this point.
                setUsers(PersonalCenterActivity.this, null);
                ApplicationConfig.EXIT_LOGIN = false;
                ApplicationContext.cartCount = "0";
                ApplicationContext.sessionMap.remove("erweima");
                ApplicationConfig.IS_REFERENCE_CLASS = true;
                ApplicationConfig.MAINTABLE_INDEX = 0;
                ApplicationConfig.IS_CHANGE_USER = true;
                setSeachAddress(""); // 清空搜索城市
                ApplicationContext.sessionMap.remove("users");
                ApplicationContext.sessionMap.remove("createLocation");
                MyLocation location = new MyLocation();
                setLocation(PersonalCenterActivity.this, location);
                currentUser = null;
                currentDealer = null;
                setnullUsersUnlessSid();
                setBrowse("");
                setDealer(null);
                if (ApplicationContext.sessionMap != null) {
                    ApplicationContext.sessionMap.remove("mapType");
                    setnullUsersUnlessSid();
                    // sessionMap is cleared entirely after the removals above, so only the effects
                    // of setnullUsersUnlessSid remain beyond it.
                    ApplicationContext.sessionMap.clear();
                }
                if (ApplicationContext.sfHashMap != null) {
                    ApplicationContext.sfHashMap.clear();
                }
                String[] strarray = new String[]{"PersonalCenterActivity"};
                // Closes activities through ExitApplication, naming this class in the array.
                ExitApplication.getInstance().closeOtherActivityByName(strarray);
                ApplicationConfig.MAINTABLE_INDEX_APP = 0;
                // The index is reset to 0 before AppMainActivity starts.
                startActivity(new Intent(PersonalCenterActivity.this, AppMainActivity.class));
            }
        });
        TextView message_content = (TextView) dialog.findViewById(R.id.toast_content);
        message_content.setText(content);
        // The dialog is shown only while the activity is not finishing, so no window is added to a
        // closing activity.
        if (!isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    private void dismissDialog() {
        // Setting the field to null makes the next showTips build a new dialog instead of reusing
        // the dismissed one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

}
