/*
 * Welcome screen reply, whose type is a String here rather than an int.
 */
package com.privevia.client.app.main.beans;

public class WelcomeImage {
   public String message;
   public String is_pop_message;
   public String type;
   public WelcomeImageData data;
}
