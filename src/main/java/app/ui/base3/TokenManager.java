package app.ui.base3;

import android.content.Context;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;

import app.auth.TokenStatus;
import app.balancehistory.AccessControl;
import app.balancehistory.AccessTokenManager;
import app.network.ApiClient;
import app.network.ErrorCallback;
import app.network.ServerUrls;
import app.ui.helpers.CrashReporter;
import timber.log.Timber;

/**
 * Classe que utilizada a interface ErrorCallBack para manipular o Token de acesso.
 * O objetivo dessa classe é fazer operações com o Token de acesso, por exmplo solicitar
 * um novo token, um token de serviço e etc.
 * Esta classe está como classe auxiliar na formação da arquitetura MPV.
 *
 */
public abstract class TokenManager implements ErrorCallback{

    /**
     * Held for the manager's lifetime; token results can log out only when it is a MainActivity.
     */
    public final Context context;
    public ApiClient tokenRequester;
    /** tokenRequester under the name the FAQ service reaches it by. */
    public final ApiClient serviceFactory;

    public String defaultValue = "";

    public TokenManager(Context context){

        this.context = context;
        // ApiClient reports errors back to this instance, so onUnauthorized triggers a token
        // check.
        this.tokenRequester = new ApiClient(this, context);
        this.serviceFactory = tokenRequester;
    }

    /**
     * Solicita a verificação do token de acesso atual, caso nenhuma
     * solicitação esteja em andamento.
     */
    public synchronized void requestAccessToken(){
        // TokenStatus.isTokenReady works as an in-flight flag. It is cleared here and set again in
        // the callbacks, so concurrent calls start only one check. When no token is stored, no
        // check is sent and the flag is set again right away.
        if (TokenStatus.isTokenReady) {
            TokenStatus.isTokenReady = false;
            AccessControl refreshControl = AccessControl.create(context, object -> onAccessTokenResult(object));
            CrashReporter.logWarning("AccessToken Service", "Get In");
            BaseModel token = AccessControl.createWithoutCallback(context).loadCurrentToken();
            if (token != null)
                refreshControl.checkToken(token.getMsisdn());
            else
                TokenStatus.isTokenReady = true;
        }
    }

    /**
     * Método que faz a requisão do Novo token de acesso
     * a partir do token de acesso atual.
     */
    public synchronized void requestRefreshToken(){
        // There is no in-flight guard here, so every call starts a refresh.
        AccessControl refreshControl = AccessControl.create(context, object -> onRefreshTokenResult(object));
        CrashReporter.logWarning("RefreshToken Service", "Get In");
        BaseModel token = AccessControl.createWithoutCallback(context).loadCurrentToken();
        if (token != null)
            refreshControl.refreshToken(token.getMsisdn());
    }

    /**
     * Anything other than Boolean true, including null, falls through to a refresh.
     */
    private void onAccessTokenResult(Object object) {

        if(object instanceof Boolean) {
            Boolean isAccessGranted = (Boolean) object;
            if (isAccessGranted) {
                TokenStatus.isTokenReady = true;
                CrashReporter.logWarning("AccessToken Service", "OK");
                return;
            }
        }

        requestRefreshToken();
        CrashReporter.logWarning("AccessToken Service", "Refused");

    }

    private void onRefreshTokenResult(Object object){

        if(object instanceof Boolean) {
            Boolean isAccessGranted = (Boolean) object;
            if (isAccessGranted) {
                CrashReporter.logWarning("RefreshToken Service", "OK");
                TokenStatus.isTokenReady = true;
                return;
            }
        }

        // The flag is restored before logout so later requests are not blocked. Logout happens
        // only when the context is MainActivity.
        CrashReporter.logWarning("RefreshToken Service", "Refused");
        TokenStatus.isTokenReady = true;
        try {
            if (context != null & context instanceof MainActivity) {
                ((MainActivity)context).logout(true, false);
            }
        } catch (Exception e1) {
            CrashReporter.recordException(e1);
        }

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onUnauthorized() {
        // An unauthorized response starts the access token check.
        requestAccessToken();
    }

    /**
     * The one-element array lets the callback store the token. It is filled only if the callback
     * runs before requestToken returns; otherwise null is returned. Exceptions give an empty
     * string.
     */
    public String fetchServiceAccessToken(){
        try {

            final String accessToken[] = new String[1];

            AccessTokenManager accessTokenManager = AccessTokenManager.getInstance(context, (object) -> {
                if(object instanceof AccessToken) {
                    accessToken[0] = ((AccessToken) object).getServiceAccessToken();
                }
            });

            accessTokenManager.requestToken();

            return accessToken[0];

        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * The context must be MainActivity. The customer value is used first, and a null or empty one
     * falls back to the contract code.
     */
    public String getMsisdn() {
        String msisdn = "";

        if (((MainActivity) context).getCustomerDTO().getSocialSecNo() != null){
            msisdn = ((MainActivity) context).getCustomerDTO().getSocialSecNo();
        }

        if(msisdn.isEmpty()) {
            msisdn = ProfileManager.INSTANCE.getContractCode();
        }

        return msisdn;
    }

    /**
     * The cast requires the stored token to be an AccessToken; with no token, an empty string is
     * returned.
     */
    public String getServiceAccessToken2(){
        AccessToken token = AccessControl.createWithoutCallback(context).loadCurrentToken();

        if (token != null) {
            return token.getServiceAccessToken();
        }
        return "";
    }

    public String getAuthHeader() {
         return ServerUrls.getOagUrl();
    }

    public String getClientId() {
        return  ServerUrls.getPaymentApiUrl();
    }

    public String getClientSecret() {
        return ServerUrls.getWso2BusinessUrl();
    }

    public String getUsername() {
        return ServerUrls.getPmidEndpointUrl();
    }

    public String getPassword() {
        return ServerUrls.getB2b2cUrl();
    }

    public String getBasicAuth() { return ServerUrls.getBusinessUrl(); }

    public String getRefreshGrant() {
        return ServerUrls.getInteractionManagementUrl();
    }

    public String getBaseUrl() {
        return ServerUrls.getBusinessUrl();
    }

    public String getGatewayBaseUrl() {
        return ServerUrls.getOagUrl();
    }

    /** The subclasses' names for tokenRequester and for the stored service access token. */
    public ApiClient getService() {
        return tokenRequester;
    }

    public ApiClient getServiceFactory() {
        return tokenRequester;
    }

    public String getToken() {
        return getServiceAccessToken2();
    }

    public String getToken(boolean isMockin) {
        return getAccessTokenLogged(isMockin);
    }

    /**
     * Returns an empty string when no token is stored, and the token text itself is never logged.
     */
    public String getAccessTokenLogged(boolean isMockin) {
        String  accessToken = "";
        AccessToken token = AccessControl.createWithoutCallback(context).loadCurrentToken();

        if (token != null) {
            accessToken = token.getServiceAccessToken();
            Timber.tag("Requester").d("Token: [redacted]");
            return accessToken;
        }else{
            Timber.tag("Requester").d("Token: [redacted]");
            return accessToken;
        }


    }
}
