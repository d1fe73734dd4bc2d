/*
 * Stores a voice usage response in seven local tables (summary, packages, core, add-ons, billing
 * profile, radio and consumption), keyed by msisdn, and reports the outcome over EventBus.
 * handleVoiceUsage sorts each response into one of three cases: save it through saveVoiceUsage,
 * clear the stored data through clearUsageData, or post an error. saveVoiceUsage stamps the msisdn
 * on every object, keeps one core and at most one add-on, rewrites the rows, then re-reads the
 * summary and passes it to onSummaryUpdated.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.event.VoiceMyUsageEvent;
import com.accenture.meutim.model.myvoiceusage.AddOn;
import com.accenture.meutim.model.myvoiceusage.BillingProfileVoice;
import com.accenture.meutim.model.myvoiceusage.ConsumptionVoice;
import com.accenture.meutim.model.myvoiceusage.Core;
import com.accenture.meutim.model.myvoiceusage.PackagesVoice;
import com.accenture.meutim.model.myvoiceusage.Radio;
import com.accenture.meutim.model.myvoiceusage.Summary;
import com.accenture.meutim.model.myvoiceusage.VoiceMyUsage;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.util.AppUtils2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class VoiceUsageManager extends BaseBusinessManager {

    /**
     * Hides the inherited context field. The constructor sets only this one, and all uses of
     * context in this class read it.
     */
    public Context context;
    public OrmDao summaryDao;
    public OrmDao consumptionDao;
    public OrmDao packagesDao;
    public OrmDao billingProfileDao;
    public OrmDao coreDao;
    public OrmDao addOnDao;
    public OrmDao radioDao;

    public VoiceUsageManager(Context context) {
        this.context = context;
        initDaos();
    }

    /**
     * Child tables use the msisdn as their link column: consumption through summary_id and add-ons
     * through packages_id. The first SQLException stops the sequence and leaves the later tables
     * untouched.
     */
    public void clearUsageData(Long msisdn) {

        try {

            billingProfileDao.deleteByMsisdn(msisdn);
            consumptionDao.deleteWhereEq("summary_id", msisdn);
            radioDao.deleteByMsisdn(msisdn);
            addOnDao.deleteWhereEq("packages_id", msisdn);
            coreDao.deleteByMsisdn(msisdn);
            packagesDao.deleteByMsisdn(msisdn);
            summaryDao.deleteByMsisdn(msisdn);

        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    // Called with the summary re-read from the database; does nothing
    public final synchronized void onSummaryUpdated(Summary object) {

    }

    /**
     * Keeps only the last element in iteration order. For add-ons A, B and C only C is checked; if
     * C's volume is null or fails isValidVolume, the result is null even when A was valid. A kept
     * add-on gets the msisdn and is returned alone in a new list.
     */
    public final Collection<AddOn> selectLastAddOn(Collection<AddOn> addOn, Long msisdn){
        if(addOn!=null && addOn.size() !=0){

            Iterator<AddOn> it = addOn.iterator();
            AddOn addrOnLastUpdate = it.next();
            while(it.hasNext()) {
                addrOnLastUpdate = it.next();
            }
            if(addrOnLastUpdate.getVolume() != null){
                if(addrOnLastUpdate.getVolume() != null && AppUtils2.isValidVolume(addrOnLastUpdate.getVolume())) {
                    addrOnLastUpdate.setMsisdn(msisdn);
                    Collection<AddOn> collectionAddOn = new ArrayList<AddOn>();
                    collectionAddOn.add(addrOnLastUpdate);
                    return collectionAddOn;
                }
            }
        }
        return null;
    }

    public final void initDaos() {

        try {

            billingProfileDao = OrmDao.create(context, BillingProfileVoice.class);
            consumptionDao = OrmDao.create(context, ConsumptionVoice.class);
            coreDao = OrmDao.create(context, Core.class);
            packagesDao = OrmDao.create(context, PackagesVoice.class);
            radioDao = OrmDao.create(context, Radio.class);
            summaryDao = OrmDao.create(context, Summary.class);
            addOnDao = OrmDao.create(context, AddOn.class);

        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    /**
     * Expects a non-null summary and packages and at least one core, which handleVoiceUsage checks
     * before calling; SQLException propagates to that caller.
     */
    public final void saveVoiceUsage(VoiceMyUsage voiceMyUsage, Long msisdn) throws SQLException {

        /**
         * Garante o msisdn em todos os dados
         * */
        Summary summary = voiceMyUsage.getSummary();
        summary.setMsisdn(msisdn);

        BillingProfileVoice billingProfileVoice = null;
        if (voiceMyUsage.getSummary().getBillingProfileData() != null) {
            billingProfileVoice = voiceMyUsage.getSummary().getBillingProfileData();
            billingProfileVoice.setMsisdn(msisdn);
        }

        Radio radio = null;
        if (voiceMyUsage.getSummary().getRadio() != null) {
            radio = voiceMyUsage.getSummary().getRadio();
            radio.setMsisdn(msisdn);
        }

        // Only the first core is kept; below, the packages' core list is replaced by a one-element
        // list.
        Core core = voiceMyUsage.getSummary().getPackages().getCore().get(0);
        core.setMsisdn(msisdn);

        Collection<AddOn> lastAddOn = selectLastAddOn(voiceMyUsage.getSummary().getPackages().getAddOn(), msisdn);

        PackagesVoice packages = voiceMyUsage.getSummary().getPackages();
        packages.setMsisdn(msisdn);

        ArrayList<Core> listCore = new ArrayList<Core>();
        listCore.add(core);

        packages.setCore(listCore);

        summary.setBillingProfileData(billingProfileVoice);
        summary.setRadio(radio);
        summary.setPackages(packages);

        /** SAVE: NOVOS DADOS */
        coreDao.deleteByMsisdn(msisdn);
        // Old core and add-on rows for this msisdn are deleted before the new ones are saved, so
        // only the latest set remains.
        addOnDao.deleteWhereEq("packages_id", msisdn);

        coreDao.save(core);

        // lastAddOn is null when no add-on passed the check, and then no add-on rows remain after
        // the delete.
        if (lastAddOn !=null) {
            for (AddOn addOn : lastAddOn) {
                addOn.setPackages_id(msisdn);
                addOnDao.save(addOn);
            }
        }

        packagesDao.save(packages);

        if (radio != null) {
            radioDao.save(radio);
        }

        if (billingProfileVoice != null) {
            billingProfileDao.save(billingProfileVoice);
        }

        summaryDao.save(summary);


        // Consumption rows are replaced the same way and linked to the summary through a
        // summary_id equal to the msisdn.
        consumptionDao.deleteWhereEq("summary_id", msisdn);
        if (voiceMyUsage.getSummary() != null && voiceMyUsage.getSummary().getConsumptionVoice() != null) {
            for (ConsumptionVoice consumptionVoice : voiceMyUsage.getSummary().getConsumptionVoice()) {
                consumptionVoice.setSummary_id(msisdn);
                consumptionDao.save(consumptionVoice);
            }
        }

        // Re-reads the summary with the msisdn as its id, then attaches the consumption, core and
        // add-on rows queried back from the tables. Core and add-ons are queried with a fresh
        // getMsisdn3 lookup.
        summary = (Summary) summaryDao.queryForId(msisdn);

        if (summary != null) {

            summary.setConsumptionVoice(consumptionDao.queryForEq("summary_id", msisdn));

            if (summary.getPackages() != null) {
                summary.getPackages().setCore((ArrayList<Core>)coreDao.queryForEq("msisdn", getMsisdn3(context)));
                summary.getPackages().setAddOn(addOnDao.queryForEq("packages_id", getMsisdn3(context)));
            }
            onSummaryUpdated(summary);
        }
    }

    /**
     * Accepts three cases, all needing a non-empty core list. If the first core has no volume but
     * has a consumption, and billing profile data is present, the response is saved. If it has
     * both a volume and a consumption, it is saved with or without billing data. If it has
     * neither, billing data is present and getReferenceCustoffBillingDate is null, the stored data
     * is cleared and false is posted. For example, no volume, a consumption and no billing data
     * matches none of these and posts the 500 error.
     */
    public synchronized void handleVoiceUsage(VoiceMyUsage voiceMyUsage) {

        try {

            Long msisdn = getMsisdn3(context);

            if (voiceMyUsage != null && voiceMyUsage.getSummary() != null && voiceMyUsage.getSummary().getPackages() != null
                    && voiceMyUsage.getSummary().getPackages().getCore() != null && voiceMyUsage.getSummary().getPackages().getCore().size() > 0
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getVolume() == null
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getConsumption() != null
                    && voiceMyUsage.getSummary().getBillingProfileData() != null) {

                saveVoiceUsage(voiceMyUsage, msisdn);
                EventBus.getDefault().post(new VoiceMyUsageEvent(true));

            } else if (voiceMyUsage != null && voiceMyUsage.getSummary() != null && voiceMyUsage.getSummary().getPackages() != null
                    && voiceMyUsage.getSummary().getPackages().getCore() != null && voiceMyUsage.getSummary().getPackages().getCore().size() > 0
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getVolume() != null
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getConsumption() != null) {

                saveVoiceUsage(voiceMyUsage, msisdn);
                EventBus.getDefault().post(new VoiceMyUsageEvent(true));

            } else if (voiceMyUsage != null && voiceMyUsage.getSummary() != null && voiceMyUsage.getSummary().getPackages() != null
                    && voiceMyUsage.getSummary().getPackages().getCore() != null && voiceMyUsage.getSummary().getPackages().getCore().size() > 0
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getVolume() == null
                    && voiceMyUsage.getSummary().getPackages().getCore().get(0).getConsumption() == null
                    && voiceMyUsage.getSummary().getBillingProfileData() != null
                    && voiceMyUsage.getSummary().getBillingProfileData().getReferenceCustoffBillingDate() == null) {

                clearUsageData(msisdn);
                EventBus.getDefault().post(new VoiceMyUsageEvent(false));

            } else {
                RequestCallBackError error = new RequestCallBackError("N/A", 500, "requestVoiceUsage");
                EventBus.getDefault().post(error);
            }
        } catch (Exception e) {
            // Any exception, including a failed save, also posts the same 500 error as an
            // unrecognized response.
            logError(e.getMessage());
            EventBus.getDefault().post(new RequestCallBackError("N/A", 500, "requestVoiceUsage"));
        }

    }
}
