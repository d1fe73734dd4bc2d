/*
 * Makes an ad container draggable, with a trash can view as a drop target. A motion within 10 px
 * of the touch-down point counts as a tap and posts an AdActionRunnable. A drag moves the
 * container with the finger and fades the trash can by distance. Releasing a drag near the trash
 * shrinks the container into it with springs and finishes the activity; releasing elsewhere
 * restarts the ContainerSpringAnimator springs. Call initDrag before bindTouchListener, because
 * touch handling reads animator and the trash centre.
 */
package app.animation;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import app.resources.drawables.DrawableResources;
import app.listeners.AdActionRunnable;
import app.listeners.AdTrashTrackingRunnable;
import app.spring.ContainerSpringAnimator;
import app.trash.TrashViewHelper;
import app.util2.AppHelper;

 public class DragTouchHandler {
  
    /**
     * offsetX/Y keep the finger-to-view gap in raw screen coordinates so the container does not
     * jump under the finger; startX/Y are view-local and only feed the tap test.
     */
    public float offsetX, offsetY, startX, startY, trashThreshold;
    
    public TrashViewHelper trashHelper; 
    
    public ContainerSpringAnimator animator;
    
    public float centerX, centerY;
    
    // Set on touch down; cleared once the pointer moves past the tap threshold.
    public boolean dragging = false;
    public RelativeLayout container;
    public View trashView;
    public SpringAnimation springX, springY, springScaleX, springScaleY;
    public Activity activity;
    public ActivityHost host;
    public View.OnTouchListener touchListener;

    public enum EnterAnimation {
        ZOOM_IN,
        LEFT_TO_RIGHT,
        BOTTOM_TO_TOP,
        RIGHT_TO_LEFT,
    }

    public enum ExitAnimation {
        ZOOM_OUT,
        SLIDE_OUT_RIGHT,
        SLIDE_OUT_LEFT,
        SLIDE_DOWN_EXIT,
    }

    public interface ActivityHost {
    }

    /**
     * host is cast to AdContainerActivity on release, so it has to be one.
     */
    public DragTouchHandler(Activity activity, RelativeLayout container, ActivityHost host, View trashView) {
    
        this.activity = activity;
        this.container = container;
        this.trashView = trashView;
        this.host = host;
    }

    public void initDrag() {
     animator = new ContainerSpringAnimator(activity, container);
        
        trashHelper = new TrashViewHelper();
        // The trash centre is read once here, so the trash view must already be laid out;
        // otherwise width, height and position read as 0.
        centerX = trashView.getX() + (trashView.getWidth()/2);
        centerY = trashView.getY() + (trashView.getHeight()/2);
        // Drop radius is twice the trash height, for example 200 px for a 100 px tall can.
        trashThreshold = 2 * trashView.getHeight();
    }

    public void bindTouchListener() {
        
        touchListener = new View.OnTouchListener() {
           // Starts at screen height so a release without any drag move reads as far from the
           // trash; after that it holds the last drag distance.
           double distance = AppHelper.getScreenHeight(activity);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int actionIndex = event.getActionIndex();
                event.getPointerId(actionIndex);
               
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The view position minus the raw touch point, added back to later raw
                        // points, keeps the grab point fixed.
                        offsetX = v.getX() - event.getRawX();
                        offsetY = v.getY() - event.getRawY();
                        startX = event.getX();
                        startY = event.getY();
                        // Stop any running return-spring so the user's touch takes over.
                        animator.springX.cancel();
                        animator.springY.cancel();
                        dragging = true;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Example: a move of (6, 8) gives exactly 10, which is not above the
                        // threshold, so it stays a tap.
                        if (Math.sqrt(Math.pow(event.getX() - startX, 2)
                                + Math.pow(event.getY() - startY, 2)) > 10/*touch threshold*/) {
                            dragging = false;
                        }
                        if(!dragging) {
                            // Raw coordinates are compared with the trash centre; this mixes
                            // screen space with getX/getY, so it only lines up when both share an
                            // origin.
                            distance = Math.sqrt(Math.pow(centerX - event.getRawX(), 2) + 
                                    Math.pow(centerY - event.getRawY(), 2));

                            container.setX(event.getRawX() + offsetX);
                            container.setY(event.getRawY() + offsetY);
                            if (distance < trashThreshold) {
                                ((ImageView) trashView).setImageResource(DrawableResources.trashcan_active);
                                trashView.setAlpha(1.0f);
                                trashView.setVisibility(View.VISIBLE);
                            } else {
                                ((ImageView) trashView).setImageResource(DrawableResources.trashcan_inactive);
                                // Alpha fades with distance, for example 1000 px away on a 2000 px
                                // screen gives 0.5.
                                trashView.setAlpha(1.0f - (float) distance / AppHelper.getScreenHeight(activity));
                                trashView.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Still a tap: run the ad action and return false so the up event is not
                        // consumed.
                        if (dragging) {
                            if (host != null) {
                                ((AdContainerActivity)host).runOnUiThread(new AdActionRunnable(((AdContainerActivity) host)));
                            }
                            return false;
                        }
                        // distance is the value from the last move, so where the finger lifts does
                        // not count.
                        if (distance < trashThreshold) {
                            animator.springX.cancel();
                            animator.springY.cancel();
                            AppHelper.getScreenHeight(activity);
                            float endScale = 0.01f;
                            float containerWidth = container.getWidth();
                            float containerHeight = container.getHeight();
                            // centre the container over the trash can
                            float[] trashCanEndPosition = {
                                    trashView.getX() + trashView.getWidth() / 2 - containerWidth / 2.0f,
                                    trashView.getY() + trashView.getHeight() / 2 - containerHeight / 2.0f};
                            float finalPosX = trashCanEndPosition[0];
                            float finalPosY = trashCanEndPosition[1];
                            float springFactor = 200;
                            float dampFactor = 1f;
                            // All four springs share stiffness 200 and damping ratio 1, which is
                            // critically damped, so the shrink into the trash does not bounce.
                            springY =
                                    AppHelper.createAnimator(container, DynamicAnimation.TRANSLATION_Y, finalPosY,
                                            springFactor, dampFactor);
                            springX =
                                    AppHelper.createAnimator(container, DynamicAnimation.TRANSLATION_X, finalPosX,
                                            springFactor, dampFactor);
                            springScaleX =
                                    AppHelper.createAnimator(container, DynamicAnimation.SCALE_X, endScale,
                                            springFactor, dampFactor);
                            springScaleY =
                                    AppHelper.createAnimator(container, DynamicAnimation.SCALE_Y, endScale,
                                            springFactor, dampFactor);
                            springX.start();
                            springY.start();
                            springScaleX.start();
                            springScaleY.start();
                            // Listeners are added right after start; only the scale-X spring
                            // ending finishes the activity.
                            springScaleX.addEndListener
                                    (new FinishOnCompleteListener(DragTouchHandler.this));
                            springX.addEndListener
                                    (new NoOpListener(
                                            DragTouchHandler.this));

                            AdContainerActivity activity =
                                    (AdContainerActivity) host;
                            // The video container is hidden at once, while the springs are still
                            // running.
                            activity.hideVideoContainer();
                            activity.runOnUiThread
                                    (new AdTrashTrackingRunnable(activity));

                        } else {
                            animator.springX.start();
                            animator.springY.start();
                            trashView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                // Every event except a tap release is consumed.
                return true;
            }
        };
        container.setOnTouchListener(touchListener);

    }
    
}
