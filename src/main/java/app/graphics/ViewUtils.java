/*
 * Static helpers for tooltip-style views: bounds in window or screen coordinates, finding the
 * container to attach to, and reading or changing layout params. Most helpers branch on
 * Build.VERSION.SDK_INT so that the newer framework call is used where available and an older
 * equivalent otherwise.
 */
package app.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewUtils {
    
    /**
     * Uses the measured size, so the view must have been measured. Example: a view at (10, 20)
     * measuring 100x50 gives RectF(10, 20, 110, 70).
     */
    public static RectF windowBounds(final View view) {
        final int[] coords = new int[2];
        view.getLocationInWindow(coords);
        return new RectF(coords[0], coords[1], coords[0] + view.getMeasuredWidth(), coords[1] + view.getMeasuredHeight());
    }
    
    /**
     * Same as windowBounds, but with getLocationOnScreen, so the origin is the display rather than
     * the view's window.
     */
    public static RectF screenBounds(final View view) {
        final int[] coords = new int[2];
        view.getLocationOnScreen(coords);
        return new RectF(coords[0], coords[1], coords[0] + view.getMeasuredWidth(), coords[1] + view.getMeasuredHeight());
    }
    
    /**
     * Steps into the root's only child when that child is a FrameLayout; otherwise the root itself
     * is returned. The cast throws if the root view is not a ViewGroup.
     */
    public static ViewGroup findRootContainer(final View toolTip) {
        ViewGroup root = (ViewGroup) toolTip.getRootView();
        
        if ((root.getChildCount() == 1) && (root.getChildAt(0) instanceof FrameLayout)) {
            root = (ViewGroup) root.getChildAt(0);
        }
        
        return root;
    }
    
    /**
     * Context.getColor exists from API 23; older levels fall back to Resources.getColor.
     */
    public static int getColorCompat(final Context context, final int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorRes);
        }
        
        return context.getResources().getColor(colorRes);
    }
    
    /**
     * Returns the view's own params object when it already holds margins, so edits change it in
     * place. Other params are copied into a new object, and a view without params gets one sized
     * from its current width and height. Callers must set the result back, as setViewX and
     * setViewY do.
     */
    public static ViewGroup.MarginLayoutParams getMarginParams(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        
        if (params != null) {
            if (params instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) params;
            } else {
                marginParams = new ViewGroup.MarginLayoutParams(params);
            }
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(view.getWidth(), view.getHeight());
        }
        
        return marginParams;
    }
    
    /**
     * Uses the system display metrics, not a given context's. With density 2.0, 8 dp gives 16 px.
     */
    public static float dpToPx(final float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
    
    @SuppressWarnings("deprecation")
    public static void removeLayoutListener(final View target, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        
        // removeOnGlobalLayoutListener was added in API 16; before that the same removal has the
        // older name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            target.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            target.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }
    
    public static void setTextAppearanceCompat(final TextView view, final int appearanceResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(appearanceResId);
        } else {
            view.setTextAppearance(view.getContext(), appearanceResId);
        }
    }
    
    /**
     * The width is truncated to int, so 12.7 becomes 12. When the view has no params, the height
     * comes from getHeight().
     */
    public static void setViewWidth(final View view, final float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        
        if (params == null) {
            params = new ViewGroup.LayoutParams((int) width, view.getHeight());
        } else {
            params.width = (int) width;
        }
        
        view.setLayoutParams(params);
    }
    
    public static void setViewX(final View view, final int x) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setX(x);
        } else {
            // Before Honeycomb the position is emulated with a margin relative to the current
            // left. Example: x=50 with getLeft()=30 gives leftMargin 20.
            final ViewGroup.MarginLayoutParams params = getMarginParams(view);
            params.leftMargin = (x - view.getLeft());
            view.setLayoutParams(params);
        }
    }
    
    public static void setViewY(final View view, final int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setY(y);
        } else {
            // Same emulation on the vertical axis: topMargin is y minus the current top.
            final ViewGroup.MarginLayoutParams params = getMarginParams(view);
            params.topMargin = (y - view.getTop());
            view.setLayoutParams(params);
        }
    }
    
    /**
     * Maps a tooltip gravity to a position index; other gravities are rejected.
     */
    public static int tooltipGravityToPosition(final int gravity) {
        // Only the exact single constants match, so combined values such as TOP|START throw. LEFT
        // and RIGHT differ from START and END and also throw. CENTER and BOTTOM both map to 1.
        switch (gravity) {
            case Gravity.TOP:
                return 3;
                
            case Gravity.START:
                return 2;
                
            case Gravity.BOTTOM:
                return 1;
                
            case Gravity.END:
                return 0;
                
            case Gravity.CENTER:
                return 1;
                
            default:
                throw new IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
        }
    }
}
