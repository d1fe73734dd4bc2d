/*
 * Times successive steps of an HTTP exchange and forwards one formatted line per step to
 * TimAutenticator.log, tagged with the given class's simple name.
 */
package com.accenture.meutim.oauth.wrappers;

import com.accenture.meutim.oauth.main.TimAutenticator;

import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;

public class LogHelper {

	private final Class clazz;
	private Long mark;

	public LogHelper (Class clazz) {
		mark=System.currentTimeMillis();
		this.clazz=clazz;
	}

	/**
	 * Returns the milliseconds since the previous split or construction, zero-padded to at least
	 * four digits (37 ms gives "0037"), and then restarts the clock.
	 */
	public String split() {
		Long delta=System.currentTimeMillis()-mark;
		mark=System.currentTimeMillis();
		return String.format("%04d", delta);
	}
	
	/**
	 * Each call consumes a split, so the time shown covers only the gap since the previous step.
	 */
	public void step (CloseableHttpResponse response, int major, int minor, String stepDescription) {
		TimAutenticator.log (this.clazz.getSimpleName(), this.split()+"ms STEP-"+major+"."+minor+" -> HTTP"+response.a().b()+": "+stepDescription);
	}
}
