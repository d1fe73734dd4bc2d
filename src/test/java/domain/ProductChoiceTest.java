package domain;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.customer.CustomerCoreDomain;
import app.resources.ViewIds;
import app.session.CustomerSession;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.valrobex.presentation.login.view.activity.DevelopmentActivity;
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A holder of several products signs in with their document (CPF), chooses one and lands on its main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductChoiceTest {

    private SignedIn signedIn;
    /** The line that an earlier test left in the session, which the chosen product replaces. */
    private final CustomerCoreDomain earlierLine = CustomerSession.INSTANCE.getCoreDomain();

    @After
    public void stop() {
        signedIn.stop();
        CustomerSession.INSTANCE.clearDomain();
        if (earlierLine != null) {
            CustomerSession.INSTANCE.setCoreDomain(earlierLine);
        }
    }

    @Test
    public void aDocumentWithSeveralProductsOpensTheChoiceAndTheChosenProductsMainScreen() throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        assertEquals(ConvergencyActivity.class.getName(), signedIn.next.getComponent().getClassName());
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        RecyclerView products = choice.findViewById(R.id.lv_fragment_convergencia_products);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 3000);
        assertEquals(2, products.getAdapter().getItemCount());
        View live = products.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Live 500 Mega", ((TextView) live.findViewById(R.id.tv_fragment_convergency_product_title)).getText().toString());
        live.findViewById(R.id.cv_fragment_convergency_product).performClick();
        Intent started = shadowOf(choice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        SignedIn.settle();

        // the home's header names the chosen product, and its change-product opens the choice again
        RecyclerView home = main.findViewById(R.id.recycleView);
        assertEquals("Live 500 Mega", ((TextView) home.findViewById(R.id.tv_profile_home_header_convergency_product_name)).getText().toString());
        home.findViewById(R.id.iv_profile_home_header_convergency_product_change).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // (its click listener takes clicks again once the main looper has run)
        assertEquals(ConvergencyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheChoiceAsksBeforeLeavingAndKeepsTheProducts() throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        choice.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(choice.getSupportFragmentManager().findFragmentByTag("DIALOG_APP"));
        assertNotNull(choice.getSupportFragmentManager().findFragmentByTag("convergencia"));
        assertFalse(choice.isFinishing());
    }

    @Test
    public void theComboOpensTheComboHomeWhoseProductDetailsOpenTheScreenInDevelopment() throws Exception {
        signedIn = new SignedIn("12345678909", "1357", true);
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, signedIn.next).setup().get();
        SignedIn.settle();
        RecyclerView products = choice.findViewById(R.id.lv_fragment_convergencia_products);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 3000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_fragment_convergency_product_combo).performClick();
        Intent started = shadowOf(choice).getNextStartedActivity();
        assertEquals(MainComboActivity.class.getName(), started.getComponent().getClassName());

        MainComboActivity combo = Robolectric.buildActivity(MainComboActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comboProducts = combo.findViewById(ViewIds.productsRecyclerView);
        comboProducts.measure(0, 0);
        comboProducts.layout(0, 0, 1000, 3000);
        assertEquals(2, comboProducts.getAdapter().getItemCount());
        comboProducts.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.textViewSeeDetails).performClick();
        started = shadowOf(combo).getNextStartedActivity();
        assertEquals(DevelopmentActivity.class.getName(), started.getComponent().getClassName());

        DevelopmentActivity development = Robolectric.buildActivity(DevelopmentActivity.class, started).setup().get();
        development.findViewById(ViewIds.in_fragment_login_live_header_back).performClick();
        assertTrue(development.isFinishing());
    }
}
