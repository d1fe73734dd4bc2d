/*
 * Shows a terms-of-use text in a dialog-type fragment with its own toolbar, and hides the host
 * activity's bottom navigation while the fragment exists. onCreateView sets the title and renders
 * the HTML string resource into the text view, and onDestroy shows the bottom navigation again.
 * The toolbar arrow pops by this fragment's own id, while the back key pops by the home container
 * id. The host must be MainActivity, since getContext is cast to it.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;

import app.valrobex.ui.FragmentNavigator;
import app.dialog.AppManagerDialog;
import app.ui.helpers.CrashReporter;

public class TermOfUseVelraRaFragment extends AppManagerDialog {

    @Bind(R.id.include_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.terms_use_content_textview)
    public TextView termsContent;

    public TermOfUseVelraRaFragment() {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_terms_of_use_special_credit, container, false);

        ButterKnife.bind(this, view);

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.terms_of_use_special_credit_title);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
        toolbar.setNavigationOnClickListener(v -> {
            onNavigateUp(v);
        });

        // Html.fromHtml turns the markup in the string resource into styled spans for the
        // TextView.
        Spanned content = Html.fromHtml(getString(R.string.terms_of_use_special_credit_content));
        termsContent.setText(content);

        ((MainActivity) getContext()).getBottomNavigationView().setVisibility(View.GONE);

        return view;
    }

    private void onNavigateUp(final View v) {
        FragmentNavigator.popFragment(((MainActivity) getContext()), getId());
    }

    @Override
    public void onDestroy() {
        // Undoes the hiding done in onCreateView, so the bottom navigation is hidden only while
        // this fragment lives.
        super.onDestroy();
        ((MainActivity) getContext()).getBottomNavigationView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackKeyListener(this);
    }

    public final void setBackKeyListener(TermOfUseVelraRaFragment f) {
        try {
            f.getView().setFocusableInTouchMode(true);
            f.getView().requestFocus();
            // Installs onBackKeyPressed as the key listener; requesting focus first lets the view
            // receive the key.
            f.getView().setOnKeyListener(this::onBackKeyPressed);
        } catch(Exception e) {
            CrashReporter.recordException(e);
        }
    }

    private boolean onBackKeyPressed(View view, int keyCode, KeyEvent event) {
        // Every key event is consumed. Only a back key down pops, and it passes
        // R.id.home_container rather than this fragment's id.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentNavigator.popFragment(((MainActivity) getContext()), R.id.home_container);
        }
        return true;
    }

}
