package com.privevia.client.app.main.app.center.view;

import android.animation.com.AnimationUtil;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

// 显示一个加载框 自定义dialog
public class AppLoading extends Dialog {
    /**
     * mContext is per instance, and so are the view fields below.
     */
    private Context mContext;
    /**
     * getDialog sets these on the dialog it builds, so they point at that dialog's own views.
     */
    private AppLoading loading = null;
    private ImageView app_loading_pb;
    private TextView tv_loadingmsg;

    public AppLoading(Context context) {
        super(context);
        this.mContext = context;
    }

    public AppLoading(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * Builds a new dialog with the CustomProgressDialog style on every call and points its own
     * view references at its views.
     */
    public static AppLoading getDialog(Context mContext) {
        AppLoading loading = new AppLoading(mContext, R.style.CustomProgressDialog);
        loading.setContentView(R.layout.app_loadingv);
        loading.app_loading_pb = (ImageView) loading.findViewById(R.id.app_loading_pb);
        loading.tv_loadingmsg = (TextView) loading.findViewById(R.id.tv_loadingmsg);
        loading.getWindow().getAttributes().gravity = Gravity.CENTER;
        return loading;
    }

    /**
     * 只是用来设置中间的那一行字的
     *
     * @param strMessage
     */
    public void setMessage(String strMessage) {
        // Stays null unless this dialog was built by getDialog, so a dialog made only through a
        // constructor ignores messages.
        if (tv_loadingmsg != null) {
            tv_loadingmsg.setText(strMessage);
        }
    }

    public void setMessage(int strMessageid) {
        if (tv_loadingmsg != null) {
            // getString throws Resources.NotFoundException if the id is not a string resource.
            tv_loadingmsg.setText(mContext.getResources().getString(strMessageid));
        }
    }

    // 显示进度条动画
    public void showProgressBar() {
        if (app_loading_pb != null) {
            app_loading_pb.setAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.app_loading_anim));
            AnimationUtil.setAnimation(app_loading_pb);
            app_loading_pb.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏进度条动画
    public void hideProgressBar() {
        if (app_loading_pb != null) {
            // The animation is cancelled before the view is hidden, and GONE frees its layout
            // space.
            AnimationUtil.cancleAnimation(app_loading_pb);
            app_loading_pb.setVisibility(View.GONE);
        }
    }
}
