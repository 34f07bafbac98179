/*
 * Holds a reward title and a reward image string for a bottom content area.
 */
package com.privevia.client.app.main.base;

public class RewardBottomContent {
	 /**
	    * 返现
	    */
	    public String reward_title;

	    public String reward_img;
}
