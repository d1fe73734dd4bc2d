/*
 * Builds one row per payment method inside a LinearLayout container and tracks which method the
 * user picks against the method currently in use. rebuildItems clears the container and the
 * itemViews list, then inflates each method through createItemView, which gives every row its list
 * index as its view id. selectItem reads that id back to look up the method, show its check icon,
 * hide the other rows' icons and switch the fragment's confirmButton and jalleRioButton. The
 * fragment passed in must already have both controls, because the constructor and selectItem use
 * them directly.
 */
package app.billing.presenter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.data.model.billingprofile.PaymentMethodList;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.payment.type.fragment.ChangePaymentTypeFragment2;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    public final String codeOther = "3";
    /**
     * Compared with currentCode and selectedCode to decide whether jalleRioButton is shown.
     */
    public final String codeCard = "1";
    /**
     * Null until selectItem runs, so getSelectedDescription returns an empty string before any row
     * is picked.
     */
    public String selectedCode;
    public TextView descriptionView;
    public ImageView checkIcon;
    /**
     * Rows in creation order, so slot k holds the view for paymentMethods.get(k); selectItem
     * depends on that match, and rebuildItems restores it by clearing before it rebuilds.
     */
    public ArrayList<View> itemViews = new ArrayList<>();
    public String currentCode;
    public List<PaymentMethodList> paymentMethods;
    public LinearLayout itemLayout;
    public ChangePaymentTypeFragment2 fragment;
    public LinearLayout container;
    public LinearLayout finalBorder;
    public LinearLayout initialBorder;

    public PaymentTypeViewHolder(View itemView, ChangePaymentTypeFragment2 fragment,
                                 List<PaymentMethodList> paymentMethods, String currentCode) {
        super(itemView);
        this.paymentMethods = paymentMethods;
        this.fragment = fragment;
        this.currentCode = currentCode;
        // The cast means the root item view must be a LinearLayout, since rows are added to it and
        // removed from it.
        container = (LinearLayout) itemView;

        // Runs from the constructor, so fragment is already assigned and its jalleRioButton
        // must already exist.
        updateCardVisibility();
    }

    private void onItemClick(View view) {
        selectItem(view);
    }

    /**
     * Overwrites the shared view fields with the children of the given row, so after a rebuild
     * they point at the last row inflated; it also wires that row's click to selection.
     */
    public void bindViews(View parentView) {
        descriptionView = parentView.findViewById(ViewIds.tvType);
        checkIcon = parentView.findViewById(ViewIds.change_payment_type_image);

        finalBorder = parentView.findViewById(ViewIds.linear_final_bord);
        initialBorder = parentView.findViewById(ViewIds.linear_initial_bord);

        itemLayout = parentView.findViewById(ViewIds.item_payment);
        itemLayout.setOnClickListener(this::onItemClick);
    }

    public final View createItemView(PaymentMethodList item) {

        Context context = fragment.getActivity();

        // The container is passed only so layout params resolve, with attachToRoot false;
        // rebuildItems adds the row itself.
        View view = LayoutInflater.from(context)
                .inflate(LayoutRes.fragment_change_type_payment_item, container, false);

        bindViews(view);

        descriptionView.setText(item.getDesc());

        // indexOf returns the first equal element, so duplicate entries all get the first copy's
        // index. Only the first row shows the top border, while every row shows the bottom one.
        if (paymentMethods.indexOf(item) == 0) {
            initialBorder.setVisibility(View.VISIBLE);
        }

        // The row matching currentCode starts checked and pushes its index to the fragment's
        // description.
        if (item.getCode().equals(currentCode)) {
            checkIcon.setVisibility(View.VISIBLE);
            fragment.updatePaymentDescription(paymentMethods.indexOf(item));
        }

        finalBorder.setVisibility(View.VISIBLE);
        // The index becomes the view id that selectItem uses to find the method again; for example
        // the third method gets id 2.
        view.setId(paymentMethods.indexOf(item));
        itemViews.add(view);
        return view;
    }

    public void rebuildItems() {
        container.removeAllViews();
        itemViews.clear();

        for (PaymentMethodList item : paymentMethods) {
            container.addView(createItemView(item));
        }
    }

    /**
     * Linear search for the first method whose code equals selectedCode; returns an empty string
     * when none matches or nothing has been selected.
     */
    public String getSelectedDescription() {
        String selectedDescription = "";

        for (PaymentMethodList currentPaymentItem : paymentMethods) {
            if (currentPaymentItem.getCode().equals(selectedCode)) {
                selectedDescription = currentPaymentItem.getDesc();
                break;
            }
        }

        return selectedDescription;
    }

    /**
     * Same search keyed by currentCode, the method in use when the holder was built.
     */
    public String getCurrentDescription() {
        String selectedDescription = "";

        for (PaymentMethodList currentPaymentItem : paymentMethods) {
            if (currentPaymentItem.getCode().equals(currentCode)) {
                selectedDescription = currentPaymentItem.getDesc();
                break;
            }
        }

        return selectedDescription;
    }

    /**
     * The view's id is used as an index into paymentMethods, so it must be an id assigned by
     * createItemView; an id outside the list range throws before the null check can return.
     */
    public void selectItem(View view) {
        if (paymentMethods.get(view.getId()) == null)
            return;

        View paymentCard = view.findViewById(ViewIds.change_payment_type_image);
        paymentCard.setVisibility(View.VISIBLE);

        fragment.updatePaymentDescription(view.getId());

        selectedCode = paymentMethods.get(view.getId()).getCode();

        // Every row whose code differs from the selection loses its check icon; rows sharing the
        // selected code keep theirs.
        PaymentMethodList[] options = new PaymentMethodList[paymentMethods.size()];
        options = paymentMethods.toArray(options);

        for (PaymentMethodList item : options) {
            if (!item.getCode().equals(selectedCode))
                this.itemViews.get(paymentMethods.indexOf(item))
                        .findViewById(ViewIds.change_payment_type_image)
                        .setVisibility(View.GONE);
        }

        // Picking a method other than the current one enables confirm and hides jalleRioButton.
        // Picking the current one again disables confirm and shows jalleRioButton only when that
        // code is codeCard, otherwise leaving its visibility as it was.
        boolean sameCode = selectedCode.equals(currentCode);

        if (!sameCode) {
            fragment.confirmButton.setEnabled(true);
            fragment.jalleRioButton.setVisibility(View.GONE);
        } else {
            if (sameCode && selectedCode.equals(codeCard)) {
                fragment.jalleRioButton.setVisibility(View.VISIBLE);
            }
            fragment.confirmButton.setEnabled(false);
        }
    }

    /**
     * Shows jalleRioButton only when currentCode is codeCard; a null currentCode hides it.
     */
    public final void updateCardVisibility(){
        if (currentCode != null && currentCode.equals(codeCard)) {
            fragment.jalleRioButton.setVisibility(View.VISIBLE);
        } else {
            fragment.jalleRioButton.setVisibility(View.GONE);
        }
    }
}
