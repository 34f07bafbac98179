package com.privevia.client.app.main.beans;

import java.io.Serializable;

/**
 * Order detail as one flat record. Amounts and counts are held as strings, so parse them before
 * any arithmetic.
 */
public class MemberOrderDeail implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields keeps old serialized forms readable. Changing a
     * field's type does not.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String order_sn;
    public String done_time;
    public String dealer_id;
    public String dealer_name;    //门店名字
    public String activity_name;//1.活动名字
    public String keeper_name;//掌柜名
    public String keeper_id;//掌柜id
    public String keeper_img;//掌柜头像
    public String keeper_phone;//掌柜手机号
    public String keeper_tel;//掌柜电话
    public String keeper_grade;//掌柜等级 1=五级 2=4级 3=3级 4=2级 5=1级
    public String shipping_fee;//2.配送费
    public String shipping_time;//3.配送时间
    public String down_time;//4.下单时间
    public String paid;//已支付总金额
    public String order_type;//5.订单类型 1= 商品 2=套餐 3.充值4.红包5.充值商品，可以退款未发货用户点确认订单，order_type=1为已发货，其他为已退款
    public String is_exchange;//是否可以点击兑换 0=否 1=是
    public String pay_id;//6.支付方式
    public String pay_status;
    public String is_choose_pay;
    public String pickup_time;//取货时间
    public String reason;//提交再来一单失败的原因
    /**
     * Stays null, not empty, until assigned. The same holds for goods_img.
     */
    public String[] return_goods_img;//退货凭证
    public String return_goods_num;//退货商品数量
    public String rebate_money;//返利商品数量
    public String invoice_status; //是否打印小票 0无发票 1 有发票
    public String price_tips;// ①如果为‘6’，弹窗提示"此商品不支持在线退款"
    public String picking_time;//取货时间
    public String voice_time;//声音时长
    public String linkman;//理货员名字
    public String voice_url;//语音链接
    public String is_show_pay; ///支付方式(0 货到付款,默认前端不显示 1 货到付款, 2支付)

    /**
     * This is the only int field here. It reads 0 when not set, while the String fields stay null.
     */
    public int is_show_exchange;
    public String is_show_cancel; //1 取消订单
    public String contact_phone; //是否是联系门店电话
    public String[] goods_img; //晒一晒图片
    public String is_comments; //0 可以晒一晒 1不行
    public String comments;
    public String comments_content;//晒一晒内容
    public String level_comments;// 掌柜是否推荐
    public String level_quality_score;
    public String level_score;
    public String level_spped_score;
    public String refund_money; //红包+积分+门店余额+在线支付
    public String refund_blance;
    public String bonus_name; //低价商品专享
    public String bonus_money;
    public String money_paid; //获取在线付款
    public String offer_money;  //优惠

    public String pay_name; //2 支付方式

    public String order_name; //订单的状态

    public String real_refund_money; //实付款

    public String order_amount; //退款金额

    public String is_exchange_status; //是否能申请售后 0非新鲜蔬菜果 1新鲜蔬菜果

    public String order_status;
    public String goods_amount;//商品总金额
    public String goods_forecast_amount;//称重商品预计总金额
    public String balance;//门店余额支付
    public String shiji_goods_amount;
    public String invoice_title;//发票的抬头
    public String invoice_content;//发票的内容

    public String address;//地址
    public String name;     //名字
    public String phone;     //电话
    public String ploy_discount_money;//非新鲜蔬菜果 组合优惠优惠金额
    public String ploy_rebate_money; //返利
    public String create_time; //creattime订单生成时间
    public String goods_agent_money;//深度优惠
    public String count;// 商品种数，计算时不要前后五个点以及充值，红包数
}
