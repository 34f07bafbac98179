package com.privevia.client.app.main.beans.appindex;

/**
 * 商务服务 特价商品 商品信息
 */
public class SaleGoods {
    public String goods_id;// 商品id
    public String goods_name;// 商品名称
    public String shop_price_unit;// 商品小图
    public String size;// 商品规格
    public String prompt;// 促销广告
    public String lowest_sales;// 折扣前价格
    public String shop_price;// 折现后价格
    /**
     * Flags such as is_collection and cart_num are strings. Compare them with "1" and "0" as text,
     * not as numbers.
     */
    public String is_collection;// 是否收藏 1是 0否
    public String cart_num;// 是否在购物车 1有 0无
    public String goods_content;// 商品内容
    public String activity_status;// 活动专区
    public String show_detail;
    public String show_detail_name;
    public String show_detail_url;
    public String cart_nums;//现价/规格
    public String show_type;//促销类型标签名称
    public String is_promotion_url;//促销类型标签url
    public String total_scale;
    public String new_size;
    public String unit_measure;
    public String num_title;//商品数字展示的标题
    public String old_price;//商品数字展示的原价
    public String slider_type;//商品展示类型
    public String main_img;//商品展示图片
    public String activity_img;//商品展示活动图片
    /**
     * show_img is an array, unlike main_img. It starts null and may be empty.
     */
    public String[] show_img;//商品展示图片
	public String promotion;
    public String dealer_id;//拥有该商品的经销商id
}
