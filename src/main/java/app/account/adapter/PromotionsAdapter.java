/*
 * Shows each promotion's description in a single-text offer_item row, reusing rows through a
 * PromotionRowHolder kept in the view tag.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.model.promotionseligible.Promotions;

import java.util.List;

public class PromotionsAdapter extends ArrayAdapter<Promotions> {

	public List<Promotions> promotions;

	public PromotionsAdapter(Context context, List<Promotions> promotions) {
		super(context, 0, promotions);
		this.promotions = promotions;
	}

	@Override
	public int getCount() {
		return this.promotions.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext()
		        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		PromotionRowHolder holder = null;

		if(convertView == null) {
			convertView = inflater.inflate(R.layout.offer_item, parent, false);

			holder = new PromotionRowHolder();
			
			holder.descriptionText = (TextView) convertView.findViewById(R.id.txtOffer);
			
			convertView.setTag(holder);
		} else {
		    holder = (PromotionRowHolder) convertView.getTag();
		}

		// replaceAll reads its first argument as a regular expression; it has no special
		// characters here, so it matches literally. Together the two calls rewrite the capitalized
		// and lower-case spellings of the word in all capitals.
		String description = promotions.get(position).getDescription().replaceAll("Acme", "ACME").replace("acme", "ACME");

		holder.descriptionText.setText(description); 

		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Holds the one TextView so recycled rows skip the lookup.
	 */
	public class PromotionRowHolder{
		public TextView descriptionText;
	}
}
