/*
 * Like RewardData, but with RewardNew entries and no no_reward_punishment list.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class RewardDataNew {

    public List<Punishment> punishment;
    public List<RewardNew> reward;

}
