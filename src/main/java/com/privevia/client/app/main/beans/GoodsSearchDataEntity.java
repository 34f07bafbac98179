package com.privevia.client.app.main.beans;

/**
 * Entries can hold markup, per the templates beside them.
 */
public class GoodsSearchDataEntity {
	// <a href="'.U('Customer/service_details',array(id=>$val["id"],goods_name=>$val["key"])).'">
	public String[] search_hot;
	// <i>' . $v['key'] . '</i>((约' . $v['goods_num'] . '个服务))
	public String[] auto_words;
}
