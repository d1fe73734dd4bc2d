/*
 * Turns menu, navigation-list, search and drawer callbacks into user actions: each public hook
 * checks for Gingerbread or later, builds a UserAction from the item's title or the query, a
 * control type and a context name and id, and starts it with UserActionsManager.beginUserAction.
 * Static fields hold state between calls. setNavigationAdapter stores a fallback adapter for
 * onNavigationItemSelectedHook. currItem and isSearchView stop a repeated menu call after a
 * SearchView action view, and the suggestion and query hooks clear them. The drawer-close hooks
 * begin no action; they rename the context of the action already active, unless onInitDrawer has
 * run without a later onDoneInitDrawer.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.SearchView;
import android.widget.SpinnerAdapter;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class MenuHooks {

    /**
     * Adapter stored by setNavigationAdapter and used by onNavigationItemSelectedHook when the
     * object it gets is not itself an Adapter; it stays until the next setNavigationAdapter call.
     */
    private static SpinnerAdapter adapter = null;
    /**
     * Last item handled by menuItemUserAction, compared by reference (!=), not by equals.
     */
    private static Object currItem = null;
    /**
     * True once a menu item whose action view is a SearchView has been handled; while true, a
     * further call with that same item is skipped, until onSuggestionClickHook or
     * onQueryTextSubmitHook sets it back to false.
     */
    private static boolean isSearchView = false;
    /**
     * Set by onInitDrawer and cleared by onDoneInitDrawer; while true, onChangeDrawerState ignores
     * every state change.
     */
    private static boolean isDrawerBeingInitialized = false;

    /**
     * Passes the Context straight on; menuItemUserAction casts it to Activity, so a non-Activity
     * context ends in a ClassCastException that is caught and logged there.
     */
    @HPHookReturningVoid
    public static void onOptionsItemSelectedHook(Context c, Object item) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            RLog.log('i', "Instrumenting start of onOptionsItemSelected(MenuItem item)");
            menuItemUserAction(c, item, "onOptionsItemSelectedHook");
        }
    }


    @HPHookReturningVoid
    public static void onMenuItemSelectedHook(Object contextObj, int id, Object item) {

        // The feature id argument is not used; only the context check decides whether the shared
        // menuItemUserAction path runs.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (contextObj instanceof Context) {
                Context c = (Context) contextObj;
                RLog.log('i', "Instrumenting start of onMenuItemSelected(int feature id,MenuItem item)");
                menuItemUserAction(c, item, "onMenuItemSelectedHook");
            } else {
                RLog.log('w', "Instrumenting of onMenuItemSelected cant continue as object passed is not a Context.");
            }
        }
    }

    /***
     * Hook for catching context menu user actions.
     * Context Menus appear when an item on the screen is clicked and held for some time,
     * it is a list of options that are based on the content item and context menu.
     *
     * @param item the clicked menu item
     */
    @HPHookReturningVoid
    public static void onMenuItemClickedHook(Object item) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            MenuItem menuItem = (MenuItem) item;
            UserActionsManager uaManager = UserActionsManager.getInstance();
            String gestureProps = null;
            String controlType = null;
            String contextName = null;
            boolean isSDKContextName = false;
            String contextId = null;
            Object contextMenu = null;

            try {

                if (menuItem != null) {
                    // getDeclaredField looks only at fields declared on the item's own class, so
                    // an item class that inherits mMenu instead of declaring it throws
                    // NoSuchFieldException, which the catch below logs.
                    Field mMenuField = menuItem.getClass().getDeclaredField("mMenu");
                    Object mMenu = null;
                    mMenuField.setAccessible(true);
                    mMenu = mMenuField.get(menuItem);
                    // The menu is kept before the relevance check so the finally block can remove
                    // its widget mapping even on the early return.
                    contextMenu = mMenu;
                    // Only menus that UserActionsManager has linked to a widget by hash code are
                    // reported; any other click returns with no user action.
                    if (mMenu == null || !uaManager.isItemRelatedToWidget(mMenu.hashCode())) {
                        return;
                    }
                    RLog.log('i', "Instrumenting start of onMenuItemClickedHook(Object item)");
                    gestureProps = menuItem.getTitle().toString();
                    controlType = "Menu";

                    // With an action view, the context name is the view's SDK-defined name, or
                    // else the name derived from its root view; without one, it is the simple
                    // class name of the menu's private mContext.
                    if (menuItem.getActionView() != null) {
                        View rootView = menuItem.getActionView().getRootView();
                        contextName = NamingUtils.getSDKContextName(menuItem.getActionView());
                        if (contextName != null && !contextName.isEmpty()) {
                            isSDKContextName = true;
                        } else {
                            contextName = NamingUtils.getContextName(rootView);
                        }

                        contextId = NamingUtils.getContextId(rootView);
                    } else {
                        Field mContextFld = mMenu.getClass().getDeclaredField("mContext");
                        mContextFld.setAccessible(true);
                        Object mContext = mContextFld.get(mMenu);
                        // Id and name are both the simple class name, e.g. a menu whose mContext
                        // is a MainActivity yields "MainActivity" for both.
                        contextId = contextName = mContext.getClass().getSimpleName();
                    }

                    String clickCategory = "Tap";

                    // The action is keyed by the item's hash code and classified by hook name,
                    // context name, the item and its title.
                    UserAction msg = UAHookHelpers.getMessage(item.hashCode(), clickCategory, Thread.currentThread(), "onMenuItemClickedHook",
                            ClassificationHook.buildClassificationObjects("onMenuItemClickedHook", contextName,
                                    null, item, gestureProps));

                    msg.setGestureProps(gestureProps);
                    msg.setControlType(controlType);
                    msg.setContextName(contextName);

                    // A context named "Navigation Drawer" always gets the fixed id
                    // NAVIGATION_DRAWER in place of the root view's id.
                    if ("Navigation Drawer".equals(contextName)) {
                        contextId = "NAVIGATION_DRAWER";
                    }
                    msg.setContextId(contextId);
                    msg.setContextType(contextId);

                    // An SDK-defined context name replaces the id here, and the block below then
                    // rewrites id and type with spaces as underscores, e.g. "My Screen" becomes
                    // "My_Screen".
                    if (isSDKContextName) {
                        msg.setHasPredefinedContextName(true);
                        msg.setContextId(contextName);
                    }

                    // Flags come from the item's Intent when it has one; otherwise none are set.
                    if (((MenuItem) item).getIntent() != null) {
                        msg.setFlags((((MenuItem) item).getIntent().getFlags()));
                    }

                    if (msg.getHasPredefinedContextName()) {
                        msg.setContextId(msg.getContextName().replace(" ", "_"));
                        msg.setContextType(msg.getContextName().replace(" ", "_"));
                    }

                    if (RMSettings.CAPTURE_MODE) {
                        // The action view may be null here when the context came from the menu's
                        // mContext.
                        ScreenshotCollector.snapIt(menuItem.getActionView(), msg);
                    }
                    uaManager.beginUserAction(msg);

                }

            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            } finally {
                // Removing the mapping on every exit means each registration of a menu with a
                // widget covers at most one click.
                if (contextMenu != null) {
                    uaManager.removeItemToWidgetMapping(contextMenu.hashCode());
                }
            }
        }
    }


    /**
     * Shared body of the options-item and menu-item hooks: reads the item by reflection, picks a
     * gesture name, detects the home/up button, names the context from the action view or the
     * activity's content root, then begins the action. Any exception is logged and no action is
     * started.
     */
    private static void menuItemUserAction(Context c, Object item, String functionName) {

        try {
            // skip a repeated call for the same item once a SearchView action view was handled
            if (!isSearchView || (isSearchView && currItem != item)) {
                currItem = item;
            } else {
                return;
            }

            Object viewObj = null;
            String gestureProps = "";
            String controlName = "";
            String sdkGetControlType = "";

            // getting item variables and information
            Method getTitle = item.getClass().getMethod("getTitle");
            // Public methods are found with getMethod, which includes inherited ones, so any
            // MenuItem implementation works; a missing method throws and is logged by the outer
            // catch.
            getTitle.setAccessible(true);
            Object titleObj = getTitle.invoke(item);
            Method getItemId = item.getClass().getMethod("getItemId");
            getItemId.setAccessible(true);
            Object itemIdObj = getItemId.invoke(item);
            Method getItemImage = item.getClass().getMethod("getIcon");
            getItemImage.setAccessible(true);
            Object itemImageObj = getItemImage.invoke(item);
            Method getView = item.getClass().getMethod("getActionView");
            getView.setAccessible(true);
            viewObj = getView.invoke(item);

            // Index of the item among the menu's visible items, found by title; 0 when it cannot
            // be found.
            int pos = getPosition(item, titleObj);

            // The gesture name falls back from title to item id to the item's simple class name,
            // each step only when the one before is empty.
            if (titleObj != null) {
                gestureProps = titleObj.toString();
            }

            if (gestureProps.equals("")) {
                Drawable imageDrawableObj = (Drawable) itemImageObj;
            }

            if (gestureProps.equals("") && (itemIdObj != null)) {
                gestureProps = itemIdObj.toString();
            }

            if (gestureProps.equals("")) {
                gestureProps = item.getClass().getSimpleName();
            }

            // Every chosen name goes through the shared UAHookHelpers name formatting before use.
            gestureProps =UAHookHelpers.getNameFormat(gestureProps);

            boolean isHomeAsUp;
            // The cast requires an Activity; the content view found here is used for naming and
            // screenshots when the item has no action view.
            Activity activity = (Activity) c;
            View rootView = activity.findViewById(android.R.id.content);
            String idHome;

            String controlType = "Menu"; // default
            String contextName = "";
            // The id is resolved to its resource name; if the lookup throws NotFoundException,
            // idHome stays empty and the item is not treated as home.
            if ((itemIdObj != null) && (itemIdObj instanceof Integer)) {
                idHome = "";
                try {
                    idHome = c.getResources().getResourceName((Integer) itemIdObj);
                } catch (Resources.NotFoundException e) {
                }
                // "android:id/home" is the framework id of the action bar's home/up item.
                isHomeAsUp = idHome.equals("android:id/home");
            } else {
                isHomeAsUp = false;
            }

            // The home/up item is reported as a button named "Navigate to " plus its title, and
            // the title is kept only when ResourceCache knows it as a constant string, e.g.
            // "Navigate to Back" or just "Navigate to ". Clearing gestureProps sends later name
            // overrides to controlName.
            if (isHomeAsUp) {
                controlType = "button";
                if (!(ResourceCache.getInstance().isConstString(gestureProps))) {
                    gestureProps = "";
                }
                controlName = "Navigate to " + gestureProps;
                gestureProps = "";
            }
            // Create user action message
            String clickCategory = "Tap";
            String functionType = functionName;
            // Classification takes the context's class name, the context, the item and its
            // position, so items with equal titles in one menu are told apart only by position.
            UserAction msg = UAHookHelpers.getMessage(item.hashCode(), clickCategory, Thread.currentThread(), functionType,
                    ClassificationHook.buildClassificationObjects(functionType, c.getClass().getName(),
                            null, c, item, pos));

            if (viewObj != null) {
                View view = (View) viewObj;
                // The action view's SDK-defined context name wins and is flagged as predefined;
                // otherwise the name comes from the view's root.
                contextName = NamingUtils.getSDKContextName(view);
                if (contextName != null && !contextName.isEmpty()) {
                    msg.setHasPredefinedContextName(true);
                } else {
                    contextName = NamingUtils.getContextName(view.getRootView());
                }

                String controlChose;
                // An SDK control name replaces the gesture name, or the control name when
                // gestureProps was cleared for home/up; only this branch marks the control name as
                // predefined. The accessible name below is a fallback and does not set that flag.
                controlChose = NamingUtils.getSDKControlName(view);
                if (controlChose != null && !controlChose.isEmpty()) {
                    if (!gestureProps.isEmpty()) {
                        gestureProps = controlChose;
                    }
                    else {
                        controlName = controlChose;
                    }
                    msg.setHasPredefinedControlName(true);
                } else {
                    controlChose = NamingUtils.getAccessibleName(view);
                    if (controlChose != null && !controlChose.isEmpty()) {
                        if (!gestureProps.isEmpty()) {
                            gestureProps = controlChose;
                        }
                        else {
                            controlName = controlChose;
                        }
                    }
                }

                // The SDK control type is saved here but is applied only after the default "Menu"
                // type has been set below.
                sdkGetControlType = NamingUtils.getSDKControlType(view);
                if (sdkGetControlType != null && !sdkGetControlType.isEmpty()) {
                    msg.setHasPredefinedControlType(true);
                }

            } else {

                // With no action view, naming uses the root of the activity's content view.
                rootView = ((Activity) c).findViewById(android.R.id.content).getRootView();
                contextName = NamingUtils.getSDKContextName(rootView);
                if (contextName != null && !contextName.isEmpty()) {
                    msg.setHasPredefinedContextName(true);
                } else {
                    contextName = NamingUtils.getContextName(rootView);
                }
            }

            msg.setGestureProps(gestureProps);
            msg.setControlType(controlType);
            // contextId may become NAVIGATION_DRAWER, but contextType below always takes the
            // context's own id.
            String contextId = NamingUtils.getContextId(c);

            if ("Navigation Drawer".equals(contextName)) {
                contextId = "NAVIGATION_DRAWER";
            }
            msg.setContextId(contextId);
            msg.setFlags(ActivityHooks.getFlags(c));
            msg.setContextName(contextName);

            msg.setControlName(controlName);
            msg.setContextType(NamingUtils.getContextId(c));

            // A predefined context name overrides both id and type, with spaces replaced by
            // underscores.
            if (msg.getHasPredefinedContextName()) {
                msg.setContextId(msg.getContextName().replace(" ", "_"));
                msg.setContextType(msg.getContextName().replace(" ", "_"));

            }

            // The control id is built from gestureProps with spaces replaced by underscores, e.g.
            // "Sort By" gives "Sort_By".
            if (msg.getHasPredefinedControlName()) {
                msg.setControlId(msg.getGestureProps().replace(" ", "_"));
            }

            if (msg.getHasPredefinedControlType()) {
                msg.setControlType(sdkGetControlType);
            }

            if (RMSettings.CAPTURE_MODE) {
                if (viewObj != null) {
                    ScreenshotCollector.snapIt((View) viewObj, msg);
                } else {
                    ScreenshotCollector.snapIt(rootView, msg);
                }
            }

            UserActionsManager uaManager = UserActionsManager.getInstance();

            uaManager.beginUserAction(msg);

            // a SearchView action view ends the user action right away and marks the search state
            if (viewObj != null && viewObj instanceof SearchView) {
                // The action is begun and then ended right away by the shared end hook, so a
                // SearchView menu item gives an action that is already closed.
                UAHookHelpers.onUserActionEndHook();
                isSearchView = true;
            }
        } catch (Throwable ex) {
            RLog.logErrorWithException("General Error", ex);
        }

    }

    /**
     * Finds the index of the item among the visible items of its owning menu by comparing title
     * strings, and returns the first match. Example: visible titles Share, Settings, Help with
     * title "Settings" give 1. It returns 0 when the title is null, nothing matches or reflection
     * fails, so 0 does not prove the item is first.
     */
    private static int getPosition(Object item, Object titleObj) {

        int pos = 0;

        try {
            Field mMenu = item.getClass().getDeclaredField("mMenu");
            Object menuObj = null;
            mMenu.setAccessible(true);
            menuObj = mMenu.get(item);
            Class menuBuilderClass;
            // getDeclaredField does not search superclasses, so for a submenu the lookup moves to
            // its parent class, where mVisibleItems is expected.
            if (menuObj.getClass().getName().contains("SubMenuBuilder")) {
                menuBuilderClass = menuObj.getClass().getSuperclass();
            } else {
                menuBuilderClass = menuObj.getClass();
            }
            Field mItems = menuBuilderClass.getDeclaredField("mVisibleItems");
            mItems.setAccessible(true);

            ArrayList menuItemsObj = (ArrayList) mItems.get(menuObj);

            for (int i = 0; i < menuItemsObj.size(); i++) {
                Object childItem = menuItemsObj.get(i);
                Method getChildTitle = childItem.getClass().getMethod("getTitle");
                getChildTitle.setAccessible(true);
                Object titleChildObj = getChildTitle.invoke(childItem);
                // A visible item with a null title throws here; the catch keeps whatever pos
                // already holds, which is 0 unless a match came first.
                String title = titleChildObj.toString();

                if (titleObj != null && titleObj.toString().equals(title)) {
                    pos = i;
                    break;
                }
            }

        } catch (Exception e) {
            RLog.log('d', "Error in getting menu item position. exception message %s", e.getMessage());
        }

        return pos;
    }


    @HPHookReturningVoid
    public static void onNavigationItemSelectedHook(Object contextObj, int pos, long j) {

        // The item id argument j is not used; the item is taken from the adapter at pos.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                Adapter adapterThis;
                Object itemObj;
                String gestureProps = "";
                adapterThis = null;
                final Activity c;
                View rootView = null;

                // The hooked object is used as the adapter when it is one; otherwise the adapter
                // from setNavigationAdapter is used, and with neither no action is recorded.
                if (contextObj instanceof Adapter) {
                    adapterThis = (Adapter) contextObj;
                } else if (adapter != null) {
                    adapterThis = adapter;
                }

                if (adapterThis != null) {
                    itemObj = adapterThis.getItem(pos);

                    //getting the themed context from the hooked object
                    try {
                        // getThemedContext must be declared on the object's own class and return
                        // an Activity; if not, the exception is swallowed, rootView stays null and
                        // naming falls back to the object itself.
                        Method getThemedContext = contextObj.getClass().getDeclaredMethod("getThemedContext");
                        c = (Activity) getThemedContext.invoke(contextObj);
                        rootView = c.findViewById(android.R.id.content).getRootView();
                    } catch (Exception e) {
                    }

                    // A HashMap row, as some adapters use, is named by its "title" entry; a
                    // missing entry throws and is logged by the outer catch, and any other row
                    // uses its toString.
                    if (itemObj instanceof HashMap) {
                        HashMap itemMap = (HashMap) itemObj;
                        Object name = itemMap.get("title");
                        gestureProps = name.toString();
                    } else {
                        gestureProps = itemObj.toString();
                    }

                    RLog.log('i', "Instrumenting start of onNavigationItemSelectedHook(int position,long j)");
                    // The action is keyed by the adapter's hash code, so selections from one
                    // adapter share a key and differ only in gesture name and position.
                    UserAction msg = UAHookHelpers.getMessage(adapterThis.hashCode(), "Tap", Thread.currentThread(), "onNavigationItemSelectedHook",
                            ClassificationHook.buildClassificationObjects("onNavigationItemSelectedHook", contextObj.getClass().getName(), null, pos));
                    gestureProps= UAHookHelpers.getNameFormat(gestureProps);

                    msg.setGestureProps(gestureProps);

                    msg.setControlType("Menu");
                    // Id and type start from the hooked object's id and are replaced only when a
                    // predefined context name is found below.
                    msg.setContextId(NamingUtils.getContextId(contextObj));
                    msg.setContextType(NamingUtils.getContextId(contextObj));
                    if (contextObj instanceof Context) {
                        msg.setFlags(ActivityHooks.getFlags((Context) contextObj));
                    }

                    String contextName;
                    if (rootView != null) {
                        contextName = NamingUtils.getSDKContextName(rootView);
                        if (contextName != null && !contextName.isEmpty()) {
                            msg.setHasPredefinedContextName(true);
                        } else {
                            contextName = NamingUtils.getContextName(rootView);
                        }

                    } else {
                        contextName = NamingUtils.getSDKContextName(contextObj);
                        if (contextName != null && !contextName.isEmpty()) {
                            msg.setHasPredefinedContextName(true);
                        } else {
                            contextName = NamingUtils.getContextName(contextObj);
                        }
                    }

                    msg.setContextName(contextName);

                    if (msg.getHasPredefinedContextName()) {
                        msg.setContextId(msg.getContextName().replace(" ", "_"));
                        msg.setContextType(msg.getContextName().replace(" ", "_"));
                    }


                    // A screenshot is taken only when a root view was obtained from the themed
                    // context.
                    if (RMSettings.CAPTURE_MODE) {
                        if (rootView != null) {
                            ScreenshotCollector.snapIt(rootView, msg);
                        }
                    }
                    UserActionsManager uaManager = UserActionsManager.getInstance();

                    uaManager.beginUserAction(msg);
                }

            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }

        }
    }

    @HPHookReturningVoid
    public static void onSuggestionClickHook(Object contextObj, int position) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {

                SearchView searchView = null;
                // reset the search view state
                currItem = null;
                isSearchView = false;

                String itemTitle = "";
                //Reflect context object to get a searchView
                String sdkControlIdType = "";
                // Only fields declared on the object's own class are scanned, not inherited ones;
                // if several hold a SearchView, the last one found is used.
                Field[] declaredFields = contextObj.getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    try {
                        field.setAccessible(true);
                        // We only need the fields holding a SearchView - its query hint names the control.
                        Object obj = field.get(contextObj);
                        if (obj != null && obj instanceof SearchView) {
                            searchView = (SearchView) obj;
                        }
                    } catch (Exception e) {

                    }
                }

                // With no SearchView field, searchView is null and this call throws; the catch
                // logs it and no action is begun.
                CharSequence itemTitleObj = searchView.getQueryHint();
                itemTitle = itemTitleObj != null ? itemTitleObj.toString() : "";

                RLog.log('i', "Instrumenting start of onSuggestionClickHook(int position)");
                // The action is recorded under the name onQueryTextSubmitHook and keyed by the
                // SearchView's hash code; the position argument is not used.
                UserAction msg = UAHookHelpers.getMessage(searchView.hashCode(), "Tap", Thread.currentThread(), "onQueryTextSubmitHook",
                        ClassificationHook.buildClassificationObjects("onQueryTextSubmitHook", contextObj.getClass().getName(), null, searchView));

                // The query hint, formatted, is the default control name; an SDK control name and
                // then the accessible name take its place when present.
                itemTitle = UAHookHelpers.getNameFormat(itemTitle);
                String controlChose;
                controlChose = NamingUtils.getSDKControlName(searchView);
                if (controlChose != null && !controlChose.isEmpty()) {
                    itemTitle = controlChose;
                    msg.setHasPredefinedControlName(true);
                } else {
                    controlChose = NamingUtils.getAccessibleName(searchView);
                    if (controlChose != null && !controlChose.isEmpty()) {
                        itemTitle = controlChose;
                    }
                }

                sdkControlIdType = NamingUtils.getSDKControlType(searchView);

                if (sdkControlIdType != null && !sdkControlIdType.isEmpty()) {
                    msg.setHasPredefinedControlType(true);
                }

                msg.setControlName(itemTitle);
                // "ListItems" is the default type, replaced below by the SDK control type when one
                // was found.
                msg.setControlType("ListItems");
                msg.setContextId(NamingUtils.getContextId(contextObj));
                if (contextObj instanceof Context) {
                    msg.setFlags(ActivityHooks.getFlags((Context) contextObj));
                }


                String contextName;
                if (searchView != null) {
                    contextName = NamingUtils.getSDKContextName(searchView);
                    if (contextName != null && !contextName.isEmpty()) {
                        msg.setHasPredefinedContextName(true);
                    } else {
                        contextName = NamingUtils.getContextName(searchView.getRootView());
                    }

                } else {
                    contextName = NamingUtils.getSDKContextName(contextObj);
                    if (contextName != null && !contextName.isEmpty()) {
                        msg.setHasPredefinedContextName(true);
                    } else {
                        contextName = NamingUtils.getContextName(contextObj);
                    }
                }

                msg.setContextName(contextName);

                msg.setContextType(NamingUtils.getContextId(contextObj));

                if (msg.getHasPredefinedContextName()) {
                    msg.setContextId(msg.getContextName().replace(" ", "_"));
                    msg.setContextType(msg.getContextName().replace(" ", "_"));
                }

                // The control id is the control name with spaces replaced by underscores, and only
                // for an SDK-defined name.
                if (msg.getHasPredefinedControlName()) {
                    msg.setControlId(msg.getControlName().replace(" ", "_"));
                }

                if (msg.getHasPredefinedControlType()) {
                    msg.setControlType(sdkControlIdType);
                }

                if (searchView != null) {
                    if (RMSettings.CAPTURE_MODE) {
                        ScreenshotCollector.snapIt(searchView, msg);
                    }
                }
                UserActionsManager uaManager = UserActionsManager.getInstance();

                uaManager.beginUserAction(msg);

            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }
    }

    @HPHookReturningVoid
    public static void onQueryTextSubmitHook(Object contextObj, String item) {

        // The action is keyed by the submitted query's hash code, and the formatted query text
        // becomes the control name.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {

                // reset the search view state
                currItem = null;
                isSearchView = false;

                String className = contextObj.getClass().getSimpleName();

                RLog.log('i', "Instrumenting start of onQueryTextSubmitHook(String item)");
                UserAction msg = UAHookHelpers.getMessage(item.hashCode(), "Tap", Thread.currentThread(), "onQueryTextSubmitHook",
                        ClassificationHook.buildClassificationObjects("onQueryTextSubmitHook", contextObj.getClass().getName(), null, item));

                item = UAHookHelpers.getNameFormat(item);

                msg.setControlName(item);
                msg.setControlType("ListItems");
                msg.setContextId(NamingUtils.getContextId(contextObj));
                if (contextObj instanceof Context) {
                    msg.setFlags(ActivityHooks.getFlags((Context) contextObj));
                }

                // getSimpleName is empty for anonymous classes, so the part after the last dot of
                // the full name is used, e.g. "com.app.MainActivity$1" gives "MainActivity$1".
                if (className.equals("")) {
                    String fullName = contextObj.getClass().getName();
                    className = fullName.substring(fullName.lastIndexOf('.') + 1);
                }

                // Cutting at the first "$" reduces the example above to "MainActivity".
                int index = className.indexOf("$");
                if (index != -1) {
                    className = className.substring(0, index);
                }

                msg.setContextName(className);
                // The context type is the full class name, including any package and "$" part.
                msg.setContextType(contextObj.getClass().getName());

                UserActionsManager uaManager = UserActionsManager.getInstance();

                uaManager.beginUserAction(msg);

            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }
    }

    @HPHookReturningVoid
    public static void setNavigationAdapter(SpinnerAdapter adapterThis) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // The adapter is kept in a static field, so the last one registered serves every later
            // navigation selection that has no adapter of its own.
            adapter = adapterThis;
        }
    }

    @HPHookReturningVoid
    public static void onChangeDrawerState(View drawerObject, int drawerState) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            //state 1 - is drawer closing event in the CustomViewAbove class
            try {
                if (isDrawerBeingInitialized) {
                    RLog.log('d', "Drawer is closing during initialization - ignoring it");
                    return;
                }
                // The menu's open state is checked through isMenuOpen, declared on the object's
                // own class, and the drawer content comes from getMenu on its parent.
                if (drawerState == 1) {
                    RLog.log('d', "Instrumenting closing the drawer menu");
                    Class<? extends View> closeDrawerLayout = drawerObject.getClass();
                    Method method = closeDrawerLayout.getDeclaredMethod("isMenuOpen");
                    //checking whether the drawer was open
                    Boolean res = (Boolean) method.invoke(drawerObject);
                    if (res) {
                        RLog.log('d', "the drawer was open");
                        View parent = (View) drawerObject.getParent();
                        if (parent != null) {
                            Class<? extends View> slideMenuClass = parent.getClass();
                            Method getMenu = slideMenuClass.getDeclaredMethod("getMenu");
                            View view = (View) getMenu.invoke(parent);
                            if (view != null) {
                                closeDrawer(view);
                            } else {
                                RLog.log('e', "unable to get the drawer content from the SlidingMenu class - ignoring close drawer operation");
                            }
                        } else {
                            RLog.log('e', "the CustomViewAbove parent is null - ignoring close drawer operation");
                        }
                    } else {
                        RLog.log('d', "the drawer wasn't open");
                    }
                }
            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }

    }

    @HPHookReturningVoid
    public static void onCloseDrawer(View drawerObject) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // Reads a fixed frame of the current thread's stack as the caller of the close; a
                // stack shorter than that throws and is logged by the catch.
                StackTraceElement xx = Thread.currentThread().getStackTrace()[3];
                //closing triggered from setDrawerLockMode is ignored
                if (xx != null && !xx.getMethodName().equals("setDrawerLockMode")) {
                    RLog.log('d', "Instrumenting closing the drawer menu for DrawerLayout");
                    closeDrawer(drawerObject);
                }

            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }
    }

    /**
     * Does not begin an action: it renames the context of the action already active to the drawer
     * content's SDK-defined name, or else the name derived from its root view. With no active
     * action it only logs.
     */
    private static void closeDrawer(View drawerContent) {
        UserActionsManager uaManager = UserActionsManager.getInstance();
        UserAction userAction = uaManager.getCurrentActiveUserAction();
        if (userAction != null) {
            RLog.log('d', "drawer closing detected - changing the context name of the current user action");
            String context = NamingUtils.getSDKContextName(drawerContent);
            if (context == null || context.isEmpty())//verify there is no predefined context name
            {
                context = NamingUtils.getContextName(drawerContent.getRootView());
            }
            userAction.setContextName(context);
        } else {
            RLog.log('d', "drawer closing detected without a user action in process, this is normal for swipe but a bug if a button was pressed - it should be connected to the user action");
        }
    }

    @HPHookReturningVoid
    public static void onInitDrawer() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Drawer is being initialized");
                // Must be matched by onDoneInitDrawer; until then onChangeDrawerState ignores
                // every drawer state change.
                isDrawerBeingInitialized = true;
            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }
    }

    @HPHookReturningVoid
    public static void onDoneInitDrawer() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Drawer is done initializing");
                // Clearing the flag lets onChangeDrawerState handle drawer closes again.
                isDrawerBeingInitialized = false;
            } catch (Throwable ex) {
                RLog.logErrorWithException("General Error", ex);
            }
        }
    }

}
