package plans;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.balancehistory.DeepLinkHandler;
import app.mapper.CustomerDomainMapper;
import app.plan.cancel.CancelPlanViewHolder;
import documents.ui.digital.DocumentViewHolder;
import app.priveria.ui.PlanListFragment;
import app.profile.MyProfileFragment;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity;
import com.lanlevio.module.changeplan.presentation.view.ChangePlanDetailActivity;
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem;
import com.lanlevio.module.lanririx.presentation.LanriRixActivity;
import com.lanlevio.module.productdetail.ProductDetailActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.webview.WebviewFamilyPosActivity;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A family plan's master line (backend data 51997651111, its dependent 51997652222): its profile tabs, the plan's products, change-plan and cancel cards. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPlanRoutesTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        // the family line's profile is process-wide: the next test starts as no family line
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    /** The profile tab of the signed-in master, on its plan page. */
    private PlanListFragment planPage(MainActivity main) {
        main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.fragments);
        assertTrue(profile instanceof MyProfileFragment);
        ViewPager pager = profile.getView().findViewById(R.id.vp_profile_pager);
        // a master's tabs: payment, plan, family
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Família", pager.getAdapter().getPageTitle(2).toString());
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PlanListFragment) {
                return (PlanListFragment) shown;
            }
        }
        throw new AssertionError("no plan page");
    }

    /** The plan page's card of the view type, scrolled into view. */
    private static RecyclerView.ViewHolder card(PlanListFragment plan, int viewType) {
        RecyclerView list = plan.planRecyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == viewType) {
                // a page tall enough for every card (the pager's page has no size here)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 100_000);
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no card of type " + viewType);
    }

    /** The view showing the text, in the tree (null when none). */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void thePlansProductsCardOpensAProductsDetail() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        RecyclerView.ViewHolder products = card(planPage(signedIn.main), 9);
        View row = find(products.itemView, "Caixa postal");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        assertEquals("Recados de voz quando a linha nao atende",
                ((TextView) detail.findViewById(R.id.tv_header_title)).getText().toString());
    }

    @Test
    public void thePlansCancelCardCancelsTheFamilyPlan() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        assertTrue(ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster());
        CancelPlanViewHolder cancel = (CancelPlanViewHolder) card(planPage(signedIn.main), 8);
        cancel.familyCancelText.performClick();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(LanriRixActivity.class.getName(), next.getComponent().getClassName());

        LanriRixActivity screen = Robolectric.buildActivity(LanriRixActivity.class, next).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        // both lines leave the family group, and the screen shows the cancellation's protocol
        assertFalse(signedIn.server.data().customer("51997651111").has("group"));
        assertFalse(signedIn.server.data().customer("51997652222").has("group"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.confirm_cancel_plan_success_message),
                ((TextView) done.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void thePlansChangePlanCardOpensTheUpgradePage() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        card(planPage(signedIn.main), 14).itemView.findViewById(R.id.bt_change_plan).performClick();
        SignedIn.settle();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(WebviewFamilyPosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(signedIn.server.getBaseUrl() + "familia/mudar-plano", next.getStringExtra("digital_pos"));
    }

    @Test
    public void theChoosePlanLinkListsTheFamilyPlansAndAChoiceOpensItsDetail() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        SignedIn.settle();
        new DeepLinkHandler(signedIn.main, "/novo/Menu/choosePlan", "").handlePendingDeepLink();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(ChangePlanActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ChangePlanActivity> screen = Robolectric.buildActivity(ChangePlanActivity.class, next).setup();
        ChangePlanActivity plans = screen.get();
        SignedIn.settle();
        RecyclerView list = plans.findViewById(R.id.change_plan_recycler);
        // the plans come from the server: on a loaded machine after the settle
        assertEquals(1, StartApp.await(list::getAdapter).getItemCount());
        // the user swipes the offers; the list settles on one
        list.smoothScrollBy(1, 0);
        SignedIn.settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.want_this).performClick();
        Intent detail = shadowOf(plans).getNextStartedActivity();
        assertEquals(ChangePlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("FAMILIA_50GB", ((ProductOfferQualificationItem) detail.getParcelableExtra("extra_offer_item")).getProduct().getCommercialCode());
        // the list's screen closes, so that none of it lays out in the next test
        screen.pause().stop().destroy();
    }

    @Test
    public void aPlanForFewerLinesAsksToRemoveDependentsFirst() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        // a family plan for the master alone, while the group has a dependent
        signedIn.server.data().list("migrationOffers").get(1).getAsJsonObject().addProperty("dependentsNumber", 0);
        new DeepLinkHandler(signedIn.main, "/novo/Menu/choosePlan", "").handlePendingDeepLink();
        ActivityController<ChangePlanActivity> screen = Robolectric.buildActivity(ChangePlanActivity.class,
                shadowOf(signedIn.main).getNextStartedActivity()).setup();
        ChangePlanActivity plans = screen.get();
        SignedIn.settle();
        RecyclerView list = plans.findViewById(R.id.change_plan_recycler);
        list.smoothScrollBy(1, 0);
        SignedIn.settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.want_this).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(plans.getString(R.string.plan_delete_message_fam, "1", "1"),
                ((TextView) ask.findViewById(R.id.message)).getText().toString());
        // its button hands the family tab back to the caller
        ask.findViewById(R.id.btn_confirm).performClick();
        assertTrue(plans.isFinishing());
        assertEquals("family", shadowOf(plans).getResultIntent().getStringExtra("screen"));
        screen.pause().stop().destroy();
    }

    /** The plan page's documents card, opened, once the line's documents are answered. */
    private DocumentViewHolder openedDocuments() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        DocumentViewHolder card = (DocumentViewHolder) card(planPage(signedIn.main), 16);
        card.getFamilyDocumentationText().performClick();
        for (int round = 0; round < 20 && card.getDigitalDocumentsList().getAdapter() == null; round++) {
            SignedIn.settle();
        }
        return card;
    }

    /** The row of the list's adapter at the position, as the list would make and bind it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    /** The file that the documents card saved, once it has handed it to a viewer. */
    private String viewedDocument() throws Exception {
        Intent view = null;
        for (int round = 0; round < 20 && view == null; round++) {
            SignedIn.settle();
            for (Intent next; (next = shadowOf(signedIn.main).getNextStartedActivity()) != null; ) {
                view = Intent.ACTION_VIEW.equals(next.getAction()) ? next : view;
            }
        }
        assertEquals("application/pdf", view.getType());
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(signedIn.main.getExternalFilesDir(null), "document.pdf").toPath()));
    }

    @Test
    public void thePlansDocumentsCardShowsItsHeaderAndArrow() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        DocumentViewHolder card = (DocumentViewHolder) card(planPage(signedIn.main), 16);
        assertEquals("Documentos", card.getFamilyDocumentationText().getText().toString());
        assertNotNull(card.getArrowView().getDrawable());
        // no spinner before the first tap
        assertEquals(View.GONE, card.getLoadingProgress().getVisibility());
    }

    @Test
    public void theDocumentsCardAsksThePlansDocumentsWithTheHoldersCpf() throws Exception {
        openedDocuments();
        String cpf = signedIn.server.data().customer("51997651111").get("document").getAsString();
        String asked = signedIn.server.requests().stream().filter(request -> request.contains("/oauth/access/v1/documents?")).findFirst().get();
        assertTrue(asked, asked.contains("socialSecNo=" + cpf + "&"));
    }

    @Test
    public void thePlansDocumentsCardDownloadsThePlansTermsAndOpensThem() throws Exception {
        // the list's first row, the line's plan
        RecyclerView.ViewHolder terms = row(openedDocuments().getDigitalDocumentsList(), 0);
        assertEquals("Regulamento Pos 30GB", ((TextView) terms.itemView.findViewById(R.id.name_documents_digital)).getText().toString());
        terms.itemView.findViewById(R.id.see_documents_digital).performClick();
        assertTrue(viewedDocument().contains("Regulamento Pos 30GB"));
    }

    @Test
    public void theDocumentsCardsLoyaltyContractOpensFromItsGroup() throws Exception {
        RecyclerView loyalty = openedDocuments().getLoyaltyDocumentsList();
        row(loyalty, 0).itemView.findViewById(R.id.cl_loyalty_item_header_meu_tim).performClick();
        assertEquals(2, loyalty.getAdapter().getItemCount());
        row(loyalty, 1).itemView.findViewById(R.id.cd_loyalty_meu_tim).performClick();
        assertTrue(viewedDocument().contains("Fidelidade do plano FID-2026-0001"));
    }
}
