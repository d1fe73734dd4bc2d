/*
 * When an animation ends, this listener records a dismissal for an ad shown in an
 * AdContainerActivity and starts a closing ActionTask. It always hands video teardown to the UI
 * thread. It reaches the activity through the DragTouchHandler's host, which must be an
 * AdContainerActivity.
 */
package app.animation;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.view.animation.Animation;

import app.listeners.AdVideoTeardownRunnable;
import app.util2.AppHelper;

import lib.iu.com.exception.AdLibException;

public class AdAnimationListener implements Animation.AnimationListener {
    public final DragTouchHandler dragHandler;

    public AdAnimationListener(DragTouchHandler handler) {
        this.dragHandler = handler;
    }

    @Override public void onAnimationStart(Animation animation) {}
    @Override public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        AdContainerActivity activity = (AdContainerActivity) dragHandler.host;
        // Dismissal is recorded only if no feedback was sent yet, and it is skipped for a VAS ad
        // the user already skipped; a non-VAS ad passes whatever isSkipped says.
        if (!activity.isFeedbackSent
                && (!activity.ad.isVasAd() || !activity.isSkipped)) {
            activity.adAnalytics.setClicked(false);
            activity.adAnalytics.setDismissed(true);
            if (activity.ad.isContainsVideo()) {
                try {
                    // Video tracking runs only for real video, not GIF ads; a tracking failure is
                    // reported and does not stop the dismissal below.
                    if (!AppHelper.isGifAd(activity.ad)) {
                        activity.videoFragment.trackVideo();
                    }
                } catch (AdLibException e) {
                    activity.reportError(activity, activity.ad,
                            activity.adAnalytics, e.getMessage());
                }

            }
            activity.isActionClicked = true;
            // ActionTask is an inner class, so it is built from this activity instance;
            // finishOnComplete must be set before execute so the task sees it.
            AdContainerActivity.ActionTask task = activity.new ActionTask(activity);
            task.finishOnComplete = true;
            task.execute(activity.ad);
        }

        // Teardown is posted whether or not the dismissal branch ran.
        activity.runOnUiThread(new AdVideoTeardownRunnable(activity));
    }
}
