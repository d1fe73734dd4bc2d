/*
 * Shows a configured web page in a fragment. onCreateView binds the views, shows the spinner and
 * builds the address, and then onViewCreated sets up the toolbar back button and the WebView and
 * loads that address. The address is the 'url' property of the 'beta-extract' config module, with
 * the current token's msisdn, encrypted, added as a query parameter. MyWebviewClient calls back
 * into the listener methods, which switch among three view states: loading, error and page shown.
 * Once showError sets hasError, onPageFinished no longer switches to the page-shown state, and
 * each outcome sends a success or failure analytics event.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.model.custom.MyWebviewClient;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import androidx.core.content.ContextCompat;

import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

import java.io.ByteArrayInputStream;

public class TimBetaExtractWebView extends Fragment implements MyWebviewClient.MyWebviewClientListener
{

	@Bind ( R.id.tim_beta_extract_web_view ) public WebView webView;
	@Bind ( R.id.tim_beta_extract_toolbar ) public Toolbar toolbar;
	@Bind ( R.id.tim_beta_extract_progress_bar_loading ) public ProgressBar loadingWebview;
	@Bind ( R.id.tim_beta_extract_message_error ) public TextView txtError;
	@Bind ( R.id.tim_beta_extract_frame_layout ) public FrameLayout backgroundLayout;

	/**
	 * Set in onCreateView before onViewCreated loads it, and null when the config has no usable
	 * url.
	 */
	public String extractUrl = "";
	public boolean hasError = false;
	/**
	 * While true, shouldOverrideUrlLoading drops link navigation.
	 */
	public boolean navigationLocked = false;


	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.tim_beta_extract_webview, container, false);
		ButterKnife.bind(this, view);
		// The spinner shows before the address is built, so a config error raised inside
		// buildExtractUrl replaces it with the error screen at once.
		showLoading();
		extractUrl = buildExtractUrl();
		return view;
	}


	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));

		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				FragmentNavigator.popFragment(getActivity(), getId());
			}
		});

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(true);
		webView.setWebViewClient(new MyWebviewClient(TimBetaExtractWebView.this));

		webView.loadUrl(extractUrl);

		setViewVisibility(backgroundLayout, View.VISIBLE);
	}


	@Override public void onDestroyView()
	{
		// Loading stops and the WebView is destroyed before unbinding, because unbind nulls the
		// webView field.
		webView.stopLoading();
		webView.destroy();
		super.onDestroyView();
		ButterKnife.unbind(this);
	}


	public String buildExtractUrl()
	{
		// Reads the stored token and encrypts its msisdn, as decimal text from Long.toString, for
		// the query.
		BaseModel baseModel = AccessControl.createWithoutCallback(getActivity()).loadCurrentToken();

		CryptBO crypBO = new CryptBO(CryptBOType.TYPE_TIM_BETA_EXTRACT);

		String encodedMsisdn = crypBO.encryptPkcs5(Long.toString(baseModel.getMsisdn()), false);

		Module config = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("beta-extract");

		// All four checks must pass: the module is present, its properties map is present and
		// non-empty, and the 'url' entry is non-empty. Otherwise the error screen shows and null
		// is returned.
		if (config != null && config.getPropertiesMap() != null &&
			!config.getPropertiesMap().isEmpty() && !TextUtils.isEmpty(config.getPropertiesMap().get("url")))
		{
			// The encrypted msisdn goes to the configured page as the "gsm" parameter
			Uri.Builder urlBuilder = Uri.parse(config.getPropertiesMap().get("url")).buildUpon();
			// appendQueryParameter percent-encodes the encrypted text and keeps any query already
			// in the configured url.
			urlBuilder.appendQueryParameter("gsm", encodedMsisdn);

			return urlBuilder.build().toString();
		}
		else
		{
			showError();
			return null;
		}
	}

	public void showError()
	{
		// The flag is set first so that a later onPageFinished for the same load leaves this
		// screen up; the background stays visible behind the message.
		hasError = true;
		setViewVisibility(loadingWebview, View.GONE);
		setViewVisibility(webView, View.GONE);
		setViewVisibility(txtError, View.VISIBLE);
		setViewVisibility(backgroundLayout, View.VISIBLE);

		AnalyticsTracker.getInstance(getContext())
			.trackEventWithStatus("32", "3", "Consulta Extrato ACME BETA", "Falha", null, AppUtils2.getTrackingParams());
	}

	public void showLoading()
	{
		setViewVisibility(loadingWebview, View.VISIBLE);
		setViewVisibility(webView, View.GONE);
		setViewVisibility(txtError, View.GONE);
		setViewVisibility(backgroundLayout, View.VISIBLE);
	}

	public final void setViewVisibility(View view, int visibilityState)
	{
		view.setVisibility(visibilityState);
	}

	/**
	 * Nothing happens when a page starts, so the loading state set in onCreateView stays until
	 * onPageFinished.
	 */
	@Override public void onPageStarted()
	{
	}

	@Override public void onPageFinished()
	{
		// The page is shown and the success event sent only when no error came first; for example,
		// an SSL error reported before the finish callback keeps the message on screen.
		if (!hasError)
		{
			setViewVisibility(loadingWebview, View.GONE);
			setViewVisibility(webView, View.VISIBLE);
			setViewVisibility(txtError, View.GONE);
			setViewVisibility(backgroundLayout, View.GONE);
			AnalyticsTracker.getInstance(getContext())
				.trackEventWithStatus("32", "3", "Consulta Extrato ACME BETA", "Sucesso", null, AppUtils2.getTrackingParams());
		}
	}

	@Override public void onReceivedError()
	{
		showError();
	}

	@Override public void onReceivedSslError()
	{
		showError();
	}

	/**
	 * Calls loadUrl on the given WebView unless navigationLocked is true, in which case the
	 * request is dropped.
	 */
	@Override public void shouldOverrideUrlLoading(WebView view, String url)
	{
		if (!navigationLocked)
		{
			view.loadUrl(url);
		}
	}

	@Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
	{
		try
		{
			// isForMainFrame and getUrl on WebResourceRequest exist only from Lollipop on, so
			// older devices skip the check and every request loads normally.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				// Sub-resource favicon requests get an empty image
				if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico"))
				{
					// A zero-length body answers the request without fetching it.
					return new WebResourceResponse("image/png", null, new ByteArrayInputStream(new byte[0]));
				}
			}
		}
		catch (Exception e)
		{
			// Any exception, such as from a null path, is printed and the request falls through to
			// normal loading.
			e.printStackTrace();
		}

		return null;
	}

	@Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
	{
		// Only an HTTP error on the main page itself shows the error screen; failing
		// sub-resources are ignored. Below Lollipop there is no request to ask, so any
		// HTTP error counts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			if (request.isForMainFrame())
				showError();
		}
		else
		{
			showError();
		}
	}
}
