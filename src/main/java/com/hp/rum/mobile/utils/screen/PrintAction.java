/*
 * Dumps the view tree as indented XML-like text. Each start callback writes an opening tag with
 * position, size, id, text, hash code, click-listener and visibility attributes. Each group with
 * children also gets a matching closing tag from its finish callback. Output builds up in one
 * buffer across traversals until getResult reads it, and every callback tells the walk to continue
 * without returning a result.
 */
package com.hp.rum.mobile.utils.screen;

import android.view.View;
import android.view.ViewGroup;

import com.hp.rum.mobile.utils.RLog;

import java.net.URLEncoder;

public class PrintAction implements OnEncounteredViewElementAction {

    /**
     * None leaves the tag open for children, Immediate self-closes a leaf or an empty group, and
     * Differed writes the closing tag.
     */
    public enum CloseTagType { None , Immediate , Differed }

    private StringBuilder result;

    public PrintAction() {
        result = new StringBuilder();
    }

    @Override
    public ActionResult onStartedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible) {
        // Indicate if the current group has any children [this will determine if the nested view element should have a closing tag or not]
        // If has children, we should add a closing tag (e.g. </ImageView>)

        CloseTagType closeTag = CloseTagType.Immediate;
        // onFinishedElementHandling runs the same child-count test, so opening and closing tags
        // stay paired only if a group's child count does not change during the walk.
        if (v instanceof ViewGroup)
            if (((ViewGroup) v).getChildCount() != 0) // means has children
                closeTag = CloseTagType.None;

        addViewToStringTree(result, v, elementIndent, closeTag, isCurrentlyVisible);

        // Carries no result, so nothing from this action lands in the traversal's result list.
        return ActionResult.continueIterration;
    }

    @Override
    public ActionResult onFinishedElementHandling(View v, int elementIndent, boolean isCurrentlyVisible) {
        // End of view, if group has children, we have to have a closing tag [as in html]
        if (v instanceof ViewGroup) {
            if (((ViewGroup) v).getChildCount() != 0)
                addViewToStringTree(result, v, elementIndent, CloseTagType.Differed, isCurrentlyVisible);
        }
        return ActionResult.continueIterration;
    }

    @Override
    public ActionResult onFinishedIteratingThroughScreen() {
        return ActionResult.continueIterration;
    }

    private void addViewToStringTree(StringBuilder result, View v, int tab,
                                     CloseTagType closeTag, boolean isCurrentlyVisible) {
        String vToString = viewToString(v,closeTag,isCurrentlyVisible);

        // One tab per depth level: indent 2 gives two tabs before the tag.
        for (int i = 0; i < tab; i++)
                result.append("\t");

        result.append(vToString);
        result.append("\n");
    }

    private static String viewToString(View v, CloseTagType closeTag , boolean isCurrentlyVisible) {

        StringBuilder result = new StringBuilder();

        try {

            // Closing tags skip the attributes; the $ replacement matches the one on the opening
            // tag, so Outer$Inner becomes Outer_Inner in both.
            if (closeTag == CloseTagType.Differed) {
                result.append("</").append(v.getClass().getName()).append(">");
                return result.toString().replace("$", "_");
            }

            result.append("<").append(v.getClass().getName().replace("$","_"));

            int[] viewLoc = new int[2];
            v.getLocationOnScreen(viewLoc);

            try {
                // Only positive ids are looked up; an id with no resource name throws, which is
                // logged so the rest of the tag still prints.
                if (v.getId() > 0)
                    result.append(" ").append(createAttribute("id", v.getResources().getResourceName(v.getId())));
            }
            catch (Exception e) {
                RLog.logErrorWithException("Error getting id of view!",e);
            }

            result.append(" ").append(createAttribute("x", viewLoc[0]));
            result.append(" ").append(createAttribute("y", viewLoc[1]));
            result.append(" ").append(createAttribute("width", v.getWidth()));
            result.append(" ").append(createAttribute("height", v.getHeight()));


            try {
                // Only classes from an android.widget package are probed for getText by
                // reflection; a missing method, a non-String result or a null package throws, and
                // the text attribute is then left out. URL encoding keeps quotes from breaking the
                // attribute, so Sign in becomes Sign+in.
                if (v.getClass().getPackage().getName().contains("android.widget")) {
                    String text = (String)v.getClass().getMethod("getText").invoke(v);
                    text = URLEncoder.encode(text);
                    result.append(" ").append(createAttribute("text", text));
                }
            } catch (Exception e) { }

            // This hash code matches the key ScreenLayoutManager stores for each visited view, so
            // it can be passed back to performClick or performTapById.
            result.append(" ").append(createAttribute("hashCode", String.valueOf(v.hashCode())));
            result.append(" ").append(createAttribute("hasClickListener", Boolean.toString(v.hasOnClickListeners())));
            result.append(" ").append(createAttribute("isVisible", Boolean.toString(isCurrentlyVisible)));

            switch (closeTag) {
                case None:
                    result.append(">");
                    break;
                case Immediate:
                    result.append("/>");
                    break;
                default:
                    break;
            }
        }
        catch (Exception e) {
            // On failure, whatever was built so far is returned.
            RLog.logErrorWithException("Error converting view to string!",e);
        }

        return result.toString();
    }

    private static String createAttribute(String key, int value) {
        return createAttribute(key,String.valueOf(value));
    }

    private static String createAttribute(String key, String value) {
        return key + "=" + "'" + value + "'";
    }

    public String getResult() {
        return result.toString();
    }

}
