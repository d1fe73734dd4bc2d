/*
 * Gson-mapped section whose JSON keys "section" and "data-blocks" map to a title string and a list
 * of DataBlock objects.
 */
package com.accenture.meutim.model.doubts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Section implements Serializable {

    @SerializedName("section")
    private String section;

    /**
     * Starts as an empty list, so an instance built with the no-arg constructor returns an empty
     * list rather than null.
     */
    @SerializedName("data-blocks")
    private List<com.lanlevio.module.data.model.faq.DataBlock> dataBlock = new ArrayList<com.lanlevio.module.data.model.faq.DataBlock>();

    /**
     * @return The dataBlock
     */
    public List<com.lanlevio.module.data.model.faq.DataBlock> getDataBlock() {
        return dataBlock;
    }

    /**
     * @param dataBlock The data-blocks
     */
    public void setDataBlock(List<com.lanlevio.module.data.model.faq.DataBlock> dataBlock) {
        // Stores the given list itself, so later changes by the caller show through getDataBlock.
        this.dataBlock = dataBlock;
    }

    /**
     * @return The section
     */
    public String getSection() {
        return section;
    }

    /**
     * @param section The section
     */
    public void setSection(String section) {
        this.section = section;
    }

    public Section() {
    }

    /**
     * Only the blocks are set here; section stays null until setSection is called.
     */
    public Section(List<com.lanlevio.module.data.model.faq.DataBlock> dataBlock) {
        this.dataBlock = dataBlock;
    }

}
