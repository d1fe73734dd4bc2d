package app.essential.core.common.widget.tooltip;

import android.graphics.RectF;
import android.view.View;

/**
 * Geometry helpers of the tooltip widgets.
 */
public final class TooltipUtils {

  private TooltipUtils() {
  }

  /**
   * The view's bounds on the screen.
   */
  public static RectF getViewRect(View view) {
    final int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new RectF(location[0], location[1],
        location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
  }
}
