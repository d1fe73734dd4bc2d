/*
 * Maps a control type name to the resolver subclass for it, passing the context and control object
 * through unchanged; callers get null for names it does not know.
 */
package com.hp.rum.mobile.naming.resolvers;

public class ControlInfoResolverFactory {
    public static ControlInfoResolver getControlInfoResolver(String controlType, Object context, Object controlObject) {
        ControlInfoResolver controlInfoResolver = null;
        // Matching is exact and case-sensitive, so "Button" yields null; a null controlType throws
        // NullPointerException from the string switch.
        switch (controlType) {
            case "button":
                controlInfoResolver = new ButtonInfoResolver(controlType, context, controlObject);
                break;
            case "tab":
                controlInfoResolver = new TabInfoResolver(controlType, context, controlObject);
                break;
            case "ListItems":
                controlInfoResolver = new ListInfoResolver(controlType, context, controlObject);
                break;
            case "Menu":
                controlInfoResolver = new MenuInfoResolver(controlType, context, controlObject);
                break;
            case "DropDownList":
                controlInfoResolver = new DropdownInfoResolver(controlType, context, controlObject);
                break;
            case "RadioButton":
                controlInfoResolver = new RadioButtonInfoResolver(controlType, context, controlObject);
                break;
            case "CheckBox":
                controlInfoResolver = new CheckboxInfoResolver(controlType, context, controlObject);
                break;
            // "Application" is served by AppVisibleInfoReolver, whose generateUserAction returns
            // null.
            case "Application":
                controlInfoResolver = new AppVisibleInfoReolver(controlType, context, controlObject);
                break;
            default:
                break;
        }

        return controlInfoResolver;
    }
}
