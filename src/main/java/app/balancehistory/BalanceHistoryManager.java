/*
 * Fetches the user's balance history through the token store, caches the results in local tables
 * and hands them to the UI in batches over the EventBus. Every branch first asks
 * ApiStatusRepository for the active version. "v2" uses BalanceHistory, MetaData and Records with
 * a text offset; "v3" uses TrafficResult and Traffic with a page number and pagination id. The
 * request methods only start calls and keep them in pendingCall, and the save methods store a
 * response. loadCachedRecords then hands out and deletes stored rows through postResults.
 */
package app.balancehistory;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.balancehistory.BalanceHistory;
import com.accenture.meutim.model.balancehistory.MetaData;
import com.accenture.meutim.model.balancehistory.Records;
import com.accenture.valrobex.model.v3.balancehistory.BalanceHistoryV3;
import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.accenture.meutim.model.v3.balancehistory.TrafficDomain;
import com.accenture.meutim.model.v3.balancehistory.TrafficResult;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.uicomponent.FilterButton;
import com.j256.ormlite.stmt.QueryBuilder;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.util.AppUtils2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import org.joda.time.DateTime;

public class BalanceHistoryManager extends BaseBusinessManager {

    /**
     * Holds the last Retrofit call started by any request method; each new request overwrites it.
     */
    public Call pendingCall;
    /**
     * offset is kept as text because it is sent to the v2 request as is. hasMoreRecords and
     * hasPrevious parse it with Integer.parseInt, so it must hold digits.
     */
    public String offset;
    public Integer pageNumber;
    public String paginationId;
    public Integer numberOfElements;

    public OrmDao recordsDao;
    public OrmDao metaDataDao;
    public OrmDao balanceHistoryDao;

    public OrmDao trafficDao;
    public OrmDao trafficResultDao;

    public ApiStatusRepository apiStatusRepository;
    /**
     * pageSize is 30 and pageSizeText is "30". v2 requests send the text and v3 requests send the
     * int.
     */
    public final int pageSize = 30;
    public final String pageSizeText = pageSize + "";
    /**
     * Throws NullPointerException if pageNumber is null; the constructor sets it to 1 through
     * resetPagination.
     */
    public final String getPageNumberText() {
        return pageNumber.toString();
    }

    public final String getOffset() {
        return offset;
    }

    public final Integer getNumberOfElements() {
        return numberOfElements;
    }

    public final Integer getPageNumber() {
        return pageNumber;
    }

    public final void incrementPageNumber() {
        pageNumber++;
    }

    public final String getPaginationId() {
        return paginationId;
    }

    /**
     * Computed once in the constructor; later changes to the profile or app setup are not
     * reflected until a new manager is built.
     */
    public boolean moduleEnabled;

    /**
     * Order matters here. initDaos asks apiStatusRepository for the version, and resetPagination
     * deletes rows through the DAOs that initDaos creates. computeModuleEnabled casts context, so
     * context must be a MainActivity.
     */
    public BalanceHistoryManager(Context context) {
        this.context = context;
        apiStatusRepository = new ApiStatusRepository(context);
        initDaos();
        resetPagination();
        moduleEnabled = computeModuleEnabled();
    }

    /**
     * Counts every row of the active version's record table, not only the current msisdn; a v2 SQL
     * error gives 0. Each branch queries the status tables again through getBalanceHistoryVersion.
     */
    public int getRecordCount() {
        if (apiStatusRepository.getBalanceHistoryVersion().equals("v2")) {

            try {
                return recordsDao.queryForAll().size();
            } catch (SQLException e) {
                logError(e.getMessage());
            }

        } else if (apiStatusRepository.getBalanceHistoryVersion().equals("v3")) {
            return getTrafficCount();
        }
        return 0;
    }

    /**
     * Creates trafficDao on demand because initDaos only creates it when the version read at
     * construction was "v3". An SQL failure counts as 0.
     */
    public final int getTrafficCount() {
        try {
            if (trafficDao == null) {
                trafficDao = OrmDao.create(context, Traffic.class);
            }
            return trafficDao.queryForAll().size();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * True when the v2 offset is past the first item or more than 30 elements are known. Offset
     * "1" with 31 elements gives true; offset "1" with 30 gives false.
     */
    public boolean hasMoreRecords() {
        return Integer.parseInt(getOffset()) > 1 || getNumberOfElements() > 30;
    }

    /**
     * Only the DAOs for the version read at this moment are created and the rest stay null. The v2
     * and v3 branches elsewhere therefore rely on the version read here.
     */
    public final void initDaos() {
        try {
            String balanceHistoryVersion = apiStatusRepository.getBalanceHistoryVersion();
            switch (balanceHistoryVersion) {
                case "v2":
                    balanceHistoryDao = OrmDao.create(context, BalanceHistory.class);
                    metaDataDao = OrmDao.create(context, MetaData.class);
                    recordsDao = OrmDao.create(context, Records.class);
                    break;
                case "v3":
                    trafficDao = OrmDao.create(context, Traffic.class);
                    trafficResultDao = OrmDao.create(context, TrafficResult.class);
                    break;
            }
        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    /**
     * Deletes cached Records or Traffic rows but keeps metadata, then sets offset "1", page 1,
     * zero elements and no pagination id, which together mark the first page.
     */
    public final void resetPagination() {
        deleteAllRecords();
        setOffset("1");
        setPageNumber(1);
        setNumberOfElements(0);
        setPaginationId(null);
    }


    public boolean isVersionV3() {
        return apiStatusRepository.getBalanceHistoryVersion().equals("v3");
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public final void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPaginationId(String paginationId) {
        this.paginationId = paginationId;
    }

    /**
     * True only with at most 30 cached rows and an offset past 1; for example, offset "31" with 20
     * cached rows gives true.
     */
    public boolean hasPrevious() {
        return (!(getRecordCount() > 30)
                && Integer.parseInt(getOffset()) > 1);
    }


    /**
     * Compares the known total with the items covered so far. 75 elements on page 2 gives 75 > 60,
     * so true, as long as at most 30 rows are cached.
     */
    public boolean hasNext() {
        return (!(getRecordCount() > 30) &&
                (getNumberOfElements() > (getPageNumber() * pageSize)));
    }

    public boolean isEmptyAndRequesting(boolean requesting) {
        return getRecordCount() == 0 && requesting;
    }

    /**
     * Stores one v2 response for the current msisdn: MetaData first, then BalanceHistory, then
     * each non-null Records row. A response missing metadata or records posts a 500 error event
     * for "requestBalanceHistory". An exception is only logged and posts nothing.
     */
    @Deprecated
    public synchronized void saveBalanceHistoryV2(BalanceHistory balanceHistory) {
        try {
            Long msisdn = getMsisdn3(context);

            if (balanceHistory != null && balanceHistory.getMetaData() != null && balanceHistory.getRecords() != null) {
                balanceHistory.setMsisdn(msisdn);
                MetaData metaData = balanceHistory.getMetaData();
                metaData.setMsisdn(msisdn);

                balanceHistory.setMetaData(metaData);
                metaDataDao.save(metaData);
                balanceHistoryDao.save(balanceHistory);

                for (Records records : balanceHistory.getRecords()) {
                    if (records != null) {
                        records.setMsisdn(msisdn);
                        recordsDao.save(records);
                    }
                }

            } else {
                RequestCallBackError callBackError = new RequestCallBackError("N/A", 500, "requestBalanceHistory");
                EventBus.getDefault().post(callBackError);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Saves the TrafficResult, then only the Traffic items whose TrafficDomain reports
     * isAValidCard, so invalid cards never reach the cache or getRecordCount. Missing parts post
     * the same error event as the v2 path.
     */
    public synchronized void saveBalanceHistoryV3(BalanceHistoryV3 balanceHistory) {
        try {
            Long msisdn = getMsisdn3(context);

            if (balanceHistory != null && balanceHistory.getTrafficResult() != null && balanceHistory.getTrafficResult().getTraffics() != null) {
                balanceHistory.getTrafficResult().setMsisdn(msisdn);

                trafficResultDao.save(balanceHistory.getTrafficResult());

                for (Traffic traffic : balanceHistory.getTrafficResult().getTraffics()) {

                    TrafficDomain domain = new TrafficDomain(traffic);

                    if (traffic != null && domain.isAValidCard()) {
                        traffic.setMsisdn(msisdn);
                        trafficDao.save(traffic);
                    }
                }

            } else {
                RequestCallBackError callBackError = new RequestCallBackError("N/A", 500, "requestBalanceHistory");
                EventBus.getDefault().post(callBackError);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * An empty or "0" msisdn triggers logout. A length other than 11 takes the two-digit prefix
     * from the stored customer (ThemeManager) instead; "21987654321" gives "21". A missing
     * "detail-consumption" module gives false.
     */
    public final boolean computeModuleEnabled() {
        // The cast requires context to be a MainActivity, both here and for the logout call below.
        String msisdn = String.valueOf(((MainActivity) context).getMsisdn());
        String msisdnDdd = "";

        if (TextUtils.isEmpty(msisdn) || msisdn.equals("0")) {
            ((MainActivity) context).logout(true, true);
        } else if (TextUtils.isEmpty(msisdn) || msisdn.length() != 11) {
            msisdnDdd = String.valueOf(ThemeManager.getInstance(context).getCustomer().getMsisdn()).substring(0, 2);
        } else {
            msisdnDdd = msisdn.substring(0, 2);
        }

        Module consumption = ConfigManager.getInstance(context).getAppSetup().getModuleByName("detail-consumption");

        if (consumption == null) {
            return false;
        } else {
            boolean consumptionEnabled = consumption.isActive();
            List<String> listDdds = consumption.getDddCodsList();

            ProfileManager profileManager = ProfileManager.INSTANCE;
            // Every one of these must hold: a valid customer, at least one of four profile states,
            // an active module, and the two-digit prefix in the module's list. Prefix "21" against
            // the list ["11", "21"] passes.
            boolean moduleEnabled = profileManager.hasValidCustomer()
                    && (profileManager.isProfileActivated() || profileManager.isSpecialCustomer()
                    || profileManager.isCorporateSubsidiary() || profileManager.isTransferred())
                    && consumptionEnabled && listDdds.contains(msisdnDdd);

            return moduleEnabled;
        }
    }
    //This is a public method
    public void reloadWithFilters(List<FilterButton> filterButtons, Boolean fromFreeOfCharge) {
        resetPagination();
        if (isVersionV3()) {
            requestV3Traffic(filterButtons, getPageNumberText(), getPaginationId(), fromFreeOfCharge);
        } else {
            requestV2Records(filterButtons, getOffset(), fromFreeOfCharge);
        }
    }

    /**
     * Same reset as reloadWithFilters, but sends the default two-month query for all types.
     */
    public synchronized void reloadFirstPage() {
        resetPagination();
        if (isVersionV3()) {
            requestV3Default();
        } else {
            requestV2Default();
        }
    }

    /**
     * v3 advances the page number before requesting, so page 1 becomes "2". v2 resends the stored
     * offset unchanged, because only setOffset changes it.
     */
    public void loadNextPage(List<FilterButton> filterButtons, Boolean fromFreeOfCharge) {
        if (isVersionV3()) {
            incrementPageNumber();
            requestV3Traffic(filterButtons, getPageNumberText(), getPaginationId(), fromFreeOfCharge);
        } else {
            requestV2Records(filterButtons, getOffset(), fromFreeOfCharge);
        }
    }

    /**
     * beginDate holds today and endDate the date getFilterMonths months earlier, and they are sent
     * as (endDate, beginDate), so the earlier date goes first. Failures are printed and leave
     * pendingCall as it was.
     */
    public final synchronized void requestV2Records(List<FilterButton> filters,
                                          String offset, Boolean fromFreeOfCharge) {

        try {
            DateTime dateTime = new DateTime();
            String beginDate = AppUtils2.formatDate(dateTime.toDate());

            dateTime = dateTime.minusMonths(getFilterMonths(filters));
            String endDate = AppUtils2.formatDate(dateTime.toDate());
            String codes = buildFilterCodes(filters);
            // buildFilterCodes already gives null when no filter is clicked; an empty string is
            // also turned into null, so "no codes" always reaches the request as null.
            if (codes != null && codes.equals("")) {
                codes = null;
            }

            this.pendingCall = EnvironmentConfig.getTokenStore(context).requestBalanceHistory(endDate, beginDate, codes, fromFreeOfCharge,
                    offset, pageSizeText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Converts the range to whole seconds: 1,700,000,000,123 ms becomes "1700000000". Each type
     * flag starts at "-1" and is changed by clicked filter buttons. The flags are sent with the
     * stored pagination id, the page text, pageSize and "false".
     */
    public final synchronized void requestV3Traffic(List<FilterButton> filterButtons,
                                          String pageNumber, String paginationId, Boolean fromFreeOfCharge) {
        try {

            DateTime dateTime = new DateTime();
            String beginDate = Long.toString(dateTime.getMillis() / 1000);


            dateTime = dateTime.minusMonths(getFilterMonths(filterButtons));
            String endDate = Long.toString(dateTime.getMillis() / 1000);

            //Initial values
            String internet = "-1";
            String sms = "-1";
            String content = "-1";
            String voz = "-1";
            String servicoOulaDesconocido = "-1";
            String others = "-1";
            String portabilidade = "-1";
            String temCredito = "-1";

            // A clicked type sets its flags to "0" in free-of-charge mode and to "1" otherwise.
            // Type 4 sets voz to "1" in both modes, and type 5 sets three flags at once.
            if (fromFreeOfCharge) {

                for (FilterButton button : filterButtons) {
                    if (button.isClicked()) {
                        switch (button.getFilterType()) {
                            case 5:
                                portabilidade = "0";
                                temCredito = "0";
                                others = "0";
                                break;
                            case 4:
                                servicoOulaDesconocido = "0";
                                voz = "1";
                                break;
                            case 3:
                                internet = "0";
                                break;
                            case 2:
                                sms = "0";
                                break;
                            case 1:
                                content = "0";
                                break;
                            default:
                                break;
                        }
                    }
                }


            } else {

                for (FilterButton button : filterButtons) {
                    if (button.isClicked()) {
                        switch (button.getFilterType()) {
                            case 5:
                                portabilidade = "1";
                                temCredito = "1";
                                others = "1";
                                break;
                            case 4:
                                servicoOulaDesconocido = "1";
                                voz = "1";
                                break;
                            case 3:
                                internet = "1";
                                break;
                            case 2:
                                sms = "1";
                                break;
                            case 1:
                                content = "1";
                                break;
                            default:
                                break;
                        }
                    }
                }

            }
            /*This condition checks if all filter flags match the initial
            configuration indicating no filters are selected. When this occurs, it will fetch all records.
            */
            if (servicoOulaDesconocido.equals("-1") && voz.equals("-1") && portabilidade.equals("-1") && temCredito.equals("-1")
                    && others.equals("-1") && internet.equals("-1") && content.equals("-1") && sms.equals("-1")) {
                // With nothing clicked, every flag gets the mode's value, except voz, which is "1"
                // in both modes.
                if (fromFreeOfCharge) {
                    content = "0";
                    servicoOulaDesconocido = "0";
                    voz = "1";
                    portabilidade = "0";
                    temCredito = "0";
                    others = "0";
                    sms = "0";
                    internet = "0";
                } else {
                    content = "1";
                    servicoOulaDesconocido = "1";
                    voz = "1";
                    portabilidade = "1";
                    temCredito = "1";
                    others = "1";
                    sms = "1";
                    internet = "1";

                }
            }
            pendingCall = EnvironmentConfig.getTokenStore(context).requestBalanceHistoryV3(
                    endDate, beginDate, content, internet, sms, voz,
                    others, portabilidade, temCredito, servicoOulaDesconocido, paginationId, pageNumber, pageSize, "false"
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unfiltered v2 request for the last two months, with no codes, fromFreeOfCharge false and the
     * stored offset.
     */
    public final void requestV2Default() {
        try {

            DateTime dateTime = new DateTime();
            String beginDate = AppUtils2.formatDate(dateTime.toDate());

            dateTime = dateTime.minusMonths(2);
            String endDate = AppUtils2.formatDate(dateTime.toDate());

            pendingCall = EnvironmentConfig.getTokenStore(context).requestBalanceHistory(endDate, beginDate, null, false,
                    getOffset(), pageSizeText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unfiltered v3 request for the last two months with every flag "1", using the stored
     * pagination id and page number.
     */
    public final void requestV3Default() {
        try {

            DateTime dateTime = new DateTime();
            String beginDate = Long.toString(dateTime.getMillis() / 1000);

            dateTime = dateTime.minusMonths(2);
            String endDate = Long.toString(dateTime.getMillis() / 1000);

            String content = "1";
            String internet = "1";
            String sms = "1";
            String voz = "1";
            String servicoOulaOutro = "1";
            String naoExisteNaFuro = "1";
            String portabilidade = "1";
            String temCredito = "1";

            pendingCall = EnvironmentConfig.getTokenStore(context).requestBalanceHistoryV3(
                            endDate, beginDate, content, internet, sms, voz,
                    servicoOulaOutro, naoExisteNaFuro, portabilidade, temCredito
                    , getPaginationId(), getPageNumberText(), pageSize, "false");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only moves the counter, never below 1. It starts no request and does not bring back rows
     * that loadCachedRecords already deleted.
     */
    public void loadPreviousPage() {
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * Empties every table of the active version, including BalanceHistory or TrafficResult,
     * whereas deleteAllRecords removes only Records or Traffic rows.
     */
    public synchronized void clearTables() {
        try {
            if (apiStatusRepository.getBalanceHistoryVersion().equals("v2")) {
                balanceHistoryDao.clearTable();
                metaDataDao.clearTable();
                recordsDao.clearTable();

            } else if (apiStatusRepository.getBalanceHistoryVersion().equals("v3")) {
                trafficDao.clearTable();
                trafficResultDao.clearTable();
            }

        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    public synchronized void deleteAllRecords() {
        try {
            if (apiStatusRepository.getBalanceHistoryVersion().equals("v2")) {
                recordsDao.deleteAll();
            } else if (apiStatusRepository.getBalanceHistoryVersion().equals("v3")) {
                trafficDao.deleteAll();
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Attaches the version string so subscribers can tell whether the list holds Records or
     * Traffic. loadCachedRecords and loadCachedTraffic pass null when nothing is cached.
     */
    public final synchronized void postResults(List records) {
        try {
            EventBus.getDefault().post(
                    new BalanceHistoryDTO(records,
                            apiStatusRepository.getBalanceHistoryVersion()));
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Concatenates the code group of each clicked type 1 to 5 and drops the trailing comma, so
     * types 2 and 5 give "08,09,13,04,05,12". If no type 1 to 5 is clicked the result is null, and
     * a type clicked twice repeats its codes.
     */
    public final String buildFilterCodes(List<FilterButton> filters) {
        String codes = "";
        for (FilterButton fb : filters) {
            if (fb.isClicked()) {
                // Each filter type adds its group of record codes
                switch (fb.getFilterType()) {
                    case 1:
                        codes += "01,02,03,06,07,";
                        break;
                    case 2:
                        codes += "08,09,13,";
                        break;
                    case 3:
                        codes += "14,15,10,11,16,";
                        break;
                    case 4:
                        codes += "17,18,19,20,";
                        break;
                    case 5:
                        codes += "04,05,12,";
                        break;
                }
            }
        }
        if (!codes.isEmpty()) {
            codes = codes.substring(0, codes.length() - 1);
        } else {
            codes = null;
        }
        return codes;
    }


    /**
     * Serves the v2 cache in batches: takes the first limitNumber Records by ascending recordId,
     * removes them from the table and posts them. With 75 rows and limit 30, successive calls post
     * 30, 30 and 15 rows. A missing or empty BalanceHistory table posts null; a table without a
     * row for this msisdn posts nothing.
     */
    public synchronized void loadCachedRecords(long limitNumber) {
        if (apiStatusRepository.getBalanceHistoryVersion().equals("v2")) {
            try {
                if (balanceHistoryDao.isTableExists()
                        && balanceHistoryDao.queryForAll().size() > 0) {

                    BalanceHistory balanceHistory = (BalanceHistory)
                            balanceHistoryDao.queryForId(getMsisdn3(context));

                    if (balanceHistory != null) {
                        QueryBuilder<Records, Long> queryBuilder = recordsDao.queryBuilder();
                        queryBuilder
                                .offset(Long.valueOf("0"))
                                .limit(limitNumber);
                        queryBuilder.orderBy("recordId", true);

                        balanceHistory.setRecords(
                                (ArrayList<Records>) recordsDao.query(queryBuilder.prepare()));
                        // The same prepared query runs again just before the delete. Nothing
                        // changes in between, so it selects exactly the rows being posted.
                        recordsDao.delete(recordsDao.query(queryBuilder.prepare()));
                        postResults(balanceHistory.getRecords());
                    }
                } else {
                    postResults(null);
                }

            } catch (Exception ex) {
                logError(ex.getMessage());
            }

        } else if (apiStatusRepository.getBalanceHistoryVersion().equals("v3")) {
            loadCachedTraffic(limitNumber);
        }

    }

    /**
     * Same batching for v3 by ascending trafficId, with no explicit offset, so each call takes the
     * oldest remaining rows.
     */
    public final synchronized void loadCachedTraffic(long limitNumber) {
        try {
            if (trafficResultDao.isTableExists() && trafficResultDao.queryForAll().size() > 0) {
                TrafficResult trafficResult = (TrafficResult) trafficResultDao.queryForId(getMsisdn3(context));

                if (trafficResult != null) {
                    QueryBuilder<Traffic, Long> qb = trafficDao.queryBuilder();
                    qb.limit(limitNumber);
                    qb.orderBy("trafficId", true);

                    trafficResult.setTraffics((ArrayList<Traffic>) trafficDao.query(qb.prepare()));

                    trafficDao.delete(trafficDao.query(qb.prepare()));

                    postResults(trafficResult.getTraffics());
                }

            } else {
                postResults(null);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * The first clicked button with type 6 to 9 decides: 6 gives 2, 7 gives 4, 8 gives 6 and 9
     * gives 14 months. Clicked buttons of other types are skipped, and no match gives 2.
     */
    public final int getFilterMonths(List<FilterButton> filters) {
        for (FilterButton fb : filters) {
            if (fb.isClicked()) {
                switch (fb.getFilterType()) {
                    case 9:
                        return 14;
                    case 8:
                        return 6;
                    case 7:
                        return 4;
                    case 6:
                        return 2;
                }
            }
        }
        return 2;
    }

}
