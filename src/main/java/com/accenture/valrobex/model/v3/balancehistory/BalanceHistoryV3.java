/*
 * Wraps one TrafficResult that Gson reads from the "trafficResult" JSON key, and passes emptiness
 * checks through to it.
 */
package com.accenture.valrobex.model.v3.balancehistory;

import com.accenture.meutim.model.v3.balancehistory.TrafficResult;
import com.google.gson.annotations.SerializedName;

public class BalanceHistoryV3  {

	@SerializedName("trafficResult")
	public TrafficResult trafficResult;

	public BalanceHistoryV3(){}

	public TrafficResult getTrafficResult() {
		return this.trafficResult;
	}

	/**
	 * Returns false, not true, when no TrafficResult is set, so only a result that is present and
	 * itself empty counts as empty.
	 */
	public boolean isEmpty() {
		TrafficResult trafficResult = this.getTrafficResult();
		if(this.getTrafficResult() != null) {
			return trafficResult.isEmpty();
		}

		return false;
	}

	public void setTrafficResult(TrafficResult trafficResult) {
		this.trafficResult = trafficResult;
	}

	public BalanceHistoryV3(TrafficResult trafficResult){
		this.trafficResult = trafficResult;
	}
}
