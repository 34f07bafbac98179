/*
 * Shown after a reward submit: a title, three content lines, an animation link and an HTML5 link.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class RewardSubmitData implements Serializable{
    public String title;
    public String content1;
    public String content2;
    public String content3;
    public String gif_url; // 动画
    public String html5_url; //营销活动
}
