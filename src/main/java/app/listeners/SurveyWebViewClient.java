/*
 * WebViewClient for the survey that keeps navigation inside the same WebView and toggles the
 * activity's progress bar: shown when a page starts, hidden when it finishes or fails. A load
 * error also marks the survey analytics and cancels the dialog.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.SurveyActivity;

import app.valmevan.AdAnalyticsHelper;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SurveyWebViewClient extends WebViewClient
{
    public final SurveyActivity activity;
    public final AlertDialog dialog;

    public SurveyWebViewClient(SurveyActivity surveyActivity, AlertDialog dialog)
    {
        this.activity = surveyActivity;
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Loading the URL here and returning true keeps every link in this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        activity.webViewProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        activity.webViewProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // The progress bar is hidden before the dialog is cancelled, so it does not stay visible
        // after a failed load.
        activity.webViewProgressBar.setVisibility(View.GONE);
        AdAnalyticsHelper.markError(activity.analytics, "WebView Error while loading");
        dialog.cancel();
    }
}
