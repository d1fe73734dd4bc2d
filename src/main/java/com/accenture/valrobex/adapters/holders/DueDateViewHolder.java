/*
 * Fills one container view with a row per due date and tracks which row the user picks. Each
 * createItemView call rebinds the @Bind fields to the new row, so after populateItems they point
 * only at the last row. A tap reaches onClickItem with its row, whose id is the row's index in
 * dueDates, and moves the check mark to that row.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.fragments.ChangeDueDateFragment;

import java.util.ArrayList;
import java.util.List;

public class DueDateViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout container;			// Will hold the dynamically added views.
	/**
	 * Kept in the same order as dueDates, so a date's index also finds its row.
	 */
	public ArrayList<View> itemViews = new ArrayList<>();
	public ChangeDueDateFragment fragment;
	public List<String> dueDates;
	public String currentPayment;
	public String selectedPayment;

	@Bind(R.id.tvType) public TextView tvType;
	@Bind(R.id.change_payment_type_image) public ImageView ivCheck;
	@Bind(R.id.linear_final_bord) public LinearLayout lnBord;
	@Bind(R.id.linear_initial_bord) public LinearLayout lnInitialBord;
	@Bind(R.id.item_payment) public LinearLayout itemPayment;

	public DueDateViewHolder(View itemView, ChangeDueDateFragment fragment, List<String> dueDates, String currentPayment) {
		super(itemView);
		this.dueDates = dueDates;
		this.fragment = fragment;
		this.currentPayment = currentPayment;
		container = (LinearLayout) itemView;
	}

	public final View createItemView(String type) {
		// Inflate the view
		View itemView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.fragment_change_type_payment_item, container, false);
		ButterKnife.bind(this, itemView);

		// Populate the dynamic entries with data
		tvType.setText(type);
		// Only the first date gets the top border; a duplicate of the first date matches too,
		// because indexOf returns the first occurrence.
		if (dueDates.indexOf(type) == 0) {
			lnInitialBord.setVisibility(View.VISIBLE);
		}
		if (type.equals(currentPayment)) {
			ivCheck.setVisibility(View.VISIBLE);
		}
		lnBord.setVisibility(View.VISIBLE);

		// I set the id of the view to be the index of the item in the arraylist
		itemView.setId(dueDates.indexOf(type));
		itemViews.add(itemView);

		return itemView;
	}


	public void populateItems() {
		// Clearing both lists keeps itemViews aligned with the container's children when the rows
		// are built again.
		container.removeAllViews();
		itemViews.clear();
		for (String type : dueDates) {
			container.addView(createItemView(type));
		}
	}

	@OnClick(R.id.item_payment)
	public void onClickItem(LinearLayout view) {
		// Example: with dates ["5","10","15"] and current "10", tapping the row with id 2 selects
		// "15", hides the checks on rows 0 and 1, and enables changeDueDate; tapping id 1 disables
		// it.
		if (dueDates.get(view.getId()) != null) {
			ButterKnife.findById(view, R.id.change_payment_type_image).setVisibility(View.VISIBLE);
			selectedPayment = dueDates.get(view.getId());
			for (String type : dueDates) {
				if (!type.equals(selectedPayment)) {
					ButterKnife.findById(itemViews.get(dueDates.indexOf(type)),
							R.id.change_payment_type_image).setVisibility(View.GONE);
				}
			}
			if (!selectedPayment.equals(currentPayment)) { fragment.changeDueDate.setEnabled(true); }
			else { fragment.changeDueDate.setEnabled(false); }
		}
	}
}
