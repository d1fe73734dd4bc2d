/*
 * Shows a web page whose url comes from the "url" argument, titled with the
 * add-new-associated-lines string, and pops itself from the activity on back. There are two routes
 * back: the toolbar navigation icon, set in onViewCreated, and a key listener attached to the root
 * view on each onResume.
 */
package app.ui.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;

import app.valrobex.ui.FragmentNavigator;

public class KeyHandlingWebViewFragment extends WebViewFragment2 {
    public static final String TAG = KeyHandlingWebViewFragment.class.getSimpleName();

    public final void attachKeyListener(final Fragment fragment){
        // Makes the fragment's root view focusable and focused so that it receives key events.
        // Every key event is consumed, whether down or up, and only a back key down pops the
        // fragment. Any exception, such as a fragment with no view yet, is printed and no listener
        // is set.
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // getActivity and getId belong to this fragment, not to the fragment
                            // argument.
                            FragmentNavigator.popFragment(getActivity(), getId());
                        }
                        return true;
                    }
                    return true;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void prepareScreen() {
    }

    @Override
    public void back() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getResources().getString(R.string.btn_add_new_associated_lines);
        Bundle bundle = this.getArguments();
        // Without the argument the url stays as the base left it; a non-String value throws
        // ClassCastException.
        if (bundle != null && bundle.getSerializable("url") != null)
        this.url = (String) bundle.getSerializable("url");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-run on each resume, which requests focus again; setOnKeyListener replaces any earlier
        // listener, so only one is active.
        attachKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back();
    }

    public void prepareContent() {

    }
}
