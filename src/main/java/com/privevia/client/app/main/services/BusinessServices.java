/*
 * Builds signed requests to the account and order services, hands each reply back to the calling
 * screen, and runs the resend countdown on the verification-code button. Each request builder adds
 * a "tn" index and a "tstamp" to the caller's map. It turns that map into a parameter string for
 * signing and into JSON for the "data" parameter, signs with the key value from
 * ApplicationContext.getRandomKey, and attaches sid, terminal and version. An httpRequestPost
 * overload, httpRequestPostActivity or an AsyncTask then sends it and routes start, failure and
 * success to the activity, a UiLis or a WelcomeActivity. Static fields carry state between calls,
 * so the countdown depends on getMobileSecurityCode having run first.
 */
package com.privevia.client.app.main.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.WelcomeActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.center.shoppingcar.ConfirmOrdersActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;
import com.privevia.client.app.main.ui.intf.UiLis;
import com.privevia.client.app.main.utils.CustomProgressDialog;
import com.privevia.client.app.main.utils.HttpClientUtil;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统业务逻辑服务类
 */
public class BusinessServices {

    /**
     * Shared by the POST overloads: each call replaces it with a fresh HttpUtils, so it only ever
     * refers to the client of the latest request. The GET overload near the end uses a local
     * client instead.
     */
    private static HttpUtils http;
    /**
     * Last key map drawn by a request builder. Its "arrayIndex" entry is sent as "tn", and its
     * "keyvalue" entry is only appended to the signing text, never added as a request parameter.
     * The AsyncTask uploads use their own local map.
     */
    private static HashMap<String, String> randomKey;
    /**
     * The single upload dialog shared by updateRecode and updateErroZip. It is null whenever no
     * dialog is open, because dismissProgressDialog clears it after dismissing.
     */
    private static CustomProgressDialog progressDialog;
    /**
     * Set by getMobileSecurityCode when the caller names RegisterInfoActivity, and later read by
     * the Handler and Runnable to update its send_code_button.
     */
    private static RegisterInfoActivity registerInfoActivity;
    /**
     * Set by getMobileSecurityCode when the caller names ForgotPasswordActivity. The countdown
     * Runnable updates its send_code_button only while activity_str holds that name.
     */
    private static ForgotPasswordActivity forgotPasswordActivity;
    /**
     * Name of the screen that last asked for a code. The Runnable compares it against the two
     * activity names to choose which button to update. It stays null until getMobileSecurityCode
     * receives a non-null name.
     */
    private static String activity_str;
    /**
     * Suffix appended to the remaining seconds on the button, read from resources each time
     * countdown starts. For example, with 42 seconds left the label becomes "42" followed by this
     * text.
     */
    private static String countdown_prompt;
    /**
     * Seconds left in the countdown. The Runnable decrements it before each tick, and the
     * countdown ends on the tick where it reaches zero or below.
     */
    private static int second = 0;
    private String getType = "1";


    /**
     * Sets the counter to 1 so that the next scheduled tick decrements it to 0, takes the
     * finishing branch and restores the button label and enabled state. If no tick is pending,
     * nothing changes on screen.
     */
    public static void resetSecond() {
        second = 1;
    }

    /**
     * Sends a POST with xUtils and forwards each stage to the activity's no-bean callbacks. The
     * success body is passed through unchanged, without the unicode decoding used by the other
     * overloads. isCallBack does not change what happens in this overload.
     */
    public static void httpRequestPost(final BaseActivity activity, String url, boolean isCallBack, RequestParams hparams) {
        http = new HttpUtils(ApplicationConfig.TIMEOUT);
        http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.info("启动连接服务。。。");
                // Lets the activity react to the request start, for example by showing its own
                // loading state. This runs before any reply arrives.
                activity.onHttpStart();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtil.info("网络异常...");
                // Logs the message and the exception text together, separated by a dashed line.
                ApplicationContext.printlnInfo(msg + "\n----------------------\n" + error.getMessage());
                LogUtil.info(error + "------------" + msg);
                // A failed request from the order confirmation screen first makes that screen
                // refresh with true, and only then reaches the generic failure callback.
                if (activity instanceof ConfirmOrdersActivity) {
                    ((ConfirmOrdersActivity) activity).refresh(true);
                }
                activity.onHttpFailure(error, msg);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Calls toString on the result string, so a null body would throw here rather than
                // reach the activity.
                activity.onHttpSuccess(responseInfo.result.toString());
            }
        });

    }

    /**
     * Same POST path as the plain overload, but the caller's CommentReponseBean travels with both
     * failure and success. This lets one activity tell apart several requests that are in flight
     * together. The success body is unicode-decoded first.
     */
    public static void httpRequestPost(final BaseActivity activity, String url, boolean isCallBack, RequestParams hparams, final CommentReponseBean bean) {
        http = new HttpUtils(ApplicationConfig.TIMEOUT);
        http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {


            @Override
            public void onStart() {
                super.onStart();
                LogUtil.info("启动连接服务。。。");
                activity.onHttpStart();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtil.info("网络异常...");
                // The bean-aware failure callback is the only one called here. Unlike the plain
                // overload, there is no special refresh for the order confirmation screen.
                activity.onHttpFailure(error, msg, bean);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Decoding turns escaped unicode sequences in the reply back into characters
                // before the activity parses it.
                String result = JSONUtil.decodeUnicode(responseInfo.result);
                activity.onHttpSuccess(result, bean);
            }
        });
    }

    /**
     * Variant whose Tag flag reaches both ends. onHttpStart gets Tag as given, and onHttpSuccess
     * gets its negation. With Tag true, the start callback sees true and the success callback sees
     * false.
     */
    public static void httpRequestPost(final BaseActivity activity, String url, boolean isCallBack, RequestParams hparams, final CommentReponseBean bean, final boolean Tag) {
        http = new HttpUtils(ApplicationConfig.TIMEOUT);
        http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {


            @Override
            public void onStart() {
                super.onStart();
                LogUtil.info("启动连接服务。。。");
                activity.onHttpStart(Tag);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtil.info("网络异常...");
                activity.onHttpFailure(error, msg, bean);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = JSONUtil.decodeUnicode(responseInfo.result);
                // The flag is inverted here, so a caller that passed true at start receives false
                // on success.
                activity.onHttpSuccess(result, bean, !Tag);
            }
        });
    }

    /**
     * Routes every stage to the UiLis listener instead of the activity. The activity only feeds
     * the request fields set by the builder, so one screen can serve several independent
     * listeners.
     */
    public static void httpRequestPost(final BaseActivity activity, final UiLis lis, String url, boolean isCallBack, RequestParams hparams) {
        http = new HttpUtils(ApplicationConfig.TIMEOUT);
        http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
                lis.onHpStart();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtil.info("网络异常...");
                lis.onFailure(error, msg);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = JSONUtil.decodeUnicode(responseInfo.result);
                // The decoded body goes to onUpdateUi, and the listener does the parsing.
                lis.onUpdateUi(result);
            }
        });
    }

    /**
     * Dismisses and forgets the shared dialog. Resetting it to null is what makes the next
     * createProgressDialog build a new one instead of reusing a dismissed instance.
     */
    private static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Replaces any open upload dialog with a new one that carries the uploading message. It only
     * shows the dialog while the activity is not finishing, so a screen that is closing does not
     * get a dialog attached.
     */
    private static void createProgressDialog(BaseActivity context) {
        // Because the dialog is dismissed first, the null check below always succeeds and each
        // call builds a new dialog.
        dismissProgressDialog();
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(context);
            progressDialog.setMessage(context.getString(R.string.data_uploading_txt));
        }
        if (null != context) {
            if (null != context && !context.isFinishing()) {
                if (null != progressDialog && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * 方法用途: 获取用户手机验证码操作<br>
     *
     * @param activity
     * @param dataMap
     */

    public static void getMobileSecurityCode(final BaseActivity activity, HashMap<String, String> dataMap, String activity_name) {
        // Any exception thrown while the request is being built is printed and swallowed, so the
        // caller gets no callback at all in that case.
        try {
            randomKey = ApplicationContext.getRandomKey();
            // Puts the key index into the payload, so the server can find which key signed the
            // "mac".
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String action = "";
            String accessPath = "";
            // The screen name picks the action and endpoint and stores the activity for the
            // countdown. Any other name leaves action and accessPath as empty strings but still
            // sends the request. A null name also leaves activity_str unchanged from the previous
            // call.
            if (activity_name != null) {
                activity_str = activity_name;
                if (activity_str.equals("ForgotPasswordActivity")) {
                    // The cast throws ClassCastException if the name does not match the real
                    // activity class; the outer catch then drops the request.
                    forgotPasswordActivity = (ForgotPasswordActivity) activity;
                    action = "SendNewCode";
                    accessPath = ApplicationConfig.SENDNEWCODE_PATH;
                } else if (activity_str.equals("RegisterInfoActivity")) {
                    registerInfoActivity = (RegisterInfoActivity) activity;
                    action = "SendCode";
                    accessPath = ApplicationConfig.SENDCODE_PATH;
                }
            }
            String param = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            // Unlike getWebData, this keeps the "&" even when param is empty. For action
            // "SendCode" and an empty param the signing text is "action=SendCode&" followed by the
            // key value.
            String md5String = "action=" + action + "&" + param + randomKey.get("keyvalue");
            // 日志中不输出签名密钥
            ApplicationContext.printlnInfo("action=" + action + "&" + param + "\n====================\n" + data);
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            // This request carries no "action" parameter; the action only enters the signature and
            // activity.action.
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            hparams.addQueryStringParameter("Terminal", "android");
            // Recorded on the activity so it can display or log the payload and action that
            // produced a reply.
            activity.parms = data;// 显示请求信息
            activity.action = action;// 显示请求方法
            final String url = ApplicationConfig.getAccountPath(accessPath);
            httpRequestPost(activity, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a countdown of about 59 visible seconds on whichever button getMobileSecurityCode
     * last registered. The counter starts at 60, and the first tick, run at once, decrements it to
     * 59 before showing it. The activity argument is used only to read the prompt text.
     */
    public static void countdown(BaseActivity activity) {
        second = 60;
        countdown_prompt = activity.getResources().getString(R.string.countdown_prompt);
        // The first tick runs with no delay. A pending chain is removed first, so calling
        // countdown again while counting restarts the one chain of ticks.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    /**
     * Stops future ticks without touching the button, so a disabled button stays disabled with its
     * last label until something else resets it.
     */
    public static void countdownCancel(BaseActivity activity) {
        handler.removeCallbacks(runnable);
    }

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * initialises this class. The Runnable's ticks and any messages run on that thread.
     */
    private static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 does nothing. Message 1 restores the registration screen's button, which
            // assumes registerInfoActivity has already been set.
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    registerInfoActivity.send_code_button.setText(R.string.send_code_lable);
                    registerInfoActivity.send_code_button.setEnabled(true);
                    break;
            }
        }
    };
    /**
     * One countdown tick. It decrements second, then either shows the remaining count and
     * schedules itself one second later, or, once second is 0 or less, restores the label and
     * enables the button. It reads activity_str and the matching activity field, so
     * getMobileSecurityCode must have set them before countdown starts.
     */
    static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing before the check means starting at 60 shows 59 first, and starting at 1
            // (after resetSecond) ends right away.
            second--;
            if (second > 0) {
                if (activity_str.equals("RegisterInfoActivity")) {
                    // Disabled on every running tick so a second request cannot be sent until the
                    // count ends.
                    if (registerInfoActivity.send_code_button.isEnabled()) {
                        registerInfoActivity.send_code_button.setEnabled(false);
                    }

                    registerInfoActivity.send_code_button.setText(second + countdown_prompt);
                } else if (activity_str.equals("ForgotPasswordActivity")) {
                    if (forgotPasswordActivity.send_code_button.isEnabled()) {
                        forgotPasswordActivity.send_code_button.setEnabled(false);
                    }

                    forgotPasswordActivity.send_code_button.setText(second + countdown_prompt);
                }
                // Rescheduling only inside this branch is what stops the chain: the finishing tick
                // posts nothing further.
                handler.postDelayed(this, 1000);
            } else {
                // Final tick: the button comes back with its send label and is enabled again. Only
                // the screen named by activity_str is touched.
                if (activity_str.equals("RegisterInfoActivity")) {
                    if (!registerInfoActivity.send_code_button.isEnabled()) {
                        registerInfoActivity.send_code_button.setEnabled(true);
                    }

                    registerInfoActivity.send_code_button.setText(R.string.send_code_lable);
                } else if (activity_str.equals("ForgotPasswordActivity")) {
                    if (!forgotPasswordActivity.send_code_button.isEnabled()) {
                        forgotPasswordActivity.send_code_button.setEnabled(true);
                    }

                    forgotPasswordActivity.send_code_button.setText(R.string.send_code_lable);
                }
            }

        }
    };

    public BusinessServices() {
    }

    /**
     * Context supplied through setActivity and kept for the life of the process, since it is a
     * static field.
     */
    private static Context mActivity;

    public static void setActivity(Context pActivity) {
        mActivity = pActivity;
    }

    /**
     * General signed request to the simple account path, with replies going to the activity's
     * plain callbacks. It is the only builder here that leaves out the "&" in the signing text
     * when the parameter string is empty.
     */
    public static void getWebData(final BaseActivity activity, HashMap<String, String> dataMap, String actionName) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String;
            // With an empty parameter string, the signing text for action "Foo" is "action=Foo"
            // followed by the key value. Otherwise it is "action=Foo&" followed by the parameters
            // and the key value.
            if (params.equals("")) {
                md5String = "action=" + actionName + randomKey.get("keyvalue");
            } else {
                md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            }
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            // Here the action travels as its own parameter as well as inside the signature, and
            // the server needs both to agree with the "mac".
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo(hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same signing as getWebData, but the URL comes from getSimpleAccountPathNew with the
     * interface name, so the same action can be sent to a different service path. It also skips
     * the URL and parameter logging.
     */
    public static void getWebDataNew(final BaseActivity activity, HashMap<String, String> dataMap, String interfaceName, String actionName) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String;
            if (params.equals("")) {
                md5String = "action=" + actionName + randomKey.get("keyvalue");
            } else {
                md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            }
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPathNew(interfaceName);
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Startup-screen request. It signs like the others but always keeps the "&", and sends through
     * httpRequestPostActivity, whose shorter timeout and WelcomeActivity callbacks suit a screen
     * that must not wait long.
     */
    public static void getWebDataActivity(final WelcomeActivity activity, HashMap<String, String> dataMap, String actionName, final CommentReponseBean bean) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPostActivity(activity, url, true, hparams, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses TIMEOUT_3_SEC instead of the general timeout. Failures go to onHpFailure, and successes
     * reach disposeData with the bean only when isCallBack is true. Nothing is called on start
     * beyond the library default.
     */
    private static void httpRequestPostActivity(final WelcomeActivity activity, String url, final boolean isCallBack, RequestParams hparams, CommentReponseBean bean) {
        http = new HttpUtils(ApplicationConfig.TIMEOUT_3_SEC);
        http.send(HttpRequest.HttpMethod.POST, url, hparams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                activity.onHpFailure(error,msg);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The body is decoded here, and decodeUnicode is applied once more on the argument
                // passed below.
                String result = JSONUtil.decodeUnicode(responseInfo.result);
                if (isCallBack) {
                    activity.disposeData(JSONUtil.decodeUnicode(result), bean);// 转换编码
                }
            }
        });
    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */

    public static void getWebData(final BaseActivity activity, final UiLis lis, HashMap<String, String> dataMap, String infoKey, String Info, String actionName) {
        // When infoKey is an empty string, no extra parameter is added. A null infoKey throws from
        // equals inside this try, so the request is dropped after the stack trace prints.
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            // This builder always keeps the "&" after the action, even for an empty parameter
            // string.
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            if (!infoKey.equals("")) {
                hparams.addQueryStringParameter(infoKey, Info);
            }
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo("上传参数：" + hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            // The UiLis overload is used, so start, failure and reply go to the listener while the
            // activity only records parms and action.
            httpRequestPost(activity, lis, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */

    public static void getWebData(final BaseActivity activity, HashMap<String, String> dataMap, String infoKey, String Info, String actionName) {
        // Adds the infoKey parameter without checking it. It sends through the three-argument
        // httpRequestPost, which uses GET and reports to disposeData and showTips rather than
        // onHttpSuccess and onHttpFailure.
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter(infoKey, Info);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo("上传参数：" + hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            // Hands off to the GET-based overload at the end of the class, not to one of the POST
            // overloads.
            httpRequestPost(activity, url, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */

    public static void getWebData(final BaseActivity activity, UiLis lis, HashMap<String, String> dataMap, String actionName) {
        // Passing an empty infoKey makes the six-argument overload skip the extra parameter, so
        // only the signed fields are sent.
        getWebData(activity, lis, dataMap, "", "", actionName);
    }

    /**
     * Signed request to an interface-specific path that carries a CommentReponseBean, so the
     * activity receives the bean back with the reply or failure. An empty infoKey adds no extra
     * parameter.
     */
    public static void getWebDataNew(final BaseActivity activity, HashMap<String, String> dataMap, String interfaceName, String infoKey, String Info, String actionName, final CommentReponseBean bean) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            if (!infoKey.equals("")) {
                hparams.addQueryStringParameter(infoKey, Info);
            }
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPathNew(interfaceName);
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo("上传参数：" + hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            // Routed to the bean overload, which also decodes the reply before onHttpSuccess.
            httpRequestPost(activity, url, true, hparams, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as the bean-carrying getWebDataNew, but Tag goes to onHttpStart, and its
     * negation to onHttpSuccess, through the Tag overload.
     */
    public static void getWebDataNewStartLoading(final BaseActivity activity, HashMap<String, String> dataMap, String interfaceName, String infoKey, String Info, String actionName, final CommentReponseBean bean, final boolean Tag) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            if (!infoKey.equals("")) {
                hparams.addQueryStringParameter(infoKey, Info);
            }
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPathNew(interfaceName);
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo("上传参数：" + hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, true, hparams, bean, Tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same request and callbacks as the three-argument getWebData, except that the signing text
     * always keeps the "&" after the action, even when the parameter string is empty.
     */
    public static void getWebDataFormatSpace(final BaseActivity activity, HashMap<String, String> dataMap, String actionName) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo(hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */

    public static void getWebDataFromOrderSubmit(final BaseActivity activity, HashMap<String, String> dataMap, String actionName) {
        try {
            String params;
            String data;
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            params = ApplicationContext.format2String(dataMap);
            // The map already holds "tn" and "tstamp" at this point, so both serialisations
            // include them.
            data = JSONUtil.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo(hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, true, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */

    public static void updateRecode(final BaseActivity activity, final boolean isVoice, final HashMap<String, String> dataMap, final HashMap<String, String> file_map, final String actionName) {
        // Blocking upload run through an AsyncTask. The dialog opens on the UI thread,
        // doInBackground signs and POSTs a form map with HttpClientUtil, and onPostExecute closes
        // the dialog and reports on the UI thread.
        new AsyncTask<Integer, Integer, String>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissProgressDialog();
                // A null or blank reply, which includes any request that threw in doInBackground,
                // counts as a failure and reaches onHttpFailure with that value.
                if (result == null || "".equals(result.trim())) {
                    activity.onHttpFailure(result);
                } else {
                    activity.onHttpSuccess(result);
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dismissProgressDialog();
                createProgressDialog(activity);
            }

            @Override
            protected String doInBackground(Integer... params) {
                String result = "";
                // A local key map shadows the static field, so this background thread never writes
                // the shared randomKey.
                HashMap<String, String> randomKey = ApplicationContext.getRandomKey();
                dataMap.put("tn", randomKey.get("arrayIndex"));
                dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
                String param = ApplicationContext.format2String(dataMap);
                String data = JSONUtil.format2Json(dataMap);
                String md5String = "action=" + actionName + "&" + param + randomKey.get("keyvalue");
                String md5Result = ApplicationContext.encryptDataByString(md5String);
                try {
                    Map<String, String> hparams = new HashMap<String, String>();
                    hparams.put("action", actionName);
                    hparams.put("mac", md5Result);
                    hparams.put("Terminal", "android");
                    hparams.put("data", data);
                    hparams.put("sid", ApplicationContext.getSessionId());
                    // The file entry is read from file_map under "voice" and sent as a plain form
                    // value. A missing entry is sent as null.
                    hparams.put("voice", file_map.get("voice"));
                    hparams.put("version_number", getVersionCode(activity));
                    String url = "";
                    // isVoice picks the simple account path. Otherwise the upload goes to the
                    // order interface path.
                    if (isVoice) {
                        url = ApplicationConfig.getSimpleAccountPath();
                    } else {
                        url = ApplicationConfig.getSimpleAccountPathNew(ApplicationConfig.ORDER_API_INTERFACE);
                    }
                    ApplicationContext.printlnInfo(url);
                    ApplicationContext.printlnInfo(hparams);
                    activity.parms = data;// 显示请求信息
                    activity.voice = file_map.get("voice");
                    activity.action = actionName;// 显示请求方法
                    // Synchronous call on the background thread. Any exception leaves result as
                    // the empty string, which onPostExecute treats as a failure.
                    result = HttpClientUtil.getStringByPost(url, hparams,
                            ApplicationConfig.TIMEOUT);
                    ApplicationContext.printlnInfo("返回数据：" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }.execute(0);

    }

    /**
     * 方法用途: 一般从网络获取数据Moled<br>
     *
     * @param activity
     * @param dataMap
     * @param actionName
     */
    public static void updateErroZip(final BaseActivity activity, final HashMap<String, String> dataMap, final HashMap<String, String> file_map, final String actionName) {
        // Same upload flow as updateRecode, but it always posts to the simple account path with
        // the "bug" entry of file_map. A blank reply only closes the dialog; no callback is
        // called.
        new AsyncTask<Integer, Integer, String>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissProgressDialog();
                // A null or blank reply, including any request that threw, only closes the dialog;
                // the activity hears nothing.
                if (result == null || "".equals(result.trim())) {
                } else {
                    activity.onHttpSuccess(result);
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dismissProgressDialog();
                createProgressDialog(activity);
            }

            @Override
            protected String doInBackground(Integer... params) {
                String result = "";
                // A local key map is used here as well, so this thread does not touch the shared
                // static randomKey.
                HashMap<String, String> randomKey = ApplicationContext.getRandomKey();
                dataMap.put("tn", randomKey.get("arrayIndex"));
                dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
                String param = ApplicationContext.format2String(dataMap);
                String data = JSONUtil.format2Json(dataMap);
                String md5String = "action=" + actionName + "&" + param + randomKey.get("keyvalue");
                String md5Result = ApplicationContext.encryptDataByString(md5String);
                try {
                    Map<String, String> hparams = new HashMap<String, String>();
                    hparams.put("action", actionName);
                    hparams.put("mac", md5Result);
                    hparams.put("Terminal", "android");
                    hparams.put("data", data);
                    hparams.put("sid", ApplicationContext.getSessionId());
                    hparams.put("bug", file_map.get("bug"));
                    hparams.put("version_number", getVersionCode(activity));
                    String url = ApplicationConfig.getSimpleAccountPath();
                    ApplicationContext.printlnInfo(url);
                    ApplicationContext.printlnInfo(hparams);
                    activity.parms = data;// 显示请求信息
                    activity.bug = file_map.get("bug");
                    activity.action = actionName;// 显示请求方法
                    result = HttpClientUtil.getStringByPost(url, hparams,
                            ApplicationConfig.TIMEOUT);
                    ApplicationContext.printlnInfo("返回数据：" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }.execute(0);

    }

    /**
     * Returns the package's versionName, not its numeric version code. This text is sent as
     * "version_number" on every request. If the package lookup fails, null is returned.
     */
    public static String getVersionCode(Context activity) {
        String version = null;
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            // String.valueOf on a null versionName gives the text "null" rather than null.
            version = String.valueOf(info.versionName);// 版本号
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Builds exactly the same request as the five-argument getWebData and sends it through the
     * same GET overload, which reports to disposeData instead of the onHttp callbacks.
     */
    public static void getWebDataNoDialog(final BaseActivity activity, HashMap<String, String> dataMap, String infoKey, String Info, String actionName) {
        try {
            randomKey = ApplicationContext.getRandomKey();
            dataMap.put("tn", randomKey.get("arrayIndex"));
            dataMap.put("tstamp", ApplicationContext.getCurrentTimeMillis());
            String params = ApplicationContext.format2String(dataMap);
            String data = ApplicationContext.format2Json(dataMap);
            String md5String = "action=" + actionName + "&" + params + randomKey.get("keyvalue");
            String md5Result = ApplicationContext.encryptDataByString(md5String);
            RequestParams hparams = new RequestParams();
            hparams.addQueryStringParameter("action", actionName);
            hparams.addQueryStringParameter("data", data);
            hparams.addQueryStringParameter("mac", md5Result);
            hparams.addQueryStringParameter(infoKey, Info);
            hparams.addQueryStringParameter("sid", ApplicationContext.getSessionId());
            hparams.addQueryStringParameter("Terminal", "android");
            hparams.addQueryStringParameter("version_number", getVersionCode(activity));
            final String url = ApplicationConfig.getSimpleAccountPath();
            ApplicationContext.printlnInfo("请求URL：" + url + " 请求类型：Post");
            ApplicationContext.printlnInfo("上传参数：" + hparams.getQueryStringParams());
            activity.parms = data;// 显示请求信息
            activity.action = actionName;// 显示请求方法
            httpRequestPost(activity, url, hparams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name this sends a GET, so the signed fields travel in the query string. It keeps
     * its client in a local variable rather than the shared field. Failures show a network error
     * tip; successes go to disposeData. Both close the activity's own progress dialog.
     */
    public static void httpRequestPost(final BaseActivity activity, final String url, RequestParams hparams) {

        // The parameter list is captured before sending so that the success log can show exactly
        // what was requested.
        final List queryParams = hparams.getQueryStringParams();
        HttpUtils http = new HttpUtils(ApplicationConfig.TIMEOUT);
        http.send(HttpRequest.HttpMethod.GET, url, hparams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.info("启动连接服务。。。");
                activity.onHttpStart();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtil.info("网络异常...msg" + error.getMessage());
                // The tip is shown before the dialog closes. The activity does not get the error
                // details, only the generic network message.
                activity.showTips(R.string.net_error_prompt);
                activity.dismissProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = JSONUtil.decodeUnicode(responseInfo.result);
                LogUtil.info("请求成功  url:" + url + "   params:" + queryParams.toString() + "   返回数据:  " + result);
                // The activity parses the reply before its progress dialog is dismissed, so any
                // follow-up UI it opens appears while the dialog is still up.
                activity.disposeData(result);
                activity.dismissProgressDialog();
            }
        });
    }

}
