/*
 * Loads the PriveRia plans and reports the outcome through a Callback2. loadPriveRia stores the
 * callback and requests the data from the token store; the reply then arrives as an ROPriveRia or
 * RequestCallBackError event on EventBus. A reply with plans becomes a MsisdnProvider built with
 * the current MSISDN and triggers onSuccess. A null reply, null plans or a requestPriveRia error
 * clears priveRia and triggers onError. The constructor registers the object with EventBus only if
 * it is not already registered.
 */
package app.business;

import android.content.Context;

import app.contract.NameSource;
import app.ibo.model.MsisdnProvider;
import app.valrobex.network.EnvironmentConfig;

import com.accenture.valrobex.UnitedArch.model.ro.priveria.ROPriveRia;
import com.accenture.valrobex.UnitedArch.model.ro.priveria.ROPlan;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

import java.util.List;

public class PriveRiaBusiness extends BaseBusiness {

    public Context context;
    public NameSource priveRia;

    public PriveRiaBusiness(Context context) {
        super();
        this.context = context;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * listener must have been set by loadPriveRia before any result or error arrives; otherwise
     * onError throws.
     */
    public final void clearAndFail() {
        priveRia = null;
        listener.onError();
    }

    public synchronized void loadPriveRia(Callback2 callback) {
        try {
            this.listener = callback;
            EnvironmentConfig.getTokenStore(context).requestPriveRia();
        } catch (Exception e) {
            logError(e.getMessage());
            clearAndFail();
        }
    }

    public NameSource getPriveRia() {
        return priveRia;
    }

    public final void setPlans(List<ROPlan> items) {
        // loadMsisdn can return null, and that value is passed to the provider unchanged.
        priveRia = new MsisdnProvider(items, loadMsisdn(context));
        listener.onSuccess();
    }

    /**
     * An exception from building the provider or from either callback is logged here and goes no
     * further.
     */
    public final synchronized void handleResult(ROPriveRia response) {
        try {
            if (response != null && response.getPlans() != null)
                setPlans(response.getPlans());
            else
                clearAndFail();
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public void onEvent(final ROPriveRia response) {
        Timber.d("ROPriveRia" + response.toString());
        handleResult(response);
    }

    /**
     * Only errors keyed requestPriveRia fail the pending load; other keys are ignored. A null
     * key throws in the switch and is caught.
     */
    public void onEvent(RequestCallBackError error) {
        try {
            final String callbackkey = error.getRequestName();
            switch (callbackkey) {
                case "requestPriveRia":
                    clearAndFail();
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
