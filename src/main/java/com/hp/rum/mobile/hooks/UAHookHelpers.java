/*
 * Records user actions for taps on Android views and derives readable control names, types and ids
 * by walking the view hierarchy and, where needed, reading hidden fields through reflection. For
 * list, grid and drop-down items, adapterViewUserAction classifies the adapter view, names it and
 * its item, builds a UserAction with getMessage, fills in context fields and passes it to
 * UserActionsManager.beginUserAction. For other views, getControlInformation chains
 * checkControlList, findListControlName, checkIfKindOfButton and getImageViewControlName, and most
 * of these fall back on findTextViewHelper, a recursive search for the nearest usable text. Two
 * static fields are shared across calls: lastPos, which lets exactly one qualifying selection go
 * unrecorded, and currentView, which holds the list last found by checkControlList.
 * onUserActionEndHook and onUserActionEndWithConditionHook close the action that is currently
 * active.
 */
package com.hp.rum.mobile.hooks;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.hooks.uihooks.SimpleUiControlsHooks;
import com.hp.rum.mobile.hooks.uihooks.TabHooks;
import com.hp.rum.mobile.markers.HPClassMarkerResolver;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class UAHookHelpers {

	/**
	 * Written by checkControlList with the list view it finds.
	 */
	public static Object currentView = null;
	/**
	 * -1 means no selection has been skipped yet; adapterViewUserAction stores the first skipped
	 * position here, and nothing in this class sets it back to -1, so only one selection is ever
	 * skipped.
	 */
	private static int lastPos = -1;

	/**
	 * Start and end time are set to the same millisecond, so the action has zero length when
	 * created, and the message id is copied from the action's own id. The classification string
	 * becomes the control id only when it is non-null and contains no "exception"; the characters
	 * !@#$%^&* are removed first, so "list#item*3" becomes "listitem3".
	 */
	public static UserAction getMessage(long hashCode, String gestureName, Thread runningThread, String functionHookName, ClassificationObjects clasObj) {
		UserAction msg = new UserAction(runningThread, null, functionHookName);
		msg.setReadyForSending(true);
		msg.setMsgId(msg.getId());
		long currentTime = System.currentTimeMillis();
		msg.setStartTime(currentTime);
		msg.setEndTime(currentTime);
		msg.setGestureName(gestureName);
		String classificationValues = ClassificationHook.getClassificationValues(clasObj);
		if (classificationValues != null && !classificationValues.contains("exception")) {
			classificationValues = classificationValues.replaceAll("[!@#$%^&*]", "");
			msg.setControlId(classificationValues);
		}
		return msg;
	}

	@HPHookReturningVoid
	public static void onUserActionEndHook() {

		// Below API level 9 the hook does nothing at all.
		if (Build.VERSION.SDK_INT < 9) {
			return;
		}

		RLog.log('i', "Instrumenting end of UserAction");

		try {
			UserActionsManager userActionsManager = UserActionsManager.getInstance();
			// An action is not ended while TabHooks reports that a tab is being added. The end
			// time is written before the action is ended so that the ended action carries it.
			if (!TabHooks.CURRENTLY_ADDING_TAB && userActionsManager.isUserActionInProcess()) {
				userActionsManager.updateCurrentActiveUserActionEndTime(System.currentTimeMillis());
				userActionsManager.endCurrentActiveUserAction();
			}
		} catch (Throwable e) {
			// Throwable is caught so that a failure here is logged and never reaches the
			// instrumented app code.
			RLog.logErrorWithException("General Error", e);
		}
	}

	/**
	 * Returns view itself when its class or any superclass has the exact name contextType.
	 * Otherwise it scans only the fields declared on view's own class, not inherited ones, and
	 * returns the first non-null field value whose class matches. It returns null for a null view,
	 * when nothing matches, or when a reflection call throws.
	 */
	public static Object getInstanceOfType(Object view, String contextType) {
		Object res = view;
		try {
			if (res != null) {
				if (isInstanceOfType(res.getClass(), contextType)) {
					return res;
				} else {
					res = null;
					Field[] subFields = view.getClass().getDeclaredFields();
					for (Field subField : subFields) {
						subField.setAccessible(true);
						Object subChild = subField.get(view);
						if (subChild != null) {
							if (isInstanceOfType(subChild.getClass(), contextType)) {
								res = subChild;
								return res;
							}
						}
					}
					return res;
				}
			} else {
				return res;
			}
		} catch (Throwable e) {
			RLog.logErrorWithException("General Error", e);
		}
		return null;
	}

	/**
	 * Collects the name of connClass and of each superclass up to, but not including,
	 * java.lang.Object, then tests for an exact match. Interfaces are not considered. For a
	 * ListView the list holds android.widget.ListView, AbsListView, AdapterView,
	 * android.view.ViewGroup and android.view.View, so "android.view.ViewGroup" gives true and
	 * "java.lang.Object" never does.
	 */
	public static boolean isInstanceOfType(Class<?> connClass, String contextType) {
		String connName = "";
		ArrayList<String> myList = new ArrayList<String>();
		if (connClass.isLocalClass()) {
			connName = connClass.getCanonicalName();
		} else {
			connName = connClass.getName();
		}
		// A local class has no canonical name, so connName can be null here; the null test keeps
		// equals from being called on it and lets the walk go on to the superclass.
		while (connName == null || !connName.equals("java.lang.Object")) {
			myList.add(connName);
			connClass = connClass.getSuperclass();
			if (connClass.isLocalClass()) {
				connName = connClass.getCanonicalName();
			} else {
				connName = connClass.getName();
			}
		}
		if (myList.contains(contextType)) {
			return true;
		}
		return false;
	}

	public static void onUserActionEndWithConditionHook() {

		RLog.log('i', "Instrumenting end of UserAction - Conditionally");

		try {
			// Checks only that an action is in process; onUserActionEndHook then applies its own
			// SDK-level and tab-adding checks.
			if (UserActionsManager.getInstance().isUserActionInProcess()) {
				onUserActionEndHook();
			}
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
	}

	/**
	 * Handles an item click or selection on an AdapterView. HOOK_TAG decides whether the event
	 * counts as an item click, and the listener's class name is fed into classification.
	 * Exceptions are logged, not rethrown, so when nothing is recorded the caller is never told.
	 */
	public static void adapterViewUserAction(Object listener, ViewGroup parent, View view, int pos, long id, String HOOK_TAG, String functionHookName) throws Throwable {
		try {
			if (view != null) {
				String controlType;
				String controlName;
				String gesturePropsName;
				String controlIdName;
				String classificationAddition;
				boolean isItemClick = false;

				// The first selection in a drop-down list is skipped and its position remembered
				if ((!HOOK_TAG.contains("onItemClickHook") || parent.getClass().getSimpleName().contains("DropDownListView")) && parent.getParent() instanceof ViewGroup && !HOOK_TAG.contains("onItemClickHook") && lastPos == -1) {
					// The final clause requires a tag without onItemClickHook, so the first group
					// is always true when the whole test passes. The skip therefore applies to the
					// first non-item-click call whose parent sits inside a ViewGroup, whatever the
					// parent's class is. When isItemClick is true, nothing at all is recorded.
					isItemClick = true;
					lastPos = pos;
				}
				if (!isItemClick) {
					// First, find the type of List/Grid
					Container controlTypeName = getControlTypeForAdapterView(parent, view, HOOK_TAG);
					controlType = controlTypeName.controlType;
	
					// The SDK-assigned name, when present, takes precedence for the control name,
					// the gesture props and the control id below.
					String sdkControlName = NamingUtils.getSDKControlName(parent);
	
					// Second, find the name of the List/Grid itself
					controlName = getControlNameForAdapterView(sdkControlName, controlTypeName, parent, view);
					// getNameFormat reduces a full resource name such as "com.app:id/results" to
					// "results".
					controlName = getNameFormat(controlName);
					// Third, find the name of the item (if possible)
					gesturePropsName = getGesturePropsForAdapterView(controlTypeName, controlType, sdkControlName, pos, view);
					gesturePropsName = getNameFormat(gesturePropsName);
	
					// Fourth, find the name of item by index
					controlIdName = getControlIDForAdapterView(controlType, sdkControlName, pos);
	
					// Menu items add their position to the classification so that items of one
					// menu classify apart; position 3 adds "3".
					if (controlType.equals("Menu")) {
						classificationAddition = Integer.valueOf(pos).toString();
					} else {
						classificationAddition = "";
					}
	
					UserAction msg = getMessage(view.hashCode(), "Tap", Thread.currentThread(), functionHookName, ClassificationHook.buildClassificationObjects(functionHookName, listener.getClass().getName(), null, parent, view, classificationAddition, HOOK_TAG));
					// Null name, type and gesture props are stored as "", so a drop-down list with
					// no name found is sent with an empty control name.
					if (controlName == null)
						controlName = "";
					msg.setControlName(controlName);
					if (controlType == null)
						controlType = "";
					msg.setControlType(controlType);
					if (gesturePropsName == null)
						gesturePropsName = "";
					msg.setGestureProps(gesturePropsName);
	
					// Taken before the branch below so that the view-pager suffix can be appended
					// to it.
					String contextId = NamingUtils.getContextId(parent);
	
					msg.setFlags(ActivityHooks.getFlags(parent.getContext()));
	
					msg.setFlags(ActivityHooks.getFlags(parent.getContext()));
	
					String contextName = NamingUtils.getSDKContextName(parent);
					// An SDK context name has its spaces turned into underscores, so "Main Screen"
					// becomes "Main_Screen".
					if (contextName != null && !contextName.isEmpty()) {
						msg.setContextId(contextName.replace(" ", "_"));
						msg.setContextType(contextName.replace(" ", "_"));
					} else {
						// -1 means no pager position is pending. Otherwise the page title becomes
						// contextName and the id gets the position as a suffix, so "main" with
						// position 2 becomes "main_2". getContextNameTabFromViewPager resets the
						// stored position when it finds a pager, so each position is used once.
						int viewPagerPos = SimpleUiControlsHooks.getViewPagerPos();
						if (viewPagerPos != -1) {
							contextName = UAHookHelpers.getContextNameTabFromViewPager(parent, viewPagerPos);
							contextId = contextId + "_" + viewPagerPos;
						}
						if (contextName == null || contextName.isEmpty()) {
							contextName = NamingUtils.getContextName(view.getRootView());
						}
						msg.setContextType(msg.getContextId());
					}
	
					// Items in a navigation drawer all share one fixed context id, whatever their
					// screen.
					if ("Navigation Drawer".equals(contextName)) {
						contextId = "NAVIGATION_DRAWER";
					}
					// This runs after both branches, so a contextId set from the SDK context name
					// is replaced here by the value from getContextId, and the context type then
					// follows the id.
					msg.setContextId(contextId);
					msg.setContextType(msg.getContextId());
					msg.setContextName(contextName);
					// A null id from getControlIDForAdapterView leaves the classification-based id
					// that getMessage set.
					if (controlIdName != null) {
						msg.setControlId(controlIdName);
					}
					// The screenshot is taken before the action begins, and only in capture mode.
					if (RMSettings.CAPTURE_MODE) {
						ScreenshotCollector.snapIt(view, msg);
					}
					UserActionsManager.getInstance().beginUserAction(msg);
				}
			}
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
	}

	/**
	 * A non-empty SDK control type always wins. Otherwise an item click on a parent that is not a
	 * DropDownListView, or any parent whose own parent is not a ViewGroup, is classified by
	 * findListControlName as "Menu" or "ListItems" along with a name. Every other case becomes
	 * "DropDownList" with a null name, which getControlNameForAdapterView then fills from nearby
	 * text.
	 */
	private static Container getControlTypeForAdapterView(ViewGroup parent, View view, String HOOK_TAG) {
		Container controlTypeName;
		String sdkControlType = NamingUtils.getSDKControlType(parent);
		if (sdkControlType == null || sdkControlType.isEmpty()) {
			if ((HOOK_TAG.contains("onItemClickHook") && !parent.getClass().getSimpleName().contains("DropDownListView")) || !(parent.getParent() instanceof ViewGroup)) {
				String[] result = findListControlName(((ViewGroup) view.getRootView()), parent, view);
				controlTypeName = new Container(result[0], result[1]);
			} else {
				controlTypeName = new Container(null, "DropDownList");
			}
		} else {
			controlTypeName = new Container(null, sdkControlType);
		}
		return controlTypeName;
	}

	/**
	 * Menus get an empty control name because their item is named in the gesture props. Otherwise
	 * the order is: the SDK name, then the accessible name, then, for a drop-down, the nearest
	 * text, and finally the name from the Container, which may be null.
	 */
	private static String getControlNameForAdapterView(String sdkControlName, Container controlTypeName, ViewGroup parent, View view) {
		String controlName;
		if (controlTypeName.controlType.equals("Menu")) {
			controlName = "";
		} else if (sdkControlName != null && !sdkControlName.isEmpty()) {
			controlName = sdkControlName;
		} else {
			String accessibleControlName = NamingUtils.getAccessibleName(parent);
			if (accessibleControlName != null && !accessibleControlName.isEmpty()) {
				controlName = accessibleControlName;
			} else if (controlTypeName.controlType.equals("DropDownList")) {
				// The search covers the parent's siblings in the grandparent and skips the list
				// itself. It looks for the text whose top is closest to the list's top, within
				// 1000 pixels.
				controlName = findTextView((ViewGroup) parent.getParent(), parent, parent.getTop(), 1000f, false);
			} else {
				controlName = controlTypeName.controlName;
			}
		}
		return controlName;
	}

	/**
	 * Only menus get gesture props; an SDK name "settings" at position 2 gives "settings_2".
	 * Without an SDK name, the item's accessible name is used, then the name from
	 * findListControlName.
	 */
	private static String getGesturePropsForAdapterView(Container container, String controlType, String sdkControlName, int pos, View view) {
		String gesturePropsName;
		if (controlType.equals("Menu")) {
			if (sdkControlName != null && !sdkControlName.isEmpty()) {
				gesturePropsName = sdkControlName + "_" + pos;
			} else {
				gesturePropsName = NamingUtils.getAccessibleName(view);
				if (gesturePropsName == null || gesturePropsName.isEmpty()) {
					gesturePropsName = container.controlName;
				}
			}
		} else {
			gesturePropsName = null;
		}
		return gesturePropsName;
	}

	/**
	 * An SDK name "settings" gives the id "settings_2" for a menu item at position 2 and
	 * "settings" for any other type. Without an SDK name it returns null, and the caller then
	 * keeps the existing id.
	 */
	private static String getControlIDForAdapterView(String controlType, String sdkControlName, int pos) {
		String controlIdName;
		if (sdkControlName != null && !sdkControlName.isEmpty()) {
			controlIdName = sdkControlName;
			if (controlType.equals("Menu")) {
				controlIdName = controlIdName + "_" + pos;
			}
		} else {
			controlIdName = null;
		}
		return controlIdName;
	}

	/**
	 * Returns only the text found; the distance in the second slot is dropped.
	 */
	public static String findTextView(ViewGroup child, View view, float topBarMenuY, float chosenTheBigDistance, boolean parserObject) {
		return findTextViewHelper(child, view, topBarMenuY, chosenTheBigDistance, parserObject)[0];
	}

	/**
	 * Searches the children of child, and recursively their ViewGroups, for text to use as a name.
	 * When topBarMenuY is not -1, it keeps the text whose top is closest to topBarMenuY and below
	 * the chosenTheBigDistance bound; res[1] carries the best distance so far as a string. When
	 * topBarMenuY is -1, it returns the first acceptable text that has a resource id. A true
	 * parserObject keeps hidden, zero-size and container children in the search and accepts user,
	 * password and loading texts.
	 */
	public static String[] findTextViewHelper(ViewGroup child, View view, float topBarMenuY, float chosenTheBigDistance, boolean parserObject) {
		String[] res;
		res = new String[2];
		res[0] = "";
		// The bound goes back to the caller as text so that a recursive caller can tighten its own
		// bound with it.
		res[1] = String.valueOf(chosenTheBigDistance);
		for (int i = 0; i < child.getChildCount(); i++) {
			View childLay = child.getChildAt(i);
			if (!parserObject) {
				if ((childLay.getVisibility() != View.VISIBLE) || (childLay.getHeight() <= 0) || (childLay.getWidth() <= 0)) {
					continue;
				}
			}

			String id = "";

			try {
				// Negative ids, such as View.NO_ID, are skipped. Ids that are not in the resources
				// make getResourceEntryName throw; that is logged and id stays "".
				if (childLay.getId() >= 0) {
					id = childLay.getContext().getResources().getResourceEntryName(childLay.getId());
				}
			} catch (Exception e) {
				RLog.logErrorWithException("Error in getting child!", e);
			}

			// In non-parser mode, a child whose entry name contains "profile" makes this group
			// yield "". The marker discards text already chosen from earlier siblings, that child
			// and every later one are skipped, and the marker is turned into "" before returning.
			if (id.contains("profile")) {
				res[0] = "-1";
			}

			// The clicked view, and containers of other items such as lists, grids, scroll views,
			// tabs and spinners, never give their text. Any class whose lower-cased name contains
			// "list" is also skipped.
			if (!parserObject && (res[0].equals("-1") || (childLay == view) || (childLay.getClass().getName().toLowerCase().contains("list")) || (childLay instanceof ListView) || (childLay instanceof GridView) || (childLay instanceof ScrollView) || (childLay instanceof ExpandableListView) || (childLay instanceof TabWidget) || (childLay instanceof TabHost) || (childLay instanceof Spinner))) {
				continue;
			}
			// Text is read only from plain TextViews: no Button, no EditText, none inside a
			// Spinner, and none whose class name contains "custom" (case-sensitive). A rejected
			// TextView is not a ViewGroup, so it is simply ignored.
			if ((childLay instanceof TextView) && (!(childLay.getParent() instanceof Spinner)) && !(childLay instanceof Button) && !(childLay instanceof EditText) && (!(childLay.getClass().getName().contains("custom")))) {
				String temp = ((TextView) childLay).getText().toString();
				// The "<;>" sequence is removed before the ResourceCache filter; null, "" and " "
				// results are rejected.
				temp = temp.replaceAll("<;>", "");
				String curTxt = (ResourceCache.getInstance().getFilteredResourceValue(temp));
				if (curTxt != null && !curTxt.equals("") && !curTxt.equals(" ")) {
					if (parserObject || !(curTxt.toLowerCase().contains("user") || curTxt.toLowerCase().contains("password") || curTxt.toLowerCase().contains("loading"))) {
						if (childLay.getVisibility() != View.VISIBLE) {
							continue;
						} else if (topBarMenuY != -1) {
							// With topBarMenuY 100 and texts at tops 80 and 130, the distances are
							// 20 and 30, so the text at 80 wins and res becomes {text, "20.0"}.
							float distance = Math.abs(childLay.getTop() - topBarMenuY);
							if (distance < chosenTheBigDistance) {
								chosenTheBigDistance = distance;

								if (!curTxt.equals("")) {
									res[0] = curTxt;
									res[1] = String.valueOf(chosenTheBigDistance);
								}
							}
						} else {
							// In first-match mode a text view needs a resource entry name; one
							// without an id is skipped.
							String id1 = "";

							try {
								if (childLay.getId() >= 0) {
									id1 = childLay.getContext().getResources().getResourceEntryName(childLay.getId());
								}
							} catch (Exception e) {
								RLog.logErrorWithException("Error in getting child!", e);
							}
							boolean isNum = isNumeric(curTxt); // Checks if one word is a number not string
							int k = 0;
							temp = curTxt.replaceAll("\\W", " ");
							String tempArr[] = temp.split(" ");
							boolean isStringNum = false;
							// isNum is reassigned on every word, so after the loop it reflects
							// only the last word. "Page 2" is skipped because its last word is
							// numeric. In "2 items" only one of the two words is numeric, so it is
							// accepted. Integer.parseInt rejects decimals and values beyond int
							// range, so "3.5" counts as text.
							for (String c : tempArr) {
								isNum = isNumeric(c);
								if (isNum) {
									k++;
								}
								if (k == tempArr.length) { // In case of a string/sentence that made from numbers
									isStringNum = true;
								}
							}

							// Entry names containing "empty" or "unit" are skipped, as are views
							// with no entry name.
							if (id1.equals("") || (id1.toLowerCase().contains("empty")) || (id1.toLowerCase().contains("unit")) || isStringNum || isNum) {
								continue;
							} else {
								res[0] = curTxt;
								res[1] = String.valueOf(chosenTheBigDistance);
								return res;
							}
						}
					}
				}
			} else if (childLay instanceof ViewGroup) {
				// The recursion gets the current best distance as its bound. Any non-blank result
				// replaces res, and its distance becomes the new bound for the remaining siblings.
				// In first-match mode the first such result ends the search.
				String[] result = findTextViewHelper((ViewGroup) childLay, view, topBarMenuY, chosenTheBigDistance, parserObject);

				if ((!result[0].equals("") && !result[0].equals(" ")) || result[0].equals("-1")) {
					res[0] = result[0];
					res[1] = result[1];
					chosenTheBigDistance = Float.valueOf(res[1]);

					if (topBarMenuY == -1) {
						return res;
					}
				}
			}
		}
		if (res[0].equals("-1")) {
			res[0] = "";
		}

		return res;
	}

	/**
	 * root is not read. The item's own text decides the type: text that ResourceCache reports as a
	 * constant string makes the list a "Menu" named by that item text. Anything else gives
	 * "ListItems" named by the list's full resource name, or by its simple class name when the
	 * list has no resource. The result is {name, type}.
	 */
	public static String[] findListControlName(ViewGroup root, View listView, View originalView) {
		String[] result = { "", "" };
		String controlType;
		String controlName = "";
		String itemName = "";

		if (originalView instanceof TextView) {
			// If the view was a text view, try to get its name dynamically
			itemName = ResourceCache.getInstance().getFilteredResourceValue(((TextView) originalView).getText().toString());
			if (itemName == null) {
				itemName = "";
			}
		} else if (originalView instanceof ViewGroup) {
			itemName = findTextView((ViewGroup) originalView, null, originalView.getTop(), 1000f, false);
		}

		if (ResourceCache.getInstance().isConstString(itemName)) {
			RLog.log('d', "Control name is STATIC (fetched from resources)");
			controlName = itemName;
			controlType = "Menu";
		} else {
			RLog.log('d', "Control name is DYNAMIC");
			controlType = "ListItems";

			try {
				// getResourceName throws NotFoundException for View.NO_ID and for ids outside the
				// resources; both become "" and fall back to the class name.
				controlName = listView.getResources().getResourceName(listView.getId());
			} catch (Resources.NotFoundException e) {
				controlName = "";
			}
			if (controlName.isEmpty()) {
				// Fall back to the class name when no resource name is available
				controlName = listView.getClass().getSimpleName();
			}
		}

		result[0] = controlName;
		result[1] = controlType;

		return result;
	}

	/**
	 * Scans children from last to first. The first ViewGroup child met returns its recursive
	 * result at once, so only that branch is searched. A TabHost whose current tag contains "tab"
	 * is named by getTab; otherwise, as a ViewGroup, it is searched like any other child.
	 */
	private static String checkIfTabExist(ViewGroup root) {
		String tabName = "";
		for (int j = root.getChildCount() - 1; j >= 0; j--) {
			View child = root.getChildAt(j);
			if (child instanceof TabHost) {
				tabName = ((TabHost) child).getCurrentTabTag();
				if (tabName.contains("tab")) {
					tabName = getTab((TabHost) child);
					return tabName;
				}
			}
			if (child instanceof ViewGroup) {
				tabName = checkIfTabExist((ViewGroup) child);
				return tabName;
			}
		}
		return tabName;
	}

	/**
	 * Names the current tab by comparing its background bitmap with every drawable declared in the
	 * app's generated R$drawable class. The field name of the last drawable whose pixels match
	 * through Bitmap.sameAs is returned. The casts to RelativeLayout and BitmapDrawable are
	 * outside the try, so a tab of any other kind throws to the caller. Drawables that fail to
	 * load or are not bitmaps are skipped, and "" means no match.
	 */
	public static String getTab(TabHost tabHost) {
		Bitmap bitmap = null;
		String name = "";
		Bitmap bitmapChild;
		View currentTab = tabHost.getCurrentTabView();
		RelativeLayout layout = ((RelativeLayout) currentTab);
		bitmap = ((BitmapDrawable) layout.getBackground().getCurrent()).getBitmap();
		String packageName = currentTab.getContext().getPackageName();
		String path = packageName + ".R$drawable";
		Class c;
		try {
			c = Class.forName(path);
			if (bitmap != null && c != null) {
				// get all fields
				Field[] fields = c.getDeclaredFields();
				for (Field single : fields) {
					single.setAccessible(true);
					// The fields are static, so the object argument to get is ignored.
					Object value = single.get(c);
					try {
						Drawable td = currentTab.getContext().getResources().getDrawable((Integer) value);
						bitmapChild = ((BitmapDrawable) td).getBitmap();

						if (bitmap.sameAs(bitmapChild)) {
							name = single.getName();
						}
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
		}

		return name;
	}

	/**
	 * The background resource id is read through View's hidden mBackgroundResource field on
	 * image, which also supplies the Resources. "com.app:drawable/ic_home" yields "ic_home",
	 * and a resource id of 0 yields "".
	 */
	public static String getImageResourceName(ImageView image) {
		RLog.log('d', "Enter");

		String name = "";
		Field mBackgroundResource = null;
		try {
			mBackgroundResource = View.class.getDeclaredField("mBackgroundResource");
		} catch (NoSuchFieldException e) {
			RLog.logErrorWithException("getImageResourceName", e);
		}
		if (mBackgroundResource == null) {
			return name;
		}
		mBackgroundResource.setAccessible(true);
		try {
			// Only IllegalAccessException is caught here, so a Resources.NotFoundException from
			// getResourceName propagates to the caller.
			Object o = mBackgroundResource.get(image);
			if (o != null) {
				if ((Integer) o != 0) {
					name = image.getResources().getResourceName((Integer) o);
					String drawable = "drawable/";
					if (!name.isEmpty()) {

						int pos = name.lastIndexOf(drawable);
						if (pos >= 0) {
							name = name.substring(pos + drawable.length());
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
			RLog.logErrorWithException("getImageResourceName", e);
		}

		RLog.log('d', "Exit");
		return name;
	}

	/**
	 * Null and "" are returned unchanged. "com.app:id/search_results$1" becomes "search_results":
	 * everything up to "id/" is removed, the text is cut at the first "$", and quotes and !@#$%^&*
	 * are dropped. A name whose fourth-last character is a dot is treated as a file name.
	 * "logo.png" returns "logo", and "vacation_picture_big.png" keeps 14 characters plus the
	 * extension: "vacation_pictu... .png".
	 */
	public static String getNameFormat(String controlName) {
		if (controlName != null && !controlName.equals("")) {
			if (controlName.contains("id/")) {
				int index = controlName.indexOf("id/");
				controlName = controlName.substring(index + 3, controlName.length());
			}
			int index = controlName.indexOf("$");
			if (index != -1) {
				controlName = controlName.substring(0, index);
			}
			// Removing all special characters
			controlName = controlName.replaceAll("[\"'!@#$%^&*]", "");
			if (controlName.length() > 4 && controlName.charAt(controlName.length() - 4) == '.') {
				String tempControlName = controlName.substring(0, controlName.length() - 4);
				String end = controlName.substring(controlName.length() - 4, controlName.length());
				if (tempControlName.length() > 14) {
					tempControlName = tempControlName.substring(0, 14);
					tempControlName = tempControlName + "... " + end;
				}
				return tempControlName;
			}
			return controlName;
		} else {
			return controlName;
		}
	}

	/**
	 * A CheckBox is returned as itself. For a ViewGroup, the children are scanned from last to
	 * first, so box ends up as the first CheckBox in child order, and only direct children are
	 * checked. That box is returned only if its text is empty or contains "checkbox"; its text is
	 * then overwritten with the nearest text in the group. In every other case null is returned.
	 */
	public static CheckBox isCheckBox(View v) {
		CheckBox checkBox = null;
		// If it's a ViewGroup, name its checkbox child from nearby text and return that checkbox
		// If it's the checkbox -> return checkbox
		if (v instanceof CheckBox) {
			checkBox = (CheckBox) v;
		} else if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			CheckBox box = null;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (child instanceof CheckBox) {
					box = (CheckBox) child;
				}
			}
			if (box != null) {
				if (box.getText().toString().equals("") || box.getText().toString().toLowerCase().contains("checkbox")) {
					box.setText(findTextView(group, null, group.getTop(), 1000f, false));
					checkBox = box;
				}
			}
		}
		return checkBox;
	}

	/**
	 * A positive id gives the full resource name; otherwise the background resource name is used.
	 * A name that is empty or contains "imageview" in any case falls back to the tag, or to the
	 * class name plus the index in the parent, such as "ImageView3". A name then containing
	 * lower-case "button" or "image" is replaced by nearby text, so "com.app:id/image_close" is
	 * replaced while "ImageView3" is kept. The replacement may be "".
	 */
	public static String getImageViewControlName(ImageView image) {
		String controlName;
		try {
			if (image.getId() > 0) {
				controlName = image.getContext().getResources().getResourceName(image.getId());
			} else {
				controlName = UAHookHelpers.getImageResourceName(image);
			}
		} catch (Exception e) {
			controlName = UAHookHelpers.getImageResourceName(image);

		}
		if (controlName.equals("") || controlName.toLowerCase().contains("imageview")) {
			if (image.getTag() != null) {
				controlName = image.getTag().toString();
			} else if (image.getParent() instanceof ViewGroup) {
				int index = ((ViewGroup) image.getParent()).indexOfChild(image);
				if (index > -1) {
					controlName = image.getClass().getSimpleName() + index;
				} else {
					controlName = image.getClass().getSimpleName();
				}
			}
		}
		if (controlName.contains("button") || controlName.contains("image")) {
			if (image.getParent() instanceof ViewGroup) {
				int countVisible = 0;
				for (int i = 0; i < ((ViewGroup) image.getParent()).getChildCount(); i++) {
					if (((ViewGroup) image.getParent()).getChildAt(i).getVisibility() == View.VISIBLE) {
						countVisible++;
					}
				}
				// When the image is the only visible child, its parent holds no text, so the
				// search moves up to the grandparent.
				if (countVisible == 1) {
					controlName = UAHookHelpers.findTextView((ViewGroup) image.getParent().getParent(), image, image.getTop(), 1000f, false);
				} else {
					controlName = UAHookHelpers.findTextView((ViewGroup) image.getParent(), image, image.getTop(), 1000f, false);
				}

			}
		}
		return controlName;
	}

	public static String checkIfKindOfButton(View v) {
		String controlName;
		String imageControlName = "";
		boolean isKindOfButton = false;
		if (v.getParent() instanceof ViewGroup) {
			// With three children in the grandparent, the child read is at position index+1. Here
			// index is v's position among the grandparent's direct children, or -1 when v is not
			// one of them, which reads position 0.
			if ((((ViewGroup) v.getParent().getParent()).getChildCount() - 1 == 2)) { // check if one of the siblings is a button
				int index = ((ViewGroup) v.getParent().getParent()).indexOfChild(v);
				View child = ((ViewGroup) v.getParent().getParent()).getChildAt(((ViewGroup) v.getParent().getParent()).getChildCount() - 2 + index); // to get the sibling
				if ((child instanceof Button) || (child instanceof ImageButton)) {
					isKindOfButton = true;
				}
			}
		}
		ViewGroup parent = (ViewGroup) v.getParent();
		int index = parent.indexOfChild(v);
		if (parent.getChildCount() == 1 || (parent.getChildAt(index - 1) != null && parent.getChildAt(index - 1) != v) || (parent.getChildAt(index + 1) != null && parent.getChildAt(index + 1) != v)) {
			// A lone child, or one with a neighbouring sibling, is treated as
			// part of a button whose icon and text may be in different views
			isKindOfButton = true;
		}
		// "notbutton" is the sentinel for no usable name. Only a ViewGroup v is scanned as a
		// button.
		controlName = "notbutton";
		if (isKindOfButton == true && v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			// Children are scanned from last to first, and constant, non-integer texts are joined
			// with a trailing space, so children [icon, "Buy", "now"] give "now Buy ". Any
			// TextView child, even one that is rejected, turns the sentinel into "". Button is a
			// TextView, so button text counts too.
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (child instanceof TextView) {
					if (controlName.equals("notbutton")) {
						controlName = "";
					}
					String potentialString = ((TextView) child).getText().toString();
					boolean isNumber = false;
					try {
						Integer.parseInt(potentialString);
						isNumber = true;

					} catch (Exception e) {
					}

					if (!isNumber && ResourceCache.getInstance().isConstString(potentialString)) {
						controlName = controlName + potentialString + " ";
					}
				} else if (child instanceof ViewGroup) { // It may be a button or a place to start recursive calls from
					// A nested group supplies its nearest text. When it has none, the name of its
					// last direct ImageView child is kept as a fallback.
					String name = findTextView((ViewGroup) child, null, child.getTop(), 1000f, false);

					if (!name.equals("")) {
						if (controlName.equals("notbutton")) {
							controlName = "";
						}
						if (ResourceCache.getInstance().isConstString(name)) {
							controlName = controlName + name + " ";
						}
					} else if (((ViewGroup) child).getChildCount() > 0) {
						// check if there is ImageView in this ViewGroup
						for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
							View childView = ((ViewGroup) child).getChildAt(j);
							if (childView instanceof ImageView) {
								ImageView image = (ImageView) childView;
								imageControlName = getImageViewControlName(image);

							}
						}
					}
				}
			}
		}
		// The image name is used only when no text name was built.
		if ((controlName.isEmpty() || controlName.equals("notbutton")) && !imageControlName.isEmpty()) {
			controlName = imageControlName;
		}
		return controlName;
	}

	/**
	 * Walks up from v, not reaching the root itself, and stops at the first list or tab. It
	 * returns {name, type, menu item}, where type is "tab", "Menu", "ListItems" or "". The custom
	 * view of the action bar's selected tab counts as a tab, as does any TabHost, whose current
	 * tab widget child becomes tabView.
	 */
	public static String[] checkControlList(View v) {
		String[] res = { "", "", "" };

		boolean isListFound = false;
		boolean isTabFound = false;
		View root = v.getRootView();
		View view = v;
		View tabView = null;
		if (v.getContext() instanceof Activity) {
			if (SystemHelpers.isActionBarAvailable((Activity) v.getContext())) {
				if (((Activity) v.getContext()).getActionBar().getSelectedTab() != null) {
					tabView = ((Activity) v.getContext()).getActionBar().getSelectedTab().getCustomView();
				}
			}
		}

		while (!isTabFound && !isListFound && view != root && view != null) {
			if (tabView != null && view.equals(tabView)) {
				isTabFound = true;
			}
			if (view instanceof TabHost) {
				isTabFound = true;
				int tabId = ((TabHost) view).getCurrentTab();
				if (tabId != -1) {
					tabView = ((TabHost) view).getTabWidget().getChildAt(tabId);
				}
			}
			// RecyclerView subclasses are recognised by class marker because RecyclerView is not
			// an AbsListView. A menu's item name goes to res[2]; any other list's name goes to
			// res[0].
			if (!isListFound && (view instanceof AbsListView || HPClassMarkerResolver.isClassOfType(view.getClass(), "Landroid/support/v7/widget/RecyclerView;"))) {
				String[] result = findListControlName((ViewGroup) root, view, v);
				res[1] = result[1];
				if (result[1].equals("Menu")) {
					res[2] = result[0];
				} else {
					res[0] = result[0];
				}

				isListFound = true;
				currentView = view;
			}
			if (view.getParent() instanceof View) {
				view = (View) view.getParent();
			} else {
				view = null;
			}
		}
		// A tab found anywhere on the path overrides the list result. The type becomes "tab" and
		// the name comes from the tab view, while a menu item in res[2] is kept.
		if (isTabFound == true) {
			res[1] = "tab";
			String controlName = "";
			if (tabView instanceof ViewGroup) {
				controlName = findTextView((ViewGroup) tabView, null, tabView.getTop(), 1000f, false);
			}
			if (tabView instanceof ImageView) {
				ImageView image = (ImageView) tabView;
				controlName = getImageViewControlName(image);
			}
			if (tabView instanceof TextView) {
				String curTxt = ResourceCache.getInstance().getFilteredResourceValue(((TextView) tabView).getText().toString());
				if (curTxt == null) {
					controlName = "";
				} else {
					controlName = curTxt;
				}
			}
			res[0] = controlName;

		}
		return res;
	}

	/**
	 * Returns {name, type, extra, entry name}. The cases are tested in this order: Snackbar child,
	 * Button, floating action button, spinner, then everything else. Because Button comes first, a
	 * Button is never classified as a FAB. The entry name is read only for ids of 0 or more on
	 * views with a ViewGroup parent; otherwise it stays "".
	 */
	public static String[] getControlInformation(View v) {
		String[] res = { "", "", "", "" };
		String id = "";
		if (v.getId() >= 0 && v.getParent() instanceof ViewGroup) {
			try {
				id = v.getContext().getResources().getResourceEntryName(v.getId());
			} catch (Exception e) {
				RLog.logErrorWithException("onClick", e);
			}
		}
		// For a Snackbar child, the name is the content description, then the text, then the
		// resource entry name.
		if (HPClassMarkerResolver.isClassOfType(v.getParent().getClass(), "Landroid/support/design/widget/Snackbar$SnackbarLayout;")) {
			String controlName = "";
			if (v.getContentDescription() != null) {
				controlName = v.getContentDescription().toString();
			} else if (v instanceof TextView) {
				controlName = ((TextView) v).getText().toString();
			}
			if (controlName.isEmpty() && v.getId() >= 0) {
				// Get control name by id
				controlName = id = v.getContext().getResources().getResourceEntryName(v.getId());
			}
			res[0] = controlName;
			res[1] = "Snackbar";
		} else if (v instanceof Button) {
			res[0] = ((Button) v).getText().toString();
			res[1] = "button";
		} else if (HPClassMarkerResolver.isClassOfType(v.getClass(), "Landroid/support/design/widget/FloatingActionButton;")) {
			String controlName = "";
			if (v.getContentDescription() != null) {
				controlName = v.getContentDescription().toString();
			} else if (v.getId() >= 0) {
				controlName = id = v.getContext().getResources().getResourceEntryName(v.getId());
			} else if (v instanceof ImageView) {
				ImageView image = (ImageView) v;
				controlName = UAHookHelpers.getImageViewControlName(image);
			}
			res[0] = controlName;
			res[1] = "FAB";
		} else if (v instanceof Spinner || id.contains("spinner")) {
			ViewGroup container = (ViewGroup) v.getParent();
			res[0] = UAHookHelpers.findTextView(container, v, v.getTop(), 1000f, false);
			res[1] = "DropDownList";
		} else {
			// Views whose entry name contains "header" skip the list and tab search and go
			// straight to the fallbacks below.
			if (!id.toLowerCase().contains("header")) {
				String[] result = checkControlList(v);
				res[0] = result[0];
				res[1] = result[1];
				res[2] = result[2];
			}
			// An ImageButton always reaches the fallbacks, even when a list name was found,
			// because its own name is preferred.
			if (!(res[1].equals("Menu")) && (res[0].isEmpty() || v instanceof ImageButton)) {
				if (v instanceof TextView) {
					if (v.getParent() != null) {
						int parentHashCode = v.getParent().hashCode();

						UserActionsManager userActionsManager = UserActionsManager.getInstance();
						// A text view whose parent was registered as a widget item is reported as
						// a drop-down item. The widget's context name is the name and the text
						// goes in res[2]. The mapping is then removed, so it is used for one tap
						// only.
						if (userActionsManager.isItemRelatedToWidget(parentHashCode)) {
							res[0] = userActionsManager.getWidgetContextName(parentHashCode);
							res[1] = "DropDownList";
							String curTxt = ResourceCache.getInstance().getFilteredResourceValue(((TextView) v).getText().toString());
							res[2] = (curTxt == null) ? "" : curTxt;
							userActionsManager.removeItemToWidgetMapping(parentHashCode);
						} else {
							String curTxt = ResourceCache.getInstance().getFilteredResourceValue(((TextView) v).getText().toString());
							res[0] = (curTxt == null) ? "" : curTxt;
						}
					}
				} else if (v instanceof ImageView) {
					if (v.getParent() instanceof ViewGroup) {
						// A title field found by reflection on the parent wins. Otherwise the
						// image's own name is used, then the entry name, and the type becomes
						// "button".
						res[0] = getTitle(v.getParent(), 0);
					}
					if (res[0].equals("")) {
						ImageView image = (ImageView) v;
						res[0] = UAHookHelpers.getImageViewControlName(image);
						if (res[0].isEmpty()) {
							res[0] = id;
						}
						res[1] = "button";
					}
				} else {
					String controlName = UAHookHelpers.checkIfKindOfButton(v);
					// res[2] is the parent's entry name, or its class name when it has no id,
					// joined to v's index; for example "toolbar_2" or "LinearLayout_2".
					if (!controlName.equals("notbutton")) {
						res[0] = controlName;
						String parentId = "";
						if (v.getParent() instanceof View) {
							View parent = (View) v.getParent();
							if (parent instanceof ViewGroup) {
								if (parent.getId() >= 0) {
									try {
										parentId = parent.getContext().getResources().getResourceEntryName(parent.getId());

									} catch (Exception e) {
										RLog.logErrorWithException("onClick", e);
									}

								} else {
									parentId = parent.getClass().getSimpleName();
								}
								parent = (ViewGroup) parent;
								int index = ((ViewGroup) parent).indexOfChild(v);
								res[2] = parentId + "_" + index;

							}
						}
					}
				}
			}
		}
		res[3] = id;
		return res;
	}

	// Looks for a "title" field, searching nested fields a few levels deep
	private static String getTitle(Object view, int index) {
		String title = "";
		// index 0 to 2 allows three levels. Only the first 10 fields declared on each class are
		// examined, and getDeclaredFields returns them in no guaranteed order. The name must equal
		// "title" ignoring case, so "mTitle" does not match. String and Integer values are not
		// searched further.
		if (index <= 2) {
			Field[] subFields = view.getClass().getDeclaredFields();
			for (int i = 0; i < subFields.length && i < 10; i++) {
				Field subField = subFields[i];
				subField.setAccessible(true);
				if (subField != null && !subField.getName().equals("") && subField.getName().toLowerCase().equals("title")) {
					try {
						Object subChild = subField.get(view);
						if (subChild != null) {
							title = subChild.toString();
							return title;
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}

				} else {
					try {
						Object subChild = subField.get(view);
						if (subChild != null && !(subChild instanceof String) && !(subChild instanceof Integer)) {
							title = getTitle(subChild, index + 1);
							if (!title.equals("")) {
								return title;
							}
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return title;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, "", "3.5" and values beyond int
	 * range, so all of these give false; "-12" and "+5" give true.
	 */
	public static boolean isNumeric(String str) {
		boolean res = false;
		try {
			Integer.parseInt(str);
			res = true;
		} catch (NumberFormatException e) {
			res = false;
		}

		return res;
	}

	/**
	 * -1 for null; for a non-null view the parent must be a ViewGroup. indexOfChild also gives -1
	 * when the view is not among its children.
	 */
	public static int getViewIndex(View view) {
		int index = -1;
		if (view != null) {
			index = ((ViewGroup) view.getParent()).indexOfChild(view);
		}
		return index;
	}

	public static UserAction getRelatedUserAction(long threadId) {
		UserAction action = null;

		UserActionsManager userActionsManager = UserActionsManager.getInstance();
		// Main-thread events belong to the active action; events on any other thread belong to
		// whichever action registered that thread, or to none, in which case null is returned.
		if (Looper.getMainLooper().getThread().getId() == threadId) { // If it's the UI thread the view is related to the current user action
			RLog.log('d', "Event Message thread is on the main thread (Id=%s)", threadId);
			action = userActionsManager.getCurrentActiveUserAction();

			if (action == null) {
				action = null;
			}

		} else { // Otherwise look up the user action related to this thread
			action = userActionsManager.getUserActionByRelatingRunningThread(threadId);
			if (action == null) {
				RLog.log('d', "Event message thread (Id=%s) not associated with a user action", threadId);
				action = null;
			}
		}
		return action;
	}

	/**
	 * Walks up from view itself to the first ancestor whose canonical name contains
	 * "PagerTabStrip". It returns the index of the child TextView whose text equals view's text;
	 * if several match, the last one wins. It returns null when view is not a TextView or nothing
	 * matches. The texts are compared with equals on the CharSequence objects, not through
	 * toString.
	 */
	public static Integer isPagerTabStrip(View view) {
		Integer pos = null;

		View v = view;
		while (v != null && pos == null) {
			if (v.getClass().getCanonicalName() != null && v.getClass().getCanonicalName().contains("PagerTabStrip")) {
				for (int i = 0; i <= ((ViewGroup) v).getChildCount() - 1; i++) {
					View child = ((ViewGroup) v).getChildAt(i);
					if (child instanceof TextView && view instanceof TextView) {
						if (((TextView) child).getText() != null && ((TextView) view).getText() != null) {
							if (((TextView) child).getText().equals(((TextView) view).getText())) {
								pos = i;
							}
						}
					}
				}
			}

			if (v.getParent() != null && v.getParent() instanceof View) {
				v = (View) v.getParent();
			} else {
				v = null;
			}
		}

		return pos;
	}

	/**
	 * The view itself counts as a candidate, and subclasses of the AndroidX ViewPager match too.
	 * When no pager is found, "" is returned and the stored pager position is left as it is.
	 */
	public static String getContextNameTabFromViewPager(View view, int pos) {
		String contextName = "";

		View viewPager = null;
		while (view != null && viewPager == null) {
			if (UAHookHelpers.isInstanceOfType(view.getClass(), "androidx.viewpager.widget.ViewPager")) {
				viewPager = view;
			}

			if (view.getParent() != null && view.getParent() instanceof View) {
				view = (View) view.getParent();
			} else {
				view = null;
			}
		}
		if (viewPager != null) {
			contextName = getPageTitle(viewPager, pos);

			SimpleUiControlsHooks.setViewPagerPos(-1);
		}
		return contextName;
	}

	/**
	 * Reads the pager's private mAdapter field and calls PagerAdapter.getPageTitle, so the
	 * adapter's own override runs. It returns "" for a null adapter, a null title, or any of the
	 * caught reflection failures, including a missing AndroidX library.
	 */
	private static String getPageTitle(View view, int pos) {
		try {
			Field aField;
			Class<?> cls = Class.forName("androidx.viewpager.widget.ViewPager");
			aField = cls.getDeclaredField("mAdapter");
			if (aField != null) {
				aField.setAccessible(true);
				Object mAdapter = aField.get(view);
				if (mAdapter != null) {
					Class<?> adapterCls = Class.forName("androidx.viewpager.widget.PagerAdapter");
					Method getPageTitleM = adapterCls.getDeclaredMethod("getPageTitle", int.class);
					getPageTitleM.setAccessible(true);
					Object pageTitle = getPageTitleM.invoke(mAdapter, pos);
					if (pageTitle != null) {
						return pageTitle.toString();
					}
				}
			}
		} catch (ClassNotFoundException e) {
			RLog.logErrorWithException("ViewPager wasn't found", e);
		} catch (NoSuchFieldException e) {
			RLog.logErrorWithException("mAdapter wasn't found", e);
		} catch (IllegalAccessException e) {
			RLog.logErrorWithException("Access forbidden", e);
		} catch (NoSuchMethodException e) {
			RLog.logErrorWithException("Method getPageTitle wasn't found", e);
		} catch (InvocationTargetException e) {
			RLog.logErrorWithException("Couldn't execute method", e);
		}

		return "";
	}

	/**
	 * Pairs a name with a type in the same order as findListControlName's result. The name may be
	 * null; the type is always set by getControlTypeForAdapterView.
	 */
	static class Container {
		String controlName;
		String controlType;

		public Container(String controlName, String controlType) {
			super();
			this.controlName = controlName;
			this.controlType = controlType;
		}
	}
}
