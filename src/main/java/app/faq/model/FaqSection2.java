/*
 * One FAQ section, holding its name and its blocks. isValid needs a non-empty name and at least
 * one block. FaqController matches the name against FaqEnum section names, ignoring case, and
 * reads the first block.
 */
package app.faq.model;

import android.text.TextUtils;

import app.util.CollectionUtils2;

import java.util.List;

public class FaqSection2 {

    public List<FaqBlock> blocks;
    public String section;

    public FaqSection2() {
    }

    public List<FaqBlock> getBlocks() {
        return blocks;
    }

    public String getSection() {
        return section;
    }

    public final boolean hasBlocks() {

        return !CollectionUtils2.isEmpty(blocks);
    }

    public boolean isValid() {
        return hasSection() && hasBlocks();
    }

    public final boolean hasSection() {

        return !TextUtils.isEmpty(section);
    }

    public void setBlocks(List<FaqBlock> blocks) {

        this.blocks = blocks;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
