/*
 * Turns a Flutter render tree, a nested map of dp-based node bounds and flags fetched
 * asynchronously from the external Flutter engine service, into either a hierarchy of lightweight
 * Android views or a masked screenshot. buildFlutterView fetches the tree and rebuilds it through
 * buildViewTree and createView. captureFlutterView fetches the tree, pixel-copies the Flutter
 * SurfaceView into the painter's bitmap, then collects masking rects and paints them. Both paths
 * start at fetchFlutterTree, which finds the surface view and attaches it to a FlutterCallback
 * before calling done. captureAndMask creates the main-thread Handler lazily, and the static probe
 * views and maskProbeGroup are reused on every masking visit.
 */
package com.soltefen.mobile.event.process.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltefen.mobile.ContextHelper;
import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.core.ScrollViewClass;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.core.ViewTreeService;
import com.soltefen.mobile.display.DisplayUtils;
import com.soltefen.mobile.ui.ViewUtils;
import com.soltefen.mobile.node.ViewNode;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.info.EventInfo;
import com.soltefen.mobile.position.ScrollPosition;
import com.soltefen.mobile.external.plugins.ExternalFlutterEngine;
import com.soltefen.mobile.external.views.PluginViewInterface;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.ReflectionUtils;
import com.soltefen.mobile.view.TreeTraversal;
import com.soltefen.mobile.view.ViewManager;
import com.soltefen.mobile.common.FlutterSettings;
import com.soltefen.mobile.common.PixelCopyCallback;
import com.soltefen.mobile.common.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterHandler {

    public static final Logger LOGGER = LogFactory.getLogger(FlutterHandler.class);
    /**
     * Keys read from each render-tree node map. createView and collectMaskingRects also read
     * several of these keys as string literals, so a renamed key must change in both forms.
     */
    public static final String IS_TEXT_KEY = "isText";
    public static final String IS_EDIT_TEXT_KEY = "isET";
    public static final String IS_GD_KEY = "isGD";
    public static final String IMAGE_KEY = "image";
    public static final String OFFSET_KEY = "offset";
    public static final String IS_SCROLL_VIEW_KEY = "isSV";
    public static final String IS_MASKING_KEY = "isMasking";
    public static final String ID_KEY = "id";
    public static final String IS_VERTICAL_SCROLL_KEY = "isVerticalSV";
    /**
     * Keys into viewsByType: TYPE_ZERO holds the shared PluginTextView probe and TYPE_ONE holds
     * the shared PluginEditText probe.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    // Number of pixels in one density-independent pixel
    public static final float ONE_DP_IN_PX = dpToPx(1.0f, ContextHelper.getApplicationObject());

    public final FlutterSettings flutterSettings;
    public final ViewTreeService viewTreeService;
    /**
     * Screen width times height in pixels, or -1 when display metrics are unavailable. createView
     * divides node areas by it; with -1 every ratio is negative, so every isGD node that reaches
     * that test becomes a button.
     */
    public float screenArea;
    public final ServiceRegistry serviceRegistry;
    /**
     * Created lazily on the main looper by captureAndMask and passed as the handler for the
     * pixel-copy listener; it is null before the first capture.
     */
    public Handler mainHandler;
    public static final Map<Integer, View> viewsByType;
    /**
     * Single probe view that takes each node's id as its identifier and content description, so
     * the visibility resolver can be asked about that id. After a traversal it still holds the
     * last id probed.
     */
    public final PluginViewGroup maskProbeGroup = new PluginViewGroup(ContextHelper.getApplicationObject());
    static {
        viewsByType = new HashMap<>();
        viewsByType.put(TYPE_ZERO, new PluginTextView(ContextHelper.getApplicationObject()));
        viewsByType.put(TYPE_ONE, new PluginEditText(ContextHelper.getApplicationObject()));
    }

    /**
     * Looks up the settings and the view-tree service from the registry by numeric id at
     * construction, so both must be registered before this handler is created. The engine service,
     * by contrast, is looked up again on every fetch.
     */
    public FlutterHandler(ServiceRegistry serviceRegistry) {
        this.serviceRegistry = serviceRegistry;
        flutterSettings = (FlutterSettings) serviceRegistry.getService(31);
        viewTreeService = (ViewTreeService) serviceRegistry.getService(2);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(ContextHelper.getApplicationObject());
        // Example: a 1080 x 2340 display gives 2,527,200. The product is computed in int and then
        // widened to float.
        screenArea = displayMetrics != null ? displayMetrics.widthPixels * displayMetrics.heightPixels : -1;
    }

    /**
     * A missing key gives 0. A present value is cast to Double before unboxing, so a null value
     * throws NullPointerException and an Integer or Long value throws ClassCastException;
     * coordinates in the tree must be doubles.
     */
    public static double getDoubleValue(String key, Map<String, Object> map) {
        return map.containsKey(key) ? (double) map.get(key) : 0;
    }

    /**
     * Checks only the direct children and returns the first SurfaceView in child order, or null
     * when none is a SurfaceView. Nested surfaces are not searched.
     */
    public final SurfaceView findSurfaceView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof SurfaceView) {
                return (SurfaceView) childAt;
            }
        }
        return null;
    }

    /**
     * Converts one node and its subtree recursively. x, y, w and h are scaled by the ratios into a
     * pixel rect for createView, then each non-empty map under "z" is built the same way and
     * appended in list order. Children are attached only when createView returned a ViewGroup, so
     * subtrees under text, edit-text and image nodes are dropped.
     */
    public View buildViewTree(Map<String, Object> viewTreeMap, float widthRatio, float heightRatio, float screenArea) {
        View view = createView(viewTreeMap, computeScaledRect(getDoubleValue("x", viewTreeMap),
                getDoubleValue("y", viewTreeMap),
                getDoubleValue("w", viewTreeMap),
                getDoubleValue("h", viewTreeMap),
                widthRatio,
                heightRatio));
        if (view instanceof ViewGroup && viewTreeMap.get("z") != null) {
            List listOfViews = (List) viewTreeMap.get("z");
            for (int i = 0; i < listOfViews.size(); i++) {
                Map viewTree = (Map) listOfViews.get(i);
                if (viewTree != null && !viewTree.isEmpty()) {
                    View innerView = buildViewTree(viewTree, widthRatio, heightRatio, screenArea);
                    ((ViewGroup) view).addView(innerView);
                }
            }
        }
        return view;
    }

    /**
     * Defaults each flag to false, each text field to an empty string and offset to 0, then picks
     * one view class in a fixed order: edit text, text, image, isGD button, scroll view, plain
     * group. An isGD node becomes a button only when it covers less than 80 percent of the screen.
     * For example, a 1080 x 1900 rect on a 1080 x 2340 screen covers about 0.81, so it falls
     * through to the scroll or group branch.
     */
    public final View createView(Map<String, Object> viewTree, Rect rect) {
        String text = viewTree.get("text") != null ? viewTree.get("text").toString() : "";
        String accessibilityLabel = viewTree.get("accLabel") != null ? viewTree.get("accLabel").toString() : "";
        String hint = viewTree.get("hint") != null ? viewTree.get("hint").toString() : "";
        // Each present flag must be a Boolean and offset must be a Double, or these casts throw
        // ClassCastException.
        boolean isImage = viewTree.get("image") != null ? (boolean) viewTree.get("image") : false;
        boolean enabled = viewTree.get("enabled") != null ? (boolean) viewTree.get("enabled") : false;
        boolean isGD = viewTree.get("isGD") != null ? (boolean) viewTree.get("isGD") : false;
        boolean isText = viewTree.get("isText") != null ? (boolean) viewTree.get("isText") : false;
        boolean isET = viewTree.get("isET") != null ? (boolean) viewTree.get("isET") : false;
        boolean isSV = viewTree.get("isSV") != null ? (boolean) viewTree.get("isSV") : false;
        double offset = viewTree.get("offset") != null ? (double) viewTree.get("offset") : 0;
        boolean isVerticalSV = viewTree.get("isVerticalSV") != null ? (boolean) viewTree.get("isVerticalSV") : false;
        Boolean isMasking = (Boolean) viewTree.get("isMasking");
        String id = (String) viewTree.get("id");
        View view;
        if (isET) {
            view = new PluginEditText(ContextHelper.getApplicationObject());
        } else if (isText) {
            view = new PluginTextView(ContextHelper.getApplicationObject());
        } else if (isImage) {
            view = new PluginImageView(ContextHelper.getApplicationObject());
        } else if (isGD && (rect.width() * rect.height()) / screenArea < 0.8) {
            PluginButtonView pluginView = new PluginButtonView(ContextHelper.getApplicationObject());
            configureView(pluginView, rect, text, accessibilityLabel, hint);
            pluginView.setClickable(true);
            pluginView.setEnabled(enabled);
            // Every button is marked clickable, but only enabled buttons get the no-op listener,
            // so hasOnClickListeners reports true just for those.
            if (enabled) {
                pluginView.setOnClickListener(noOpClickListener);
            }
            return pluginView;
        } else {
            // Scroll and group nodes return early with their own setup; only text, edit-text and
            // image views reach the shared configureView call at the end.
            if (isSV) {
                PluginScrollView pluginView = new PluginScrollView(ContextHelper.getApplicationObject());
                view = pluginView;
                configureView(view, rect, text, accessibilityLabel, hint);
                // Math.round gives a long, which intValue narrows to int; for example, an offset
                // of 123.6 becomes 124.
                pluginView.setOffset(Long.valueOf(Math.round(offset)).intValue());
                pluginView.setVerticalOffset(isVerticalSV);
                return view;
            } else {
                PluginViewGroup pluginView = new PluginViewGroup(ContextHelper.getApplicationObject());
                view = pluginView;
                // Only plain groups get layout params, sized to the scaled rect.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(rect.width(), rect.height());
                pluginView.setLayoutParams(layoutParams);
                configureView(view, rect, text, accessibilityLabel, hint);
                // Runs after configureView, so the id replaces the accessibility label as the
                // content description. A missing id leaves both the identifier and the content
                // description null.
                pluginView.setIdentifier(id);
                pluginView.setContentDescription(id);
                // A missing isMasking leaves the view's sensitivity unchanged; an explicit true or
                // false marks or clears it.
                if (isMasking != null) {
                    if (isMasking) {
                        Glassbox.setViewAsSensitive(view);
                    } else {
                        Glassbox.disableViewSensitivity(view);
                    }
                }
                return view;
            }
        }
        configureView(view, rect, text, accessibilityLabel, hint);
        return view;
    }

    /**
     * Shared listener that does nothing; it only gives enabled buttons a click listener.
     */
    public final View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // no-op
        }
    };

    /**
     * Names a PixelCopy result code for logs and error messages. Any code other than the five
     * known constants gives ERROR_UNKNOWN.
     */
    public final String errorCodeToString(int error) {
        String errorString;
        switch (error) {
            case PixelCopy.SUCCESS:
                errorString = "SUCCESS";
                break;
            case PixelCopy.ERROR_DESTINATION_INVALID:
                errorString = "ERROR_DESTINATION_INVALID";
                break;
            case PixelCopy.ERROR_SOURCE_INVALID:
                errorString = "ERROR_SOURCE_INVALID";
                break;
            case PixelCopy.ERROR_SOURCE_NO_DATA:
                errorString = "ERROR_SOURCE_NO_DATA";
                break;
            case PixelCopy.ERROR_TIMEOUT:
                errorString = "ERROR_TIMEOUT";
                break;
            default:
                errorString = "ERROR_UNKNOWN";
                break;
        }
        return errorString;
    }

    /**
     * Result holder passed to fetchFlutterTree. On success the surface view is stored with
     * setFlutterSurfaceView before done is called, so overrides of done can read it. On failure it
     * is never set and stays null.
     */
    public static class FlutterCallback implements ResultCallback<Map<String, Object>> {

        public View flutterSurfaceView;

        @Override
        public void done(Map<String, Object> value, boolean success, Exception e) {
            //Do nothing
        }

        public View getFlutterSurfaceView() {
            return flutterSurfaceView;
        }

        public void setFlutterSurfaceView(View flutterSurfaceView) {
            this.flutterSurfaceView = flutterSurfaceView;
        }
    }

    /**
     * Scales dp bounds into pixels and pushes each edge outward by half a pixel before rounding,
     * so the rect covers every pixel the node touches. Example with ratio 2.75, x 10 and w 5: left
     * is 27.5 - 0.5 = 27, and right is 15 x 2.75 + 0.5 = 41.75, which rounds to 42, covering the
     * exact span 27.5 to 41.25.
     */
    public static Rect computeScaledRect(double rawX,
                                         double rawY,
                                         double rawWidth,
                                         double rawHeight,
                                         float widthRatio,
                                         float heightRatio) {
        return new Rect(
                Math.round((float) (rawX * widthRatio - 0.5)),                 // left
                Math.round((float) (rawY * heightRatio - 0.5)),                // top
                Math.round((float) ((rawX + rawWidth) * widthRatio + 0.5)),    // right
                Math.round((float) ((rawY + rawHeight) * heightRatio + 0.5))   // bottom
        );
    }

    /**
     * Walks the tree with the shared traversal and collects a scaled rect for each node the rules
     * mark as masked. IgnoreChildren stops the walk below a decided node, while Continue descends.
     * Text and edit-text nodes are judged through the static probe views, which never receive the
     * node's text or id, so those details play no part in the decision. Other nodes are judged by
     * their explicit isMasking flag first, then by their id through maskProbeGroup.
     */
    public final Collection<Rect> collectMaskingRects(EventInfo eventInfo, Map<String, Object> map, float widthRatio, float heightRatio) {
        final Collection<Rect> maskingRects = new ArrayList<>();
        ViewManager.getInstance().getTreeTraversal().traverse(map, new TreeTraversal.NodeVisitor() {
            @Override
            public TreeTraversal.VisitResult visit(String viewName, double rawX, double rawY, double rawWidth, double rawHeight, Map<String, Object> viewTree) {
                View view = null;
                boolean isText = viewTree.get("isText") != null ? (boolean) viewTree.get("isText") : false;
                boolean isET = viewTree.get("isET") != null ? (boolean) viewTree.get("isET") : false;
                if (isET) {
                    view = viewsByType.get(TYPE_ONE);
                } else if (isText) {
                    view = viewsByType.get(TYPE_ZERO);
                }
                if (view != null) {
                    // A text or edit-text node that is not sensitive falls through to Continue, so
                    // masked descendants are still found.
                    VisibilityFlags visibilityFlags = eventInfo.getVisibilityResolver().resolve(view, null, false);
                    if (visibilityFlags.isSensitive()) {
                        Rect scaledRect = createScaledRect(rawX, rawY, rawWidth, rawHeight, widthRatio, heightRatio);
                        maskingRects.add(scaledRect);
                        return TreeTraversal.VisitResult.IgnoreChildren;
                    }
                } else {
                    // An explicit Boolean flag decides this node and skips its children whether it
                    // is true or false, so a false flag also stops anything beneath it from being
                    // masked.
                    if (viewTree.get(IS_MASKING_KEY) instanceof Boolean) {
                        boolean isMasking = (boolean) viewTree.get(IS_MASKING_KEY);
                        if (isMasking) {
                            Rect scaledRect = createScaledRect(rawX, rawY, rawWidth, rawHeight, widthRatio, heightRatio);
                            maskingRects.add(scaledRect);
                        }
                        return TreeTraversal.VisitResult.IgnoreChildren;
                    } else if (viewTree.get(ID_KEY) != null) {
                        String id = (String) viewTree.get(ID_KEY);
                        maskProbeGroup.setContentDescription(id);
                        maskProbeGroup.setIdentifier(id);
                        VisibilityFlags visibilityFlags = eventInfo.getVisibilityResolver().resolve(maskProbeGroup, null, false);
                        if (visibilityFlags.isSensitive()) {
                            maskingRects.add(createScaledRect(rawX, rawY, rawWidth, rawHeight, widthRatio, heightRatio));
                            return TreeTraversal.VisitResult.IgnoreChildren;
                        } else if (visibilityFlags.isUnmasked()) {
                            return TreeTraversal.VisitResult.IgnoreChildren;
                        }
                    }
                }
                // Traverse all sub-trees in-order to detect child PII/PPI fields under masked flutter views
                return TreeTraversal.VisitResult.Continue;
            }
        });
        return maskingRects;
    }

    /**
     * Both positions are adjusted by the rect's left and top only when the start position lies
     * inside the rect. A start outside the rect, or a null start, leaves both untouched, and a
     * null end is skipped.
     */
    public final void applyScrollOffset(Rect rect, EventInfo eventInfo) {
        ScrollPosition scrollPosition = eventInfo.getStartPosition();
        if (containsPoint(rect, scrollPosition)) {
            applyOffset(rect, scrollPosition);
            scrollPosition = eventInfo.getEndPosition();
            if (scrollPosition != null) {
                applyOffset(rect, scrollPosition);
            }
        }
    }

    public final void applyOffset(Rect rect, ScrollPosition scrollPosition) {
        scrollPosition.offset(rect.left, rect.top);
    }

    /**
     * Coordinates are truncated to int before the test. Rect.contains includes the left and top
     * edges but excludes the right and bottom, and an empty rect contains nothing. A null position
     * returns false.
     */
    public final boolean containsPoint(Rect rect, ScrollPosition scrollPosition) {
        if (scrollPosition != null) {
            return rect.contains((int) scrollPosition.getX(), (int) scrollPosition.getY());
        }
        return false;
    }

    /**
     * Gives the same result as computeScaledRect; the masking visitor calls this one.
     */
    public static Rect createScaledRect(double rawX,
                                       double rawY,
                                       double rawWidth,
                                       double rawHeight,
                                       float widthRatio,
                                       float heightRatio) {
        return computeScaledRect(rawX, rawY, rawWidth, rawHeight, widthRatio, heightRatio);
    }

    /**
     * TypedValue multiplies dp by the display density; for example, a density of 2.75 turns 1 dp
     * into 2.75 px. The context must be non-null because its resources are read.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Plain container used for non-leaf nodes and as the mask probe. configureView sets its bounds
     * directly, so onLayout does nothing and children keep the frames assigned to them. The offset
     * accessors return fixed defaults, which the scroll subclass overrides.
     */
    public static class PluginViewGroup extends ViewGroup implements PluginViewInterface {
        private static final String PLUGIN_VIEW_GROUP_NAME = "PluginViewGroup";
        private boolean isScrollable = false;
        private boolean isVerticalScroll;
        private String identifier;

        public PluginViewGroup(Context context) {
            super(context);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Do nothing here.. Layout is done in the 'handlers'
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_VIEW_GROUP_NAME;
        }

        public boolean isScrollable() {
            return isScrollable;
        }

        public void setScrollable(boolean scrollable) {
            isScrollable = scrollable;
        }

        public boolean isVerticalScroll() {
            return isVerticalScroll;
        }

        public void setVerticalScroll(boolean verticalScroll) {
            isVerticalScroll = verticalScroll;
        }

        /**
         * Returns the current frame in parent coordinates as configureView assigned it, not a
         * clipped visible area.
         */
        @Override
        public Rect getVisibleBounds() {
            return new Rect(getLeft(), getTop(), getRight(), getBottom());
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        @Override
        public boolean isVerticalOffset() { return false; }

        @Override
        public void setVerticalOffset(boolean isVerticalOffset) { }

        @Override
        public double getOffset() { return 0; }

        /**
         * Each plugin class returns a different typeId: edit text 1, image 2, text 3, group 4,
         * scroll 5, button 6.
         */
        @Override
        public int typeId() {
            return 4;
        }
    }

    /**
     * Leaf view for text nodes, and as a static instance the probe for text masking; it has no
     * identifier.
     */
    public static class PluginTextView extends TextView implements PluginViewInterface {

        private static final String PLUGIN_TEXT_VIEW_NAME = "PluginTextView";

        public PluginTextView(Context context) {
            super(context);
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_TEXT_VIEW_NAME;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(getLeft(), getTop(), getRight(), getBottom());
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public boolean isVerticalOffset() { return false; }

        @Override
        public void setVerticalOffset(boolean isVerticalOffset) { }

        @Override
        public double getOffset() { return 0; }

        @Override
        public int typeId() {
            return 3;
        }
    }

    /**
     * Leaf view for edit-text nodes, and as a static instance the probe for edit-text masking;
     * getIdentifier always returns null.
     */
    public static class PluginEditText extends EditText implements PluginViewInterface {

        private static final String PLUGIN_EDIT_TEXT_NAME = "PluginEditText";

        public PluginEditText(Context context) {
            super(context);
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_EDIT_TEXT_NAME;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(getLeft(), getTop(), getRight(), getBottom());
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public boolean isVerticalOffset() { return false; }

        @Override
        public void setVerticalOffset(boolean isVerticalOffset) { }

        @Override
        public double getOffset() { return 0; }

        @Override
        public int typeId() {
            return 1;
        }
    }

    /**
     * Leaf view for image nodes; createView sets only its bounds and content description, never an
     * image.
     */
    public static class PluginImageView extends ImageView implements PluginViewInterface {

        private static final String PLUGIN_IMAGE_VIEW_NAME = "PluginImageView";

        public PluginImageView(Context context) {
            super(context);
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_IMAGE_VIEW_NAME;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(getLeft(), getTop(), getRight(), getBottom());
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public boolean isVerticalOffset() { return false;}

        @Override
        public void setVerticalOffset(boolean isVerticalOffset) { }

        @Override
        public double getOffset() { return 0; }

        @Override
        public int typeId() {
            return 2;
        }
    }

    /**
     * Container for scroll nodes that holds the rounded scroll offset and the orientation flag
     * from createView. Unlike plain groups, it gets no layout params, id or masking flag.
     */
    public static class PluginScrollView extends PluginViewGroup {

        private static final String PLUGIN_SCROLL_VIEW_NAME = "PluginScrollView";
        private int offset;
        private boolean isVerticalOffset;

        public PluginScrollView(Context context) {
            super(context);
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_SCROLL_VIEW_NAME;
        }

        @Override
        public boolean isVerticalOffset() {
            return isVerticalOffset;
        }

        @Override
        public void setVerticalOffset(boolean isVerticalOffset) {
            this.isVerticalOffset = isVerticalOffset;
        }

        @Override
        public double getOffset() {
            return offset;
        }

        @Override
        public int typeId() {
            return 5;
        }
    }

    /**
     * Container for clickable isGD nodes. It is not a TextView, so configureView does not pass
     * text to it.
     */
    public static class PluginButtonView extends PluginViewGroup {

        private static final String PLUGIN_BUTTON_VIEW_NAME = "PluginButtonView";
        private String text;

        public PluginButtonView(Context context) {
            super(context);
        }

        @Override
        public String getPluginViewName() {
            return PLUGIN_BUTTON_VIEW_NAME;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int typeId() {
            return 6;
        }
    }

    /**
     * Sets the frame directly, without a layout pass, which is why PluginViewGroup.onLayout can
     * stay empty. createView always passes non-null strings, so the content description is set
     * even when empty. Text and hint are applied only to TextView subclasses, here the text and
     * edit-text views.
     */
    public final void configureView(View view, Rect rect, String text, String accessibilityLabel, String hint) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);
        view.setVisibility(View.VISIBLE);
        if (accessibilityLabel != null) {
            view.setContentDescription(accessibilityLabel);
        }
        if (text != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (hint != null && view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
    }

    /**
     * Asynchronous. It fails at once through reportFailure when the engine service or a
     * SurfaceView cannot be found; otherwise it asks the engine for the render tree and reports
     * from the engine's callback. A non-empty Map result is stored on the event info, the surface
     * view is attached, and done is called with success; any other result fails. If done itself
     * throws, reportFailure calls done again with failure, so one callback can be told success and
     * then failure.
     */
    public final void fetchFlutterTree(FlutterCallback callback, EventInfo eventInfo) {
        ExternalFlutterEngine externalPlatformEngine = (ExternalFlutterEngine) serviceRegistry.getService(29);
        if (externalPlatformEngine == null) {
            reportFailure(eventInfo, "Flutter external platform engine was not set", callback);
            return;
        }

        final View flutterSurfaceView = findFlutterSurfaceView();
        if (!(flutterSurfaceView instanceof SurfaceView)) {
            reportFailure(eventInfo, "Flutter view was not set", callback);
            return;
        }

        // Start time for the duration logged on success.
        final long start = System.currentTimeMillis();
        externalPlatformEngine.getRenderTree(new Glassbox.ExternalPlatformEngine.Callback() {
            @Override
            public void success(Object result) {
                if (result instanceof Map) {
                    Map renderTree = (Map) result;
                    if (!renderTree.isEmpty()) {
                        eventInfo.setFlutterRenderTree(renderTree);
                        LOGGER.log('e', "getFlutterViewTree success" +
                                " took : %d ms", System.currentTimeMillis() - start);
                        try {
                            if (callback != null) {
                                callback.setFlutterSurfaceView(flutterSurfaceView);
                                callback.done(renderTree, true, null);
                            }
                        } catch (Exception e) {
                            String exceptionMsg = "Failed recording flutter tree error : " + e.getMessage();
                            reportFailure(eventInfo, exceptionMsg, callback);
                        }
                        return;
                    }
                }
                String errorMessage = "Flutter render tree is not valid or empty";
                reportFailure(eventInfo, errorMessage, callback);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                LOGGER.log('e', "getFlutterViewTree error : %s - %s - %s", errorCode, errorMessage, errorDetails);
                String exceptionMsg = String.format("getFlutterViewTree error : %s - %s - %s", errorCode, errorMessage, errorDetails);
                reportFailure(eventInfo, exceptionMsg, callback);
            }
        });
    }

    /**
     * The ratios convert dp from the tree into painter pixels: painter size divided by the view's
     * visible size, times pixels per dp. Example: a painter 540 wide over a 1080-wide view at
     * density 2.75 gives 0.5 x 2.75 = 1.375. The copy and the masking finish later on the main
     * looper, and the callback only ever receives a null value with a success flag.
     */
    public final void captureAndMask(final ScreenCaptureHandler.FramePainter painter,
                                     final SurfaceView flutterSurfaceView,
                                     final Map<String, Object> flutterTreeMap,
                                     final ResultCallback<View> callback,
                                     final EventInfo eventInfo) throws Exception {
        Rect visibleFlutterViewBounds = ViewUtils.getVisibleRect(flutterSurfaceView);
        // A visible rect of zero width or height makes these float divisions infinite or NaN.
        final float xRatio = (float) painter.getWidth() / visibleFlutterViewBounds.width() * ONE_DP_IN_PX;
        final float yRatio = (float) painter.getHeight() / visibleFlutterViewBounds.height() * ONE_DP_IN_PX;
        applyScrollOffset(visibleFlutterViewBounds, eventInfo);
        // Created before withBitmap, so the pixel-copy listener has a main-thread handler to run
        // on.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        painter.withBitmap(new PixelCopyCallback<Bitmap, Void>() {
            @Override
            public Void apply(Bitmap bitmap) {
                // PixelCopy needs API 24. On older devices the callback is told of failure, and
                // nothing is copied or masked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    flutterSettings.requestPixelCopy(flutterSurfaceView, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {

                        // Masks with the given tree and stores the rects on the
                        // event before painting them. Success reported to the callback means only
                        // that the pixel copy returned SUCCESS; notify false masks without telling
                        // the callback.
                        private void maskAndNotifyCallback(Map<String, Object> treeMap, int copyResult, String result, boolean notify) {
                            if (treeMap != null) {
                                Collection<Rect> collectedRects = collectMaskRects(FlutterHandler.this, eventInfo, treeMap, xRatio, yRatio);
                                eventInfo.setMaskingRects(collectedRects);
                                painter.mask(collectedRects);
                            }
                            if (callback != null && notify) {
                                callback.done(
                                        null,
                                        copyResult == PixelCopy.SUCCESS,
                                        copyResult == PixelCopy.SUCCESS ? null
                                                : new Exception("Failed pixel copy with error: " + result));
                            }
                        }

                        @Override
                        public void onPixelCopyFinished(final int copyResult) {
                            String resultString = errorCodeToString(copyResult);
                            LOGGER.log('d', "onPixelCopyResult %s", resultString);

                            // For a swipe event the callback is notified only after the flutter tree has been fetched again.
                            maskAndNotifyCallback(flutterTreeMap, copyResult, resultString, flutterTreeMap != null && eventInfo.getEventType() != EventType.Swipe);
                            // When no tree was given, or for a swipe, a fresh tree is fetched
                            // after the copy. A failed fetch passes a null tree, so the code falls
                            // back to the original tree; that may also be null, leaving nothing
                            // masked, but the callback is still told the copy result. For a swipe
                            // that came with a tree, masks are painted from the old tree first and
                            // then again from the fresh one.
                            if (flutterTreeMap == null || eventInfo.getEventType() == EventType.Swipe) {
                                fetchFlutterTree(new FlutterCallback() {
                                    @Override
                                    public void done(Map<String, Object> flutterRenderTree, boolean success, Exception excIgnored) {
                                        // Notify even if the flutter render tree could not be retrieved.
                                        maskAndNotifyCallback(flutterRenderTree != null ? flutterRenderTree : flutterTreeMap, copyResult, resultString, true);
                                    }
                                }, eventInfo);
                            }
                        }
                    }, getMainHandler(FlutterHandler.this));
                } else if (callback != null) {
                    callback.done(
                            null,
                            false,
                            new Exception("Flutter supported from api version N (api level 24) and on."));
                }
                return null;
            }
        });
    }

    /**
     * Entry point for a masked capture: it fetches the tree, then passes the attached surface view
     * and the tree to captureAndMask. The tree is non-null here, so a non-swipe event is notified
     * once, after masking. Exceptions thrown synchronously by captureAndMask become a failure
     * report.
     */
    public void captureFlutterView(final ScreenCaptureHandler.FramePainter painter, final ResultCallback<View> callback, final EventInfo eventInfo) {
        fetchFlutterTree(new FlutterCallback() {
            @Override
            public void done(Map<String, Object> renderTree, boolean success, Exception exc) {
                if (success) {
                    try {
                        // The cast holds because fetchFlutterTree attaches the view only after
                        // checking that it is a SurfaceView.
                        SurfaceView flutterSurfaceView = (SurfaceView) getFlutterSurfaceView();
                        captureAndMask(painter, flutterSurfaceView, renderTree, callback, eventInfo);
                    } catch (Exception e) {
                        String exceptionMsg = "Failed recording flutter tree error : " + e.getMessage();
                        reportFailure(eventInfo, exceptionMsg, callback);
                    }
                } else {
                    if (callback != null) {
                        callback.done(null, false, exc);
                    }
                }
            }
        }, eventInfo);
    }

    /**
     * Records the error on the event info under the tag "Flutter", then calls done with a null
     * value and an Exception carrying the same message. Either argument may be null, and its step
     * is then skipped.
     */
    public final void reportFailure(EventInfo eventInfo, String errorMessage, ResultCallback callback) {
        if (eventInfo != null) {
            eventInfo.reportError("Flutter", errorMessage);
        }
        if (callback != null) {
            callback.done(null, false, new Exception(errorMessage));
        }
    }

    /**
     * Rebuilds the tree as views with both ratios set to pixels per dp, so node bounds become
     * screen pixels. The root view goes to the callback, and a failed fetch passes the fetch's
     * exception through.
     */
    public void buildFlutterView(final ResultCallback<View> callback, final EventInfo eventInfo) {
        fetchFlutterTree(new FlutterCallback() {
            @Override
            public void done(Map<String, Object> renderTree, boolean success, Exception exc) {
                if (success) {
                    View renderedView = buildViewTree(renderTree, ONE_DP_IN_PX, ONE_DP_IN_PX, screenArea);
                    if (callback != null) {
                        callback.done(renderedView, true, null);
                    }
                } else {
                    if (callback != null) {
                        callback.done(null, false, exc);
                    }
                }
            }
        }, eventInfo);
    }

    /**
     * Prefers the surface view reported by the engine service. If that is not a SurfaceView, it
     * scans the collected views for Flutter views and takes the direct SurfaceView child of each.
     * The loop does not stop at a match, so the last Flutter view decides, and a later Flutter
     * view with no SurfaceView child sets the result back to null.
     */
    public View findFlutterSurfaceView() {
        View surfaceView = null;
        ExternalFlutterEngine externalPlatformEngine = (ExternalFlutterEngine) serviceRegistry.getService(29);
        if (externalPlatformEngine != null) {
            surfaceView = externalPlatformEngine.getFlutterSurfaceView();
        }
        if (!(surfaceView instanceof SurfaceView)) {
            List<ViewNode> collectedViews = viewTreeService.getCollectedViews();
            for (int i = 0; i < collectedViews.size(); ++i) {
                ViewNode viewNode = collectedViews.get(i);
                if (ReflectionUtils.getInstance().instanceOf(ScrollViewClass.FLUTTER_VIEW, viewNode.getView())) {
                    surfaceView = findSurfaceView((ViewGroup) viewNode.getView());
                }
            }
        }
        return surfaceView;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Static accessors that forward to instance members. The anonymous callbacks in captureAndMask
     * use getMainHandler and collectMaskRects.
     */
    public static Handler getMainHandler(FlutterHandler flutterHandler) {
        return flutterHandler.mainHandler;
    }

    public static FlutterSettings getFlutterSettings(FlutterHandler flutterHandler) {
        return flutterHandler.flutterSettings;
    }

    public static String getErrorMessage(FlutterHandler flutterHandler, int resultCode) {
        return flutterHandler.errorCodeToString(resultCode);
    }

    /**
     * Returns a raw Collection, which captureAndMask assigns to Collection<Rect>; this works
     * because collectMaskingRects adds only Rect objects.
     */
    public static Collection collectMaskRects(FlutterHandler flutterHandler, EventInfo eventInfo, Map map,
                                              float xRatio, float yRatio) {
        return flutterHandler.collectMaskingRects(eventInfo, map, xRatio, yRatio);
    }

    public static void fetchRenderTree(FlutterHandler flutterHandler, FlutterCallback callback, EventInfo eventInfo) {
        flutterHandler.fetchFlutterTree(callback, eventInfo);
    }

    public static void captureFlutterSurface(FlutterHandler flutterHandler, ScreenCaptureHandler.FramePainter painter, SurfaceView flutterSurfaceView,
                                             Map flutterTreeMap, ResultCallback callback, EventInfo eventInfo) throws Exception {
        flutterHandler.captureAndMask(painter, flutterSurfaceView, flutterTreeMap, callback, eventInfo);
    }

    public static void notifyFailure(FlutterHandler flutterHandler, EventInfo eventInfo, String errorMessage, ResultCallback callback) {
        flutterHandler.reportFailure(eventInfo, errorMessage, callback);
    }
}
