/*
 * Has the same fields as Reward, but bottom_content is a BottomContent instead of a
 * RewardBottomContent.
 */
package com.privevia.client.app.main.beans;

public class RewardNew {
    public String title;
    public String img;
    public BottomContent bottom_content;
    public String bottom_show;
    public String is_submit;// 是否显示按钮  1显示  0  不显示
    public String id;

}
