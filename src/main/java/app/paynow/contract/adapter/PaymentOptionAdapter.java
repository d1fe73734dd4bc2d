/*
 * Shows each PaymentOption as a CardExpandableWidget that is either collapsed or expanded with its
 * bank list. Tapping a card that already has banks clears that list and rebinds everything, which
 * draws the card closed. Tapping an empty card shows a spinner and asks the OptionClickListener to
 * load banks. Once the option's bank list is non-empty, binding opens the card and fills it
 * through cardListener. enableHighlight sets a flag that tints cards for one full rebind pass.
 */
package app.paynow.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.presentation.recharge.view.widget.CardExpandableWidget;

import app.payment.remoteconfig.RechargeOptionsLoader;

import java.util.List;

public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder> {

    public Context context;
    public List<RechargeOptionsLoader.PaymentOption> paymentOptions;
    public OptionClickListener listener;
    public CardExpandableWidget.OnChildActionListener cardListener;
    /**
     * enableHighlight sets this, and binding the last position clears it, so tinting covers the
     * rows bound in between.
     */
    public boolean highlightPending = false;

    public PaymentOptionAdapter(Context context, List<RechargeOptionsLoader.PaymentOption> details,
                                OptionClickListener listener, CardExpandableWidget.OnChildActionListener listenerCardChildren){
        this.context = context;
        this.paymentOptions = details;
        this.listener = listener;
        this.cardListener = listenerCardChildren;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardExpandableWidget optionCard;

        public ViewHolder (View view){
            super(view);
            optionCard = view.findViewById(R.id.card_expanable_recharge_payment_option);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recharge_payment_option_item, parent, false);
        return new PaymentOptionAdapter.ViewHolder(view);
    }

    /**
     * Collapsing works by emptying the list returned by getPaymentBanks. The rebind from
     * notifyDataSetChanged then finds it empty and takes the closed branch of onBindViewHolder.
     */
    private void onOptionClicked(int position, ViewHolder viewHolder, View v){
        if (this.paymentOptions.get(position).getPaymentBanks().size() > 0) {
            //collapse the options for that payment banks clicked
            this.paymentOptions.get(position).getPaymentBanks().clear();
            viewHolder.optionCard.setOpenExpandable(false);
            notifyDataSetChanged();
        } else {
            //set the loading state of the clicked option
            viewHolder.optionCard.setLoading(Boolean.TRUE);

            //call the interface listener
            listener.onOptionClick(paymentOptions.get(position).getType(), position);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        String title = this.paymentOptions.get(position).getName();
        String type = this.paymentOptions.get(position).getType();
        viewHolder.optionCard.setName(title);
        viewHolder.optionCard.setType(type);

        //register the clicked listener
        viewHolder.optionCard.setOnClickListener(v -> onOptionClicked(position, viewHolder, v));

        if (this.paymentOptions.get(position).getPaymentBanks().size() > 0) {
            viewHolder.optionCard.setOpenExpandable(true);
            viewHolder.optionCard.bindPaymentOptions(this.paymentOptions.get(position).getPaymentBanks(), this.cardListener, this.paymentOptions.get(position).getName());
        } else {
            // Both branches clear the spinner, and only cards of type "Expandable" are also forced
            // closed. A null type throws here.
            if(paymentOptions.get(position).getType().equals("Expandable")){
                viewHolder.optionCard.setOpenExpandable(false);
                viewHolder.optionCard.setLoading(Boolean.FALSE);
            }else {
                viewHolder.optionCard.setLoading(Boolean.FALSE);
            }
        }

        //tint the cards while a highlight is pending, until the last item is bound
        if(this.highlightPending){
            viewHolder.optionCard.tintViews(R.color.card_expandable_common, R.color.card_expandable_common_highlight);
            viewHolder.optionCard.refreshAdapter();
            // Example: with 4 options the flag stays set until position 3 binds. If the last row
            // is never bound, later binds keep tinting.
            if(position == this.paymentOptions.size() - 1){
                this.highlightPending = false;
            }
        }
    }

    public void enableHighlight(){
        this.highlightPending = true;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.paymentOptions.size();
    }

    public interface OptionClickListener{
        void onOptionClick(String optionType, int position);
    }

}
