/*
 * A product or category entry with names, image and activity status, Serializable with a fixed
 * version id.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;

public class Producy implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String img;
    public String two_name;  //在我们的商标前面

    /**
     * Same 0 to 3 activity codes as in NewFirstClass and SupermarketProducy.
     */
    public String activity_status;     //0不动 1天天特价 2今日特价 3 新人专享
    public String activity_img;
}
