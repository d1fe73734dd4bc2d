/*
 * onCreateView inflates and binds the layout and sets up the toolbar back arrow. onResume attaches
 * the back-key handler and the checkbox and button listeners, so these are wired again on each
 * resume. The checkbox state flows into termsAccepted, which then decides whether the button is
 * enabled and clickable. Both the toolbar arrow and the back key pop this fragment through
 * FragmentNavigator.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;

/**
 * Terms screen. Ticking the checkbox enables the button, and the button opens NorteVikFragment.
 */
public class NorteVikTermFragment extends AppManagerDialog {
    /**
     * Mirrors the checkbox. It starts false and is changed only by the checkbox listener.
     */
    public boolean termsAccepted;

    @Bind(R.id.norteVikToolbar)
    public Toolbar norteVikToolbar;

    @Bind(R.id.checkBoxNorteVikAcceptTermsOfUse)
    public CheckBox checkBoxNorteVikAcceptTermsOfUse;

    @Bind(R.id.btnNorteVik)
    public Button btnNorteVik;

    public NorteVikTermFragment() {
        this.termsAccepted = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_alter_plan, container, false);
        ButterKnife.bind(this, v);

        // Seta a cor do ícone de voltar para branca
        norteVikToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icn_seta_voltar_branco));

        norteVikToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });

        TextView toolbarTitleView = (TextView) norteVikToolbar.findViewById(R.id.toolbar_title);
        toolbarTitleView.setText(R.string.alter_plan_toolbar_title);

        return v;
    }

    /**
     * A view only receives key events when it can take focus, hence the focus calls before the
     * listener is set. If the fragment has no view yet, the resulting exception is caught and
     * printed, and no listener is set.
     */
    public final void bindBackKeyListener(Fragment fragment) {
    	try {
	        fragment.getView().setFocusableInTouchMode(true);
			fragment.getView().requestFocus();
			fragment.getView().setOnKeyListener( new View.OnKeyListener() {
			    @Override
			    public boolean onKey( View v, int keyCode, KeyEvent event ) {
			        // Back on key-down pops the fragment. Every other event, including key-up and
			        // other keys, also returns true, so the view reports all key events as
			        // handled.
			        if( event.getAction() == KeyEvent.ACTION_DOWN ) {
			                switch (keyCode) {
								case KeyEvent.KEYCODE_BACK:
		                        	FragmentNavigator.popFragment(getActivity(), getId());
										return true;
							}
		                }
	        		return true;
	    		}
			});
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    @Override
    public void onResume() {
        super.onResume();

        bindBackKeyListener(this);

        // Desmarca os termos se o botão estiver desabilitado
        if (!btnNorteVik.isEnabled()) {
            checkBoxNorteVikAcceptTermsOfUse.setChecked(false);
        }

        // This listener is attached after the reset above, so on the first resume that reset does
        // not trigger it.
        checkBoxNorteVikAcceptTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTermsAccepted(isChecked);
                updateButtonState(btnNorteVik, isTermsAccepted());
            }
        });

        btnNorteVik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap hands a new NorteVikFragment to FragmentNavigator.addOrFindFragment
                // under the tag NorteVikTerms in the fragments container.
                FragmentNavigator.addOrFindFragment(getActivity(), "NorteVikTerms", new NorteVikFragment(), R.id.fragments);
            }
        });
    }

    private void updateButtonState(View view, boolean state) {
        setViewEnabledState(view, state);
    }

    /**
     * Enabled and clickable always move together. Example: ticking the box sets termsAccepted to
     * true, so the button becomes enabled and clickable; unticking sets both back to false.
     */
    public final void setViewEnabledState(View view, boolean status) {
        if (status) {
            view.setEnabled(true);
            view.setClickable(true);
        } else {
            view.setEnabled(false);
            view.setClickable(false);
        }
    }

    private void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    private boolean isTermsAccepted() {
        return this.termsAccepted;
    }
}
