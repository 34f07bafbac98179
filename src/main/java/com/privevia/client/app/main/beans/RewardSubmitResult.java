/*
 * Reward submit reply: type, message, popup flag and RewardSubmitData.
 */
package com.privevia.client.app.main.beans;

public class RewardSubmitResult {
public int type;
    public String message;
    public RewardSubmitData data;
    public String is_pop_message;
}
