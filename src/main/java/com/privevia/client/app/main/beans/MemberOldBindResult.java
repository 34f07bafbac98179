/*
 * Response returning a member id, a Supermarkets dealer list and a ReturnSid payload in data.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

/**
 * 使用老会员合并新的
 */
public class MemberOldBindResult {

    /**
     * 1
     */
    public int type;

    /**
     * 查询成功
     */
    public String message;
    public String member_id;
    public List<Supermarkets> dealer;
    /**
     * 签到和抽奖
     */
    public ReturnSid data;
}
