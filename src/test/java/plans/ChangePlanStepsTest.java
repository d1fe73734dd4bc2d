package plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valrobex.model.changeplan.domain.domains.DomainsResponseDomain;
import com.valrobex.model.changeplan.domain.eligibility.EligibilityDomain;
import com.valrobex.model.changeplan.domain.eligibility.RadioOption;
import com.valrobex.model.changeplan.domain.eligibilitypost.EligibilityPostDomain;
import com.valrobex.model.changeplan.domain.order.OrderResponseDomain;
import com.valrobex.presentation.changeplan.view.adapter.ChangePlanSecondStepAdapter;
import app.balancehistory.ConfigManager;
import app.changeplan.mapper.DomainsMapper;
import com.accenture.valrobex.model.appSetup.AppConfig;
import com.google.gson.Gson;
import app.changeplan.mapper.EligibilityAddressMapper;
import app.changeplan.mapper.EligibilityDomainMapper;
import app.changeplan.mapper.OrderResponseMapper;
import app.changeplan.mapper.SendOrderMapper;
import app.migration.api.ChangePlanApi;
import app.migration.presenter.ChangePlanRepository;
import app.network.ServiceFactory;
import java.util.Map;
import retrofit2.HttpException;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;
import com.valrobex.model.changeplan.domain.eligibility.ProductsDomainItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.backend.BackendServer;
import app.changeplan.contract.ChangePlanPresenter;
import app.changeplan.contract.ChangePlanView;
import app.changeplan.contract.DomainsPresenter;
import app.changeplan.contract.DomainsView;
import app.changeplan.contract.EligibilityPresenter;
import app.changeplan.contract.EligibilityView;
import app.changeplan.presenter3.ChangePlanPresenterImpl;
import app.changeplan.presenter3.DomainsPresenterImpl;
import app.changeplan.presenter3.EligibilityPresenterImpl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The step-by-step plan change against the backend stand-in: the bank and due-day lists, the plans
 * the line may change to, and the order that changes the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePlanStepsTest {

    private static final String MSISDN = "11987654321";

    private BackendServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> shown = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /**
     * Signs in at the stand-in. (The app keeps its token encrypted with its own hidden key, which
     * tests don't have; the calls below take the token as the repository would send it.)
     */
    private String signIn() throws Exception {
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String base = server.getBaseUrl();
        String login = http.newCall(new Request.Builder().url(base + "oauth2/rest/authorize").build()).execute().header("Location");
        FormBody form = new FormBody.Builder().add("username", MSISDN).add("password", "9630").add("employeeType", "MSISDN")
                .add("request_id", login.substring(login.indexOf("request_id=") + 11)).build();
        String redirect = http.newCall(new Request.Builder().url(base + "oam/credentials").post(form).build()).execute().header("Location");
        String code = redirect.substring(redirect.indexOf("code=") + 5);
        String answer = http.newCall(new Request.Builder().url(base + "oauth2/rest/token").post(
                new FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute().body().string();
        return "Bearer " + new JSONObject(answer).getString("access_token");
    }

    /** The change-plan service as the repository builds it, at the business base. */
    private ChangePlanApi api() {
        return ServiceFactory.createService(new app.migration.api.ChangePlanRepository(ctx).getBaseUrl(), ChangePlanApi.class);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<String> labels(List<DomainsItemDomain> items) {
        List<String> labels = new ArrayList<>();
        for (DomainsItemDomain item : items) {
            labels.add(item.getLabel());
        }
        return labels;
    }

    private class Domains implements DomainsView {
        List<String> banks;
        List<String> days;
        @Override public DomainsPresenter createPresenter() { return null; }
        @Override public void showLoading() { shown.add("loading"); }
        @Override public void showDomainItems(List<DomainsItemDomain> result) { days = labels(result); }
        @Override public void hideLoading() { shown.add("loaded"); }
        @Override public void showDomains(List<DomainsItemDomain> result) { banks = labels(result); }
        @Override public void showError() { shown.add("error"); }
    }

    private class Eligibility implements EligibilityView {
        List<ProductsDomainItem> products;
        String token;
        @Override public EligibilityPresenter createPresenter() { return null; }
        @Override public void showLoading() { shown.add("loading"); }
        @Override public void showProducts(List<ProductsDomainItem> productsDomain) { products = productsDomain; }
        @Override public void showError() { shown.add("error"); }
        @Override public void showSuccess() { shown.add("success"); }
        @Override public void showToken(String token) { this.token = token; }
    }

    private class Order implements ChangePlanView {
        String protocol;
        @Override public ChangePlanPresenter createPresenter() { return null; }
        @Override public void setLoading(boolean loading) { shown.add(loading ? "loading" : "loaded"); }
        @Override public void showProtocol(String protocol) { this.protocol = protocol; }
        @Override public void showSuccess() { shown.add("success"); }
        @Override public void showError() { shown.add("error"); }
    }

    @Test
    public void theThirdStepListsTheBanksAndTheNumericDueDays() throws Exception {
        DomainsResponseDomain domains = DomainsMapper.toDomainsResponse(api().getDomains(signIn()).blockingFirst());
        ChangePlanRepository steps = new ChangePlanRepository(ctx);
        assertEquals(List.of("Banco do Brasil", "Bradesco", "Itau"), labels(steps.filterBankDomains(domains)));
        // Labels sort as text: "10" before "5".
        assertEquals(List.of("10", "15", "20", "25", "5"), labels(steps.filterDueDateDomains(domains)));
    }

    @Test
    public void withoutASignedInLineTheListsFail() throws Exception {
        Domains view = new Domains();
        DomainsPresenterImpl presenter = new DomainsPresenterImpl(ctx, view);
        presenter.start();
        presenter.loadDomains();
        await(() -> shown.contains("error"));
        assertEquals(List.of("loading", "error"), shown);
    }

    @Test
    public void theSecondStepOffersThePlansOfTheSameTypeAloneOrWithALoyalty() throws Exception {
        AccountAddressDomain address = new AccountAddressDomain();
        address.setContactMediumList(Collections.emptyList());
        EligibilityPostDomain post = EligibilityAddressMapper.buildEligibilityPost(address, MSISDN);
        // The configuration as the app holds it once loaded (here without the plan-image module).
        ConfigManager config = ConfigManager.getInstance(ctx);
        AppConfig before = config.bundledConfig;
        config.bundledConfig = new Gson().fromJson("{\"config\": {\"modules\": []}}", AppConfig.class);
        EligibilityDomain eligibility;
        try {
            eligibility = EligibilityDomainMapper.toEligibilityDomain(api().checkEligibility(signIn(), post).blockingFirst().body());
        } finally {
            config.bundledConfig = before;
        }
        assertTrue(eligibility.isValidDomain());
        assertEquals(MSISDN + ":CONTROLE_8GB", eligibility.getOrderDomain().getEligibilityToken());
        assertEquals(1, eligibility.getProductsDomain().size());
        ProductsDomainItem product = eligibility.getProductsDomain().get(0);
        assertEquals("CONTROLE_15GB", product.getPlanDomain().getId());
        // The loyalty option comes first, priced as plan plus loyalty; the plan alone last.
        List<RadioOption> options = new ChangePlanSecondStepAdapter(ctx, eligibility.getProductsDomain(), null).buildRadioOptions(product);
        assertEquals(2, options.size());
        assertEquals("CONTROLE_15GB_FID12", options.get(0).getId());
        assertEquals(62.91, options.get(0).getPrice(), 0.001);
        assertEquals(69.90, options.get(1).getPrice(), 0.001);
        assertEquals("CONTROLE", options.get(1).getPlanSegment());
    }

    @Test
    public void withoutASignedInLineTheEligibilityCheckShowsTheError() throws Exception {
        Eligibility view = new Eligibility();
        EligibilityPresenterImpl presenter = new EligibilityPresenterImpl(ctx, view);
        presenter.start();
        AccountAddressDomain address = new AccountAddressDomain();
        address.setContactMediumList(Collections.emptyList());
        presenter.checkEligibility(address);
        await(() -> shown.contains("error") || view.token != null);
        assertEquals(List.of("loading", "error"), shown);
    }

    private ChangePlanDomain chosen(String token) {
        ChangePlanDomain domain = new ChangePlanDomain();
        AccountAddressDomain address = new AccountAddressDomain();
        address.setContactMediumList(Collections.emptyList());
        domain.setAccountAddress(address);
        domain.setMsisdn(MSISDN);
        domain.setEligibilityToken(token);
        domain.setPlanId("CONTROLE_15GB");
        domain.setPlanSegment("CONTROLE");
        domain.setPlanName("Controle 15GB");
        return domain;
    }

    @Test
    public void theOrderChangesThePlanAndAnswersItsProtocol() throws Exception {
        OrderResponseDomain order = OrderResponseMapper.toOrderResponseDomain(
                api().postOrder(signIn(), SendOrderMapper.toSendOrder(chosen(MSISDN + ":CONTROLE_8GB"))).blockingFirst());
        assertTrue(order.getOrderDomain().getProtocol().length() > 0);
        assertEquals("CONTROLE_15GB", server.data().customer(MSISDN).get("planId").getAsString());
    }

    @Test
    public void anOrderWithAStaleTokenIsRefusedWithItsCodeAndKeepsThePlan() throws Exception {
        HttpException refused = null;
        try {
            api().postOrder(signIn(), SendOrderMapper.toSendOrder(chosen(MSISDN + ":POS_30GB"))).blockingFirst();
        } catch (HttpException e) {
            refused = e;
        }
        Map<String, String> error = new ChangePlanPresenterImpl(ctx, new Order()).parseEligibilityError(refused);
        assertEquals("ELIG-01", error.get("internalCode"));
        assertEquals("CONTROLE_8GB", server.data().customer(MSISDN).get("planId").getAsString());
    }

    @Test
    public void withoutASignedInLineTheOrderShowsTheError() throws Exception {
        Order view = new Order();
        ChangePlanPresenterImpl presenter = new ChangePlanPresenterImpl(ctx, view);
        presenter.start();
        presenter.changePlan(chosen(MSISDN + ":CONTROLE_8GB"));
        await(() -> shown.contains("success") || shown.contains("error"));
        assertEquals(List.of("loading", "loaded", "error"), shown);
    }
}
