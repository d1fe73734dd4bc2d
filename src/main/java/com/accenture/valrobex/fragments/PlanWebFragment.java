package com.accenture.valrobex.fragments;

import app.ui.webview.KeyHandlingWebViewFragment;

/**
 * The change-plan web page that the profile's plan card opens: it shows the "url" argument the
 * card passes, as KeyHandlingWebViewFragment reads it. Written from its caller,
 * NorteVikViewHolder.
 */
public class PlanWebFragment extends KeyHandlingWebViewFragment {
}
