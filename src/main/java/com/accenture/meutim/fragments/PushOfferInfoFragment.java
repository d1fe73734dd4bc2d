/*
 * Shows one eligible promotion, chosen by the "promotionID" argument, and lets the user hire it
 * once the terms box is checked. onCreateView binds the views and reads the id, then bindPromotion
 * finds the matching Promotions in the activity's EligibleDTO and fills the title, message, cost
 * and end-date rows, hiding the empty ones. A hire click sends a tagging event and asks
 * PromotionManager to accept the promotion. The outcome arrives later on the EventBus as
 * ActivatePromotionResult or RequestCallBackError; each shows a ReusableDialog and restores the
 * button. An AsyncTask downloads the banner image off the main thread.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.ReusableDialog;
import app.config3.EnvironmentUrls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.balancehistory.PromotionManager;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.meutim.dto.OfferCategory;
import com.accenture.meutim.model.activepromotion.ActivatePromotionResult;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.io.InputStream;
import app.dialog.AppManagerDialog;

/**
 * Implements ReusableDialog.DialogListener so the result dialogs it opens report back here;
 * closeScreen is the only callback that does anything.
 */
public class PushOfferInfoFragment extends AppManagerDialog implements ReusableDialog.DialogListener {

    @Bind(R.id.push_offer_toolbar)
    Toolbar toolbarPushOffer;
    @Bind(R.id.imageViewPushOffer)
    ImageView imgPushOffer;
    @Bind(R.id.txtPushOfferMessage)
    TextView txtPushOfferMessage;
    @Bind(R.id.txtPushMonthlyFee)
    TextView txtPushMonthlyFee;
    @Bind(R.id.txtPushOfferSubscriptionCost)
    TextView txtPushOfferSubscriptionCost;
    @Bind(R.id.txtPushOfferEndDate)
    TextView txtPushOfferEndDate;
    @Bind(R.id.viewPushMonthlyCostSeparator)
    View vPushMonthlyCostSeparator;
    @Bind(R.id.linearLayoutPushSubsCost)
    LinearLayout llPushSubsCost;
    @Bind(R.id.viewPushSubsCost)
    View vPushSubsCost;
    @Bind(R.id.linearLayoutPushMonthlyCost)
    LinearLayout llPushMonthlyCost;
    @Bind(R.id.viewPushEndDateSeparator)
    View vPushEndDateSeparator;
    @Bind(R.id.linearLayoutPushEndDate)
    LinearLayout llPushEndDate;
    @Bind(R.id.btnPushHireOffer)
    Button btnPushHireOffer;
    @Bind(R.id.progressBarPushLoadingOnButton)
    ProgressBar loadingOnButton;
    @Bind(R.id.checkBoxPushOfferAcceptTermsOfUse)
    CheckBox cbPushOfferAcceptTermsOfUse;

    String promotionId;
    /**
     * Holds the promotion from the eligible list whose id matches promotionId, or null when none
     * matched.
     */
    Promotions promotion;
    EligibleDTO eligibleInfo;
    /**
     * Mirrors the terms checkbox; it stays false until the user checks it, which keeps hiring
     * blocked.
     */
    private boolean termsAccepted = false;
    PromotionManager promotionRequest;

    public PushOfferInfoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate lets the onEvent methods below receive results; greenrobot
        // EventBus finds them by their onEvent name and parameter type.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_offer_push, container, false);

        ButterKnife.bind(this, view);

        // getArguments() is null when the fragment was created without a Bundle, so the caller
        // must always supply one holding "promotionID".
        this.promotionId = getArguments().getString("promotionID");

        trackScreen("PI");

        if(toolbarPushOffer != null ) {
            toolbarPushOffer.setNavigationIcon(getResources().getDrawable(R.drawable.icn_voltar));
            toolbarPushOffer.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentNavigator.goBack(getActivity(), getId());
                }
            });
        }

        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        eligibleInfo = ((MainActivity)getActivity()).getEligibleDTO();
        bindPromotion();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed in onResume because getView() exists only after onCreateView; it is set again
        // on each resume.
        installBackKeyListener(this);
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        // Unregistering stops further result events from reaching this fragment after its views
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both flags change together. The checkbox listener is the only caller, so the button follows
     * the box.
     */
    private void updateHireButtonState() {
        if (this.termsAccepted) {
            btnPushHireOffer.setEnabled(true);
            btnPushHireOffer.setClickable(true);
        } else {
            btnPushHireOffer.setEnabled(false);
            btnPushHireOffer.setClickable(false);
        }
    }

    /**
     * The checks run in order pre, pos, fat; any other category falls through to the exp string,
     * and null yields an empty string.
     */
    public String getTaggingCategory (OfferCategory category) {

        if(category == null)
            return "";

        if (category.isPre())
            return getString(R.string.tagging_category_pre_ofertas);

        if (category.isPos())
            return getString(R.string.tagging_category_pos_ofertas);

        if (category.isFat())
            return getString(R.string.tagging_category_fat_ofertas);

        return getString(R.string.tagging_category_exp_ofertas);
    }

    /**
     * Unlike getTaggingCategory, this returns an empty string when none of the four flags is set,
     * since the exp case is also tested explicitly.
     */
    private String getTaggingAction (OfferCategory category) {

        String action = "";

        if(category == null)
            return action;

        if (category.isPre())
            action = getString(R.string.tagging_action_pre_ofertas);

        else if (category.isPos())
            action = getString(R.string.tagging_action_pos_ofertas);

        else if (category.isFat())
            action = getString(R.string.tagging_action_fat_ofertas);

        else if (category.isExp())
            action = getString(R.string.tagging_action_exp_ofertas);

        return action;
    }

    @OnClick(R.id.btnPushHireOffer)
    public void onClickPushHireOffer() {

        // Clicks do nothing until the terms are accepted.
        if (this.termsAccepted) {

            // Mode 1 is the loading state: the label is cleared and the spinner shown until a
            // result event restores it.
            setHireButtonState(btnPushHireOffer, loadingOnButton, 1);

            OfferCategory category = ((MainActivity)getActivity()).getSelectedOfferCategory();

            // The tagging label is the short action, a hyphen, then the normalized description
            // with spaces turned into hyphens; if normalizeText returns "Pacote Mensal", the label
            // ends in "-Pacote-Mensal".
            if(category != null && promotion != null) {
                sendTaggingEvent(getTaggingCategory(category),
                           getTaggingAction(category),
                           getTaggingActionShort(category) + "-" +
                           AppUtils2.normalizeText(promotion.getDescription()).replaceAll(" " , "-") );
            }

            promotionRequest = new PromotionManager(getActivity());
            // The request runs asynchronously; its success or failure comes back through one of
            // the onEvent methods, not as a return value.
            promotionRequest.acceptPromotion(promotion.getPromotionId());
        }
    }

    private String getTaggingActionShort(OfferCategory category) {

        if(category == null)
            return "";

        if (category.isPre())
            return getString(R.string.tagging_action_pre);

        if (category.isPos())
            return getString(R.string.tagging_action_pos);

        if (category.isFat())
            return getString(R.string.tagging_action_fat);

        return getString(R.string.tagging_action_exp);
    }

    /**
     * The dialog reads its image, title and message from the "image", "title" and "message" keys;
     * it is shown under the tag "REUSABLE_DIALOG" with this fragment as target under request code
     * 100.
     */
    private void showReusableDialog(String pTitle, String pMessage, int pImageResource) {

        ReusableDialog reusableDialog = new ReusableDialog();
        reusableDialog.setDialogListener(this);
        Bundle args = new Bundle();

        args.putInt("image", pImageResource);
        args.putString("title", pTitle);
        args.putString("message", pMessage);

        reusableDialog.setArguments(args);
        reusableDialog.setTargetFragment(this, 100);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        reusableDialog.show(fragmentManager, "REUSABLE_DIALOG");
    }

    /**
     * Returns the same way as the toolbar arrow and the back key.
     */
    @Override
    public void closeScreen () {
        FragmentNavigator.goBack(getActivity(), getId());
    }

    @Override
    public void onDialogResult(int pImageResource) {
    }

    //The methods below handle the dialog buttons clicks and must be implemented...
    //But in this case we don't need it so they are empty
    @Override
    public void onDialogConfirm() {
    }

    @Override
    public void onDialogCancel() {
    }

    /**
     * Every activation result is treated as success. The protocol number is added only when it is
     * non-null and non-empty.
     */
    public void onEvent(ActivatePromotionResult active) {

        // A non-empty protocol adds an HTML line with that number in a small grey font; otherwise
        // only the plain success sentence is shown.
        if(active != null && (active.getProtocol() != null && !active.getProtocol().equals(""))) {

            String msg = "<p>Sua solicitação foi feita com sucesso.</p>" +
                    "<small><font color='" + this.getResources().getColor(R.color.coolGrey) + "'>" +
                    " Número do protocolo " + active.getProtocol() + ".</font></small>";

            showReusableDialog(getResources().getString(R.string.success), msg, R.drawable.icn_feedback_sucesso);

            trackScreen(getString(R.string.screen_name_ofertas_sucesso));

        } else {
            showReusableDialog(getResources().getString(R.string.success), "Sua solicitação foi feita com sucesso.", R.drawable.icn_feedback_sucesso);
            trackScreen(getString(R.string.screen_name_ofertas_sucesso));
        }

        // Mode 2 restores the hire label and hides the spinner once the dialog is shown.
        setHireButtonState(btnPushHireOffer, loadingOnButton, 2);
    }

    /**
     * Only errors named "activatePromotion" are handled. Errors from other requests on the shared bus
     * are ignored, and the button keeps its loading state.
     */
    public void onEvent(RequestCallBackError error){

        // Each request reports failures under its own name, so matching on the string separates
        // hire failures from others on the bus.
        switch (error.getRequestName()) {

            case "activatePromotion":
                showReusableDialog(getResources().getString(R.string.offer_hire_fail_title),
                                   getResources().getString(R.string.offer_hire_fail_msg),
                                   R.drawable.icn_feedback_erro);
                trackScreen(getString(R.string.screen_name_ofertas_erro));
                setHireButtonState(btnPushHireOffer, loadingOnButton, 2);
                break;

            default:
                break;
        }
    }

    /**
     * Mode 2 means idle; any other value means loading, and only 1 and 2 are passed here.
     */
    private void setHireButtonState (Button pHireButton, ProgressBar pLoadingOnButton, int pMode) {

        if (pMode == 2) {

            pHireButton.setText(this.getResources().getString(R.string.offers_hire));
            pLoadingOnButton.setVisibility(View.INVISIBLE);

        } else {

            pHireButton.setText("");
            pLoadingOnButton.setVisibility(View.VISIBLE);
            // bringToFront keeps the spinner drawn above the button so it is not hidden behind it.
            pLoadingOnButton.bringToFront();
        }
    }

    /**
     * The listener returns true for every key and action, so the view consumes all key events it
     * gets; only back on ACTION_DOWN navigates. Any exception, such as a missing view, is printed
     * and no listener is set.
     */
    private void installBackKeyListener(final Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                FragmentNavigator.goBack(getActivity(), getId());
                                break;
                        }

                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GONE, not INVISIBLE, so neither the row nor its divider keeps any space in the layout.
     */
    private void hideRow (LinearLayout pRow, View pDivider) {

        pDivider.setVisibility(View.GONE);
        pRow.setVisibility(View.GONE);
    }

    public void bindPromotion () {
        // The banner load starts before the lookup, so it runs even when no promotion matches.
        loadBanner(promotionId);

        // The loop never breaks, so if several items share the id, the last one wins.
        for(Promotions item : this.eligibleInfo.getPromotionList()){
            if (item.getPromotionId().equals(this.promotionId)) {
               this.promotion = item;
            }
        }

        // With no match the screen goes back at once; the checkbox listener is never set, so the
        // hire button keeps whatever state the layout gave it.
        if (this.promotion == null) {
            FragmentNavigator.goBack(getActivity(), getId());
        } else {

            TextView toolbarTitle = (TextView)toolbarPushOffer.findViewById(R.id.toolbar_title);
            toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            toolbarTitle.setText(promotion.getDescription());


            if (promotion.getMessage() == null || promotion.getMessage().equals("")) {
                txtPushOfferMessage.setText(getResources().getString(R.string.offers_message_empty_state));
            } else {
                txtPushOfferMessage.setText(promotion.getMessage());
            }

            // The cost string must parse as a number: "0.00" gives 0 and hides the row, "9.90"
            // shows the value formatted by brazilianFormatValue, and a non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            if (promotion.getSubscriptionCost() == null || promotion.getSubscriptionCost().equals("")
                    || Double.valueOf(promotion.getSubscriptionCost()) == 0) {
                 hideRow(llPushSubsCost, vPushSubsCost);
            } else if (Double.valueOf(promotion.getSubscriptionCost()) != 0) {
                txtPushOfferSubscriptionCost.setText(promotion.brazilianFormatValue(promotion.getSubscriptionCost()));
            }

            // The monthly fee row is hidden only when the value is null or empty, so "0" is still
            // shown.
            if (promotion.getMontlyFee() == null || promotion.getMontlyFee().equals("")) {
                hideRow(llPushMonthlyCost, vPushMonthlyCostSeparator);
            } else {
                txtPushMonthlyFee.setText(promotion.brazilianFormatValue(promotion.getMontlyFee()));
            }

            if (promotion.getEndDate() == null || promotion.getEndDate().equals("")) {
                hideRow(llPushEndDate, vPushEndDateSeparator);
            } else {
                txtPushOfferEndDate.setText(promotion.getEndDate());
            }

            loadingOnButton.animate();

            // This listener is the only path that enables the hire button; unchecking the box
            // disables it again.
            cbPushOfferAcceptTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    termsAccepted = isChecked;
                    updateHireButtonState();
                }
            });
        }
    }

    // The banner always comes from a fixed address; the argument is not used.
    public void loadBanner(String url) {
        // The task keeps the ImageView given here and fills it when the download finishes.
        PushOfferInfoFragment.BannerLoadTask task = new PushOfferInfoFragment.BannerLoadTask(imgPushOffer);
        task.execute(EnvironmentUrls.onBackend("http://www.operator.example/images/offer-banner.jpg"));
    }

    /**
     * As a non-static inner class, the task downloads on a background thread in doInBackground and
     * sets the image on the main thread in onPostExecute.
     */
    private class BannerLoadTask extends AsyncTask<String, Void, Bitmap> {

        ImageView imageView;

        public BannerLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        protected Bitmap doInBackground(String... urls) {
            String urlImage = urls[0];
            Bitmap bannerImage = null;
            try {
                // try-with-resources closes the stream; decodeStream returns null when the bytes
                // cannot be decoded as an image.
                try (InputStream in = new java.net.URL(urlImage).openStream()) {
                    bannerImage = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return bannerImage;
        }

        protected void onPostExecute(Bitmap result) {
            // A null bitmap clears the ImageView instead of showing a banner.
            showBanner(result);
        }

        protected void showBanner(Bitmap result) {
            // Set the bitmap into ImageView
            imageView.setImageBitmap(result);
        }
    }
}
