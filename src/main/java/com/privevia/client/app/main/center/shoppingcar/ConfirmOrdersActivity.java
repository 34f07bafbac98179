/*
 * Runs the order confirmation screen for a cart: it loads the order summary from the server, lets
 * the user change the consignee address, delivery time, payment method, invoice, coupon and
 * balance use, and then submits the order with an optional voice note. Every server call goes
 * through BusinessServices with this activity as the callback, and the shared field type records
 * which request is pending so that disposeData can parse the reply with the matching JSONUtil
 * formatter. Child screens started with startActivityForResult return their choices to
 * onActivityResult, some as intent extras and some through ApplicationContext.sessionMap. A
 * press-and-hold button records an AMR file while a Handler counts down from 60 seconds; fileMap
 * goes out with the submit request. A successful submit writes the order details to sessionMap and
 * leaves for the result screen.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.ConfirmOrderProductIconAdapter;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.Address;
import com.privevia.client.app.main.beans.MemberBonusChooseResult;
import com.privevia.client.app.main.beans.MyLocation;
import com.privevia.client.app.main.beans.MyRedPacket;
import com.privevia.client.app.main.beans.Supermarkets;
import com.privevia.client.app.main.beans.redpacket.OrderBonus;
import com.privevia.client.app.main.beans.redpacket.OrderBonusResult;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrder;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrderGoods;
import com.privevia.client.app.main.beans.shoppingcar.ConfirmOrderResult;
import com.privevia.client.app.main.beans.shoppingcar.Consignee;
import com.privevia.client.app.main.beans.shoppingcar.InvoiceBean;
import com.privevia.client.app.main.beans.shoppingcar.OrderSubmitResult;
import com.privevia.client.app.main.center.map.ChooseAddressMapActivity;
import com.privevia.client.app.main.center.personal.ChangeAdressActivity;
import com.privevia.client.app.main.center.personal.GiftCardRechargeActivity;
import com.privevia.client.app.main.center.personal.redpacket.ChoiceRedPacketActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.ui.intf.CallBackLis;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;
import com.privevia.client.app.main.utils.VerifyDataUtils;
import com.privevia.client.app.main.voice.tools.SDcardTools;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Order confirmation screen.
 */
public class ConfirmOrdersActivity extends BaseActivity implements CallBackLis {

	/**
	 * Shows the chosen payment method name, taken from the server's pay_name or from the
	 * PayChoiceActivity result.
	 */
	@Bind(R.id.payment_tv)
	TextView payment_tv;
	@Bind(R.id.consignee_layout)
	LinearLayout consignee_layout;
	/**
	 * The title and time views for delivery time are switched between a chosen time and an
	 * immediate-delivery label in the requestCode 2 branch of onActivityResult.
	 */
	@Bind(R.id.fahuoshijiang_title)
	TextView fahuoshijiang_title;
	@Bind(R.id.fahuoshijiang_time)
	TextView fahuoshijiang_time;

	/**
	 * Balance text from the confirmation data; showData may set it twice so it still appears when
	 * goods_list is null.
	 */
	@Bind(R.id.blance_tv)
	TextView blance_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run before initVoiceData and initData, because both touch bound
		// views such as product_show_gridview and voice_message_button.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_cart_confirm_order_view);
		ButterKnife.bind(this);
		// getOrderInfo, which initData reaches, reads currentUser.id, so this inherited setup runs
		// first.
		getUsers(this);
		getBrowse();
		// Creates the MediaPlayer that playerVoiceFile uses, but only when external storage is
		// present.
		initVoiceData();
		// The guide overlay shown in first_bgImv is later dismissed by firstClick or by the back
		// key in dispatchKeyEvent.
		isFirstComein(ApplicationContext.FIRST_CONFIRM_ORDER,
				R.drawable.confirm_order, first_bgImv);
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void getActivtyInfo() {
		super.getActivtyInfo();
	}

	@OnClick(R.id.first_bgImv)
	public void firstClick(View v) {
		// The view is hidden before its bitmap is recycled, so the recycled bitmap is never drawn
		// again.
		first_bgImv.setVisibility(View.GONE);
		if (firstBitmap != null)
			firstBitmap.recycle();
	}

	/**
	 * Initializes the screen content.
	 */
	private void initData() {
		// Cleared on entry, so the dealer check after a successful submit in disposeData only acts
		// on a supermarket chosen while this screen is open.
		ApplicationConfig.INDEX_SUPERMARKETS = null;
		if (top_title_content != null) {
			top_title_content.setText("\u786e\u8ba4\u8ba2\u5355");
		}
		// dealer_id and old_dealer_id start out equal. Only the REQUEST_GETLOCATIONTOCONFIRM map
		// result moves the old value forward before dealer_id changes.
		dealer_id = getIntent().getStringExtra("dealer_id");
		old_dealer_id = dealer_id;
		// When true, showData skips its first copy of pay_name and pay_id. Its later non-null
		// checks still copy both values.
		isEnable = getIntent().getBooleanExtra("isEnable", false);
		// The adapter is created before the first request so that showData can fill it when the
		// reply arrives.
		copiAdapter = new ConfirmOrderProductIconAdapter(this, bitmapUtils);
		if (product_show_gridview != null) {
			product_show_gridview.setAdapter(copiAdapter);
		}
		getOrderInfo();

		// Kept for textKeywordClick, which toggles the soft keyboard, and set to null in
		// onDestroy.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// The touch listener, not a click listener, drives recording: ACTION_DOWN starts it and
		// ACTION_UP stops it.
		voice_message_button.setOnTouchListener(voiceOntchLis);
	}

	/**
	 * Requests the order confirmation info.
	 */
	private void getOrderInfo() {
		// type is set before the call so that disposeData parses the reply as a
		// ConfirmOrderResult. This method is also called from onResume when IS_CHANGE_ADDRESS is
		// set, and from the refresh button.
		type = REQUEST_CONFIRM;
		// The shared dataMap is not cleared here, so keys put by earlier requests, such as
		// bonus_id or goods_remark, are sent again with this one.
		dataMap.put("member_id", currentUser.id);
		dataMap.put("old_dealer_id", old_dealer_id);
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("browse_id", browse_id);
		// "0" = don't use, "1" = use
		dataMap.put("use_bonus", is_bonus);
		// "0" = don't use, "1" = use
		dataMap.put("use_balance", is_balance);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.ORDER_API_INTERFACE,
				ApplicationConfig.ORDERAFFIRM_PATH);
	}

	/**
	 * Back
	 */
	@OnClick(R.id.include_top_left_button)
	public void returnMethod(View v) {
		// Drops the cached paymentMethodList from the shared session map before leaving; the back
		// key in dispatchKeyEvent does the same.
		clearPaymentData();
		finish();

	}

	private void clearPaymentData() {
		ApplicationContext.sessionMap.remove("paymentMethodList");
	}

	/** Values of {@link #type}, telling which request a response belongs to. */
	private static final int REQUEST_CONFIRM = 1;
	/**
	 * type also takes the value 100, which getRedPacketInfo sets and disposeData routes to
	 * setRedPacketInfo.
	 */
	private static final int REQUEST_SUMBIT = 2;
	private static final int REQUEST_BALANCE_CHOOSE = 3;
	private static final int REQUEST_BALANCE_CHOOSE_CANCEL = 4;
	/**
	 * This value is also the startActivityForResult code for PayChoiceActivity, so the
	 * onActivityResult branch for it reads payment extras, not coupons.
	 */
	private static final int REQUEST_COUPON_LIST_CHOOSE = 5;
	/**
	 * The consignee shown on screen. submitOrder sends its browse_id when one is present.
	 */
	public Consignee consignee;
	public Consignee oldConsignee;
	/**
	 * Filled from the server reply. The requestCode 1 result replaces the entry at consigneeIndex
	 * and republishes the list under consigneeAddressList.
	 */
	private List<Consignee> consigneeList;
	/**
	 * Built by showConsignee and passed to ChangeAdressActivity when the user edits a known
	 * address.
	 */
	private Address addressInfo;
	private String dealer_id;
	/**
	 * Starts at REQUEST_CONFIRM because the first request sent is the confirmation request.
	 */
	private int type = 1;
	private String old_dealer_id;
	public InvoiceBean invoice;

	/**
	 * Set from the delivery time screen's transportTime extra; null means the immediate-delivery
	 * option is chosen.
	 */
	public String peishongTime;

	private String TAG = ConfirmOrdersActivity.class.getSimpleName();

	@Override
	public void disposeData(Object data) {
		super.disposeData(data);
		// data must be non-null, since toString is called on it directly.
		String result = data.toString();
		ApplicationContext.printlnInfo("\u786e\u8ba4\u8ba2\u5355\u8fd4\u56de\u6570\u636e\uff1a" + result);
		if (type == REQUEST_CONFIRM) {
			ConfirmOrderResult confirmInfo = JSONUtil
					.formatConfirmOrderResult(result);
			if (confirmInfo != null) {
				// A parsed reply whose type is not 1 is ignored without any message to the user.
				if (confirmInfo.type == 1) {
					ConfirmOrder confirmOrder = confirmInfo.data;
					showData(confirmOrder);
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR, true);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		} else if (type == REQUEST_SUMBIT) {
			// Re-enables the button that submitOrder disabled, whatever the outcome of the reply.
			submit_order_button.setEnabled(true);
			OrderSubmitResult orderInfo = JSONUtil
					.formatOrderSubmitResult(result);
			if (orderInfo != null) {
				if (orderInfo.type == 1) {
					// A success reply with no order_sn returns without feedback; only the button
					// has been re-enabled.
					if (orderInfo.order_sn == null
							|| "".equals(orderInfo.order_sn)) {
						return;
					}
					// The order number, times, consignee, payment choice and dealer are put in the
					// shared session map, where screens opened later can read them.
					ApplicationContext.sessionMap.put("order_sn",
							orderInfo.order_sn);
					ApplicationContext.sessionMap.put("send_time",
							orderInfo.send_time);
					ApplicationContext.sessionMap.put("order_time",
							orderInfo.order_time);
					ApplicationContext.sessionMap.put("receipt_time",
							orderInfo.receipt_time);
					ApplicationContext.sessionMap.put("consignee", consignee);
					ApplicationContext.sessionMap.put("paymethod", paymethod);
					ApplicationContext.sessionMap.put("paymethodName",
							paymethodName);
					ApplicationContext.sessionMap.put("is_show_pay",
							orderInfo.is_show_pay);
					ApplicationContext.sessionMap.put("dealer_id", dealer_id);
					Log.i(TAG, "Put  dealer_id = " + dealer_id);
					// A location or supermarket stashed in the session map during address picking
					// is handed to the inherited setLocation and setDealer.
					if (ApplicationContext.sessionMap
							.get("orderSubmitLocation") != null) {
						MyLocation myLoaction = (MyLocation) ApplicationContext.sessionMap
								.get("orderSubmitLocation");
						setLocation(this, myLoaction);
					}
					if (ApplicationContext.sessionMap
							.get("chooseSupermarket") != null) {
						Supermarkets myLoaction = (Supermarkets) ApplicationContext.sessionMap
								.get("chooseSupermarket");
						setDealer(currentDealer, myLoaction);
					}
					// IS_CHANGE_ADDRESS stays true, and onResume reads it to request the
					// confirmation data again.
					ApplicationConfig.IS_CHANGE_ADDRESS = true;
					ApplicationConfig.IS_CHANGE_SHOP = true;
					getDealer(this);
					getLocation(this);

					// A supermarket chosen elsewhere after initData cleared INDEX_SUPERMARKETS,
					// and differing from currentDealer, becomes the current dealer; the holder is
					// then cleared.
					if (ApplicationConfig.INDEX_SUPERMARKETS != null) {
						if (currentDealer.dealer_id != ApplicationConfig.INDEX_SUPERMARKETS.dealer_id) {
							ApplicationConfig.IS_CHANGE_SHOP = true;
							setDealer(currentDealer,
									ApplicationConfig.INDEX_SUPERMARKETS);
							ApplicationConfig.INDEX_SUPERMARKETS = null;
						}
					}
					// Drops the voice entry so a later submit does not resend the same recording.
					fileMap.remove("voice");
					ApplicationContext.printlnInfo("\u8ba2\u5355\u63d0\u4ea4\u6210\u529f\uff0c\u8d2d\u7269\u8f66\u4fe1\u606f\u53ef\u4ee5\u5220\u9664\uff0c\uff0c\uff0c");
					ExitApplication.getInstance()
							.closeActivityByName(
									new String[] { "NewShoppingCartActivity" });
					// cartCount is kept as a string, and goodscount from showData is taken off it:
					// "12" with 5 goods gives "7". Integer.parseInt throws if the stored value is
					// not numeric.
					int count = Integer
							.parseInt(ApplicationContext.cartCount);
					ApplicationContext.cartCount = String.valueOf(count
							- goodscount);
					String msg = "\u60a8\u7684\u8ba2\u5355\u63d0\u4ea4\u6210\u529f";
					// is_pop_message "2" replaces the default success text with the server
					// message. The flag fields must be non-null because equals is called on them.
					if (orderInfo.is_pop_message.equals("2")) {
						msg = orderInfo.message;
					}
					// is_jump_location "1" gives false and any other value gives true.
					// is_choose_pay "2" gives false and any other value gives true. Both are
					// passed to showTips for the jump to OrderSubmitResultActivity.
					if (orderInfo.is_jump_location.equals("1")) {
						is_jump_location = false;
					} else {
						is_jump_location = true;
					}

					if (orderInfo.is_choose_pay.equals("2")) {
						is_jump_choose_pay = false;
					} else {
						is_jump_choose_pay = true;
					}
					showTips(msg, true, OrderSubmitResultActivity.class, false,
							is_jump_location, is_jump_choose_pay);
					MobclickAgent.onEvent(this,
							"event_buysuccess_id");
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		} else if (type == REQUEST_BALANCE_CHOOSE
				|| type == REQUEST_BALANCE_CHOOSE_CANCEL
				|| type == REQUEST_COUPON_LIST_CHOOSE) {
			MemberBonusChooseResult memberBonusChooseResult = JSONUtil
					.formatMemberBonusChooseResult(result);
			if (memberBonusChooseResult != null
					&& memberBonusChooseResult.data != null) {
				// The default is the currency sign alone. It is replaced only when the server
				// amount is non-null, non-empty and not "0".
				String fovorable_money = "\uffe5";
				if (memberBonusChooseResult.data.favorable_money != null
						&& !"".equals(memberBonusChooseResult.data.favorable_money)
						&& !"0".equals(memberBonusChooseResult.data.favorable_money)) {
					fovorable_money = memberBonusChooseResult.data.favorable_money
							+ "";
				}
				use_redpacket_details_tv.setText("-" + fovorable_money);
				use_redpacket_details_tv2.setText("\u4f18\u60e0\u5238\uffe5" + fovorable_money);
				// Both estimate views are always set together so that the top and bottom totals
				// match.
				forecast_amount_tv
						.setText(memberBonusChooseResult.data.total_money);
				forecast_amount_tv1
						.setText(memberBonusChooseResult.data.total_money);
				use_balance_details_tv.setText("-\uffe5"
						+ memberBonusChooseResult.data.use_balance);
				// Type 3 shows the balance rows, type 4 hides them, and type 5 clears and hides
				// the coupon rows.
				if (type == REQUEST_BALANCE_CHOOSE) {
					use_balance_layout.setVisibility(View.VISIBLE);
					use_blance_details_layout.setVisibility(View.VISIBLE);
				} else if (type == REQUEST_BALANCE_CHOOSE_CANCEL) {
					use_balance_layout.setVisibility(View.GONE);
					use_blance_details_layout.setVisibility(View.GONE);
				} else if (type == REQUEST_COUPON_LIST_CHOOSE) {
					use_redpacket_tv.setText("");
					use_redpacket_layout.setVisibility(View.GONE);
					use_redpacket_details_layout.setVisibility(View.GONE);
				}
			} else {
				showTips(ApplicationContext.FORMAT_ERR);
				ErroUtils.writeErrMessage(new ErroMessage(this, result));
			}
		} else if (type == 100) {
			OrderBonusResult orderBonusResult = JSONUtil
					.format2OrderBonusResult(result);
			if (orderBonusResult != null && orderBonusResult.type == 1) {
				setRedPacketInfo(orderBonusResult.data);
			} else {
				showTips(R.string.net_error_prompt);
			}
		}
	}

	/**
	 * Shows one coupon's effect. favorable_money "0" leaves the currency sign alone; "3.50"
	 * appends to give the sign followed by 3.50, shown with a leading minus. favorable_money must
	 * be non-null.
	 */
	private void setRedPacketInfo(OrderBonus orderBonus) {
		if (orderBonus != null) {
			String fovorable_money = "\uffe5";
			if (!orderBonus.favorable_money.equals("0")) {
				fovorable_money += orderBonus.favorable_money;
			}
			use_redpacket_details_tv.setText("-" + fovorable_money);
			use_redpacket_details_tv2.setText("\u4f18\u60e0\u5238" + fovorable_money);
			use_redpacket_tv.setText(orderBonus.bonus_name);
			forecast_amount_tv.setText(orderBonus.total_money);
			forecast_amount_tv1.setText(orderBonus.total_money);
			use_balance_details_tv.setText("-\uffe5" + orderBonus.use_balance);
		}
	}

	@Bind(R.id.activity_name)
	TextView activity_name;

	private ConfirmOrderProductIconAdapter copiAdapter;

	/**
	 * Estimated total; forecast_amount_tv1 always receives the same value.
	 */
	@Bind(R.id.forecast_amount_tv)
	TextView forecast_amount_tv;
	@Bind(R.id.forecast_amount_tv1)
	TextView forecast_amount_tv1;

	/**
	 * Amount of the spend-threshold discount, shown inside confirm_full_cut_layout, which showData
	 * hides when ploy_rebate_money is null or exactly "0.00".
	 */
	@Bind(R.id.confirm_full_cut)
	TextView confirm_full_cut;
	@Bind(R.id.amount_tv)
	TextView amount_tv;

	@Bind(R.id.rebate_money)
	TextView rebate_money;

	@Bind(R.id.ploy_img)
	ImageView ploy_img;

	@Bind(R.id.ploy_prompt)
	TextView ploy_prompt;
	@Bind(R.id.freight_cost_tv)
	TextView freight_cost_tv;

	@Bind(R.id.confirm_service_fee)
	TextView confirm_service_fee;

	@Bind(R.id.price_tips)
	TextView price_tips;

	@Bind(R.id.freight_cost_botton_tv)
	TextView freight_cost_botton_tv;

	/**
	 * Its checked state decides is_balance in useBalanceButton.
	 */
	@Bind(R.id.use_balance_button)
	public CheckBox use_balance_button;

	/**
	 * While checked, getRedPacketInfo, getinfo and submitOrder send member_bonus_id; while
	 * unchecked, the first two send an empty bonus_id and submitOrder sends none.
	 */
	@Bind(R.id.use_redpacket_button)
	CheckBox use_redpacket_button;

	@Bind(R.id.use_redpacket_layout)
	LinearLayout use_redpacket_layout;

	@Bind(R.id.use_blance_details_layout)
	LinearLayout use_blance_details_layout;

	@Bind(R.id.use_balance_layout)
	LinearLayout use_balance_layout;

	@Bind(R.id.use_balance_details_tv)
	TextView use_balance_details_tv;

	/**
	 * The integral views are only switched by useIntegral and are never filled with server data
	 * here.
	 */
	@Bind(R.id.use_integral_tv)
	TextView use_integral_tv;

	@Bind(R.id.use_integral_layout)
	LinearLayout use_integral_layout;

	@Bind(R.id.use_integral_details_tv)
	TextView use_integral_details_tv;

	@Bind(R.id.use_integralprice_details_tv)
	TextView use_integralprice_details_tv;

	@Bind(R.id.use_integral_details_layout)
	LinearLayout use_integral_details_layout;

	@Bind(R.id.use_redpacket_tv)
	TextView use_redpacket_tv;

	@Bind(R.id.use_redpacket_details_layout)
	LinearLayout use_redpacket_details_layout;

	@Bind(R.id.use_redpacket_details_tv)
	TextView use_redpacket_details_tv;

	@Bind(R.id.use_redpacket_details_tv2)
	TextView use_redpacket_details_tv2;

	@Bind(R.id.product_count)
	TextView product_count;

	@Bind(R.id.product_show_gridview)
	CustomGridView product_show_gridview;

	/**
	 * Text message input; voiceClick rejects text longer than 250 characters.
	 */
	@Bind(R.id.commont_tv)
	public NoEmojiEditText commont_tv;

	@Bind(R.id.invoice_name)
	TextView invoice_name;
	@Bind(R.id.invoice_type)
	TextView invoice_type;

	/**
	 * Holds the server's goods_remark. submitOrder sends whatever text it shows back as
	 * goods_remark.
	 */
	@Bind(R.id.goods_remarkTv)
	TextView goods_remarkTv;

	@Bind(R.id.consignee_tel)
	TextView consignee_tel;
	@Bind(R.id.consignee_name)
	TextView consignee_name;
	@Bind(R.id.consignee_address)
	TextView consignee_address;
	@Bind(R.id.consignee_info_layout)
	LinearLayout consignee_info_layout;
	@Bind(R.id.choose_address)
	TextView choose_address;
	/**
	 * Main content container. showData makes it visible, and refresh(boolean) swaps it with the
	 * refresh view.
	 */
	@Bind(R.id.confirmorder_no)
	LinearLayout confirmorder_no;
	@Bind(R.id.commentGoodsLayout)
	LinearLayout commentGoodsLayout;

	/**
	 * Goods count from the last confirmation reply, taken off the cart count after a successful
	 * submit.
	 */
	private int goodscount;
	/**
	 * Coupons from the last reply, handed to ChoiceRedPacketActivity through the session map.
	 */
	private List<MyRedPacket> redPacketList;

	/**
	 * Binds the confirmation data to the views.
	 * 
	 * @param confirmOrder
	 */
	private void showData(ConfirmOrder confirmOrder) {

		ApplicationContext.printlnInfo(confirmOrder);

		// Any successful confirmation reply shows the content, even if it was hidden by
		// refresh(true).
		confirmorder_no.setVisibility(View.VISIBLE);
		consigneeList = confirmOrder.consignee;
		// The first consignee in the list is the default. A null or empty list shows the prompt
		// and leaves isConginessFull false, so tapping the consignee row opens the map picker
		// instead of the edit page.
		if (consigneeList != null) {
			if (consigneeList.size() > 0) {
				consignee = consigneeList.get(0);
				isConginessFull = true;
				showConsignee(consignee);
			} else {
				showNativeConsignee();
			}
		} else {
			showNativeConsignee();
		}
		ConfirmOrderGoods confirmOrderGoods = confirmOrder.goods_list;
		// With no goods_list, goodscount keeps its previous value (0 on the first load) and the
		// product grid is left as it was.
		if (confirmOrder.goods_list != null) {
			goodscount = confirmOrderGoods.goods_count;
			blance_tv.setText(confirmOrder.balance);
			product_count.setText(String.valueOf(confirmOrderGoods.goods_count));
			if (copiAdapter != null) {
				if (confirmOrderGoods.goods != null
						&& confirmOrderGoods.goods.size() > 0) {
					copiAdapter.setProductImagePath(confirmOrderGoods.goods);
					copiAdapter.notifyDataSetChanged();
				}
			}

		}
		// Coupon list
		if (confirmOrder.bouns_list != null && confirmOrder.bouns_list.size() > 0) {
			redPacketList = confirmOrder.bouns_list;
		} else if (redPacketList != null) {
			redPacketList.clear();
		}
		// Whether the payment method can be chosen
		if (confirmOrder.is_choose_pay != null) {
			if(confirmOrder.is_choose_pay.equals("1")){
				is_choose_pay = true;
				payment_choose_arrow.setVisibility(View.VISIBLE);
			}else{
				is_choose_pay = false;
				payment_choose_arrow.setVisibility(View.INVISIBLE);
			}
		}
		
		
		// Balance
		blance_tv.setText(confirmOrder.balance);
		// Goods remark
		if(StringUtils.isEmpty(confirmOrder.goods_remark)){
			commentGoodsLayout.setVisibility(View.GONE);
		}else{
			goods_remarkTv.setText(confirmOrder.goods_remark);
			commentGoodsLayout.setVisibility(View.VISIBLE);
		}
		// Balance used
		if (!StringUtils.isEmpty(confirmOrder.use_balance)) {
			use_balance_details_tv.setText("-\uffe5" + confirmOrder.use_balance);
		}
		// Payment method
		if (!isEnable) {
			paymethodName = confirmOrder.pay_name;
			paymethod = confirmOrder.pay_id;
		}
		// Rebate
		rebate_moneyStr = confirmOrder.rebate_money.toString();
		rebate_money.setText("\uffe5" + confirmOrder.rebate_money);

		// Goods total
		if (confirmOrder.goods_total != null
				&& !"".equals(confirmOrder.goods_total)) {
			amount_tv.setText("\uffe5" + confirmOrder.goods_total);
		}
		// Promotion
		ploy_prompt.setText(confirmOrder.ploy_prompt);

		// goods_discount is shown as a deduction and also stored in shipping_fee, which
		// submitOrder and getinfo send under that key. The server's own shipping_fee value goes to
		// confirm_service_fee and the bottom bar.
		freight_cost_tv.setText("-\uffe5" + confirmOrder.goods_discount);
		shipping_fee = confirmOrder.goods_discount;
		confirm_service_fee.setText("+\uffe5" + confirmOrder.shipping_fee);

		if (confirmOrder.activity_name == null
				|| "".equals(confirmOrder.activity_name.trim())) {
			activity_name.setVisibility(View.GONE);
		} else {
			activity_name.setText(confirmOrder.activity_name);
			activity_name.setVisibility(View.VISIBLE);
		}
		// The promotion image and prompt are hidden when either ploy_id or ploy_img is null or
		// empty. Otherwise the image is loaded through bitmapUtils with a default placeholder.
		if ((confirmOrder.ploy_id == null)
				|| (confirmOrder.ploy_id.equals(""))
				|| (confirmOrder.ploy_img == null)
				|| ("".equals(confirmOrder.ploy_img))) {
			ploy_img.setVisibility(View.GONE);
			ploy_prompt.setVisibility(View.GONE);
		} else {
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(ploy_img, confirmOrder.ploy_img);
			ploy_img.setVisibility(View.GONE);
		}
		// Bottom bar
		freight_cost_botton_tv.setText(confirmOrder.shipping_fee);
		// Estimated amount
		forecast_amount_tv.setText(String.valueOf(confirmOrder.est_money));
		forecast_amount_tv1.setText(String.valueOf(confirmOrder.est_money));
		// Only null or the exact string "0.00" hides the row. Any other value, for example "5.00",
		// shows it with a minus and the currency sign.
		if (confirmOrder.ploy_rebate_money == null
				|| confirmOrder.ploy_rebate_money.equals("0.00")) {
			confirm_full_cut_layout.setVisibility(View.GONE);
		} else {
			confirm_full_cut_layout.setVisibility(View.VISIBLE);
			confirm_full_cut.setText("-\uffe5" + confirmOrder.ploy_rebate_money);
		}
		// The server's default coupon id is used until a pick in ChoiceRedPacketActivity replaces
		// it.
		member_bonus_id = confirmOrder.default_bonus_id;
		// Coupon
		if (confirmOrder.bonus_point == null
				|| "".equals(confirmOrder.bonus_point)) {
			use_redpacket_layout.setVisibility(View.GONE);
			use_redpacket_button.setChecked(false);
			use_redpacket_details_layout.setVisibility(View.GONE);
			use_redpacket_details_tv.setText(confirmOrder.bonus_point);
			use_redpacket_tv.setText(confirmOrder.bonus_point);
			use_redpacket_details_tv2.setVisibility(View.GONE);
		} else {
			use_redpacket_layout.setVisibility(View.VISIBLE);
			use_redpacket_button.setChecked(true);
			use_redpacket_details_layout.setVisibility(View.VISIBLE);
			String fovorable_money = "\uffe5";
			if (confirmOrder.use_bonus_money != null
					&& !"".equals(confirmOrder.use_bonus_money)) {
				fovorable_money += confirmOrder.use_bonus_money;
			}
			use_redpacket_details_tv2.setVisibility(View.VISIBLE);
			use_redpacket_details_tv2.setText("\u4f18\u60e0\u5238" + fovorable_money);
			use_redpacket_details_tv.setText("-" + fovorable_money);
			use_redpacket_tv.setText(confirmOrder.bonus_point);
		}
		// is_invoice must be non-null; only "1" shows the invoice switch.
		if(confirmOrder.is_invoice.equals("1")){
			invoice_switch_lin.setVisibility(View.VISIBLE);
		}else{
			invoice_switch_lin.setVisibility(View.GONE);
		}

		// Non-null pay_id and pay_name overwrite the payment choice whatever isEnable is,
		// including a method picked earlier in PayChoiceActivity.
		if (confirmOrder.pay_id != null) {
			paymethod = confirmOrder.pay_id;
		}
		if (confirmOrder.pay_name != null) {
			paymethodName = confirmOrder.pay_name;

			if (paymethodName != null && !"".equals(paymethodName)) {
				payment_tv.setText(paymethodName);
			}
		}
		price_tips.setText(confirmOrder.price_tips);
	}

	/**
	 * Shows the fill-in prompt and marks the address as missing, which routes consigneeInfo to the
	 * map picker.
	 */
	private void showNativeConsignee() {
		consignee_name.setVisibility(View.VISIBLE);
		consignee_name.setText("\u8bf7\u586b\u5199\u6536\u8d27\u4fe1\u606f");
		isConginessFull = false;
	}

	private boolean isConginessFull = false;

	/**
	 * Builds addressInfo for ChangeAdressActivity; both member_browse_id and id get the
	 * consignee's browse_id. With city "A", district "B", an empty street, address "C" and detail
	 * "12", street becomes "A,B," and the label shows "A,B,C12". If every part is empty, the label
	 * keeps its previous text.
	 */
	private void showConsignee(Consignee consignee) {
		addressInfo = new Address();
		addressInfo.member_browse_id = consignee.browse_id;
		addressInfo.id = consignee.browse_id;
		if (consignee.consignee_name != null
				&& !"".equals(consignee.consignee_name)) {
			addressInfo.consignee = consignee.consignee_name;
			consignee_name.setText(consignee.consignee_name);
			consignee_name.setVisibility(View.VISIBLE);
		} else {
			consignee_name.setVisibility(View.GONE);
		}

		if (consignee.consignee_phone != null
				&& !"".equals(consignee.consignee_phone)) {
			consignee_tel.setText(consignee.consignee_phone);
			addressInfo.contact_phone = consignee.consignee_phone;
		}
		String completeAddress = "";
		if (consignee.city != null && !"".equals(consignee.city))
			completeAddress += consignee.city + ",";
		if (consignee.district != null && !"".equals(consignee.district))
			completeAddress += consignee.district + ",";
		if (consignee.street != null && !"".equals(consignee.street))
			completeAddress += consignee.street + ",";
		addressInfo.street = completeAddress;
		if (consignee.consignee_address != null && !"".equals(consignee.consignee_address)) {
			completeAddress += consignee.consignee_address
					+ (consignee.consignee_address_detail == null ? ""
							: consignee.consignee_address_detail);
			addressInfo.address = consignee.consignee_address;
		}
		if (!"".equals(completeAddress.trim())) {
			consignee_address.setText(completeAddress);
		}
		change_address_textview.setText("\u5207\u6362\u5730\u5740");
	}

	@Bind(R.id.invoice_switch_lin)
	LinearLayout invoice_switch_lin;
	@Bind(R.id.invoice_switch_button)
	public CheckBox invoice_switch_button;
	@Bind(R.id.invoice_layout)
	LinearLayout invoice_layout;

	@OnClick(R.id.invoice_switch_button)
	public void invoiceSwitch(View v) {
		// Only shows or hides the invoice fields; the InvoiceBean itself is set in
		// onActivityResult.
		CheckBox cbox = (CheckBox) v;
		if (cbox.isChecked()) {
			invoice_layout.setVisibility(View.VISIBLE);
		} else {
			invoice_layout.setVisibility(View.GONE);
		}
	}

	@Bind(R.id.payment_choose_arrow)
	ImageView payment_choose_arrow;

	/** Payment method **/
	public String paymethod;
	public String paymethodName;
	/**
	 * Starts true; showData sets it from is_choose_pay, and paymentMethod opens the chooser only
	 * while it is true.
	 */
	private boolean is_choose_pay = true;

	@OnClick(R.id.payment_choose_layout)
	public void paymentMethod(View v) {
		if(is_choose_pay){
			// String.valueOf passes "null" when no payment method is set yet.
			startActivityForResult(
					new Intent(this, PayChoiceActivity.class).putExtra(
							"paymethod", String.valueOf(paymethod)).putExtra(
							"dealer_id", dealer_id).putExtra("old_dealer_id",
							old_dealer_id), REQUEST_COUPON_LIST_CHOOSE);
		}
	}

	@OnClick(R.id.modify_layout)
	public void modifyInvoice(View v) {
		// The reply to request code 3 is read in onActivityResult as an InvoiceBean.
		startActivityForResult(new Intent(this, InvoiceInfoActivity.class)
				.putExtra("invoice", invoice), 3);
	}

	@OnClick(R.id.consignee_info_layout)
	public void consigneeInfo(View v) {
		// With a known consignee address open the edit page, otherwise the map
		if (isConginessFull) {
			// Marks this as not a confirm-change flow; the REQUEST_GETLOCATION branch of
			// onActivityResult reads and removes this key.
			ApplicationContext.sessionMap.put("isConfrimChange", false);
			startActivityForResult(
					new Intent(this, ChangeAdressActivity.class).putExtra(
							"adress", addressInfo), REQUEST_ORDER_SUBMIT);
		} else {
			// With no known address the map picker opens; its result codes 0 and 2 are handled
			// under REQUEST_GETLOCATION.
			startActivityForResult(
					new Intent(this, ChooseAddressMapActivity.class).putExtra(
							"source", "2")
							.putExtra("addressType", "1")
							.putExtra("addressFlag", "1"), REQUEST_GETLOCATION);
		}
	}

	@OnClick(R.id.pay_distribution_layout)
	public void payDistribution(View v) {
		// Request code 2; the reply carries the delivery time extras dateTime and transportTime.
		startActivityForResult(new Intent(this,
				ProductsPayDistributionActivity.class), 2);
	}

	@OnClick(R.id.products_list_hsv)
	public void productsListLayout(View v) {
		startActivity(new Intent(this, ProductsListActivity.class).putExtra(
				"dealer_id", dealer_id).putExtra("old_dealer_id", old_dealer_id)
				.putExtra("isChangeAddess", isChangeAddess));
	}

	@OnClick(R.id.useBlanceBuyCard)
	public void giftCardRecharge(View v) {
		// Request code 1 is shared with the branch of onActivityResult that reads a consignee
		// extra when the result code is 1.
		startActivityForResult(new Intent(this, GiftCardRechargeActivity.class),
				1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2 && resultCode == 1) {
			if (data != null) {
				// Delivery time
				String timePartData = data.getStringExtra("dateTime");
				if (timePartData != null && !"".equals(timePartData)) {
					fahuoshijiang_title.setText("\u9001\u8fbe\u65f6\u95f4");
					fahuoshijiang_time.setVisibility(View.VISIBLE);
					fahuoshijiang_time.setText(timePartData);
					peishongTime = data.getStringExtra("transportTime");
				} else {
					fahuoshijiang_title.setText("\u7acb\u5373\u53d1\u8d27");
					fahuoshijiang_time.setVisibility(View.GONE);
					fahuoshijiang_time.setText("");
					peishongTime = null;
				}
			}
		} else if (requestCode == 3 && resultCode == 1) {
			if (data != null) {
				invoice = (InvoiceBean) data.getSerializableExtra("invoice");
				if (invoice != null) {
					invoice_name.setText(invoice.invoiceName);
					invoice_type.setText(invoice.invoiceChoose);
				}
			}
		} else if (requestCode == 1 && resultCode == 1) {
			if (data != null) {
				// Copies name, phone and address into the current consignee, which must be
				// non-null. Then the entry at consigneeIndex (0 unless the address list returned
				// an index) is replaced and the list is republished in the session map.
				Consignee consignee1 = (Consignee) data
						.getSerializableExtra("consignee");
				consignee.consignee_name = consignee1.consignee_name;
				consignee.consignee_phone = consignee1.consignee_phone;
				consignee.consignee_address = consignee1.consignee_address;
				if (consigneeIndex >= 0) {
					consigneeList.remove(consigneeIndex);
					consigneeList.add(consigneeIndex, consignee);
					if (ApplicationContext.sessionMap != null) {
						ApplicationContext.sessionMap.remove("consigneeAddressList");
						ApplicationContext.sessionMap.put("consigneeAddressList", consigneeList);
					}
					
				}
				if (consignee.consignee_name == null
						|| consignee.consignee_name.equals("")) {
					showNativeConsignee();
				} else {
					isConginessFull = true;
					showConsignee(consignee);
				}
			}
		} else if (requestCode == REQUEST_UPDATE_ADDRESS
				&& resultCode == 1) {
			if (data != null) {
				// The consignee object returned by the address list replaces the current one. A
				// missing index (-1) keeps the old consigneeIndex.
				consignee = (Consignee) data.getSerializableExtra("consignee");
				int index = data.getIntExtra("index", -1);
				if (index >= 0) {
					consigneeIndex = index;
				}
				if (consignee.consignee_name == null
						|| consignee.consignee_name.equals("")) {
					showNativeConsignee();
				} else {
					isConginessFull = true;
					showConsignee(consignee);
				}
			}
		} else if (requestCode == REQUEST_COUPON_LIST_CHOOSE
				&& resultCode == 1) {
			if (data != null) {
				paymethod = data.getStringExtra("paymethod");
				paymethodName = data.getStringExtra("paymethodName");
				payment_tv.setText(paymethodName);
			}
		} else if (requestCode == 1002
				&& resultCode == 1002) {
			if (data != null) {
				// redPacket must be non-null. checkPostion is kept so the chooser can open with
				// the same coupon selected, and getRedPacketInfo then asks the server for the new
				// totals.
				MyRedPacket redPacket = (MyRedPacket) data.getSerializableExtra("redPacket");
				checkPostion = data.getIntExtra("checkPostion", -1);
				member_bonus_id = redPacket.id;
				getRedPacketInfo();
			}
		} else if (requestCode == REQUEST_ORDER_SUBMIT
				&& resultCode == 10001) {
			if (data != null) {
				// The fields are copied into the existing consignee, or into a new one when none
				// exists yet, so other holders of that object see the edited values.
				Consignee consignee1 = (Consignee) data.getSerializableExtra("consignee");
				if (consignee == null) {
					consignee = new Consignee();
				}
				oldConsignee = consignee;
				consignee.browse_id = consignee1.browse_id;
				consignee.consignee_name = consignee1.consignee_name;
				consignee.consignee_phone = consignee1.consignee_phone;

				consignee.consignee_address = consignee1.consignee_address;
				consignee.consignee_address_detail = consignee1.consignee_address_detail;
				if (consignee.consignee_name != null && !consignee.consignee_name.equals("")) {
					isConginessFull = true;
					showConsignee(consignee);
				} else {
					showNativeConsignee();
				}

			}
		} else if (requestCode == REQUEST_GETLOCATION) {
			if (resultCode == REQUEST_CHOOSETOCONFIRM) {
				// Flags left in the session map by the picker screens. isConfrimChange is removed
				// once read, and a missing flag counts as false, so the address is applied unless
				// a confirm-change flow was marked and no history entry was chosen.
				boolean isChooseHistory = false;
				boolean isConfrimChange = false;
				if (ApplicationContext.sessionMap
						.get("chooseHistory") != null) {
					isChooseHistory = (boolean) ApplicationContext.sessionMap
							.get("chooseHistory");
				}
				if (ApplicationContext.sessionMap
						.get("isConfrimChange") != null) {
					isConfrimChange = (boolean) ApplicationContext.sessionMap
							.get("isConfrimChange");
					ApplicationContext.sessionMap
							.remove("isConfrimChange");
				}
				if (isChooseHistory || !isConfrimChange) {
					// Newly chosen address
					if (ApplicationContext.sessionMap.get("consignee") != null) {
						Consignee consignee1 = (Consignee) ApplicationContext.sessionMap
								.get("consignee");
						oldConsignee = consignee;
						consignee = new Consignee();
						consignee.browse_id = consignee1.browse_id;
						consignee.consignee_name = consignee1.consignee_name;
						consignee.consignee_phone = consignee1.consignee_phone;
						consignee.consignee_address = consignee1.consignee_address;
						consignee.consignee_address_detail =consignee1.consignee_address_detail;
						if (consignee.consignee_name != null && !consignee.consignee_name.equals("")) {
							isConginessFull = true;
							showConsignee(consignee);
						} else {
							showNativeConsignee();
						}
					}

					// dealer_id and browse_id change without updating old_dealer_id, so a later
					// submit sends the dealer from before this pick as old_dealer_id.
					if (ApplicationContext.sessionMap.get("dealer_id") != null) {
						dealer_id = String.valueOf(ApplicationContext.sessionMap
								.get("dealer_id"));
					}
					if (ApplicationContext.sessionMap.get("browse_id") != null) {
						browse_id = String.valueOf(ApplicationContext.sessionMap
								.get("browse_id"));
					}
					// isChangeAddess makes submitOrder send old_dealer_id. IS_CHANGE_ADDRESS makes
					// onResume, which runs after this method, fetch the confirmation data again
					// with the new dealer and browse ids.
					isChangeAddess = true;
					ApplicationContext.sessionMap.remove("consignee");
					ApplicationConfig.IS_CHANGE_ADDRESS = true;
					ApplicationContext.sessionMap.remove("chooseHistory");
				}
			}else if (resultCode == REQUEST_GETLOCATIONTOCONFIRM) {
				if (ApplicationContext.sessionMap.get("consignee") != null) {
					Consignee consignee1 = (Consignee) ApplicationContext.sessionMap
							.get("consignee");
					oldConsignee = consignee;
					consignee = new Consignee();
					consignee.browse_id = consignee1.browse_id;
					consignee.consignee_name = consignee1.consignee_name;
					consignee.consignee_phone = consignee1.consignee_phone;
					consignee.consignee_address = consignee1.consignee_address;
					consignee.consignee_address_detail =consignee1.consignee_address_detail;
					old_dealer_id = dealer_id;
					if (ApplicationContext.sessionMap.get("dealer_id") != null) {
						dealer_id = (String) ApplicationContext.sessionMap
								.get("dealer_id");
					}
					if (ApplicationContext.sessionMap.get("browse_id") != null) {
						browse_id = (String) ApplicationContext.sessionMap
								.get("browse_id");
					}
					isChangeAddess = true;
					ApplicationContext.sessionMap.remove("consignee");
					if (consignee.consignee_name != null && !consignee.consignee_name.equals("")) {
						isConginessFull = true;
						showConsignee(consignee);
					} else {
						showNativeConsignee();
					}
					ApplicationConfig.IS_CHANGE_ADDRESS = true;
					ApplicationContext.sessionMap.remove("chooseHistory");
				}
			}
		}

	}

	/**
	 * Replaces the shared dataMap with a fresh map, so keys from earlier requests are dropped.
	 * type 100 routes the reply to setRedPacketInfo.
	 */
	private void getRedPacketInfo() {
		dataMap = new HashMap<String, String>();
		dataMap.clear();
		dataMap.put("dealer_id", dealer_id);
		dataMap.put("old_dealer_id", old_dealer_id);
		dataMap.put("member_id", currentUser.id);
		if (use_redpacket_button.isChecked()) {
			// The coupon id is sent only while the coupon box is checked. is_balance goes out
			// under both balance and use_balance.
			dataMap.put("bonus_id", member_bonus_id);
		} else {
			dataMap.put("bonus_id", "");
		}
		dataMap.put("balance", is_balance);
		type = 100;
		dataMap.put("use_bonus", is_bonus);
		dataMap.put("use_balance", is_balance);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.ORDER_API_INTERFACE,
				ApplicationConfig.ORDER_BONUS_PATH);
	}

	/**
	 * Holds the goods_discount from the last confirmation reply.
	 */
	private String shipping_fee = "";
	/** Whether the delivery address was changed */
	private boolean isChangeAddess = false;
	/**
	 * Read from the launching intent; see the isEnable check in showData.
	 */
	private boolean isEnable = false;

	@OnClick({ R.id.submit_order_button, R.id.include_top_right_button })
	public void submitOrder(View v) {
		// Submitting is blocked while the voice button is held, so an order cannot go out
		// mid-recording.
		if (ISDOWNSAY) {
			return;
		}
		dataMap.clear();
		// VerifyDataUtils checks this activity's state; if the check fails, nothing is sent and
		// the button stays enabled.
		if (VerifyDataUtils.verifyDataConfirm(ConfirmOrdersActivity.this)) {
			type = REQUEST_SUMBIT;
			dataMap.put("member_id", currentUser.id);
			// dealer_id is sent either way; old_dealer_id is added only after a map pick changed
			// the address.
			if (isChangeAddess) {
				dataMap.put("dealer_id", dealer_id);
				dataMap.put("old_dealer_id", old_dealer_id);
			} else {
				dataMap.put("dealer_id", dealer_id);
			}
			
			if (use_redpacket_button.isChecked()) {
				dataMap.put("member_bonus_id", member_bonus_id);
			}
			dataMap.put("shipping_fee", shipping_fee);
			dataMap.put("uniqueId", ApplicationContext.getUniqueId(this));
			dataMap.put("channel",
					ApplicationContext.getMetaValue(this, "UMENG_CHANNEL"));
			dataMap.put("use_balance", is_balance);
			// The selected consignee's browse_id wins, and the browse_id field is the fallback.
			if (consignee != null && consignee.browse_id != null) {
				dataMap.put("browse_id", consignee.browse_id);
			} else {
				dataMap.put("browse_id", browse_id);
			}
			String goodsremark = goods_remarkTv.getText().toString();
			if (goodsremark != null && !"".equals(goodsremark)) {
				dataMap.put("goods_remark", goodsremark);
			}
			// Disabled until disposeData, resetComponent, isPopMessage or onHttpFailure enables it
			// again, which prevents double submission. updateRecode also sends fileMap.
			submit_order_button.setEnabled(false);
			BusinessServices.updateRecode(this, false, dataMap, fileMap,
					ApplicationConfig.ORDERSUMBIT_PATH);
		}
	}

	@Override
	public void resetComponent() {
		super.resetComponent();
		submit_order_button.setEnabled(true);
	}

	@Override
	public void isPopMessage(String s) {
		super.isPopMessage(s);
		submit_order_button.setEnabled(true);
	}

	@OnClick(R.id.choose_adress)
	public void chooseAddress(View view) {
		// The reply carries a consignee and an optional index, handled in the
		// REQUEST_UPDATE_ADDRESS branch.
		startActivityForResult(
				new Intent(this, ConsigneeAddressListActivity.class),
				REQUEST_UPDATE_ADDRESS);
	}

	/**
	 * Message that ticks the recording countdown once per second.
	 */
	private static final int UPLOADTIME = 100;

	@SuppressLint("HandlerLeak")
	private Handler mHd = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case UPLOADTIME:
				if (downTime > 0) {
					if (isLuYin) {
						--downTime;
						if (down_time != null)
							down_time.setText(downTime + "");
						mHd.sendEmptyMessageDelayed(UPLOADTIME, 1000);
					} else {
						dismissDialog();
					}

				} else {
					dismissDialog();
					mHd.removeMessages(UPLOADTIME);
				}
				break;
			default:
				break;
			}
			return false;
		}
	});

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null)
			mediaPlayer.release();

		ApplicationContext.sessionMap.remove("address");

		if (ApplicationContext.sessionMap != null) {
			ApplicationContext.sessionMap.remove("consigneeAddressList");
			ApplicationContext.sessionMap.remove("dateWeek");
			ApplicationContext.sessionMap.remove("hour");
			ApplicationContext.sessionMap.remove("time");
		}
		// A recorder still open is stopped and released before the screen goes away. stop throws
		// when the recorder never started or has no data yet; release still runs.
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
		// Restores the 60-second budget so a new instance starts a full countdown.
		downTime = 60;
		copiAdapter = null;
		consigneeList = null;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		imm = null;

		System.gc();
		super.onDestroy();
	}

	/**
	 * Non-null only between startAudio and stopAudion, which sets it back to null.
	 */
	private MediaRecorder mediaRecorder;
	/**
	 * True only when the recorder started and the output file exists; stopRecord keeps the
	 * recording only while it is true.
	 */
	public boolean isLuYin = false;
	MediaPlayer mediaPlayer = null;
	Dialog dialog;

	/** Countdown text in the recording dialog */
	public TextView down_time;
	private File dir;
	/**
	 * Shared parameters for getOrderInfo, getRedPacketInfo and submitOrder; getinfo uses its own
	 * local map.
	 */
	public HashMap<String, String> dataMap = new HashMap<String, String>();
	/**
	 * File parameters passed with the order submit.
	 */
	public HashMap<String, String> fileMap = new HashMap<String, String>();
	private List<String> listAudioFileName;
	/**
	 * Position in consigneeList that the requestCode 1 result overwrites; it starts at the first
	 * entry.
	 */
	private int consigneeIndex = 0;
	public String voice_time = null;
	public String voice = null;
	/** Remaining recording seconds */
	public int downTime = 60;
	/** Request code of the address edit page */
	private static final int REQUEST_ORDER_SUBMIT = 7;
	/** Request code of the consignee address list */
	private static final int REQUEST_UPDATE_ADDRESS = 4;
	/** Request code of the map address picker */
	private static final int REQUEST_GETLOCATION = 6;
	/** Map picker result codes */
	private static final int REQUEST_CHOOSETOCONFIRM = 0;
	
	private static final int REQUEST_GETLOCATIONTOCONFIRM = 2;
	
	private File fileAudioList;
	/** Voice directory */
	private String filePath;
	/** Voice file name */
	private String fileAudioName;
	public File fileAudio;
	/**
	 * Playback position in milliseconds saved on pause. Pausing at 2300 ms makes the next play
	 * seek to 2300, and completion resets it to 0.
	 */
	int payerIndex = 0;
	public int voiceLength = 0;
	private String member_bonus_id = "";
	/**
	 * -1 means no coupon has been picked in ChoiceRedPacketActivity.
	 */
	private int checkPostion = -1;
	@Bind(R.id.text_message_layout)
	LinearLayout text_message_layout;

	@Bind(R.id.voice_message_layout)
	LinearLayout voice_message_layout;

	@Bind(R.id.voice_button)
	ImageView voice_button;

	@Bind(R.id.voice_message_button)
	Button voice_message_button;

	@Bind(R.id.top_title_content)
	TextView top_title_content;

	@Bind(R.id.submit_order_button)
	Button submit_order_button;

	@Bind(R.id.change_address_textview)
	TextView change_address_textview;

	@Bind(R.id.voice_time_length)
	TextView voice_time_length;

	@Bind(R.id.voice_player_layout)
	LinearLayout voice_player_layout;

	@Bind(R.id.voice_player_image)
	ImageView voice_player_image;

	public InputMethodManager imm;
	@Bind(R.id.use_status)
	TextView use_status;

	@Bind(R.id.first_bgImv)
	ImageView first_bgImv;
	@Bind(R.id.confirm_full_cut_layout)
	LinearLayout confirm_full_cut_layout;

	/**
	 * Without external storage, mediaPlayer stays null and only a toast is shown. With it, the
	 * voice directory is created if missing and existing .amr names are listed.
	 */
	private void initVoiceData() {
		if (SDcardTools.isHaveSDcard()) {
			mediaPlayer = new MediaPlayer();
			filePath = SDcardTools.getSDPath() + "/privevia/voice/";
			dir = new File(filePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			Log.i("test", "\u8981\u4fdd\u5b58\u7684\u5f55\u97f3\u7684\u6587\u4ef6\u540d\u4e3a" + fileAudioName + "\u8def\u5f84\u4e3a" + filePath);
			listAudioFileName = SDcardTools.getFileFormSDcard(dir, ".amr");
		} else {
			Toast.makeText(this, "\u8bf7\u63d2\u5165SD\u5361\u4ee5\u4fbf\u5b58\u50a8\u5f55\u97f3", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * True from finger down on the voice button until the matching up; it blocks submitOrder and
	 * makes dispatchTouchEvent forward the up event.
	 */
	private boolean ISDOWNSAY = false;

	// Starts recording
	private void startAudio() {

		// The name is fixed, so each new recording overwrites the previous file.
		fileAudioName = "voice" + ".amr";

		mediaRecorder = new MediaRecorder();
		// Source, format, encoder and output file are set before prepare, as MediaRecorder
		// requires that order before it can start.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mediaRecorder.setOutputFile(filePath + "/" + fileAudioName);
		try {
			mediaRecorder.prepare();
			mediaRecorder.start();
			// Recording counts as started only if start succeeded and the output file then exists.
			// On either exception the partial file is deleted.
			isLuYin = true;
			fileAudio = new File(filePath + "/" + fileAudioName);
			if (!fileAudio.exists()) {
				isLuYin = false;
			}

		} catch (RuntimeException e) {
			isLuYin = false;
			if (fileAudio != null) {
				if (fileAudio.exists()) {
					fileAudio.delete();
				}
			}
		} catch (IOException e) {
			isLuYin = false;
			if (fileAudio != null) {
				if (fileAudio.exists()) {
					fileAudio.delete();
				}
			}
		}
	}

	/**
	 * Stops recording
	 * */
	private void stopAudion() {
		// Setting the recorder to null makes a second call a no-op. The touch listener relies on
		// this when it calls stopAudion before each new start.
		if (mediaRecorder != null) {
			// stop throws when the recorder never started or has no data yet; release still runs.
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}

	/**
	 * Plays or pauses the local recording
	 * */
	@OnClick(R.id.voice_player_layout)
	public void playerVoiceFile(View v) {
		// Toggles playback. When nothing is playing, the player is reset and prepared on the fixed
		// voice file, then resumes from payerIndex; when something is playing, it pauses and
		// stores the position.
		voice_player_image.setBackgroundResource(R.anim.voice_player_anim);
		final AnimationDrawable animDrawable = (AnimationDrawable) voice_player_image
				.getBackground();
		if (!mediaPlayer.isPlaying()) {
			animDrawable.start();
			fileAudioList = new File(filePath + "/" + "voice" + ".amr");
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource(fileAudioList.getAbsolutePath());
				mediaPlayer.prepare();
				mediaPlayer.start();
				if (payerIndex > 0) {
					mediaPlayer.seekTo(payerIndex);
				}
				mediaPlayer
						.setOnCompletionListener(new OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								voice_player_image
										.setBackgroundResource(R.drawable.lu_three);
								payerIndex = 0;
								animDrawable.stop();
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			mediaPlayer.pause();
			payerIndex = mediaPlayer.getCurrentPosition();
			ApplicationContext.printlnInfo("\u64ad\u653e\u4e0b\u6807:" + payerIndex + " = "
					+ mediaPlayer.getDuration());
			animDrawable.stop();
		}

	}

	/**
	 * Press and hold to record, release to stop
	 * */
	OnTouchListener voiceOntchLis = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// ACTION_DOWN stops any earlier recording and starts a new one. The red button state
			// and the countdown dialog appear only if recording really started; otherwise the file
			// is removed. ISDOWNSAY is set in both cases. The listener returns false so the
			// button's normal touch handling still runs.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				ApplicationContext.printlnInfo("\u6309\u94ae\u6309\u4e0b\u4e86......");
				stopAudion();
				startAudio();
				ISDOWNSAY = true;
				if (isLuYin) {
					voice_message_button.setText("\u677e\u5f00\u7ed3\u675f");
					voice_message_button
							.setBackgroundResource(R.drawable.botton_border_red_bg);
					voice_message_button.setTextColor(Color.WHITE);
					downTime = 60;
					voiceDialog("");
				} else {
					if (fileAudio != null) {
						if (fileAudio.exists()) {
							fileAudio.delete();
						}
					}

				}

				break;
			case MotionEvent.ACTION_UP:
				ISDOWNSAY = false;
				stopRecord();
				break;
			}
			return false;
		}
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A finger lifted anywhere in the window while the voice button is held is passed to the
		// listener, so recording stops even when the release happens off the button.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (ISDOWNSAY) {
				voiceOntchLis.onTouch(voice_message_button, ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Restores the button, cancels pending countdown ticks and stops the recorder. voiceLength is
	 * 60 minus the seconds left: downTime 59 gives 1 second, which is rejected and deleted, while
	 * 54 gives 6 seconds and switches the layout to the player row.
	 */
	void stopRecord() {
		ApplicationContext.printlnInfo("\u6309\u94ae\u8d77\u6765\u4e86......");
		voice_message_button.setText("\u6309\u4f4f\u8bf4\u8bdd");
		voice_message_button.setBackgroundResource(R.drawable.index_input);
		voice_message_button.setTextColor(Color.GRAY);
		mHd.removeMessages(UPLOADTIME);
		dismissDialog();
		stopAudion();
		if (isLuYin) {
			voiceLength = 60 - downTime;
			if (voiceLength <= 1) {
				showTips("\u60a8\u7684\u5f55\u97f3\u65f6\u95f4\u8fc7\u77ed\uff0c\u5f55\u97f3\u65f6\u95f4\u5e94\u57281\u79d2\u4ee5\u4e0a\u3002", false);
				fileAudio.delete();
				isLuYin = false;
				downTime = 60;
			} else {
				voice_time_length.setText(voiceLength + " ''");
				voice_message_layout.setVisibility(View.GONE);
				text_message_layout.setVisibility(View.GONE);
				voice_player_layout.setVisibility(View.VISIBLE);
				downTime = Integer.parseInt(down_time.getText().toString());
			}

		} else if (fileAudio != null) {
			fileAudio.delete();
		}
	};

	@OnClick(R.id.delete_vioce_button)
	public void deleteVoice(View v) {
		dismissDialog();
		dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.toast_custom_view);
		Button toast_cancel = (Button) dialog
				.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText("\u53d6\u6d88");
		LinearLayout showLinearLayout = (LinearLayout) dialog
				.findViewById(R.id.showLinearLayout);
		showLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		toast_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});
		Button toast_confirm = (Button) dialog
				.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText("\u786e\u5b9a");
		toast_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();

				if (fileAudio != null) {
					if (fileAudio.exists()) {
						boolean fla = fileAudio.delete();
						if (fla) {
							mediaPlayer.stop();
							showTips("\u8bed\u97f3\u5220\u9664\u6210\u529f", false);
							voice_player_image
									.setBackgroundResource(R.drawable.lu_three);
						}
					} else {
						showTips("\u8bed\u97f3\u5220\u9664\u5931\u8d25", false);
					}
				} else {
					showTips("\u8bed\u97f3\u6587\u4ef6\u4e0d\u5b58\u5728", false);
				}

				isLuYin = false;
				fileAudio = null;
				downTime = 60;
				voice_message_layout.setVisibility(View.VISIBLE);
				text_message_layout.setVisibility(View.GONE);
				voice_player_layout.setVisibility(View.GONE);
			}
		});
		TextView toast_content = (TextView) dialog
				.findViewById(R.id.toast_content);
		toast_content.setText("\u662f\u5426\u5220\u9664\u5f55\u97f3");
		dialog.show();
	}

	@OnClick(R.id.sound_text_button)
	public void textKeywordClick(View v) {
		voice_message_layout.setVisibility(View.GONE);
		text_message_layout.setVisibility(View.VISIBLE);
		if (imm != null) {
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@OnClick(R.id.cutvoiceClick_tv)
	public void voiceClick(View v) {
		hideInput(v);
		String keywordContent = commont_tv.getText().toString().trim();
		if (keywordContent != null && !keywordContent.equals("")) {
			if (keywordContent.length() > 250) {
				Toast.makeText(this, "\u7559\u8a00\u5b57\u7b26\u957f\u5ea6\u8bf7\u9650\u5236\u5728250\u4ee5\u5185\u3002", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			showTips(ConfirmOrdersActivity.this, R.string.cutvoiceClick_tv,
					R.string.cancel_lable, R.string.confirm_lable);
		} else {
			clearCommontTv();
		}
	}

	private void hideInput(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	@OnClick(R.id.voice_button)
	public void voiceButton(View v) {
		ApplicationContext.printlnInfo("voice_button....");
	}

	@OnClick(R.id.use_balance_button)
	public void useBalanceButton(View v) {
		CheckBox cbox = (CheckBox) v;
		if (cbox.isChecked()) {
			is_balance = "1";
			type = REQUEST_BALANCE_CHOOSE;
			getinfo();
		} else {
			type = REQUEST_BALANCE_CHOOSE_CANCEL;
			is_balance = "0";
			getinfo();
		}

	}

	private String rebate_moneyStr = "";

	/**
	 * Uses a local map, so the shared dataMap is left unchanged. Without a current user, nothing
	 * is sent and type keeps the value the caller set.
	 */
	private void getinfo() {
		if (currentUser != null && currentUser.id != null) {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("dealer_id", dealer_id);
			dataMap.put("old_dealer_id", old_dealer_id);
			if (use_redpacket_button.isChecked()) {
				dataMap.put("bonus_id", member_bonus_id);
			} else {
				dataMap.put("bonus_id", "");
			}
			dataMap.put("balance", is_balance);
			dataMap.put("rebate_money", rebate_moneyStr);
			dataMap.put("shipping_fee", shipping_fee);
			BusinessServices.getWebDataNew(this, dataMap,
					ApplicationConfig.ORDER_API_INTERFACE,
					ApplicationConfig.ORDER_BONUS_PATH);
		}
	}

	@OnClick(R.id.use_integral_button)
	public void useIntegral(View v) {
		CheckBox cbox = (CheckBox) v;
		if (cbox.isChecked()) {
			use_integral_tv.setText("");
			use_integral_details_tv.setText("");
			use_integralprice_details_tv.setText("");
			use_integral_layout.setVisibility(View.VISIBLE);
			use_integral_details_layout.setVisibility(View.VISIBLE);
		} else {
			use_integral_layout.setVisibility(View.GONE);
			use_integral_details_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Both start at "1", so the first confirmation request asks to apply both balance and coupon.
	 */
	private String is_balance = "1";
	private String is_bonus = "1";

	@OnClick(R.id.use_redpacket_button)
	public void useRedPacket(View v) {

		CheckBox cbox = (CheckBox) v;

		if (!cbox.isChecked()) {
			checkPostion = -1;
			use_redpacket_layout.setVisibility(View.GONE);
			use_redpacket_details_layout.setVisibility(View.GONE);
			use_redpacket_details_tv2.setVisibility(View.GONE);
			is_bonus = "0";
		} else {
			use_redpacket_tv.setText("");
			use_redpacket_details_tv.setText("-\uffe50.00");
			use_redpacket_details_tv2.setText("\u4f18\u60e0\u5238\uffe50.00");
			use_redpacket_layout.setVisibility(View.VISIBLE);
			use_redpacket_details_layout.setVisibility(View.VISIBLE);
			use_redpacket_details_tv2.setVisibility(View.VISIBLE);
			is_bonus = "1";
		}
		getRedPacketInfo();
	}

	@OnClick(R.id.choice_redpacket_layout)
	public void choiceRedPacket(View v) {
		if (redPacketList != null && redPacketList.size() > 0) {
			ApplicationContext.sessionMap.put("redPacketList", redPacketList);
			Intent intent = new Intent(this, ChoiceRedPacketActivity.class);
			if (checkPostion != -1) {
				intent.putExtra("checkPostion", checkPostion);
			}
			startActivityForResult(intent,
					1002);
		} else {
			showTips("\u6682\u65e0\u53ef\u7528\u7684\u4f18\u60e0\u5238");
		}

	}

	/**
	 * Any earlier dialog is closed first. Dismissing this dialog, including by a touch outside it,
	 * calls stopRecord, so closing the countdown always ends the recording. The first countdown
	 * tick is sent at once.
	 */
	public void voiceDialog(String textData) {
		dismissDialog();
		dialog = new Dialog(this, R.style.MyDialo2);
		dialog.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				ApplicationContext.printlnInfo("\u5f39\u51fa\u5c42\u53d6\u6d88\u4e86...");
				stopRecord();
			}
		});
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.voice_view);
		down_time = (TextView) dialog.findViewById(R.id.down_time);
		down_time.setText(downTime + "");
		mHd.sendEmptyMessage(UPLOADTIME);
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * Setting the field to null makes repeated calls harmless.
	 */
	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}

	private boolean is_jump_location = false;
	private boolean is_jump_choose_pay = true;
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if (first_bgImv.getVisibility() == View.VISIBLE) {
				first_bgImv.setVisibility(View.GONE);
				if (firstBitmap != null)
					firstBitmap.recycle();
			} else {
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& event.getRepeatCount() == 0) {
					if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
						getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
					} else {
						clearPaymentData();
						this.finish();
					}
				}
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@OnClick(R.id.use_balance_detail_layout)
	public void commentGoodsClick(View v) {
		startActivity(new Intent(this, ProductsOldListActivity.class).putExtra(
				"dealer_id", dealer_id).putExtra("old_dealer_id", old_dealer_id)
				.putExtra("source", "1").putExtra("remerket", true)
				.putExtra("isChangeAddess", isChangeAddess));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears a press state left over from an interrupted gesture, so submitOrder is not
		// blocked after returning. IS_CHANGE_ADDRESS triggers a new confirmation request.
		ISDOWNSAY = false;
		ApplicationContext.printlnInfo("\u8d70\u8fd9\u91cc\u4e86.....");
		MobclickAgent.onResume(this);
		if (ApplicationConfig.IS_CHANGE_ADDRESS)
			getOrderInfo();
	}

	@Override
	public void onHttpFailure(String description) {
		submit_order_button.setEnabled(true);
		super.onHttpFailure(description);
	}

	@OnClick(R.id.shopping_cart_confirm_order_refresh)
	public void refresh(View v) {
		getOrderInfo();
	}

	@Bind(R.id.shopping_cart_confirm_order_refresh)
	RelativeLayout refresh;

	/**
	 * true shows the refresh view in place of the content, and false shows the content again.
	 */
	public void refresh(boolean isRefresh) {
		if (isRefresh) {
			confirmorder_no.setVisibility(View.GONE);
			refresh.setVisibility(View.VISIBLE);
		} else {
			confirmorder_no.setVisibility(View.VISIBLE);
			refresh.setVisibility(View.GONE);
		}

	}

	@Override
	public void voiceDownTimeOver() {
		downTime = 0;
		dismissDialog();
	}

	@Override
	public void callBack(boolean isClear) {
		if (isClear) {
			clearCommontTv();
		}
	}

	/**
	 * Returns to voice mode and empties the text message.
	 */
	private void clearCommontTv() {
		voice_message_layout.setVisibility(View.VISIBLE);
		text_message_layout.setVisibility(View.GONE);
		commont_tv.setText("");
	}
}
