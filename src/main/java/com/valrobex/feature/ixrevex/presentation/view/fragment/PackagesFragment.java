/*
 * Lists the additional packages returned by an eligibility check, lets the user pick one, and
 * routes the hire action to one of three paths. onCreate builds the trackers and reads the
 * arguments. onCreateView binds the views and shows the loading state, and onViewCreated starts
 * the presenter's eligibility check, whose answer comes back through showEligibility or
 * showNoPackages. A hire tap with a recharge-balance method first loads the balance, and
 * showBalance then opens payment options. An old-API package goes through a confirm dialog and a
 * direct purchase that ends in showPurchaseSuccess or showPurchaseError. Any other package opens
 * payment options at once. Across these steps the fragment keeps selectedPackage, packageCode and
 * packageName, and the dialog fields are filled just before each showFeedbackDialog call.
 */
package com.valrobex.feature.ixrevex.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.ReusableDialog;
import com.accenture.valrobex.model.productOffering.ProductOrderResponse;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum;
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.network.feature.purchase.model.domain.PaymentMethodDomain;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;

import app.account.adapter.PackagesAdapter;
import app.balancehistory.AnalyticsTracker;
import app.legacy.common.business.offer.hire.HireController;
import app.esim.sheets.SheetCallback;
import app.dialog.AppDialog2;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.util.RatingHelper;
import app.ui.base3.BaseFragment;
import analytics.tracking.GoogleAnalyticsTracker;
import data.prefs.LoginPreferences;
import app.glassbox.report.ErrorReporter;
import app.ixrevex.view.PackageListView;
import app.ixrevex.view.PluginEligibilityView;
import app.ixrevex.presenter.PluginEligibilityPresenter;
import ixrevex.offer.IxreVexPaymentOptionFragment;
import analytics.offers.IxreVexTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * Also serves as the presenter's PluginEligibilityView and as the listener of the ReusableDialog
 * instances it shows (onConfirm, onClose).
 */
@Deprecated
public class PackagesFragment extends BaseFragment<PackageListView>
        implements ReusableDialog.DialogActionListener, PluginEligibilityView {

    /**
     * Created in initPresenters; resetHireFlow reads it during onCreate, so it must exist before
     * that call.
     */
    public IxreVexTracker packageContractor;
    public HireController hireController;
    /**
     * Set by setupListView (single package or preselected code) or by selectPackage, and read by
     * every hire path; it stays null until one of these sets it.
     */
    public PackageDomain selectedPackage;
    public PackagesAdapter packageAdapter;
    public EvaluationControlRepository evaluationRepository;
    public View listHeader;
    public String packageCode;
    public String packageName;
    /**
     * errorStatus and successStatus go into the feedback dialog's "status" argument. contentFlag
     * is handed to the adapter as its view flag, and its value 2 makes showHireError pick the
     * package_not_upgraded title.
     */
    public int errorStatus = 0;
    public int successStatus = 1;
    public int contentFlag = 2;

    /**
     * These three are filled right before each showFeedbackDialog call, which copies them into the
     * dialog arguments. feedbackImage is unboxed by putInt, so it must be set before the first
     * dialog.
     */
    public Integer feedbackImage;
    public String dialogTitle;
    public String dialogMessage;
    /**
     * The empty-string defaults let readArguments skip absent keys while later isEmpty checks stay
     * valid. An empty dependentMsisdn means no dependent line was passed.
     */
    public String dependentMsisdn = "";
    public String paymentSource = "";
    public String preselectedPackageCode = "";

    @Bind(R.id.listViewPackages)
    public ListView listViewPackages;

    @Bind(R.id.packagesEmptyState)
    public RelativeLayout relativeLayoutPackagesEmptyState;

    @Bind(R.id.packagesLoadingState)
    public LinearLayout linearLayoutPackagesLoadingState;

    @Bind(R.id.packagesErrorState)
    public LinearLayout linearLayoutPackagesErrorState;

    @Bind(R.id.packagesBottom)
    public RelativeLayout relativeLayoutPackagesBottom;

    @Bind(R.id.toolbarPackages)
    public Toolbar toolbarPackages;

    /**
     * Bound as optional, so this field is null if the layout lacks the button; selectPackage and
     * resetHireButton check for that.
     */
    @Bind(R.id.btnHirePackage)
    public Button btnHirePackag;

    @Bind(R.id.progressBarPackageLoadingOnButton)
    public ProgressBar loadingBar;

    /**
     * Toolbar navigation handler; it uses the same path as any other back exit.
     */
    private void onBackClicked(final View view) {
        this.back();
    }

    /**
     * A worked route: a package whose methods include the recharge balance takes the balance path;
     * an old-API package without it takes the confirm dialog; any other package opens payment
     * options with a null dialog flag.
     */
    private void onHireClicked(final View view) {
        // Passes when the package has at least one payment method or comes from the old API;
        // otherwise only the generic error dialog is shown.
        if (this.canHirePackage(this.selectedPackage)) {
            // Runs before the route is chosen, so the stored access counter changes on every
            // accepted hire tap.
            this.initEvaluationControl();
            if (this.hasRechargeMethod()) {
                // The answer arrives later in showBalance or showBalanceError, and that callback
                // opens payment options.
                this.presenter.loadBalance();
                this.packageContractor.trackPackageIncrease(this.selectedPackage);
                this.trackHireEvent(this.selectedPackage);
            } else if (this.selectedPackage.isFromOldAPi()) {
                // The purchase is started only from onConfirmDialogOk, once the user confirms.
                this.showConfirmDialog();
            } else {
                this.openPaymentOptions(null);
                this.trackHireStart(this.selectedPackage);
            }
        } else {
            this.showGenericError();
        }
    }

    /**
     * position counts the list header as row 0, and selectPackage subtracts one: tapping row 3
     * selects packages.get(2).
     */
    private void onPackageItemClicked(final ListView listViewPackages1, final PluginEligibilityDomain packageDTO, final AdapterView<?> parent, final View v, final int position, final long id) {
        this.selectPackage(listViewPackages1, position, packageDTO.getPackages());
    }

    /**
     * Clears the button label and shows the progress bar (0 is View.VISIBLE) while the purchase
     * runs; the failure outcomes restore them through resetHireButton.
     */
    private void onConfirmDialogOk(final AppDialog2.Builder builder) {
        builder.dismiss2();
        this.btnHirePackag.setText("");
        this.loadingBar.setVisibility(0);
        this.presenter.purchasePackage(this.selectedPackage);
        this.trackHireDefault();
    }

    /**
     * Only when no dependent number was passed is the host, cast to MainActivity, told not to
     * reload home; in both cases the fragment is then popped by its container id.
     */
    public final void back() {
        if (this.dependentMsisdn.isEmpty()) {
            ((MainActivity) this.getActivity()).setShouldHomeLoad(Boolean.FALSE);
        }
        FragmentNavigator.popFragment(this.getActivity(), this.getId());
    }

    /**
     * Keeps the host only when it implements SheetCallback; onDetach notifies it before calling
     * the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SheetCallback) {
            this.hostListener = (SheetCallback) context;
        }
    }

    @Override
    public void onDetach() {
        if (this.hostListener != null) {
            this.hostListener.onSheetAction();
        }
        super.onDetach();
    }

    /**
     * initPresenters must run before resetHireFlow, which uses packageContractor, and both need
     * the attached context that requireContext demands.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = this.getArguments();
        this.initPresenters();
        this.resetHireFlow();
        this.readArguments(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container, and bound before any view field is touched;
        // the screen then stays in loading state 3 until the eligibility result arrives.
        View view = inflater.inflate(R.layout.fragment_packages, container, false);

        ButterKnife.bind(this, view);
        this.updateLayoutState(this.listViewPackages, this.relativeLayoutPackagesEmptyState, this.linearLayoutPackagesLoadingState, this.linearLayoutPackagesErrorState, 3);
        if (this.toolbarPackages != null) {
            this.toolbarPackages.setNavigationIcon(this.getResources().getDrawable(R.drawable.icn_seta_voltar_azul));
            this.toolbarPackages.setNavigationOnClickListener(backView -> this.onBackClicked(backView));
        }

        this.setHeaderTexts();

        // Inflated with no parent; setupListView later adds it as the list's header row, which is
        // why list positions start at 1 for packages.
        this.listHeader = this.getLayoutInflater(savedInstanceState).inflate(R.layout.packages_list_header, null);
        this.btnHirePackag.setOnClickListener(clickView -> this.onHireClicked(clickView));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the eligibility check only after the views and listHeader exist, because its
        // callbacks use both.
        this.presenter.checkEligibility();
    }

    /**
     * Confirm actions from the feedback dialogs need no handling here.
     */
    @Override
    public void onConfirm(final int returnFromFeedbackDialog) {
    }

    // State 1 shows the list, 2 the empty state, 3 the loading state and 4 the error state.
    public final void updateLayoutState(final View viewToEnable, final View emptyStateView, final View loadingStateView, final View errorStateView, final int state) {
        // Apart from toggling the four views between 0 (View.VISIBLE) and 8 (View.GONE), only the
        // empty state also hides the bottom hire bar. Any state other than 1 to 4 changes nothing.
        if (state == 1) {
            this.relativeLayoutPackagesBottom.setVisibility(0);
            viewToEnable.setVisibility(0);
            emptyStateView.setVisibility(8);
            loadingStateView.setVisibility(8);
            errorStateView.setVisibility(8);
        } else if (state == 2) {
            this.relativeLayoutPackagesBottom.setVisibility(8);
            viewToEnable.setVisibility(8);
            emptyStateView.setVisibility(0);
            loadingStateView.setVisibility(8);
            errorStateView.setVisibility(8);
        } else if (state == 3) {
            this.relativeLayoutPackagesBottom.setVisibility(0);
            viewToEnable.setVisibility(8);
            emptyStateView.setVisibility(8);
            loadingStateView.setVisibility(0);
            errorStateView.setVisibility(8);
        } else if (state == 4) {
            this.relativeLayoutPackagesBottom.setVisibility(0);
            viewToEnable.setVisibility(8);
            emptyStateView.setVisibility(8);
            loadingStateView.setVisibility(8);
            errorStateView.setVisibility(0);
        }
    }

    public SheetCallback hostListener = null;
    public RatingHelper hostNavigator = null;

    /**
     * Builds the tracker and hire controller; requireContext throws if the fragment is not
     * attached.
     */
    public final void initPresenters() {
        this.packageContractor = new IxreVexTracker(this.requireContext());
        this.hireController = new HireController(this.getActivity());
    }

    @Override
    public PackageListView createPresenter() {
        // Passes this fragment as the view, so the presenter's results land in showEligibility,
        // showBalance and the other callbacks below.
        return new PluginEligibilityPresenter(this.requireContext(), this);
    }

    /**
     * The loading and error containers each hold a view with the id txtPackagesInfo. Searching
     * inside each container lets both get the same header text without colliding.
     */
    public final void setHeaderTexts() {
        TextView labelToolbar = this.toolbarPackages.findViewById(R.id.toolbar_title);
        TextView labelPackagesInfo = this.linearLayoutPackagesLoadingState.findViewById(R.id.txtPackagesInfo);
        TextView labelErrorStatePackages = this.linearLayoutPackagesErrorState.findViewById(R.id.txtPackagesInfo);
        TextView labelEmptyStatePackages = this.relativeLayoutPackagesEmptyState.findViewById(R.id.packages_empty_state_advertising);

        labelToolbar.setText(R.string.package_toolbar_title);
        labelPackagesInfo.setText(R.string.package_header_info);
        labelErrorStatePackages.setText(R.string.package_header_info);
        labelEmptyStatePackages.setText(R.string.additional_package_empty_state_advertising);
    }

    @Override
    public void showEligibility(PluginEligibilityDomain pluginEligibility, boolean autoselectPackages) {
        this.showEligibility2(pluginEligibility, autoselectPackages);
    }

    public final void showEligibility2(final PluginEligibilityDomain pluginEligibility, final boolean autoselectPackages) {
        // The screen is tracked each time an eligibility result is shown.
        this.trackScreen(this.getString(R.string.screen_name_pacote_adicional));
        this.setupListView(this.listViewPackages, this.listHeader, pluginEligibility, contentFlag);

        // With autoselect requested, the layout is left as it was (loading, unless something
        // changed it), and only the list content is prepared.
        if (!autoselectPackages) {
            this.updateLayoutState(this.listViewPackages, this.relativeLayoutPackagesEmptyState, this.linearLayoutPackagesLoadingState, this.linearLayoutPackagesErrorState, 1);
        }
    }

    /**
     * The header is added before setAdapter, so it becomes list position 0. sortByPrice orders the
     * packages cheapest first, and the adapter is created only while an activity is attached.
     */
    public final void setupListView(final ListView listViewPackages1, final View headerView, final PluginEligibilityDomain packageDTO, final int viewFlag) {
        TextView labelHeaderInfo;

        listViewPackages1.addHeaderView(headerView);
        labelHeaderInfo = headerView.findViewById(R.id.txtPackagessubHeader);

        labelHeaderInfo.setText(R.string.additional_package_header_info);
        if (this.getActivity() != null) {
            this.packageAdapter = new PackagesAdapter(this.getActivity(), this.sortByPrice(packageDTO.getPackages()), this, viewFlag);
            listViewPackages1.setAdapter(this.packageAdapter);
        }
        // With exactly one package, that package is selected at once from the adapter's first
        // item.
        if (packageDTO.getPackages() != null && packageDTO.getPackages().size() == 1) {
            this.selectedPackage = this.packageAdapter.getItem(0);
        }
        listViewPackages1.setOnItemClickListener((parent, v, position, id) -> this.onPackageItemClicked(listViewPackages1, packageDTO, parent, v, position, id));
        final List<PackageDomain> listPackages = packageDTO.getPackages();
        // Each package whose commercial code equals the preselected code becomes selectedPackage
        // and starts its own delayed auto-select thread.
        if (listPackages != null && !listPackages.isEmpty() && this.preselectedPackageCode != null && !this.preselectedPackageCode.isEmpty()) {
            for (int i = 0; i < listPackages.size(); i++) {
                if (listPackages.get(i).getCommercialCode().equals(this.preselectedPackageCode)) {
                    this.selectedPackage = listPackages.get(i);
                    this.autoSelectAfterDelay(listViewPackages1, packageDTO.getPackages());
                }
            }
        } else if (packageDTO.getPackages().size() == 1) {
            // This branch runs when there is no usable preselected code: a single package is
            // selected and the hire button is enabled without a tap.
            this.selectedPackage = packageDTO.getPackages().get(0);
            this.btnHirePackag.setEnabled(true);
        }
    }

    /**
     * Returns a list position rather than an index, adding one for the header row; the last match
     * wins and no match gives 1. For example, a code at index 2 returns 3, and selectPackage maps
     * that back to packages.get(2).
     */
    public final int findPackageIndex(final List<PackageDomain> list) {
        int index = 1;

        for (int i = 0; i < list.size(); i++) {
            if (this.preselectedPackageCode.equals(list.get(i).getCommercialCode())) {
                index = i + 1;
            }
        }
        return index;
    }

    /**
     * Set on the main thread after the first automatic opening of payment options.
     */
    public boolean autoSelectDone = false;

    /**
     * Sleeps 1000 ms on a new thread, so the list has time to lay out its rows, then selects on the
     * main thread if the fragment is still added. If interrupted, the trace is printed and nothing
     * is selected.
     */
    public final void autoSelectAfterDelay(final ListView listView, final List<PackageDomain> packages) {
        (new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    // View work is posted back to the main thread, because the sleep runs on a
                    // background thread.
                    listView.post(() -> {
                        if (!PackagesFragment.this.isAdded()) {
                            return;
                        }
                        if (PackagesFragment.this.preselectedPackageCode != null && !PackagesFragment.this.preselectedPackageCode.isEmpty()) {
                            PackagesFragment.this.selectPackage(listView, PackagesFragment.this.findPackageIndex(packages), packages);
                            // The check and the set happen on the main thread. The flag is not reset
                            // by this class, so payment options open automatically at most once per
                            // fragment instance.
                            if (!PackagesFragment.this.autoSelectDone) {
                                PackagesFragment.this.openPaymentOptions(true);
                                PackagesFragment.this.autoSelectDone = true;
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * A null bundle or a missing key keeps the empty defaults.
     */
    public final void readArguments(final Bundle bundle) {
        if (bundle != null) {
            if (bundle.getString("msisdnDependent") != null) {
                this.dependentMsisdn = bundle.getString("msisdnDependent");
            }
            if (bundle.getString("ixreVex") != null) {
                this.preselectedPackageCode = bundle.getString("ixreVex");
            }
        }
    }

    /**
     * Bound by the ViewBinder to the error-state item, and switches the screen back to the loading
     * state.
     */
    @OnClick({
            R.id.itemErrorState
    })
    public void refreshLayout() {
        this.updateLayoutState(this.listViewPackages, this.relativeLayoutPackagesEmptyState, this.linearLayoutPackagesLoadingState, this.linearLayoutPackagesErrorState, 3);
    }

    /**
     * Adds the payment option fragment to the R.id.fragments container under a fixed tag, or finds
     * it if it is already there. showDialogParam is null on the direct route, true after
     * auto-select, and the hasEnoughBalance result after showBalance.
     */
    public final void openPaymentOptions(Boolean showDialogParam) {
        final FragmentActivity activity = this.getActivity();
        FragmentNavigator.addOrFindFragment(activity, "IxreVexPaymentOptionFragment", IxreVexPaymentOptionFragment.Companion.newInstance(this.selectedPackage, showDialogParam, this.paymentSource, ProfileManager.getCustomerNumber(), Boolean.FALSE), R.id.fragments);
    }

    @Override
    public void showNoPackages() {
        this.updateLayoutState(this.listViewPackages, this.relativeLayoutPackagesEmptyState, this.linearLayoutPackagesLoadingState, this.linearLayoutPackagesErrorState, 2);
    }

    /**
     * position includes the header, so the package index is position - 1. Any exception, such as
     * position 0 giving index -1, is printed and leaves selectedPackage unchanged, because get
     * throws before the assignment.
     */
    public final void selectPackage(final ListView list, final int position, final List<PackageDomain> packages) {
        try {
            final int indexOfPackage = position - 1;
            this.selectedPackage = packages.get(indexOfPackage);
            if (this.selectedPackage != null) {
                final String id = this.selectedPackage.getCommercialCode();
                Timber.tag("PackageFragment").d("id clicked " + id);
                this.packageCode = this.selectedPackage.getCommercialCode();
                this.packageName = this.selectedPackage.getName();
            }
            // The adapter count includes the header, so packages sit at positions 1 to count - 1;
            // the loop stops at count and skips it and 0. getChildAt works on visible rows, so i
            // minus the first visible position finds the row, and off-screen rows return null and
            // are skipped. For example, with the first visible position at 0, tapping position 2
            // shows the check mark on child 2 and hides it on the other visible package rows.
            for (int i = 0; i <= list.getAdapter().getCount(); ++i) {
                if (i == position) {
                    if (i != 0 && i != list.getAdapter().getCount()) {
                        final View selectedChild = list.getChildAt(i - list.getFirstVisiblePosition());
                        final ImageView selectedPackage = selectedChild != null ? selectedChild.findViewById(R.id.selected_row_item) : null;
                        if (selectedPackage != null) {
                            selectedPackage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (i != 0 && i != list.getAdapter().getCount()) {
                    final View childView = list.getChildAt(i - list.getFirstVisiblePosition());
                    if (childView != null) {
                        final ImageView selectedPackage2 = childView.findViewById(R.id.selected_row_item);
                        if (selectedPackage2 != null) {
                            selectedPackage2.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            if (this.btnHirePackag != null) {
                this.btnHirePackag.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PackageDomain> sortByPrice(final List<PackageDomain> listUnsorted) {
        // Sorts the given list in place by ascending price value; Collections.sort is stable, so
        // equal prices keep their order. The returned list is a new ArrayList.
        Collections.sort(listUnsorted, (o1, o2) -> Double.compare(o1.getPriceRate().getValue(), o2.getPriceRate().getValue()));
        return new ArrayList<PackageDomain>(listUnsorted);
    }

    @Override
    public void showBalance(final String formattedBalance) {
        // Values that cannot be parsed count as an insufficient balance.
        double clientBalance = 0.0;
        // If the price parse succeeds but the balance parse throws, neither assignment below runs,
        // so 0.0 is compared with 0.1 and the check fails. Without a price rate the amount is 0.0,
        // and 0.0 >= 0.0 passes.
        double amountToHire = 0.1;
        try {
            if (this.selectedPackage.getPriceRate() != null) {
                // The price value goes through String.valueOf and parsePrice, the same path as the
                // formatted balance.
                final double amount = this.parsePrice(String.valueOf(this.selectedPackage.getPriceRate().getValue()));
                final double balance = this.parsePrice(formattedBalance);
                amountToHire = amount;
                clientBalance = balance;
            } else {
                amountToHire = 0.0;
            }
        } catch (Exception ignore) {
        }
        this.openPaymentOptions(this.hasEnoughBalance(clientBalance, amountToHire));
    }

    /**
     * Also records a custom error event before the dialog.
     */
    @Override
    public void showBalanceError() {
        this.feedbackImage = R.drawable.icn_feedback_erro;
        this.dialogTitle = this.getContext().getResources().getString(R.string.error);
        this.dialogMessage = this.getResources().getString(R.string.offer_hire_error);
        ErrorReporter.reportCustomEvent("falhaAoContratarPacoteAdicional", this.dialogMessage, "xFalhaAoContratarPacoteAdicional");
        this.showFeedbackDialog(this.errorStatus);
    }

    /**
     * An equal balance counts as enough.
     */
    public final boolean hasEnoughBalance(final double clientBalance, final double amountToHire) {
        return clientBalance >= amountToHire;
    }

    @Override
    public void showPurchaseSuccess(final ProductOrderResponse productOrderResponse) {
        // The internal codes "insufficient_funds" and "request_in_progress" both lead to an error
        // dialog, a reset hire button, the error screen and a "Falha" event; every other response
        // counts as success.
        if (productOrderResponse.getInternalCode() != null && productOrderResponse.getInternalCode().equals("insufficient_funds")) {
            this.feedbackImage = R.drawable.icn_feedback_erro;
            this.dialogTitle = this.getContext().getResources().getString(R.string.error);
            this.dialogMessage = this.getResources().getString(R.string.offer_hire_insulfficient_funds);
            ErrorReporter.reportCustomEvent("falhaAoContratarPacoteAdicional", this.dialogMessage, "xFalhaAoContratarPacoteAdicional");
            this.showFeedbackDialog(this.errorStatus);
            this.resetHireButton();
            this.trackScreen(this.getString(R.string.screen_name_pacote_adicional_erro));
            AnalyticsTracker.getInstance(this.getContext()).trackDependentEvent("13", "2", this.packageName, "Falha", null, null, this.packageCode, AppUtils2.getSegment(), this.dependentMsisdn);
        } else {
            if (productOrderResponse.getInternalCode() != null && productOrderResponse.getInternalCode().equals("request_in_progress")) {
                this.feedbackImage = R.drawable.icn_feedback_erro;
                this.dialogTitle = this.getContext().getResources().getString(R.string.error);
                this.dialogMessage = this.getResources().getString(R.string.offer_hire_already_requested);
                ErrorReporter.reportCustomEvent("falhaAoContratarPacoteAdicional", this.dialogMessage, "xFalhaAoContratarPacoteAdicional");
                this.showFeedbackDialog(this.errorStatus);
                this.resetHireButton();
                this.trackScreen(this.getString(R.string.screen_name_pacote_adicional_erro));
                AnalyticsTracker.getInstance(this.getContext()).trackDependentEvent("13", "2", this.packageName, "Falha", null, null, this.packageCode, AppUtils2.getSegment(), this.dependentMsisdn);
            } else {
                this.trackScreen(this.getString(R.string.screen_name_pacote_adicional_sucesso));
                this.dialogTitle = this.getContext().getResources().getString(R.string.success);
                this.feedbackImage = R.drawable.icn_feedback_sucesso;
                // A non-empty protocol makes the message an HTML fragment that embeds the protocol
                // number and a color value from R.color.coolGrey.
                if (productOrderResponse.getInteractionProtocol() != null && !productOrderResponse.getInteractionProtocol().equals("")) {
                    final String protocol = productOrderResponse.getInteractionProtocol();
                    this.dialogMessage = "<p>Sua solicitação foi feita com sucesso.</p><small><font color='" + ContextCompat.getColor(this.getActivity(), R.color.coolGrey) + "'> Número do protocolo " + protocol + ".</font></small>";
                    this.showFeedbackDialog(this.successStatus);
                    this.hireController.incrementCounter();
                    AnalyticsTracker.getInstance(this.getContext()).trackDependentEvent("13", "2", this.packageName, "Sucesso", protocol, null, this.packageCode, AppUtils2.getSegment(), this.dependentMsisdn);
                } else {
                    this.dialogMessage = this.getResources().getString(R.string.offer_hire_success_msg);
                    this.showFeedbackDialog(this.successStatus);
                    this.hireController.incrementCounter();
                    // Here the protocol is null or empty and is passed on to the event unchanged.
                    AnalyticsTracker.getInstance(this.getContext()).trackDependentEvent("13", "2", this.packageName, "Sucesso", productOrderResponse.getInteractionProtocol(), null, this.packageCode, AppUtils2.getSegment(), this.dependentMsisdn);
                }
            }
        }
    }

    @Override
    public void showPurchaseError() {
        this.showHireError();
        // After the dialog, the screen switches to error state 4, which hides the list.
        this.updateLayoutState(this.listViewPackages, this.relativeLayoutPackagesEmptyState, this.linearLayoutPackagesLoadingState, this.linearLayoutPackagesErrorState, 4);
    }

    public final void showHireError() {
        // contentFlag 2 selects the package_not_upgraded title; any other value gets the plain
        // error title.
        if (this.contentFlag == 2) {
            this.dialogTitle = this.getContext().getResources().getString(R.string.package_not_upgraded);
        } else {
            this.dialogTitle = this.getContext().getResources().getString(R.string.error);
        }
        this.feedbackImage = R.drawable.icn_feedback_erro;
        this.dialogMessage = this.getResources().getString(R.string.mens_error_);
        ErrorReporter.reportCustomEvent("falhaAoContratarPacoteAdicional", this.dialogMessage, "xFalhaAoContratarPacoteAdicional");
        this.showFeedbackDialog(this.errorStatus);
        this.trackScreen(this.getString(R.string.screen_name_pacote_adicional_erro));
        AnalyticsTracker.getInstance(this.getContext()).trackDependentEvent("13", "2", this.packageName, "Falha", null, null, this.packageCode, AppUtils2.getSegment(), this.dependentMsisdn);
        this.resetHireButton();
    }

    private void resetHireButton() {
        // Both views must be present; INVISIBLE keeps the progress bar's space in the layout.
        if (this.btnHirePackag != null && this.loadingBar != null) {
            this.btnHirePackag.setText(this.getResources().getString(R.string.offers_hire));
            this.loadingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClose() {
        // Closing a feedback dialog removes this fragment by its container id.
        FragmentNavigator.popFragment(this.getActivity(), this.getId());
    }

    public final double parsePrice(String price) {
        // Only commas become dots, so "12,50" gives 12.5, while "1.234,56" becomes "1.234.56" and
        // throws NumberFormatException, which showBalance catches; a null string throws as well.
        return Double.parseDouble(price.replace(",", "."));
    }

    public final boolean hasRechargeMethod() {
        for (final PaymentMethodDomain method : this.selectedPackage.getPaymentMethod()) {
            // Both conditions must hold: the id equals the RECHARGE_BALANCE id and the lowercased
            // description contains "recarga". An empty method list returns false.
            if (method.getId().equals(PaymentFormEnum.RECHARGE_BALANCE.getId()) && method.getDescription().toLowerCase().contains("recarga")) {
                return true;
            }
        }
        return false;
    }

    /**
     * If nothing is stored under the key, a one-entry list is saved for the logged-in number; if
     * the number already has an entry, its counter is raised; a stored list without the number is
     * left alone. The login is parsed as a long, so a non-numeric login throws.
     */
    public void initEvaluationControl() {
        this.evaluationRepository = new EvaluationControlRepository();
        if (!this.hasEvaluationControl()) {
            this.saveEvaluationControl(true);
        } else if (this.isMsisdnEvaluated(Long.parseLong(LoginPreferences.getLogin(this.getContext())))) {
            this.saveEvaluationControl(false);
        }
    }

    public final boolean hasEvaluationControl() {
        return ModuleHawk.INSTANCE.contains("EvaluationControlEntity");
    }

    public final boolean isMsisdnEvaluated(final Long msisdn) {
        return this.evaluationRepository.getByMsisdn(msisdn) != null;
    }

    public final boolean canHirePackage(final PackageDomain packageDTO) {
        return !packageDTO.getPaymentMethod().isEmpty() || packageDTO.isFromOldAPi();
    }

    public final void saveEvaluationControl(final boolean isFirstTime) {
        if (isFirstTime) {
            List<EvaluationControlEntity> entityList = new ArrayList<>();

            // The first entry starts with counter 0, the current date and status 0.
            entityList.add(new EvaluationControlEntity(Long.parseLong(LoginPreferences.getLogin(this.getContext())), 0, AppUtils2.getCurrentDate(), 0));
            // Writes the whole stored list as this single entry.
            ModuleHawk.INSTANCE.put("EvaluationControlEntity", entityList);
            return;
        }

        this.evaluationRepository = new EvaluationControlRepository();
        final EvaluationControlEntity evaluationControl = this.evaluationRepository.getByMsisdn(Long.parseLong(LoginPreferences.getLogin(this.getContext())));
        // A copy of the stored entry with the access counter plus one; date and status are kept.
        // It relies on the caller having found an entry for this number.
        final EvaluationControlEntity newEntity = new EvaluationControlEntity(evaluationControl.getMsisdn(), evaluationControl.getAccessCounter() + 1, evaluationControl.getLastAccessDate(), evaluationControl.getStatus());

        this.evaluationRepository.update(newEntity);
    }

    public final void trackHireDefault() {
        String safePackageName = this.packageName;
        // A null name becomes "" before sanitizing; spaces in the sanitized name become hyphens in
        // the event label.
        if (safePackageName == null) {
            safePackageName = "";
        }
        GoogleAnalyticsTracker.getInstance(this.getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Pacote-Adicional-Contratar", "{SEGMENT}-" + AppUtils2.sanitizeName(safePackageName).replaceAll(" ", "-"));
    }

    public final void showConfirmDialog() {
        // Locale.ROOT makes the uppercase title independent of the device locale. The description
        // is filled with the package name, its unit measure name and its formatted price.
        final AppDialog2.Builder builder = new AppDialog2.Builder(this.getString(R.string.confirm_title).toUpperCase(Locale.ROOT), this.getString(R.string.confirmation_package_description, this.selectedPackage.getName(), this.selectedPackage.getUnitMeasure().getName(), this.selectedPackage.getPriceRate().getFormattedValue()));

        builder.setIconResid(R.drawable.icn_feedback_alert)
                .enableAndShow()
                .cancelLabel(R.string.mensagem_button_fechar)
                .confirmLabel(R.string.confirm_button)
                .setConfirmListener(() -> this.onConfirmDialogOk(builder))
                .setCancelListener(() -> builder.dismiss2())
                .build()
                .show(this.getFragmentManager().beginTransaction(), "dialogSuccess");

        // Tracked as soon as the dialog is shown, before the user picks an action.
        final String confirmButtonComp = String.format("{SEGMENT}-%s", this.getString(R.string.confirm_button));
        GoogleAnalyticsTracker.getInstance(this.getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Contratar-Adicional", "{SEGMENT}-Confirmar-Pacote", confirmButtonComp);
    }

    public final void showFeedbackDialog(int status) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so in
        // that case the feedback is dropped.
        if (this.isStateSaved()) {
            return;
        }
        final ReusableDialog reusableDialog = new ReusableDialog();
        reusableDialog.setFragment(this);
        final Bundle bundle = new Bundle();
        bundle.putInt("image", this.feedbackImage);
        bundle.putString("title", this.dialogTitle);
        bundle.putString("message", this.dialogMessage);
        bundle.putInt("status", status);
        reusableDialog.setArguments(bundle);
        // The target fragment and setFragment let the dialog call back onConfirm and onClose on
        // this fragment.
        reusableDialog.setTargetFragment(this, 100);
        reusableDialog.show(this.getFragmentManager(), "REUSABLE_DIALOG");
    }

    /**
     * Unlike the other error paths, this one sends no report or analytics event.
     */
    public final void showGenericError() {
        this.feedbackImage = R.drawable.icn_feedback_erro;
        this.dialogTitle = this.getString(R.string.error);
        this.dialogMessage = this.getResources().getString(R.string.mens_error_);
        this.showFeedbackDialog(this.errorStatus);
    }

    public final void resetHireFlow() {
        // Uses packageContractor, so it must follow initPresenters.
        this.packageContractor.trackPackageScreen();
    }

    public final void trackHireEvent(final PackageDomain packageDomain) {
        // Sends the same category, action and label form as trackHireDefault, but without its
        // null-name fallback.
        GoogleAnalyticsTracker.getInstance(this.getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Pacote-Adicional-Contratar", "{SEGMENT}-" + AppUtils2.sanitizeName(packageDomain.getName()).replaceAll(" ", "-"));
    }

    public final void trackHireStart(final PackageDomain packageDomain) {
        // Builds the same event as trackHireEvent; the only difference is the hire path that calls
        // it.
        GoogleAnalyticsTracker.getInstance(this.getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Pacote-Adicional-Contratar", "{SEGMENT}-" + AppUtils2.sanitizeName(packageDomain.getName()).replaceAll(" ", "-"));
    }
}
