/*
 * Draws a dimmed layer over the screen with a transparent hole around an anchor view, as a
 * backdrop for a tooltip. renderOverlay paints the whole picture into a cached bitmap, and
 * dispatchDraw only copies that bitmap. dispatchDraw rebuilds the bitmap first when needsRedraw is
 * set or the bitmap is missing or recycled. onLayout and setAnchorView set needsRedraw, so a size
 * change or a new anchor leads to a fresh bitmap on the next draw.
 */
package com.valrobex.essential.core.widget.tooltip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import app.resources3.IntegerIds;
import app.essential.core.common.widget.tooltip.TooltipUtils;

public class OverlayView extends View {

  public static final int OVERLAY_ALPHA_RES = IntegerIds.simpletooltip_overlay_alpha;

  public final int backgroundColor;
  public final int highlightShape;

  public boolean needsRedraw = true;

  public View anchorView;

  public final float offset;

  public Bitmap overlayBitmap;

  public OverlayView(Context context, View view, int shape, float offset, int backgroundColor) {
    super(context);
    this.anchorView = view;
    this.offset = offset;
    this.highlightShape = shape;
    this.backgroundColor = backgroundColor;
  }

  public final void renderOverlay() {
    final int width = getMeasuredWidth();
    final int height = getMeasuredHeight();

    // Before the first measure the size is 0, so nothing is built and needsRedraw stays true,
    // which makes the next dispatchDraw try again.
    if (width > 0 && height > 0) {

      // The old bitmap is recycled before it is replaced, which frees its pixel memory at once
      // instead of waiting for it to be collected.
      if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
        overlayBitmap.recycle();
      }
      overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

      final Canvas canvas = new Canvas(overlayBitmap);

      final RectF rect = new RectF(0f, 0f, width, height);

      final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(backgroundColor);
      paint.setAntiAlias(true);
      // Calling setAlpha after setColor replaces the color's own alpha, so the dim level comes
      // from the integer resource whatever alpha backgroundColor carries.
      paint.setAlpha(getResources().getInteger(OVERLAY_ALPHA_RES));
      canvas.drawRect(rect, paint);


      paint.setColor(Color.TRANSPARENT);
      // With SRC_OUT, a transparent source leaves transparent pixels wherever the shape is drawn,
      // which erases the dim fill there instead of painting over it.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));


      // Cut the anchor's area, taken relative to this overlay, out of the dimmed background
      final RectF anchorRect = TooltipUtils.getViewRect(anchorView);
      final RectF thisRect = TooltipUtils.getViewRect(this);


      // Example: an anchor at left 100, top 200, an overlay at 0, 50, an offset of 10 and an
      // anchor of 80 by 40 give a hole from (90, 140) to (190, 200).
      final float xOffset = anchorRect.left - thisRect.left;
      final float yOffset = anchorRect.top - thisRect.top;

      final RectF highLight = new RectF(xOffset - offset, yOffset - offset,
          xOffset + anchorView.getMeasuredWidth() + offset, yOffset + anchorView.getMeasuredHeight() + offset);
      // shape 1 is rectangular, anything else is oval
      if (highlightShape == 1) {
        canvas.drawRect(highLight, paint);
      } else {
        canvas.drawOval(highLight, paint);
      }
      needsRedraw = false;
    }
  }

  @Override
  public void dispatchDraw(Canvas canvas) {

    if (needsRedraw || overlayBitmap == null || overlayBitmap.isRecycled()) {
      renderOverlay();
    }

    if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
      canvas.drawBitmap(overlayBitmap, 0f, 0f, null);
    }
  }

  public View getAnchorView() {
    return anchorView;
  }

  @Override
  public boolean isInEditMode() {
    return true;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    needsRedraw = true;
  }

  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
    needsRedraw = true;
    invalidate();
  }

}
