/*
 * Shows a themed welcome screen when the theme supplies a continue-button text, and otherwise goes
 * straight to MainActivity. onCreate builds the shared mainIntent first. It then either calls
 * openMainActivity at once, or records the showing through registerPresentation and picks a layout
 * in applyTheme. applyTheme hands off to bindPromotionLayout or bindDefaultLayout, which fill one
 * of two included views from theme parameters and attach the button listeners. Every exit,
 * including back, passes through openMainActivity, which sends msisdn and any deep-link extras
 * already placed on mainIntent, clears the task and finishes this screen.
 */
package com.accenture.valrobex.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.support.ThemeImageCache;
import app.util.AppUtils2;
import app.util.PrefsHelper;
import analytics.tracking.GoogleAnalyticsTracker;

import org.joda.time.DateTime;
import logging.core.Logger2;

/**
 * Welcome activity.
 */
public class WelcomeActivity extends BaseActivity {

	public static final String TAG = WelcomeActivity.class.getSimpleName();

	/**
	 * Set only in registerPresentation, so on the paths that skip it (no theme, or no button text)
	 * openMainActivity passes a null msisdn extra.
	 */
	public Long msisdn;
	/**
	 * Filled by bindPromotionLayout from the app setup and read by onDeepLinkClick for its
	 * deeplink URL; it stays null on the default layout, which wires no deep-link button.
	 */
	public Module welcomeButtonModule = null;
	/**
	 * Intent of new activity.
	 */
	public Intent mainIntent = null;

	/**
	 * Opens main activity.
	 */
	public void openMainActivity() {
		// Works on the shared mainIntent, so callers add their own extras to it first, as
		// onDeepLinkClick does; onCreate creates the intent before any path can reach this method.
		mainIntent.putExtra("msisdn", msisdn);
		// NEW_TASK with CLEAR_TASK empties the back stack, so MainActivity becomes the root and
		// back from it cannot return here; finish() also ends this instance.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(mainIntent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back leads forward to the main screen instead of only closing the welcome screen.
		openMainActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_screen);
		ButterKnife.bind(this);

		// Create intent for new activity.
		mainIntent = new Intent(this, MainActivity.class);

		// Aplicando o tema e as cores dos layouts.
		Theme theme = ThemeImageCache.getInstance().getTheme();

		// Abort en caso de no haber tema cargado
		if (theme == null) {

			// Exibir el home inmediatamente.
			Logger2.log(TAG, "onCreate: Welcome/Theme: não mostra o welcome porque theme == null.");
			openMainActivity();
		} else {

			// Abort en caso el continueButton del welcome no ir en el theme
			String continueButtonText = theme.getParamValueByKey("welcome-screen-button-text");
			// A missing or empty continue-button text is handled like a missing theme: nothing is
			// recorded and no layout is bound.
			if (continueButtonText == null || continueButtonText.isEmpty()) {

				// Exibir el home inmediatamente.
				Logger2.log(TAG, "onCreate: Welcome/Theme: não mostra o welcome porque continueButtonText == null || isEmpty.");
				openMainActivity();
			} else {
				// Recording comes before binding, so the showing is counted before any view is
				// touched.
				registerPresentation();
				applyTheme();
			}
		}
	}

	public final void applyTheme() {
		FrameLayout layout = findViewById(R.id.LayoutWelcomeScreen);
		Theme theme = ThemeImageCache.getInstance().getTheme();
		// A missing parameter means false; when present, Boolean.valueOf gives true only for the
		// text "true" in any letter case, so values such as "1" or "yes" count as false.
		Boolean welcomeScreenPromotions = ThemeImageCache.hasThemeParam("welcome-screen-promotions") ? Boolean.valueOf(theme.getParamValueByKey("welcome-screen-promotions")) : false;
		// && binds tighter than ||: the promotions theme always gets the promotion layout, black
		// and porto-conecta get it only when the flag is true, and every other theme gets the
		// default layout. Example: theme black with the flag absent falls to bindDefaultLayout.
		if ("promotions".equals(theme.getThemeName()) || "black".equals(theme.getThemeName()) && welcomeScreenPromotions || "porto-conecta".equals(theme.getThemeName()) && welcomeScreenPromotions) {
			bindPromotionLayout(layout, theme);
		} else {
			bindDefaultLayout(layout, theme);
		}
	}

	/**
	 * Cria o layout padrao.
	 */
	public final void bindDefaultLayout(FrameLayout layout, Theme theme) {
		// In this layout the background, title color and button text color are parsed with no
		// presence check, so these keys must hold parseable color strings such as #RRGGBB.
		int color = Color.parseColor(theme.getParamValueByKey("welcome-screen-background-color"));
		layout.setBackgroundColor(color);

		View llWelcome = layout.findViewById(R.id.include_welcome_screen_black_default);
		llWelcome.setVisibility(View.VISIBLE);

		ImageView imgWelcome = llWelcome.findViewById(R.id.imgWelcome);
		TextView tvWelcomeTitle = llWelcome.findViewById(R.id.label_my_plan);
		Button btnContinueButton = llWelcome.findViewById(R.id.next_activity);

		ThemeImageCache.loadThemeImage(this, imgWelcome, "welcomeScreenLogo" + theme.getThemeName(), "welcome-screen-logo");

		tvWelcomeTitle.setText(theme.getParamValueByKey("welcome-screen-title"));
		tvWelcomeTitle.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-title-color")));
		btnContinueButton.setText(theme.getParamValueByKey("welcome-screen-button-text"));
		btnContinueButton.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-button-text-color")));
		// The cast requires the button's background from the layout to be a GradientDrawable; its
		// fill changes only when the theme names a button color, otherwise the layout's color
		// stays.
		GradientDrawable bgShape = (GradientDrawable) btnContinueButton.getBackground();
		if (ThemeImageCache.hasThemeParam("welcome-screen-button-background-color")) {
			bgShape.setColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-button-background-color")));
		}


		btnContinueButton.setOnClickListener(v -> onNextClick(v));
	}


	/**
	 * Cria o layout de promocoes do welcome.
	 */
	public final void bindPromotionLayout(FrameLayout layout, Theme theme) {
		// Every parameter here is optional: each setter runs only when hasThemeParam reports the
		// key, otherwise the value from the layout XML stays.
		if (ThemeImageCache.hasThemeParam("welcome-screen-background-color")) {
			int color = Color.parseColor(theme.getParamValueByKey("welcome-screen-background-color"));
			layout.setBackgroundColor(color);
		}
		View llWelcome = layout.findViewById(R.id.include_welcome_screen_promotion);
		llWelcome.setVisibility(View.VISIBLE);

		ImageView imgWelcome = llWelcome.findViewById(R.id.imgWelcome);
		TextView title = llWelcome.findViewById(com.appsflyer.R.id.title);
		TextView descriptionFirst = llWelcome.findViewById(R.id.description_first);
		TextView descriptionSecond = llWelcome.findViewById(R.id.description_second);
		TextView nextActivity = llWelcome.findViewById(R.id.next_activity);
		Button welcomeScreenButton = llWelcome.findViewById(R.id.welcome_screen_promotions_button);

		ThemeImageCache.loadThemeImage(this, imgWelcome, "welcomeScreenLogo" + theme.getThemeName(), "welcome-screen-logo");
		// Kept in the field so onDeepLinkClick can read its deeplink property later; the extra
		// button is shown only when this module exists and is active, otherwise its visibility is
		// left as the layout sets it.
		welcomeButtonModule = ConfigManager.getInstance(this).getAppSetup().getModuleByName("welcome-screen-button");
		if (welcomeButtonModule != null && welcomeButtonModule.isActive()) {
			String textLabel = welcomeButtonModule.getPropertiesMap().get("button-text");
			welcomeScreenButton.setVisibility(View.VISIBLE);
			welcomeScreenButton.setText(textLabel);
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-title")) {
			title.setText(theme.getParamValueByKey("welcome-screen-title"));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-title-color")) {
			title.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-title-color")));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-description-first")) {
			descriptionFirst.setText(theme.getParamValueByKey("welcome-screen-description-first"));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-description-first-color")) {
			descriptionFirst.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-description-first-color")));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-description-second")) {
			descriptionSecond.setText(theme.getParamValueByKey("welcome-screen-description-second"));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-description-second-color")) {
			descriptionSecond.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-description-second-color")));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-button-text")) {
			nextActivity.setText(theme.getParamValueByKey("welcome-screen-button-text"));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-button-text-color")) {
			nextActivity.setTextColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-button-text-color")));
		}
		if (ThemeImageCache.hasThemeParam("welcome-screen-button-background-color")) {
			nextActivity.setBackgroundColor(Color.parseColor(theme.getParamValueByKey("welcome-screen-button-background-color")));
		}
		// The deep-link listener is attached even when that button stays hidden; the text view
		// nextActivity serves as the plain continue button.
		welcomeScreenButton.setOnClickListener(v -> onDeepLinkClick(v));
		nextActivity.setOnClickListener(v -> onPromotionClick(v));
	}

	/**
	 * Evento click do botao continuar do layout padrao.
	 */
	private void onNextClick(View v) {
		// Sends the same event arguments as onPromotionClick, so both continue buttons report one
		// identical event.
		AnalyticsTracker.getInstance(this).trackSimpleEvent(
				"6",
				"2",
				"Welcome",
				null,
				AppUtils2.getDefaultLabel());
		openMainActivity();
	}

	/**
	 * Botão nextActivity do layout de promoções.
	 */
	private void onPromotionClick(View v) {
		AnalyticsTracker.getInstance(this).trackSimpleEvent(
				"6",
				"2",
				"Welcome",
				null,
				AppUtils2.getDefaultLabel());
		openMainActivity();
	}

	/**
	 * Botao welcomeScreenButton utilizado para direcionar o consumidor para o deep link.
	 */
	private void onDeepLinkClick(View v) {
		GoogleAnalyticsTracker.getInstance(this).trackEventWithLabel(
				"SampleMobile-{SEGMENT}-Home",
				"{SEGMENT}-Welcome",
				"{SEGMENT}-Mudar-Conta-Digital"
		);
		// The extras go on the shared mainIntent before openMainActivity adds msisdn and starts
		// it; the URL comes from the module that bindPromotionLayout read.
		mainIntent.putExtra("isDeepLink", true);
		mainIntent.putExtra("urlDeepLink", welcomeButtonModule.getPropertiesMap().get("deeplink"));
		openMainActivity();
	}

	/**
	 * Registra a exibicao do welcome.
	 */
	public final void registerPresentation() {
		try {
			// Any exception in this block, for example a NullPointerException from
			// msisdn.toString() when no msisdn is returned, is caught and logged, and the
			// remaining steps are skipped.
			msisdn = super.getMsisdn();
			// The flag key combines msisdn, segment code and subscription id, so the shown-welcome
			// flag is stored separately for each line and subscription.
			String welcomeKey = PrefsHelper.buildWelcomeKey(
					msisdn.toString(),
					ProfileManager.getSegmentCode(),
					ProfileManager.getSubscriptionId());

			PrefsHelper.putBoolean2(WelcomeActivity.this, welcomeKey, true);

			Module module = ConfigManager.getInstance(this).getAppSetup().getModuleByName("welcome-screen");
			if (module != null) {
				String lastRuleUpdate = PrefsHelper.getString2(this, "KEY_RULES_UPDATE_DATE");
				String rulesUpdateDate = module.getPropertiesMap().get("rules-update-date");
				// A new non-empty rules-update-date restarts the count. Example: stored date A and
				// module date B: B is stored, the count is reset to 0, and it is then incremented
				// below to 1. The same date (compared case-insensitively) or an empty date only
				// increments.
				if (!TextUtils.isEmpty(rulesUpdateDate)) {
					if (!lastRuleUpdate.equalsIgnoreCase(rulesUpdateDate)) {
						PrefsHelper.putString2(this, "KEY_RULES_UPDATE_DATE", rulesUpdateDate);
						PrefsHelper.putLong2(this, "KEY_QUANTITY_PRESENTATION_WELCOME", 0L);
					}
				}
				long presentationWelcome = PrefsHelper.getLong2(this, "KEY_QUANTITY_PRESENTATION_WELCOME");
				PrefsHelper.putLong2(this, "KEY_QUANTITY_PRESENTATION_WELCOME", ++presentationWelcome);
				// Stores the current moment as Joda-Time's ISO 8601 text.
				PrefsHelper.putString2(this, "KEY_LAST_PRESENTATION_WELCOME_DATE", DateTime.now().toString());
			}
		} catch (Exception exc) {
			Logger2.log(TAG, "fail to receive extras " + exc.getMessage());
		}
	}
}
