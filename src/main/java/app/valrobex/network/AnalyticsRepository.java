package app.valrobex.network;

import android.content.Context;

import com.accenture.meutim.model.domain.domainInterface.IAnalyticsEventDomain;
import com.google.gson.Gson;
import com.valrobex.essential.security.core.enums.JwtTokenType;
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper;

import io.jsonwebtoken.SignatureAlgorithm;

/**
 * Written from its caller (app.balancehistory.AnalyticsTracker): posts one analytics event with the
 * service access token, through ApiService.postAnalyticsEvent. The metadata header is the event's
 * user data signed as a JWT, as app.analytics.AnalyticsTracker builds it; the answer goes on the
 * EventBus like the other ApiClient requests.
 */
public class AnalyticsRepository {

    public static final String SCHEMA = "BI";

    private final Context context;
    private final IAnalyticsEventDomain eventDomain;

    public AnalyticsRepository(Context context, IAnalyticsEventDomain eventDomain) {
        this.context = context;
        this.eventDomain = eventDomain;
    }

    public void sendEvent(String serviceAccessToken) {
        String metadata = JwtTokenHelper.getTokenJwtFromJson(
                new Gson().toJson(eventDomain.getModelData().getUserData()), SignatureAlgorithm.HS512, JwtTokenType.TYPE_ORAKEY);
        EnvironmentConfig.getTokenStore(context).mainApi
                .postAnalyticsEvent(serviceAccessToken, SCHEMA, metadata, eventDomain.getModelData())
                .enqueue(new EventOnlyCallback<>("postAnalyticsEvent"));
    }
}
