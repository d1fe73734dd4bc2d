/*
 * Fills the profile header with the phone number from the stored token and the customer's name
 * from the main activity. When the name is null or empty, it falls back to a welcome string.
 * Construction hides the profile card and clears the owning fragment's pendingFlag.
 */
package com.accenture.meutim.adapters.profileholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;

import app.account.adapter.BaseViewHolder;
import app.balancehistory.AccessControl;
import app.myplan.profile.ProfileAdapter;

import logging.core.Logger2;

public class HeaderViewHolder extends BaseViewHolder {

    @Bind(R.id.header_number) public TextView number;
    @Bind(R.id.header_name) public TextView name;
    @Bind(R.id.layout_card_profile_fragment) public RelativeLayout cardProfile;
    public ProfileAdapter adapter;

    public HeaderViewHolder(View itemView, ProfileAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;

        cardProfile.setVisibility(View.GONE);

        // The check only guards the reset; the flag ends up false either way.
        if (adapter.fragment.pendingFlag) {
            adapter.fragment.pendingFlag = false;
        }
    }

    /**
     * Bind header - number and name
     */
    public void bindHeader(int position) {
        try {
            AccessControl accessControl = AccessControl.createWithoutCallback(adapter.context);
            BaseModel model = accessControl.loadCurrentToken();
            // Requires adapter.context to be a MainActivity. A failure here, or while loading the
            // token, happens before either setText call, so both labels keep their old text.
            String nome = ((MainActivity)adapter.context).getCustomerDTO().getName();

            number.setText(String.valueOf(model.getMsisdn()));

            // A name made only of spaces passes this check and is shown as is.
            if (nome != null && !nome.equals("")) {
                name.setText(nome);
            } else {
                name.setText(adapter.context.getResources().getString(R.string.welcome));
            }

        } catch (Exception e) {
            // Only the exception message is logged, under the "Header Error" tag; the stack trace
            // is dropped.
            Logger2.tag("Header Error").log(e.getMessage());
        }
    }
}
