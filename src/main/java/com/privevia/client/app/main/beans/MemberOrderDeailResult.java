/*
 * Order detail reply: BaseBen fields, the MemberOrderDeail in data, and a share image.
 */
package com.privevia.client.app.main.beans;

public class MemberOrderDeailResult extends BaseBen{
    public MemberOrderDeail data;
    public String shale_img; // 评价分享
}
