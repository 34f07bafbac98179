package com.privevia.client.app.main.center.personal.mainorder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

/**
 * 语音备注播放完毕：停止动画回到第一帧，下次从头播放
 */
class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	private final AnimationDrawable animation;
	final OrderDetailActivity activity;

	VoicePlaybackCompletionListener(OrderDetailActivity activity, AnimationDrawable animation) {
		this.activity = activity;
		this.animation = animation;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		animation.stop();
		animation.selectDrawable(0);
		activity.playbackPosition = 0;
	}

}
