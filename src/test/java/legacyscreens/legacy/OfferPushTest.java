package legacyscreens.legacy;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.balancehistory.DeepLinkHandler;
import app.start.SignedIn;
import app.util.AppUtils2;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.OfferInfoFragment;
import com.accenture.valrobex.adapters.holders.OfferInfoPushNotificationViewHolder;
import com.accenture.valrobex.adapters.holders.OfferListPushNotificationViewHolder;
import com.accenture.valrobex.fragments.OfferFragment;
import com.accenture.valrobex.fragments.OfferInfoPushNotificationFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A promotions push: the offers page that opens while it waits shows the push's offer, or lists the line's offers where the push's is no longer one; an offer's page hires it; the push's offer shows the day it ends. */
@RunWith(RobolectricTestRunner.class)
public class OfferPushTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        AppUtils2.pushNotificationItem = null;
        AppUtils2.pendingPush = null;
        signedIn.stop();
    }

    @Test
    public void theOffersPageOpensThePushsOffer() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        String offer = signedIn.main.getHomeFragment().adapter.eligibleDto.getPromotionList().get(0).getPromotionId();
        // the push as DeepLinkActivity leaves it, handled by the main screen; then the offers link
        PushNotificationItem push = new PushNotificationItem();
        push.setSubject("21998761234");
        push.setUri("/menu/promocoes/" + offer);
        AppUtils2.pushNotificationItem = push;
        new DeepLinkHandler(signedIn.main, "", "").handlePendingDeepLink();
        SignedIn.settle();
        new DeepLinkHandler(signedIn.main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas");
        SignedIn.settle();
        // the offers page lists the line's offers, and the push's detail comes over it with the push's offer
        OfferFragment offers = (OfferFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("Offer");
        assertNotNull(offers.offersAdapter.eligibleDTO.getPromotionById(offer));
        OfferInfoPushNotificationFragment detail = (OfferInfoPushNotificationFragment) signedIn.main.getSupportFragmentManager()
                .findFragmentByTag("OfferPushNotification");
        assertEquals(offer, detail.getPromotionId());
        assertEquals(offer, detail.selviTorAdapter.getTargetOfferId());
        // the push is taken: the next offers page opens no detail
        assertNull(AppUtils2.pushNotificationItem);
    }

    @Test
    public void thePushsOfferCannotBeHiredTwiceWhileItsRequestRuns() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        SignedIn.settle();
        String offer = signedIn.main.getHomeFragment().adapter.eligibleDto.getPromotionList().get(0).getPromotionId();
        PushNotificationItem push = new PushNotificationItem();
        push.setSubject("11987654321");
        push.setUri("/menu/promocoes/" + offer);
        AppUtils2.pushNotificationItem = push;
        new DeepLinkHandler(signedIn.main, "", "").handlePendingDeepLink();
        SignedIn.settle();
        new DeepLinkHandler(signedIn.main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas");
        SignedIn.settle();
        OfferInfoPushNotificationFragment detail = (OfferInfoPushNotificationFragment) signedIn.main.getSupportFragmentManager()
                .findFragmentByTag("OfferPushNotification");
        assertEquals(0, detail.selviTorAdapter.cardState);
        OfferInfoPushNotificationViewHolder holder = detail.selviTorAdapter.offerInfoHolder;
        // hired with the terms accepted: until the answer comes the button takes no second tap
        holder.checkBoxOfferAcceptTermsOfUse.setChecked(true);
        holder.btnHireOffer.performClick();
        assertFalse(holder.btnHireOffer.isEnabled());
    }

    @Test
    public void thePushsOfferShowsTheDayItEnds() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        SignedIn.settle();
        PushNotificationItem push = new PushNotificationItem();
        push.setSubject("11987654321");
        push.setUri("/menu/promocoes/PKG_2GB");
        AppUtils2.pushNotificationItem = push;
        new DeepLinkHandler(signedIn.main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas");
        SignedIn.settle();
        OfferInfoPushNotificationFragment detail = (OfferInfoPushNotificationFragment) signedIn.main.getSupportFragmentManager()
                .findFragmentByTag("OfferPushNotification");
        // the 7-day package, hired today, ends on the sixth day after
        assertEquals(LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                detail.selviTorAdapter.offerInfoHolder.txtOfferEndDate.getText().toString());
    }

    @Test
    public void aPushForAnOfferTheLineNoLongerHasListsItsOffers() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        SignedIn.settle();
        PushNotificationItem push = new PushNotificationItem();
        push.setSubject("11987654321");
        push.setUri("/menu/promocoes/EXPIRED_OFFER");
        AppUtils2.pushNotificationItem = push;
        new DeepLinkHandler(signedIn.main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas");
        SignedIn.settle();
        // the push's detail lists the line's offers instead; a row opens that offer's page
        OfferInfoPushNotificationFragment detail = (OfferInfoPushNotificationFragment) signedIn.main.getSupportFragmentManager()
                .findFragmentByTag("OfferPushNotification");
        assertEquals(2, detail.selviTorAdapter.cardState);
        OfferListPushNotificationViewHolder row = (OfferListPushNotificationViewHolder) detail.selviTorAdapter.offerInfoHolder
                .recyclerViewListOffers.findViewHolderForAdapterPosition(0);
        assertEquals(detail.selviTorAdapter.eligibleOffers.getPromotionList().get(0).getDescription(), row.txtOffer.getText().toString());
        row.viewOfferItemPushNotification.performClick();
        SignedIn.settle();
        OfferInfoFragment info = (OfferInfoFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("OfferInfo");
        assertEquals(row.txtOffer.getText().toString(), ((TextView) info.toolbarOffers.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(info.selectedPromotion.getMessage(), info.txtOfferMessage.getText().toString());
        // hired with the terms accepted: the line buys it from its balance, and the success names the sale's protocol
        info.checkBoxOfferAcceptTermsOfUse.setChecked(true);
        info.btnHireOffer.performClick();
        SignedIn.settle();
        JsonObject line = signedIn.server.data().customer("11987654321");
        assertEquals(info.selectedPromotion.getPromotionId(), line.getAsJsonArray("purchases").get(0).getAsJsonObject().get("offerId").getAsString());
        JsonArray protocols = signedIn.server.data().list("protocols");
        assertEquals("Protocolo: " + protocols.get(protocols.size() - 1).getAsJsonObject().get("number").getAsString(),
                ((TextView) ((DialogFragment) signedIn.main.getSupportFragmentManager().findFragmentByTag("dialogCancel")).getDialog()
                        .findViewById(R.id.protocalMessage)).getText().toString());
    }
}
