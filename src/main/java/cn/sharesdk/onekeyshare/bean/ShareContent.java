/*
 * Public-field holder for one share request, consumed by ShareUtil.share.
 */
package cn.sharesdk.onekeyshare.bean;

public class ShareContent {
    public String type;
    public ShareData data;
    public String message;
    public String is_pop_message;
    
}
