/*
 * Reward reply: type, message, popup flag and RewardData.
 */
package com.privevia.client.app.main.beans;

public class RewardResult {
    public int type;
    public String message;
    public RewardData data;
    public String is_pop_message;
}
