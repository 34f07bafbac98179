// Stand-in for ShareSDK Platform: a share target. The only targets are WeChat ones and no WeChat client is on this machine, so a share ends in the listener's onError with WechatClientNotExistException, on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public abstract class Platform {
	public static final int SHARE_WEBPAGE = 4;
	public static final int ACTION_SHARE = 9;

	/** What to share. */
	public static class ShareParams {
		private String title;
		private String text;
		private String imageUrl;
		private String url;
		private int shareType;

		public void setTitle(String title) {
			this.title = title;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		@Override
		public String toString() {
			return "type " + shareType + ": " + title + " / " + text + " / " + imageUrl + " / " + url;
		}
	}

	private PlatformActionListener listener;

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void share(ShareParams params) {
		Log.d("ShareSDK", getClass().getSimpleName() + " share " + params);
		final Platform platform = this;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onError(platform, ACTION_SHARE, new WechatClientNotExistException());
				}
			}
		});
	}
}
