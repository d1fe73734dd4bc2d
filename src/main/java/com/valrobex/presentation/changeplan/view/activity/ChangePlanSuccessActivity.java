/*
 * Shows the confirmation screen after a plan change. onCreate reads the protocol number from the
 * launching intent and shows the protocol text, its subtitle and the divider only when that number
 * is non-empty. It then stores the number in user preferences and sends success events to two
 * trackers. onStart sends a second pair of events each time the screen becomes visible, and back
 * just closes the screen.
 */
package com.valrobex.presentation.changeplan.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.core.base.BaseActivity;
import com.valrobex.data.entity.changeplan.enumerator.FirebaseAnalyticsEnum;

import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import data.prefs.UserPreferences;

public class ChangePlanSuccessActivity extends BaseActivity {

    @Bind(R.id.text_protocol) public TextView textNumberProtocol;
    @Bind(R.id.text_subtitle) public TextView subTitleProtocol;
    @Bind(R.id.view_line_change_plan5) public View viewLine;
    @Bind(R.id.toolbar) public Toolbar toolbar;

    public String protocolNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_plan_success);
        // Binding has to follow setContentView so the IDs resolve, and has to come before any use
        // of the four view fields below.
        ButterKnife.bind(this);
        setupToolbar(toolbar,getString(R.string.title_toolbar_change_plan), true);

        // The extra's key is a string resource, so the sender must use the same resource; a
        // missing extra gives null, which hasProtocolNumber treats like an empty string.
        protocolNumber = getIntent().getStringExtra(getString(R.string.param_change_plan_protocol_number));

        textNumberProtocol.setText(hasProtocolNumber(protocolNumber)? protocolNumber : "");
        textNumberProtocol.setVisibility(hasProtocolNumber(protocolNumber) ? View.VISIBLE: View.GONE);
        subTitleProtocol.setVisibility(hasProtocolNumber(protocolNumber) ? View.VISIBLE: View.GONE);
        viewLine.setVisibility(!hasProtocolNumber(protocolNumber) ? View.GONE: View.VISIBLE);

        // Called whether or not a protocol number was found.
        UserPreferences.saveProtocolChangePlan(this,protocolNumber);
        trackFirebaseEvent("migracao_sucesso");
        trackAdobeEvent("AppExampleTel-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Confirmar Plano",
                "{SEGMENT}-Confirmar Plano-Confirmar-Sucesso");
    }

    @Override
    public void onStart() {
        super.onStart();
        trackFirebaseEvent("solicitacao_concluida");
        trackAdobeEvent("AppExampleTel-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Confirmar Plano",
                "{SEGMENT}-Solicitacao-Concluida");
    }

    public boolean hasProtocolNumber(String protocolNumber) {
        return !TextUtils.isEmpty(protocolNumber);
    }

    public void trackFirebaseEvent(String type) {
        // The event name must be one that getTagByType maps to an entry, since its category,
        // action, label and key are read directly.
        FirebaseAnalyticsEnum enumAnalytics = FirebaseAnalyticsEnum.getTagByType(type);
        AnalyticsTracker.getInstance(this).trackKeyedEvent(enumAnalytics.category,
                enumAnalytics.action,
                enumAnalytics.label,
                enumAnalytics.eventKey);
    }


    public void trackAdobeEvent(String actionName, String name, String prop1) {
        GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance(getApplicationContext());
        // When getInstance returns no tracker, the event is dropped.
        if(tracker != null){
            tracker.trackEventWithLabel(actionName, name, prop1);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
