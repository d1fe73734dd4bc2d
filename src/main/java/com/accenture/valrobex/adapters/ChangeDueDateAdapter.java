/*
 * Lists a billing profile's billing types using ChangeAccountTypeAdapter's row layout, ViewHolder,
 * listener type and selection rules. getView inflates a new row for each call, fills its label and
 * description, and decides which row gets the check mark, reporting the choice through the
 * listener. The @Bind fields are filled by ChangeDueDateAdapter$$ViewBinder. The context,
 * billingProfile, listener and isPushNotification fields are public and must be assigned before
 * the list asks for rows.
 */
package com.accenture.valrobex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;

import com.accenture.valrobex.dto.BillingProfileDTO;

public class ChangeDueDateAdapter extends BaseAdapter {

	public Context context;
	public BillingProfileDTO billingProfile;
	public ChangeAccountTypeAdapter.ChangeAccountTypeListener listener;
	public boolean isPushNotification;
	@Bind(R.id.tvType)
	public TextView tvType;
	@Bind(R.id.change_payment_type_image)
	public ImageView ivCheck;
	@Bind(R.id.linear_final_bord)
	public LinearLayout lnBord;
	@Bind(R.id.linear_initial_bord)
	public LinearLayout lnInitialBord;
	@Bind(R.id.item_payment)
	public LinearLayout itemPayment;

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
		LayoutInflater inflater = LayoutInflater.from(context);
		// convertView is ignored, so rows are never recycled and every call repeats the listener
		// callbacks below.
		View v = inflater.inflate(R.layout.change_account_type_list_item, parent, false);

		ChangeAccountTypeAdapter.ViewHolder holder = new ChangeAccountTypeAdapter.ViewHolder(v);
		v.setTag(holder);

		holder.changeAccountTypeLabel.setText(billingProfile.getBillingTypeDescAt(position));

		holder.txtAccountTypeDescription.setText(billingProfile.getBillingTypeDescription(position, context));

		int indexOfDebitInBillingTypes = billingProfile.findDebitBillingTypeIndex();
		// Outside push mode, or when no debit type exists (index below 0), the row matching the
		// current billing type gets the check mark and is reported as both selected and current.
		if (!isPushNotification || indexOfDebitInBillingTypes < 0) {
			if (billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeDescAt(position))) {
				holder.changeAccountTypeImage.setVisibility(View.VISIBLE);
				listener.onPositionSelected(position);
				listener.onCurrentTypeFound(billingProfile.getBillingTypeDescAt(position));
			}
		} else {
			if (billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeDescAt(position))) {
				listener.onCurrentTypeFound(billingProfile.getBillingTypeDescAt(position));
			}

			// This compares list entries by reference, which holds for the debit row itself.
			// Example: debit at index 2 and current type at index 0: row 0 only reports
			// onCurrentTypeFound, while row 2 is checked, selected and highlighted, and because
			// its description differs from the current one, onSelectionCleared fires.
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
					listener.onSelectionCleared();
				}
			}
		}

		return v;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
