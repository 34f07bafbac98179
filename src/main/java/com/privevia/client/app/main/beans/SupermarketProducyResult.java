/*
 * Store category reply: type, message, category list, top ad carousel and one Special entry,
 * Serializable with a fixed version id.
 */
package com.privevia.client.app.main.beans;

import java.io.Serializable;
import java.util.List;

public class SupermarketProducyResult implements Serializable{
    private static final long serialVersionUID = 1L;
    public String message;
    public int type ;
    public List<SupermarketProducy> data;
    public List<AdvImage>top_ad;//广告轮播
    public Special special;
    
    


}
