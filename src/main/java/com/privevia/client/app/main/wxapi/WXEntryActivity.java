/*
 * Runs the WeChat sign-in and, if needed, binds a phone account to the WeChat identity. onCreate
 * hands the launching intent to the WeChat API, which calls onResp. A successful auth starts a
 * chain of HTTP requests: exchange the code for a token, fetch the user info, log in to the
 * backend, and optionally bind the account. Every reply comes back through onUpdateUi into
 * disposeData. The shared field type records which reply is pending, and each request sets it just
 * before sending. Between the steps, openId, unionId, member_id and phone carry data forward. If
 * the backend reports an unbound account, thirdLayout is shown, and loginClick sends the phone and
 * password for binding.
 */
package com.privevia.client.app.main.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberOldBindResult;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.ThirdLoginResult;
import com.privevia.client.app.main.beans.UnionIDResult;
import com.privevia.client.app.main.beans.Users;
import com.privevia.client.app.main.beans.WeiChatResult;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.voice.tools.GetSystemDateTime;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, UiLis {

    /**
     * A static trace string that every step appends to, and disposeData prints in full. Because it
     * is static and nothing here clears it, it keeps growing across instances of this activity.
     */
    public static String Logs = "ceshi";
    /**
     * Marks the pending request: 0 is the token exchange, 1 the user info, 2 the backend login and
     * 3 the account bind. disposeData routes the next reply by this value, so a second request
     * sent before the first reply arrives would misroute that reply.
     */
    private int         type  = 0;

    public static String   ip           = "http://192.168.1.94:80/";
    /**
     * Set in thirdLogin from the user-info reply, then copied onto the saved Users in both
     * formatThirdLogin and formatThirdBind.
     */
    private               String openId  = "";

    /**
     * Also filled in thirdLogin. toRegisterBusiness will not open registration while it is empty.
     */
    private String unionId = "";
    /**
     * Filled only when formatThirdLogin gets is_pop "2". Until then, loginClick shows an error and
     * sends nothing.
     */
    private String member_id="";//绑定接口使用
    @Bind(R.id.top_title_content)
     TextView titleTv;

    @Bind(R.id.user_tel_et)
    EditText user_tel_et;

    @Bind(R.id.user_password_et)
    EditText user_password_et;

    @Bind(R.id.thirdLayout)
    LinearLayout thirdLayout;



    /**
     * Kept in a field so that formatThirdBind, which runs after the bind reply arrives, can still
     * store the number on the user.
     */
    private String phone="";//账号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_thirdbind);
        // Binding needs the inflated layout, so it follows setContentView. It also comes before
        // initWxapi, because handleIntent may call onResp, which touches thirdLayout.
        ButterKnife.bind(this);
        titleTv.setText("绑定账户");
        initWxapi();
    }

    /** 注册给微信 */
    private void initWxapi() {
        // The API object goes into a shared static field where other code can reach it. The final
        // true asks the SDK to check the app signature.
        ApplicationConfig.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        ApplicationConfig.api.registerApp("YOUR_WECHAT_APP_ID");
        // Parses the intent WeChat launched this activity with, and calls onReq or onResp on this
        // handler.
        ApplicationConfig.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onUpdateUi(String result) {
        // Receives every reply from BusinessServices. A reply reaches disposeData if it carries a
        // unionid, or both an openid and an access_token, or if its type is 1. Otherwise it is
        // written to the error log. For example, the token reply has an openid and an access_token
        // but no unionid, so it passes. A backend reply with none of these passes only when its
        // type is 1.
        if (showProgress) {
            dismissProgressDialog();
        }
        ApplicationContext.printlnInfo("BaseActivity返回信息："+result);
        baseBen = JSONUtil.formatBaseBen(result);
        if(baseBen!=null){
            // When is_pop_message is "2", the server's message is shown first, and processing then
            // continues.
            if(!StringUtils.isEmpty(baseBen.is_pop_message)&&baseBen.is_pop_message.equals("2")){
                isPopMessage(baseBen.message);
            }
            //弹出错误信息 统一为type为2时提示 type为1时继续执行
            if(StringUtils.isEmpty(baseBen.unionid)&&(StringUtils.isEmpty(baseBen.openid)||StringUtils.isEmpty(baseBen.access_token))){
                if (baseBen.type != 1) {
                    ErroUtils.writeErrMessage(new ErroMessage(WXEntryActivity.this, result));
                }else {
                    disposeData(result);
                }
            }else {
                disposeData(result);
            }
        }else{
            // The first branch runs only when the runtime class is named WelcomeActivity.
            // Otherwise, only the format-error tip is shown.
            if (this.getClass().getSimpleName().equals("WelcomeActivity")) {
                showTips(ApplicationContext.FORMAT_ERR, true, MainActivity.class);
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
            }
            ErroUtils.writeErrMessage(new ErroMessage(WXEntryActivity.this, result));
        }
    }
    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        String result = object.toString();
        ApplicationContext.printlnInfo("客户端："+result);

        // Each branch hands the reply to the step that type marks as pending, and that step may
        // send the next request and change type.
        if (type == 0) {
            // 获取openId，返回内容含access_token，不写入日志
            Logs += GetSystemDateTime.now() + ":getWeichatOpenId 获取数据:" + "   ";

            getWeichatUnionId(result);

        } else if (type == 1) {
            Logs += GetSystemDateTime.now() + ":getWeichatUnionId 获取用户信息为:" + result + "   ";
            thirdLogin(result);
        } else if (type == 2) {
            Logs += GetSystemDateTime.now() + ":thirdLogin 获取用户信息为:" + result + "   ";
            formatThirdLogin(result);
        }else if(type==3){
            //绑定接口
            formatThirdBind(result);
        }
        // The whole accumulated trace is logged after every reply, not just the latest entry.
        Log.i("result", Logs);
    }

    /**
     * Handles the bind reply. Only type 1 takes any action; any other type shows nothing and
     * leaves this screen open. A null parse shows a tip and logs the raw text.
     */
    private void formatThirdBind(String result) {
            MemberOldBindResult thirdBindResult = JSONUtil.formatMemberOldBindResult(result);
            if (thirdBindResult != null) {
                if (thirdBindResult.type == 1){
                    // Closes LoginActivity by name, so finishing here does not fall back to the
                    // login screen.
                    ExitApplication.getInstance().closeOneActivityByName("LoginActivity");

                        // Stored in the users field, unlike formatThirdLogin, which builds a local
                        // Users object.
                        users = new Users();
                        users.id=thirdBindResult.member_id;
                        users.phonenumber = phone;
                        users.openid = openId;
                        users.unionid = unionId;
                        users.sid = thirdBindResult.data.sid;

                    // The user and the session id are saved before dealer selection, so a screen
                    // started below already sees the logged-in state.
                    setUsers(WXEntryActivity.this, users);

                    ApplicationContext.setSessionId(thirdBindResult.data.sid);
                    // Lists of size one and larger are handled alike: the first dealer is taken.
                    // IS_CHANGE_SHOP is set when there is no current dealer or its id differs.
                    // OLD_DEALER_ID keeps the previous id before setDealer replaces it. For
                    // example, a current dealer of 5 and a first returned dealer of 7 give
                    // IS_CHANGE_SHOP true and OLD_DEALER_ID "5".
                    if (thirdBindResult.dealer != null) {
                        List<Supermarkets> dealerList = thirdBindResult.dealer;
                        if (dealerList.size() > 1) {
                            Supermarkets tempDealer = dealerList.get(0);
                            if (currentDealer == null || currentDealer.dealer_id != tempDealer.dealer_id) {
                                //切换了商家
                                ApplicationConfig.IS_CHANGE_SHOP = true;
                            }
                            if (currentDealer != null) {
                                ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                            }
                            setDealer(currentDealer, tempDealer);
                        } else if (dealerList.size() == 1) {
                            Supermarkets tempDealer = dealerList.get(0);
                            if (currentDealer == null || currentDealer.dealer_id != tempDealer.dealer_id) {
                                //切换了商家
                                ApplicationConfig.IS_CHANGE_SHOP = true;
                            }
                            if (currentDealer != null) {
                                ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                            }
                            setDealer(currentDealer, tempDealer);
                        } else if (dealerList.size() == 0) {
                            //没查询到商家
                            if(ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138
                                    && ApplicationConfig.LOGIN_SOUCE != 2136
                                    && ApplicationConfig.LOGIN_SOUCE != 2135){
                                if (ApplicationConfig.MAP_ID == 1) {
                                    startActivity(new Intent(WXEntryActivity.this, ConfirmConsigneeAddressActivity.class));
                                } else {
                                    startActivity(new Intent(WXEntryActivity.this, ConfirmAddressAmapActivity.class));
                                }

                            }
                        }
                    } else {
                        //没查询到商家
                        if(ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138
                                && ApplicationConfig.LOGIN_SOUCE != 2136
                                && ApplicationConfig.LOGIN_SOUCE != 2135){
                            if (ApplicationConfig.MAP_ID == 1) {
                                startActivity(new Intent(WXEntryActivity.this, ConfirmConsigneeAddressActivity.class));
                            } else {
                                startActivity(new Intent(WXEntryActivity.this, ConfirmAddressAmapActivity.class));
                            }
                        }
                    }
                        // The activity finishes in every type 1 case, whether or not an address
                        // screen was started.
                        finish();
                }
            } else {
                showTips("暂无数据返回");
                ErroUtils.writeErrMessage(new ErroMessage(WXEntryActivity.this, result));
            }

    }

    @OnClick(R.id.login_button)
    public void loginClick(View view){

        // The number is saved before it is checked, so an empty value still replaces the previous
        // one.
        phone=user_tel_et.getText().toString();
        String pwd=user_password_et.getText().toString();
        if(StringUtils.isEmpty(phone)){
            showTips("请输入手机号");

        }else if(StringUtils.isEmpty(pwd)){

            showTips("请输入密码");
        }else if(StringUtils.isEmpty(member_id)){
            showTips("数据异常");//可能没成功获取到数据 或者数据解析错误

        }else{
            // getDealer runs first so that currentDealer is current when it is read below.
            getDealer(this);
            HashMap<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("member_tel", phone);
            dataMap.put("member_password", pwd);
            dataMap.put("member_id", member_id);
            // The location source depends on the dealer id. With dealer 0, no dealer_id is sent
            // and the myLocation fields are used. Dealer 3 sends "3" plus myLocation. Dealer 8
            // sends "8" plus the dealer's own address. With no current dealer, none of these keys
            // are sent.
            if (currentDealer != null) {
                if (currentDealer.dealer_id != 0) {
                    dataMap.put("dealer_id", currentDealer.dealer_id + "");
                }
                if (currentDealer.dealer_id == 3 || currentDealer.dealer_id == 0) {//使用的自由配送地址
                    dataMap.put("lng", myLocation.lng);
                    dataMap.put("wng", myLocation.wng);
                    dataMap.put("province", myLocation.province);
                    dataMap.put("city", myLocation.city);
                    dataMap.put("district", myLocation.district);
                    dataMap.put("address", myLocation.address);
                    dataMap.put("address_title", myLocation.address_title);
                } else {
                    dataMap.put("lng", currentDealer.lng);
                    dataMap.put("wng", currentDealer.wng);
                    dataMap.put("province", currentDealer.province);
                    dataMap.put("city", currentDealer.city);
                    dataMap.put("district", currentDealer.district);
                    dataMap.put("address", currentDealer.address);
                    dataMap.put("address_title", currentDealer.address_title);
                }
            }
            // getSeachAddress fills seach_address, which is added only when it is non-null.
            getSeachAddress();
            if (seach_address != null) {
                dataMap.put("seach_address", seach_address);
            }
            // Set before sending, so the reply goes to formatThirdBind.
            type = 3;
            BusinessServices.getWebData(WXEntryActivity.this, this, dataMap, ApplicationConfig.MemberOldBind_PATH);//绑定


        }

    }
    @OnClick(R.id.left_button)
    public void backMethod(View view) {
        finish();
    }

    @OnClick(R.id.register_bt)
    public void toRegisterBusiness(View view){
        // Registration opens only when a unionid was obtained. member_id is passed as is and may
        // still be an empty string.
        Intent registerIt=new Intent(this,RegisterInfoActivity.class);
        if(!StringUtils.isEmpty(unionId)){//必须
            registerIt.putExtra("isAutoLogin", ApplicationContext.isAautoLogin);

            registerIt.putExtra("member_id",member_id);
            startActivity(registerIt);
            // Registers this activity in sessionMap under "wxEntryActivity", where other code can
            // look it up. This happens only if the map exists.
            if (ApplicationContext.sessionMap != null) {
                ApplicationContext.sessionMap.put("wxEntryActivity", WXEntryActivity.this);
            }
        }else{

            showTips("数据异常");
        }

    }

    /**
     * Handles the backend login reply. For type 1 with is_pop "1", the account is already bound:
     * the user and session are saved, a dealer is picked, and the screen finishes. For is_pop "2",
     * the account is unbound: member_id is stored and the binding form is shown. Any other is_pop
     * does nothing further. A non-1 type, or an unparsable reply, shows a tip and finishes.
     */
    private void formatThirdLogin(String json) {
        ThirdLoginResult loginResult = JSONUtil.formatThirdLoginResult(json);
        if (loginResult != null) {
            if (loginResult.type == 1) {
                //编辑登录状态 保存会员信息 并且确定了商家之后 关闭页面
                ExitApplication.getInstance().closeOneActivityByName("LoginActivity");
                if(!StringUtils.isEmpty(loginResult.is_pop) && loginResult.is_pop.equals("1")){
                    // This local object shadows the users field. users.type is set to "1" here,
                    // but formatThirdBind does not set it.
                    Users users = new Users();
                    users.id=loginResult.member_id;
                    users.type="1";
                    users.unionid = unionId;
                    users.openid = openId;
                    users.sid = loginResult.data.sid;
                    setUsers(WXEntryActivity.this, users);

                    ApplicationContext.setSessionId(loginResult.data.sid);
                    if (loginResult.dealer != null) {
                        List<Supermarkets> dealerList = loginResult.dealer;
                        if (dealerList.size() > 1) {
                            Supermarkets tempDealer = dealerList.get(0);
                            if (currentDealer == null || currentDealer.dealer_id != tempDealer.dealer_id) {
                                //切换了商家
                                ApplicationConfig.IS_CHANGE_SHOP = true;
                            }
                            if (currentDealer != null) {
                                ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                            }
                            setDealer(currentDealer, tempDealer);
                        } else if (dealerList.size() == 1) {
                            Supermarkets tempDealer = dealerList.get(0);
                            if (currentDealer == null || currentDealer.dealer_id != tempDealer.dealer_id) {
                                //切换了商家
                                ApplicationConfig.IS_CHANGE_SHOP = true;
                            }
                            if (currentDealer != null) {
                                ApplicationConfig.OLD_DEALER_ID = String.valueOf(currentDealer.dealer_id);
                            }
                            setDealer(currentDealer, tempDealer);
                        } else if (dealerList.size() == 0) {
                            //没查询到商家
                            if(ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138
                                    && ApplicationConfig.LOGIN_SOUCE != 2136
                                    && ApplicationConfig.LOGIN_SOUCE != 2135){
                                if (ApplicationConfig.MAP_ID == 1) {
                                    startActivity(new Intent(WXEntryActivity.this, ConfirmConsigneeAddressActivity.class));
                                } else {
                                    startActivity(new Intent(WXEntryActivity.this, ConfirmAddressAmapActivity.class));
                                }

                            }
                        }
                    } else {
                        //没查询到商家
                        if(ApplicationConfig.LOGIN_SOUCE != 2140 && ApplicationConfig.LOGIN_SOUCE != 2138
                                && ApplicationConfig.LOGIN_SOUCE != 2136
                                && ApplicationConfig.LOGIN_SOUCE != 2135){
                            if (ApplicationConfig.MAP_ID == 1) {
                                startActivity(new Intent(WXEntryActivity.this, ConfirmConsigneeAddressActivity.class));
                            } else {
                                startActivity(new Intent(WXEntryActivity.this, ConfirmAddressAmapActivity.class));
                            }
                        }
                    }
                    finish();

                }else if ("2".equals(loginResult.is_pop)) {

                    //第三方没绑定
                    member_id=loginResult.member_id;
                    thirdLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showTips("登录失败");
                finish();
            }
        } else {
            showTips("暂无数据返回");
            ErroUtils.writeErrMessage(new ErroMessage(WXEntryActivity.this, json));
            finish();

        }
    }

    private Users users;

    /**
     * Handles the user-info reply. Both unionid and openid must be non-null; only null is checked
     * here, so empty strings pass. The backend login sends the openid as token_id, source "1", the
     * unionid, and the same dealer and location keys as loginClick.
     */
    private void thirdLogin(String result) {
        UnionIDResult unionId1 = JSONUtil.formatUnionIDResult(result);

        if (unionId1 != null) {
            if (unionId1.unionid == null || unionId1.openid == null) {
                showTips("获取不到您的微信账户");
            } else {

                // 请求
                getDealer(this);
                HashMap<String, String> dataMap = new HashMap<String, String>();
                // Saved before the request because the later login and bind handlers copy them
                // onto the stored user.
                unionId = unionId1.unionid;
                openId = unionId1.openid;
                dataMap.put("token_id", unionId1.openid);
                dataMap.put("source", "1");//登录源 1为微信
                dataMap.put("unionid", unionId1.unionid);

                if (currentDealer != null) {
                    if (currentDealer.dealer_id != 0) {
                        dataMap.put("dealer_id", currentDealer.dealer_id + "");
                    }
                    if (currentDealer.dealer_id == 3 || currentDealer.dealer_id == 0) {//使用的自由配送地址
                        dataMap.put("lng", myLocation.lng);
                        dataMap.put("wng", myLocation.wng);
                        dataMap.put("province", myLocation.province);
                        dataMap.put("city", myLocation.city);
                        dataMap.put("district", myLocation.district);
                        dataMap.put("address", myLocation.address);
                        dataMap.put("address_title", myLocation.address_title);
                    } else {
                        dataMap.put("lng", currentDealer.lng);
                        dataMap.put("wng", currentDealer.wng);
                        dataMap.put("province", currentDealer.province);
                        dataMap.put("city", currentDealer.city);
                        dataMap.put("district", currentDealer.district);
                        dataMap.put("address", currentDealer.address);
                        dataMap.put("address_title", currentDealer.address_title);
                    }
                }
                getSeachAddress();
                if (seach_address != null) {
                    dataMap.put("seach_address", seach_address);
                }

                // Set just before the request, so the backend reply goes to formatThirdLogin.
                type = 2;
                ApplicationContext.printlnInfo(ApplicationContext.format2Json(dataMap));
                Logs += GetSystemDateTime.now() + ":thirdLogin 请求后台数据:" + ApplicationConfig.THIRDLOGIN_PATH + "   ";
                // Only the address of the request goes into Logs; the parameter map is printed
                // separately through printlnInfo.
                BusinessServices.getWebData(WXEntryActivity.this, this, dataMap, ApplicationConfig.THIRDLOGIN_PATH);
            }
        } else {
            showTips("获取不到您的微信账户");
        }

    }

    /** 获取UnionID */
    private void getWeichatUnionId(String result) {
       // Handles the token reply. Both openid and access_token must be non-empty. On failure, it
       // shows a toast and returns without finishing, so the screen stays open.
       WeiChatResult wResult = JSONUtil.formatWeiChatResult(result);

        if (wResult != null) {
            if (StringUtils.isEmpty(wResult.openid) || StringUtils.isEmpty(wResult.access_token)) {
                Toast.makeText(WXEntryActivity.this, "微信登陆失败", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The token and openid are sent as query-string parameters to the user-info
                // endpoint.
                RequestParams hparams = new RequestParams();
                hparams.addQueryStringParameter("access_token", wResult.access_token);
                hparams.addQueryStringParameter("openid", wResult.openid);

                String url = "https://api.weixin.qq.com/sns/userinfo?";
                Logs += GetSystemDateTime.now() + ":getWeichatUnionId 请求用户信息:" + url + "   ";

                // Set before sending, so the user-info reply goes to thirdLogin.
                type = 1;
                BusinessServices.httpRequestPost(WXEntryActivity.this, this, url, true, hparams);
            }
        } else {
            showTips("登录失败");
            ErroUtils.writeErrMessage(new ErroMessage(WXEntryActivity.this, result));
        }

    }

    /**
     * A request coming from WeChat closes this screen when no user id is logged in. Otherwise the
     * screen stays open.
     */
    @Override
    public void onReq(BaseReq req) {

        if(StringUtils.isEmpty(currentUser.id)){
            Logs += GetSystemDateTime.now() + ":onReq(){ finish();}  ";
            finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {

        // In share mode, every result shows a toast and finishes. The flag is reset so that the
        // next response is treated as a login.
        if (ApplicationConfig.IS_SHARE) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(WXEntryActivity.this, "已取消", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                Toast.makeText(WXEntryActivity.this, "已拒绝", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(WXEntryActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            }
            ApplicationConfig.IS_SHARE = false;
            finish();
        } else {
            Logs += GetSystemDateTime.now() + ":onResp()  ";

            // Only an auth response continues the login chain. Any other response type hides the
            // binding form and finishes.
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                Logs += GetSystemDateTime.now() + ":arg0.getType() == ConstantsAPI.COMMAND_SENDAUTH   ";
                // This cast holds because the response type was just checked to be the auth
                // command.
                SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Logs += GetSystemDateTime.now() + ":arg0.errCode == 0    ";
                    // Only ERR_OK continues to the token exchange. Cancel, deny and any other code
                    // show a toast and finish.
                    getWeichatOpenId(sendResp);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    Logs += GetSystemDateTime.now() + ":arg0.errCode == -2    ";
                    Toast.makeText(WXEntryActivity.this, "已取消", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    Logs += GetSystemDateTime.now() + ":arg0.errCode == -4    ";
                    Toast.makeText(WXEntryActivity.this, "已拒绝", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Logs += GetSystemDateTime.now() + ":arg0.errCode else    ";
                    Toast.makeText(WXEntryActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
               thirdLayout.setVisibility(View.GONE);
                finish();
            }

        }

    }

    /**
     * Exchanges the auth code for an access token and openid. The app id, secret, code and grant
     * type go in as query parameters. type becomes 0 so that the reply goes to getWeichatUnionId.
     */
    private void getWeichatOpenId(SendAuth.Resp sendResp) {
        RequestParams hparams = new RequestParams();
        hparams.addQueryStringParameter("appid", "YOUR_WECHAT_APP_ID");
        hparams.addQueryStringParameter("secret", "YOUR_WECHAT_APP_SECRET");
        hparams.addQueryStringParameter("code", sendResp.code);
        hparams.addQueryStringParameter("grant_type", "authorization_code");

        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?";
        Logs += GetSystemDateTime.now() + ":getWeichatOpenId 请求OpenId:" + url + "   ";
        type = 0;
        BusinessServices.httpRequestPost(WXEntryActivity.this, this, url, true, hparams);

    }
    /***********
     * 打开找回密码界面
     *
     *
     * @param v
     */
    @OnClick(R.id.retrieve_tv)

    public void toRegisterResult(View v){
        // Opens the forgot-password screen and keeps this one on the back stack.
        startActivity(new Intent(WXEntryActivity.this,
                ForgotPasswordActivity.class));

    }
    @Override
    public void onHpStart() {
        // The start and failure callbacks from the HTTP layer are passed straight to the base
        // activity's handlers, which are outside this class.
        onHttpStart();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        onHttpFailure(error, msg);
    }
}
