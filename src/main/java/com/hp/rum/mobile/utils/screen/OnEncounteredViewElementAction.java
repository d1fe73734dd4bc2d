package com.hp.rum.mobile.utils.screen;

import android.view.View;

/**
 * Callbacks for ScreenLayoutManager's depth-first walk of the view tree. The started callback
 * fires before a view's children and the finished callback after them.
 */
public interface OnEncounteredViewElementAction {
	
	public enum IterationAction { stopIteration , continueIteration }
	
	/**
	 * 
	 * Action that will be performed upon encountering a new view.
	 *
	 * @param v The view that was encountered (note that this event will be sent both for ViewGroups and leaf views) 
	 * @param elementIndent Indicates the element indent in the layout tree.
	 * @param isCurrentlyVisible Whether the view is among the currently visible views
	 * @return Instruction as what shall we do next in the view iteration (continue traverse the tree or stop)
	 */
	public ActionResult onStartedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible);


    /**
     * Called after a view's subtree, or right after the started call for a leaf. Returning stop
     * skips the remaining actions' finished callbacks for that view.
     */
    public ActionResult onFinishedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible);


    /**
     *
     * This method will be called upon finished tree iteration
     *
     * @return Instruction as what to do next
     */
	public ActionResult onFinishedIteratingThroughScreen();


    public static class ActionResult {

        /**
         * Shared instance returned by many actions, so it must not be modified.
         */
        public static ActionResult continueIterration = new ActionResult(false);

        /**
         * Indicates if the iteration should stop or continue
         */
        public boolean shouldStopIteration;
        /**
         * A result object to be tallied at end of iteration run
         * (if not null)
         */
        public Object result;

        public ActionResult(boolean stopIteration) {
            this(stopIteration,null);
        }

        public ActionResult(boolean stopIteration, Object result) {
            this.shouldStopIteration = stopIteration;
            this.result = result;
        }
    }
}
