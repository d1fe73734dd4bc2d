/*
 * Shows a notification's web page in a fragment and switches between loading, page and error
 * states as web events come in. onCreateView binds the layout, shows the loading state and reads
 * the URL from the arguments, and onViewCreated then sets up the toolbar and WebView and starts
 * the load. MyWebviewClient reports back through the listener methods here, which share hasError:
 * once an error handler runs, the page-finished callback leaves the error view up. The back key
 * and the toolbar icon both pop this fragment.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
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

import com.accenture.meutim.UnitedArch.controllerlayer.adapter.NotificationAdapter;
import com.accenture.valrobex.UnitedArch.model.custom.MyWebviewClient;

import androidx.core.content.ContextCompat;

import app.valrobex.ui.FragmentNavigator;

import java.io.ByteArrayInputStream;

public class NotificationWebView
  extends Fragment
  implements MyWebviewClient.MyWebviewClientListener
{
  @Bind({R.id.card_notification_webview_frame_layout})
  public FrameLayout backgroundLayout;
  
  @Bind({R.id.card_notification_webview_progress_bar_loading})
  public ProgressBar loadingWebView;
  
  @Bind({R.id.card_notification_webview_toolbar})
  public Toolbar toolbar;
  
  @Bind({R.id.card_notification_webview_toolbar_title})
  public TextView toolbarTitle;
  
  @Bind({R.id.card_notification_webview_message_error})
  public TextView txtError;
  
  public String url = "";
  
  @Bind({R.id.card_notification_webview})
  public WebView webView;
  
  /**
   * Set only by showError and reset nowhere in this class, so one failed request keeps the error
   * view up from then on.
   */
  public boolean hasError = false;
  public boolean urlLoadingBlocked = false;
  
  public final void setViewVisibility(View view, int visibility) {
    view.setVisibility(visibility);
  }
  
  public final void showError() {
    this.hasError = true;
    setViewVisibility(this.loadingWebView, 8);
    setViewVisibility(this.webView, 8);
    setViewVisibility(this.txtError, 0);
    setViewVisibility(this.backgroundLayout, 0);
  }
  
  public final void showLoadingState() {
    setViewVisibility(this.loadingWebView, 0);
    setViewVisibility(this.webView, 8);
    setViewVisibility(this.txtError, 8);
    setViewVisibility(this.backgroundLayout, 0);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.card_notification_web_view, container, false);
    ButterKnife.bind(this, view);
    // Must come after bind because it touches the bound views; the URL is read next so that
    // onViewCreated, which runs after this method returns, has it to load.
    showLoadingState();
    // getArguments() is dereferenced directly, so the fragment must be created with an arguments
    // bundle; a missing key gives a null URL.
    this.url = getArguments().getString(NotificationAdapter.URL_KEY);
    return view;
  }
  
  @Override
  public void onPageFinished() {
    if (!this.hasError) {
      setViewVisibility(this.loadingWebView, 8);
      setViewVisibility(this.webView, 0);
      setViewVisibility(this.txtError, 8);
      setViewVisibility(this.backgroundLayout, 8);
    } 
  }
  
  @Override
  public void onPageStarted() {}
  
  @Override
  public void onReceivedError() {
    showError();
  }
  
  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    // Below API 21 a request can't tell the main frame from a sub-resource, so any HTTP error
    // shows the error state.
    if (Build.VERSION.SDK_INT >= 21) {
      // Only an error on the page itself counts, not on its sub-resources
      if (request.isForMainFrame())
        showError(); 
      return;
    } 
    showError();
  }
  
  @Override
  public void onReceivedSslError() {
    showError();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Reinstalled on every resume because the root view must hold focus again to receive key
    // events.
    setupBackKeyListener(this);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
    this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            FragmentNavigator.popFragment(NotificationWebView.this.getActivity(), NotificationWebView.this.getId());
          }
        });
    // Wide viewport together with overview mode makes pages laid out for wider screens fit the
    // screen width when first shown.
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setLoadWithOverviewMode(true);
    this.webView.getSettings().setUseWideViewPort(true);
    this.webView.setScrollBarStyle(33554432);
    this.webView.setScrollbarFadingEnabled(true);
    this.webView.setWebViewClient(new MyWebviewClient(this));
    this.webView.loadUrl(this.url);
    setViewVisibility(this.backgroundLayout, 0);
  }
  
  public final void setupBackKeyListener(final Fragment frag) {
    // Focus is requested so that key events reach the root view's listener; getView() is null
    // outside the view's lifetime, and the resulting exception is only printed.
    try {
      frag.getView().setFocusableInTouchMode(true);
      frag.getView().requestFocus();
      frag.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              // Every key event is consumed by returning true; events whose action isn't 0 are
              // dropped before the key code is checked.
              if (event.getAction() != 0)
                return true; 
              // Back key closes this screen
              if (keyCode == 4)
                FragmentNavigator.popFragment(NotificationWebView.this.getActivity(), NotificationWebView.this.getId()); 
              return true;
            }
          });
      return;
    } catch (Exception exception) {
      exception.printStackTrace();
      return;
    } 
  }
  
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    try {
      // Answer favicon requests of sub-frames with an empty image
      if (Build.VERSION.SDK_INT >= 21 && !request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico"))
        return new WebResourceResponse("image/png", null, new ByteArrayInputStream(new byte[0])); 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    // Null means no substitute response is supplied for this request.
    return null;
  }
  
  @Override
  public void shouldOverrideUrlLoading(WebView view, String url) {
    if (!this.urlLoadingBlocked)
      view.loadUrl(url); 
  }
}
