/*
 * Renders a card listing loyalty bonuses, one inflated row per entry in the adapter's
 * bonusStackOffers, inside loyaltyContainer. bindBonuses drives the work. For each bonus it
 * inflates a row and rebinds the annotated fields to it. It then fills either a validated variant,
 * with header text and the secondary button, or a progress variant, with the amount message,
 * value, progress bar and drawable. formatPrice, calculateProgress and getProgressDrawable turn
 * raw item values into text and progress, and setupKnowMoreButton wires each row's button to open
 * a web page. The annotated fields are shared state that each iteration overwrites.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import app.config3.EnvironmentUrls;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.fragments.HomeFragment;

import app.account.adapter.HomeCardsAdapter;
import app.account.adapter.BaseViewHolder;
import app.util.AppUtils2;
import app.loyalty.model.BonusLoyaltyItem;
import app.payment.remoteconfig.GamificationConfig;
import app.ui.helpers.CrashReporter;
import g.w.a.t_2;

public class GameficationInfoViewHolder extends BaseViewHolder {

    /**
     * Used to inflate rows, load drawables, show toasts and start the link activity.
     */
    public Context context;
    public HomeFragment homeFragment;

    @Bind(R.id.cv_card_loyalty_bonus)
    public CardView cardViewBonus;

    /**
     * Not annotated, so the constructor looks it up separately; it receives one row per bonus.
     */
    public LinearLayout loyaltyContainer;

    @Bind(R.id.icn_loyalty)
    public ImageView ivCloseCard;
    @Bind(R.id.tv_title_card_bonus)
    public TextView bonus_title;
    @Bind(R.id.tv_subtitle_mensage)
    public TextView bonus_mensage;
    @Bind(R.id.btn_know_more)
    public Button btn_know_more;
    @Bind(R.id.btn_know_more_hide)
    public Button btn_hide_know_more;
    @Bind(R.id.tv_mensage_loyalty_bonus)
    public TextView mensage_loyalty_bonus_recharge;
    @Bind(R.id.card_item_used)
    public TextView value_price;
    @Bind(R.id.card_package_progressBar)
    public ProgressBar progressBar;
    @Bind(R.id.linear_content)
    public LinearLayout linearcontent;
    @Bind(R.id.rlContextCache)
    public LinearLayout ln_container_progressBar;

    public GameficationInfoViewHolder(View itemView, Context context, HomeFragment homeFragment) {
        super(itemView);
        // Points the annotated fields at the card's own views; bindBonuses later rebinds all but
        // cardViewBonus to each row.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.homeFragment = homeFragment;
        loyaltyContainer = ButterKnife.findById(itemView, R.id.ll_card_loyalty_container);
    }

    /**
     * Starts the intent built in setupKnowMoreButton from the stored context.
     */
    private void openLink(Intent intent, View view) {
        context.startActivity(intent);
    }


    /**
     * Picks the bar drawable from calculateProgress. Any progress above 0, including 80 and 100 or
     * more, yields yellow_progress_bar_horizontal, and 0 yields progress_bar_disable. An exception
     * also falls back to the disabled drawable.
     */
    public Drawable getProgressDrawable(Context context, long consumed, long limit) {
        Drawable drawable = null;
        try {
            if (calculateProgress(consumed, limit) == 100) {
                drawable = AppUtils2.getDrawable(context, R.drawable.yellow_progress_bar_horizontal);
            } else if (calculateProgress(consumed, limit) >= 80) {
                drawable = AppUtils2.getDrawable(context, R.drawable.yellow_progress_bar_horizontal);
            } else if (calculateProgress(consumed, limit) > 0) {
                drawable = AppUtils2.getDrawable(context, R.drawable.yellow_progress_bar_horizontal);
            } else {
                drawable = AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
        }
        return drawable;
    }

    /**
     * Normalises an amount into "R$ " plus a comma-decimal figure. For "R$ 12.50", removing "R$"
     * and spaces leaves "12.50", and the dot becomes a comma, giving "R$ 12,50". Every dot is
     * replaced, so "1.234.5" gives "1,234,5". A remainder that AppUtils2.isBlank reports blank
     * becomes "00,00". A null value throws inside the try, and the method returns the empty
     * string.
     */
    public final String formatPrice(String value) {
        String prince = "";
        try {
            prince = value.replace("R$", "")
                    .replaceAll(" ", "")
                    .replace(".", ",");
            if (AppUtils2.isBlank(prince)) {
                prince = "00,00";
            }
            prince = "R$ " + prince;
        } catch (Exception e) {
            e.getMessage();
        }
        return prince;
    }

    /**
     * Casts the AppUtils2.calculatePercentage result to int and lifts negatives to 0; nothing here
     * caps it at 100. Any exception yields 0.
     */
    public int calculateProgress(long consumed, long totaPacketItem) {
        int progress = 0;
        try {
            progress = (int) AppUtils2.calculatePercentage(consumed, totaPacketItem);
            progress = (progress >= 0) ? progress : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return progress;
    }

    public void hideCard() {
        // cardViewBonus is bound optionally, so it is null when the card layout lacks its id.
        if (cardViewBonus != null) {
            cardViewBonus.setVisibility(View.GONE);
        }
    }

    public void bindBonuses(int position, HomeCardsAdapter adapter) {
        // Clearing first keeps a rebind from stacking new rows on top of earlier ones.
        loyaltyContainer.removeAllViews();
        // The configured label is read once and serves as the template for every row.
        String mensagem = GamificationConfig.INSTANCE.getAlertLabel0();

        for (BonusLoyaltyItem bonusStackOffer : adapter.bonusStackOffers) {

            // Fills the amount placeholder of the configured message
            String formatedString = mensagem.replace("R${0}", formatPrice(bonusStackOffer.getText().toString()));

            // Inflated against itemView for its layout params but not attached; it is added to
            // loyaltyContainer at the end of the iteration.
            View cardLoyalty = LayoutInflater.from(context).inflate(R.layout.card_loyalty_bonus, (ViewGroup) itemView, false);
            // Re-points the annotated fields at this row's views, except cardViewBonus, which is
            // restored to the card's view. After the loop the others refer to the last row, and
            // ids missing from the row layout leave their fields null.
            CardView cardView = cardViewBonus;
            ButterKnife.bind(this, cardLoyalty);
            cardViewBonus = cardView;
            bonus_title.setText(bonusStackOffer.getTitle());
            t_2.h().l(bonusStackOffer.getImageUrl())
                    .k()
                    .f(ivCloseCard);
            // Validated bonuses hide the amount, progress and content areas and show only the
            // header description, with the hide-variant button. Other bonuses show the progress
            // layout and the primary button.
            if (bonusStackOffer.getValidationFlag()) {
                progressBar.setVisibility(View.GONE);
                value_price.setVisibility(View.GONE);
                mensage_loyalty_bonus_recharge.setVisibility(View.GONE);
                bonus_mensage.setText(bonusStackOffer.getHeaderDescription());
                linearcontent.setVisibility(View.GONE);
                setupKnowMoreButton(bonusStackOffer, btn_hide_know_more);
            } else {
                // Html.fromHtml renders any markup in the configured message after the amount is
                // filled in.
                bonus_mensage.setText(Html.fromHtml(formatedString));
                mensage_loyalty_bonus_recharge.setText(bonusStackOffer.getHeaderDescription());
                value_price.setText(formatPrice(bonusStackOffer.getValue().toString()));
                // Commas are stripped before parsing, so "1,500" and "3,000" become 1500 and 3000.
                // A value that is not digits after that makes Long.valueOf throw
                // NumberFormatException out of bindBonuses.
                progressBar.setProgress(calculateProgress(Long.valueOf(bonusStackOffer.getProgressCompletedValue().toString().replace(",", "")), Long.valueOf(bonusStackOffer.getProgressValue().toString().replace(",", ""))));
                // The same two numbers pick the drawable, so bar level and colour come from one
                // progress figure.
                progressBar.setProgressDrawable(getProgressDrawable(context, Long.valueOf(bonusStackOffer.getProgressCompletedValue().toString().replace(",", "")),
                        Long.valueOf(bonusStackOffer.getProgressValue().toString().replace(",", ""))));
                btn_hide_know_more.setVisibility(View.GONE);
                ln_container_progressBar.setVisibility(View.VISIBLE);

                setupKnowMoreButton(bonusStackOffer, btn_know_more);
            }
            loyaltyContainer.addView(cardLoyalty);
        }
    }

    /**
     * A null getKnowMore hides the button with INVISIBLE, which keeps its space in the row.
     * Otherwise one intent is built from the URL EnvironmentUrls.onBackend returns and reused on
     * every click. A failure while building it or setting the button shows a toast and is reported
     * through CrashReporter. Exceptions raised later, when the click starts the activity, are not
     * caught here.
     */
    public final void setupKnowMoreButton(BonusLoyaltyItem bonusStackOffer, Button btn_mais_informacoes) {
        if (bonusStackOffer.getKnowMore() != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EnvironmentUrls.onBackend("http://loyalty.example/pre-bonus")));
                btn_mais_informacoes.setText(bonusStackOffer.getKnowMore());
                btn_mais_informacoes.setOnClickListener(view -> {
                    openLink(intent, view);
                });
            } catch (Exception e) {
                Toast.makeText(context, R.string.unable_to_access_the_requested_page, Toast.LENGTH_LONG).show();
                CrashReporter.recordException(e);
            }
        } else {
            btn_mais_informacoes.setVisibility(View.INVISIBLE);
        }
    }

    public void showCard() {
        if (cardViewBonus != null) {
            cardViewBonus.setVisibility(View.VISIBLE);
        }
    }

}
