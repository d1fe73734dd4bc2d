/*
 * Shows an account's interests as an expandable RecyclerView list on ExpandableAdapter, with three
 * row kinds picked by view type: a header with icon and title, a group answered from a spinner
 * with an optional free-text box, and a group of checkboxes drawn by a nested two-column
 * InterestItemCheckboxAdapter. Each row is an ExpandableItem reading texts, icon and options from
 * an InterestItemModel and, for groups, carrying an InterestItem that holds the user's answer.
 * Group holders write answers straight into those InterestItem objects and call showRetry on the
 * shared InterestsViewHolder when an answer changes.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnItemSelected;

import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestItem;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestItemModel;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestOption;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestPO;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.SpinnerOption;
import com.accenture.valrobex.adapters.ExpandableAdapter;
import com.valrobex.presentation.accountinterests.view.adapter.InterestExpandableItemAdapter.ExpandableItem;
import app.util.AppUtils2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.model.config.urls.IconUrls;
import com.valrobex.presentation.accountinterests.view.viewholder.InterestsViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class InterestExpandableItemAdapter extends ExpandableAdapter<ExpandableItem> {
	/**
	 * Screen callbacks shared by all holders: showRetry on a changed answer and clearHint for the
	 * other-text box.
	 */
	private final InterestsViewHolder interestsViewHolder;
	private Context context;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast to BaseExpandableViewHolder holds for every row, since createItemViewHolder
		// only makes subclasses of it.
		bindItemViewHolder((BaseExpandableViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	static public class ExpandableItem extends BaseExpandableItem {
		InterestItemModel itemModel;
		private InterestItem interestItem;
		private int level;

		public ExpandableItem(int level, InterestItemModel itemModel, InterestItem interestItem) {
			super(level);

			this.itemModel = itemModel;
			this.interestItem = interestItem;
			this.level = level;
		}

		/**
		 * Used for headers: interestItem stays null and this class's level stays 0, although the
		 * base still gets the given level.
		 */
		public ExpandableItem(int level, InterestItemModel itemModel) {
			super(level);
			this.itemModel = itemModel;
		}

		public String getId() {
			return itemModel.getId();
		}

		public String getIconName() {
			return itemModel.getIconName();
		}

		public String getLabel() {
			return itemModel.getLabel();
		}

		public String getTitle() {
			return itemModel.getTitle();
		}

		public List<InterestOption> getOptions() {
			return itemModel.getOptions();
		}

		/**
		 * Null for rows built without an InterestItem; both group holders and
		 * InterestItemCheckboxAdapter dereference it, so group rows need the three-argument
		 * constructor.
		 */
		InterestItem getInterestItem() {
			return interestItem;
		}

		public int getLevel() {
			return level;
		}
	}

	/** A section header of the list, shown from an InterestPO. */
	static public class ParentItem extends ExpandableItem {
		public ParentItem(int level, InterestPO interest) {
			// The InterestPO itself serves as the row's model, with no InterestItem.
			super(level, interest);
		}
	}

	public InterestExpandableItemAdapter(Context context, List<? extends ExpandableItem> items, InterestsViewHolder interestsViewHolder) {
		super(context);
		this.context = context;
		this.interestsViewHolder = interestsViewHolder;
		setItems(items);
	}

	// 1000 = cabeçalho, 1001 = grupo com dropdown, demais = grupo com checkboxes
	public BaseExpandableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Any type other than 1000 or 1001 gets a checkbox group, so no type yields null.
		switch (viewType) {
			case 1000:
				return new InterestsHeaderViewHolder(inflate(R.layout.expandable_block_interests_header, parent));
			case 1001:
				return new InterestsItemDropdownViewHolder(inflate(R.layout.expandable_block_interests_group_dropdown, parent));
			default:
				return new InterestsItemCheckboxViewHolder(inflate(R.layout.expandable_block_interests_group_checkbox, parent));
		}

	}

	public void bindItemViewHolder(BaseExpandableViewHolder holder, int position) {
		// The type is read from the position again, so it must match the type this holder was
		// created with or the cast below fails.
		final int viewType = getItemViewType(position);

		switch (viewType) {
			case 1000:
				((InterestsHeaderViewHolder) holder).bind(position);
				break;
			case 1001:
				((InterestsItemDropdownViewHolder) holder).bind(position);
				break;
			default:
				((InterestsItemCheckboxViewHolder) holder).bind(position);
		}
	}


	class InterestsHeaderViewHolder extends HeaderViewHolderBase {

		@Bind(R.id.item_arrow)
		ImageView itemArrow;

		@Bind(R.id.ivIcon)
		ImageView ivIcon;

		@Bind(R.id.txLabel)
		TextView txLabel;

		@Bind(R.id.imgLoadingCircleInterestStatus)
		ImageView ivLoadingCircle;

		@Bind(R.id.shimmerInterestLabel)
		ShimmerFrameLayout shimmerInterestLabel;

		@Bind(R.id.layoutBlockInterestHeader)
		RelativeLayout layoutBlockInterestHeader;

		private ObjectAnimator animator;


		InterestsHeaderViewHolder(View view) {
			// The arrow is found with findViewById because ButterKnife binds the fields only on
			// the next line.
			super(view, (ImageView) view.findViewById(R.id.item_arrow));
			ButterKnife.bind(this, view);

			// The loading circle turns 0 to 360 degrees every 1500 ms and restarts while shown. It
			// stops when a bind hides the circle and starts again when a bind shows it.
			animator = ObjectAnimator.ofFloat(ivLoadingCircle, "rotation", 0f, 360f);
			animator.setDuration(1500);
			animator.setInterpolator(new LinearInterpolator());
			animator.setRepeatMode(ValueAnimator.RESTART);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.start();
		}

		@Override
		public void bind(int position) {
			super.bind(position);

			// The checks below only ever show the icon and label and hide the loading views; a row
			// without icon name or title keeps the state resetState leaves.
			resetState();
			applyTopMargin(position);

			if (items.get(position).getIconName() != null) {
				final String iconName = items.get(position).getIconName();
				// E.g. icon name "music" gives the version's base URL followed by "music.png";
				// Picasso loads it asynchronously into ivIcon.
				String iconUrl = IconUrls.getBaseUrl(AppUtils2.getVersionName(context)) + iconName + ".png";
				Picasso.get().load(iconUrl).into(ivIcon);
				ivIcon.setVisibility(View.VISIBLE);
				ivLoadingCircle.setVisibility(View.GONE);
			}
			if (ivLoadingCircle.getVisibility() != View.VISIBLE) {
				animator.cancel();
			} else if (!animator.isStarted()) {
				animator.start();
			}

			if (items.get(position).getTitle() != null) {
				final String title = items.get(position).getTitle();
				// E.g. "Music" shows as "MUSIC"; toUpperCase uses the default locale.
				txLabel.setText(title.toUpperCase());
				txLabel.setVisibility(View.VISIBLE);
				shimmerInterestLabel.setVisibility(View.GONE);
				itemArrow.setVisibility(View.VISIBLE);
			}
		}

		private void applyTopMargin(int position) {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)
				layoutBlockInterestHeader.getLayoutParams();

			// Every header but the first is pushed down 30 pixels: position 0 gets 0, position 5
			// gets 30. The cast requires this layout to be the row's root, whose params come from
			// the RecyclerView.
			layoutParams.setMargins(0, position > 0 ? 30 : 0, 0, 0);
			layoutBlockInterestHeader.setLayoutParams(layoutParams);
		}
	}


	class InterestsItemDropdownViewHolder extends BaseExpandableViewHolder {

		@Bind(R.id.txLabel)
		TextView txLabel;

		@Bind(R.id.spnOption)
		Spinner spnOption;

		@Bind(R.id.layoutOther)
		LinearLayout layoutOther;

		@Bind(R.id.edtOther)
		EditText edtOther;

		/**
		 * Replaced on every bind; the spinner, focus and text handlers all read it, so they act on
		 * the item last bound to this holder.
		 */
		private InterestItem interestItem;

		InterestsItemDropdownViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bind(int position) {
			final ExpandableItem expandableItem = items.get(position);

			txLabel.setText(expandableItem.getLabel());
			interestItem = expandableItem.getInterestItem();

			List<SpinnerOption> spinnerOptions = new ArrayList<>();
			// Index 0 is a prompt entry: selectCurrentOption moves off it only when a saved
			// option's id matches, and spnOptionItemSelected compares against its id to tell the
			// prompt from a real pick.
			spinnerOptions.add(0, new SpinnerOption("", context.getString(R.string.spn_select_option)));
			for (InterestOption option : expandableItem.getOptions()) {
				spinnerOptions.add(new SpinnerOption(option.getId(), option.getDescription()));
			}

			ArrayAdapter<SpinnerOption> dataAdapter = new ArrayAdapter<SpinnerOption>(context, R.layout.spinner_item_default, spinnerOptions);
			dataAdapter.setDropDownViewResource(R.layout.dropdown_item);
			// setAdapter makes index 0 current, which is why the saved option is selected only
			// afterwards.
			spnOption.setAdapter(dataAdapter);

			selectCurrentOption(spnOption);

			edtOther.addTextChangedListener(createTextWatcher());
			edtOther.setTag(expandableItem.getId());
		}

		private void selectCurrentOption(Spinner spinner) {
			// getSelectedOptions only gates the loop; the id compared is the single
			// getSelectedOption, read again for each entry. With no match the spinner stays on the
			// prompt.
			if (interestItem.getSelectedOptions() != null) {
				for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
					SpinnerOption spinnerOption = (SpinnerOption) spinner.getAdapter().getItem(i);
					InterestOption option = interestItem.getSelectedOption();
					if (option != null && spinnerOption.getId().equals(option.getId())) {
						spinner.setSelection(i);
					}
				}
			}
		}

		@OnFocusChange(R.id.edtOther)
		public void onFocusChange(View v, boolean hasFocus) {
			// On gaining focus, if the box still holds the mandatory-field message as its text,
			// the box is handed to clearHint; losing focus does nothing.
			if (hasFocus) {
				EditText edt = (EditText) v;
				if (edt.getText().toString().equals(context.getText(R.string.mandatory_field))) {
					interestsViewHolder.clearHint(edt);
				}
			}
		}

		@OnItemSelected(R.id.spnOption)
		void spnOptionItemSelected(Spinner spinner, int position) {
			SpinnerOption spinnerOption = (SpinnerOption) spinner.getAdapter().getItem(position);

			//Quando o usuário seleciona uma opção diferente da atual, avisa a tela
			if (((interestItem.getSelectedOption() == null) && (!spinnerOption.getId().equals(""))) ||
				((interestItem.getSelectedOption() != null) && (!spinnerOption.getId().equals(interestItem.getSelectedOption().getId())))) {
				// E.g. nothing saved and the prompt picked: no call; saved id "3" and "5" picked:
				// call; "3" picked again: no call.
				interestsViewHolder.showRetry();
			}

			//opção selecionada tem o campo habilitado para escrita do outro?
			if (("1".equals(interestItem.getOtherEnabled())) && ("0".equals(spinnerOption.getId()))) {
				// The box opens only when the item allows it ("1") and the picked option's id is
				// "0", refilled with any saved text. Any other pick empties and hides it, so
				// saveOption then stores empty text.
				layoutOther.setVisibility(View.VISIBLE);
				//se o texto digitado já tiver feito anteriormente, mostra-lo
				if (interestItem.getOtherText() != null) {
					edtOther.setText(interestItem.getOtherText());
				}
			} else {
				edtOther.setText("");
				layoutOther.setVisibility(View.GONE);
			}

			//guarda a opção e o texto do campo outro
			saveOption((SpinnerOption) spinner.getAdapter().getItem(position), edtOther.getText().toString());
		}

		private void saveOption(SpinnerOption spinnerOption, String txOther) {
			// Saves a new InterestOption built from the picked entry together with the box text; a
			// prompt pick is saved too, with the prompt's id.
			interestItem.setSelectedOption(new InterestOption(spinnerOption.getId(), spinnerOption.getDescription()), txOther);
		}

		public TextWatcher createTextWatcher() {
			return new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Edits are recorded only once the item already has other text: while
					// getOtherText is null, typing neither calls showRetry nor saves. E.g. saved
					// "abc", typing "abcd" calls showRetry and saves "abcd". The setText calls in
					// spnOptionItemSelected also reach here.
					if (interestItem.getOtherText() != null && !s.toString().equals(interestItem.getOtherText())) {
						interestsViewHolder.showRetry();
						interestItem.setOtherText(s.toString());
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			};
		}
	}


	class InterestsItemCheckboxViewHolder extends ChildViewHolderBase {
		@Bind(R.id.interestItemCheckboxRecycler)
		RecyclerView interestItemCheckboxRecycler;


		InterestsItemCheckboxViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(int position) {
			// A new inner adapter is made on every bind from this row's options and InterestItem,
			// shown in two columns.
			InterestItemCheckboxAdapter adapter = new InterestItemCheckboxAdapter(context, items.get(position), interestsViewHolder);

			interestItemCheckboxRecycler.setAdapter(adapter);
			interestItemCheckboxRecycler.setLayoutManager(new GridLayoutManager(interestItemCheckboxRecycler.getContext(), 2));
		}
	}
}
