/*
 * Describes one brand entry with is_show status strings and an isChecked flag that starts as
 * false.
 */
package com.privevia.client.app.main.beans.collection;

public class MemberBand {
    public String brand_id;
    public String brand_name;
    public String brand_img;

    public String is_show;
    public String is_show_name;

    public boolean isChecked = false;
}
