/*
 * One page of red packets, with the total page count kept as a string.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class MyRedPacketData {
    public List<MyRedPacket> bonus;
    public String all_page;
}
