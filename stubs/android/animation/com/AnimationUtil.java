// Stand-in for the AnimationUtil helper that app/center/view/AppLoading imports from a package no library serves: starts and cancels a view's animation.
package android.animation.com;

import android.view.View;
import android.view.animation.Animation;

public class AnimationUtil {
	/** Starts the animation already set on the view. */
	public static void setAnimation(View view) {
		Animation animation = view.getAnimation();
		if (animation != null) {
			view.startAnimation(animation);
		}
	}

	public static void cancleAnimation(View view) {
		view.clearAnimation();
	}
}
