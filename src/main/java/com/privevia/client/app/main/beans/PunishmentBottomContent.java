/*
 * Bottom content of a Punishment: a tag-image code and a title.
 */
package com.privevia.client.app.main.beans;

public class PunishmentBottomContent {
    public String punishment_img;
    // 如果punishment_img=="1"代表展示一个标签图片 否则是另一个标签图片；
    public String punishment_title;
}
