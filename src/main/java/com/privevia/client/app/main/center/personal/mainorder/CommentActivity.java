/*
 * Shows the rating form for the service keeper of an order, in one of two modes chosen by the
 * "tag" intent extra. With "2" it is an editable form: three star ratings plus a comment,
 * submitted to MEMBERKEEPEREVALUATE_PATH through BusinessServices.getWebData. With "1" it displays
 * scores and a comment passed in the intent. disposeData parses the submission reply and sets
 * result 5001 on success. The back button sets 5002.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.MemberKeeperEvaluateResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.other.customview.CommentStart;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

public class CommentActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.massComent) CommentStart massComment;
    @Bind(R.id.left_button) ImageButton leftBtn;
    @Bind(R.id.serviceComent) CommentStart serviceComment;
    @Bind(R.id.reason_textView) TextView reason_textView;
    @Bind(R.id.speedComent) CommentStart speedComment;
    @Bind(R.id.liyouEditText) EditText reasonEt;
    @Bind(R.id.reasonTV) TextView reasonTV;
    @Bind(R.id.top_title_content) TextView titleTv;
    @Bind(R.id.tijiaoButton) Button confirmBtn;

    /**
     * These four fields are filled only in the tag "1" display mode, straight from intent extras.
     */
    private String level_quality_score;
    private String level_spped_score;
    private String level_score;
    private String level_comments;
    /**
     * Set only in the tag "2" mode, and later sent as the order id in comment.
     */
    private String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        getUsers(this);
        titleTv.setText("评价服务管家");

        Intent intent_f = getIntent();

        // In tag "2" mode, the submit button is wired to this activity's onClick, and both the
        // button and the comment input are made visible.
        if (intent_f != null && intent_f.getStringExtra("tag").equals("2")) {
            order_sn = StringUtils.disposeEmpty(intent_f.getStringExtra("order_sn"));

            confirmBtn.setOnClickListener(this);
            confirmBtn.setVisibility(View.VISIBLE);
            reasonEt.setVisibility(View.VISIBLE);

        } else {
            // In tag "1" mode, cencelListener is called on each rating view before the stored
            // scores are applied with setStart.
            if (intent_f != null && intent_f.getStringExtra("tag").equals("1")) {
                level_score = intent_f.getStringExtra("level_score");
                level_spped_score = intent_f.getStringExtra("level_spped_score");
                level_quality_score = intent_f.getStringExtra("level_quality_score");
                level_comments = intent_f.getStringExtra("level_comments");

                serviceComment.cencelListener();
                speedComment.cencelListener();
                massComment.cencelListener();

                serviceComment.setStart(level_score);
                speedComment.setStart(level_spped_score);
                massComment.setStart(level_quality_score);
                // A null or empty comment hides reasonTV. reason_textView is still made visible,
                // even when its text is empty.
                if (null == level_comments || level_comments.equals("")) {
                    reasonTV.setVisibility(View.GONE);
                }
                reason_textView.setText(level_comments);
                reason_textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reached only from confirmBtn, which has a listener only in tag "2" mode.
     */
    @Override
    public void onClick(View v) {
        int service = serviceComment.getCommentNum();
        int mass = massComment.getCommentNum();
        int speed = speedComment.getCommentNum();
        String reason = reasonEt.getText().toString().trim();

        // A toast names the first unrated item in the order service, speed, quality. For example,
        // with service 3, mass 0 and speed 0, the speed prompt is shown.
        if (service == 0 || mass == 0 || speed == 0) {
            if (service == 0) {
                showToast("请今评价服务态度", CommentActivity.this);
            } else if (speed == 0) {
                showToast("请今评价送货数量", CommentActivity.this);
            } else if (mass == 0) {
                showToast("请今评价产品质量", CommentActivity.this);
            }
        } else {
            comment(service, mass, speed, reason);
        }
    }

    /**
     * Maps the ratings to request keys: service to "score", mass to "quality_score", speed to
     * "spped_score", and the trimmed comment text to "comments".
     */
    private void comment(int service, int mass, int speed, String reason) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("member_id", currentUser.id);
        param.put("order_sn", order_sn);
        param.put("spped_score", String.valueOf(speed));
        param.put("quality_score", String.valueOf(mass));
        param.put("score", String.valueOf(service));
        param.put("comments", reason);
        BusinessServices.getWebData(CommentActivity.this, param, ApplicationConfig.MEMBERKEEPEREVALUATE_PATH);
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        String json = object.toString();
        // A null parse shows a format-error tip and logs the raw json. A parsed result with a type
        // other than 1 does nothing.
        MemberKeeperEvaluateResult keeperEvaluateResult = JSONUtil.formatMemberKeeperEvaluateResult(json);
        if (keeperEvaluateResult != null) {
            if (keeperEvaluateResult.type == 1) {
                // 5001 is set before the success tip so the caller receives the success code.
                setResult(5001);
                showTips("评价成功", true);
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(CommentActivity.this, json));
        }
    }

    @OnClick(R.id.left_button)
    public void backClick(View v) {
        // 5002 is set for exits without a submission, mirroring CancelOrderActivity.
        setResult(5002);
        finish();
    }

}
