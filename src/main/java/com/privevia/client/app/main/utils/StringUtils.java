package com.privevia.client.app.main.utils;

import android.util.Log;

import java.util.regex.Pattern;

public class StringUtils {
    public final static String TAG = "StringUtils";
    public static final String DEFULT_STR = "-";
    public static final int    DEFULT_INT = 0; 
    /**
     * 字符串处理
     * @param str
     * @return
     */
	public static String disposeEmpty(String str){
		String tetx = DEFULT_STR;
		if(!isEmpty(str)){
			tetx = str;
		}
		return tetx;
	}
	/**
     * 字符串处理
     * @param str
     * @return
     */
	public static String disposeEmpty(String str,String def){
		String tetx = def;
		if(!isEmpty(str)){
			tetx = str;
		}
		return tetx;
	}
	
	/**
     * 判断是否太长替换成...
     * @param str
     * @return
     */
	public static String disposeLenth(String str, int lenth){
		String tetx = DEFULT_STR;
		if(!isEmpty(str)){
			if(str.length()>lenth){
				// Keeps lenth-1 characters plus "...", for example "abcdefgh" with 5 gives
				// "abcd...". lenth 0 makes substring throw.
				str = str.substring(0,lenth-1);
				tetx = str+ "...";
			}else{
				tetx = str;
			}
		}
		return tetx;
	}
	
	/**
	 * 字符串是否为null
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only strings and the literal text "null" also count as empty.
		if (str == null || "".equals(str.trim()) || "null".equals(str.trim())) {
			return true;
		}
		return false;
	}
	
	/**
     * 文本转为数字
     *
     * @param text the text
     * @return the int
     */
    public static int toInteger(String text)
    {
        int textInt = DEFULT_INT;

        if (isEmpty(text))
        {
            Log.e(TAG, "text==========>>null");

            return textInt;
        }

        if (isNumeric(text))
        {
            // isNumeric allows digits only, so signs return 0, and more than Integer.MAX_VALUE,
            // such as "3000000000", also returns 0. " 12" passes isEmpty but fails
            // the digit check, so it gives 0.
            try
            {
                textInt = Integer.parseInt(text);
            }
            catch (NumberFormatException e)
            {
                Log.e(TAG, "text==========>>out of int range");
            }
        }
        else
        {
        	Log.e(TAG, "text==========>>not number");
        }

        return textInt;
    }
    
    /**
     * 是否是数值
     *
     * @param str the str
     * @return true, if is numeric
     */
    public static boolean isNumeric(String str)
    {
        // matches() needs the whole string to be digits; no minus sign or decimal point is
        // accepted.
        Pattern pattern = Pattern.compile("[0-9]*");

        if (isEmpty(str))
        {
            return false;
        }

        return pattern.matcher(str).matches();
    }

}
