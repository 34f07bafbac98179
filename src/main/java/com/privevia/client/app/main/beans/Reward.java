/*
 * A reward card: title, image, id, submit-button flag and bottom content.
 */
package com.privevia.client.app.main.beans;

import com.privevia.client.app.main.base.RewardBottomContent;

public class Reward {
    public String title;
    public String img;
    /**
     * Uses RewardBottomContent from the base package, while RewardNew uses BottomContent.
     */
    public RewardBottomContent bottom_content;
    public String bottom_show;
    public String is_submit;// 是否显示按钮  1显示  0  不显示
    public String id;

}
