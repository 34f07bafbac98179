package com.privevia.client.app.main.beans;

/**
 * 评论
 */
public class MemberKeeperEvaluateResult {

    /**
     * 会员评价失败
     */
    public String message;

    /**
     * 1
     */
    public int type;
}
