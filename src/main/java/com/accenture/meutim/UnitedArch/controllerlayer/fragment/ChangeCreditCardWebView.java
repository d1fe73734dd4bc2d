package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import app.payment.type.fragment.WebViewFragment2;

/**
 * Written from its caller (ChangePaymentMethodViewHolder): the web page where the customer changes
 * the credit card that pays the plan. The caller hands the partner's token as the "token" argument
 * and adds it by the tag "ChangeCreditCardWebView"; the page itself is the app's web view screen.
 */
public class ChangeCreditCardWebView extends WebViewFragment2 {
}
