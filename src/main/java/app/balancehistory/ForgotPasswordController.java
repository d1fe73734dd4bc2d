/*
 * Sends a forgot-password request for an msisdn and a token through the token store. Any exception
 * is logged under TAG and printed, and nothing is reported back to the caller.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.forgotPassword.PostForgotPassword;

import app.valrobex.network.EnvironmentConfig;
import timber.log.Timber;

public class ForgotPasswordController extends BaseBusinessManager {

    public static final String TAG = "l0";
    public Context context;

    public ForgotPasswordController(Context context) {
        this.context = context;
    }

    public void requestPasswordReset(String msisdn, String token) {
        try {
            PostForgotPassword postForgotPassword = new PostForgotPassword(msisdn);
            // This call's result is not read here.
            EnvironmentConfig.getTokenStore(context).requestForgotPassword(postForgotPassword, token);
        } catch (Exception ex) {
            Timber.tag(TAG).e(ex);
            ex.printStackTrace();
        }
    }
}
