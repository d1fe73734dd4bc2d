/*
 * One page of an onboarding tutorial, shown as an AppManagerDialog. onCreateView reads the
 * "segmento" and "pageNumber" arguments and hands off to one add*Page method. That method inflates
 * the page's layout into pageContainer, adjusts its texts and images, and wires the skip link and,
 * on the last page, the continue button. Every one of those handlers calls completeTutorial, which
 * stores the shown flag and version in preferences and then routes to the welcome screen or the
 * main activity.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.WelcomeActivity;

import app.util.PrefsHelper;

import timber.log.Timber;

public class TutorialPageFragment extends AppManagerDialog {
    /**
     * Holds the inflated page; assigned in onCreateView before any add*Page call, all of which
     * depend on it.
     */
    public RelativeLayout pageContainer;
    /**
     * Value of the host intent's "from" extra; stays null if reading it failed, and then
     * routeAfterTutorial never opens MainActivity.
     */
    public String fromScreen;
    /**
     * Forwarded to MainActivity as the "msisdn" extra; null if the BaseActivity lookup threw.
     */
    public Long msisdn;

    /**
     * Skipping and continuing behave the same in every segment: all eight handlers just call
     * completeTutorial.
     */
    private void onControleExpressContinue(View v) {
        completeTutorial();
    }

    private void onControleExpressJump(View v) {
        completeTutorial();
    }

    private void onControleFaturaContinue(View v) {
        completeTutorial();
    }

    private void onControleFaturaJump(View v) {
        completeTutorial();
    }

    private void onPosContinue(View v) {
        completeTutorial();
    }

    private void onPosJump(View v) {
        completeTutorial();
    }

    private void onPreContinue(View v) {
        completeTutorial();
    }

    private void onPreJump(View v) {
        completeTutorial();
    }

    /**
     * The welcome screen wins whenever the host BaseActivity asks for it; otherwise only an origin
     * equal to "terms", ignoring case, opens MainActivity, and any other origin, including null,
     * does nothing.
     */
    public final void routeAfterTutorial(String origin) {
        boolean displayed = false;
        if (getContext() != null) {
            // The context is cast to BaseActivity without a check, so the host must be one.
            if (((BaseActivity) getContext()).shouldShowWelcomeScreen()) {
                displayed = true;
                openWelcome();
            }
            if (!displayed) {
                if ("terms".equalsIgnoreCase(origin)) {
                    openMainActivity();
                }
            }
        }
    }

    public void openWelcome() {
        Intent intent = new Intent(getActivity(), WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing the host removes it from the back stack; skipped when this fragment is already
        // detached.
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("msisdn", msisdn);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    public final void completeTutorial() {
        // When detached, nothing is stored and no navigation happens.
        if (getContext() != null) {
            // remember that the tutorial was shown and for which version
            PrefsHelper.putPrefixedBoolean(getContext(), "TS", true);
            // Splitting on "-" keeps only the part before the first hyphen; "7.2.39" has none, so
            // current[0] is "7.2.39" and that is stored under "TV".
            String[] current = "7.2.39".split("-");
            PrefsHelper.putString2(getContext(), "TV", current[0]);

            routeAfterTutorial(fromScreen);
        }
    }

    /**
     * Five pages, 0 to 4; pages 1 and 3 keep the layouts' text and only swap in the
     * controle_express_principal image, and page 4 is the end page with the continue button. Other
     * numbers add nothing.
     */
    public final void addControleExpressPage(int pageNumber, LayoutInflater inflater) {
        switch (pageNumber) {
            case 0:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_welcome, null));
                break;

            case 1:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_main_screen, null));
                ((ImageView) pageContainer.findViewById(R.id.imgMainScreen)).setImageResource(R.drawable.controle_express_principal);
                break;

            case 2:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_consuption, null));
                break;

            case 3:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_repurchase, null));
                ((ImageView) pageContainer.findViewById(R.id.imgRepurchasePage)).setImageResource(R.drawable.controle_express_principal);
                break;

            case 4:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_end, null));
                pageContainer.findViewById(R.id.btnTutorialContinue).setOnClickListener((v) -> onControleExpressContinue(v));
                break;

        }

        // Runs for every page number; the lookup searches the whole container, so it binds the
        // skip link of whichever page was just added.
        pageContainer.findViewById(R.id.txtJump).setOnClickListener((v) -> onControleExpressJump(v));
    }

    /**
     * Six pages, 0 to 5: the main, usage and repurchase pages get their title and info text
     * replaced, with the controle_fatura_principal image on main and repurchase; page 4 is the
     * accounts page and 5 the end page.
     */
    public final void addControleFaturaPage(int pageNumber, LayoutInflater inflater) {
        switch (pageNumber) {
            case 0:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_welcome, null));
                break;

            case 1:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_main_screen, null));
                ((TextView) pageContainer.findViewById(R.id.txtMainScreenTitle)).setText(getResources().getString(R.string.tutorial_title_main));
                ((TextView) pageContainer.findViewById(R.id.txtMainScreenInfo)).setText(getResources().getString(R.string.tutorial_info_repurchase));
                ((ImageView) pageContainer.findViewById(R.id.imgMainScreen)).setImageResource(R.drawable.controle_fatura_principal);
                break;

            case 2:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_consuption, null));
                ((TextView) pageContainer.findViewById(R.id.txtConsuptionTitle)).setText(getResources().getString(R.string.tutorial_title_detail_usage));
                ((TextView) pageContainer.findViewById(R.id.txtConsuptionInfo)).setText(getResources().getString(R.string.tutorial_info_detail_usage));
                break;

            case 3:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_repurchase, null));
                ((TextView) pageContainer.findViewById(R.id.txtRepurchaseTitle)).setText(getResources().getString(R.string.tutorial_title_simple_repurchase));
                ((TextView) pageContainer.findViewById(R.id.txtRepurchaseInfo)).setText(getResources().getString(R.string.tutorial_info_simple_repurchase));
                ((ImageView) pageContainer.findViewById(R.id.imgRepurchasePage)).setImageResource(R.drawable.controle_fatura_principal);
                break;

            case 4:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_my_accounts, null));
                break;

            case 5:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_end, null));
                pageContainer.findViewById(R.id.btnTutorialContinue).setOnClickListener((v) -> onControleFaturaContinue(v));
                break;

        }

        pageContainer.findViewById(R.id.txtJump).setOnClickListener((v) -> onControleFaturaJump(v));
    }

    /**
     * Five pages: welcome, main with the tutorial_info_pos text and pos_pago_principal image,
     * accounts, offers, and the end page.
     */
    public final void addPosPage(int pageNumber, LayoutInflater inflater) {
        switch (pageNumber) {
            case 0:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_welcome, null));
                break;

            case 1:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_main_screen, null));
                ((TextView) pageContainer.findViewById(R.id.txtMainScreenTitle)).setText(getResources().getString(R.string.tutorial_title_main));
                ((TextView) pageContainer.findViewById(R.id.txtMainScreenInfo)).setText(getResources().getString(R.string.tutorial_info_pos));
                ((ImageView) pageContainer.findViewById(R.id.imgMainScreen)).setImageResource(R.drawable.pos_pago_principal);
                break;

            case 2:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_my_accounts, null));
                break;

            case 3:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_offers, null));
                break;

            case 4:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_end, null));
                pageContainer.findViewById(R.id.btnTutorialContinue).setOnClickListener((v) -> onPosContinue(v));
                break;
        }

        pageContainer.findViewById(R.id.txtJump).setOnClickListener((v) -> onPosJump(v));
    }

    /**
     * Five pages shown with the layouts' own text and images, since nothing is overridden here.
     */
    public final void addPrePage(int pageNumber, LayoutInflater inflater) {
        switch (pageNumber) {
            case 0:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_welcome, null));
                break;

            case 1:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_main_screen, null));
                break;

            case 2:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_consuption, null));
                break;

            case 3:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_repurchase, null));
                break;

            case 4:
                pageContainer.addView(inflater.inflate(R.layout.tutorial_page_end, null));
                pageContainer.findViewById(R.id.btnTutorialContinue).setOnClickListener((v) -> onPreContinue(v));
                break;

        }

        pageContainer.findViewById(R.id.txtJump).setOnClickListener((v) -> onPreJump(v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework attaches the returned root.
        View root = inflater.inflate(R.layout.tutorial_page, container, false);
        pageContainer = (RelativeLayout) root.findViewById(R.id.content);

        Bundle args = getArguments();

        // Either lookup can throw, for example when the host is not a BaseActivity or the intent
        // has no extras; the error is only logged and the fields keep their previous values.
        try {
            this.msisdn = ((BaseActivity) getActivity()).getMsisdn();
            this.fromScreen = getActivity().getIntent().getExtras().getString("from");
        } catch (Exception e) {
            Timber.e(e);
        }

        // A switch on a String throws if "segmento" is missing, so the arguments must carry it. An
        // unknown value adds no page and returns the empty container, and a missing "pageNumber"
        // reads as 0, the welcome page.
        switch (args.getString("segmento")) {
            case "controleFatura":
                addControleFaturaPage(args.getInt("pageNumber"), inflater);
                break;

            case "pos":
                addPosPage(args.getInt("pageNumber"), inflater);
                break;

            case "pre":
                addPrePage(args.getInt("pageNumber"), inflater);
                break;

            case "controleExpress":
                addControleExpressPage(args.getInt("pageNumber"), inflater);
                break;
        }

        return root;
    }
}
