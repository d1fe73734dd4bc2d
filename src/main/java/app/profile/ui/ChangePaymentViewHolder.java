package app.profile.ui;

import android.view.View;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.ProfileAdapter;

/**
 * Written from its caller (ProfileAdapter): the profile list's change-of-payment row of the express
 * credit-card customers, on section_change_payment_method. The adapter builds it afresh for each
 * request and binds nothing on it: the row shows its layout as inflated.
 */
public class ChangePaymentViewHolder extends BaseViewHolder {

    public ProfileAdapter adapter;

    public ChangePaymentViewHolder(View itemView, ProfileAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
