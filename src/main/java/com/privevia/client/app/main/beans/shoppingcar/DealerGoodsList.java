package com.privevia.client.app.main.beans.shoppingcar;

import java.util.List;

public class DealerGoodsList {
 /**
  * ploy_type codes are text, so compare them with "1" or "2" as strings.
  */
 public String ploy_type;// 商品活动类型 1单品全折 2单品多折 
 public String ploy_id;// 优惠活动ID
 public String goods_activ_name;//活动情况（15件7折 20件5折）
 public String goods_activ_title;// 活动标签标题
 public String goods_activ_h5;// 商品活动跳转地址

 public List<GoodsList> goods_list;// 参加活动的商品列表
}
