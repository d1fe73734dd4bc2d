package legacyscreens;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.dto.VoiceMyUsageDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The home voice card: the share of minutes used, the bar's colour, and the days left to billing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceUsageCardTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    @Test
    public void usedShareAndDaysToBilling() {
        VoiceMyUsageDTO usage = new VoiceMyUsageDTO("200", "50", "min", null, null, inDays(5));

        assertEquals(25, usage.getUsagePercentValue());
        assertEquals("5 DIAS (" + new SimpleDateFormat("dd/MM", Locale.US).format(
                Calendar.getInstance().getTime().getTime() + 5L * 24 * 3600 * 1000) + ")", usage.getDaysUntilBilling());
    }

    @Test
    public void barTurnsOrangeFromEightyAndRedWhenAllIsUsed() {
        VoiceMyUsageDTO usage = new VoiceMyUsageDTO("100", "0", "min", null, null, null);

        assertEquals(ContextCompat.getColor(context, R.color.colorCerulean), usage.getProgressColor(context, 79, 100));
        assertEquals(ContextCompat.getColor(context, R.color.colorOrange), usage.getProgressColor(context, 80, 100));
        assertEquals(ContextCompat.getColor(context, R.color.colorRed), usage.getProgressColor(context, 100, 100));
    }

    @Test
    public void noBillingDateOrAPastOneShowsNoCountdown() {
        assertEquals("", new VoiceMyUsageDTO("100", "10", "min", null, null, null).getDaysUntilBilling());
        assertEquals("", new VoiceMyUsageDTO("100", "10", "min", null, null, inDays(-3)).getDaysUntilBilling());
    }
}
