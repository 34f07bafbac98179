/*
 * Extends BaseBen with a flat list of ServiceBean entries as its data payload, which is null until
 * assigned.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

import java.util.List;

/**
 * <p/>
 * 商务服务载入服务项目信息
 */
public class BusinessIndexServiceResult extends BaseBen {
    public List<ServiceBean> data;//商务服务项目集合
}
