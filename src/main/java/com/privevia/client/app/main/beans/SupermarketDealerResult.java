/*
 * Store goods reply on BaseBen: a class list plus SupermarketProducy entries.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class SupermarketDealerResult extends BaseBen{
    public List<BaseBean> primary_class;   //发送的类别信息
    public List<SupermarketProducy> data;

}
