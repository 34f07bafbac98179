/*
 * Serializable BaseBen response that adds an h5 value and its title.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class ForwardMapArea extends BaseBen implements Serializable{
    private static final long serialVersionUID = 1L;
    public String h5_title;
    public String h5;
}
