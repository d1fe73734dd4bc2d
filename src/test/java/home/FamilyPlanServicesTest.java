package home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.CustomerDomainMapper;
import app.priveria.ui.PlanListFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.google.gson.JsonObject;
import com.lanlevio.module.productdetail.ProductDetailActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.SeeMoreAppsWebViewActivity;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The family master's (51997651111) plan page: its services' detail turns a service off, its apps card opens an app's page. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPlanServicesTest {

    private SignedIn signedIn;
    private PlanListFragment plan;

    @Before
    public void start() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PlanListFragment) {
                plan = (PlanListFragment) shown;
            }
        }
    }

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    /** The plan page's card of the view type, laid out on a page tall enough for every card. */
    private RecyclerView.ViewHolder card(int viewType) {
        RecyclerView list = layOut(plan.planRecyclerView, 100_000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == viewType) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no card of type " + viewType);
    }

    private static <V extends View> V layOut(V view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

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

    /** The services card's row of the line's voice mail opens its detail. */
    private ProductDetailActivity voiceMailDetail() {
        View row = find(card(9).itemView, "Caixa postal");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        return Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
    }

    @Test
    public void aServicesDetailTurnsItOffAndClosesWithItsProtocol() {
        ProductDetailActivity detail = voiceMailDetail();
        TextView button = detail.findViewById(R.id.act_product_detail_btn);
        assertEquals(detail.getString(R.string.label_desactivate), button.getText().toString());
        button.performClick();
        SignedIn.settle();
        // the server turned the active service off and answered its protocol, which the success dialog shows
        JsonObject products = signedIn.server.data().customer("51997651111").getAsJsonObject("products");
        assertEquals(0, products.getAsJsonArray("active").size());
        assertEquals("SVC_CAIXA_POSTAL", products.getAsJsonArray("eligible").get(1).getAsJsonObject().get("id").getAsString());
        Dialog done = ShadowDialog.getLatestDialog();
        com.google.gson.JsonArray protocols = signedIn.server.data().list("protocols");
        assertEquals(protocols.get(protocols.size() - 1).getAsJsonObject().get("number").getAsString(),
                ((TextView) done.findViewById(R.id.protocalMessage)).getText().toString());
        done.findViewById(R.id.btn_cancel).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void aServiceTheServerNoLongerHasShowsTheErrorWhoseCloseKeepsTheDetail() {
        ProductDetailActivity detail = voiceMailDetail();
        // turned off meanwhile elsewhere: the server no longer has it among the line's active services
        signedIn.server.data().customer("51997651111").getAsJsonObject("products").add("active", new com.google.gson.JsonArray());
        detail.findViewById(R.id.act_product_detail_btn).performClick();
        SignedIn.settle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.error_message_dialog), ((TextView) error.findViewById(R.id.message)).getText().toString());
        error.findViewById(R.id.btn_cancel).performClick();
        assertFalse(error.isShowing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void thePlansBenefitsCardsListItsInternetAndOpenAnAppsPage() {
        RecyclerView internet = layOut(card(2).itemView.findViewById(R.id.rv_included_benefits_items_family), 2000);
        assertEquals("30GB de internet", ((TextView) internet.getChildAt(0).findViewById(R.id.component_benefit_body_item_name)).getText().toString());
        RecyclerView apps = layOut(card(3).itemView.findViewById(R.id.rv_included_benefits_family), 2000);
        View app = apps.getChildAt(0);
        assertEquals("Musica Plus", ((TextView) app.findViewById(R.id.tv_benefits_item_family_service)).getText().toString());
        app.findViewById(R.id.tv_benefits_item_family_sign_up).performClick();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(SeeMoreAppsWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(signedIn.server.getBaseUrl() + "parceiros/musica-plus", next.getStringExtra("url"));
    }

    @Test
    public void theDocumentationLinkWithoutAnAddressOpensNothing() {
        // the configuration has no plan-documentation module, so the link has no address to open
        while (shadowOf(signedIn.main).getNextStartedActivity() != null) { }
        card(10).itemView.findViewById(R.id.tv_card_plan_documentation_link).performClick();
        assertNull(shadowOf(signedIn.main).getNextStartedActivity());
    }
}
