package com.privevia.client.app.main.center.personal.mainorder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.privevia.client.app.main.R;

/**
 * When voice playback ends, this restores the idle icon, sets voiceState back to 0 and stops the
 * given animation.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	
	private final AnimationDrawable drawable;
	final OrderDetailActivity activity;
	
	PlaybackCompletionListener(OrderDetailActivity activity, AnimationDrawable animationDrawable) {
		this.activity = activity;
		drawable = animationDrawable;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.voiceView.setBackgroundResource(R.drawable.voice_unread_default);
		activity.voiceState = 0;
		drawable.stop();
	}

}
