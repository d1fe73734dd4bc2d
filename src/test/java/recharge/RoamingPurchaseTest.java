package recharge;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.balancehistory.DeepLinkHandler;
import app.resources.ViewIds;
import com.valrobex.feature.welcomenewplan.PlanActivity;
import app.roaming.ldi.holder.RoamingFragment;
import app.roaming.presentation.CountryPresentation;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.OfferFragment;
import com.google.gson.JsonArray;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a roaming package: the offers page's roaming row (the bundled roaming module) opens the roaming page, which sells the country's packages. */
@RunWith(RobolectricTestRunner.class)
public class RoamingPurchaseTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
    }

    @Test
    public void theOffersRoamingRowSellsAPackageOfTheChosenCountry() throws Exception {
        signedIn = new SignedIn("61998887777", "2468");
        SignedIn.settle();
        // the home opens the plan's welcome over it; its close returns to the main screen
        PlanActivity welcome = Robolectric.buildActivity(PlanActivity.class, shadowOf(signedIn.main).getNextStartedActivity()).setup().get();
        SignedIn.settle();
        welcome.findViewById(R.id.plan_ib).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        SignedIn.settle();
        new DeepLinkHandler(main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas");
        SignedIn.settle();
        // a promotions reload while the page is open (as its push detail or an activation runs): the answer, with the roaming entry, reaches the page
        main.getBalanceHelper().loadPromotions(true);
        SignedIn.settle();
        OfferFragment offers = (OfferFragment) main.getSupportFragmentManager().findFragmentByTag("Offer");
        layOut(offers.recyclerView);
        ListView rows = offers.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listViewOffers);
        List<String> types = new ArrayList<>();
        for (Promotions promotion : offers.offersAdapter.eligibleDTO.getPromotionList()) {
            types.add(promotion.getType());
        }
        int roaming = types.indexOf(Promotions.PRODUCT_ROAMING);
        rows.performItemClick(rows.getAdapter().getView(roaming, null, rows), roaming, roaming);
        SignedIn.settle();

        RoamingFragment page = (RoamingFragment) main.getSupportFragmentManager().findFragmentByTag("RoamingFragment");
        Spinner countries = page.requireView().findViewById(R.id.sp_roaming);
        assertEquals("PT", ((CountryPresentation) countries.getItemAtPosition(1)).getCode());
        countries.setSelection(1);
        SignedIn.settle();
        RecyclerView list = page.requireView().findViewById(R.id.rv_roaming);
        layOut(list);
        View offer = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Europa 5GB", ((TextView) offer.findViewById(R.id.name_package_roaming)).getText().toString());
        offer.performClick();
        SignedIn.settle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Você confirma a contratação do pacote Europa 5GB por R$ 99,90?", ((TextView) confirm.findViewById(ViewIds.message)).getText().toString());
        confirm.findViewById(ViewIds.btn_confirm).performClick();
        SignedIn.settle();

        // the success dialog with the order's protocol; the line now holds the package
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Pacote contratado com sucesso", ((TextView) success.findViewById(ViewIds.title)).getText().toString());
        JsonArray packages = signedIn.server.data().customer("61998887777").getAsJsonArray("roaming");
        assertEquals("RM_EU_5GB", packages.get(packages.size() - 1).getAsJsonObject().get("id").getAsString());
        JsonArray protocols = signedIn.server.data().list("protocols");
        String number = protocols.get(protocols.size() - 1).getAsJsonObject().get("number").getAsString();
        assertTrue(((TextView) success.findViewById(ViewIds.protocalMessage)).getText().toString().endsWith(number));
    }
}
