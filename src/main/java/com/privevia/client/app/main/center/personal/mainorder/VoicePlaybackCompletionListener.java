package com.privevia.client.app.main.center.personal.mainorder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.privevia.client.app.main.R;

/**
 * When voice playback ends, this stops the given animation on its first (idle) frame and sets the
 * playback position back to 0.
 */
class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	
	private final AnimationDrawable drawable;
	final OrderDetailActivity activity;
	
	VoicePlaybackCompletionListener(OrderDetailActivity activity, AnimationDrawable animationDrawable) {
		this.activity = activity;
		drawable = animationDrawable;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		drawable.stop();
		drawable.selectDrawable(0);
		activity.playbackPosition = 0;
	}

}
