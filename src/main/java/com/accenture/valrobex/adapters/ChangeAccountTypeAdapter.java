package com.accenture.valrobex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;

/**
 * Adapter used in {@link ChangeAccountTypeFragment}.
 */
public class ChangeAccountTypeAdapter extends BaseAdapter {

	public Context context;
	public BillingProfileDTO billingProfile;
	public ChangeAccountTypeListener listener;
	public boolean isPushNotification = false;

	/**
	 * Default constructor.
	 *
	 * @param context   context
	 * @param pBillingProfile {@code BillingProfile} with payment information for this billingAccount
	 * @param mListener listener
	 */
	public ChangeAccountTypeAdapter(Context context,
									BillingProfileDTO pBillingProfile,
									ChangeAccountTypeFragment mListener,
									boolean pIsPushNotification) {
		// Takes the fragment as the listener, so ChangeAccountTypeFragment must implement
		// ChangeAccountTypeListener.
		this.context = context;
		this.billingProfile = pBillingProfile;
		this.listener = mListener;
		this.isPushNotification = pIsPushNotification;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getCount() {
		return billingProfile.getBillingTypes().size();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getItem(int i) {
		return billingProfile.getBillingTypes().get(i);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new row is inflated on every call, so each holder is always
		// fresh.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.change_account_type_list_item, parent, false);

		ViewHolder holder = new ViewHolder(v);
		v.setTag(holder);

		holder.changeAccountTypeLabel.setText(billingProfile.getBillingTypeDescAt(position));

		holder.txtAccountTypeDescription.setText(billingProfile.getBillingTypeDescription(position, context));

		// A negative index means the list has no debit option.
		int indexOfDebitInBillingTypes = billingProfile.findDebitBillingTypeIndex();
		// In normal mode, or in push mode without a debit option, the current billing type is
		// checked and selected. Otherwise the debit option is preselected and the current type is
		// only reported.
		if (!isPushNotification || indexOfDebitInBillingTypes < 0) {
			if (billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeDescAt(position))) {
				holder.changeAccountTypeImage.setVisibility(View.VISIBLE);
				// Listener callbacks run on every getView call, so they may fire again each time
				// the list redraws.
				listener.onPositionSelected(position);
				listener.onCurrentTypeFound(billingProfile.getBillingTypeDescAt(position));
			}
		} else {
			if (billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeDescAt(position))) {
				listener.onCurrentTypeFound(billingProfile.getBillingTypeDescAt(position));
			}

			// == compares references and is true only when both positions hold the same list
			// element.
			if (getItem(position) == getItem(indexOfDebitInBillingTypes)) {
				// If it is the debit option, we check it
				holder.changeAccountTypeImage.setVisibility(View.VISIBLE);
				// We set this as the selected option
				listener.onPositionSelected(position);
				// We set that this option to be highlighted
				listener.onSelectedLabelReady((TextView) holder.itemView.findViewById(R.id.change_account_type_label));
				// We check if the current type differs from the debit type
				if (!billingProfile.getBillingTypeDesc()
						.equals(billingProfile.getBillingTypeDescAt(billingProfile.findDebitBillingTypeIndex()))) {
					// Tells the fragment that the preselected debit option is not the account's
					// current type.
					listener.onSelectionCleared();
				}
			}
		}

		return v;
	}

	@Override
	public void notifyDataSetChanged() {
		// Only delegates to BaseAdapter.
		super.notifyDataSetChanged();
	}

	/**
	 * View holder for display payment types.
	 */
	public static class ViewHolder {

		@Bind(R.id.change_account_type_item_wrapper)
		public RelativeLayout changeAccountTypeItemWrapper;
		@Bind(R.id.change_account_type_label)
		public TextView changeAccountTypeLabel;
		@Bind(R.id.change_account_type_image)
		public ImageView changeAccountTypeImage;
		@Bind(R.id.txtAccountTypeDescription)
		public TextView txtAccountTypeDescription;

		public View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Listener used in change account type to communicate between the fragment and adapter.
	 */
	public interface ChangeAccountTypeListener {

		/**
		 * Called with the position of the type that is selected.
		 */
		void onPositionSelected(int selectedPosition);

		/**
		 * Called with the label of the current type.
		 */
		void onCurrentTypeFound(String label);

		/**
		 * Called with the label view of the selected type (PUSH case).
		 */
		void onSelectedLabelReady(TextView textView);

		/**
		 * Called when the current type differs from the selected one.
		 */
		void onSelectionCleared();
	}
}
