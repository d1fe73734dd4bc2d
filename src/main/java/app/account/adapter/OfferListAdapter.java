/*
 * Shows at most the first two promotions of the given list. Each appears in a home_offer_item row
 * whose holder receives the whole list, the fragment and an eligibility checker, and binds itself
 * by position.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.adapters.holders.HomeOfferListItemViewHolder;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.model.promotionseligible.Promotions;

import java.util.ArrayList;

import app.business.OfferEligibilityChecker;
import logging.core.Logger2;

public class OfferListAdapter extends RecyclerView.Adapter {

	public OfferEligibilityChecker offerHelper;
	public ArrayList<Promotions> listData;
	public Context context;
	public HomeFragment homeFragment;

	public OfferListAdapter(Context context, ArrayList<Promotions> listData, HomeFragment homeFragment) {
		this.context = context;
		this.listData = listData;
		this.homeFragment = homeFragment;
		offerHelper = new OfferEligibilityChecker(context);
	}


	@Override
	public int getItemCount() {
		// Caps the row count; for example a list of five promotions still gives two rows.
		if(listData.size() > 2){
			return 2;
		}
		return listData.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A failing bind, including a holder of another class, is logged under the "ERRO" tag and
		// leaves the row as it was.
		try {
			((HomeOfferListItemViewHolder) holder).bindOffer(position);
		} catch (Exception e) {
			Logger2.tag("ERRO").d(e);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.home_offer_item, parent, false);
		return new HomeOfferListItemViewHolder(view, context, listData, homeFragment, offerHelper);
	}
}
