/*
 * Turns share results posted as messages into toasts, keyed on arg1: 1 means success, 2 means an
 * error and 3 means cancel. Messages run on the looper the handler was built on.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 分享结果回调
 */
class ShareResultHandler extends Handler {
    final OrderSubmitResultActivity activity;

    ShareResultHandler(OrderSubmitResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                System.out.println("分享回调成功------------");
                break;
            case 2:
                // msg.obj must be non-null here. Only the three WeChat class names get a toast,
                // and other errors pass silently.
                String className = msg.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(className) || "WechatTimelineNotSupportedException".equals(className)
                        || "WechatFavoriteNotSupportedException".equals(className)) {
                    Toast.makeText(activity, "微信客户端不存在", Toast.LENGTH_LONG).show(); //微信特殊处理
                }
                break;
            case 3:
                Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
