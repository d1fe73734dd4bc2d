package app.ui.base3;

import android.content.Context;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.meutim.model.BaseModel;
import com.j256.ormlite.support.ConnectionSource;

import app.balancehistory.AccessControl;
import app.database.DatabaseHelper;
import app.ui.helpers.CrashReporter;
import data.prefs.LoginPreferences;

/**
 * Esta classe irá prover dados referentes ao contexto da APP, principalmente aos que dizem
 * respeito ao local que ele está sendo localizado.
 *
 * */
public abstract class ContextDataProvider {

    /**
     * Variável Context responsavel por armazenar as informações de contexto do aplicativo.
     */
    public Context context;

    /**
     * Construtor padrão dessa classe.
     *
     * @param context Referência a classe Context.
     */
    public ContextDataProvider(Context context) {
        this.context = context;
    }

    /**
     * Este método pega o msidn do usuário a partir do LoginPreferences ou, se não houver,
     * do token atual.
     *
     * @return Um valor do tipo Long, ou seja, o msisdn do usuário.
     */
    public Long getUserMsisdn(){
        // Long.valueOf throws on a non-numeric stored login. A value of 0 means no stored login
        // and triggers the token fallback.
        long msisdn = Long.valueOf(LoginPreferences.getLogin(context));
        if (msisdn == 0) {
            try {
                AccessControl accessControl = AccessControl.createWithoutCallback(context);
                BaseModel token = accessControl.loadCurrentToken();
                if (token != null) {
                    // The token's msisdn is returned only when a token exists. Otherwise, or on an
                    // exception, 0 is returned.
                    return token.getMsisdn();
                }
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        }
        return msisdn;
    }

    /**
     * Connection Factory usada para a utilização das classes DAO.
     *
     * @return Classe ConnectionSource.
     */
    public ConnectionSource getConnectionSource2(){
        // Uses the database helper shared for this context, so DAOs use the same connection
        // source.
        return DatabaseHelper.getInstance(context).getConnectionSource();
    }

    /**
     * Metodo para capturar o MSISDN atual.
     *
     * @return Long do MSISDN
     */
    public Long getActivityCode() { return ((BaseActivity)context).getMsisdn(); }
}
