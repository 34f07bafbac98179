/*
 * One order trace entry: a time string and its content text.
 */
package com.privevia.client.app.main.beans;

public class MemberOrderTrace {
    public String add_time;
    public String content;
}
