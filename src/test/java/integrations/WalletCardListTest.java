package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.payment.strings.ViewIds;
import br.com.m4u.fulldigital.wallet.cards.CardDataReader;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardBrand;
import br.com.m4u.fulldigital.wallet.model.CardList;
import br.com.m4u.fulldigital.wallet.serialization.GsonFactory;
import br.com.m4u.fulldigital.wallet.ui.CardViewBinder;

/** The wallet reads its card list, finds the active card and its brand, and shows the number masked. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardListTest {
    private final Gson gson = GsonFactory.createGson();

    @Test
    public void readsTheCardListAndShowsTheActiveCardMasked() {
        CardList list = gson.fromJson("{\"cards\":[{\"number\":\"1111\",\"brand\":\"VISA\",\"active\":false},"
                + "{\"number\":\"4242\",\"brand\":\"AMEX\",\"token\":\"t-1\",\"active\":true}]}", CardList.class);
        assertEquals(2, list.getCards().length);
        Card active = list.getCards()[1];
        assertTrue(active.isActive());
        assertEquals(CardBrand.AMEX, CardBrand.fromCode(active.getBrand()));
        assertEquals("\u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 \u2022 4 2 4 2",
                CardViewBinder.maskNumber(active.getNumber()));
    }

    @Test
    public void aPageWithoutCardsIsEmptyBothWays() {
        assertEquals(0, gson.fromJson("{}", CardList.class).getCards().length);
        assertEquals("{\"cards\":[]}", gson.toJson(new CardList(), CardList.class));
        assertEquals(CardBrand.UNKNOWN, CardBrand.fromCode("NOPE"));
    }

    @Test
    public void theCardFormGivesACardOnlyWhenEveryFieldPasses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog form = CardDialogs.formCardDialog(activity);
        ((EditText) form.findViewById(ViewIds.form_card_number)).setText("4111111111111111");
        ((EditText) form.findViewById(ViewIds.form_card_name)).setText("Ana Souza");
        ((EditText) form.findViewById(ViewIds.form_card_expiry_date)).setText("12/2030");
        EditText cvv = form.findViewById(ViewIds.form_card_cvv);
        cvv.setText("12");

        assertNull(CardDataReader.read(form));
        assertNotNull(cvv.getError());

        cvv.setText("123");
        Card card = CardDataReader.read(form);
        assertEquals("4111111111111111", card.getNumber());
        assertEquals("Ana Souza", card.getName());
        assertEquals("12/2030", card.getDate());
        assertEquals("123", CardDataReader.getCvv(form));
    }
}
