package com.privevia.client.app.main.beans;

import java.io.Serializable;
import java.util.List;

public class SupermarketProducy implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public String img;
	public String id;
    public String last_name; //左边长的文字
    public String url;// 树的等级

	public String activity_status;     //0不动 1天天特价 2今日特价 3 新人专享
	public String activity_img;

	public List<Producy> data;
	
	/**
	 * A plain boolean, false unless set. Unlike the string flags, it needs no parsing.
	 */
	public boolean isChick;
	
	/**
	 * Separate from data. Both are Producy lists, null until assigned.
	 */
	public List<Producy> third_class;

    public String is_show_shengxian;  //1 生鲜打折 0不打 3杂货活动价
    public String shengxian_pirce;  //3 杂货价 在前的价格
    public String shengxian_name;  //3 名字
    public String shengxian_pirce_new;  //RMB 黑黑的价格
}
