/*
 * Hosts the product-switch screen behind a terms-of-use check and asks for confirmation before
 * leaving. onCreate first makes sure a terms flag is stored, writing false when none exists. If
 * the flag is true, it adds ConvergencyFragment with the intent's extras; otherwise it opens the
 * terms screen. Pressing back shows a dialog whose confirm action logs out.
 */
package com.valrobex.presentation.login.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import app.nav.termsofuse.TermsOfUseNavigator;
import app.dialog.AppDialog2;
import app.valrobex.ui.FragmentNavigator;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.BaseActivity;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.valrobex.presentation.login.view.fragment.ConvergencyFragment;

public class ConvergencyActivity extends BaseActivity {

    /**
     * Created in checkTermsOfUse, and onCreate reads it right after, so that call must come first.
     */
    public PermissionTermsOfUseRepository termsOfUseRepository;

    @Override
    public void onBackPressed() {
        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.mensagem_sair_titulo, R.string.mensagem_sair);
        // Back never leaves directly. Only the dialog's confirm path ends the session, through
        // confirmExit2.
        builder.setActivity(this).setConfirmListener(() -> confirmExit2()).cancelLabel(R.string.mensagem_button_no)
                .setCancelListener(builder::enableAndShow).build()
                .show(getSupportFragmentManager(), "DIALOG_APP");
    }

    private void confirmExit2() {
        logout(true, true);
    }

    public final void checkTermsOfUse() {
        termsOfUseRepository = new PermissionTermsOfUseRepository();
        // False is written only when nothing is stored, so an existing value is never overwritten.
        if (!termsOfUseRepository.contains()) {
            termsOfUseRepository.add(false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        checkTermsOfUse();
        if (termsOfUseRepository.get()) {
            ConvergencyFragment fragment = new ConvergencyFragment();
            // Forwards the starting intent's extras as the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            FragmentNavigator.addFragment(this, "convergencia", fragment, R.id.fragmentContainer);
        } else {
            TermsOfUseNavigator.INSTANCE.openConvergency(this);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Only delegates to the superclass and adds no behaviour.
        return super.onCreateView(parent, name, context, attrs);
    }
}
