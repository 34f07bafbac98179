/*
 * A punishment card: id, image, title, bottom_show flag and its bottom content.
 */
package com.privevia.client.app.main.beans;

public class Punishment {
    public PunishmentBottomContent bottom_content;
    public String bottom_show;
    public String id;
    public String img;
    public String title;
}
