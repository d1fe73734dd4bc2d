/*
 * Shows a pending-request screen whose toolbar title and message come from the "title" and
 * "message" fragment arguments. onCreate reads the arguments. onCreateView inflates with the app
 * theme, binds the toolbar and message views, and fills them in. onResume makes the root view take
 * focus so the hardware back key pops this fragment through FragmentNavigator, and the toolbar's
 * back icon does the same pop.
 */
package app.requestprogress.ui;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import app.fragment.FragmentNavigator;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.theme.ThemeProvider;
import app.ui.helpers.CrashReporter;

public class RequestInProgressFragment2 extends Fragment {

    public Toolbar toolbar;
    public TextView messageView;

    public String title;
    public String message;

    private void onNavigationClick(View view) {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    public RequestInProgressFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves the field null, and a TextView shows null as empty text.
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
            if (args.containsKey("message")) {
                message = args.getString("message");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper makes the inflated views use
        // ThemeProvider's theme instead of the host activity's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), ThemeProvider.getThemeId()));
        View parent = inflater.inflate(LayoutRes.frag_request_in_progress, container, false);
        // bindViews must run first, because setupToolbar and the setText below use the fields it
        // assigns.
        bindViews(parent);
        setupToolbar();
        messageView.setText(message);
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because getView() is set by then, and focus has to be requested again
        // each time the fragment returns to the front.
        attachBackKeyListener(this);
    }

    public final void bindViews(View parent) {
        toolbar = parent.findViewById(ViewIds.tb_header);
        messageView = parent.findViewById(ViewIds.txt_pending_resquest);
    }

    /**
     * This method tracks the android back key press
     *
     * @param fragment the fragment that is currently open
     */
    public final void attachBackKeyListener(Fragment fragment) {
        try {
            // The root view must be focusable in touch mode, or requestFocus fails and the key
            // listener never gets events.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The listener returns true for every key and action, so it consumes all key
                    // events while it has focus; only a back key press (ACTION_DOWN) pops the
                    // fragment.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            FragmentNavigator.popFragment(getActivity(), getId());
                        }
                        return true;
                    }
                    return true;
                }
            });
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    /**
     * Initializes the toolbar with title and back button
     */
    public final void setupToolbar() {
        TextView textView = toolbar.findViewById(ViewIds.tv_header_title);
        textView.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorDarkishBlue));
        textView.setText(title);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorResources.colorWhite));
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_blue_back));
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }
}
