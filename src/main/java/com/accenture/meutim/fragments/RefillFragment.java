/*
 * Shows a recharge payment page inside a WebView and sends the user back or home when they leave.
 * Callers set the payment option and its URL inputs through the setters before the view is
 * created. onViewCreated then picks one of three URL builders from paymentOption and loads the
 * result, showing the loading view until RefillWebViewClient sees the page finish. That client
 * replaces the page with error texts when a load or SSL error occurs, and counts the first card
 * choice page load. The bottom bar is hidden while the screen runs unless cameFromHub is set.
 */
package com.accenture.meutim.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.model.BaseModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;
import com.valrobex.feature.recharge.presentation.view.ui.activity.RechargeActivity;
import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;

import app.main.core.business.challenge.beta.BetaChallengeHandler;
import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.valrobex.ui.FragmentNavigator;
import app.dialog.AppManagerDialog;
import app.dialog.DialogListener;
import app.mirazo.ScreenTracker;
import app.util.AppUtils2;
import app.util.ShowPointsEnum;
import app.util.UrlUtils;
import app.billing.presenter2.AnalyticsJsInterface;
import app.glassbox.report.ErrorReporter;
import app.payment.remoteconfig.RechargeOptionsLoader;
import app.ui.helpers.CrashReporter;
import logging.core.Logger2;

/**
 * Fragment that displays the recharge payment page in a WebView.
 */
public class RefillFragment extends AppManagerDialog {
	/**
	 * Static, so all instances share it; onCreate resets it to 0 and isCardChoiceUrl raises it on
	 * the first match.
	 */
	public static int cardChoiceVisits = 0;
	//To check if visit the card choice multiple times
	@Bind(R.id.bnv_main_menu)
	public BadgedBottomNavigationBar bottomNavigation;
	@Bind(R.id.generic_webview)
	public WebView webView;
	//The generic service webview
	@Bind(R.id.web_view_toolbar)
	public Toolbar toolbar;
	//Generic web header component with title (toolbarTitle) and back button to exit
	@Bind(R.id.toolbar_title)
	public TextView toolbarTitle;
	@Bind(R.id.mens_error)
	public TextView mens_error;
	@Bind(R.id.mens_error_)
	public TextView mens_error_;
	@Bind(R.id.loading_webview)
	public View loadingWebView;
	/**
	 * Must exist before trackScreen runs, which is why onCreate builds it first.
	 */
	public ScreenTracker screenTracker;
	public Object postExitEvent;
	public View rootView;
	/**
	 * Chooses the URL builder in onViewCreated and is matched case-insensitively against the
	 * remote option keys in buildRechargeUrl; it must be set before the view is created.
	 */
	public String paymentOption;
	public int attempts = 0;
	/**
	 * Its counter is raised once per screen, when the card choice page first finishes loading.
	 */
	public BetaChallengeHandler tracker2;
	/**
	 * Set together with m4uHostUrl by setM4uParams; buildM4uUrl appends this value to the host.
	 */
	public String renlaTra;
	public String m4uHostUrl;
	/**
	 * Base for buildPixUrl, which appends the subscriber's number to it.
	 */
	public String pixUrl;

	/**
	 * Overwritten from ARG_RETURN_TO_HOME_ON_EXIT in onCreate, keeping true when the argument is
	 * absent.
	 */
	public boolean returnToHomeOnExit = true;
	public boolean cameFromIxreVex = false;
	/**
	 * When true, the bottom bar is left alone in onCreate, onResume and onStop, and back
	 * navigation goes through the activity's back press instead of popping this fragment.
	 */
	public boolean cameFromHub = false;

	/**
	 * Set only when the attached context implements DialogListener; onDetach reports RECHARGE to
	 * it every time the fragment detaches.
	 */
	public DialogListener host = null;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof DialogListener) {
			host = (DialogListener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenTracker = new ScreenTracker(requireContext());
		trackScreen();

		Bundle args = getArguments();
		if (args != null) {
			// Arguments are optional; without them the field defaults stay in place.
			postExitEvent = args.get("ARG_POST_EVENT_ON_EXIT");
			returnToHomeOnExit = args.getBoolean("ARG_RETURN_TO_HOME_ON_EXIT", true);
		}

		// Before onCreateView binds the bar, this call finds the field null and changes nothing;
		// onResume repeats it once the view exists.
		if(cameFromHub == false)
			setBottomNavigationVisible(false);

		// Resets the shared counter, so each new screen counts its own first card choice load.
		cardChoiceVisits = 0;
		tracker2 = new BetaChallengeHandler(getActivity());

		// Resize the layout when the soft keyboard is shown, so the page content stays visible
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.web_view, container, false);
		// Binding must come before the toolbar is used, since the field is null until it is filled
		// here.
		ButterKnife.bind(this, view);
		toolbar.setNavigationIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_voltar));
		toolbar.setNavigationOnClickListener(RefillFragment.this::onNavigationClick);

		// Kept so the web client can queue view changes through rootView.post.
		this.rootView = view;
		return view;
	}

	@Override
	public void onDetach() {
		if(host != null)
			host.onResult(ShowPointsEnum.RECHARGE);
		super.onDetach();
	}

	/**
	 * Toolbar back. Inside RechargeActivity, or when opened from the hub, it hands off to the
	 * activity's back handling; otherwise it pops this fragment by its container id and calls
	 * openHome.
	 */
	private void onNavigationClick(View v) {
		if (getActivity() instanceof RechargeActivity) {
			requireActivity().onBackPressed();
		} else if (cameFromHub) {
			requireActivity().onBackPressed();
		} else {
			FragmentNavigator.popFragment(getActivity(), getId());
			openHome();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (cameFromHub == false)
			setBottomNavigationVisible(false);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Shows the bar again when the screen stops, the opposite of the hiding in onResume.
		if (cameFromHub == false) {
			setBottomNavigationVisible(true);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Any exception while choosing or loading the URL is recorded, and the loading view is
		// then not shown.
		try {
			if (toolbarTitle != null) {
				toolbarTitle.setText(R.string.refil_toolbar);
			}
			// This branch only sets the web client, so JavaScript, DOM storage and the back key
			// listener are not set up; the other two branches call configureWebView.
			if (paymentOption.equals("pixtim")) {
				webView.setWebViewClient(new RefillWebViewClient());


				String url;
				url = buildPixUrl(pixUrl);


				webView.loadUrl(url);

			} else if (paymentOption.equals("m4u")) {
				configureWebView();
				webView.loadUrl(buildM4uUrl());
			} else {
				configureWebView();
				webView.loadUrl(buildRechargeUrl());
			}

			// Shown after loadUrl starts; onPageFinished hides it again.
			loadingWebView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			CrashReporter.recordException(e);
		}
	}

	/**
	 * Plain concatenation: host "H/" and renlaTra "R" give "H/R". Both values come from
	 * setM4uParams.
	 */
	public final String buildM4uUrl() {
		return this.m4uHostUrl.concat(this.renlaTra);
	}

	/**
	 * The base URL comes from the remote payment options, where the last option whose key matches
	 * paymentOption supplies it. The subscriber number and contract code are encrypted and added
	 * as msisdn and cpf query parameters. If no key matches, the base stays an empty string.
	 */
	public String buildRechargeUrl() {
		BaseModel model = AccessControl.createWithoutCallback(getActivity()).loadCurrentToken();
		CryptBO securityService = new CryptBO(CryptBOType.TYPE_RECHARGE);
		String encryptedMsisdn = securityService.encryptPkcs5(Long.toString(model.getMsisdn()), false);
		String encryptedCpf = null;
		ProfileManager profileManager = ProfileManager.INSTANCE;
		// The contract code is optional; when it is absent, encryptedCpf stays null.
		if (profileManager.getContractCode() != null) {
			encryptedCpf = securityService.encryptPkcs5(profileManager.getContractCode(), false);
		}

		String urlRecharge = "";

		for (RechargeOptionsLoader.PaymentOption option : RechargeOptionsLoader.INSTANCE.getPaymentOptions()) {
			// There is no break, so when keys repeat, the later option wins.
			if (option.getKey().equalsIgnoreCase(paymentOption)) {
				urlRecharge = option.getDescription();
			}
		}

		Uri.Builder builder = UrlUtils.parseUri(urlRecharge).buildUpon();
		builder.appendQueryParameter("cpf", encryptedCpf)
				.appendQueryParameter("msisdn", encryptedMsisdn);

		return builder.build().toString();
	}

	public final String buildPixUrl(String pixUrl) {
		BaseModel model = AccessControl.createWithoutCallback(getActivity()).loadCurrentToken();
		// Appends the number in decimal: base "B=" and number 12345 give "B=12345".
		pixUrl = pixUrl.concat(Long.toString(model.getMsisdn()));

		return pixUrl;
	}


	public BottomNavigationView getBottomNavigation() {
		return this.bottomNavigation;
	}


	/**
	 * Errors while setting up the WebView are recorded, not thrown.
	 */
	@SuppressLint({ "SetJavaScriptEnabled" })
	public final void configureWebView() {
		try {
			this.webView.setWebViewClient(new RefillWebViewClient());
			this.webView.getSettings().setDomStorageEnabled(true);
			this.webView.getSettings().setJavaScriptEnabled(true);

			//Handle back key

			this.webView.setOnKeyListener((view, keyCode, keyEvent) ->
					handleBackKey(view, keyCode, keyEvent));

			// The script bridge is added only on API 17 and later; older versions skip it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				webView.addJavascriptInterface(new AnalyticsJsInterface(getContext()),
						"AnalyticsWebInterface");
			} else {
				String msg = "Not adding JavaScriptInterface, API Version: " + Build.VERSION.SDK_INT;
			}
		} catch (Exception e) {
			CrashReporter.recordException(e);
		}
	}

	/**
	 * Consumes the back key only while the WebView has history, and even then it leaves the screen
	 * instead of going back a page. With no history it returns false, so the key reaches normal
	 * back handling.
	 */
	private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			if (getActivity() instanceof RechargeActivity) {
				requireActivity().onBackPressed();
			} else
				if (cameFromHub) {
					requireActivity().onBackPressed();
				} else {
					FragmentNavigator.popFragment(getActivity(), getId());
					// When opened from that flow, only the bottom bar is shown again; otherwise
					// the home tab is selected and openHome is called.
					if (cameFromIxreVex) {
						setBottomNavigationVisible(true);
					} else {
						getBottomNavigation().setSelectedItemId(R.id.nav_home);
						openHome();
					}
				}
			return true;
		}
		return false;
	}

	public void openHome() {
		HomeFragment homeFragment = new HomeFragment();
	}
	public final void trackScreen() {
		screenTracker.trackTabView(getString(R.string.screen_name_recarga));
	}

	// True only for the first load of the card choice page
	public final boolean isCardChoiceUrl(String url) {
		// With the counter at 0, a URL containing "/cartao/escolha" returns true and sets the
		// counter to 1. Every later match then returns false until onCreate resets it.
		if (url.contains("/cartao/escolha") && cardChoiceVisits == 0) {
			cardChoiceVisits++;
			return true;
		}
		return false;
	}

	public void setBottomNavigationVisible(boolean visible) {
		// Does nothing while the bar is not bound, such as before onCreateView or after unbind.
		if (bottomNavigation != null) {
			if (visible) {
				bottomNavigation.setVisibility(View.VISIBLE);
			} else {
				bottomNavigation.setVisibility(View.GONE);
			}
		}
	}

	public void setCameFromIxreVex(boolean cameFromIxreVex) {
		this.cameFromIxreVex = cameFromIxreVex;
	}

	public void setCameFromHub(boolean cameFromHub) {
		this.cameFromHub = cameFromHub;
	}


	public void setM4uParams(String renlaTra, String m4uHostUrl) {
		this.renlaTra = renlaTra;
		this.m4uHostUrl = m4uHostUrl;
	}

	public void setPaymentOption(String paymentOption) {
		this.paymentOption = paymentOption;
	}

	public void setPixUrl(String pixUrl) { this.pixUrl = pixUrl; }

	/**
	 * Inner class, so it can reach the fragment's views and fields. It keeps navigation in this
	 * WebView, shows error texts on failures and hides the loading view when a page finishes.
	 */
	public class RefillWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap facIcon) {
			Logger2.withTag("WebView").debug("onPageStarted " + url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Logger2.withTag("WebView").debug("in shouldOverrideUrlLoading");


			// Every requested URL is loaded again in this same WebView and reported as handled.
			view.loadUrl(url);
			return true;
		}

		/**
		 * Hides the page and, only when both error texts are bound, shows the message. For options
		 * other than "pixtim" it also sends a failure analytics event and an error report, which
		 * are skipped when the fragment has no context.
		 */
		private void showErrorState() {
			webView.setVisibility(View.GONE);
			if (mens_error != null && mens_error_ != null) {
				mens_error.setText(R.string.mens_error3);
				mens_error.setVisibility(View.VISIBLE);
				mens_error_.setVisibility(View.VISIBLE);

				if (!paymentOption.equals("pixtim")) {
					if (getContext() != null) {
						AnalyticsTracker.getInstance(getActivity()).trackServiceEvent("3", "3", "Cartao de Credito",
								"Falha", "", getString(R.string.mens_error3), "", AppUtils2.getDefaultParams());

						ErrorReporter.INSTANCE.reportCustomEvent("errorMessage",
								getString(R.string.mens_error3), "xFalhaNaRecarga");

					}
				}
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			// Deferred through rootView's message queue instead of running inside the callback.
			rootView.post(this::showErrorState);
		}

		@Override
		public void onFormResubmission(WebView view, Message dontResend, Message resend) {
			super.onFormResubmission(view, dontResend, resend);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			Logger2.withTag("WebView").debug("onReceivedSslError");

			// A fragment that is no longer added has no screen to update, so nothing more is done.
			if (!isAdded()) {
				return;
			}

			rootView.post(this::showSslErrorState);
			// Cancelling rejects the certificate, so the load does not go on.
			handler.cancel();

		}

		private void showSslErrorState() {
			webView.setVisibility(View.GONE);

			if (mens_error != null && mens_error_ != null) {
				mens_error.setText(R.string.mens_error3);
				mens_error.setVisibility(View.VISIBLE);
				mens_error_.setVisibility(View.VISIBLE);
			}
			// Unlike showErrorState, the report and analytics run even when the error texts are
			// not bound, and there is no context check.
			if (!paymentOption.equals("pixtim")) {
				ErrorReporter.INSTANCE.reportCustomEvent("errorMessage",
						getString(R.string.mens_error3), "xFalhaNaRecarga");
				AnalyticsTracker.getInstance(getActivity()).trackServiceEvent("3", "3", "Cartao de Credito",
						"Falha", "", getString(R.string.mens_error3), null, AppUtils2.getDefaultParams());
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Logger2.withTag("WebView").debug("onPageFinished " + url);

			// Counts only the first card choice page load since onCreate.
			if (isCardChoiceUrl(url)) {
				tracker2.incrementCounter();
			}
			loadingWebView.setVisibility(View.GONE);

		}

	}

}
