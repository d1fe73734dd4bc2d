package com.cydalor.axmobility.android.transfer;

import app.config3.EnvironmentUrls;

import android.os.Looper;

import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.utils.Cypher;

import net.rentarex.ContentType;
import net.mail.request.MailRequest;
import net.rentarex.ResultCallback;

public class Smtp {

    public static boolean sendMailWithAttachment(String user, String password, String to, String message, String pathToFile) {
        boolean b = false;
        try {
            // Looper.prepare is called only when the thread has no Looper yet, since preparing a
            // thread twice throws. This lets the request run on a thread that had none.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // A null or empty user or password is replaced by a decrypted default with line breaks
            // stripped.
            user = user == null || user.isEmpty() ? Cypher.decrypt("").replace("\n","") : user;
            password = password == null || password.isEmpty() ? Cypher.decrypt("").replace("\n","") : password;

                new MailRequest()
                    .host(EnvironmentUrls.onBackend("http://smtp.gmail.com").split("://")[1].split(":")[0])
                    .username(user)
                    .password(password)
                    .port("465")
                    .setContentType(ContentType.PLAIN)
                    .to(to)
                    .from("no_reply@mailer.example")
                    .subject(String.format("Sending file %s", pathToFile))
                    .body(message)
                    .attachment(pathToFile)     // /path/to/file
                    .callback(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(String error) {
                        }

                        @Override
                        public long getTimeout() {
                            return 0;
                        }
                    })
                    .send();
            // True only means send() returned without throwing; the callbacks above ignore the
            // delivery outcome.
            b = true;
        } catch (Exception e) {
            Log.e("com.cydalor.axmobility","Unable to send e-mail:"+e.getMessage());
        }
        return b;
    }
}
