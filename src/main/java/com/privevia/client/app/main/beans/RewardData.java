/*
 * Groups three lists: no_reward_punishment titles, punishments and rewards.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class RewardData {
    public List<No_reward_punishment> no_reward_punishment;
    public List<Punishment> punishment;
    public List<Reward> reward;

}
