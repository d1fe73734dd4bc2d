/*
 * Shows a fixed message screen whose toolbar title and message text come from the fragment
 * arguments. Both the toolbar arrow and the hardware back key pop the fragment. onCreate reads the
 * arguments, onCreateView binds the views and applies the values, and onResume reinstalls the back
 * key handler each time.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.valrobex.ui.FragmentNavigator;

public class RequestInProgressFragment extends Fragment {

    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;
    @Bind(R.id.txt_pending_resquest)
    public TextView messageRequestPending;

    /**
     * Both fields stay null when there are no arguments or the "title" or "message" key is
     * missing. A null is then shown as empty text.
     */
    public String title;
    public String message;

    public RequestInProgressFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();

        // Reading the arguments in onCreate makes the values ready before onCreateView applies
        // them.
        if (bundle != null) {
            String titleKey = "title";
            if (bundle.containsKey(titleKey))
                title = bundle.getString(titleKey);
            String messageKey = "message";
            if (bundle.containsKey(messageKey))
                message = bundle.getString(messageKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_request_in_progress, container, false);

        ButterKnife.bind(this, v);
        // bind must come before these lines because they use the bound views.
        messageRequestPending.setText(message);
        setupToolbar(title);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackKeyListener(this);
    }

    /**
     * Focus makes the view receive keys, and every key event is consumed. Only a back key down
     * pops this fragment. A failure, such as a missing view, is printed rather than thrown.
     */
    public final void setBackKeyListener(Fragment f) {
        try {
            f.getView().setFocusableInTouchMode(true);
            f.getView().requestFocus();
            f.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentNavigator.popFragment(getActivity(), getId());
                    }
                    return true;
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupToolbar(String toolbarTitle) {
        // The title is a child of the bound toolbar, found by toolbar_title; its color is set
        // before its text.
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkishBlue));
        title.setText(toolbarTitle);

        if (toolbar != null) {
            // Gives the toolbar a white background and a blue back arrow; tapping the arrow pops
            // this fragment by its container id.
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
            toolbar.setNavigationOnClickListener(v ->
                FragmentNavigator.popFragment(getActivity(), getId()));
        }
    }
}
