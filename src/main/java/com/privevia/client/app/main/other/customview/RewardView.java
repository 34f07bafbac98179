/*
 * Pairs two RewardItemView rows so that taps keep one reward selected at a time. Each row reports
 * its taps through onReward with its fixed index. The handler remembers which row spoke last and,
 * when that row became selected, deselects the other one. getMoney then returns the amount stored
 * for that row, or "0". The set...Context methods fill a row in the order balance, money, hearts,
 * type, which RewardItemView needs.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.privevia.client.app.main.R;

public class RewardView extends LinearLayout implements RewardItemView.OnRewardCallBack {
    /**
     * Ids handed to the rows through setIndex; onReward uses them to tell which row was tapped.
     */
    private static final int REWARD_INDEX1 = 4001;
    private static final int REWARD_INDEX2 = 4002;


    private View parentView;
    private RewardItemView rewardItemView1;
    private RewardItemView rewardItemView2;

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        parentView = inflate(context, R.layout.view_reward, null);
        rewardItemView1 = (RewardItemView) parentView.findViewById(R.id.rewardItemView1);
        rewardItemView2 = (RewardItemView) parentView.findViewById(R.id.rewardItemView2);
        rewardItemView1.setOnRewardCallBack(this);
        rewardItemView2.setOnRewardCallBack(this);
        rewardItemView1.setIndex(REWARD_INDEX1);
        rewardItemView2.setIndex(REWARD_INDEX2);
        this.addView(parentView);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
    }


    /**
     * Example: after a tap selects the top row, topMoney is returned; a second tap on it deselects
     * it and the result falls back to "0", as it does before any tap.
     */
    public String getMoney() {
        String money = "0";
        if (index == REWARD_INDEX1 && rewardItemView1.getState() == RewardItemView.STATE_INDEX) {
            money = topMoney;
        } else if (index == REWARD_INDEX2 && rewardItemView2.getState() == RewardItemView.STATE_INDEX) {
            money = bottomMoney;
        }
        return money;
    }

    public void setBgResouce(int bgResouce) {
        rewardItemView2.setBgResouce(bgResouce);
        rewardItemView1.setBgResouce(bgResouce);
    }

    private String topMoney;

    /**
     * Balance is set before money because setMoney reads it; setType runs last and also changes
     * the background that both rows share.
     */
    public void setTopRewardContext(String balance, String money, String heartCount) {
        topMoney = money;
        rewardItemView1.setBalance(balance);
        rewardItemView1.setMoney(money);
        rewardItemView1.setHeartCount(heartCount);
        rewardItemView1.setType(RewardItemView.TYPE_DASHANG);
    }

    private String bottomMoney;

    public void setBottomRewardContext(String balance, String money, String heartCount) {
        bottomMoney = money;
        rewardItemView2.setBalance(balance);
        rewardItemView2.setMoney(money);
        rewardItemView2.setHeartCount(heartCount);
        rewardItemView2.setType(RewardItemView.TYPE_DASHANG);
    }


    public void setType(int type) {
        rewardItemView1.setType(type);
        rewardItemView2.setType(type);
    }

    public void setText(String text1, String text2) {
        rewardItemView1.setText(text1);
        rewardItemView2.setText(text2);
    }

    public void setTopYue(String text1, String text2) {
        rewardItemView1.setYue(text1);
        rewardItemView2.setYue(text2);
    }

    /**
     * Only a row that became selected clears its sibling, through setOppositeState(STATE_INDEX),
     * which turns that sibling normal unless it is insufficient; the tapped row is then
     * re-rendered with its new state.
     */
    private void refrenshView(int index, int state) {
        if (index == REWARD_INDEX1) {
            if (state != RewardItemView.STATE_INSUFFICIEN) {
                if (state == RewardItemView.STATE_INDEX) {
                    rewardItemView2.setOppositeState(state);
                }
                rewardItemView1.setState(state);
            }
        } else if (index == REWARD_INDEX2) {
            if (state != RewardItemView.STATE_INSUFFICIEN) {
                if (state == RewardItemView.STATE_INDEX) {
                    rewardItemView1.setOppositeState(state);
                }
                rewardItemView2.setState(state);
            }
        }
    }

    /**
     * Index of the row that reported last, or 0 before any tap, so getMoney returns "0" until a
     * row is tapped.
     */
    private int index;

    @Override
    public void onReward(int state, int index) {
        this.index = index;
        this.refrenshView(index, state);
    }
}
