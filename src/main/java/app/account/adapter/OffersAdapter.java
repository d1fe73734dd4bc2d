/*
 * Fills an offers screen with three fixed rows: a banner header, the eligible offers list and an
 * FAQ footer. Offer data arrives through setEligible or through events on the default EventBus, on
 * which the constructor registers the adapter. The handlers store the EligibleDTO and the
 * noEligible flag and rebind the offers row. When the eligibility request fails, a list built by
 * PromotionsManager may take the place of the missing data.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.adapters.doubtsholder.FAQViewHolder;
import com.accenture.valrobex.adapters.holders.HeaderOfferViewHolder;
import com.accenture.valrobex.adapters.holders.OffersViewHolder;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.event.AdditionalPluginOffersEvent;
import com.accenture.valrobex.fragments.OfferFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.balance.IxreVexDao;
import app.balancehistory.ConfigManager;
import app.balancehistory.PromotionsManager;
import app.business.OfferEligibilityChecker;

import java.util.Collection;

public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public int homeFlag = 0;
	public Context context;
	public EligibleDTO eligibleDTO;
	public OfferFragment offerFragment = null;
	public boolean noEligible = false;
	public boolean hasPluginOffers = false;
	public IxreVexDao helper;
	public OfferEligibilityChecker cache;


	public OffersAdapter(Context context, OfferFragment offerFragment, int homeFlag) {
		this.context = context;
		this.offerFragment = offerFragment;
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		this.homeFlag = homeFlag;
		// Built from null so eligibleDTO is not null before any data arrives.
		eligibleDTO = new EligibleDTO(null);
		helper = new IxreVexDao(context);
		cache = new OfferEligibilityChecker(context);
	}

	public void setEligible(EligibleDTO eligibleDTO) {
		this.eligibleDTO = eligibleDTO;
		// Only row 1, the offers list, reads eligibleDTO, so only it is rebound.
		notifyItemChanged(1);
	}


	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Position and view type coincide: 0 header, 1 offers, 2 footer.
		switch (position) {
			case 0:
				return 0;
			case 1:
				return 1;
			default:
				return 2;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A bind failure, such as a holder of an unexpected class, is printed and the row stays
		// unbound.
		try {
			switch (getItemViewType(position)) {
				case 0:
					((HeaderOfferViewHolder) holder).bindBanner(position);
					break;
				case 1:
					((OffersViewHolder) holder).showEligibleOffers(eligibleDTO);
					break;
				case 2:
					((FAQViewHolder) holder).bindBlock(position);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		switch (viewType) {
			case 0:
				// Each row is inflated against the fragment's own RecyclerView rather than the
				// parent passed in.
				v = LayoutInflater.from(context).inflate(R.layout.offers_item_header, offerFragment.recyclerView, false);
				return new HeaderOfferViewHolder(v, context);
			case 1:
				v = LayoutInflater.from(context).inflate(R.layout.promotions_list, offerFragment.recyclerView, false);
				return new OffersViewHolder(v, context, offerFragment.getActivity(), offerFragment, homeFlag, cache);
			case 2:
				v = LayoutInflater.from(context).inflate(R.layout.offers_item_footer, offerFragment.recyclerView, false);
				return new FAQViewHolder(v, context, offerFragment);
			// Not reached, since getItemViewType returns only 0, 1 or 2.
			default:
				return null;
		}
	}

	/**
	 * Stores the DTO only when it carries a promotion list and does not rebind; the data shows at
	 * the next bind of row 1.
	 */
	public void onEvent(EligibleDTO eligibleDTO) {
		if (eligibleDTO != null && eligibleDTO.getPromotionList() != null) {
			noEligible = false;
			this.eligibleDTO = eligibleDTO;
		} else {
			noEligible = true;
		}
	}

	public void onEvent(AdditionalPluginOffersEvent eligibleEvent) {
		// hasPluginOffers takes the event's getError() value, then every row is rebound.
		hasPluginOffers = eligibleEvent.getError();
		notifyDataSetChanged();
	}

	public void onEvent(RequestCallBackError event) {
		String callback  = event.getRequestName();
		// Only failures of "requestEligible" are handled; other request names change nothing. A
		// null name makes the String switch throw NullPointerException.
		switch (callback) {
			case "requestEligible":
				ConfigManager cfg = ConfigManager.getInstance(context);
				Module promotionClub = cfg.getConfig2().getModuleByName("first-offer-option");

				// fallback offers are only used when the module is active for the user's segment
				if(promotionClub == null || !promotionClub.isActive(ProfileManager.getSegmentCode())) {
					noEligible = true;
					notifyItemChanged(1);
					return;
				}
				// Merges promotions into a new, empty Eligible; a null or empty result sets
				// noEligible and leaves eligibleDTO as it was.
				PromotionsManager manager = new PromotionsManager();
				Eligible eligible = new Eligible();
				Collection<Promotions> offers = manager.mergePromotions(eligible);
				if (offers != null && !offers.isEmpty()) {
					noEligible = false;

					// Data already set is kept; the fallback only fills in when no promotion is held.
					if (eligibleDTO == null || eligibleDTO.getPromotionList().isEmpty()) {
						ConfigManager config = ConfigManager.getInstance(context);
						Module roaming = config.getConfig2().getModuleByName("roaming");

						// roaming offers are removed unless the roaming module is active
						if (roaming == null || !roaming.isActive()) {
							eligibleDTO = new EligibleDTO(Promotions.filterRoaming(offers));
						} else {
							eligibleDTO = new EligibleDTO(offers);
						}
					}
				} else
					noEligible = true;

				notifyItemChanged(1);
				break;
		}
	}
}
