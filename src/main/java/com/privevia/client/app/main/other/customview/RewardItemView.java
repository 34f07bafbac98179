/*
 * Shows one selectable reward option (an amount, up to five heart icons or a text label, and a
 * balance notice), with its look and clickability driven by an int state. Callers set the balance
 * before the money, because setMoney reads the balance to choose between the normal and
 * insufficient states. setType then picks the heart or text layout and the background. A tap
 * toggles between normal and selected and reports the new state and the item's index through
 * OnRewardCallBack. refrenshView is the one place that maps a state onto backgrounds, visibility
 * and the click listener.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardItemView extends LinearLayout implements View.OnClickListener {
    // 充值金额不足
    public static final int STATE_INSUFFICIEN = 70001;
    // 正常
    public static final int STATE_NORMAL = 70002;
    // 当前已经被选中
    public static final int STATE_INDEX = 70003;

    // 打赏
    public static final int TYPE_DASHANG = 80001;
    // 惩罚
    public static final int TYPE_CHENGFA = 80002;

    private View parentView;
    private TextView reward_2TV;
    private FrameLayout rightLayout;
    private LinearLayout textLayout;
    private LinearLayout redTextLayout;

    private ImageView heartIv1;
    private ImageView heartIv2;
    private ImageView heartIv3;
    private ImageView heartIv4;
    private ImageView heartIv5;
    private LinearLayout heartLayout;
    private List<ImageView> heartList;

    private TextView textTv;
    private TextView redyueTextTv;

    /**
     * Static, so every instance shares one background resource: a setBgResouce or setType call on
     * any item changes what every other item draws the next time it refreshes in the normal or
     * selected state.
     */
    private static int bgResouce;
    private int type = TYPE_DASHANG;

    private Context context;

    public RewardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Only the exact string "2" lets setMoney enter the normal state; the field stays null until
     * setBalance runs.
     */
    private String balance;

    public RewardItemView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        parentView = inflate(context, R.layout.view_reward_item, null);
        reward_2TV = (TextView) parentView.findViewById(R.id.reward_2TV);
        rightLayout = (FrameLayout) parentView.findViewById(R.id.rightLayout);
        this.heartIv1 = (ImageView) parentView.findViewById(R.id.heartIv1);
        this.heartIv2 = (ImageView) parentView.findViewById(R.id.heartIv2);
        this.heartIv3 = (ImageView) parentView.findViewById(R.id.heartIv3);
        this.heartIv4 = (ImageView) parentView.findViewById(R.id.heartIv4);
        this.heartIv5 = (ImageView) parentView.findViewById(R.id.heartIv5);
        this.textTv = (TextView) parentView.findViewById(R.id.textTv);
        this.redyueTextTv = (TextView) parentView.findViewById(R.id.redyueTextTv);
        this.heartLayout = (LinearLayout) parentView.findViewById(R.id.heartLayout);
        this.textLayout = (LinearLayout) parentView.findViewById(R.id.textLayout);
        this.redTextLayout = (LinearLayout) parentView.findViewById(R.id.redTextLayout);

        this.heartList = new ArrayList<ImageView>();
        this.heartList.add(heartIv1);
        this.heartList.add(heartIv2);
        this.heartList.add(heartIv3);
        this.heartList.add(heartIv4);
        this.heartList.add(heartIv5);
        this.addView(parentView);
    }

    public void setYue(String yue) {
        this.redyueTextTv.setText(yue);
    }

    public void setType(int type) {
        this.type = type;
        // The heart style re-renders with the stored state, while the text style renders as normal
        // without changing the stored state, so getState can still report selected or
        // insufficient.
        if (this.type == TYPE_DASHANG) {
            this.heartLayout.setVisibility(VISIBLE);
            this.textLayout.setVisibility(INVISIBLE);
            this.setBgResouce(R.drawable.reward_red_center);
            this.refrenshView(this.state);
            this.reward_2TV.setTextColor(Color.WHITE);
        } else if (type == TYPE_CHENGFA) {
            this.textLayout.setVisibility(VISIBLE);
            this.heartLayout.setVisibility(INVISIBLE);
            this.setBgResouce(R.drawable.reward_yellow_center);
            this.refrenshView(STATE_NORMAL);
            this.reward_2TV.setTextColor(context.getResources().getColor(R.color.GRAY_333333));
        }
    }

    public void setText(String text) {
        this.textTv.setText(text);
    }

    public void setBalance(String balance) {
        // The value goes through StringUtils.disposeEmpty with "1" as the fallback; any result
        // other than "2" leads setMoney to the insufficient state.
        balance = StringUtils.disposeEmpty(balance, "1");
        this.balance = balance;
    }

    public void setBgResouce(int bgResouce) {
        RewardItemView.bgResouce = bgResouce;
        this.refrenshView(state);
    }

    private int state;

    public int getState() {
        return this.state;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOnRewardCallBack(OnRewardCallBack rewardCallBack) {
        this.rewardCallBack = rewardCallBack;
    }

    public void setState(int state) {
        this.state = state;
        this.refrenshView(state);
    }

    /**
     * Sets the opposite of the given state, not of the current one: passing STATE_INDEX stores
     * normal and passing STATE_NORMAL stores selected, while any other value keeps the state but
     * still re-renders. An insufficient item is left as it is, so it stays gray and unclickable.
     */
    public void setOppositeState(int state) {
        if (this.state != STATE_INSUFFICIEN) {
            if (state == STATE_INDEX) {
                this.state = STATE_NORMAL;
            } else if (state == STATE_NORMAL) {
                this.state = STATE_INDEX;
            }
            setState(this.state);
        }
    }

    public void setMoney(String money) {
        this.reward_2TV.setText(money);
        // setBalance must run first, since balance is read here; for example, balance "2" gives
        // normal, while "1" or "5" gives insufficient.
        if (this.balance.equals("2")) {
            this.state = STATE_NORMAL;
        } else {
            this.state = STATE_INSUFFICIEN;
        }
        refrenshView(this.state);
    }

    public void setHeartCount(String counts) {
        int cont = 0;
        try {
            // Empty or non-numeric input leaves the count at 0, which hides every heart.
            cont = Integer.parseInt(StringUtils.disposeEmpty(counts, "0"));
        } catch (Exception e) {
        }
        for (int i = 0; i < this.heartList.size(); i++) {
            // Example: "3" shows the first three hearts in list order and hides the last two; a
            // count above 5 shows all five and a negative count hides all.
            if (i < cont) {
                this.heartList.get(i).setVisibility(VISIBLE);
            } else {
                this.heartList.get(i).setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Any value other than the three state constants, such as the initial 0 before setMoney or
     * setState, leaves the view untouched.
     */
    private void refrenshView(int state) {
        switch (state) {
            case STATE_INSUFFICIEN:
                this.parentView.setBackgroundResource(R.drawable.reward_gray_center);
                this.rightLayout.setVisibility(INVISIBLE);
                if (this.type == TYPE_CHENGFA) {
                    this.redTextLayout.setVisibility(INVISIBLE);
                } else {
                    this.redTextLayout.setBackgroundResource(R.color.white);
                    this.redTextLayout.setVisibility(VISIBLE);
                }
                // With the listener removed, an insufficient item ignores taps, so onClick only
                // sees normal or selected.
                this.parentView.setOnClickListener(null);
                break;

            case STATE_NORMAL:
                this.parentView.setBackgroundResource(bgResouce);
                this.rightLayout.setVisibility(VISIBLE);
                this.redTextLayout.setVisibility(INVISIBLE);
                this.redTextLayout.setBackgroundResource(R.color.white);
                this.parentView.setOnClickListener(this);
                break;

            case STATE_INDEX:
                this.parentView.setBackgroundResource(bgResouce);
                // Selected hides the right-hand layout; the heart style shows the red text layout
                // on a clear background, while the text style keeps it hidden.
                this.rightLayout.setVisibility(INVISIBLE);
                this.redTextLayout.setVisibility(INVISIBLE);
                if (this.type == TYPE_CHENGFA) {
                    this.redTextLayout.setVisibility(INVISIBLE);
                    this.redTextLayout.setBackgroundResource(R.color.white);
                } else {
                    this.redTextLayout.setVisibility(VISIBLE);
                    this.redTextLayout.setBackgroundResource(R.color.clear);
                }
                this.parentView.setOnClickListener(this);
                break;
        }
    }

    private OnRewardCallBack rewardCallBack;
    private int index;

    @Override
    public void onClick(View v) {
        // rewardCallBack must be set before any tap, because it is called directly; it runs before
        // the redraw, so the owner can change this item's state first.
        if (state == STATE_NORMAL) {
            this.state = STATE_INDEX;
        } else if (state == STATE_INDEX) {
            this.state = STATE_NORMAL;
        }
        rewardCallBack.onReward(this.state, index);
        refrenshView(this.state);
    }

    /**
     * Package-private, so only classes in this package, such as RewardView, can implement it;
     * onReward receives the new state and the index given through setIndex.
     */
    interface OnRewardCallBack {
        public void onReward(int state, int index);
    }
}
