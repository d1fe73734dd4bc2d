package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.accenture.meutim.dto.ConfigsPushDTO;
import com.accenture.meutim.model.configPush.Config;
import com.accenture.meutim.model.configPush.ConfigService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Push opt-in: the settings read from the config service and the copy the screen compares edits against. */
@RunWith(RobolectricTestRunner.class)
public class PushOptinConfigsTest {

    @Test
    public void copyKeepsStatusesAndEditsLeaveTheReadSettingsAlone() {
        ConfigService service = new Gson().fromJson("{\"config\":["
                + "{\"title\":\"Ofertas\",\"description\":\"Novidades\",\"status\":\"active\"},"
                + "{\"title\":\"Faturas\",\"description\":\"Vencimento\",\"status\":\"inactive\"}]}", ConfigService.class);
        ConfigsPushDTO dto = new ConfigsPushDTO(service.getConfig());

        ArrayList<Config> copy = dto.copyConfigs();
        assertEquals(2, copy.size());
        assertEquals("active", copy.get(0).getStatus());
        assertEquals("inactive", copy.get(1).getStatus());

        copy.get(0).setStatus("inactive");
        assertEquals("active", dto.getConfigs().get(0).getStatus());
        assertEquals("Ofertas", dto.getConfigs().get(0).getTitle());
    }

    @Test
    public void noSettingsGiveNoCopy() {
        assertNull(new ConfigsPushDTO(null).copyConfigs());
        assertNull(new ConfigsPushDTO(null).getConfigs());
    }
}
