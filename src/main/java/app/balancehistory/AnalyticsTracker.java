/*
 * Builds analytics events from the logged-in line's profile and session data and sends them once
 * an access token is available. The track methods fill in defaults and pass to trackFullEvent or
 * trackMinimalEvent, or build a narrower event themselves; each one assembles a user, a device
 * channel and an event, then hands the event to dispatchEvent. dispatchEvent goes on only for
 * valid events, or for any event while the AppConfig2 force flag is set, and asks
 * AccessTokenManager for a token whose callback reaches sendWithAccessToken, which posts through
 * AnalyticsRepository. State is shared through the static instance, the context field and static
 * AppConfig2 settings.
 */
package app.balancehistory;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.accenture.meutim.model.domain.analyticsdomain.AddressDomain;
import com.accenture.meutim.model.domain.analyticsdomain.AnalyticsEventDomain;
import com.accenture.meutim.model.domain.analyticsdomain.ChannelDomain;
import com.accenture.meutim.model.domain.analyticsdomain.OrderDomain;
import com.accenture.meutim.model.domain.analyticsdomain.UserDomain;
import com.accenture.meutim.model.domain.domainInterface.IAnalyticsEventDomain;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import app.valrobex.network.AnalyticsRepository;
import app.session.AppConfig2;
import app.session.CustomerSession;
import app.ui.helpers.CrashReporter;
import data.prefs.LoginPreferences;

/**
 * Recebe as chamadas para tracking
 * aciona serviço para envio de eventos
 */
@Deprecated
public class AnalyticsTracker extends BaseBusinessManager {

	/**
	 * Shared instance returned by getInstance; it is public and mutable, so code outside this
	 * class can also replace it.
	 */
	public static AnalyticsTracker instance;

	/**
	 * Stores the context used for later profile lookups, preference writes and repositories;
	 * setContext can replace it afterwards.
	 */
	public AnalyticsTracker(Context context){
		this.context = context;
	}

	/**
	 * Creates the instance on the first call and on later calls only swaps its context, so all
	 * callers share one tracker that uses whichever context was passed most recently. This method
	 * itself is not synchronized.
	 */
	public static AnalyticsTracker getInstance(Context context) {
		if(instance == null) instance = new AnalyticsTracker(context);
		else instance.setContext(context);
		return instance;
	}


	/**
	 * Retrieves the access token and send a mobile action.
	 *
	 * @param eventDomain - The event to be sent.
	 * @param result - If the access to service is ok, this parameter is the access token.
	 */

	private void sendWithAccessToken(IAnalyticsEventDomain eventDomain, Object result) {
		// Runs from the token callback set up in dispatchEvent. The force flag is cleared first,
		// so once a callback has run, invalid events are dropped again by dispatchEvent until the
		// flag is set anew.
		try {
            AppConfig2.setForceUpdate(false);
			// Any result that is not an AccessToken, including null, ends the method without
			// sending and without recording an error.
			if (result instanceof AccessToken) {
				eventDomain.toString();
                AppConfig2.setTitle(((AccessToken) result).getServiceAccessToken());
                // A new repository is built for each event, bound to the current context and this
                // event, and the service token is passed to sendEvent.
                AnalyticsRepository repository = new AnalyticsRepository(context, eventDomain);

                repository.sendEvent(((AccessToken) result).getServiceAccessToken());
			}
		} catch (Exception e) {
			// Send failures are recorded with the crash reporter and never reach the caller.
			CrashReporter.recordException(e);
		}
	}

	/**
	 * Cria o evento e segue para o caminho padrão de envio de eventos
	 */
	public final synchronized void trackFullEvent(String category, String action, String label,
                                             String value, String dependentMsisdn, String email, String cpf,
                                             AddressDomain address,
                                             String eventDate,
                                             String planName,
                                             String planCode, String status, String eventError,
                                             String eventServiceNumber, String eventErrorDetail,
                                             OrderDomain order
	) {
		try{
			// Without a logged-in line, meaning a null or zero msisdn, the event is dropped
			// silently; every wrapper that delegates here inherits this check.
			Long msisdnLogado = AccessControl.createWithoutCallback(context).getCurrentMsisdn();
			if(msisdnLogado == null || msisdnLogado.equals(0L))
				return;
			UserDomain user = new UserDomain();
			// A second user object of another model is filled in step with the first and stored in
			// AppConfig2 below, while only the first goes into the event that is sent.
			com.valrobex.network.feature.dashboard.model.domain.UserDomain userDomain2 = new com.valrobex.network.feature.dashboard.model.domain.UserDomain();

			// CPF/CNPJ logins get login type "3" and a fixed line type "4"; other logins get type
			// "2" with the profile's customer type, and the second copy takes the customer
			// category instead.
			if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
				user.setLoginType("3");
				userDomain2.setLoginType("3");
				user.setLineType("4");
                userDomain2.setLineType("4");
			} else {
				user.setLoginType("2");
                userDomain2.setLoginType("2");
				user.setLineType(ProfileManager.INSTANCE.getCustomerTypeOrNull());
				userDomain2.setLineType(ProfileManager.getCustomerCategory());
			}

			// The same login check picks segment and login: a CPF/CNPJ login uses the category
			// name and the login saved in LoginPreferences, otherwise the segment name and the
			// msisdn as text, e.g. 123456789 becomes "123456789".
			if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
				user.setSegment(ProfileManager.INSTANCE.getCustomerCategoryName());
				userDomain2.setSegment(ProfileManager.INSTANCE.getCustomerCategoryName());
				user.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				userDomain2.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				user.setLogin(LoginPreferences.getLogin(context));
				userDomain2.setLogin(LoginPreferences.getLogin(context));
			} else {
				user.setSegment(ProfileManager.INSTANCE.getSegmentName());
				userDomain2.setSegment(ProfileManager.INSTANCE.getSegmentName());
				user.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				userDomain2.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				user.setLogin(String.valueOf(msisdnLogado));
				userDomain2.setLogin(String.valueOf(msisdnLogado));
			}

			// Plan fields start from the profile's subscription id and display name; they are
			// replaced further down only when both planName and planCode are non-empty, so passing
			// just one leaves both at the profile values.
			user.setPlanCode(ProfileManager.INSTANCE.getSubscriptionId());
			userDomain2.setPlanCode(ProfileManager.INSTANCE.getSubscriptionId());
			user.setPlanName(ProfileManager.INSTANCE.getDisplayName());
			userDomain2.setPlanName(ProfileManager.INSTANCE.getDisplayName());

			// A null or empty dependent leaves the field unset, so the event refers to the logged
			// line itself.
			if(!TextUtils.isEmpty(dependentMsisdn)){
				user.setDependent(dependentMsisdn);
				userDomain2.setDependent(dependentMsisdn);
			}
			// An empty cpf falls back to the profile id for both users; a non-empty cpf goes into
			// the sent user while the second copy takes the session user id.
			if(!TextUtils.isEmpty(cpf)){
				user.setCpf(cpf);
				userDomain2.setCpf(CustomerSession.getUserId());
			} else {
				user.setCpf(ProfileManager.INSTANCE.getProfileId());
				userDomain2.setCpf(ProfileManager.INSTANCE.getProfileId());
			}
			// An empty email falls back to the profile description for both users.
			if(!TextUtils.isEmpty(email)){
				user.setEmail(email);
				userDomain2.setEmail(email);
			} else {
				user.setEmail(ProfileManager.INSTANCE.getProfileDescription());
				userDomain2.setEmail(ProfileManager.INSTANCE.getProfileDescription());
			}

			// With a null address the sent user's address stays unset; the second copy is given
			// null either way.
			if(address != null){
				user.setAddressDomain(address);
				userDomain2.setAddressDomain(null);
			}

			//Se informar planCode e planName, usa os dados do plano informados
			if (!TextUtils.isEmpty(planName) && !TextUtils.isEmpty(planCode)) {
				user.setPlanCode(planCode);
				userDomain2.setPlanCode(planCode);
				user.setPlanName(planName);
				userDomain2.setPlanName(planName);
			}

            // AppConfig2 holds only the latest user and channel, so each call overwrites what the
            // previous event stored.
            AppConfig2.setUserDomain(userDomain2);
            AppConfig2.setSubtitle("7.2.39");

            // The channel pairs fixed identifiers with the device model and the manufacturer
            // upper-cased, so a lower-case manufacturer name is sent in capitals.
            ChannelDomain channel = new ChannelDomain(
                    "1",
                    Build.MODEL,
                    Build.MANUFACTURER.toUpperCase(),
                    "ANDROID",
					"7.2.39"
            );

			com.valrobex.network.feature.dashboard.model.domain.ChannelDomain channelDomain2 = new com.valrobex.network.feature.dashboard.model.domain.ChannelDomain(
					"1",
                    Build.MODEL,
                    Build.MANUFACTURER.toUpperCase(),
                    "ANDROID",
					"7.2.39"
            );

            AppConfig2.setChannelDomain(channelDomain2);
			
			// The order may be null; among the wrappers only trackOrderEvent passes one.
			AnalyticsEventDomain event = new AnalyticsEventDomain("1",channel,user, order);

			event.setEventCategory(category);
			event.setEventAction(action);
			event.setEventLabel(label);
            event.setEventStatus(status);
			// An empty value leaves the event value unset, unlike trackLoggedEvent and
			// trackEventForMsisdn, which always copy it.
			if(!TextUtils.isEmpty(value)) {
				event.setEventValue(value);
			}
			event.setEventDate(eventDate);
			// Error, detail, status and service number are copied only when non-empty, so wrappers
			// can pass "" for every field they don't use.
			if(!TextUtils.isEmpty(eventError)){
                event.setEventError(eventError);
            }
            if(!TextUtils.isEmpty(eventErrorDetail)){
                event.setEventErrorDetail(eventErrorDetail);
            }
            if(!TextUtils.isEmpty(status)) {
                event.setEventStatus(status);
            }
            if(!TextUtils.isEmpty(eventServiceNumber)){
                event.setEventServiceNumber(eventServiceNumber);
            }

			// Error code "OAM-2" also clears the saved login as a side effect of tracking; here
			// "OAM-5" does not, unlike the two methods below.
			if (eventError != null && eventError.equals("OAM-2")){
                LoginPreferences.clearLogin(context);
            }

			// Validity checking and the token request happen in dispatchEvent.
			dispatchEvent(event);
		} catch (Exception e) {
            CrashReporter.recordException(e);
		}
	}
	
	/*
	 *
	 * Sobrecarga dos métodos
	 * A gravação do evento nunca retornará erro na aplicação
	 */

	/**
	 * Evento simples com logado e com valor
	 */
	public synchronized void trackLoggedEvent(
            String category,
            String action,
            String label,
            String value,
            String status,
            String error,
            String serviceNumber,
            String errorDetail,
            String eventDate) {
        // Same logged-line check as trackFullEvent, but the user carries no plan, cpf, email,
        // dependent or address and the event has no order; the value is set even when empty or
        // null.
        try{
            Long msisdnLogado = AccessControl.createWithoutCallback(context).getCurrentMsisdn();
            if(msisdnLogado == null || msisdnLogado.equals(0L))
                return;

            UserDomain user = new UserDomain();

            if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
                user.setLoginType("3");
                user.setLineType("4");
            } else {
                user.setLoginType("2");
                user.setLineType(ProfileManager.INSTANCE.getCustomerTypeOrNull());
            }

            // Segment, sub-segment and login follow the same rule as in trackFullEvent.
            if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
                user.setSegment(ProfileManager.INSTANCE.getCustomerCategoryName());
                user.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				user.setLogin(LoginPreferences.getLogin(context));
            } else {
                user.setSegment(ProfileManager.INSTANCE.getSegmentName());
                user.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
				user.setLogin(String.valueOf(msisdnLogado));
            }

            ChannelDomain channel = new ChannelDomain(
                    "1",
                    Build.MODEL,
                    Build.MANUFACTURER.toUpperCase(),
                    "ANDROID",
					"7.2.39"
            );
            AnalyticsEventDomain event = new AnalyticsEventDomain("1",channel,user, null);

            event.setEventCategory(category);
            event.setEventAction(action);
            event.setEventLabel(label);
            event.setEventValue(value);
            event.setEventDate(eventDate);
            if(!TextUtils.isEmpty(error)){
                event.setEventError(error);
            }
            if(!TextUtils.isEmpty(errorDetail)){
                event.setEventErrorDetail(errorDetail);
            }
            if(!TextUtils.isEmpty(status)) {
                event.setEventStatus(status);
            }
            if(!TextUtils.isEmpty(serviceNumber)){
                event.setEventServiceNumber(serviceNumber);
            }
			// Either "OAM-2" or "OAM-5" clears the saved login before the event is dispatched.
			if (error != null && (error.equals("OAM-2") || error.equals("OAM-5"))){
				LoginPreferences.clearLogin(context);
			}
            dispatchEvent(event);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

	/**
	 * Evento com valor para o msisdn informado
	 */
	public synchronized void trackEventForMsisdn(
            String category,
            String action,
            String label,
            String value,
            String status,
            String error,
            String serviceNumber,
            String errorDetail,
            String eventDate,
			Long msisdnLogado) {
        try{
			// The caller supplies the msisdn instead of reading the logged line; null or zero
			// drops the event.
			if(msisdnLogado == null || msisdnLogado.equals(0L))
				return;

            UserDomain user = new UserDomain();

            if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
                user.setLoginType("3");
                user.setLineType("4");
            } else {
                user.setLoginType("2");
                user.setLineType(ProfileManager.INSTANCE.getCustomerTypeOrNull());
            }
			// The login is always the given msisdn, even for a CPF/CNPJ login, and no segment,
			// sub-segment or plan is set.
			user.setLogin(String.valueOf(msisdnLogado));
            ChannelDomain channel = new ChannelDomain(
                    "1",
                    Build.MODEL,
                    Build.MANUFACTURER.toUpperCase(),
                    "ANDROID",
					"7.2.39"
            );
            AnalyticsEventDomain event = new AnalyticsEventDomain("1",channel,user, null);

			event.setEventCategory(category);
			event.setEventAction(action);
			event.setEventLabel(label);
            event.setEventStatus(status);
            event.setEventValue(value);
            event.setEventDate(eventDate);
            if(!TextUtils.isEmpty(error)){
                event.setEventError(error);
            }
            if(!TextUtils.isEmpty(errorDetail)){
                event.setEventErrorDetail(errorDetail);
            }
            if(!TextUtils.isEmpty(status)) {
                event.setEventStatus(status);
            }
            if(!TextUtils.isEmpty(serviceNumber)){
                event.setEventServiceNumber(serviceNumber);
            }
			if (error != null && (error.equals("OAM-2") || error.equals("OAM-5"))){
				LoginPreferences.clearLogin(context);
			}
            dispatchEvent(event);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

	/**
	 * Replaces the context used by later calls; getInstance calls this on every call after the
	 * first.
	 */
	public void setContext(Context context) {
		this.context = context;
	}
	
	/**
	 * Evento com Category, Action, Label e Value de uma linha dependente (vazia: a linha logada)
	 */
	public synchronized void trackEvent(String category, String action, String label, String value, String eventDate, String msisdnDependent) {
		// Empty strings make trackFullEvent fall back to profile values or leave fields unset. The
		// nested synchronized call reenters the monitor this thread already holds, so it does not
		// block.
		trackFullEvent(category, action, label, value, msisdnDependent, "", "", null, eventDate,
                "", "", "", "", "", "", null);
	}

	/**
	 * Evento com Category, Action, Label e Value
	 */
	public synchronized void trackSimpleEvent(String category, String action, String label, String value , String eventDate) {
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                "", "", "", "", "", "", null);
	}

	/**
	 * Evento com Category, Action, Label, Status e Value
	 */
	public synchronized void trackEventWithStatus(String category, String action, String label, String status, String value, String eventDate) {
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                "", "", status, "", "", "", null);
	}

	/**
	 * Evento de Servico com Category, Action, Label, Status, Service e Value
	 */
	public synchronized void trackServiceEvent(String category, String action, String label,
                                               String status, String service, String error,
                                               String value, String eventDate) {
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                "", "", status, error, service, "", null);
	}

	/**
	 * Evento de Servico com Category, Action, Label, Status, Service, Value, Email, CPF e Endereço
	 */
	public synchronized void trackContactDataEvent(String category, String action, String label,
                                                   String status, String service, String value,
                                                   String email, String cpf, AddressDomain address,
                                                   String eventDate) {
		trackFullEvent(category, action, label, value, "", email, cpf, address, eventDate,
                "", "", status, "", service, "", null);
	}

	/**
	 * Evento de dependente com Category, Action, Label, Status, Service, Error e Value
	 */
	public synchronized void trackDependentEvent(String category, String action,
											 String label, String status, String service,
											 String error, String value, String eventDate,
											 String msisdDependent) {
		trackFullEvent(category, action, label, value, msisdDependent, "", "", null, eventDate,
				"", "", status, error, service, "", null);
	}

	/**
	 * Evento Detalhado de Servico com Category, Action, Label, Status, Service, Value, ErrorDetail
	 */
	public synchronized void trackDetailedEvent(String category, String action,
                                                String label, String status, String service,
                                                String error, String errorDetail,
                                                String value, String eventDate,
												String msisdDependent) {
		trackFullEvent(category, action, label, value, msisdDependent, "", "", null, eventDate,
                "", "", status, error, service, errorDetail, null);
	}

	/**
	 * Evento de Conclusão de Serviço com Order
	 */
	public synchronized void trackOrderEvent(String category, String action, String label,
                                             String status, String cpf, String error, String errorDetail,
                                             String service, String eventDate,
                                             OrderDomain order) {
		// The value is passed empty, so order events carry no event value.
		trackFullEvent(category, action, label, "", "", "", cpf, null, eventDate,
                "", "", status, error, service, errorDetail, order);
	}

	/**
	 * Evento de erro com Category, Action, Label, Status, ErrorDetail e Value
	 */
	public synchronized void trackErrorEvent(String category, String action,
                                             String label, String status,
                                             String value, String error,
                                             String errorDetail, String eventDate) {
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                "", "", status, error, "", errorDetail, null);
	}

	/**
	 * Evento de Category, Label, Value, CPF, msisdn
	 */
	public synchronized void trackBasicEvent(String category, String label,
											 String value, String msisdn, String cpf) {
		// Unlike the other wrappers this goes to trackMinimalEvent, which skips the logged-line
		// check.
		trackMinimalEvent(category, label, value, msisdn, cpf);
	}

	/**
	 * Evento com Category, Action, Label, Status, CPF Value
	 */
	public synchronized void trackCpfEvent(String category, String action,
                                           String label, String status,
                                           String value, String eventDate,
                                           String cpf) {
		trackFullEvent(category, action, label, value, "", "", cpf, null, eventDate,
                "", "", status, "", "", "", null);
	}

	/**
	 * Evento de Deep Link com Action, Label, Status e Value
	 */
	public synchronized void trackDeepLinkEvent(String category, String action,
											 String label, String status, String value, String eventDate) {
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                "", "", status, "", "", "", null);
		// The deep link origin is cleared whether or not trackFullEvent dispatched anything, and
		// this write sits outside trackFullEvent's exception handling.
		SharedPreferencesManager.INSTANCE.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "");
	}

    /**
     * Evento de Deep Link com Action, Label, Status e error
     */
    public synchronized void trackDeepLinkError(String category, String action,
                                                String label, String status,
                                                String error, String eventDate) {
        trackFullEvent(category, action, label, "", "", "", "", null, eventDate,
                "", "", status, error, "", "", null);
        // Same clearing as in trackDeepLinkEvent, here after an event with no value.
        SharedPreferencesManager.INSTANCE.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "");
    }

	/**
	 * Evento de plano com Category, Action, Label, Status, Value, Plan Name, Plan Code
	 */
	public synchronized void trackPlanEvent(String category, String action,
											String label, String status,
											String value, String eventDate,
											String planName, String planCode) {
		// Both plan fields must be non-empty for trackFullEvent to use the given plan.
		trackFullEvent(category, action, label, value, "", "", "", null, eventDate,
                planName, planCode, status, "", "", "", null);
	}

	public final synchronized void trackMinimalEvent(String category, String label, String value,
                                                String msisdn, String cpf) {
		// Sends without any logged-line check, using msisdn and cpf exactly as given, even null or
		// empty. The event gets no action, date, status or order and is built with the
		// three-argument constructor.
		try {
			UserDomain user = new UserDomain();
			if (AccessControl.createWithoutCallback(context).isCpfCnpjLogin(context)) {
				user.setLoginType("3");
				user.setLineType("4");
			} else {
				user.setLoginType("2");
				user.setLineType(ProfileManager.INSTANCE.getCustomerTypeOrNull());
			}
			// The segment comes from the segment name for every login type, unlike trackFullEvent,
			// which uses the category name for CPF/CNPJ logins.
			user.setSegment(ProfileManager.INSTANCE.getSegmentName());
			user.setSubSegment(ProfileManager.INSTANCE.getAccountStatus());
			user.setPlanCode(ProfileManager.INSTANCE.getSubscriptionId());
			user.setPlanName(ProfileManager.INSTANCE.getDisplayName());
			user.setLogin(msisdn);
			user.setCpf(cpf);
			ChannelDomain channel = new ChannelDomain(
					"1",
                    Build.MODEL,
                    Build.MANUFACTURER.toUpperCase(),
                    "ANDROID",
					"7.2.39"
            );

			AnalyticsEventDomain event = new AnalyticsEventDomain("1",channel,user);
			event.setEventCategory(category);
			event.setEventLabel(label);
			event.setEventValue(value);
			dispatchEvent(event);
		} catch (Exception e) {
			CrashReporter.recordException(e);
		}
	}

	/**
	 * Método que gerencia o protocolo do evento
	 *
	 * @param event - IAnalyticsEventDomain. O IAnalyticsEvent deve ter seu atributo isValid() validado antes de ser aceito.
	 */
	public final synchronized void dispatchEvent(final IAnalyticsEventDomain event) {
        try {
            // Make sure the event is valid (or sending is forced) before sending it.
            if (event.isValid() || AppConfig2.isForceUpdate()) {

                // Each dispatch registers a callback bound to this event, and requestToken starts
                // the token request that leads to sendWithAccessToken.
                final AccessTokenManager accessTokenManager = AccessTokenManager.getInstance(context,
                        (accessToken) -> {
                    sendWithAccessToken(event, accessToken);
                });
                accessTokenManager.requestToken();
            }
        } catch (Exception e) {
            // Failures here are only printed as a stack trace, not sent to the crash reporter as
            // in the track methods.
            e.printStackTrace();
        }
	}
}
