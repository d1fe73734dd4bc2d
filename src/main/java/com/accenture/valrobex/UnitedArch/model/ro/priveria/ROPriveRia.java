/*
 * Wraps the JSON plans list so Gson can read it into ROPlan objects. The wrapper itself is not a
 * table.
 */
package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ROPriveRia {

	@SerializedName("plans")
	private List<ROPlan> plans;

	public ROPriveRia() {
	}

	public List<ROPlan> getPlans() {
		return plans;
	}

	public void setPlans(List<ROPlan> plans) {
		this.plans = plans;
	}

	public ROPriveRia(List<ROPlan> plans) {
		super();
		this.plans = plans;
	}

}
