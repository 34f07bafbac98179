/*
 * Extends BaseBen and reuses AdvData, so its payload carries two separate AdvBean lists.
 */
package com.privevia.client.app.main.beans.appindex;

import com.privevia.client.app.main.beans.BaseBen;

/**
 * <p/>
 * 商务服务载入广告图信息
 */
public class BusinessIndexSaleAdResult extends BaseBen {
    public AdvData data;
}
