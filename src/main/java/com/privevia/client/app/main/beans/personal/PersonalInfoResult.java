/*
 * Extends BaseBen with a PersonalInfo payload, and keeps is_pop_message, an AdvImage list and an
 * image string beside data.
 */
package com.privevia.client.app.main.beans.personal;

import com.privevia.client.app.main.beans.AdvImage;
import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

public class PersonalInfoResult extends BaseBen {
	public PersonalInfo data;
    public String is_pop_message;

    public List<AdvImage> top_ad;//个人页头部广告轮播图

    public String shale_img;  //摇一摇图片
}
