/*
 * Runs a five-step flow inside one screen: each step is a fragment placed in a shared container,
 * while the activity keeps the header, side bar, step lines and confirm button in line with the
 * step shown. The step number is never stored; it is derived from the fragment back stack, which
 * gains one entry each time showStepFragment commits a step. Steps are told apart by fixed tag
 * strings that showStepFragment assigns and that configureStepByTag, showSideBarStep,
 * hideSideBarStep and notifyCurrentStep switch on, so those strings must match exactly. The
 * confirm button forwards to the visible step's action, trackScreen moves forward one step, and
 * goBackStep pops one entry and reconfigures the views for the step left on top.
 */
package com.valrobex.presentation.changeplan.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.core.base.BaseActivity;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFifthStepFragment;
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFirstStepFragment;
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFourthStepFragment;
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanSecondStepFragment;
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanThirdStepFragment;

import app.dialog.NorteVikFragment2;
import app.dialog.AppDialog2;
import app.valrobex.ui.FragmentNavigator;
import app.changeplan.contract.ScreenTracker;
import app.changeplan.animation.ViewAnimations;
import app.setup.ModuleSettings;

/**
 * ScreenTracker brings in trackScreen, the method that shows the next step; setActivityListener
 * hands each step fragment this same activity.
 */
public class ChangePlanActivity extends BaseActivity implements ScreenTracker {

    /**
     * All bound fields are public so the generated ViewBinder can assign them; they are null
     * before ButterKnife.bind runs and again after unbind.
     */
    @Bind(R.id.linear_step_change_plan)
    public LinearLayout headerNextStep;

    @Bind(R.id.linear_text_change_plan)
    public LinearLayout headerFirstStep;

    @Bind(R.id.linear_step_complete_change_plan)
    public LinearLayout completeStep;

    @Bind(R.id.linear_content_step_change_plan)
    public LinearLayout contentStep;

    /**
     * Side bar entries for steps two to five: showStepFragment hides the entry of the step it
     * shows, and showSideBarStep reveals the entry of the step after the one returned to.
     */
    @Bind(R.id.linear_step_next_2)
    public LinearLayout linearSideBarSecondStep;

    @Bind(R.id.linear_step_next_3)
    public LinearLayout linearSideBarThirdStep;

    @Bind(R.id.linear_step_next_4)
    public LinearLayout linearSideBarFourthStep;

    @Bind(R.id.linear_step_next_5)
    public LinearLayout linearSideBarFiveStep;

    @Bind(R.id.linear_step_start_change_plan)
    public LinearLayout linearStepStart;

    @Bind(R.id.linear_step_current_change_plan)
    public LinearLayout linearStepCurrentChangePlan;

    @Bind(R.id.relative_step_change_plan)
    public RelativeLayout relativeSteChangePlan;

    @Bind(R.id.toolbar_change_plan)
    public Toolbar toolbar;

    /**
     * Connector lines switched on and off by setStepLinesVisible; viewLineTop belongs to the
     * next-step header instead.
     */
    @Bind(R.id.view_step_start)
    public View viewLineStart;

    @Bind(R.id.view_step_complete)
    public View viewLineCompleteStart;

    @Bind(R.id.view_step_top)
    public View viewLineTop;

    @Bind(R.id.button_change_plan)
    public Button btnConfirm;

    @Bind(R.id.progress_button_change_plan)
    public ProgressBar progressButtonLoading;

    @Bind(R.id.text_step_number_change_plan)
    public TextView textStepNumber;

    @Bind(R.id.text_step_title_change_plan)
    public TextView textStepTitle;

    @Bind(R.id.text_step_current_number_change_plan)
    public TextView textStepCurrentNumber;

    @Bind(R.id.text_step_current_title_change_plan)
    public TextView textStepCurrentTitle;

    @Bind(R.id.text_step_current_subtitle_chang_plan)
    public TextView textStepCurrentSubtitle;

    @Bind(R.id.text_step_next_title_2)
    public TextView textStepSecondNextTitle;

    @Bind(R.id.text_step_next_subtitle_2)
    public TextView textStepSecondNextSubtitle;

    @Bind(R.id.scroll_change_plan)
    public NestedScrollView scrollChangePlan;

    /**
     * Filled from the launching intent in onStart and read by showUrlFragment; null until the
     * first onStart or when the extra is absent.
     */
    public String url;

    /**
     * Shared value reached through getAccountAddress and setAccountAddress; the activity does
     * nothing else with it.
     */
    public AccountAddressDomain accountAddress;

    /**
     * Order matters: the layout must be set before bind finds its views, and bind must run before
     * any call below touches a bound field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_plan);
        ButterKnife.bind(this);

        // Fills the side bar's step-two title and the current-step subtitle from module settings
        // before any step is configured.
        setStepTwoTexts();
        setupToolbar(toolbar, getString(R.string.title_toolbar_change_plan), true);
        // The button starts disabled with the gray background; nothing in this class turns it back
        // on.
        setConfirmButtonEnabled(false);

        // Step one gets null arguments; once this commit executes the back stack holds one entry.
        showStepFragment(1, null);
    }

    /**
     * Reread on every start so url follows the current intent; the extra's key is itself a string
     * resource.
     */
    @Override
    public void onStart() {
        super.onStart();
        url = getIntent().getStringExtra(getString(
                R.string.param_change_plan_url));
    }

    /**
     * After the base setup, the navigation icon is routed to handleBackPress, so tapping it
     * behaves like the system back button.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, String title, boolean back) {
        super.setupToolbar(toolbar, title, back);
        toolbar.setNavigationOnClickListener(this::finishWithResult);
    }

    /**
     * Leaves the step flow for a page built from url: the step scroll area is hidden and the back
     * stack is cleared. Passing null with POP_BACK_STACK_INCLUSIVE pops every entry,
     * asynchronously. NorteVikFragment2 then goes into container_change_plan_full, a different
     * container from the step fragments'.
     */
    public void showUrlFragment() {
        NorteVikFragment2 urlFragment = new NorteVikFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        bundle.putBoolean("comesFromActivity", true);

        urlFragment.setArguments(bundle);

        scrollChangePlan.setVisibility(View.GONE);
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentNavigator.addFragment(this, "ChangePlan", urlFragment,
                R.id.container_change_plan_full);
    }

    /**
     * Step two's title and description come from ModuleSettings under the change-plan-ddd module,
     * keyed by string resources. They feed the side bar in setStepTwoTexts and the headers in
     * configureSecondStep and configureThirdStep.
     */
    public String getStepTwoTitle() {
        return ModuleSettings.getModuleProperty(this, "change-plan-ddd",
                getString(R.string.kps_param_title_step_two));
    }

    public final String getStepTwoDescription() {
        return ModuleSettings.getModuleProperty(this, "change-plan-ddd",
                getString(R.string.kps_param_description_step_two));
    }

    @OnClick(R.id.linear_step_change_plan)
    public void onBackStepClicked() {
        goBackStep();
    }

    /**
     * Scrolls back to the top, then lets the visible step run its own action.
     */
    @OnClick(R.id.button_change_plan)
    public void onConfirmButtonClicked() {
        scrollChangePlan.setScrollY(0);
        notifyCurrentStep(getCurrentStepPosition());
    }

    /**
     * Method-reference target for the toolbar navigation listener; the clicked view is not needed.
     */
    private void finishWithResult(View view) {
        handleBackPress();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Reached from the next-step header row, which is hidden on step one, so it normally runs from
     * step two onward.
     */
    public final void goBackStep() {
        ViewAnimations.pushDownIn(this, "",
                completeStep, headerFirstStep, contentStep);

        removeFragment(getVisibleFragment());

        // The pop above was immediate, so this reads the count after removal. On step 3 (count 3)
        // the pop leaves 2, so position is 3 and minus one is 2. Step two's header is restored and
        // the side bar entry for step three appears again. A count of 0 falls to default and
        // changes nothing.
        switch (getCurrentStepPosition() - 1) {
            case 1:
                configureStepByTag("ChangePlanFirstStepFragment");
                showSideBarStep("ChangePlanFirstStepFragment");
                break;
            case 2:
                configureStepByTag("ChangePlanSecondStepFragment");
                showSideBarStep("ChangePlanSecondStepFragment");
                break;
            case 3:
                configureStepByTag("ChangePlanThirdStepFragment");
                showSideBarStep("ChangePlanThirdStepFragment");
                break;
            case 4:
                configureStepByTag("ChangePlanFourthStepFragment");
                showSideBarStep("ChangePlanFourthStepFragment");
                break;
            case 5:
                configureStepByTag("ChangePlanFifthStepFragment");
                showSideBarStep("ChangePlanFifthStepFragment");
                break;
            default:
                break;
        }
    }

    /**
     * Decides between asking before leaving and leaving at once.
     */
    public void handleBackPress() {
        try {
            // && binds tighter than ||, so this reads (count == 1 && first step reports
            // isCepChanged) || count != 1. With one entry the dialog appears only after a change;
            // any other count, zero included, always shows it.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1 &&
                    ((ChangePlanFirstStepFragment) getVisibleFragment()).isCepChanged()
                    || getSupportFragmentManager().getBackStackEntryCount() != 1) {
                showExitDialog();
            } else {
                finish();
            }
        } catch(Exception e) {
            finish();
        }
    }

    /**
     * Returns the first fragment in the manager's list that is visible, or null when none is; if
     * several are visible, the list order decides which one callers cast.
     */
    public final Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for(Fragment fragment : fragments){
            if(fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * Cancel path of the exit dialog: scrolls the step content to the top and calls enableAndShow
     * on the same builder.
     */
    private void scrollToTopAndDismiss(AppDialog2.Builder dialog) {
        scrollChangePlan.setScrollY(0);
        dialog.enableAndShow();
    }

    /**
     * Confirm closes the activity; cancel keeps the flow open. The cancel lambda refers to dialog
     * itself, so the builder must exist as a variable before the chain that registers it.
     */
    public final void showExitDialog() {
        AppDialog2.Builder dialog = new AppDialog2.Builder(R.string.mensagem_sair_titulo,
                R.string.mensagem_sair_change_plan);
        dialog.setActivity(this)
                .setConfirmListener(this::finish)
                .cancelLabel(R.string.mensagem_button_cancelar)
                .setCancelListener(() -> scrollToTopAndDismiss(dialog))
                .build()
                .show(getSupportFragmentManager(), "DIALOG_APP");
    }

    /**
     * textStepCurrentSubtitle set here is overwritten later by configureSecondStep through
     * configureFifthStep.
     */
    public void setStepTwoTexts() {
        textStepSecondNextTitle.setText(getStepTwoTitle());
        textStepCurrentSubtitle.setText(getStepTwoDescription());
    }

    /**
     * The action is chosen from the visible fragment's tag, not from currentStep. A null tag
     * becomes an empty string because switching on a null String throws NullPointerException. No
     * visible fragment or an unknown tag does nothing, and the method returns null in every case.
     */
    public View.OnClickListener notifyCurrentStep(int currentStep) {
        Fragment fragment = getVisibleFragment();
        if (fragment != null) {
            String tag = fragment.getTag() != null ? fragment.getTag() : "";
            switch (tag) {
                case "ChangePlanFirstStepFragment": {
                    ((ChangePlanFirstStepFragment) fragment).searchAddressByCep();
                    break;
                }
                case "ChangePlanSecondStepFragment": {
                    ((ChangePlanSecondStepFragment) fragment).sendPlanData();
                    break;
                }
                case "ChangePlanThirdStepFragment": {
                    ((ChangePlanThirdStepFragment) fragment).onStepCompleted();
                    break;
                }
                case "ChangePlanFourthStepFragment": {
                    ((ChangePlanFourthStepFragment) fragment).sendAddressData();
                    break;
                }
                case "ChangePlanFifthStepFragment": {
                    ((ChangePlanFifthStepFragment) fragment).sendChangePlanDomain();
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Reveals the side bar entry of the step after the one named: first shows the second entry,
     * and so on up to fourth showing the fifth. The fifth step and unknown tags reveal no entry.
     */
    public final void showSideBarStep(String tag) {
        int nextStep = -1;

        switch (tag) {
            case "ChangePlanFirstStepFragment":
                nextStep = 0;
                break;
            case "ChangePlanSecondStepFragment":
                nextStep = 1;
                break;
            case "ChangePlanThirdStepFragment":
                nextStep = 2;
                break;
            case "ChangePlanFourthStepFragment":
                nextStep = 3;
                break;
            case "ChangePlanFifthStepFragment":
                nextStep = 4;
                break;
            default:
                break;
        }

        switch (nextStep) {
            case 0:
                linearSideBarSecondStep.setVisibility(View.VISIBLE);
                break;
            case 1:
                linearSideBarThirdStep.setVisibility(View.VISIBLE);
                break;
            case 2:
                linearSideBarFourthStep.setVisibility(View.VISIBLE);
                break;
            case 3:
                linearSideBarFiveStep.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Runs for every tag, which brings back the lines configureFifthStep hid when going back
        // from step five to four.
        setStepLinesVisible(true);
    }

    /**
     * Hides the entry of the step now shown so it no longer appears as coming next; step one has
     * no entry here and unknown tags change nothing.
     */
    public final void hideSideBarStep(String tag) {
        switch (tag) {
            case "ChangePlanSecondStepFragment":
                linearSideBarSecondStep.setVisibility(View.GONE);
                break;
            case "ChangePlanThirdStepFragment":
                linearSideBarThirdStep.setVisibility(View.GONE);
                break;
            case "ChangePlanFourthStepFragment":
                linearSideBarFourthStep.setVisibility(View.GONE);
                break;
            case "ChangePlanFifthStepFragment":
                linearSideBarFiveStep.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * true swaps the first-step header for the next-step header, with the current-step row,
     * subtitle and top line. false hides those but leaves headerFirstStep as it was.
     */
    public void setHeaderNextStepVisible(boolean visible) {
        if (visible) {
            headerFirstStep.setVisibility(View.GONE);
            headerNextStep.setVisibility(View.VISIBLE);
            linearStepCurrentChangePlan.setVisibility(View.VISIBLE);
            textStepCurrentSubtitle.setVisibility(View.VISIBLE);
            linearStepCurrentChangePlan.setVisibility(View.VISIBLE);
            viewLineTop.setVisibility(View.VISIBLE);
        } else {
            headerNextStep.setVisibility(View.GONE);
            linearStepCurrentChangePlan.setVisibility(View.GONE);
            textStepCurrentSubtitle.setVisibility(View.GONE);
            viewLineTop.setVisibility(View.GONE);
        }
    }

    /**
     * Enabled state and background change together: green drawable when enabled, gray when not.
     */
    public void setConfirmButtonEnabled(boolean enabled) {
        if (enabled) {
            btnConfirm.setEnabled(true);
            btnConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_shape_button_green));
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_shape_button_gray));
        }
    }

    public void setConfirmButtonVisible(boolean visible) {
        if (visible) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * While loading, the spinner shows and the button text is blanked; ending the load always sets
     * action_confirm, whatever label the current step had given the button.
     */
    public void setConfirmLoading(boolean visible) {
        if (visible) {
            progressButtonLoading.setVisibility(View.VISIBLE);
            btnConfirm.setText("");
        } else {
            progressButtonLoading.setVisibility(View.GONE);
            btnConfirm.setText(R.string.action_confirm);
        }
    }

    /**
     * Paddings are pixels in start, top, end, bottom order. Turning lines off zeroes
     * linearStepStart's padding but keeps 40 on relativeSteChangePlan.
     */
    public void setStepLinesVisible(boolean visible) {
        if (visible) {
            viewLineStart.setVisibility(View.VISIBLE);
            viewLineCompleteStart.setVisibility(View.VISIBLE);
            linearStepStart.setPaddingRelative(40, 0, 40, 0);
            relativeSteChangePlan.setPaddingRelative(40, 0, 40, 0);
        } else {
            viewLineStart.setVisibility(View.GONE);
            viewLineCompleteStart.setVisibility(View.GONE);
            linearStepStart.setPaddingRelative(0, 0, 0, 0);
            relativeSteChangePlan.setPaddingRelative(40, 0, 40, 0);
        }
    }

    /**
     * Unlike the later steps it sets the header views directly instead of through
     * setHeaderNextStepVisible, and it is the only one that runs an animation, passing its tag to
     * pushDownIn.
     */
    public final void configureFirstStep(String tag) {
        ViewAnimations.pushDownIn(this, tag,
                completeStep, headerFirstStep, contentStep);

        headerFirstStep.setVisibility(View.VISIBLE);
        headerNextStep.setVisibility(View.GONE);
        textStepCurrentSubtitle.setVisibility(View.GONE);
        viewLineTop.setVisibility(View.GONE);
        textStepCurrentNumber.setText(R.string.number_current_step_1);
        textStepCurrentTitle.setText(R.string.title_current_step_1);
        btnConfirm.setText(R.string.action_confirm);
    }

    /**
     * The header row shows the step just left (step one) and the current row shows step two,
     * titled from module settings. This is the only step that labels the button with
     * button_title_step_1.
     */
    public final void configureSecondStep() {
        setHeaderNextStepVisible(true);
        textStepNumber.setText(R.string.number_current_step_1);
        textStepTitle.setText(R.string.title_current_step_1);
        textStepCurrentNumber.setText(R.string.number_current_step_2);
        textStepCurrentTitle.setText(getStepTwoTitle());
        textStepCurrentSubtitle.setText(getStepTwoDescription());
        btnConfirm.setText(R.string.button_title_step_1);
    }

    /**
     * Same pattern one step on: step two's module-settings title moves into the completed row.
     */
    public final void configureThirdStep() {
        setHeaderNextStepVisible(true);
        textStepNumber.setText(R.string.number_current_step_2);
        textStepTitle.setText(getStepTwoTitle());
        textStepCurrentNumber.setText(R.string.number_current_step_3);
        textStepCurrentTitle.setText(R.string.title_current_step_3);
        textStepCurrentSubtitle.setText(R.string.subtitle_current_step_3);
        btnConfirm.setText(R.string.action_confirm);
    }

    public final void configureFourthStep() {
        setHeaderNextStepVisible(true);
        textStepNumber.setText(R.string.number_current_step_3);
        textStepTitle.setText(R.string.title_current_step_3);
        textStepCurrentNumber.setText(R.string.number_current_step_4);
        textStepCurrentTitle.setText(R.string.title_current_step_4);
        textStepCurrentSubtitle.setText(R.string.subtitle_current_step_4);
        btnConfirm.setText(R.string.action_confirm);
    }

    /**
     * Also hides the step lines; showSideBarStep turns them back on when the user goes back to
     * step four.
     */
    public final void configureFifthStep() {
        setHeaderNextStepVisible(true);
        textStepNumber.setText(R.string.number_current_step_4);
        textStepTitle.setText(R.string.title_current_step_4);
        textStepCurrentNumber.setText(R.string.number_current_step_5);
        textStepCurrentTitle.setText(R.string.title_current_step_5);
        textStepCurrentSubtitle.setText(R.string.subtitle_current_step_5);
        btnConfirm.setText(R.string.action_confirm);
        setStepLinesVisible(false);
    }

    /**
     * Moves forward one step: with step k on top the back stack holds k entries, so
     * getCurrentStepPosition gives k + 1. That step is shown with data as its arguments, and the
     * choice depends only on the back stack count.
     */
    @Override
    public void trackScreen(String name, Bundle data) {
        showStepFragment(getCurrentStepPosition(), data);
    }

    /**
     * Sends a step tag to its configure method; unknown tags change nothing.
     */
    public void configureStepByTag(String tag) {
        switch (tag) {
            case "ChangePlanFirstStepFragment":
                configureFirstStep(tag);
                break;
            case "ChangePlanSecondStepFragment":
                configureSecondStep();
                break;
            case "ChangePlanThirdStepFragment":
                configureThirdStep();
                break;
            case "ChangePlanFourthStepFragment":
                configureFourthStep();
                break;
            case "ChangePlanFifthStepFragment":
                configureFifthStep();
                break;
            default:
                break;
        }
    }

    /**
     * For steps 1 to 5 it creates the step's fragment and hands it data (possibly null) and this
     * activity as listener. It then configures the header and hides that step's side bar entry.
     * The commit replaces the container's content and records a back stack entry named by the tag.
     * commit runs later, so the step count rises only once the transaction executes.
     */
    public final void showStepFragment(int step, Bundle data) {
        ViewAnimations.pushUpIn(this, completeStep, contentStep);

        Fragment fragment = null;
        String fragmentTag = "";
        switch (step) {
            case 1:
                fragment = new ChangePlanFirstStepFragment();
                fragment.setArguments(data);
                ((ChangePlanFirstStepFragment) fragment).setActivityListener(this);
                fragmentTag = "ChangePlanFirstStepFragment";
                configureStepByTag(fragmentTag);
                hideSideBarStep(fragmentTag);
                break;

            case 2:
                fragment = new ChangePlanSecondStepFragment();
                fragment.setArguments(data);
                ((ChangePlanSecondStepFragment) fragment).setActivityListener(this);
                fragmentTag = "ChangePlanSecondStepFragment";
                configureStepByTag(fragmentTag);
                hideSideBarStep(fragmentTag);
                break;

            case 3:
                fragment = new ChangePlanThirdStepFragment();
                fragment.setArguments(data);
                ((ChangePlanThirdStepFragment) fragment).setActivityListener(this);
                fragmentTag = "ChangePlanThirdStepFragment";
                configureStepByTag(fragmentTag);
                hideSideBarStep(fragmentTag);
                break;

            case 4:
                fragment = new ChangePlanFourthStepFragment();
                fragment.setArguments(data);
                ((ChangePlanFourthStepFragment) fragment).setActivityListener(this);
                fragmentTag = "ChangePlanFourthStepFragment";
                configureStepByTag(fragmentTag);
                hideSideBarStep(fragmentTag);
                break;

            case 5:
                fragment = new ChangePlanFifthStepFragment();
                fragment.setArguments(data);
                ((ChangePlanFifthStepFragment) fragment).setActivityListener(this);
                fragmentTag = "ChangePlanFifthStepFragment";
                configureStepByTag(fragmentTag);
                hideSideBarStep(fragmentTag);
                break;
            // Any other step value reaches the transaction below with fragment still null and an
            // empty tag.
            default:
                break;
        }

        // Each shown step adds one entry, which getCurrentStepPosition counts and goBackStep
        // removes.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragmentTag)
                .replace(R.id.container_change_plan, fragment, fragmentTag)
                .commit();
    }

    /**
     * Takes the visible step off the back stack at once, so the step count read next is the
     * previous step's.
     */
    public final void removeFragment(Fragment fragment) {
        // With no visible fragment nothing is popped, so the count goBackStep reads next is
        // unchanged.
        if (fragment != null) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public AccountAddressDomain getAccountAddress() { return accountAddress; }

    public void setAccountAddress(AccountAddressDomain accountAddress) {
        this.accountAddress = accountAddress;
    }

    /**
     * Gives one more than the number of committed steps, so it names the step that would be shown
     * next: after step one is committed it returns 2, after step three 4.
     */
    public final int getCurrentStepPosition() {
        return getSupportFragmentManager().getBackStackEntryCount() + 1;
    }
}
