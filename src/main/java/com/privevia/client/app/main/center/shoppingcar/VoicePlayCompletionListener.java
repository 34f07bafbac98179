/*
 * When voice playback finishes, puts the activity's player image back to its transparent
 * background, resets payerIndex to 0 and stops the animation drawable handed in at construction.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.privevia.client.app.main.R;

/**
 * 播放完成时动作
 *
 */
class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final ConfirmOrdersActivity activity;
    private final AnimationDrawable drawable;

    VoicePlayCompletionListener(ConfirmOrdersActivity activity, AnimationDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.voice_player_image.setBackgroundResource(R.drawable.toumingbg);
        activity.payerIndex = 0;
        drawable.stop();
    }
}
