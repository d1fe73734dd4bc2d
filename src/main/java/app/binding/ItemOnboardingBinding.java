/*
 * Binds the view tree inflated from LayoutRes.item_onboarding, holding its root and four required
 * children. inflate builds the tree and delegates to bind. bind looks up each child by id and
 * throws with the name of the first missing one, so a returned object always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.LayoutRes;
import app.resources8.ViewIds;

public final class ItemOnboardingBinding {

	
	public final ImageView icon;

	
	public final ImageView banner;

	
	public final AppCompatTextView title;

	
	public final AppCompatTextView description;

	
	public final ConstraintLayout root;

	/**
	 * Parameters follow bind's lookup order (banner, description, icon, title), which differs from
	 * field order; with two ImageView and two AppCompatTextView arguments, a swap here would
	 * compile without error.
	 */
	public ItemOnboardingBinding(@NonNull ConstraintLayout root, @NonNull ImageView welcomeBanner,
			@NonNull AppCompatTextView welcomeDescription, @NonNull ImageView welcomeIcon,
			@NonNull AppCompatTextView welcomeTitle) {
		this.root = root;
		this.banner = welcomeBanner;
		this.description = welcomeDescription;
		this.icon = welcomeIcon;
		this.title = welcomeTitle;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching makes the returned view the layout's own root; a true
		// attachToParent with a null parent then fails at addView.
		View root = inflater.inflate(LayoutRes.item_onboarding, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemOnboardingBinding bind(@NonNull View rootView) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			id = ViewIds.welcome_banner;
			ImageView welcomeBanner = rootView.findViewById(id);
			if (welcomeBanner == null) {
				break missingId;
			}
			id = ViewIds.welcome_description;
			AppCompatTextView welcomeDescription = rootView.findViewById(id);
			if (welcomeDescription == null) {
				break missingId;
			}
			id = ViewIds.welcome_icon;
			ImageView welcomeIcon = rootView.findViewById(id);
			if (welcomeIcon == null) {
				break missingId;
			}
			id = ViewIds.welcome_title;
			AppCompatTextView welcomeTitle = rootView.findViewById(id);
			if (welcomeTitle == null) {
				break missingId;
			}
			// The cast throws ClassCastException when the root is not a ConstraintLayout.
			return new ItemOnboardingBinding((ConstraintLayout) rootView, welcomeBanner,
					welcomeDescription, welcomeIcon, welcomeTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
