/*
 * Plugs into the view-tree walk as an OnEncounteredViewElementAction, taking the per-element start
 * and finish callbacks and the end-of-screen callback that ScreenLayoutManager issues to each
 * command it is given.
 */
package com.hp.rum.mobile.utils.debug.monkeytesting;

import android.view.View;

import com.hp.rum.mobile.utils.screen.OnEncounteredViewElementAction;

public class MonkeyAction implements OnEncounteredViewElementAction {

    @Override
    public ActionResult onStartedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible) {
        throw new RuntimeException("Now implemented");
    }

    @Override
    public ActionResult onFinishedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible) {
        throw new RuntimeException("Now implemented");
    }

    @Override
    public ActionResult onFinishedIteratingThroughScreen() {
        throw new RuntimeException("Now implemented");
    }
}
