/*
 * Red packet list reply: type, message, popup flag and one page of packets.
 */
package com.privevia.client.app.main.beans;

public class MyRedPacketResult {

    public int type;

    public String message;

    public String is_pop_message;

    public MyRedPacketData data;
}
