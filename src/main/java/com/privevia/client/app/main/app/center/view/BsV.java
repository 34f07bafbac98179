/*
 * Base for custom views built from a layout id: each constructor inflates the layout into this
 * RelativeLayout, injects annotated fields through xUtils, then calls loadData followed by initV,
 * all inside the superclass constructor and so before any subclass fields are assigned.
 */
package com.privevia.client.app.main.app.center.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.Users;

public abstract class BsV extends RelativeLayout {
    public Context mContext;
    public Users mCurrentUser;
    public FragmentManager mFgMag;

    public BsV(Context context, int layId) {
        super(context);
        mContext = context;
        mCurrentUser = BaseActivity.currentUser;
        inflate(mContext, layId, this);
        ViewUtils.inject(this);
        loadData();
        initV();

    }

    /**
     * Stores the FragmentManager but, unlike the other constructor, leaves mCurrentUser null.
     */
    public BsV(Context context, int layId, FragmentManager pFgMag ) {
        super(context);
        mFgMag = pFgMag;
        mContext = context;
        inflate(mContext, layId, this);
        ViewUtils.inject(this);
        loadData();
        initV();

    }

    public abstract void initV();

    public abstract void loadData();

    public abstract void bindData(Object info, int position);

}
