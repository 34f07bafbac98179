package com.privevia.client.app.main.beans.shoppingcar;

/**
 * Status codes are text. Compare is_activ with "0", "1" or "2" as strings.
 */
public class ActivList {
     public String activ_list_h5;//活动标题可点击url
     public String activ_list_name;//活动情况（15件7折 20件5折）
    public String is_activ;//活动状态；0:在活动区间内 1:进入活动区间 2:活动结束
    public String activ_list_app;//运营使用，其他为暂不操作
    public String activ_img;//标签
    public String jump_parameter;//H5跳原生标签跳我的订单时的status值
}
