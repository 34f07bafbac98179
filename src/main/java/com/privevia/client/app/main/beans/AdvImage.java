/*
 * Serializable ad entry holding image, url, dealer id, name and show strings; a list of these
 * decides whether BannerView handles a tap.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class AdvImage implements Serializable{
    private static final long serialVersionUID = 1L;
    public String show;
    /**
     * 跳转页面的url
     */
    public String url;
    /**
     * 超市id
     */
    public String dealer_id;
    public String name;
    /**
     * 这个就是图片了
     */
    public String img;
}
