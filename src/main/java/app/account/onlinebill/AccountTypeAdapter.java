package app.account.onlinebill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;

/**
 * An AccountTypeAdapter is an Adapter to bind the values of a BillingProfile's
 * BillingTypeList objects to views in a ListView. Each view is represented by
 * a ViewHolder.
 *
 */
public class AccountTypeAdapter extends BaseAdapter {

	// Data fields
	public BillingProfile billingProfile;
	public Context context;
	public Listener listener;
	public boolean pushNotificationEnabled=false;

	/**
	 * This class represents the data for each ListView item's view.
	 *
	 */
	public class ViewHolder {
		public View itemView;
		public RelativeLayout itemWrapper;
		public TextView label, description;
		public ImageView image;

		public ViewHolder(View view) {
			this.itemView = view;
			this.bindViews(view);
		}

		public final void bindViews(View view) {
			this.itemWrapper = (RelativeLayout) view.findViewById(ViewIds.change_account_type_item_wrapper);
			this.label = (TextView) view.findViewById(ViewIds.change_account_type_label);
			this.image = (ImageView) view.findViewById(ViewIds.change_account_type_image);
			description = (TextView) view.findViewById(ViewIds.txtAccountTypeDescription);
		}
	}

	/**
	 * This interface comprises the callback methods that AccountTypeAdapter invokes.
	 */
	public interface Listener {
		void onBillingTypeSelected(int position);
		void onNonOnlineBillingSelected();
		void onBillingTypeDescChanged(String billingTypeDesc);
	}

	/**
	 *
	 * @param context			The application's context.
	 * @param billingProfile	The billingProfile object that supplies data.
	 * @param listener			The source of callbacks.
	 */
	public AccountTypeAdapter(Context context, BillingProfile billingProfile, Listener listener,boolean pushNotificationEnabled) {
		super();

		// Save the fields
		this.context = context;
		this.billingProfile = billingProfile;
		this.listener = listener;
		this.pushNotificationEnabled = pushNotificationEnabled;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return billingProfile.getBillingTypeLists().size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		return billingProfile.getBillingTypeLists().get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay stable if the list changes.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused. Each call inflates a fresh row, so no visibility state from
        // an earlier row carries over and none needs resetting.
        View view = LayoutInflater.from(context).inflate(LayoutRes.change_account_type_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        // Bind the data
        holder.label.setText(billingProfile.getBillingTypeListDesc(position));
        holder.description.setText(billingProfile.getAccountTypeDescription(position, this.context));

		// With push notifications on, the radio mark always goes on the online-billing row.
		// Otherwise it goes on the row that matches the profile's current billing type.
		if(pushNotificationEnabled) {

			// This calls equals on the profile's current description, so it must not be null.
			if(billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeListDesc(position))) {

				listener.onBillingTypeDescChanged(billingProfile.getBillingTypeListDesc(position));
			}

			/*	Check if we have Reached the position of Online Billing*/
			if(getItem(position) == getItem(billingProfile.getPositionOfOnlineBilling())) {

				//	Make visible the radio selection
				holder.image.setVisibility(View.VISIBLE);

				//	Set the info
				listener.onBillingTypeSelected(position);

				// This fires only when the saved type is not online billing, so the listener
				// learns that the marked row differs from the profile.
				if(!(billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeListDesc(billingProfile.getPositionOfOnlineBilling())))) {

					listener.onNonOnlineBillingSelected();
				}
			}
		} else {

			// set the radio selected based on the billing type selected in the profile
			if(billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeListDesc(position))) {

				holder.image.setVisibility(View.VISIBLE);
				// These callbacks run on every getView call for this row, so they can repeat as
				// the list rebinds. Handlers must tolerate repeated calls.
				listener.onBillingTypeSelected(position);
				listener.onBillingTypeDescChanged(billingProfile.getBillingTypeListDesc(position));
			}
		}

		return view;
	}

	@Override
	public void notifyDataSetChanged() {

		super.notifyDataSetChanged();
	}
}
