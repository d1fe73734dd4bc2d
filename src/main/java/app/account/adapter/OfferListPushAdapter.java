/*
 * Lists each promotion of an EligibleDTO as a row, giving each row holder this adapter and a
 * single OfferEligibilityChecker created in the constructor.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import app.business.OfferEligibilityChecker;

import com.accenture.valrobex.adapters.holders.OfferInfoPushNotificationViewHolder;
import com.accenture.valrobex.adapters.holders.OfferListPushNotificationViewHolder;
import com.accenture.meutim.dto.EligibleDTO;

public class OfferListPushAdapter extends RecyclerView.Adapter {
    public Context context;
    public EligibleDTO offers;
    public OfferInfoPushNotificationViewHolder infoHolder;
    public OfferEligibilityChecker imageLoader;

    public OfferListPushAdapter(final Context context,
                                final EligibleDTO offers,
                                final OfferInfoPushNotificationViewHolder holder,
                                final OfferInfoPushAdapter adapter) {
        this.context = context;
        this.offers = offers;
        this.infoHolder = holder;
        // One checker is shared by every row holder this adapter creates.
        this.imageLoader = new OfferEligibilityChecker(context);
    }

    /**
     * Delegates to the info holder passed at construction.
     */
    public void refreshViewHolder() {
        infoHolder.reloadOffers();
    }

    @Override
    public int getItemCount() {
        // The row count is the promotion list size, so offers and its list must be non-null.
        return offers.getPromotionList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failing bind is printed, and the row keeps its old content.
        try {
            ((OfferListPushNotificationViewHolder) holder).bindOffer(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View offerView = LayoutInflater.from(context).inflate(R.layout.offer_item_push_notification, parent, false);

        return new OfferListPushNotificationViewHolder(offerView, context, this, imageLoader);
    }
}
