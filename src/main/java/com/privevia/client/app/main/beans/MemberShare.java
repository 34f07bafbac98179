/*
 * Share content: the image, link and title used when sharing.
 */
package com.privevia.client.app.main.beans;

public class MemberShare {
// 分享的内容

    public String share_img;

    public String share_url;

    public String share_title;
}
