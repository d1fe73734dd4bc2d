/*
 * Reads a bundled FAQ JSON asset chosen by segment code, parses it with Gson, and posts its
 * sections on the default EventBus as a DoubtsDTO.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.dto.DoubtsDTO;
import com.accenture.meutim.model.doubts.Faq;
import com.accenture.meutim.model.doubts.Section;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

public class FaqLoader extends BaseBusinessManager {

    public Context context;

    public FaqLoader(Context context) {
        this.context = context;
    }

    public final synchronized void postSections(List<Section> sectionsFiltered) {
        try {
            DoubtsDTO dto = new DoubtsDTO(sectionsFiltered);
            EventBus.getDefault().post(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadFaq(String segmentCode) {
        Faq faq = new Faq();
        try {
            Gson gson = new Gson();
            // The asset name is built from segmentCode. If opening or reading the asset fails, faq
            // stays the empty Faq created above, and its sections are posted anyway.
            faq = gson.fromJson(readStream(context.getAssets().open("ValroBex_FAQ_" + segmentCode + ".json")), Faq.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        postSections(faq.getSections());
    }
}
