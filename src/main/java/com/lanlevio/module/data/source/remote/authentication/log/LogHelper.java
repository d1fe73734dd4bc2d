/*
 * Times successive log calls for one class and writes HTTP step results through
 * TimAuthenticator.log, tagged with that class's simple name.
 */
package com.lanlevio.module.data.source.remote.authentication.log;

import com.lanlevio.module.data.source.remote.authentication.token.TimAuthenticator;

import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;

public class LogHelper {

    private final Class clazz;
    private Long mark = System.currentTimeMillis();

    public LogHelper(Class clazz){
            this.clazz = clazz;
    }

    /**
     * Returns the milliseconds since the last split, or since construction, zero-padded to four
     * digits (37 becomes "0037"), and then restarts the timer.
     */
    public String split() {
        Long time = System.currentTimeMillis()-this.mark;
        this.mark = System.currentTimeMillis();

        return String.format("%04d", time);
    }

    public void step(CloseableHttpResponse response, int step, int innerStep, String result){
        TimAuthenticator.log(this.clazz.getSimpleName(), this.split()+"ms STEP-"+step+"."+innerStep+" -> HTTP"+response.getStatusLine().getStatusCode()+": "+result);

    }

}
