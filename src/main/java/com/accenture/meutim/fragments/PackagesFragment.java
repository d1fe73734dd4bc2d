/*
 * Shows the packages a customer can hire, either renewals (type 1) or upsells (type 2), and sends
 * the hire request for the row the user picks. onCreate registers on the EventBus and starts
 * loadPackages. The answer arrives in onEvent(PackageDTO), which switches the screen from loading
 * to list or empty state and fills the list; failures arrive in onEvent(RequestCallBackError).
 * Tapping a row stores packageId and packageName, and the ticked terms checkbox together with a
 * chosen row enables the hire button. Hire results come back in onEvent(ActivatePackage) or as an
 * error event, and both show a ReusableDialog whose close leaves the screen, as the back key does.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.ReusableDialog;
import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.business.PackageBusiness;
import com.accenture.meutim.UnitedArch.businesslayer.coordinators.PackageServiceCoordinator;
import com.accenture.meutim.adapters.PackagesAdapter;
import app.balancehistory.AnalyticsTracker;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.dto.PackageDTO;
import com.accenture.meutim.model.activepromotion.ActivatePackage;
import com.accenture.valrobex.model.packageRenewUpgrade.RenewPackage;
import com.accenture.valrobex.model.packageRenewUpgrade.UpsellPackage;
import com.accenture.meutim.model.packageRenewUpgrade.packageRenewUpgradePost.PackageRenewUpgradePost;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.dialog.AppManagerDialog;

import de.greenrobot.event.EventBus;

/**
 * Implements DialogActionListener because it makes itself the target of each feedback dialog it
 * opens; onClose is the only callback that does anything.
 */
public class PackagesFragment extends AppManagerDialog implements ReusableDialog.DialogActionListener {

    @Nullable
    @Bind(R.id.checkBoxPackageAcceptTermsOfUse)
    CheckBox cbPackageAccept;
    @Nullable
    @Bind(R.id.btnHirePackage)
    Button btnHirePackag;
    /**
     * Set by a row tap and null until then. The checkbox and row handlers keep the hire button
     * disabled while it is null.
     */
    public String packageId;
    /**
     * Also set by a row tap. It goes into the analytics labels, and trackHireClick turns null into
     * an empty name.
     */
    public String packageName;
    public PackageBusiness packageBusiness;
    @Nullable
    @Bind(R.id.progressBarPackageLoadingOnButton)
    ProgressBar loadingBar;
    @Bind(R.id.listViewPackages)
    ListView listViewPackages;
    @Bind(R.id.packagesBottom)
    LinearLayout linearLayoutPackagesBottom;
    /**
     * Customer taken from the hosting MainActivity and passed to getRenewPackages when type is 1.
     */
    CustomerDTO subscriptionInfo;
    PackageServiceCoordinator packageServiceCoordinator;
    private String feedbackMessage;
    private String feedbackTitle;
    private Integer feedbackIcon;
    /**
     * These two values are passed as the "status" argument of the feedback dialog; onConfirm
     * receives a status but ignores it.
     */
    public int dialogErrorStatus = 0;
    public int dialogSuccessStatus = 1;
    @Bind(R.id.packagesErrorState)
    LinearLayout linearLayoutPackagesErrorState;
    @Bind(R.id.packagesLoadingState)
    LinearLayout linearLayoutPackagesLoadingState;
    @Bind(R.id.packagesEmptyState)
    RelativeLayout relativeLayoutPackagesEmptyState;
    @Bind(R.id.toolbarPackages)
    Toolbar toolbarPackages;
    @Nullable
    @Bind(R.id.txtPackagesAdvertising)
    TextView txtPackagesAdvertising;
    private View listHeaderView;
    /**
     * Read from the "type" argument in onCreateView. With any value other than 1 or 2, the texts
     * stay unset, a hire click sends nothing, and a load result shows the empty state.
     */
    private int type;
    /**
     * Stays empty unless the arguments carry "msisdnDependent". It is passed to PackageBusiness
     * and to analytics, and goBack hides the activity's navigation only while it is empty.
     */
    private String dependentMsisdn = "";
    @Bind(R.id.tv_terms_of_use_additional_package)
    TextView tv_terms_of_use_additional_package;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needs non-null arguments and a MainActivity host, since both are used without checks.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        subscriptionInfo = ((MainActivity) getActivity()).getCustomer();
        packageServiceCoordinator = new PackageServiceCoordinator(getActivity());
        if (bundle.getString("msisdnDependent") != null) {
            dependentMsisdn = bundle.getString("msisdnDependent");
        }
        packageBusiness = new PackageBusiness(getContext(), dependentMsisdn);
        // The loads and hires answer on the event bus, into the onEvent overloads below.
        EventBus.getDefault().register(this);
        // Loading starts after registration, so a result posted by loadPackages has a subscriber
        // to reach. The view may not exist yet, which is why onCreateView opens in the loading
        // state.
        packageBusiness.loadPackages();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops delivering results to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume because it needs getView(), which exists only after onCreateView has
        // run.
        setBackKeyListener(this);

    }


    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_packages, container, false);
        ButterKnife.bind(this, view);
        // Opens in the loading state (3), because loadPackages was already started in onCreate and
        // its result may still be pending.
        showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 3);
        if (toolbarPackages != null) {
            toolbarPackages.setNavigationIcon(getResources().getDrawable(R.drawable.icn_seta_voltar_azul));
            toolbarPackages.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();


                }
            });
        }
        type = getArguments().getInt("type");
        applyTypeTexts(type);

        // Inflated once here with no parent. configureList adds it to the list as the header,
        // which takes position 0.
        listHeaderView = getLayoutInflater(savedInstanceState).inflate(R.layout.packages_list_header, null);
        // Stays disabled until onEvent(PackageDTO) finds packages for the current type.
        cbPackageAccept.setEnabled(false);
        txtPackagesAdvertising.setVisibility(View.GONE);

        tv_terms_of_use_additional_package.setText(R.string.terms_of_use_additional_package);
        tv_terms_of_use_additional_package.setLinkTextColor(getResources().getColor(R.color.colorCerulean));
        tv_terms_of_use_additional_package.setMovementMethod(LinkMovementMethod.getInstance());

        cbPackageAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hire button needs both a ticked box and a chosen row. Unticking disables it
                // again even after a row is chosen.
                if (cbPackageAccept.isChecked() && packageId != null) {
                    btnHirePackag.setEnabled(true);
                } else {
                    btnHirePackag.setEnabled(false);
                }
            }
        });

//   contratar
        btnHirePackag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the checkbox and button and swaps the label for the spinner while the
                // request runs. handleHireError undoes this on failure; on success the screen
                // stays locked until the dialog closes it.
                cbPackageAccept.setClickable(false);
                btnHirePackag.setClickable(false);
                btnHirePackag.setText("");
                loadingBar.setVisibility(View.VISIBLE);
                PackageRenewUpgradePost upgradePost;
                // The request kind follows type: 2 sends "UPSELL" and 1 sends "RENEW".
                if (type == 2) {
                    upgradePost = new PackageRenewUpgradePost("UPSELL");
                    packageBusiness.hirePackage(packageId, upgradePost);
                }
                if (type == 1) {
                    upgradePost = new PackageRenewUpgradePost("RENEW");
                    packageBusiness.hirePackage(packageId, upgradePost);
                }

                // Tracked on every click, including when type matched neither branch and no
                // request was sent.
                trackHireClick();
            }
        });
        return view;
    }

    private void trackHireClick() {
        // The label is built from the name after AppUtils2.removeSpecialCharacters, with spaces
        // turned into hyphens. For example, a name left as "Net 5GB" gives "{SEGMENT}-Net-5GB".
        String name = packageName != null ? packageName : "";
        sendTaggingEvent("AppValroBex-{SEGMENT}-Home",
                        "{SEGMENT}-Pacote-Adicional-Contratar",
                        "{SEGMENT}-" + AppUtils2.removeSpecialCharacters(name).replaceAll(" ", "-"));

    }

    /**
     * Runs on each PackageDTO event that finds packages, adding the header and then an adapter for
     * the renewal list (type 1) or the upsell list (type 2). The adapter is set only while the
     * fragment is attached, because it needs the activity.
     */
    private void configureList(final ListView listView, View listHeaderView, PackageDTO packageDTO, final int type) {
        listView.addHeaderView(listHeaderView);
        TextView txtPackageSubHeader = (TextView) listHeaderView.findViewById(R.id.txtPackagessubHeader);
        if (type == 1) {
            txtPackageSubHeader.setText(R.string.additional_package_header_info);
            if (getActivity() != null) {
                listView.setAdapter(new PackagesAdapter(getActivity(), packageDTO.getRenewPackages(subscriptionInfo), this.type, this));
            }
        } else if (type == 2) {
            txtPackageSubHeader.setText(R.string.upgrade_package_header_info);
            if (getActivity() != null) {
                listView.setAdapter(new PackagesAdapter(getActivity(), packageDTO.getUpsellPackages(), this.type, this));
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                if (type == 1) {
                    // getItemAtPosition goes through the header-aware adapter, so a tap on the
                    // header returns null. In that case packageId and packageName keep their
                    // previous values.
                    RenewPackage item = (RenewPackage) parent.getItemAtPosition(position);
                    if (item != null) {
                        Log.d("PackageFragment", "id cliecked " + item.getId());
                        packageId = item.getId();
                        packageName = item.getName();
                    }
                } else if (type == 2) {
                    UpsellPackage item = (UpsellPackage) parent.getItemAtPosition(position);
                    if (item != null) {
                        Log.d("PackageFragment", "id clicked " + item.getId());
                        packageId = item.getId();
                        packageName = item.getName();
                    }
                }
                // Position 0 is the list header, so the loop skips it; getChildAt takes the position
                // less the first visible one, so only rows currently laid out are reached and the
                // rest are left unchanged.
                for (int i = 0; i <= listView.getAdapter().getCount(); i++) {
                    if (i == position) {
                        // After addHeaderView, getAdapter() returns the header-wrapping adapter,
                        // so getCount() is the item count plus one and the rows sit at positions 1
                        // to getCount()-1. This check keeps only that range, which leaves out the
                        // header and the index one past the end.
                        if (i != 0 && i != listView.getAdapter().getCount()) {
                            // The tapped row's marker is found through the clicked view rather
                            // than getChildAt, and the hire button is re-evaluated because a row
                            // has just been chosen.
                            ImageView imageView = (ImageView) view.findViewById(R.id.selected_row_item);
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                                if (cbPackageAccept.isChecked() && packageId != null) {
                                    btnHirePackag.setEnabled(true);
                                } else {
                                    btnHirePackag.setEnabled(false);
                                }
                            }
                        }
                    } else {
                        if (i != 0 && i != listView.getAdapter().getCount()) {
                            View listItem = listView.getChildAt(i - listView.getFirstVisiblePosition());
                            if (listItem != null) {
                                ImageView imageView = (ImageView) listItem.findViewById(R.id.selected_row_item);
                                if (imageView != null)
                                    imageView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }

        });
    }

    // state: 1 = list, 2 = empty, 3 = loading, 4 = error
    private void showState(View listView, View relativeLayoutEmptyState, View
            linearLayoutLoadingState, View linearLayoutErrorState, int state) {
        // Shows one of the four panels and makes the other three INVISIBLE, so they keep their
        // layout space. The bottom bar is hidden only in the empty state and is placed below the
        // list (1), the empty panel (2) or the error panel (3 and 4). Any other value leaves the
        // visibilities as they are, but the bar still gets fresh params with no rule.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        if (state == 1) {
            linearLayoutPackagesBottom.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.listViewPackages);
            listView.setVisibility(View.VISIBLE);
            relativeLayoutEmptyState.setVisibility(View.INVISIBLE);
            linearLayoutLoadingState.setVisibility(View.INVISIBLE);
            linearLayoutErrorState.setVisibility(View.INVISIBLE);
        } else if (state == 2) {
            linearLayoutPackagesBottom.setVisibility(View.INVISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.packagesEmptyState);
            listView.setVisibility(View.INVISIBLE);
            relativeLayoutEmptyState.setVisibility(View.VISIBLE);
            linearLayoutLoadingState.setVisibility(View.INVISIBLE);
            linearLayoutErrorState.setVisibility(View.INVISIBLE);
        } else if (state == 3) {
            linearLayoutPackagesBottom.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.packagesErrorState);
            listView.setVisibility(View.INVISIBLE);
            relativeLayoutEmptyState.setVisibility(View.INVISIBLE);
            linearLayoutLoadingState.setVisibility(View.VISIBLE);
            linearLayoutErrorState.setVisibility(View.INVISIBLE);
        } else if (state == 4) {
            linearLayoutPackagesBottom.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.packagesErrorState);
            listView.setVisibility(View.INVISIBLE);
            relativeLayoutEmptyState.setVisibility(View.INVISIBLE);
            linearLayoutLoadingState.setVisibility(View.INVISIBLE);
            linearLayoutErrorState.setVisibility(View.VISIBLE);
        }
        linearLayoutPackagesBottom.setLayoutParams(params);
    }

    public void onEvent(PackageDTO packageDTO) {
        // The list state depends only on the list for the current type being non-null, so a
        // non-null list with no items still shows the list state rather than the empty one. The
        // screen view is tracked only for renewals.
        if (type == 1 && packageDTO.getRenewPackages(subscriptionInfo) != null) {
            trackScreen(getString(R.string.screen_name_pacote_adicional));
            if (cbPackageAccept != null) {
                cbPackageAccept.setEnabled(true);
            }
            showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 1);
            configureList(listViewPackages, listHeaderView, packageDTO, type);


        } else if (type == 2 && packageDTO.getUpsellPackages() != null) {
            if (cbPackageAccept != null) {
                cbPackageAccept.setEnabled(true);
            }
            showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 1);
            configureList(listViewPackages, listHeaderView, packageDTO, type);

        } else {
            if (cbPackageAccept != null) {
                cbPackageAccept.setEnabled(false);
            }
            showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 2);
        }
    }


    public void onEvent(ActivatePackage result) {
        // Only these two failure codes lead to an error dialog. Any other code, or none at all,
        // falls through to the success branch.
        if (result.getFailureCode() != null && result.getFailureCode().equals(ActivatePackage.INSUFFICIENT_FUNDS)) {
            feedbackIcon = R.drawable.icn_feedback_erro;
            feedbackTitle = this.getContext().getResources().getString(R.string.error);
            feedbackMessage = getResources().getString(R.string.offer_hire_insulfficient_funds);
            showFeedbackDialog(dialogErrorStatus);
            trackScreen(getString(R.string.screen_name_pacote_adicional_erro));
            AnalyticsTracker.getInstance(this.getContext()).trackEvent("13", "2", "Ativacao" + packageName + "| FALHA", packageId,
                    AppUtils2.getCurrentDate(),
                    dependentMsisdn);
        } else if (result.getFailureCode() != null && result.getFailureCode().equals(ActivatePackage.REQUEST_IN_PROGRESS)) {
            feedbackIcon = R.drawable.icn_feedback_erro;
            feedbackTitle = this.getContext().getResources().getString(R.string.error);
            feedbackMessage = getResources().getString(R.string.offer_hire_already_requested);
            showFeedbackDialog(dialogErrorStatus);
            trackScreen(getString(R.string.screen_name_pacote_adicional_erro));
            AnalyticsTracker.getInstance(this.getContext()).trackEvent("13", "2", "Ativacao" + packageName + "| FALHA", packageId,
                    AppUtils2.getCurrentDate(),
                    dependentMsisdn);
        } else {
            trackScreen(getString(R.string.screen_name_pacote_adicional_sucesso));
            feedbackTitle = this.getContext().getResources().getString(R.string.success);
            feedbackIcon = R.drawable.icn_feedback_sucesso;
            // A non-empty protocol is put into an HTML message together with a colour value. A
            // null or empty protocol uses the plain success string instead. Both paths refresh the
            // package coordinator.
            if (result != null && result.getProtocol() != null && !result.getProtocol().equals("")) {
                String protocolo = result.getProtocol();
                feedbackMessage = "<p>Sua solicitação foi feita com sucesso.</p><small><font color='" + ContextCompat.getColor(getActivity(), R.color.coolGrey) + "'>" + " " + "Número do protocolo " + protocolo + ".</font></small>";
                showFeedbackDialog(dialogSuccessStatus);
                packageServiceCoordinator.refresh();
            } else {
                feedbackMessage = getResources().getString(R.string.offer_hire_success_msg);
                showFeedbackDialog(dialogSuccessStatus);
                packageServiceCoordinator.refresh();


                // The success analytics event is sent only in this branch, where the protocol is
                // null or empty.
                AnalyticsTracker.getInstance(this.getContext()).trackEvent("13", "2", "Ativacao" + packageName + "|" + result.getProtocol(), packageId,
                        AppUtils2.getCurrentDate(),
                        dependentMsisdn);
            }

        }
    }

    public void onEvent(RequestCallBackError error) {
        // The bus delivers every RequestCallBackError to this method, so it picks by request name
        // and ignores the rest. A load failure resets the checkbox and shows the error state,
        // whose item reloads through refreshLayout. Both hire names, for the customer's own line
        // and for a dependent, share handleHireError.
        switch (error.getRequestName()) {
            case "requestPackages":
                if (cbPackageAccept != null) {
                    cbPackageAccept.setEnabled(false);
                    cbPackageAccept.setChecked(false);
                }
                showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 4);
                break;
            case "requestPackageActivatePost":
                handleHireError();
                break;
            case "requestPackageActivatePostDependent":
                handleHireError();
                break;
            default:
                break;
        }
    }

    /**
     * The title depends on type: upsells get the not-upgraded title and everything else gets the
     * generic error. The controls locked by the hire click are restored only when all three
     * optional views are present.
     */
    private void handleHireError() {
        if (type == 2) {
            feedbackTitle = this.getContext().getResources().getString(R.string.package_not_upgraded);
        } else {
            feedbackTitle = this.getContext().getResources().getString(R.string.error);
        }
        feedbackIcon = R.drawable.icn_feedback_erro;
        feedbackMessage = getResources().getString(R.string.mens_error_);
        showFeedbackDialog(dialogErrorStatus);
        trackScreen(getString(R.string.screen_name_pacote_adicional_erro));
        AnalyticsTracker.getInstance(this.getContext()).trackEvent("13", "2", "Ativacao" + packageName + "| FALHA", packageId,
                AppUtils2.getCurrentDate(),
                dependentMsisdn);
        if (cbPackageAccept != null && btnHirePackag != null && loadingBar != null) {
            cbPackageAccept.setClickable(true);
            btnHirePackag.setClickable(true);
            btnHirePackag.setText(getResources().getString(R.string.offers_hire));
            loadingBar.setVisibility(View.INVISIBLE);
        }
    }

    private void applyTypeTexts(Integer type) {
        // The loading and error panels both contain a child with id txtPackagesInfo, so each is
        // looked up inside its own panel. This method needs every bound view, which is why it runs
        // after ButterKnife.bind.
        TextView txtTitle = (TextView) toolbarPackages.findViewById(R.id.toolbar_title);
        TextView txtLoading = (TextView) linearLayoutPackagesLoadingState.findViewById(R.id.txtPackagesInfo);
        TextView txtError = (TextView) linearLayoutPackagesErrorState.findViewById(R.id.txtPackagesInfo);
        TextView txtAdvertising = (TextView) relativeLayoutPackagesEmptyState.findViewById(R.id.packages_empty_state_advertising);

        if (type == 1) {
            txtTitle.setText(R.string.additional_package_toolbar_title);
            txtLoading.setText(R.string.additional_package_header_info);
            txtError.setText(R.string.additional_package_header_info);
            txtAdvertising.setText(R.string.additional_package_empty_state_advertising);
        } else if (type == 2) {
            txtTitle.setText(R.string.upgrade_package_toolbar_title);
            txtLoading.setText(R.string.upgrade_package_header_info);
            txtError.setText(R.string.upgrade_package_header_info);
            txtAdvertising.setText(R.string.upgrade_package_empty_state_advertising);
        }
    }

    /**
     * Reads the feedback icon, title and message fields, so callers must set all three first; each
     * caller sets feedbackIcon, which is unboxed here. The dialog gets this fragment as its target
     * with request code 100.
     */
    private void showFeedbackDialog(int status) {

        ReusableDialog dialog = new ReusableDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("image", feedbackIcon);
        bundle.putString("title", feedbackTitle);
        bundle.putString("message", feedbackMessage);
        bundle.putInt("status", status);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(PackagesFragment.this, 100);
        dialog.show(getFragmentManager(), "REUSABLE_DIALOG");
    }

    public void onDialogShown() {

    }

    @Override
    public void onConfirm(int status) {
    }

    @Override
    public void onClose() {
        // Closing the feedback dialog leaves the packages screen, after a success and after an
        // error alike.
        FragmentNavigator.navigateBack(getActivity(), PackagesFragment.this.getId());
    }

    public void onDialogCancelled() {
    }

    /**
     * The view is made focusable in touch mode and given focus so that it receives key events. The
     * listener consumes every key and acts only on the down press of back. An exception, such as
     * one from a missing view, is printed and ignored.
     */
    private void setBackKeyListener(Fragment ff) {
        try {
            ff.getView().setFocusableInTouchMode(true);
            ff.getView().requestFocus();
            ff.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goBack();
                    }
                    return true;
                }
            });
        } catch (Exception eee) {
            eee.printStackTrace();
        }
    }

    private void goBack() {
        // Navigation is hidden only while no dependent line is set, and then the fragment's own id
        // is used to go back.
        if (dependentMsisdn.isEmpty()) {
            ((MainActivity) getActivity()).setNavigationVisible(false);
        }


        FragmentNavigator.navigateBack(getActivity(), PackagesFragment.this.getId());

    }

    /**
     * Also wired to itemErrorState clicks by the view binder. It returns the screen to loading and
     * reloads, and the new result arrives in the onEvent handlers.
     */
    @OnClick(R.id.itemErrorState)
    public void refreshLayout() {
        showState(listViewPackages, relativeLayoutPackagesEmptyState, linearLayoutPackagesLoadingState, linearLayoutPackagesErrorState, 3);
        packageBusiness.loadPackages();
    }
}
