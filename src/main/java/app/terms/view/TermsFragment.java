/*
 * Shows the terms of use and records the user's acceptance. onCreateView inflates a themed layout,
 * binds the views, wires the checkbox, button and toolbar, and fills the text from the presenter's
 * label. If the label is empty, it uses the bundled HTML string instead. Ticking the box enables
 * Continue; Continue stores KEY_TERMS_ACCEPTANCE, then either starts MainActivity on a fresh task
 * or finishes the activity, depending on the onboarding flag. Back pops the fragment and logs out
 * when neither acceptance flag is stored. bindViews must run before setupListeners and
 * setupToolbar, which use the bound fields.
 */
package app.terms.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.base.BaseActivity;
import com.lanlevio.module.shared.util.FragmentUtil;

import app.injection.PresenterFragment;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.resources2.screen.ScreenTrackable;
import app.resources2.screen.ScreenTrackableSource;
import app.terms.presenter.TermsPresenterImpl;
import app.theme.ThemeProvider;

/**
 * Terms of use view (Fragment).
 */
public class TermsFragment extends PresenterFragment<ScreenTrackable> implements ScreenTrackableSource {

    public Button continueButton;
    public RelativeLayout continueButtonContainer;
    public CheckBox acceptCheckBox;
    public LinearLayout acceptCheckBoxContainer;
    public TextView contentText;
    public ProgressBar loadingProgress;
    public Toolbar toolbar;

    /**
     * The pop is queued first, and the acceptance check then decides whether to log out. The host
     * must be a BaseActivity, or the cast throws ClassCastException.
     */
    private void onNavigationBack(View v) {
        FragmentUtil fragmentUtil = new FragmentUtil();

        fragmentUtil.popFragment(getActivity());

        if (!isTermsAccepted()) {
            ((BaseActivity) getContext()).logout(false, true);
        }
    }

    /**
     * Navigate to Main Menu
     */
    public final void navigateToMain() {
        Intent it = new Intent(getContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards the current task, so MainActivity becomes its root and
        // Back cannot return to the terms screen.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(it);

        // getActivity is null once the fragment is detached, hence the check before finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Stores the acceptance of the terms of use, then navigates to Main Menu when the onboarding
     * was already viewed, otherwise finishes the activity
     */
    public void onContinueClicked() {
        // Only a ticked box stores acceptance; otherwise Continue is disabled again so it matches
        // the unticked box.
        if (acceptCheckBox.isChecked()) {
            SharedPreferencesManager.setBoolean(getContext(), SharedPreferencesEnum.KEY_TERMS_ACCEPTANCE, true);
            if(SharedPreferencesManager.getBoolean(getContext(), SharedPreferencesEnum.KEY_ONBOARDING_VIEWED)) navigateToMain();
            else finishActivity();
        } else {
            continueButton.setEnabled(false);
        }
    }

    /**
     * Keeps Continue enabled exactly while the box is ticked; until the first click, its state
     * comes from the layout.
     */
    public void updateContinueButton() {
        if (acceptCheckBox.isChecked()) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    public final void setupListeners() {
        acceptCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateContinueButton();
            }

        });

        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onContinueClicked();
            }


        });
    }

    public final void setupToolbar() {
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_back));
        toolbar.setNavigationOnClickListener((view) -> onNavigationBack(view));
        ((TextView) toolbar.findViewById(ViewIds.tv_header_title)).setText(StringResourceIds.term_of_use_title);
    }

    /**
     * Either stored flag, the regular one or the STEAMLESS one, counts as accepted.
     */
    public boolean isTermsAccepted() {
        return SharedPreferencesManager.getBoolean(getContext(),
                SharedPreferencesEnum.KEY_TERMS_ACCEPTANCE) || SharedPreferencesManager.getBoolean(getContext(),
                SharedPreferencesEnum.KEY_TERMS_STEAMLESS_ACCEPTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // The inflater is cloned with ThemeProvider's theme, so the layout is styled by that theme
        // rather than only the host activity's.
        LayoutInflater themeInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), ThemeProvider.getThemeId()));
        View view = themeInflater.inflate(LayoutRes.frag_term_of_use, container, false);
        bindViews(view);
        setupListeners();
        setupToolbar();
        CharSequence label = getPresenter().getLabel();
        // "".equals(label) tests for the empty-string fallback without dereferencing the label.
        contentText.setText("".equals(label) ? Html.fromHtml(getString(StringResourceIds.terms_of_use_content)) : label);

        // Hide the acceptance controls when the terms were already accepted
        if (SharedPreferencesManager.getBoolean(getContext().getApplicationContext(), SharedPreferencesEnum.KEY_TERMS_ACCEPTANCE)
                || SharedPreferencesManager.getBoolean(getContext().getApplicationContext(), SharedPreferencesEnum.KEY_TERMS_STEAMLESS_ACCEPTANCE)) {
            acceptCheckBoxContainer.setVisibility(View.GONE);
            continueButtonContainer.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setPresenter() {
        // The presenter gets this fragment as its ScreenTrackableSource view and builds its terms
        // source from the same context.
        setPresenter(new TermsPresenterImpl(getContext(), this));
    }

    public final void bindViews(View view) {
        continueButton = view.findViewById(ViewIds.btn_continue);
        continueButtonContainer = view.findViewById(ViewIds.rl_button_continue);
        acceptCheckBox = view.findViewById(ViewIds.cb_accept_term_of_use);
        acceptCheckBoxContainer = view.findViewById(ViewIds.ll_checkbox_accept_term_of_use);
        contentText = view.findViewById(ViewIds.tv_terms_use_content);
        loadingProgress = view.findViewById(ViewIds.pb_loading_button_continue);
        toolbar = view.findViewById(ViewIds.tb_term_of_use);
    }
}
