/*
 * Turns the arguments captured by a UI or lifecycle hook into a classification string of the form
 * "id.callback". buildClassificationObjects packs the hook name, callback class and method, and
 * arguments into a ClassificationObjects. getClassificationValues switches on the hook name, sets
 * an outType and calls a classifier that derives the id from a given argument position. The id
 * comes from a view resource name, menu item id, tab position, preference key or similar, with a
 * reflective fallback when the argument is not the framework type. The static m_Text is filled by
 * a text-input dialog and returned by getManualClassification.
 */
package com.hp.rum.mobile.hooks;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.preference.Preference;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ClassificationHook {
    /**
     * Class name used to look up View's private fields reflectively.
     */
    private static final String viewStr = "android.view.View";
    /**
     * Set when the user taps OK in the runDialog prompt; it stays empty until then and is shared
     * by all callers.
     */
    private static String m_Text = "";

    /**
     * The varargs are copied into a new list in order, so argument positions match the indexes the
     * classifiers read.
     */
    public static ClassificationObjects buildClassificationObjects(String hookName, String klass, String method, Object... args) {
        List<Object> list = new ArrayList<Object>();
        for (Object o : args)
            list.add(o);
        return new ClassificationObjects(hookName, klass, method, list);
    }


    /**
     * Returns id + "." + callback. Example: onClickHook on a view named "com.app:id/ok" with
     * callback "Main.onClick" gives "com.app:id/ok.Main.onClick". Fields never set print as
     * "null".
     */
    public static String getClassificationValues(ClassificationObjects clasObj) {
        ClassificationResult r = new ClassificationResult();
        try {
            switch (clasObj.hookName) {
                case "onClickHook":
                    r.outType = "button";
                    // Each case assumes a fixed argument layout. A missing index or wrong type
                    // throws, which is caught below and logged, and the partly filled result is
                    // still returned.
                    classifyOnClickView(r, clasObj.argList.get(0));
                    r.callback = clasObj.callBackName;
                    break;
                case "onCheckedChangedHook":
                    r.outType = "checkbox";
                    classifyButton(r, clasObj.argList.get(0));
                    r.callback = clasObj.callBackName;
                    break;
                case "onRadioGroupCheckedChangedHook":
                    r.outType = "checkbox";
                    classifyButton(r, clasObj.argList.get(0));
                    r.callback = clasObj.callBackName;
                    break;
                case "onMenuItemSelectedHook":
                    try {
                        r.outType = "menuItem";
                        // Menu hooks pass (context, item, function), so the item is index 1, the
                        // context index 0 and the function name index 2.
                        classifyItemMenu(r, clasObj.argList.get(1), clasObj.argList.get(0), clasObj.argList.get(2));
                        r.callback = clasObj.callBackName;
                    } catch (Exception e) {
                        // In these guarded cases a failure returns this message string instead of
                        // an "id.callback" value.
                        return "No classification properties due to exception " + e.getMessage();
                    }
                    break;
                case "onOptionsItemSelectedHook":
                    try {
                        r.outType = "actionBar";
                        classifyItemMenu(r, clasObj.argList.get(1), clasObj.argList.get(0), clasObj.argList.get(2));
                        r.callback = clasObj.callBackName;
                    } catch (Exception e) {
                        return "No classification properties due to exception " + e.getMessage();
                    }
                    break;
                case "onNavigationItemSelectedHook":
                    try {
                        r.outType = "NavigationItem";
                        classifyNavItem(r, clasObj.argList.get(0));
                        r.callback = clasObj.callBackName;
                    } catch (Exception e) {
                        return "No classification properties due to exception " + e.getMessage();
                    }
                    break;
                case "onDialogClickHook":
                    try {
                        r.outType = "dialog";
                        // Dialog hooks pass (source, dialog, which).
                        classifyDialog(r, clasObj.argList.get(0), clasObj.argList.get(1), clasObj.argList.get(2));
                        r.callback = clasObj.callBackName;
                    } catch (Exception e) {
                        return "No classification properties due to exception " + e.getMessage();
                    }
                    break;
                case "onItemClickStartHook":
                    r.outType = "list";
                    // Item hooks pass (adapterView, clickedView, index).
                    classifyAdapterView(r, clasObj.argList.get(0), clasObj.argList.get(1), clasObj.argList.get(2));
                    r.callback = clasObj.callBackName;
                    break;
                case "onItemSelectedStartHook":
                    r.outType = "list";
                    classifyAdapterView(r, clasObj.argList.get(0), clasObj.argList.get(1), clasObj.argList.get(2));
                    r.callback = clasObj.callBackName;
                    break;
                case "onTabChangedHook":
                    r.outType = "tabChange";
                    // Tab hooks classify by the second argument: a tab id string here, a tab
                    // object in the next case.
                    classifyTabChanged(r, clasObj.argList.get(1));
                    r.callback = clasObj.callBackName;
                    break;
                case "onTabSelectedHook":
                    r.outType = "tabSelected";
                    classifyTabSelected(r, clasObj.argList.get(1));
                    r.callback = clasObj.callBackName;
                    break;
                case "getChildStaticTransformationHook":
                    r.outType = "staticTransform";
                    classifyButton(r, clasObj.argList.get(0));
                    r.callback = clasObj.callBackName;
                    break;
                case "onPreferenceChangeHook":
                    r.outType = "PreferenceChange";
                    classifyPreferenceChange(r, clasObj.argList.get(0));
                    r.callback = clasObj.callBackName;
                    break;
                case "onPreferenceClickHook":
                    r.outType = "PreferenceClick";
                    classifyPreferenceChange(r, clasObj.argList.get(0));  // use the same method to get property key
                    r.callback = clasObj.callBackName;
                    break;
                // Lifecycle hooks use the type as the id and an empty callback, so this yields
                // "lunch.".
                case "onLaunchAppHook":
                    r.outType = "lunch";
                    r.id = "lunch";
                    r.callback = "";
                    break;
                case "onReopenAppHook":
                    r.outType = "reopen";
                    r.id = "reopen";
                    r.callback = "";
                    break;
                case "onBackgroundAppHook":
                    r.outType = "background";
                    r.id = "background";
                    r.callback = "";
                    break;
                case "onBackPressedHook":
                    r.outType = "backButton";
                    r.id = "backButton";
                    r.callback = "";
                    break;
                case "hybrid":
                    r.outType = clasObj.hookName;
                    // The hybrid id is the concatenation of every non-null argument, prefixed with
                    // "0".
                    r.id = getIDForHybrid(clasObj.argList);
                    r.callback = clasObj.callBackName;
                    r.outType = clasObj.hookName;
                    r.callback = clasObj.callBackName;
                    break;
                default: // all other hooks keep their hook name as the type
                    // No classifier runs, so id stays null and the result reads "null.<callback>".
                    r.outType = clasObj.hookName;
                    r.callback = clasObj.callBackName;
                    break;
            }
        } catch (Throwable t) {
            RLog.logErrorWithException("r.outType", t);
        }
        RLog.logTag('i', "@@@@", "cl: %s", r.toString());
        RLog.logTag('i', "@@@@", "cl: %s", r.toDebugString());
        return r.toString();

    }


    /**
     * Example: args ["a", null, 5] give "0a5". A null or empty list logs an error and gives "0".
     */
    private static String getIDForHybrid(List<Object> argList) {
        String classiFactionVal = "0";
        if (argList == null || argList.isEmpty()) {
            RLog.log('e', "there are no args to classify this hybrid user action by");
        } else {
            StringBuilder sb = new StringBuilder(classiFactionVal);
            for (Object obj : argList) {
                if (obj == null) {
                    continue;
                }
                sb.append(obj.toString());
            }
            classiFactionVal = sb.toString();
        }

        return classiFactionVal;
    }

    private static void classifyAdapterView(ClassificationResult ret, Object adapterView, Object view, Object index) {
        // When the adapter argument is not a View, id is left null and the result starts with
        // "null.".
        if (adapterView instanceof View)
            addCommonProperties((View) adapterView, ret);
        View v = (View) view;
        // Example: list "app:id/list" and a child with NO_ID give "app:id/list.null". The index is
        // appended only when it is a non-empty String, so Integer positions are dropped.
        ret.id += "." + getId(v);
        if (index != null && index instanceof String && !index.equals(""))
            ret.id += "." + index;
    }

    /**
     * Returns the "package:type/entry" resource name, null for NO_ID, or the decimal id when the
     * id has no resource entry, as with generated ids.
     */
    private static String getId(View v) {
        String id = null;
        try {
            id = v.getId() != View.NO_ID ? v.getResources().getResourceName(v.getId()) : null;
        } catch (Resources.NotFoundException e) {
            id = Integer.toString(v.getId());
        }
        return id;
    }

    private static void addCommonProperties(View view, ClassificationResult ret) {
        // A null view leaves any id already set unchanged.
        if (view == null)
            return;
        ret.id = getId(view);
    }

    private static void classifyTabChanged(ClassificationResult result, Object tabId) {
        // Assumes a String tab id; any other type throws ClassCastException to
        // getClassificationValues.
        String id = (String) tabId;
        result.id = id;
    }

    private static void classifyTabSelected(ClassificationResult result, Object tab) {
        try {
            ActionBar.Tab tabTemp = (ActionBar.Tab) tab;
            result.id = "tab" + tabTemp.getPosition();
            // Only the framework ActionBar.Tab path overrides the callback; the reflective path
            // keeps the hook's callback name.
            result.callback = "onTabSelected";
        } catch (ClassCastException e) {
            // this happens when the ActionBar is part of a support library.
            // we need to call getPosition() with reflections.
            try {
                // getMethod finds only public methods. If it is missing or fails, the id falls
                // back to the bare "tab".
                Method method = tab.getClass().getMethod("getPosition");
                method.setAccessible(true);
                Integer ret = (Integer) method.invoke(tab);
                result.id = "tab" + ret;
            } catch (Exception e1) {
                result.id = "tab";
            }

        }
    }

    private static void classifyNavItem(ClassificationResult ret, Object navItemIndex) {
        Integer index = (Integer) navItemIndex;
        // The cast only checks the type; the id uses the argument's own text, so 3 gives
        // "navItem3". A non-Integer throws and produces the exception message string.
        ret.id = "navItem" + navItemIndex;
    }


    private static void classifyPreferenceChange(ClassificationResult result, Object pref) {
        try {
            Preference prflink = (Preference) pref;
            // A preference without a key yields a null id, printed as "null".
            result.id = prflink.getKey();
        } catch (ClassCastException e) {
            // not a framework Preference; call getKey() with reflections.
            try {
                Method method = pref.getClass().getMethod("getKey");
                method.setAccessible(true);
                String ret = (String) method.invoke(pref);
                result.id = ret;
            } catch (Exception e1) {
                // Used when the object has no usable public getKey method.
                result.id = "preference";
            }

        }
    }

    /**
     * The id is the item's resource name when a context is available, else its numeric id.
     * Example: "app:id/settings" with function "onMenu" gives "app:id/settings.onMenu".
     */
    private static void classifyItemMenu(ClassificationResult ret, Object itemMenu, Object contextObj, Object function) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Context context = (Context) contextObj;
        if (itemMenu instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) itemMenu;
            if (context != null) {
                try {
                    ret.id = context.getResources().getResourceName(menuItem.getItemId());
                } catch (Resources.NotFoundException e) {
                    ret.id = Integer.toString(menuItem.getItemId());
                }
            } else
                ret.id = Integer.toString(menuItem.getItemId());
        } else {
            // getDeclaredMethod searches only the item's own class. An inherited getItemId throws
            // NoSuchMethodException to the caller, which returns the exception message string.
            Method m = itemMenu.getClass().getDeclaredMethod("getItemId");
            m.setAccessible(true);
            Object ret1 = m.invoke(itemMenu);
            if (ret1 != null) {
                try {
                    if (context != null) {
                        ret.id = context.getResources().getResourceName((Integer) ret1);
                    } else {
                        ret.id = ret1.toString();
                    }
                } catch (Exception e) {
                    // Any failure turning the id into a resource name, including a non-Integer
                    // value, falls back to the raw value's text.
                    ret.id = ret1.toString();
                }
            }
        }
        // The function name is appended only when non-null and non-empty.
        if (function != null && !function.toString().equals("")) {
            ret.id += "." + function;
        }
    }

    private static void classifyDialog(ClassificationResult ret, Object obj, Object oDialog, Object which) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        if (oDialog instanceof AlertDialog) {
            AlertDialog dialogb = (AlertDialog) oDialog;
            // which is the button constant passed to the dialog click handler; it must be an
            // Integer or the cast throws.
            Button button = dialogb.getButton((Integer) which);
            if (button != null)
                classifyButton(ret, button);
        } else if (oDialog instanceof Dialog) {
            // For other dialogs the focused view is used; a null focus leaves the id unset.
            View v = ((Dialog) oDialog).getCurrentFocus();
            addCommonProperties(v, ret);
        }
    }

    private static void classifyOnClickView(ClassificationResult ret, Object view) {
        if (view != null) {
            String val = getId((View) view);
	        if ( val == null){
	        	// Views without an id fall back to their content description.
	        	val = NamingUtils.getContentDescription((View)view);
	        }
            ret.id = val;
        }
    }

    private static void classifyButton(ClassificationResult ret, Object button) {
        // The cast throws ClassCastException for a non-View argument, which the caller catches.
        addCommonProperties((View) button, ret);

    }

    /**
     * Returns the class of the item-click listener, else the item-selected listener, else the
     * click listener, read by reflection according to API level. A missing listener throws
     * NullPointerException, which yields null.
     */
    private static Class getCallback(View view) {
        try {
            if (view instanceof AdapterView) {
                AdapterView listItem = ((AdapterView) view);
                if (listItem.getOnItemClickListener() != null)
                    return listItem.getOnItemClickListener().getClass();
                if (listItem.getOnItemSelectedListener() != null)
                    return listItem.getOnItemSelectedListener().getClass();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return getOnClickListenerV14(view).getClass();
            } else {
                return getOnClickListenerV(view).getClass();
            }

        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Before API 14 the click listener is a direct View field. Any failure is logged and yields
     * null.
     */
    private static View.OnClickListener getOnClickListenerV(View view) {

        View.OnClickListener retrievedListener = null;
        String viewStr = "android.view.View";

        try {

            Field field;
            field = Class.forName(viewStr).getDeclaredField("mOnClickListener");
            retrievedListener = (View.OnClickListener) field.get(view);
            return retrievedListener;

        } catch (Throwable e) {
            RLog.logErrorWithException("Error in trying to get User Action params.", e);
        }

        return retrievedListener;
    }

    /**
     * From API 14 the click listener sits in a View$ListenerInfo object held by mListenerInfo.
     * That object is read first, then its mOnClickListener.
     */
    private static View.OnClickListener getOnClickListenerV14(View view) {
        View.OnClickListener retrievedListener = null;
        String lInfoStr = "android.view.View$ListenerInfo";

        try {

            Field listenerField = Class.forName(viewStr).getDeclaredField("mListenerInfo");

            Object listenerInfo = null;

            if (listenerField != null) {
                listenerField.setAccessible(true);
                listenerInfo = listenerField.get(view);
            }


            Field clickListenerField = Class.forName(lInfoStr).getDeclaredField("mOnClickListener");

            if (clickListenerField != null && listenerInfo != null) {
                retrievedListener = (View.OnClickListener) clickListenerField.get(listenerInfo);

            }
        } catch (Throwable e) {
            RLog.logErrorWithException("Error in trying to get User Action params.", e);
        }

        return retrievedListener;
    }

    /**
     * Class.toString gives "class com.x.Foo", so the text after the last dot is returned: "Foo",
     * or "Outer$Inner" for a nested class. Null gives "null".
     */
    static String getClassString(Class c) {
        if (c == null)
            return "null";
        int i = c.toString().lastIndexOf(".");
        if (i == -1)
            return c.toString();
        return c.toString().substring(i + 1);
    }

    static String getManualClassification(final Context context) {

        // The context is ignored; the method returns whatever the dialog last stored, or "" before
        // any OK tap.
        return m_Text;
    }

    /**
     * The dialog is asynchronous. m_Text changes only when OK is tapped, and Cancel leaves the
     * previous value.
     */
    private static void runDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Title");

        // Set up the input
        final EditText input = new EditText(context);
        // Specify the type of input expected: plain text
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                m_Text = input.getText().toString();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ClassificationHook.
     */
    public class AlertActivity extends Activity {
        protected void onCreate() {
            // Shows the input dialog using this activity as its context.
            getAlert();
            Button finButton = new Button(this);
            finButton.setText("Finish");
            finButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertActivity.this.finish();

                }
            });
        }

        private void getAlert() {
            runDialog(this);

        }
    }

    /**
     * Mutable holder filled by the classifiers. toString gives "id.callback", and toDebugString
     * adds ".outType", e.g. "app:id/ok.Main.onClick.button".
     */
    static class ClassificationResult {

        public String id;
        public String callback;
        public String outType;


        @Override
        public String toString() {
            return id + "." + callback;
        }

        public String toDebugString() {
            return id + "." + callback + "." + outType;
        }
    }


}
