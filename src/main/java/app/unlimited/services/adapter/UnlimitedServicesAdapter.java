/*
 * Feeds a RecyclerView with ServiceCard entries, choosing between two card layouts and holder
 * classes from each card's type string. getItemViewType maps a card to a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the card
 * to that holder's bindItem.
 */
package app.unlimited.services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import app.unlimited.services.holder.ServiceViewHolder;

import com.valrobex.presentation.unlimitedservices.view.viewholder.UnlimitedTypeOneViewHolder;
import com.valrobex.presentation.unlimitedservices.view.viewholder.UnlimitedTypeTwoViewHolder;

import g.t.i.unlimited.model.ServiceCard;

import java.util.List;

public class UnlimitedServicesAdapter extends RecyclerView.Adapter<ServiceViewHolder> {

    public Context context;
    public List<ServiceCard> items;

    public UnlimitedServicesAdapter(List<ServiceCard> bucketItemDomain, Context context) {
        this.context = context;
        this.items = bucketItemDomain;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // The raw ServiceViewHolder takes the ServiceCard directly, so each concrete holder
        // decides how the card is rendered.
        holder.bindItem(items.get(position));
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 gives the message-style card with UnlimitedTypeTwoViewHolder, and 1 gives
        // the type-one card. Any other value throws IllegalArgumentException.
        switch (viewType) {
            case 2:
                // The view is inflated with attachToRoot false because RecyclerView attaches item
                // views itself.
                View viewTwo = LayoutInflater.from(context).inflate(
                        R.layout.card_app_message_unlimited, parent, false);
                return new UnlimitedTypeTwoViewHolder(viewTwo, context);
            case 1:
                View viewOne = LayoutInflater.from(context)
                        .inflate(R.layout.card_unlimited_type_one, parent, false);
                return new UnlimitedTypeOneViewHolder(viewOne, context);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are compared ignoring case, so "1" gives view type 1 and "2" gives 2. Any
        // other type returns the position itself as the view type.
        ServiceCard item = items.get(position);
        if ("1".equalsIgnoreCase(item.getType())) {
            return 1;
        }
        return "2".equalsIgnoreCase(item.getType()) ? 2 : position;
    }
}
