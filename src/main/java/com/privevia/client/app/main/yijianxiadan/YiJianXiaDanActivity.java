/*
 * Runs an ordering screen: the user confirms a delivery address and supermarket, adds a typed
 * remark or a held-to-record voice note, picks a time and submits. Replies to BusinessServices
 * requests arrive in disposeData, which reads the type field set before each request (1 for
 * address and supermarket data, 3 for the submit result). Other screens return through request
 * codes in onActivityResult or through sessionMap keys that onResume reads according to toType.
 * Recording links the voice button's touch listener, the MediaRecorder helpers, the countdown
 * Handler mHd and its dialog, which share downTime, isLuYin and fileAudio.
 */
package com.privevia.client.app.main.yijianxiadan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.LocationManagerProxy;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.LocationDataActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AKeyOrderAffirm;
import com.privevia.client.app.main.beans.AKeyOrderAffirmResult;
import com.privevia.client.app.main.beans.Address;
import com.privevia.client.app.main.beans.BaseBean;
import com.privevia.client.app.main.beans.MemberBrowse;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.beans.shoppingcar.OrderSubmitResult;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.center.personal.ChangeAdressActivity;
import com.privevia.client.app.main.center.shoppingcar.OrderSubmitResultActivity;
import com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity;
import com.privevia.client.app.main.center.toptextview.NewsTitleTextView;
import com.privevia.client.app.main.center.toptextview.NewsViewPagerAdapter;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.CallBackLis;
import com.privevia.client.app.main.utils.ImageUtil;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;
import com.privevia.client.app.main.utils.NetWorkUtils;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.voice.tools.SDcardTools;
import com.privevia.client.app.main.yijianxiadan.location.YiJianChangeSLActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 语音下单
 */
@SuppressLint("NewApi")
public class YiJianXiaDanActivity extends BaseActivity implements
		OnPageChangeListener, OnClickListener,CallBackLis {

	private LocationManagerProxy mLocationManagerProxy;
	private LocationClient mLocalClient;
	private LocationClientOption lco;
	@Bind(R.id.text_layout)
	LinearLayout text_layout;
	@Bind(R.id.sendto_textview)
	TextView sendto_textview;
	@Bind(R.id.name_tv)
	TextView name_tv;
	@Bind(R.id.phone_tv)
	TextView phone_tv;
	@Bind(R.id.address_tv)
	TextView address_tv;
	@Bind(R.id.have_address_layout)
	LinearLayout have_address_layout;

	private boolean isFirstLoc = true;
	/**
	 * Chooses how disposeData parses the next reply: 1 for the address and supermarket data, 3 for
	 * the order-submit result. It is set right before every request in this class.
	 */
	private int type = 1;
	/**
	 * Tells onResume what to reload: 1 rebuilds the request from ids another screen saved in
	 * sessionMap, 2 re-requests with ids left by the address screens, and other values reload
	 * nothing. toChangeAddress sets 2, onActivityResult sets 0 or 10, and a sessionMap "toType"
	 * entry overrides it on resume.
	 */
	private int toType = 0;
	/**
	 * True sends time_type 1 with no time; after a specific delivery time is picked it is false
	 * and the button's text is sent as time with time_type 2.
	 */
	private boolean isHdfk = true;
	private boolean isRefresh = true;
	private int dealerCount = 0;
	/**
	 * True only after startAudio started the recorder and found the output file; it keeps the
	 * countdown running and decides in stopRecord whether the file is kept or deleted.
	 */
	public boolean isLuYin = false;
	private MediaRecorder mediaRecorder;
	private MediaPlayer mediaPlayer = null;
	public String voice_time = null;
	public String voice = null;
	/**
	 * Seconds left of the 60-second limit; mHd counts it down and stopRecord turns it into
	 * voiceLength = 60 - downTime.
	 */
	public int downTime = 60;
	/**
	 * Playback position in milliseconds saved on pause so the next play seeks back to it; 0 means
	 * play from the start.
	 */
	private int payerIndex = 0;
	public int voiceLength = 0;
	/**
	 * 0 for the first tab and 1 for any other, set by setTabhostShow and sent as order_source with
	 * the requests.
	 */
	private int order_source = 0;
	public String paymethod;
	public String paymethodName;

	public InputMethodManager imm;

	private NewsViewPagerAdapter mAdapter;
	@Bind(R.id.top_viewgroup)
	ViewGroup top_viewgroup;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.title_lable)
	TextView title_lable;
	@Bind(R.id.lijixiadan_button)
	Button lijixiadan_button;
	@Bind(R.id.yjxd_voice_message_layout)
	LinearLayout yjxd_voice_message_layout;
	@Bind(R.id.shouhuoshijian_button)
	TextView shouhuoshijian_button;
	private String[] mTabItems;
	@Bind(R.id.top_viewpager)
	ViewPager top_viewpager;
	private int mPreSelectItem;// 当前滑动条停靠点
	private int top_viewpager_select = 0;
	@Bind(R.id.suerpmarket_logo)
	ImageView suerpmarket_logo;
	@Bind(R.id.create_address)
	Button create_address;
	@Bind(R.id.yijianxiadan_layout)
	LinearLayout yijianxiadan_layout;

	// 用户定位对象
	private MyLocation location;
	/**
	 * Request parameters; each request builds a fresh map, so keys from an earlier request are not
	 * carried into the next.
	 */
	private HashMap<String, String> dataMap;

	@Bind(R.id.no_address_layout)
	LinearLayout no_address_layout;
	@Bind(R.id.text_message_layout)
	LinearLayout text_message_layout;
	@Bind(R.id.yuyinxiadan_tip_message)
	TextView yuyinxiadan_tip_message;
	@Bind(R.id.yuyinxiadan_foot_tip)
	TextView yuyinxiadan_foot_tip;
	@Bind(R.id.change_address)
	TextView change_address;
	@Bind(R.id.voice_player_layout)
	LinearLayout voice_player_layout;
	@Bind(R.id.remark_layout)
	LinearLayout remark_layout;
	@Bind(R.id.voice_time_length)
	TextView voice_time_length;
	@Bind(R.id.voice_player_image)
	ImageView voice_player_image;
	@Bind(R.id.supermarket_tv)
	TextView supermarket_tv;
	@Bind(R.id.commont_tv)
	EditText commont_tv;
	@Bind(R.id.supermarket_list_layout)
	LinearLayout supermarket_list_layout;
	private String dealer_id;
	private List<String> listAudioFileName;// 音频文件列表
	private File fileAudioList;
	private File dir;
	private String filePath, fileAudioName;
	public File fileAudio;
	/**
	 * Countdown label inside the recording dialog; it is null until voiceDialog first runs, and
	 * mHd skips updating it then.
	 */
	public TextView down_time;
	@Bind(R.id.voice_message_button)
	Button voice_message_button;

	/**
	 * Message code for one countdown tick; stopRecord and mHd remove pending ticks with the
	 * literal 100, which is the same value.
	 */
	private static final int UPLOADTIME = 100;
	private String address;
	/**
	 * Whether the shown consignee has name, phone and address, as judged by setConsignee;
	 * toChangeAddress uses it to choose between the address list and the edit screen.
	 */
	private boolean consigneeIntact;
	/**
	 * Dealer currently shown, compared with the one picked in the supermarket screen so an
	 * unchanged pick is ignored.
	 */
	private Supermarkets tempSupermarket;
	private Consignee consignee;
	/**
	 * Files sent with the order; orderSubmit puts the encoded recording under "voice".
	 */
	public HashMap<String, String> fileMap = new HashMap<String, String>();

	String yijianxiadan_where;

	/**
	 * This and the next two strings are passed as extras to ChooseAddressMapActivity by
	 * createAddress.
	 */
	private String source = "1";

	private String addressType = "2";

	private String addressFlag = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yijianxiadan);
		// Binding must come before initData, which writes to the bound views; initVoiceData sets
		// filePath and mediaPlayer, which recording and playback rely on.
		ButterKnife.bind(this);
		getExtra();
		initVoiceData();
		initData();

	}

	private void getExtra() {
		yijianxiadan_where = getIntent().getStringExtra("yijianxiadan_where");

	}

	private void initData() {
		consignee = new Consignee();
		getUsers(this);
		// Without a logged-in user the screen hands over to LoginActivity and closes, and none of
		// the setup below runs.
		if (currentUser == null || StringUtils.isEmpty(currentUser.id)) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			ApplicationConfig.INDEX_SUPERMARKETS = null;
			top_title_content.setText("语音下单");
			toLocation();
			getAddress();
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			mAdapter = new NewsViewPagerAdapter(this);
			top_viewpager.setAdapter(mAdapter);
			top_viewpager.setOnPageChangeListener(this);
			// A touch listener rather than a click handler, because recording starts on press and
			// ends on release.
			voice_message_button.setOnTouchListener(voiceOntchLis);
		}
	}

	/**
	 * While a recording is held, any ACTION_UP on the window is forwarded to the voice listener,
	 * so lifting the finger after sliding off the button still stops recording; the event then
	 * continues to normal dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP && ISDOWNSAY) {
			voiceOntchLis.onTouch(voice_message_button, ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	private long NextClickTime = 0;
	private long clickDelay = 670;

	/**
	 * Accepts a press only if more than clickDelay (670 ms) passed since the previous call; every
	 * call, accepted or not, resets the timestamp, so tapping faster than that keeps being
	 * refused. Example: calls at 1000, 1500 and 2200 ms give true, false, true, because 500 is
	 * under 670 and 700 is over it.
	 */
	private boolean isClick() {
		boolean isClick = false;
		long currentClickTime = System.currentTimeMillis();
		if (currentClickTime - NextClickTime > clickDelay) {
			NextClickTime = currentClickTime;
			isClick = true;
		} else {
			NextClickTime = currentClickTime;
		}
		return isClick;
	}

	/**
	 * Requests the address and supermarket data for the stored location and dealer; type 1 routes
	 * the reply through disposeData to showInfo.
	 */
	private void getAddress() {
		getLocation(this);
		getDealer(this);
		dataMap = new HashMap<String, String>();
		// Only non-empty ids are added to the request.
		if (browse_id != null && !"".equals(browse_id)) {
			dataMap.put("browse_id", browse_id);
		}
		if (currentUser != null && !"".equals(currentUser.id)) {
			dataMap.put("member_id", currentUser.id);
		}
		if (currentDealer != null
				&& !"".equals(String.valueOf(currentDealer.dealer_id))
				&& !"3".equals(String.valueOf(currentDealer.dealer_id))) {
			dataMap.put("dealer_id", "");
		}
		dataMap.put("order_source", String.valueOf(order_source));
		type = 1;
		// The app's version code goes along under "version_number".
		BusinessServices.getWebData(this, dataMap, "version_number",
				ApplicationContext.getVersionCode(this),
				ApplicationConfig.AKEYORDERAFFIRM_PATH);
	}

	@OnClick(R.id.left_button)
	public void back(View view) {

		finish();

	}

	/**
	 * Offline taps do nothing; otherwise the time screen opens with request code 2, whose result
	 * onActivityResult reads when it returns result code 1.
	 */
	@OnClick(R.id.change_time)
	public void openChooseTime(View view) {

		if (NetWorkUtils.isNetworkConnected(this)) {

			Intent intent = new Intent(YiJianXiaDanActivity.this,
					ProductsPayDistributionActivity.class);

			startActivityForResult(intent, 2);

		}

	}

	@OnClick(R.id.create_address)
	public void createAddress(View view) {
		
		// Leaves false under isConfrimChange in sessionMap before opening the map screen;
		// onDestroy removes the key.
		ApplicationContext.sessionMap.put("isConfrimChange", false);

		Intent intent = new Intent(this, ChooseAddressMapActivity.class);
		intent.putExtra("source", source);
		intent.putExtra("addressType", addressType);
		intent.putExtra("addressFlag", addressFlag);
		startActivity(intent);

	}

	/**
	 * Dispatches on request and result code: 2/1 is the time picker, 1/2 the address list, 100/1
	 * the supermarket picker. Any other pair, including a return from the edit screen (request
	 * 10001) or a picker closed with another result, sets toType to 10, so onResume reloads
	 * nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2 && resultCode == 1) {
			if (data != null) {
				String dateTime = data.getStringExtra("dateTime");
				// A non-empty dateTime means a specific time was chosen and its transportTime
				// label is shown; otherwise delivery is immediate and isHdfk goes back to true.
				if (dateTime != null && !"".equals(dateTime)) {
					String transportTime = data
							.getStringExtra("transportTime");
					shouhuoshijian_button.setText(transportTime);
					isHdfk = false;
				} else {
					shouhuoshijian_button.setText("立即发货");
					isHdfk = true;
				}
			}

		} else if (requestCode == 1 && resultCode == 2) {// 返回地址界面
			// Removing the key keeps a value left by the list screen from overriding the 0 set
			// below when onResume runs.
			ApplicationContext.sessionMap.remove("toType");
			if (data != null) {
				MemberBrowse browse = (MemberBrowse) data
						.getSerializableExtra("browse");
				ApplicationContext.printlnInfo("当前地址Id："+browse.id);
				if (browse != null) {
					toType = 0;
					// Reloads the address and supermarket data for the chosen address.
					getYiJianXiaDanData(browse);
				}
			}
		} else if (requestCode == 100 && resultCode == 1) {
			toType = 0;
			ApplicationContext.sessionMap.remove("toType");
			if (data != null) {
				Supermarkets sk = (Supermarkets) data
						.getSerializableExtra("supermarkets");
				// The pick is applied only if both dealer ids are non-zero and differ; for example
				// shown 12 and picked 12 leaves the screen as is, as does a picked id of 0.
				if (sk != null && tempSupermarket != null
						&& sk.dealer_id != 0 && tempSupermarket.dealer_id != 0
						&& sk.dealer_id != tempSupermarket.dealer_id) {
					setDealerInfo(sk);
				}

			}
		} else {
			toType = 10;
		}

	}

	/**
	 * 查看地址的时候，将保存下来的地址传递到后台计算，获取超市列表
	 * 
	 * @param browse
	 */
	private void getYiJianXiaDanData(MemberBrowse browse) {

		// Clearing currentAffirm blocks orderSubmit until the new reply arrives, and the fresh
		// consignee drops the old one.
		consignee = new Consignee();

		currentAffirm = null;

		dataMap = new HashMap<String, String>();

		dataMap.put("member_id", currentUser.id);

		if (String.valueOf(browse.id) != null) {
			dataMap.put("browse_id", String.valueOf(browse.id));
			browse_id = String.valueOf(browse.id);
		}

		dataMap.put("order_source", String.valueOf(order_source));

		type = 1;

		BusinessServices.getWebData(this, dataMap, "version_number",
				ApplicationContext.getVersionCode(this),
				ApplicationConfig.AKEYORDERAFFIRM_PATH);

		// The saved ids are removed so the next onResume does not send them again.
		ApplicationContext.sessionMap.remove("saveAddress");
		ApplicationContext.sessionMap.remove("browse_id");
		ApplicationContext.sessionMap.remove("dealer_id");

	}

	private void toLocation() {

	}

	/**
	 * 地址跳转
	 */
	@OnClick(R.id.change_address)
	public void toChangeAddress(View view) {
		// Setting toType to 2 makes onResume reload with whatever ids the address screens leave in
		// sessionMap.
		toType = 2;
		// A complete consignee opens the address list with request 1; an incomplete one opens the
		// edit screen prefilled from consignee with request 10001.
		if (consigneeIntact) {
			ApplicationContext.sessionMap.put("isConfrimChange", false);
			Intent intent = new Intent(YiJianXiaDanActivity.this,
					LocationDataActivity.class).putExtra("source", "1");
			startActivityForResult(intent, 1);
		} else {
			Address address = new Address();
			address.address = consignee.consignee_address;
			address.consignee = consignee.consignee_name;
			address.contact_phone = consignee.consignee_phone;
			address.id = consignee.browse_id;
			address.member_browse_id = consignee.browse_id;
			address.street = consignee.street;
			address.lng = consignee.lng;
			address.wng = consignee.wng;
			Intent intent = new Intent(this, ChangeAdressActivity.class);
			intent.putExtra("adress", address)
			.putExtra("requestType", "2").putExtra("source", "1")
			;
			startActivityForResult(intent, 10001);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resets the press flag so orderSubmit is not blocked by a press that began before the
		// screen was left.
		ISDOWNSAY = false;
		// A "toType" left in sessionMap by another screen overrides the field and is removed so it
		// is applied once.
		if (ApplicationContext.sessionMap.get("toType") != null) {
			toType = Integer.parseInt(ApplicationContext.sessionMap.get(
					"toType").toString());
			ApplicationContext.sessionMap.remove("toType");
		}
		// toType 1 sends a request only when another screen stored saveAddress; the ids used are
		// then removed from sessionMap so a later resume does not resend them.
		if (toType == 1) {
			if (ApplicationContext.sessionMap.get("saveAddress") != null) {
				dataMap = new HashMap<String, String>();
				dataMap.put("member_id", currentUser.id);
				if (ApplicationContext.sessionMap.get("browse_id") != null) {
					dataMap.put("browse_id", ApplicationContext.sessionMap.get(
							"browse_id").toString());
					browse_id = ApplicationContext.sessionMap.get("browse_id")
							.toString();
				}
				if (ApplicationContext.sessionMap.get("dealer_id") != null) {
					dataMap.put("dealer_id", ApplicationContext.sessionMap.get(
							"dealer_id").toString());
					dealer_id = ApplicationContext.sessionMap.get("dealer_id")
							.toString();
				}
				type = 1;
				BusinessServices.getWebData(this, dataMap, "version_number",
						ApplicationContext.getVersionCode(this),
						ApplicationConfig.AKEYORDERAFFIRM_PATH);
				ApplicationContext.sessionMap.remove("saveAddress");
				ApplicationContext.sessionMap.remove("browse_id");
				ApplicationContext.sessionMap.remove("dealer_id");
			} else {
				dataMap = new HashMap<String, String>();
				dataMap.put("member_id", currentUser.id);
				if (dealer_id != null) {
					dataMap.put("dealer_id", dealer_id);
				}
				if (browse_id != null) {
					dataMap.put("browse_id", browse_id);
				}
				type = 1;
			}
		} else if (toType == 2) {
			// toType 2 always re-requests; ids missing from sessionMap are left out, so the
			// request may carry only member_id and order_source. toType is not reset here, so
			// later resumes repeat this reload until toType changes.
			dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			if (ApplicationContext.sessionMap.get("dealer_id") != null) {
				dataMap.put("dealer_id", ApplicationContext.sessionMap.get(
						"dealer_id").toString());
				dealer_id = ApplicationContext.sessionMap.get("dealer_id")
						.toString();
			}
			if (ApplicationContext.sessionMap.get("browse_id") != null) {
				dataMap.put("browse_id", ApplicationContext.sessionMap.get(
						"browse_id").toString());
				browse_id = ApplicationContext.sessionMap.get("browse_id")
						.toString();
			}

			ApplicationContext.sessionMap.remove("browse_id");
			ApplicationContext.sessionMap.remove("dealer_id");

			dataMap.put("order_source", String.valueOf(order_source));

			type = 1;

			BusinessServices.getWebData(this, dataMap, "version_number",
					ApplicationContext.getVersionCode(this),
					ApplicationConfig.AKEYORDERAFFIRM_PATH);
		}

	}

	AKeyOrderAffirmResult affirmResult;
	private AKeyOrderAffirm currentAffirm;

	/**
	 * The reply is read as text and parsed according to type. Type 1 refreshes tabs and the
	 * address and supermarket info, and an unparsable reply or one without data shows the
	 * no-address tip; type 3 handles the submit result.
	 */
	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		
		ApplicationContext.printlnInfo("获取地址及超市列表:"+result);

		if (type == 1) {
			affirmResult = JSONUtil.formatAKeyOrderAffirmResult(result);

			ApplicationContext.printlnInfo(affirmResult);

			if (affirmResult != null) {
				if (affirmResult.data != null) {
					if (affirmResult.data.dealer != null
							&& affirmResult.data.dealer.size() > 0) {
						if (affirmResult.data.consignee != null
								&& affirmResult.data.consignee.size() > 0) {
						}
					}
					// Tabs are rebuilt only when the reply lists some; otherwise the existing tabs
					// stay.
					if (affirmResult.laundry != null
							&& affirmResult.laundry.size() > 0) {
						addViewPagerView(affirmResult.laundry);
					}
					showInfo(affirmResult.data);
				} else {
					showTips("暂无地址");
				}
			} else {
				showTips("暂无地址");
			}

		}

		else if (type == 3) {

			OrderSubmitResult submitResult = JSONUtil
					.formatOrderSubmitResult(result);

			if (submitResult != null) {

				// Only submitResult.type 1 counts as success; other values leave the screen
				// unchanged.
				if (submitResult.type == 1) {

					// Order details go into sessionMap for the following screens before this one
					// finishes.
					ApplicationContext.sessionMap.put("order_sn",
							submitResult.order_sn);
					ApplicationContext.sessionMap.put("send_time",
							submitResult.send_time);
					ApplicationContext.sessionMap.put("order_time",
							submitResult.order_time);
					ApplicationContext.sessionMap.put("receipt_time",
							submitResult.receipt_time);
					ApplicationContext.sessionMap.put("consignee", consignee);
					ApplicationContext.sessionMap.put("shaleImageUrl",
							submitResult.shale_img);
					ApplicationConfig.IS_CHANGE_SHOP = true;
					ApplicationConfig.IS_REFERENCE_CLASS = true;
					ApplicationContext.sessionMap.put("is_show_pay", submitResult.is_show_pay);

					ApplicationContext.sessionMap.put("dealer_id", dealer_id);
					// If another screen stored a location or supermarket for this order, they
					// become the current ones.
					if (ApplicationContext.sessionMap
							.get("orderSubmitLocation") != null) {
						MyLocation newLocation = (MyLocation) ApplicationContext.sessionMap
								.get("orderSubmitLocation");
						setLocation(this, newLocation);
					}
					if (ApplicationContext.sessionMap.get("chooseSupermarket") != null) {
						Supermarkets chooseSupermarket = (Supermarkets) ApplicationContext.sessionMap
								.get("chooseSupermarket");
						setDealer(currentDealer, chooseSupermarket);
					}

					ApplicationConfig.IS_CHANGE_ADDRESS = true;
					ApplicationConfig.IS_CHANGE_SHOP = true;

					ApplicationContext.printlnInfo("订单提交成功，购物车信息可以删除，，，");

					Intent i = new Intent(this, OrderSubmitResultActivity.class);

					String message = "您的订单提交成功";
					Toast.makeText(getApplicationContext(), message,
							Toast.LENGTH_LONG).show();

					startActivity(i);
					finish();
					MobclickAgent.onEvent(this, "event_buysuccess_id");
				}
			} else {

				// An unparsable reply shows the format error and records the raw text.
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		}

	}

	/**
	 * currentAffirm is replaced even with null, which disables submit until a usable reply
	 * arrives. With a consignee the address, remark and submit views show; without one only the
	 * no-address view shows. The first dealer in the list becomes the current supermarket and sets
	 * dealer_id for the order.
	 */
	private void showInfo(AKeyOrderAffirm affirm) {
		currentAffirm = affirm;
		if (affirm != null) {
			lijixiadan_button.setVisibility(View.VISIBLE);
			yuyinxiadan_tip_message.setText(affirm.show_message);
			yuyinxiadan_foot_tip.setText(affirm.show_message1);
			if (affirm.consignee != null && affirm.consignee.size() > 0) {
				consignee = affirm.consignee.get(0);
				setConsignee(consignee);
				have_address_layout.setVisibility(View.VISIBLE);
				remark_layout.setVisibility(View.VISIBLE);
				text_layout.setVisibility(View.VISIBLE);
				lijixiadan_button.setVisibility(View.VISIBLE);
				no_address_layout.setVisibility(View.GONE);
			} else {
				have_address_layout.setVisibility(View.GONE);
				remark_layout.setVisibility(View.GONE);
				text_layout.setVisibility(View.GONE);
				lijixiadan_button.setVisibility(View.GONE);
				no_address_layout.setVisibility(View.VISIBLE);
			}
			if (affirm.dealer != null && affirm.dealer.size() > 0) {
				Supermarkets supermarkets = affirm.dealer.get(0);
				tempSupermarket = supermarkets;
				if (supermarkets.logo != null
						&& !"".equals(supermarkets.logo)) {
					bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
					bitmapUtils.display(suerpmarket_logo, supermarkets.logo);
				}
				dealer_id = String.valueOf(supermarkets.dealer_id);
				supermarket_tv.setText(supermarkets.dealer_name);
			}

		}

	}

	private void setConsignee(Consignee consInfo) {
		consignee = consInfo;
		if (consignee != null) {
			name_tv.setText(consignee.consignee_name);
			phone_tv.setText(consignee.consignee_phone);
			// Joins city, district, street and detailed address with commas, leaving out null
			// parts; a null city with district D and street S gives ",D,S", and all four null give
			// an empty string.
			String address = (consignee.city == null ? "" : consignee.city)
					+ (consignee.district == null ? "" : "," + consignee.district)
					+ (consignee.street == null ? "" : "," + consignee.street)
					+ (consignee.consignee_address == null ? "" : ","
							+ consignee.consignee_address);
			address_tv.setText(address);
			browse_id = String.valueOf(consignee.browse_id);
			// Complete means non-empty name, phone and joined address; this picks the button label
			// and the screen toChangeAddress opens.
			if (consignee.consignee_name != null
					&& !"".equals(consignee.consignee_name)
					&& consignee.consignee_phone != null
					&& !"".equals(consignee.consignee_phone)
					&& !"".equals(address)) {
				consigneeIntact = true;
				change_address.setText("更换地址");
			} else {
				change_address.setText("编辑");
				consigneeIntact = false;
			}
		} else {
			name_tv.setText("");
			phone_tv.setText("");
			address_tv.setText("");
			// With no consignee the flag is still true, so toChangeAddress opens the address list
			// rather than an empty edit screen.
			consigneeIntact = true;
			change_address.setText("新建地址");
		}

	}

	/**
	 * Shows the picked dealer and makes it the one orderSubmit sends through dealer_id.
	 */
	private void setDealerInfo(Supermarkets choosesk) {
		if (choosesk != null) {
			tempSupermarket = choosesk;
			if (choosesk.logo != null && !"".equals(choosesk.logo)) {
				bitmapUtils
						.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(suerpmarket_logo, choosesk.logo);
			}
			dealer_id = String.valueOf(choosesk.dealer_id);
			supermarket_tv.setText(choosesk.dealer_name);
		}

	}

	@OnClick(R.id.change_supermarket)
	public void changeSupermarket(View view) {

		// Opens the supermarket picker for the current consignee; its result comes back as request
		// 100.
		startActivityForResult(new Intent(this,YiJianChangeSLActivity.class).putExtra("consignee",
				consignee), 100);

	}

	@OnClick(R.id.lijixiadan_button)
	public void orderSubmit(View view) {
		// Submitting is ignored while the voice button is held.
		if (!ISDOWNSAY) {
			// Both a consignee and a dealer must be in the latest reply; otherwise the unavailable
			// tip shows.
			if (currentAffirm != null && currentAffirm.consignee != null
					&& currentAffirm.consignee.size() > 0
					&& currentAffirm.dealer != null
					&& currentAffirm.dealer.size() > 0) {
				dataMap = new HashMap<String, String>();

				dataMap.put("uniqueId", ApplicationContext.getUniqueId(this));

				if (!isHdfk) {
					dataMap.put("time", shouhuoshijian_button.getText()
							.toString());
					dataMap.put("time_type", "2");
				} else {
					dataMap.put("time_type", "1");
				}

				dataMap.put("dealer_id", dealer_id);
				dataMap.put("member_id", currentUser.id);
				dataMap.put("browse_id", browse_id);
				dataMap.put("order_source", String.valueOf(order_source));
				dataMap.put("channel",
						ApplicationContext.getMetaValue(this, "UMENG_CHANNEL"));
				// type is set before the remark check, so the reply to this request goes to the
				// submit branch of disposeData.
				type = 3;

				String commont_tv_string = commont_tv.getText().toString()
						.trim();

				// The limit applies after trimming; a longer remark shows a tip and nothing is
				// sent.
				if (commont_tv_string != null && commont_tv_string.length() > 250) {
					Toast.makeText(this, "备注信息过长，请限制在250字符以内。",
							Toast.LENGTH_SHORT).show();
				}else {
					if (commont_tv_string != null
							&& !"".equals(commont_tv_string.trim())) {
						// Spaces inside the remark are removed too, so "2 boxes" is sent as
						// "2boxes".
						dataMap.put("content", commont_tv_string.trim().replace(" ", ""));
					}

					// The voice note is attached only when the last recording started properly and
					// its file is still referenced; voiceLength seconds go as voice_time.
					if (isLuYin && fileAudio != null) {
						String down_time = String.valueOf(voiceLength);
						voice_time = String.valueOf(down_time);
						dataMap.put("voice_time", String.valueOf(down_time));

						String imageData = ImageUtil
								.GetImageStr(fileAudio.getAbsolutePath());  

						fileMap.put("voice", imageData);
					}
					BusinessServices.updateRecode(this, true,
							dataMap, fileMap, ApplicationConfig.AKEYORDERSUMBIT_PATH);
				}
			} else {
				showTips("收货地址或超市暂不可用");
			}
		}

	}

	/**
	 * 页卡集合
	 */

	private void addViewPagerView(List<BaseBean> skList) {

		// Builds one pager page and one title per entry, highlighting only the selected title. The
		// selected tab comes from the yijianxiadan_where extra, or 0 without it.
		ViewPager.LayoutParams params = new ViewPager.LayoutParams();

		params.width = ViewPager.LayoutParams.WRAP_CONTENT;
		params.height = ViewPager.LayoutParams.WRAP_CONTENT;

		int i = 0;

		if (skList != null) {

			mTabItems = new String[skList.size()];

			for (i = 0; i < skList.size(); i++) {
				// Each label is padded with a carriage return on both sides before it is displayed
				// and measured.
				mTabItems[i] = "\r" + skList.get(i).name + "\r";
			}

		}

		final LayoutInflater inflater = getLayoutInflater();

		ArrayList<View> newview = new ArrayList<View>();

		// Old titles and pages are cleared so a repeated reply does not append duplicates.
		top_viewgroup.removeAllViews();
		top_viewgroup.removeAllViewsInLayout();
		top_viewpager.removeAllViews();

		for (i = 0; i < mTabItems.length; i++) {

			String label = mTabItems[i];

			View v = inflater.inflate(
					R.layout.supermarket_top_view_pager_item, null);
			((TextView) v.findViewById(R.id.content)).setText(label);
			newview.add(v);

			NewsTitleTextView tv = new NewsTitleTextView(this, true);
			tv.setHorizontalineColor(getResources()
					.getColor(R.color.red_color));
			// Each title is made twice as wide as its measured text, leaving room around the
			// label.
			int itemWidth = (int) tv.getPaint().measureText(label);
			tv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth * 2,
					LinearLayout.LayoutParams.MATCH_PARENT));
			tv.setText(label);
			tv.setGravity(Gravity.CENTER);
			// Titles use this activity as click listener; onClick maps the tapped title back to
			// its index.
			tv.setOnClickListener(this);

			if (i == 0) {
				tv.setTextColor(Color.RED);
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				tv.setIsHorizontaline(true);
			} else {
				tv.setTextColor(Color.GRAY);
				tv.setTypeface(Typeface.DEFAULT);
				tv.setIsHorizontaline(false);
			}

			top_viewgroup.addView(tv);
		}

		mAdapter.setList(newview);
		mAdapter.notifyDataSetChanged();

		// The extra is parsed as an integer; a value that is not a number throws
		// NumberFormatException, and an index past the last tab makes getChildAt in moveTitleLabel
		// return null.
		if (yijianxiadan_where!=null&&!yijianxiadan_where.equals("")) {
			moveTitleLabel(Integer.parseInt(yijianxiadan_where));
			top_viewpager.setCurrentItem(Integer.parseInt(yijianxiadan_where));
			setTabhostShow(Integer.parseInt(yijianxiadan_where));
		}else {
			moveTitleLabel(0);
			top_viewpager.setCurrentItem(0);
			setTabhostShow(0);
		}

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Swiping only moves the title highlight; order_source and the mode texts change only through
	 * setTabhostShow, called on title taps and in addViewPagerView.
	 */
	@Override
	public void onPageSelected(int selectPosition) {

		moveTitleLabel(selectPosition);

	}

	/**
	 * 移动标题
	 * 
	 * @param position
	 */
	private void moveTitleLabel(int position) {

		// Highlights the title at position and scrolls the title strip so it sits near the screen
		// center. visiableWidth sums the widths of the titles before it, scrollViewWidth sums all
		// of them.
		int visiableWidth = 0;
		int scrollViewWidth = 0;

		// Re-measures the strip and fixes its width so the children's measured widths are
		// available below.
		top_viewgroup.measure(top_viewgroup.getMeasuredWidth(), -1);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				top_viewgroup.getMeasuredWidth(),
				FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;

		top_viewgroup.setLayoutParams(params);

		for (int i = 0; i < top_viewgroup.getChildCount(); i++) {

			NewsTitleTextView itemView = (NewsTitleTextView) top_viewgroup
					.getChildAt(i);

			int width = itemView.getMeasuredWidth();

			if (i < position) {
				visiableWidth += width;
			}

			scrollViewWidth += width;

			top_viewgroup.getChildCount();

			if (position != i) {
				itemView.setTextColor(Color.GRAY);
				itemView.setTypeface(Typeface.DEFAULT);
				itemView.setIsHorizontaline(false);
			} else {
				itemView.setTextColor(Color.RED);
				itemView.setTypeface(Typeface.DEFAULT_BOLD);
				itemView.setIsHorizontaline(true);
			}
		}

		int titleWidth = top_viewgroup.getChildAt(position).getMeasuredWidth();

		int nextTitleWidth = 0;

		// nextTitleWidth is the width of the title before position, and 0 at the first or last
		// position.
		if (position > 0) {

			if (position == top_viewgroup.getChildCount() - 1) {
				nextTitleWidth = 0;
			} else {

				nextTitleWidth = top_viewgroup.getChildAt(position - 1)
						.getMeasuredWidth();

			}

		}

		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

		// Scroll offset that centers the selected title: with a 1080 px screen, five 200 px titles
		// and position 3, visiableWidth is 600 and move is 600 - (1080 - 200) / 2 = 160.
		int move = visiableWidth - (screenWidth - titleWidth) / 2;

		// Moving forward scrolls once the selected title and its neighbour reach half the screen:
		// in the example 600 + 200 + 200 = 1000 is at least 540, so the strip scrolls to 160.
		// Moving back scrolls only while the width from the selected title to the end, here 1000 -
		// 600 = 400, is at least 540, so it stays put.
		if (mPreSelectItem < position) {

			if (visiableWidth + titleWidth + nextTitleWidth >= screenWidth / 2) {
				((HorizontalScrollView) top_viewgroup.getParent())
						.setScrollX(move);
			}

		} else {

			if (scrollViewWidth - visiableWidth >= screenWidth / 2) {
				((HorizontalScrollView) top_viewgroup.getParent())
						.setScrollX(move);
			}

		}
		// Remembered so the next call knows which way the selection moved.
		mPreSelectItem = position;
	}

	/**
	 * Only the title views use this listener; the tapped one's index selects the page and sets the
	 * order mode.
	 */
	@Override
	public void onClick(View v) {
		for (int i = 0; i < top_viewgroup.getChildCount(); i++) {

			NewsTitleTextView child = (NewsTitleTextView) top_viewgroup
					.getChildAt(i);

			if (child == v) {
				top_viewpager.setCurrentItem(i);
				top_viewpager_select = i;
				setTabhostShow(i);
				break;

			}
		}
	}

	/**
	 * 按所选标签切换下单方式及提示文字
	 * 
	 * @param index
	 */
	private void setTabhostShow(int index) {
		// Index 0 is the delivery mode, with order_source 0 and the supermarket row shown; any
		// other index is the pickup mode, with order_source 1 and the supermarket row hidden.
		if (index == 0) {
			order_source = 0;
			title_lable.setText("选择收货时间:");
			sendto_textview.setText("送至:");
			supermarket_list_layout.setVisibility(View.VISIBLE);
			commont_tv.setHint("请详细写明商品品牌、规格、数量等");
		} else {
			order_source = 1;
			title_lable.setText("选择取货时间:");
			sendto_textview.setText("取货地址:");
			supermarket_list_layout.setVisibility(View.GONE);
			commont_tv.setHint("给管家留言");
		}
	}

	/**
	 * A true flag clears the typed remark and returns to voice input; false keeps the text.
	 */
	@Override
	public void callBack(boolean clear) {
		if (clear) {
			clearCommontTv();
		}
	}

	/**
	 * 切回语音输入并清空文字备注
	 */
	private void clearCommontTv(){
		yjxd_voice_message_layout.setVisibility(View.VISIBLE);
		text_message_layout.setVisibility(View.GONE);
		commont_tv.setText("");
	}
	
	/**
	 * With typed text present the user is asked through a cancel/confirm dialog first; an empty
	 * remark switches to voice input at once.
	 */
	@OnClick(R.id.voice_button)
	public void voiceClick(View v) {
		hideInput(v);
		String commontText = commont_tv.getText().toString().trim();
		if (commontText != null && !commontText.equals("")) {
			showTips(this, R.string.cutvoiceClick_tv, R.string.cancel_lable,R.string.confirm_lable);
		} else {
			clearCommontTv();
		}
	}
	
	private void hideInput(View view){
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);  
		
	}

	@OnClick(R.id.text_keyword_button)
	public void textKeywordClick(View v) {
		yjxd_voice_message_layout.setVisibility(View.GONE);
		text_message_layout.setVisibility(View.VISIBLE);
		// imm is set in initData and cleared in onDestroy, so the keyboard is toggled only while
		// it is available.
		if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,  
                    InputMethodManager.HIDE_NOT_ALWAYS);  
        }
	}

	@Override
	protected void onDestroy() {
		ApplicationContext.sessionMap.remove("isConfrimChange");
		if (ApplicationContext.sessionMap != null) {
			ApplicationContext.sessionMap.remove("consigneeAddressList");
			ApplicationContext.sessionMap.remove("dateWeek");
			ApplicationContext.sessionMap.remove("hour");
			ApplicationContext.sessionMap.remove("time");
		}
		// The recorder is stopped before release, and the countdown is reset for the next use. stop
		// throws when the recorder never started or has no data yet; release still runs.
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
		downTime = 60;
		// The player is released and dropped so nothing plays after the screen is gone.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		imm = null;
		System.gc();
		super.onDestroy();
	}
	
	/**
	 * Shown when the recorder starts but no output file appears.
	 */
	private String mPromtPermission = "语音权限已禁止!";
	/**
	 * 录音按钮触屏事件侦听
	 */
	View.OnTouchListener voiceOntchLis = new OnTouchListener() {

		// A press that isClick accepts drops any earlier recorder and starts a new one; if that
		// worked the button turns red and the countdown dialog opens, otherwise any file left
		// behind is deleted. A release runs stopRecord. false is returned so the touch is not
		// consumed.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			synchronized (this) {
				ApplicationContext.printlnInfo("触屏按钮了......");
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if (isClick()) {

						// Stopping first releases a recorder from an earlier press before a new
						// one writes the same voice.amr.
						stopAudion();		
						startAudio();

                        LogUtil.info("onTouch ACTION_DOWN");

						ApplicationContext.printlnInfo("按钮按下了......");

						ISDOWNSAY = true;

						if (isLuYin) {

							// 按钮按下时文字颜色与按钮背景

							voice_message_button.setText("松开结束");
							voice_message_button
									.setBackgroundResource(R.drawable.botton_border_red_bg);
							voice_message_button.setTextColor(Color.WHITE);

							// 默认倒计时一分钟结束后如果没有松开自动结束录音
							downTime = 60;

							voiceDialog("");

						}else {
							if (fileAudio!=null) {
								if (fileAudio.exists()) {
									fileAudio.delete();
								}
							}
						}
						Log.e(Tag, "MotionEvent.ACTION_DOWN" + downTime);
					}

					break;
				// No break here: ACTION_UP falls through to the ACTION_POINTER_UP handling.
				case MotionEvent.ACTION_UP:

				case MotionEvent.ACTION_POINTER_UP:

                    LogUtil.info("onTouch ACTION_UP");

					// Clearing the flag first stops dispatchTouchEvent from forwarding releases
					// and re-enables submit.
					ISDOWNSAY = false;
					stopRecord();

					Log.e(Tag, "MotionEvent.ACTION_UP" + downTime);
					break;
				default:
					break;
				}
				return false;
			}
		}
	};
	/**
	 * True from an accepted press to its release; it blocks orderSubmit and makes
	 * dispatchTouchEvent forward releases.
	 */
	private boolean ISDOWNSAY = false;
	
	private String Tag = YiJianXiaDanActivity.class.getSimpleName();

	/**
	 * Restores the button, stops the countdown and dialog, releases the recorder, then keeps or
	 * discards the file. It can run more than once for one recording: from the touch listener,
	 * from dispatchTouchEvent and from the dialog's dismiss listener.
	 */
	private void stopRecord() {

		ApplicationContext.printlnInfo("按钮起来了......");

		voice_message_button.setText("按住说话");
		voice_message_button
				.setBackgroundResource(R.drawable.index_input);
		voice_message_button.setTextColor(Color.GRAY);

		mHd.removeMessages(100);
		dismissDialog();

		stopAudion();
		
	if (isLuYin) {
		// Example: released with 52 seconds left gives voiceLength 8. A length of 1 or less is too
		// short, so a tip shows and the file is deleted; otherwise the player row replaces the
		// input views.
		voiceLength = 60 - downTime;
		
		if (voiceLength <= 1) {
			showTips("您的录音时间过短，录音时间应在1秒以上。",false);
			fileAudio.delete();
		}else{
			voice_time_length.setText(voiceLength + " ''");
			yjxd_voice_message_layout.setVisibility(View.GONE);
			text_message_layout.setVisibility(View.GONE);
			voice_player_layout.setVisibility(View.VISIBLE);
			downTime = Integer.parseInt(down_time.getText().toString());
		}
		
	}else if (fileAudio != null) {
		fileAudio.delete();
	}
		
	}

	/**
	 * Without an SD card only a tip shows, so mediaPlayer and filePath stay null. Otherwise the
	 * voice directory is created if needed and its .amr files are listed.
	 */
	private void initVoiceData() {
		if (!SDcardTools.isHaveSDcard()) {

			Toast.makeText(this, "请插入SD卡以便存储录音", Toast.LENGTH_LONG).show();

		} else {
			mediaPlayer = new MediaPlayer();
			filePath = SDcardTools.getSDPath() + "/privevia/voice/";
			dir = new File(filePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			Log.i("test", "要保存的录音的文件名为" + fileAudioName + "路径为" + filePath);
			listAudioFileName = SDcardTools.getFileFormSDcard(dir, ".amr");
		}
	}

	/**
	 * Records AMR narrow-band audio from the microphone into filePath/voice.amr, so each recording
	 * overwrites the last. isLuYin ends true only if prepare and start succeed and the file
	 * exists; a missing file shows the permission tip.
	 */
	private void startAudio() {
		fileAudioName = "voice.amr";
		mediaRecorder = new MediaRecorder();
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mediaRecorder.setOutputFile(filePath + "/" + fileAudioName);
		try {
			mediaRecorder.prepare();
			mediaRecorder.start();
			isLuYin = true;
			fileAudio = new File(filePath + "/" + fileAudioName);
			if (!fileAudio.exists()) {
				showToast(mPromtPermission);
				isLuYin = false;
			}
		} catch (RuntimeException e) {
			// Either failure leaves isLuYin false, which makes the touch listener delete any
			// existing file and skip the dialog.
			isLuYin = false;
		} catch (IOException e) {
			isLuYin = false;
		}
	}

	/**
	 * Does nothing when no recorder exists; afterwards mediaRecorder is always null.
	 */
	private void stopAudion() {
		if (mediaRecorder != null) {
			// stop throws when the recorder never started or has no data yet; release still runs.
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
			}
			mediaRecorder.release();
			mediaRecorder = null;
			Log.e(Tag, "stopAudion"+downTime);
		}
	}

	/**
	 * Toggles play and pause of voice.amr with an animated icon. If querying the player throws
	 * IllegalStateException, as after it was released, a new player is made and playback starts.
	 */
	@OnClick(R.id.voice_player_layout)
	public void playerVoiceFile(View view) {

		voice_player_image.setBackgroundResource(R.anim.voice_player_anim);
		final AnimationDrawable animDrawable = (AnimationDrawable) voice_player_image
				.getBackground();
		
		boolean isPlaying = false;
		try {
			 isPlaying = mediaPlayer.isPlaying();
		} catch (IllegalStateException e1) {
			mediaPlayer = null;
			mediaPlayer = new MediaPlayer();
		}
		if (!isPlaying) {
			animDrawable.start();
			fileAudioList = new File(filePath + "/" + "voice" + ".amr");
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource(fileAudioList.getAbsolutePath());
				mediaPlayer.prepare();
				mediaPlayer.start();
				// Resumes from the position saved at the last pause.
				if (payerIndex > 0) {

					mediaPlayer.seekTo(payerIndex);

				}

				// On completion the icon and saved position reset, so the next tap starts from the
				// beginning.
				mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						voice_player_image
								.setBackgroundResource(R.drawable.lu_three);
						payerIndex = 0;
						animDrawable.stop();
					}
				});

			} catch (Exception e) {
				// Any failure here, such as a missing file, is only logged, and the animation
				// started above is not stopped.
				e.printStackTrace();
			}
		} else {
			mediaPlayer.pause();
			// Position saved in milliseconds for the next play.
			payerIndex = mediaPlayer.getCurrentPosition();

			ApplicationContext.printlnInfo("播放下标:" + payerIndex + " = "
					+ mediaPlayer.getDuration());

			animDrawable.stop();
		}
	}

	/**
	 * Counts down the recording: each tick, while recording, lowers downTime by one, updates the
	 * label and posts the next tick a second later. At 0, or once recording has failed, it closes
	 * the dialog, whose dismiss listener ends the recording.
	 */
	private Handler mHd = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case UPLOADTIME:
				if (downTime > 0) {
					if (isLuYin) {
						downTime--;
						if (down_time != null) {
							down_time.setText(String.valueOf(downTime));
						}
						// voiceDialog sends the first tick with no delay, so downTime is 59 at
						// once; a release three seconds later sees 56 and gives voiceLength 4.
						mHd.sendEmptyMessageDelayed(UPLOADTIME, 1000);
					} else {
						dismissDialog();
					}
				} else {
					dismissDialog();
					mHd.removeMessages(100);
				}
				break;
			}

			return false;
		}
	});

	private Dialog dialog;

	public void voiceDialog(String content) {

		dismissDialog();

		dialog = new Dialog(YiJianXiaDanActivity.this, R.style.MyDialo2);

		// Closing the dialog by any route, including a tap outside or the back key, ends the
		// recording through stopRecord.
		dialog.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				ApplicationContext.printlnInfo("弹出层取消了...");
				
					stopRecord();

				Log.e(Tag, "voiceDownTimeOver" + downTime);

			}
		});

		dialog.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
				// Returning false leaves key handling to the dialog, so back still cancels it.
				return false;
			}
		});

		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.voice_view);

		down_time = (TextView) dialog.findViewById(R.id.down_time);
		down_time.setText(new StringBuilder(String.valueOf(downTime))
				.toString());

		mHd.sendEmptyMessage(UPLOADTIME);

		// The dialog is not shown once the activity is finishing, but the ticks have already
		// started.
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}

	}

	/**
	 * Dismisses only a showing dialog and then drops the reference; a dialog that is not showing
	 * is kept.
	 */
	private void dismissDialog() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
				dialog.cancel();
				dialog = null;
			}
		}

	}

	/**
	 * Asks for confirmation in a two-button dialog stored in the same dialog field. Confirm
	 * deletes the recording, stops playback if running, and always returns the screen to voice
	 * input with a fresh 60-second limit, whether or not a file was deleted.
	 */
	@OnClick(R.id.delete_voice_button)
	public void deleteVoice(View view) {

		dismissDialog();

		dialog = new Dialog(YiJianXiaDanActivity.this, R.style.MyDialog);
		dialog.setContentView(R.layout.toast_custom_view);

		Button toast_cancel = (Button) dialog
				.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText("取消");
		((LinearLayout) dialog.findViewById(R.id.showLinearLayout))
				.setOrientation(LinearLayout.HORIZONTAL);
		toast_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				dialog.dismiss();

			}
		});
		Button toast_confirm = (Button) dialog
				.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText("确定");
		toast_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.cancel();
				dialog.dismiss();

				if (fileAudio != null) {
					if (fileAudio.exists()) {
						boolean delete = fileAudio.delete();
						if (delete) {
							boolean isPlaying = false;
							try {
								isPlaying = mediaPlayer.isPlaying();
							} catch (IllegalStateException e) {
								mediaPlayer = null;
								mediaPlayer = new MediaPlayer();
							}
							// A released player makes the next isPlaying call throw;
							// playerVoiceFile and this handler then create a new one.
							if (isPlaying) {
								mediaPlayer.reset();
								mediaPlayer.stop();
								mediaPlayer.release();
							}
							showTips("语音删除成功", false);
							voice_player_image.setBackgroundResource(R.drawable.lu_three);
						}
					} else {
						showTips("语音删除失败", false);
					}
				} else {
					showTips("语音文件不存在", false);
				}

				isLuYin = false;
				fileAudio = null;
				downTime = 60;
				yjxd_voice_message_layout.setVisibility(View.VISIBLE);
				text_message_layout.setVisibility(View.GONE);
				voice_player_layout.setVisibility(View.GONE);
			}
		});

		TextView toast_content = ((TextView) dialog
				.findViewById(R.id.toast_content));
		toast_content.setText("是否删除录音");
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}
}
