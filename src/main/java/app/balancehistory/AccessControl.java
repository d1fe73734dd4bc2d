/*
 * Manages sign-in tokens for the app's phone lines. It starts AuthManager requests for login,
 * automatic login, token checks, refresh and revocation, and turns each response into a result for
 * the inherited listener. Tokens handed back by AuthManager are encrypted with CryptBO before
 * tokenStore.replace, and loadDecryptedToken or loadCurrentToken decrypt them on the way out, so
 * the store holds encrypted access and refresh tokens. The public entry points pick an online or
 * offline variant from EnvironmentConfig.isMockEnvironment, and each request replaces loginTask,
 * which is what cancel() acts on.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.essential.security.data.business.CryptBO;

import analytics.tracking.GoogleAnalyticsTracker;
import app.auth.Analytics;
import app.auth.AuthManager;
import app.auth.token.AccessToken2;
import app.support.LoginCredentials;
import app.balance.AccessTokenRepository2;
import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.ui.helpers.CrashReporter;
import app.util.AppUtils2;
import app.util.DeviceInfoHelper;
import data.prefs.LoginPreferences;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class AccessControl extends BaseBusinessManager implements Analytics {

	public Context context;
	/**
	 * The AuthManager of the most recent request; each request method overwrites it, so cancel()
	 * reaches only the last one started.
	 */
	public AuthManager loginTask;
	/**
	 * Holds AccessToken rows keyed by msisdn; the tokens written through this class are the
	 * encrypted forms.
	 */
	public AccessTokenRepository2 tokenStore;
	/**
	 * Scope value that getCurrentMsisdn matches, ignoring case, to pick a fallback token.
	 */
	public final String scope = "autoatendimento";

	/**
	 * Reports a failed keep-me-connected login with technical error "Token Expirado" through the
	 * deep-link error tracker. Each createCaptivePortalChecker call below receives this instance,
	 * which implements these Analytics hooks.
	 */
	@Override
	public void trackStart() {
		String action = "Login no APP Manter Me Conectado";
		String label = "Falha";
		String technicalError = "Token Expirado";

		AnalyticsTracker.getInstance(context).trackDeepLinkError("1", "1", action, label, technicalError, AppUtils2.getTrackingData());
	}

	/**
	 * Sends one login failure to three trackers: a per-msisdn failure event, a fixed Google
	 * Analytics label, and an encoded event whose name joins the error onto "Login-Falha". For
	 * technicalError "Timeout" that name is "Login:Entrar-Login-FalhaTimeout".
	 */
	@Override
	public void trackEvent(String technicalError, Long msisdn) {
		reportFailureForMsisdn("Login no APP", technicalError, msisdn);

		GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppSample-Login", "Entrar", "Login-FALHA");

		analytics.tracking.AnalyticsTracker.getInstance(context).trackEncodedEvent("Disparos", String.format("Login:Entrar-%s", "Login-Falha" + technicalError), "events_app");
	}

	/**
	 * Reports the same keep-me-connected failure that refreshToken reports when it throws.
	 */
	@Override
	public void trackEnd() {
		reportFailure("Login no APP Manter Me Conectado", "UpdateRefreshToken");
	}

	/**
	 * Sets no listener, so it suits callers that use only the paths which check listener for null
	 * before calling it, such as refreshToken.
	 */
	public AccessControl(Context context) {
		this.context = context;
		this.tokenStore = new AccessTokenRepository2(context);
	}

	/**
	 * Synchronized on the class object, so it serializes only construction.
	 */
	public static synchronized AccessControl createWithoutCallback(final Context context) {
		return new AccessControl(context);
	}

	/**
	 * Stores the callback in the inherited listener field that the result handlers report to.
	 */
	public AccessControl(Context context, OnTaskDoneListener listener) {
		super.listener = listener;
		this.context = context;
		this.tokenStore = new AccessTokenRepository2(context);
	}

	public static synchronized AccessControl create(final Context context, final OnTaskDoneListener callback) {
		return new AccessControl(context, callback);
	}

	/**
	 * Handles checkTokenOffline's AuthManager response. validateToken stores the token encrypted
	 * when it is valid, and the listener gets the boolean outcome. The listener is called without
	 * a null check.
	 */
	private void onTokenCheckResult(long msisdn, AccessToken2 tokenDto) {
		boolean valid = validateToken(tokenDto, msisdn);
		listener.onTaskDone(valid);
	}

	/**
	 * Same as onTokenCheckResult, but for refreshToken. When no listener is set, the whole step is
	 * skipped, so the token is neither validated nor stored.
	 */
	private void onRefreshResult(long msisdn, AccessToken2 tokenDto) {
		if (listener != null) {
			boolean valid = validateToken(tokenDto, msisdn);
			listener.onTaskDone(valid);
		}
	}

	/**
	 * Handles an online login response. A valid token has both tokens encrypted and replaces the
	 * stored token for the login number, and that number becomes the logged-in line. The listener
	 * then receives the token object itself. An invalid token is passed on unchanged so the
	 * listener can inspect it. Any failure while encrypting or storing reports FALSE instead.
	 */
	private void handleLoginResult(LoginCredentials credentials, AccessToken2 tokenDto) {
		if (tokenDto.isValid()) {
			try {
				CryptBO cryptBO = new CryptBO();

				tokenDto.setAccessToken(cryptBO.encryptPkcs7(tokenDto.getAccessToken()));

				tokenDto.setRefreshToken(cryptBO.encryptPkcs7(tokenDto.getRefreshToken()));

				tokenStore.replace(new AccessToken(tokenDto, credentials.getLoginNumber()));
				// the signed-in line, which the per-user preferences and the services read under KEY_LOGGED_MSISDN
				SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, credentials.getLoginNumber());
			} catch (Exception e) {
				// Returning here keeps the listener from getting a second result for the same
				// response.
				logError(e.getMessage());
				listener.onTaskDone(Boolean.FALSE);
				return;
			}
			listener.onTaskDone(tokenDto);
		} else {
			Timber.tag("AccessControlBO").d("Credenciais inválidas!");

			listener.onTaskDone(tokenDto);
		}
	}

	/**
	 * Same steps as handleLoginResult, used for the offline login path.
	 */
	private void handleOfflineLoginResult(LoginCredentials credentials, AccessToken2 tokenDto) {
		if (tokenDto.isValid()) {
			try {
				CryptBO cryptBO = new CryptBO();

				tokenDto.setAccessToken(cryptBO.encryptPkcs7(tokenDto.getAccessToken()));

				tokenDto.setRefreshToken(cryptBO.encryptPkcs7(tokenDto.getRefreshToken()));

				tokenStore.replace(new AccessToken(tokenDto, credentials.getLoginNumber()));
				// the signed-in line, which the per-user preferences and the services read under KEY_LOGGED_MSISDN
				SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, credentials.getLoginNumber());
			} catch (Exception e) {
				logError(e.getMessage());
				listener.onTaskDone(Boolean.FALSE);
				return;
			}
			listener.onTaskDone(tokenDto);
		} else {
			Timber.tag("AccessControlBO").d("Credenciais inválidas!");

			listener.onTaskDone(tokenDto);
		}
	}

	/**
	 * Handles an automatic login response. The token is stored under the msisdn from
	 * LoginPreferences.getSeamlessLogin, and stay-connected is switched on. An exception here is
	 * only logged, and the listener still receives the token object.
	 */
	private void onAutoLoginResult(AccessToken2 tokenDto) {
		if (tokenDto.isValid()) {
			try {
				CryptBO cryptBO = new CryptBO();

				tokenDto.setAccessToken(cryptBO.encryptPkcs7(tokenDto.getAccessToken()));

				tokenDto.setRefreshToken(cryptBO.encryptPkcs7(tokenDto.getRefreshToken()));

				tokenStore.replace(new AccessToken(tokenDto, LoginPreferences.getSeamlessLogin(context.getApplicationContext())));

				LoginPreferences.saveStayConnected(context.getApplicationContext(), true);
			} catch (Exception e) {
				logError(e.getMessage());
			}
			listener.onTaskDone(tokenDto);
		} else {
			Timber.tag("AccessControlBO").d("Credenciais inválidas!");

			listener.onTaskDone(tokenDto);
		}
	}

	/**
	 * Offline counterpart of onAutoLoginResult. Here a failure reports FALSE and returns, as in
	 * handleLoginResult.
	 */
	private void onOfflineAutoLoginResult(AccessToken2 tokenDto) {
		if (tokenDto.isValid()) {
			try {
				CryptBO cryptBO = new CryptBO();

				tokenDto.setAccessToken(cryptBO.encryptPkcs7(tokenDto.getAccessToken()));

				tokenDto.setRefreshToken(cryptBO.encryptPkcs7(tokenDto.getRefreshToken()));

				tokenStore.replace(new AccessToken(tokenDto, LoginPreferences.getSeamlessLogin(context.getApplicationContext())));

				LoginPreferences.saveStayConnected(context.getApplicationContext(), true);
			} catch (Exception e) {
				logError(e.getMessage());
				listener.onTaskDone(Boolean.FALSE);
				return;
			}
			listener.onTaskDone(tokenDto);
		} else {
			Timber.tag("AccessControlBO").d("Credenciais inválidas!");

			listener.onTaskDone(tokenDto);
		}
	}

	/**
	 * Reports TRUE for any revoke response; the AuthManager result itself is not inspected.
	 */
	private void onTaskSuccess(AccessToken2 tokenDto) {
		listener.onTaskDone(Boolean.TRUE);
	}

	/**
	 * Device description sent with every authenticate and fetchInfo call.
	 */
	public final String getDeviceKey() {
        return DeviceInfoHelper.Companion.obtain(context).buildDeviceInfo();
	}

	/**
	 * Chooses the variant by EnvironmentConfig.isMockEnvironment: true runs loginOnline and false
	 * runs loginOffline.
	 */
	public void login(final LoginCredentials credentials, boolean isModified) {
		if(EnvironmentConfig.isMockEnvironment())
			loginOnline(credentials, isModified);
		else
			loginOffline(credentials, isModified);
	}

	/**
	 * Starts an authentication with the credentials, and the result arrives later in
	 * handleLoginResult. If creating or starting the request throws, the error is only logged and
	 * the listener is not told.
	 */
	public final void loginOnline(final LoginCredentials credentials, boolean isModified) {
		try {
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> handleLoginResult(credentials, result), this);
			loginTask.authenticate(
					credentials.getLogin(),
					credentials.getPassword(),
					credentials.getType(),
					isModified,
					getDeviceKey()
			);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Offline counterpart of loginOnline; results go to handleOfflineLoginResult.
	 */
	public final void loginOffline(final LoginCredentials credentials, boolean isModified) {
		try {
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> handleOfflineLoginResult(credentials, result), this);
			loginTask.authenticate(
					credentials.getLogin(),
					credentials.getPassword(),
					credentials.getType(),
					isModified,
					getDeviceKey()
			);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Same environment switch as login, for the automatic login that needs only the device key.
	 */
	public void autoLogin() {
		if(EnvironmentConfig.isMockEnvironment())
			autoLoginOnline();
		else
			autoLoginOffline();
	}

	/**
	 * Calls fetchInfo with the device key; the response reaches onAutoLoginResult.
	 */
	public final void autoLoginOnline() {
		try {
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> onAutoLoginResult(result), this);
			loginTask.fetchInfo(getDeviceKey());
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Same request as autoLoginOnline, but the response reaches onOfflineAutoLoginResult.
	 */
	public final void autoLoginOffline() {
		try {
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> onOfflineAutoLoginResult(result), this);
			loginTask.fetchInfo(getDeviceKey());
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Same environment switch, for checking the stored token of msisdn.
	 */
	public void checkToken(final long msisdn) {
		if(EnvironmentConfig.isMockEnvironment())
			checkTokenOnline(msisdn);
		else
			checkTokenOffline(msisdn);
	}

	/**
	 * Checks a token without sending any AuthManager request. It builds a placeholder from the
	 * msisdn text, or a copy of the decrypted stored token when one exists, and passes it to
	 * validateToken, which re-encrypts and stores it when isValid() holds. For msisdn 123 with
	 * nothing stored, every string field of the placeholder is "123".
	 */
	public final void checkTokenOnline(final long msisdn) {
		try {
			String mock = String.valueOf(msisdn);
			AccessToken2 token =
					new AccessToken2(mock, mock, mock, mock, mock, mock, new Date());

			AccessToken temp = loadDecryptedToken(msisdn);
			if (temp != null) {
				// Valid-through is set to the current time, not to the stored date.
				token = new AccessToken2(
						temp.getAccessToken(), temp.getAuthorizationCode(), temp.getExpiresIn(), temp.getRefreshToken(), temp.getScope(), temp.getTokenType(), new Date()
				);
			}

			boolean valid = validateToken(token, msisdn);
			listener.onTaskDone(valid);
		} catch (final Exception ae) {
			// Failures go only to the crash reporter; the listener is not called on this path.
			CrashReporter.recordException(ae);
		}
	}

	/**
	 * Asks AuthManager to refresh the stored token, passing whether it has not yet expired, and
	 * onTokenCheckResult validates and stores the response. When the store returns no token,
	 * toTokenDto throws and the catch reports FALSE.
	 */
	public final void checkTokenOffline(final long msisdn) {
		try {
			AccessToken token = loadDecryptedToken(msisdn);
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> onTokenCheckResult(msisdn, result), this);
			Timber.tag(AccessToken.class.getSimpleName()).e("Checking");

			loginTask.refreshToken(
					toTokenDto(token),
					!token.isExpired()
			);
		} catch (Exception e) {
			Timber.tag(AccessToken.class.getSimpleName()).e(e);
			listener.onTaskDone(Boolean.FALSE);
		}
	}

	/**
	 * Refreshes through fetchUserInfo only when the stored token has a refresh token; without one,
	 * the listener gets FALSE at once. onRefreshResult handles the response. Any exception reports
	 * FALSE when a listener exists, followed by the keep-me-connected failure event.
	 */
	public void refreshToken(final long msisdn) {
		try {
			AccessToken token = loadDecryptedToken(msisdn);
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> onRefreshResult(msisdn, result), this);
			Timber.tag("RefreshToken").e("Checking");

			AccessToken2 tmp = toTokenDto(token);
			if(tmp.getRefreshToken() != null) {
				loginTask.fetchUserInfo(tmp);
			} else if (listener != null) {
				listener.onTaskDone(Boolean.FALSE);
			}

		} catch (Exception e) {
			Timber.tag("RefreshToken").e(e);
			if (listener != null) {
				listener.onTaskDone(Boolean.FALSE);
			}
			reportFailure("Login no APP Manter Me Conectado", "UpdateRefreshToken");
			Timber.e("%s%s", "Login no APP Manter Me Conectado", "UpdateRefreshToken");
		}
	}

	/**
	 * Revokes the stored access and refresh tokens of msisdn, each only when it is non-null and
	 * non-empty. Each revokeToken call creates its own AuthManager, so after two revocations
	 * loginTask points at the second one, and the listener can receive TRUE twice.
	 */
	public void updateRefreshToken(final long msisdn) {
		try {
			AccessToken token = loadDecryptedToken(msisdn);

			AccessToken2 tmp = toTokenDto(token);
			if (tmp.getAccessToken()!= null && !tmp.getAccessToken().isEmpty()) {
				revokeToken(tmp.getAccessToken());
			}
			if (tmp.getRefreshToken() != null && !tmp.getRefreshToken().isEmpty()) {
				revokeToken(tmp.getRefreshToken());
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Cancels only the latest AuthManager; earlier ones are no longer referenced here.
	 */
	public void cancel() {
		if (loginTask != null)
			loginTask.cancel();
	}

	/**
	 * Returns true only when isValid() holds and both encryption and storage succeed; any
	 * exception yields false. The tokenDto is changed in place, so afterwards its access and
	 * refresh tokens hold encrypted text.
	 */
	public final boolean validateToken(AccessToken2 tokenDto, long msisdn) {
		boolean valid = false;

		try {

			if (tokenDto.isValid()) {
				CryptBO cryptBO = new CryptBO();

				tokenDto.setAccessToken(cryptBO.encryptPkcs7(tokenDto.getAccessToken()));
				tokenDto.setRefreshToken(cryptBO.encryptPkcs7(tokenDto.getRefreshToken()));
				tokenStore.replace(new AccessToken(tokenDto, msisdn));
				Timber.tag(AccessToken.class.getSimpleName()).e("Valid");
				valid = true;
			} else {
				Timber.tag(AccessToken.class.getSimpleName()).e("Invalid");
			}

		} catch (Exception e) {
			Timber.tag(AccessToken.class.getSimpleName()).e(e);
		}
		return valid;
	}

	/**
	 * Decrypts the stored token for msisdn and returns it with plain-text tokens. It returns null
	 * when the store finds nothing, and the empty AccessToken created first when the lookup itself
	 * throws.
	 */
	public final AccessToken loadDecryptedToken(long msisdn) {
		AccessToken token = new AccessToken();
		CryptBO cryptBO = new CryptBO();

		try {
			token = tokenStore.findByMsisdn(msisdn);
			if (token != null) {
				token.setAccessToken(cryptBO.decryptPkcs7(token.getAccessToken()));
				token.setRefreshToken(cryptBO.decryptPkcs7(token.getRefreshToken()));
			}
		} catch (Exception ae) {
			CrashReporter.recordException(ae);
		}
		return token;
	}

	/**
	 * Like loadDecryptedToken, but for the msisdn stored as the login in LoginPreferences. Any
	 * failure, including a login that is not a number, yields null.
	 */
	public AccessToken loadCurrentToken() {
		AccessToken token = null;

		try {
			CryptBO cryptBO = new CryptBO();
			token = tokenStore.findByMsisdn(Long.valueOf(LoginPreferences.getLogin(context)));
			if (token != null) {
				token.setAccessToken(cryptBO.decryptPkcs7(token.getAccessToken()));
				token.setRefreshToken(cryptBO.decryptPkcs7(token.getRefreshToken()));
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
		return token;
	}

	/**
	 * Returns the stored login as a number; if parsing fails, the result stays 0.
	 */
	public Long getCurrentMsisdn() {
		Long msisdn = 0L;
		try {
			msisdn = Long.valueOf(LoginPreferences.getLogin(context));
			// No stored login: fall back to the msisdn of the first self-service token
			if (msisdn.equals(0L)) {
				List<AccessToken> tokens = tokenStore.findAll();
				if (tokens != null && tokens.size() > 0) {
					for (AccessToken token : tokens) {
						// The scope comparison ignores case, so "AUTOATENDIMENTO" also matches.
						// With no matching token, the result stays 0.
						if (token.getScope() != null && token.getScope().equalsIgnoreCase(scope)) {
							msisdn = token.getMsisdn();
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
		return msisdn;
	}

	/**
	 * Copies the seven token fields into an AccessToken2 without decrypting them; a null token
	 * throws NullPointerException.
	 */
	public final AccessToken2 toTokenDto(AccessToken token) {
		return new AccessToken2(
				token.getAccessToken(),
				token.getAuthorizationCode(),
				token.getExpiresIn(),
				token.getRefreshToken(),
				token.getScope(),
				token.getTokenType(),
				token.getValidThru()
			);
	}

	/**
	 * Starts the revocation of one token string. Each call replaces loginTask and ends in
	 * onTaskSuccess.
	 */
	public final void revokeToken(final String token) {
		try {
			loginTask = EnvironmentConfig.createCaptivePortalChecker(context, result -> onTaskSuccess(result), this);

			loginTask.revokeToken(token);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	/**
	 * Logged-event failure report labelled "Falha"; used by trackEnd and by refreshToken's catch.
	 */
	public final void reportFailure(String action, String technicalError) {
		AnalyticsTracker.getInstance(context.getApplicationContext()).trackLoggedEvent("1",
				"1",
				action,
				null,
				"Falha",
				technicalError,
				null,
				null,
				AppUtils2.getTrackingData());
	}

	/**
	 * Same report as reportFailure, but tied to a msisdn; used by trackEvent.
	 */
	public final void reportFailureForMsisdn(String action, String technicalError, Long msisdn) {
		AnalyticsTracker.getInstance(context.getApplicationContext()).trackEventForMsisdn("1",
				"1",
				action,
				null,
				"Falha",
				technicalError,
				null,
				null,
				AppUtils2.getTrackingData(),
				msisdn);
	}

	/**
	 * Deletes every stored AccessToken whose type field equals 1. The delete runs only when the
	 * query finds at least one row, and failures are only logged. The method is static, so it
	 * needs only a Context.
	 */
	public static void clearTokens(final Context context) {
		try {
			final Map<String, Object> queryCriteria = new HashMap<>();
			queryCriteria.put("type", 1L);

			final OrmDao dao = OrmDao.create(context, AccessToken.class);
			List<AccessToken> result = dao.queryForFieldValues(queryCriteria);

			if (result.size() > 0) {
				dao.deleteForFields(queryCriteria);
			}

		} catch (Exception e) {
			Timber.tag("Ops").e(e);
		}
	}
}
