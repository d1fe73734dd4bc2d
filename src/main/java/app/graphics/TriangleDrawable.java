/*
 * Draws a filled triangle pointing left, up, right or down inside the drawable's size, over a
 * transparent background. The triangle outline is kept in a Path that is rebuilt whenever the
 * bounds change, or built on the first draw if no bounds change came first. Drawing fills that
 * path with the shared Paint. Color, alpha and color filter calls all go to that Paint, and the
 * opacity is worked out from the Paint's alpha byte and filter.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TriangleDrawable extends ColorDrawable {


    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int direction;
    public Path path;
    public final int backgroundColor;


    /**
     *
     * @param paintColor the color to paint the drawing
     * @param direction is the directon this triangle will apper
     * direction values:
     * <ul>
     * <li>0 - left
     * <li>1 - up
     * <li>2 - right
     * <li>3 - down
     * </ul>
     */
    public TriangleDrawable(int paintColor, int direction) {
        super();
        this.backgroundColor = Color.TRANSPARENT;//setar a cor de fundo
        paint.setColor(paintColor);
        this.direction = direction;
    }

    /**
     * Points use only the bounds' width and height, measured from the canvas origin. For direction
     * 1 on a 100x50 rect, the tip sits at (50,0) and the base runs along y=50. A direction outside
     * 0 to 3 matches no case and leaves an empty path, so nothing is drawn.
     */
    public final synchronized void buildPath(Rect bounds) {
        path = new Path();
        switch (direction) {
            case 0:
                path.moveTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height() / 2);
                path.lineTo(bounds.width(), 0);
                path.lineTo(bounds.width(), bounds.height());
                break;
            case 1:
                path.moveTo(0, bounds.height());
                path.lineTo(bounds.width() / 2, 0);
                path.lineTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height());
                break;
            case 2:
                path.moveTo(0, 0);
                path.lineTo(bounds.width(), bounds.height() / 2);
                path.lineTo(0, bounds.height());
                path.lineTo(0, 0);
                break;
            case 3:
                path.moveTo(0, 0);
                path.lineTo(bounds.width() / 2, bounds.height());
                path.lineTo(bounds.width(), 0);
                path.lineTo(0, 0);
                break;
        }
        path.close();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // Path stays null until a bounds change or this first draw builds it.
        if (path == null) buildPath(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        // A filter can change the output alpha, so any filter makes the result translucent
        // whatever the paint color.
        if (paint.getColorFilter() != null) {
            return PixelFormat.TRANSLUCENT;
        }

        // Shifting the ARGB color right by 24 keeps only the alpha byte: 255 means fully opaque, 0
        // means fully transparent, and any other value means partial.
        switch (paint.getColor() >>> 24) {
            case 255:
                return PixelFormat.OPAQUE;
            case 0:
                return PixelFormat.TRANSPARENT;
        }
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuild so the triangle follows the new width and height.
        buildPath(bounds);
    }


    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * Only the Paint's color, including its alpha, changes here; the triangle is drawn with that
     * Paint.
     */
    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        paint.setColorFilter(cf);
    }


}
