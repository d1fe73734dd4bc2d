/*
 * Holds voice usage figures as strings and turns them on demand into numbers, percentages,
 * progress colors, progress drawables and day countdowns. The main volume and consumption strings
 * feed getUsagePercentValue and getProgressDrawable. The first element of addOns feeds
 * getUsagePercent and the end-date countdown. Percent thresholds are shared: exactly 100 is red,
 * 80 and above is orange, and lower values are blue or disabled. Almost every getter catches
 * exceptions and falls back to 0 or "".
 */
package com.accenture.valrobex.dto;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.model.myvoiceusage.AddOn;

import app.util.AppUtils2;

import java.util.Collection;

public class VoiceMyUsageDTO {

    /**
     * Numeric values arrive as strings and are parsed only when a getter needs them.
     */
    public String volume;
    public String consumption;
    public final Boolean radioOwnFlag;
    public final String unit;
    public String processDateTime;
    public String referenceBillingDate;
    public String volumeValue;
    /**
     * Not set by the constructor. It must be assigned before the add-on getters are called, or
     * they return their defaults.
     */
    public Collection<AddOn> addOns;

    public VoiceMyUsageDTO(String volume, String consumption, String unit, Boolean radioOwnFlag, String processDateTime, String referenceCustoffBillngDate) {
        this.volume = volume;
        this.consumption = consumption;
        this.unit = unit;
        this.radioOwnFlag = radioOwnFlag;
        this.processDateTime = processDateTime;
        this.referenceBillingDate = referenceCustoffBillngDate;
    }

    /**
     * Uses the first add-on's consumption and volume, not the main fields. Any failure gives "0".
     */
    public String getUsagePercent() {
        try {
            return String.valueOf(AppUtils2.usagePercent(getAddOnConsumption(), getAddOnVolume()));
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Uses the main fields. A non-numeric volume thrown by getVolumeLong is caught here and gives
     * 0.
     */
    public long getUsagePercentValue() {
        try {
            return AppUtils2.usagePercent(getConsumptionLong(), getVolumeLong());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * calculatePercent clamps negatives to 0 and catches its own errors, so every value below 80
     * lands in the cerulean branch. Anything other than exactly 100 that is at least 80, including
     * values above 100 if progressPercent returns them, is orange. Silver remains only if a color
     * lookup throws.
     */
    public int getProgressColor(Context context, long consumption, long volume) {
        int colorId = ContextCompat.getColor(context, R.color.colorSilverTwo);

        try {
            if (calculatePercent(consumption, volume) == 100) {
                colorId = ContextCompat.getColor(context, R.color.colorRed);
            } else if (calculatePercent(consumption, volume) >= 80) {
                colorId = ContextCompat.getColor(context, R.color.colorOrange);
            } else if (calculatePercent(consumption, volume) >= 0) {
                colorId = ContextCompat.getColor(context, R.color.colorCerulean);
            }

            return colorId;
        } catch (Exception e) {
            e.printStackTrace();
            return colorId;
        }

    }

    /**
     * Unlike the color method, 0 percent gives the disabled drawable. A NumberFormatException from
     * getVolumeLong also lands in the catch and gives disabled.
     */
    public Drawable getProgressDrawable(Context context) {
        try {
            if (calculatePercent(getConsumptionLong(), getVolumeLong()) == 100) {
                return AppUtils2.getDrawable(context, R.drawable.red_progress_bar_horizontal);
            } else if (calculatePercent(getConsumptionLong(), getVolumeLong()) >= 80) {
                return AppUtils2.getDrawable(context, R.drawable.orange_progress_bar_horizontal);
            } else if (calculatePercent(getConsumptionLong(), getVolumeLong()) > 0) {
                return AppUtils2.getDrawable(context, R.drawable.blue_progress_bar_horizontal);
            } else {
                return AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
        }

    }

    /**
     * Same thresholds as getProgressDrawable, applied to caller-supplied values.
     */
    public Drawable getProgressDrawableFor(Context context, long consumption, long volume) {
        try {
            if (calculatePercent(consumption, volume) == 100) {
                return AppUtils2.getDrawable(context, R.drawable.red_progress_bar_horizontal);
            } else if (calculatePercent(consumption, volume) >= 80) {
                return AppUtils2.getDrawable(context, R.drawable.orange_progress_bar_horizontal);
            } else if (calculatePercent(consumption, volume) > 0) {
                return AppUtils2.getDrawable(context, R.drawable.blue_progress_bar_horizontal);
            } else {
                return AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils2.getDrawable(context, R.drawable.progress_bar_disable);
        }

    }

    /**
     * Null or unparsable consumption gives 0.
     */
    public long getConsumptionLong() {
        try {
            if (consumption != null) {
                return Long.parseLong(consumption);
            }
        } catch (Exception e) {
            return 0L;
        }
        return 0L;
    }

    public String getConsumption3() {
        return consumption;
    }

    /**
     * An unset or non-numeric volumeValue gives 0.
     */
    public Long getVolumeValue() {
        try {
            return Long.parseLong(volumeValue);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * An empty countdown gives "". A positive count such as "5" gives "5 DIAS (" plus the
     * formatted billing date plus ")". Zero or negative gives "". A null countdown throws at
     * equals and is caught as "".
     */
    public String getDaysUntilBilling() {
        try {
            String daysUntilBilling = AppUtils2.daysUntil(getReferenceBillingDate());
            if (daysUntilBilling.equals("")) {
                return "";
            }

            if (Integer.parseInt(daysUntilBilling) > 0) {
                return daysUntilBilling + " DIAS (" + AppUtils2.formatDisplayDate(getReferenceBillingDate()) + ")";
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * An unset or empty addOns throws (NullPointerException or NoSuchElementException), which is
     * caught as "".
     */
    public final String getAddOnEndDate() {
        try {
            return this.addOns.iterator().next().getEndDate();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same output rules as getDaysUntilBilling, driven by the first add-on's end date, with an
     * explicit null guard.
     */
    public String getDaysUntilEnd() {
        try {
            String daysUntilBilling = AppUtils2.daysUntil(getAddOnEndDate());
            if (daysUntilBilling == null || daysUntilBilling.isEmpty()) {
                return "";
            }

            if (Integer.parseInt(daysUntilBilling) > 0) {
                return daysUntilBilling + " DIAS (" + AppUtils2.formatDisplayDate(getAddOnEndDate()) + ")";
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Negative results clamp to 0. There is no upper clamp here, so the exact-100 checks in
     * callers rely on progressPercent.
     */
    public int calculatePercent(long consumption, long volume) {
        try {
            int progress = (int) AppUtils2.progressPercent(consumption, volume);
            progress = Math.max(progress, 0);
            return progress;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final String getReferenceBillingDate(){
        return referenceBillingDate;
    }

    public String getProcessDateTime(){
        try {
            return AppUtils2.formatDateTime(this.processDateTime);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the first add-on only. Missing add-ons or a non-numeric value give 0.
     */
    public Long getAddOnConsumption() {
        try {
            return Long.parseLong(this.addOns.iterator().next().getConsumption());
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long getAddOnVolume() {
        try {
            return Long.parseLong(this.addOns.iterator().next().getVolume());
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Has no catch: a non-numeric volume throws NumberFormatException to the caller.
     * getUsagePercentValue and getProgressDrawable both catch it.
     */
    public long getVolumeLong() {
        if (volume != null) {
            return Long.parseLong(volume);
        }

        return 0L;
    }

    public String getVolume3() {
        return volume;
    }

    public boolean hasAddOns() {
        return (this.addOns != null && this.addOns.size() > 0);
    }

    /**
     * isNumeric runs before the parse. Any parse failure, such as overflow, is caught and gives
     * false.
     */
    public boolean hasPositiveVolumeValue() {
        try{
            if (this.volumeValue != null && AppUtils2.isNumeric(this.volumeValue) && Long.parseLong(this.volumeValue) > 0) {
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
