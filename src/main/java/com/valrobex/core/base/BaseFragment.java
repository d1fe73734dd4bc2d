package com.valrobex.core.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

/**
 * Fragment of the legacy MVP screens: asks its subclass for the presenter once, on create, and
 * keeps it in presenter.
 */
public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {

    protected BaseContract.BasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
    }

    /**
     * The toolbar must hold a TextView with id toolbar_title. The back arrow, when asked for,
     * closes the activity, as BaseActivity's does.
     */
    public void setupToolbar(Toolbar toolbar, String title, boolean makeBackButton) {
        if (makeBackButton) {
            toolbar.setNavigationIcon(R.drawable.icn_seta_voltar_branco);
            toolbar.setNavigationOnClickListener(v -> requireActivity().finish());
        }
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(title);
    }
}
