/*
 * Carries one chart's data as Gson reads it from JSON: a franchise and unit label, a top value for
 * the Y axis, a zoom point, and the X and Y series. Every value is kept as a string and nothing
 * here parses numbers. The constructor fills all fields at once, and each field also has its own
 * getter and setter.
 */
package com.accenture.meutim.model.grafic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Grafic {
	
	@SerializedName("franchise")
	private String franchise;
	
	@SerializedName("unit")
	private String unit;	
	
	@SerializedName("lineYMAX")
	private String lineYMAX;
	
	@SerializedName("pointZoon")
	private String pointZoon;
	
	/**
	 * Nothing here checks that lineX and lineY have the same length.
	 */
	@SerializedName("lineX")
	private ArrayList<String> lineX;
	
	@SerializedName("lineY")
	public ArrayList<String> lineY;
	
	
	
	/**
	 * The lists are kept by reference, not copied, so later changes to the caller's lists show
	 * through the getters.
	 */
	public Grafic(String franchise, String unit, String lineYMAX,
			String pointZoon, ArrayList<String> lineX, ArrayList<String> lineY) {
		super();
		this.franchise = franchise;
		this.unit = unit;
		this.lineYMAX = lineYMAX;
		this.pointZoon = pointZoon;
		this.lineX = lineX;
		this.lineY = lineY;
	}
	
	
	public String getFranchise() {
		return franchise;
	}

	public ArrayList<String> getLineX() {
		return lineX;
	}

	public ArrayList<String> getLineY() {
		return lineY;
	}

	public String getLineYMAX() {
		return lineYMAX;
	}

	public String getPointZoon() {
		return pointZoon;
	}

	public String getUnit() {
		return unit;
	}

	public void setFranchise(String franchise) {
		this.franchise = franchise;
	}

	public void setLineX(ArrayList<String> lineX) {
		this.lineX = lineX;
	}

	public void setLineY(ArrayList<String> lineY) {
		this.lineY = lineY;
	}

	public void setLineYMAX(String lineYMAX) {
		this.lineYMAX = lineYMAX;
	}

	public void setPointZoon(String pointZoon) {
		this.pointZoon = pointZoon;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}


	
	

}
