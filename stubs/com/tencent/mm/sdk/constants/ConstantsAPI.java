// Stand-in for WeChat SDK ConstantsAPI: the kinds of request and response.
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
	public static final int COMMAND_SENDAUTH = 1;
	public static final int COMMAND_PAY_BY_WX = 5;
}
