/*
 * Summarizes cart totals, fees and promotion data, and every field is a string that must be parsed
 * before arithmetic.
 */
package com.privevia.client.app.main.beans.shoppingcar;

public class TotalMessage {
        public String total_goods_count;//总数量
        public String goods_total;//商品总金额

        public String goods_totals;//总量
        public String goods_discount;//商品折扣
        public String goods_estimate;//商品预估总额

        public String ploy_id;
        public String ploy_rebate;
        public String ploy_prompt;
        /**
         * Kept as a string here, while Dealers stores its ploy_show as an int.
         */
        public String ploy_show;//优惠活动类型 1:满赠，2:满减  4:全场9折...
    public String ploy_img;/*活动标签颜色*/
        public String shipping_fee;//运费
        public String rebate_money;//优惠金额
        public String all_choose;
        public String cha_title;
        public String service_time;
}
