package com.accenture.meutim.model.postcode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer of the post code (CEP) search: the places that the code names.
 */
public class PostCode implements Serializable {

    public ArrayList<Location> locations;

    public ArrayList<Location> getLocations() {
        return locations;
    }
}
