/*
 * A special entry: display text, a show flag string, an image and a name, Serializable with a
 * fixed version id.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class Special implements Serializable {
    private static final long serialVersionUID = 1L;
    public String last_name; //显示的文字
    public String show;
    public String img;
    public String name;
}
