package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.accenture.meutim.dto.DoubtsDTO;
import com.accenture.meutim.model.doubts.Section;
import com.lanlevio.module.data.model.faq.DataBlock;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The legacy FAQ: each screen's questions are the blocks of the section that the screen names. */
public class DoubtsDTOTest {

    private static Section section(String name, DataBlock... blocks) {
        Section section = new Section(Arrays.asList(blocks));
        section.setSection(name);
        return section;
    }

    @Test
    public void eachScreenReadsItsOwnSection() {
        DataBlock bills = new DataBlock(null, null, "Contas", null, Collections.emptyList());
        DataBlock balance = new DataBlock(null, null, "Saldo", null, Collections.emptyList());
        DoubtsDTO doubts = new DoubtsDTO(Arrays.asList(section("Saldo", balance), section("Minhas_Contas", bills)));

        assertEquals("Contas", doubts.getBillDataBlocks().get(0).getTitle());
        assertEquals("Saldo", doubts.getBalanceDataBlocks().get(0).getTitle());
        assertTrue(doubts.getOffersDataBlocks().isEmpty());
    }
}
