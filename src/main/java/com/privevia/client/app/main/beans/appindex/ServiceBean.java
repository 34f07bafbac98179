package com.privevia.client.app.main.beans.appindex;

/**
 * <p/>
 * 商务服务 服务项目内容
 */
public class ServiceBean {
    public String img;// 服务项目图片
    public String name;// 服务项目名称
    public String h5_url;// 服务项目地址
    public String dealer_id;// 经销商id
    public String h5_title;// 服务项目标题
    /**
     * defaults holds "0" or "1" as text. Compare strings, not integers.
     */
    public String defaults;// 默认经销商 0为非默认 1为默认
}
