/*
 * One welcome ad: store id, link, image, name and show flag.
 */
package com.privevia.client.app.main.beans;

public class WelcomeImageDataAd {
public String dealer_id;
public String url;
public String img;
public String name;
public String show;
}
