/*
 * Wraps a view tree inflated from LayoutRes.activity_onboard and holds its root plus ten required
 * child views as final fields. Either inflate or bind creates it. The inflate methods build the
 * tree from a LayoutInflater and hand the result to bind. bind looks up each child by id and
 * throws on the first missing one, so a returned object never has an unset field and callers need
 * no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.valrobex.tutorial.util.CustomViewDots;
import com.valrobex.tutorial.util.OnboardingFlipper;

import app.resources8.LayoutRes;
import app.resources8.ViewIds;

public final class ActivityOnboardBinding {

	
	public final ProgressBar progressBar;

	
	public final Guideline guideline;

	
	public final Group group;

	
	public final AppCompatImageView closeImage;

	
	public final LinearLayoutCompat revealLayout;

	
	public final AppCompatTextView learnMore;

	
	public final AppCompatButton startButton;

	
	public final AppCompatImageView nextImage;

	
	public final OnboardingFlipper flipper;

	
	public final CustomViewDots dots;

	
	/**
	 * The view passed to bind, cast to ConstraintLayout; every other field was found by searching
	 * from it.
	 */
	public final ConstraintLayout root;

	/**
	 * Parameters arrive in bind's lookup order, not field order; both AppCompatImageView arguments
	 * share a type, so swapping imgClose and ivNext here would still compile.
	 */
	public ActivityOnboardBinding(@NonNull ConstraintLayout root,
			@NonNull AppCompatButton btStart, @NonNull Group groupLayout,
			@NonNull Guideline guideline3, @NonNull AppCompatImageView imgClose,
			@NonNull AppCompatImageView ivNext, @NonNull CustomViewDots layoutDots,
			@NonNull AppCompatTextView learnMore, @NonNull LinearLayoutCompat llReveal,
			@NonNull OnboardingFlipper onboardflipper, @NonNull ProgressBar progress) {
		this.root = root;
		this.startButton = btStart;
		this.group = groupLayout;
		this.guideline = guideline3;
		this.closeImage = imgClose;
		this.nextImage = ivNext;
		this.dots = layoutDots;
		this.learnMore = learnMore;
		this.revealLayout = llReveal;
		this.flipper = onboardflipper;
		this.progressBar = progress;
	}
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater has no container to build layout params for the new root
		// from.
		return inflate(inflater, null, false);
	}
	public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false makes inflate return the new layout's own root rather than parent, which
		// bind needs; attaching happens by hand after that, so a true attachToParent with a null
		// parent throws NullPointerException at addView.
		View root = inflater.inflate(LayoutRes.activity_onboard, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityOnboardBinding bind(@NonNull View rootView) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// findViewById matches rootView itself as well as its descendants; a null result ends
			// the block with id still naming the view that was not found.
			id = ViewIds.bt_start;
			AppCompatButton btStart = rootView.findViewById(id);
			if (btStart == null) {
				break missingId;
			}
			id = ViewIds.groupLayout;
			Group groupLayout = rootView.findViewById(id);
			if (groupLayout == null) {
				break missingId;
			}
			id = ViewIds.guideline3;
			Guideline guideline3 = rootView.findViewById(id);
			if (guideline3 == null) {
				break missingId;
			}
			id = ViewIds.img_close;
			AppCompatImageView imgClose = rootView.findViewById(id);
			if (imgClose == null) {
				break missingId;
			}
			id = ViewIds.iv_next;
			AppCompatImageView ivNext = rootView.findViewById(id);
			if (ivNext == null) {
				break missingId;
			}
			id = ViewIds.layout_dots;
			CustomViewDots layoutDots = rootView.findViewById(id);
			if (layoutDots == null) {
				break missingId;
			}
			id = ViewIds.learnMore;
			AppCompatTextView learnMore = rootView.findViewById(id);
			if (learnMore == null) {
				break missingId;
			}
			id = ViewIds.llReveal;
			LinearLayoutCompat llReveal = rootView.findViewById(id);
			if (llReveal == null) {
				break missingId;
			}
			id = ViewIds.onboardflipper;
			OnboardingFlipper onboardflipper = rootView.findViewById(id);
			if (onboardflipper == null) {
				break missingId;
			}
			id = ViewIds.progress;
			ProgressBar progress = rootView.findViewById(id);
			if (progress == null) {
				break missingId;
			}
			// The cast throws ClassCastException when rootView is not a ConstraintLayout, even
			// after every lookup has passed.
			return new ActivityOnboardBinding((ConstraintLayout) rootView, btStart, groupLayout,
					guideline3, imgClose, ivNext, layoutDots, learnMore, llReveal, onboardflipper,
					progress);
		}
		// getResourceName turns the numeric id into a readable package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
