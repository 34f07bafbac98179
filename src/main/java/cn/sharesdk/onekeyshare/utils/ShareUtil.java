/*
 * Starts a share from a ShareContent: it may first show a completion tip, then copies title, image
 * URL, text and trimmed link from its ShareData into a new OnekeyShare, attaches the caller's
 * listener and shows it with the application context.
 */
package cn.sharesdk.onekeyshare.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.bean.ShareContent;
import cn.sharesdk.onekeyshare.bean.ShareData;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;

public class ShareUtil {
    
    @SuppressLint("NewApi")
    public static void share(BaseActivity mContext, PlatformActionListener listener, ShareContent shareContent) {
        if (shareContent != null) {
            // The completion tip appears before sharing even starts, and only for exactly "2";
            // null, empty or any other value skips it.
            if(shareContent.is_pop_message != null && !shareContent.is_pop_message.isEmpty()){
                if(shareContent.is_pop_message.equals("2")){
                    mContext.showTips(R.string.share_completed);
                }
            }
            ShareData data = shareContent.data;
            // Null data ends the call silently, without the failure tip.
            if (data != null) {
                Log.i("shared",data.toString());
                OnekeyShare ok = new OnekeyShare();
                ok.setTitle(data.share_title);
                ok.setImageUrl(data.share_img);
                ok.setText(data.share_content);
                ok.setUrl(data.share_url == null ? null : data.share_url.trim());
                ok.setCallback(listener);
                ok.show(mContext.getApplicationContext());
            }
        }else{
            mContext.showTips(R.string.shared_failed);
        }
    }
}
