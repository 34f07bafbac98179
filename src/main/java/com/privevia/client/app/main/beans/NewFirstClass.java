package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * Category with its own Producy list. The same shengxian fields appear in SupermarketProducy.
 */
public class NewFirstClass {

    public String name;
    public String id;
    public String img;

    public List<Producy> data;

    public String activity_status;     //0不动 1天天特价 2今日特价 3 新人专享
    public String activity_img;


    public String is_show_shengxian;  //1 生鲜打折 0不打 3杂货活动价
    public String shengxian_pirce;  //3 杂货价 在前的价格
    public String shengxian_name;  //3 名字
    public String shengxian_pirce_new;  //RMB 黑黑的价格
}
