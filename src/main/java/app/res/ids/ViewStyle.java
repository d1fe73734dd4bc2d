/*
 * Holds mutable view style settings; most default to -1 or 0, gravity is centered, and two fields
 * take the AttrIds and ShapeIds constants.
 */
package app.res.ids;

import android.view.Gravity;

public class ViewStyle {
    public int cornerRadius = -1;
    public int strokeWidth = -1;
    public int alphaAttr = -1;
    public int scaleAttr = AttrIds.scale_with_alpha;
    public int flags;
    public int paddingAttr = 0;
    public int radiusAttr = ShapeIds.white_radius;
    public int marginAttr = 0;
    public int gravity = Gravity.CENTER;
}
