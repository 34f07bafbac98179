/*
 * Response carrying the MemberBrowse address list plus ad data: a top_ad list of AdvImage and a
 * single start_ad.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 这页面的总接口 和 地址列表的接口
 */
public class MemberBrowseResult {
    /**
     * 1
     */
    public int type;
    /**
     * success
     */
    public String message;

    /**
     * 1
     */
    public String mapType;

    /**
     * top_ad has no default, so it stays null unless assigned.
     */
    public List<AdvImage> top_ad;
    /**
     * 启动页的图片 专门 用来 网络加在 启动页的图片
     */
    public AdvImage start_ad;

    public List<MemberBrowse> data;

    /**
     * 0
     */
    public String is_pop_message;
}
