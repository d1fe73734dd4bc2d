/*
 * Dims the whole view and cuts a transparent hole around an anchor view to highlight it. The
 * dimmed image is cached in overlayBitmap. dispatchDraw rebuilds it when bitmapDirty is set, which
 * layout changes and setAnchorView do, or when the bitmap is missing or recycled. The hole is the
 * anchor's window bounds moved into this view's coordinates and grown by offset on every side. It
 * is drawn as a rectangle or an oval depending on highlightShape.
 */
package com.valrobex.core.widget.tooltip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import app.ui.widget.tooltip.util.ViewGeometry;
import br.com.timbrasil.valrobex.R;

public class OverlayView extends View {

    /**
     * The window bounds of this view define the hole; change it through setAnchorView so the
     * bitmap is rebuilt.
     */
    public View anchorView;

    public final float offset;
    public final int overlayBackgroundColor;
    public final int highlightShape;
    /**
     * Starts true so the first draw builds the bitmap; it is cleared only after a rebuild at
     * nonzero size.
     */
    public boolean bitmapDirty = true;
    /**
     * Cached overlay; it is null until the first draw at nonzero size and is recycled and replaced
     * on each rebuild.
     */
    public Bitmap overlayBitmap;

    public OverlayView(Context context, View anchorView, int highlightShape, float offset, int overlayBackgroundColor) {
        super(context);

        this.anchorView = anchorView;
        this.offset = offset;
        this.highlightShape = highlightShape;
        this.overlayBackgroundColor = overlayBackgroundColor;
    }

    public final void drawOverlayBitmap() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Before measuring the size is 0, so nothing is built and bitmapDirty stays true, which
        // makes the next draw retry.
        if (width > 0 && height > 0) {
            // Frees the previous bitmap's pixels before replacing it, since every rebuild
            // allocates a new one.
            if (overlayBitmap != null && !overlayBitmap.isRecycled())
                overlayBitmap.recycle();

            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(overlayBitmap);

            RectF rectF = new RectF(0, 0, width, height);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(overlayBackgroundColor);
            paint.setAntiAlias(true);
            // The configured alpha overrides the alpha channel of overlayBackgroundColor set just
            // above.
            paint.setAlpha(getResources().getInteger(R.integer.simpletooltip_overlay_alpha));
            canvas.drawRect(rectF, paint);
            paint.setColor(Color.TRANSPARENT);

            // SRC_OUT with a transparent source clears the destination pixels under the shape,
            // leaving a see-through hole in the dim layer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            RectF anchorRectF = ViewGeometry.windowBounds(anchorView);
            RectF viewRectF = ViewGeometry.windowBounds(this);
            // Subtracting this view's window origin converts the anchor position into canvas
            // coordinates. For example, an anchor at 100,300 and an overlay at 0,50 give 100,250.
            float left = anchorRectF.left - viewRectF.left;
            float top = anchorRectF.top - viewRectF.top;
            // Right and bottom add offset once and left and top subtract it once, so the hole
            // extends offset past each edge. With offset 10, a 200x80 anchor gets a 220x100 hole.
            float right = left + anchorView.getMeasuredWidth() + offset;
            float bottom = top + anchorView.getMeasuredHeight() + offset;
            RectF overlayRectF = new RectF(left - offset, top - offset, right, bottom);
            // shape 1 cuts out a rectangle, any other shape an oval
            if (highlightShape == 1) {
                canvas.drawRect(overlayRectF, paint);
            } else {
                canvas.drawOval(overlayRectF, paint);
            }

            bitmapDirty = false;

        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Rebuilds only when marked dirty or when the cache is unusable, so ordinary redraws just
        // copy the bitmap.
        if (bitmapDirty || overlayBitmap == null || overlayBitmap.isRecycled()) {
            drawOverlayBitmap();
        }

        // The rebuild is skipped at zero size, so the bitmap can still be absent here.
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A new layout can move or resize either view, so the hole must be recomputed on the next
        // draw.
        bitmapDirty = true;
    }

    public View getAnchorView() {
        return anchorView;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        // Marks the bitmap dirty and invalidates, so the next draw cuts the hole at the new
        // anchor.
        bitmapDirty = true;

        invalidate();
    }

}
