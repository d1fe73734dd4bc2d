package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.account.adapter.PromotionsAdapter;

import com.accenture.meutim.model.promotionseligible.Promotions;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import br.com.timbrasil.valrobex.R;

/** The promotions list of the legacy offers: one row per promotion with its description. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsAdapterTest {

    @Test
    public void rowsShowTheDescriptionsAndReuseTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        Promotions first = gson.fromJson("{\"id\":\"1\",\"description\":\"Bonus acme de 1GB\"}", Promotions.class);
        Promotions second = gson.fromJson("{\"id\":\"2\",\"description\":\"Acme Chat\"}", Promotions.class);
        PromotionsAdapter adapter = new PromotionsAdapter(context, Arrays.asList(first, second));
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        assertEquals("Bonus ACME de 1GB", ((TextView) row.findViewById(R.id.txtOffer)).getText().toString());

        View reused = adapter.getView(1, row, parent);
        assertSame(row, reused);
        assertEquals("ACME Chat", ((TextView) reused.findViewById(R.id.txtOffer)).getText().toString());
    }
}
