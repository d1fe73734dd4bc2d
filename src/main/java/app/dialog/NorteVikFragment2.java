/*
 * Web view screen configured by its arguments: onCreate takes the URL and the comesFromActivity
 * flag, and onViewCreated binds the toolbar navigation button to navigateBack.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;

import app.valrobex.ui.FragmentNavigator;

public class NorteVikFragment2 extends WebViewFragment2 {

    public boolean fromActivity = false;

    /**
     * When fromActivity is true the host activity is finished; when false, FragmentNavigator pops
     * the fragment with this fragment's id.
     */
    private void navigateBack(View v) {
        if (fromActivity) {
            getActivity().finish();
        } else {
            FragmentNavigator.popFragment(getActivity(), getId());
        }
    }

    @Override
    public void back() {
        toolbar.setNavigationOnClickListener((v) -> navigateBack(v));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.alter_plan_toolbar_title);

        final Bundle args = getArguments();
        if (args != null) {
            // Without a "url" entry, url keeps the base class value; Bundle.getBoolean gives false
            // for a missing flag.
            if (args.getSerializable("url") != null) {
                url = (String) args.getSerializable("url");
            }
            this.fromActivity = args.getBoolean("comesFromActivity");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back();
    }
}
