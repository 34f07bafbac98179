/*
 * Handles the delete-voice confirmation: closes the activity's shared dialog, tries to delete the
 * recorded audio file, reports the outcome in a tip, then resets the voice state.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import com.privevia.client.app.main.R;

class DeleteVoiceClickListener implements View.OnClickListener {
    final ConfirmOrdersActivity activity;

    DeleteVoiceClickListener(ConfirmOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * The voice state reset at the end runs whatever the delete outcome: no recording, no file,
     * countdown back to 60, and the text input shown again.
     */
    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
        activity.dialog.dismiss();
        if (activity.fileAudio != null) {
            if (activity.fileAudio.exists()) {
                boolean flag = activity.fileAudio.delete();
                // When delete returns false, no tip is shown and the player is not stopped, but
                // the reset below still runs.
                if (flag) {
                    activity.mediaPlayer.stop();
                    activity.showTips("语音删除成功", false);
                    activity.voice_player_image.setBackgroundResource(R.drawable.toumingbg);
                }
            } else {
                // Reached when a file object is set but nothing exists on disk at that path.
                activity.showTips("语音删除失败", false);
            }
        } else {
            activity.showTips("语音文件不存在", false);
        }
        activity.isLuYin = false;
        activity.fileAudio = null;
        activity.downTime = 60;
        activity.voice_message_layout.setVisibility(View.GONE);
        activity.text_message_layout.setVisibility(View.VISIBLE);
        activity.voice_player_layout.setVisibility(View.GONE);
    }
}
