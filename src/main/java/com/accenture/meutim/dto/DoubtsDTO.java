/*
 * Holds FAQ sections and picks out the data blocks of one section by a fixed section key such as
 * "Saldo" or "Roaming". Each lookup walks the sections in order and returns the getDataBlock
 * result of the first section whose key matches, or a fresh empty list when none does. The lookups
 * call getSections().size() without a null check, so sections must be set, by the list constructor
 * or the public field, before any of them runs.
 */
package com.accenture.meutim.dto;

import com.lanlevio.module.data.model.faq.DataBlock;
import com.accenture.meutim.model.doubts.Section;

import java.util.ArrayList;
import java.util.List;

public class DoubtsDTO {

    public List<Section> sections;

    public DoubtsDTO() {}

    public List<DataBlock> getInternetDataBlocks() {
        // This new list is what callers get when nothing matches, so adding to it changes no
        // section; the other lookups start the same way.
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            // equals is called on each section's key, so a section with a null key throws before
            // later sections are checked; keys are matched case-sensitively.
            if(getSections().get(i).getSection().equals("Consumo_Internet")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }

        return list;
    }

    public List<DataBlock> getBillDataBlocks() {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().equals("Minhas_Contas")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    public List<DataBlock> getGeneralDoubtsDataBlocks() {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().toString().equals("Duvidas_Gerais")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    public List<DataBlock> getOffersDataBlocks() {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().equals("Ofertas")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    public List<DataBlock> getProfileDataBlocks() {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().equals("Meu_Perfil")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    public List<DataBlock> getBalanceDataBlocks() {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().equals("Saldo")) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    /**
     * The blocks FaqController shows for section 1, the same as getInternetDataBlocks.
     */
    public List<DataBlock> getInternetBlocks() {
        return getInternetDataBlocks();
    }

    /**
     * These three use getBlocksOf, the same first-match walk that the named getters above spell
     * out one by one.
     */
    public List<DataBlock> getPackageBlocks() {
        return getBlocksOf("Pacotes");
    }

    public List<DataBlock> getInternationalCallsBlocks() {
        return getBlocksOf("Ligacoes_Internacionais");
    }

    public List<DataBlock> getRoamingBlocks() {
        return getBlocksOf("Roaming");
    }

    /**
     * The blocks shown when no other section is asked for: the general doubts.
     */
    public List<DataBlock> getDefaultBlocks() {
        return getGeneralDoubtsDataBlocks();
    }

    /**
     * Data blocks of the first section named key, or a new empty list when none matches.
     */
    private List<DataBlock> getBlocksOf(String key) {
        List<DataBlock> list = new ArrayList<DataBlock>();

        for(int i = 0 ; i < getSections().size() ; i++) {

            if(getSections().get(i).getSection().equals(key)) {
                list = getSections().get(i).getDataBlock();
                break;
            }
        }
        return list;
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in every lookup.
     */
    public DoubtsDTO(final List<Section> section) {
        this.sections = section;
    }

}
