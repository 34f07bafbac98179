/*
 * Response with an int type, is_pop_message, a message and an ImmediatePayment payload in data.
 */
package com.privevia.client.app.main.beans;

/**
 * 멀뛉샀즷뺄냔쫬隣답젬원
 */
public class ImmediatePaymentResult {

    /**
     * 1
     */
    public int type;
    /**
     * 0
     */
    public String is_pop_message;
    /**
     * 맏썹房뇹瓜
     */
    public String message;
    public ImmediatePayment data;

}
