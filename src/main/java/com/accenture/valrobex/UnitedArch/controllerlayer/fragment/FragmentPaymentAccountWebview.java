package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanlevio.module.data.model.bankaccount.BankEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Written from its caller (PaymentAccountDialog, the bank of type "2"): pays a bill inside the app,
 * on that bank's concession page (BankEnum.ITAU), sending the bill's bar code ("codeBar") and the
 * line's NRC ("nrc") that the dialog hands on as the page's form.
 */
public class FragmentPaymentAccountWebview extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle arguments = getArguments();
        String codeBar = arguments != null ? arguments.getString("codeBar", "") : "";
        String nrc = arguments != null ? arguments.getString("nrc", "") : "";
        try {
            String form = "codeBar=" + URLEncoder.encode(codeBar, "UTF-8") + "&nrc=" + URLEncoder.encode(nrc, "UTF-8");
            webView.postUrl(BankEnum.ITAU.url, form.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            webView.loadUrl(BankEnum.ITAU.url);
        }
        return webView;
    }
}
