/*
 * Event object carrying an initial birth date string in a public field, with accessors.
 */
package com.accenture.meutim.model.event;

public class BackProfileEvent {

	public String initBirthDate;
	
	public String getInitBirthDate() {
		return initBirthDate;
	}
	
	public void setInitBirthDate(String initBirthDate) {
		this.initBirthDate = initBirthDate;
	}
}
