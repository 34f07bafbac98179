/*
 * Lets the user pick a tip or a penalty for an order and submit it. The screen opens in the mode
 * given by the reward_status extra, requests the order's options, and shows them through
 * RewardAdapter. The adapter calls onItemIndex when a row is picked, which stores the row id in
 * reward_money and sets the submit button's state. Each request records in type which reply it
 * expects, and disposeData routes the reply to setInfo for the options or to setsubmitInfo for the
 * submission, which opens PenaltyActivity on success. The right header text switches between the
 * tip and penalty lists over the same loaded data.
 */
package com.privevia.client.app.main.center.personal.reward;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.RewardAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.Punishment;
import com.privevia.client.app.main.beans.Reward;
import com.privevia.client.app.main.beans.RewardDataNew;
import com.privevia.client.app.main.beans.RewardNew;
import com.privevia.client.app.main.beans.RewardResult;
import com.privevia.client.app.main.beans.RewardResultNew;
import com.privevia.client.app.main.beans.RewardSubmitData;
import com.privevia.client.app.main.beans.RewardSubmitResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 打赏惩罚
 */
public class RewardActivity extends BaseActivity implements RewardAdapter.onItemIndexListener {

	@Bind(R.id.tipImg)
	ImageView tipImg;
	@Bind(R.id.faceImg)
	ImageView faceImg;
	@Bind(R.id.contextLv)
	ListView contextLv;
	@Bind(R.id.tipTv)
	TextView tipTv;
	@Bind(R.id.reward_rightTv)
	TextView reward_rightTv;
	@Bind(R.id.reward_Button)
	Button reward_Button;
	@Bind(R.id.reward_leftTv)
	TextView reward_leftTv;
	@Bind(R.id.tipLin)
	LinearLayout tipLin;
    @Bind(R.id.top_title_content)
    TextView top_title_content;
	private Punishment punishment;
	private List<Reward> reward;
	private RewardAdapter rewardAdapter;
	private RewardResult rewardResult;
	private RewardDataNew rewardData;
	private String order_sn;
	/**
	 * Holds the id of the picked row, not an amount; empty means nothing is picked, which
	 * rewardOnClick checks before submitting.
	 */
	private String reward_money = "";
	/**
	 * "1" for a tip, "2" for a penalty; the confirm dialog sets "3". It is sent with the submit
	 * request and passed on to PenaltyActivity.
	 */
	private String reward_status = "1";
	private RewardSubmitResult rewardSubmitResult;
	/**
	 * True while the penalty list is shown, false while the tip list is shown.
	 */
	private Boolean isReward = false;
	/**
	 * Which request was sent last: 1 loads the options, 2 submits. disposeData and isPopMessage
	 * branch on it.
	 */
	private int type;
	private String shale_img_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reward);
		ButterKnife.bind(this);
		initData();
	}

	private void initData() {
        top_title_content.setText("打赏");
        // The title is set again just below from reward_status, so a screen opened with any value
        // other than "1" starts in penalty mode.
        order_sn = getIntent().getStringExtra("order_sn");
		reward_status = getIntent().getStringExtra("reward_status");
		if (reward_status.equals("1")) {
            top_title_content.setText("打赏");
			isReward = false;
		}else{
			isReward = true;
            top_title_content.setText("惩罚");
		}
		rewardAdapter = new RewardAdapter(this);
		// The activity receives row picks, so onItemIndex runs whenever the user checks a row.
		rewardAdapter.setIndexListener(this);
		getInfo(1);
	}

	private void getInfo(int type) {
		this.getUsers(this);
		// Without a logged-in user no request is sent and type keeps its previous value.
		if (currentUser != null) {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("order_sn", order_sn);
			// type is set before sending so the reply, which arrives through disposeData, is
			// routed to setInfo.
			this.type = type;
			BusinessServices.getWebData(this, dataMap, ApplicationConfig.MEMBERKEEPERREWARD_PATH);
		}
	}

	private void getSureInfo(int type) {
		this.getUsers(this);
		if (currentUser != null) {
			HashMap<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("member_id", currentUser.id);
			dataMap.put("order_sn", order_sn);
			// reward_money carries the picked row id and reward_status the current mode.
			dataMap.put("reward_money", reward_money);
			dataMap.put("reward_status", reward_status);
			this.type = type;
			BusinessServices.getWebData(this, dataMap,
					ApplicationConfig.MEMBERKEEPERREWARDSUBMIT_PATH);
		}
	}

	@Override
	public void disposeData(Object object) {
		super.disposeData(object);
		String result = object.toString();
		ApplicationContext.printlnInfo("添加购物车返回数据：" + result);
		// A type other than 1 or 2 leaves the reply unhandled beyond the log line.
		if (type == 1) {
			setInfo(result);
		}else if (type == 2){
			setsubmitInfo(result);
		}
	}

	private void setsubmitInfo(String result) {
		rewardSubmitResult = JSONUtil.formatRewardSubmitResultResult(result);
		if (rewardSubmitResult != null) {
			// A reply that parses but whose type is not 1 leaves the screen as it is.
			if (rewardSubmitResult.type == 1) {
                RewardSubmitData rewardSubmitData = rewardSubmitResult.data;
                Intent intent = new Intent(this, PenaltyActivity.class);
                Bundle bundle = new Bundle();
                // The submit reply data and the mode go to PenaltyActivity, and this screen closes
                // so going back does not return to it.
                bundle.putSerializable("rewardSubmitData", rewardSubmitData);
                intent.putExtra("bundle", bundle);
                intent.putExtra("reward_status", reward_status);
                startActivity(intent);
                finish();
			}
		} else {
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}
	public void showRewardTips(String content, boolean ifClose) {
		// Asks for confirmation; on confirm the status becomes "3" and the submission is sent with
		// that status and the current reward_money. The dialog is shown only while the activity is
		// not finishing.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.toast_confirm_cancel_view);
		TextView message_content = (TextView) dialog.findViewById(R.id.message_content);
		message_content.setText(content);
		Button toast_confirm_button = (Button) dialog
				.findViewById(R.id.toast_confirm_button);
		toast_confirm_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
				reward_status = "3";
				getSureInfo(2);
			}
		});
		Button toast_cancel_button = (Button) dialog
				.findViewById(R.id.toast_cancel_button);
		toast_cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				dialog.dismiss();
			}
		});
		if (!this.isFinishing())
			if (!dialog.isShowing()) {
				dialog.show();
			}
	}

	@Override
	public void isPopMessage(String text) {
		// Only messages arriving for the options request set result code 5001 and are shown.
		if (type == 1) {
			setResult(5001);
			showTips(text,true);
		}
	}

	private void setInfo(String result) {
		RewardResultNew rewardResult = JSONUtil.formatRewardResult(this,
				result);
		if (rewardResult != null) {
			// Both a success type of 1 and non-null data are needed; otherwise nothing on screen
			// changes.
			if (rewardResult.type == 1 && rewardResult.data != null) {
				// rewardData is kept so rewardInPenaltyOnClick can switch lists without a new
				// request; the adapter gets the current mode so it shows the matching rows.
				rewardData = rewardResult.data;
				shale_img_url = rewardResult.shale_img;
				rewardAdapter.setRewardData(rewardData);
				rewardAdapter.setRewardStatus(reward_status);
				contextLv.setAdapter(rewardAdapter);
				tipLin.setVisibility(View.VISIBLE);
				if (reward_status.equals("1")) {
					reward_Button.setText("打赏");
                    top_title_content.setText("打赏");
				} else {
					reward_Button.setText("惩罚");
                    top_title_content.setText("惩罚");
				}
			}
		} else {
			showTips(ApplicationContext.FORMAT_ERR);
			ErroUtils.writeErrMessage(new ErroMessage(this, result));
		}
	}

	/** Shows the tip amounts in the list (the checked row then sets reward_money). */
	private void setRewardData(RewardDataNew rewardData, int type) {
		rewardAdapter.setRewardData(rewardData);
		// "1" selects the tip rows in the adapter; notifyDataSetChanged redraws the list that
		// setInfo already attached.
		rewardAdapter.setRewardStatus("1");
		rewardAdapter.notifyDataSetChanged();
	}

	/** Shows the penalties in the list. */
	private void setData(RewardDataNew rewardData, int type) {
		rewardAdapter.setRewardData(rewardData);
		rewardAdapter.setRewardStatus("2");
		rewardAdapter.notifyDataSetChanged();
	}

	@OnClick(R.id.reward_leftTv)
	public void reward_leftTvOnClick(View view) {
	}

	@OnClick(R.id.reward_rightTv)
	public void rewardInPenaltyOnClick(View view) {
		// Clearing the pick forces a new choice from the other list before submitting. Example: in
		// tip mode (isReward false) a tap loads the penalty list, sets status "2" and isReward
		// true; a second tap reverses this.
		reward_money = "";
		if (isReward) {
			setRewardData(rewardData, 80001);
			isReward = false;
			reward_status = "1";
			faceImg.setBackgroundResource(R.drawable.rewad_smaile);
            top_title_content.setText("打赏");
		}else {
			setData(rewardData, 80002);
			faceImg.setBackgroundResource(R.drawable.rewad_cry);
			isReward = true;
            top_title_content.setText("惩罚");
			reward_status = "2";
		}
	}

	@OnClick(R.id.reward_Button)
	public void rewardOnClick(View view) {
		// An empty reward_money means no row has been picked yet; the prompt text follows the
		// mode.
		if (StringUtils.isEmpty(reward_money)) {
			if (reward_status.equals("1")) {
				showTips("请选择打赏");
			}else{
				showTips("请选择惩罚");
			}
		} else {
			getSureInfo(2);
		}
	}

	@OnClick(R.id.left_button)
	public void leftOnClick(View view) {
		// Clears the shared flag before closing, the same as the back key path in
		// dispatchKeyEvent.
		ApplicationConfig.IS_FROM_REWARD = false;
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back and Home are consumed on both press and release, but the screen closes only on the
		// first press and not on key repeats.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			if ((event.getAction() == KeyEvent.ACTION_DOWN)
					&& (event.getRepeatCount() == 0)) {
				ApplicationConfig.IS_FROM_REWARD = false;
				finish();
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onItemIndex(RewardNew reward) {
		// The default image is set before each display because the same bitmapUtils also loads the
		// small tip image with another default.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
		bitmapUtils.display(faceImg, StringUtils.disposeEmpty(reward.img, ""));
		reward_money = StringUtils.disposeEmpty(reward.id, "");
		// A tip row can be submitted only when is_submit is "2"; otherwise the button turns grey
		// and stays disabled.
		if (StringUtils.disposeEmpty(reward.is_submit).equals("2")) {
			reward_Button.setBackgroundResource(R.drawable.botton_border_red_bg);
			reward_Button.setEnabled(true);
			reward_Button.setTextColor(getResources().getColor(R.color.white));
		}else {
			reward_Button.setBackgroundResource(R.drawable.hui_botton);
			reward_Button.setEnabled(false);
			reward_Button.setTextColor(getResources().getColor(R.color.black));
		}
		// bottom_show "2" shows the tip bar with the row's title and image; any other value hides
		// it.
		if (StringUtils.disposeEmpty(reward.bottom_show).equals("2")) {
			tipLin.setVisibility(View.VISIBLE);
			tipTv.setText(StringUtils.disposeEmpty(reward.bottom_content.reward_title, ""));
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(tipImg, StringUtils.disposeEmpty(reward.bottom_content.reward_img, ""));
		}else {
			tipLin.setVisibility(View.GONE);
		}
	}
	@Override
	public void onItemIndex(Punishment punishment) {
		// Unlike tip rows, every penalty row enables submission.
		reward_money = StringUtils.disposeEmpty(punishment.id, "");
		reward_Button.setBackgroundResource(R.drawable.botton_border_red_bg);
		reward_Button.setEnabled(true);
		reward_Button.setTextColor(getResources().getColor(R.color.white));
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
		bitmapUtils.display(faceImg, StringUtils.disposeEmpty(punishment.img, ""));
		if (StringUtils.disposeEmpty(punishment.bottom_show).equals("2")) {
			tipLin.setVisibility(View.VISIBLE);
			tipTv.setText(StringUtils.disposeEmpty(punishment.bottom_content.punishment_title, ""));
			bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
			bitmapUtils.display(tipImg, StringUtils.disposeEmpty(punishment.bottom_content.punishment_img, ""));
		}else {
			tipLin.setVisibility(View.GONE);
		}
	}

}
