/*
 * Runs the phone and password login screen. onCreate binds the views, loads the cached user and
 * reads the launch extras. A tap on login builds a request map from the verified input plus an
 * address, taken from either the device location or the current dealer, and sends it through
 * BusinessServices. The reply comes back through disposeData, which hands it to formatLogin only
 * after that tap has set type to 1. formatLogin stores the returned user in the session map and
 * the cache and records the first returned dealer. It may then open an address-confirm screen or
 * follow-up pages before finishing. A WeChat path sends an auth request through the shared API
 * handle created in initData.
 */
package com.privevia.client.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.UserLoginResult;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.VerifyDataUtils;
import com.privevia.client.app.main.yijianxiadan.YiJianXiaDanActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled by LoginActivity$$ViewBinder during ButterKnife.bind in onCreate, so these fields are
     * null before that call and after unbind.
     */
    @Bind(R.id.user_password_et) public EditText passwordEt;
    @Bind(R.id.user_tel_et) public EditText phoneEt;

    /**
     * Created in initData and cleared at the start of every login attempt. This keeps keys from an
     * earlier attempt, such as dealer_id, out of the next request.
     */
    private HashMap<String, String> dataMap;  //登录请求数据
    public static IWXAPI api;
    /**
     * Static, so the flag outlives this activity. It is set to true only after a WeChat auth
     * request has been sent.
     */
    public static boolean islogin = false;
    private UserLoginResult userLoginResult;
    /**
     * Tags the pending network reply. It is 0 until a login request is sent, and disposeData
     * parses replies only when it is 1.
     */
    private int type = 0;
    /**
     * This flag and the next three fields come from the launching intent. They decide which extra
     * screens open after a successful login.
     */
    private boolean isYjxd = false;
    private boolean isWebComin = false;
    private String comeinUrl;
    private String advTtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        // initData runs after ButterKnife.bind, so the EditText fields already exist when later
        // handlers read them.
        getUsers(this);
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * 加载数据
     */
    private void initData() {
        isYjxd = getIntent().getBooleanExtra("isYjxd", false);
        isWebComin = getIntent().getBooleanExtra("isWebComin", false);
        comeinUrl = getIntent().getStringExtra("comeinUrl");
        advTtitle = getIntent().getStringExtra("advTtitle");
        dataMap = new HashMap<String, String>();  //登录请求数据
        // Reuses the user already in the session map if there is one. Otherwise it starts from an
        // empty Users object, so currentUser is never null after this block.
        if (ApplicationContext.sessionMap.get("users") != null) {
            currentUser = (Users) ApplicationContext.sessionMap.get("users");
        } else {
            currentUser = new Users();
        }

        //微信登录相关
        ApplicationConfig.api = WXAPIFactory.createWXAPI(LoginActivity.this, "WECHAT_APP_ID", true);
        // Registers the same app id given to createWXAPI just above. sendReq uses
        // ApplicationConfig.api without a null check, so this setup in onCreate must come before
        // any WeChat tap.
        ApplicationConfig.api.registerApp("WECHAT_APP_ID");
    }


    /**
     * 用户登录按钮处理事件
     */
    @OnClick(R.id.login_button)
    public void userLoginMethod() {
        dataMap.clear();
        // Both calls run before currentDealer and myLocation are read below.
        getDealer(this);
        getLocation(this);  //获取定位地址
        // A request is sent only if this client-side check returns true. The check receives
        // dataMap. Otherwise the method ends without sending anything.
        if (VerifyDataUtils.userLoginVerify(this, dataMap)) {  //客户端输入验证
            // With no current dealer, no dealer_id or address keys are added and the request goes
            // out without them.
            if (currentDealer != null) {
                // A dealer_id of 0 is left out of the map but still selects the location branch.
                // For example, id 0 sends only the location address, id 3 sends "dealer_id"="3"
                // plus the location address, and id 5 sends "dealer_id"="5" plus the dealer's
                // stored address.
                if (currentDealer.dealer_id != 0)
                    dataMap.put("dealer_id", currentDealer.dealer_id + "");
                //dealer_id 为 3 或 0 时使用定位地址
                if (currentDealer.dealer_id == 3 || currentDealer.dealer_id == 0) {
                    // Each address field goes through StringUtils.disposeEmpty with an
                    // empty-string fallback. The server therefore receives the same seven keys in
                    // both branches.
                    dataMap.put("lng", StringUtils.disposeEmpty(myLocation.lng, ""));
                    dataMap.put("wng", StringUtils.disposeEmpty(myLocation.wng, ""));
                    dataMap.put("province", StringUtils.disposeEmpty(myLocation.province, ""));
                    dataMap.put("city", StringUtils.disposeEmpty(myLocation.city, ""));
                    dataMap.put("district", StringUtils.disposeEmpty(myLocation.district, ""));
                    dataMap.put("address", StringUtils.disposeEmpty(myLocation.address, ""));
                    dataMap.put("address_title", StringUtils.disposeEmpty(myLocation.address_title, ""));
                } else {
                    dataMap.put("lng", StringUtils.disposeEmpty(currentDealer.lng, ""));
                    dataMap.put("wng", StringUtils.disposeEmpty(currentDealer.wng, ""));
                    dataMap.put("province", StringUtils.disposeEmpty(currentDealer.province, ""));
                    dataMap.put("city", StringUtils.disposeEmpty(currentDealer.city, ""));
                    dataMap.put("district", StringUtils.disposeEmpty(currentDealer.district, ""));
                    dataMap.put("address", StringUtils.disposeEmpty(currentDealer.address, ""));
                    dataMap.put("address_title", StringUtils.disposeEmpty(currentDealer.address_title, ""));
                }
            }

            getSeachAddress();
            // seach_address is added only when getSeachAddress has left a non-null value.
            if (seach_address != null) {
                dataMap.put("seach_address", seach_address);
            }
            // Set just before the request so that the reply arriving in disposeData is treated as
            // a login result.
            type = 1;
            BusinessServices.getWebData(this, dataMap, ApplicationConfig.USERLOGIN_PATH);  //用户登录
        }
    }

    /**
     * 一键注册跳转方法
     */
    @OnClick(R.id.register_bt)
    public void toRegisterBusiness(View view) {
        // After the register screen is started, this activity is stored in the session map under
        // "loginActivity". The guard skips this when the map is null.
        startActivity(new Intent(this, RegisterInfoActivity.class));
        /**记录进入当前注册页面的Activity （格式为hashMap的key值）**/
        if (ApplicationContext.sessionMap != null)
            ApplicationContext.sessionMap.put("loginActivity", LoginActivity.this);
    }

    /**
     * 跳转到找回密码页面
     */
    @OnClick(R.id.retrieve_tv)
    public void toRegisterResult(View view) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * 微信登录
     *
     * @param view
     */
    @OnClick(R.id.weiChatImageView)
    public void weiChatLogin(View view) {
        sendReq();
    }


    //微信登录
    private void sendReq() {
        // Checks run in order: WeChat not installed, then API not supported. Either case shows a
        // tip and sends no request.
        if (!ApplicationConfig.api.isWXAppInstalled()) {
            showTips("您的手机还未安装微信");//提醒用户没有安装微信
        } else if (!ApplicationConfig.api.isWXAppSupportAPI()) {
            showTips("您的微信版本不支持登录功能");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // Asks for user-info scope. The state string is sent with the request and comes back
            // with the auth response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_main";
            ApplicationConfig.api.sendReq(req);
            islogin = true;
        }
    }

    @Override
    public void disposeData(Object ob) {
        super.disposeData(ob);
        String str = ob.toString();
        LogUtil.info("客户端：" + str);
        // Replies that arrive while type is not 1 are only logged.
        if (type == 1) {
            //登录
            formatLogin(str);
        }
    }

    /**
     * 处理登录信息
     */
    private void formatLogin(String str) {
        // A null parse result goes to the else branch at the end, which shows a tip and writes the
        // raw reply to the error log.
        userLoginResult = JSONUtil.getUsersByString(str);
        if (userLoginResult != null) {
            // A result type other than 1 falls through with no message to the user.
            if (userLoginResult.type == 1) {
                if (userLoginResult.data != null) {
                    Users users = userLoginResult.data;
                    // The phone number and login stored for the session are taken from the input
                    // field, replacing whatever the server returned.
                    users.phonenumber = phoneEt.getText().toString().trim();
                    users.login = phoneEt.getText().toString().trim();
                    ApplicationContext.sessionMap.put("users", users);
                    // The session id from the reply is made current before the user is cached.
                    ApplicationContext.setSessionId(users.sid);
                    this.currentUser = users;
                    setUsers(this, users);  //将用户信息储存到缓存中

                    //判断有没有返回商店信息
                    if (users.dealer != null) {  //使用当前dealer信息
                        List<Supermarkets> dealer = users.dealer;
                        // The branches for more than one dealer and for exactly one dealer do the
                        // same thing: both use element 0. For a list of three dealers,
                        // dealer.get(0) becomes the one passed to setDealer.
                        if (dealer.size() > 1) {  //大于1个的时候
                            Supermarkets supermarkets = dealer.get(0);  //获取最新的供应商
                            // IS_CHANGE_SHOP is set when there was no current dealer or its id
                            // differs from the returned one. Nothing in this method resets it to
                            // false.
                            if (currentDealer == null || currentDealer.dealer_id != supermarkets.dealer_id) {
                                ApplicationConfig.IS_CHANGE_SHOP = true;  //切换了当前供货商
                            }
                            setDealer(currentDealer, supermarkets);  //将最后一次使用的供货商放进缓存
                            // OLD_DEALER_ID is read from currentDealer after setDealer has run, as
                            // a decimal string.
                            ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                        } else if (dealer.size() == 1) {  //供应商为1
                            Supermarkets supermarkets = dealer.get(0);  //获取最近使用的供货商
                            if (currentDealer == null || currentDealer.dealer_id != supermarkets.dealer_id) {
                                ApplicationConfig.IS_CHANGE_SHOP = true;  //切换了当前供货商
                            }
                            setDealer(currentDealer, supermarkets);
                            ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                        } else if (userLoginResult.data.dealer.size() == 0) {
                            // With an empty dealer list and a LOGIN_SOUCE that is none of the four
                            // listed values, an address-confirm screen opens. MAP_ID 1 picks
                            // ConfirmConsigneeAddressActivity and any other value picks
                            // ConfirmAddressAmapActivity. For the four listed sources, nothing
                            // opens here.
                            if (ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138 &&
                                    ApplicationConfig.LOGIN_SOUCE != 2136 && ApplicationConfig.LOGIN_SOUCE != 2135) {
                                //这里是没有供货商的情况，通过定位获取供货商
                                    if (ApplicationConfig.MAP_ID == 1) {
                                         startActivity(new Intent(LoginActivity.this, ConfirmConsigneeAddressActivity.class));
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, ConfirmAddressAmapActivity.class));
                                    }

                            }
                        }

                    } else {
                        //个人信息中没有供货商的情况，跳转到地址确认页面
                        if ((ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138 &&
                                ApplicationConfig.LOGIN_SOUCE != 2136 && ApplicationConfig.LOGIN_SOUCE != 2135)) {

                            if (ApplicationConfig.MAP_ID == 1) {
                                startActivity(new Intent(LoginActivity.this, ConfirmConsigneeAddressActivity.class));
                            } else {
                                startActivity(new Intent(LoginActivity.this, ConfirmAddressAmapActivity.class));
                            }
                        }
                    }
                    /** 该事件标记登录次数 **/
                    MobclickAgent.onEvent(LoginActivity.this, "event_login_id");
                    // The two follow-up screens are independent, so both can open, and they can
                    // also open on top of an address-confirm screen started above.
                    if (isYjxd)
                        startActivity(new Intent(this, YiJianXiaDanActivity.class));
                    if (isWebComin)
                        startActivity(new Intent(this, TopAdvActivity.class)
                                .putExtra("url", comeinUrl)
                                .putExtra("title", advTtitle));
                    // Login closes only on a successful reply with data. Failures leave the screen
                    // open so the user can retry.
                    finish();
                } else {
                    // Reached when the result type is 1 but data is null.
                    Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            showTips("暂无数据返回");
            ErroUtils.writeErrMessage(new ErroMessage(this, str));
        }
    }


    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // BACK and HOME are always consumed, whatever their action. Only the first ACTION_DOWN
        // with no repeat resets LOGIN_SOUCE to 0, sets result code 1 and finishes. Key-up and
        // auto-repeat events do nothing more.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                ApplicationConfig.LOGIN_SOUCE = 0;
                setResult(1);
                finish();
            }
            ret = true; // 消费事件
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }
}
