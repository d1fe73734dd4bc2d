/*
 * Carries chart data as text (x and y points, maxima, franchise and unit) and rescales it for
 * display. initDefaultChart sizes the chart from lineYMax, while applyCorePackageValue uses the
 * franchise instead when its value in MB exceeds lineYMax; both paths rebuild unitYPoints from
 * lineY and put lineMax 15% above the chosen reference. Values are parsed with Double.parseDouble,
 * so lineYMax, lineY and the franchise must hold numeric text before these run.
 */
package com.accenture.meutim.dto;

import app.util.AppUtils2;

import java.util.ArrayList;

public class GraficDTO {

    public ArrayList<String> lineX;
    public ArrayList<String> lineY;
    public ArrayList<String> unitYPoints;
    public String lineMax;
    public String lineYMax;
    public String pointZoon;
    public String franchise;
    public String unit;
    public boolean cache = false;

    public String getFranchise() {
        return franchise;
    }

    public String getLineMax() {

        // Null, empty, "0" or "0.0" become "10" and are stored back, so those inputs never give a
        // zero chart top; other text, such as "0.00", is returned unchanged.
        if (lineMax == null || (lineMax != null && (lineMax.equals("") || lineMax.equals("0") ||lineMax.equals("0.0")))) {
            lineMax = "10";
        }

        return lineMax;
    }

    public ArrayList<String> getLineX() {
        return lineX;
    }

    public ArrayList<String> getLineY() {
        return lineY;
    }

    public final String getLineYMax() {
        return lineYMax;
    }

    public String getPointZoon() {
        return pointZoon;
    }

    public String getUnit() {
        if (unit == null) {
            unit = "";
        }
        return unit;
    }

    public ArrayList<String> getUnitYPoints() {
        if (unitYPoints == null) {
            unitYPoints = new ArrayList<>();
        }

        return unitYPoints;
    }

    public boolean isCache() {
        return this.cache;
    }

    public void setCache(final boolean cache) {
        this.cache = cache;
    }

    public final void setFranchise(final String franchise) {
        this.franchise = franchise;
    }

    /**
     * unitYPoints is replaced first because formatYValues appends to it; without the reset a
     * second call would double the labels. lineYMax is rewritten as Double text, so "40" becomes
     * "40.0", and lineMax ends about 15% above it, near 46.
     */
    public void initDefaultChart() {
        setUnitYPoints(new ArrayList<String>());

        setUnit(AppUtils2.getUnitLabel(Double.parseDouble(getLineYMax())));
        setLineYMax(String
                .valueOf((Double.parseDouble(getLineYMax()))));

        formatYValues();
        computeLineMax(getLineYMax());
    }

    /**
     * The franchise is stored as text of the long, converted to MB and compared with lineYMax.
     * When larger, the unit is picked from the unconverted value before the franchise is replaced
     * by its MB form, and lineMax ends 15% above that MB value; otherwise the default chart is
     * built and the franchise is converted afterwards, so both paths leave MB text in franchise.
     */
    public void applyCorePackageValue(final long packageCorePackageValue) {
        setFranchise(Long.toString(packageCorePackageValue));
        if (AppUtils2.convertToUnit(Double.parseDouble(getFranchise()), "MB") > Double
                .parseDouble(getLineYMax())) {

            setUnit(
                    AppUtils2.getFranchiseUnit(Double.parseDouble(getFranchise())));
            setUnitYPoints(new ArrayList<>());
            setFranchise(String
                    .valueOf(AppUtils2.convertToUnit(
                            Double.parseDouble(getFranchise()),
                            "MB")));
            setLineMax(Double.toString(Double
                    .parseDouble(getFranchise()) * 1.15));

            formatYValues();
            computeLineMax(getFranchise());
        } else {
            initDefaultChart();
            setFranchise(String
                    .valueOf(AppUtils2.convertToUnit(
                            Double.parseDouble(getFranchise()),
                            "MB")));
        }
    }

    public final void setLineMax(final String lineMAX) {
        this.lineMax = lineMAX;
    }

    // Leaves a 15% margin above the given value
    public final void computeLineMax(final String value) {
        setLineMax(Double.toString(Double.parseDouble(value) * (1 + 0.15)));
    }

    public void setLineX(final ArrayList<String> lineX) {
        this.lineX = lineX;
    }

    public void setLineY(final ArrayList<String> lineY) {
        this.lineY = lineY;
    }

    /**
     * Rewrites each lineY entry as Double text, so "7" becomes "7.0", and appends one unit label
     * per entry to unitYPoints, which keeps labels and points aligned by index only when that list
     * starts empty.
     */
    public final void formatYValues() {
        for (int i = 0; i < getLineY().size(); i++) {
            String value = getLineY().get(i);
            getLineY().set(
                    i,
                    String.valueOf(Double.parseDouble(value)));
            getUnitYPoints().add(
                    AppUtils2.getUnitLabel(Double.parseDouble(value)));
        }
    }

    public void setLineYMax(final String lineYMax) {
        this.lineYMax = lineYMax;
    }

    public void setPointZoon(final String pointZoon) {
        this.pointZoon = pointZoon;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public final void setUnitYPoints(final ArrayList<String> unitYPoints) {
        this.unitYPoints = unitYPoints;
    }

}
