package com.accenture.meutim.UnitedArch.businesslayer.bo;

/** An active service of the customer as the services business layer answers it: its name. */
public class ActiveService {

    private String name;

    public String getName() {
        return name;
    }
}
