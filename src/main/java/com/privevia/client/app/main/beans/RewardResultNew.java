/*
 * Reward reply on BaseBen with RewardDataNew, a share image and a popup flag.
 */
package com.privevia.client.app.main.beans;

public class RewardResultNew extends BaseBen {
    public RewardDataNew data;
    public String shale_img;// 晒一晒
    public String is_pop_message;// 是否弹一弹
}
