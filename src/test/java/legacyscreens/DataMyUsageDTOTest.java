package legacyscreens;

import static org.junit.Assert.assertEquals;

import com.accenture.meutim.dto.DataMyUsageDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The internet usage card's numbers: the used share of the franchise and what is left of it. */
@RunWith(RobolectricTestRunner.class)
public class DataMyUsageDTOTest {

    private final DataMyUsageDTO usage = new DataMyUsageDTO(new ArrayList<>());

    @Test
    public void usedShareShowsAnyUseAndStopsAtTheFranchise() {
        assertEquals(50, usage.getUsagePercent(500, 1000));
        assertEquals(1, usage.getUsagePercent(5, 1000));
        assertEquals(100, usage.getUsagePercent(1500, 1000));
        assertEquals(0, usage.getUsagePercent(100, 0));
    }

    @Test
    public void nothingIsLeftOnceTheFranchiseIsUsed() {
        assertEquals("0 KB", usage.getRemaining(1000, 1000));
        assertEquals("0 KB", usage.getRemaining(2000, 1000));
    }
}
