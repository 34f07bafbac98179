/*
 * One recharge option with top and bottom titles, where isChecked is a string rather than a
 * boolean.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class Recharge implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String top_title; //打折
    public String bottom_title;   //底部
    public String isChecked;
}
