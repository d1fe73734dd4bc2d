package recharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.HomeCardsAdapter;
import app.resources.ViewIds;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The bundled configuration's roaming module: a postpaid line's home shows its roaming package and its use abroad. */
@RunWith(RobolectricTestRunner.class)
public class RoamingHomeCardsTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    /** Lays a list out tall enough for all its rows (the host's screen has no size here). */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheLinesRoamingPackageAndItsUseAbroad() throws Exception {
        signedIn = new SignedIn("61998887777", "2468");
        SignedIn.settle();
        RecyclerView home = signedIn.main.findViewById(R.id.recycleView);
        layOut(home);
        HomeCardsAdapter cards = signedIn.main.getHomeFragment().adapter;

        View pkg = home.findViewHolderForAdapterPosition(cards.indexOfCardType(6)).itemView;
        assertEquals("Américas 10GB", text(pkg, ViewIds.tv_name_roaming_package));
        assertEquals("80% utilizados", text(pkg, ViewIds.tv_usage_roaming_packages));
        assertEquals("2 GB", text(pkg, ViewIds.consumed_value_additional_packages));
        View voice = home.findViewHolderForAdapterPosition(cards.indexOfCardType(20)).itemView.findViewById(ViewIds.rv_data_voice_roaming);
        layOut(voice);
        assertEquals("Ligações em roaming", text(voice, ViewIds.tv_name_roaming_data_voice));
        assertEquals("25% utilizados", text(voice, ViewIds.tv_usage_roaming_data_voice));
        assertEquals("45 min", text(voice, ViewIds.consumed_value_additional_data_voice));
    }
}
