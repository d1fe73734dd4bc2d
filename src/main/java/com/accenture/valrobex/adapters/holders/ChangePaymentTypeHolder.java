/*
 * Shows a list of payment methods as rows inside one LinearLayout and tracks which method the user
 * picks against the current one. The constructor stores the list, the fragment and the current
 * code, then sets the banking-profile view's visibility. renderItems inflates one row per method
 * through createItemView, which gives each row its list position as its view id and keeps the row
 * in itemViews. A click reads that id back to find the method, leaves only its check mark shown
 * and enables the fragment's change button only when the pick differs from the current code.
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

import com.accenture.meutim.fragments.ChangePaymentTypeFragment;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;

import java.util.ArrayList;
import java.util.List;

public class ChangePaymentTypeHolder extends RecyclerView.ViewHolder {

    /**
     * Rows are kept in list order, so index i holds the row for paymentMethods.get(i); onClickItem
     * relies on this to hide the other check marks.
     */
    public ArrayList<View> itemViews = new ArrayList<>();

    public List<PaymentMethodList> paymentMethods;

    /**
     * Null until the first click, so getSelectedDescription returns an empty string before then.
     */
    public String selectedCode;

    public String currentPayment;

    public ChangePaymentTypeFragment fragment;

    public LinearLayout container;

    /**
     * Code "1" is the one for which the fragment's change-banking-profile view is shown.
     */
    public final String bankingPaymentCode = "1";
    public final String otherPaymentCode = "3";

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

    public ChangePaymentTypeHolder(View view, ChangePaymentTypeFragment fragment, List<PaymentMethodList> paymentMethods, String currentPayment) {
        super(view);
        this.paymentMethods = paymentMethods;
        this.fragment = fragment;
        this.currentPayment = currentPayment;
        // The holder's root view must be the LinearLayout that receives the rows, or this cast
        // throws.
        this.container = (LinearLayout) view;

        // Reads fragment.changeBankingProfile, so the fragment's views must exist before the
        // holder is built.
        updateBankingProfileVisibility();
    }

    public final View  createItemView(PaymentMethodList line) {
        // The container is passed only for layout parameters and the row is not attached here;
        // renderItems adds it.
        View rootView = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.fragment_change_type_payment_item, this.container, false);

        // Binding each new row repoints tvType, ivCheck and the other bound fields, so they refer
        // to the latest row only until the next call.
        ButterKnife.bind(this, rootView);

        tvType.setText(line.getDesc());

        if (paymentMethods.indexOf(line) == 0) {
            lnInitialBord.setVisibility(View.VISIBLE);
        }

        // The current method's row starts checked and the fragment's description follows its
        // index; for example, current code "3" at position 2 calls updateDescription(2).
        if (line.getCode().equals(currentPayment)) {
            this.ivCheck.setVisibility(View.VISIBLE);
            this.fragment.updateDescription(paymentMethods.indexOf(line));
        }

        lnBord.setVisibility(View.VISIBLE);
        // the item's id is its position in the payment method list
        rootView.setId(paymentMethods.indexOf(line));
        itemViews.add(rootView);

        return rootView;
    }

    public void renderItems() {

        // Clearing first keeps the container and itemViews from holding rows of an earlier render.
        container.removeAllViews();
        itemViews.clear();
        for (PaymentMethodList line : this.paymentMethods) {
            View view = createItemView(line);
            container.addView(view);
        }
    }

    /**
     * Linear scan that returns the description of the first method whose code equals selectedCode,
     * or an empty string when none matches.
     */
    public String getSelectedDescription() {
        for (PaymentMethodList item : this.paymentMethods) {
            if (item.getCode().equals(this.selectedCode)) {
                return item.getDesc();
            }
        }
        return "";
    }

    /**
     * Same scan, keyed on currentPayment instead of the selection.
     */
    public String getCurrentDescription() {
        for (PaymentMethodList item : this.paymentMethods) {
            if (item.getCode().equals(currentPayment)) {
                return item.getDesc();
            }
        }
        return "";
    }

    @OnClick(R.id.item_payment)
    public void onClickItem(LinearLayout linearLayout) {
        // The row id set in createItemView is the method's index, so the clicked method is looked
        // up by position.
        if (this.paymentMethods.get(linearLayout.getId()) != null) {
            ButterKnife.findById(linearLayout, R.id.change_payment_type_image).setVisibility(View.VISIBLE);
            this.fragment.updateDescription(linearLayout.getId());
            this.selectedCode = this.paymentMethods.get(linearLayout.getId()).getCode();

            // Every other method's check mark is hidden by finding its row in itemViews at the
            // same index.
            for (PaymentMethodList payment: this.paymentMethods) {
                if (!payment.getCode().equals(this.selectedCode)) {
                    ButterKnife.findById(itemViews.get(paymentMethods.indexOf(payment)), R.id.change_payment_type_image).setVisibility(View.GONE);
                }
            }

            // A different pick enables the change button and hides the banking-profile view.
            // Re-picking the current method disables the button and shows that view again only
            // when the code is "1".
            if (!selectedCode.equals(currentPayment)) {
                this.fragment.changePaymentType.setEnabled(true);
                this.fragment.changeBankingProfile.setVisibility(View.GONE);
            } else {
                if (selectedCode.equals(bankingPaymentCode)) {
                    this.fragment.changeBankingProfile.setVisibility(View.VISIBLE);
                }
                this.fragment.changePaymentType.setEnabled(false);
            }

        }
    }

    /**
     * A null current code takes the else branch and hides the view.
     */
    public final void updateBankingProfileVisibility() {
        if (this.currentPayment != null && this.currentPayment.equals(bankingPaymentCode)) {
            this.fragment.changeBankingProfile.setVisibility(View.VISIBLE);
        } else {
            this.fragment.changeBankingProfile.setVisibility(View.GONE);
        }
    }
}
