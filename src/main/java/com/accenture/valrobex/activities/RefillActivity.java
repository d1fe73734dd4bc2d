/*
 * Shows the recharge payment options by putting RechargePaymentOptionFragment into the
 * activity_refill layout, and shows a short toast on every creation.
 */
package com.accenture.valrobex.activities;

import android.os.Bundle;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import androidx.fragment.app.FragmentTransaction;

public class RefillActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refill);

        RechargePaymentOptionFragment fragment = new RechargePaymentOptionFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Added only on first creation, since after recreation the fragment manager restores the
        // earlier one; the empty transaction still commits.
        if (savedInstanceState == null) {
            transaction.add(R.id.fragment_container, fragment);
        }
        Toast.makeText(getApplicationContext(), "Mensagem pela rota Flutter", Toast.LENGTH_SHORT).show();
        transaction.commit();
    }
}
