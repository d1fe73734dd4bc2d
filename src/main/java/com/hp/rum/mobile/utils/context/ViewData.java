package com.hp.rum.mobile.utils.context;

import android.view.View;

import com.hp.rum.mobile.markers.HPClassMarkerResolver;
import com.hp.rum.mobile.markers.Markers;
import com.hp.rum.mobile.utils.NamingUtils;

/**
 * A visible view with where it stands on the screen (its top, from the top of the root view) and
 * whether it sits in a tab, a menu or an action bar.
 */
public class ViewData {
	private final View view;
	private final double location;
	private final boolean tab;
	private final boolean menu;
	private final boolean actionBar;

	ViewData(View view, double location, boolean tab, boolean menu, boolean actionBar) {
		this.view = view;
		this.location = location;
		this.tab = tab;
		this.menu = menu;
		this.actionBar = actionBar;
	}

	public View getView() {
		return view;
	}

	public double getLocation() {
		return location;
	}

	public boolean isTab() {
		return tab;
	}

	public boolean isMenu() {
		return menu;
	}

	public boolean isActionBar() {
		return actionBar;
	}

	public boolean isDrawerLayout() {
		return HPClassMarkerResolver.isClassOfType(view.getClass(), Markers.DRAWER_LAYOUT)
				|| ContextUtils.isOfClass(view, "DrawerLayout");
	}

	public boolean isToolBar() {
		return ContextUtils.isOfClass(view, "Toolbar");
	}

	public boolean hasSDKName() {
		return NamingUtils.getSDKControlName(view) != null;
	}
}
