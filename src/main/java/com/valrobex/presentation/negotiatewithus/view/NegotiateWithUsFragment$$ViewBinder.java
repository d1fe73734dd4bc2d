/*
 * Butter Knife binder for the negotiate screen. bind looks up each required view id in the source
 * through the Finder, casts it to the field's type and stores it on the fragment. A missing id or
 * wrong type fails, with the quoted field description in the message. The button's view also gets
 * a click listener that calls openBrownser on the fragment. unbind nulls the same six fields, so
 * the fragment must not touch them after unbind until bind runs again.
 */
package com.valrobex.presentation.negotiatewithus.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NegotiateWithUsFragment$$ViewBinder<T extends NegotiateWithUsFragment>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		target.constraintLayout = (ConstraintLayout) finder.castView((View) finder
				.findRequiredView(source, R.id.cl_Layout_detail_negotiate,
						"field 'constraintLayout'"),
				R.id.cl_Layout_detail_negotiate, "field 'constraintLayout'");
		target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(
				source, R.id.image_negotiate_with_us, "field 'imageView'"),
				R.id.image_negotiate_with_us, "field 'imageView'");
		target.titleText = (TextView) finder.castView((View) finder.findRequiredView(
				source, R.id.title_negotiate_with_us, "field 'titleText'"),
				R.id.title_negotiate_with_us, "field 'titleText'");
		target.description = (TextView) finder.castView((View) finder.findRequiredView(
				source, R.id.description_negotiate_with_us,
				"field 'description'"), R.id.description_negotiate_with_us,
				"field 'description'");

		// The button view is looked up once and used both for the field and for the listener, so
		// its description names both uses.
		View view = (View) finder.findRequiredView(source,
				R.id.buttom_negotiate_with_us, "field 'button' and method 'openBrownser'");
		target.button = (Button) finder.castView(view,
				R.id.buttom_negotiate_with_us, "field 'button'");
		// DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid
		// taps reach openBrownser once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				target.openBrownser();
			}
		});
		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source,
				R.id.simple_toolbar, "field 'toolbar'"), R.id.simple_toolbar,
				"field 'toolbar'");

	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the listener set in bind stays on the button view.
		target.constraintLayout = null;
		target.imageView = null;
		target.titleText = null;
		target.description = null;
		target.button = null;
		target.toolbar = null;

	}
}
