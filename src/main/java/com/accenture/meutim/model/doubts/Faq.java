package com.accenture.meutim.model.doubts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (FaqLoader): the FAQ of a segment as its JSON holds it, a list of
 * sections; an FAQ that was not read has none.
 */
public class Faq implements Serializable {

    @SerializedName("sections")
    private List<Section> sections = new ArrayList<>();

    public List<Section> getSections() {
        return sections;
    }
}
