package app.business;

import android.content.Context;

import app.valrobex.network.EnvironmentConfig;

import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeEventRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeMessageRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeRequestRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeResponseErrorRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeResponseRestObject;
import com.accenture.valrobex.UnitedArch.presenterlayer.event.TimBetaChallengeSentEvent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Written from its callers (HomePresenter.sendCpfMsisdn, HomeFragment): sends the beta challenge
 * datapoint for a CPF and MSISDN through ApiClient.requestTimBetaChallenge, and turns the answers
 * that ApiClient posts on the EventBus into one TimBetaChallengeSentEvent for the home screen.
 */
public class TimBetaChallengeHandler extends BaseContextBusiness {

    public static final String REQUEST_KEY = "requestTimBetaChallenge";
    public static final String AREA = "android";
    public static final String DATAPOINT = "desafio";
    public static final int EVENT_ID = 1;

    public TimBetaChallengeHandler(Context context) {
        this.context = context;
    }

    public void sendChallenge(String cpf, String msisdn) {
        start();
        TimBetaChallengeMessageRestObject message = new TimBetaChallengeMessageRestObject();
        message.setCpf(cpf);
        message.setGsm(msisdn);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        message.seTimBetaChallengeEventRestObject(new TimBetaChallengeEventRestObject(EVENT_ID, date, DATAPOINT));
        EnvironmentConfig.getTokenStore(context).requestTimBetaChallenge(
                EnvironmentConfig.getTokenStore(context).getServiceAccessToken3(), AREA,
                new TimBetaChallengeRequestRestObject(message));
    }

    /** A sent challenge needs the card no more. */
    public void onEvent(TimBetaChallengeResponseRestObject response) {
        post(true, true);
    }

    public void onEvent(TimBetaChallengeResponseErrorRestObject error) {
        post(false, false);
    }

    public void onEvent(RequestCallBackError error) {
        if (REQUEST_KEY.equals(error.getServiceNameCalled())) {
            post(false, false, error.getMessage());
        }
    }

    private void post(boolean sent, boolean disableCard) {
        post(sent, disableCard, null);
    }

    private void post(boolean sent, boolean disableCard, String message) {
        TimBetaChallengeSentEvent event = new TimBetaChallengeSentEvent();
        event.setSent(sent);
        event.setDisableCard(disableCard);
        event.setMessage(message);
        EventBus.getDefault().post(event);
    }
}
