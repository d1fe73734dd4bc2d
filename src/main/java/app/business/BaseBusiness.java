/*
 * Shared helpers for the business classes: error logging tagged with the subclass name, reading
 * the current token's MSISDN, and reading a stream into a String. Also declares a success/error
 * callback type that subclasses keep in listener.
 */
package app.business;

import android.content.Context;

import app.balancehistory.AccessControl;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseBusiness {

    public Callback2 listener;

    public void logError(String msg) {
        Timber.tag("Business: " + getClass().getSimpleName()).e(msg == null ? "no message for you!" : msg);
    }

    /**
     * Any exception is printed, and null is returned.
     */
    public Long loadMsisdn(Context context) {
        try {
            return AccessControl.createWithoutCallback(context).loadCurrentToken().getMsisdn();
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, then closes both streams. On an
     * IOException, the bytes read so far are returned and is stays open. toString decodes with the
     * platform's default charset.
     */
    public String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] i = new byte[1024];
        try {
            int bytesRead = 0;
            while ((bytesRead = is.read(i)) != -1) {
                bo.write(i, 0, bytesRead);
            }
            bo.close();
            is.close();

        } catch (IOException ex) {
            Timber.tag(getClass().getSimpleName()).e(ex.getMessage());
        }
        return bo.toString();
    }

    public interface Callback2 {

        void onSuccess();

        void onError();
    }
}
