/*
 * Wraps a layout whose root is itself the only view bound, so bind does no id lookup and both
 * fields hold the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources8.LayoutRes;

public final class ItemCustomviewDotsBinding {

	
	public final LinearLayout dotted;

	
	public final LinearLayout root;

	public ItemCustomviewDotsBinding(@NonNull LinearLayout root, @NonNull LinearLayout dotted) {
		this.root = root;
		this.dotted = dotted;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	public static ItemCustomviewDotsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutRes.item_customview_dots, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The explicit check throws a NullPointerException naming the argument; a root that is not a
	 * LinearLayout throws ClassCastException at the cast below.
	 */
	public static ItemCustomviewDotsBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// dotted is the root view itself, not a child of it.
		LinearLayout dotted = (LinearLayout) rootView;

		return new ItemCustomviewDotsBinding((LinearLayout) rootView, dotted);
	}
}
