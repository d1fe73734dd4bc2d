package com.hp.rum.mobile.utils.context;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the visible views of a screen, top down, for naming the screen.
 */
public class ContextUtils {

	/** The root and every visible view under it; parent is the root's own parent entry, or null. */
	public static List<ViewData> getAllVisibleViews(View root, ViewData parent) {
		List<ViewData> views = new ArrayList<ViewData>();
		collect(root, root, parent, views, false);
		return views;
	}

	/** The visible views that hold content, with the drawers, toolbars and tab hosts that name a screen. */
	public static List<ViewData> getAllVisibleViewsNoViewGroups(View root) {
		List<ViewData> views = new ArrayList<ViewData>();
		collect(root, root, null, views, true);
		return views;
	}

	private static void collect(View root, View view, ViewData parent, List<ViewData> views, boolean noGroups) {
		if (view == null || view.getVisibility() != View.VISIBLE)
			return;
		boolean tab = (parent != null && parent.isTab()) || isOfClass(view, "TabWidget") || isOfClass(view, "TabLayout");
		boolean menu = (parent != null && parent.isMenu()) || isOfClass(view, "ActionMenuView") || isOfClass(view, "MenuView");
		boolean actionBar = (parent != null && parent.isActionBar()) || isOfClass(view, "ActionBarContainer") || isOfClass(view, "Toolbar");
		ViewData data = new ViewData(view, top(view) - top(root), tab, menu, actionBar);
		boolean group = view instanceof ViewGroup;
		if (!noGroups || !group || data.isDrawerLayout() || data.isToolBar() || view instanceof TabHost)
			views.add(data);
		if (group) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++)
				collect(root, viewGroup.getChildAt(i), data, views, noGroups);
		}
	}

	private static int top(View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return location[1];
	}

	/** Whether the view's class or one of its superclasses has this simple name. */
	static boolean isOfClass(View view, String simpleName) {
		for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
			if (c.getSimpleName().equals(simpleName))
				return true;
		}
		return false;
	}
}
