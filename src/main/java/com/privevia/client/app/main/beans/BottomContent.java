/*
 * Same two reward fields as RewardBottomContent, but in the beans package.
 */
package com.privevia.client.app.main.beans;

public class BottomContent {

    /**
     * 返现
     */
    public String reward_title;

    public String reward_img;
}
