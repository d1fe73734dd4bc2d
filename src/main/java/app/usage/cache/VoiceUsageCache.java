/*
 * Stores, loads and deletes one msisdn's cached voice usage across three tables: a summary, its
 * core entries and its add-ons. saveUsage writes the child rows before the summary, all tagged
 * with the msisdn. loadUsage rebuilds a VoiceMyUsage by attaching the stored core and add-on rows
 * to the first stored summary.
 */
package app.usage.cache;

import android.content.Context;

import app.database.OrmDao;

import com.accenture.meutim.model.myvoiceusage.AddOn;
import com.accenture.meutim.model.myvoiceusage.Core;
import com.accenture.meutim.model.myvoiceusage.Summary;
import com.accenture.meutim.model.myvoiceusage.VoiceMyUsage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class VoiceUsageCache {

    public final OrmDao summaryDao;
    public final OrmDao coreDao;
    public final OrmDao addOnDao;

    public VoiceUsageCache(Context context) throws SQLException {
        summaryDao = OrmDao.create(context, Summary.class);
        coreDao = OrmDao.create(context, Core.class);
        addOnDao = OrmDao.create(context, AddOn.class);
    }

    public void saveUsage(VoiceMyUsage o, Long msisdn) throws SQLException {

        // Nothing is saved unless the usage, its summary and its packages are all present.
        if (o != null && o.getSummary() != null && o.getSummary().getPackages() != null) {
            Summary summary = o.getSummary();
            summary.setConsumptionVoice(o.getSummary().getConsumptionVoice());
            summary.setBillingProfileData(o.getSummary().getBillingProfileData());
            summary.setPackages(o.getSummary().getPackages());
            summary.setMsisdn(msisdn);

            if (summary.getPackages().getCore() != null) {
                // Every core row gets the msisdn plus the volume, consumption, unit and exceeded
                // values of the first core in the list before it is saved. Example: with cores [A,
                // B], B is saved with A's four values.
                for (Core core : summary.getPackages().getCore()) {
                    core.setMsisdn(msisdn);
                    core.setVolume(summary.getPackages().getCore().get(0).getVolume());
                    core.setConsumption(summary.getPackages().getCore().get(0).getConsumption());
                    core.setUnit(summary.getPackages().getCore().get(0).getUnit());
                    core.setExceeded(summary.getPackages().getCore().get(0).getExceeded());
                    coreDao.save(core);
                }
            }

            if (summary.getPackages().getAddOn() != null) {
                // Add-ons get the msisdn before saving.
                for (AddOn add : summary.getPackages().getAddOn()) {
                    add.setMsisdn(msisdn);
                    addOnDao.save(add);
                }
            }

            summaryDao.save(summary);
        }
    }

    /**
     * Runs inside a batch on summaryDao. For each stored summary, the core and add-on rows with
     * that summary's msisdn are deleted, and then the summaries themselves.
     */
    public void deleteUsage(final Long msisdn) throws SQLException {

        summaryDao.callBatchTasks(new Callable() {

            @Override
            public Object call() throws Exception {

                Map<String, Object> fieldsMap = new HashMap<String, Object>();
                fieldsMap.put("msisdn", msisdn);
                List<Summary> elementsList = summaryDao.queryForFieldValuesArgs(fieldsMap);
                List<Core> coreList = coreDao.queryForFieldValuesArgs(fieldsMap);
                List<AddOn> addOnList = addOnDao.queryForFieldValuesArgs(fieldsMap);

                for (Summary summary : elementsList) {
                    // The queried lists are only checked for null here. The deletes run whether or
                    // not they hold any rows.
                    if (coreList != null) {
                        coreDao.deleteWhereEq("msisdn", summary.getMsisdn());
                    }
                    if (addOnList != null) {
                        addOnDao.deleteWhereEq("msisdn", summary.getMsisdn());
                    }
                }
                summaryDao.deleteByMsisdn(msisdn);
                return true;
            }
        });
    }

    /**
     * With no stored summary, the returned usage has no summary set. Otherwise the first summary
     * gets at most the first stored core and all stored add-ons for the msisdn.
     */
    public VoiceMyUsage loadUsage(Long msisdn) throws SQLException {

        List<Summary> elementsList = summaryDao.queryForEq("msisdn", msisdn);
        List<Core> coreList = coreDao.queryForEq("msisdn", msisdn);
        List<AddOn> addOnList = addOnDao.queryForEq("msisdn", msisdn);
        ArrayList<Core> core = new ArrayList<>();
        VoiceMyUsage usage = new VoiceMyUsage();

        if (coreList.size() > 0) {
            core.add(coreList.get(0));
        }

        if (elementsList.size() > 0) {
            elementsList.get(0).getPackages().setCore(core);
            elementsList.get(0).getPackages().setAddOn(addOnList);
            usage.setSummary(elementsList.get(0));
        }

        return usage;
    }
}
