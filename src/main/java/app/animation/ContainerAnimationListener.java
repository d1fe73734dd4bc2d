/*
 * At the end of the container's animation, this listener posts an AdVideoPlaybackRunnable to the
 * UI thread of the host AdContainerActivity, reached through the DragTouchHandler.
 */
package app.animation;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.view.animation.Animation;

import app.listeners.AdVideoPlaybackRunnable;

public class ContainerAnimationListener implements Animation.AnimationListener {
    public final DragTouchHandler dragHandler;

    public ContainerAnimationListener(DragTouchHandler handler) {
        this.dragHandler = handler;
    }

    @Override public void onAnimationStart(Animation animation) {}
    @Override public void onAnimationRepeat(Animation animation) {}


    @Override
    public void onAnimationEnd(Animation animation) {


        AdContainerActivity activity = (AdContainerActivity) dragHandler.host;
        activity.runOnUiThread(new AdVideoPlaybackRunnable(activity));
    }
}
