/*
 * Shared base for business managers. It provides error logging tagged with the subclass name, the
 * msisdn lookup from the current access token, the choice of user identifier by login type, and
 * reading a stream fully into a string.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.BaseModel;
import com.valrobex.core.exception.ProfileNotFoundException;
import com.valrobex.core.manager.ProfileManager;

import data.prefs.LoginPreferences;
import app.identity.UserType;
import app.ui.helpers.CrashReporter;
import logging.core.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * POJO base para managers utilizados na camada de negocio
 * (Padroes de manipulacao de dados e modelos).
 */

public class BaseBusinessManager {

    public OnTaskDoneListener listener;
    public Context context;

    /**
     * getSimpleName makes each subclass log under its own tag; a null message is replaced by a
     * fixed fallback text.
     */
    public void logError(String msg) {
        Logger2.tag("Business: " + getClass().getSimpleName()).error(msg != null ? msg : "no message for you!");
    }

    /**
     * CPF/CNPJ logins return the profile's customer source and throw ProfileNotFoundException when
     * there is no valid customer or no source. Other logins return the msisdn as text, which is
     * the string "null" when getMsisdn3 yields null.
     */
    public String getUserIdentifier(Context context) throws Exception {

        String identifier = null;

        if (isCpfCnpjLogin(context)) {

            if (!ProfileManager.INSTANCE.hasValidCustomer() || ProfileManager.INSTANCE.getCustomerSource() == null) {
                throw new ProfileNotFoundException();
            }

            identifier = ProfileManager.INSTANCE.getCustomerSource();

        } else {

            identifier = String.valueOf(getMsisdn3(context));

        }

        return identifier;

    }

    /**
     * Returns null when no token is stored or loading it throws; the exception goes to
     * CrashReporter, not to the caller.
     */
    public Long getMsisdn3(Context context) {
        try {
            BaseModel token = AccessControl.createWithoutCallback(context).loadCurrentToken();
            return token != null ? token.getMsisdn() : null;
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return null;
        }
    }

    public Long getMsisdn(Context context) {
        return getMsisdn3(context);
    }

    public boolean isCpfCnpjLogin(Context context) {
        return UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context));
    }

    /**
     * Copies in 1024-byte chunks and decodes with the platform default charset; on IOException it
     * returns what was read before the failure.
     */
    public String readStream(InputStream input) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = input.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            byteArrayOutputStream.close();
            input.close();
        } catch (IOException e) {
            CrashReporter.recordException(e);
        }
        return byteArrayOutputStream.toString();
    }

    public interface OnTaskDoneListener {
        void onTaskDone(Object response);
    }
}
