/*
 * Public-field payload of one share; toString lists all four values for logging.
 */
package cn.sharesdk.onekeyshare.bean;

public class ShareData {
    public String share_img;
    public String share_title;
    /**
     * ShareUtil trims this before use; null passes through unchanged.
     */
    public String share_url;
    public String share_content;

    @Override
    public String toString() {
        return "ShareData [share_img=" + share_img + ", share_title=" + share_title + ", share_url=" + share_url
                + ", share_content=" + share_content + "]";
    }
}
