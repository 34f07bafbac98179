/*
 * Holds the key name share_type and six string codes "1" to "6" as public static fields.
 */
package cn.sharesdk.onekeyshare;

/**
 * 常用数据
 */
public class SharedComData {

	public static String share_type="share_type";
	
	
	public static String ShdAwdTy="1";

	public static String ShdPsTy="2";

	public static String ShdOddtTy="3";
	
	public static String ShdOdscTy="4";
	
	public static String ShdPnTy="5";

	public static String ShdOdlTy="6";
	
	
}
