/*
 * Converts FAQ response entities into app models in three nested levels: toContent calls
 * toSections, each section goes through toBlocks, and each block goes through toItems. At every
 * level a null or empty input list gives an empty list, and an entry is kept only if its isValid
 * check passes. A failing child list can therefore drop its parent: if a block's items all lack a
 * question or answer, the block has no items, fails hasItems and is skipped, which can leave its
 * section without blocks.
 */
package app.faq.mapper;

import com.valrobex.data.entity.faq.FaqDataBlock;
import com.valrobex.data.entity.faq.FaqItem;
import com.valrobex.data.entity.faq.FaqResponse;
import com.valrobex.data.entity.faq.FaqSection;

import app.faq.model.FaqBlock;
import app.faq.model.FaqContent;
import app.faq.model.FaqItem2;
import app.faq.model.FaqSection2;

import java.util.ArrayList;
import java.util.List;

public class FaqMapper {

    public static List<FaqBlock> toBlocks(List<FaqDataBlock> faqDataBlockList) {

        List<FaqBlock> faqDataBlocks = new ArrayList<>();
        if (faqDataBlockList != null && !faqDataBlockList.isEmpty()) {
            for (FaqDataBlock faqDataBlock : faqDataBlockList) {
                FaqBlock faqDataDataBlock2 = new FaqBlock();
                faqDataDataBlock2.setItems(toItems(faqDataBlock.getFaqItemList()));
                faqDataDataBlock2.setTitle(faqDataBlock.getTitle());
                // Items are mapped before this check, so validity counts only the items that
                // survived filtering.
                if (faqDataDataBlock2.isValid()) {
                    faqDataBlocks.add(faqDataDataBlock2);
                }
            }
        }
        return faqDataBlocks;
    }

    public static FaqContent toContent(FaqResponse faqResponse) {

        FaqContent faqContent = new FaqContent();
        // A null response still yields a FaqContent, but its sections stay null rather than empty.
        if (faqResponse != null) {
            faqContent.setSections(toSections(faqResponse.getFaqSectionList()));
        }
        return faqContent;
    }

    public static List<FaqItem2> toItems(List<FaqItem> faqItemList) {

        List<FaqItem2> faqItems = new ArrayList<>();
        if (faqItemList != null && !faqItemList.isEmpty()) {
            for (FaqItem faqItem : faqItemList) {
                FaqItem2 faqItem2 = new FaqItem2();
                faqItem2.setAnswer(faqItem.getAnswer());
                faqItem2.setQuestion(faqItem.getQuestion());
                if (faqItem2.isValid()) {
                    faqItems.add(faqItem2);
                }
            }
        }
        return faqItems;
    }

    public static List<FaqSection2> toSections(List<FaqSection> faqSectionList) {

        List<FaqSection2> sections = new ArrayList<>();
        if (faqSectionList != null && !faqSectionList.isEmpty()) {
            for (FaqSection faqSection : faqSectionList) {
                FaqSection2 faqSection2 = new FaqSection2();
                faqSection2.setBlocks(toBlocks(faqSection.getFaqDataBlockList()));
                faqSection2.setSection(faqSection.getSection());
                if (faqSection2.isValid()) {
                    sections.add(faqSection2);
                }
            }
        }
        return sections;
    }
}
