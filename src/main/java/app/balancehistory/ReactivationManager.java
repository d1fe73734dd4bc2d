/*
 * Requests reconnect and reactivation-eligibility data through EnvironmentConfig.getTokenStore,
 * flagging whether the logged-in user is a CPF/CNPJ login. It turns a reactivation response into
 * events on the default EventBus: handleReactivation saves the block flag and posts an
 * UnblockEligibilityDecorator, or posts a RequestCallBackError when the response is null.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.decorator.UnblockEligibilityDecorator;
import com.accenture.meutim.model.domain.UnblockEligibilityDomain;
import com.accenture.meutim.model.domain.domainInterface.IUnblockEligibleDomain;
import com.accenture.valrobex.model.reactivation.reactivationv2.Detail;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.business.AppSession;
import app.valrobex.network.EnvironmentConfig;
import app.identity.UserType;
import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;
import timber.log.Timber;

public class ReactivationManager extends BaseBusinessManager {

    public static final String TAG = "p0";

    /**
     * Set only by the two-argument constructor. syncReconnects reads it whenever the token has not
     * expired, so that path needs this constructor.
     */
    public AppSession appManager;
    public Context context;

    public ReactivationManager(Context context) {
        this.context = context;
    }

    public ReactivationManager(Context context, AppSession appManager) {
        this.context = context;
        this.appManager = appManager;
    }

    public synchronized void syncReconnects(boolean TokenIsExpired) {
        // Short-circuit: an expired token requests reconnects without consulting the feature flag;
        // otherwise the "reconnects-in-confidence" flag decides.
        if (TokenIsExpired || appManager.getFacade().isEnabled("reconnects-in-confidence")) {
            try {
                EnvironmentConfig.getTokenStore(context).requestReconnects(isCpfCnpjUser());
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
                e.printStackTrace();
            }
        }
	}

	public synchronized void syncReactivation() {
		try {
			EnvironmentConfig.getTokenStore(context).requestReactivationEligibility(isCpfCnpjUser());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * Wraps the converted domain object in an UnblockEligibilityDecorator for EventBus
     * subscribers. Conversion errors are printed and nothing is posted.
     */
    public final void postEligibility(ReactivationResponse content) {
        try {
            IUnblockEligibleDomain eligible = toEligibilityDomain(content);
            EventBus.getDefault().post(new UnblockEligibilityDecorator(eligible));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isCpfCnpjUser() {
        return LoginPreferences.getLoginType(this.context).equals(UserType.CPFCNPJ);
    }

    /**
     * A missing detail, or a null code or description, becomes an empty string. For example, a
     * response with religa true and no detail yields (true, "", "").
     */
    public final IUnblockEligibleDomain toEligibilityDomain(ReactivationResponse rawData) {
        boolean eligibilityState = rawData.getReliga();
        String eligibilityCode = "";
        String eligibilityDescription = "";
        Detail detail = rawData.getDetail();

        if (detail != null) {
            if (rawData.getDetail().getCode() != null) {
                eligibilityCode = rawData.getDetail().getCode();
            }
            if (rawData.getDetail().getDesc() != null) {
                eligibilityDescription = rawData.getDetail().getDesc();
            }
        }

        return new UnblockEligibilityDomain(eligibilityState, eligibilityCode, eligibilityDescription);
    }

    public synchronized void handleReactivation(ReactivationResponse content) {
        if (content != null) {

            // The block flag is saved before posting, so subscribers that read UserPreferences see
            // the new value.
            UserPreferences.saveBlock(context, content.getReliga());

            postEligibility(content);

        } else {
            Timber.tag(TAG).d("rectivation nulll");
            // A null response reaches subscribers as a RequestCallBackError with code 500 naming
            // requestReactivationEligibility.
            RequestCallBackError requestError = new RequestCallBackError("N/A",
                    500, "requestReactivationEligibility");
            EventBus.getDefault().post(requestError);
        }
    }
}
