/*
 * Holds a single title string, listed under no_reward_punishment in RewardData.
 */
package com.privevia.client.app.main.beans;

public class No_reward_punishment {
    public String no_reward_punishment_title; // 未满足足值
}
