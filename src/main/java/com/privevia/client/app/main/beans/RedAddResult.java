/*
 * Red packet add reply holding only type, message and popup flag.
 */
package com.privevia.client.app.main.beans;

public class RedAddResult {
public int type;
public String message;
public String is_pop_message;
}
