/*
 * Wraps the packages of a data usage answer and turns the first package's string fields into
 * numbers, percentages, text, colours and drawables for a usage display. Most readers go through
 * getPackages().iterator().next(), so only the first package in iteration order is read, and a
 * null or empty collection, a null field or text that does not parse is caught and replaced by a
 * fallback such as 0, "" or "0 KB". The percentage methods feed the colour and drawable methods,
 * which map 100 to red, 80 to 99 to orange and lower values to blue tones, with 0 getting a
 * disabled drawable.
 */
package com.accenture.meutim.dto;

import android.content.Context;
import android.graphics.drawable.Drawable;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;

import androidx.core.content.ContextCompat;

import app.util.CollectionUtils2;
import app.util.AppUtils2;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataMyUsageDTO {

    public Collection<ROPackages> packages;
    public List<ROExtraPackagesData> extraPackages;

    /**
     * Copy made at construction, read by getPackageListOrEmpty and getReferenceBillingDate;
     * reassigning packages later does not change it.
     */
    public ArrayList<ROPackages> packageList;

    public DataMyUsageDTO(Collection<ROPackages> packges, List<ROExtraPackagesData> extraPackages) {
        this.packages = packges;
        this.extraPackages = extraPackages;

        if (this.packages != null)
            this.packageList = new ArrayList<>(this.packages);
        else
            packageList = new ArrayList<>();
    }

    public DataMyUsageDTO(Collection<ROPackages> packges){
        this.packages = packges;

        if(this.packages != null)
            this.packageList = new ArrayList<>(this.packages);
        else
            packageList = new ArrayList<>();
    }

    public Collection<ROPackages> getPackages() {
        return packages;
    }

    public ArrayList<ROPackages> getPackageListOrEmpty() {
        if (packageList == null) {
            packageList = new ArrayList<>();
        }
        return packageList;
    }

    /**
     * packageListPosition only gates the size check, which needs more packages than the position;
     * the value itself is read from the first package. Null text or text that does not parse as a
     * long gives 0.
     */
    public Long getRepurchaseVolume2(int packageListPosition) {
        try {
            if (getPackages() != null
                    && getPackages().size() > packageListPosition
                    && getPackages().iterator().next().getRepurchaseVolume() != null) {
                return Long.parseLong(getPackages().iterator().next().getRepurchaseVolume());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

        return 0L;
    }

    /**
     * Gives 0 when CollectionUtils2.isEmpty reports the packages empty, when the first consumption
     * is null, or when it does not parse as a long.
     */
    public long getConsumption2(){
        try {
            if (!CollectionUtils2.isEmpty(getPackages())
                    && getPackages().iterator().next().getElement().getConsumption() != null) {
                return Long.parseLong(getPackages().iterator().next().getElement().getConsumption());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

        return 0L;
    }

    /**
     * No emptiness check here: a null or empty collection throws inside the try and ends as 0, the
     * same as a parse failure.
     */
    public long getExceeded2(){
        try {
            if(getPackages().iterator().next().getElement().getExceeded() != null) {
                return Long.parseLong(getPackages().iterator().next().getElement().getExceeded());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

        return 0L;
    }

    /**
     * Returns the flag as stored, null included; only a failed read becomes "", and unlike its
     * neighbours nothing is printed.
     */
    public String getBlockedFlag2(){
        try {
            return getPackages().iterator().next().getBlockedFlag();
        } catch (Exception e) {
            return "";
        }
    }

    public String getSpeedReductionFlag2(){
        try {
            return getPackages().iterator().next().getSpeedReductionFlag();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public long getVolume2(){
        try {
            if(getPackages().iterator().next().getElement().getVolume() != null) {
                return Long.parseLong(getPackages().iterator().next().getElement().getVolume());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

        return 0L;
    }

    public String getNowTime2(){
        try {
            return getPackages().iterator().next().getNowTime();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * getRepurchaseVolume2 never returns null, so this is true only when a package exists and the
     * first one's repurchase volume parses to a positive number.
     */
    public boolean hasRepurchaseVolume() {
        return getRepurchaseVolume2(0) != null && getRepurchaseVolume2(0) > 0;
    }

    /**
     * Both values pass through AppUtils2.convertVolume before the division, and a converted volume
     * of 0 returns 0 instead of dividing. The int cast truncates: converted values 45 and 60 give
     * 75, and 79.9 becomes 79, which stays below the orange band. The first argument is the
     * numerator; getProgressDrawable passes consumption into it.
     */
    public long getUsagePercent(long exceeded, long volume){
        long percent = 0;
        double cosuptionD = 0;
        double volumeD = 0;

        try{
            cosuptionD = AppUtils2.convertVolume((double) exceeded);
            volumeD = AppUtils2.convertVolume((double) volume);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }

        if(volumeD == 0)
            return 0;

        percent = (int) (100.0 * cosuptionD / volumeD);

        // Any non-zero usage shows at least 1%, and the result is capped at 100%
        percent = (percent == 0 && cosuptionD > 0) ? 1:percent;
        percent = (percent > 100) ? 100:percent;

        return percent;
    }

    /**
     * Same computation as getUsagePercent on the first package's rollover text, with
     * getRolloverVolum over getRolloverPackageVolum. Missing or non-numeric text throws in
     * Double.valueOf and gives 0, as does a converted getRolloverPackageVolum of 0.
     */
    public long getRolloverUsagePercent(){
        double volumeRollOverD = 0.0;
        double consumptionRollOverD = 0.0;
        int percent = 0;

        try {
            String volumeRollOver = getPackages().iterator().next().getRolloverPackageVolum();
            String consumptionRollOver = getPackages().iterator().next().getRolloverVolum();
            volumeRollOverD = AppUtils2.convertVolume(Double.valueOf(volumeRollOver));
            consumptionRollOverD = AppUtils2.convertVolume(Double.valueOf(consumptionRollOver));
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

        if (volumeRollOverD == 0.0)
            return 0L;

        percent = (int) (100.0 * consumptionRollOverD / volumeRollOverD);

        percent = (percent == 0 && consumptionRollOverD > 0) ? 1 : percent;
        percent = (percent > 100) ? 100 : percent;

        return percent;
    }

    public String getUnit2(){
        try{
            return getPackages().iterator().next().getElement().getUnit();
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * getNowTime2 turns failures into "", which passes the null check, so that empty text still
     * reaches AppUtils2.formatDate; an exception there gives "".
     */
    public String getFormattedNowTime() {
        String formattedDate = "";

        try {
            if (getNowTime2() != null) {
                formattedDate = AppUtils2.formatDate(getNowTime2());
            }
        } catch(Exception e){
            e.printStackTrace();
            return "";
        }

        return formattedDate;
    }

    public String formatVolume(long volume){
        String returnValue;
        try{
            returnValue = AppUtils2.formatVolume(volume);
        }catch (Exception e){
            e.printStackTrace();
            return "0 KB";
        }

        return returnValue;
    }

    /**
     * The percent is recomputed for each comparison; 100 gives red, 80 to 99 orange and 0 to 79
     * cerulean. The starting coolGrey survives only for a negative percent or when one of the
     * later getColor calls throws.
     */
    public int getProgressColor(Context context, long exceeded, long volume){
        int color = ContextCompat.getColor(context, R.color.coolGrey);

        try{
            if (getUsagePercent(exceeded,volume) == 100) {
                color = ContextCompat.getColor(context, R.color.colorRed);
            } else if (getUsagePercent(exceeded,volume) >= 80) {
                color = ContextCompat.getColor(context, R.color.colorOrange);
            } else if (getUsagePercent(exceeded,volume) >= 0) {
                color = ContextCompat.getColor(context, R.color.colorCerulean);
            }

        }catch (Exception e){
            e.printStackTrace();
            return color;
        }

        return color;
    }

    /**
     * Because getRolloverUsagePercent returns 0 on any failure, missing rollover data shows
     * cerulean, not coolGrey.
     */
    public int getRolloverProgressColor(Context context){
        int color = ContextCompat.getColor(context, R.color.coolGrey);

        try{
            if (getRolloverUsagePercent() == 100) {
                color = ContextCompat.getColor(context, R.color.colorRed);
            } else if (getRolloverUsagePercent() >= 80) {
                color = ContextCompat.getColor(context, R.color.colorOrange);
            } else if (getRolloverUsagePercent() >= 0) {
                color = ContextCompat.getColor(context, R.color.colorCerulean);
            }

        }catch (Exception e){
            e.printStackTrace();
            return color;
        }

        return color;
    }

    /**
     * Same bands as getProgressColor, but the starting and error colour is cerulean instead of
     * coolGrey.
     */
    public int getUsageColor(Context context, long exceeded, long volume){
        int color = ContextCompat.getColor(context, R.color.colorCerulean);

        try{
            if(getUsagePercent(exceeded,volume) == 100){
                color = ContextCompat.getColor(context, R.color.colorRed);
            }else if(getUsagePercent(exceeded,volume) >= 80){
                color = ContextCompat.getColor(context, R.color.colorOrange);
            }else if(getUsagePercent(exceeded,volume) >= 0){
                color = ContextCompat.getColor(context, R.color.colorCerulean);
            }
        }catch (Exception e){
            e.printStackTrace();
            return color;
        }

        return color;
    }

    /**
     * Unlike the colour methods, 0 gets the disabled drawable: 1 to 79 blue, 80 to 99 orange, 100
     * red. Since getUsagePercent lifts any positive usage to at least 1, only zero usage, a zero
     * volume, a failed conversion or a negative result land on disabled; the catch also falls back
     * to it.
     */
    public Drawable getProgressDrawable(Context context, long consuptionLong, long volumeLong) {

        try {
            if (getUsagePercent(consuptionLong, volumeLong) > 0
                    && getUsagePercent(consuptionLong,
                    volumeLong) < 80) {
                return AppUtils2.getDrawable(context,
                        R.drawable.blue_progress_bar_horizontal);
            } else if (getUsagePercent(consuptionLong, volumeLong) >= 80
                    && getUsagePercent(consuptionLong,
                    volumeLong) < 100) {
                return AppUtils2.getDrawable(context,
                        R.drawable.orange_progress_bar_horizontal);
            } else if (getUsagePercent(consuptionLong, volumeLong) >= 100) {
                return AppUtils2.getDrawable(context,
                        R.drawable.red_progress_bar_horizontal);
            } else {
                return AppUtils2.getDrawable(context,
                        R.drawable.progress_bar_disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils2.getDrawable(context,
                    R.drawable.progress_bar_disable);
        }
    }

    /**
     * Same bands over getRolloverUsagePercent, so missing or unparseable rollover data gives the
     * disabled drawable.
     */
    public Drawable getRolloverProgressDrawable(Context context) {

        try {
            if (getRolloverUsagePercent() > 0
                    && getRolloverUsagePercent() < 80) {
                return AppUtils2.getDrawable(context,
                        R.drawable.blue_progress_bar_horizontal);
            } else if (getRolloverUsagePercent() >= 80
                    && getRolloverUsagePercent() < 100) {
                return AppUtils2.getDrawable(context,
                        R.drawable.orange_progress_bar_horizontal);
            } else if (getRolloverUsagePercent() >= 100) {
                return AppUtils2.getDrawable(context,
                        R.drawable.red_progress_bar_horizontal);
            } else {
                return AppUtils2.getDrawable(context,
                        R.drawable.progress_bar_disable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils2.getDrawable(context,
                    R.drawable.progress_bar_disable);
        }
    }

    /**
     * Remaining rollover is the converted getRolloverPackageVolum minus the converted
     * getRolloverVolum, e.g. 500 and 120 leave 380 to format; zero or less, or any read or parse
     * failure, gives "0 KB".
     */
    public String getRolloverRemaining() {

        String remaining = "";

        try {
            String volumeRollOver = getPackages().iterator().next().getRolloverPackageVolum();
            String consumptionRollOver = getPackages().iterator().next().getRolloverVolum();
            double volumeLongD = AppUtils2.convertVolume(Double.valueOf(volumeRollOver));
            double consuptionLongD = AppUtils2.convertVolume(Double.valueOf(consumptionRollOver));

            double value = volumeLongD - consuptionLongD;

            if (value <= 0)
                return "0 KB";

            remaining = AppUtils2.formatVolume(value);

        } catch (Exception e) {
            e.printStackTrace();
            return "0 KB";
        }

        return remaining;
    }

    /**
     * Same as getRolloverRemaining on the given values; consumption at or above the volume gives
     * "0 KB" rather than a negative amount.
     */
    public String getRemaining(long consumption, long volume) {
        try {
            double value = AppUtils2.convertVolume((double) volume) - AppUtils2.convertVolume((double) consumption);

            if (value <= 0)
                return "0 KB";

            return AppUtils2.formatVolume(value);

        } catch (Exception e) {
            e.printStackTrace();
            return "0 KB";
        }
    }

    /**
     * Reads the first entry of the copied packageList rather than packages, and reports failures
     * through CrashReporter instead of printing them; the local list shadows the field of the same
     * name.
     */
    public String getReferenceBillingDate() {
        String monthName = "";

        try {

            ArrayList<ROPackages> packageList = getPackageListOrEmpty();

            if (packageList != null && packageList.size() > 0) {

                monthName = AppUtils2.formatDate(getPackageListOrEmpty().get(0).getReferenceCustoffBillingDate());
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return "";
        }

        return monthName;
    }

    /**
     * True only when the first package's extra bundle state is exactly the string "1"; an empty
     * collection, a missing bundle or a null state give false, and a null collection throws inside
     * the try and also gives false.
     */
    public boolean isExtraBundleActive() {
        try {
            if (!getPackages().isEmpty()) {
                if (getPackages().iterator().next().getExtraBundle() != null) {
                    if (getPackages().iterator().next().getExtraBundle().getState() != null) {
                        return getPackages().iterator().next().getExtraBundle().getState().equals("1");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A missing bundle or volume, or text that does not parse, ends in the parse of "0", so
     * callers get 0 rather than an exception.
     */
    public Long getExtraBundleVolume() {
        try {
            return Long.parseLong(getPackages().iterator().next().getExtraBundle().getVolum());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Long.parseLong("0");
    }

    /**
     * Both zero counts as not exceeded; otherwise reaching the volume counts, so 500 of 500 is
     * true and any usage against a zero volume is true.
     */
    public boolean isConsumptionExceeded(long consumptionLong, long volumeLong) {
        if (consumptionLong == 0 && volumeLong == 0) {
            return false;
        }
        return consumptionLong >= volumeLong;
    }

    /**
     * Compares the raw parsed rollover values without convertVolume, counts equality as complete,
     * and reports true when the data is missing or does not parse.
     */
    public boolean isRolloverComplete() {
        boolean result = true;
        try {
            String volumeRollOver = getPackages().iterator().next().getRolloverPackageVolum();
            String consumptionRollOver = getPackages().iterator().next().getRolloverVolum();
            double volumeRollOverD = Double.valueOf(volumeRollOver);
            double consuptionRollOverD = Double.valueOf(consumptionRollOver);
            result = consuptionRollOverD >= volumeRollOverD;

        } catch (Exception e) {
            result = true;
        }

        return result;
    }


    /**
     * Both rollover texts must be non-null and pass AppUtils2.isNumeric, and a pair of zeros still
     * counts as no rollover: a package volume of "1024" with "0" used is valid, "0" with "0" is
     * not. A null or empty collection throws and gives false.
     */
    public boolean hasValidRollover() {
        try {
            String volumeRollOver = this.getPackages().iterator().next().getRolloverPackageVolum();
            String consumptionRollOver = this.getPackages().iterator().next().getRolloverVolum();

            if (volumeRollOver != null && AppUtils2.isNumeric(volumeRollOver)
                    && consumptionRollOver != null && AppUtils2.isNumeric(consumptionRollOver)){

                double usageRollOverD = Double.valueOf(consumptionRollOver);
                double totalRollOverD = Double.valueOf(volumeRollOver);

                if(usageRollOverD == 0 && totalRollOverD == 0){
                    return false;
                }else{
                    return true;
                }
            } else{
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Formats only the converted getRolloverPackageVolum value; a non-positive result or any
     * failure gives "0 KB".
     */
    public String getRolloverPackageVolumeText() {
        try {
            String volumeRollOver = getPackages().iterator().next().getRolloverPackageVolum();
            double value = AppUtils2.convertVolume(Double.valueOf(volumeRollOver));

            if (value <= 0)
                return "0 KB";

            return AppUtils2.formatVolume(value);

        } catch (Exception e) {
            e.printStackTrace();
            return "0 KB";
        }
    }
}
